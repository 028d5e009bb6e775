/*
 * Holds a Thrift response of three required fields: a nested DiffieHellmanKeyExchange struct and
 * two binary fields, an initialization vector and a server challenge. Serialization is chosen per
 * protocol: read and write look up the protocol's scheme class in the static schemes map and
 * delegate to either a standard scheme or a tuple scheme. The standard scheme reads tagged fields
 * until STOP; the tuple scheme writes and reads the three fields in a fixed order with no tags.
 * Both scheme reads run validate once decoding ends. Presence is tracked only by non-null
 * references, so the setters, isSet checks, equals, hashCode and compareTo all rely on that rule.
 */
package com.valdemex.adm;

import java.io.Serializable;
import java.nio.ByteBuffer;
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
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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

public class EncryptionResponse implements TBase<EncryptionResponse, EncryptionResponse._Fields>, Serializable, Cloneable, Comparable<EncryptionResponse> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme.
   */
  public static final TStruct STRUCT_DESC = new TStruct("EncryptionResponse");

  /**
   * Wire descriptors used when writing: the short is the field id that readers match in their
   * switch, and the TType is the type checked before a field is decoded.
   */
  public static final TField KEY_EXCHNG_FIELD_DESC = new TField("key_exchng", TType.STRUCT, (short)1);
  public static final TField INITIALIZATION_VECTOR_FIELD_DESC = new TField("initialization_vector", TType.STRING, (short)2);
  public static final TField SERVER_CHALLENGE_FIELD_DESC = new TField("server_challenge", TType.STRING, (short)3);

  /**
   * Keyed by the scheme class a protocol reports from getScheme(); read and write fail with a
   * NullPointerException if a protocol reports a class not registered here.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new EncryptionResponseStandardSchemeFactory());
    schemes.put(TupleScheme.class, new EncryptionResponseTupleSchemeFactory());
  }

  /**
   * Unset means null for all three fields; no separate bit fields exist, so assigning null is the
   * same as unsetting.
   */
  public DiffieHellmanKeyExchange key_exchng; // required
  public ByteBuffer initialization_vector; // required
  public ByteBuffer server_challenge; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    KEY_EXCHNG((short)1, "key_exchng"),
    INITIALIZATION_VECTOR((short)2, "initialization_vector"),
    SERVER_CHALLENGE((short)3, "server_challenge");

    /**
     * Filled once in the static block from every constant, giving name-to-constant lookup; field
     * names are unique, so no entry is overwritten.
     */
    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field._fieldName, field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps wire ids 1 to 3 to constants; any other id, such as 4 from a newer peer, yields null
      // rather than an exception.
      switch(fieldId) {
        case 1: // KEY_EXCHNG
          return KEY_EXCHNG;
        case 2: // INITIALIZATION_VECTOR
          return INITIALIZATION_VECTOR;
        case 3: // SERVER_CHALLENGE
          return SERVER_CHALLENGE;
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

  /**
   * Per-field requirement and type metadata, made read-only and registered globally so generic
   * Thrift code can find it by this class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.KEY_EXCHNG, new FieldMetaData("key_exchng", TFieldRequirementType.REQUIRED, 
        new StructMetaData(TType.STRUCT, DiffieHellmanKeyExchange.class)));
    // The true flag marks the STRING as binary, matching the ByteBuffer fields rather than text.
    tmpMap.put(_Fields.INITIALIZATION_VECTOR, new FieldMetaData("initialization_vector", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING , true)));
    tmpMap.put(_Fields.SERVER_CHALLENGE, new FieldMetaData("server_challenge", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING , true)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(EncryptionResponse.class, metaDataMap);
  }

  public EncryptionResponse() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public EncryptionResponse(EncryptionResponse other) {
    // Only fields set on the source are copied; unset fields stay null here, keeping presence
    // identical.
    if (other.isSetKey_exchng()) {
      this.key_exchng = new DiffieHellmanKeyExchange(other.key_exchng);
    }
    if (other.isSetInitialization_vector()) {
      // copyBinary gives this instance its own buffer, so later changes to the source's bytes do
      // not show through.
      this.initialization_vector = TBaseHelper.copyBinary(other.initialization_vector);
    }
    if (other.isSetServer_challenge()) {
      this.server_challenge = TBaseHelper.copyBinary(other.server_challenge);
    }
  }

  /**
   * Shares the copy constructor, so it copies fields exactly as that constructor does.
   */
  public EncryptionResponse deepCopy() {
    return new EncryptionResponse(this);
  }

  @Override
  public void clear() {
    // Resets every field to the unset state, since presence is nullness.
    this.key_exchng = null;
    this.initialization_vector = null;
    this.server_challenge = null;
  }

  public DiffieHellmanKeyExchange getKey_exchng() {
    return this.key_exchng;
  }

  /** Returns true if field key_exchng is set (has been assigned a value) and false otherwise */
  public boolean isSetKey_exchng() {
    return this.key_exchng != null;
  }

  /**
   * Passing true has no effect; only false changes state, by nulling the field, so a value must be
   * assigned before marking it set.
   */
  public void setKey_exchngIsSet(boolean value) {
    if (!value) {
      this.key_exchng = null;
    }
  }

  /**
   * Returns a byte array; the field is first replaced with a right-sized, array-backed copy so
   * that array() yields exactly the remaining bytes and no extra backing storage.
   */
  public byte[] getInitialization_vector() {
    setInitialization_vector(TBaseHelper.rightSize(initialization_vector));
    return initialization_vector == null ? null : initialization_vector.array();
  }

  /**
   * Stores a copy of the argument rather than the caller's buffer; null stays null and so unsets
   * the field.
   */
  public EncryptionResponse setInitialization_vector(ByteBuffer initialization_vector) {
    this.initialization_vector = TBaseHelper.copyBinary(initialization_vector);
    return this;
  }

  /** Returns true if field initialization_vector is set (has been assigned a value) and false otherwise */
  public boolean isSetInitialization_vector() {
    return this.initialization_vector != null;
  }

  public void setInitialization_vectorIsSet(boolean value) {
    if (!value) {
      this.initialization_vector = null;
    }
  }

  public byte[] getServer_challenge() {
    setServer_challenge(TBaseHelper.rightSize(server_challenge));
    return server_challenge == null ? null : server_challenge.array();
  }

  public EncryptionResponse setServer_challenge(ByteBuffer server_challenge) {
    this.server_challenge = TBaseHelper.copyBinary(server_challenge);
    return this;
  }

  /** Returns true if field server_challenge is set (has been assigned a value) and false otherwise */
  public boolean isSetServer_challenge() {
    return this.server_challenge != null;
  }

  public void setServer_challengeIsSet(boolean value) {
    if (!value) {
      this.server_challenge = null;
    }
  }

  /**
   * Generic setter used by reflective Thrift code; a null value unsets the field, and a value of
   * the wrong type fails with a ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case KEY_EXCHNG:
      if (value == null) {
        setKey_exchngIsSet(false);
      } else {
        // Stored as given, while the two binary cases below go through setters that copy their
        // buffers.
        this.key_exchng = (DiffieHellmanKeyExchange)value;
      }
      break;

    case INITIALIZATION_VECTOR:
      if (value == null) {
        setInitialization_vectorIsSet(false);
      } else {
        // Expects a ByteBuffer here, though getFieldValue returns byte[] for the same field.
        setInitialization_vector((ByteBuffer)value);
      }
      break;

    case SERVER_CHALLENGE:
      if (value == null) {
        setServer_challengeIsSet(false);
      } else {
        setServer_challenge((ByteBuffer)value);
      }
      break;

    }
  }

  /**
   * Binary fields come back as byte[] through their getters, which also swap in a right-sized
   * buffer as a side effect.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case KEY_EXCHNG:
      return getKey_exchng();

    case INITIALIZATION_VECTOR:
      return getInitialization_vector();

    case SERVER_CHALLENGE:
      return getServer_challenge();

    }
    // Reached only if a new constant is added to _Fields without a case above.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected before the switch, which would otherwise throw a
    // NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case KEY_EXCHNG:
      return isSetKey_exchng();
    case INITIALIZATION_VECTOR:
      return isSetInitialization_vector();
    case SERVER_CHALLENGE:
      return isSetServer_challenge();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof EncryptionResponse)
      return this.equals((EncryptionResponse)that);
    return false;
  }

  public boolean equals(EncryptionResponse that) {
    if (that == null)
      return false;

    // Two instances match on a field only when both leave it unset, or both set it with equal
    // values; one set and one unset returns false.
    boolean this_present_key_exchng = true && this.isSetKey_exchng();
    boolean that_present_key_exchng = true && that.isSetKey_exchng();
    if (this_present_key_exchng || that_present_key_exchng) {
      if (!(this_present_key_exchng && that_present_key_exchng))
        return false;
      if (!this.key_exchng.equals(that.key_exchng))
        return false;
    }

    boolean this_present_initialization_vector = true && this.isSetInitialization_vector();
    boolean that_present_initialization_vector = true && that.isSetInitialization_vector();
    if (this_present_initialization_vector || that_present_initialization_vector) {
      if (!(this_present_initialization_vector && that_present_initialization_vector))
        return false;
      // ByteBuffer.equals compares only the remaining bytes, so buffers with different positions
      // but the same content still match.
      if (!this.initialization_vector.equals(that.initialization_vector))
        return false;
    }

    boolean this_present_server_challenge = true && this.isSetServer_challenge();
    boolean that_present_server_challenge = true && that.isSetServer_challenge();
    if (this_present_server_challenge || that_present_server_challenge) {
      if (!(this_present_server_challenge && that_present_server_challenge))
        return false;
      if (!this.server_challenge.equals(that.server_challenge))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes a presence flag before each value, consistent with equals: two instances with the
    // same fields unset and the same set values get the same hash.
    List<Object> list = new ArrayList<Object>();

    boolean present_key_exchng = true && (isSetKey_exchng());
    list.add(present_key_exchng);
    if (present_key_exchng)
      list.add(key_exchng);

    boolean present_initialization_vector = true && (isSetInitialization_vector());
    list.add(present_initialization_vector);
    if (present_initialization_vector)
      list.add(initialization_vector);

    boolean present_server_challenge = true && (isSetServer_challenge());
    list.add(present_server_challenge);
    if (present_server_challenge)
      list.add(server_challenge);

    return list.hashCode();
  }

  @Override
  public int compareTo(EncryptionResponse other) {
    // Falls back to class names when a subclass is compared, ordering different classes without
    // touching fields.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set: if this lacks key_exchng and other has it, false.compareTo(true) is
    // -1, so this comes first; values are compared only when both are set.
    lastComparison = Boolean.valueOf(isSetKey_exchng()).compareTo(other.isSetKey_exchng());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetKey_exchng()) {
      lastComparison = TBaseHelper.compareTo(this.key_exchng, other.key_exchng);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInitialization_vector()).compareTo(other.isSetInitialization_vector());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInitialization_vector()) {
      lastComparison = TBaseHelper.compareTo(this.initialization_vector, other.initialization_vector);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetServer_challenge()).compareTo(other.isSetServer_challenge());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServer_challenge()) {
      lastComparison = TBaseHelper.compareTo(this.server_challenge, other.server_challenge);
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
    // A fresh scheme object is made by the factory on each call; scheme selection depends only on
    // the protocol.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Builds "EncryptionResponse(key_exchng:..., initialization_vector:...,
    // server_challenge:...)", printing "null" for unset fields.
    StringBuilder sb = new StringBuilder("EncryptionResponse(");

    sb.append("key_exchng:");
    if (this.key_exchng == null) {
      sb.append("null");
    } else {
      sb.append(this.key_exchng);
    }
    sb.append(", ");
    sb.append("initialization_vector:");
    if (this.initialization_vector == null) {
      sb.append("null");
    } else {
      // Binary fields are rendered by TBaseHelper.toString, not by ByteBuffer's own toString.
      TBaseHelper.toString(this.initialization_vector, sb);
    }
    sb.append(", ");
    sb.append("server_challenge:");
    if (this.server_challenge == null) {
      sb.append("null");
    } else {
      TBaseHelper.toString(this.server_challenge, sb);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Throws TProtocolException for the first required field found null, checked in field order,
   * then validates the nested struct.
   */
  public void validate() throws TException {
    // check for required fields
    if (key_exchng == null) {
      throw new TProtocolException("Required field 'key_exchng' was not present! Struct: " + toString());
    }
    if (initialization_vector == null) {
      throw new TProtocolException("Required field 'initialization_vector' was not present! Struct: " + toString());
    }
    if (server_challenge == null) {
      throw new TProtocolException("Required field 'server_challenge' was not present! Struct: " + toString());
    }
    // check for sub-struct validity
    if (key_exchng != null) {
      key_exchng.validate();
    }
  }

  /**
   * Registered under StandardScheme.class in the static block; each call returns a new scheme.
   */
  public static class EncryptionResponseStandardSchemeFactory implements SchemeFactory {
    public EncryptionResponseStandardScheme getScheme() {
      return new EncryptionResponseStandardScheme();
    }
  }

  public static class EncryptionResponseStandardScheme extends StandardScheme<EncryptionResponse> {

    /**
     * Reads tagged fields in any order until a STOP header, then checks required fields once
     * everything has been read.
     */
    public void read(TProtocol iprot, EncryptionResponse struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // KEY_EXCHNG
            // A known id with an unexpected wire type is skipped rather than decoded, so a type
            // mismatch never reaches the struct's own read.
            if (schemeField.type == TType.STRUCT) {
              struct.key_exchng = new DiffieHellmanKeyExchange();
              struct.key_exchng.read(iprot);
              struct.setKey_exchngIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 2: // INITIALIZATION_VECTOR
            if (schemeField.type == TType.STRING) {
              // The buffer comes straight from the protocol without a copy.
              struct.initialization_vector = iprot.readBinary();
              struct.setInitialization_vectorIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 3: // SERVER_CHALLENGE
            if (schemeField.type == TType.STRING) {
              struct.server_challenge = iprot.readBinary();
              struct.setServer_challengeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          default:
            // Unknown field ids are skipped, so messages carrying extra fields still decode.
            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the loop, so a message missing any of the three required fields fails here even
      // though decoding succeeded.
      struct.validate();
    }

    public void write(TProtocol oprot, EncryptionResponse struct) throws TException {
      // Validation runs before any bytes are written, so an incomplete struct fails without
      // emitting a partial struct; once it passes, each null check below passes.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.key_exchng != null) {
        oprot.writeFieldBegin(KEY_EXCHNG_FIELD_DESC);
        struct.key_exchng.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.initialization_vector != null) {
        oprot.writeFieldBegin(INITIALIZATION_VECTOR_FIELD_DESC);
        oprot.writeBinary(struct.initialization_vector);
        oprot.writeFieldEnd();
      }
      if (struct.server_challenge != null) {
        oprot.writeFieldBegin(SERVER_CHALLENGE_FIELD_DESC);
        oprot.writeBinary(struct.server_challenge);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field list that the read loop waits for.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class EncryptionResponseTupleSchemeFactory implements SchemeFactory {
    public EncryptionResponseTupleScheme getScheme() {
      return new EncryptionResponseTupleScheme();
    }
  }

  /**
   * Compact encoding used by TTupleProtocol: no field headers or presence bits, since all three
   * fields are required.
   */
  public static class EncryptionResponseTupleScheme extends TupleScheme<EncryptionResponse> {

    @Override
    public void write(TProtocol prot, EncryptionResponse struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Precondition: all three fields must be set; this method does not call validate, and a null
      // key_exchng throws a NullPointerException.
      struct.key_exchng.write(oprot);
      oprot.writeBinary(struct.initialization_vector);
      oprot.writeBinary(struct.server_challenge);
    }

    @Override
    public void read(TProtocol prot, EncryptionResponse struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads in the same fixed order write uses: struct, vector, challenge; reordering either
      // side would corrupt decoding.
      struct.key_exchng = new DiffieHellmanKeyExchange();
      struct.key_exchng.read(iprot);
      struct.setKey_exchngIsSet(true);
      struct.initialization_vector = iprot.readBinary();
      struct.setInitialization_vectorIsSet(true);
      struct.server_challenge = iprot.readBinary();
      struct.setServer_challengeIsSet(true);
    }
  }

}
