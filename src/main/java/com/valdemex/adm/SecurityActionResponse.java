/*
 * Holds the reply to a security action as a Thrift struct with five optional members: an error
 * code and four nested replies for encryption, pairing key exchange, challenge and session start.
 * A member counts as set only when its reference is non-null. The read and write methods look up a
 * factory in the static schemes map by the protocol's scheme class. They then hand the struct
 * either to a field-tagged standard scheme or to a compact tuple scheme. The standard scheme tags
 * each value with an id and a type and skips whatever it does not recognise, while the tuple
 * scheme writes a five-bit presence mask followed by the present values in a fixed order.
 * Equality, hashing, ordering and the text form all walk the same five members in id order.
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

import org.apache.thrift.TBase;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Implements TBase so Thrift protocols can drive it generically through the _Fields ids, and
 * Comparable so instances sort first by which members are present and then by their values.
 */
public class SecurityActionResponse implements TBase<SecurityActionResponse, SecurityActionResponse._Fields>, Serializable, Cloneable, Comparable<SecurityActionResponse> {
  /**
   * Written by the standard scheme at the start of each struct it encodes.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("SecurityActionResponse");

  /**
   * Each descriptor pairs a wire name with its Thrift type and id; the ids run 1, 3, 4, 5, 6, so
   * id 2 is not in use and the standard reader skips it like any unknown id.
   */
  public static final org.apache.thrift.protocol.TField ERROR_FIELD_DESC = new org.apache.thrift.protocol.TField("error", org.apache.thrift.protocol.TType.I32, (short)1);
  public static final org.apache.thrift.protocol.TField ENCRYPT_RSP_FIELD_DESC = new org.apache.thrift.protocol.TField("encrypt_rsp", org.apache.thrift.protocol.TType.STRUCT, (short)3);
  public static final org.apache.thrift.protocol.TField PAIR_RSP_FIELD_DESC = new org.apache.thrift.protocol.TField("pair_rsp", org.apache.thrift.protocol.TType.STRUCT, (short)4);
  public static final org.apache.thrift.protocol.TField CHALLENGE_RSP_FIELD_DESC = new org.apache.thrift.protocol.TField("challenge_rsp", org.apache.thrift.protocol.TType.STRUCT, (short)5);
  public static final org.apache.thrift.protocol.TField START_SESSION_RSP_FIELD_DESC = new org.apache.thrift.protocol.TField("start_session_rsp", org.apache.thrift.protocol.TType.STRUCT, (short)6);

  /**
   * Keyed by scheme class so read and write can pick a codec from the protocol's getScheme(); the
   * static block fills it with exactly two entries when the class loads.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SecurityActionResponseStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SecurityActionResponseTupleSchemeFactory());
  }

  /**
   * There are no separate isset flags: each member's set state is whether its reference is
   * non-null.
   */
  public SecurityError error; // optional
  public EncryptionResponse encrypt_rsp; // optional
  public DiffieHellmanKeyExchange pair_rsp; // optional
  public ChallengeResponse challenge_rsp; // optional
  public StartSessionResponse start_session_rsp; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant's id must match the id in its field descriptor and its case in findByThriftId,
     * or lookups by id and by wire name would disagree.
     */
    ERROR((short)1, "error"),
    ENCRYPT_RSP((short)3, "encrypt_rsp"),
    PAIR_RSP((short)4, "pair_rsp"),
    CHALLENGE_RSP((short)5, "challenge_rsp"),
    START_SESSION_RSP((short)6, "start_session_rsp");

