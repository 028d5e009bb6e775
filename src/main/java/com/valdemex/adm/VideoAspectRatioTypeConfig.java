/*
 * Holds a required aspect-ratio enum and an optional long timestamp, and moves them through Thrift
 * protocols in two encodings. The value field counts as set when it is non-null, while
 * dateModified's presence lives in bit 0 of __isset_bitfield. Setters, equality, hashing,
 * ordering, toString and both encodings all consult those two markers rather than the raw
 * contents. read and write look up a scheme factory in the static schemes map by the protocol's
 * scheme class, and the static initializer fills that map when the class is initialized. Both
 * write paths expect value to be non-null, and the standard path enforces this through validate.
 */
package com.valdemex.adm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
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
import org.apache.thrift.meta_data.EnumMetaData;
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

public class VideoAspectRatioTypeConfig
  implements TBase<VideoAspectRatioTypeConfig, VideoAspectRatioTypeConfig._Fields>, Serializable, Cloneable, Comparable<VideoAspectRatioTypeConfig>
{
  /**
   * These wire descriptors give field ids 1 and 2 with types I32 and I64, which must agree with
   * the id and type checks in the standard reader's switch.
   */
  public static final TStruct STRUCT_DESC = new TStruct("VideoAspectRatioTypeConfig");
  public static final TField VALUE_FIELD_DESC = new TField("value", TType.I32, (short)1);
  public static final TField DATE_MODIFIED_FIELD_DESC = new TField("dateModified", TType.I64, (short)2);
  
  /**
   * Keyed by the scheme class that a protocol reports from getScheme(); the static block adds one
   * factory for the standard encoding and one for the tuple encoding.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
  

  /**
   * This field is required. Null means unset, so it needs no bit in __isset_bitfield.
   */
  public VideoAspectRatioType value;
  

  /**
   * Meaningful only while bit 0 of __isset_bitfield is set; a primitive cannot be null, so its
   * presence is tracked separately.
   */
  public long dateModified;
  

  /**
   * Bit 0 records whether dateModified is set; this class uses no other bit.
   */
  public byte __isset_bitfield = 0;
  private static final _Fields[] optionals = { _Fields.DATE_MODIFIED };
  /**
   * Read-only map from each field to its name, requirement level and type, built once in the
   * static block.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  


  public VideoAspectRatioTypeConfig() {}
  

  /**
   * Copies the presence bits along with the values, so an unset dateModified stays unset in the
   * copy even though its raw number is carried over. Sharing the enum reference is enough because
   * enum constants are singletons.
   */
  public VideoAspectRatioTypeConfig(VideoAspectRatioTypeConfig other)
  {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetValue()) {
      value = other.value;
    }
    dateModified = other.dateModified;
  }
  
  /**
   * The only fields are an enum reference and a long, so the copy constructor's field-by-field
   * copy is a complete copy.
   */
  public VideoAspectRatioTypeConfig deepCopy() { return new VideoAspectRatioTypeConfig(this); }
  

  /**
   * Returns the object to its freshly constructed state: value null, presence bit cleared and
   * dateModified 0.
   */
  public void clear()
  {
    value = null;
    setDateModifiedIsSet(false);
    dateModified = 0L;
  }
  

  public VideoAspectRatioType getValue()
  {
    return value;
  }
  

  /**
   * Presence follows the argument, so passing null leaves value unset. Returns this for chaining.
   */
  public VideoAspectRatioTypeConfig setValue(VideoAspectRatioType value)
  {
    this.value = value;
    return this;
  }
  
  public void unsetValue() {
    value = null;
  }
  


  public boolean isSetValue()
  {
    return value != null;
  }
  
  /**
   * Only false has an effect, which is to null value. True cannot mark presence on its own because
   * presence is the non-null value, so callers assign value first.
   */
  public void setValueIsSet(boolean value) {
    if (!value) {
      this.value = null;
    }
  }
  


  public long getDateModified()
  {
    return dateModified;
  }
  


  /**
   * Stores the number and sets its presence bit together, so isSetDateModified returns true
   * afterwards even when the number is 0.
   */
  public VideoAspectRatioTypeConfig setDateModified(long dateModified)
  {
    this.dateModified = dateModified;
    setDateModifiedIsSet(true);
    return this;
  }
  
  /**
   * Clears only the presence bit. The stored long stays, but equals, hashCode, compareTo, toString
   * and both writers ignore it.
   */
  public void unsetDateModified() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, 0);
  }
  


  public boolean isSetDateModified()
  {
    return EncodingUtils.testBit(__isset_bitfield, 0);
  }
  
  public void setDateModifiedIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 0, value);
  }
  


  /**
   * Generic setter keyed by field. A null argument unsets the field; any other argument is cast,
   * so a DATE_MODIFIED argument that is not a Long throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value)
  {
    switch (field)
    {
    case VALUE: 
      if (value == null) {
        unsetValue();
      } else {
        setValue((VideoAspectRatioType)value);
      }
      break;
    case DATE_MODIFIED: 
      if (value == null) {
        unsetDateModified();
      } else {
        setDateModified(((Long)value).longValue());
      }
      break;
    }
    
  }
  


  /**
   * Returns dateModified boxed whether or not it is set, so callers who need presence must call
   * isSet first.
   */
  public Object getFieldValue(_Fields field)
  {
    switch (field)
    {
    case VALUE: 
      return getValue();
    case DATE_MODIFIED: 
      return Long.valueOf(getDateModified());
    }
    throw new IllegalStateException();
  }
  



  /**
   * A null field is rejected with IllegalArgumentException before any per-field presence check
   * runs.
   */
  public boolean isSet(_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field)
    {
    case VALUE: 
      return isSetValue();
    case DATE_MODIFIED: 
      return isSetDateModified();
    }
    throw new IllegalStateException();
  }
  


  public boolean equals(Object that)
  {
    if (that == null) {
      return false;
    }
    if ((that instanceof VideoAspectRatioTypeConfig)) {
      return equals((VideoAspectRatioTypeConfig)that);
    }
    return false;
  }
  


  /**
   * A field is compared only when at least one side has it set, and then both sides must have it
   * set with equal values. For example, two instances with dateModified unset but raw numbers 5
   * and 7 are equal.
   */
  public boolean equals(VideoAspectRatioTypeConfig that)
  {
    if (that == null) { return false;
    }
    boolean this_present_value = isSetValue();
    boolean that_present_value = that.isSetValue();
    if ((this_present_value) || (that_present_value)) {
      if ((!this_present_value) || (!that_present_value)) {
        return false;
      }
      if (!value.equals(that.value)) { return false;
      }
    }
    boolean this_present_dateModified = isSetDateModified();
    boolean that_present_dateModified = that.isSetDateModified();
    if ((this_present_dateModified) || (that_present_dateModified)) {
      if ((!this_present_dateModified) || (!that_present_dateModified)) {
        return false;
      }
      if (dateModified != that.dateModified) { return false;
      }
    }
    return true;
  }
  

  /**
   * Hashes a list of presence flags, each followed by the value only when that field is set, which
   * keeps it consistent with equals. For example, STANDARD with dateModified unset hashes the list
   * [true, 1, false].
   */
  public int hashCode()
  {
    List<Object> list = new ArrayList();
    
    boolean present_value = isSetValue();
    list.add(Boolean.valueOf(present_value));
    if (present_value) {
      list.add(Integer.valueOf(value.getValue()));
    }
    
    boolean present_dateModified = isSetDateModified();
    list.add(Boolean.valueOf(present_dateModified));
    if (present_dateModified) {
      list.add(Long.valueOf(dateModified));
    }
    
    return list.hashCode();
  }
  


  /**
   * Differing classes order by class name. Otherwise fields are compared in id order; an unset
   * side sorts before a set one, and set enums compare by declaration order, so WIDESCREEN sorts
   * before STANDARD.
   */
  public int compareTo(VideoAspectRatioTypeConfig other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    
    int lastComparison = 0;
    
    lastComparison = Boolean.valueOf(isSetValue()).compareTo(Boolean.valueOf(other.isSetValue()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValue()) {
      lastComparison = TBaseHelper.compareTo(value, other.value);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDateModified()).compareTo(Boolean.valueOf(other.isSetDateModified()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDateModified()) {
      lastComparison = TBaseHelper.compareTo(dateModified, other.dateModified);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }
  

  /**
   * Returns null for any id other than 1 and 2.
   */
  public _Fields fieldForId(int fieldId)
  {
    return _Fields.findByThriftId(fieldId);
  }
  

  /**
   * Dispatches to whichever reader, standard or tuple, is registered in schemes for the protocol's
   * scheme class.
   */
  public void read(TProtocol iprot) throws TException
  {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }
  

  public void write(TProtocol oprot) throws TException
  {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }
  
  /**
   * value is always printed, as null when unset, while dateModified appears only when set; for
   * example VideoAspectRatioTypeConfig(value:STANDARD, dateModified:42).
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder("VideoAspectRatioTypeConfig(");
    boolean first = true;
    
    sb.append("value:");
    if (value == null) {
      sb.append("null");
    } else {
      sb.append(value);
    }
    first = false;
    if (isSetDateModified()) {
      if (!first) sb.append(", ");
      sb.append("dateModified:");
      sb.append(dateModified);
    }
    sb.append(")");
    return sb.toString();
  }
  
  /**
   * Only value is checked because dateModified is optional. The exception message carries the
   * toString text.
   */
  public void validate() throws TException
  {
    if (value == null) {
      throw new TProtocolException("Required field 'value' was not present! Struct: " + toString());
    }
    
  }
  
  public static class VideoAspectRatioTypeConfigStandardSchemeFactory implements SchemeFactory
  {
    public VideoAspectRatioTypeConfig.VideoAspectRatioTypeConfigStandardScheme getScheme() {
      return new VideoAspectRatioTypeConfig.VideoAspectRatioTypeConfigStandardScheme();
    }
  }
  
  public static class VideoAspectRatioTypeConfigStandardScheme extends StandardScheme<VideoAspectRatioTypeConfig>
  {
    /**
     * Loops until the STOP marker and accepts ids 1 and 2 only with their expected types. Any
     * other field is skipped, so unknown or mistyped fields are dropped without failing the read.
     */
    public void read(TProtocol iprot, VideoAspectRatioTypeConfig struct) throws TException {
      iprot.readStructBegin();
      for (;;)
      {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id)
        {
        case 1: 
          if (schemeField.type == TType.I32) {
            // findByValue returns null for integers other than 0 and 1, and setValueIsSet(true)
            // does not change that. Such input therefore ends with value null, and the validate
            // call after the loop throws TProtocolException.
            struct.value = VideoAspectRatioType.findByValue(iprot.readI32());
            struct.setValueIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: 
          if (schemeField.type == TType.I64) {
            struct.dateModified = iprot.readI64();
            struct.setDateModifiedIsSet(true);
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
      

      // Runs only after the whole struct is consumed, so the stream is already past this struct
      // when a missing value is reported.
      struct.validate();
    }
    

    public void write(TProtocol oprot, VideoAspectRatioTypeConfig struct)
      throws TException
    {
      // Checked before writeStructBegin, so a null value throws before any byte of this struct is
      // written.
      struct.validate();
      
      oprot.writeStructBegin(VideoAspectRatioTypeConfig.STRUCT_DESC);
      if (struct.value != null) {
        oprot.writeFieldBegin(VideoAspectRatioTypeConfig.VALUE_FIELD_DESC);
        oprot.writeI32(struct.value.getValue());
        oprot.writeFieldEnd();
      }
      if (struct.isSetDateModified()) {
        oprot.writeFieldBegin(VideoAspectRatioTypeConfig.DATE_MODIFIED_FIELD_DESC);
        oprot.writeI64(struct.dateModified);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field list, and the reader's loop needs it to terminate.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }
  
  public static class VideoAspectRatioTypeConfigTupleSchemeFactory implements SchemeFactory
  {
    public VideoAspectRatioTypeConfig.VideoAspectRatioTypeConfigTupleScheme getScheme() {
      return new VideoAspectRatioTypeConfig.VideoAspectRatioTypeConfigTupleScheme();
    }
  }
  
  public static class VideoAspectRatioTypeConfigTupleScheme extends TupleScheme<VideoAspectRatioTypeConfig>
  {
    /**
     * The tuple form has no field headers. It writes the value integer first, then a one-bit set
     * whose bit 0 says whether the long follows, and the reader must consume them in exactly this
     * order.
     */
    public void write(TProtocol prot, VideoAspectRatioTypeConfig struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      oprot.writeI32(struct.value.getValue());
      BitSet optionals = new BitSet();
      if (struct.isSetDateModified()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetDateModified()) {
        oprot.writeI64(struct.dateModified);
      }
    }
    

    public void read(TProtocol prot, VideoAspectRatioTypeConfig struct)
      throws TException
    {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      // The integer is read unconditionally because the writer always sends it. This path calls no
      // validate, so an unknown integer leaves value null.
      struct.value = VideoAspectRatioType.findByValue(iprot.readI32());
      struct.setValueIsSet(true);
      // A width of 1 matches the single optional bit the writer emits.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.dateModified = iprot.readI64();
        struct.setDateModifiedIsSet(true);
      }
    }
  }
  
  /**
   * Runs at class initialization, so schemes and metaDataMap are filled before any read, write or
   * metadata lookup. The metadata is also registered with FieldMetaData under this class.
   */
  static
  {
    schemes.put(StandardScheme.class, new VideoAspectRatioTypeConfigStandardSchemeFactory());
    schemes.put(TupleScheme.class, new VideoAspectRatioTypeConfigTupleSchemeFactory());
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.VALUE, new FieldMetaData("value", TFieldRequirementType.REQUIRED, new EnumMetaData(TType.ENUM, VideoAspectRatioType.class)));
    tmpMap.put(_Fields.DATE_MODIFIED, new FieldMetaData("dateModified", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I64, "Timestamp")));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(VideoAspectRatioTypeConfig.class, metaDataMap);
  }
  


  /**
   * Pairs each field with its Thrift id and name. byName looks fields up by name and
   * findByThriftId by id, and each returns null when nothing matches.
   */
  public static enum _Fields
    implements TFieldIdEnum
  {
    VALUE((short)1, "value"), 
    


    DATE_MODIFIED((short)2, "dateModified");
    
    public static final Map<String, _Fields> byName = new HashMap();
    
    static { Iterator iterator = EnumSet.allOf(_Fields.class).iterator();
      while (iterator.hasNext()) { _Fields field = (_Fields)iterator.next();
        // Indexes every constant by its field name.
        byName.put(field.getFieldName(), field);
      }
    }
    

    public static _Fields findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1: 
        return VALUE;
      case 2: 
        return DATE_MODIFIED;
      }
      return null;
    }
    
    private final short _thriftId;
    
    public final String _fieldName;
    
    private _Fields(short thriftId, String fieldName) {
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
}
