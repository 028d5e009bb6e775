/*
 * Holds a message made of four optional nested request structs and moves it to and from Thrift
 * protocols. A field counts as set exactly when it is non-null. read and write choose one of two
 * serializers from the protocol's scheme class. The standard scheme writes each set field tagged
 * with its id (1 to 4), and when reading it skips unknown or mistyped fields. The tuple scheme
 * writes a four-bit presence mask and then the set fields in id order, with no tags. equals,
 * hashCode and compareTo all walk the fields in that same id order.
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

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class SecurityAction implements org.apache.thrift.TBase<SecurityAction, SecurityAction._Fields>, java.io.Serializable, Cloneable, Comparable<SecurityAction> {
  /**
   * Struct descriptor that the standard scheme passes to writeStructBegin; only the standard
   * writer uses it.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("SecurityAction");

  /**
   * Each descriptor pairs a wire id with type STRUCT. The standard writer emits it before the
   * field's value, and the standard reader switches on the same ids, so renumbering one breaks
   * reading of data that was already written.
   */
  public static final org.apache.thrift.protocol.TField ENCRYPT_REQ_FIELD_DESC = new org.apache.thrift.protocol.TField("encrypt_req", org.apache.thrift.protocol.TType.STRUCT, (short)1);
  public static final org.apache.thrift.protocol.TField PAIR_REQ_FIELD_DESC = new org.apache.thrift.protocol.TField("pair_req", org.apache.thrift.protocol.TType.STRUCT, (short)2);
  public static final org.apache.thrift.protocol.TField CHALLENGE_REQ_FIELD_DESC = new org.apache.thrift.protocol.TField("challenge_req", org.apache.thrift.protocol.TType.STRUCT, (short)3);
  public static final org.apache.thrift.protocol.TField START_SESSION_REQ_FIELD_DESC = new org.apache.thrift.protocol.TField("start_session_req", org.apache.thrift.protocol.TType.STRUCT, (short)4);

  /**
   * Maps each scheme class to its factory. read and write look up the protocol's getScheme() here,
   * so a protocol that reports any other scheme class gets null back and fails with a
   * NullPointerException.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new SecurityActionStandardSchemeFactory());
    schemes.put(TupleScheme.class, new SecurityActionTupleSchemeFactory());
  }

  /**
   * All four fields are reference types, and presence is derived only from non-null, so there are
   * no separate isset flags to keep in sync.
   */
  public DiffieHellmanKeyExchange encrypt_req; // optional
  public DiffieHellmanKeyExchange pair_req; // optional
  public ChallengeRequest challenge_req; // optional
  public StartSessionRequest start_session_req; // optional

  /** The set of fields this struct contains. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    ENCRYPT_REQ((short)1, "encrypt_req"),
    PAIR_REQ((short)2, "pair_req"),
    CHALLENGE_REQ((short)3, "challenge_req"),
    START_SESSION_REQ((short)4, "start_session_req");

    /**
     * Filled from every constant when the enum initializes, which gives a lookup from wire name to
     * constant.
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
      // Unknown ids return null rather than throwing, and fieldForId passes that null on, so
      // callers must check for it.
      switch(fieldId) {
        case 1: // ENCRYPT_REQ
          return ENCRYPT_REQ;
        case 2: // PAIR_REQ
          return PAIR_REQ;
        case 3: // CHALLENGE_REQ
          return CHALLENGE_REQ;
        case 4: // START_SESSION_REQ
          return START_SESSION_REQ;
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

  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    _Fields optionals[] = {_Fields.ENCRYPT_REQ,_Fields.PAIR_REQ,_Fields.CHALLENGE_REQ,_Fields.START_SESSION_REQ};
    // The EnumMap keeps metadata in constant order. It is wrapped as unmodifiable and then
    // registered globally so that generic Thrift code can find this class's field metadata by
    // class.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.ENCRYPT_REQ, new org.apache.thrift.meta_data.FieldMetaData("encrypt_req", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DiffieHellmanKeyExchange.class)));
    tmpMap.put(_Fields.PAIR_REQ, new org.apache.thrift.meta_data.FieldMetaData("pair_req", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, DiffieHellmanKeyExchange.class)));
    tmpMap.put(_Fields.CHALLENGE_REQ, new org.apache.thrift.meta_data.FieldMetaData("challenge_req", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, ChallengeRequest.class)));
    tmpMap.put(_Fields.START_SESSION_REQ, new org.apache.thrift.meta_data.FieldMetaData("start_session_req", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, StartSessionRequest.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(SecurityAction.class, metaDataMap);
  }

  public SecurityAction() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SecurityAction(SecurityAction other) {
    // Each set field is copied through its own copy constructor, so the copy shares no nested
    // struct with other; unset fields stay null.
    if (other.isSetEncrypt_req()) {
      this.encrypt_req = new DiffieHellmanKeyExchange(other.encrypt_req);
    }
    if (other.isSetPair_req()) {
      this.pair_req = new DiffieHellmanKeyExchange(other.pair_req);
    }
    if (other.isSetChallenge_req()) {
      this.challenge_req = new ChallengeRequest(other.challenge_req);
    }
    if (other.isSetStart_session_req()) {
      this.start_session_req = new StartSessionRequest(other.start_session_req);
    }
  }

  public SecurityAction deepCopy() {
    // Same deep copy as the copy constructor, exposed through the TBase interface.
    return new SecurityAction(this);
  }

  @Override
  public void clear() {
    // Nulling every field is the whole reset, because presence has no other state.
    this.encrypt_req = null;
    this.pair_req = null;
    this.challenge_req = null;
    this.start_session_req = null;
  }

  /**
   * Returns this so calls can be chained. Passing null unsets the field, since isSetEncrypt_req
   * only tests for non-null.
   */
  public SecurityAction setEncrypt_req(DiffieHellmanKeyExchange encrypt_req) {
    this.encrypt_req = encrypt_req;
    return this;
  }

  /** Returns true if field encrypt_req is set (has been assigned a value) and false otherwise */
  public boolean isSetEncrypt_req() {
    return this.encrypt_req != null;
  }

  /**
   * Passing true has no effect because presence follows from the value; only false changes state,
   * by nulling the field. The readers call this with true right after assigning, which is
   * therefore a no-op.
   */
  public void setEncrypt_reqIsSet(boolean value) {
    if (!value) {
      this.encrypt_req = null;
    }
  }

  public SecurityAction setPair_req(DiffieHellmanKeyExchange pair_req) {
    this.pair_req = pair_req;
    return this;
  }

  /** Returns true if field pair_req is set (has been assigned a value) and false otherwise */
  public boolean isSetPair_req() {
    return this.pair_req != null;
  }

  public void setPair_reqIsSet(boolean value) {
    if (!value) {
      this.pair_req = null;
    }
  }

  public SecurityAction setChallenge_req(ChallengeRequest challenge_req) {
    this.challenge_req = challenge_req;
    return this;
  }

  /** Returns true if field challenge_req is set (has been assigned a value) and false otherwise */
  public boolean isSetChallenge_req() {
    return this.challenge_req != null;
  }

  public void setChallenge_reqIsSet(boolean value) {
    if (!value) {
      this.challenge_req = null;
    }
  }

  public SecurityAction setStart_session_req(StartSessionRequest start_session_req) {
    this.start_session_req = start_session_req;
    return this;
  }

  /** Returns true if field start_session_req is set (has been assigned a value) and false otherwise */
  public boolean isSetStart_session_req() {
    return this.start_session_req != null;
  }

  public void setStart_session_reqIsSet(boolean value) {
    if (!value) {
      this.start_session_req = null;
    }
  }

  /**
   * Casts value to the field's type, so a value of the wrong class throws ClassCastException and
   * null unsets the field. A null field throws NullPointerException from the switch.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ENCRYPT_REQ:
      setEncrypt_req((DiffieHellmanKeyExchange)value);
      break;

    case PAIR_REQ:
      setPair_req((DiffieHellmanKeyExchange)value);
      break;

    case CHALLENGE_REQ:
      setChallenge_req((ChallengeRequest)value);
      break;

    case START_SESSION_REQ:
      setStart_session_req((StartSessionRequest)value);
      break;

    }
  }

  /**
   * Returns null for an unset field. A null field throws NullPointerException at the switch, so
   * the trailing throw is not the null path.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ENCRYPT_REQ:
      return this.encrypt_req;

    case PAIR_REQ:
      return this.pair_req;

    case CHALLENGE_REQ:
      return this.challenge_req;

    case START_SESSION_REQ:
      return this.start_session_req;

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected explicitly with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ENCRYPT_REQ:
      return isSetEncrypt_req();
    case PAIR_REQ:
      return isSetPair_req();
    case CHALLENGE_REQ:
      return isSetChallenge_req();
    case START_SESSION_REQ:
      return isSetStart_session_req();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // Any object that is not a SecurityAction, including null, is unequal; the rest goes to the
    // typed overload.
    if (that instanceof SecurityAction)
      return this.equals((SecurityAction)that);
    return false;
  }

  public boolean equals(SecurityAction that) {
    if (that == null)
      return false;

    // The same three-way check repeats for each field. If both are unset it moves on, if exactly
    // one is set it returns false, and if both are set it delegates to the nested equals. For
    // example, if this has only challenge_req and that has nothing, the first two checks pass and
    // the challenge_req check returns false.
    boolean this_present_encrypt_req = true && this.isSetEncrypt_req();
    boolean that_present_encrypt_req = true && that.isSetEncrypt_req();
    if (this_present_encrypt_req || that_present_encrypt_req) {
      if (!(this_present_encrypt_req && that_present_encrypt_req))
        return false;
      if (!this.encrypt_req.equals(that.encrypt_req))
        return false;
    }

    boolean this_present_pair_req = true && this.isSetPair_req();
    boolean that_present_pair_req = true && that.isSetPair_req();
    if (this_present_pair_req || that_present_pair_req) {
      if (!(this_present_pair_req && that_present_pair_req))
        return false;
      if (!this.pair_req.equals(that.pair_req))
        return false;
    }

    boolean this_present_challenge_req = true && this.isSetChallenge_req();
    boolean that_present_challenge_req = true && that.isSetChallenge_req();
    if (this_present_challenge_req || that_present_challenge_req) {
      if (!(this_present_challenge_req && that_present_challenge_req))
        return false;
      if (!this.challenge_req.equals(that.challenge_req))
        return false;
    }

    boolean this_present_start_session_req = true && this.isSetStart_session_req();
    boolean that_present_start_session_req = true && that.isSetStart_session_req();
    if (this_present_start_session_req || that_present_start_session_req) {
      if (!(this_present_start_session_req && that_present_start_session_req))
        return false;
      if (!this.start_session_req.equals(that.start_session_req))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A presence flag is added before each value, so the hash covers the same presence-then-value
    // data that equals compares. Equal actions therefore always hash alike.
    List<Object> list = new ArrayList<Object>();

    boolean present_encrypt_req = true && (isSetEncrypt_req());
    list.add(present_encrypt_req);
    if (present_encrypt_req)
      list.add(encrypt_req);

    boolean present_pair_req = true && (isSetPair_req());
    list.add(present_pair_req);
    if (present_pair_req)
      list.add(pair_req);

    boolean present_challenge_req = true && (isSetChallenge_req());
    list.add(present_challenge_req);
    if (present_challenge_req)
      list.add(challenge_req);

    boolean present_start_session_req = true && (isSetStart_session_req());
    list.add(present_start_session_req);
    if (present_start_session_req)
      list.add(start_session_req);

    return list.hashCode();
  }

  @Override
  public int compareTo(SecurityAction other) {
    // When the runtime classes differ, class names are compared first, so a subclass never reaches
    // the field-by-field comparison.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean ordering puts false before true, so a missing field sorts first, and earlier fields
    // decide before later ones. For example, if A has only pair_req and B has only encrypt_req,
    // the encrypt_req presence check gives false versus true and A sorts before B.
    lastComparison = Boolean.valueOf(isSetEncrypt_req()).compareTo(other.isSetEncrypt_req());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEncrypt_req()) {
      // Reached only when both sides have the field set, because a presence mismatch has already
      // returned; the nested structs' own ordering breaks the tie.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.encrypt_req, other.encrypt_req);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPair_req()).compareTo(other.isSetPair_req());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPair_req()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.pair_req, other.pair_req);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetChallenge_req()).compareTo(other.isSetChallenge_req());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetChallenge_req()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.challenge_req, other.challenge_req);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStart_session_req()).compareTo(other.isSetStart_session_req());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStart_session_req()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.start_session_req, other.start_session_req);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  public _Fields fieldForId(int fieldId) {
    // Delegates to the enum, so unknown ids yield null here too.
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Dispatches to the standard or tuple reader that matches the protocol; the lookup fails for
    // an unregistered scheme.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only the set fields. The first flag makes sure a comma goes between entries but not
    // before the first one.
    StringBuilder sb = new StringBuilder("SecurityAction(");
    boolean first = true;

    if (isSetEncrypt_req()) {
      sb.append("encrypt_req:");
      if (this.encrypt_req == null) {
        sb.append("null");
      } else {
        sb.append(this.encrypt_req);
      }
      first = false;
    }
    if (isSetPair_req()) {
      if (!first) sb.append(", ");
      sb.append("pair_req:");
      if (this.pair_req == null) {
        sb.append("null");
      } else {
        sb.append(this.pair_req);
      }
      first = false;
    }
    if (isSetChallenge_req()) {
      if (!first) sb.append(", ");
      sb.append("challenge_req:");
      if (this.challenge_req == null) {
        sb.append("null");
      } else {
        sb.append(this.challenge_req);
      }
      first = false;
    }
    if (isSetStart_session_req()) {
      if (!first) sb.append(", ");
      sb.append("start_session_req:");
      if (this.start_session_req == null) {
        sb.append("null");
      } else {
        sb.append(this.start_session_req);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * There are no required fields, so an action with nothing set passes; only the set sub-structs
   * are checked, each by its own validate.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (encrypt_req != null) {
      encrypt_req.validate();
    }
    if (pair_req != null) {
      pair_req.validate();
    }
    if (challenge_req != null) {
      challenge_req.validate();
    }
    if (start_session_req != null) {
      start_session_req.validate();
    }
  }

  public static class SecurityActionStandardSchemeFactory implements SchemeFactory {
    /**
     * Each call builds a new scheme instance; the scheme holds no state between calls.
     */
    public SecurityActionStandardScheme getScheme() {
      return new SecurityActionStandardScheme();
    }
  }

  public static class SecurityActionStandardScheme extends StandardScheme<SecurityAction> {

    public void read(org.apache.thrift.protocol.TProtocol iprot, SecurityAction struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      // Reads field headers until a STOP marker, so fields may arrive in any order and a field may
      // appear more than once, with the last value winning.
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ENCRYPT_REQ
            // A known id that arrives with a type other than STRUCT is skipped rather than raising
            // an error, which leaves that field unset.
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.encrypt_req = new DiffieHellmanKeyExchange();
              struct.encrypt_req.read(iprot);
              struct.setEncrypt_reqIsSet(true);
            } else { 
              // skip consumes the whole value of the given type so that the next header lines up;
              // Integer.MAX_VALUE is the nesting depth it allows.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 2: // PAIR_REQ
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.pair_req = new DiffieHellmanKeyExchange();
              struct.pair_req.read(iprot);
              struct.setPair_reqIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 3: // CHALLENGE_REQ
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.challenge_req = new ChallengeRequest();
              struct.challenge_req.read(iprot);
              struct.setChallenge_reqIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 4: // START_SESSION_REQ
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.start_session_req = new StartSessionRequest();
              struct.start_session_req.read(iprot);
              struct.setStart_session_reqIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          // Unknown ids are skipped, so data from a writer that has extra fields still reads.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs only after the whole struct has been consumed, so a failure does not leave
      // the protocol partway through this struct.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, SecurityAction struct) throws org.apache.thrift.TException {
      // Validating first means an invalid sub-struct throws before any bytes are written for this
      // struct.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Unset fields are left out of the output entirely; only set fields get a header and a
      // value.
      if (struct.encrypt_req != null) {
        if (struct.isSetEncrypt_req()) {
          oprot.writeFieldBegin(ENCRYPT_REQ_FIELD_DESC);
          struct.encrypt_req.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.pair_req != null) {
        if (struct.isSetPair_req()) {
          oprot.writeFieldBegin(PAIR_REQ_FIELD_DESC);
          struct.pair_req.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.challenge_req != null) {
        if (struct.isSetChallenge_req()) {
          oprot.writeFieldBegin(CHALLENGE_REQ_FIELD_DESC);
          struct.challenge_req.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.start_session_req != null) {
        if (struct.isSetStart_session_req()) {
          oprot.writeFieldBegin(START_SESSION_REQ_FIELD_DESC);
          struct.start_session_req.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker is what ends the reader's loop; without it the reader would run on into
      // whatever data follows.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class SecurityActionTupleSchemeFactory implements SchemeFactory {
    public SecurityActionTupleScheme getScheme() {
      return new SecurityActionTupleScheme();
    }
  }

  public static class SecurityActionTupleScheme extends TupleScheme<SecurityAction> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, SecurityAction struct) throws org.apache.thrift.TException {
      // The tuple scheme is registered only for TupleScheme protocols, and the cast throws
      // ClassCastException for any other protocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1. For example, if only challenge_req and start_session_req
      // are set, bits 2 and 3 are set.
      BitSet optionals = new BitSet();
      if (struct.isSetEncrypt_req()) {
        optionals.set(0);
      }
      if (struct.isSetPair_req()) {
        optionals.set(1);
      }
      if (struct.isSetChallenge_req()) {
        optionals.set(2);
      }
      if (struct.isSetStart_session_req()) {
        optionals.set(3);
      }
      // Exactly 4 bits are written, and the reader must ask for the same width or the values that
      // follow will be misread.
      oprot.writeBitSet(optionals, 4);
      // Values follow with no ids or type tags, in id order, so the reader must read them in this
      // same order. Unlike the standard scheme, neither tuple method calls validate.
      if (struct.isSetEncrypt_req()) {
        struct.encrypt_req.write(oprot);
      }
      if (struct.isSetPair_req()) {
        struct.pair_req.write(oprot);
      }
      if (struct.isSetChallenge_req()) {
        struct.challenge_req.write(oprot);
      }
      if (struct.isSetStart_session_req()) {
        struct.start_session_req.write(oprot);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, SecurityAction struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the 4-bit mask that write produced; fields whose bit is clear are not touched and
      // keep whatever value the struct already held.
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        // A fresh nested struct is made and filled from the stream, so any earlier value of this
        // field is replaced rather than merged.
        struct.encrypt_req = new DiffieHellmanKeyExchange();
        struct.encrypt_req.read(iprot);
        struct.setEncrypt_reqIsSet(true);
      }
      if (incoming.get(1)) {
        struct.pair_req = new DiffieHellmanKeyExchange();
        struct.pair_req.read(iprot);
        struct.setPair_reqIsSet(true);
      }
      if (incoming.get(2)) {
        struct.challenge_req = new ChallengeRequest();
        struct.challenge_req.read(iprot);
        struct.setChallenge_reqIsSet(true);
      }
      if (incoming.get(3)) {
        struct.start_session_req = new StartSessionRequest();
        struct.start_session_req.read(iprot);
        struct.setStart_session_reqIsSet(true);
      }
    }
  }

}