    /**
     * Filled once from getFieldName so callers can find a constant by its wire name; an unknown
     * name gives null from the map.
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
      // Id 2, and any id not listed, yields null, which fieldForId passes straight to its caller.
      switch(fieldId) {
        case 1: // ERROR
          return ERROR;
        case 3: // ENCRYPT_RSP
          return ENCRYPT_RSP;
        case 4: // PAIR_RSP
          return PAIR_RSP;
        case 5: // CHALLENGE_RSP
          return CHALLENGE_RSP;
        case 6: // START_SESSION_RSP
          return START_SESSION_RSP;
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
  private static final _Fields optionals[] = {_Fields.ERROR,_Fields.ENCRYPT_RSP,_Fields.PAIR_RSP,_Fields.CHALLENGE_RSP,_Fields.START_SESSION_RSP};
  /**
   * Read-only map from each constant to its metadata, all marked OPTIONAL; the error entry records
   * an enum type and the other four record struct types.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ERROR, new org.apache.thrift.meta_data.FieldMetaData("error", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, SecurityError.class)));
    tmpMap.put(_Fields.ENCRYPT_RSP, new org.apache.thrift.meta_data.FieldMetaData("encrypt_rsp", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, EncryptionResponse.class)));
    tmpMap.put(_Fields.PAIR_RSP, new org.apache.thrift.meta_data.FieldMetaData("pair_rsp", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DiffieHellmanKeyExchange.class)));
    tmpMap.put(_Fields.CHALLENGE_RSP, new org.apache.thrift.meta_data.FieldMetaData("challenge_rsp", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ChallengeResponse.class)));
    tmpMap.put(_Fields.START_SESSION_RSP, new org.apache.thrift.meta_data.FieldMetaData("start_session_rsp", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, StartSessionResponse.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under this class so code that inspects Thrift metadata by class can find
    // these field descriptions.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(SecurityActionResponse.class, metaDataMap);
  }

  /**
   * Leaves every member null, so a fresh instance is empty: the standard scheme writes no fields
   * for it and the tuple scheme writes a mask with no bits set.
   */
  public SecurityActionResponse() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SecurityActionResponse(SecurityActionResponse other) {
    // The enum reference is shared, since each enum constant is a single instance, while each
    // nested reply is passed to its type's constructor taking an instance instead of sharing the
    // reference.
    if (other.isSetError()) {
      this.error = other.error;
    }
    if (other.isSetEncrypt_rsp()) {
      this.encrypt_rsp = new EncryptionResponse(other.encrypt_rsp);
    }
    if (other.isSetPair_rsp()) {
      this.pair_rsp = new DiffieHellmanKeyExchange(other.pair_rsp);
    }
    if (other.isSetChallenge_rsp()) {
      this.challenge_rsp = new ChallengeResponse(other.challenge_rsp);
    }
    if (other.isSetStart_session_rsp()) {
      this.start_session_rsp = new StartSessionResponse(other.start_session_rsp);
    }
  }

  /**
   * Delegates to the copy constructor, so it copies the same members in the same way.
   */
  public SecurityActionResponse deepCopy() {
    return new SecurityActionResponse(this);
  }

  @Override
  public void clear() {
    // Afterwards every isSet method returns false, matching a newly constructed instance.
    this.error = null;
    this.encrypt_rsp = null;
    this.pair_rsp = null;
    this.challenge_rsp = null;
    this.start_session_rsp = null;
  }

  /**
   * 
   * @see com.valdemex.adm.SecurityError
   */
  public SecurityError getError() {
    return this.error;
  }

  /**
   * 
   * @see com.valdemex.adm.SecurityError
   */
  public void setError(SecurityError error) {
    this.error = error;
  }

  public void unsetError() {
    this.error = null;
  }

  /** Returns true if field error is set (has been assigned a value) and false otherwise */
  public boolean isSetError() {
    return this.error != null;
  }

  /**
   * Only false has an effect, and it clears the field; true cannot mark a null field as set
   * because set state comes from the reference, so the readers assign the value before calling
   * this.
   */
  public void setErrorIsSet(boolean value) {
    if (!value) {
      this.error = null;
    }
  }

  public EncryptionResponse getEncrypt_rsp() {
    return this.encrypt_rsp;
  }

  public void setEncrypt_rsp(EncryptionResponse encrypt_rsp) {
    this.encrypt_rsp = encrypt_rsp;
  }

  public void unsetEncrypt_rsp() {
    this.encrypt_rsp = null;
  }

  /** Returns true if field encrypt_rsp is set (has been assigned a value) and false otherwise */
  public boolean isSetEncrypt_rsp() {
    return this.encrypt_rsp != null;
  }

  public void setEncrypt_rspIsSet(boolean value) {
    if (!value) {
      this.encrypt_rsp = null;
    }
  }

