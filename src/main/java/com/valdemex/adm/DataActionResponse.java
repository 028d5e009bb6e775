/*
 * Defines a Thrift struct that wraps one optional DataGetResponse under field id 1, and the field
 * counts as present only when it is non-null. The read and write methods look up the protocol's
 * scheme class in the static schemes map. They then hand off either to the standard scheme, which
 * writes id-tagged fields ended by a STOP marker, or to the tuple scheme, which writes a one-bit
 * presence set followed by the nested struct. Both read paths finish with validate, which recurses
 * into the nested struct. The nested read also rejects input that lacks its required media_id.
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

public class DataActionResponse implements TBase<DataActionResponse, DataActionResponse._Fields>, java.io.Serializable, Cloneable, Comparable<DataActionResponse> {
  public static final TStruct STRUCT_DESC = new TStruct("DataActionResponse");
  /**
   * Wire descriptor for the nested struct, with type STRUCT and id 1. The standard writer emits it
   * before the nested payload, and the standard reader's switch matches the same id 1.
   */
  public static final TField DATA_FIELD_DESC = new TField("data", TType.STRUCT, (short)1);

  /**
   * Keyed by the IScheme class that a protocol reports from getScheme(). Only the standard and
   * tuple scheme classes have entries, so any other class gets null back from get in read and
   * write.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new DataActionResponseStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DataActionResponseTupleSchemeFactory());
  }

  /**
   * Optional field. Null means unset, so there is no isset bit and every presence check is a null
   * test.
   */
  public DataGetResponse data; // optional

  public enum _Fields implements TFieldIdEnum {
    DATA((short)1, "data");

    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Maps a wire field id to its constant. Only id 1 is known, and any other id returns null.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        case 1: // DATA
          return DATA;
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

  /**
   * The static block registers this unmodifiable map with FieldMetaData under
   * DataActionResponse.class, so Thrift's metadata lookups can find this struct's single optional
   * field.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DATA, new FieldMetaData("data", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, DataGetResponse.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(DataActionResponse.class, metaDataMap);
  }

  public DataActionResponse() {
  }

  /**
   * Duplicates the nested struct through its own copy constructor, so later changes to other.data
   * don't reach this copy. An unset source leaves data null.
   */
  public DataActionResponse(DataActionResponse other) {
    if (other.isSetData()) {
      this.data = new DataGetResponse(other.data);
    }
  }

  public DataActionResponse deepCopy() {
    return new DataActionResponse(this);
  }

  @Override
  public void clear() {
    this.data = null;
  }

  public DataGetResponse getData() {
    return this.data;
  }

  public DataActionResponse setData(DataGetResponse data) {
    this.data = data;
    return this;
  }

  public void unsetData() {
    this.data = null;
  }

  public boolean isSetData() {
    return this.data != null;
  }

  /**
   * Passing true has no effect, because presence is the reference itself. Only false changes
   * anything, by clearing data.
   */
  public void setDataIsSet(boolean value) {
    if (!value) {
      this.data = null;
    }
  }

  /**
   * A null value unsets the field. Any other value must be a DataGetResponse, or the cast throws
   * ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DATA:
      if (value == null) {
        unsetData();
      } else {
        setData((DataGetResponse)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DATA:
      return getData();

    }
    throw new IllegalStateException();
  }

  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DATA:
      return isSetData();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DataActionResponse)
      return this.equals((DataActionResponse)that);
    return false;
  }

  /**
   * Two instances are equal when neither has data, or when both have it and the nested structs are
   * equal. If only one side has data, the result is false.
   */
  public boolean equals(DataActionResponse that) {
    if (that == null)
      return false;

    boolean this_present_data = true && this.isSetData();
    boolean that_present_data = true && that.isSetData();
    if (this_present_data || that_present_data) {
      if (!(this_present_data && that_present_data))
        return false;
      if (!this.data.equals(that.data))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the list [present] or [present, data], so presence takes part. For example, an unset
    // instance hashes the one-element list [false].
    List<Object> list = new ArrayList<Object>();

    boolean present_data = true && (isSetData());
    list.add(present_data);
    if (present_data)
      list.add(data);

    return list.hashCode();
  }

  @Override
  public int compareTo(DataActionResponse other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Orders by presence first. Boolean false sorts before true, so an instance without data comes
    // before one with it, and the nested structs are compared only when both are set.
    lastComparison = Boolean.valueOf(isSetData()).compareTo(other.isSetData());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetData()) {
      lastComparison = TBaseHelper.compareTo(this.data, other.data);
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
    // Chooses the scheme from the protocol's scheme class, so the same struct can be read with
    // either the field-tagged or the tuple encoding.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Prints only set fields. The result is DataActionResponse() when data is null, and
    // DataActionResponse(data:...) with the nested struct's own toString otherwise.
    StringBuilder sb = new StringBuilder("DataActionResponse(");
    boolean first = true;
    if (isSetData()) {
      sb.append("data:");
      if (this.data == null) {
        sb.append("null");
      } else {
        sb.append(this.data);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field here is required, so validation only recurses into the nested struct when it is
   * present.
   */
  public void validate() throws TException {
    if (data != null) {
      data.validate();
    }
  }

  public static class DataActionResponseStandardSchemeFactory implements SchemeFactory {
    public DataActionResponseStandardScheme getScheme() {
      return new DataActionResponseStandardScheme();
    }
  }

  public static class DataActionResponseStandardScheme extends StandardScheme<DataActionResponse> {

    /**
     * Reads field headers until the STOP marker. Id 1 with STRUCT type builds a fresh
     * DataGetResponse and reads into it, while a wrong type or any other id is skipped, so extra
     * fields from a peer are consumed.
     */
    public void read(TProtocol iprot, DataActionResponse struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // DATA
            if (schemeField.type == TType.STRUCT) {
              struct.data = new DataGetResponse();
              struct.data.read(iprot);
              struct.setDataIsSet(true);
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

      // Runs only after the whole struct is consumed. By this point the nested read has already
      // thrown if its media_id was missing.
      struct.validate();
    }

    public void write(TProtocol oprot, DataActionResponse struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Leaves the field off entirely when data is null, so a reader sees only STOP and keeps data
      // unset.
      if (struct.data != null) {
        if (struct.isSetData()) {
          oprot.writeFieldBegin(DATA_FIELD_DESC);
          struct.data.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class DataActionResponseTupleSchemeFactory implements SchemeFactory {
    public DataActionResponseTupleScheme getScheme() {
      return new DataActionResponseTupleScheme();
    }
  }

  public static class DataActionResponseTupleScheme extends TupleScheme<DataActionResponse> {

    @Override
    public void write(TProtocol prot, DataActionResponse struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The tuple encoding carries no field ids. A one-bit set records whether the nested struct
      // follows, so the reader and writer must agree on this exact layout.
      BitSet optionals = new BitSet();
      if (struct.isSetData()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetData()) {
        struct.data.write(oprot);
      }
    }

    @Override
    public void read(TProtocol prot, DataActionResponse struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Mirrors the writer: it reads the same one-bit set and, when bit 0 is on, reads the nested
      // struct from the same tuple protocol.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.data = new DataGetResponse();
        struct.data.read(iprot);
        struct.setDataIsSet(true);
      }
    }
  }

}
