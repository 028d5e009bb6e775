/*
 * Holds one reply message as a Thrift struct of twenty-one optional fields: a 64-bit message id,
 * an error code and its text, a byte blob, and seventeen nested response structs, keyed by field
 * ids 1 to 8 and 11 to 23. Callers fill fields directly or through setFieldValue, then call
 * write(), which hands the struct to one of two serializers picked by the protocol's scheme;
 * read() runs the reverse path into the same instance. Presence is tracked two ways: message_id
 * through bit 0 of __isset_bitfield, every other field by being non-null. equals, hashCode,
 * compareTo, toString and both serializers all go through that same presence test. The standard
 * scheme tags each value with its id and type so unknown ids can be skipped, while the tuple
 * scheme relies on a presence bit set and a field order both ends must share.
 */
package com.valdemex.adm;

import java.io.Serializable;
import java.nio.ByteBuffer;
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
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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

/**
 * Implements TBase so Thrift protocols can drive it through read, write, validate and the
 * field-enum accessors, and Comparable so instances order field by field in compareTo.
 */
public class Response implements TBase<Response, Response._Fields>, Serializable, Cloneable, Comparable<Response> {
  /**
   * Struct name passed to writeStructBegin by the standard scheme; the tuple scheme never writes
   * it.
   */
  public static final TStruct STRUCT_DESC = new TStruct("Response");

  /**
   * Each descriptor pairs the wire name, the wire type code and the field id that the standard
   * scheme writes before a value and matches on when reading. Changing an id or type here breaks
   * exchange with peers that still use the old one, because the reader matches on both.
   */
  public static final TField MESSAGE_ID_FIELD_DESC = new TField("message_id", TType.I64, (short)1);
  public static final TField ERROR_FIELD_DESC = new TField("error", TType.I32, (short)2);
  public static final TField ERROR_STR_FIELD_DESC = new TField("error_str", TType.STRING, (short)3);
  public static final TField DVR_STATE_FIELD_DESC = new TField("dvr_state", TType.STRUCT, (short)4);
  public static final TField DATA_ACTION_FIELD_DESC = new TField("data_action", TType.STRUCT, (short)5);
  public static final TField MEDIA_INFO_FIELD_DESC = new TField("media_info", TType.STRUCT, (short)6);
  public static final TField IDENTITY_FIELD_DESC = new TField("identity", TType.STRUCT, (short)7);
  public static final TField FIRMWARE_FIELD_DESC = new TField("firmware", TType.STRUCT, (short)8);
  /**
   * Ids jump from 8 to 11 here; ids 9 and 10 belong to no field, so the standard reader skips them
   * through its default branch.
   */
  public static final TField POWER_STATE_FIELD_DESC = new TField("power_state", TType.STRUCT, (short)11);
  public static final TField IFACE_FIELD_DESC = new TField("iface", TType.STRUCT, (short)12);
  public static final TField LOG_ACTION_FIELD_DESC = new TField("log_action", TType.STRUCT, (short)13);
  public static final TField ENGINEERING_FIELD_DESC = new TField("engineering", TType.STRUCT, (short)14);
  public static final TField TIME_FIELD_DESC = new TField("time", TType.STRUCT, (short)15);
  public static final TField DVR_CONFIGURATION_FIELD_DESC = new TField("dvr_configuration", TType.STRUCT, (short)16);
  public static final TField ANNOTATION_FIELD_DESC = new TField("annotation", TType.STRUCT, (short)17);
  public static final TField DVR_PACKAGE_FIELD_DESC = new TField("dvr_package", TType.STRUCT, (short)18);
  /**
   * Declared with the STRING wire type even though the value is raw bytes; reads and writes use
   * readBinary and writeBinary, so no character decoding happens.
   */
  public static final TField BLOB_FIELD_DESC = new TField("blob", TType.STRING, (short)19);
  public static final TField SECURITY_FIELD_DESC = new TField("security", TType.STRUCT, (short)20);
  public static final TField CATEGORIES_FIELD_DESC = new TField("categories", TType.STRUCT, (short)21);
  public static final TField CEW_FIELD_DESC = new TField("cew", TType.STRUCT, (short)22);
  public static final TField LIVE_STREAM_FIELD_DESC = new TField("live_stream", TType.STRUCT, (short)23);

  /**
   * Maps a scheme class to the factory that builds its serializer; read and write look up
   * iprot.getScheme() here. A protocol whose scheme class is not one of the two keys gets null
   * back, and the chained getScheme() call then throws NullPointerException.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Registered once when the class loads, so every protocol that reports StandardScheme gets the
    // tagged, skip-tolerant format.
    schemes.put(StandardScheme.class, new ResponseStandardSchemeFactory());
    // The compact tuple format, valid only when both ends use this exact field list and order.
    schemes.put(TupleScheme.class, new ResponseTupleSchemeFactory());
  }

  /**
   * Primitive, so it can't be null; it reads 0 when never assigned. Its presence lives only in bit
   * 0 of __isset_bitfield, so assigning this field directly without calling
   * setMessage_idIsSet(true) leaves it unset and both serializers leave it out.
   */
  public long message_id; // optional
  /**
   * 
   * @see ResponseError
   */
  public ResponseError error; // optional
  /**
   * For this and every object field below, null means unset and any non-null assignment marks the
   * field set with no extra call.
   */
  public String error_str; // optional
  public DvrState dvr_state; // optional
  public DataActionResponse data_action; // optional
  public MediaInfoResponse media_info; // optional
  public IdentityActionResponse identity; // optional
  public FirmwareSetResponse firmware; // optional
  public PowerState power_state; // optional
  public InterfaceActionResponse iface; // optional
  public LogActionResponse log_action; // optional
  public EngineeringActionResponse engineering; // optional
  public TimeActionResponse time; // optional
  public DVRConfiguration dvr_configuration; // optional
  public AnnotationActionResponse annotation; // optional
  public DVRPackage dvr_package; // optional
  /**
   * Held as a ByteBuffer; equals and the ByteBuffer hash look only at the bytes between position
   * and limit, so moving the buffer's position changes how this struct compares.
   */
  public ByteBuffer blob; // optional
  public SecurityActionResponse security; // optional
  public GlobalCategories categories; // optional
  public CewActionResponse cew; // optional
  public LiveStreamTypeResponse live_stream; // optional

  /** The set of fields this struct contains. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Declaration order of these constants matches the bit indexes the tuple scheme uses: index 0
     * for MESSAGE_ID up to index 20 for LIVE_STREAM. That index is the position in this list, not
     * the Thrift id.
     */
    MESSAGE_ID((short)1, "message_id"),
    /**
     * 
     * @see ResponseError
     */
    ERROR((short)2, "error"),
    ERROR_STR((short)3, "error_str"),
    DVR_STATE((short)4, "dvr_state"),
    DATA_ACTION((short)5, "data_action"),
    MEDIA_INFO((short)6, "media_info"),
    IDENTITY((short)7, "identity"),
    FIRMWARE((short)8, "firmware"),
    POWER_STATE((short)11, "power_state"),
    IFACE((short)12, "iface"),
    LOG_ACTION((short)13, "log_action"),
    ENGINEERING((short)14, "engineering"),
    TIME((short)15, "time"),
    DVR_CONFIGURATION((short)16, "dvr_configuration"),
    ANNOTATION((short)17, "annotation"),
    DVR_PACKAGE((short)18, "dvr_package"),
    BLOB((short)19, "blob"),
    SECURITY((short)20, "security"),
    CATEGORIES((short)21, "categories"),
    CEW((short)22, "cew"),
    LIVE_STREAM((short)23, "live_stream");

