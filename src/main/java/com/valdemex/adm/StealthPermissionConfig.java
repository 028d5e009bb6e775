/*
 * Holds one permission setting: a required StealthPermissionType value and an optional long
 * dateModified, with Thrift serialization in two wire forms. read and write pick a scheme from the
 * static schemes map by the protocol's scheme class. The standard scheme writes tagged fields (id
 * 1 as i32, id 2 as i64) and skips unknown or mistyped ones. The tuple scheme always writes value,
 * then a one-bit set telling whether dateModified follows. Presence of value means non-null,
 * presence of dateModified means bit 0 of __isset_bitfield, and equals, hashCode, compareTo,
 * toString and both schemes check those flags rather than raw contents.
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

public class StealthPermissionConfig implements TBase<StealthPermissionConfig, StealthPermissionConfig._Fields>, Serializable, Cloneable, Comparable<StealthPermissionConfig> {

  public static final TStruct STRUCT_DESC = new TStruct("StealthPermissionConfig");

  /**
   * These descriptors carry the wire ids that findByThriftId and the standard reader's switch also
   * use. Changing an id here without the others would break round-trips.
   */
  public static final TField VALUE_FIELD_DESC = new TField("value", TType.I32, (short)1);

  public static final TField DATE_MODIFIED_FIELD_DESC = new TField("dateModified", TType.I64, (short)2);

  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  public StealthPermissionType value;
  public long dateModified;
  /**
   * Bit 0 records whether dateModified has been assigned, since a primitive long cannot be null. A
   * stored 0 and "unset" are told apart only by this bit.
   */
  public byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    schemes.put(StandardScheme.class, new StealthPermissionConfigStandardSchemeFactory());
    schemes.put(TupleScheme.class, new StealthPermissionConfigTupleSchemeFactory());
    // optional fields of this struct
    _Fields[] optionals = {_Fields.DATE_MODIFIED};
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.VALUE, new FieldMetaData("value", TFieldRequirementType.REQUIRED, new EnumMetaData(TType.ENUM, StealthPermissionType.class)));

    // The dateModified metadata is tagged with the typedef name "Timestamp" but is stored as a
    // plain I64.
    tmpMap.put(_Fields.DATE_MODIFIED, new FieldMetaData("dateModified", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I64, "Timestamp")));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(StealthPermissionConfig.class, metaDataMap);
  }

  public StealthPermissionType getValue() {
    return this.value;
  }

  public boolean isSetValue() {
    return (this.value != null);
  }

  /**
   * Passing true does nothing, because value counts as present whenever it is non-null. Only false
   * changes state, by nulling the field.
   */
  public void setValueIsSet(boolean value) {
    if (!value)
      this.value = null; 
  }

  public boolean isSetDateModified() {
    return EncodingUtils.testBit(this.__isset_bitfield, 0);
  }

  public void setDateModifiedIsSet(boolean value) {
    this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
  }

  public StealthPermissionConfig() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public StealthPermissionConfig(StealthPermissionConfig other) {
    // Copying the bitfield carries over whether dateModified was set. The enum constant in value
    // is shared rather than copied.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetValue()) {
      this.value = other.value;
    }
    this.dateModified = other.dateModified;
  }

  public StealthPermissionConfig deepCopy() {
    return new StealthPermissionConfig(this);
  }

  public void clear() {
    this.value = null;
    // Clearing the bit is what makes dateModified read as absent. Resetting the number to 0 alone
    // would leave isSetDateModified true.
    setDateModifiedIsSet(false);
    this.dateModified = 0;
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case VALUE:
      if (value == null) {
        setValueIsSet(false);
      } else {
        // A non-null argument must be a StealthPermissionType or the cast throws
        // ClassCastException. A null argument unsets the field instead.
        this.value = (StealthPermissionType)value;
      }
      break;

    case DATE_MODIFIED:
      if (value == null) {
        setDateModifiedIsSet(false);
      } else {
        // The argument must be a Long, which is auto-unboxed. The following
        // setDateModifiedIsSet(true) is required so that writers and equals see the field as
        // present.
        this.dateModified = (Long)value;
        setDateModifiedIsSet(true);
      }
      break;
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case VALUE:
      return this.value;

    case DATE_MODIFIED:
      // Returns the boxed long even when the field is unset, so callers need isSet to tell a
      // stored 0 from an absent field.
      return this.dateModified;
    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case VALUE:
      return isSetValue();
    case DATE_MODIFIED:
      return isSetDateModified();
    }
    throw new IllegalStateException();
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public boolean equals(Object that) {
    if (that == null)
      return false; 
    if (that instanceof StealthPermissionConfig)
      return equals((StealthPermissionConfig)that); 
    return false;
  }

  public boolean equals(StealthPermissionConfig that) {
    if (that == null)
      return false; 
    boolean this_present_value = isSetValue();
    boolean that_present_value = that.isSetValue();
    // Two structs match on a field if both lack it, or both have it with equal values; if only one
    // side has it, equals returns false. For example, if a holds dateModified 5 with its bit clear
    // and b is fresh, they are equal, because the stored number is ignored when the bit is clear.
    if (this_present_value || that_present_value) {
      if (!this_present_value || !that_present_value)
        return false; 
      if (!this.value.equals(that.value))
        return false; 
    } 
    boolean this_present_dateModified = isSetDateModified();
    boolean that_present_dateModified = that.isSetDateModified();
    if (this_present_dateModified || that_present_dateModified) {
      if (!this_present_dateModified || !that_present_dateModified)
        return false; 
      if (this.dateModified != that.dateModified)
        return false; 
    } 
    return true;
  }

  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    // Each field adds its presence flag and, only when present, its value (the enum's int code for
    // value). Unset fields therefore hash alike whatever they still hold, which matches equals.
    boolean present_value = isSetValue();
    list.add(Boolean.valueOf(present_value));
    if (present_value)
      list.add(Integer.valueOf(this.value.value)); 
    boolean present_dateModified = isSetDateModified();
    list.add(Boolean.valueOf(present_dateModified));
    if (present_dateModified)
      list.add(Long.valueOf(this.dateModified)); 
    return list.hashCode();
  }

  public int compareTo(StealthPermissionConfig other) {
    // Objects of another class are ordered by class name. Otherwise fields are compared in id
    // order: presence first, with absent sorting before present since false < true, then the value
    // itself.
    if (!StealthPermissionConfig.class.equals(other.getClass()))
      return StealthPermissionConfig.class.getName().compareTo(other.getClass().getName()); 
    int lastComparison = 0;
    lastComparison = Boolean.valueOf(isSetValue()).compareTo(Boolean.valueOf(other.isSetValue()));
    if (lastComparison != 0)
      return lastComparison; 
    if (isSetValue()) {
      // For enums, TBaseHelper.compareTo falls back to the enum's natural order, which is
      // declaration order rather than the numeric code.
      lastComparison = TBaseHelper.compareTo(this.value, other.value);
      if (lastComparison != 0)
        return lastComparison; 
    } 
    lastComparison = Boolean.valueOf(isSetDateModified()).compareTo(Boolean.valueOf(other.isSetDateModified()));
    if (lastComparison != 0)
      return lastComparison; 
    if (isSetDateModified()) {
      lastComparison = TBaseHelper.compareTo(this.dateModified, other.dateModified);
      if (lastComparison != 0)
        return lastComparison; 
    } 
    return 0;
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("StealthPermissionConfig(");
    boolean first = true;
    sb.append("value:");
    if (this.value == null) {
      sb.append("null");
    } else {
      sb.append(this.value);
    } 
    // value is always printed, even as "null", so first is cleared unconditionally. A set
    // dateModified is then preceded by ", ", for example "StealthPermissionConfig(value:V,
    // dateModified:7)".
    first = false;
    if (isSetDateModified()) {
      if (!first) {
        sb.append(", ");
      } else {
        first = false;
      } 
      sb.append("dateModified:");
      sb.append(this.dateModified);
    } 
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // The standard scheme calls this at the end of read and at the start of write. A struct
    // without value therefore cannot be written in standard form. A standard read whose id 1 was
    // missing or mistyped fails here, after the whole struct has been consumed.
    if (this.value == null) {
      throw new TProtocolException("Required field 'value' was not present! Struct: " + toString());
    }
  }

  public enum _Fields implements TFieldIdEnum {
    VALUE((short)1, "value"),
    DATE_MODIFIED((short)2, "dateModified");

    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    private final short _thriftId;
    public final String _fieldName;

    static {
      // Fills the name lookup once at class load, keyed by the wire field names "value" and
      // "dateModified".
      for (_Fields field : EnumSet.allOf(_Fields.class))
        byName.put(field._fieldName, field); 
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Returns null for any id other than 1 or 2; the standard reader mirrors this by skipping
      // such fields.
      switch(fieldId) {
        case 1: // VALUE
          return VALUE;
        case 2: // DATE_MODIFIED
          return DATE_MODIFIED;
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
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }
  }

  public static class StealthPermissionConfigStandardSchemeFactory implements SchemeFactory {
    public StealthPermissionConfig.StealthPermissionConfigStandardScheme getScheme() {
      return new StealthPermissionConfig.StealthPermissionConfigStandardScheme();
    }
  }

  public static class StealthPermissionConfigStandardScheme extends StandardScheme<StealthPermissionConfig> {
    public void read(TProtocol iprot, StealthPermissionConfig struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP)
          break;
        switch (schemeField.id) {
          case 1:
            // A field with id 1 but a different wire type is skipped rather than misread. value
            // then stays as it was, so a fresh struct fails validate.
            if (schemeField.type == TType.I32) {
              struct.value = StealthPermissionType.findByValue(iprot.readI32());
              struct.setValueIsSet(true);
              break;
            } 
            // skip consumes the whole value of the given type, nested values included, with
            // Integer.MAX_VALUE as the depth limit. This way the next readFieldBegin starts at a
            // field header.
            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            break;

          case 2:
            if (schemeField.type == TType.I64) {
              // dateModified becomes present only when it arrives with the I64 type; otherwise its
              // bit keeps whatever state it had before read.
              struct.dateModified = iprot.readI64();
              struct.setDateModifiedIsSet(true);
              break;
            } 
            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            break;

          default:
            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            break;
        } 
        iprot.readFieldEnd();
      } 
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, StealthPermissionConfig struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(StealthPermissionConfig.STRUCT_DESC);
      // validate has already thrown if value is null, so this check always passes here. The
      // optional dateModified is written only when its bit is set, so an unset field leaves no
      // bytes.
      if (struct.value != null) {
        oprot.writeFieldBegin(StealthPermissionConfig.VALUE_FIELD_DESC);
        oprot.writeI32(struct.value.value);
        oprot.writeFieldEnd();
      } 
      if (struct.isSetDateModified()) {
        oprot.writeFieldBegin(StealthPermissionConfig.DATE_MODIFIED_FIELD_DESC);
        oprot.writeI64(struct.dateModified);
        oprot.writeFieldEnd();
      } 
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  public static class StealthPermissionConfigTupleSchemeFactory implements SchemeFactory {
    public StealthPermissionConfig.StealthPermissionConfigTupleScheme getScheme() {
      return new StealthPermissionConfig.StealthPermissionConfigTupleScheme();
    }
  }

  public static class StealthPermissionConfigTupleScheme extends TupleScheme<StealthPermissionConfig> {
    public void write(TProtocol prot, StealthPermissionConfig struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      // The tuple form has no field ids or types. The required value is written first with no
      // presence marker, so reader and writer must agree on the exact field order.
      oprot.writeI32(struct.value.value);
      // bit 0 marks the optional dateModified field
      BitSet optionals = new BitSet();
      if (struct.isSetDateModified())
        optionals.set(0); 
      // Writes a one-bit set. If dateModified is set, the bit is 1 and its i64 follows; if not,
      // the bit is 0 and nothing follows.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetDateModified())
        oprot.writeI64(struct.dateModified); 
    }

    public void read(TProtocol prot, StealthPermissionConfig struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      // Reads in the same order the writer wrote: the i32 code for value, then the one-bit set,
      // then dateModified only if bit 0 is on. This path does not call validate.
      struct.value = StealthPermissionType.findByValue(iprot.readI32());
      struct.setValueIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.dateModified = iprot.readI64();
        struct.setDateModifiedIsSet(true);
      } 
    }
  }
}
