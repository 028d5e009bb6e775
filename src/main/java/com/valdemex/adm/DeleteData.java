/*
 * Holds a single required 32-bit media_id as an Apache Thrift struct and converts it to and from a
 * TProtocol. The static block registers two scheme factories keyed by scheme class. read and write
 * look up the factory for protocol.getScheme() and hand the work to a fresh StandardScheme or
 * TupleScheme instance. The standard scheme writes tagged fields ending in a stop marker, while
 * the tuple scheme writes the bare integer with no tags, so both sides of a tuple exchange must
 * use the same layout. Whether media_id has been assigned is tracked in bit 0 of __isset_bitfield,
 * because a primitive int cannot be null.
 */
package com.valdemex.adm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.EncodingUtils;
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

public class DeleteData implements TBase<DeleteData, DeleteData._Fields>, Serializable, Cloneable, Comparable<DeleteData>
{
  public static final TField MEDIA_ID_FIELD_DESC;
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  public static final TStruct STRUCT_DESC = new TStruct("DeleteData");
  /**
   * Bit 0 records whether media_id was assigned; it is needed because 0 is both the default and a
   * legal value.
   */
  public byte __isset_bitfield = 0;
  public int media_id;
  
  static
  {
    schemes.put(StandardScheme.class, new DeleteDataStandardSchemeFactory());
    schemes.put(TupleScheme.class, new DeleteDataTupleSchemeFactory());
    Object map = new EnumMap(_Fields.class);
    ((Map)map).put(_Fields.MEDIA_ID, new FieldMetaData("media_id", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap((Map)map);
    FieldMetaData.addStructMetaDataMap(DeleteData.class, metaDataMap);
  }
  
  public DeleteData() {}
  
  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DeleteData(DeleteData other)
  {
    // Copying the bitfield together with the value keeps the copy's set state identical, so a copy
    // of an unset instance stays unset.
    __isset_bitfield = other.__isset_bitfield;
    this.media_id = other.media_id;
  }

  public DeleteData deepCopy()
  {
    return new DeleteData(this);
  }

  public void clear()
  {
    // Clearing the bit and then zeroing the value leaves the instance exactly as the no-argument
    // constructor builds it.
    setMedia_idIsSet(false);
    this.media_id = 0;
  }

  public void setFieldValue(_Fields field, Object value)
  {
    switch (field) {
    case MEDIA_ID:
      // A null value only clears the set bit; media_id keeps its previous number, which
      // getFieldValue still returns.
      if (value == null) {
        setMedia_idIsSet(false);
      } else {
        // The value is cast to Integer, so passing any other boxed type throws ClassCastException
        // before the bit is set.
        this.media_id = (Integer)value;
        setMedia_idIsSet(true);
      }
      break;
    }
  }

  public Object getFieldValue(_Fields field)
  {
    switch (field) {
    case MEDIA_ID:
      return this.media_id;
    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MEDIA_ID:
      return isSetMedia_id();
    }
    throw new IllegalStateException();
  }

  public _Fields fieldForId(int fieldId)
  {
    return _Fields.findByThriftId(fieldId);
  }

  public static class DeleteDataStandardScheme
    extends StandardScheme<DeleteData>
  {
    public void read(TProtocol protocol, DeleteData deleteData)
      throws TException
    {
      protocol.readStructBegin();
      for (;;)
      {
        TField field = protocol.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id)
        {
        default: 
          // A field id that is not 1 is skipped along with its whole value, so data carrying extra
          // fields can still be read.
          TProtocolUtil.skip(protocol, field.type, Integer.MAX_VALUE);
          break;
        case 1: 
          // A field id 1 with a type other than I32 is skipped rather than read, which leaves
          // media_id unset and triggers the required-field error below.
          if (field.type == TType.I32)
          {
            deleteData.media_id = protocol.readI32();
            deleteData.setMedia_idIsSet(true);
          }
          else
          {
            TProtocolUtil.skip(protocol, field.type, Integer.MAX_VALUE);
          }
          break;
        }
        protocol.readFieldEnd();
      }
      protocol.readStructEnd();
      // Example: a struct holding only a stop marker leaves bit 0 clear, so this throws
      // TProtocolException that includes the struct's text.
      if (!deleteData.isSetMedia_id()) {
        throw new TProtocolException("Required field 'media_id' was not found in serialized data! Struct: " + deleteData.toString());
      }
      deleteData.validate();
    }
    
    public void write(TProtocol protocol, DeleteData deleteData)
      throws TException
    {
      deleteData.validate();
      protocol.writeStructBegin(DeleteData.STRUCT_DESC);
      // media_id is always written because a primitive cannot be absent; the order is struct
      // begin, field header, value, field end, stop, struct end.
      protocol.writeFieldBegin(DeleteData.MEDIA_ID_FIELD_DESC);
      protocol.writeI32(deleteData.media_id);
      protocol.writeFieldEnd();
      protocol.writeFieldStop();
      protocol.writeStructEnd();
    }
  }
  
  public static class DeleteDataStandardSchemeFactory
    implements SchemeFactory
  {
    public DeleteData.DeleteDataStandardScheme getScheme()
    {
      return new DeleteData.DeleteDataStandardScheme();
    }
  }
  
  public static class DeleteDataTupleScheme
    extends TupleScheme<DeleteData>
  {
    public void read(TProtocol protocol, DeleteData deleteData)
      throws TException
    {
      // No field header is read, because the tuple encoding is just the integer, so the bit is set
      // unconditionally.
      deleteData.media_id = ((TTupleProtocol)protocol).readI32();
      deleteData.setMedia_idIsSet(true);
    }
    
    public void write(TProtocol protocol, DeleteData deleteData)
      throws TException
    {
      ((TTupleProtocol)protocol).writeI32(deleteData.media_id);
    }
  }
  
  public static class DeleteDataTupleSchemeFactory
    implements SchemeFactory
  {
    public DeleteData.DeleteDataTupleScheme getScheme()
    {
      return new DeleteData.DeleteDataTupleScheme();
    }
  }
  
  public static enum _Fields
    implements TFieldIdEnum
  {
    MEDIA_ID((short)1, "media_id");
    
    /**
     * byName maps each field's name string to its constant; the static block below fills it once
     * all constants exist.
     */
    public static final Map<String, _Fields> byName = new HashMap();
    private final short _thriftId;
    public final String _fieldName;
    
    static
    {
      Iterator iterator = EnumSet.allOf(_Fields.class).iterator();
      while (iterator.hasNext())
      {
        _Fields fields = (_Fields)iterator.next();
        byName.put(fields._fieldName, fields);
      }
    }
    
    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId)
    {
      // Any id other than 1 returns null; for example findByThriftId(2) is null, and fieldForId
      // passes that straight to its caller.
      switch(fieldId) {
        case 1: // MEDIA_ID
          return MEDIA_ID;
        default:
          return null;
      }
    }

    public short getThriftFieldId()
    {
      return _thriftId;
    }

    public String getFieldName()
    {
      return _fieldName;
    }

    private _Fields(short thriftId, String fieldName)
    {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }
  }
  
