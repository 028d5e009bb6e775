/*
 * Holds the four values that describe a firmware transfer (a nested version struct, a 32-bit
 * package size, a hash string and a hash type) and moves them to and from Thrift protocols. The
 * read and write methods look up a factory in the static schemes map by the scheme class the
 * protocol reports. The standard scheme writes tagged fields and checks required fields after
 * reading. The tuple scheme writes the four values in a fixed order with no tags. Presence of the
 * three object fields is tracked by non-null, and presence of the int package size by bit 0 of
 * __isset_bitfield, which the setters, clear, the copy constructor and both readers keep up to
 * date.
 */
package com.valdemex.adm;

import java.util.ArrayList;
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

/**
 * Implementing TBase lets generic Thrift code read, write, copy and inspect instances through
 * _Fields, and Comparable orders instances field by field in id order.
 */
public class FirmwareTransferInit implements org.apache.thrift.TBase<FirmwareTransferInit, FirmwareTransferInit._Fields>, java.io.Serializable, Cloneable, Comparable<FirmwareTransferInit> {
  /**
   * Name passed to writeStructBegin by the standard scheme.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("FirmwareTransferInit");

  /**
   * Each descriptor carries a field's name, wire type and id. Ids 1 to 4 must match the cases in
   * findByThriftId and StandardScheme.read. The hash type goes on the wire as I32 even though its
   * metadata says ENUM.
   */
  public static final org.apache.thrift.protocol.TField FIRMWARE_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("firmware_version", org.apache.thrift.protocol.TType.STRUCT, (short)1);
  public static final org.apache.thrift.protocol.TField FIRMWARE_PACKAGE_SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("firmware_package_size", org.apache.thrift.protocol.TType.I32, (short)2);
  public static final org.apache.thrift.protocol.TField FIRMWARE_HASH_FIELD_DESC = new org.apache.thrift.protocol.TField("firmware_hash", org.apache.thrift.protocol.TType.STRING, (short)3);
  public static final org.apache.thrift.protocol.TField FIRMWARE_HASH_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("firmware_hash_type", org.apache.thrift.protocol.TType.I32, (short)4);

  /**
   * Keyed by the class a protocol returns from getScheme. If a protocol reports a class not put
   * here, read and write get null from this map and throw NullPointerException.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new FirmwareTransferInitStandardSchemeFactory());
    schemes.put(TupleScheme.class, new FirmwareTransferInitTupleSchemeFactory());
  }

  /**
   * Null means unset; the copy constructor builds a new Version from it rather than sharing it.
   */
  public Version firmware_version; // required
  /**
   * Being primitive, its presence lives in __isset_bitfield and not in a null check, so a stored 0
   * alone does not mean unset.
   */
  public int firmware_package_size; // required
  public String firmware_hash; // required
  /**
   * Sent as its integer getValue and turned back into a constant through HashType.findByValue.
   */
  public HashType firmware_hash_type; // required

