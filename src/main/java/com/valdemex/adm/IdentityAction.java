/*
 * Holds one required enum value, the action, and moves it to and from Thrift protocols. Reading
 * and writing go through the static schemes map, which picks the standard scheme (field headers
 * plus a stop marker) or the tuple scheme (the bare value) from the scheme class the protocol
 * reports. The standard path calls validate on both ends, so a struct whose action is null cannot
 * be written there, and a read that ends without a known action throws. A field counts as present
 * when it is non-null, and equals, hashCode and compareTo all check that before they compare
 * values.
 */
package com.valdemex.adm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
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

public class IdentityAction implements TBase<IdentityAction, IdentityAction._Fields>, java.io.Serializable, Cloneable, Comparable<IdentityAction> {
  public static final TStruct STRUCT_DESC = new TStruct("IdentityAction");
  /**
   * Field id 1 with wire type I32: the enum is sent as its integer value, not its name.
   */
  public static final TField ACTION_FIELD_DESC = new TField("action", TType.I32, (short)1);

  /**
   * Keyed by scheme class; read and write look up the factory by the class the protocol's
   * getScheme returns, and each call builds a new scheme object.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new IdentityActionStandardSchemeFactory());
    schemes.put(TupleScheme.class, new IdentityActionTupleSchemeFactory());
  }

  /**
   * Null means unset; there is no separate isset bit for this object field.
   */
  public IdentityActionType action; // required

  public enum _Fields implements TFieldIdEnum {
    ACTION((short)1, "action");

    /**
     * Filled once from every constant in the static block below, so a lookup by the wire name
     * "action" returns ACTION.
     */
    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Maps a wire field id to its constant and returns null for any id other than 1; fieldForId
     * passes that result straight through.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // ACTION
          return ACTION;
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ACTION, new FieldMetaData("action", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new EnumMetaData(TType.ENUM, IdentityActionType.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with Thrift's per-class metadata registry, so code holding only the class
    // can look up field requirements.
    FieldMetaData.addStructMetaDataMap(IdentityAction.class, metaDataMap);
  }

  public IdentityAction() {
  }

  public IdentityAction(
    IdentityActionType action)
  {
    this();
    this.action = action;
  }

  /**
   * Copies action only when it is set; enum constants are single shared instances, so sharing the
   * reference still leaves the copy independent.
   */
  public IdentityAction(IdentityAction other) {
    if (other.isSetAction()) {
      this.action = other.action;
    }
  }

  public IdentityAction deepCopy() {
    return new IdentityAction(this);
  }

  @Override
  public void clear() {
    this.action = null;
  }

  public IdentityActionType getAction() {
    return this.action;
  }

  public IdentityAction setAction(IdentityActionType action) {
    this.action = action;
    return this;
  }

  public void unsetAction() {
    this.action = null;
  }

  public boolean isSetAction() {
    return this.action != null;
  }

  /**
   * Passing true does nothing because presence is the non-null value itself; only false clears it.
   */
  public void setActionIsSet(boolean value) {
    if (!value) {
      this.action = null;
    }
  }

  /**
   * A null value unsets the field; any other value must be an IdentityActionType or the cast
   * throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ACTION:
      if (value == null) {
        unsetAction();
      } else {
        setAction((IdentityActionType)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ACTION:
      return getAction();

    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ACTION:
      return isSetAction();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof IdentityAction)
      return this.equals((IdentityAction)that);
    return false;
  }

  /**
   * Two structs are equal when both lack action, or when both have it and the constants match; one
   * set and one unset are unequal.
   */
  public boolean equals(IdentityAction that) {
    if (that == null)
      return false;

    boolean this_present_action = true && this.isSetAction();
    boolean that_present_action = true && that.isSetAction();
    if (this_present_action || that_present_action) {
      if (!(this_present_action && that_present_action))
        return false;
      if (!this.action.equals(that.action))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes a list holding the presence flag and, when set, the enum's integer value rather than
    // the constant's identity hash, so equal structs hash alike across JVM runs; unset gives
    // [false], GET_ID gives [true, 0].
    List<Object> list = new ArrayList<Object>();

    boolean present_action = true && (isSetAction());
    list.add(present_action);
    if (present_action)
      list.add(action.getValue());

    return list.hashCode();
  }

  @Override
  public int compareTo(IdentityAction other) {
    // Instances of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false first, so a struct without action sorts before one that has it.
    lastComparison = Boolean.valueOf(isSetAction()).compareTo(other.isSetAction());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAction()) {
      lastComparison = TBaseHelper.compareTo(this.action, other.action);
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

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("IdentityAction(");
    boolean first = true;
    sb.append("action:");
    if (this.action == null) {
      sb.append("null");
    } else {
      sb.append(this.action);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    if (action == null) {
      throw new TProtocolException("Required field 'action' was not present! Struct: " + toString());
    }
  }

  public static class IdentityActionStandardSchemeFactory implements SchemeFactory {
    public IdentityActionStandardScheme getScheme() {
      return new IdentityActionStandardScheme();
    }
  }

  public static class IdentityActionStandardScheme extends StandardScheme<IdentityAction> {

    public void read(TProtocol iprot, IdentityAction struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ACTION
            if (schemeField.type == TType.I32) {
              // An integer with no matching constant makes findByValue return null, which leaves
              // action unset, so the validate after the loop throws.
              struct.action = IdentityActionType.findByValue(iprot.readI32());
              struct.setActionIsSet(true);
            } else { 
              // A field 1 sent with another wire type is skipped rather than read, so action keeps
              // its previous value.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown field ids are skipped by their wire type, so the reader can pass over fields
            // it has no case for.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // The required field is checked only after every field is consumed, because fields may
      // arrive in any order.
      struct.validate();
    }

    public void write(TProtocol oprot, IdentityAction struct) throws TException {
      // Validating before anything is written means a missing action throws without leaving a
      // half-written struct on the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.action != null) {
        oprot.writeFieldBegin(ACTION_FIELD_DESC);
        oprot.writeI32(struct.action.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class IdentityActionTupleSchemeFactory implements SchemeFactory {
    public IdentityActionTupleScheme getScheme() {
      return new IdentityActionTupleScheme();
    }
  }

  public static class IdentityActionTupleScheme extends TupleScheme<IdentityAction> {

    @Override
    public void write(TProtocol prot, IdentityAction struct) throws TException {
      // Writes only the integer, with no field header, presence bits or stop marker, so both ends
      // must share this schema and action must be non-null here.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI32(struct.action.getValue());
    }

    @Override
    public void read(TProtocol prot, IdentityAction struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // No validate runs on this path; an unknown integer leaves action null without an error.
      struct.action = IdentityActionType.findByValue(iprot.readI32());
      struct.setActionIsSet(true);
    }
  }

}
