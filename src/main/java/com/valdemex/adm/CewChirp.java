/*
 * Holds two optional strings and an optional nested Version struct, and reads and writes them
 * through Apache Thrift protocols. A field counts as set exactly when it is non-null, so the
 * isSet, unset and set…IsSet(false) methods all test or clear that one reference. read and write
 * use the protocol's scheme class to pick a scheme from the static schemes map and pass the work
 * to it. The standard scheme tags each value with its field id and calls validate; the tuple
 * scheme writes a three-bit presence mask followed by the present values in id order. equals,
 * hashCode and compareTo all check whether each field is present before comparing values.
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

import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Instances are mutable and public-field; ordering and equality walk the fields in id order 1, 2,
 * 3, so that order also fixes how compareTo ranks instances.
 */
public class CewChirp implements org.apache.thrift.TBase<CewChirp, CewChirp._Fields>, java.io.Serializable, Cloneable, Comparable<CewChirp> {
  /**
   * Descriptor passed to writeStructBegin by the standard scheme; the tuple scheme writes no
   * struct header.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("CewChirp");

  /**
   * The ids 1, 2 and 3 here must match the case labels in the standard reader and in
   * findByThriftId, or written fields would be skipped on read.
   */
  public static final org.apache.thrift.protocol.TField CEW_SERIAL_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("cew_serial_number", org.apache.thrift.protocol.TType.STRING, (short)1);
  public static final org.apache.thrift.protocol.TField BATTERY_SERIAL_NUMBER_FIELD_DESC = new org.apache.thrift.protocol.TField("battery_serial_number", org.apache.thrift.protocol.TType.STRING, (short)2);
  public static final org.apache.thrift.protocol.TField CEW_FIRMWARE_VERSION_FIELD_DESC = new org.apache.thrift.protocol.TField("cew_firmware_version", org.apache.thrift.protocol.TType.STRUCT, (short)3);

  /**
   * Only these two scheme classes are registered, so read and write work only with protocols whose
   * getScheme() returns one of them.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new CewChirpStandardSchemeFactory());
    schemes.put(TupleScheme.class, new CewChirpTupleSchemeFactory());
  }

  /**
   * There is no separate presence bitfield: null means unset, so assigning null to a public field
   * is the same as calling its unset method.
   */
  public String cew_serial_number; // optional
  public String battery_serial_number; // optional
  public Version cew_firmware_version; // optional

  /** The set of fields this struct contains, along with convenience methods for finding them. */
  public enum _Fields implements TFieldIdEnum {
    CEW_SERIAL_NUMBER((short)1, "cew_serial_number"),
    BATTERY_SERIAL_NUMBER((short)2, "battery_serial_number"),
    CEW_FIRMWARE_VERSION((short)3, "cew_firmware_version");

    /**
     * Filled once in the static block below from every constant, keyed by the wire name, e.g.
     * "battery_serial_number" maps to BATTERY_SERIAL_NUMBER.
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
      // Maps wire ids to constants: 3 gives CEW_FIRMWARE_VERSION, while any id outside 1 to 3
      // gives null, which callers treat as an unknown field.
      switch(fieldId) {
        case 1: // CEW_SERIAL_NUMBER
          return CEW_SERIAL_NUMBER;
        case 2: // BATTERY_SERIAL_NUMBER
          return BATTERY_SERIAL_NUMBER;
        case 3: // CEW_FIRMWARE_VERSION
          return CEW_FIRMWARE_VERSION;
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

  // optional fields
  private static final _Fields optionals[] = {_Fields.CEW_SERIAL_NUMBER,_Fields.BATTERY_SERIAL_NUMBER,_Fields.CEW_FIRMWARE_VERSION};
  /**
   * Wrapped as unmodifiable and then registered with FieldMetaData under CewChirp.class, so
   * library code can look up this struct's field metadata by its class.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CEW_SERIAL_NUMBER, new org.apache.thrift.meta_data.FieldMetaData("cew_serial_number", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.BATTERY_SERIAL_NUMBER, new org.apache.thrift.meta_data.FieldMetaData("battery_serial_number", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.CEW_FIRMWARE_VERSION, new org.apache.thrift.meta_data.FieldMetaData("cew_firmware_version", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Version.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(CewChirp.class, metaDataMap);
  }

  /**
   * Leaves every field null, so a fresh instance has no field set and serializes as an empty
   * struct.
   */
  public CewChirp() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CewChirp(CewChirp other) {
    // The strings are shared with other, which is harmless because String is immutable; the
    // Version goes through its own copy constructor, so this copy does not hold the same Version
    // reference as other.
    if (other.isSetCew_serial_number()) {
      this.cew_serial_number = other.cew_serial_number;
    }
    if (other.isSetBattery_serial_number()) {
      this.battery_serial_number = other.battery_serial_number;
    }
    if (other.isSetCew_firmware_version()) {
      this.cew_firmware_version = new Version(other.cew_firmware_version);
    }
  }

