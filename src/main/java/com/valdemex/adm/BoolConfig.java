/*
 * Holds a required boolean and an optional 64-bit timestamp as a Thrift struct. A byte of isset
 * bits records which of the two primitives has been assigned, since primitives cannot be null.
 * Setters store the value and raise its bit, unset methods only clear the bit, and the generic
 * setFieldValue, getFieldValue and isSet route through them by _Fields constant. read and write
 * pick a scheme by the protocol's scheme class. The standard scheme tags fields by id and skips
 * unknown or mistyped ones. The tuple scheme writes value, then a one-bit presence mask, then the
 * timestamp, so both ends must agree on that order.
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
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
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

public class BoolConfig implements TBase<BoolConfig, BoolConfig._Fields>, java.io.Serializable, Cloneable, Comparable<BoolConfig> {
  public static final TStruct STRUCT_DESC = new TStruct("BoolConfig");
  /**
   * Ids 1 and 2 are what the standard scheme writes and matches on read, so changing them makes
   * existing encoded data unreadable by this class.
   */
  public static final TField VALUE_FIELD_DESC = new TField("value", TType.BOOL, (short)1);
  public static final TField DATE_MODIFIED_FIELD_DESC = new TField("dateModified", TType.I64, (short)2);

  /**
   * Read and write look up a factory here by the protocol's scheme class; an unregistered class
   * leaves the lookup null and the call throws NullPointerException.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new BoolConfigStandardSchemeFactory());
    schemes.put(TupleScheme.class, new BoolConfigTupleSchemeFactory());
  }

  /**
   * These default to false and 0; whether they hold assigned data is tracked by __isset_bitfield,
   * not by their values.
   */
  public boolean value; // required
  public long dateModified; // optional

  public enum _Fields implements TFieldIdEnum {
    VALUE((short)1, "value"),
    DATE_MODIFIED((short)2, "dateModified");

    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Maps wire ids 1 and 2 to their constants and any other id to null, which fieldForId passes
     * straight to its callers.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // VALUE
          return VALUE;
        case 2: // DATE_MODIFIED
          return DATE_MODIFIED;
        default:
          return null;
      }
    }

    private final short _thriftId;
    private final String _fieldName;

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
  private static final int __VALUE_ISSET_ID = 0;
  private static final int __DATEMODIFIED_ISSET_ID = 1;
  /**
   * Bit 0 marks value and bit 1 marks dateModified; setting both gives 0b11, and a later
   * unsetDateModified leaves 0b01.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // VALUE is registered as REQUIRED and DATE_MODIFIED as OPTIONAL, the latter tagged with the
    // typedef name Timestamp; addStructMetaDataMap publishes this for reflective callers.
    tmpMap.put(_Fields.VALUE, new FieldMetaData("value", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.DATE_MODIFIED, new FieldMetaData("dateModified", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64, "Timestamp")));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(BoolConfig.class, metaDataMap);
  }

  public BoolConfig() {
  }

  /**
   * Raises value's bit so the required check on standard read treats it as present; dateModified
   * stays unset.
   */
  public BoolConfig(
    boolean value)
  {
    this();
    this.value = value;
    setValueIsSet(true);
  }

  /**
   * Copies the isset bits together with both primitives, so the copy reports the same fields as
   * set; with no reference fields, deepCopy needs nothing more.
   */
  public BoolConfig(BoolConfig other) {
    __isset_bitfield = other.__isset_bitfield;
    this.value = other.value;
    this.dateModified = other.dateModified;
  }

  public BoolConfig deepCopy() {
    return new BoolConfig(this);
  }

  /**
   * Clears both bits and zeroes both values, returning the object to the state the no-argument
   * constructor produces.
   */
  @Override
  public void clear() {
    setValueIsSet(false);
    this.value = false;
    setDateModifiedIsSet(false);
    this.dateModified = 0;
  }

  /**
   * Returns the stored boolean even when its bit is clear, in which case it is the last assigned
   * value or false.
   */
  public boolean isValue() {
    return this.value;
  }

  public BoolConfig setValue(boolean value) {
    this.value = value;
    setValueIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; the stored boolean keeps its last value.
   */
  public void unsetValue() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __VALUE_ISSET_ID);
  }

  public boolean isSetValue() {
    return EncodingUtils.testBit(__isset_bitfield, __VALUE_ISSET_ID);
  }

  public void setValueIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __VALUE_ISSET_ID, value);
  }

  public long getDateModified() {
    return this.dateModified;
  }

  /**
   * Returns this so calls can be chained, for example new BoolConfig(true).setDateModified(5).
   */
  public BoolConfig setDateModified(long dateModified) {
    this.dateModified = dateModified;
    setDateModifiedIsSet(true);
    return this;
  }

  public void unsetDateModified() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DATEMODIFIED_ISSET_ID);
  }

  public boolean isSetDateModified() {
    return EncodingUtils.testBit(__isset_bitfield, __DATEMODIFIED_ISSET_ID);
  }

  public void setDateModifiedIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DATEMODIFIED_ISSET_ID, value);
  }

  /**
   * A null value unsets the field; otherwise the object is cast and unboxed, so anything other
   * than a Boolean for VALUE or a Long for DATE_MODIFIED throws ClassCastException, and a null
   * field throws NullPointerException from the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case VALUE:
      if (value == null) {
        unsetValue();
      } else {
        setValue((Boolean)value);
      }
      break;

    case DATE_MODIFIED:
      if (value == null) {
        unsetDateModified();
      } else {
        setDateModified((Long)value);
      }
      break;

    }
  }

  /**
   * Returns the primitive boxed whether or not its bit is set, so callers need isSet to tell an
   * assigned 0 from an unassigned one.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case VALUE:
      return isValue();

    case DATE_MODIFIED:
      return getDateModified();

    }
    throw new IllegalStateException();
  }

  /**
   * A null field throws IllegalArgumentException; both constants return their bit, so the final
   * throw is reached only by a constant with no case.
   */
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

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof BoolConfig)
      return this.equals((BoolConfig)that);
    return false;
  }

  /**
   * value is compared whatever its isset bit, while dateModified counts only when set on both
   * sides: true with dateModified unset differs from true with dateModified 5, but two instances
   * with it unset are equal whatever timestamps they store.
   */
  public boolean equals(BoolConfig that) {
    if (that == null)
      return false;

    boolean this_present_value = true;
    boolean that_present_value = true;
    if (this_present_value || that_present_value) {
      if (!(this_present_value && that_present_value))
        return false;
      if (this.value != that.value)
        return false;
    }

    boolean this_present_dateModified = true && this.isSetDateModified();
    boolean that_present_dateModified = true && that.isSetDateModified();
    if (this_present_dateModified || that_present_dateModified) {
      if (!(this_present_dateModified && that_present_dateModified))
        return false;
      if (this.dateModified != that.dateModified)
        return false;
    }

    return true;
  }

  /**
   * Builds the same presence-then-value sequence that equals checks, so equal objects hash alike;
   * value true with dateModified unset gives the list [true, true, false].
   */
  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_value = true;
    list.add(present_value);
    if (present_value)
      list.add(value);

    boolean present_dateModified = true && (isSetDateModified());
    list.add(present_dateModified);
    if (present_dateModified)
      list.add(dateModified);

    return list.hashCode();
  }

  /**
   * Orders by whether value is set (unset first), then false before true, then by whether
   * dateModified is set, then numerically by timestamp; the first difference decides, and
   * comparing against null throws NullPointerException.
   */
  @Override
  public int compareTo(BoolConfig other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetValue()).compareTo(other.isSetValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValue()) {
      lastComparison = TBaseHelper.compareTo(this.value, other.value);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDateModified()).compareTo(other.isSetDateModified());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDateModified()) {
      lastComparison = TBaseHelper.compareTo(this.dateModified, other.dateModified);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * value is always printed and dateModified only when set, as in BoolConfig(value:true,
   * dateModified:5); first is already false after value, so the separator is always added before
   * dateModified.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("BoolConfig(");
    boolean first = true;
    sb.append("value:");
    sb.append(this.value);
    first = false;
    if (isSetDateModified()) {
      if (!first) sb.append(", ");
      sb.append("dateModified:");
      sb.append(this.dateModified);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Performs no checks, so writing never rejects an unset value; the required check lives only in
   * the standard read.
   */
  public void validate() throws TException {
  }

  public static class BoolConfigStandardSchemeFactory implements SchemeFactory {
    public BoolConfigStandardScheme getScheme() {
      return new BoolConfigStandardScheme();
    }
  }

  public static class BoolConfigStandardScheme extends StandardScheme<BoolConfig> {

    /**
     * A field is stored only when both its id and wire type match; a known id with another type,
     * or any unknown id, is skipped by type, so extra or retyped fields do not stop decoding.
     */
    public void read(TProtocol iprot, BoolConfig struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // VALUE
            if (schemeField.type == TType.BOOL) {
              struct.value = iprot.readBool();
              struct.setValueIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DATE_MODIFIED
            if (schemeField.type == TType.I64) {
              struct.dateModified = iprot.readI64();
              struct.setDateModifiedIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Checked after the loop because fields may arrive in any order; if value is missing, the
      // TProtocolException carries the partially read struct's toString.
      if (!struct.isSetValue()) {
        throw new TProtocolException("Required field 'value' was not found in serialized data! Struct: " + struct.toString());
      }
      struct.validate();
    }

    /**
     * value is written on every call, even with its bit clear, while dateModified is written only
     * when set; the stop marker ends the field list that the reader's loop waits for.
     */
    public void write(TProtocol oprot, BoolConfig struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(VALUE_FIELD_DESC);
      oprot.writeBool(struct.value);
      oprot.writeFieldEnd();
      if (struct.isSetDateModified()) {
        oprot.writeFieldBegin(DATE_MODIFIED_FIELD_DESC);
        oprot.writeI64(struct.dateModified);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class BoolConfigTupleSchemeFactory implements SchemeFactory {
    public BoolConfigTupleScheme getScheme() {
      return new BoolConfigTupleScheme();
    }
  }

  public static class BoolConfigTupleScheme extends TupleScheme<BoolConfig> {

    /**
     * No field ids go on the wire: value comes first, then a one-bit mask whose bit 0 flags
     * dateModified, then the timestamp only if flagged; value false with dateModified 7 gives bool
     * false, mask {0}, i64 7.
     */
    @Override
    public void write(TProtocol prot, BoolConfig struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeBool(struct.value);
      BitSet optionals = new BitSet();
      if (struct.isSetDateModified()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetDateModified()) {
        oprot.writeI64(struct.dateModified);
      }
    }

    /**
     * Mirrors write in the same order; value is always marked set because the tuple form always
     * carries it, and the width 1 passed to readBitSet must match the writer's.
     */
    @Override
    public void read(TProtocol prot, BoolConfig struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.value = iprot.readBool();
      struct.setValueIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.dateModified = iprot.readI64();
        struct.setDateModifiedIsSet(true);
      }
    }
  }

}