    /**
     * Lookup from wire name to constant, filled once by the static block below; a name not in the
     * list gives null from get.
     */
    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf walks the constants in declaration order, so each of the twenty-one names is
      // entered exactly once.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field._fieldName, field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Explicit switch rather than an array index because ids are not contiguous; 9, 10, 0,
      // negatives and anything above 23 all fall to the default.
      switch(fieldId) {
        case 1: // MESSAGE_ID
          return MESSAGE_ID;
        case 2: // ERROR
          return ERROR;
        case 3: // ERROR_STR
          return ERROR_STR;
        case 4: // DVR_STATE
          return DVR_STATE;
        case 5: // DATA_ACTION
          return DATA_ACTION;
        case 6: // MEDIA_INFO
          return MEDIA_INFO;
        case 7: // IDENTITY
          return IDENTITY;
        case 8: // FIRMWARE
          return FIRMWARE;
        case 11: // POWER_STATE
          return POWER_STATE;
        case 12: // IFACE
          return IFACE;
        case 13: // LOG_ACTION
          return LOG_ACTION;
        case 14: // ENGINEERING
          return ENGINEERING;
        case 15: // TIME
          return TIME;
        case 16: // DVR_CONFIGURATION
          return DVR_CONFIGURATION;
        case 17: // ANNOTATION
          return ANNOTATION;
        case 18: // DVR_PACKAGE
          return DVR_PACKAGE;
        case 19: // BLOB
          return BLOB;
        case 20: // SECURITY
          return SECURITY;
        case 21: // CATEGORIES
          return CATEGORIES;
        case 22: // CEW
          return CEW;
        case 23: // LIVE_STREAM
          return LIVE_STREAM;
        default:
          return null;
      }
    }

    /**
     * The id written on the wire for this field; kept private and exposed through getThriftFieldId
     * as TFieldIdEnum requires.
     */
    private final short _thriftId;
    /**
     * The same string as the name in the matching TField descriptor and metadata entry, and the
     * key used in byName.
     */
    public final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * Returns the short id; widening to int matches what findByThriftId accepts, so
     * findByThriftId(f.getThriftFieldId()) returns f for every constant.
     */
    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __MESSAGE_ID_ISSET_ID = 0;
  /**
   * Public byte of presence bits; only bit 0 is read or written by the code here, and the copy
   * constructor copies the whole byte.
   */
  public byte __isset_bitfield = 0;
  private static final _Fields optionals[] = {_Fields.MESSAGE_ID,_Fields.ERROR,_Fields.ERROR_STR,_Fields.DVR_STATE,_Fields.DATA_ACTION,_Fields.MEDIA_INFO,_Fields.IDENTITY,_Fields.FIRMWARE,_Fields.POWER_STATE,_Fields.IFACE,_Fields.LOG_ACTION,_Fields.ENGINEERING,_Fields.TIME,_Fields.DVR_CONFIGURATION,_Fields.ANNOTATION,_Fields.DVR_PACKAGE,_Fields.BLOB,_Fields.SECURITY,_Fields.CATEGORIES,_Fields.CEW,_Fields.LIVE_STREAM};
  /**
   * Per-field metadata keyed by _Fields, used by Thrift's reflective helpers; every entry is
   * marked OPTIONAL, which is why validate checks no required fields.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in _Fields declaration order, so iteration over the published map
    // follows field ids.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.MESSAGE_ID, new FieldMetaData("message_id", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.I64)));
    // The error field is described as an enum bound to ResponseError, even though on the wire it
    // travels as an I32 value.
    tmpMap.put(_Fields.ERROR, new FieldMetaData("error", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, ResponseError.class)));
    tmpMap.put(_Fields.ERROR_STR, new FieldMetaData("error_str", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.DVR_STATE, new FieldMetaData("dvr_state", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, DvrState.class)));
    tmpMap.put(_Fields.DATA_ACTION, new FieldMetaData("data_action", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, DataActionResponse.class)));
    tmpMap.put(_Fields.MEDIA_INFO, new FieldMetaData("media_info", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, MediaInfoResponse.class)));
    tmpMap.put(_Fields.IDENTITY, new FieldMetaData("identity", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, IdentityActionResponse.class)));
    tmpMap.put(_Fields.FIRMWARE, new FieldMetaData("firmware", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, FirmwareSetResponse.class)));
    tmpMap.put(_Fields.POWER_STATE, new FieldMetaData("power_state", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, PowerState.class)));
    tmpMap.put(_Fields.IFACE, new FieldMetaData("iface", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, InterfaceActionResponse.class)));
    tmpMap.put(_Fields.LOG_ACTION, new FieldMetaData("log_action", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, LogActionResponse.class)));
    tmpMap.put(_Fields.ENGINEERING, new FieldMetaData("engineering", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, EngineeringActionResponse.class)));
    tmpMap.put(_Fields.TIME, new FieldMetaData("time", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, TimeActionResponse.class)));
    tmpMap.put(_Fields.DVR_CONFIGURATION, new FieldMetaData("dvr_configuration", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, DVRConfiguration.class)));
    tmpMap.put(_Fields.ANNOTATION, new FieldMetaData("annotation", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, AnnotationActionResponse.class)));
    tmpMap.put(_Fields.DVR_PACKAGE, new FieldMetaData("dvr_package", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, DVRPackage.class)));
    // The second argument marks this STRING-typed field as binary, so metadata consumers treat it
    // as bytes rather than text.
    tmpMap.put(_Fields.BLOB, new FieldMetaData("blob", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING, true)));
    tmpMap.put(_Fields.SECURITY, new FieldMetaData("security", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, SecurityActionResponse.class)));
    tmpMap.put(_Fields.CATEGORIES, new FieldMetaData("categories", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, GlobalCategories.class)));
    tmpMap.put(_Fields.CEW, new FieldMetaData("cew", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, CewActionResponse.class)));
    tmpMap.put(_Fields.LIVE_STREAM, new FieldMetaData("live_stream", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, LiveStreamTypeResponse.class)));
    // Wrapped unmodifiable so callers can read the metadata but can't add or replace entries after
    // class initialisation.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map under Response.class so FieldMetaData.getStructMetaDataMap can find it by
    // class.
    FieldMetaData.addStructMetaDataMap(Response.class, metaDataMap);
  }

  /**
   * Leaves every field unset: object fields null, message_id 0 with its bit clear.
   */
  public Response() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Response(Response other) {
    // Copying the whole bit byte first carries over message_id's presence; the value is then
    // copied unconditionally, which is harmless because presence, not the number, decides whether
    // it counts.
    __isset_bitfield = other.__isset_bitfield;
    this.message_id = other.message_id;
    if (other.isSetError()) {
      // ResponseError is an enum and error_str a String, so both references are shared rather than
      // duplicated; neither can be changed through the copy.
      this.error = other.error;
    }
    if (other.isSetError_str()) {
      this.error_str = other.error_str;
    }
    if (other.isSetDvr_state()) {
      // Each present nested struct is rebuilt through its own copy constructor, so the copy holds
      // a new instance rather than the original's reference.
      this.dvr_state = new DvrState(other.dvr_state);
    }
    if (other.isSetData_action()) {
      this.data_action = new DataActionResponse(other.data_action);
    }
    if (other.isSetMedia_info()) {
      this.media_info = new MediaInfoResponse(other.media_info);
    }
    if (other.isSetIdentity()) {
      this.identity = new IdentityActionResponse(other.identity);
    }
    if (other.isSetFirmware()) {
      this.firmware = new FirmwareSetResponse(other.firmware);
    }
    if (other.isSetPower_state()) {
      this.power_state = new PowerState(other.power_state);
    }
    if (other.isSetIface()) {
      this.iface = new InterfaceActionResponse(other.iface);
    }
    if (other.isSetLog_action()) {
      this.log_action = new LogActionResponse(other.log_action);
    }
    if (other.isSetEngineering()) {
      this.engineering = new EngineeringActionResponse(other.engineering);
    }
    if (other.isSetTime()) {
      this.time = new TimeActionResponse(other.time);
    }
    if (other.isSetDvr_configuration()) {
      this.dvr_configuration = new DVRConfiguration(other.dvr_configuration);
    }
    if (other.isSetAnnotation()) {
      this.annotation = new AnnotationActionResponse(other.annotation);
    }
    if (other.isSetDvr_package()) {
      this.dvr_package = new DVRPackage(other.dvr_package);
    }
    if (other.isSetBlob()) {
      // copyBinary allocates a new buffer with the remaining bytes, so later writes into the
      // original's buffer do not show up in the copy.
      this.blob = TBaseHelper.copyBinary(other.blob);
    }
    if (other.isSetSecurity()) {
      this.security = new SecurityActionResponse(other.security);
    }
    if (other.isSetCategories()) {
      this.categories = new GlobalCategories(other.categories);
    }
    if (other.isSetCew()) {
      this.cew = new CewActionResponse(other.cew);
    }
    if (other.isSetLive_stream()) {
      this.live_stream = new LiveStreamTypeResponse(other.live_stream);
    }
  }

  /**
   * Required by TBase; delegates to the copy constructor, so it copies exactly what that
   * constructor copies.
   */
  public Response deepCopy() {
    return new Response(this);
  }

  @Override
  public void clear() {
    // Clears the presence bit before zeroing the value; after this call isSetMessage_id is false
    // and every object field reads null, the same state the no-argument constructor gives.
    setMessage_idIsSet(false);
    this.message_id = 0;
    this.error = null;
    this.error_str = null;
    this.dvr_state = null;
    this.data_action = null;
    this.media_info = null;
    this.identity = null;
    this.firmware = null;
    this.power_state = null;
    this.iface = null;
    this.log_action = null;
    this.engineering = null;
    this.time = null;
    this.dvr_configuration = null;
    this.annotation = null;
    this.dvr_package = null;
    this.blob = null;
    this.security = null;
    this.categories = null;
    this.cew = null;
    this.live_stream = null;
  }

  /** Returns true if field message_id is set (has been assigned a value) and false otherwise */
  public boolean isSetMessage_id() {
    // Tests bit 0 of the presence byte; with the byte at 1 this returns true, at 0 false.
    return EncodingUtils.testBit(__isset_bitfield, __MESSAGE_ID_ISSET_ID);
  }

  public void setMessage_idIsSet(boolean value) {
    // EncodingUtils.setBit returns a new byte rather than changing one in place, so the result
    // must be stored back.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MESSAGE_ID_ISSET_ID, value);
  }

  /** Returns true if field error is set (has been assigned a value) and false otherwise */
  public boolean isSetError() {
    return this.error != null;
  }

  /**
   * Passing true does nothing here and in every matching method below; a field becomes set only
   * when a non-null value is assigned, and passing false drops the reference.
   */
  public void setErrorIsSet(boolean value) {
    if (!value) {
      this.error = null;
    }
  }

  /**
   * Returns the raw reference, null when the field is unset.
   */
  public String getError_str() {
    return this.error_str;
  }

  /** Returns true if field error_str is set (has been assigned a value) and false otherwise */
  public boolean isSetError_str() {
    return this.error_str != null;
  }

  public void setError_strIsSet(boolean value) {
    if (!value) {
      this.error_str = null;
    }
  }

  /** Returns true if field dvr_state is set (has been assigned a value) and false otherwise */
  public boolean isSetDvr_state() {
    return this.dvr_state != null;
  }

  public void setDvr_stateIsSet(boolean value) {
    if (!value) {
      this.dvr_state = null;
    }
  }

  /** Returns true if field data_action is set (has been assigned a value) and false otherwise */
  public boolean isSetData_action() {
    return this.data_action != null;
  }

  public void setData_actionIsSet(boolean value) {
    if (!value) {
      this.data_action = null;
    }
  }

  /** Returns true if field media_info is set (has been assigned a value) and false otherwise */
  public boolean isSetMedia_info() {
    return this.media_info != null;
  }

  public void setMedia_infoIsSet(boolean value) {
    if (!value) {
      this.media_info = null;
    }
  }

  /** Returns true if field identity is set (has been assigned a value) and false otherwise */
  public boolean isSetIdentity() {
    return this.identity != null;
  }

  public void setIdentityIsSet(boolean value) {
    if (!value) {
      this.identity = null;
    }
  }

  /** Returns true if field firmware is set (has been assigned a value) and false otherwise */
  public boolean isSetFirmware() {
    return this.firmware != null;
  }

  public void setFirmwareIsSet(boolean value) {
    if (!value) {
      this.firmware = null;
    }
  }

  /** Returns true if field power_state is set (has been assigned a value) and false otherwise */
  public boolean isSetPower_state() {
    return this.power_state != null;
  }

  public void setPower_stateIsSet(boolean value) {
    if (!value) {
      this.power_state = null;
    }
  }

  /** Returns true if field iface is set (has been assigned a value) and false otherwise */
  public boolean isSetIface() {
    return this.iface != null;
  }

  public void setIfaceIsSet(boolean value) {
    if (!value) {
      this.iface = null;
    }
  }

  /** Returns true if field log_action is set (has been assigned a value) and false otherwise */
  public boolean isSetLog_action() {
    return this.log_action != null;
  }

  public void setLog_actionIsSet(boolean value) {
    if (!value) {
      this.log_action = null;
    }
  }

  /** Returns true if field engineering is set (has been assigned a value) and false otherwise */
  public boolean isSetEngineering() {
    return this.engineering != null;
  }

  public void setEngineeringIsSet(boolean value) {
    if (!value) {
      this.engineering = null;
    }
  }

  /** Returns true if field time is set (has been assigned a value) and false otherwise */
  public boolean isSetTime() {
    return this.time != null;
  }

  public void setTimeIsSet(boolean value) {
    if (!value) {
      this.time = null;
    }
  }

  /** Returns true if field dvr_configuration is set (has been assigned a value) and false otherwise */
  public boolean isSetDvr_configuration() {
    return this.dvr_configuration != null;
  }

  public void setDvr_configurationIsSet(boolean value) {
    if (!value) {
      this.dvr_configuration = null;
    }
  }

  /** Returns true if field annotation is set (has been assigned a value) and false otherwise */
  public boolean isSetAnnotation() {
    return this.annotation != null;
  }

  public void setAnnotationIsSet(boolean value) {
    if (!value) {
      this.annotation = null;
    }
  }

  /** Returns true if field dvr_package is set (has been assigned a value) and false otherwise */
  public boolean isSetDvr_package() {
    return this.dvr_package != null;
  }

  public void setDvr_packageIsSet(boolean value) {
    if (!value) {
      this.dvr_package = null;
    }
  }

  /** Returns true if field blob is set (has been assigned a value) and false otherwise */
  public boolean isSetBlob() {
    return this.blob != null;
  }

  /**
   * Dropping the reference leaves the buffer itself untouched for anyone else holding it.
   */
  public void setBlobIsSet(boolean value) {
    if (!value) {
      this.blob = null;
    }
  }

  /** Returns true if field security is set (has been assigned a value) and false otherwise */
  public boolean isSetSecurity() {
    return this.security != null;
  }

  public void setSecurityIsSet(boolean value) {
    if (!value) {
      this.security = null;
    }
  }

  /** Returns true if field categories is set (has been assigned a value) and false otherwise */
  public boolean isSetCategories() {
    return this.categories != null;
  }

  public void setCategoriesIsSet(boolean value) {
    if (!value) {
      this.categories = null;
    }
  }

  /** Returns true if field cew is set (has been assigned a value) and false otherwise */
  public boolean isSetCew() {
    return this.cew != null;
  }

  public void setCewIsSet(boolean value) {
    if (!value) {
      this.cew = null;
    }
  }

  /** Returns true if field live_stream is set (has been assigned a value) and false otherwise */
  public boolean isSetLive_stream() {
    return this.live_stream != null;
  }

  /**
   * Same pattern as the other nested fields: false nulls the reference, true leaves it as it is.
   */
  public void setLive_streamIsSet(boolean value) {
    if (!value) {
      this.live_stream = null;
    }
  }

  /**
   * Generic setter keyed by field enum; value must be of the field's exact type or the cast throws
   * ClassCastException, and null unsets the field.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case MESSAGE_ID:
      // A null clears only the presence bit; the previous number stays in message_id, and
      // getFieldValue would still return it.
      if (value == null) {
        setMessage_idIsSet(false);
      } else {
        // Unboxing needs a Long; passing an Integer such as 5 fails the cast rather than widening.
        this.message_id = (Long)value;
        setMessage_idIsSet(true);
      }
      break;

    case ERROR:
      // Object fields take the value as given, so null here unsets the field in one step.
      this.error = (ResponseError)value;
      break;

    case ERROR_STR:
      this.error_str = (String)value;
      break;

    case DVR_STATE:
      this.dvr_state = (DvrState)value;
      break;

    case DATA_ACTION:
      this.data_action = (DataActionResponse)value;
      break;

    case MEDIA_INFO:
      this.media_info = (MediaInfoResponse)value;
      break;

    case IDENTITY:
      this.identity = (IdentityActionResponse)value;
      break;

    case FIRMWARE:
      this.firmware = (FirmwareSetResponse)value;
      break;

    case POWER_STATE:
      this.power_state = (PowerState)value;
      break;

    case IFACE:
      this.iface = (InterfaceActionResponse)value;
      break;

    case LOG_ACTION:
      this.log_action = (LogActionResponse)value;
      break;

    case ENGINEERING:
      this.engineering = (EngineeringActionResponse)value;
      break;

    case TIME:
      this.time = (TimeActionResponse)value;
      break;

    case DVR_CONFIGURATION:
      this.dvr_configuration = (DVRConfiguration)value;
      break;

    case ANNOTATION:
      this.annotation = (AnnotationActionResponse)value;
      break;

    case DVR_PACKAGE:
      this.dvr_package = (DVRPackage)value;
      break;

    case BLOB:
      // The buffer is stored by reference, not copied, unlike the copy constructor's copyBinary.
      this.blob = (ByteBuffer)value;
      break;

    case SECURITY:
      this.security = (SecurityActionResponse)value;
      break;

    case CATEGORIES:
      this.categories = (GlobalCategories)value;
      break;

    case CEW:
      this.cew = (CewActionResponse)value;
      break;

    case LIVE_STREAM:
      this.live_stream = (LiveStreamTypeResponse)value;
      break;

    }
  }

  /**
   * Generic getter used by reflective Thrift code; returns the stored reference for object fields,
   * null when unset.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case MESSAGE_ID:
      // Boxed whether or not the field is set, so an unset message_id comes back as 0 or a stale
      // number; call isSet to tell the cases apart.
      return Long.valueOf(this.message_id);

    case ERROR:
      return this.error;

    case ERROR_STR:
      // Goes through the getter rather than the field, with the same result.
      return getError_str();

    case DVR_STATE:
      return this.dvr_state;

    case DATA_ACTION:
      return this.data_action;

    case MEDIA_INFO:
      return this.media_info;

    case IDENTITY:
      return this.identity;

    case FIRMWARE:
      return this.firmware;

    case POWER_STATE:
      return this.power_state;

    case IFACE:
      return this.iface;

    case LOG_ACTION:
      return this.log_action;

    case ENGINEERING:
      return this.engineering;

    case TIME:
      return this.time;

    case DVR_CONFIGURATION:
      return this.dvr_configuration;

    case ANNOTATION:
      return this.annotation;

    case DVR_PACKAGE:
      return this.dvr_package;

    case BLOB:
      return this.blob;

    case SECURITY:
      return this.security;

    case CATEGORIES:
      return this.categories;

    case CEW:
      return this.cew;

    case LIVE_STREAM:
      return this.live_stream;

    }
    // Reached only if a new constant is added without a case here; a null field fails earlier,
    // when the switch dereferences it.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected with IllegalArgumentException before the switch, unlike getFieldValue.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case MESSAGE_ID:
      return isSetMessage_id();
    case ERROR:
      return isSetError();
    case ERROR_STR:
      return isSetError_str();
    case DVR_STATE:
      return isSetDvr_state();
    case DATA_ACTION:
      return isSetData_action();
    case MEDIA_INFO:
      return isSetMedia_info();
    case IDENTITY:
      return isSetIdentity();
    case FIRMWARE:
      return isSetFirmware();
    case POWER_STATE:
      return isSetPower_state();
    case IFACE:
      return isSetIface();
    case LOG_ACTION:
      return isSetLog_action();
    case ENGINEERING:
      return isSetEngineering();
    case TIME:
      return isSetTime();
    case DVR_CONFIGURATION:
      return isSetDvr_configuration();
    case ANNOTATION:
      return isSetAnnotation();
    case DVR_PACKAGE:
      return isSetDvr_package();
    case BLOB:
      return isSetBlob();
    case SECURITY:
      return isSetSecurity();
    case CATEGORIES:
      return isSetCategories();
    case CEW:
      return isSetCew();
    case LIVE_STREAM:
      return isSetLive_stream();
    }
    // Reached only for a constant with no case in the switch above.
    throw new IllegalStateException();
  }

  /**
   * Anything that is not a Response, including null, is unequal; otherwise compares field by
   * field.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Response)
      return this.equals((Response)that);
    return false;
  }

  /**
   * A field takes part only when set on at least one side: set on one and not the other gives
   * false, and unset on both counts as equal. For example two instances with message_id 3 and 9
   * but both bits clear are equal at that step.
   */
  public boolean equals(Response that) {
    if (that == null)
      return false;

    boolean this_present_message_id = true && this.isSetMessage_id();
    boolean that_present_message_id = true && that.isSetMessage_id();
    if (this_present_message_id || that_present_message_id) {
      if (!(this_present_message_id && that_present_message_id))
        return false;
      // Compared with != because message_id is a primitive long.
      if (this.message_id != that.message_id)
        return false;
    }

    boolean this_present_error = true && this.isSetError();
    boolean that_present_error = true && that.isSetError();
    if (this_present_error || that_present_error) {
      if (!(this_present_error && that_present_error))
        return false;
      // Both sides are non-null here because presence for the error field means non-null.
      if (!this.error.equals(that.error))
        return false;
    }

    boolean this_present_error_str = true && this.isSetError_str();
    boolean that_present_error_str = true && that.isSetError_str();
    if (this_present_error_str || that_present_error_str) {
      if (!(this_present_error_str && that_present_error_str))
        return false;
      if (!this.error_str.equals(that.error_str))
        return false;
    }

    boolean this_present_dvr_state = true && this.isSetDvr_state();
    boolean that_present_dvr_state = true && that.isSetDvr_state();
    if (this_present_dvr_state || that_present_dvr_state) {
      if (!(this_present_dvr_state && that_present_dvr_state))
        return false;
      // Nested structs compare through their own equals, so equality goes as deep as those methods
      // go.
      if (!this.dvr_state.equals(that.dvr_state))
        return false;
    }

    boolean this_present_data_action = true && this.isSetData_action();
    boolean that_present_data_action = true && that.isSetData_action();
    if (this_present_data_action || that_present_data_action) {
      if (!(this_present_data_action && that_present_data_action))
        return false;
      if (!this.data_action.equals(that.data_action))
        return false;
    }

    boolean this_present_media_info = true && this.isSetMedia_info();
    boolean that_present_media_info = true && that.isSetMedia_info();
    if (this_present_media_info || that_present_media_info) {
      if (!(this_present_media_info && that_present_media_info))
        return false;
      if (!this.media_info.equals(that.media_info))
        return false;
    }

    boolean this_present_identity = true && this.isSetIdentity();
    boolean that_present_identity = true && that.isSetIdentity();
    if (this_present_identity || that_present_identity) {
      if (!(this_present_identity && that_present_identity))
        return false;
      if (!this.identity.equals(that.identity))
        return false;
    }

    boolean this_present_firmware = true && this.isSetFirmware();
    boolean that_present_firmware = true && that.isSetFirmware();
    if (this_present_firmware || that_present_firmware) {
      if (!(this_present_firmware && that_present_firmware))
        return false;
      if (!this.firmware.equals(that.firmware))
        return false;
    }

    boolean this_present_power_state = true && this.isSetPower_state();
    boolean that_present_power_state = true && that.isSetPower_state();
    if (this_present_power_state || that_present_power_state) {
      if (!(this_present_power_state && that_present_power_state))
        return false;
      if (!this.power_state.equals(that.power_state))
        return false;
    }

    boolean this_present_iface = true && this.isSetIface();
    boolean that_present_iface = true && that.isSetIface();
    if (this_present_iface || that_present_iface) {
      if (!(this_present_iface && that_present_iface))
        return false;
      if (!this.iface.equals(that.iface))
        return false;
    }

    boolean this_present_log_action = true && this.isSetLog_action();
    boolean that_present_log_action = true && that.isSetLog_action();
    if (this_present_log_action || that_present_log_action) {
      if (!(this_present_log_action && that_present_log_action))
        return false;
      if (!this.log_action.equals(that.log_action))
        return false;
    }

    boolean this_present_engineering = true && this.isSetEngineering();
    boolean that_present_engineering = true && that.isSetEngineering();
    if (this_present_engineering || that_present_engineering) {
      if (!(this_present_engineering && that_present_engineering))
        return false;
      if (!this.engineering.equals(that.engineering))
        return false;
    }

    boolean this_present_time = true && this.isSetTime();
    boolean that_present_time = true && that.isSetTime();
    if (this_present_time || that_present_time) {
      if (!(this_present_time && that_present_time))
        return false;
      if (!this.time.equals(that.time))
        return false;
    }

    boolean this_present_dvr_configuration = true && this.isSetDvr_configuration();
    boolean that_present_dvr_configuration = true && that.isSetDvr_configuration();
    if (this_present_dvr_configuration || that_present_dvr_configuration) {
      if (!(this_present_dvr_configuration && that_present_dvr_configuration))
        return false;
      if (!this.dvr_configuration.equals(that.dvr_configuration))
        return false;
    }

    boolean this_present_annotation = true && this.isSetAnnotation();
    boolean that_present_annotation = true && that.isSetAnnotation();
    if (this_present_annotation || that_present_annotation) {
      if (!(this_present_annotation && that_present_annotation))
        return false;
      if (!this.annotation.equals(that.annotation))
        return false;
    }

    boolean this_present_dvr_package = true && this.isSetDvr_package();
    boolean that_present_dvr_package = true && that.isSetDvr_package();
    if (this_present_dvr_package || that_present_dvr_package) {
      if (!(this_present_dvr_package && that_present_dvr_package))
        return false;
      if (!this.dvr_package.equals(that.dvr_package))
        return false;
    }

    boolean this_present_blob = true && this.isSetBlob();
    boolean that_present_blob = true && that.isSetBlob();
    if (this_present_blob || that_present_blob) {
      if (!(this_present_blob && that_present_blob))
        return false;
      // ByteBuffer.equals compares the remaining bytes, so two buffers with the same content but
      // different positions can be unequal.
      if (!this.blob.equals(that.blob))
        return false;
    }

    boolean this_present_security = true && this.isSetSecurity();
    boolean that_present_security = true && that.isSetSecurity();
    if (this_present_security || that_present_security) {
      if (!(this_present_security && that_present_security))
        return false;
      if (!this.security.equals(that.security))
        return false;
    }

    boolean this_present_categories = true && this.isSetCategories();
    boolean that_present_categories = true && that.isSetCategories();
    if (this_present_categories || that_present_categories) {
      if (!(this_present_categories && that_present_categories))
        return false;
      if (!this.categories.equals(that.categories))
        return false;
    }

    boolean this_present_cew = true && this.isSetCew();
    boolean that_present_cew = true && that.isSetCew();
    if (this_present_cew || that_present_cew) {
      if (!(this_present_cew && that_present_cew))
        return false;
      if (!this.cew.equals(that.cew))
        return false;
    }

    boolean this_present_live_stream = true && this.isSetLive_stream();
    boolean that_present_live_stream = true && that.isSetLive_stream();
    if (this_present_live_stream || that_present_live_stream) {
      if (!(this_present_live_stream && that_present_live_stream))
        return false;
      if (!this.live_stream.equals(that.live_stream))
        return false;
    }

    // Reached only after every field is present on both sides with equal values, or absent from
    // both.
    return true;
  }

  /**
   * Builds a list of a presence flag per field, followed by the value when present, then hashes
   * the list, which mirrors equals so equal instances hash alike.
   */
  @Override
  public int hashCode() {
    // The list is a scratch value, rebuilt on every call; a default Response produces a list of
    // twenty-one false entries.
    List<Object> list = new ArrayList<Object>();

    boolean present_message_id = true && (isSetMessage_id());
    // Adding the flag even when the field is absent keeps later values at distinct positions, so a
    // set field and an unset one hash differently.
    list.add(present_message_id);
    if (present_message_id)
      list.add(message_id);

    boolean present_error = true && (isSetError());
    list.add(present_error);
    if (present_error)
      list.add(error.value);

    boolean present_error_str = true && (isSetError_str());
    list.add(present_error_str);
    if (present_error_str)
      list.add(error_str);

    boolean present_dvr_state = true && (isSetDvr_state());
    list.add(present_dvr_state);
    if (present_dvr_state)
      list.add(dvr_state);

    boolean present_data_action = true && (isSetData_action());
    list.add(present_data_action);
    if (present_data_action)
      list.add(data_action);

    boolean present_media_info = true && (isSetMedia_info());
    list.add(present_media_info);
    if (present_media_info)
      list.add(media_info);

    boolean present_identity = true && (isSetIdentity());
    list.add(present_identity);
    if (present_identity)
      list.add(identity);

    boolean present_firmware = true && (isSetFirmware());
    list.add(present_firmware);
    if (present_firmware)
      list.add(firmware);

    boolean present_power_state = true && (isSetPower_state());
    list.add(present_power_state);
    if (present_power_state)
      list.add(power_state);

    boolean present_iface = true && (isSetIface());
    list.add(present_iface);
    if (present_iface)
      list.add(iface);

    boolean present_log_action = true && (isSetLog_action());
    list.add(present_log_action);
    if (present_log_action)
      list.add(log_action);

    boolean present_engineering = true && (isSetEngineering());
    list.add(present_engineering);
    if (present_engineering)
      list.add(engineering);

    boolean present_time = true && (isSetTime());
    list.add(present_time);
    if (present_time)
      list.add(time);

    boolean present_dvr_configuration = true && (isSetDvr_configuration());
    list.add(present_dvr_configuration);
    if (present_dvr_configuration)
      list.add(dvr_configuration);

    boolean present_annotation = true && (isSetAnnotation());
    list.add(present_annotation);
    if (present_annotation)
      list.add(annotation);

    boolean present_dvr_package = true && (isSetDvr_package());
    list.add(present_dvr_package);
    if (present_dvr_package)
      list.add(dvr_package);

    boolean present_blob = true && (isSetBlob());
    list.add(present_blob);
    // ByteBuffer's hash depends on the remaining bytes, matching how equals compares blobs.
    if (present_blob)
      list.add(blob);

    boolean present_security = true && (isSetSecurity());
    list.add(present_security);
    if (present_security)
      list.add(security);

    boolean present_categories = true && (isSetCategories());
    list.add(present_categories);
    if (present_categories)
      list.add(categories);

    boolean present_cew = true && (isSetCew());
    list.add(present_cew);
    if (present_cew)
      list.add(cew);

    boolean present_live_stream = true && (isSetLive_stream());
    list.add(present_live_stream);
    if (present_live_stream)
      list.add(live_stream);

    // List.hashCode folds the entries in order, so the same fields in the same state always give
    // the same number.
    return list.hashCode();
  }

  /**
   * Orders by field, in id order: the first field whose presence or value differs decides the
   * result. Passing null throws NullPointerException at the getClass call.
   */
  @Override
  public int compareTo(Response other) {
    // Only matters for subclasses; two instances of different classes order by class name.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean.compareTo puts false before true, so an instance lacking a field sorts before one
    // that has it: if this has message_id and other does not, the result is 1.
    lastComparison = Boolean.valueOf(isSetMessage_id()).compareTo(other.isSetMessage_id());
    if (lastComparison != 0) {
      return lastComparison;
    }
    // Presence is already equal at this point, so checking this side alone tells whether both have
    // a value.
    if (isSetMessage_id()) {
      // Numeric comparison of the two longs: message_id 5 against 12 gives a negative result.
      lastComparison = TBaseHelper.compareTo(this.message_id, other.message_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetError()).compareTo(other.isSetError());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetError()) {
      // Compares the two enum values by their natural enum order, not by the int value written on
      // the wire.
      lastComparison = TBaseHelper.compareTo(this.error, other.error);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetError_str()).compareTo(other.isSetError_str());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetError_str()) {
      // String order from String.compareTo, so case and code point values decide.
      lastComparison = TBaseHelper.compareTo(this.error_str, other.error_str);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDvr_state()).compareTo(other.isSetDvr_state());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDvr_state()) {
      // Nested structs order through their own compareTo, so the walk recurses into them.
      lastComparison = TBaseHelper.compareTo(this.dvr_state, other.dvr_state);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetData_action()).compareTo(other.isSetData_action());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetData_action()) {
      lastComparison = TBaseHelper.compareTo(this.data_action, other.data_action);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMedia_info()).compareTo(other.isSetMedia_info());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMedia_info()) {
      lastComparison = TBaseHelper.compareTo(this.media_info, other.media_info);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIdentity()).compareTo(other.isSetIdentity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIdentity()) {
      lastComparison = TBaseHelper.compareTo(this.identity, other.identity);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFirmware()).compareTo(other.isSetFirmware());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirmware()) {
      lastComparison = TBaseHelper.compareTo(this.firmware, other.firmware);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPower_state()).compareTo(other.isSetPower_state());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPower_state()) {
      lastComparison = TBaseHelper.compareTo(this.power_state, other.power_state);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetIface()).compareTo(other.isSetIface());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIface()) {
      lastComparison = TBaseHelper.compareTo(this.iface, other.iface);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLog_action()).compareTo(other.isSetLog_action());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLog_action()) {
      lastComparison = TBaseHelper.compareTo(this.log_action, other.log_action);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEngineering()).compareTo(other.isSetEngineering());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEngineering()) {
      lastComparison = TBaseHelper.compareTo(this.engineering, other.engineering);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTime()).compareTo(other.isSetTime());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTime()) {
      lastComparison = TBaseHelper.compareTo(this.time, other.time);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDvr_configuration()).compareTo(other.isSetDvr_configuration());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDvr_configuration()) {
      lastComparison = TBaseHelper.compareTo(this.dvr_configuration, other.dvr_configuration);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAnnotation()).compareTo(other.isSetAnnotation());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAnnotation()) {
      lastComparison = TBaseHelper.compareTo(this.annotation, other.annotation);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDvr_package()).compareTo(other.isSetDvr_package());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDvr_package()) {
      lastComparison = TBaseHelper.compareTo(this.dvr_package, other.dvr_package);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBlob()).compareTo(other.isSetBlob());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBlob()) {
      // Byte buffers are compared through TBaseHelper over their content.
      lastComparison = TBaseHelper.compareTo(this.blob, other.blob);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSecurity()).compareTo(other.isSetSecurity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSecurity()) {
      lastComparison = TBaseHelper.compareTo(this.security, other.security);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCategories()).compareTo(other.isSetCategories());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCategories()) {
      lastComparison = TBaseHelper.compareTo(this.categories, other.categories);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCew()).compareTo(other.isSetCew());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCew()) {
      lastComparison = TBaseHelper.compareTo(this.cew, other.cew);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetLive_stream()).compareTo(other.isSetLive_stream());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLive_stream()) {
      lastComparison = TBaseHelper.compareTo(this.live_stream, other.live_stream);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero only when every field matches in presence and value, consistent with equals returning
    // true.
    return 0;
  }

  /**
   * Lets generic code map a wire id to a field; ids 9 and 10 give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the serializer by the protocol's scheme class and fills this instance from the stream.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Same dispatch as read, sending this instance's set fields to the protocol.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Lists only the set fields, in id order, separated by commas; message_id 7 and error_str "x"
   * give Response(message_id:7, error_str:x).
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Response(");
    // Tracks whether anything has been written yet, so a comma goes only between entries.
    boolean first = true;

    // message_id is the first field, so it never needs a leading comma.
    if (isSetMessage_id()) {
      sb.append("message_id:");
      sb.append(this.message_id);
      first = false;
    }
    if (isSetError()) {
      if (!first) sb.append(", ");
      sb.append("error:");
      // Presence already means non-null for this field, so the null branch is not taken when
      // reached through this check.
      if (this.error == null) {
        sb.append("null");
      } else {
        sb.append(this.error);
      }
      first = false;
    }
    if (isSetError_str()) {
      if (!first) sb.append(", ");
      sb.append("error_str:");
      if (this.error_str == null) {
        sb.append("null");
      } else {
        sb.append(this.error_str);
      }
      first = false;
    }
    if (isSetDvr_state()) {
      if (!first) sb.append(", ");
      sb.append("dvr_state:");
      if (this.dvr_state == null) {
        sb.append("null");
      } else {
        sb.append(this.dvr_state);
      }
      first = false;
    }
    if (isSetData_action()) {
      if (!first) sb.append(", ");
      sb.append("data_action:");
      if (this.data_action == null) {
        sb.append("null");
      } else {
        sb.append(this.data_action);
      }
      first = false;
    }
    if (isSetMedia_info()) {
      if (!first) sb.append(", ");
      sb.append("media_info:");
      if (this.media_info == null) {
        sb.append("null");
      } else {
        sb.append(this.media_info);
      }
      first = false;
    }
    if (isSetIdentity()) {
      if (!first) sb.append(", ");
      sb.append("identity:");
      if (this.identity == null) {
        sb.append("null");
      } else {
        sb.append(this.identity);
      }
      first = false;
    }
    if (isSetFirmware()) {
      if (!first) sb.append(", ");
      sb.append("firmware:");
      if (this.firmware == null) {
        sb.append("null");
      } else {
        sb.append(this.firmware);
      }
      first = false;
    }
    if (isSetPower_state()) {
      if (!first) sb.append(", ");
      sb.append("power_state:");
      if (this.power_state == null) {
        sb.append("null");
      } else {
        sb.append(this.power_state);
      }
      first = false;
    }
    if (isSetIface()) {
      if (!first) sb.append(", ");
      sb.append("iface:");
      if (this.iface == null) {
        sb.append("null");
      } else {
        sb.append(this.iface);
      }
      first = false;
    }
    if (isSetLog_action()) {
      if (!first) sb.append(", ");
      sb.append("log_action:");
      if (this.log_action == null) {
        sb.append("null");
      } else {
        sb.append(this.log_action);
      }
      first = false;
    }
    if (isSetEngineering()) {
      if (!first) sb.append(", ");
      sb.append("engineering:");
      if (this.engineering == null) {
        sb.append("null");
      } else {
        sb.append(this.engineering);
      }
      first = false;
    }
    if (isSetTime()) {
      if (!first) sb.append(", ");
      sb.append("time:");
      if (this.time == null) {
        sb.append("null");
      } else {
        sb.append(this.time);
      }
      first = false;
    }
    if (isSetDvr_configuration()) {
      if (!first) sb.append(", ");
      sb.append("dvr_configuration:");
      if (this.dvr_configuration == null) {
        sb.append("null");
      } else {
        sb.append(this.dvr_configuration);
      }
      first = false;
    }
    if (isSetAnnotation()) {
      if (!first) sb.append(", ");
      sb.append("annotation:");
      if (this.annotation == null) {
        sb.append("null");
      } else {
        sb.append(this.annotation);
      }
      first = false;
    }
    if (isSetDvr_package()) {
      if (!first) sb.append(", ");
      sb.append("dvr_package:");
      if (this.dvr_package == null) {
        sb.append("null");
      } else {
        sb.append(this.dvr_package);
      }
      first = false;
    }
    if (isSetBlob()) {
      if (!first) sb.append(", ");
      sb.append("blob:");
      if (this.blob == null) {
        sb.append("null");
      } else {
        // Renders the bytes through TBaseHelper instead of ByteBuffer's own toString, which would
        // show only position, limit and capacity.
        TBaseHelper.toString(this.blob, sb);
      }
      first = false;
    }
    if (isSetSecurity()) {
      if (!first) sb.append(", ");
      sb.append("security:");
      if (this.security == null) {
        sb.append("null");
      } else {
        sb.append(this.security);
      }
      first = false;
    }
    if (isSetCategories()) {
      if (!first) sb.append(", ");
      sb.append("categories:");
      if (this.categories == null) {
        sb.append("null");
      } else {
        sb.append(this.categories);
      }
      first = false;
    }
    if (isSetCew()) {
      if (!first) sb.append(", ");
      sb.append("cew:");
      if (this.cew == null) {
        sb.append("null");
      } else {
        sb.append(this.cew);
      }
      first = false;
    }
    // The last field leaves first alone because nothing is appended after it.
    if (isSetLive_stream()) {
      if (!first) sb.append(", ");
      sb.append("live_stream:");
      if (this.live_stream == null) {
        sb.append("null");
      } else {
        sb.append(this.live_stream);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * No field is required, so this only recurses into nested structs that are present; message_id,
   * error, error_str and blob are never checked. Any nested failure propagates as a TException.
   */
  public void validate() throws TException {
    // check for sub-struct validity
    if (dvr_state != null) {
      // A failure here stops the remaining checks, so later nested structs are not validated.
      dvr_state.validate();
    }
    if (data_action != null) {
      data_action.validate();
    }
    if (media_info != null) {
      media_info.validate();
    }
    if (identity != null) {
      identity.validate();
    }
    if (firmware != null) {
      firmware.validate();
    }
    if (power_state != null) {
      power_state.validate();
    }
    if (iface != null) {
      iface.validate();
    }
    if (log_action != null) {
      log_action.validate();
    }
    if (engineering != null) {
      engineering.validate();
    }
    if (time != null) {
      time.validate();
    }
    if (dvr_configuration != null) {
      dvr_configuration.validate();
    }
    if (annotation != null) {
      annotation.validate();
    }
    if (dvr_package != null) {
      dvr_package.validate();
    }
    if (security != null) {
      security.validate();
    }
    if (categories != null) {
      categories.validate();
    }
    if (cew != null) {
      cew.validate();
    }
    if (live_stream != null) {
      live_stream.validate();
    }
  }

  /**
   * Hands out a new scheme object on each call; the schemes hold no state between calls.
   */
  public static class ResponseStandardSchemeFactory implements SchemeFactory {
    public ResponseStandardScheme getScheme() {
      return new ResponseStandardScheme();
    }
  }

  /**
   * Tagged format: each value goes out with its id and type, and the reader ignores anything it
   * does not recognise.
   */
  public static class ResponseStandardScheme extends StandardScheme<Response> {

    /**
     * Reads field headers until STOP, assigning each known field whose wire type matches. The
     * struct is not cleared first, so fields absent from the input keep whatever the instance
     * already held.
     */
    public void read(TProtocol iprot, Response struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The STOP marker is what the writer emits through writeFieldStop; without it the loop
        // keeps reading.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Dispatches on the wire id, not on the name; the same id arriving twice overwrites the
        // earlier value.
        switch (schemeField.id) {
          case 1: // MESSAGE_ID
            // A known id with an unexpected wire type is skipped rather than treated as an error,
            // so the field stays as it was.
            if (schemeField.type == TType.I64) {
              struct.message_id = iprot.readI64();
              struct.setMessage_idIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ERROR
            if (schemeField.type == TType.I32) {
              // The int is mapped back to an enum; if findByValue gives null, the field stays
              // unset because setErrorIsSet(true) does nothing.
              struct.error = ResponseError.findByValue(iprot.readI32());
              struct.setErrorIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ERROR_STR
            if (schemeField.type == TType.STRING) {
              struct.error_str = iprot.readString();
              struct.setError_strIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // DVR_STATE
            if (schemeField.type == TType.STRUCT) {
              // A fresh nested instance is created and fills itself from the same protocol,
              // consuming exactly its own bytes before control returns here.
              struct.dvr_state = new DvrState();
              struct.dvr_state.read(iprot);
              struct.setDvr_stateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // DATA_ACTION
            if (schemeField.type == TType.STRUCT) {
              struct.data_action = new DataActionResponse();
              struct.data_action.read(iprot);
              struct.setData_actionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // MEDIA_INFO
            if (schemeField.type == TType.STRUCT) {
              struct.media_info = new MediaInfoResponse();
              struct.media_info.read(iprot);
              struct.setMedia_infoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // IDENTITY
            if (schemeField.type == TType.STRUCT) {
              struct.identity = new IdentityActionResponse();
              struct.identity.read(iprot);
              struct.setIdentityIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // FIRMWARE
            if (schemeField.type == TType.STRUCT) {
              struct.firmware = new FirmwareSetResponse();
              struct.firmware.read(iprot);
              struct.setFirmwareIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // POWER_STATE
            if (schemeField.type == TType.STRUCT) {
              struct.power_state = new PowerState();
              struct.power_state.read(iprot);
              struct.setPower_stateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // IFACE
            if (schemeField.type == TType.STRUCT) {
              struct.iface = new InterfaceActionResponse();
              struct.iface.read(iprot);
              struct.setIfaceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 13: // LOG_ACTION
            if (schemeField.type == TType.STRUCT) {
              struct.log_action = new LogActionResponse();
              struct.log_action.read(iprot);
              struct.setLog_actionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 14: // ENGINEERING
            if (schemeField.type == TType.STRUCT) {
              struct.engineering = new EngineeringActionResponse();
              struct.engineering.read(iprot);
              struct.setEngineeringIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 15: // TIME
            if (schemeField.type == TType.STRUCT) {
              struct.time = new TimeActionResponse();
              struct.time.read(iprot);
              struct.setTimeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 16: // DVR_CONFIGURATION
            if (schemeField.type == TType.STRUCT) {
              struct.dvr_configuration = new DVRConfiguration();
              struct.dvr_configuration.read(iprot);
              struct.setDvr_configurationIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 17: // ANNOTATION
            if (schemeField.type == TType.STRUCT) {
              struct.annotation = new AnnotationActionResponse();
              struct.annotation.read(iprot);
              struct.setAnnotationIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 18: // DVR_PACKAGE
            if (schemeField.type == TType.STRUCT) {
              struct.dvr_package = new DVRPackage();
              struct.dvr_package.read(iprot);
              struct.setDvr_packageIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 19: // BLOB
            if (schemeField.type == TType.STRING) {
              // Takes the bytes as a ByteBuffer with no text decoding, matching writeBinary on the
              // other side.
              struct.blob = iprot.readBinary();
              struct.setBlobIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 20: // SECURITY
            if (schemeField.type == TType.STRUCT) {
              struct.security = new SecurityActionResponse();
              struct.security.read(iprot);
              struct.setSecurityIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 21: // CATEGORIES
            if (schemeField.type == TType.STRUCT) {
              struct.categories = new GlobalCategories();
              struct.categories.read(iprot);
              struct.setCategoriesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 22: // CEW
            if (schemeField.type == TType.STRUCT) {
              struct.cew = new CewActionResponse();
              struct.cew.read(iprot);
              struct.setCewIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 23: // LIVE_STREAM
            if (schemeField.type == TType.STRUCT) {
              struct.live_stream = new LiveStreamTypeResponse();
              struct.live_stream.read(iprot);
              struct.setLive_streamIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Unknown ids, including 9, 10 and anything above 23, are skipped with their whole
          // value, so input from a peer with extra fields still parses.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Called after every field, skipped or not, keeping the protocol's per-field framing
        // balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Runs only once the whole struct has been consumed, so a failing nested struct surfaces
      // after the stream is positioned past this struct.
      struct.validate();
    }

    /**
     * Writes set fields in ascending id order, then a STOP marker.
     */
    public void write(TProtocol oprot, Response struct) throws TException {
      // Validating first means a bad nested struct throws before any byte of this struct reaches
      // the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // message_id is gated on its presence bit alone, so a non-zero value with the bit clear is
      // not written.
      if (struct.isSetMessage_id()) {
        oprot.writeFieldBegin(MESSAGE_ID_FIELD_DESC);
        oprot.writeI64(struct.message_id);
        oprot.writeFieldEnd();
      }
      // The null test and the isSet test are the same check for this field, so a value is written
      // exactly when the field is set.
      if (struct.error != null) {
        if (struct.isSetError()) {
          oprot.writeFieldBegin(ERROR_FIELD_DESC);
          // Only the enum's int value goes on the wire, as the I32 that the reader expects.
          oprot.writeI32(struct.error.value);
          oprot.writeFieldEnd();
        }
      }
      if (struct.error_str != null) {
        if (struct.isSetError_str()) {
          oprot.writeFieldBegin(ERROR_STR_FIELD_DESC);
          oprot.writeString(struct.error_str);
          oprot.writeFieldEnd();
        }
      }
      if (struct.dvr_state != null) {
        if (struct.isSetDvr_state()) {
          oprot.writeFieldBegin(DVR_STATE_FIELD_DESC);
          struct.dvr_state.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.data_action != null) {
        if (struct.isSetData_action()) {
          oprot.writeFieldBegin(DATA_ACTION_FIELD_DESC);
          struct.data_action.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.media_info != null) {
        if (struct.isSetMedia_info()) {
          oprot.writeFieldBegin(MEDIA_INFO_FIELD_DESC);
          struct.media_info.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.identity != null) {
        if (struct.isSetIdentity()) {
          oprot.writeFieldBegin(IDENTITY_FIELD_DESC);
          struct.identity.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.firmware != null) {
        if (struct.isSetFirmware()) {
          oprot.writeFieldBegin(FIRMWARE_FIELD_DESC);
          struct.firmware.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.power_state != null) {
        if (struct.isSetPower_state()) {
          oprot.writeFieldBegin(POWER_STATE_FIELD_DESC);
          struct.power_state.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.iface != null) {
        if (struct.isSetIface()) {
          oprot.writeFieldBegin(IFACE_FIELD_DESC);
          struct.iface.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.log_action != null) {
        if (struct.isSetLog_action()) {
          oprot.writeFieldBegin(LOG_ACTION_FIELD_DESC);
          struct.log_action.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.engineering != null) {
        if (struct.isSetEngineering()) {
          oprot.writeFieldBegin(ENGINEERING_FIELD_DESC);
          struct.engineering.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.time != null) {
        if (struct.isSetTime()) {
          oprot.writeFieldBegin(TIME_FIELD_DESC);
          struct.time.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.dvr_configuration != null) {
        if (struct.isSetDvr_configuration()) {
          oprot.writeFieldBegin(DVR_CONFIGURATION_FIELD_DESC);
          struct.dvr_configuration.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.annotation != null) {
        if (struct.isSetAnnotation()) {
          oprot.writeFieldBegin(ANNOTATION_FIELD_DESC);
          struct.annotation.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.dvr_package != null) {
        if (struct.isSetDvr_package()) {
          oprot.writeFieldBegin(DVR_PACKAGE_FIELD_DESC);
          struct.dvr_package.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.blob != null) {
        if (struct.isSetBlob()) {
          oprot.writeFieldBegin(BLOB_FIELD_DESC);
          // The remaining bytes of the buffer are written as a binary value.
          oprot.writeBinary(struct.blob);
          oprot.writeFieldEnd();
        }
      }
      if (struct.security != null) {
        if (struct.isSetSecurity()) {
          oprot.writeFieldBegin(SECURITY_FIELD_DESC);
          struct.security.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.categories != null) {
        if (struct.isSetCategories()) {
          oprot.writeFieldBegin(CATEGORIES_FIELD_DESC);
          struct.categories.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.cew != null) {
        if (struct.isSetCew()) {
          oprot.writeFieldBegin(CEW_FIELD_DESC);
          struct.cew.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.live_stream != null) {
        if (struct.isSetLive_stream()) {
          oprot.writeFieldBegin(LIVE_STREAM_FIELD_DESC);
          struct.live_stream.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      // Marks the end of this struct's fields; the reader's loop stops on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Factory for the tuple scheme, returning a new object on each call.
   */
  public static class ResponseTupleSchemeFactory implements SchemeFactory {
    public ResponseTupleScheme getScheme() {
      return new ResponseTupleScheme();
    }
  }

  /**
   * Compact format: a fixed-width presence bit set followed by the present values, with no ids or
   * type codes.
   */
  public static class ResponseTupleScheme extends TupleScheme<Response> {

    @Override
    public void write(TProtocol prot, Response struct) throws TException {
      // The cast requires a TTupleProtocol; any other protocol class throws ClassCastException.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // One bit per field at its list position; with only message_id and blob set, bits 0 and 16
      // are on.
      BitSet optionals = new BitSet();
      if (struct.isSetMessage_id()) {
        optionals.set(0);
      }
      if (struct.isSetError()) {
        optionals.set(1);
      }
      if (struct.isSetError_str()) {
        optionals.set(2);
      }
      if (struct.isSetDvr_state()) {
        optionals.set(3);
      }
      if (struct.isSetData_action()) {
        optionals.set(4);
      }
      if (struct.isSetMedia_info()) {
        optionals.set(5);
      }
      if (struct.isSetIdentity()) {
        optionals.set(6);
      }
      if (struct.isSetFirmware()) {
        optionals.set(7);
      }
      if (struct.isSetPower_state()) {
        // Bit 8 belongs to POWER_STATE even though its wire id is 11, because the index is the
        // field's position in the list.
        optionals.set(8);
      }
      if (struct.isSetIface()) {
        optionals.set(9);
      }
      if (struct.isSetLog_action()) {
        optionals.set(10);
      }
      if (struct.isSetEngineering()) {
        optionals.set(11);
      }
      if (struct.isSetTime()) {
        optionals.set(12);
      }
      if (struct.isSetDvr_configuration()) {
        optionals.set(13);
      }
      if (struct.isSetAnnotation()) {
        optionals.set(14);
      }
      if (struct.isSetDvr_package()) {
        optionals.set(15);
      }
      if (struct.isSetBlob()) {
        optionals.set(16);
      }
      if (struct.isSetSecurity()) {
        optionals.set(17);
      }
      if (struct.isSetCategories()) {
        optionals.set(18);
      }
      if (struct.isSetCew()) {
        optionals.set(19);
      }
      if (struct.isSetLive_stream()) {
        optionals.set(20);
      }
      // Always writes 21 bits, packed into three bytes, whatever is set; the reader must ask for
      // the same width or every later value is misaligned.
      oprot.writeBitSet(optionals, 21);
      // Values follow in the same order as the bits, with no headers, so the reader must consume
      // them in exactly this sequence.
      if (struct.isSetMessage_id()) {
        oprot.writeI64(struct.message_id);
      }
      if (struct.isSetError()) {
        // Written as the enum's int value, read back through findByValue on the other side.
        oprot.writeI32(struct.error.value);
      }
      if (struct.isSetError_str()) {
        oprot.writeString(struct.error_str);
      }
      if (struct.isSetDvr_state()) {
        struct.dvr_state.write(oprot);
      }
      if (struct.isSetData_action()) {
        struct.data_action.write(oprot);
      }
      if (struct.isSetMedia_info()) {
        struct.media_info.write(oprot);
      }
      if (struct.isSetIdentity()) {
        struct.identity.write(oprot);
      }
      if (struct.isSetFirmware()) {
        struct.firmware.write(oprot);
      }
      if (struct.isSetPower_state()) {
        struct.power_state.write(oprot);
      }
      if (struct.isSetIface()) {
        struct.iface.write(oprot);
      }
      if (struct.isSetLog_action()) {
        struct.log_action.write(oprot);
      }
      if (struct.isSetEngineering()) {
        struct.engineering.write(oprot);
      }
      if (struct.isSetTime()) {
        struct.time.write(oprot);
      }
      if (struct.isSetDvr_configuration()) {
        struct.dvr_configuration.write(oprot);
      }
      if (struct.isSetAnnotation()) {
        struct.annotation.write(oprot);
      }
      if (struct.isSetDvr_package()) {
        struct.dvr_package.write(oprot);
      }
      if (struct.isSetBlob()) {
        // Bytes go out as a binary value, mirrored by readBinary in the tuple reader.
        oprot.writeBinary(struct.blob);
      }
      if (struct.isSetSecurity()) {
        struct.security.write(oprot);
      }
      if (struct.isSetCategories()) {
        struct.categories.write(oprot);
      }
      if (struct.isSetCew()) {
        struct.cew.write(oprot);
      }
      if (struct.isSetLive_stream()) {
        struct.live_stream.write(oprot);
      }
    }

    /**
     * Mirrors the tuple writer: reads the presence bits, then one value per set bit in the same
     * order. Unlike the standard reader it never calls validate.
     */
    @Override
    public void read(TProtocol prot, Response struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Width 21 must match the writer; it has no way to tell whether the peer has more or fewer
      // fields.
      BitSet incoming = iprot.readBitSet(21);
      if (incoming.get(0)) {
        struct.message_id = iprot.readI64();
        struct.setMessage_idIsSet(true);
      }
      if (incoming.get(1)) {
        // An int with no matching enum constant leaves error null, so the field reads as unset
        // afterwards.
        struct.error = ResponseError.findByValue(iprot.readI32());
        struct.setErrorIsSet(true);
      }
      if (incoming.get(2)) {
        struct.error_str = iprot.readString();
        struct.setError_strIsSet(true);
      }
      if (incoming.get(3)) {
        // The nested struct reads itself from the same tuple protocol, so it must also use the
        // tuple layout.
        struct.dvr_state = new DvrState();
        struct.dvr_state.read(iprot);
        struct.setDvr_stateIsSet(true);
      }
      if (incoming.get(4)) {
        struct.data_action = new DataActionResponse();
        struct.data_action.read(iprot);
        struct.setData_actionIsSet(true);
      }
      if (incoming.get(5)) {
        struct.media_info = new MediaInfoResponse();
        struct.media_info.read(iprot);
        struct.setMedia_infoIsSet(true);
      }
      if (incoming.get(6)) {
        struct.identity = new IdentityActionResponse();
        struct.identity.read(iprot);
        struct.setIdentityIsSet(true);
      }
      if (incoming.get(7)) {
        struct.firmware = new FirmwareSetResponse();
        struct.firmware.read(iprot);
        struct.setFirmwareIsSet(true);
      }
      if (incoming.get(8)) {
        struct.power_state = new PowerState();
        struct.power_state.read(iprot);
        struct.setPower_stateIsSet(true);
      }
      if (incoming.get(9)) {
        struct.iface = new InterfaceActionResponse();
        struct.iface.read(iprot);
        struct.setIfaceIsSet(true);
      }
      if (incoming.get(10)) {
        struct.log_action = new LogActionResponse();
        struct.log_action.read(iprot);
        struct.setLog_actionIsSet(true);
      }
      if (incoming.get(11)) {
        struct.engineering = new EngineeringActionResponse();
        struct.engineering.read(iprot);
        struct.setEngineeringIsSet(true);
      }
      if (incoming.get(12)) {
        struct.time = new TimeActionResponse();
        struct.time.read(iprot);
        struct.setTimeIsSet(true);
      }
      if (incoming.get(13)) {
        struct.dvr_configuration = new DVRConfiguration();
        struct.dvr_configuration.read(iprot);
        struct.setDvr_configurationIsSet(true);
      }
      if (incoming.get(14)) {
        struct.annotation = new AnnotationActionResponse();
        struct.annotation.read(iprot);
        struct.setAnnotationIsSet(true);
      }
      if (incoming.get(15)) {
        struct.dvr_package = new DVRPackage();
        struct.dvr_package.read(iprot);
        struct.setDvr_packageIsSet(true);
      }
      if (incoming.get(16)) {
        // Reads the bytes into a new buffer field, replacing any earlier reference.
        struct.blob = iprot.readBinary();
        struct.setBlobIsSet(true);
      }
      if (incoming.get(17)) {
        struct.security = new SecurityActionResponse();
        struct.security.read(iprot);
        struct.setSecurityIsSet(true);
      }
      if (incoming.get(18)) {
        struct.categories = new GlobalCategories();
        struct.categories.read(iprot);
        struct.setCategoriesIsSet(true);
      }
      if (incoming.get(19)) {
        struct.cew = new CewActionResponse();
        struct.cew.read(iprot);
        struct.setCewIsSet(true);
      }
      if (incoming.get(20)) {
        // Last value in the sequence; once it is read the protocol is positioned just past this
        // struct.
        struct.live_stream = new LiveStreamTypeResponse();
        struct.live_stream.read(iprot);
        struct.setLive_streamIsSet(true);
      }
    }
  }

}