  /**
   * Delegates to the copy constructor, so the field-by-field copy rules there apply here too.
   */
  public CewChirp deepCopy() {
    return new CewChirp(this);
  }

  @Override
  public void clear() {
    this.cew_serial_number = null;
    this.battery_serial_number = null;
    this.cew_firmware_version = null;
  }

  public String getCew_serial_number() {
    return this.cew_serial_number;
  }

  public void setCew_serial_number(String cew_serial_number) {
    this.cew_serial_number = cew_serial_number;
  }

  public void unsetCew_serial_number() {
    this.cew_serial_number = null;
  }

  /** Returns true if field cew_serial_number is set (has been assigned a value) and false otherwise */
  public boolean isSetCew_serial_number() {
    return this.cew_serial_number != null;
  }

  /**
   * Passing true does nothing, because presence comes only from a non-null value; the readers call
   * this with true after assigning, and only false has an effect.
   */
  public void setCew_serial_numberIsSet(boolean value) {
    if (!value) {
      this.cew_serial_number = null;
    }
  }

  public String getBattery_serial_number() {
    return this.battery_serial_number;
  }

  public void setBattery_serial_number(String battery_serial_number) {
    this.battery_serial_number = battery_serial_number;
  }

  public void unsetBattery_serial_number() {
    this.battery_serial_number = null;
  }

  /** Returns true if field battery_serial_number is set (has been assigned a value) and false otherwise */
  public boolean isSetBattery_serial_number() {
    return this.battery_serial_number != null;
  }

  public void setBattery_serial_numberIsSet(boolean value) {
    if (!value) {
      this.battery_serial_number = null;
    }
  }

  public Version getCew_firmware_version() {
    return this.cew_firmware_version;
  }

  public void setCew_firmware_version(Version cew_firmware_version) {
    this.cew_firmware_version = cew_firmware_version;
  }

  public void unsetCew_firmware_version() {
    this.cew_firmware_version = null;
  }

  /** Returns true if field cew_firmware_version is set (has been assigned a value) and false otherwise */
  public boolean isSetCew_firmware_version() {
    return this.cew_firmware_version != null;
  }

  public void setCew_firmware_versionIsSet(boolean value) {
    if (!value) {
      this.cew_firmware_version = null;
    }
  }

