/*
 * Holds an optional wireless-options value and an optional dateModified timestamp, and serializes
 * them with Apache Thrift. Callers use the public fields or the TBase methods, which go through
 * the _Fields enum. read and write look up a scheme in the schemes map by the protocol's scheme
 * class. The standard scheme tags each field with an id and a type; the tuple scheme sends a
 * two-bit presence set and then the present values in a fixed order. value counts as present when
 * it is non-null, while dateModified is present when bit 0 of __isset_bitfield is set, because a
 * long cannot be null.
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

public class WirelessOverride implements TBase<WirelessOverride, WirelessOverride._Fields>, Serializable, Cloneable, Comparable<WirelessOverride> {
  public static final TStruct STRUCT_DESC = new TStruct("WirelessOverride");

  /**
   * Field ids 1 and 2 and wire types I32 and I64 must agree with the cases in findByThriftId and
   * in the standard scheme's read switch, or the reader skips those fields.
   */
  public static final TField VALUE_FIELD_DESC = new TField("value", TType.I32, (short)1);
  public static final TField DATE_MODIFIED_FIELD_DESC = new TField("dateModified", TType.I64, (short)2);

  /**
   * Filled once at class load. read and write index it with the protocol's scheme class, so a
   * protocol whose scheme is neither of these two gets null back and the call fails with a
   * NullPointerException.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new WirelessOverrideStandardSchemeFactory());
    schemes.put(TupleScheme.class, new WirelessOverrideTupleSchemeFactory());
  }

  /**
   * 
   * @see WirelessOptions
   */
  public WirelessOptions value; // optional
  /**
   * Meaningful only when isSetDateModified is true. A stored 0 with the bit clear counts as
   * absent, and equals, hashCode, compareTo and both writers then ignore the raw value.
   */
  public long dateModified; // optional

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * 
     * @see WirelessOptions
     */
    VALUE((short)1, "value"),
    DATE_MODIFIED((short)2, "dateModified");

    /**
     * Built from every constant in the static block below, so a lookup by field name covers both
     * fields.
     */
    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field._fieldName, field);
      }
    }

    private final short _thriftId;
    public final String _fieldName;

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Unknown ids return null, and fieldForId passes that null on to its caller.
      switch(fieldId) {
        case 1: // VALUE
          return VALUE;
        case 2: // DATE_MODIFIED
          return DATE_MODIFIED;
        default:
          return null;
      }
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

  }

  // isset id assignments
  private static final int __DATEMODIFIED_ISSET_ID = 0;
  /**
   * Bit __DATEMODIFIED_ISSET_ID (0) records whether dateModified was assigned. The copy
   * constructor copies this byte whole.
   */
  public byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.VALUE,_Fields.DATE_MODIFIED};
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    // The EnumMap keeps entries in field-id order. The unmodifiable view is registered with
    // FieldMetaData under this class.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.VALUE, new FieldMetaData("value", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, WirelessOptions.class)));
    tmpMap.put(_Fields.DATE_MODIFIED, new FieldMetaData("dateModified", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64, "Timestamp")));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(WirelessOverride.class, metaDataMap);
  }

  public WirelessOverride() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public WirelessOverride(WirelessOverride other) {
    // Copying the bitfield together with the raw dateModified keeps its presence intact. value is
    // copied by reference.
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetValue()) {
      this.value = other.value;
    }
    this.dateModified = other.dateModified;
  }

  @Override
  public WirelessOverride deepCopy() {
    return new WirelessOverride(this);
  }

  @Override
  public void clear() {
    // Both fields end up absent: value through null and dateModified through its bit. Zeroing the
    // long only tidies up, because every reader checks the bit first.
    this.value = null;
    setDateModifiedIsSet(false);
    this.dateModified = 0;
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case VALUE:
      // A null argument unsets the field. For VALUE any non-null object is cast, so a wrong type
      // throws ClassCastException.
      if (value == null) {
        setValueIsSet(false);
      } else {
        this.value = (WirelessOptions)value;
      }
      break;

    case DATE_MODIFIED:
      if (value == null) {
        setDateModifiedIsSet(false);
      } else {
        // The Long is unboxed and the bit is set, so a passed 0 counts as present.
        this.dateModified = (Long)value;
        setDateModifiedIsSet(true);
      }
      break;
    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case VALUE:
      return this.value;

    case DATE_MODIFIED:
      // Returns the raw long, boxed, even when its bit is clear, so callers that need presence
      // must call isSet first.
      return this.dateModified;
    }
    // Every constant has a case, so this line runs only for a constant that has no case. A null
    // field makes the switch throw NullPointerException before reaching it.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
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
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof WirelessOverride)
      return this.equals((WirelessOverride)that);
    return false;
  }

  @Override
  public int hashCode() {
    // Combines each presence flag with the field's value when present, to match equals. Two
    // objects with the same fields set to the same values hash alike, whatever their unset raw
    // values are. value contributes its int value, not the enum object.
    List<Object> list = new ArrayList<Object>();

    boolean present_value = true && (isSetValue());
    list.add(present_value);
    if (present_value)
      list.add(this.value.value);

    boolean present_dateModified = true && (isSetDateModified());
    list.add(present_dateModified);
    if (present_dateModified)
      list.add(dateModified);

    return list.hashCode();
  }

  public boolean isSetDateModified() {
    return EncodingUtils.testBit(__isset_bitfield, __DATEMODIFIED_ISSET_ID);
  }

  public boolean isSetValue() {
    // A non-null value is the only presence marker for this field, so setValueIsSet(true) has
    // nothing to record.
    return this.value != null;
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void setDateModifiedIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DATEMODIFIED_ISSET_ID, value);
  }

  public void setValueIsSet(boolean value) {
    // Only false has an effect. The readers call this with true after assigning value, and that
    // call does nothing.
    if (!value) {
      this.value = null;
    }
  }

  /**
   * Lists only the set fields, separated by commas. With only dateModified set to 5, the result is
   * WirelessOverride(dateModified:5).
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("WirelessOverride(");
    boolean first = true;

    if (isSetValue()) {
      sb.append("value:");
      if (this.value == null) {
        sb.append("null");
      } else {
        sb.append(this.value);
      }
      first = false;
    }
    if (isSetDateModified()) {
      if (!first) sb.append(", ");
      sb.append("dateModified:");
      sb.append(this.dateModified);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public int compareTo(WirelessOverride other) {
    // Objects of different runtime classes are ordered by class name before any field is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    WirelessOverride typedOther = other;

    // Fields are compared in id order, value before dateModified. Boolean ordering puts an absent
    // field before a present one, so if only the other object has value the result is negative.
    lastComparison = Boolean.valueOf(isSetValue()).compareTo(typedOther.isSetValue());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValue()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.value, typedOther.value);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDateModified()).compareTo(typedOther.isSetDateModified());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDateModified()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dateModified, typedOther.dateModified);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * A field absent on both sides is ignored, and a field absent on only one side makes the objects
   * unequal. For example, two instances whose dateModified bits are clear are equal even if their
   * raw longs are 3 and 7.
   */
  public boolean equals(WirelessOverride that) {
    if (that == null)
      return false;

    boolean this_present_value = true && this.isSetValue();
    boolean that_present_value = true && that.isSetValue();
    if (this_present_value || that_present_value) {
      if (!(this_present_value && that_present_value))
        return false;
      if (!this.value.equals(that.value))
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
   * Both fields are optional, so there is nothing to check, even though read calls this at its end
   * and write calls it at its start.
   */
  public void validate() throws TException {
  }

  public static class WirelessOverrideStandardSchemeFactory implements SchemeFactory {
    public WirelessOverrideStandardScheme getScheme() {
      return new WirelessOverrideStandardScheme();
    }
  }

  public static class WirelessOverrideStandardScheme extends StandardScheme<WirelessOverride> {

    /**
     * Reads fields in any order until a STOP marker. An unknown id, or a known id with an
     * unexpected wire type, is skipped, so data carrying extra fields still loads.
     */
    public void read(TProtocol iprot, WirelessOverride struct) throws TException {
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
            if (schemeField.type == TType.I32) {
              // If findByValue gives null for an unrecognised number, value stays null and the
              // field reads as absent, because presence for value depends only on null.
              struct.value = WirelessOptions.findByValue(iprot.readI32());
              struct.setValueIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 2: // DATE_MODIFIED
            if (schemeField.type == TType.I64) {
              struct.dateModified = iprot.readI64();
              struct.setDateModifiedIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // validate has no checks, so a struct with neither field is accepted.
      struct.validate();
    }

    public void write(TProtocol oprot, WirelessOverride struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only present fields are written, each with its id and type header. The STOP field below
      // ends the struct for the reader's loop.
      if (struct.value != null) {
        if (struct.isSetValue()) {
          oprot.writeFieldBegin(VALUE_FIELD_DESC);
          oprot.writeI32(struct.value.value);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetDateModified()) {
        oprot.writeFieldBegin(DATE_MODIFIED_FIELD_DESC);
        oprot.writeI64(struct.dateModified);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class WirelessOverrideTupleSchemeFactory implements SchemeFactory {
    public WirelessOverrideTupleScheme getScheme() {
      return new WirelessOverrideTupleScheme();
    }
  }

  public static class WirelessOverrideTupleScheme extends TupleScheme<WirelessOverride> {

    @Override
    public void write(TProtocol prot, WirelessOverride struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetValue()) {
        optionals.set(0);
      }
      if (struct.isSetDateModified()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if (struct.isSetValue()) {
        oprot.writeI32(struct.value.value);
      }
      if (struct.isSetDateModified()) {
        oprot.writeI64(struct.dateModified);
      }
    }

    @Override
    public void read(TProtocol prot, WirelessOverride struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      BitSet incoming = iprot.readBitSet(2);
      if (incoming.get(0)) {
        struct.value = WirelessOptions.findByValue(iprot.readI32());
        struct.setValueIsSet(true);
      }
      if (incoming.get(1)) {
        struct.dateModified = iprot.readI64();
        struct.setDateModifiedIsSet(true);
      }
    }
  }

}
