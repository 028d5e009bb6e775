/*
 * Thrift message that carries a single required binary value, the server response, with copying,
 * equality, ordering and serialization. read and write look up the protocol's scheme class in the
 * static schemes map. They delegate either to the standard scheme, which tags the field and
 * validates it, or to the tuple scheme, which writes the bare bytes. The field counts as present
 * only while its buffer is non-null, and validate rejects a struct in which it is null.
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

public class ChallengeResponse implements TBase<ChallengeResponse, ChallengeResponse._Fields>, Serializable, Cloneable, Comparable<ChallengeResponse> {
  public static final TStruct STRUCT_DESC = new TStruct("ChallengeResponse");

  /**
   * Id 1 here must match the case label in the standard scheme's read switch and in
   * _Fields.findByThriftId.
   */
  public static final TField SERVER_RESPONSE_FIELD_DESC = new TField("server_response", TType.STRING, (short)1);

  /**
   * Filled once in the static block with one factory per scheme class, then used by read and write
   * on every call.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  public ByteBuffer server_response;
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  public ChallengeResponse()
  {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ChallengeResponse(ChallengeResponse other)
  {
    // Only a set response is copied, and copyBinary gives the copy its own bytes, so neither
    // object sees changes made to the other.
    if (other.isSetServer_response()) {
      this.server_response = TBaseHelper.copyBinary(other.server_response);
    }
  }

  public ChallengeResponse deepCopy()
  {
    return new ChallengeResponse(this);
  }

  public void clear()
  {
    this.server_response = null;
  }

  /**
   * A null value unsets the field; any other value is cast to ByteBuffer and stored as passed in,
   * without the copy that setServer_response makes.
   */
  public void setFieldValue(_Fields field, Object value)
  {
    switch (field) {
    case SERVER_RESPONSE:
      if (value == null) {
        setServer_responseIsSet(false);
      } else {
        this.server_response = (ByteBuffer)value;
      }
      break;
    }
  }

  public Object getFieldValue(_Fields field)
  {
    switch (field) {
    case SERVER_RESPONSE:
      return this.server_response;
    }
    // SERVER_RESPONSE is the only constant and returns above, so this throw is reached only if
    // _Fields gains an unhandled constant.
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
    if ((that instanceof ChallengeResponse))
      return equals((ChallengeResponse)that);
    return false;
  }

  public byte[] getServer_response()
  {
    // rightSize trims the buffer to exactly its remaining bytes, and setServer_response stores a
    // copy of it. The backing array returned by array() then holds just the response bytes, with
    // no offset or slack. When the field is unset, this returns null.
    setServer_response(TBaseHelper.rightSize(this.server_response));
    return this.server_response == null ? null : this.server_response.array();
  }

  public int hashCode()
  {
    // The list holds the presence flag, plus the buffer when set, so an unset response hashes
    // differently from a set empty one; ByteBuffer hashes over its remaining bytes, in line with
    // equals.
    List list = new ArrayList();

    boolean present_server_response = isSetServer_response();
    list.add(Boolean.valueOf(present_server_response));
    if (present_server_response)
      list.add(this.server_response);

    return list.hashCode();
  }

  public boolean isSet(_Fields field)
  {
    switch (field)
    {
    case SERVER_RESPONSE:
      return isSetServer_response();
    }
    throw new IllegalStateException();
  }

  public boolean isSetServer_response()
  {
    return this.server_response != null;
  }

  public void read(TProtocol iprot)
    throws TException
  {
    // Looks up the factory for the protocol's scheme class; each call gets a new scheme instance.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public ChallengeResponse setServer_response(ByteBuffer server_response) {
    // copyBinary gives this struct its own copy of the bytes, so the caller's buffer can change
    // afterwards without effect here.
    this.server_response = TBaseHelper.copyBinary(server_response);
    return this;
  }

  public void setServer_responseIsSet(boolean value) {
    // Passing true does nothing, because presence is simply non-null.
    if (!value)
      this.server_response = null;
  }

  public String toString()
  {
    StringBuilder sb = new StringBuilder("ChallengeResponse(");
    sb.append("server_response:");
    if (this.server_response == null)
      sb.append("null");
    else {
      TBaseHelper.toString(this.server_response, sb);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate()
    throws TException
  {
    // The single field is required, so any struct whose response is null fails here with a
    // TProtocolException that names the field.
    if (this.server_response == null)
      throw new TProtocolException("Required field 'server_response' was not present! Struct: " + toString());
  }

  public void write(TProtocol oprot)
    throws TException
  {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  static
  {
    schemes.put(StandardScheme.class, new ChallengeResponseStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ChallengeResponseTupleSchemeFactory());

    Map tmpMap = new EnumMap(_Fields.class);
    // The field is marked REQUIRED and binary, and the read-only map is registered so generic
    // Thrift code can look it up by class.
    tmpMap.put(_Fields.SERVER_RESPONSE, new FieldMetaData("server_response", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING, true)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);

    FieldMetaData.addStructMetaDataMap(ChallengeResponse.class, metaDataMap);
  }

  public int compareTo(ChallengeResponse other)
  { if (!ChallengeResponse.class.equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }int lastComparison = 0;

    lastComparison = Boolean.valueOf(isSetServer_response()).compareTo(Boolean.valueOf(other.isSetServer_response()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServer_response()) {
      lastComparison = TBaseHelper.compareTo(this.server_response, other.server_response);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Equal when the response is unset in both, or set in both with equal remaining bytes.
   */
  public boolean equals(ChallengeResponse that)
  {
    if (that == null)
      return false;

    boolean this_present_server_response = isSetServer_response();
    boolean that_present_server_response = that.isSetServer_response();
    if ((this_present_server_response) || (that_present_server_response)) {
      if ((!this_present_server_response) || (!that_present_server_response))
        return false;
      if (!this.server_response.equals(that.server_response))
        return false;
    }

    return true;
  }

  public static enum _Fields
    implements TFieldIdEnum
  {
    SERVER_RESPONSE((short)1, "server_response");

    /**
     * Name-to-constant lookup, filled by the static loop over every constant.
     */
    public static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    public final String _fieldName;

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId)
    {
      // Any id other than 1 yields null, so callers can skip unknown fields.
      switch(fieldId) {
        case 1: // SERVER_RESPONSE
          return SERVER_RESPONSE;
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
   * The tuple form writes only the raw response bytes, with no header or stop marker, and reads
   * them back the same way.
   */
  public static class ChallengeResponseTupleScheme extends TupleScheme<ChallengeResponse>
  {
    public void read(TProtocol prot, ChallengeResponse struct)
      throws TException
    {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      struct.server_response = iprot.readBinary();
      struct.setServer_responseIsSet(true);
    }

    public void write(TProtocol prot, ChallengeResponse struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      oprot.writeBinary(struct.server_response);
    }
  }

  public static class ChallengeResponseTupleSchemeFactory implements SchemeFactory
  {
    public ChallengeResponse.ChallengeResponseTupleScheme getScheme() {
      return new ChallengeResponse.ChallengeResponseTupleScheme();
    }
  }

  public static class ChallengeResponseStandardScheme extends StandardScheme<ChallengeResponse>
  {
    public void read(TProtocol iprot, ChallengeResponse struct)
      throws TException
    {
      iprot.readStructBegin();
      while (true)
      {
        // Reads field headers until STOP. Id 1 is accepted only with type STRING; a mismatched
        // type or an unknown id is skipped with TProtocolUtil.skip.
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id)
        {
        case 1:
          if (schemeField.type == TType.STRING) {
            struct.server_response = iprot.readBinary();
            struct.setServer_responseIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE); } break;
        default:
          TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Enforces after decoding that the required response arrived; otherwise a TProtocolException
      // is thrown.
      struct.validate();
    }

    public void write(TProtocol oprot, ChallengeResponse struct)
      throws TException
    {
      // Validation precedes any output, so the null check below always passes and the field is
      // always written before the stop marker.
      struct.validate();

      oprot.writeStructBegin(ChallengeResponse.STRUCT_DESC);
      if (struct.server_response != null) {
        oprot.writeFieldBegin(ChallengeResponse.SERVER_RESPONSE_FIELD_DESC);
        oprot.writeBinary(struct.server_response);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  public static class ChallengeResponseStandardSchemeFactory implements SchemeFactory
  {
    public ChallengeResponse.ChallengeResponseStandardScheme getScheme() {
      return new ChallengeResponse.ChallengeResponseStandardScheme();
    }
  }
}
