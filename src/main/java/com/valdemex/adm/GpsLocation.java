/*
 * Carries a GPS position as four int fields and moves it through Apache Thrift protocols. Latitude
 * and longitude are required; altitude and speed are optional. Whether each field is set is
 * tracked in one byte, __isset_bitfield: bit 0 is latitude, 1 longitude, 2 altitude and 3 speed,
 * and the setters, clear, the copy constructor, compareTo and both schemes read or change those
 * bits. read and write pick a scheme through the static schemes map. The standard scheme writes
 * tagged fields and rejects input that lacks a required field; the tuple scheme writes both
 * required ints, a two-bit mask, then whichever optional ints are set.
 */
package com.valdemex.adm;

import java.io.Serializable;
import java.util.ArrayList;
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

public class GpsLocation implements TBase<GpsLocation, GpsLocation._Fields>, Serializable, Cloneable, Comparable<GpsLocation> {
  public static final TStruct STRUCT_DESC = new TStruct("GpsLocation");
  public static final TField LATITUDE_FIELD_DESC = new TField("latitude", TType.I32, (short)1);
  public static final TField LONGITUDE_FIELD_DESC = new TField("longitude", TType.I32, (short)2);
  public static final TField ALTITUDE_FIELD_DESC = new TField("altitude", TType.I32, (short)3);
  public static final TField SPEED_FIELD_DESC = new TField("speed", TType.I32, (short)4);
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  /**
   * An int cannot be null, so presence lives in __isset_bitfield. An unset field still holds a
   * number: 0 after clear, or whatever it held last.
   */
  public int latitude;
  public int longitude;
  public int altitude;
  public int speed;
  /**
   * For example, latitude and altitude set gives bits 0 and 2, a value of 5. All four set gives
   * 15.
   */
  public byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.ALTITUDE, _Fields.SPEED};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  
  
  
  /**
   * Stores the value and sets bit 2, then returns this so calls can chain, as in new
   * GpsLocation(10, 20).setAltitude(300).
   */
  public GpsLocation setAltitude(int altitude) {
    this.altitude = altitude;
    setAltitudeIsSet(true);
    return this;
  }
  
  
  
  /**
   * Pairs each field's Thrift id with its name. byName is filled from every constant when the enum
   * is initialised.
   */
  public enum _Fields implements TFieldIdEnum {
    LATITUDE((short)1, "latitude"),
    LONGITUDE((short)2, "longitude"),
    ALTITUDE((short)3, "altitude"),
    SPEED((short)4, "speed");
    
    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
    
    static {
      for(final _Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field._fieldName, field);
      }
    }
    
    private final short _thriftId;
    public final String _fieldName;
    
    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids 1 to 4 map to the fields in declaration order; any other id gives null.
      switch(fieldId) {
        case 1: // LATITUDE
          return LATITUDE;
        case 2: // LONGITUDE
          return LONGITUDE;
        case 3: // ALTITUDE
          return ALTITUDE;
        case 4: // SPEED
          return SPEED;
        default:
          return null;
      }
    }

    @Override
    public short getThriftFieldId() {
      return _thriftId;
    }

    @Override
    public String getFieldName() {
      return _fieldName;
    }

    _Fields(short thriftId, String fieldName) {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }
    
  }
  
  static {
    schemes.put(StandardScheme.class, new GpsLocationStandardSchemeFactory());
    schemes.put(TupleScheme.class, new GpsLocationTupleSchemeFactory());
  }
  
  
  
  static {
    final Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // REQUIRED is enforced only by the standard scheme's read, not by validate.
    tmpMap.put(_Fields.LATITUDE, new FieldMetaData("latitude", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.LONGITUDE, new FieldMetaData("longitude", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.ALTITUDE, new FieldMetaData("altitude", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I32)));
    tmpMap.put(_Fields.SPEED, new FieldMetaData("speed", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(GpsLocation.class, metaDataMap);
  }
  
  
  public GpsLocation() {}
  
  /**
   * Sets both required values and their bits, leaving __isset_bitfield at 3.
   */
  public GpsLocation(int latitude, int longitude) {
    this();
    this.latitude = latitude;
    setLatitudeIsSet(true);
    this.longitude = longitude;
    setLongitudeIsSet(true);
  }
  
  
  
  /**
   * Performs a deep copy on <i>other</i>.
   */
  public GpsLocation(GpsLocation other) {
    // Copying the bit byte keeps track of which optional fields are set. Every field is a
    // primitive, so the copy shares nothing with the original.
    __isset_bitfield = other.__isset_bitfield;
    this.latitude = other.latitude;
    this.longitude = other.longitude;
    this.altitude = other.altitude;
    this.speed = other.speed;
  }

  @Override
  public GpsLocation deepCopy() {
    return new GpsLocation(this);
  }

  @Override
  public void clear() {
    // Clears each bit and zeroes each value, so __isset_bitfield ends at 0.
    setLatitudeIsSet(false);
    this.latitude = 0;
    setLongitudeIsSet(false);
    this.longitude = 0;
    setAltitudeIsSet(false);
    this.altitude = 0;
    setSpeedIsSet(false);
    this.speed = 0;
  }

  @Override
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case LATITUDE:
      // Null clears only the bit and leaves the old number in place. Any non-null value must be an
      // Integer, or the cast throws ClassCastException.
      if (value == null) {
        setLatitudeIsSet(false);
      } else {
        this.latitude = (Integer)value;
        setLatitudeIsSet(true);
      }
      break;

    case LONGITUDE:
      if (value == null) {
        setLongitudeIsSet(false);
      } else {
        this.longitude = (Integer)value;
        setLongitudeIsSet(true);
      }
      break;

    case ALTITUDE:
      if (value == null) {
        setAltitudeIsSet(false);
      } else {
        this.altitude = (Integer)value;
        setAltitudeIsSet(true);
      }
      break;

    case SPEED:
      if (value == null) {
        setSpeedIsSet(false);
      } else {
        this.speed = (Integer)value;
        setSpeedIsSet(true);
      }
      break;
    }
  }

  @Override
  public Object getFieldValue(_Fields field) {
    // Returns the boxed value whether or not its bit is set, so an unset altitude comes back as 0
    // or its last value.
    switch (field) {
    case LATITUDE:
      return this.latitude;

    case LONGITUDE:
      return this.longitude;

    case ALTITUDE:
      return this.altitude;

    case SPEED:
      return this.speed;
    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  @Override
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException before the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case LATITUDE:
      return isSetLatitude();
    case LONGITUDE:
      return isSetLongitude();
    case ALTITUDE:
      return isSetAltitude();
    case SPEED:
      return isSetSpeed();
    }
    throw new IllegalStateException();
  }

  @Override
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  @Override
  public boolean equals(Object that) {
    if(that == null) {
      return false;
    }
    
    if(that instanceof GpsLocation) {
      return equals((GpsLocation) that);
    }
    
    return false;
  }
  
  @Override
  public int hashCode() {
    final List<Object> list = new ArrayList<Object>();
    
    // Latitude and longitude always enter the hash with a true flag, whatever their bits say,
    // which matches equals always comparing them. Altitude and speed enter only when set.
    final boolean present_latitude = true;
    list.add(Boolean.valueOf(present_latitude));
    if(present_latitude) {
      list.add(this.latitude);
    }
    
    final boolean present_longitude = true;
    list.add(Boolean.valueOf(present_longitude));
    if(present_longitude) {
      list.add(this.longitude);
    }
    
    final boolean present_altitude = isSetAltitude();
    list.add(Boolean.valueOf(present_altitude));
    if(present_altitude) {
      list.add(this.altitude);
    }
    
    final boolean present_speed = isSetSpeed();
    list.add(Boolean.valueOf(present_speed));
    if(present_speed) {
      list.add(this.speed);
    }
    
    return list.hashCode();
  }
  
  /**
   * Each presence test reads one bit of __isset_bitfield at the index given in the file overview.
   */
  public boolean isSetAltitude() { return EncodingUtils.testBit(__isset_bitfield, 2); }
  
  
  public boolean isSetLatitude() { return EncodingUtils.testBit(__isset_bitfield, 0); }
  
  
  public boolean isSetLongitude() { return EncodingUtils.testBit(__isset_bitfield, 1); }
  
  
  public boolean isSetSpeed() { return EncodingUtils.testBit(__isset_bitfield, 3); }
  
  
  public void read(TProtocol protocol) throws TException { schemes.get(protocol.getScheme()).getScheme().read(protocol, this); }
  
  /**
   * setBit returns a new byte that must be stored back. For example, 3 with setAltitudeIsSet(true)
   * becomes 7, and setAltitudeIsSet(false) turns it back to 3.
   */
  public void setAltitudeIsSet(boolean isSet) { this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 2, isSet); }
  
  public void setLatitudeIsSet(boolean isSet) { this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, isSet); }
  
  public void setLongitudeIsSet(boolean isSet) { this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, isSet); }
  
  public void setSpeedIsSet(boolean isSet) { this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 3, isSet); }
  
  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder("GpsLocation(");
    boolean isFirst = true;
    
    // Latitude and longitude are always printed and the optional fields only when set, as in
    // "GpsLocation(latitude:10, longitude:20, speed:5)".
    builder.append("latitude:");
    builder.append(this.latitude);
    // isFirst is cleared just before the check, so ", " always comes before longitude.
    isFirst = false;
    if(!isFirst) {
      builder.append(", ");
    }
    builder.append("longitude:");
    builder.append(this.longitude);
    isFirst = false;
    if(isSetAltitude()) {
      if(!isFirst) {
        builder.append(", ");
      }
      builder.append("altitude:");
      builder.append(this.altitude);
      isFirst = false;
    }
    if(isSetSpeed()) {
      if(!isFirst) {
        builder.append(", ");
      }
      builder.append("speed:");
      builder.append(this.speed);
      isFirst = false;
    }
    builder.append(")");
    return builder.toString();
  }
  
  
  
  /**
   * No checks run here. Missing required fields are caught only after a standard-scheme read.
   */
  public void validate() throws TException {}
  
  @SuppressWarnings("unchecked")
