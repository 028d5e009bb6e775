/*
 * A Thrift struct with one optional field, basic_auth (id 1, a BasicAuthenticationRequest). The
 * field counts as set exactly when it is non-null. Copying, equality, hashing, ordering and
 * toString all branch on isSetBasic_auth. The schemes map sends read and write either to a
 * standard scheme or to a tuple scheme. The standard scheme writes the field only when it is
 * present, skips unknown or mistyped fields on read, and calls validate around reading and
 * writing. The tuple scheme sends a one-bit presence mask followed by the nested struct.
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

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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

public class StartSessionRequest implements TBase<StartSessionRequest, StartSessionRequest._Fields>, java.io.Serializable, Cloneable, Comparable<StartSessionRequest> {
  public static final TStruct STRUCT_DESC = new TStruct("StartSessionRequest");
  /**
   * The header written before the nested struct. Its id 1 and STRUCT type are what the standard
   * reader checks for.
   */
  public static final TField BASIC_AUTH_FIELD_DESC = new TField("basic_auth", TType.STRUCT, (short)1);

  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new StartSessionRequestStandardSchemeFactory());
    schemes.put(TupleScheme.class, new StartSessionRequestTupleSchemeFactory());
  }

  /**
   * Null means absent. There is no separate isset bit, so presence rests only on this reference.
   */
  public BasicAuthenticationRequest basic_auth; // optional

  public enum _Fields implements TFieldIdEnum {
    BASIC_AUTH((short)1, "basic_auth");

    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Maps id 1 to BASIC_AUTH and any other id to null. The standard reader does its own switch on
     * the id and does not go through this method.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // BASIC_AUTH
          return BASIC_AUTH;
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
    // Declared OPTIONAL, so the encoded struct may leave the field out.
    tmpMap.put(_Fields.BASIC_AUTH, new FieldMetaData("basic_auth", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, BasicAuthenticationRequest.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(StartSessionRequest.class, metaDataMap);
  }

  public StartSessionRequest() {
  }

  /**
   * Builds a new BasicAuthenticationRequest from other's through its copy constructor instead of
   * assigning the reference. An absent field stays null.
   */
  public StartSessionRequest(StartSessionRequest other) {
    if (other.isSetBasic_auth()) {
      this.basic_auth = new BasicAuthenticationRequest(other.basic_auth);
    }
  }

  public StartSessionRequest deepCopy() {
    return new StartSessionRequest(this);
  }

  @Override
  public void clear() {
    this.basic_auth = null;
  }

  public BasicAuthenticationRequest getBasic_auth() {
    return this.basic_auth;
  }

  /**
   * Returns this so calls can be chained. Passing null has the same effect as unsetBasic_auth.
   */
  public StartSessionRequest setBasic_auth(BasicAuthenticationRequest basic_auth) {
    this.basic_auth = basic_auth;
    return this;
  }

  public void unsetBasic_auth() {
    this.basic_auth = null;
  }

  public boolean isSetBasic_auth() {
    return this.basic_auth != null;
  }

  /**
   * Only false has an effect, clearing the field. true changes nothing, because presence is
   * tracked by the reference alone.
   */
  public void setBasic_authIsSet(boolean value) {
    if (!value) {
      this.basic_auth = null;
    }
  }

  /**
   * A null value unsets the field. Any other value is cast, so an object of the wrong class throws
   * ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case BASIC_AUTH:
      if (value == null) {
        unsetBasic_auth();
      } else {
        setBasic_auth((BasicAuthenticationRequest)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    // A null field makes the switch throw NullPointerException before the IllegalStateException is
    // reached.
    switch (field) {
    case BASIC_AUTH:
      return getBasic_auth();

    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Every constant is covered above, so only a constant added without a case falls through to
    // IllegalStateException.
    switch (field) {
    case BASIC_AUTH:
      return isSetBasic_auth();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof StartSessionRequest)
      return this.equals((StartSessionRequest)that);
    return false;
  }

  public boolean equals(StartSessionRequest that) {
    if (that == null)
      return false;

    // Two absent fields are equal, a present and an absent field are not, and two present fields
    // are compared with the nested equals.
    boolean this_present_basic_auth = true && this.isSetBasic_auth();
    boolean that_present_basic_auth = true && that.isSetBasic_auth();
    if (this_present_basic_auth || that_present_basic_auth) {
      if (!(this_present_basic_auth && that_present_basic_auth))
        return false;
      if (!this.basic_auth.equals(that.basic_auth))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    // The list is [false] when the field is absent and [true, basic_auth] when present, so
    // presence itself feeds the hash.
    boolean present_basic_auth = true && (isSetBasic_auth());
    list.add(present_basic_auth);
    if (present_basic_auth)
      list.add(basic_auth);

    return list.hashCode();
  }

  @Override
  public int compareTo(StartSessionRequest other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Orders on presence first: Boolean false sorts before true, so an absent field sorts before a
    // present one.
    lastComparison = Boolean.valueOf(isSetBasic_auth()).compareTo(other.isSetBasic_auth());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // The presence check above has already matched, so both sides hold a request before the nested
    // comparison runs.
    if (isSetBasic_auth()) {
      lastComparison = TBaseHelper.compareTo(this.basic_auth, other.basic_auth);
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
    StringBuilder sb = new StringBuilder("StartSessionRequest(");
    boolean first = true;
    // Gives "StartSessionRequest()" when the field is absent, and
    // "StartSessionRequest(basic_auth:" plus the nested toString and ")" when it is present.
    if (isSetBasic_auth()) {
      sb.append("basic_auth:");
      if (this.basic_auth == null) {
        sb.append("null");
      } else {
        sb.append(this.basic_auth);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Nothing is required at this level; a present nested request validates itself.
   */
  public void validate() throws TException {
    if (basic_auth != null) {
      basic_auth.validate();
    }
  }

  public static class StartSessionRequestStandardSchemeFactory implements SchemeFactory {
    public StartSessionRequestStandardScheme getScheme() {
      return new StartSessionRequestStandardScheme();
    }
  }

  public static class StartSessionRequestStandardScheme extends StandardScheme<StartSessionRequest> {

    public void read(TProtocol iprot, StartSessionRequest struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Id 1 is accepted only with type STRUCT. For example, id 1 sent as an i32 is skipped and
        // basic_auth keeps its prior value. Any other id is skipped as well.
        switch (schemeField.id) {
          case 1: // BASIC_AUTH
            if (schemeField.type == TType.STRUCT) {
              // Each read creates a new nested object, replacing any value held before.
              struct.basic_auth = new BasicAuthenticationRequest();
              struct.basic_auth.read(iprot);
              struct.setBasic_authIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // readFieldEnd closes every field, whether it was read or skipped, to keep the protocol in
        // step.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, StartSessionRequest struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // An absent field is left out entirely, so a reader sees only STOP and leaves basic_auth
      // null.
      if (struct.basic_auth != null) {
        if (struct.isSetBasic_auth()) {
          oprot.writeFieldBegin(BASIC_AUTH_FIELD_DESC);
          struct.basic_auth.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class StartSessionRequestTupleSchemeFactory implements SchemeFactory {
    public StartSessionRequestTupleScheme getScheme() {
      return new StartSessionRequestTupleScheme();
    }
  }

  public static class StartSessionRequestTupleScheme extends TupleScheme<StartSessionRequest> {

    @Override
    public void write(TProtocol prot, StartSessionRequest struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit 0 of a one-bit mask marks presence. With basic_auth set, the mask with bit 0 on is
      // written, then the nested struct; otherwise only the mask is written.
      BitSet optionals = new BitSet();
      if (struct.isSetBasic_auth()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetBasic_auth()) {
        struct.basic_auth.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, StartSessionRequest struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same one-bit mask, so both sides must agree on the bit count and order. When bit
      // 0 is clear, basic_auth is left untouched rather than cleared.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.basic_auth = new BasicAuthenticationRequest();
        struct.basic_auth.read(iprot);
        struct.setBasic_authIsSet(true);
      }
    }
  }

}