  public DiffieHellmanKeyExchange getPair_rsp() {
    return this.pair_rsp;
  }

  public void setPair_rsp(DiffieHellmanKeyExchange pair_rsp) {
    this.pair_rsp = pair_rsp;
  }

  public void unsetPair_rsp() {
    this.pair_rsp = null;
  }

  /** Returns true if field pair_rsp is set (has been assigned a value) and false otherwise */
  public boolean isSetPair_rsp() {
    return this.pair_rsp != null;
  }

  public void setPair_rspIsSet(boolean value) {
    if (!value) {
      this.pair_rsp = null;
    }
  }

  public ChallengeResponse getChallenge_rsp() {
    return this.challenge_rsp;
  }

  public void setChallenge_rsp(ChallengeResponse challenge_rsp) {
    this.challenge_rsp = challenge_rsp;
  }

  public void unsetChallenge_rsp() {
    this.challenge_rsp = null;
  }

  /** Returns true if field challenge_rsp is set (has been assigned a value) and false otherwise */
  public boolean isSetChallenge_rsp() {
    return this.challenge_rsp != null;
  }

  public void setChallenge_rspIsSet(boolean value) {
    if (!value) {
      this.challenge_rsp = null;
    }
  }

  public StartSessionResponse getStart_session_rsp() {
    return this.start_session_rsp;
  }

  public void setStart_session_rsp(StartSessionResponse start_session_rsp) {
    this.start_session_rsp = start_session_rsp;
  }

  public void unsetStart_session_rsp() {
    this.start_session_rsp = null;
  }

  /** Returns true if field start_session_rsp is set (has been assigned a value) and false otherwise */
  public boolean isSetStart_session_rsp() {
    return this.start_session_rsp != null;
  }

  public void setStart_session_rspIsSet(boolean value) {
    if (!value) {
      this.start_session_rsp = null;
    }
  }

