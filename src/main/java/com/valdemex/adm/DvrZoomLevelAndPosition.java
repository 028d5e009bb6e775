/*
 * Defines a Thrift struct with no fields, so every instance has the same empty content. The
 * standard scheme consumes an incoming struct up to STOP and writes back just an empty struct,
 * while the tuple scheme reads and writes nothing at all. Equality, hashing and ordering treat all
 * instances of the class alike. Because no _Fields constant exists, the field accessors either do
 * nothing or throw.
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
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;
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

/**
 * Named only by fields the app never sets or reads; it holds no fields, so fields read from the wire are skipped.
 */
public class DvrZoomLevelAndPosition implements TBase<DvrZoomLevelAndPosition, DvrZoomLevelAndPosition._Fields>, java.io.Serializable, Cloneable, Comparable<DvrZoomLevelAndPosition> {
  public static final TStruct STRUCT_DESC = new TStruct("DvrZoomLevelAndPosition");

  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new DvrZoomLevelAndPositionStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DvrZoomLevelAndPositionTupleSchemeFactory());
  }

  /**
   * Has no constants, so byName stays empty and findByThriftId returns null for every id.
   */
  public enum _Fields implements TFieldIdEnum {
    ;

    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    public static _Fields findByThriftId(int fieldId) {
      return null;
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
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(DvrZoomLevelAndPosition.class, metaDataMap);
  }

  public DvrZoomLevelAndPosition() {
  }

  /**
   * There is no state to copy, so the copy, and deepCopy's result, is just another empty instance.
   */
  public DvrZoomLevelAndPosition(DvrZoomLevelAndPosition other) {
  }

  public DvrZoomLevelAndPosition deepCopy() {
    return new DvrZoomLevelAndPosition(this);
  }

  @Override
  public void clear() {
  }

  public void setFieldValue(_Fields field, Object value) {
  }

  /**
   * No field can be named, so every call throws IllegalStateException.
   */
  public Object getFieldValue(_Fields field) {
    throw new IllegalStateException();
  }

  /**
   * A null argument throws IllegalArgumentException. No other argument can be passed, because
   * _Fields has no constants.
   */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DvrZoomLevelAndPosition)
      return this.equals((DvrZoomLevelAndPosition)that);
    return false;
  }

  /**
   * Any non-null instance equals any other, since there is no state to compare.
   */
  public boolean equals(DvrZoomLevelAndPosition that) {
    if (that == null)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes an empty list, so every instance returns 1, which is the value List.hashCode defines
    // for an empty list.
    List<Object> list = new ArrayList<Object>();

    return list.hashCode();
  }

  @Override
  public int compareTo(DvrZoomLevelAndPosition other) {
    // Two instances of the same class always compare as 0. Instances of different runtime classes
    // are ordered by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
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
    StringBuilder sb = new StringBuilder("DvrZoomLevelAndPosition(");
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  public static class DvrZoomLevelAndPositionStandardSchemeFactory implements SchemeFactory {
    public DvrZoomLevelAndPositionStandardScheme getScheme() {
      return new DvrZoomLevelAndPositionStandardScheme();
    }
  }

  public static class DvrZoomLevelAndPositionStandardScheme extends StandardScheme<DvrZoomLevelAndPosition> {

    public void read(TProtocol iprot, DvrZoomLevelAndPosition struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Skips every field header up to STOP, whatever its id or type, so any payload a peer
        // sends is consumed whole and leaves the instance unchanged.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        TProtocolUtil.skip(iprot, schemeField.type);
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      struct.validate();
    }

    public void write(TProtocol oprot, DvrZoomLevelAndPosition struct) throws TException {
      struct.validate();

      // Writes only the struct begin, the STOP marker and the struct end, so the output is an
      // empty struct.
      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class DvrZoomLevelAndPositionTupleSchemeFactory implements SchemeFactory {
    public DvrZoomLevelAndPositionTupleScheme getScheme() {
      return new DvrZoomLevelAndPositionTupleScheme();
    }
  }

  public static class DvrZoomLevelAndPositionTupleScheme extends TupleScheme<DvrZoomLevelAndPosition> {

    @Override
    public void write(TProtocol prot, DvrZoomLevelAndPosition struct) throws TException {
      // The tuple encoding of this struct is zero bytes. The cast still requires a TTupleProtocol
      // and throws ClassCastException for any other protocol.
      TTupleProtocol oprot = (TTupleProtocol) prot;
    }

    @Override
    public void read(TProtocol prot, DvrZoomLevelAndPosition struct) throws TException {
      // Reads nothing, matching the writer, and leaves the given instance unchanged.
      TTupleProtocol iprot = (TTupleProtocol) prot;
    }
  }

}
