/*
 * Holds one device identity record of sixteen numbered fields and moves it to and from a Thrift
 * protocol stream. Callers fill the public fields directly or through setFieldValue. read and
 * write look up a scheme by the protocol's scheme class in the static schemes map: the standard
 * scheme writes tagged fields and skips ids it doesn't know, while the tuple scheme writes the six
 * required fields by position and then a ten-bit presence mask for the optional ones. Reference
 * fields count as set when non-null, while the long and boolean fields record presence in
 * __isset_bitfield. The standard scheme calls validate before writing and after reading, so on
 * that path a record missing a required reference field is neither emitted nor accepted.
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
 * Thrift's protocol code drives instances through the TBase contract of field ids, isSet,
 * getFieldValue, setFieldValue, read and write. Comparable is met by compareTo, which orders
 * records field by field in id order.
 */
public class Identity implements TBase<Identity, Identity._Fields>, Serializable, Cloneable, Comparable<Identity> {
  /**
   * Passed to writeStructBegin by the standard scheme. The tuple scheme writes no struct header,
   * so it never uses this.
   */
  public static final TStruct STRUCT_DESC = new TStruct("Identity");

  /**
   * Each descriptor pairs a wire name with a type tag and a numeric id. The ids must agree with
   * the _Fields constants and with the case labels in IdentityStandardScheme.read, or a written
   * field would be skipped or land in the wrong slot when read back.
   */
  public static final TField DEVICE_TYPE_FIELD_DESC = new TField("device_type", TType.I32, (short)1);
  public static final TField DEVICE_TYPE_STR_FIELD_DESC = new TField("device_type_str", TType.STRING, (short)2);
  /**
   * Fields tagged STRUCT here and at ids 8 to 10 are written by delegating to the nested object's
   * own write method, between writeFieldBegin and writeFieldEnd.
   */
  public static final TField FIRMWARE_VERSION_FIELD_DESC = new TField("firmware_version", TType.STRUCT, (short)3);
  /**
   * The date is a primitive long, so its presence cannot be shown by null and is kept in bit 0 of
   * __isset_bitfield instead.
   */
  public static final TField MANUFACTURING_DATE_FIELD_DESC = new TField("manufacturing_date", TType.I64, (short)4);
  public static final TField SERIAL_NUMBER_FIELD_DESC = new TField("serial_number", TType.STRING, (short)5);
  public static final TField HARDWARE_VERSION_FIELD_DESC = new TField("hardware_version", TType.STRING, (short)6);
  /**
   * Although tagged STRING, this field is carried as raw bytes: both schemes use readBinary and
   * writeBinary for it, never readString.
   */
  public static final TField SIGNED_CERTIFICATE_FIELD_DESC = new TField("signed_certificate", TType.STRING, (short)7);
  public static final TField MIN_VER_MOBILE_FIELD_DESC = new TField("min_ver_mobile", TType.STRUCT, (short)8);
  public static final TField MIN_VER_SYNC_FIELD_DESC = new TField("min_ver_sync", TType.STRUCT, (short)9);
  public static final TField MIN_VER_DOCK_FIELD_DESC = new TField("min_ver_dock", TType.STRUCT, (short)10);
  public static final TField ATMEL_SERIAL_NUMBER_FIELD_DESC = new TField("atmel_serial_number", TType.STRING, (short)11);
  public static final TField WIFI_MAC_FIELD_DESC = new TField("wifi_mac", TType.STRING, (short)12);
  public static final TField BLE_MAC_FIELD_DESC = new TField("ble_mac", TType.STRING, (short)13);
  /**
   * The only BOOL field; like the date, it is a primitive whose presence lives in
   * __isset_bitfield, here in bit 1.
   */
  public static final TField WAC_UNCONFIGURED_FIELD_DESC = new TField("wac_unconfigured", TType.BOOL, (short)14);
  public static final TField MOUNT_SERIAL_FIELD_DESC = new TField("mount_serial", TType.STRING, (short)15);
  public static final TField AUTH_TYPE_FIELD_DESC = new TField("auth_type", TType.I32, (short)16);

