/*
 * Thrift message that carries two required binary values, a client challenge and a client
 * response, with copying, equality, ordering and serialization. read and write look up the
 * protocol's scheme class in the static schemes map. They then delegate either to the standard
 * scheme, which tags each field, or to the compact tuple scheme. A field counts as present exactly
 * when its buffer is non-null, and validate rejects a struct in which either buffer is null. The
 * static block fills schemes and registers field metadata during class initialization, so every
 * read or write finds both factories in place.
 */
package com.valdemex.adm;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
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

public class ChallengeRequest implements TBase<ChallengeRequest, ChallengeRequest._Fields>, Serializable, Cloneable, Comparable<ChallengeRequest> {
  public static final TStruct STRUCT_DESC = new TStruct("ChallengeRequest");

  /**
   * The ids 1 and 2 in these descriptors must match the case labels in the standard scheme's read
   * switch and in _Fields.findByThriftId, because incoming field ids are matched against those.
   */
  public static final TField CLIENT_CHALLENGE_FIELD_DESC = new TField("client_challenge", TType.STRING, (short)1);
  public static final TField CLIENT_RESPONSE_FIELD_DESC = new TField("client_response", TType.STRING, (short)2);

  /**
   * Keyed by scheme class, either StandardScheme or TupleScheme; it is filled once in the static
   * block and consulted on every read and write.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  /**
   * Presence of each field is tracked only by nullness; there are no separate isset flags.
   */
  public ByteBuffer client_challenge;
  public ByteBuffer client_response;
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  public ChallengeRequest()
  {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ChallengeRequest(ChallengeRequest other)
  {
    // A field that is unset in other stays null here. A set field gets its own buffer through
    // TBaseHelper.copyBinary, so later changes to one object's bytes do not reach the other.
    if (other.isSetClient_challenge()) {
      this.client_challenge = TBaseHelper.copyBinary(other.client_challenge);
    }
    if (other.isSetClient_response()) {
      this.client_response = TBaseHelper.copyBinary(other.client_response);
    }
  }

  public ChallengeRequest deepCopy()
  {
    return new ChallengeRequest(this);
  }

  public void clear()
  {
    this.client_challenge = null;
    this.client_response = null;
  }

  /**
   * A null value unsets the field. Any other value is cast to ByteBuffer, so a value of another
   * type throws ClassCastException; the buffer is stored as passed in, whereas the byte[] setters
   * copy.
   */
  public void setFieldValue(_Fields field, Object value)
  {
    switch (field) {
    case CLIENT_CHALLENGE:
      if (value == null) {
        setClient_challengeIsSet(false);
      } else {
        this.client_challenge = (ByteBuffer)value;
      }
      break;

    case CLIENT_RESPONSE:
      if (value == null) {
        setClient_responseIsSet(false);
      } else {
        this.client_response = (ByteBuffer)value;
      }
      break;
    }
  }

  public Object getFieldValue(_Fields field)
  {
    switch (field) {
    case CLIENT_CHALLENGE:
      return this.client_challenge;

    case CLIENT_RESPONSE:
      return this.client_response;
    }
    // Both current constants return above, so this throw is reached only if _Fields gains a
    // constant that this switch does not handle.
    throw new IllegalStateException();
  }

  public _Fields fieldForId(int fieldId)
  {
    return _Fields.findByThriftId(fieldId);
  }

  public boolean equals(Object that)
  {
    if (that == null)
      return false;
    if ((that instanceof ChallengeRequest))
      return equals((ChallengeRequest)that);
    return false;
  }

  public int hashCode()
  {
    // The list holds each field's presence flag, followed by its buffer when set, and
    // List.hashCode combines them in order. ByteBuffer hashes over its remaining bytes, which
    // keeps the hash consistent with equals.
    List list = new ArrayList();

    boolean present_client_challenge = isSetClient_challenge();
    list.add(Boolean.valueOf(present_client_challenge));
    if (present_client_challenge)
      list.add(this.client_challenge);

    boolean present_client_response = isSetClient_response();
    list.add(Boolean.valueOf(present_client_response));
    if (present_client_response)
      list.add(this.client_response);

    return list.hashCode();
  }

  public boolean isSet(_Fields field)
  {
    switch (field)
    {
    case CLIENT_CHALLENGE:
      return isSetClient_challenge();
    case CLIENT_RESPONSE:
      return isSetClient_response();
    }
    throw new IllegalStateException();
  }

  public boolean isSetClient_challenge()
  {
    return this.client_challenge != null;
  }

  public boolean isSetClient_response() {
    return this.client_response != null;
  }

  public void read(TProtocol iprot)
    throws TException
  {
    // The protocol reports its scheme class, and the matching factory builds a fresh scheme
    // instance for each call.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public ChallengeRequest setClient_challenge(byte[] bs) {
    // The array is copied, so the caller may reuse or change it afterwards; null unsets the field.
    this.client_challenge = (bs == null ? (ByteBuffer)null : ByteBuffer.wrap(Arrays.copyOf(bs, bs.length)));
    return this;
  }

  public void setClient_challengeIsSet(boolean value) {
    // Passing true does nothing, because presence is simply non-null; the schemes call this after
    // they have already assigned the buffer.
    if (!value)
      this.client_challenge = null;
  }

  public ChallengeRequest setClient_response(byte[] bs)
  {
    this.client_response = (bs == null ? (ByteBuffer)null : ByteBuffer.wrap(Arrays.copyOf(bs, bs.length)));
    return this;
  }

  public void setClient_responseIsSet(boolean value) {
    if (!value)
      this.client_response = null;
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("ChallengeRequest(");
    sb.append("client_challenge:");
    if (this.client_challenge == null)
      sb.append("null");
    else {
      TBaseHelper.toString(this.client_challenge, sb);
    }
    sb.append(", ");
    sb.append("client_response:");
    if (this.client_response == null)
      sb.append("null");
    else {
      TBaseHelper.toString(this.client_response, sb);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate()
    throws TException
  {
    // Both fields are required. Standard read calls this after the stop marker and standard write
    // calls it before emitting anything, so an incomplete struct fails with a TProtocolException
    // that names the missing field.
    if (this.client_challenge == null) {
      throw new TProtocolException("Required field 'client_challenge' was not present! Struct: " + toString());
    }

    if (this.client_response == null)
      throw new TProtocolException("Required field 'client_response' was not present! Struct: " + toString());
  }

  public void write(TProtocol oprot)
    throws TException
  {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  public int compareTo(ChallengeRequest other)
  { if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetClient_challenge()).compareTo(Boolean.valueOf(other.isSetClient_challenge()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClient_challenge()) {
      lastComparison = TBaseHelper.compareTo(this.client_challenge, other.client_challenge);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetClient_response()).compareTo(Boolean.valueOf(other.isSetClient_response()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetClient_response()) {
      lastComparison = TBaseHelper.compareTo(this.client_response, other.client_response);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Two structs are equal when each field is either unset in both or set in both with equal
   * remaining bytes; a field set on only one side makes them unequal.
   */
  public boolean equals(ChallengeRequest that)
  {
    if (that == null)
      return false;

    boolean this_present_client_challenge = isSetClient_challenge();
    boolean that_present_client_challenge = that.isSetClient_challenge();
    if ((this_present_client_challenge) || (that_present_client_challenge)) {
      if ((!this_present_client_challenge) || (!that_present_client_challenge))
        return false;
      if (!this.client_challenge.equals(that.client_challenge))
        return false;
    }

    boolean this_present_client_response = isSetClient_response();
    boolean that_present_client_response = that.isSetClient_response();
    if ((this_present_client_response) || (that_present_client_response)) {
      if ((!this_present_client_response) || (!that_present_client_response))
        return false;
      if (!this.client_response.equals(that.client_response))
        return false;
    }

    return true;
  }

  static
  {
    schemes.put(StandardScheme.class, new ChallengeRequestStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ChallengeRequestTupleSchemeFactory());

    // EnumMap keeps the entries in _Fields order. The map is wrapped read-only and registered with
    // FieldMetaData, so generic Thrift code can find this struct's field metadata by class.
    Map tmpMap = new EnumMap(_Fields.class);
    tmpMap.put(_Fields.CLIENT_CHALLENGE, new FieldMetaData("client_challenge", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING, true)));

    tmpMap.put(_Fields.CLIENT_RESPONSE, new FieldMetaData("client_response", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING, true)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);

    FieldMetaData.addStructMetaDataMap(ChallengeRequest.class, metaDataMap);
  }

  public static enum _Fields
    implements TFieldIdEnum
  {
    CLIENT_CHALLENGE((short)1, "client_challenge"), 

    CLIENT_RESPONSE((short)2, "client_response");

    /**
     * Maps each field's wire name to its constant; it is filled by the static loop below.
     */
    public static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    public final String _fieldName;

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId)
    {
      // Returns null for an unknown id such as 3, which lets callers skip fields they don't
      // recognize.
      switch(fieldId) {
        case 1: // CLIENT_CHALLENGE
          return CLIENT_CHALLENGE;
        case 2: // CLIENT_RESPONSE
          return CLIENT_RESPONSE;
        default:
          return null;
      }
    }

    public short getThriftFieldId()
    {
      return this._thriftId;
    }

    public String getFieldName() {
      return this._fieldName;
    }

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    private _Fields(short thriftId, String fieldName)
    {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }
  }

  /**
   * Tuple encoding writes no field headers and no stop marker, only the two binary values back to
   * back in id order. read must therefore consume them in exactly the order that write produced
   * them.
   */
  public static class ChallengeRequestTupleScheme extends TupleScheme<ChallengeRequest>
  {
    public void read(TProtocol prot, ChallengeRequest struct)
      throws TException
    {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      struct.client_challenge = iprot.readBinary();
      struct.setClient_challengeIsSet(true);
      struct.client_response = iprot.readBinary();
      struct.setClient_responseIsSet(true);
    }

    public void write(TProtocol prot, ChallengeRequest struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      oprot.writeBinary(struct.client_challenge);
      oprot.writeBinary(struct.client_response);
    }
  }

  public static class ChallengeRequestTupleSchemeFactory implements SchemeFactory
  {
    public ChallengeRequest.ChallengeRequestTupleScheme getScheme() {
      return new ChallengeRequest.ChallengeRequestTupleScheme();
    }
  }

  public static class ChallengeRequestStandardScheme extends StandardScheme<ChallengeRequest>
  {
    public void read(TProtocol iprot, ChallengeRequest struct)
      throws TException
    {
      iprot.readStructBegin();
      while (true)
      {
        // The loop reads field headers until it meets STOP. A known id with a type other than
        // STRING, or an unknown id, is skipped with TProtocolUtil.skip, so extra fields do not
        // break decoding.
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id)
        {
        case 1:
          if (schemeField.type == TType.STRING) {
            struct.client_challenge = iprot.readBinary();
            struct.setClient_challengeIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE); } break;
        case 2:
          if (schemeField.type == TType.STRING) {
            struct.client_response = iprot.readBinary();
            struct.setClient_responseIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE); } break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs after the whole struct has been consumed, so a message missing either required field
      // fails only once it has been read through.
      struct.validate();
    }

    public void write(TProtocol oprot, ChallengeRequest struct)
      throws TException
    {
      // Validation runs first, so nothing reaches the protocol for an incomplete struct. After it
      // passes, both null checks below are true, and each field is written as header, value and
      // end, followed by one stop marker.
      struct.validate();

      oprot.writeStructBegin(ChallengeRequest.STRUCT_DESC);
      if (struct.client_challenge != null) {
        oprot.writeFieldBegin(ChallengeRequest.CLIENT_CHALLENGE_FIELD_DESC);
        oprot.writeBinary(struct.client_challenge);
        oprot.writeFieldEnd();
      }
      if (struct.client_response != null) {
        oprot.writeFieldBegin(ChallengeRequest.CLIENT_RESPONSE_FIELD_DESC);
        oprot.writeBinary(struct.client_response);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  public static class ChallengeRequestStandardSchemeFactory implements SchemeFactory
  {
    public ChallengeRequest.ChallengeRequestStandardScheme getScheme() {
      return new ChallengeRequest.ChallengeRequestStandardScheme();
    }
  }
}
