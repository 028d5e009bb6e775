/*
 * Holds one media record and converts it to and from a Thrift protocol in either of two encodings.
 * Primitive fields record whether they are present in the bit mask __isset_bitfield, and object
 * fields count as present when they are non-null. Accessors, equals, hashCode, compareTo, toString
 * and both encoders all test that presence rather than the raw value. read and write look up the
 * protocol's scheme class in the static schemes map and hand the work to a nested scheme. The
 * standard scheme walks tagged fields, and the tuple scheme writes a fixed prefix followed by an
 * 8-bit presence mask. media_id, size and media_type are required, and validate runs before every
 * standard write and after every standard read.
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

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * Metadata of a recorded media file, such as its type and resolution.
 */
public class MediaInfo implements org.apache.thrift.TBase<MediaInfo, MediaInfo._Fields>, java.io.Serializable, Cloneable, Comparable<MediaInfo> {
  /**
   * Struct name handed to writeStructBegin by the standard scheme; the tuple scheme never writes
   * it.
   */
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("MediaInfo");

  /**
   * Each descriptor pairs a wire name, a Thrift type and a field id. The ids 1 to 11 must match
   * the _Fields constants and the case labels in the standard read, or values land in the wrong
   * field or are skipped.
   */
  public static final org.apache.thrift.protocol.TField MEDIA_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("media_id", org.apache.thrift.protocol.TType.I32, (short)1);
  public static final org.apache.thrift.protocol.TField CREATION_TIME_SECONDS_FROM_EPOCH_FIELD_DESC = new org.apache.thrift.protocol.TField("creation_time_seconds_from_epoch", org.apache.thrift.protocol.TType.I64, (short)2);
  public static final org.apache.thrift.protocol.TField SIZE_FIELD_DESC = new org.apache.thrift.protocol.TField("size", org.apache.thrift.protocol.TType.I64, (short)3);
  public static final org.apache.thrift.protocol.TField MEDIA_TYPE_FIELD_DESC = new org.apache.thrift.protocol.TField("media_type", org.apache.thrift.protocol.TType.I32, (short)4);
  public static final org.apache.thrift.protocol.TField DURATION_S_FIELD_DESC = new org.apache.thrift.protocol.TField("duration_s", org.apache.thrift.protocol.TType.I32, (short)5);
  /**
   * Typed STRUCT because the nested object writes its own body between writeFieldBegin and
   * writeFieldEnd, and the reader recurses into it.
   */
  public static final org.apache.thrift.protocol.TField RESOLUTION_FIELD_DESC = new org.apache.thrift.protocol.TField("resolution", org.apache.thrift.protocol.TType.STRUCT, (short)6);
  public static final org.apache.thrift.protocol.TField MEDIA_ANNOTATION_FIELD_DESC = new org.apache.thrift.protocol.TField("media_annotation", org.apache.thrift.protocol.TType.STRUCT, (short)7);
  public static final org.apache.thrift.protocol.TField IS_CORRUPT_FIELD_DESC = new org.apache.thrift.protocol.TField("is_corrupt", org.apache.thrift.protocol.TType.BOOL, (short)8);
  public static final org.apache.thrift.protocol.TField START_LOCATION_FIELD_DESC = new org.apache.thrift.protocol.TField("start_location", org.apache.thrift.protocol.TType.STRUCT, (short)9);
  public static final org.apache.thrift.protocol.TField ADAT_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("adat_info", org.apache.thrift.protocol.TType.STRUCT, (short)10);
  /**
   * The serial travels as a Thrift STRING, so the standard scheme writes it with writeString.
   */
  public static final org.apache.thrift.protocol.TField MOUNT_SERIAL_FIELD_DESC = new org.apache.thrift.protocol.TField("mount_serial", org.apache.thrift.protocol.TType.STRING, (short)11);

  /**
   * Keyed by the scheme class a protocol reports from getScheme(). read and write call get on this
   * map and then getScheme() on the factory it returns, which builds a new scheme object on each
   * call. A protocol whose scheme class is not one of the two keys gets null from the map, and the
   * chained call throws NullPointerException.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Standard scheme: tagged fields, so readers can skip unknown ids and accept any field order.
    schemes.put(StandardScheme.class, new MediaInfoStandardSchemeFactory());
    // Tuple scheme: untagged compact layout. Both ends must use the same field list, because
    // nothing on the wire names the fields.
    schemes.put(TupleScheme.class, new MediaInfoTupleSchemeFactory());
  }

  /**
   * Required. Presence is bit 0 of __isset_bitfield, because an int cannot be null and 0 is a
   * legal value.
   */
  public int media_id; // required

  /**
   * Optional, presence bit 1; only encoded when that bit is set.
   */
  public long creation_time_seconds_from_epoch; // optional

  /**
   * Required, presence bit 2; the standard read throws if no size field arrived.
   */
  public long size; // required

  /**
   * Required, with no presence bit: it counts as set exactly when non-null, and validate rejects
   * null.
   */
  public MediaType media_type; // required

  /**
   * Optional, presence bit 3.
   */
  public int duration_s; // optional

  /**
   * Optional nested struct; present when non-null. The setter keeps the caller's reference.
   */
  public Resolution resolution; // optional

  public MediaAnnotation media_annotation; // optional

  /**
   * Optional, presence bit 4. Without the bit, false and "not sent" could not be told apart.
   */
  public boolean is_corrupt; // optional

  public GpsLocation start_location; // optional

  /**
   * Optional nested struct; present when non-null and checked by its own validate.
   */
  public AdatData adat_info; // optional

  /**
   * Optional; present when non-null and written with writeString.
   */
  public String mount_serial; // optional