  /**
   * Null in any branch unsets the member instead of storing it; a value of the wrong class fails
   * with ClassCastException at the cast, and a null field fails with NullPointerException from the
   * switch on an enum.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ERROR:
      if (value == null) {
        unsetError();
      } else {
        setError((SecurityError)value);
      }
      break;

    case ENCRYPT_RSP:
      if (value == null) {
        unsetEncrypt_rsp();
      } else {
        setEncrypt_rsp((EncryptionResponse)value);
      }
      break;

    case PAIR_RSP:
      if (value == null) {
        unsetPair_rsp();
      } else {
        setPair_rsp((DiffieHellmanKeyExchange)value);
      }
      break;

    case CHALLENGE_RSP:
      if (value == null) {
        unsetChallenge_rsp();
      } else {
        setChallenge_rsp((ChallengeResponse)value);
      }
      break;

    case START_SESSION_RSP:
      if (value == null) {
        unsetStart_session_rsp();
      } else {
        setStart_session_rsp((StartSessionResponse)value);
      }
      break;

    }
  }

  /**
   * Returns the member's reference as is, null when unset; the trailing throw runs only for a
   * constant that has no case in the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ERROR:
      return getError();

    case ENCRYPT_RSP:
      return getEncrypt_rsp();

    case PAIR_RSP:
      return getPair_rsp();

    case CHALLENGE_RSP:
      return getChallenge_rsp();

    case START_SESSION_RSP:
      return getStart_session_rsp();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null explicitly with IllegalArgumentException, where getFieldValue would fail inside
    // its switch instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ERROR:
      return isSetError();
    case ENCRYPT_RSP:
      return isSetEncrypt_rsp();
    case PAIR_RSP:
      return isSetPair_rsp();
    case CHALLENGE_RSP:
      return isSetChallenge_rsp();
    case START_SESSION_RSP:
      return isSetStart_session_rsp();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Anything not of this type is unequal; a matching object goes on to the typed overload.
    if (that == null)
      return false;
    if (that instanceof SecurityActionResponse)
      return this.equals((SecurityActionResponse)that);
    return false;
  }

  public boolean equals(SecurityActionResponse that) {
    if (that == null)
      return false;

    // For each member, both sides must agree on presence, and values are compared only when both
    // hold one; two instances with every member unset are therefore equal.
    boolean this_present_error = true && this.isSetError();
    boolean that_present_error = true && that.isSetError();
    if (this_present_error || that_present_error) {
      if (!(this_present_error && that_present_error))
        return false;
      // Enum constants are single instances, so this equality is the same as an identity check.
      if (!this.error.equals(that.error))
        return false;
    }

    boolean this_present_encrypt_rsp = true && this.isSetEncrypt_rsp();
    boolean that_present_encrypt_rsp = true && that.isSetEncrypt_rsp();
    if (this_present_encrypt_rsp || that_present_encrypt_rsp) {
      if (!(this_present_encrypt_rsp && that_present_encrypt_rsp))
        return false;
      if (!this.encrypt_rsp.equals(that.encrypt_rsp))
        return false;
    }

    boolean this_present_pair_rsp = true && this.isSetPair_rsp();
    boolean that_present_pair_rsp = true && that.isSetPair_rsp();
    if (this_present_pair_rsp || that_present_pair_rsp) {
      if (!(this_present_pair_rsp && that_present_pair_rsp))
        return false;
      if (!this.pair_rsp.equals(that.pair_rsp))
        return false;
    }

    boolean this_present_challenge_rsp = true && this.isSetChallenge_rsp();
    boolean that_present_challenge_rsp = true && that.isSetChallenge_rsp();
    if (this_present_challenge_rsp || that_present_challenge_rsp) {
      if (!(this_present_challenge_rsp && that_present_challenge_rsp))
        return false;
      if (!this.challenge_rsp.equals(that.challenge_rsp))
        return false;
    }

    boolean this_present_start_session_rsp = true && this.isSetStart_session_rsp();
    boolean that_present_start_session_rsp = true && that.isSetStart_session_rsp();
    if (this_present_start_session_rsp || that_present_start_session_rsp) {
      if (!(this_present_start_session_rsp && that_present_start_session_rsp))
        return false;
      if (!this.start_session_rsp.equals(that.start_session_rsp))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Adds a presence flag for each member and the value only when present, then hashes the list
    // in order. With only error set the list is [true, its value, false, false, false, false], six
    // entries.
    List<Object> list = new ArrayList<Object>();

    boolean present_error = true && (isSetError());
    list.add(present_error);
    if (present_error)
      list.add(error.getValue());

    boolean present_encrypt_rsp = true && (isSetEncrypt_rsp());
    list.add(present_encrypt_rsp);
    if (present_encrypt_rsp)
      list.add(encrypt_rsp);

    boolean present_pair_rsp = true && (isSetPair_rsp());
    list.add(present_pair_rsp);
    if (present_pair_rsp)
      list.add(pair_rsp);

    boolean present_challenge_rsp = true && (isSetChallenge_rsp());
    list.add(present_challenge_rsp);
    if (present_challenge_rsp)
      list.add(challenge_rsp);

    boolean present_start_session_rsp = true && (isSetStart_session_rsp());
    list.add(present_start_session_rsp);
    if (present_start_session_rsp)
      list.add(start_session_rsp);

    return list.hashCode();
  }

  @Override
  public int compareTo(SecurityActionResponse other) {
    // Objects of different runtime classes are ordered by class name before any member is looked
    // at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean order puts false before true, so an instance missing a member sorts before one that
    // has it. If this has only error and the other only encrypt_rsp, the error flags give true
    // against false, a positive result, and this sorts after without reaching later members.
    lastComparison = Boolean.valueOf(isSetError()).compareTo(other.isSetError());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetError()) {
      // Reached only when both sides have the member, because the presence comparison above
      // returned early otherwise.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.error, other.error);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEncrypt_rsp()).compareTo(other.isSetEncrypt_rsp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEncrypt_rsp()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.encrypt_rsp, other.encrypt_rsp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPair_rsp()).compareTo(other.isSetPair_rsp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPair_rsp()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pair_rsp, other.pair_rsp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChallenge_rsp()).compareTo(other.isSetChallenge_rsp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChallenge_rsp()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.challenge_rsp, other.challenge_rsp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStart_session_rsp()).compareTo(other.isSetStart_session_rsp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStart_session_rsp()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.start_session_rsp, other.start_session_rsp);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for an id this struct does not define.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // getScheme() gives the scheme class the protocol uses, which is TupleScheme for
    // TTupleProtocol and StandardScheme for the usual protocols; the factory builds a new scheme
    // object on each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only the members that are set, in id order, with the first flag keeping a comma off
    // the front. With error and pair_rsp set this gives
    // "SecurityActionResponse(error:CHALLENGE_REJECTED, pair_rsp:" followed by that struct's text
    // and ")".
    StringBuilder sb = new StringBuilder("SecurityActionResponse(");
    boolean first = true;

    if (isSetError()) {
      sb.append("error:");
      if (this.error == null) {
        sb.append("null");
      } else {
        sb.append(this.error);
      }
      first = false;
    }
    if (isSetEncrypt_rsp()) {
      if (!first) sb.append(", ");
      sb.append("encrypt_rsp:");
      if (this.encrypt_rsp == null) {
        sb.append("null");
      } else {
        sb.append(this.encrypt_rsp);
      }
      first = false;
    }
    if (isSetPair_rsp()) {
      if (!first) sb.append(", ");
      sb.append("pair_rsp:");
      if (this.pair_rsp == null) {
        sb.append("null");
      } else {
        sb.append(this.pair_rsp);
      }
      first = false;
    }
    if (isSetChallenge_rsp()) {
      if (!first) sb.append(", ");
      sb.append("challenge_rsp:");
      if (this.challenge_rsp == null) {
        sb.append("null");
      } else {
        sb.append(this.challenge_rsp);
      }
      first = false;
    }
    if (isSetStart_session_rsp()) {
      if (!first) sb.append(", ");
      sb.append("start_session_rsp:");
      if (this.start_session_rsp == null) {
        sb.append("null");
      } else {
        sb.append(this.start_session_rsp);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No member is required, so this only asks each present nested reply to validate itself and does
   * not check the error code; the standard scheme calls it after reading and before writing, while
   * the tuple scheme does not call it.
   */
  public void validate() throws org.apache.thrift.TException {
    if (encrypt_rsp != null) {
      encrypt_rsp.validate();
    }
    if (pair_rsp != null) {
      pair_rsp.validate();
    }
    if (challenge_rsp != null) {
      challenge_rsp.validate();
    }
    if (start_session_rsp != null) {
      start_session_rsp.validate();
    }
  }