@Override
  public void write(TProtocol protocol) throws TException { schemes.get(protocol.getScheme()).getScheme().write(protocol, this); }
  
  public static class GpsLocationStandardScheme extends StandardScheme<GpsLocation> {
    @SuppressWarnings("unchecked")
	@Override
public void read(TProtocol iprot, GpsLocation struct) throws TException {
      iprot.readStructBegin();
      // Reads fields until STOP, in any order. Unknown ids are skipped.
      while(true) {
        final TField schemeField = iprot.readFieldBegin();
        if(schemeField.type == TType.STOP) {
          break;
        }
        
        switch(schemeField.id) {
        case 1:
          // Each case reads only when the type is I32. On a mismatch the field is skipped and its
          // bit stays clear, so for a required field the check after the loop then throws.
          if(schemeField.type == TType.I32) {
            struct.latitude = iprot.readI32();
            struct.setLatitudeIsSet(true);
          }
          else {
            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
          }
          break;
          
        case 2:
          if(schemeField.type == TType.I32) {
            struct.longitude = iprot.readI32();
            struct.setLongitudeIsSet(true);
          }
          else {
            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
          }
          break;
          
        case 3:
          if(schemeField.type == TType.I32) {
            struct.altitude = iprot.readI32();
            struct.setAltitudeIsSet(true);
          }
          else {
            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
          }
          break;
          
        case 4:
          if(schemeField.type == TType.I32) {
            struct.speed = iprot.readI32();
            struct.setSpeedIsSet(true);
          }
          else {
            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
          }
          break;
          
        default:
          TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        
        iprot.readFieldEnd();
      }
      
      iprot.readStructEnd();
      
      // Runs after readStructEnd, once every field has been seen. The message includes toString of
      // the partly read struct.
      if(!struct.isSetLatitude()) {
        throw new TProtocolException("Required field 'latitude' was not found in serialized data! Struct: " + struct.toString());
      }
      if(!struct.isSetLongitude()) {
        throw new TProtocolException("Required field 'longitude' was not found in serialized data! Struct: " + struct.toString());
      }
      
      struct.validate();
    }
    
    @SuppressWarnings("unchecked")
	@Override
	public void write(TProtocol oprot, GpsLocation struct) throws TException {
      struct.validate();
      
      oprot.writeStructBegin(GpsLocation.STRUCT_DESC);
      // Latitude and longitude are written even when their bits are clear. A cleared struct
      // therefore writes 0 and 0, and those read back as set.
      oprot.writeFieldBegin(GpsLocation.LATITUDE_FIELD_DESC);
      oprot.writeI32(struct.latitude);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(GpsLocation.LONGITUDE_FIELD_DESC);
      oprot.writeI32(struct.longitude);
      oprot.writeFieldEnd();
      // Optional fields are written only when their bits are set, so a reader leaves them unset.
      if(struct.isSetAltitude()) {
        oprot.writeFieldBegin(GpsLocation.ALTITUDE_FIELD_DESC);
        oprot.writeI32(struct.altitude);
        oprot.writeFieldEnd();
      }
      if(struct.isSetSpeed()) {
        oprot.writeFieldBegin(GpsLocation.SPEED_FIELD_DESC);
        oprot.writeI32(struct.speed);
        oprot.writeFieldEnd();
      }
      
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
    
  }
  
  public static class GpsLocationStandardSchemeFactory implements SchemeFactory {
    @Override
	public GpsLocation.GpsLocationStandardScheme getScheme() { return new GpsLocationStandardScheme(); }
    
  }
  
  public static class GpsLocationTupleScheme extends TupleScheme<GpsLocation> {
    @SuppressWarnings("unchecked")
	@Override
public void read(TProtocol prot, GpsLocation struct) throws TException {
      final TTupleProtocol iprot = (TTupleProtocol) prot;
      // The tuple layout carries no presence for required fields. Both ints are read first and
      // marked set.
      struct.latitude = iprot.readI32();
      struct.setLatitudeIsSet(true);
      struct.longitude = iprot.readI32();
      struct.setLongitudeIsSet(true);
      // Bit 0 of the mask means altitude follows and bit 1 means speed follows, in that order,
      // matching the writer.
      final BitSet incoming = iprot.readBitSet(2);
      if(incoming.get(0)) {
        struct.altitude = iprot.readI32();
        struct.setAltitudeIsSet(true);
      }
      if(incoming.get(1)) {
        struct.speed = iprot.readI32();
        struct.setSpeedIsSet(true);
      }
    }
    
    @SuppressWarnings("unchecked")
	@Override
	public void write(TProtocol prot, GpsLocation struct) throws TException {
      final TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI32(struct.latitude);
      oprot.writeI32(struct.longitude);
      // For example, altitude set and speed unset gives the mask {0}, and only the altitude int
      // follows it.
      final BitSet optionals = new BitSet();
      if(struct.isSetAltitude()) {
        optionals.set(0);
      }
      if(struct.isSetSpeed()) {
        optionals.set(1);
      }
      oprot.writeBitSet(optionals, 2);
      if(struct.isSetAltitude()) {
        oprot.writeI32(struct.altitude);
      }
      if(struct.isSetSpeed()) {
        oprot.writeI32(struct.speed);
      }
    }
    
  }
  
  public static class GpsLocationTupleSchemeFactory implements SchemeFactory {
    @Override
	public GpsLocation.GpsLocationTupleScheme getScheme() { return new GpsLocationTupleScheme(); }
    
  }
  
  @Override
  public int compareTo(GpsLocation other) {
    // Objects of different classes are ordered by class name.
    if(!GpsLocation.class.equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    
    int lastComparison = 0;
    // Each field is compared in id order, first by its set flag (unset sorts first), then by value
    // when set. The first difference decides the result.
    lastComparison = Boolean.valueOf(isSetLatitude()).compareTo(Boolean.valueOf(other.isSetLatitude()));
    if(lastComparison != 0) {
      return lastComparison;
    }
    if(isSetLatitude()) {
      lastComparison = TBaseHelper.compareTo(this.latitude, other.latitude);
      if(lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLongitude()).compareTo(Boolean.valueOf(other.isSetLongitude()));
    if(lastComparison != 0) {
      return lastComparison;
    }
    if(isSetLongitude()) {
      lastComparison = TBaseHelper.compareTo(this.longitude, other.longitude);
      if(lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAltitude()).compareTo(Boolean.valueOf(other.isSetAltitude()));
    if(lastComparison != 0) {
      return lastComparison;
    }
    if(isSetAltitude()) {
      lastComparison = TBaseHelper.compareTo(this.altitude, other.altitude);
      if(lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSpeed()).compareTo(Boolean.valueOf(other.isSetSpeed()));
    if(lastComparison != 0) {
      return lastComparison;
    }
    if(isSetSpeed()) {
      lastComparison = TBaseHelper.compareTo(this.speed, other.speed);
      if(lastComparison != 0) {
        return lastComparison;
      }
    }
    
    return 0;
  }
  
  public boolean equals(GpsLocation that) {
    if(that == null) {
      return false;
    }
    
    // The presence flags are constants, so latitude and longitude are compared by value whatever
    // their bits say.
    boolean this_present_latitude = true;
    boolean that_present_latitude = true;
    if(this_present_latitude || that_present_latitude) {
      if(!(this_present_latitude && that_present_latitude)) {
        return false;
      }
      if(this.latitude != that.latitude) {
        return false;
      }
    }
    
    boolean this_present_longitude = true;
    boolean that_present_longitude = true;
    if(this_present_longitude || that_present_longitude) {
      if(!(this_present_longitude && that_present_longitude)) {
        return false;
      }
      if(this.longitude != that.longitude) {
        return false;
      }
    }
    
    // Both unset counts as equal and only one set as unequal. When both are set, the values must
    // match.
    boolean this_present_altitude = isSetAltitude();
    boolean that_present_altitude = that.isSetAltitude();
    if(this_present_altitude || that_present_altitude) {
      if(!(this_present_altitude && that_present_altitude)) {
        return false;
      }
      if(this.altitude != that.altitude) {
        return false;
      }
    }
    
    boolean this_present_speed = isSetSpeed();
    boolean that_present_speed = that.isSetSpeed();
    if(this_present_speed || that_present_speed) {
      if(!(this_present_speed && that_present_speed)) {
        return false;
      }
      if(this.speed != that.speed) {
        return false;
      }
    }
    
    return true;
  }
  
}
