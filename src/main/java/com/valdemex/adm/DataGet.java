/*
 * Holds a Thrift record of three required numeric fields (media_id, offset, size) and four
 * optional ones (hash_type, inline_data, data_encoding, decrypt), and moves it to and from a
 * Thrift protocol in one of two encodings. read and write look up the protocol's scheme class in
 * the static schemes map and hand the object to either the field-tagged standard scheme or the
 * compact tuple scheme. Whether each primitive field has been assigned is tracked by bits in
 * __isset_bitfield, while the two enum fields count as set when they are non-null. equals,
 * hashCode, compareTo and toString all read the same set-state, so a field that is unset is
 * treated as absent rather than as its default value.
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
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Instances are mutable and are not synchronized, so one instance must not be read into or written
 * from by several threads at once.
 */
public class DataGet implements org.apache.thrift.TBase<DataGet, DataGet._Fields>, java.io.Serializable, Cloneable, Comparable<DataGet> {
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("DataGet");

  /**
   * The short after each type is the field's wire id, and the standard scheme matches incoming
   * fields by it, so changing an id or type stops this class from reading data written with the
   * old value; id 7 is not used by any field here.
   */
  public static final org.apache.thrift.protocol.TField MEDIA_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("media_id", org.apache.thrift.protocol.TType.I32, (short)1);
  public static final org.apache.thrift.protocol.TField OFFSET_FIELD_DESC = new org.apache.thrift.protocol.TField("offset", org.apache.thrift.protocol.TType.I64, (short)2);
  public static final org.apache.thrift.protocol.TField SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("size", org.apache.thrift.protocol.TType.I64, (short)3);
  public static final org.apache.thrift.protocol.TField HASH_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("hash_type", org.apache.thrift.protocol.TType.I32, (short)4);
  public static final org.apache.thrift.protocol.TField INLINE_DATA_FIELD_DESC = new org.apache.thrift.protocol.TField("inline_data", org.apache.thrift.protocol.TType.BOOL, (short)5);
  public static final org.apache.thrift.protocol.TField DATA_ENCODING_FIELD_DESC = new org.apache.thrift.protocol.TField("data_encoding", org.apache.thrift.protocol.TType.I32, (short)6);
  public static final org.apache.thrift.protocol.TField DECRYPT_FIELD_DESC = new org.apache.thrift.protocol.TField("decrypt", org.apache.thrift.protocol.TType.BOOL, (short)8);

  /**
   * Keyed by the scheme class a protocol reports from getScheme(), so read and write work only
   * with protocols whose scheme is StandardScheme or TupleScheme; any other class yields null from
   * this map and a NullPointerException.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new DataGetStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DataGetTupleSchemeFactory());
  }

  /**
   * The three required fields are primitives whose set-state lives in __isset_bitfield, so a value
   * of 0 is indistinguishable from "never assigned" without checking isSetMedia_id and its
   * siblings.
   */
  public int media_id; // required
  public long offset; // required
  public long size; // required
  /**
   * 
   * @see HashType
   */
  public HashType hash_type; // optional
  /**
   * For the optional booleans, false is also the default, so only the isset bit tells a written
   * false apart from an absent field.
   */
  public boolean inline_data; // optional
  /**
   * 
   * @see DataEncoding
   */
  public DataEncoding data_encoding; // optional
  /**
   * Field id 8, not 7, is the wire id for this field, as DECRYPT_FIELD_DESC and the _Fields
   * constant both show.
   */
  public boolean decrypt; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant pairs the wire id with the field name used by byName, by the metadata map and
     * by toString.
     */
    MEDIA_ID((short)1, "media_id"),
    OFFSET((short)2, "offset"),
    SIZE((short)3, "size"),
    /**
     * 
     * @see HashType
     */
    HASH_TYPE((short)4, "hash_type"),
    INLINE_DATA((short)5, "inline_data"),
    /**
     * 
     * @see DataEncoding
     */
    DATA_ENCODING((short)6, "data_encoding"),
    DECRYPT((short)8, "decrypt");