  /**
   * read and write index this map with the protocol's getScheme() result. A scheme class with no
   * entry makes HashMap.get return null, and the following getScheme() call then throws
   * NullPointerException.
   */
  public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Filled once when the class loads; the map has exactly two entries, one per scheme class
    // below.
    schemes.put(StandardScheme.class, new IdentityStandardSchemeFactory());
    schemes.put(TupleScheme.class, new IdentityTupleSchemeFactory());
  }

  /**
   * For every reference field, null is the unset state: isSetX tests for non-null, and assigning
   * null directly has the same effect as setXIsSet(false).
   */
  public DeviceType device_type;
  public String device_type_str;
  public Version firmware_version;
  /**
   * Assigning this field directly does not mark it present; only setFieldValue,
   * setManufacturing_dateIsSet(true) and both readers turn on its bit.
   */
  public long manufacturing_date;
  public String serial_number;
  public String hardware_version;
  /**
   * The standard reader stores whatever buffer readBinary returns; the copy constructor and
   * setFieldValue pass it through TBaseHelper.copyBinary instead of keeping the caller's buffer.
   */
  public ByteBuffer signed_certificate;
  public MinVersion min_ver_mobile;
  public MinVersion min_ver_sync;
  public MinVersion min_ver_dock;
  public String atmel_serial_number;
  public String wifi_mac;
  public String ble_mac;
  /**
   * As with the date, a direct assignment leaves the presence bit untouched, and that bit alone
   * decides whether the value is written, printed, compared or hashed.
   */
  public boolean wac_unconfigured;
  public String mount_serial;
  public AuthenticationType auth_type;

  /**
   * Each constant carries the field's numeric id and wire name. It keys metaDataMap and is the
   * selector taken by setFieldValue, getFieldValue and isSet.
   */
  public enum _Fields implements TFieldIdEnum {
    DEVICE_TYPE((short)1, "device_type"),
    DEVICE_TYPE_STR((short)2, "device_type_str"),
    FIRMWARE_VERSION((short)3, "firmware_version"),
    MANUFACTURING_DATE((short)4, "manufacturing_date"),
    SERIAL_NUMBER((short)5, "serial_number"),
    HARDWARE_VERSION((short)6, "hardware_version"),
    SIGNED_CERTIFICATE((short)7, "signed_certificate"),
    MIN_VER_MOBILE((short)8, "min_ver_mobile"),
    MIN_VER_SYNC((short)9, "min_ver_sync"),
    MIN_VER_DOCK((short)10, "min_ver_dock"),
    ATMEL_SERIAL_NUMBER((short)11, "atmel_serial_number"),
    WIFI_MAC((short)12, "wifi_mac"),
    BLE_MAC((short)13, "ble_mac"),
    WAC_UNCONFIGURED((short)14, "wac_unconfigured"),
    MOUNT_SERIAL((short)15, "mount_serial"),
    AUTH_TYPE((short)16, "auth_type");

    /**
     * Lookup from wire name to constant; a name not in the map gives null from HashMap.get.
     */
    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
    static {
      // EnumSet.allOf walks every constant; the sixteen names are distinct, so no entry overwrites
      // another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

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

  /**
   * Bit positions inside __isset_bitfield. Example: with both primitives set the byte is binary
   * 11, that is 3; with only wac_unconfigured set it is binary 10, that is 2.
   */
  private static final int __MANUFACTURING_DATE_ISSET_ID = 0;
  private static final int __WAC_UNCONFIGURED_ISSET_ID = 1;
  /**
   * A single byte holds the presence of both primitive fields; only bits 0 and 1 are used. The
   * copy constructor copies this byte whole before copying any value.
   */
  public byte __isset_bitfield = 0;
  /**
   * Maps each field to its requirement level and value type. It is built once in the static block
   * below and cannot be changed afterwards.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    _Fields optionals[] = {_Fields.SIGNED_CERTIFICATE,_Fields.MIN_VER_MOBILE,_Fields.MIN_VER_SYNC,_Fields.MIN_VER_DOCK,_Fields.ATMEL_SERIAL_NUMBER,_Fields.WIFI_MAC,_Fields.BLE_MAC,_Fields.WAC_UNCONFIGURED,_Fields.MOUNT_SERIAL,_Fields.AUTH_TYPE};
    // EnumMap keeps entries in _Fields declaration order, which is id order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // The first six entries are REQUIRED and the last ten OPTIONAL. Those ten correspond, in the
    // same order, to bits 0 through 9 of the tuple scheme's presence mask.
    tmpMap.put(_Fields.DEVICE_TYPE, new FieldMetaData("device_type", TFieldRequirementType.REQUIRED, 
        new EnumMetaData(TType.ENUM, DeviceType.class)));
    tmpMap.put(_Fields.DEVICE_TYPE_STR, new FieldMetaData("device_type_str", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.FIRMWARE_VERSION, new FieldMetaData("firmware_version", TFieldRequirementType.REQUIRED, 
        new StructMetaData(TType.STRUCT, Version.class)));
    tmpMap.put(_Fields.MANUFACTURING_DATE, new FieldMetaData("manufacturing_date", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.SERIAL_NUMBER, new FieldMetaData("serial_number", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.HARDWARE_VERSION, new FieldMetaData("hardware_version", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SIGNED_CERTIFICATE, new FieldMetaData("signed_certificate", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING        , true)));
    tmpMap.put(_Fields.MIN_VER_MOBILE, new FieldMetaData("min_ver_mobile", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, MinVersion.class)));
    tmpMap.put(_Fields.MIN_VER_SYNC, new FieldMetaData("min_ver_sync", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, MinVersion.class)));
    tmpMap.put(_Fields.MIN_VER_DOCK, new FieldMetaData("min_ver_dock", TFieldRequirementType.OPTIONAL, 
        new StructMetaData(TType.STRUCT, MinVersion.class)));
    tmpMap.put(_Fields.ATMEL_SERIAL_NUMBER, new FieldMetaData("atmel_serial_number", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.WIFI_MAC, new FieldMetaData("wifi_mac", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.BLE_MAC, new FieldMetaData("ble_mac", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.WAC_UNCONFIGURED, new FieldMetaData("wac_unconfigured", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.BOOL)));
    tmpMap.put(_Fields.MOUNT_SERIAL, new FieldMetaData("mount_serial", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.AUTH_TYPE, new FieldMetaData("auth_type", TFieldRequirementType.OPTIONAL, 
        new EnumMetaData(TType.ENUM, AuthenticationType.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global metadata registry under Identity.class, so
    // FieldMetaData.getStructMetaDataMap(Identity.class) can return it.
    FieldMetaData.addStructMetaDataMap(Identity.class, metaDataMap);
  }

  /**
   * Leaves every reference null and both presence bits clear, so validate rejects the object until
   * the five required reference fields are assigned.
   */
  public Identity() {
  }

  /**
   * Copies the presence byte first, so the two primitives can then be copied unconditionally with
   * their set state already right. Reference fields are copied only when set. Strings and the two
   * enum-typed fields are shared by reference, nested Version and MinVersion values are rebuilt
   * through their own copy constructors, and the certificate goes through TBaseHelper.copyBinary.
   */
  public Identity(Identity other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetDevice_type()) {
      this.device_type = other.device_type;
    }
    if (other.isSetDevice_type_str()) {
      this.device_type_str = other.device_type_str;
    }
    if (other.isSetFirmware_version()) {
      this.firmware_version = new Version(other.firmware_version);
    }
    this.manufacturing_date = other.manufacturing_date;
    if (other.isSetSerial_number()) {
      this.serial_number = other.serial_number;
    }
    if (other.isSetHardware_version()) {
      this.hardware_version = other.hardware_version;
    }
    if (other.isSetSigned_certificate()) {
      this.signed_certificate = TBaseHelper.copyBinary(other.signed_certificate);
    }
    if (other.isSetMin_ver_mobile()) {
      this.min_ver_mobile = new MinVersion(other.min_ver_mobile);
    }
    if (other.isSetMin_ver_sync()) {
      this.min_ver_sync = new MinVersion(other.min_ver_sync);
    }
    if (other.isSetMin_ver_dock()) {
      this.min_ver_dock = new MinVersion(other.min_ver_dock);
    }
    if (other.isSetAtmel_serial_number()) {
      this.atmel_serial_number = other.atmel_serial_number;
    }
    if (other.isSetWifi_mac()) {
      this.wifi_mac = other.wifi_mac;
    }
    if (other.isSetBle_mac()) {
      this.ble_mac = other.ble_mac;
    }
    this.wac_unconfigured = other.wac_unconfigured;
    if (other.isSetMount_serial()) {
      this.mount_serial = other.mount_serial;
    }
    if (other.isSetAuth_type()) {
      this.auth_type = other.auth_type;
    }
  }

  /**
   * Delegates to the copy constructor, so nested structs in the result are new objects rather than
   * shared ones.
   */
  public Identity deepCopy() {
    return new Identity(this);
  }

  @Override
  public void clear() {
    this.device_type = null;
    this.device_type_str = null;
    this.firmware_version = null;
    // Clearing the bit alone would leave the old date in place, so the value is also zeroed on the
    // next line; the same holds for wac_unconfigured below.
    setManufacturing_dateIsSet(false);
    this.manufacturing_date = 0L;
    this.serial_number = null;
    this.hardware_version = null;
    this.signed_certificate = null;
    this.min_ver_mobile = null;
    this.min_ver_sync = null;
    this.min_ver_dock = null;
    this.atmel_serial_number = null;
    this.wifi_mac = null;
    this.ble_mac = null;
    setWac_unconfiguredIsSet(false);
    this.wac_unconfigured = false;
    this.mount_serial = null;
    this.auth_type = null;
  }

  /**
   * For reference fields, presence is nothing but a non-null check; there is no separate flag that
   * could drift out of step with the value.
   */
  public boolean isSetDevice_type() {
    return this.device_type != null;
  }

  /**
   * Passing true does nothing, because presence of a reference field can only come from assigning
   * a value; passing false discards the current value. Every other reference field's setXIsSet
   * works the same way.
   */
  public void setDevice_typeIsSet(boolean value) {
    if (!value) {
      this.device_type = null;
    }
  }

  public boolean isSetDevice_type_str() {
    return this.device_type_str != null;
  }

  public void setDevice_type_strIsSet(boolean value) {
    if (!value) {
      this.device_type_str = null;
    }
  }

  public boolean isSetFirmware_version() {
    return this.firmware_version != null;
  }

  public void setFirmware_versionIsSet(boolean value) {
    if (!value) {
      this.firmware_version = null;
    }
  }

  /**
   * Tests bit 0 of __isset_bitfield through EncodingUtils.testBit; the stored date is not
   * examined, so a date of 0 can still count as set.
   */
  public boolean isSetManufacturing_date() {
    return EncodingUtils.testBit(__isset_bitfield, __MANUFACTURING_DATE_ISSET_ID);
  }

  /**
   * EncodingUtils.setBit returns the byte with bit 0 set or cleared and every other bit unchanged.
   * The date value itself is left as it was.
   */
  public void setManufacturing_dateIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __MANUFACTURING_DATE_ISSET_ID, value);
  }

  public boolean isSetSerial_number() {
    return this.serial_number != null;
  }

  public void setSerial_numberIsSet(boolean value) {
    if (!value) {
      this.serial_number = null;
    }
  }

  public boolean isSetHardware_version() {
    return this.hardware_version != null;
  }

  public void setHardware_versionIsSet(boolean value) {
    if (!value) {
      this.hardware_version = null;
    }
  }

  public boolean isSetSigned_certificate() {
    return this.signed_certificate != null;
  }

  public void setSigned_certificateIsSet(boolean value) {
    if (!value) {
      this.signed_certificate = null;
    }
  }

  public boolean isSetMin_ver_mobile() {
    return this.min_ver_mobile != null;
  }

  public void setMin_ver_mobileIsSet(boolean value) {
    if (!value) {
      this.min_ver_mobile = null;
    }
  }

  public boolean isSetMin_ver_sync() {
    return this.min_ver_sync != null;
  }

  public void setMin_ver_syncIsSet(boolean value) {
    if (!value) {
      this.min_ver_sync = null;
    }
  }

  public boolean isSetMin_ver_dock() {
    return this.min_ver_dock != null;
  }

  public void setMin_ver_dockIsSet(boolean value) {
    if (!value) {
      this.min_ver_dock = null;
    }
  }

  public boolean isSetAtmel_serial_number() {
    return this.atmel_serial_number != null;
  }

  public void setAtmel_serial_numberIsSet(boolean value) {
    if (!value) {
      this.atmel_serial_number = null;
    }
  }

  public boolean isSetWifi_mac() {
    return this.wifi_mac != null;
  }

  public void setWifi_macIsSet(boolean value) {
    if (!value) {
      this.wifi_mac = null;
    }
  }

  public boolean isSetBle_mac() {
    return this.ble_mac != null;
  }

  public void setBle_macIsSet(boolean value) {
    if (!value) {
      this.ble_mac = null;
    }
  }

  /**
   * Reads bit 1; as with the date, a stored false is distinct from an unset value.
   */
  public boolean isSetWac_unconfigured() {
    return EncodingUtils.testBit(__isset_bitfield, __WAC_UNCONFIGURED_ISSET_ID);
  }

  /**
   * Changes only bit 1, so the date's bit 0 is never disturbed.
   */
  public void setWac_unconfiguredIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __WAC_UNCONFIGURED_ISSET_ID, value);
  }

  public boolean isSetMount_serial() {
    return this.mount_serial != null;
  }

  public void setMount_serialIsSet(boolean value) {
    if (!value) {
      this.mount_serial = null;
    }
  }

  /**
   * The only typed getter in the class; getFieldValue calls it for AUTH_TYPE.
   */
  public AuthenticationType getAuth_type() {
    return this.auth_type;
  }

  public boolean isSetAuth_type() {
    return this.auth_type != null;
  }

  public void setAuth_typeIsSet(boolean value) {
    if (!value) {
      this.auth_type = null;
    }
  }

  /**
   * A null value unsets the field through its setXIsSet(false). Any other value is cast to the
   * field's type, so a value of the wrong type throws ClassCastException. The two primitive cases
   * unbox the value and also turn on their presence bit.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case DEVICE_TYPE:
      if (value == null) {
        setDevice_typeIsSet(false);
      } else {
        this.device_type = (DeviceType)value;
      }
      break;

    case DEVICE_TYPE_STR:
      if (value == null) {
        setDevice_type_strIsSet(false);
      } else {
        this.device_type_str = (String)value;
      }
      break;

    case FIRMWARE_VERSION:
      if (value == null) {
        setFirmware_versionIsSet(false);
      } else {
        this.firmware_version = (Version)value;
      }
      break;

    case MANUFACTURING_DATE:
      if (value == null) {
        setManufacturing_dateIsSet(false);
      } else {
        // The cast is to Long, so a boxed Integer throws ClassCastException rather than being
        // widened; a null never reaches this line because it is handled above.
        this.manufacturing_date = (Long)value;
        setManufacturing_dateIsSet(true);
      }
      break;

    case SERIAL_NUMBER:
      if (value == null) {
        setSerial_numberIsSet(false);
      } else {
        this.serial_number = (String)value;
      }
      break;

    case HARDWARE_VERSION:
      if (value == null) {
        setHardware_versionIsSet(false);
      } else {
        this.hardware_version = (String)value;
      }
      break;

    case SIGNED_CERTIFICATE:
      if (value == null) {
        setSigned_certificateIsSet(false);
      } else {
        // Only the certificate passes through copyBinary. Nested structs and strings in the other
        // cases are stored as given, so later changes to a MinVersion passed here show through in
        // this record.
        this.signed_certificate = TBaseHelper.copyBinary((ByteBuffer)value);
      }
      break;

    case MIN_VER_MOBILE:
      if (value == null) {
        setMin_ver_mobileIsSet(false);
      } else {
        this.min_ver_mobile = (MinVersion)value;
      }
      break;

    case MIN_VER_SYNC:
      if (value == null) {
        setMin_ver_syncIsSet(false);
      } else {
        this.min_ver_sync = (MinVersion)value;
      }
      break;

    case MIN_VER_DOCK:
      if (value == null) {
        setMin_ver_dockIsSet(false);
      } else {
        this.min_ver_dock = (MinVersion)value;
      }
      break;

    case ATMEL_SERIAL_NUMBER:
      if (value == null) {
        setAtmel_serial_numberIsSet(false);
      } else {
        this.atmel_serial_number = (String)value;
      }
      break;

    case WIFI_MAC:
      if (value == null) {
        setWifi_macIsSet(false);
      } else {
        this.wifi_mac = (String)value;
      }
      break;

    case BLE_MAC:
      if (value == null) {
        setBle_macIsSet(false);
      } else {
        this.ble_mac = (String)value;
      }
      break;

    case WAC_UNCONFIGURED:
      if (value == null) {
        setWac_unconfiguredIsSet(false);
      } else {
        // Unboxing Boolean; as with the date, the presence bit has to be turned on explicitly,
        // because assigning the primitive does not do it.
        this.wac_unconfigured = (Boolean)value;
        setWac_unconfiguredIsSet(true);
      }
      break;

    case MOUNT_SERIAL:
      if (value == null) {
        setMount_serialIsSet(false);
      } else {
        this.mount_serial = (String)value;
      }
      break;

    case AUTH_TYPE:
      if (value == null) {
        setAuth_typeIsSet(false);
      } else {
        this.auth_type = (AuthenticationType)value;
      }
      break;

    }
  }

  /**
   * Returns the stored reference without copying, and boxes the primitives. The date and the
   * boolean are returned even when their presence bit is clear, for example 0 and false after
   * clear(). A null field throws NullPointerException at the switch.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DEVICE_TYPE:
      return this.device_type;

    case DEVICE_TYPE_STR:
      return this.device_type_str;

    case FIRMWARE_VERSION:
      return this.firmware_version;

    case MANUFACTURING_DATE:
      return this.manufacturing_date;

    case SERIAL_NUMBER:
      return this.serial_number;

    case HARDWARE_VERSION:
      return this.hardware_version;

    case SIGNED_CERTIFICATE:
      return this.signed_certificate;

    case MIN_VER_MOBILE:
      return this.min_ver_mobile;

    case MIN_VER_SYNC:
      return this.min_ver_sync;

    case MIN_VER_DOCK:
      return this.min_ver_dock;

    case ATMEL_SERIAL_NUMBER:
      return this.atmel_serial_number;

    case WIFI_MAC:
      return this.wifi_mac;

    case BLE_MAC:
      return this.ble_mac;

    case WAC_UNCONFIGURED:
      return Boolean.valueOf(this.wac_unconfigured);

    case MOUNT_SERIAL:
      return this.mount_serial;

    case AUTH_TYPE:
      return getAuth_type();

    }
    // Reached only if a constant had no case above; all sixteen are covered.
    throw new IllegalStateException();
  }

  @Override
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DEVICE_TYPE:
      return isSetDevice_type();
    case DEVICE_TYPE_STR:
      return isSetDevice_type_str();
    case FIRMWARE_VERSION:
      return isSetFirmware_version();
    case MANUFACTURING_DATE:
      return isSetManufacturing_date();
    case SERIAL_NUMBER:
      return isSetSerial_number();
    case HARDWARE_VERSION:
      return isSetHardware_version();
    case SIGNED_CERTIFICATE:
      return isSetSigned_certificate();
    case MIN_VER_MOBILE:
      return isSetMin_ver_mobile();
    case MIN_VER_SYNC:
      return isSetMin_ver_sync();
    case MIN_VER_DOCK:
      return isSetMin_ver_dock();
    case ATMEL_SERIAL_NUMBER:
      return isSetAtmel_serial_number();
    case WIFI_MAC:
      return isSetWifi_mac();
    case BLE_MAC:
      return isSetBle_mac();
    case WAC_UNCONFIGURED:
      return isSetWac_unconfigured();
    case MOUNT_SERIAL:
      return isSetMount_serial();
    case AUTH_TYPE:
      return isSetAuth_type();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof Identity)
      return this.equals((Identity)that);
    return false;
  }

  /**
   * For each field in id order: if neither side has it set, the field is skipped; if only one side
   * has it, the result is false; if both have it, the values are compared. The first difference
   * ends the method.
   */
  public boolean equals(Identity that) {
    if (that == null)
      return false;

    boolean this_present_device_type = true && this.isSetDevice_type();
    boolean that_present_device_type = true && that.isSetDevice_type();
    if (this_present_device_type || that_present_device_type) {
      if (!(this_present_device_type && that_present_device_type))
        return false;
      if (!this.device_type.equals(that.device_type))
        return false;
    }

    boolean this_present_device_type_str = true && this.isSetDevice_type_str();
    boolean that_present_device_type_str = true && that.isSetDevice_type_str();
    if (this_present_device_type_str || that_present_device_type_str) {
      if (!(this_present_device_type_str && that_present_device_type_str))
        return false;
      if (!this.device_type_str.equals(that.device_type_str))
        return false;
    }

    boolean this_present_firmware_version = true && this.isSetFirmware_version();
    boolean that_present_firmware_version = true && that.isSetFirmware_version();
    if (this_present_firmware_version || that_present_firmware_version) {
      if (!(this_present_firmware_version && that_present_firmware_version))
        return false;
      if (!this.firmware_version.equals(that.firmware_version))
        return false;
    }

    // The date is treated as always present: it is compared by value and its presence bit is
    // ignored. compareTo, by contrast, checks the bit before the value.
    boolean this_present_manufacturing_date = true;
    boolean that_present_manufacturing_date = true;
    if (this_present_manufacturing_date || that_present_manufacturing_date) {
      if (!(this_present_manufacturing_date && that_present_manufacturing_date))
        return false;
      if (this.manufacturing_date != that.manufacturing_date)
        return false;
    }

    boolean this_present_serial_number = true && this.isSetSerial_number();
    boolean that_present_serial_number = true && that.isSetSerial_number();
    if (this_present_serial_number || that_present_serial_number) {
      if (!(this_present_serial_number && that_present_serial_number))
        return false;
      if (!this.serial_number.equals(that.serial_number))
        return false;
    }

    boolean this_present_hardware_version = true && this.isSetHardware_version();
    boolean that_present_hardware_version = true && that.isSetHardware_version();
    if (this_present_hardware_version || that_present_hardware_version) {
      if (!(this_present_hardware_version && that_present_hardware_version))
        return false;
      if (!this.hardware_version.equals(that.hardware_version))
        return false;
    }

    boolean this_present_signed_certificate = true && this.isSetSigned_certificate();
    boolean that_present_signed_certificate = true && that.isSetSigned_certificate();
    if (this_present_signed_certificate || that_present_signed_certificate) {
      if (!(this_present_signed_certificate && that_present_signed_certificate))
        return false;
      // ByteBuffer.equals compares only the bytes remaining between position and limit, so two
      // buffers read to different positions over the same data can compare unequal.
      if (!this.signed_certificate.equals(that.signed_certificate))
        return false;
    }

    boolean this_present_min_ver_mobile = true && this.isSetMin_ver_mobile();
    boolean that_present_min_ver_mobile = true && that.isSetMin_ver_mobile();
    if (this_present_min_ver_mobile || that_present_min_ver_mobile) {
      if (!(this_present_min_ver_mobile && that_present_min_ver_mobile))
        return false;
      if (!this.min_ver_mobile.equals(that.min_ver_mobile))
        return false;
    }

    boolean this_present_min_ver_sync = true && this.isSetMin_ver_sync();
    boolean that_present_min_ver_sync = true && that.isSetMin_ver_sync();
    if (this_present_min_ver_sync || that_present_min_ver_sync) {
      if (!(this_present_min_ver_sync && that_present_min_ver_sync))
        return false;
      if (!this.min_ver_sync.equals(that.min_ver_sync))
        return false;
    }

    boolean this_present_min_ver_dock = true && this.isSetMin_ver_dock();
    boolean that_present_min_ver_dock = true && that.isSetMin_ver_dock();
    if (this_present_min_ver_dock || that_present_min_ver_dock) {
      if (!(this_present_min_ver_dock && that_present_min_ver_dock))
        return false;
      if (!this.min_ver_dock.equals(that.min_ver_dock))
        return false;
    }

    boolean this_present_atmel_serial_number = true && this.isSetAtmel_serial_number();
    boolean that_present_atmel_serial_number = true && that.isSetAtmel_serial_number();
    if (this_present_atmel_serial_number || that_present_atmel_serial_number) {
      if (!(this_present_atmel_serial_number && that_present_atmel_serial_number))
        return false;
      if (!this.atmel_serial_number.equals(that.atmel_serial_number))
        return false;
    }

    boolean this_present_wifi_mac = true && this.isSetWifi_mac();
    boolean that_present_wifi_mac = true && that.isSetWifi_mac();
    if (this_present_wifi_mac || that_present_wifi_mac) {
      if (!(this_present_wifi_mac && that_present_wifi_mac))
        return false;
      if (!this.wifi_mac.equals(that.wifi_mac))
        return false;
    }

    boolean this_present_ble_mac = true && this.isSetBle_mac();
    boolean that_present_ble_mac = true && that.isSetBle_mac();
    if (this_present_ble_mac || that_present_ble_mac) {
      if (!(this_present_ble_mac && that_present_ble_mac))
        return false;
      if (!this.ble_mac.equals(that.ble_mac))
        return false;
    }

    // The boolean takes part only when its bit is set on both sides. Two records with both bits
    // clear compare equal even if their stored booleans differ.
    boolean this_present_wac_unconfigured = true && this.isSetWac_unconfigured();
    boolean that_present_wac_unconfigured = true && that.isSetWac_unconfigured();
    if (this_present_wac_unconfigured || that_present_wac_unconfigured) {
      if (!(this_present_wac_unconfigured && that_present_wac_unconfigured))
        return false;
      if (this.wac_unconfigured != that.wac_unconfigured)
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

    boolean this_present_auth_type = true && this.isSetAuth_type();
    boolean that_present_auth_type = true && that.isSetAuth_type();
    if (this_present_auth_type || that_present_auth_type) {
      if (!(this_present_auth_type && that_present_auth_type))
        return false;
      if (!this.auth_type.equals(that.auth_type))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    List<Object> list = new ArrayList<Object>();

    boolean present_device_type = true && (isSetDevice_type());
    list.add(present_device_type);
    // Adds the enum's numeric value field rather than the enum object itself; auth_type below is
    // handled the same way.
    if (present_device_type)
      list.add(device_type.value);

    boolean present_device_type_str = true && (isSetDevice_type_str());
    list.add(present_device_type_str);
    if (present_device_type_str)
      list.add(device_type_str);

    boolean present_firmware_version = true && (isSetFirmware_version());
    list.add(present_firmware_version);
    if (present_firmware_version)
      list.add(firmware_version);

    // As in equals, the date is always present, so its boxed value is always added. Two otherwise
    // empty records with dates 0 and 5 hash differently.
    boolean present_manufacturing_date = true;
    list.add(present_manufacturing_date);
    if (present_manufacturing_date)
      list.add(manufacturing_date);

    boolean present_serial_number = true && (isSetSerial_number());
    list.add(present_serial_number);
    if (present_serial_number)
      list.add(serial_number);

    boolean present_hardware_version = true && (isSetHardware_version());
    list.add(present_hardware_version);
    if (present_hardware_version)
      list.add(hardware_version);

    boolean present_signed_certificate = true && (isSetSigned_certificate());
    list.add(present_signed_certificate);
    if (present_signed_certificate)
      list.add(signed_certificate);

    boolean present_min_ver_mobile = true && (isSetMin_ver_mobile());
    list.add(present_min_ver_mobile);
    if (present_min_ver_mobile)
      list.add(min_ver_mobile);

    boolean present_min_ver_sync = true && (isSetMin_ver_sync());
    list.add(present_min_ver_sync);
    if (present_min_ver_sync)
      list.add(min_ver_sync);

    boolean present_min_ver_dock = true && (isSetMin_ver_dock());
    list.add(present_min_ver_dock);
    if (present_min_ver_dock)
      list.add(min_ver_dock);

    boolean present_atmel_serial_number = true && (isSetAtmel_serial_number());
    list.add(present_atmel_serial_number);
    if (present_atmel_serial_number)
      list.add(atmel_serial_number);

    boolean present_wifi_mac = true && (isSetWifi_mac());
    list.add(present_wifi_mac);
    if (present_wifi_mac)
      list.add(wifi_mac);

    boolean present_ble_mac = true && (isSetBle_mac());
    list.add(present_ble_mac);
    if (present_ble_mac)
      list.add(ble_mac);

    // Uses the presence bit, matching equals; a clear bit adds only false and leaves out the
    // stored boolean.
    boolean present_wac_unconfigured = true && (isSetWac_unconfigured());
    list.add(present_wac_unconfigured);
    if (present_wac_unconfigured)
      list.add(wac_unconfigured);

    boolean present_mount_serial = true && (isSetMount_serial());
    list.add(present_mount_serial);
    if (present_mount_serial)
      list.add(mount_serial);

    boolean present_auth_type = true && (isSetAuth_type());
    list.add(present_auth_type);
    if (present_auth_type)
      list.add(auth_type.value);

    return list.hashCode();
  }

  @Override
  public int compareTo(Identity other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Boolean comparison puts unset before set. Example: if this record has device_type and the
    // other does not, TRUE.compareTo(false) gives 1 and this record sorts after the other.
    lastComparison = Boolean.valueOf(isSetDevice_type()).compareTo(other.isSetDevice_type());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDevice_type()) {
      lastComparison = TBaseHelper.compareTo(this.device_type, other.device_type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDevice_type_str()).compareTo(other.isSetDevice_type_str());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDevice_type_str()) {
      lastComparison = TBaseHelper.compareTo(this.device_type_str, other.device_type_str);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFirmware_version()).compareTo(other.isSetFirmware_version());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFirmware_version()) {
      lastComparison = TBaseHelper.compareTo(this.firmware_version, other.firmware_version);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Unlike equals and hashCode, the date's presence bit is checked here before its value, so the
    // three methods can disagree about a date whose bit is clear.
    lastComparison = Boolean.valueOf(isSetManufacturing_date()).compareTo(other.isSetManufacturing_date());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManufacturing_date()) {
      lastComparison = TBaseHelper.compareTo(this.manufacturing_date, other.manufacturing_date);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSerial_number()).compareTo(other.isSetSerial_number());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSerial_number()) {
      lastComparison = TBaseHelper.compareTo(this.serial_number, other.serial_number);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHardware_version()).compareTo(other.isSetHardware_version());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHardware_version()) {
      lastComparison = TBaseHelper.compareTo(this.hardware_version, other.hardware_version);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSigned_certificate()).compareTo(other.isSetSigned_certificate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSigned_certificate()) {
      lastComparison = TBaseHelper.compareTo(this.signed_certificate, other.signed_certificate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMin_ver_mobile()).compareTo(other.isSetMin_ver_mobile());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMin_ver_mobile()) {
      lastComparison = TBaseHelper.compareTo(this.min_ver_mobile, other.min_ver_mobile);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMin_ver_sync()).compareTo(other.isSetMin_ver_sync());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMin_ver_sync()) {
      lastComparison = TBaseHelper.compareTo(this.min_ver_sync, other.min_ver_sync);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMin_ver_dock()).compareTo(other.isSetMin_ver_dock());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMin_ver_dock()) {
      lastComparison = TBaseHelper.compareTo(this.min_ver_dock, other.min_ver_dock);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAtmel_serial_number()).compareTo(other.isSetAtmel_serial_number());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAtmel_serial_number()) {
      lastComparison = TBaseHelper.compareTo(this.atmel_serial_number, other.atmel_serial_number);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWifi_mac()).compareTo(other.isSetWifi_mac());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWifi_mac()) {
      lastComparison = TBaseHelper.compareTo(this.wifi_mac, other.wifi_mac);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBle_mac()).compareTo(other.isSetBle_mac());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBle_mac()) {
      lastComparison = TBaseHelper.compareTo(this.ble_mac, other.ble_mac);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWac_unconfigured()).compareTo(other.isSetWac_unconfigured());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWac_unconfigured()) {
      lastComparison = TBaseHelper.compareTo(this.wac_unconfigured, other.wac_unconfigured);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMount_serial()).compareTo(other.isSetMount_serial());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMount_serial()) {
      lastComparison = TBaseHelper.compareTo(this.mount_serial, other.mount_serial);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAuth_type()).compareTo(other.isSetAuth_type());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAuth_type()) {
      lastComparison = TBaseHelper.compareTo(this.auth_type, other.auth_type);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Does a linear scan over the sixteen constants and returns null for an id that matches none of
   * them, such as 0 or 17.
   */
  public _Fields fieldForId(int fieldId) {
    for (_Fields field : _Fields.values()) {
      if (field.getThriftFieldId() == fieldId) {
        return field;
      }
    }
    return null;
  }

  public void read(TProtocol iprot) throws TException {
    // The factory builds a new scheme object on every call; the scheme then reads the fields
    // straight into this instance.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("Identity(");
    boolean first = true;

    sb.append("device_type:");
    if (this.device_type == null) {
      sb.append("null");
    } else {
      sb.append(this.device_type);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("device_type_str:");
    if (this.device_type_str == null) {
      sb.append("null");
    } else {
      sb.append(this.device_type_str);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("firmware_version:");
    if (this.firmware_version == null) {
      sb.append("null");
    } else {
      sb.append(this.firmware_version);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("manufacturing_date:");
    sb.append(this.manufacturing_date);
    first = false;
    if (!first) sb.append(", ");
    sb.append("serial_number:");
    if (this.serial_number == null) {
      sb.append("null");
    } else {
      sb.append(this.serial_number);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("hardware_version:");
    if (this.hardware_version == null) {
      sb.append("null");
    } else {
      sb.append(this.hardware_version);
    }
    first = false;
    // The optional blocks from here on follow one pattern: test presence, add a separator, then
    // add the name and value.
    if (isSetSigned_certificate()) {
      if (!first) sb.append(", ");
      sb.append("signed_certificate:");
      if (this.signed_certificate == null) {
        sb.append("null");
      } else {
        // Prints the certificate's bytes through TBaseHelper's formatter rather than through
        // ByteBuffer's own toString.
        TBaseHelper.toString(this.signed_certificate, sb);
      }
      first = false;
    }
    if (isSetMin_ver_mobile()) {
      if (!first) sb.append(", ");
      sb.append("min_ver_mobile:");
      if (this.min_ver_mobile == null) {
        sb.append("null");
      } else {
        sb.append(this.min_ver_mobile);
      }
      first = false;
    }
    if (isSetMin_ver_sync()) {
      if (!first) sb.append(", ");
      sb.append("min_ver_sync:");
      if (this.min_ver_sync == null) {
        sb.append("null");
      } else {
        sb.append(this.min_ver_sync);
      }
      first = false;
    }
    if (isSetMin_ver_dock()) {
      if (!first) sb.append(", ");
      sb.append("min_ver_dock:");
      if (this.min_ver_dock == null) {
        sb.append("null");
      } else {
        sb.append(this.min_ver_dock);
      }
      first = false;
    }
    if (isSetAtmel_serial_number()) {
      if (!first) sb.append(", ");
      sb.append("atmel_serial_number:");
      if (this.atmel_serial_number == null) {
        sb.append("null");
      } else {
        sb.append(this.atmel_serial_number);
      }
      first = false;
    }
    if (isSetWifi_mac()) {
      if (!first) sb.append(", ");
      sb.append("wifi_mac:");
      if (this.wifi_mac == null) {
        sb.append("null");
      } else {
        sb.append(this.wifi_mac);
      }
      first = false;
    }
    if (isSetBle_mac()) {
      if (!first) sb.append(", ");
      sb.append("ble_mac:");
      if (this.ble_mac == null) {
        sb.append("null");
      } else {
        sb.append(this.ble_mac);
      }
      first = false;
    }
    // Printed only when bit 1 is set, so an unset flag leaves no trace in the output, even if the
    // stored value is true.
    if (isSetWac_unconfigured()) {
      if (!first) sb.append(", ");
      sb.append("wac_unconfigured:");
      sb.append(this.wac_unconfigured);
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
    if (isSetAuth_type()) {
      if (!first) sb.append(", ");
      sb.append("auth_type:");
      if (this.auth_type == null) {
        sb.append("null");
      } else {
        sb.append(this.auth_type);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // Throws TProtocolException naming the first required reference field found null, and includes
    // the full toString output in the message. The date is not checked here because a primitive is
    // never null; the standard reader checks its bit separately.
    if (device_type == null) {
      throw new TProtocolException("Required field 'device_type' was not present! Struct: " + toString());
    }
    if (device_type_str == null) {
      throw new TProtocolException("Required field 'device_type_str' was not present! Struct: " + toString());
    }
    if (firmware_version == null) {
      throw new TProtocolException("Required field 'firmware_version' was not present! Struct: " + toString());
    }
    if (serial_number == null) {
      throw new TProtocolException("Required field 'serial_number' was not present! Struct: " + toString());
    }
    if (hardware_version == null) {
      throw new TProtocolException("Required field 'hardware_version' was not present! Struct: " + toString());
    }
    // The null check on firmware_version always passes at this point, because a null value already
    // threw above. Optional nested structs are validated only when present.
    if (firmware_version != null) {
      firmware_version.validate();
    }
    if (min_ver_mobile != null) {
      min_ver_mobile.validate();
    }
    if (min_ver_sync != null) {
      min_ver_sync.validate();
    }
    if (min_ver_dock != null) {
      min_ver_dock.validate();
    }
  }

  /**
   * Hands out a new scheme object on each call; the scheme objects keep no fields of their own.
   */
  public static class IdentityStandardSchemeFactory implements SchemeFactory {
    public IdentityStandardScheme getScheme() {
      return new IdentityStandardScheme();
    }
  }

  /**
   * Writes each field with its id and type tag, so the reader accepts fields in any order, ignores
   * unknown ids and skips values of an unexpected type.
   */
  public static class IdentityStandardScheme extends StandardScheme<Identity> {

    /**
     * Reads field headers until a STOP header arrives. The struct is not cleared first, so any
     * field absent from the stream keeps the value the object held before, and a reused object can
     * carry over old optional values.
     */
    public void read(TProtocol iprot, Identity struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Dispatches on the field id. If an id appears twice in the stream, the later value
        // overwrites the earlier one.
        switch (schemeField.id) {
          case 1: // DEVICE_TYPE
            if (schemeField.type == TType.I32) {
              struct.device_type = DeviceType.findByValue(iprot.readI32());
              struct.setDevice_typeIsSet(true);
            } else { 
              // A known id with an unexpected wire type is consumed and dropped, so the stream
              // stays aligned for the next header. Integer.MAX_VALUE is passed as the depth limit
              // for skipping nested values.
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 2: // DEVICE_TYPE_STR
            if (schemeField.type == TType.STRING) {
              struct.device_type_str = iprot.readString();
              struct.setDevice_type_strIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 3: // FIRMWARE_VERSION
            if (schemeField.type == TType.STRUCT) {
              // A fresh Version is allocated before reading, so the nested read never merges into
              // an object the struct already held; the MinVersion cases below do the same.
              struct.firmware_version = new Version();
              struct.firmware_version.read(iprot);
              struct.setFirmware_versionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 4: // MANUFACTURING_DATE
            if (schemeField.type == TType.I64) {
              struct.manufacturing_date = iprot.readI64();
              struct.setManufacturing_dateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 5: // SERIAL_NUMBER
            if (schemeField.type == TType.STRING) {
              struct.serial_number = iprot.readString();
              struct.setSerial_numberIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 6: // HARDWARE_VERSION
            if (schemeField.type == TType.STRING) {
              struct.hardware_version = iprot.readString();
              struct.setHardware_versionIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 7: // SIGNED_CERTIFICATE
            if (schemeField.type == TType.STRING) {
              // The header carries the STRING tag, but the value is read as binary and stored as a
              // ByteBuffer.
              struct.signed_certificate = iprot.readBinary();
              struct.setSigned_certificateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 8: // MIN_VER_MOBILE
            if (schemeField.type == TType.STRUCT) {
              struct.min_ver_mobile = new MinVersion();
              struct.min_ver_mobile.read(iprot);
              struct.setMin_ver_mobileIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 9: // MIN_VER_SYNC
            if (schemeField.type == TType.STRUCT) {
              struct.min_ver_sync = new MinVersion();
              struct.min_ver_sync.read(iprot);
              struct.setMin_ver_syncIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 10: // MIN_VER_DOCK
            if (schemeField.type == TType.STRUCT) {
              struct.min_ver_dock = new MinVersion();
              struct.min_ver_dock.read(iprot);
              struct.setMin_ver_dockIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 11: // ATMEL_SERIAL_NUMBER
            if (schemeField.type == TType.STRING) {
              struct.atmel_serial_number = iprot.readString();
              struct.setAtmel_serial_numberIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 12: // WIFI_MAC
            if (schemeField.type == TType.STRING) {
              struct.wifi_mac = iprot.readString();
              struct.setWifi_macIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 13: // BLE_MAC
            if (schemeField.type == TType.STRING) {
              struct.ble_mac = iprot.readString();
              struct.setBle_macIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 14: // WAC_UNCONFIGURED
            if (schemeField.type == TType.BOOL) {
              struct.wac_unconfigured = iprot.readBool();
              struct.setWac_unconfiguredIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 15: // MOUNT_SERIAL
            if (schemeField.type == TType.STRING) {
              struct.mount_serial = iprot.readString();
              struct.setMount_serialIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 16: // AUTH_TYPE
            if (schemeField.type == TType.I32) {
              struct.auth_type = AuthenticationType.findByValue(iprot.readI32());
              struct.setAuth_typeIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          // Ids this class doesn't know are consumed and dropped, so a stream carrying extra
          // fields still parses.
          default:
            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        // Called after every field, including skipped ones, so the protocol's field framing stays
        // balanced.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // The required date has to be checked here, because validate cannot tell an unread primitive
      // from a zero. A stream without id 4 therefore fails with TProtocolException before the
      // reference checks in validate run.
      if (!struct.isSetManufacturing_date()) {
        throw new TProtocolException("Required field 'manufacturing_date' was not found in serialized data! Struct: " + struct.toString());
      }
      struct.validate();
    }

    public void write(TProtocol oprot, Identity struct) throws TException {
      // Runs validate before anything is written, so an invalid record throws without putting a
      // partial struct on the wire.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Required reference fields are guarded by a null check only, though validate has already
      // ensured they are non-null.
      if (struct.device_type != null) {
        oprot.writeFieldBegin(DEVICE_TYPE_FIELD_DESC);
        oprot.writeI32(struct.device_type.value);
        oprot.writeFieldEnd();
      }
      if (struct.device_type_str != null) {
        oprot.writeFieldBegin(DEVICE_TYPE_STR_FIELD_DESC);
        oprot.writeString(struct.device_type_str);
        oprot.writeFieldEnd();
      }
      if (struct.firmware_version != null) {
        oprot.writeFieldBegin(FIRMWARE_VERSION_FIELD_DESC);
        struct.firmware_version.write(oprot);
        oprot.writeFieldEnd();
      }
      // The date is written unconditionally, even when its presence bit is clear, in which case
      // the stored value, often 0, is sent.
      oprot.writeFieldBegin(MANUFACTURING_DATE_FIELD_DESC);
      oprot.writeI64(struct.manufacturing_date);
      oprot.writeFieldEnd();
      if (struct.serial_number != null) {
        oprot.writeFieldBegin(SERIAL_NUMBER_FIELD_DESC);
        oprot.writeString(struct.serial_number);
        oprot.writeFieldEnd();
      }
      if (struct.hardware_version != null) {
        oprot.writeFieldBegin(HARDWARE_VERSION_FIELD_DESC);
        oprot.writeString(struct.hardware_version);
        oprot.writeFieldEnd();
      }
      if (struct.signed_certificate != null) {
        if (struct.isSetSigned_certificate()) {
          oprot.writeFieldBegin(SIGNED_CERTIFICATE_FIELD_DESC);
          oprot.writeBinary(struct.signed_certificate);
          oprot.writeFieldEnd();
        }
      }
      if (struct.min_ver_mobile != null) {
        if (struct.isSetMin_ver_mobile()) {
          oprot.writeFieldBegin(MIN_VER_MOBILE_FIELD_DESC);
          struct.min_ver_mobile.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.min_ver_sync != null) {
        if (struct.isSetMin_ver_sync()) {
          oprot.writeFieldBegin(MIN_VER_SYNC_FIELD_DESC);
          struct.min_ver_sync.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.min_ver_dock != null) {
        if (struct.isSetMin_ver_dock()) {
          oprot.writeFieldBegin(MIN_VER_DOCK_FIELD_DESC);
          struct.min_ver_dock.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.atmel_serial_number != null) {
        if (struct.isSetAtmel_serial_number()) {
          oprot.writeFieldBegin(ATMEL_SERIAL_NUMBER_FIELD_DESC);
          oprot.writeString(struct.atmel_serial_number);
          oprot.writeFieldEnd();
        }
      }
      if (struct.wifi_mac != null) {
        if (struct.isSetWifi_mac()) {
          oprot.writeFieldBegin(WIFI_MAC_FIELD_DESC);
          oprot.writeString(struct.wifi_mac);
          oprot.writeFieldEnd();
        }
      }
      if (struct.ble_mac != null) {
        if (struct.isSetBle_mac()) {
          oprot.writeFieldBegin(BLE_MAC_FIELD_DESC);
          oprot.writeString(struct.ble_mac);
          oprot.writeFieldEnd();
        }
      }
      // Written only when bit 1 is set; a false value with the bit set is still written, so a
      // reader can tell an explicit false from an absent field.
      if (struct.isSetWac_unconfigured()) {
        oprot.writeFieldBegin(WAC_UNCONFIGURED_FIELD_DESC);
        oprot.writeBool(struct.wac_unconfigured);
        oprot.writeFieldEnd();
      }
      if (struct.mount_serial != null) {
        if (struct.isSetMount_serial()) {
          oprot.writeFieldBegin(MOUNT_SERIAL_FIELD_DESC);
          oprot.writeString(struct.mount_serial);
          oprot.writeFieldEnd();
        }
      }
      if (struct.auth_type != null) {
        if (struct.isSetAuth_type()) {
          oprot.writeFieldBegin(AUTH_TYPE_FIELD_DESC);
          oprot.writeI32(struct.auth_type.value);
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the reader's field loop; without it the reader would try to parse
      // whatever follows as another field header.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  public static class IdentityTupleSchemeFactory implements SchemeFactory {
    public IdentityTupleScheme getScheme() {
      return new IdentityTupleScheme();
    }
  }

  /**
   * Writes no ids or type tags, only values in a fixed order, so writer and reader must agree
   * exactly on field order and bit positions. validate is not called on this path, so the caller
   * has to make sure the required fields are filled.
   */
  public static class IdentityTupleScheme extends TupleScheme<Identity> {

    @Override
    public void write(TProtocol prot, Identity struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // device_type is dereferenced directly, so a null device_type throws NullPointerException
      // before any byte is written.
      oprot.writeI32(struct.device_type.value);
      oprot.writeString(struct.device_type_str);
      struct.firmware_version.write(oprot);
      // Written without any presence marker; the reader always marks it set, so after a round trip
      // through this scheme the date counts as present even if its bit was clear here.
      oprot.writeI64(struct.manufacturing_date);
      oprot.writeString(struct.serial_number);
      oprot.writeString(struct.hardware_version);
      // Bit i stands for the i-th optional field in id order, ids 7 through 16 giving bits 0
      // through 9. Example: with only wifi_mac (id 12) and auth_type (id 16) set, bits 5 and 9 are
      // on.
      BitSet optionals = new BitSet();
      if (struct.isSetSigned_certificate()) {
        optionals.set(0);
      }
      if (struct.isSetMin_ver_mobile()) {
        optionals.set(1);
      }
      if (struct.isSetMin_ver_sync()) {
        optionals.set(2);
      }
      if (struct.isSetMin_ver_dock()) {
        optionals.set(3);
      }
      if (struct.isSetAtmel_serial_number()) {
        optionals.set(4);
      }
      if (struct.isSetWifi_mac()) {
        optionals.set(5);
      }
      if (struct.isSetBle_mac()) {
        optionals.set(6);
      }
      if (struct.isSetWac_unconfigured()) {
        optionals.set(7);
      }
      if (struct.isSetMount_serial()) {
        optionals.set(8);
      }
      if (struct.isSetAuth_type()) {
        optionals.set(9);
      }
      // Ten presence bits are written; the reader must request the same width, 10, or it will
      // misread the values that follow.
      oprot.writeBitSet(optionals, 10);
      // The optional values follow in the same order as their bits, so the reader can take them
      // one after another as it tests bits 0 through 9.
      if (struct.isSetSigned_certificate()) {
        oprot.writeBinary(struct.signed_certificate);
      }
      if (struct.isSetMin_ver_mobile()) {
        struct.min_ver_mobile.write(oprot);
      }
      if (struct.isSetMin_ver_sync()) {
        struct.min_ver_sync.write(oprot);
      }
      if (struct.isSetMin_ver_dock()) {
        struct.min_ver_dock.write(oprot);
      }
      if (struct.isSetAtmel_serial_number()) {
        oprot.writeString(struct.atmel_serial_number);
      }
      if (struct.isSetWifi_mac()) {
        oprot.writeString(struct.wifi_mac);
      }
      if (struct.isSetBle_mac()) {
        oprot.writeString(struct.ble_mac);
      }
      if (struct.isSetWac_unconfigured()) {
        oprot.writeBool(struct.wac_unconfigured);
      }
      if (struct.isSetMount_serial()) {
        oprot.writeString(struct.mount_serial);
      }
      if (struct.isSetAuth_type()) {
        oprot.writeI32(struct.auth_type.value);
      }
    }

    @Override
    public void read(TProtocol prot, Identity struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.device_type = DeviceType.findByValue(iprot.readI32());
      struct.setDevice_typeIsSet(true);
      struct.device_type_str = iprot.readString();
      struct.setDevice_type_strIsSet(true);
      struct.firmware_version = new Version();
      struct.firmware_version.read(iprot);
      struct.setFirmware_versionIsSet(true);
      struct.manufacturing_date = iprot.readI64();
      struct.setManufacturing_dateIsSet(true);
      struct.serial_number = iprot.readString();
      struct.setSerial_numberIsSet(true);
      struct.hardware_version = iprot.readString();
      struct.setHardware_versionIsSet(true);
      // The width must match the 10 used by the writer; a different width would shift every
      // optional value read after this point.
      BitSet incoming = iprot.readBitSet(10);
      if (incoming.get(0)) {
        struct.signed_certificate = iprot.readBinary();
        struct.setSigned_certificateIsSet(true);
      }
      if (incoming.get(1)) {
        struct.min_ver_mobile = new MinVersion();
        struct.min_ver_mobile.read(iprot);
        struct.setMin_ver_mobileIsSet(true);
      }
      if (incoming.get(2)) {
        struct.min_ver_sync = new MinVersion();
        struct.min_ver_sync.read(iprot);
        struct.setMin_ver_syncIsSet(true);
      }
      if (incoming.get(3)) {
        struct.min_ver_dock = new MinVersion();
        struct.min_ver_dock.read(iprot);
        struct.setMin_ver_dockIsSet(true);
      }
      if (incoming.get(4)) {
        struct.atmel_serial_number = iprot.readString();
        struct.setAtmel_serial_numberIsSet(true);
      }
      if (incoming.get(5)) {
        struct.wifi_mac = iprot.readString();
        struct.setWifi_macIsSet(true);
      }
      if (incoming.get(6)) {
        struct.ble_mac = iprot.readString();
        struct.setBle_macIsSet(true);
      }
      if (incoming.get(7)) {
        struct.wac_unconfigured = iprot.readBool();
        struct.setWac_unconfiguredIsSet(true);
      }
      if (incoming.get(8)) {
        struct.mount_serial = iprot.readString();
        struct.setMount_serialIsSet(true);
      }
      if (incoming.get(9)) {
        // auth_type is the last value in the stream, so any data after it belongs to whatever the
        // caller reads next.
        struct.auth_type = AuthenticationType.findByValue(iprot.readI32());
        struct.setAuth_typeIsSet(true);
      }
    }
  }

}