  static
  {
    // Static initializers run in textual order, so this descriptor is assigned during class
    // initialization, before any write call can reach it.
    MEDIA_ID_FIELD_DESC = new TField("media_id", TType.I32, (short)1);
  }
  
  public void setMedia_idIsSet(boolean value)
  {
    // EncodingUtils.setBit sets or clears only bit 0 and leaves the other bits of the byte
    // untouched.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 0, value);
  }
  
  public int hashCode()
  {
    // The leading true stands for the field that is always present; for media_id 7 the list [true,
    // 7] hashes to 31*(31+1231)+7 = 39129.
    List list = new ArrayList();
    list.add(Boolean.valueOf(true));
    list.add(Integer.valueOf(media_id));
    return list.hashCode();
  }
  
  public void read(TProtocol protocol)
    throws TException
  {
    // Each call gets a new scheme object from the factory for the protocol's scheme class; a
    // scheme class missing from schemes gives null, and the call then fails with
    // NullPointerException.
    schemes.get(protocol.getScheme()).getScheme().read(protocol, this);
  }
  
  public String toString()
  {
    return "DeleteData(media_id:" + this.media_id + ")";
  }
  
  public void validate()
    throws TException
  {}
  
  public void write(TProtocol protocol)
    throws TException
  {
    schemes.get(protocol.getScheme()).getScheme().write(protocol, this);
  }
  
  public int compareTo(DeleteData other)
  {
    // Objects of different classes are ordered by class name; only objects of the same class reach
    // the field comparison.
    if (!DeleteData.class.equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    // An unset media_id sorts before a set one because Boolean false compares below true; the
    // values are compared only when both are set.
    int cmp = Boolean.valueOf(isSetMedia_id()).compareTo(Boolean.valueOf(other.isSetMedia_id()));
    if (cmp != 0) {
      return cmp;
    }
    if (isSetMedia_id())
    {
      cmp = TBaseHelper.compareTo(media_id, other.media_id);
      if (cmp != 0) {
        return cmp;
      }
    }
    return 0;
  }
  
  public boolean equals(DeleteData other)
  {
    if (other == null) {
      return false;
    }
    // Only the numbers are compared and the set bits take no part, so two unset instances holding
    // 0 are equal.
    if (media_id != other.media_id) {
      return false;
    }
    return true;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == null) {
      return false;
    }
    if ((other instanceof DeleteData)) {
      return equals((DeleteData)other);
    }
    return false;
  }
  
  public boolean isSetMedia_id()
  {
    // EncodingUtils.testBit reads bit 0, the same bit that setMedia_idIsSet writes.
    return EncodingUtils.testBit(__isset_bitfield, 0);
  }
}
