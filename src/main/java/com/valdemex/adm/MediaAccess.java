/*
 * A one-field Thrift struct holding a 32-bit media_id. An int cannot be null, so whether media_id
 * has been assigned is tracked in bit 0 of __isset_bitfield. The setters, the value constructor
 * and both readers turn that bit on; unsetMedia_id and clear turn it off. read and write pick a
 * scheme by the protocol's scheme class. The standard scheme writes a tagged field and, on read,
 * demands that field 1 arrived. The tuple scheme writes and reads the bare int with no tag.
 */
package com.valdemex.adm;

import java.util.ArrayList;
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
 * Records that the recording media_id was opened.
 */
public class MediaAccess implements TBase<MediaAccess, MediaAccess._Fields>, java.io.Serializable, Cloneable, Comparable<MediaAccess> {
  public static final TStruct STRUCT_DESC = new TStruct("MediaAccess");
  /**
   * The field id 1 and type I32 must match what the standard reader checks, or the value is
   * skipped on read.
   */
  public static final TField MEDIA_ID_FIELD_DESC = new TField("media_id", TType.I32, (short)1);

  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new MediaAccessStandardSchemeFactory());
    schemes.put(TupleScheme.class, new MediaAccessTupleSchemeFactory());
  }

  /**
   * Defaults to 0. A 0 here means nothing unless isSetMedia_id reports the bit as on.
   */
  public int media_id; // required

  public enum _Fields implements TFieldIdEnum {
    MEDIA_ID((short)1, "media_id");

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
   * Bit __MEDIA_ID_ISSET_ID (0) records whether media_id was assigned. Only that bit is read or
   * written by this class.
   */
  private byte __isset_bitfield = 0;
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MEDIA_ID, new FieldMetaData("media_id", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(MediaAccess.class, metaDataMap);
  }

  public MediaAccess() {
  }

  /**
   * Unlike the no-argument constructor, this one turns the isset bit on.
   */
  public MediaAccess(
    int media_id)
  {
    this();
    this.media_id = media_id;
    setMedia_idIsSet(true);
  }

  public MediaAccess(MediaAccess other) {
    // Copies the bitfield as well as the value, so the copy reports the same set state. With only
    // a primitive field, this is a full deep copy.
    __isset_bitfield = other.__isset_bitfield;
    this.media_id = other.media_id;
  }

  public MediaAccess deepCopy() {
    return new MediaAccess(this);
  }

  @Override
  public void clear() {
    // Clears the bit and resets the value to 0, matching a freshly constructed instance.
    setMedia_idIsSet(false);
    this.media_id = 0;
  }

  public int getMedia_id() {
    return this.media_id;
  }

  public MediaAccess setMedia_id(int media_id) {
    this.media_id = media_id;
    setMedia_idIsSet(true);
    return this;
  }

  public void unsetMedia_id() {
    // Only the flag changes; media_id keeps its old value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MEDIA_ID_ISSET_ID);
  }

  public boolean isSetMedia_id() {
    return EncodingUtils.testBit(__isset_bitfield, __MEDIA_ID_ISSET_ID);
  }

  public void setMedia_idIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MEDIA_ID_ISSET_ID, value);
  }

  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MEDIA_ID:
      if (value == null) {
        unsetMedia_id();
      } else {
        // value must be an Integer, or a ClassCastException is thrown. A null value unsets the
        // field instead of storing 0.
        setMedia_id((Integer)value);
      }
      break;

    }
  }

  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MEDIA_ID:
      return getMedia_id();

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
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof MediaAccess)
      return this.equals((MediaAccess)that);
    return false;
  }

  public boolean equals(MediaAccess that) {
    if (that == null)
      return false;

    // Presence is fixed at true for this field, so equality compares media_id alone and ignores
    // the isset bit. An unset instance holding 0 equals a set one holding 0.
    boolean this_present_media_id = true;
    boolean that_present_media_id = true;
    if (this_present_media_id || that_present_media_id) {
      if (!(this_present_media_id && that_present_media_id))
        return false;
      if (this.media_id != that.media_id)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_media_id = true;
    // The hash input is the list [true, media_id]. For media_id 5 that gives 31*(31*1+1231)+5 =
    // 39127.
    list.add(present_media_id);
    if (present_media_id)
      list.add(media_id);

    return list.hashCode();
  }

  @Override
  public int compareTo(MediaAccess other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Unset sorts before set, since false compares below true. Only when both are set is the value
    // compared, by plain int order.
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
    StringBuilder sb = new StringBuilder("MediaAccess(");
    boolean first = true;
    sb.append("media_id:");
    sb.append(this.media_id);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  public static class MediaAccessStandardSchemeFactory implements SchemeFactory {
    public MediaAccessStandardScheme getScheme() {
      return new MediaAccessStandardScheme();
    }
  }

  public static class MediaAccessStandardScheme extends StandardScheme<MediaAccess> {

    public void read(TProtocol iprot, MediaAccess struct) throws TException {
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
              // A matching id with the wrong wire type falls to the skip below and leaves the bit
              // off. The check after the loop then rejects the struct.
              struct.media_id = iprot.readI32();
              struct.setMedia_idIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Other field ids are consumed and ignored rather than failing the read.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // validate checks nothing, so this is the only place a missing media_id is rejected. A
      // message lacking field 1 as I32 throws TProtocolException.
      if (!struct.isSetMedia_id()) {
        throw new TProtocolException("Required field 'media_id' was not found in serialized data! Struct: " + struct.toString());
      }
      struct.validate();
    }

    public void write(TProtocol oprot, MediaAccess struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The field is written whether or not the isset bit is on, so an unset instance goes out as
      // media_id 0.
      oprot.writeFieldBegin(MEDIA_ID_FIELD_DESC);
      oprot.writeI32(struct.media_id);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class MediaAccessTupleSchemeFactory implements SchemeFactory {
    public MediaAccessTupleScheme getScheme() {
      return new MediaAccessTupleScheme();
    }
  }

  public static class MediaAccessTupleScheme extends TupleScheme<MediaAccess> {

    @Override
    public void write(TProtocol prot, MediaAccess struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // The tuple form is the bare int with no field id or type. Reader and writer must agree on
      // this layout.
      oprot.writeI32(struct.media_id);
    }

    @Override
    public void read(TProtocol prot, MediaAccess struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.media_id = iprot.readI32();
      // No presence data is carried in tuple form, so the field is always treated as set after a
      // tuple read.
      struct.setMedia_idIsSet(true);
    }
  }

}