  /**
   * Returns a new scheme each time, so scheme objects are not shared between reads or writes.
   */
  public static class SecurityActionResponseStandardSchemeFactory implements SchemeFactory {
    public SecurityActionResponseStandardScheme getScheme() {
      return new SecurityActionResponseStandardScheme();
    }
  }

  public static class SecurityActionResponseStandardScheme extends StandardScheme<SecurityActionResponse> {

    /**
     * Reads field headers until STOP. A known id is taken only with its expected type, and a type
     * mismatch or unknown id is passed over by TProtocolUtil.skip so the stream stays aligned. If
     * a field occurs twice, the later value replaces the earlier one.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, SecurityActionResponse struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ERROR
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // An integer with no matching constant maps to null, leaving error unset; a code of
              // 12, for example, reads back as if the field were absent.
              struct.error = SecurityError.findByValue(iprot.readI32());
              struct.setErrorIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 3: // ENCRYPT_RSP
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new nested instance is created before reading, so nothing from a value this
              // struct held before carries over.
              struct.encrypt_rsp = new EncryptionResponse();
              struct.encrypt_rsp.read(iprot);
              struct.setEncrypt_rspIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 4: // PAIR_RSP
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.pair_rsp = new DiffieHellmanKeyExchange();
              struct.pair_rsp.read(iprot);
              struct.setPair_rspIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 5: // CHALLENGE_RSP
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.challenge_rsp = new ChallengeResponse();
              struct.challenge_rsp.read(iprot);
              struct.setChallenge_rspIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 6: // START_SESSION_RSP
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.start_session_rsp = new StartSessionResponse();
              struct.start_session_rsp.read(iprot);
              struct.setStart_session_rspIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only after the whole struct has been consumed, so a rejected nested reply throws with
      // the stream already past this struct.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, SecurityActionResponse struct) throws org.apache.thrift.TException {
      // Validates before anything is written, so a rejected nested reply throws before this
      // struct's header reaches the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Only non-null members are written, in id order; absent members leave no bytes at all.
      if (struct.error != null) {
        if (struct.isSetError()) {
          oprot.writeFieldBegin(ERROR_FIELD_DESC);
          oprot.writeI32(struct.error.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.encrypt_rsp != null) {
        if (struct.isSetEncrypt_rsp()) {
          oprot.writeFieldBegin(ENCRYPT_RSP_FIELD_DESC);
          struct.encrypt_rsp.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.pair_rsp != null) {
        if (struct.isSetPair_rsp()) {
          oprot.writeFieldBegin(PAIR_RSP_FIELD_DESC);
          struct.pair_rsp.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.challenge_rsp != null) {
        if (struct.isSetChallenge_rsp()) {
          oprot.writeFieldBegin(CHALLENGE_RSP_FIELD_DESC);
          struct.challenge_rsp.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.start_session_rsp != null) {
        if (struct.isSetStart_session_rsp()) {
          oprot.writeFieldBegin(START_SESSION_RSP_FIELD_DESC);
          struct.start_session_rsp.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker is what ends the reader's loop, so it must follow the last field.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class SecurityActionResponseTupleSchemeFactory implements SchemeFactory {
    public SecurityActionResponseTupleScheme getScheme() {
      return new SecurityActionResponseTupleScheme();
    }
  }

  public static class SecurityActionResponseTupleScheme extends TupleScheme<SecurityActionResponse> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, SecurityActionResponse struct) throws org.apache.thrift.TException {
      // The tuple layout needs TTupleProtocol for its bit-set calls; passing another protocol
      // fails at this cast with ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit positions follow id order: 0 error, 1 encrypt_rsp, 2 pair_rsp, 3 challenge_rsp, 4
      // start_session_rsp. With error and pair_rsp set, only bits 0 and 2 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetError()) {
        optionals.set(0);
      }
      if (struct.isSetEncrypt_rsp()) {
        optionals.set(1);
      }
      if (struct.isSetPair_rsp()) {
        optionals.set(2);
      }
      if (struct.isSetChallenge_rsp()) {
        optionals.set(3);
      }
      if (struct.isSetStart_session_rsp()) {
        optionals.set(4);
      }
      // The width of 5 must equal the count passed to readBitSet in read, or the two ends would
      // split the mask differently.
      oprot.writeBitSet(optionals, 5);
      // Values follow the mask in bit order with no ids or types, so the reader must take them in
      // exactly this sequence.
      if (struct.isSetError()) {
        oprot.writeI32(struct.error.getValue());
      }
      if (struct.isSetEncrypt_rsp()) {
        struct.encrypt_rsp.write(oprot);
      }
      if (struct.isSetPair_rsp()) {
        struct.pair_rsp.write(oprot);
      }
      if (struct.isSetChallenge_rsp()) {
        struct.challenge_rsp.write(oprot);
      }
      if (struct.isSetStart_session_rsp()) {
        struct.start_session_rsp.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, SecurityActionResponse struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Mirrors the write order bit for bit; nothing on the wire says which value is which, so
      // both ends must use the same member order.
      BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        // As in the standard reader, an unknown integer becomes null and leaves error unset.
        struct.error = SecurityError.findByValue(iprot.readI32());
        struct.setErrorIsSet(true);
      }
      if (incoming.get(1)) {
        struct.encrypt_rsp = new EncryptionResponse();
        struct.encrypt_rsp.read(iprot);
        struct.setEncrypt_rspIsSet(true);
      }
      if (incoming.get(2)) {
        struct.pair_rsp = new DiffieHellmanKeyExchange();
        struct.pair_rsp.read(iprot);
        struct.setPair_rspIsSet(true);
      }
      if (incoming.get(3)) {
        struct.challenge_rsp = new ChallengeResponse();
        struct.challenge_rsp.read(iprot);
        struct.setChallenge_rspIsSet(true);
      }
      if (incoming.get(4)) {
        struct.start_session_rsp = new StartSessionResponse();
        struct.start_session_rsp.read(iprot);
        struct.setStart_session_rspIsSet(true);
      }
    }
  }

}
