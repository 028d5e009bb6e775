/*
 * A one-field Thrift struct whose required field is a NotificationType enum. Presence is tracked
 * by null: isSetType tests type != null, setTypeIsSet(true) changes nothing, and clearing stores
 * null. validate rejects a null type and runs after each standard read and before each standard
 * write. A struct without a type therefore can neither be decoded nor sent by that scheme. On the
 * wire the enum travels as its int value, written from getValue and turned back into a constant
 * through NotificationType.findByValue.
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

/**
 * Pushed by the camera inside Root.notification; the type says which state to fetch again.
 */
public class Notification implements TBase<Notification, Notification._Fields>, java.io.Serializable, Cloneable, Comparable<Notification> {
  public static final TStruct STRUCT_DESC = new TStruct("Notification");
  /**
   * The enum goes out as I32 under id 1. The standard reader accepts field 1 only with this type.
   */
  public static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short)1);

  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new NotificationStandardSchemeFactory());
    schemes.put(TupleScheme.class, new NotificationTupleSchemeFactory());
  }

  /**
   * null means unset; this field has no separate isset bit.
   */
  public NotificationType type; // required

  public enum _Fields implements TFieldIdEnum {
    TYPE((short)1, "type");

    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // TYPE
          return TYPE;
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
    tmpMap.put(_Fields.TYPE, new FieldMetaData("type", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new EnumMetaData(TType.ENUM, NotificationType.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(Notification.class, metaDataMap);
  }

  public Notification() {
  }

  public Notification(
    NotificationType type)
  {
    this();
    // No isset call is needed, because a non-null argument is itself the set state.
    this.type = type;
  }

  public Notification(Notification other) {
    // Copying the reference is enough, because enum constants are shared singletons.
    if (other.isSetType()) {
      this.type = other.type;
    }
  }

  public Notification deepCopy() {
    return new Notification(this);
  }

  @Override
  public void clear() {
    this.type = null;
  }

  public NotificationType getType() {
    return this.type;
  }

  public Notification setType(NotificationType type) {
    this.type = type;
    return this;
  }

  public void unsetType() {
    this.type = null;
  }

  public boolean isSetType() {
    return this.type != null;
  }

  public void setTypeIsSet(boolean value) {
    // Only false has an effect; true cannot make a value appear, so callers must assign type
    // directly.
    if (!value) {
      this.type = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case TYPE:
      if (value == null) {
        unsetType();
      } else {
        // value must be a NotificationType, or a ClassCastException is thrown. A null value unsets
        // the field.
        setType((NotificationType)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case TYPE:
      return getType();

    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TYPE:
      return isSetType();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Notification)
      return this.equals((Notification)that);
    return false;
  }

  public boolean equals(Notification that) {
    if (that == null)
      return false;

    // Both unset counts as equal, and one set with one unset is unequal. Otherwise the enum values
    // are compared.
    boolean this_present_type = true && this.isSetType();
    boolean that_present_type = true && that.isSetType();
    if (this_present_type || that_present_type) {
      if (!(this_present_type && that_present_type))
        return false;
      if (!this.type.equals(that.type))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_type = true && (isSetType());
    list.add(present_type);
    // Hashes the int value rather than the enum constant, so the result does not depend on object
    // identity. An unset instance hashes the list [false] to 31*1+1237 = 1268.
    if (present_type)
      list.add(type.getValue());

    return list.hashCode();
  }

  @Override
  public int compareTo(Notification other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // An unset type sorts first. Two set types are ordered by the enum's own compareTo, which
    // follows declaration order.
    lastComparison = Boolean.valueOf(isSetType()).compareTo(other.isSetType());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetType()) {
      lastComparison = TBaseHelper.compareTo(this.type, other.type);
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
    StringBuilder sb = new StringBuilder("Notification(");
    boolean first = true;
    sb.append("type:");
    if (this.type == null) {
      sb.append("null");
    } else {
      // Appends the enum itself, not its int value.
      sb.append(this.type);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // This is the only required-field check for type. Its message embeds toString, which prints
    // type:null in this case.
    if (type == null) {
      throw new TProtocolException("Required field 'type' was not present! Struct: " + toString());
    }
  }

  public static class NotificationStandardSchemeFactory implements SchemeFactory {
    public NotificationStandardScheme getScheme() {
      return new NotificationStandardScheme();
    }
  }

  public static class NotificationStandardScheme extends StandardScheme<Notification> {

    public void read(TProtocol iprot, Notification struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TYPE
            if (schemeField.type == TType.I32) {
              // The raw int goes through findByValue and the result is stored as is. If that
              // result is null, type stays null and the validate call after the loop throws.
              struct.type = NotificationType.findByValue(iprot.readI32());
              struct.setTypeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Fields other than id 1 are consumed and dropped without error.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, Notification struct) throws TException {
      // Runs first, so a missing type throws before any bytes of the struct are written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.type != null) {
        oprot.writeFieldBegin(TYPE_FIELD_DESC);
        oprot.writeI32(struct.type.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class NotificationTupleSchemeFactory implements SchemeFactory {
    public NotificationTupleScheme getScheme() {
      return new NotificationTupleScheme();
    }
  }

  public static class NotificationTupleScheme extends TupleScheme<Notification> {

    @Override
    public void write(TProtocol prot, Notification struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // This path makes no validate call. type must be non-null, or getValue throws
      // NullPointerException. Only the int is written, with no field header.
      oprot.writeI32(struct.type.getValue());
    }

    @Override
    public void read(TProtocol prot, Notification struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.type = NotificationType.findByValue(iprot.readI32());
      // This path does not call validate, so whatever findByValue returns, null included, is kept.
      struct.setTypeIsSet(true);
    }
  }

}