    /**
     * Filled once in the static block below from every constant, so byName.get returns null for
     * any name not among the seven field names.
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
      // Only ids 1 to 6 and 8 map to a constant, so an id of 7 or any unknown id returns null,
      // which fieldForId passes on unchanged.
      switch(fieldId) {
        case 1: // MEDIA_ID
          return MEDIA_ID;
        case 2: // OFFSET
          return OFFSET;
        case 3: // SIZE
          return SIZE;
        case 4: // HASH_TYPE
          return HASH_TYPE;
        case 5: // INLINE_DATA
          return INLINE_DATA;
        case 6: // DATA_ENCODING
          return DATA_ENCODING;
        case 8: // DECRYPT
          return DECRYPT;
        default:
          return null;
      }
    }

    /**
     * The wire id is kept as a short because Thrift field headers carry 16-bit ids.
     */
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
  private static final int __OFFSET_ISSET_ID = 1;
  private static final int __SIZE_ISSET_ID = 2;
  private static final int __INLINE_DATA_ISSET_ID = 3;
  private static final int __DECRYPT_ISSET_ID = 4;
  /**
   * Bit 0 tracks media_id, bit 1 offset, bit 2 size, bit 3 inline_data and bit 4 decrypt; for
   * example, after only media_id and size are set the byte holds 1 + 4 = 5.
   */
  public byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.HASH_TYPE,_Fields.INLINE_DATA,_Fields.DATA_ENCODING,_Fields.DECRYPT};
  /**
   * An EnumMap keyed by _Fields keeps entries in declaration order, and the map is wrapped
   * unmodifiable before being registered for lookup by DataGet.class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MEDIA_ID, new FieldMetaData("media_id", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.OFFSET, new FieldMetaData("offset", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SIZE, new FieldMetaData("size", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.HASH_TYPE, new FieldMetaData("hash_type", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(org.apache.thrift.protocol.TType.ENUM, HashType.class)));
    tmpMap.put(_Fields.INLINE_DATA, new FieldMetaData("inline_data", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.DATA_ENCODING, new FieldMetaData("data_encoding", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(org.apache.thrift.protocol.TType.ENUM, DataEncoding.class)));
    tmpMap.put(_Fields.DECRYPT, new FieldMetaData("decrypt", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registration runs once when the class is initialised, making the metadata available to
    // Thrift helpers that look structs up by class.
    FieldMetaData.addStructMetaDataMap(DataGet.class, metaDataMap);
  }

  /**
   * Leaves every field at its Java default with no isset bits on, so a new instance has no field
   * set until one is assigned.
   */
  public DataGet() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DataGet(DataGet other) {
    // Copying the whole isset byte first gives the copy the same set-state for all five primitive
    // fields in one step.
    __isset_bitfield = other.__isset_bitfield;
    this.media_id = other.media_id;
    this.offset = other.offset;
    this.size = other.size;
    // The enum references can be shared because enum constants are single instances; an unset
    // source leaves the copy's field null.
    if (other.isSetHash_type()) {
      this.hash_type = other.hash_type;
    }
    this.inline_data = other.inline_data;
    if (other.isSetData_encoding()) {
      this.data_encoding = other.data_encoding;
    }
    this.decrypt = other.decrypt;
  }

  /**
   * Returns an independent instance; later setters on either object do not affect the other.
   */
  public DataGet deepCopy() {
    return new DataGet(this);
  }

  @Override
  public void clear() {
    // Each primitive has its isset bit cleared and its value reset, and the enum fields are
    // nulled, so after clear no field reports as set.
    setMedia_idIsSet(false);
    this.media_id = 0;
    setOffsetIsSet(false);
    this.offset = 0;
    setSizeIsSet(false);
    this.size = 0;
    this.hash_type = null;
    setInline_dataIsSet(false);
    this.inline_data = false;
    this.data_encoding = null;
    setDecryptIsSet(false);
    this.decrypt = false;
  }

  /** Returns true if field media_id is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_id() {
    // EncodingUtils.testBit checks whether the bit at the given position of the byte is 1.
    return EncodingUtils.testBit(__isset_bitfield, __MEDIA_ID_ISSET_ID);
  }

  public void setMedia_idIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MEDIA_ID_ISSET_ID, value);
  }

  /** Returns true if field offset is set (has been assigned a value) and false otherwise */
  public boolean isSetOffset() {
    return EncodingUtils.testBit(__isset_bitfield, __OFFSET_ISSET_ID);
  }

  public void setOffsetIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __OFFSET_ISSET_ID, value);
  }

  /** Returns true if field size is set (has been assigned a value) and false otherwise */
  public boolean isSetSize() {
    return EncodingUtils.testBit(__isset_bitfield, __SIZE_ISSET_ID);
  }

  public void setSizeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SIZE_ISSET_ID, value);
  }

  /** Returns true if field hash_type is set (has been assigned a value) and false otherwise */
  public boolean isSetHash_type() {
    // An enum field is present exactly when it holds a non-null value, so it needs no bit in
    // __isset_bitfield.
    return this.hash_type != null;
  }

  public void setHash_typeIsSet(boolean value) {
    // Passing true has no effect here; the field becomes set only when a non-null value is stored
    // in it.
    if (!value) {
      this.hash_type = null;
    }
  }

  /** Returns true if field inline_data is set (has been assigned a value) and false otherwise */
  public boolean isSetInline_data() {
    return EncodingUtils.testBit(__isset_bitfield, __INLINE_DATA_ISSET_ID);
  }

  public void setInline_dataIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __INLINE_DATA_ISSET_ID, value);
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

  /** Returns true if field decrypt is set (has been assigned a value) and false otherwise */
  public boolean isSetDecrypt() {
    return EncodingUtils.testBit(__isset_bitfield, __DECRYPT_ISSET_ID);
  }

  public void setDecryptIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DECRYPT_ISSET_ID, value);
  }

  /**
   * Values arrive boxed and are cast to the field's exact wrapper type, so an Integer passed for
   * OFFSET or SIZE throws ClassCastException rather than being widened.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MEDIA_ID:
      // A null value only clears the isset bit; the previous number stays in media_id but is then
      // treated as absent by equals, hashCode, compareTo and both writers' optional checks.
      if (value == null) {
        setMedia_idIsSet(false);
      } else {
        this.media_id = (Integer)value;
        setMedia_idIsSet(true);
      }
      break;

    case OFFSET:
      if (value == null) {
        setOffsetIsSet(false);
      } else {
        this.offset = (Long)value;
        setOffsetIsSet(true);
      }
      break;

    case SIZE:
      if (value == null) {
        setSizeIsSet(false);
      } else {
        this.size = (Long)value;
        setSizeIsSet(true);
      }
      break;

    // For enum fields the stored reference is the set-state, so passing null here unsets the
    // field.
    case HASH_TYPE:
      this.hash_type = (HashType)value;
      break;

    case INLINE_DATA:
      if (value == null) {
        setInline_dataIsSet(false);
      } else {
        this.inline_data = (Boolean)value;
        setInline_dataIsSet(true);
      }
      break;

    case DATA_ENCODING:
      this.data_encoding = (DataEncoding)value;
      break;

    case DECRYPT:
      if (value == null) {
        setDecryptIsSet(false);
      } else {
        this.decrypt = (Boolean)value;
        setDecryptIsSet(true);
      }
      break;

    }
  }

  /**
   * Primitives come back boxed and are returned whether or not they are set, so an unset offset
   * reads as 0L; a null field argument throws NullPointerException from the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MEDIA_ID:
      return this.media_id;

    case OFFSET:
      return this.offset;

    case SIZE:
      return this.size;

    case HASH_TYPE:
      return this.hash_type;

    case INLINE_DATA:
      return this.inline_data;

    case DATA_ENCODING:
      return this.data_encoding;

    case DECRYPT:
      return this.decrypt;

    }
    // Reached only if a constant has no case above; all seven constants are currently handled.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch, unlike
    // getFieldValue, which fails on the switch itself.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MEDIA_ID:
      return isSetMedia_id();
    case OFFSET:
      return isSetOffset();
    case SIZE:
      return isSetSize();
    case HASH_TYPE:
      return isSetHash_type();
    case INLINE_DATA:
      return isSetInline_data();
    case DATA_ENCODING:
      return isSetData_encoding();
    case DECRYPT:
      return isSetDecrypt();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DataGet)
      return this.equals((DataGet)that);
    return false;
  }

  /**
   * Required fields are compared by value regardless of their isset bits, while each optional
   * field must be set on both objects or on neither, and is then compared by value.
   */
  public boolean equals(DataGet that) {
    if (that == null)
      return false;

    // Both flags are fixed to true, so this block reduces to a plain comparison of the two
    // media_id values.
    boolean this_present_media_id = true;
    boolean that_present_media_id = true;
    if (this_present_media_id || that_present_media_id) {
      if (!(this_present_media_id && that_present_media_id))
        return false;
      if (this.media_id != that.media_id)
        return false;
    }

    boolean this_present_offset = true;
    boolean that_present_offset = true;
    if (this_present_offset || that_present_offset) {
      if (!(this_present_offset && that_present_offset))
        return false;
      if (this.offset != that.offset)
        return false;
    }

    boolean this_present_size = true;
    boolean that_present_size = true;
    if (this_present_size || that_present_size) {
      if (!(this_present_size && that_present_size))
        return false;
      if (this.size != that.size)
        return false;
    }

    // If one object has hash_type and the other does not, the objects differ even when everything
    // else matches.
    boolean this_present_hash_type = true && this.isSetHash_type();
    boolean that_present_hash_type = true && that.isSetHash_type();
    if (this_present_hash_type || that_present_hash_type) {
      if (!(this_present_hash_type && that_present_hash_type))
        return false;
      if (!this.hash_type.equals(that.hash_type))
        return false;
    }

    boolean this_present_inline_data = true && this.isSetInline_data();
    boolean that_present_inline_data = true && that.isSetInline_data();
    if (this_present_inline_data || that_present_inline_data) {
      if (!(this_present_inline_data && that_present_inline_data))
        return false;
      if (this.inline_data != that.inline_data)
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

    boolean this_present_decrypt = true && this.isSetDecrypt();
    boolean that_present_decrypt = true && that.isSetDecrypt();
    if (this_present_decrypt || that_present_decrypt) {
      if (!(this_present_decrypt && that_present_decrypt))
        return false;
      if (this.decrypt != that.decrypt)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list of a presence flag followed, when present, by the value for each field in
    // declaration order, then hashes the list, so the result agrees with equals: equal objects add
    // the same flags and values.
    List<Object> list = new ArrayList<Object>();

    boolean present_media_id = true;
    list.add(present_media_id);
    if (present_media_id)
      list.add(media_id);

    boolean present_offset = true;
    list.add(present_offset);
    if (present_offset)
      list.add(offset);

    boolean present_size = true;
    list.add(present_size);
    if (present_size)
      list.add(size);

    // Enums contribute their integer getValue() rather than the constant itself.
    boolean present_hash_type = true && (isSetHash_type());
    list.add(present_hash_type);
    if (present_hash_type)
      list.add(hash_type.getValue());

    boolean present_inline_data = true && (isSetInline_data());
    list.add(present_inline_data);
    if (present_inline_data)
      list.add(inline_data);

    boolean present_data_encoding = true && (isSetData_encoding());
    list.add(present_data_encoding);
    if (present_data_encoding)
      list.add(data_encoding.getValue());

    boolean present_decrypt = true && (isSetDecrypt());
    list.add(present_decrypt);
    if (present_decrypt)
      list.add(decrypt);

    return list.hashCode();
  }

  @Override
  public int compareTo(DataGet other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compareTo orders false before true, so an object whose field is unset sorts before
    // one where it is set; for example, unset versus set gives false.compareTo(true), which is -1.
    lastComparison = Boolean.valueOf(isSetMedia_id()).compareTo(other.isSetMedia_id());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides are set, since the line above has already returned
    // if their set-states differ.
    if (isSetMedia_id()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.media_id, other.media_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOffset()).compareTo(other.isSetOffset());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOffset()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.offset, other.offset);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSize()).compareTo(other.isSetSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.size, other.size);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHash_type()).compareTo(other.isSetHash_type());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHash_type()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.hash_type, other.hash_type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInline_data()).compareTo(other.isSetInline_data());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInline_data()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.inline_data, other.inline_data);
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
    lastComparison = Boolean.valueOf(isSetDecrypt()).compareTo(other.isSetDecrypt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDecrypt()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.decrypt, other.decrypt);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to findByThriftId, so unknown ids come back as null rather than throwing.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // A new scheme object is made by the factory on each call, and it fills this instance's fields
    // from the protocol.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Uses the same scheme lookup as read, so data must be read with a protocol of the same scheme
   * class that wrote it.
   */
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Required fields are always printed, even when their isset bits are off, while optional
    // fields appear only when set; the first flag places ", " before every entry after the first.
    StringBuilder sb = new StringBuilder("DataGet(");
    boolean first = true;

    sb.append("media_id:");
    sb.append(this.media_id);
    first = false;
    if (!first) sb.append(", ");
    sb.append("offset:");
    sb.append(this.offset);
    first = false;
    if (!first) sb.append(", ");
    sb.append("size:");
    sb.append(this.size);
    first = false;
    // Since isSetHash_type means non-null, the "null" branch below is not taken on this path.
    if (isSetHash_type()) {
      if (!first) sb.append(", ");
      sb.append("hash_type:");
      if (this.hash_type == null) {
        sb.append("null");
      } else {
        sb.append(this.hash_type);
      }
      first = false;
    }
    if (isSetInline_data()) {
      if (!first) sb.append(", ");
      sb.append("inline_data:");
      sb.append(this.inline_data);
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
    if (isSetDecrypt()) {
      if (!first) sb.append(", ");
      sb.append("decrypt:");
      sb.append(this.decrypt);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has nothing to check, because the standard scheme's read already enforces the three required
   * fields through their isset bits.
   */
  public void validate() throws org.apache.thrift.TException {
    // required primitive fields are checked while reading
  }

  /**
   * Each call to getScheme returns a fresh instance.
   */
  public static class DataGetStandardSchemeFactory implements SchemeFactory {
    public DataGetStandardScheme getScheme() {
      return new DataGetStandardScheme();
    }
  }

  /**
   * Field-tagged encoding: each field carries its id and type on the wire, so fields may arrive in
   * any order and unknown ones can be skipped.
   */
  public static class DataGetStandardScheme extends StandardScheme<DataGet> {

    /**
     * Reads field headers until a STOP marker, stores each recognised field and sets its isset
     * bit, then enforces the required fields.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, DataGet struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP marks the end of this struct's fields, and the loop relies on it to terminate.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        // Dispatch is by wire id; an id whose type differs from the expected one is skipped
        // instead of failing, which leaves that field unset.
        switch (schemeField.id) {
          case 1: // MEDIA_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.media_id = iprot.readI32();
              struct.setMedia_idIsSet(true);
            } else { 
              // Integer.MAX_VALUE is the nesting depth limit passed to the skip routine.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 2: // OFFSET
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.offset = iprot.readI64();
              struct.setOffsetIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 3: // SIZE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.size = iprot.readI64();
              struct.setSizeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 4: // HASH_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The raw integer goes through HashType.findByValue, and the field is marked set
              // right after.
              struct.hash_type = HashType.findByValue(iprot.readI32());
              struct.setHash_typeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 5: // INLINE_DATA
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.inline_data = iprot.readBool();
              struct.setInline_dataIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 6: // DATA_ENCODING
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.data_encoding = DataEncoding.findByValue(iprot.readI32());
              struct.setData_encodingIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 8: // DECRYPT
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.decrypt = iprot.readBool();
              struct.setDecryptIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          // Ids not known to this class, including 7, are skipped by type so that data carrying
          // extra fields can still be read.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        // Every field, whether stored or skipped, is closed before the next header is read.
        iprot.readFieldEnd();
      }
      // After the struct end, a missing required field raises TProtocolException whose message
      // includes toString() of what was read; checks run in the order media_id, offset, size, so
      // only the first missing one is reported.
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetMedia_id()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'media_id' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetOffset()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'offset' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetSize()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'size' was not found in serialized data! Struct: " + struct.toString());
      }
      // Runs after the required-field checks; validate itself checks nothing.
      struct.validate();
    }

    /**
     * Required fields are written unconditionally with their current values, even when their isset
     * bits are off, so a fresh instance writes 0, 0 and 0.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, DataGet struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(MEDIA_ID_FIELD_DESC);
      oprot.writeI32(struct.media_id);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(OFFSET_FIELD_DESC);
      oprot.writeI64(struct.offset);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SIZE_FIELD_DESC);
      oprot.writeI64(struct.size);
      oprot.writeFieldEnd();
      // Both conditions amount to a non-null check, so an unset enum produces no field on the
      // wire.
      if (struct.hash_type != null) {
        if (struct.isSetHash_type()) {
          oprot.writeFieldBegin(HASH_TYPE_FIELD_DESC);
          oprot.writeI32(struct.hash_type.getValue());
          oprot.writeFieldEnd();
        }
      }
      // Optional booleans are written only when their bit is set, so a false that was never
      // assigned is omitted.
      if (struct.isSetInline_data()) {
        oprot.writeFieldBegin(INLINE_DATA_FIELD_DESC);
        oprot.writeBool(struct.inline_data);
        oprot.writeFieldEnd();
      }
      if (struct.data_encoding != null) {
        if (struct.isSetData_encoding()) {
          oprot.writeFieldBegin(DATA_ENCODING_FIELD_DESC);
          oprot.writeI32(struct.data_encoding.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetDecrypt()) {
        oprot.writeFieldBegin(DECRYPT_FIELD_DESC);
        oprot.writeBool(struct.decrypt);
        oprot.writeFieldEnd();
      }
      // The STOP marker is what the standard read loop waits for; without it a reader would keep
      // reading field headers.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Each call to getScheme returns a fresh instance.
   */
  public static class DataGetTupleSchemeFactory implements SchemeFactory {
    public DataGetTupleScheme getScheme() {
      return new DataGetTupleScheme();
    }
  }

  /**
   * Compact positional encoding with no field ids: the reader must use exactly the same field
   * order and bit layout as the writer, and unknown fields cannot be skipped.
   */
  public static class DataGetTupleScheme extends TupleScheme<DataGet> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, DataGet struct) throws org.apache.thrift.TException {
      // The cast requires that the protocol is a TTupleProtocol; any other protocol class throws
      // ClassCastException here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI32(struct.media_id);
      oprot.writeI64(struct.offset);
      oprot.writeI64(struct.size);
      // Bit 0 is hash_type, bit 1 inline_data, bit 2 data_encoding and bit 3 decrypt; for example,
      // with only inline_data and decrypt set, bits 1 and 3 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetHash_type()) {
        optionals.set(0);
      }
      if (struct.isSetInline_data()) {
        optionals.set(1);
      }
      if (struct.isSetData_encoding()) {
        optionals.set(2);
      }
      if (struct.isSetDecrypt()) {
        optionals.set(3);
      }
      // Written with a width of 4 bits to match readBitSet(4) on the reading side.
      oprot.writeBitSet(optionals, 4);
      // Optional values follow the bit set in the same order as the bits, and only for the bits
      // that are on.
      if (struct.isSetHash_type()) {
        oprot.writeI32(struct.hash_type.getValue());
      }
      if (struct.isSetInline_data()) {
        oprot.writeBool(struct.inline_data);
      }
      if (struct.isSetData_encoding()) {
        oprot.writeI32(struct.data_encoding.getValue());
      }
      if (struct.isSetDecrypt()) {
        oprot.writeBool(struct.decrypt);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, DataGet struct) throws org.apache.thrift.TException {
      // The three required fields are read positionally and marked set unconditionally, which is
      // why this path needs no required-field check.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.media_id = iprot.readI32();
      struct.setMedia_idIsSet(true);
      struct.offset = iprot.readI64();
      struct.setOffsetIsSet(true);
      struct.size = iprot.readI64();
      struct.setSizeIsSet(true);
      // The four-bit width must equal the width used in write, or every value read after it is
      // misaligned.
      BitSet incoming = iprot.readBitSet(4);
      // Each bit decides whether its value is present, and values are taken in bit order 0 to 3,
      // mirroring write.
      if (incoming.get(0)) {
        struct.hash_type = HashType.findByValue(iprot.readI32());
        struct.setHash_typeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.inline_data = iprot.readBool();
        struct.setInline_dataIsSet(true);
      }
      if (incoming.get(2)) {
        struct.data_encoding = DataEncoding.findByValue(iprot.readI32());
        struct.setData_encodingIsSet(true);
      }
      if (incoming.get(3)) {
        struct.decrypt = iprot.readBool();
        struct.setDecryptIsSet(true);
      }
    }
  }

}