  /** The set of fields this struct contains, along with convenience methods for finding them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Each constant carries the same id and wire name as its TField descriptor above.
     * findByThriftId and byName translate to these constants.
     */
    MEDIA_ID((short)1, "media_id"),
    CREATION_TIME_SECONDS_FROM_EPOCH((short)2, "creation_time_seconds_from_epoch"),
    SIZE((short)3, "size"),
    MEDIA_TYPE((short)4, "media_type"),
    DURATION_S((short)5, "duration_s"),
    RESOLUTION((short)6, "resolution"),
    MEDIA_ANNOTATION((short)7, "media_annotation"),
    IS_CORRUPT((short)8, "is_corrupt"),
    START_LOCATION((short)9, "start_location"),
    ADAT_INFO((short)10, "adat_info"),
    MOUNT_SERIAL((short)11, "mount_serial");

    /**
     * Filled once in the static block below from each constant's _fieldName. For example,
     * byName.get("size") yields SIZE, and a name not listed gives null.
     */
    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf visits all eleven constants, so every wire name is registered and no two
      // share a key.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field._fieldName, field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a numeric id to its constant; an unknown id returns null, so callers must handle
      // null. The standard read switches on the raw id itself instead of calling this.
      switch(fieldId) {
        case 1: // MEDIA_ID
          return MEDIA_ID;
        case 2: // CREATION_TIME_SECONDS_FROM_EPOCH
          return CREATION_TIME_SECONDS_FROM_EPOCH;
        case 3: // SIZE
          return SIZE;
        case 4: // MEDIA_TYPE
          return MEDIA_TYPE;
        case 5: // DURATION_S
          return DURATION_S;
        case 6: // RESOLUTION
          return RESOLUTION;
        case 7: // MEDIA_ANNOTATION
          return MEDIA_ANNOTATION;
        case 8: // IS_CORRUPT
          return IS_CORRUPT;
        case 9: // START_LOCATION
          return START_LOCATION;
        case 10: // ADAT_INFO
          return ADAT_INFO;
        case 11: // MOUNT_SERIAL
          return MOUNT_SERIAL;
        default:
          return null;
      }
    }

    /**
     * Field id as written on the wire; getThriftFieldId exposes it for TFieldIdEnum.
     */
    private final short _thriftId;
    public final String _fieldName;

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
   * Bit positions inside __isset_bitfield for the five primitive fields: media_id 0, creation time
   * 1, size 2, duration_s 3, is_corrupt 4.
   */
  private static final int __CREATION_TIME_SECONDS_FROM_EPOCH_ISSET_ID = 1;
  private static final int __SIZE_ISSET_ID = 2;
  private static final int __DURATION_S_ISSET_ID = 3;
  private static final int __IS_CORRUPT_ISSET_ID = 4;
  /**
   * One byte holds the presence bits, so at most eight primitive fields fit. Example: after only
   * setSize and setIs_corrupt, bits 2 and 4 are set and the byte equals 4 + 16 = 20. It is public,
   * so code elsewhere can alter presence without going through the setters.
   */
  public byte __isset_bitfield = 0;
  /**
   * The eight non-required fields, in the same order as bits 0 to 7 of the tuple scheme's presence
   * mask.
   */
  private static final _Fields optionals[] = {_Fields.CREATION_TIME_SECONDS_FROM_EPOCH,_Fields.DURATION_S,_Fields.RESOLUTION,_Fields.MEDIA_ANNOTATION,_Fields.IS_CORRUPT,_Fields.START_LOCATION,_Fields.ADAT_INFO,_Fields.MOUNT_SERIAL};
  /**
   * Per-field requirement level and value type. It is registered under MediaInfo.class so Thrift
   * metadata utilities can find it by class.
   */
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order; the map is wrapped as unmodifiable
    // before being published.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MEDIA_ID, new org.apache.thrift.meta_data.FieldMetaData("media_id", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.CREATION_TIME_SECONDS_FROM_EPOCH, new org.apache.thrift.meta_data.FieldMetaData("creation_time_seconds_from_epoch", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    tmpMap.put(_Fields.SIZE, new org.apache.thrift.meta_data.FieldMetaData("size", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64)));
    // Declared as an ENUM in metadata, while its wire descriptor is I32, because enum constants
    // travel as their int value.
    tmpMap.put(_Fields.MEDIA_TYPE, new org.apache.thrift.meta_data.FieldMetaData("media_type", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, MediaType.class)));
    tmpMap.put(_Fields.DURATION_S, new org.apache.thrift.meta_data.FieldMetaData("duration_s", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I32)));
    tmpMap.put(_Fields.RESOLUTION, new org.apache.thrift.meta_data.FieldMetaData("resolution", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, Resolution.class)));
    tmpMap.put(_Fields.MEDIA_ANNOTATION, new org.apache.thrift.meta_data.FieldMetaData("media_annotation", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, MediaAnnotation.class)));
    tmpMap.put(_Fields.IS_CORRUPT, new org.apache.thrift.meta_data.FieldMetaData("is_corrupt", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.START_LOCATION, new org.apache.thrift.meta_data.FieldMetaData("start_location", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, GpsLocation.class)));
    tmpMap.put(_Fields.ADAT_INFO, new org.apache.thrift.meta_data.FieldMetaData("adat_info", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, AdatData.class)));
    tmpMap.put(_Fields.MOUNT_SERIAL, new org.apache.thrift.meta_data.FieldMetaData("mount_serial", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registration happens during class initialisation, so any use of the class makes the metadata
    // available.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(MediaInfo.class, metaDataMap);
  }

  /**
   * Leaves every field unset: bit mask 0, primitives 0 or false, objects null. Such an instance
   * fails validate until media_type is assigned.
   */
  public MediaInfo() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public MediaInfo(MediaInfo other) {
    // Copying the byte carries all five presence bits at once. The primitives are copied even when
    // unset, so getters on the copy return the same raw values.
    __isset_bitfield = other.__isset_bitfield;
    this.media_id = other.media_id;
    this.creation_time_seconds_from_epoch = other.creation_time_seconds_from_epoch;
    this.size = other.size;
    if (other.isSetMedia_type()) {
      // The enum constant is assigned directly; enum constants are single shared instances.
      this.media_type = other.media_type;
    }
    this.duration_s = other.duration_s;
    if (other.isSetResolution()) {
      // Each present nested struct is rebuilt through its own copy constructor rather than sharing
      // the source's reference.
      this.resolution = new Resolution(other.resolution);
    }
    if (other.isSetMedia_annotation()) {
      this.media_annotation = new MediaAnnotation(other.media_annotation);
    }
    this.is_corrupt = other.is_corrupt;
    if (other.isSetStart_location()) {
      this.start_location = new GpsLocation(other.start_location);
    }
    if (other.isSetAdat_info()) {
      this.adat_info = new AdatData(other.adat_info);
    }
    if (other.isSetMount_serial()) {
      // Strings are immutable, so sharing the reference is enough.
      this.mount_serial = other.mount_serial;
    }
  }

  /**
   * Same result as the copy constructor; it exists to satisfy TBase's deepCopy contract.
   */
  public MediaInfo deepCopy() {
    return new MediaInfo(this);
  }

  @Override
  public void clear() {
    // Returns every field to the state of a fresh instance: presence bits cleared, primitives
    // zeroed, objects nulled. Afterwards equals reports it equal to new MediaInfo().
    setMedia_idIsSet(false);
    this.media_id = 0;
    setCreation_time_seconds_from_epochIsSet(false);
    this.creation_time_seconds_from_epoch = 0;
    setSizeIsSet(false);
    this.size = 0;
    this.media_type = null;
    setDuration_sIsSet(false);
    this.duration_s = 0;
    this.resolution = null;
    this.media_annotation = null;
    setIs_corruptIsSet(false);
    this.is_corrupt = false;
    this.start_location = null;
    this.adat_info = null;
    this.mount_serial = null;
  }

  public int getMedia_id() {
    return this.media_id;
  }

  /**
   * Stores the value and sets bit 0. A direct field write would skip the bit, and the standard
   * write would still send the value, but equals and compareTo treat the bit differently.
   */
  public void setMedia_id(int media_id) {
    this.media_id = media_id;
    setMedia_idIsSet(true);
  }

  /**
   * Clears only the presence bit; the old value stays in media_id and is still returned by the
   * getter.
   */
  public void unsetMedia_id() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __MEDIA_ID_ISSET_ID);
  }

  /** Returns true if field media_id is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_id() {
    return EncodingUtils.testBit(__isset_bitfield, __MEDIA_ID_ISSET_ID);
  }

  public void setMedia_idIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MEDIA_ID_ISSET_ID, value);
  }

  /**
   * Returns the raw field, so when the bit is clear the result is whatever was last stored, 0 by
   * default.
   */
  public long getCreation_time_seconds_from_epoch() {
    return this.creation_time_seconds_from_epoch;
  }

  /**
   * Sets bit 1, which is what makes the standard and tuple writers include the value.
   */
  public void setCreation_time_seconds_from_epoch(long creation_time_seconds_from_epoch) {
    this.creation_time_seconds_from_epoch = creation_time_seconds_from_epoch;
    setCreation_time_seconds_from_epochIsSet(true);
  }

  /**
   * After this, both writers omit the creation time even though the field still holds its last
   * value.
   */
  public void unsetCreation_time_seconds_from_epoch() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CREATION_TIME_SECONDS_FROM_EPOCH_ISSET_ID);
  }

  /** Returns true if field creation_time_seconds_from_epoch is set (has been assigned a value) and false otherwise */
  public boolean isSetCreation_time_seconds_from_epoch() {
    return EncodingUtils.testBit(__isset_bitfield, __CREATION_TIME_SECONDS_FROM_EPOCH_ISSET_ID);
  }

  public void setCreation_time_seconds_from_epochIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CREATION_TIME_SECONDS_FROM_EPOCH_ISSET_ID, value);
  }

  public long getSize() {
    return this.size;
  }

  /**
   * Sets bit 2. Size is required, but the standard writer sends it whether or not the bit is set.
   */
  public void setSize(long size) {
    this.size = size;
    setSizeIsSet(true);
  }

  public void unsetSize() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __SIZE_ISSET_ID);
  }

  /** Returns true if field size is set (has been assigned a value) and false otherwise */
  public boolean isSetSize() {
    return EncodingUtils.testBit(__isset_bitfield, __SIZE_ISSET_ID);
  }

  public void setSizeIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __SIZE_ISSET_ID, value);
  }

  /**
   * @see MediaType
   */
  public MediaType getMedia_type() {
    return this.media_type;
  }

  /**
   * Passing null is the same as unsetting, because presence is judged by non-null.
   */
  public void setMedia_type(MediaType media_type) {
    this.media_type = media_type;
  }

  public void unsetMedia_type() {
    this.media_type = null;
  }

  /** Returns true if field media_type is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_type() {
    return this.media_type != null;
  }

  /**
   * Presence here is the field itself, so true leaves the value as it is and only false clears it.
   */
  public void setMedia_typeIsSet(boolean value) {
    if (!value) {
      this.media_type = null;
    }
  }

  public int getDuration_s() {
    return this.duration_s;
  }

  /**
   * Sets bit 3 so the optional duration is encoded.
   */
  public void setDuration_s(int duration_s) {
    this.duration_s = duration_s;
    setDuration_sIsSet(true);
  }

  public void unsetDuration_s() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __DURATION_S_ISSET_ID);
  }

  /** Returns true if field duration_s is set (has been assigned a value) and false otherwise */
  public boolean isSetDuration_s() {
    return EncodingUtils.testBit(__isset_bitfield, __DURATION_S_ISSET_ID);
  }

  public void setDuration_sIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __DURATION_S_ISSET_ID, value);
  }

  public Resolution getResolution() {
    return this.resolution;
  }

  /**
   * Keeps the caller's reference, so later changes to that Resolution object show through this
   * struct.
   */
  public void setResolution(Resolution resolution) {
    this.resolution = resolution;
  }

  public void unsetResolution() {
    this.resolution = null;
  }

  /** Returns true if field resolution is set (has been assigned a value) and false otherwise */
  public boolean isSetResolution() {
    return this.resolution != null;
  }

  public void setResolutionIsSet(boolean value) {
    if (!value) {
      this.resolution = null;
    }
  }

  public MediaAnnotation getMedia_annotation() {
    return this.media_annotation;
  }

  public void setMedia_annotation(MediaAnnotation media_annotation) {
    this.media_annotation = media_annotation;
  }

  public void unsetMedia_annotation() {
    this.media_annotation = null;
  }

  /** Returns true if field media_annotation is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_annotation() {
    return this.media_annotation != null;
  }

  public void setMedia_annotationIsSet(boolean value) {
    if (!value) {
      this.media_annotation = null;
    }
  }

  public boolean isIs_corrupt() {
    return this.is_corrupt;
  }

  /**
   * Sets bit 4. Without it, a false value would not be written, and a reader would see is_corrupt
   * unset rather than false.
   */
  public void setIs_corrupt(boolean is_corrupt) {
    this.is_corrupt = is_corrupt;
    setIs_corruptIsSet(true);
  }

  public void unsetIs_corrupt() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __IS_CORRUPT_ISSET_ID);
  }

  /** Returns true if field is_corrupt is set (has been assigned a value) and false otherwise */
  public boolean isSetIs_corrupt() {
    return EncodingUtils.testBit(__isset_bitfield, __IS_CORRUPT_ISSET_ID);
  }

  public void setIs_corruptIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __IS_CORRUPT_ISSET_ID, value);
  }

  public GpsLocation getStart_location() {
    return this.start_location;
  }

  public void setStart_location(GpsLocation start_location) {
    this.start_location = start_location;
  }

  public void unsetStart_location() {
    this.start_location = null;
  }

  /** Returns true if field start_location is set (has been assigned a value) and false otherwise */
  public boolean isSetStart_location() {
    return this.start_location != null;
  }

  public void setStart_locationIsSet(boolean value) {
    if (!value) {
      this.start_location = null;
    }
  }

  public AdatData getAdat_info() {
    return this.adat_info;
  }

  public void setAdat_info(AdatData adat_info) {
    this.adat_info = adat_info;
  }

  public void unsetAdat_info() {
    this.adat_info = null;
  }

  /** Returns true if field adat_info is set (has been assigned a value) and false otherwise */
  public boolean isSetAdat_info() {
    return this.adat_info != null;
  }

  public void setAdat_infoIsSet(boolean value) {
    if (!value) {
      this.adat_info = null;
    }
  }

  public String getMount_serial() {
    return this.mount_serial;
  }

  /**
   * Storing null unsets the field; a non-null value, empty or not, counts as set.
   */
  public void setMount_serial(String mount_serial) {
    this.mount_serial = mount_serial;
  }

  public void unsetMount_serial() {
    this.mount_serial = null;
  }

  /** Returns true if field mount_serial is set (has been assigned a value) and false otherwise */
  public boolean isSetMount_serial() {
    return this.mount_serial != null;
  }

  public void setMount_serialIsSet(boolean value) {
    if (!value) {
      this.mount_serial = null;
    }
  }

  /**
   * Generic setter keyed by _Fields. Null unsets the field; any other value is cast to the field's
   * boxed type. Example: setFieldValue(SIZE, Integer.valueOf(5)) throws ClassCastException because
   * SIZE needs a Long.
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

    case CREATION_TIME_SECONDS_FROM_EPOCH:
      if (value == null) {
        unsetCreation_time_seconds_from_epoch();
      } else {
        setCreation_time_seconds_from_epoch((Long)value);
      }
      break;

    case SIZE:
      if (value == null) {
        unsetSize();
      } else {
        setSize((Long)value);
      }
      break;

    case MEDIA_TYPE:
      if (value == null) {
        unsetMedia_type();
      } else {
        setMedia_type((MediaType)value);
      }
      break;

    case DURATION_S:
      if (value == null) {
        unsetDuration_s();
      } else {
        setDuration_s((Integer)value);
      }
      break;

    case RESOLUTION:
      if (value == null) {
        unsetResolution();
      } else {
        setResolution((Resolution)value);
      }
      break;

    case MEDIA_ANNOTATION:
      if (value == null) {
        unsetMedia_annotation();
      } else {
        setMedia_annotation((MediaAnnotation)value);
      }
      break;

    case IS_CORRUPT:
      if (value == null) {
        unsetIs_corrupt();
      } else {
        setIs_corrupt((Boolean)value);
      }
      break;

    case START_LOCATION:
      if (value == null) {
        unsetStart_location();
      } else {
        setStart_location((GpsLocation)value);
      }
      break;

    case ADAT_INFO:
      if (value == null) {
        unsetAdat_info();
      } else {
        setAdat_info((AdatData)value);
      }
      break;

    case MOUNT_SERIAL:
      if (value == null) {
        unsetMount_serial();
      } else {
        setMount_serial((String)value);
      }
      break;

    }
  }

  /**
   * Boxes primitives whether or not they are set, so an unset size yields 0L rather than null;
   * check isSet first when presence matters.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MEDIA_ID:
      return Integer.valueOf(getMedia_id());

    case CREATION_TIME_SECONDS_FROM_EPOCH:
      return Long.valueOf(getCreation_time_seconds_from_epoch());

    case SIZE:
      return Long.valueOf(getSize());

    case MEDIA_TYPE:
      return getMedia_type();

    case DURATION_S:
      return Integer.valueOf(getDuration_s());

    case RESOLUTION:
      return getResolution();

    case MEDIA_ANNOTATION:
      return getMedia_annotation();

    case IS_CORRUPT:
      return Boolean.valueOf(isIs_corrupt());

    case START_LOCATION:
      return getStart_location();

    case ADAT_INFO:
      return getAdat_info();

    case MOUNT_SERIAL:
      return getMount_serial();

    }
    // Reached only for a constant with no case above. A null field throws NullPointerException at
    // the switch before getting here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected explicitly here with IllegalArgumentException rather than failing at the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MEDIA_ID:
      return isSetMedia_id();
    case CREATION_TIME_SECONDS_FROM_EPOCH:
      return isSetCreation_time_seconds_from_epoch();
    case SIZE:
      return isSetSize();
    case MEDIA_TYPE:
      return isSetMedia_type();
    case DURATION_S:
      return isSetDuration_s();
    case RESOLUTION:
      return isSetResolution();
    case MEDIA_ANNOTATION:
      return isSetMedia_annotation();
    case IS_CORRUPT:
      return isSetIs_corrupt();
    case START_LOCATION:
      return isSetStart_location();
    case ADAT_INFO:
      return isSetAdat_info();
    case MOUNT_SERIAL:
      return isSetMount_serial();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Rejects null and other types, then hands off to the typed overload.
    if (that == null)
      return false;
    if (that instanceof MediaInfo)
      return this.equals((MediaInfo)that);
    return false;
  }

  /**
   * Compares fields in id order. Both sides must agree on presence, and, when present, on value.
   * media_id and size are treated as always present, so their raw values are compared even when
   * their bits are clear.
   */
  public boolean equals(MediaInfo that) {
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

    // Presence matters as well as value. Example: one side with the creation time set to 0 and the
    // other with it unset gives false, although both fields hold 0.
    boolean this_present_creation_time_seconds_from_epoch = true && this.isSetCreation_time_seconds_from_epoch();
    boolean that_present_creation_time_seconds_from_epoch = true && that.isSetCreation_time_seconds_from_epoch();
    if (this_present_creation_time_seconds_from_epoch || that_present_creation_time_seconds_from_epoch) {
      if (!(this_present_creation_time_seconds_from_epoch && that_present_creation_time_seconds_from_epoch))
        return false;
      if (this.creation_time_seconds_from_epoch != that.creation_time_seconds_from_epoch)
        return false;
    }

    boolean this_present_size = true;
    boolean that_present_size = true;
    if (this_present_size || that_present_size) {
      if (!(this_present_size && that_present_size))
        return false;
      if (this.size != that.size)
        return false;
    }

    boolean this_present_media_type = true && this.isSetMedia_type();
    boolean that_present_media_type = true && that.isSetMedia_type();
    if (this_present_media_type || that_present_media_type) {
      if (!(this_present_media_type && that_present_media_type))
        return false;
      // media_type is known to be non-null on both sides here, because the presence check above
      // passed.
      if (!this.media_type.equals(that.media_type))
        return false;
    }

    boolean this_present_duration_s = true && this.isSetDuration_s();
    boolean that_present_duration_s = true && that.isSetDuration_s();
    if (this_present_duration_s || that_present_duration_s) {
      if (!(this_present_duration_s && that_present_duration_s))
        return false;
      if (this.duration_s != that.duration_s)
        return false;
    }

    boolean this_present_resolution = true && this.isSetResolution();
    boolean that_present_resolution = true && that.isSetResolution();
    if (this_present_resolution || that_present_resolution) {
      if (!(this_present_resolution && that_present_resolution))
        return false;
      // Equality of nested structs is delegated to their own equals.
      if (!this.resolution.equals(that.resolution))
        return false;
    }

    boolean this_present_media_annotation = true && this.isSetMedia_annotation();
    boolean that_present_media_annotation = true && that.isSetMedia_annotation();
    if (this_present_media_annotation || that_present_media_annotation) {
      if (!(this_present_media_annotation && that_present_media_annotation))
        return false;
      if (!this.media_annotation.equals(that.media_annotation))
        return false;
    }

    boolean this_present_is_corrupt = true && this.isSetIs_corrupt();
    boolean that_present_is_corrupt = true && that.isSetIs_corrupt();
    if (this_present_is_corrupt || that_present_is_corrupt) {
      if (!(this_present_is_corrupt && that_present_is_corrupt))
        return false;
      if (this.is_corrupt != that.is_corrupt)
        return false;
    }

    boolean this_present_start_location = true && this.isSetStart_location();
    boolean that_present_start_location = true && that.isSetStart_location();
    if (this_present_start_location || that_present_start_location) {
      if (!(this_present_start_location && that_present_start_location))
        return false;
      if (!this.start_location.equals(that.start_location))
        return false;
    }

    boolean this_present_adat_info = true && this.isSetAdat_info();
    boolean that_present_adat_info = true && that.isSetAdat_info();
    if (this_present_adat_info || that_present_adat_info) {
      if (!(this_present_adat_info && that_present_adat_info))
        return false;
      if (!this.adat_info.equals(that.adat_info))
        return false;
    }

    boolean this_present_mount_serial = true && this.isSetMount_serial();
    boolean that_present_mount_serial = true && that.isSetMount_serial();
    if (this_present_mount_serial || that_present_mount_serial) {
      if (!(this_present_mount_serial && that_present_mount_serial))
        return false;
      if (!this.mount_serial.equals(that.mount_serial))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Collects a presence flag, plus the value when present, for each field in id order, then uses
    // List.hashCode. Unset optionals add only false, so instances that equals treats as equal
    // produce the same hash.
    List<Object> list = new ArrayList<Object>();

    boolean present_media_id = true;
    list.add(present_media_id);
    if (present_media_id)
      list.add(media_id);

    boolean present_creation_time_seconds_from_epoch = true && (isSetCreation_time_seconds_from_epoch());
    list.add(present_creation_time_seconds_from_epoch);
    if (present_creation_time_seconds_from_epoch)
      list.add(creation_time_seconds_from_epoch);

    boolean present_size = true;
    list.add(present_size);
    if (present_size)
      list.add(size);

    boolean present_media_type = true && (isSetMedia_type());
    list.add(present_media_type);
    // The int value is hashed instead of the enum object, because an enum's hashCode is
    // identity-based and differs between runs.
    if (present_media_type)
      list.add(media_type.value);

    boolean present_duration_s = true && (isSetDuration_s());
    list.add(present_duration_s);
    if (present_duration_s)
      list.add(duration_s);

    boolean present_resolution = true && (isSetResolution());
    list.add(present_resolution);
    if (present_resolution)
      list.add(resolution);

    boolean present_media_annotation = true && (isSetMedia_annotation());
    list.add(present_media_annotation);
    if (present_media_annotation)
      list.add(media_annotation);

    boolean present_is_corrupt = true && (isSetIs_corrupt());
    list.add(present_is_corrupt);
    if (present_is_corrupt)
      list.add(is_corrupt);

    boolean present_start_location = true && (isSetStart_location());
    list.add(present_start_location);
    if (present_start_location)
      list.add(start_location);

    boolean present_adat_info = true && (isSetAdat_info());
    list.add(present_adat_info);
    if (present_adat_info)
      list.add(adat_info);

    boolean present_mount_serial = true && (isSetMount_serial());
    list.add(present_mount_serial);
    if (present_mount_serial)
      list.add(mount_serial);

    return list.hashCode();
  }

  @Override
  public int compareTo(MediaInfo other) {
    // Objects of different runtime classes are ordered by class name, so subclasses never mix with
    // field-by-field ordering. A null other throws NullPointerException.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Each field compares presence first, with unset sorting before set, and then the value if
    // both are set. Example: media_id unset here but set on other returns a negative number before
    // any value is compared.
    lastComparison = Boolean.valueOf(isSetMedia_id()).compareTo(other.isSetMedia_id());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_id()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.media_id, other.media_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCreation_time_seconds_from_epoch()).compareTo(other.isSetCreation_time_seconds_from_epoch());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCreation_time_seconds_from_epoch()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.creation_time_seconds_from_epoch, other.creation_time_seconds_from_epoch);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSize()).compareTo(other.isSetSize());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSize()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.size, other.size);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMedia_type()).compareTo(other.isSetMedia_type());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_type()) {
      // Enum constants compare by declaration order within MediaType, not by their wire int value.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.media_type, other.media_type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDuration_s()).compareTo(other.isSetDuration_s());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDuration_s()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.duration_s, other.duration_s);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetResolution()).compareTo(other.isSetResolution());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetResolution()) {
      // Nested structs are ordered by their own compareTo.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.resolution, other.resolution);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMedia_annotation()).compareTo(other.isSetMedia_annotation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_annotation()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.media_annotation, other.media_annotation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIs_corrupt()).compareTo(other.isSetIs_corrupt());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIs_corrupt()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.is_corrupt, other.is_corrupt);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetStart_location()).compareTo(other.isSetStart_location());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetStart_location()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.start_location, other.start_location);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAdat_info()).compareTo(other.isSetAdat_info());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdat_info()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.adat_info, other.adat_info);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMount_serial()).compareTo(other.isSetMount_serial());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMount_serial()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.mount_serial, other.mount_serial);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Thin wrapper over findByThriftId for the TBase interface; unknown ids yield null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Chooses standard or tuple decoding by the protocol's scheme class; see schemes.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  @Override
  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Chooses standard or tuple encoding by the protocol's scheme class.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Required fields are always printed and optionals only when set; the first flag decides when
    // to insert ", ". A fresh instance prints MediaInfo(media_id:0, size:0, media_type:null).
    StringBuilder sb = new StringBuilder("MediaInfo(");
    boolean first = true;

    sb.append("media_id:");
    sb.append(this.media_id);
    first = false;
    if (isSetCreation_time_seconds_from_epoch()) {
      if (!first) sb.append(", ");
      sb.append("creation_time_seconds_from_epoch:");
      sb.append(this.creation_time_seconds_from_epoch);
      first = false;
    }
    if (!first) sb.append(", ");
    sb.append("size:");
    sb.append(this.size);
    first = false;
    if (!first) sb.append(", ");
    sb.append("media_type:");
    if (this.media_type == null) {
      sb.append("null");
    } else {
      sb.append(this.media_type);
    }
    first = false;
    if (isSetDuration_s()) {
      if (!first) sb.append(", ");
      sb.append("duration_s:");
      sb.append(this.duration_s);
      first = false;
    }
    if (isSetResolution()) {
      if (!first) sb.append(", ");
      sb.append("resolution:");
      if (this.resolution == null) {
        sb.append("null");
      } else {
        sb.append(this.resolution);
      }
      first = false;
    }
    if (isSetMedia_annotation()) {
      if (!first) sb.append(", ");
      sb.append("media_annotation:");
      if (this.media_annotation == null) {
        sb.append("null");
      } else {
        sb.append(this.media_annotation);
      }
      first = false;
    }
    if (isSetIs_corrupt()) {
      if (!first) sb.append(", ");
      sb.append("is_corrupt:");
      sb.append(this.is_corrupt);
      first = false;
    }
    if (isSetStart_location()) {
      if (!first) sb.append(", ");
      sb.append("start_location:");
      if (this.start_location == null) {
        sb.append("null");
      } else {
        sb.append(this.start_location);
      }
      first = false;
    }
    if (isSetAdat_info()) {
      if (!first) sb.append(", ");
      sb.append("adat_info:");
      if (this.adat_info == null) {
        sb.append("null");
      } else {
        sb.append(this.adat_info);
      }
      first = false;
    }
    if (isSetMount_serial()) {
      if (!first) sb.append(", ");
      sb.append("mount_serial:");
      if (this.mount_serial == null) {
        sb.append("null");
      } else {
        sb.append(this.mount_serial);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Only media_type is checked here, because the primitive required fields cannot be null; their
   * presence is checked only by the standard read. Each present nested struct is then validated in
   * turn.
   */
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (media_type == null) {
      // The message embeds toString() so the failing record's other fields appear in the error.
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'media_type' was not present! Struct: " + toString());
    }
    // check for sub-struct validity
    if (resolution != null) {
      resolution.validate();
    }
    if (media_annotation != null) {
      media_annotation.validate();
    }
    if (start_location != null) {
      start_location.validate();
    }
    if (adat_info != null) {
      adat_info.validate();
    }
  }

  /**
   * Returns a new standard scheme object each time the schemes map is consulted.
   */
  public static class MediaInfoStandardSchemeFactory implements SchemeFactory {
    @Override
    public MediaInfoStandardScheme getScheme() {
      return new MediaInfoStandardScheme();
    }
  }

  public static class MediaInfoStandardScheme extends StandardScheme<MediaInfo> {

    @Override
    public void read(org.apache.thrift.protocol.TProtocol iprot, MediaInfo struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP marks the end of the struct's field list, which the writer emits with
        // writeFieldStop.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // MEDIA_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.media_id = iprot.readI32();
              struct.setMedia_idIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CREATION_TIME_SECONDS_FROM_EPOCH
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.creation_time_seconds_from_epoch = iprot.readI64();
              struct.setCreation_time_seconds_from_epochIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SIZE
            if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
              struct.size = iprot.readI64();
              struct.setSizeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // MEDIA_TYPE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // The int is mapped back to a constant. If findByValue yields null, media_type
              // counts as unset and the validate call after the loop rejects the struct.
              struct.media_type = com.valdemex.adm.MediaType.findByValue(iprot.readI32());
              struct.setMedia_typeIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DURATION_S
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.duration_s = iprot.readI32();
              struct.setDuration_sIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // RESOLUTION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new instance is created and read in place; any Resolution previously held is
              // replaced, not merged.
              struct.resolution = new Resolution();
              struct.resolution.read(iprot);
              struct.setResolutionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // MEDIA_ANNOTATION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.media_annotation = new MediaAnnotation();
              struct.media_annotation.read(iprot);
              struct.setMedia_annotationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // IS_CORRUPT
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.is_corrupt = iprot.readBool();
              struct.setIs_corruptIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // START_LOCATION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.start_location = new GpsLocation();
              struct.start_location.read(iprot);
              struct.setStart_locationIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // ADAT_INFO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.adat_info = new AdatData();
              struct.adat_info.read(iprot);
              struct.setAdat_infoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // MOUNT_SERIAL
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.mount_serial = iprot.readString();
              struct.setMount_serialIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Ids not listed are skipped whole, so input from a peer with extra fields still
            // decodes.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, including skipped ones, to keep the protocol's field framing
        // balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Required primitives can only be checked after the loop, because they may arrive anywhere.
      // Example: input carrying only size and media_type throws here, naming media_id.
      if (!struct.isSetMedia_id()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'media_id' was not found in serialized data! Struct: " + struct.toString());
      }
      if (!struct.isSetSize()) {
        throw new org.apache.thrift.protocol.TProtocolException("Required field 'size' was not found in serialized data! Struct: " + struct.toString());
      }
      // Catches a missing media_type and invalid nested structs after all fields are in.
      struct.validate();
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol oprot, MediaInfo struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(MEDIA_ID_FIELD_DESC);
      oprot.writeI32(struct.media_id);
      oprot.writeFieldEnd();
      if (struct.isSetCreation_time_seconds_from_epoch()) {
        oprot.writeFieldBegin(CREATION_TIME_SECONDS_FROM_EPOCH_FIELD_DESC);
        oprot.writeI64(struct.creation_time_seconds_from_epoch);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(SIZE_FIELD_DESC);
      oprot.writeI64(struct.size);
      oprot.writeFieldEnd();
      // The enum is written as its int value, matching the I32 type in the descriptor.
      if (struct.media_type != null) {
        oprot.writeFieldBegin(MEDIA_TYPE_FIELD_DESC);
        oprot.writeI32(struct.media_type.value);
        oprot.writeFieldEnd();
      }
      if (struct.isSetDuration_s()) {
        oprot.writeFieldBegin(DURATION_S_FIELD_DESC);
        oprot.writeI32(struct.duration_s);
        oprot.writeFieldEnd();
      }
      if (struct.resolution != null) {
        if (struct.isSetResolution()) {
          oprot.writeFieldBegin(RESOLUTION_FIELD_DESC);
          struct.resolution.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.media_annotation != null) {
        if (struct.isSetMedia_annotation()) {
          oprot.writeFieldBegin(MEDIA_ANNOTATION_FIELD_DESC);
          struct.media_annotation.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetIs_corrupt()) {
        oprot.writeFieldBegin(IS_CORRUPT_FIELD_DESC);
        oprot.writeBool(struct.is_corrupt);
        oprot.writeFieldEnd();
      }
      if (struct.start_location != null) {
        if (struct.isSetStart_location()) {
          oprot.writeFieldBegin(START_LOCATION_FIELD_DESC);
          struct.start_location.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.adat_info != null) {
        if (struct.isSetAdat_info()) {
          oprot.writeFieldBegin(ADAT_INFO_FIELD_DESC);
          struct.adat_info.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.mount_serial != null) {
        if (struct.isSetMount_serial()) {
          oprot.writeFieldBegin(MOUNT_SERIAL_FIELD_DESC);
          oprot.writeString(struct.mount_serial);
          oprot.writeFieldEnd();
        }
      }
      // Ends the field list; without it the reader's loop would never see STOP.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme object each time the schemes map is consulted.
   */
  public static class MediaInfoTupleSchemeFactory implements SchemeFactory {
    @Override
    public MediaInfoTupleScheme getScheme() {
      return new MediaInfoTupleScheme();
    }
  }

  /**
   * Untagged layout: media_id (i32), size (i64), media_type value (i32), an 8-bit presence mask,
   * then each present optional in bit order. Validate is not called, so a null media_type throws
   * NullPointerException when its value is read for writing.
   */
  public static class MediaInfoTupleScheme extends TupleScheme<MediaInfo> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, MediaInfo struct) throws org.apache.thrift.TException {
      // The cast requires a TTupleProtocol, because writeBitSet and readBitSet exist only there.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeI32(struct.media_id);
      oprot.writeI64(struct.size);
      oprot.writeI32(struct.media_type.value);
      // Bit i stands for position i in the optionals array. Example: with only creation time and
      // mount_serial set, bits 0 and 7 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetCreation_time_seconds_from_epoch()) {
        optionals.set(0);
      }
      if (struct.isSetDuration_s()) {
        optionals.set(1);
      }
      if (struct.isSetResolution()) {
        optionals.set(2);
      }
      if (struct.isSetMedia_annotation()) {
        optionals.set(3);
      }
      if (struct.isSetIs_corrupt()) {
        optionals.set(4);
      }
      if (struct.isSetStart_location()) {
        optionals.set(5);
      }
      if (struct.isSetAdat_info()) {
        optionals.set(6);
      }
      if (struct.isSetMount_serial()) {
        optionals.set(7);
      }
      // Fixed width of 8 bits, so the reader knows how much to consume; it must equal the
      // readBitSet(8) in read.
      oprot.writeBitSet(optionals, 8);
      // Values follow in the same order as the bits. The reader has no tags and relies on this
      // order alone.
      if (struct.isSetCreation_time_seconds_from_epoch()) {
        oprot.writeI64(struct.creation_time_seconds_from_epoch);
      }
      if (struct.isSetDuration_s()) {
        oprot.writeI32(struct.duration_s);
      }
      if (struct.isSetResolution()) {
        struct.resolution.write(oprot);
      }
      if (struct.isSetMedia_annotation()) {
        struct.media_annotation.write(oprot);
      }
      if (struct.isSetIs_corrupt()) {
        oprot.writeBool(struct.is_corrupt);
      }
      if (struct.isSetStart_location()) {
        struct.start_location.write(oprot);
      }
      if (struct.isSetAdat_info()) {
        struct.adat_info.write(oprot);
      }
      if (struct.isSetMount_serial()) {
        oprot.writeString(struct.mount_serial);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, MediaInfo struct) throws org.apache.thrift.TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.media_id = iprot.readI32();
      struct.setMedia_idIsSet(true);
      struct.size = iprot.readI64();
      struct.setSizeIsSet(true);
      // An int with no matching constant leaves media_type null, and nothing in this method checks
      // for that.
      struct.media_type = com.valdemex.adm.MediaType.findByValue(iprot.readI32());
      struct.setMedia_typeIsSet(true);
      // Reads the same 8-bit width the writer used; a mismatch would shift every later value.
      BitSet incoming = iprot.readBitSet(8);
      if (incoming.get(0)) {
        struct.creation_time_seconds_from_epoch = iprot.readI64();
        struct.setCreation_time_seconds_from_epochIsSet(true);
      }
      if (incoming.get(1)) {
        struct.duration_s = iprot.readI32();
        struct.setDuration_sIsSet(true);
      }
      if (incoming.get(2)) {
        // A new nested instance is created and fills itself from the stream, which also uses the
        // tuple encoding.
        struct.resolution = new Resolution();
        struct.resolution.read(iprot);
        struct.setResolutionIsSet(true);
      }
      if (incoming.get(3)) {
        struct.media_annotation = new MediaAnnotation();
        struct.media_annotation.read(iprot);
        struct.setMedia_annotationIsSet(true);
      }
      if (incoming.get(4)) {
        struct.is_corrupt = iprot.readBool();
        struct.setIs_corruptIsSet(true);
      }
      if (incoming.get(5)) {
        struct.start_location = new GpsLocation();
        struct.start_location.read(iprot);
        struct.setStart_locationIsSet(true);
      }
      if (incoming.get(6)) {
        struct.adat_info = new AdatData();
        struct.adat_info.read(iprot);
        struct.setAdat_infoIsSet(true);
      }
      if (incoming.get(7)) {
        struct.mount_serial = iprot.readString();
        struct.setMount_serialIsSet(true);
      }
    }
  }

}
