/*
 * Defines a Thrift struct that pairs a required 32-bit media_id (id 1) with optional binary
 * inline_data (id 2). Because media_id is a primitive, its presence lives in bit 0 of
 * __isset_bitfield, while inline_data counts as present whenever its buffer is non-null. The read
 * and write methods pick the standard or the tuple scheme from the protocol. The standard reader
 * rejects input that has no media_id, and both writers always emit media_id. The byte[] setter
 * copies its argument with Arrays.copyOf before wrapping it.
 */
package com.valdemex.adm;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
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

/**
 * Data of the recording media_id, such as its thumbnail image, sent inline.
 */
public class DataGetResponse implements TBase<DataGetResponse, DataGetResponse._Fields>, java.io.Serializable, Cloneable, Comparable<DataGetResponse> {
  public static final TStruct STRUCT_DESC = new TStruct("DataGetResponse");
  public static final TField MEDIA_ID_FIELD_DESC = new TField("media_id", TType.I32, (short)1);
  public static final TField INLINE_DATA_FIELD_DESC = new TField("inline_data", TType.STRING, (short)2);

  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new DataGetResponseStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DataGetResponseTupleSchemeFactory());
  }

  /**
   * Required field. Its primitive default of 0 can't signal absence, so the isset bit, not the
   * value, tells whether it was set or read.
   */
  public int media_id; // required
  /**
   * Optional field. Null means unset, and no isset bit exists for it.
   */
  public ByteBuffer inline_data; // optional

  public enum _Fields implements TFieldIdEnum {
    MEDIA_ID((short)1, "media_id"),
    INLINE_DATA((short)2, "inline_data");

    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // MEDIA_ID
          return MEDIA_ID;
        case 2: // INLINE_DATA
          return INLINE_DATA;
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

  // isset id assignments
  private static final int __MEDIA_ID_ISSET_ID = 0;
  /**
   * Bit 0 (__MEDIA_ID_ISSET_ID) records whether media_id was set. The int constructor, setMedia_id
   * and both readers turn it on, and clear and unsetMedia_id turn it off.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MEDIA_ID, new FieldMetaData("media_id", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.INLINE_DATA, new FieldMetaData("inline_data", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, true)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(DataGetResponse.class, metaDataMap);
  }

  public DataGetResponse() {
  }

  /**
   * Marks media_id as set even when the value is 0, so isSetMedia_id returns true and compareTo
   * ranks this instance among set values.
   */
  public DataGetResponse(
    int media_id)
  {
    this();
    this.media_id = media_id;
    setMedia_idIsSet(true);
  }

  /**
   * Copies the isset bits along with media_id, so an unset media_id stays unset in the copy.
   * inline_data is passed through TBaseHelper.copyBinary only when it is present.
   */
  public DataGetResponse(DataGetResponse other) {
    __isset_bitfield = other.__isset_bitfield;
    this.media_id = other.media_id;
    if (other.isSetInline_data()) {
      this.inline_data = TBaseHelper.copyBinary(other.inline_data);
    }
  }

  public DataGetResponse deepCopy() {
    return new DataGetResponse(this);
  }

  @Override
  public void clear() {
    // Clears the isset bit, zeroes media_id and drops inline_data, which returns the struct to the
    // state the no-argument constructor gives.
    setMedia_idIsSet(false);
    this.media_id = 0;
    this.inline_data = null;
  }

  public int getMedia_id() {
    return this.media_id;
  }

  public DataGetResponse setMedia_id(int media_id) {
    this.media_id = media_id;
    setMedia_idIsSet(true);
    return this;
  }

  public void unsetMedia_id() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MEDIA_ID_ISSET_ID);
  }

  public boolean isSetMedia_id() {
    return EncodingUtils.testBit(__isset_bitfield, __MEDIA_ID_ISSET_ID);
  }

  public void setMedia_idIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MEDIA_ID_ISSET_ID, value);
  }

  /**
   * Replaces the stored buffer with the result of TBaseHelper.rightSize, so that array() yields
   * the payload bytes rather than a larger backing array. Returns null when unset. Because it
   * assigns through setInline_data, calling this getter also changes the field.
   */
  public byte[] getInline_data() {
    setInline_data(TBaseHelper.rightSize(inline_data));
    return inline_data == null ? null : inline_data.array();
  }

  public ByteBuffer bufferForInline_data() {
    return TBaseHelper.copyBinary(inline_data);
  }

  /**
   * Copies the array with Arrays.copyOf before wrapping it, so later edits to the caller's array
   * don't change this struct. A null argument unsets the field.
   */
  public DataGetResponse setInline_data(byte[] inline_data) {
    this.inline_data = inline_data == null ? (ByteBuffer)null : ByteBuffer.wrap(Arrays.copyOf(inline_data, inline_data.length));
    return this;
  }

  public DataGetResponse setInline_data(ByteBuffer inline_data) {
    this.inline_data = TBaseHelper.copyBinary(inline_data);
    return this;
  }

  public void unsetInline_data() {
    this.inline_data = null;
  }

  public boolean isSetInline_data() {
    return this.inline_data != null;
  }

  public void setInline_dataIsSet(boolean value) {
    if (!value) {
      this.inline_data = null;
    }
  }

  /**
   * MEDIA_ID takes an Integer, which is unboxed into setMedia_id. INLINE_DATA takes a ByteBuffer,
   * so the byte[] that getFieldValue returns for it would fail this cast. A null value unsets
   * either field.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MEDIA_ID:
      if (value == null) {
        unsetMedia_id();
      } else {
        setMedia_id((Integer)value);
      }
      break;

    case INLINE_DATA:
      if (value == null) {
        unsetInline_data();
      } else {
        setInline_data((ByteBuffer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MEDIA_ID:
      return getMedia_id();

    case INLINE_DATA:
      return getInline_data();

    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MEDIA_ID:
      return isSetMedia_id();
    case INLINE_DATA:
      return isSetInline_data();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DataGetResponse)
      return this.equals((DataGetResponse)that);
    return false;
  }

  /**
   * media_id is compared by value whether or not its isset bit is on, so an unset instance and one
   * set to 0 are equal. inline_data is compared as ByteBuffer contents, and only when at least one
   * side has it.
   */
  public boolean equals(DataGetResponse that) {
    if (that == null)
      return false;

    boolean this_present_media_id = true;
    boolean that_present_media_id = true;
    if (this_present_media_id || that_present_media_id) {
      if (!(this_present_media_id && that_present_media_id))
        return false;
      if (this.media_id != that.media_id)
        return false;
    }

    boolean this_present_inline_data = true && this.isSetInline_data();
    boolean that_present_inline_data = true && that.isSetInline_data();
    if (this_present_inline_data || that_present_inline_data) {
      if (!(this_present_inline_data && that_present_inline_data))
        return false;
      if (!this.inline_data.equals(that.inline_data))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    // Always includes media_id. For example, media_id 7 with no data hashes the list [true, 7,
    // false], and the buffer is appended only when present.
    boolean present_media_id = true;
    list.add(present_media_id);
    if (present_media_id)
      list.add(media_id);

    boolean present_inline_data = true && (isSetInline_data());
    list.add(present_inline_data);
    if (present_inline_data)
      list.add(inline_data);

    return list.hashCode();
  }

  @Override
  public int compareTo(DataGetResponse other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unlike equals, ordering starts from the isset bit. An unset media_id sorts before a set one,
    // then values compare numerically, then absent inline_data sorts before present, and finally
    // buffer contents are compared.
    lastComparison = Boolean.valueOf(isSetMedia_id()).compareTo(other.isSetMedia_id());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_id()) {
      lastComparison = TBaseHelper.compareTo(this.media_id, other.media_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetInline_data()).compareTo(other.isSetInline_data());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInline_data()) {
      lastComparison = TBaseHelper.compareTo(this.inline_data, other.inline_data);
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
    StringBuilder sb = new StringBuilder("DataGetResponse(");
    boolean first = true;
    // media_id is always printed, even when unset. For example, media_id 7 with no data gives
    // DataGetResponse(media_id:7), and ", inline_data:" is added only when a buffer is present.
    sb.append("media_id:");
    sb.append(this.media_id);
    first = false;
    if (isSetInline_data()) {
      if (!first) sb.append(", ");
      sb.append("inline_data:");
      if (this.inline_data == null) {
        sb.append("null");
      } else {
        TBaseHelper.toString(this.inline_data, sb);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  public static class DataGetResponseStandardSchemeFactory implements SchemeFactory {
    public DataGetResponseStandardScheme getScheme() {
      return new DataGetResponseStandardScheme();
    }
  }

  public static class DataGetResponseStandardScheme extends StandardScheme<DataGetResponse> {

    /**
     * Accepts fields in any order and skips unknown ids. An id 1 of the wrong type is skipped too,
     * which leaves media_id unset and makes the required check below fail.
     */
    public void read(TProtocol iprot, DataGetResponse struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // MEDIA_ID
            if (schemeField.type == TType.I32) {
              struct.media_id = iprot.readI32();
              struct.setMedia_idIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // INLINE_DATA
            if (schemeField.type == TType.STRING) {
              struct.inline_data = iprot.readBinary();
              struct.setInline_dataIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Required-field check: input that reaches STOP without an I32 at id 1 throws
      // TProtocolException, whose message includes the partial struct's toString.
      if (!struct.isSetMedia_id()) {
        throw new TProtocolException("Required field 'media_id' was not found in serialized data! Struct: " + struct.toString());
      }
      struct.validate();
    }

    public void write(TProtocol oprot, DataGetResponse struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // media_id is written unconditionally, even with its isset bit off. In that case the current
      // value goes out, which is 0 after clear.
      oprot.writeFieldBegin(MEDIA_ID_FIELD_DESC);
      oprot.writeI32(struct.media_id);
      oprot.writeFieldEnd();
      // inline_data is written only when non-null, so a null buffer is simply left off the wire.
      if (struct.inline_data != null) {
        if (struct.isSetInline_data()) {
          oprot.writeFieldBegin(INLINE_DATA_FIELD_DESC);
          oprot.writeBinary(struct.inline_data);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class DataGetResponseTupleSchemeFactory implements SchemeFactory {
    public DataGetResponseTupleScheme getScheme() {
      return new DataGetResponseTupleScheme();
    }
  }

  public static class DataGetResponseTupleScheme extends TupleScheme<DataGetResponse> {

    @Override
    public void write(TProtocol prot, DataGetResponse struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Tuple layout: media_id comes first with no header, then a one-bit set whose bit 0 says
      // inline_data follows, then the bytes. For example, with no data only media_id and an empty
      // bit set are written.
      oprot.writeI32(struct.media_id);
      BitSet optionals = new BitSet();
      if (struct.isSetInline_data()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetInline_data()) {
        oprot.writeBinary(struct.inline_data);
      }
    }

    @Override
    public void read(TProtocol prot, DataGetResponse struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads media_id unconditionally and marks it set, because the tuple layout always carries
      // it. This path therefore needs no required-field check.
      struct.media_id = iprot.readI32();
      struct.setMedia_idIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.inline_data = iprot.readBinary();
        struct.setInline_dataIsSet(true);
      }
    }
  }

}
