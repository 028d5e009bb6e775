/*
 * Holds a thumbnail request for one media item: a required integer media_id plus optional
 * thumb_size, resolution and data_encoding, and converts it to and from Thrift protocols. read and
 * write pick a scheme factory from schemes by the protocol's scheme class, so either the
 * field-tagged StandardScheme or the positional TupleScheme does the encoding. Presence of the
 * three object fields is tracked by null. media_id, a primitive, is tracked by bit 0 of
 * __isset_bitfield. Copying, equality, ordering and both serializers all consult these presence
 * tests. _Fields and metaDataMap give generic access to the fields by id or name.
 */
package com.valdemex.adm;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class GetThumb implements org.apache.thrift.TBase<GetThumb, GetThumb._Fields>, java.io.Serializable, Cloneable, Comparable<GetThumb> {
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("GetThumb");

  /**
   * Each descriptor carries the wire name, wire type and field id that the standard writer emits.
   * The ids 1 to 4 must agree with findByThriftId and with the cases in the standard reader.
   */
  public static final org.apache.thrift.protocol.TField MEDIA_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("media_id", org.apache.thrift.protocol.TType.I32, (short)1);
  public static final org.apache.thrift.protocol.TField THUMB_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("thumb_size", org.apache.thrift.protocol.TType.I32, (short)2);
  public static final org.apache.thrift.protocol.TField RESOLUTION_FIELD_DESC = new org.apache.thrift.protocol.TField("resolution", org.apache.thrift.protocol.TType.STRUCT, (short)3);
  public static final org.apache.thrift.protocol.TField DATA_ENCODING_FIELD_DESC = new org.apache.thrift.protocol.TField("data_encoding", org.apache.thrift.protocol.TType.I32, (short)4);

  /**
   * Keyed by the scheme class a protocol reports from getScheme(), and filled once in the static
   * block below. read and write only handle protocols whose scheme is one of the two registered
   * classes.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new GetThumbStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GetThumbTupleSchemeFactory());
  }

  /**
   * Because this is a primitive, 0 cannot signal absence. Presence lives in __isset_bitfield, and
   * assigning the field directly does not set that bit, unlike setMedia_id.
   */
  public int media_id; // required
  /**
   * 
   * @see ThumbSize
   */
  public ThumbSize thumb_size; // optional
  public Resolution resolution; // optional
  /**
   * 
   * @see DataEncoding
   */
  public DataEncoding data_encoding; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    MEDIA_ID((short)1, "media_id"),
    /**
     * 
     * @see ThumbSize
     */
    THUMB_SIZE((short)2, "thumb_size"),
    RESOLUTION((short)3, "resolution"),
    /**
     * 
     * @see DataEncoding
     */
    DATA_ENCODING((short)4, "data_encoding");

    /**
     * Filled from every constant in the static block, keyed by getFieldName. A lookup by an
     * unknown name gets null from the HashMap.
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
      // Maps a wire id to its constant. An unknown id yields null, and the standard reader skips
      // such fields instead of failing.
      switch(fieldId) {
        case 1: // MEDIA_ID
          return MEDIA_ID;
        case 2: // THUMB_SIZE
          return THUMB_SIZE;
        case 3: // RESOLUTION
          return RESOLUTION;
        case 4: // DATA_ENCODING
          return DATA_ENCODING;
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
  private static final int __MEDIA_ID_ISSET_ID = 0;
  /**
   * Bit __MEDIA_ID_ISSET_ID (0) records whether media_id was assigned; no other bit is used here.
   * The field is public, so direct writes bypass setMedia_idIsSet.
   */
  public byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.THUMB_SIZE,_Fields.RESOLUTION,_Fields.DATA_ENCODING};
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps the entries in declaration order. The finished map is wrapped unmodifiable and
    // registered under GetThumb.class so it can be looked up through FieldMetaData by struct
    // class.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MEDIA_ID, new org.apache.thrift.meta_data.FieldMetaData("media_id", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.THUMB_SIZE, new org.apache.thrift.meta_data.FieldMetaData("thumb_size", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, ThumbSize.class)));
    tmpMap.put(_Fields.RESOLUTION, new org.apache.thrift.meta_data.FieldMetaData("resolution", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Resolution.class)));
    tmpMap.put(_Fields.DATA_ENCODING, new org.apache.thrift.meta_data.FieldMetaData("data_encoding", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, DataEncoding.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(GetThumb.class, metaDataMap);
  }

  /**
   * Leaves every field unset: media_id is 0 with its bit clear, and the three object fields are
   * null.
   */
  public GetThumb() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GetThumb(GetThumb other) {
    // The bitfield is copied so media_id's presence carries over even when its value is 0. Enum
    // fields are shared because constants are single instances, while resolution gets its own
    // deepCopy so changes to the copy's nested struct do not reach the source.
    __isset_bitfield = other.__isset_bitfield;
    this.media_id = other.media_id;
    if (other.isSetThumb_size()) {
      this.thumb_size = other.thumb_size;
    }
    if (other.isSetResolution()) {
      this.resolution = other.resolution.deepCopy();
    }
    if (other.isSetData_encoding()) {
      this.data_encoding = other.data_encoding;
    }
  }

  public GetThumb deepCopy() {
    return new GetThumb(this);
  }

  @Override
  public void clear() {
    // Clearing the bit and zeroing media_id together returns the object to the state the
    // no-argument constructor produces.
    setMedia_idIsSet(false);
    this.media_id = 0;
    this.thumb_size = null;
    this.resolution = null;
    this.data_encoding = null;
  }

  public int getMedia_id() {
    return this.media_id;
  }

  /**
   * Sets the value and the presence bit together and returns this for chaining; new
   * GetThumb().setMedia_id(7) yields media_id 7 with isSetMedia_id() true.
   */
  public GetThumb setMedia_id(int media_id) {
    this.media_id = media_id;
    setMedia_idIsSet(true);
    return this;
  }

  /** Returns true if field media_id is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_id() {
    return EncodingUtils.testBit(__isset_bitfield, __MEDIA_ID_ISSET_ID);
  }

  /**
   * Passing false clears only the bit; the stored number is left as it was.
   */
  public void setMedia_idIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MEDIA_ID_ISSET_ID, value);
  }

  /** Returns true if field thumb_size is set (has been assigned a value) and false otherwise */
  public boolean isSetThumb_size() {
    return this.thumb_size != null;
  }

  /**
   * Presence here is simply non-null, so true has no effect and only false does anything, by
   * discarding the value. The same holds for the resolution and data_encoding variants below.
   */
  public void setThumb_sizeIsSet(boolean value) {
    if (!value) {
      this.thumb_size = null;
    }
  }

  /** Returns true if field resolution is set (has been assigned a value) and false otherwise */
  public boolean isSetResolution() {
    return this.resolution != null;
  }

  public void setResolutionIsSet(boolean value) {
    if (!value) {
      this.resolution = null;
    }
  }

  /** Returns true if field data_encoding is set (has been assigned a value) and false otherwise */
  public boolean isSetData_encoding() {
    return this.data_encoding != null;
  }

  public void setData_encodingIsSet(boolean value) {
    if (!value) {
      this.data_encoding = null;
    }
  }

  @SuppressWarnings("unchecked")
  public void setFieldValue(_Fields field, Object value) {
    // A null value means unset for every field. Otherwise the value is cast to the field's type,
    // so a value of the wrong class throws ClassCastException; MEDIA_ID expects an Integer, which
    // is unboxed and also sets the presence bit.
    switch (field) {
    case MEDIA_ID:
      if (value == null) {
        setMedia_idIsSet(false);
      } else {
        setMedia_id((Integer)value);
      }
      break;

    case THUMB_SIZE:
      if (value == null) {
        setThumb_sizeIsSet(false);
      } else {
        this.thumb_size = (ThumbSize)value;
      }
      break;

    case RESOLUTION:
      if (value == null) {
        setResolutionIsSet(false);
      } else {
        this.resolution = (Resolution)value;
      }
      break;

    case DATA_ENCODING:
      if (value == null) {
        setData_encodingIsSet(false);
      } else {
        this.data_encoding = (DataEncoding)value;
      }
      break;

    }
  }

  /**
   * media_id is returned boxed even when unset, so the result is 0 rather than null; the object
   * fields return null when unset.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MEDIA_ID:
      return getMedia_id();

    case THUMB_SIZE:
      return this.thumb_size;

    case RESOLUTION:
      return this.resolution;

    case DATA_ENCODING:
      return this.data_encoding;

    }
    // Each of the four constants returns above, so this is reached only by a constant that has no
    // case.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected explicitly, before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MEDIA_ID:
      return isSetMedia_id();
    case THUMB_SIZE:
      return isSetThumb_size();
    case RESOLUTION:
      return isSetResolution();
    case DATA_ENCODING:
      return isSetData_encoding();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any non-GetThumb argument, including a subclass-unrelated type, compares unequal.
    if (that instanceof GetThumb)
      return this.equals((GetThumb)that);
    return false;
  }

  public boolean equals(GetThumb that) {
    if (that == null)
      return false;

    // media_id counts as present on both sides regardless of its isset bit, so it is always
    // compared by value; two objects that never set it are equal on this field because both hold
    // 0.
    boolean this_present_media_id = true;
    boolean that_present_media_id = true;
    if (this_present_media_id || that_present_media_id) {
      if (!(this_present_media_id && that_present_media_id))
        return false;
      if (this.media_id != that.media_id)
        return false;
    }

    // Each optional field follows the same rule: both absent matches, exactly one absent returns
    // false, and both present compares the values with equals.
    boolean this_present_thumb_size = true && this.isSetThumb_size();
    boolean that_present_thumb_size = true && that.isSetThumb_size();
    if (this_present_thumb_size || that_present_thumb_size) {
      if (!(this_present_thumb_size && that_present_thumb_size))
        return false;
      if (!this.thumb_size.equals(that.thumb_size))
        return false;
    }

    boolean this_present_resolution = true && this.isSetResolution();
    boolean that_present_resolution = true && that.isSetResolution();
    if (this_present_resolution || that_present_resolution) {
      if (!(this_present_resolution && that_present_resolution))
        return false;
      if (!this.resolution.equals(that.resolution))
        return false;
    }

    boolean this_present_data_encoding = true && this.isSetData_encoding();
    boolean that_present_data_encoding = true && that.isSetData_encoding();
    if (this_present_data_encoding || that_present_data_encoding) {
      if (!(this_present_data_encoding && that_present_data_encoding))
        return false;
      if (!this.data_encoding.equals(that.data_encoding))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // The list holds a presence flag for each field followed by its value when present, with enums
    // contributing getValue(). For media_id 5 and nothing else set, the list is [true, 5, false,
    // false, false].
    List<Object> list = new ArrayList<Object>();

    boolean present_media_id = true;
    list.add(present_media_id);
    if (present_media_id)
      list.add(media_id);

    boolean present_thumb_size = true && (isSetThumb_size());
    list.add(present_thumb_size);
    if (present_thumb_size)
      list.add(thumb_size.getValue());

    boolean present_resolution = true && (isSetResolution());
    list.add(present_resolution);
    if (present_resolution)
      list.add(resolution);

    boolean present_data_encoding = true && (isSetData_encoding());
    list.add(present_data_encoding);
    if (present_data_encoding)
      list.add(data_encoding.getValue());

    return list.hashCode();
  }

  @Override
  public int compareTo(GetThumb other) {
    // Objects of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order, presence first; false sorts before true, so an unset field
    // orders before a set one. The first nonzero result decides. For example, two objects with
    // media_id 3 where only the second has thumb_size set give a negative result.
    lastComparison = Boolean.valueOf(isSetMedia_id()).compareTo(other.isSetMedia_id());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_id()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.media_id, other.media_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetThumb_size()).compareTo(other.isSetThumb_size());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetThumb_size()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.thumb_size, other.thumb_size);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetResolution()).compareTo(other.isSetResolution());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResolution()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.resolution, other.resolution);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetData_encoding()).compareTo(other.isSetData_encoding());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetData_encoding()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.data_encoding, other.data_encoding);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to _Fields.findByThriftId, so unknown ids give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The scheme is chosen per call from the protocol, so the same object can be read from either
    // standard or tuple encodings. The same lookup happens in write below.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // media_id is printed unconditionally, even when unset, so first is always false before the
    // optional fields; each of those appears only when set, preceded by a comma.
    StringBuilder sb = new StringBuilder("GetThumb(");
    boolean first = true;

    sb.append("media_id:");
    sb.append(this.media_id);
    first = false;
    if (isSetThumb_size()) {
      if (!first) sb.append(", ");
      sb.append("thumb_size:");
      if (this.thumb_size == null) {
        sb.append("null");
      } else {
        sb.append(this.thumb_size);
      }
      first = false;
    }
    if (isSetResolution()) {
      if (!first) sb.append(", ");
      sb.append("resolution:");
      if (this.resolution == null) {
        sb.append("null");
      } else {
        sb.append(this.resolution);
      }
      first = false;
    }
    if (isSetData_encoding()) {
      if (!first) sb.append(", ");
      sb.append("data_encoding:");
      if (this.data_encoding == null) {
        sb.append("null");
      } else {
        sb.append(this.data_encoding);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only the nested resolution is checked here. The required primitive media_id cannot be checked
   * by validate because 0 is a legal value, so the standard reader checks its isset bit instead.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (resolution != null) {
      resolution.validate();
    }
  }

  public static class GetThumbStandardSchemeFactory implements SchemeFactory {
    public GetThumbStandardScheme getScheme() {
      return new GetThumbStandardScheme();
    }
  }

  public static class GetThumbStandardScheme extends StandardScheme<GetThumb> {

    /**
     * Reads field headers until a STOP marker. A known id is accepted only with its expected wire
     * type; a mismatched type, or an id this struct does not know, has its value skipped rather
     * than rejected.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, GetThumb struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // MEDIA_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.media_id = iprot.readI32();
              struct.setMedia_idIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 2: // THUMB_SIZE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The integer is mapped through ThumbSize.findByValue. If that lookup yields null,
              // the field stays unset, because setThumb_sizeIsSet(true) cannot restore a null
              // value.
              struct.thumb_size = ThumbSize.findByValue(iprot.readI32());
              struct.setThumb_sizeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 3: // RESOLUTION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh Resolution is created before reading, so nothing from a previous value
              // survives into the decoded one.
              struct.resolution = new Resolution();
              struct.resolution.read(iprot);
              struct.setResolutionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 4: // DATA_ENCODING
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // Same as thumb_size: a number that DataEncoding.findByValue maps to null leaves
              // data_encoding unset.
              struct.data_encoding = DataEncoding.findByValue(iprot.readI32());
              struct.setData_encodingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetMedia_id()) {
        // Runs after the whole struct is consumed, so an input that lacked field 1 fails here with
        // the partially decoded struct in the message.
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'media_id' was not found in serialized data! Struct: " + struct.toString());
      }
      // Nested resolution is validated only after all fields are read, once the struct is
      // complete.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, GetThumb struct) throws org.apache.thrift.TException {
      // Validation happens before any bytes are written, so an invalid nested resolution fails
      // without leaving partial output.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // media_id is written unconditionally, so an unset one goes out as 0 and a standard reader
      // will then mark it set.
      oprot.writeFieldBegin(MEDIA_ID_FIELD_DESC);
      oprot.writeI32(struct.media_id);
      oprot.writeFieldEnd();
      // Optional fields are emitted only when non-null, and absent fields produce no bytes at all.
      if (struct.thumb_size != null) {
        if (struct.isSetThumb_size()) {
          oprot.writeFieldBegin(THUMB_SIZE_FIELD_DESC);
          oprot.writeI32(struct.thumb_size.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.resolution != null) {
        if (struct.isSetResolution()) {
          oprot.writeFieldBegin(RESOLUTION_FIELD_DESC);
          struct.resolution.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.data_encoding != null) {
        if (struct.isSetData_encoding()) {
          oprot.writeFieldBegin(DATA_ENCODING_FIELD_DESC);
          oprot.writeI32(struct.data_encoding.getValue());
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the field loop in the standard reader.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class GetThumbTupleSchemeFactory implements SchemeFactory {
    public GetThumbTupleScheme getScheme() {
      return new GetThumbTupleScheme();
    }
  }

  public static class GetThumbTupleScheme extends TupleScheme<GetThumb> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, GetThumb struct) throws org.apache.thrift.TException {
      // The layout has no field ids or types: media_id first, then a 3-bit presence set, then the
      // present optional values. Bit 0 is thumb_size, bit 1 is resolution and bit 2 is
      // data_encoding. With only data_encoding set, the output is media_id, a set with bit 2 on,
      // then one i32. The reader must follow exactly this order.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      oprot.writeI32(struct.media_id);
      if (struct.isSetThumb_size()) {
        optionals.set(0);
      }
      if (struct.isSetResolution()) {
        optionals.set(1);
      }
      if (struct.isSetData_encoding()) {
        optionals.set(2);
      }
      // The width 3 must equal the width passed to readBitSet in the reader, or the following
      // values would be misread.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetThumb_size()) {
        oprot.writeI32(struct.thumb_size.getValue());
      }
      if (struct.isSetResolution()) {
        struct.resolution.write(oprot);
      }
      if (struct.isSetData_encoding()) {
        oprot.writeI32(struct.data_encoding.getValue());
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, GetThumb struct) throws org.apache.thrift.TException {
      // Mirrors the tuple writer step for step. media_id is marked set unconditionally because the
      // writer always emits it; unlike the standard reader, this method does not call validate.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.media_id = iprot.readI32();
      struct.setMedia_idIsSet(true);
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        // As in the standard reader, a number that ThumbSize.findByValue maps to null leaves
        // thumb_size unset even though its bit was on.
        struct.thumb_size = ThumbSize.findByValue(iprot.readI32());
        struct.setThumb_sizeIsSet(true);
      }
      if (incoming.get(1)) {
        // The nested struct is read through the same tuple protocol, so it must have been written
        // with the tuple scheme too.
        struct.resolution = new Resolution();
        struct.resolution.read(iprot);
        struct.setResolutionIsSet(true);
      }
      if (incoming.get(2)) {
        struct.data_encoding = DataEncoding.findByValue(iprot.readI32());
        struct.setData_encodingIsSet(true);
      }
    }
  }

}
