/*
 * Holds the reported state of a DVR as an Apache Thrift struct: three required enum fields and six
 * optional numeric fields, with conversion to and from Thrift protocols. Presence is tracked two
 * ways: the enum fields count as set when non-null, and the primitive fields each own one bit of
 * __isset_bitfield, so every setter, clear, copy and reader must keep value and bit in step. read
 * and write pick a serializer from the schemes map by the protocol's scheme class. The standard
 * scheme writes tagged fields and validates on both sides, while the tuple scheme writes the enums
 * positionally, then a six-bit presence mask and only the set optionals. equals, hashCode and
 * compareTo look only at fields that are set, so an unset optional with a leftover value never
 * affects them.
 */
package com.valdemex.adm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * DVR state.  This contains many of the states associated with a DVR in the field.
 *
 */
public class DvrState implements TBase<DvrState, DvrState._Fields>, Serializable, Cloneable, Comparable<DvrState> {

  /**
   * Struct descriptor passed to writeStructBegin by the standard scheme; the tuple scheme writes
   * no struct header.
   */
  public static final TStruct STRUCT_DESC = new TStruct("DvrState");

  /**
   * Field descriptors carry the wire name, type and numeric id used by the standard scheme; each
   * id must match the case labels in findByThriftId and in DvrStateStandardScheme.read, or fields
   * written with it would be skipped as unknown when read back.
   */
  public static final TField STATE_FIELD_DESC = new TField("state", TType.I32, (short)1);
  public static final TField PUSH_TO_MUTE_FIELD_DESC = new TField("push_to_mute", TType.I32, (short)2);
  public static final TField STREAM_STATE_FIELD_DESC = new TField("stream_state", TType.I32, (short)3);
  public static final TField STATE_START_DATE_TIME_FIELD_DESC = new TField("state_start_date_time", TType.I64, (short)4);
  public static final TField STATE_DURATION_FIELD_DESC = new TField("state_duration", TType.I64, (short)5);
  public static final TField MINUTES_LEFT_FIELD_DESC = new TField("minutes_left", TType.I32, (short)6);
  public static final TField MEDIA_ID_FIELD_DESC = new TField("media_id", TType.I32, (short)7);
  public static final TField BEACON_ID_FIELD_DESC = new TField("beacon_id", TType.I64, (short)8);
  public static final TField TOTAL_CAPACITY_IN_MINUTES_FIELD_DESC = new TField("total_capacity_in_minutes", TType.I32, (short)9);

  /**
   * Maps a scheme class to the factory that builds its serializer; read and write look up the
   * entry using the protocol's getScheme() result as the key.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Each factory returns a new scheme instance on each call, and the scheme classes hold no
    // fields, so this one map serves every DvrState instance.
    schemes.put(StandardScheme.class, new DvrStateStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DvrStateTupleSchemeFactory());
  }

  /**
   * 
   * @see RecordingState
   */
  public RecordingState state; // required
  /**
   * 
   * @see MicrophoneState
   */
  public MicrophoneState push_to_mute; // required
  /**
   * 
   * @see StreamingState
   */
  public StreamingState stream_state; // required
  /**
   * These six primitives cannot hold null, so whether each was supplied lives in __isset_bitfield
   * rather than in the value; a 0 here may mean either unset or an explicit zero.
   */
  public long state_start_date_time; // optional
  public long state_duration; // optional
  public int minutes_left; // optional
  public int media_id; // optional
  public long beacon_id; // optional
  public int total_capacity_in_minutes; // optional

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 
     * @see RecordingState
     */
    STATE((short)1, "state"),
    /**
     * 
     * @see MicrophoneState
     */
    PUSH_TO_MUTE((short)2, "push_to_mute"),
    /**
     * 
     * @see StreamingState
     */
    STREAM_STATE((short)3, "stream_state"),
    STATE_START_DATE_TIME((short)4, "state_start_date_time"),
    STATE_DURATION((short)5, "state_duration"),
    MINUTES_LEFT((short)6, "minutes_left"),
    MEDIA_ID((short)7, "media_id"),
    BEACON_ID((short)8, "beacon_id"),
    TOTAL_CAPACITY_IN_MINUTES((short)9, "total_capacity_in_minutes");

