/*
 * Holds five optional values (a 64-bit pts_ms, a FrameType, two ints and a boolean flag) and moves
 * them to and from Thrift protocols. Each primitive field pairs with a bit in __isset_bitfield,
 * while frame_type counts as present when it is non-null. Setters raise the presence mark and
 * unset methods clear it. equals, hashCode, compareTo, toString and both wire formats look only at
 * present fields. read and write pick a scheme from the schemes map by the protocol's scheme
 * class: the standard scheme tags each field with its id and type, and the tuple scheme writes a
 * five-bit presence mask followed by bare values.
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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

@SuppressWarnings("all") public class FrameGetResponse implements TBase<FrameGetResponse, FrameGetResponse._Fields>, Serializable, Cloneable, Comparable<FrameGetResponse>   {
  /**
   * Struct name handed to writeStructBegin by the standard scheme; the tuple scheme writes no
   * struct header at all.
   */
  public static final TStruct STRUCT_DESC = new TStruct("FrameGetResponse");

  /**
   * Each descriptor carries a field's name, wire type and id; the standard write emits them before
   * each value and the standard read switch expects the same ids and types, so a change here must
   * be matched there.
   */
  public static final TField PTS_MS_FIELD_DESC = new TField("pts_ms", TType.I64, (short)1);
  public static final TField FRAME_TYPE_FIELD_DESC = new TField("frame_type", TType.I32, (short)2);
  public static final TField FRAME_SIZE_FIELD_DESC = new TField("frame_size", TType.I32, (short)3);
  public static final TField REMAINING_FRAMES_FIELD_DESC = new TField("remaining_frames", TType.I32, (short)4);
  public static final TField KEY_FRAME_FIELD_DESC = new TField("key_frame", TType.BOOL, (short)5);

  /**
   * Keyed by scheme class so read and write can look up a factory with the protocol's getScheme()
   * result; each lookup builds a new scheme object, and the scheme classes hold no fields of their
   * own.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new FrameGetResponseStandardSchemeFactory());
    schemes.put(TupleScheme.class, new FrameGetResponseTupleSchemeFactory());
  }

  /**
   * Assigning pts_ms, frame_size, remaining_frames or key_frame directly leaves the presence bit
   * untouched, so the value stays invisible to equals, hashCode, toString and both schemes until
   * the matching setter or IsSet method runs; frame_type, by contrast, counts as soon as it is
   * non-null.
   */
  public long pts_ms;
  /**
   * 
   * @see FrameType
   */
  public FrameType frame_type;
  public int frame_size;
  public int remaining_frames;
  public boolean key_frame;

  /**
   * Pairs each field with its Thrift id and name; ids 1 to 5 must agree with the field descriptors
   * and with the cases in findByThriftId and the standard read switch.
   */
  public enum _Fields implements TFieldIdEnum {
    PTS_MS((short)1, "pts_ms"),
    FRAME_TYPE((short)2, "frame_type"),
    FRAME_SIZE((short)3, "frame_size"),
    REMAINING_FRAMES((short)4, "remaining_frames"),
    KEY_FRAME((short)5, "key_frame");

    /**
     * Filled once in the static block from every constant, so a lookup by field name covers all
     * five fields and gives null for any other name.
     */
    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    
    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside 1 to 5, including zero and negative ones, give null.
      switch(fieldId) {
        case 1: 
          return PTS_MS;
        case 2: 
          return FRAME_TYPE;
        case 3: 
          return FRAME_SIZE;
        case 4: 
          return REMAINING_FRAMES;
        case 5: 
          return KEY_FRAME;
        default:
          return null;
      }
    }

    private final short _thriftId;
    public final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __PTS_MS_ISSET_ID = 0;
  /**
   * Bit positions inside __isset_bitfield: pts_ms uses bit 0, frame_size bit 1, remaining_frames
   * bit 2 and key_frame bit 3; frame_type needs no bit because null already marks it absent.
   */
  private static final int __FRAME_SIZE_ISSET_ID = 1;
  private static final int __REMAINING_FRAMES_ISSET_ID = 2;
  private static final int __KEY_FRAME_ISSET_ID = 3;
  /**
   * One byte holds the four presence bits; EncodingUtils sets, clears and tests single bits in it.
   * Example: pts_ms and key_frame present gives bits 0 and 3, a byte value of 9.
   */
  public byte __isset_bitfield = 0;
  /**
   * Read-only view of each field's requirement and value type; every entry is OPTIONAL, which is
   * why validate has nothing to check.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.PTS_MS, new FieldMetaData("pts_ms", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.FRAME_TYPE, new FieldMetaData("frame_type", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, FrameType.class)));
    tmpMap.put(_Fields.FRAME_SIZE, new FieldMetaData("frame_size", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.REMAINING_FRAMES, new FieldMetaData("remaining_frames", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.KEY_FRAME, new FieldMetaData("key_frame", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so Thrift metadata lookups by class can find it; this
    // runs once, when the class is initialised.
    FieldMetaData.addStructMetaDataMap(FrameGetResponse.class, metaDataMap);
  }

  /**
   * Starts with every field absent: the bitfield is zero and frame_type is null.
   */
  public FrameGetResponse() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public FrameGetResponse(FrameGetResponse other) {
    // Copying the whole byte carries all four presence bits at once, including bits for values
    // that are present but zero; frame_type is an enum constant, so sharing the reference is
    // enough.
    __isset_bitfield = other.__isset_bitfield;
    this.pts_ms = other.pts_ms;
    if (other.isSetFrame_type()) {
      this.frame_type = other.frame_type;
    }
    this.frame_size = other.frame_size;
    this.remaining_frames = other.remaining_frames;
    this.key_frame = other.key_frame;
  }

  /**
   * The copy shares no mutable state with this object, since every field is a primitive or an enum
   * constant.
   */
  public FrameGetResponse deepCopy() {
    return new FrameGetResponse(this);
  }

  @Override
  public void clear() {
    // Clears both the presence mark and the stored value, so later getters return 0, null or
    // false, unlike the unset methods, which clear only the mark and keep the old value.
    setPts_msIsSet(false);
    this.pts_ms = 0;
    this.frame_type = null;
    setFrame_sizeIsSet(false);
    this.frame_size = 0;
    setRemaining_framesIsSet(false);
    this.remaining_frames = 0;
    setKey_frameIsSet(false);
    this.key_frame = false;
  }

  public long getPts_ms() {
    return this.pts_ms;
  }

  public void setPts_ms(long pts_ms) {
    this.pts_ms = pts_ms;
    // Marking presence after storing is what makes the value count for comparison and
    // serialization; a later unsetPts_ms clears only the bit and leaves the number stored.
    setPts_msIsSet(true);
  }

  public void unsetPts_ms() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PTS_MS_ISSET_ID);
  }

  /** Returns true if field pts_ms is set (has been assigned a value) and false otherwise */
  public boolean isSetPts_ms() {
    return EncodingUtils.testBit(__isset_bitfield, __PTS_MS_ISSET_ID);
  }

  public void setPts_msIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PTS_MS_ISSET_ID, value);
  }

  /**
   * 
   * @see FrameType
   */
  public FrameType getFrame_type() {
    return this.frame_type;
  }

  /**
   * 
   * @see FrameType
   */
  public void setFrame_type(FrameType frame_type) {
    this.frame_type = frame_type;
  }

  public void unsetFrame_type() {
    this.frame_type = null;
  }

  /** Returns true if field frame_type is set (has been assigned a value) and false otherwise */
  public boolean isSetFrame_type() {
    // Presence of frame_type is just a non-null test, so setFrame_type(null) has the same effect
    // as unsetFrame_type.
    return this.frame_type != null;
  }

  /**
   * Passing true does nothing, because presence comes only from holding a non-null value; the read
   * paths call this with true even when findByValue returned null, and the field then stays
   * absent.
   */
  public void setFrame_typeIsSet(boolean value) {
    if (!value) {
      this.frame_type = null;
    }
  }

  public int getFrame_size() {
    return this.frame_size;
  }

  public void setFrame_size(int frame_size) {
    this.frame_size = frame_size;
    setFrame_sizeIsSet(true);
  }

  public void unsetFrame_size() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FRAME_SIZE_ISSET_ID);
  }

  /** Returns true if field frame_size is set (has been assigned a value) and false otherwise */
  public boolean isSetFrame_size() {
    return EncodingUtils.testBit(__isset_bitfield, __FRAME_SIZE_ISSET_ID);
  }

  public void setFrame_sizeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FRAME_SIZE_ISSET_ID, value);
  }

  public int getRemaining_frames() {
    return this.remaining_frames;
  }

  public void setRemaining_frames(int remaining_frames) {
    this.remaining_frames = remaining_frames;
    setRemaining_framesIsSet(true);
  }

  public void unsetRemaining_frames() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __REMAINING_FRAMES_ISSET_ID);
  }

  /** Returns true if field remaining_frames is set (has been assigned a value) and false otherwise */
  public boolean isSetRemaining_frames() {
    return EncodingUtils.testBit(__isset_bitfield, __REMAINING_FRAMES_ISSET_ID);
  }

  public void setRemaining_framesIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __REMAINING_FRAMES_ISSET_ID, value);
  }

  public boolean isKey_frame() {
    return this.key_frame;
  }

  public void setKey_frame(boolean key_frame) {
    this.key_frame = key_frame;
    setKey_frameIsSet(true);
  }

  public void unsetKey_frame() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __KEY_FRAME_ISSET_ID);
  }

  /** Returns true if field key_frame is set (has been assigned a value) and false otherwise */
  public boolean isSetKey_frame() {
    return EncodingUtils.testBit(__isset_bitfield, __KEY_FRAME_ISSET_ID);
  }

  public void setKey_frameIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __KEY_FRAME_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; any other value is cast and unboxed, so passing an Integer for
   * PTS_MS, for example, throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case PTS_MS:
      if (value == null) {
        unsetPts_ms();
      } else {
        setPts_ms((Long)value);
      }
      break;

    case FRAME_TYPE:
      if (value == null) {
        unsetFrame_type();
      } else {
        setFrame_type((FrameType)value);
      }
      break;

    case FRAME_SIZE:
      if (value == null) {
        unsetFrame_size();
      } else {
        setFrame_size((Integer)value);
      }
      break;

    case REMAINING_FRAMES:
      if (value == null) {
        unsetRemaining_frames();
      } else {
        setRemaining_frames((Integer)value);
      }
      break;

    case KEY_FRAME:
      if (value == null) {
        unsetKey_frame();
      } else {
        setKey_frame((Boolean)value);
      }
      break;

    }
  }

  /**
   * Returns the stored value boxed whether or not the field is present, so an unset frame_size
   * yields 0 rather than null; only FRAME_TYPE can yield null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case PTS_MS:
      return Long.valueOf(getPts_ms());

    case FRAME_TYPE:
      return getFrame_type();

    case FRAME_SIZE:
      return Integer.valueOf(getFrame_size());

    case REMAINING_FRAMES:
      return Integer.valueOf(getRemaining_frames());

    case KEY_FRAME:
      return Boolean.valueOf(isKey_frame());

    }
    // Every constant returns inside the switch, so this is reached only if the switch matches no
    // case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected up front with IllegalArgumentException before the switch is
    // reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case PTS_MS:
      return isSetPts_ms();
    case FRAME_TYPE:
      return isSetFrame_type();
    case FRAME_SIZE:
      return isSetFrame_size();
    case REMAINING_FRAMES:
      return isSetRemaining_frames();
    case KEY_FRAME:
      return isSetKey_frame();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Delegates to the typed overload only for FrameGetResponse instances; any other type compares
    // unequal.
    if (that == null)
      return false;
    if (that instanceof FrameGetResponse)
      return this.equals((FrameGetResponse)that);
    return false;
  }

  public boolean equals(FrameGetResponse that) {
    if (that == null)
      return false;

    // Per field: if neither side has it, the field is skipped; if only one side has it, the
    // objects differ; if both have it, the values must match. Values stored behind a cleared bit
    // are ignored, so an object whose pts_ms was set to 5 and then unset equals a fresh one.
    boolean this_present_pts_ms = true && this.isSetPts_ms();
    boolean that_present_pts_ms = true && that.isSetPts_ms();
    if (this_present_pts_ms || that_present_pts_ms) {
      if (!(this_present_pts_ms && that_present_pts_ms))
        return false;
      if (this.pts_ms != that.pts_ms)
        return false;
    }

    boolean this_present_frame_type = true && this.isSetFrame_type();
    boolean that_present_frame_type = true && that.isSetFrame_type();
    if (this_present_frame_type || that_present_frame_type) {
      if (!(this_present_frame_type && that_present_frame_type))
        return false;
      // Both sides are non-null here, since presence of frame_type means non-null.
      if (!this.frame_type.equals(that.frame_type))
        return false;
    }

    boolean this_present_frame_size = true && this.isSetFrame_size();
    boolean that_present_frame_size = true && that.isSetFrame_size();
    if (this_present_frame_size || that_present_frame_size) {
      if (!(this_present_frame_size && that_present_frame_size))
        return false;
      if (this.frame_size != that.frame_size)
        return false;
    }

    boolean this_present_remaining_frames = true && this.isSetRemaining_frames();
    boolean that_present_remaining_frames = true && that.isSetRemaining_frames();
    if (this_present_remaining_frames || that_present_remaining_frames) {
      if (!(this_present_remaining_frames && that_present_remaining_frames))
        return false;
      if (this.remaining_frames != that.remaining_frames)
        return false;
    }

    boolean this_present_key_frame = true && this.isSetKey_frame();
    boolean that_present_key_frame = true && that.isSetKey_frame();
    if (this_present_key_frame || that_present_key_frame) {
      if (!(this_present_key_frame && that_present_key_frame))
        return false;
      if (this.key_frame != that.key_frame)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes a list of presence flags, each followed by the value when present, so the hash
    // follows the same presence rules as equals. Example: only frame_size 7 present gives [false,
    // false, true, 7, false, false].
    List<Object> list = new ArrayList<Object>();

    boolean present_pts_ms = true && (isSetPts_ms());
    list.add(present_pts_ms);
    if (present_pts_ms)
      list.add(pts_ms);

    boolean present_frame_type = true && (isSetFrame_type());
    list.add(present_frame_type);
    // Uses the enum's integer code rather than the enum object, so the hash depends only on data
    // and not on the constant's identity hash.
    if (present_frame_type)
      list.add(frame_type.value);

    boolean present_frame_size = true && (isSetFrame_size());
    list.add(present_frame_size);
    if (present_frame_size)
      list.add(frame_size);

    boolean present_remaining_frames = true && (isSetRemaining_frames());
    list.add(present_remaining_frames);
    if (present_remaining_frames)
      list.add(remaining_frames);

    boolean present_key_frame = true && (isSetKey_frame());
    list.add(present_key_frame);
    if (present_key_frame)
      list.add(key_frame);

    return list.hashCode();
  }

  @Override
  public int compareTo(FrameGetResponse other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!FrameGetResponse.class.equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are checked in id order. An absent field sorts before a present one (false before
    // true), and values are compared only when both sides have the field; the first difference
    // decides. Example: this lacks pts_ms and other has it, giving -1 whatever the other fields
    // hold.
    lastComparison = Boolean.valueOf(isSetPts_ms()).compareTo(other.isSetPts_ms());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPts_ms()) {
      lastComparison = TBaseHelper.compareTo(this.pts_ms, other.pts_ms);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFrame_type()).compareTo(other.isSetFrame_type());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFrame_type()) {
      lastComparison = TBaseHelper.compareTo(this.frame_type, other.frame_type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFrame_size()).compareTo(other.isSetFrame_size());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFrame_size()) {
      lastComparison = TBaseHelper.compareTo(this.frame_size, other.frame_size);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetRemaining_frames()).compareTo(other.isSetRemaining_frames());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetRemaining_frames()) {
      lastComparison = TBaseHelper.compareTo(this.remaining_frames, other.remaining_frames);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetKey_frame()).compareTo(other.isSetKey_frame());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKey_frame()) {
      lastComparison = TBaseHelper.compareTo(this.key_frame, other.key_frame);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Lets generic Thrift code turn a wire id into a field constant.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // The protocol's getScheme() selects the standard or tuple factory, and the scheme fills this
    // object in place. Fields missing from the input keep their earlier values and presence marks,
    // so a reused object needs clear() first.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Same lookup for writing; in either scheme only present fields reach the output.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only present fields, and first tracks whether a comma separator is needed. Example:
    // pts_ms 40 and key_frame true print as FrameGetResponse(pts_ms:40, key_frame:true).
    StringBuilder sb = new StringBuilder("FrameGetResponse(");
    boolean first = true;

    if (isSetPts_ms()) {
      sb.append("pts_ms:");
      sb.append(this.pts_ms);
      first = false;
    }
    if (isSetFrame_type()) {
      if (!first) sb.append(", ");
      sb.append("frame_type:");
      if (this.frame_type == null) {
        sb.append("null");
      } else {
        sb.append(this.frame_type);
      }
      first = false;
    }
    if (isSetFrame_size()) {
      if (!first) sb.append(", ");
      sb.append("frame_size:");
      sb.append(this.frame_size);
      first = false;
    }
    if (isSetRemaining_frames()) {
      if (!first) sb.append(", ");
      sb.append("remaining_frames:");
      sb.append(this.remaining_frames);
      first = false;
    }
    if (isSetKey_frame()) {
      if (!first) sb.append(", ");
      sb.append("key_frame:");
      sb.append(this.key_frame);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Called after each standard read and before each standard write; with every field optional, any
   * combination passes, including an empty struct.
   */
  public void validate() throws TException {
    // all fields are optional, nothing to check
  }

  public static class FrameGetResponseStandardSchemeFactory implements SchemeFactory {
    @Override
    public FrameGetResponseStandardScheme getScheme() {
      // A new scheme per call; read and write each ask for one on every use.
      return new FrameGetResponseStandardScheme();
    }
  }

  public static class FrameGetResponseStandardScheme extends StandardScheme<FrameGetResponse> {

    @Override
    public void read(TProtocol iprot, FrameGetResponse struct) throws TException {
      TField schemeField;
      // Reads field headers until a STOP marker; each header's id and wire type together choose
      // the branch below.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // PTS_MS
            if (schemeField.type == TType.I64) {
              struct.pts_ms = iprot.readI64();
              struct.setPts_msIsSet(true);
            } else { 
              // A known id arriving with a different wire type is skipped rather than read,
              // leaving the struct's field as it was.
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 2: // FRAME_TYPE
            if (schemeField.type == TType.I32) {
              // findByValue gives null for integers other than 0 and 1, so an unknown code leaves
              // frame_type null and therefore absent despite the next line.
              struct.frame_type = FrameType.findByValue(iprot.readI32());
              struct.setFrame_typeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 3: // FRAME_SIZE
            if (schemeField.type == TType.I32) {
              struct.frame_size = iprot.readI32();
              struct.setFrame_sizeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 4: // REMAINING_FRAMES
            if (schemeField.type == TType.I32) {
              struct.remaining_frames = iprot.readI32();
              struct.setRemaining_framesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 5: // KEY_FRAME
            if (schemeField.type == TType.BOOL) {
              struct.key_frame = iprot.readBool();
              struct.setKey_frameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          // Unknown ids are skipped, so input that carries extra fields still decodes.
          default:
            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs after readStructEnd so it sees the fully decoded struct.
      struct.validate();
    }

    @Override
    public void write(TProtocol oprot, FrameGetResponse struct) throws TException {
      // Validation happens before any bytes are written, so output is never cut short by it.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.isSetPts_ms()) {
        oprot.writeFieldBegin(PTS_MS_FIELD_DESC);
        oprot.writeI64(struct.pts_ms);
        oprot.writeFieldEnd();
      }
      // For frame_type the null test and the presence test are the same check; the value goes out
      // as its integer code.
      if (struct.frame_type != null) {
        if (struct.isSetFrame_type()) {
          oprot.writeFieldBegin(FRAME_TYPE_FIELD_DESC);
          oprot.writeI32(struct.frame_type.value);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetFrame_size()) {
        oprot.writeFieldBegin(FRAME_SIZE_FIELD_DESC);
        oprot.writeI32(struct.frame_size);
        oprot.writeFieldEnd();
      }
      if (struct.isSetRemaining_frames()) {
        oprot.writeFieldBegin(REMAINING_FRAMES_FIELD_DESC);
        oprot.writeI32(struct.remaining_frames);
        oprot.writeFieldEnd();
      }
      if (struct.isSetKey_frame()) {
        oprot.writeFieldBegin(KEY_FRAME_FIELD_DESC);
        oprot.writeBool(struct.key_frame);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field list so the reader's loop can break.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class FrameGetResponseTupleSchemeFactory implements SchemeFactory {
    @Override
    public FrameGetResponseTupleScheme getScheme() {
      return new FrameGetResponseTupleScheme();
    }
  }

  public static class FrameGetResponseTupleScheme extends TupleScheme<FrameGetResponse> {

    @Override
    public void write(TProtocol prot, FrameGetResponse struct) throws TException {
      // The cast requires a TTupleProtocol. The tuple format carries no ids or types, so both ends
      // must share this exact field order and bit numbering.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field i+1 as present, and exactly five bits are written. Example: pts_ms and
      // key_frame present set bits 0 and 4, and then an i64 and a bool follow.
      BitSet optionals = new BitSet();
      if (struct.isSetPts_ms()) {
        optionals.set(0);
      }
      if (struct.isSetFrame_type()) {
        optionals.set(1);
      }
      if (struct.isSetFrame_size()) {
        optionals.set(2);
      }
      if (struct.isSetRemaining_frames()) {
        optionals.set(3);
      }
      if (struct.isSetKey_frame()) {
        optionals.set(4);
      }
      oprot.writeBitSet(optionals, 5);
      // Values follow the mask in the same order as the bits, each only if present, with no tags
      // between them.
      if (struct.isSetPts_ms()) {
        oprot.writeI64(struct.pts_ms);
      }
      if (struct.isSetFrame_type()) {
        oprot.writeI32(struct.frame_type.value);
      }
      if (struct.isSetFrame_size()) {
        oprot.writeI32(struct.frame_size);
      }
      if (struct.isSetRemaining_frames()) {
        oprot.writeI32(struct.remaining_frames);
      }
      if (struct.isSetKey_frame()) {
        oprot.writeBool(struct.key_frame);
      }
    }

    @Override
    public void read(TProtocol prot, FrameGetResponse struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same five-bit mask and then consumes values in bit order; reading a value out of
      // order would misalign every later field.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.pts_ms = iprot.readI64();
        struct.setPts_msIsSet(true);
      }
      if (incoming.get(1)) {
        // An unknown code is still consumed, so later fields stay aligned, but frame_type is left
        // null and reads as absent.
        struct.frame_type = FrameType.findByValue(iprot.readI32());
        struct.setFrame_typeIsSet(true);
      }
      if (incoming.get(2)) {
        struct.frame_size = iprot.readI32();
        struct.setFrame_sizeIsSet(true);
      }
      if (incoming.get(3)) {
        struct.remaining_frames = iprot.readI32();
        struct.setRemaining_framesIsSet(true);
      }
      if (incoming.get(4)) {
        struct.key_frame = iprot.readBool();
        struct.setKey_frameIsSet(true);
      }
    }
  }

}