  /**
   * A null value unsets the field; a non-null value is cast to the field's type, so passing the
   * wrong type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case CEW_SERIAL_NUMBER:
      if (value == null) {
        unsetCew_serial_number();
      } else {
        setCew_serial_number((String)value);
      }
      break;

    case BATTERY_SERIAL_NUMBER:
      if (value == null) {
        unsetBattery_serial_number();
      } else {
        setBattery_serial_number((String)value);
      }
      break;

    case CEW_FIRMWARE_VERSION:
      if (value == null) {
        unsetCew_firmware_version();
      } else {
        setCew_firmware_version((Version)value);
      }
      break;

    }
  }

  /**
   * Returns null for an unset field; because the switch covers every constant, the exception at
   * the end is reached only if a new constant is added without a case.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CEW_SERIAL_NUMBER:
      return getCew_serial_number();

    case BATTERY_SERIAL_NUMBER:
      return getBattery_serial_number();

    case CEW_FIRMWARE_VERSION:
      return getCew_firmware_version();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Explicit null check so a null argument gives IllegalArgumentException rather than the
    // NullPointerException a switch on a null enum would raise.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CEW_SERIAL_NUMBER:
      return isSetCew_serial_number();
    case BATTERY_SERIAL_NUMBER:
      return isSetBattery_serial_number();
    case CEW_FIRMWARE_VERSION:
      return isSetCew_firmware_version();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any object that is not a CewChirp, including null, is unequal; otherwise the typed overload
    // decides.
    if (that instanceof CewChirp)
      return this.equals((CewChirp)that);
    return false;
  }

  /**
   * For each field, two absent values match, one present and one absent do not, and two present
   * values must be equal; e.g. {serial "A"} and {serial "A", battery "B"} differ at the battery
   * field.
   */
  public boolean equals(CewChirp that) {
    if (that == null)
      return false;

    boolean this_present_cew_serial_number = true && this.isSetCew_serial_number();
    boolean that_present_cew_serial_number = true && that.isSetCew_serial_number();
    if (this_present_cew_serial_number || that_present_cew_serial_number) {
      if (!(this_present_cew_serial_number && that_present_cew_serial_number))
        return false;
      if (!this.cew_serial_number.equals(that.cew_serial_number))
        return false;
    }

    boolean this_present_battery_serial_number = true && this.isSetBattery_serial_number();
    boolean that_present_battery_serial_number = true && that.isSetBattery_serial_number();
    if (this_present_battery_serial_number || that_present_battery_serial_number) {
      if (!(this_present_battery_serial_number && that_present_battery_serial_number))
        return false;
      if (!this.battery_serial_number.equals(that.battery_serial_number))
        return false;
    }

    boolean this_present_cew_firmware_version = true && this.isSetCew_firmware_version();
    boolean that_present_cew_firmware_version = true && that.isSetCew_firmware_version();
    if (this_present_cew_firmware_version || that_present_cew_firmware_version) {
      if (!(this_present_cew_firmware_version && that_present_cew_firmware_version))
        return false;
      if (!this.cew_firmware_version.equals(that.cew_firmware_version))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list with a presence flag for each field, followed by the value when present, so
    // unset fields add only false; an empty instance hashes the list [false, false, false].
    List<Object> list = new ArrayList<Object>();

    boolean present_cew_serial_number = true && (isSetCew_serial_number());
    list.add(present_cew_serial_number);
    if (present_cew_serial_number)
      list.add(cew_serial_number);

    boolean present_battery_serial_number = true && (isSetBattery_serial_number());
    list.add(present_battery_serial_number);
    if (present_battery_serial_number)
      list.add(battery_serial_number);

    boolean present_cew_firmware_version = true && (isSetCew_firmware_version());
    list.add(present_cew_firmware_version);
    if (present_cew_firmware_version)
      list.add(cew_firmware_version);

    return list.hashCode();
  }

  @Override
  public int compareTo(CewChirp other) {
    // Only differs when a subclass is involved; then the class names decide the order and no
    // fields are compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compareTo ranks false below true, so an instance missing a field sorts before one
    // that has it; e.g. this has a serial and other does not, giving 1 at once.
    lastComparison = Boolean.valueOf(isSetCew_serial_number()).compareTo(other.isSetCew_serial_number());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Values are compared only when both sides have the field, because the presence check above
    // has already returned if only one side had it.
    if (isSetCew_serial_number()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cew_serial_number, other.cew_serial_number);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBattery_serial_number()).compareTo(other.isSetBattery_serial_number());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBattery_serial_number()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.battery_serial_number, other.battery_serial_number);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCew_firmware_version()).compareTo(other.isSetCew_firmware_version());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCew_firmware_version()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.cew_firmware_version, other.cew_firmware_version);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Same lookup as findByThriftId; returns null for unknown ids.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Picks the scheme factory from the protocol's scheme class and creates a new scheme object on
    // each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Only set fields are printed, with ", " before each field after the first; e.g. only battery
    // "B" gives "CewChirp(battery_serial_number:B)".
    StringBuilder sb = new StringBuilder("CewChirp(");
    boolean first = true;

    if (isSetCew_serial_number()) {
      sb.append("cew_serial_number:");
      if (this.cew_serial_number == null) {
        sb.append("null");
      } else {
        sb.append(this.cew_serial_number);
      }
      first = false;
    }
    if (isSetBattery_serial_number()) {
      if (!first) sb.append(", ");
      sb.append("battery_serial_number:");
      if (this.battery_serial_number == null) {
        sb.append("null");
      } else {
        sb.append(this.battery_serial_number);
      }
      first = false;
    }
    if (isSetCew_firmware_version()) {
      if (!first) sb.append(", ");
      sb.append("cew_firmware_version:");
      if (this.cew_firmware_version == null) {
        sb.append("null");
      } else {
        sb.append(this.cew_firmware_version);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so the only check is to validate the nested Version when it is present.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (cew_firmware_version != null) {
      cew_firmware_version.validate();
    }
  }

  public static class CewChirpStandardSchemeFactory implements SchemeFactory {
    public CewChirpStandardScheme getScheme() {
      return new CewChirpStandardScheme();
    }
  }

  public static class CewChirpStandardScheme extends StandardScheme<CewChirp> {

    /**
     * Reads field headers until STOP. A known id whose wire type matches is stored; a known id
     * with the wrong wire type, or an unknown id, is skipped, so a sender that adds fields does
     * not break this reader.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, CewChirp struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // CEW_SERIAL_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.cew_serial_number = iprot.readString();
              struct.setCew_serial_numberIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // BATTERY_SERIAL_NUMBER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.battery_serial_number = iprot.readString();
              struct.setBattery_serial_numberIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CEW_FIRMWARE_VERSION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new Version is created before reading, so a Version already held by the struct
              // is replaced rather than overwritten in place.
              struct.cew_firmware_version = new Version();
              struct.cew_firmware_version.read(iprot);
              struct.setCew_firmware_versionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct has been consumed, so a validation failure leaves the
      // protocol positioned after this struct.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, CewChirp struct) throws org.apache.thrift.TException {
      // Validating before writeStructBegin means an invalid nested Version throws before any bytes
      // of this struct are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Unset fields are omitted entirely, so an empty instance writes only the struct begin, a
      // field stop and the struct end.
      if (struct.cew_serial_number != null) {
        if (struct.isSetCew_serial_number()) {
          oprot.writeFieldBegin(CEW_SERIAL_NUMBER_FIELD_DESC);
          oprot.writeString(struct.cew_serial_number);
          oprot.writeFieldEnd();
        }
      }
      if (struct.battery_serial_number != null) {
        if (struct.isSetBattery_serial_number()) {
          oprot.writeFieldBegin(BATTERY_SERIAL_NUMBER_FIELD_DESC);
          oprot.writeString(struct.battery_serial_number);
          oprot.writeFieldEnd();
        }
      }
      if (struct.cew_firmware_version != null) {
        if (struct.isSetCew_firmware_version()) {
          oprot.writeFieldBegin(CEW_FIRMWARE_VERSION_FIELD_DESC);
          struct.cew_firmware_version.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The stop marker is what ends the standard reader's loop; without it the reader would keep
      // reading the following data as fields.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class CewChirpTupleSchemeFactory implements SchemeFactory {
    public CewChirpTupleScheme getScheme() {
      return new CewChirpTupleScheme();
    }
  }

  public static class CewChirpTupleScheme extends TupleScheme<CewChirp> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, CewChirp struct) throws org.apache.thrift.TException {
      // The cast means this scheme works only with a TTupleProtocol; any other protocol throws
      // ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1. E.g. battery and version set gives bits 1 and 2, written as
      // a three-bit mask, followed by the battery string and then the Version.
      BitSet optionals = new BitSet();
      if (struct.isSetCew_serial_number()) {
        optionals.set(0);
      }
      if (struct.isSetBattery_serial_number()) {
        optionals.set(1);
      }
      if (struct.isSetCew_firmware_version()) {
        optionals.set(2);
      }
      // The width 3 and the value order must match the reader exactly, because the tuple encoding
      // carries no field ids or types to resync on.
      oprot.writeBitSet(optionals, 3);
      if (struct.isSetCew_serial_number()) {
        oprot.writeString(struct.cew_serial_number);
      }
      if (struct.isSetBattery_serial_number()) {
        oprot.writeString(struct.battery_serial_number);
      }
      if (struct.isSetCew_firmware_version()) {
        struct.cew_firmware_version.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, CewChirp struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Mirrors the writer: reads the three-bit mask, then each present value in id order; unlike
      // the standard reader, it does not call validate afterwards.
      BitSet incoming = iprot.readBitSet(3);
      if (incoming.get(0)) {
        struct.cew_serial_number = iprot.readString();
        struct.setCew_serial_numberIsSet(true);
      }
      if (incoming.get(1)) {
        struct.battery_serial_number = iprot.readString();
        struct.setBattery_serial_numberIsSet(true);
      }
      if (incoming.get(2)) {
        struct.cew_firmware_version = new Version();
        struct.cew_firmware_version.read(iprot);
        struct.setCew_firmware_versionIsSet(true);
      }
    }
  }

}