    /**
     * Lookup from wire name to constant, filled once in the static block below.
     */
    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf walks every constant, so byName holds all nine names; enum constants are
      // initialized before this static block runs, so none is missing.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field._fieldName, field);
      }
    }

    /**
     * Numeric Thrift field id, equal to the id in the matching TField descriptor of the outer
     * class.
     */
    private final short _thriftId;
    public final String _fieldName;

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Switches directly on the numeric id and returns null for any id outside 1 to 9, so callers
      // such as fieldForId can treat unknown fields as absent.
      switch(fieldId) {
        case 1: // STATE
          return STATE;
        case 2: // PUSH_TO_MUTE
          return PUSH_TO_MUTE;
        case 3: // STREAM_STATE
          return STREAM_STATE;
        case 4: // STATE_START_DATE_TIME
          return STATE_START_DATE_TIME;
        case 5: // STATE_DURATION
          return STATE_DURATION;
        case 6: // MINUTES_LEFT
          return MINUTES_LEFT;
        case 7: // MEDIA_ID
          return MEDIA_ID;
        case 8: // BEACON_ID
          return BEACON_ID;
        case 9: // TOTAL_CAPACITY_IN_MINUTES
          return TOTAL_CAPACITY_IN_MINUTES;
        default:
          return null;
      }
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }
  }

  // isset id assignments
  private static final int __STATE_START_DATE_TIME_ISSET_ID = 0;
  private static final int __STATE_DURATION_ISSET_ID = 1;
  private static final int __MINUTES_LEFT_ISSET_ID = 2;
  private static final int __MEDIA_ID_ISSET_ID = 3;
  private static final int __BEACON_ID_ISSET_ID = 4;
  private static final int __TOTAL_CAPACITY_IN_MINUTES_ISSET_ID = 5;
  /**
   * Presence bits for the six optional primitives, one bit per __*_ISSET_ID index 0 to 5, all
   * fitting in one byte. For example, setting only minutes_left (bit 2) and beacon_id (bit 4)
   * leaves the byte at 4 + 16 = 20. The copy constructor copies this byte wholesale.
   */
  public byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.STATE_START_DATE_TIME,_Fields.STATE_DURATION,_Fields.MINUTES_LEFT,_Fields.MEDIA_ID,_Fields.BEACON_ID,_Fields.TOTAL_CAPACITY_IN_MINUTES};
  /**
   * Per-field metadata (name, requirement, value type) keyed by _Fields; the three enum fields are
   * REQUIRED and the rest OPTIONAL, matching what validate enforces.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.STATE, new FieldMetaData("state", TFieldRequirementType.REQUIRED, 
        new EnumMetaData(TType.ENUM, RecordingState.class)));
    tmpMap.put(_Fields.PUSH_TO_MUTE, new FieldMetaData("push_to_mute", TFieldRequirementType.REQUIRED, 
        new EnumMetaData(TType.ENUM, MicrophoneState.class)));
    tmpMap.put(_Fields.STREAM_STATE, new FieldMetaData("stream_state", TFieldRequirementType.REQUIRED, 
        new EnumMetaData(TType.ENUM, StreamingState.class)));
    tmpMap.put(_Fields.STATE_START_DATE_TIME, new FieldMetaData("state_start_date_time", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.STATE_DURATION, new FieldMetaData("state_duration", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.MINUTES_LEFT, new FieldMetaData("minutes_left", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.MEDIA_ID, new FieldMetaData("media_id", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.BEACON_ID, new FieldMetaData("beacon_id", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.TOTAL_CAPACITY_IN_MINUTES, new FieldMetaData("total_capacity_in_minutes", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    // unmodifiableMap makes later put calls throw, so the table stays fixed after class
    // initialization.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map globally so code holding only DvrState.class can look up its field
    // metadata through FieldMetaData.
    FieldMetaData.addStructMetaDataMap(DvrState.class, metaDataMap);
  }

  /** Returns true if field state is set (has been assigned a value) and false otherwise */
  public DvrState() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DvrState(DvrState other) {
    // Copying the whole byte carries over the presence of all six optionals at once; the primitive
    // values below are then copied unconditionally, so an unset field keeps whatever leftover
    // value the source held. Enum fields are shared references, which needs no copying because
    // enum constants are singletons.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetState()) {
      this.state = other.state;
    }
    if (other.isSetPush_to_mute()) {
      this.push_to_mute = other.push_to_mute;
    }
    if (other.isSetStream_state()) {
      this.stream_state = other.stream_state;
    }
    this.state_start_date_time = other.state_start_date_time;
    this.state_duration = other.state_duration;
    this.minutes_left = other.minutes_left;
    this.media_id = other.media_id;
    this.beacon_id = other.beacon_id;
    this.total_capacity_in_minutes = other.total_capacity_in_minutes;
  }

  /**
   * Builds a new instance through the copy constructor; assigning fields on the copy later leaves
   * this one unchanged.
   */
  public DvrState deepCopy() {
    return new DvrState(this);
  }

  /**
   * Returns the struct to its freshly constructed form: enum fields null, every presence bit
   * cleared and every primitive zeroed, so a reused instance carries no earlier values.
   */
  public void clear() {
    this.state = null;
    this.push_to_mute = null;
    this.stream_state = null;
    setState_start_date_timeIsSet(false);
    this.state_start_date_time = 0;
    setState_durationIsSet(false);
    this.state_duration = 0;
    setMinutes_leftIsSet(false);
    this.minutes_left = 0;
    setMedia_idIsSet(false);
    this.media_id = 0;
    setBeacon_idIsSet(false);
    this.beacon_id = 0;
    setTotal_capacity_in_minutesIsSet(false);
    this.total_capacity_in_minutes = 0;
  }

  /**
   * Required enum fields have no presence bit; null alone means unset.
   */
  public boolean isSetState() {
    return this.state != null;
  }

  /**
   * Passing true does nothing, because an enum field only becomes set by assigning a non-null
   * value; passing false drops the value.
   */
  public void setStateIsSet(boolean value) {
    if (!value) {
      this.state = null;
    }
  }

  /** Returns true if field push_to_mute is set (has been assigned a value) and false otherwise */
  public boolean isSetPush_to_mute() {
    return this.push_to_mute != null;
  }

  public void setPush_to_muteIsSet(boolean value) {
    if (!value) {
      this.push_to_mute = null;
    }
  }

  /** Returns true if field stream_state is set (has been assigned a value) and false otherwise */
  public boolean isSetStream_state() {
    return this.stream_state != null;
  }

  public void setStream_stateIsSet(boolean value) {
    if (!value) {
      this.stream_state = null;
    }
  }

  /** Returns true if field state_start_date_time is set (has been assigned a value) and false otherwise */
  public boolean isSetState_start_date_time() {
    // Tests bit 0 of __isset_bitfield; the stored long itself is not consulted.
    return EncodingUtils.testBit(__isset_bitfield, __STATE_START_DATE_TIME_ISSET_ID);
  }

  public void setState_start_date_timeIsSet(boolean value) {
    // Only flips the presence bit; the stored value is left as is, so clearing presence does not
    // zero it.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STATE_START_DATE_TIME_ISSET_ID, value);
  }

  /** Returns true if field state_duration is set (has been assigned a value) and false otherwise */
  public boolean isSetState_duration() {
    return EncodingUtils.testBit(__isset_bitfield, __STATE_DURATION_ISSET_ID);
  }

  public void setState_durationIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __STATE_DURATION_ISSET_ID, value);
  }

  /**
   * Returns the raw value even when unset, in which case it is 0 or a leftover; check
   * isSetMinutes_left first to tell them apart.
   */
  public int getMinutes_left() {
    return this.minutes_left;
  }

  /** Returns true if field minutes_left is set (has been assigned a value) and false otherwise */
  public boolean isSetMinutes_left() {
    return EncodingUtils.testBit(__isset_bitfield, __MINUTES_LEFT_ISSET_ID);
  }

  public void setMinutes_leftIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MINUTES_LEFT_ISSET_ID, value);
  }

  /** Returns true if field media_id is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_id() {
    return EncodingUtils.testBit(__isset_bitfield, __MEDIA_ID_ISSET_ID);
  }

  public void setMedia_idIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MEDIA_ID_ISSET_ID, value);
  }

  /** Returns true if field beacon_id is set (has been assigned a value) and false otherwise */
  public boolean isSetBeacon_id() {
    return EncodingUtils.testBit(__isset_bitfield, __BEACON_ID_ISSET_ID);
  }

  public void setBeacon_idIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BEACON_ID_ISSET_ID, value);
  }

  /** Returns true if field total_capacity_in_minutes is set (has been assigned a value) and false otherwise */
  public boolean isSetTotal_capacity_in_minutes() {
    return EncodingUtils.testBit(__isset_bitfield, __TOTAL_CAPACITY_IN_MINUTES_ISSET_ID);
  }

  public void setTotal_capacity_in_minutesIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __TOTAL_CAPACITY_IN_MINUTES_ISSET_ID, value);
  }

  /**
   * Generic setter keyed by _Fields: null clears the field's presence, any other value is cast to
   * the field's boxed type and marks it set. The cast needs the exact wrapper, so passing an
   * Integer for a Long field such as beacon_id throws ClassCastException.
   */
  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case STATE:
      if (value == null) {
        setStateIsSet(false);
      } else {
        this.state = (RecordingState)value;
      }
      break;

    case PUSH_TO_MUTE:
      if (value == null) {
        setPush_to_muteIsSet(false);
      } else {
        this.push_to_mute = (MicrophoneState)value;
      }
      break;

    case STREAM_STATE:
      if (value == null) {
        setStream_stateIsSet(false);
      } else {
        this.stream_state = (StreamingState)value;
      }
      break;

    case STATE_START_DATE_TIME:
      if (value == null) {
        setState_start_date_timeIsSet(false);
      } else {
        // Unboxes the Long, then sets the presence bit, so value and bit change together.
        this.state_start_date_time = (Long)value;
        setState_start_date_timeIsSet(true);
      }
      break;

    case STATE_DURATION:
      if (value == null) {
        setState_durationIsSet(false);
      } else {
        this.state_duration = (Long)value;
        setState_durationIsSet(true);
      }
      break;

    case MINUTES_LEFT:
      if (value == null) {
        setMinutes_leftIsSet(false);
      } else {
        this.minutes_left = (Integer)value;
        setMinutes_leftIsSet(true);
      }
      break;

    case MEDIA_ID:
      if (value == null) {
        setMedia_idIsSet(false);
      } else {
        this.media_id = (Integer)value;
        setMedia_idIsSet(true);
      }
      break;

    case BEACON_ID:
      if (value == null) {
        setBeacon_idIsSet(false);
      } else {
        this.beacon_id = (Long)value;
        setBeacon_idIsSet(true);
      }
      break;

    case TOTAL_CAPACITY_IN_MINUTES:
      if (value == null) {
        setTotal_capacity_in_minutesIsSet(false);
      } else {
        this.total_capacity_in_minutes = (Integer)value;
        setTotal_capacity_in_minutesIsSet(true);
      }
      break;
    }
  }

  /**
   * Returns the current value boxed; for the optional primitives this happens whether or not the
   * field is set, so an unset field comes back as 0 or a leftover value rather than null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case STATE:
      return this.state;

    case PUSH_TO_MUTE:
      return this.push_to_mute;

    case STREAM_STATE:
      return this.stream_state;

    case STATE_START_DATE_TIME:
      return this.state_start_date_time;

    case STATE_DURATION:
      return this.state_duration;

    case MINUTES_LEFT:
      return this.minutes_left;

    case MEDIA_ID:
      return this.media_id;

    case BEACON_ID:
      return this.beacon_id;

    case TOTAL_CAPACITY_IN_MINUTES:
      return this.total_capacity_in_minutes;
    }
    // Reached only if a _Fields constant had no case above; all nine have one.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected up front with IllegalArgumentException before the switch sees it.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case STATE:
      return isSetState();
    case PUSH_TO_MUTE:
      return isSetPush_to_mute();
    case STREAM_STATE:
      return isSetStream_state();
    case STATE_START_DATE_TIME:
      return isSetState_start_date_time();
    case STATE_DURATION:
      return isSetState_duration();
    case MINUTES_LEFT:
      return isSetMinutes_left();
    case MEDIA_ID:
      return isSetMedia_id();
    case BEACON_ID:
      return isSetBeacon_id();
    case TOTAL_CAPACITY_IN_MINUTES:
      return isSetTotal_capacity_in_minutes();
    }
    throw new IllegalStateException();
  }

  /**
   * Delegates to findByThriftId, so an unknown id returns null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Returns false for null or any other type before delegating to the typed overload.
   */
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DvrState)
      return this.equals((DvrState)that);
    return false;
  }

  public boolean equals(DvrState that) {
    if (that == null)
      return false;

    boolean this_present_state = true && this.isSetState();
    boolean that_present_state = true && that.isSetState();
    // Each field follows the same rule: if set on neither side it is ignored, if set on exactly
    // one side the structs differ, and if set on both the values must match.
    if (this_present_state || that_present_state) {
      if (!(this_present_state && that_present_state))
        return false;
      // Enum constants are compared with equals, which for enums is identity.
      if (!this.state.equals(that.state))
        return false;
    }

    boolean this_present_push_to_mute = true && this.isSetPush_to_mute();
    boolean that_present_push_to_mute = true && that.isSetPush_to_mute();
    if (this_present_push_to_mute || that_present_push_to_mute) {
      if (!(this_present_push_to_mute && that_present_push_to_mute))
        return false;
      if (!this.push_to_mute.equals(that.push_to_mute))
        return false;
    }

    boolean this_present_stream_state = true && this.isSetStream_state();
    boolean that_present_stream_state = true && that.isSetStream_state();
    if (this_present_stream_state || that_present_stream_state) {
      if (!(this_present_stream_state && that_present_stream_state))
        return false;
      if (!this.stream_state.equals(that.stream_state))
        return false;
    }

    boolean this_present_state_start_date_time = true && this.isSetState_start_date_time();
    boolean that_present_state_start_date_time = true && that.isSetState_start_date_time();
    if (this_present_state_start_date_time || that_present_state_start_date_time) {
      if (!(this_present_state_start_date_time && that_present_state_start_date_time))
        return false;
      // Primitive values are compared only after both presence bits agree, so differing leftover
      // values in unset fields do not affect equality.
      if (this.state_start_date_time != that.state_start_date_time)
        return false;
    }

    boolean this_present_state_duration = true && this.isSetState_duration();
    boolean that_present_state_duration = true && that.isSetState_duration();
    if (this_present_state_duration || that_present_state_duration) {
      if (!(this_present_state_duration && that_present_state_duration))
        return false;
      if (this.state_duration != that.state_duration)
        return false;
    }

    boolean this_present_minutes_left = true && this.isSetMinutes_left();
    boolean that_present_minutes_left = true && that.isSetMinutes_left();
    if (this_present_minutes_left || that_present_minutes_left) {
      if (!(this_present_minutes_left && that_present_minutes_left))
        return false;
      if (this.minutes_left != that.minutes_left)
        return false;
    }

    boolean this_present_media_id = true && this.isSetMedia_id();
    boolean that_present_media_id = true && that.isSetMedia_id();
    if (this_present_media_id || that_present_media_id) {
      if (!(this_present_media_id && that_present_media_id))
        return false;
      if (this.media_id != that.media_id)
        return false;
    }

    boolean this_present_beacon_id = true && this.isSetBeacon_id();
    boolean that_present_beacon_id = true && that.isSetBeacon_id();
    if (this_present_beacon_id || that_present_beacon_id) {
      if (!(this_present_beacon_id && that_present_beacon_id))
        return false;
      if (this.beacon_id != that.beacon_id)
        return false;
    }

    boolean this_present_total_capacity_in_minutes = true && this.isSetTotal_capacity_in_minutes();
    boolean that_present_total_capacity_in_minutes = true && that.isSetTotal_capacity_in_minutes();
    if (this_present_total_capacity_in_minutes || that_present_total_capacity_in_minutes) {
      if (!(this_present_total_capacity_in_minutes && that_present_total_capacity_in_minutes))
        return false;
      if (this.total_capacity_in_minutes != that.total_capacity_in_minutes)
        return false;
    }

    return true;
  }

  /**
   * Builds a list of presence flags and set values and hashes it with List.hashCode, so the result
   * agrees with equals: an unset field contributes only a false flag, never its leftover value.
   */
  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_state = true && (isSetState());
    list.add(present_state);
    // The enum's numeric value is hashed rather than the constant itself, tying the hash to the
    // value sent on the wire.
    if (present_state)
      list.add(state.value);

    boolean present_push_to_mute = true && (isSetPush_to_mute());
    list.add(present_push_to_mute);
    if (present_push_to_mute)
      list.add(push_to_mute.value);

    boolean present_stream_state = true && (isSetStream_state());
    list.add(present_stream_state);
    if (present_stream_state)
      list.add(stream_state.value);

    boolean present_state_start_date_time = true && (isSetState_start_date_time());
    list.add(present_state_start_date_time);
    if (present_state_start_date_time)
      list.add(state_start_date_time);

    boolean present_state_duration = true && (isSetState_duration());
    list.add(present_state_duration);
    if (present_state_duration)
      list.add(state_duration);

    boolean present_minutes_left = true && (isSetMinutes_left());
    list.add(present_minutes_left);
    if (present_minutes_left)
      list.add(minutes_left);

    boolean present_media_id = true && (isSetMedia_id());
    list.add(present_media_id);
    if (present_media_id)
      list.add(media_id);

    boolean present_beacon_id = true && (isSetBeacon_id());
    list.add(present_beacon_id);
    if (present_beacon_id)
      list.add(beacon_id);

    boolean present_total_capacity_in_minutes = true && (isSetTotal_capacity_in_minutes());
    list.add(present_total_capacity_in_minutes);
    if (present_total_capacity_in_minutes)
      list.add(total_capacity_in_minutes);

    return list.hashCode();
  }

  /**
   * Orders structs field by field in id order; for each field, unset sorts before set because
   * Boolean.FALSE compares below TRUE, and two set fields compare by value. For example, if the
   * enums match and this lacks state_start_date_time while other has it, the result is -1 at that
   * field and later fields are never examined.
   */
  @Override
  public int compareTo(DvrState other) {
    // Instances of different classes are ordered by class name alone, before any field is
    // compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetState()).compareTo(other.isSetState());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetState()) {
      lastComparison = TBaseHelper.compareTo(this.state, other.state);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPush_to_mute()).compareTo(other.isSetPush_to_mute());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPush_to_mute()) {
      lastComparison = TBaseHelper.compareTo(this.push_to_mute, other.push_to_mute);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStream_state()).compareTo(other.isSetStream_state());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStream_state()) {
      lastComparison = TBaseHelper.compareTo(this.stream_state, other.stream_state);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetState_start_date_time()).compareTo(other.isSetState_start_date_time());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetState_start_date_time()) {
      // Long values compare numerically, so a smaller start time sorts first when all preceding
      // fields are equal.
      lastComparison = TBaseHelper.compareTo(this.state_start_date_time, other.state_start_date_time);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetState_duration()).compareTo(other.isSetState_duration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetState_duration()) {
      lastComparison = TBaseHelper.compareTo(this.state_duration, other.state_duration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMinutes_left()).compareTo(other.isSetMinutes_left());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMinutes_left()) {
      lastComparison = TBaseHelper.compareTo(this.minutes_left, other.minutes_left);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMedia_id()).compareTo(other.isSetMedia_id());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_id()) {
      lastComparison = TBaseHelper.compareTo(this.media_id, other.media_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBeacon_id()).compareTo(other.isSetBeacon_id());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBeacon_id()) {
      lastComparison = TBaseHelper.compareTo(this.beacon_id, other.beacon_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTotal_capacity_in_minutes()).compareTo(other.isSetTotal_capacity_in_minutes());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTotal_capacity_in_minutes()) {
      lastComparison = TBaseHelper.compareTo(this.total_capacity_in_minutes, other.total_capacity_in_minutes);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field has the same presence and, where set, the same value, which
    // agrees with equals.
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    // Delegates to the scheme the protocol reports; fields are filled in place without a reset, so
    // optional fields absent from the input keep their earlier values and presence.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Serializes through the scheme chosen the same way as in read; the standard scheme validates
   * before writing anything.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Required fields are always printed, as null when absent, while optional fields appear only
    // when their presence bit is set. Because first is cleared after state, every later entry is
    // preceded by a comma; a fresh instance prints DvrState(state:null, push_to_mute:null,
    // stream_state:null).
    StringBuilder sb = new StringBuilder("DvrState(");
    boolean first = true;

    sb.append("state:");
    if (this.state == null) {
      sb.append("null");
    } else {
      sb.append(this.state);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("push_to_mute:");
    if (this.push_to_mute == null) {
      sb.append("null");
    } else {
      sb.append(this.push_to_mute);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("stream_state:");
    if (this.stream_state == null) {
      sb.append("null");
    } else {
      sb.append(this.stream_state);
    }
    first = false;
    // An optional set to 0 still prints, since the test is the presence bit, not the value.
    if (isSetState_start_date_time()) {
      if (!first) sb.append(", ");
      sb.append("state_start_date_time:");
      sb.append(this.state_start_date_time);
      first = false;
    }
    if (isSetState_duration()) {
      if (!first) sb.append(", ");
      sb.append("state_duration:");
      sb.append(this.state_duration);
      first = false;
    }
    if (isSetMinutes_left()) {
      if (!first) sb.append(", ");
      sb.append("minutes_left:");
      sb.append(this.minutes_left);
      first = false;
    }
    if (isSetMedia_id()) {
      if (!first) sb.append(", ");
      sb.append("media_id:");
      sb.append(this.media_id);
      first = false;
    }
    if (isSetBeacon_id()) {
      if (!first) sb.append(", ");
      sb.append("beacon_id:");
      sb.append(this.beacon_id);
      first = false;
    }
    if (isSetTotal_capacity_in_minutes()) {
      if (!first) sb.append(", ");
      sb.append("total_capacity_in_minutes:");
      sb.append(this.total_capacity_in_minutes);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks only the three required enum fields; the optional fields may be absent. Each message
   * embeds toString so the struct's contents appear in the exception.
   */
  public void validate() throws TException {
    // check for required fields
    if (state == null) {
      throw new TProtocolException("Required field 'state' was not present! Struct: " + toString());
    }
    if (push_to_mute == null) {
      throw new TProtocolException("Required field 'push_to_mute' was not present! Struct: " + toString());
    }
    if (stream_state == null) {
      throw new TProtocolException("Required field 'stream_state' was not present! Struct: " + toString());
    }
  }

  /**
   * Factory registered under StandardScheme.class in schemes; builds a new serializer each time
   * read or write is called.
   */
  public static class DvrStateStandardSchemeFactory implements SchemeFactory {
    public DvrStateStandardScheme getScheme() {
      return new DvrStateStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each field is written with its id and type, so a reader can skip ids it
   * does not know and fields may arrive in any order.
   */
  public static class DvrStateStandardScheme extends StandardScheme<DvrState> {

    public void read(TProtocol iprot, DvrState struct) throws TException {
      TField schemeField;
      // Loops over tagged fields until the STOP marker, dispatching on the numeric id.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // A known id with the wrong wire type is skipped rather than read, leaving that field
        // unchanged; unknown ids are skipped the same way in the default branch.
        switch (schemeField.id) {
          case 1: // STATE
            if (schemeField.type == TType.I32) {
              // The integer is mapped back to a RecordingState constant by findByValue;
              // setStateIsSet(true) has no effect of its own, so presence depends only on that
              // result being non-null.
              struct.state = RecordingState.findByValue(iprot.readI32());
              struct.setStateIsSet(true);
            } else { 
              // Skip consumes the whole value of the given type, with nesting allowed up to
              // Integer.MAX_VALUE levels, so the stream stays aligned for the next field header.
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 2: // PUSH_TO_MUTE
            if (schemeField.type == TType.I32) {
              struct.push_to_mute = MicrophoneState.findByValue(iprot.readI32());
              struct.setPush_to_muteIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 3: // STREAM_STATE
            if (schemeField.type == TType.I32) {
              struct.stream_state = StreamingState.findByValue(iprot.readI32());
              struct.setStream_stateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 4: // STATE_START_DATE_TIME
            if (schemeField.type == TType.I64) {
              struct.state_start_date_time = iprot.readI64();
              struct.setState_start_date_timeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 5: // STATE_DURATION
            if (schemeField.type == TType.I64) {
              struct.state_duration = iprot.readI64();
              struct.setState_durationIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 6: // MINUTES_LEFT
            if (schemeField.type == TType.I32) {
              struct.minutes_left = iprot.readI32();
              struct.setMinutes_leftIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 7: // MEDIA_ID
            if (schemeField.type == TType.I32) {
              struct.media_id = iprot.readI32();
              struct.setMedia_idIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 8: // BEACON_ID
            if (schemeField.type == TType.I64) {
              struct.beacon_id = iprot.readI64();
              struct.setBeacon_idIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 9: // TOTAL_CAPACITY_IN_MINUTES
            if (schemeField.type == TType.I32) {
              struct.total_capacity_in_minutes = iprot.readI32();
              struct.setTotal_capacity_in_minutesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        // Ends each field whether it was read or skipped, keeping begin and end calls paired.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validating after the loop means a message missing any required enum throws
      // TProtocolException, though the optional fields read so far remain in the struct.
      struct.validate();
    }

    public void write(TProtocol oprot, DvrState struct) throws TException {
      // Validation runs before anything is written, so a struct lacking a required field fails
      // without emitting a partial struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // After validate passes these checks always hold, so all three enums are always written.
      if (struct.state != null) {
        oprot.writeFieldBegin(STATE_FIELD_DESC);
        oprot.writeI32(struct.state.value);
        oprot.writeFieldEnd();
      }
      if (struct.push_to_mute != null) {
        oprot.writeFieldBegin(PUSH_TO_MUTE_FIELD_DESC);
        oprot.writeI32(struct.push_to_mute.value);
        oprot.writeFieldEnd();
      }
      if (struct.stream_state != null) {
        oprot.writeFieldBegin(STREAM_STATE_FIELD_DESC);
        oprot.writeI32(struct.stream_state.value);
        oprot.writeFieldEnd();
      }
      // Optional fields are written only when their presence bit is set, so an unset field takes
      // no space on the wire and reads back as unset.
      if (struct.isSetState_start_date_time()) {
        oprot.writeFieldBegin(STATE_START_DATE_TIME_FIELD_DESC);
        oprot.writeI64(struct.state_start_date_time);
        oprot.writeFieldEnd();
      }
      if (struct.isSetState_duration()) {
        oprot.writeFieldBegin(STATE_DURATION_FIELD_DESC);
        oprot.writeI64(struct.state_duration);
        oprot.writeFieldEnd();
      }
      if (struct.isSetMinutes_left()) {
        oprot.writeFieldBegin(MINUTES_LEFT_FIELD_DESC);
        oprot.writeI32(struct.minutes_left);
        oprot.writeFieldEnd();
      }
      if (struct.isSetMedia_id()) {
        oprot.writeFieldBegin(MEDIA_ID_FIELD_DESC);
        oprot.writeI32(struct.media_id);
        oprot.writeFieldEnd();
      }
      if (struct.isSetBeacon_id()) {
        oprot.writeFieldBegin(BEACON_ID_FIELD_DESC);
        oprot.writeI64(struct.beacon_id);
        oprot.writeFieldEnd();
      }
      if (struct.isSetTotal_capacity_in_minutes()) {
        oprot.writeFieldBegin(TOTAL_CAPACITY_IN_MINUTES_FIELD_DESC);
        oprot.writeI32(struct.total_capacity_in_minutes);
        oprot.writeFieldEnd();
      }
      // The STOP field ends the struct and terminates the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Factory registered under TupleScheme.class in schemes; builds a new tuple serializer on each
   * call.
   */
  public static class DvrStateTupleSchemeFactory implements SchemeFactory {
    public DvrStateTupleScheme getScheme() {
      return new DvrStateTupleScheme();
    }
  }

  /**
   * Compact positional encoding with no field ids: writer and reader must agree exactly on field
   * order and bit assignments, so adding or reordering fields here changes how existing encoded
   * data is read.
   */
  public static class DvrStateTupleScheme extends TupleScheme<DvrState> {

    @Override
    public void write(TProtocol prot, DvrState struct) throws TException {
      // The cast requires a TTupleProtocol; any other protocol reporting TupleScheme throws
      // ClassCastException here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Required enums go first as bare numeric values, with no ids or presence information, in
      // the order state, push_to_mute, stream_state.
      oprot.writeI32(struct.state.value);
      oprot.writeI32(struct.push_to_mute.value);
      oprot.writeI32(struct.stream_state.value);
      // Bit i of this set mirrors the presence of the i-th optional field, matching the
      // __*_ISSET_ID indexes.
      BitSet optionals = new BitSet();
      if (struct.isSetState_start_date_time()) {
        optionals.set(0);
      }
      if (struct.isSetState_duration()) {
        optionals.set(1);
      }
      if (struct.isSetMinutes_left()) {
        optionals.set(2);
      }
      if (struct.isSetMedia_id()) {
        optionals.set(3);
      }
      if (struct.isSetBeacon_id()) {
        optionals.set(4);
      }
      if (struct.isSetTotal_capacity_in_minutes()) {
        optionals.set(5);
      }
      // Writes six presence bits, then only the set values in the same bit order. For example,
      // with only state_duration and media_id set, bits 1 and 3 are written, followed by one I64
      // and then one I32.
      oprot.writeBitSet(optionals, 6);
      if (struct.isSetState_start_date_time()) {
        oprot.writeI64(struct.state_start_date_time);
      }
      if (struct.isSetState_duration()) {
        oprot.writeI64(struct.state_duration);
      }
      if (struct.isSetMinutes_left()) {
        oprot.writeI32(struct.minutes_left);
      }
      if (struct.isSetMedia_id()) {
        oprot.writeI32(struct.media_id);
      }
      if (struct.isSetBeacon_id()) {
        oprot.writeI64(struct.beacon_id);
      }
      if (struct.isSetTotal_capacity_in_minutes()) {
        oprot.writeI32(struct.total_capacity_in_minutes);
      }
    }

    @Override
    public void read(TProtocol prot, DvrState struct) throws TException {
      // Reads in exactly the order write produced: three enum values, the six-bit mask, then each
      // optional whose bit is set.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // The required enums are read unconditionally, since the tuple format always carries them.
      struct.state = RecordingState.findByValue(iprot.readI32());
      struct.setStateIsSet(true);
      struct.push_to_mute = MicrophoneState.findByValue(iprot.readI32());
      struct.setPush_to_muteIsSet(true);
      struct.stream_state = StreamingState.findByValue(iprot.readI32());
      struct.setStream_stateIsSet(true);
      // The mask length must match the 6 passed to writeBitSet, or the bits and the values after
      // them would be misread.
      BitSet incoming = iprot.readBitSet(6);
      // Presence is set only for fields whose bit arrived; an optional whose bit is clear keeps
      // whatever presence and value the struct already had.
      if (incoming.get(0)) {
        struct.state_start_date_time = iprot.readI64();
        struct.setState_start_date_timeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.state_duration = iprot.readI64();
        struct.setState_durationIsSet(true);
      }
      if (incoming.get(2)) {
        struct.minutes_left = iprot.readI32();
        struct.setMinutes_leftIsSet(true);
      }
      if (incoming.get(3)) {
        struct.media_id = iprot.readI32();
        struct.setMedia_idIsSet(true);
      }
      if (incoming.get(4)) {
        struct.beacon_id = iprot.readI64();
        struct.setBeacon_idIsSet(true);
      }
      if (incoming.get(5)) {
        struct.total_capacity_in_minutes = iprot.readI32();
        struct.setTotal_capacity_in_minutesIsSet(true);
      }
    }
  }

}