  /** The set of fields this struct contains, along with convenience methods for finding them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    FIRMWARE_VERSION((short)1, "firmware_version"),
    FIRMWARE_PACKAGE_SIZE((short)2, "firmware_package_size"),
    FIRMWARE_HASH((short)3, "firmware_hash"),
    FIRMWARE_HASH_TYPE((short)4, "firmware_hash_type");

    /**
     * Filled once by the static block below from each constant's field name, so "firmware_hash"
     * maps to FIRMWARE_HASH.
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
      // Wire ids 1 to 4 map to their constants, and any other id, including 0 or negative ones,
      // gives null.
      switch(fieldId) {
        case 1: // FIRMWARE_VERSION
          return FIRMWARE_VERSION;
        case 2: // FIRMWARE_PACKAGE_SIZE
          return FIRMWARE_PACKAGE_SIZE;
        case 3: // FIRMWARE_HASH
          return FIRMWARE_HASH;
        case 4: // FIRMWARE_HASH_TYPE
          return FIRMWARE_HASH_TYPE;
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
  private static final int __FIRMWARE_PACKAGE_SIZE_ISSET_ID = 0;
  /**
   * This class uses only bit 0, the package size's isset id; EncodingUtils reads and writes that
   * bit without touching the rest.
   */
  public byte __isset_bitfield = 0;
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keyed by _Fields, then wrapped read-only and registered with FieldMetaData so
    // generic code can find this struct's metadata by its class.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.FIRMWARE_VERSION, new org.apache.thrift.meta_data.FieldMetaData("firmware_version", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Version.class)));
    tmpMap.put(_Fields.FIRMWARE_PACKAGE_SIZE, new org.apache.thrift.meta_data.FieldMetaData("firmware_package_size", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.FIRMWARE_HASH, new org.apache.thrift.meta_data.FieldMetaData("firmware_hash", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.FIRMWARE_HASH_TYPE, new org.apache.thrift.meta_data.FieldMetaData("firmware_hash_type", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, HashType.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(FirmwareTransferInit.class, metaDataMap);
  }

  /**
   * Leaves the object fields null and the size at 0 with its bit clear, so validate throws until
   * the three object fields are filled.
   */
  public FirmwareTransferInit() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public FirmwareTransferInit(FirmwareTransferInit other) {
    // Copying the bitfield keeps the package size's set or unset state, which cannot be told from
    // its value when that value is 0.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetFirmware_version()) {
      // A new Version is built from the source's instead of sharing the reference. The String and
      // the enum constant are immutable, so copying their references is enough.
      this.firmware_version = new Version(other.firmware_version);
    }
    // A primitive, so it is copied whatever its isset bit says.
    this.firmware_package_size = other.firmware_package_size;
    if (other.isSetFirmware_hash()) {
      this.firmware_hash = other.firmware_hash;
    }
    if (other.isSetFirmware_hash_type()) {
      this.firmware_hash_type = other.firmware_hash_type;
    }
  }

  /**
   * Delegates to the copy constructor, so the copy's Version is a separate object.
   */
  public FirmwareTransferInit deepCopy() {
    return new FirmwareTransferInit(this);
  }

  @Override
  public void clear() {
    this.firmware_version = null;
    // The bit must be cleared as well as zeroing the value, because isSetFirmware_package_size
    // reads only the bit.
    setFirmware_package_sizeIsSet(false);
    this.firmware_package_size = 0;
    this.firmware_hash = null;
    this.firmware_hash_type = null;
  }

  public Version getFirmware_version() {
    return this.firmware_version;
  }

  public void setFirmware_version(Version firmware_version) {
    this.firmware_version = firmware_version;
  }

  public void unsetFirmware_version() {
    this.firmware_version = null;
  }

  /** Returns true if field firmware_version is set (has been assigned a value) and false otherwise */
  public boolean isSetFirmware_version() {
    return this.firmware_version != null;
  }

  /**
   * For object fields, presence follows from non-null, so true has no effect and only false does
   * anything, by nulling the field. This is why the readers can call it with true after assigning.
   */
  public void setFirmware_versionIsSet(boolean value) {
    if (!value) {
      this.firmware_version = null;
    }
  }

  public int getFirmware_package_size() {
    return this.firmware_package_size;
  }

  /**
   * Also sets bit 0, so isSetFirmware_package_size and compareTo see the size as present.
   */
  public void setFirmware_package_size(int firmware_package_size) {
    this.firmware_package_size = firmware_package_size;
    setFirmware_package_sizeIsSet(true);
  }

  public void unsetFirmware_package_size() {
    // Clears only the bit and leaves the stored int in place. The getter, equals, hashCode,
    // toString and both writers still use that int.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __FIRMWARE_PACKAGE_SIZE_ISSET_ID);
  }

  /** Returns true if field firmware_package_size is set (has been assigned a value) and false otherwise */
  public boolean isSetFirmware_package_size() {
    return EncodingUtils.testBit(__isset_bitfield, __FIRMWARE_PACKAGE_SIZE_ISSET_ID);
  }

  public void setFirmware_package_sizeIsSet(boolean value) {
    // EncodingUtils.setBit sets bit 0 when value is true and clears it when false.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __FIRMWARE_PACKAGE_SIZE_ISSET_ID, value);
  }

  public String getFirmware_hash() {
    return this.firmware_hash;
  }

  public void setFirmware_hash(String firmware_hash) {
    this.firmware_hash = firmware_hash;
  }

  public void unsetFirmware_hash() {
    this.firmware_hash = null;
  }

  /** Returns true if field firmware_hash is set (has been assigned a value) and false otherwise */
  public boolean isSetFirmware_hash() {
    return this.firmware_hash != null;
  }

  public void setFirmware_hashIsSet(boolean value) {
    if (!value) {
      this.firmware_hash = null;
    }
  }

  /**
   * 
   * @see HashType
   */
  public HashType getFirmware_hash_type() {
    return this.firmware_hash_type;
  }

  /**
   * 
   * @see HashType
   */
  public void setFirmware_hash_type(HashType firmware_hash_type) {
    this.firmware_hash_type = firmware_hash_type;
  }

  public void unsetFirmware_hash_type() {
    this.firmware_hash_type = null;
  }

  /** Returns true if field firmware_hash_type is set (has been assigned a value) and false otherwise */
  public boolean isSetFirmware_hash_type() {
    return this.firmware_hash_type != null;
  }

  public void setFirmware_hash_typeIsSet(boolean value) {
    if (!value) {
      this.firmware_hash_type = null;
    }
  }

  /**
   * Generic setter driven by _Fields. A null value unsets the field, and a non-null value is cast
   * to the field's Java type, so a value of the wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case FIRMWARE_VERSION:
      if (value == null) {
        unsetFirmware_version();
      } else {
        setFirmware_version((Version)value);
      }
      break;

    case FIRMWARE_PACKAGE_SIZE:
      if (value == null) {
        unsetFirmware_package_size();
      } else {
        // The value must be an Integer; it is unboxed, and its bit gets set through the setter.
        setFirmware_package_size((Integer)value);
      }
      break;

    case FIRMWARE_HASH:
      if (value == null) {
        unsetFirmware_hash();
      } else {
        setFirmware_hash((String)value);
      }
      break;

    case FIRMWARE_HASH_TYPE:
      if (value == null) {
        unsetFirmware_hash_type();
      } else {
        setFirmware_hash_type((HashType)value);
      }
      break;

    }
  }

  /**
   * Returns the stored size boxed even when its bit is clear. A null field throws
   * NullPointerException from the switch, and all four constants have a case.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case FIRMWARE_VERSION:
      return getFirmware_version();

    case FIRMWARE_PACKAGE_SIZE:
      return Integer.valueOf(getFirmware_package_size());

    case FIRMWARE_HASH:
      return getFirmware_hash();

    case FIRMWARE_HASH_TYPE:
      return getFirmware_hash_type();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected explicitly here, with IllegalArgumentException instead of the switch's
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case FIRMWARE_VERSION:
      return isSetFirmware_version();
    case FIRMWARE_PACKAGE_SIZE:
      return isSetFirmware_package_size();
    case FIRMWARE_HASH:
      return isSetFirmware_hash();
    case FIRMWARE_HASH_TYPE:
      return isSetFirmware_hash_type();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any object that is not a FirmwareTransferInit is unequal.
    if (that instanceof FirmwareTransferInit)
      return this.equals((FirmwareTransferInit)that);
    return false;
  }

  /**
   * For each object field, both absent counts as equal, only one present as unequal, and both
   * present compares the values. The size is always treated as present and compared by value, so
   * an object whose size was cleared equals one whose size was set to 0, if the other fields
   * match.
   */
  public boolean equals(FirmwareTransferInit that) {
    if (that == null)
      return false;

    boolean this_present_firmware_version = true && this.isSetFirmware_version();
    boolean that_present_firmware_version = true && that.isSetFirmware_version();
    if (this_present_firmware_version || that_present_firmware_version) {
      if (!(this_present_firmware_version && that_present_firmware_version))
        return false;
      if (!this.firmware_version.equals(that.firmware_version))
        return false;
    }

    boolean this_present_firmware_package_size = true;
    boolean that_present_firmware_package_size = true;
    if (this_present_firmware_package_size || that_present_firmware_package_size) {
      if (!(this_present_firmware_package_size && that_present_firmware_package_size))
        return false;
      if (this.firmware_package_size != that.firmware_package_size)
        return false;
    }

    boolean this_present_firmware_hash = true && this.isSetFirmware_hash();
    boolean that_present_firmware_hash = true && that.isSetFirmware_hash();
    if (this_present_firmware_hash || that_present_firmware_hash) {
      if (!(this_present_firmware_hash && that_present_firmware_hash))
        return false;
      if (!this.firmware_hash.equals(that.firmware_hash))
        return false;
    }

    boolean this_present_firmware_hash_type = true && this.isSetFirmware_hash_type();
    boolean that_present_firmware_hash_type = true && that.isSetFirmware_hash_type();
    if (this_present_firmware_hash_type || that_present_firmware_hash_type) {
      if (!(this_present_firmware_hash_type && that_present_firmware_hash_type))
        return false;
      // Enum constants are singletons, so equals here is identity.
      if (!this.firmware_hash_type.equals(that.firmware_hash_type))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list of a presence flag followed by the value for each set field, then hashes it
    // with List.hashCode. The size always contributes its stored int, as in equals.
    List<Object> list = new ArrayList<Object>();

    boolean present_firmware_version = true && (isSetFirmware_version());
    list.add(present_firmware_version);
    if (present_firmware_version)
      list.add(firmware_version);

    boolean present_firmware_package_size = true;
    list.add(present_firmware_package_size);
    if (present_firmware_package_size)
      list.add(firmware_package_size);

    boolean present_firmware_hash = true && (isSetFirmware_hash());
    list.add(present_firmware_hash);
    if (present_firmware_hash)
      list.add(firmware_hash);

    boolean present_firmware_hash_type = true && (isSetFirmware_hash_type());
    list.add(present_firmware_hash_type);
    if (present_firmware_hash_type)
      list.add(firmware_hash_type.getValue());

    return list.hashCode();
  }

  @Override
  public int compareTo(FirmwareTransferInit other) {
    // Instances of different classes are ordered by class name before any field is compared. A
    // null other throws NullPointerException here.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. For each one, unset sorts before set because Boolean false
    // is less than true, and values are compared only when both are set. For example, an object
    // with no version sorts before one with a version, whatever the later fields hold.
    lastComparison = Boolean.valueOf(isSetFirmware_version()).compareTo(other.isSetFirmware_version());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirmware_version()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.firmware_version, other.firmware_version);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Presence of the size comes from bit 0 here. Two objects whose bits are both clear tie on
    // this field even if their stored ints differ.
    lastComparison = Boolean.valueOf(isSetFirmware_package_size()).compareTo(other.isSetFirmware_package_size());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirmware_package_size()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.firmware_package_size, other.firmware_package_size);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFirmware_hash()).compareTo(other.isSetFirmware_hash());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirmware_hash()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.firmware_hash, other.firmware_hash);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFirmware_hash_type()).compareTo(other.isSetFirmware_hash_type());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirmware_hash_type()) {
      // The enum is compared as a Comparable, which for Java enums means declaration order, not
      // getValue.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.firmware_hash_type, other.firmware_hash_type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for ids outside 1 to 4, just as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The factory returns a new scheme object on each call, so no reader or writer state is kept
    // between calls.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints all four fields, with "null" for unset objects and the stored int for the size
    // whatever its bit. A fresh object prints FirmwareTransferInit(firmware_version:null,
    // firmware_package_size:0, firmware_hash:null, firmware_hash_type:null).
    StringBuilder sb = new StringBuilder("FirmwareTransferInit(");
    boolean first = true;

    sb.append("firmware_version:");
    if (this.firmware_version == null) {
      sb.append("null");
    } else {
      sb.append(this.firmware_version);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("firmware_package_size:");
    sb.append(this.firmware_package_size);
    first = false;
    if (!first) sb.append(", ");
    sb.append("firmware_hash:");
    if (this.firmware_hash == null) {
      sb.append("null");
    } else {
      sb.append(this.firmware_hash);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("firmware_hash_type:");
    if (this.firmware_hash_type == null) {
      sb.append("null");
    } else {
      sb.append(this.firmware_hash_type);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Throws TProtocolException naming the first missing object field, in id order, with the whole
   * struct's text. The nested version is validated only after all three object fields pass.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (firmware_version == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'firmware_version' was not present! Struct: " + toString());
    }
    // 'firmware_package_size' is a primitive and is checked when reading instead
    if (firmware_hash == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'firmware_hash' was not present! Struct: " + toString());
    }
    if (firmware_hash_type == null) {
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'firmware_hash_type' was not present! Struct: " + toString());
    }
    // check for sub-struct validity
    if (firmware_version != null) {
      firmware_version.validate();
    }
  }

  /**
   * Each getScheme call creates a new standard scheme.
   */
  public static class FirmwareTransferInitStandardSchemeFactory implements SchemeFactory {
    public FirmwareTransferInitStandardScheme getScheme() {
      return new FirmwareTransferInitStandardScheme();
    }
  }

  public static class FirmwareTransferInitStandardScheme extends StandardScheme<FirmwareTransferInit> {

    /**
     * Loops over tagged fields until STOP. A known id is accepted only with its expected wire
     * type, and anything else is skipped, so field order on the wire does not matter, and a
     * repeated id overwrites the earlier value.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, FirmwareTransferInit struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // FIRMWARE_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A fresh Version receives the nested struct. The isset call that follows has no
              // effect, because the field is already non-null.
              struct.firmware_version = new Version();
              struct.firmware_version.read(iprot);
              struct.setFirmware_versionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // FIRMWARE_PACKAGE_SIZE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.firmware_package_size = iprot.readI32();
              // The check after the loop depends on this bit; without it, a size that was present
              // would be reported as missing.
              struct.setFirmware_package_sizeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // FIRMWARE_HASH
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.firmware_hash = iprot.readString();
              struct.setFirmware_hashIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // FIRMWARE_HASH_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The raw int on the wire becomes a constant through HashType.findByValue.
              struct.firmware_hash_type = HashType.findByValue(iprot.readI32());
              struct.setFirmware_hash_typeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Skipping by the declared type consumes the whole value, so unknown fields in the
            // incoming data are passed over.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // check for required fields of primitive type, which can't be checked in the validate method
      if (!struct.isSetFirmware_package_size()) {
        // For example, reading data with only ids 1, 3 and 4 into a fresh struct leaves bit 0
        // clear and throws here, although the size holds 0.
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'firmware_package_size' was not found in serialized data! Struct: " + struct.toString());
      }
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, FirmwareTransferInit struct) throws org.apache.thrift.TException {
      // Runs before writeStructBegin, so a struct missing an object field throws before any bytes
      // are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.firmware_version != null) {
        oprot.writeFieldBegin(FIRMWARE_VERSION_FIELD_DESC);
        struct.firmware_version.write(oprot);
        oprot.writeFieldEnd();
      }
      // Written unconditionally from the stored int; the isset bit is not consulted.
      oprot.writeFieldBegin(FIRMWARE_PACKAGE_SIZE_FIELD_DESC);
      oprot.writeI32(struct.firmware_package_size);
      oprot.writeFieldEnd();
      if (struct.firmware_hash != null) {
        oprot.writeFieldBegin(FIRMWARE_HASH_FIELD_DESC);
        oprot.writeString(struct.firmware_hash);
        oprot.writeFieldEnd();
      }
      if (struct.firmware_hash_type != null) {
        oprot.writeFieldBegin(FIRMWARE_HASH_TYPE_FIELD_DESC);
        // Sent as the constant's integer value under the I32 descriptor.
        oprot.writeI32(struct.firmware_hash_type.getValue());
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the reader's loop in StandardScheme.read.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Each getScheme call creates a new tuple scheme.
   */
  public static class FirmwareTransferInitTupleSchemeFactory implements SchemeFactory {
    public FirmwareTransferInitTupleScheme getScheme() {
      return new FirmwareTransferInitTupleScheme();
    }
  }

  /**
   * Tuple encoding has no field headers or ids, so writer and reader must handle the four values
   * in exactly the same order.
   */
  public static class FirmwareTransferInitTupleScheme extends TupleScheme<FirmwareTransferInit> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, FirmwareTransferInit struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The order here (version, size, hash, hash type) must match read below, since there are no
      // tags to realign a reader.
      struct.firmware_version.write(oprot);
      oprot.writeI32(struct.firmware_package_size);
      oprot.writeString(struct.firmware_hash);
      oprot.writeI32(struct.firmware_hash_type.getValue());
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, FirmwareTransferInit struct) throws org.apache.thrift.TException {
      // Reads back in the write order and sets bit 0, so isSetFirmware_package_size reports the
      // size as present.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.firmware_version = new Version();
      struct.firmware_version.read(iprot);
      struct.setFirmware_versionIsSet(true);
      struct.firmware_package_size = iprot.readI32();
      struct.setFirmware_package_sizeIsSet(true);
      struct.firmware_hash = iprot.readString();
      struct.setFirmware_hashIsSet(true);
      struct.firmware_hash_type = HashType.findByValue(iprot.readI32());
      struct.setFirmware_hash_typeIsSet(true);
    }
  }

}
