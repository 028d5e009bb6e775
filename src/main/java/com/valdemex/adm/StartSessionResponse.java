/*
 * Defines a Thrift struct with no fields, used as an empty message body. Calls to read and write
 * look up the protocol's scheme class in the static schemes map and hand off to one of two
 * schemes. The standard scheme writes only a struct start, a field-stop marker and a struct end,
 * and on read it skips every incoming field. The tuple scheme writes and reads nothing at all. All
 * instances compare equal, hash alike and print as "StartSessionResponse()".
 */
package com.valdemex.adm;

import java.io.Serializable;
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

public class StartSessionResponse implements TBase<StartSessionResponse, StartSessionResponse._Fields>, Serializable, Cloneable, Comparable<StartSessionResponse> {

  public static final TStruct STRUCT_DESC = new TStruct("StartSessionResponse");

  /**
   * Maps each scheme family (standard or tuple) to a factory. read and write pick the entry whose
   * key matches the protocol's getScheme(), so both entries must be registered in the static block
   * before any serialization happens.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  static {
    schemes.put(StandardScheme.class, new StartSessionResponseStandardSchemeFactory());
    schemes.put(TupleScheme.class, new StartSessionResponseTupleSchemeFactory());
    // The metadata map is empty because the struct declares no fields. Registering it still puts
    // this class into FieldMetaData's global struct registry.
    metaDataMap = Collections.unmodifiableMap(new EnumMap<_Fields, FieldMetaData>(_Fields.class));
    FieldMetaData.addStructMetaDataMap(StartSessionResponse.class, metaDataMap);
  }

  public StartSessionResponse() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public StartSessionResponse(StartSessionResponse other) {
  }

  public StartSessionResponse deepCopy() {
    return new StartSessionResponse(this);
  }

  public void clear() {
  }

  public void setFieldValue(_Fields field, Object value) {
    // With no field constants the switch has no cases, so a call returns without changing
    // anything.
    switch (field) {
    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    }
    throw new IllegalStateException();
  }

  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false; 
    if (that instanceof StartSessionResponse)
      return equals((StartSessionResponse)that); 
    return false;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();
    // Hashing an empty list gives the same constant (1) for every instance. This is consistent
    // with equals treating all instances as equal.
    return list.hashCode();
  }

  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder("StartSessionResponse");
    stringBuilder.append("(");
    stringBuilder.append(")");
    return stringBuilder.toString();
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public int compareTo(StartSessionResponse other) {
    // Objects of a different runtime class are ordered by class name. Two instances of this class
    // always compare as 0 because there are no fields to compare.
    if (!StartSessionResponse.class.equals(other.getClass()))
      return getClass().getName().compareTo(other.getClass().getName()); 
    return 0;
  }

  public boolean equals(StartSessionResponse other) {
    if (other == null)
      return false; 
    // Any non-null instance is equal to this one, since there is no field state that could differ.
    return true;
  }

  public void validate() throws TException {}

  public enum _Fields implements TFieldIdEnum {
    /**
     * The empty constant list means findByThriftId returns null for every id and byName stays
     * empty.
     */
    ;

    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    private short _thriftId;
    public String _fieldName;

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      switch(fieldId) {
        default:
          return null;
      }
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }

    static {
      // The loop body never runs, because the enum has no constants.
      for (_Fields field : EnumSet.allOf(_Fields.class))
        byName.put(field._fieldName, field); 
    }
  }

  public static class StartSessionResponseStandardScheme extends StandardScheme<StartSessionResponse> {
    public void read(TProtocol iprot, StartSessionResponse struct) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP)
          break; 
        // No ids are known, so every field goes to the default branch. There, skip consumes the
        // field's whole value, including nested structs or containers, so the loop stays aligned
        // on the next field header. Integer.MAX_VALUE is passed as the nesting depth limit.
        switch (schemeField.id) {
          default:
            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
          break;
        } 
        iprot.readFieldEnd();
      } 
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, StartSessionResponse struct) throws TException {
      struct.validate();
      oprot.writeStructBegin(StartSessionResponse.STRUCT_DESC);
      // Only the stop marker is written, so readers of this struct see an empty field list.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  public static class StartSessionResponseStandardSchemeFactory implements SchemeFactory {
    public StartSessionResponse.StartSessionResponseStandardScheme getScheme() {
      return new StartSessionResponse.StartSessionResponseStandardScheme();
    }
  }

  public static class StartSessionResponseTupleScheme extends TupleScheme<StartSessionResponse> {
    public void write(TProtocol prot, StartSessionResponse struct) throws TException {
      // The tuple form of an empty struct carries no bytes. The cast still throws
      // ClassCastException if the protocol is not a TTupleProtocol.
      TTupleProtocol oprot = (TTupleProtocol)prot;
    }

    public void read(TProtocol prot, StartSessionResponse struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol)prot;
    }
  }

  public static class StartSessionResponseTupleSchemeFactory implements SchemeFactory {
    public StartSessionResponse.StartSessionResponseTupleScheme getScheme() {
      return new StartSessionResponse.StartSessionResponseTupleScheme();
    }
  }
}
