/*
 * Holds five optional strings, agency_id, user_id, client_id, client_type and client_version, and
 * moves them over Thrift in the tagged or the tuple encoding. A field counts as set exactly when
 * it is non-null, so the isSet, unset and setXIsSet helpers are all null checks and no separate
 * presence bits are kept. read and write pick a scheme from the static schemes map by the
 * protocol's scheme class. The tagged scheme writes each present field with its id, 1 to 5. The
 * tuple scheme writes a five-bit presence mask and then the present strings. equals, hashCode,
 * compareTo and toString all walk the fields in the same id order.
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

public class BasicAuthenticationRequest implements TBase<BasicAuthenticationRequest, BasicAuthenticationRequest._Fields>, java.io.Serializable, Cloneable, Comparable<BasicAuthenticationRequest> {
  public static final TStruct STRUCT_DESC = new TStruct("BasicAuthenticationRequest");
  /**
   * Tagged descriptors used by the standard write. Their ids must match findByThriftId and the
   * cases of the read switch, or a peer using this code would skip the fields as unknown.
   */
  public static final TField AGENCY_ID_FIELD_DESC = new TField("agency_id", TType.STRING, (short)1);
  public static final TField USER_ID_FIELD_DESC = new TField("user_id", TType.STRING, (short)2);
  public static final TField CLIENT_ID_FIELD_DESC = new TField("client_id", TType.STRING, (short)3);
  public static final TField CLIENT_TYPE_FIELD_DESC = new TField("client_type", TType.STRING, (short)4);
  public static final TField CLIENT_VERSION_FIELD_DESC = new TField("client_version", TType.STRING, (short)5);

  /**
   * Looked up by the class returned from the protocol's getScheme; a scheme class that is not a
   * key here gives null and a NullPointerException in read or write.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new BasicAuthenticationRequestStandardSchemeFactory());
    schemes.put(TupleScheme.class, new BasicAuthenticationRequestTupleSchemeFactory());
  }

  /**
   * Each field is unset while null. Any non-null string, whatever its content, counts as present
   * and is written.
   */
  public String agency_id; // optional
  public String user_id; // optional
  public String client_id; // optional
  public String client_type; // optional
  public String client_version; // optional

  /**
   * Pairs each field with its wire id and name; byName is filled from getFieldName, so a name
   * lookup uses keys such as user_id.
   */
  public enum _Fields implements TFieldIdEnum {
    AGENCY_ID((short)1, "agency_id"),
    USER_ID((short)2, "user_id"),
    CLIENT_ID((short)3, "client_id"),
    CLIENT_TYPE((short)4, "client_type"),
    CLIENT_VERSION((short)5, "client_version");

    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant; for example 3 gives CLIENT_ID. Any other id, including 0
      // or a negative one, returns null, and fieldForId passes that null on.
      switch(fieldId) {
        case 1: // AGENCY_ID
          return AGENCY_ID;
        case 2: // USER_ID
          return USER_ID;
        case 3: // CLIENT_ID
          return CLIENT_ID;
        case 4: // CLIENT_TYPE
          return CLIENT_TYPE;
        case 5: // CLIENT_VERSION
          return CLIENT_VERSION;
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
    // Every entry is OPTIONAL with plain STRING type. The map is made unmodifiable and registered
    // under this class, so generic Thrift code can enumerate the five fields.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.AGENCY_ID, new FieldMetaData("agency_id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.USER_ID, new FieldMetaData("user_id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CLIENT_ID, new FieldMetaData("client_id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CLIENT_TYPE, new FieldMetaData("client_type", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.CLIENT_VERSION, new FieldMetaData("client_version", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(BasicAuthenticationRequest.class, metaDataMap);
  }

  public BasicAuthenticationRequest() {
  }

  /**
   * Copies only the fields set on other; strings are immutable, so sharing their references leaves
   * the copy independent. A null other throws NullPointerException at the first isSet call.
   */
  public BasicAuthenticationRequest(BasicAuthenticationRequest other) {
    if (other.isSetAgency_id()) {
      this.agency_id = other.agency_id;
    }
    if (other.isSetUser_id()) {
      this.user_id = other.user_id;
    }
    if (other.isSetClient_id()) {
      this.client_id = other.client_id;
    }
    if (other.isSetClient_type()) {
      this.client_type = other.client_type;
    }
    if (other.isSetClient_version()) {
      this.client_version = other.client_version;
    }
  }

  public BasicAuthenticationRequest deepCopy() {
    return new BasicAuthenticationRequest(this);
  }

  @Override
  public void clear() {
    // Returns all five fields to unset; afterwards the instance equals one made by the no-arg
    // constructor.
    this.agency_id = null;
    this.user_id = null;
    this.client_id = null;
    this.client_type = null;
    this.client_version = null;
  }

  public String getAgency_id() {
    return this.agency_id;
  }

  public BasicAuthenticationRequest setAgency_id(String agency_id) {
    // Passing null has the same effect as unsetAgency_id, since presence is only the null check.
    this.agency_id = agency_id;
    return this;
  }

  public void unsetAgency_id() {
    this.agency_id = null;
  }

  public boolean isSetAgency_id() {
    // True for any non-null value, so the string itself is never inspected.
    return this.agency_id != null;
  }

  public void setAgency_idIsSet(boolean value) {
    // Only false has an effect. True changes nothing, because presence follows from the value, and
    // the read schemes assign the string before calling this with true.
    if (!value) {
      this.agency_id = null;
    }
  }

  public String getUser_id() {
    return this.user_id;
  }

  public BasicAuthenticationRequest setUser_id(String user_id) {
    this.user_id = user_id;
    return this;
  }

  public void unsetUser_id() {
    this.user_id = null;
  }

  public boolean isSetUser_id() {
    return this.user_id != null;
  }

  public void setUser_idIsSet(boolean value) {
    if (!value) {
      this.user_id = null;
    }
  }

  public String getClient_id() {
    return this.client_id;
  }

  public BasicAuthenticationRequest setClient_id(String client_id) {
    this.client_id = client_id;
    return this;
  }

  public void unsetClient_id() {
    this.client_id = null;
  }

  public boolean isSetClient_id() {
    return this.client_id != null;
  }

  public void setClient_idIsSet(boolean value) {
    if (!value) {
      this.client_id = null;
    }
  }

  public String getClient_type() {
    return this.client_type;
  }

  public BasicAuthenticationRequest setClient_type(String client_type) {
    this.client_type = client_type;
    return this;
  }

  public void unsetClient_type() {
    this.client_type = null;
  }

  public boolean isSetClient_type() {
    return this.client_type != null;
  }

  public void setClient_typeIsSet(boolean value) {
    if (!value) {
      this.client_type = null;
    }
  }

  public String getClient_version() {
    return this.client_version;
  }

  public BasicAuthenticationRequest setClient_version(String client_version) {
    this.client_version = client_version;
    return this;
  }

  public void unsetClient_version() {
    this.client_version = null;
  }

  public boolean isSetClient_version() {
    return this.client_version != null;
  }

  public void setClient_versionIsSet(boolean value) {
    if (!value) {
      this.client_version = null;
    }
  }

  public void setFieldValue(_Fields field, Object value) {
    // A null value unsets the field; any other value is cast to String, so a non-String throws
    // ClassCastException. A null field throws NullPointerException from the switch on the enum.
    switch (field) {
    case AGENCY_ID:
      if (value == null) {
        unsetAgency_id();
      } else {
        setAgency_id((String)value);
      }
      break;

    case USER_ID:
      if (value == null) {
        unsetUser_id();
      } else {
        setUser_id((String)value);
      }
      break;

    case CLIENT_ID:
      if (value == null) {
        unsetClient_id();
      } else {
        setClient_id((String)value);
      }
      break;

    case CLIENT_TYPE:
      if (value == null) {
        unsetClient_type();
      } else {
        setClient_type((String)value);
      }
      break;

    case CLIENT_VERSION:
      if (value == null) {
        unsetClient_version();
      } else {
        setClient_version((String)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    // Returns the raw field, which is null when unset. All five constants have a case, and a null
    // field throws NullPointerException at the switch before the final throw.
    switch (field) {
    case AGENCY_ID:
      return getAgency_id();

    case USER_ID:
      return getUser_id();

    case CLIENT_ID:
      return getClient_id();

    case CLIENT_TYPE:
      return getClient_type();

    case CLIENT_VERSION:
      return getClient_version();

    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, null is rejected explicitly with IllegalArgumentException before the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case AGENCY_ID:
      return isSetAgency_id();
    case USER_ID:
      return isSetUser_id();
    case CLIENT_ID:
      return isSetClient_id();
    case CLIENT_TYPE:
      return isSetClient_type();
    case CLIENT_VERSION:
      return isSetClient_version();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof BasicAuthenticationRequest)
      return this.equals((BasicAuthenticationRequest)that);
    return false;
  }

  public boolean equals(BasicAuthenticationRequest that) {
    if (that == null)
      return false;

    // For each field, both sides must be unset, or both set with equal strings. For example,
    // user_id u1 on one side and unset on the other returns false at the presence test, so
    // String.equals never receives null.
    boolean this_present_agency_id = true && this.isSetAgency_id();
    boolean that_present_agency_id = true && that.isSetAgency_id();
    if (this_present_agency_id || that_present_agency_id) {
      if (!(this_present_agency_id && that_present_agency_id))
        return false;
      if (!this.agency_id.equals(that.agency_id))
        return false;
    }

    boolean this_present_user_id = true && this.isSetUser_id();
    boolean that_present_user_id = true && that.isSetUser_id();
    if (this_present_user_id || that_present_user_id) {
      if (!(this_present_user_id && that_present_user_id))
        return false;
      if (!this.user_id.equals(that.user_id))
        return false;
    }

    boolean this_present_client_id = true && this.isSetClient_id();
    boolean that_present_client_id = true && that.isSetClient_id();
    if (this_present_client_id || that_present_client_id) {
      if (!(this_present_client_id && that_present_client_id))
        return false;
      if (!this.client_id.equals(that.client_id))
        return false;
    }

    boolean this_present_client_type = true && this.isSetClient_type();
    boolean that_present_client_type = true && that.isSetClient_type();
    if (this_present_client_type || that_present_client_type) {
      if (!(this_present_client_type && that_present_client_type))
        return false;
      if (!this.client_type.equals(that.client_type))
        return false;
    }

    boolean this_present_client_version = true && this.isSetClient_version();
    boolean that_present_client_version = true && that.isSetClient_version();
    if (this_present_client_version || that_present_client_version) {
      if (!(this_present_client_version && that_present_client_version))
        return false;
      if (!this.client_version.equals(that.client_version))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Adds a presence flag for each field, followed by the value when present, and hashes the
    // list. For example, only user_id set to u1 gives [false, true, u1, false, false, false].
    // Equal instances build equal lists, so their hashes match.
    List<Object> list = new ArrayList<Object>();

    boolean present_agency_id = true && (isSetAgency_id());
    list.add(present_agency_id);
    if (present_agency_id)
      list.add(agency_id);

    boolean present_user_id = true && (isSetUser_id());
    list.add(present_user_id);
    if (present_user_id)
      list.add(user_id);

    boolean present_client_id = true && (isSetClient_id());
    list.add(present_client_id);
    if (present_client_id)
      list.add(client_id);

    boolean present_client_type = true && (isSetClient_type());
    list.add(present_client_type);
    if (present_client_type)
      list.add(client_type);

    boolean present_client_version = true && (isSetClient_version());
    list.add(present_client_version);
    if (present_client_version)
      list.add(client_version);

    return list.hashCode();
  }

  @Override
  public int compareTo(BasicAuthenticationRequest other) {
    // Instances of different runtime classes are ordered by class name; a null other throws
    // NullPointerException at getClass.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Presence is compared first. Boolean false sorts before true, so an instance lacking
    // agency_id orders before one that has it, whatever the strings. Values are compared only when
    // both are set, and the first difference, in id order, decides.
    lastComparison = Boolean.valueOf(isSetAgency_id()).compareTo(other.isSetAgency_id());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAgency_id()) {
      lastComparison = TBaseHelper.compareTo(this.agency_id, other.agency_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUser_id()).compareTo(other.isSetUser_id());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUser_id()) {
      lastComparison = TBaseHelper.compareTo(this.user_id, other.user_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClient_id()).compareTo(other.isSetClient_id());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClient_id()) {
      lastComparison = TBaseHelper.compareTo(this.client_id, other.client_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClient_type()).compareTo(other.isSetClient_type());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClient_type()) {
      lastComparison = TBaseHelper.compareTo(this.client_type, other.client_type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClient_version()).compareTo(other.isSetClient_version());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClient_version()) {
      lastComparison = TBaseHelper.compareTo(this.client_version, other.client_version);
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
    StringBuilder sb = new StringBuilder("BasicAuthenticationRequest(");
    // first suppresses the separator before the first printed field, which is not always
    // agency_id.
    boolean first = true;
    // Only set fields are printed, in id order; for example agency_id a and client_version 7 give
    // BasicAuthenticationRequest(agency_id:a, client_version:7).
    if (isSetAgency_id()) {
      sb.append("agency_id:");
      if (this.agency_id == null) {
        sb.append("null");
      } else {
        sb.append(this.agency_id);
      }
      first = false;
    }
    if (isSetUser_id()) {
      if (!first) sb.append(", ");
      sb.append("user_id:");
      if (this.user_id == null) {
        sb.append("null");
      } else {
        sb.append(this.user_id);
      }
      first = false;
    }
    if (isSetClient_id()) {
      if (!first) sb.append(", ");
      sb.append("client_id:");
      if (this.client_id == null) {
        sb.append("null");
      } else {
        sb.append(this.client_id);
      }
      first = false;
    }
    if (isSetClient_type()) {
      if (!first) sb.append(", ");
      sb.append("client_type:");
      if (this.client_type == null) {
        sb.append("null");
      } else {
        sb.append(this.client_type);
      }
      first = false;
    }
    if (isSetClient_version()) {
      if (!first) sb.append(", ");
      sb.append("client_version:");
      if (this.client_version == null) {
        sb.append("null");
      } else {
        sb.append(this.client_version);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so any combination passes, including all unset. The standard scheme
   * calls this after reading and before writing; the tuple scheme does not call it.
   */
  public void validate() throws TException {
  }

  public static class BasicAuthenticationRequestStandardSchemeFactory implements SchemeFactory {
    public BasicAuthenticationRequestStandardScheme getScheme() {
      return new BasicAuthenticationRequestStandardScheme();
    }
  }

  public static class BasicAuthenticationRequestStandardScheme extends StandardScheme<BasicAuthenticationRequest> {

    /**
     * Fields that are absent from the input keep whatever value struct already held. Reading into
     * a used instance therefore does not clear it, and callers wanting a fresh result call clear
     * first.
     */
    public void read(TProtocol iprot, BasicAuthenticationRequest struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Fields may arrive in any order; a repeated id overwrites the earlier value. The loop
        // ends only at a STOP header.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // AGENCY_ID
            // A known id carrying a type other than STRING is skipped by that type rather than
            // read, so the stream moves on to the next header and the field keeps its prior value.
            if (schemeField.type == TType.STRING) {
              struct.agency_id = iprot.readString();
              struct.setAgency_idIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // USER_ID
            if (schemeField.type == TType.STRING) {
              struct.user_id = iprot.readString();
              struct.setUser_idIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // CLIENT_ID
            if (schemeField.type == TType.STRING) {
              struct.client_id = iprot.readString();
              struct.setClient_idIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // CLIENT_TYPE
            if (schemeField.type == TType.STRING) {
              struct.client_type = iprot.readString();
              struct.setClient_typeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // CLIENT_VERSION
            if (schemeField.type == TType.STRING) {
              struct.client_version = iprot.readString();
              struct.setClient_versionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids outside 1 to 5 are skipped by type, so a peer can send fields this struct does
            // not define.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, BasicAuthenticationRequest struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only non-null fields are written, each with its tagged descriptor in id order; an
      // all-unset instance writes just the frame and STOP.
      if (struct.agency_id != null) {
        if (struct.isSetAgency_id()) {
          oprot.writeFieldBegin(AGENCY_ID_FIELD_DESC);
          oprot.writeString(struct.agency_id);
          oprot.writeFieldEnd();
        }
      }
      if (struct.user_id != null) {
        if (struct.isSetUser_id()) {
          oprot.writeFieldBegin(USER_ID_FIELD_DESC);
          oprot.writeString(struct.user_id);
          oprot.writeFieldEnd();
        }
      }
      if (struct.client_id != null) {
        if (struct.isSetClient_id()) {
          oprot.writeFieldBegin(CLIENT_ID_FIELD_DESC);
          oprot.writeString(struct.client_id);
          oprot.writeFieldEnd();
        }
      }
      if (struct.client_type != null) {
        if (struct.isSetClient_type()) {
          oprot.writeFieldBegin(CLIENT_TYPE_FIELD_DESC);
          oprot.writeString(struct.client_type);
          oprot.writeFieldEnd();
        }
      }
      if (struct.client_version != null) {
        if (struct.isSetClient_version()) {
          oprot.writeFieldBegin(CLIENT_VERSION_FIELD_DESC);
          oprot.writeString(struct.client_version);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class BasicAuthenticationRequestTupleSchemeFactory implements SchemeFactory {
    public BasicAuthenticationRequestTupleScheme getScheme() {
      return new BasicAuthenticationRequestTupleScheme();
    }
  }

  public static class BasicAuthenticationRequestTupleScheme extends TupleScheme<BasicAuthenticationRequest> {

    @Override
    public void write(TProtocol prot, BasicAuthenticationRequest struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1 as present. For example, agency_id and client_type set gives bits
      // 0 and 3, and those two strings then follow in that order.
      BitSet optionals = new BitSet();
      if (struct.isSetAgency_id()) {
        optionals.set(0);
      }
      if (struct.isSetUser_id()) {
        optionals.set(1);
      }
      if (struct.isSetClient_id()) {
        optionals.set(2);
      }
      if (struct.isSetClient_type()) {
        optionals.set(3);
      }
      if (struct.isSetClient_version()) {
        optionals.set(4);
      }
      // The width, 5, and the order of the strings that follow must match the tuple read exactly,
      // because this encoding carries no ids or types.
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetAgency_id()) {
        oprot.writeString(struct.agency_id);
      }
      if (struct.isSetUser_id()) {
        oprot.writeString(struct.user_id);
      }
      if (struct.isSetClient_id()) {
        oprot.writeString(struct.client_id);
      }
      if (struct.isSetClient_type()) {
        oprot.writeString(struct.client_type);
      }
      if (struct.isSetClient_version()) {
        oprot.writeString(struct.client_version);
      }
    }

    @Override
    public void read(TProtocol prot, BasicAuthenticationRequest struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same five-bit mask, then only the flagged strings, in id order. Fields whose bit
      // is clear keep their prior values on struct, and no validate call follows.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.agency_id = iprot.readString();
        struct.setAgency_idIsSet(true);
      }
      if (incoming.get(1)) {
        struct.user_id = iprot.readString();
        struct.setUser_idIsSet(true);
      }
      if (incoming.get(2)) {
        struct.client_id = iprot.readString();
        struct.setClient_idIsSet(true);
      }
      if (incoming.get(3)) {
        struct.client_type = iprot.readString();
        struct.setClient_typeIsSet(true);
      }
      if (incoming.get(4)) {
        struct.client_version = iprot.readString();
        struct.setClient_versionIsSet(true);
      }
    }
  }

}
