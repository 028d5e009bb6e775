/*
 * Holds one engineering request as a set of optional fields and moves it to and from Apache Thrift
 * protocols. Presence is tracked in two ways: object fields count as set when non-null, while the
 * nine primitive fields each keep a bit in __isset_bitfield, so a primitive is present only once
 * its setter or a reader sets its bit. Callers serialize through read and write, which pick a
 * StandardScheme or TupleScheme coder from the static schemes map by the protocol's scheme class.
 * The standard coder tags each field with its id and type; the tuple coder instead sends an 18-bit
 * presence mask followed by bare values. Equality, hashing, ordering and toString all use the same
 * presence checks, so unset fields never affect them.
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

/**
 * Engineering actions.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class EngineeringAction implements org.apache.thrift.TBase<EngineeringAction, EngineeringAction._Fields>, java.io.Serializable, Cloneable, Comparable<EngineeringAction> {
  // Struct descriptor passed to writeStructBegin by the standard writer; the tuple writer sends no
  // struct header at all.
  public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("EngineeringAction");

  // Each descriptor pairs a field's wire name, wire type and numeric id. The standard writer emits
  // it before the value, and the reader matches incoming fields by id alone, so changing an id
  // breaks compatibility with any peer already using the old one.
  public static final org.apache.thrift.protocol.TField INSERT_INTO_DEVICE_LOG_FIELD_DESC = new org.apache.thrift.protocol.TField("insert_into_device_log", org.apache.thrift.protocol.TType.STRING, (short)1);
  public static final org.apache.thrift.protocol.TField ECHO_FIELD_DESC = new org.apache.thrift.protocol.TField("echo", org.apache.thrift.protocol.TType.STRING, (short)2);
  // Enum-typed fields such as op travel as I32 codes, written from getValue() and turned back into
  // constants through findByValue when read.
  public static final org.apache.thrift.protocol.TField OP_FIELD_DESC = new org.apache.thrift.protocol.TField("op", org.apache.thrift.protocol.TType.I32, (short)3);
  // usb carries its UsbMode code in the same way as op; the Java enum class is named only in
  // metaDataMap.
  public static final org.apache.thrift.protocol.TField USB_FIELD_DESC = new org.apache.thrift.protocol.TField("usb", org.apache.thrift.protocol.TType.I32, (short)4);
  public static final org.apache.thrift.protocol.TField CONSOLE_CMD_FIELD_DESC = new org.apache.thrift.protocol.TField("console_cmd", org.apache.thrift.protocol.TType.STRING, (short)5);
  // Ids jump from 5 to 9 here. Ids 6 to 8 have no field, so findByThriftId returns null for them
  // and the standard reader skips them like any other unknown id.
  public static final org.apache.thrift.protocol.TField ENABLE_FIELD_DESC = new org.apache.thrift.protocol.TField("enable", org.apache.thrift.protocol.TType.BOOL, (short)9);
  public static final org.apache.thrift.protocol.TField BLE_ADV_WINDOW_INTERVAL_FIELD_DESC = new org.apache.thrift.protocol.TField("ble_adv_window_interval", org.apache.thrift.protocol.TType.I16, (short)10);
  public static final org.apache.thrift.protocol.TField BLE_SCAN_WINDOW_INTERVAL_FIELD_DESC = new org.apache.thrift.protocol.TField("ble_scan_window_interval", org.apache.thrift.protocol.TType.I16, (short)11);
  public static final org.apache.thrift.protocol.TField BLE_ADV_SCAN_TIMER_MS_FIELD_DESC = new org.apache.thrift.protocol.TField("ble_adv_scan_timer_ms", org.apache.thrift.protocol.TType.I16, (short)12);
  // Nested structs are written by calling their own write method between writeFieldBegin and
  // writeFieldEnd, rather than by writing a primitive value.
  public static final org.apache.thrift.protocol.TField TRANSFER_BLOCK_FIELD_DESC = new org.apache.thrift.protocol.TField("transfer_block", org.apache.thrift.protocol.TType.STRUCT, (short)13);
  public static final org.apache.thrift.protocol.TField CHARGER_CURRENT_LIMIT_FIELD_DESC = new org.apache.thrift.protocol.TField("charger_current_limit", org.apache.thrift.protocol.TType.I16, (short)14);
  public static final org.apache.thrift.protocol.TField DEVICE_TYPE_OVERRIDE_FIELD_DESC = new org.apache.thrift.protocol.TField("device_type_override", org.apache.thrift.protocol.TType.I32, (short)15);
  public static final org.apache.thrift.protocol.TField I2C_AUDIT_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("i2c_audit_enabled", org.apache.thrift.protocol.TType.BOOL, (short)16);
  public static final org.apache.thrift.protocol.TField CHARGER_CAPACITY_LIMIT_FIELD_DESC = new org.apache.thrift.protocol.TField("charger_capacity_limit", org.apache.thrift.protocol.TType.I16, (short)17);
  public static final org.apache.thrift.protocol.TField PRINTK_TO_UART_FIELD_DESC = new org.apache.thrift.protocol.TField("printk_to_uart", org.apache.thrift.protocol.TType.BOOL, (short)18);
  public static final org.apache.thrift.protocol.TField EMULATOR_ACTION_FIELD_DESC = new org.apache.thrift.protocol.TField("emulator_action", org.apache.thrift.protocol.TType.STRUCT, (short)19);
  public static final org.apache.thrift.protocol.TField ADAT_MARKER_FIELD_DESC = new org.apache.thrift.protocol.TField("adat_marker", org.apache.thrift.protocol.TType.STRING, (short)20);
  // The highest id in use is 21; findByThriftId has a case for each of the 18 ids declared above.
  public static final org.apache.thrift.protocol.TField UART_ENABLED_FIELD_DESC = new org.apache.thrift.protocol.TField("uart_enabled", org.apache.thrift.protocol.TType.BOOL, (short)21);

  // Keyed by scheme class so that read and write can look up the coder from TProtocol.getScheme().
  // Only the two classes registered below resolve; any other class would get null from this
  // lookup.
  public static final Map<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new HashMap<Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory>();
  static {
    // Factories rather than coder instances are stored, so each read or write call asks its
    // factory for a new coder object.
    schemes.put(org.apache.thrift.scheme.StandardScheme.class, new EngineeringActionStandardSchemeFactory());
    schemes.put(org.apache.thrift.scheme.TupleScheme.class, new EngineeringActionTupleSchemeFactory());
  }

  /**
   * Log insertion message.
   */
  public String insert_into_device_log; // optional
  // Unlike the primitive fields below, object fields such as this string need no presence bit:
  // null means unset and any non-null value counts as set.
  public String echo; // optional
  /**
   * 
   * @see EngineeringOp
   */
  public EngineeringOp op; // optional
  /**
   * USB setting.
   * 
   * @see UsbMode
   */
  public UsbMode usb; // optional
  public String console_cmd; // optional
  // Primitive fields cannot be null, so whether they were assigned is kept in __isset_bitfield.
  // While its bit is clear, the stored value may be a default or a leftover from before an unset.
  public boolean enable; // optional
  // The BLE values are signed 16-bit shorts with range -32768 to 32767; a caller that casts 40000
  // to short would store -25536, and that is what goes on the wire.
  public short ble_adv_window_interval; // optional
  public short ble_scan_window_interval; // optional
  public short ble_adv_scan_timer_ms; // optional
  /**
   * Write a block to a transfer.
   */
  public FileTransferBlock transfer_block; // optional
  /**
   * New charger current limit.
   */
  public short charger_current_limit; // optional
  /**
   * Device type override.
   * 
   * @see DeviceTypeOverride
   */
  public DeviceTypeOverride device_type_override; // optional
  /**
   * Audit I2C transactions?
   */
  public boolean i2c_audit_enabled; // optional
  /**
   * Battery capacity limit.
   */
  public short charger_capacity_limit; // optional
  public boolean printk_to_uart; // optional
  // Second nested struct. Like transfer_block, it is rebuilt through its own copy constructor when
  // this action is copied, and it is checked by validate.
  public EmulatorAction emulator_action; // optional
  public String adat_marker; // optional
  public boolean uart_enabled; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    /**
     * Log insertion message.
     */
    INSERT_INTO_DEVICE_LOG((short)1, "insert_into_device_log"),
    ECHO((short)2, "echo"),
    /**
     * 
     * @see EngineeringOp
     */
    OP((short)3, "op"),
    /**
     * USB setting.
     * 
     * @see UsbMode
     */
    USB((short)4, "usb"),
    CONSOLE_CMD((short)5, "console_cmd"),
    ENABLE((short)9, "enable"),
    BLE_ADV_WINDOW_INTERVAL((short)10, "ble_adv_window_interval"),
    BLE_SCAN_WINDOW_INTERVAL((short)11, "ble_scan_window_interval"),
    BLE_ADV_SCAN_TIMER_MS((short)12, "ble_adv_scan_timer_ms"),
    /**
     * Write a block to a transfer.
     */
    TRANSFER_BLOCK((short)13, "transfer_block"),
    /**
     * New charger current limit.
     */
    CHARGER_CURRENT_LIMIT((short)14, "charger_current_limit"),
    /**
     * Device type override.
     * 
     * @see DeviceTypeOverride
     */
    DEVICE_TYPE_OVERRIDE((short)15, "device_type_override"),
    /**
     * Audit I2C transactions?
     */
    I2C_AUDIT_ENABLED((short)16, "i2c_audit_enabled"),
    /**
     * Battery capacity limit.
     */
    CHARGER_CAPACITY_LIMIT((short)17, "charger_capacity_limit"),
    PRINTK_TO_UART((short)18, "printk_to_uart"),
    EMULATOR_ACTION((short)19, "emulator_action"),
    ADAT_MARKER((short)20, "adat_marker"),
    UART_ENABLED((short)21, "uart_enabled");

    /**
     * Lookup from wire name to constant, filled once in the static block below. The 18 names are
     * distinct, so no entry overwrites another.
     */
    public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf walks the constants in declaration order, so each of the 18 names is
      // registered before any lookup can run.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    @SuppressWarnings("unused")
    public static _Fields findByThriftId(int fieldId) {
      // A switch on the numeric id instead of a map lookup. An id with no case, such as 6 or 99,
      // falls to default and returns null.
      switch(fieldId) {
        case 1: // INSERT_INTO_DEVICE_LOG
          return INSERT_INTO_DEVICE_LOG;
        case 2: // ECHO
          return ECHO;
        case 3: // OP
          return OP;
        case 4: // USB
          return USB;
        case 5: // CONSOLE_CMD
          return CONSOLE_CMD;
        case 9: // ENABLE
          return ENABLE;
        case 10: // BLE_ADV_WINDOW_INTERVAL
          return BLE_ADV_WINDOW_INTERVAL;
        case 11: // BLE_SCAN_WINDOW_INTERVAL
          return BLE_SCAN_WINDOW_INTERVAL;
        case 12: // BLE_ADV_SCAN_TIMER_MS
          return BLE_ADV_SCAN_TIMER_MS;
        case 13: // TRANSFER_BLOCK
          return TRANSFER_BLOCK;
        case 14: // CHARGER_CURRENT_LIMIT
          return CHARGER_CURRENT_LIMIT;
        case 15: // DEVICE_TYPE_OVERRIDE
          return DEVICE_TYPE_OVERRIDE;
        case 16: // I2C_AUDIT_ENABLED
          return I2C_AUDIT_ENABLED;
        case 17: // CHARGER_CAPACITY_LIMIT
          return CHARGER_CAPACITY_LIMIT;
        case 18: // PRINTK_TO_UART
          return PRINTK_TO_UART;
        case 19: // EMULATOR_ACTION
          return EMULATOR_ACTION;
        case 20: // ADAT_MARKER
          return ADAT_MARKER;
        case 21: // UART_ENABLED
          return UART_ENABLED;
        default:
          return null;
      }
    }

    /**
     * Stored as a short to match the wire field id type; getThriftFieldId returns it unchanged.
     */
    private final short _thriftId;
    public final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      // _fieldName is public and final, and getFieldName returns the same string that byName uses
      // as its key.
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
  private static final int __ENABLE_ISSET_ID = 0;
  // Bit positions within __isset_bitfield for the primitive fields, numbered 0 to 8 in declaration
  // order. They are unrelated to both the wire ids and the tuple mask positions.
  private static final int __BLE_ADV_WINDOW_INTERVAL_ISSET_ID = 1;
  private static final int __BLE_SCAN_WINDOW_INTERVAL_ISSET_ID = 2;
  private static final int __BLE_ADV_SCAN_TIMER_MS_ISSET_ID = 3;
  private static final int __CHARGER_CURRENT_LIMIT_ISSET_ID = 4;
  private static final int __I2C_AUDIT_ENABLED_ISSET_ID = 5;
  private static final int __CHARGER_CAPACITY_LIMIT_ISSET_ID = 6;
  private static final int __PRINTK_TO_UART_ISSET_ID = 7;
  private static final int __UART_ENABLED_ISSET_ID = 8;
  // Holds one presence bit per primitive field, and nine bits fit in a short. Example:
  // setEnable(true) followed by setCharger_current_limit((short)500) sets bits 0 and 4, giving 1 +
  // 16 = 17. The field is public and the copy constructor copies it whole, so writing it directly
  // changes what the isSet methods report.
  public short __isset_bitfield = 0;
  // Lists all 18 fields, because every field of this struct is optional. The tuple coders use the
  // same order for their bit positions, from 0 for insert_into_device_log through 17 for
  // uart_enabled.
  private static final _Fields optionals[] = {_Fields.INSERT_INTO_DEVICE_LOG,_Fields.ECHO,_Fields.OP,_Fields.USB,_Fields.CONSOLE_CMD,_Fields.ENABLE,_Fields.BLE_ADV_WINDOW_INTERVAL,_Fields.BLE_SCAN_WINDOW_INTERVAL,_Fields.BLE_ADV_SCAN_TIMER_MS,_Fields.TRANSFER_BLOCK,_Fields.CHARGER_CURRENT_LIMIT,_Fields.DEVICE_TYPE_OVERRIDE,_Fields.I2C_AUDIT_ENABLED,_Fields.CHARGER_CAPACITY_LIMIT,_Fields.PRINTK_TO_UART,_Fields.EMULATOR_ACTION,_Fields.ADAT_MARKER,_Fields.UART_ENABLED};
  // Read-only map from each field to its name, requirement and type metadata, built once in the
  // static block below.
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    // An EnumMap keeps its entries in the enum's declaration order, so iteration follows the field
    // order.
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.INSERT_INTO_DEVICE_LOG, new org.apache.thrift.meta_data.FieldMetaData("insert_into_device_log", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ECHO, new org.apache.thrift.meta_data.FieldMetaData("echo", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    // Enum fields carry EnumMetaData that names their Java enum class, while the wire type used by
    // the coders is I32.
    tmpMap.put(_Fields.OP, new org.apache.thrift.meta_data.FieldMetaData("op", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, EngineeringOp.class)));
    tmpMap.put(_Fields.USB, new org.apache.thrift.meta_data.FieldMetaData("usb", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, UsbMode.class)));
    tmpMap.put(_Fields.CONSOLE_CMD, new org.apache.thrift.meta_data.FieldMetaData("console_cmd", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.ENABLE, new org.apache.thrift.meta_data.FieldMetaData("enable", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.BLE_ADV_WINDOW_INTERVAL, new org.apache.thrift.meta_data.FieldMetaData("ble_adv_window_interval", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.BLE_SCAN_WINDOW_INTERVAL, new org.apache.thrift.meta_data.FieldMetaData("ble_scan_window_interval", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.BLE_ADV_SCAN_TIMER_MS, new org.apache.thrift.meta_data.FieldMetaData("ble_adv_scan_timer_ms", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    // Struct fields record their nested class through StructMetaData.
    tmpMap.put(_Fields.TRANSFER_BLOCK, new org.apache.thrift.meta_data.FieldMetaData("transfer_block", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, FileTransferBlock.class)));
    tmpMap.put(_Fields.CHARGER_CURRENT_LIMIT, new org.apache.thrift.meta_data.FieldMetaData("charger_current_limit", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.DEVICE_TYPE_OVERRIDE, new org.apache.thrift.meta_data.FieldMetaData("device_type_override", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, DeviceTypeOverride.class)));
    tmpMap.put(_Fields.I2C_AUDIT_ENABLED, new org.apache.thrift.meta_data.FieldMetaData("i2c_audit_enabled", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.CHARGER_CAPACITY_LIMIT, new org.apache.thrift.meta_data.FieldMetaData("charger_capacity_limit", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I16)));
    tmpMap.put(_Fields.PRINTK_TO_UART, new org.apache.thrift.meta_data.FieldMetaData("printk_to_uart", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    tmpMap.put(_Fields.EMULATOR_ACTION, new org.apache.thrift.meta_data.FieldMetaData("emulator_action", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, EmulatorAction.class)));
    tmpMap.put(_Fields.ADAT_MARKER, new org.apache.thrift.meta_data.FieldMetaData("adat_marker", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.UART_ENABLED, new org.apache.thrift.meta_data.FieldMetaData("uart_enabled", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.BOOL)));
    // Wrapped as unmodifiable before it is published, so a later put throws instead of changing
    // metadata that other code shares.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map with the Thrift library's registry, keyed by this class. This runs once,
    // during class initialization.
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(EngineeringAction.class, metaDataMap);
  }

  // Leaves every field unset: references are null and __isset_bitfield is zero.
  public EngineeringAction() {
  }

  // Copy constructor. The bitfield is copied first so that the primitive values copied below keep
  // their presence. Strings and enum constants are shared by reference because both are immutable,
  // while each of the two nested structs gets a new instance built by its own copy constructor.
  public EngineeringAction(
    EngineeringAction other) {
    __isset_bitfield = other.__isset_bitfield;
    if (other.isSetInsert_into_device_log()) {
      this.insert_into_device_log = other.insert_into_device_log;
    }
    if (other.isSetEcho()) {
      this.echo = other.echo;
    }
    if (other.isSetOp()) {
      this.op = other.op;
    }
    if (other.isSetUsb()) {
      this.usb = other.usb;
    }
    if (other.isSetConsole_cmd()) {
      this.console_cmd = other.console_cmd;
    }
    // Primitives are copied without a check; whether they count as set depends only on the
    // bitfield already copied above.
    this.enable = other.enable;
    this.ble_adv_window_interval = other.ble_adv_window_interval;
    this.ble_scan_window_interval = other.ble_scan_window_interval;
    this.ble_adv_scan_timer_ms = other.ble_adv_scan_timer_ms;
    if (other.isSetTransfer_block()) {
      // A new FileTransferBlock instance is built from the source's block instead of sharing the
      // same object.
      this.transfer_block = new FileTransferBlock(other.transfer_block);
    }
    this.charger_current_limit = other.charger_current_limit;
    if (other.isSetDevice_type_override()) {
      this.device_type_override = other.device_type_override;
    }
    this.i2c_audit_enabled = other.i2c_audit_enabled;
    this.charger_capacity_limit = other.charger_capacity_limit;
    this.printk_to_uart = other.printk_to_uart;
    if (other.isSetEmulator_action()) {
      this.emulator_action = new EmulatorAction(other.emulator_action);
    }
    if (other.isSetAdat_marker()) {
      this.adat_marker = other.adat_marker;
    }
    this.uart_enabled = other.uart_enabled;
  }

  // Delegates to the copy constructor, so the result reports exactly the same set of present
  // fields as this object.
  public EngineeringAction deepCopy() {
    return new EngineeringAction(this);
  }

  // Restores the freshly constructed state: each presence bit is cleared and each primitive is
  // also zeroed. The unset methods differ here, because they leave the old primitive value in
  // place.
  public void clear() {
    this.insert_into_device_log = null;
    this.echo = null;
    this.op = null;
    this.usb = null;
    this.console_cmd = null;
    setEnableIsSet(false);
    this.enable = false;
    setBle_adv_window_intervalIsSet(false);
    this.ble_adv_window_interval = 0;
    setBle_scan_window_intervalIsSet(false);
    this.ble_scan_window_interval = 0;
    setBle_adv_scan_timer_msIsSet(false);
    this.ble_adv_scan_timer_ms = 0;
    this.transfer_block = null;
    setCharger_current_limitIsSet(false);
    this.charger_current_limit = 0;
    this.device_type_override = null;
    setI2c_audit_enabledIsSet(false);
    this.i2c_audit_enabled = false;
    setCharger_capacity_limitIsSet(false);
    this.charger_capacity_limit = 0;
    setPrintk_to_uartIsSet(false);
    this.printk_to_uart = false;
    this.emulator_action = null;
    this.adat_marker = null;
    setUart_enabledIsSet(false);
    this.uart_enabled = false;
  }

  /**
   * Log insertion message.
   */
  public String getInsert_into_device_log() {
    return this.insert_into_device_log;
  }

  /**
   * Log insertion message.
   */
  public void setInsert_into_device_log(String insert_into_device_log) {
    this.insert_into_device_log = insert_into_device_log;
  }

  public void unsetInsert_into_device_log() {
    // Same effect as calling setInsert_into_device_log(null).
    this.insert_into_device_log = null;
  }

  /** Returns true if field insert_into_device_log is set (has been assigned a value) and false otherwise */
  public boolean isSetInsert_into_device_log() {
    // Presence of a reference field is just a null test, so setInsert_into_device_log(null) also
    // makes the field unset.
    return this.insert_into_device_log != null;
  }

  // Passing true has no effect on a reference field, because presence follows the value; only
  // false, which nulls the field, changes anything. The readers call it with true right after
  // assigning a value.
  public void setInsert_into_device_logIsSet(boolean value) {
    if (!value) {
      this.insert_into_device_log = null;
    }
  }

  public String getEcho() {
    return this.echo;
  }

  public void setEcho(String echo) {
    this.echo = echo;
  }

  public void unsetEcho() {
    this.echo = null;
  }

  /** Returns true if field echo is set (has been assigned a value) and false otherwise */
  public boolean isSetEcho() {
    return this.echo != null;
  }

  public void setEchoIsSet(boolean value) {
    if (!value) {
      this.echo = null;
    }
  }

  /**
   * 
   * @see EngineeringOp
   */
  public EngineeringOp getOp() {
    return this.op;
  }

  /**
   * 
   * @see EngineeringOp
   */
  public void setOp(EngineeringOp op) {
    // Accepts null, which leaves op unset; the field then drops out of equals, hashCode, compareTo
    // and both writers.
    this.op = op;
  }

  public void unsetOp() {
    this.op = null;
  }

  /** Returns true if field op is set (has been assigned a value) and false otherwise */
  public boolean isSetOp() {
    return this.op != null;
  }

  public void setOpIsSet(boolean value) {
    if (!value) {
      this.op = null;
    }
  }

  /**
   * USB setting.
   * 
   * @see UsbMode
   */
  public UsbMode getUsb() {
    return this.usb;
  }

  /**
   * USB setting.
   * 
   * @see UsbMode
   */
  public void setUsb(UsbMode usb) {
    this.usb = usb;
  }

  public void unsetUsb() {
    this.usb = null;
  }

  /** Returns true if field usb is set (has been assigned a value) and false otherwise */
  public boolean isSetUsb() {
    return this.usb != null;
  }

  public void setUsbIsSet(boolean value) {
    if (!value) {
      this.usb = null;
    }
  }

  public String getConsole_cmd() {
    return this.console_cmd;
  }

  public void setConsole_cmd(String console_cmd) {
    // console_cmd is stored as given; the only rule this class applies to strings is that null
    // means absent.
    this.console_cmd = console_cmd;
  }

  public void unsetConsole_cmd() {
    this.console_cmd = null;
  }

  /** Returns true if field console_cmd is set (has been assigned a value) and false otherwise */
  public boolean isSetConsole_cmd() {
    return this.console_cmd != null;
  }

  public void setConsole_cmdIsSet(boolean value) {
    if (!value) {
      this.console_cmd = null;
    }
  }

  // Returns the stored value whether or not the bit is set. After unsetEnable it may still return
  // true, so check isSetEnable first when presence matters.
  public boolean isEnable() {
    return this.enable;
  }

  // Assigns the value and then marks it present. Both steps are needed because the standard and
  // tuple writers test only the bit, never the value.
  public void setEnable(boolean enable) {
    this.enable = enable;
    setEnableIsSet(true);
  }

  public void unsetEnable() {
    // EncodingUtils.clearBit returns a new short with bit 0 cleared. The result must be assigned
    // back because the short is passed by value.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __ENABLE_ISSET_ID);
  }

  /** Returns true if field enable is set (has been assigned a value) and false otherwise */
  public boolean isSetEnable() {
    // testBit checks the single bit at __ENABLE_ISSET_ID; for example, a bitfield of 17 reports
    // enable as set.
    return EncodingUtils.testBit(__isset_bitfield, __ENABLE_ISSET_ID);
  }

  public void setEnableIsSet(boolean value) {
    // setBit sets the bit when value is true and clears it when false, so this one method serves
    // both setEnable and clear.
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __ENABLE_ISSET_ID, value);
  }

  public short getBle_adv_window_interval() {
    return this.ble_adv_window_interval;
  }

  // A zero interval set here still counts as present and is serialized. By contrast, the stored
  // zero of an unset field is ignored.
  public void setBle_adv_window_interval(short ble_adv_window_interval) {
    this.ble_adv_window_interval = ble_adv_window_interval;
    setBle_adv_window_intervalIsSet(true);
  }

  public void unsetBle_adv_window_interval() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BLE_ADV_WINDOW_INTERVAL_ISSET_ID);
  }

  /** Returns true if field ble_adv_window_interval is set (has been assigned a value) and false otherwise */
  public boolean isSetBle_adv_window_interval() {
    return EncodingUtils.testBit(__isset_bitfield, __BLE_ADV_WINDOW_INTERVAL_ISSET_ID);
  }

  public void setBle_adv_window_intervalIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BLE_ADV_WINDOW_INTERVAL_ISSET_ID, value);
  }

  public short getBle_scan_window_interval() {
    return this.ble_scan_window_interval;
  }

  public void setBle_scan_window_interval(short ble_scan_window_interval) {
    this.ble_scan_window_interval = ble_scan_window_interval;
    setBle_scan_window_intervalIsSet(true);
  }

  public void unsetBle_scan_window_interval() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BLE_SCAN_WINDOW_INTERVAL_ISSET_ID);
  }

  /** Returns true if field ble_scan_window_interval is set (has been assigned a value) and false otherwise */
  public boolean isSetBle_scan_window_interval() {
    return EncodingUtils.testBit(__isset_bitfield, __BLE_SCAN_WINDOW_INTERVAL_ISSET_ID);
  }

  public void setBle_scan_window_intervalIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BLE_SCAN_WINDOW_INTERVAL_ISSET_ID, value);
  }

  public short getBle_adv_scan_timer_ms() {
    return this.ble_adv_scan_timer_ms;
  }

  // Any short, including a negative one, is accepted and sent as it is; this class applies no
  // range check to it.
  public void setBle_adv_scan_timer_ms(short ble_adv_scan_timer_ms) {
    this.ble_adv_scan_timer_ms = ble_adv_scan_timer_ms;
    setBle_adv_scan_timer_msIsSet(true);
  }

  public void unsetBle_adv_scan_timer_ms() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __BLE_ADV_SCAN_TIMER_MS_ISSET_ID);
  }

  /** Returns true if field ble_adv_scan_timer_ms is set (has been assigned a value) and false otherwise */
  public boolean isSetBle_adv_scan_timer_ms() {
    return EncodingUtils.testBit(__isset_bitfield, __BLE_ADV_SCAN_TIMER_MS_ISSET_ID);
  }

  public void setBle_adv_scan_timer_msIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __BLE_ADV_SCAN_TIMER_MS_ISSET_ID, value);
  }

  /**
   * Write a block to a transfer.
   */
  public FileTransferBlock getTransfer_block() {
    // Returns the live nested object, not a copy, so changes made through it also change this
    // action.
    return this.transfer_block;
  }

  /**
   * Write a block to a transfer.
   */
  public void setTransfer_block(FileTransferBlock transfer_block) {
    // Stores the caller's instance as it is, so later edits by the caller appear here and in
    // serialized output.
    this.transfer_block = transfer_block;
  }

  public void unsetTransfer_block() {
    this.transfer_block = null;
  }

  /** Returns true if field transfer_block is set (has been assigned a value) and false otherwise */
  public boolean isSetTransfer_block() {
    return this.transfer_block != null;
  }

  public void setTransfer_blockIsSet(boolean value) {
    if (!value) {
      this.transfer_block = null;
    }
  }

  /**
   * New charger current limit.
   */
  public short getCharger_current_limit() {
    return this.charger_current_limit;
  }

  /**
   * New charger current limit.
   */
  public void setCharger_current_limit(short charger_current_limit) {
    // Like the other short fields, the limit is stored as a raw signed 16-bit value, and this
    // class applies no unit or scaling to it.
    this.charger_current_limit = charger_current_limit;
    setCharger_current_limitIsSet(true);
  }

  public void unsetCharger_current_limit() {
    // Clears bit 4; charger_current_limit keeps its number, which is ignored until the field is
    // set again.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CHARGER_CURRENT_LIMIT_ISSET_ID);
  }

  /** Returns true if field charger_current_limit is set (has been assigned a value) and false otherwise */
  public boolean isSetCharger_current_limit() {
    return EncodingUtils.testBit(__isset_bitfield, __CHARGER_CURRENT_LIMIT_ISSET_ID);
  }

  public void setCharger_current_limitIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CHARGER_CURRENT_LIMIT_ISSET_ID, value);
  }

  /**
   * Device type override.
   * 
   * @see DeviceTypeOverride
   */
  public DeviceTypeOverride getDevice_type_override() {
    return this.device_type_override;
  }

  /**
   * Device type override.
   * 
   * @see DeviceTypeOverride
   */
  public void setDevice_type_override(DeviceTypeOverride device_type_override) {
    this.device_type_override = device_type_override;
  }

  public void unsetDevice_type_override() {
    this.device_type_override = null;
  }

  /** Returns true if field device_type_override is set (has been assigned a value) and false otherwise */
  public boolean isSetDevice_type_override() {
    return this.device_type_override != null;
  }

  public void setDevice_type_overrideIsSet(boolean value) {
    if (!value) {
      this.device_type_override = null;
    }
  }

  /**
   * Audit I2C transactions?
   */
  public boolean isI2c_audit_enabled() {
    return this.i2c_audit_enabled;
  }

  /**
   * Audit I2C transactions?
   */
  public void setI2c_audit_enabled(boolean i2c_audit_enabled) {
    this.i2c_audit_enabled = i2c_audit_enabled;
    setI2c_audit_enabledIsSet(true);
  }

  public void unsetI2c_audit_enabled() {
    // Clearing bit 5 removes i2c_audit_enabled from equality, hashing and both writers, while the
    // stored boolean stays unchanged.
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __I2C_AUDIT_ENABLED_ISSET_ID);
  }

  /** Returns true if field i2c_audit_enabled is set (has been assigned a value) and false otherwise */
  public boolean isSetI2c_audit_enabled() {
    return EncodingUtils.testBit(__isset_bitfield, __I2C_AUDIT_ENABLED_ISSET_ID);
  }

  public void setI2c_audit_enabledIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __I2C_AUDIT_ENABLED_ISSET_ID, value);
  }

  /**
   * Battery capacity limit.
   */
  public short getCharger_capacity_limit() {
    return this.charger_capacity_limit;
  }

  /**
   * Battery capacity limit.
   */
  public void setCharger_capacity_limit(short charger_capacity_limit) {
    this.charger_capacity_limit = charger_capacity_limit;
    setCharger_capacity_limitIsSet(true);
  }

  public void unsetCharger_capacity_limit() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __CHARGER_CAPACITY_LIMIT_ISSET_ID);
  }

  /** Returns true if field charger_capacity_limit is set (has been assigned a value) and false otherwise */
  public boolean isSetCharger_capacity_limit() {
    return EncodingUtils.testBit(__isset_bitfield, __CHARGER_CAPACITY_LIMIT_ISSET_ID);
  }

  public void setCharger_capacity_limitIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __CHARGER_CAPACITY_LIMIT_ISSET_ID, value);
  }

  public boolean isPrintk_to_uart() {
    return this.printk_to_uart;
  }

  public void setPrintk_to_uart(boolean printk_to_uart) {
    this.printk_to_uart = printk_to_uart;
    setPrintk_to_uartIsSet(true);
  }

  public void unsetPrintk_to_uart() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __PRINTK_TO_UART_ISSET_ID);
  }

  /** Returns true if field printk_to_uart is set (has been assigned a value) and false otherwise */
  public boolean isSetPrintk_to_uart() {
    return EncodingUtils.testBit(__isset_bitfield, __PRINTK_TO_UART_ISSET_ID);
  }

  public void setPrintk_to_uartIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __PRINTK_TO_UART_ISSET_ID, value);
  }

  // Returns the nested EmulatorAction that this action holds; it is shared, not copied.
  public EmulatorAction getEmulator_action() {
    return this.emulator_action;
  }

  public void setEmulator_action(EmulatorAction emulator_action) {
    this.emulator_action = emulator_action;
  }

  public void unsetEmulator_action() {
    this.emulator_action = null;
  }

  /** Returns true if field emulator_action is set (has been assigned a value) and false otherwise */
  public boolean isSetEmulator_action() {
    return this.emulator_action != null;
  }

  public void setEmulator_actionIsSet(boolean value) {
    if (!value) {
      this.emulator_action = null;
    }
  }

  public String getAdat_marker() {
    return this.adat_marker;
  }

  public void setAdat_marker(String adat_marker) {
    this.adat_marker = adat_marker;
  }

  public void unsetAdat_marker() {
    this.adat_marker = null;
  }

  /** Returns true if field adat_marker is set (has been assigned a value) and false otherwise */
  public boolean isSetAdat_marker() {
    return this.adat_marker != null;
  }

  public void setAdat_markerIsSet(boolean value) {
    if (!value) {
      this.adat_marker = null;
    }
  }

  public boolean isUart_enabled() {
    return this.uart_enabled;
  }

  // uart_enabled uses the last bit, 8, so with all nine primitive fields set the bitfield is 511,
  // which is 2 to the ninth power minus one.
  public void setUart_enabled(boolean uart_enabled) {
    this.uart_enabled = uart_enabled;
    setUart_enabledIsSet(true);
  }

  public void unsetUart_enabled() {
    __isset_bitfield = EncodingUtils.clearBit(__isset_bitfield, __UART_ENABLED_ISSET_ID);
  }

  /** Returns true if field uart_enabled is set (has been assigned a value) and false otherwise */
  public boolean isSetUart_enabled() {
    return EncodingUtils.testBit(__isset_bitfield, __UART_ENABLED_ISSET_ID);
  }

  public void setUart_enabledIsSet(boolean value) {
    __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, __UART_ENABLED_ISSET_ID, value);
  }

  // Generic setter keyed by _Fields: a null value unsets the field, and any other value is cast to
  // the field's Java type. Primitive fields need exactly the boxed wrapper, so passing Integer 5
  // for a short field throws ClassCastException instead of narrowing the value.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case INSERT_INTO_DEVICE_LOG:
      if (value == null) {
        unsetInsert_into_device_log();
      } else {
        setInsert_into_device_log((String)value);
      }
      break;

    case ECHO:
      if (value == null) {
        unsetEcho();
      } else {
        setEcho((String)value);
      }
      break;

    case OP:
      if (value == null) {
        unsetOp();
      } else {
        setOp((EngineeringOp)value);
      }
      break;

    case USB:
      if (value == null) {
        unsetUsb();
      } else {
        setUsb((UsbMode)value);
      }
      break;

    case CONSOLE_CMD:
      if (value == null) {
        unsetConsole_cmd();
      } else {
        setConsole_cmd((String)value);
      }
      break;

    // Calling setEnable instead of assigning the field keeps the presence bit in step with the
    // value; the Boolean is unboxed at the call.
    case ENABLE:
      if (value == null) {
        unsetEnable();
      } else {
        // A null never reaches this cast, because the branch above sends null to unsetEnable.
        setEnable((Boolean)value);
      }
      break;

    case BLE_ADV_WINDOW_INTERVAL:
      if (value == null) {
        unsetBle_adv_window_interval();
      } else {
        setBle_adv_window_interval((Short)value);
      }
      break;

    case BLE_SCAN_WINDOW_INTERVAL:
      if (value == null) {
        unsetBle_scan_window_interval();
      } else {
        setBle_scan_window_interval((Short)value);
      }
      break;

    case BLE_ADV_SCAN_TIMER_MS:
      if (value == null) {
        unsetBle_adv_scan_timer_ms();
      } else {
        setBle_adv_scan_timer_ms((Short)value);
      }
      break;

    // Stores the given struct by reference, the same way setTransfer_block does.
    case TRANSFER_BLOCK:
      if (value == null) {
        unsetTransfer_block();
      } else {
        setTransfer_block((FileTransferBlock)value);
      }
      break;

    case CHARGER_CURRENT_LIMIT:
      if (value == null) {
        unsetCharger_current_limit();
      } else {
        setCharger_current_limit((Short)value);
      }
      break;

    case DEVICE_TYPE_OVERRIDE:
      if (value == null) {
        unsetDevice_type_override();
      } else {
        setDevice_type_override((DeviceTypeOverride)value);
      }
      break;

    case I2C_AUDIT_ENABLED:
      if (value == null) {
        unsetI2c_audit_enabled();
      } else {
        setI2c_audit_enabled((Boolean)value);
      }
      break;

    case CHARGER_CAPACITY_LIMIT:
      if (value == null) {
        unsetCharger_capacity_limit();
      } else {
        setCharger_capacity_limit((Short)value);
      }
      break;

    case PRINTK_TO_UART:
      if (value == null) {
        unsetPrintk_to_uart();
      } else {
        setPrintk_to_uart((Boolean)value);
      }
      break;

    case EMULATOR_ACTION:
      if (value == null) {
        unsetEmulator_action();
      } else {
        setEmulator_action((EmulatorAction)value);
      }
      break;

    case ADAT_MARKER:
      if (value == null) {
        unsetAdat_marker();
      } else {
        setAdat_marker((String)value);
      }
      break;

    case UART_ENABLED:
      if (value == null) {
        unsetUart_enabled();
      } else {
        setUart_enabled((Boolean)value);
      }
      break;

    }
  }

  // Returns primitives boxed even when they are unset, so a cleared charger_current_limit comes
  // back as Short 0, or as its last value after an unset; the result does not signal absence.
  // Reference fields return null when unset.
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case INSERT_INTO_DEVICE_LOG:
      return getInsert_into_device_log();

    case ECHO:
      return getEcho();

    case OP:
      return getOp();

    case USB:
      return getUsb();

    case CONSOLE_CMD:
      return getConsole_cmd();

    case ENABLE:
      return Boolean.valueOf(isEnable());

    case BLE_ADV_WINDOW_INTERVAL:
      return Short.valueOf(getBle_adv_window_interval());

    case BLE_SCAN_WINDOW_INTERVAL:
      return Short.valueOf(getBle_scan_window_interval());

    case BLE_ADV_SCAN_TIMER_MS:
      return Short.valueOf(getBle_adv_scan_timer_ms());

    case TRANSFER_BLOCK:
      return getTransfer_block();

    case CHARGER_CURRENT_LIMIT:
      return Short.valueOf(getCharger_current_limit());

    case DEVICE_TYPE_OVERRIDE:
      return getDevice_type_override();

    case I2C_AUDIT_ENABLED:
      return Boolean.valueOf(isI2c_audit_enabled());

    case CHARGER_CAPACITY_LIMIT:
      return Short.valueOf(getCharger_capacity_limit());

    case PRINTK_TO_UART:
      return Boolean.valueOf(isPrintk_to_uart());

    case EMULATOR_ACTION:
      return getEmulator_action();

    case ADAT_MARKER:
      return getAdat_marker();

    case UART_ENABLED:
      return Boolean.valueOf(isUart_enabled());

    }
    // Reached only if the switch has no case for a constant. Each of the 18 current constants
    // returns above, so a newly added field needs a case here.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here with IllegalArgumentException; without this check, the switch
    // on a null enum would throw NullPointerException instead.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case INSERT_INTO_DEVICE_LOG:
      return isSetInsert_into_device_log();
    case ECHO:
      return isSetEcho();
    case OP:
      return isSetOp();
    case USB:
      return isSetUsb();
    case CONSOLE_CMD:
      return isSetConsole_cmd();
    case ENABLE:
      return isSetEnable();
    case BLE_ADV_WINDOW_INTERVAL:
      return isSetBle_adv_window_interval();
    case BLE_SCAN_WINDOW_INTERVAL:
      return isSetBle_scan_window_interval();
    case BLE_ADV_SCAN_TIMER_MS:
      return isSetBle_adv_scan_timer_ms();
    case TRANSFER_BLOCK:
      return isSetTransfer_block();
    case CHARGER_CURRENT_LIMIT:
      return isSetCharger_current_limit();
    case DEVICE_TYPE_OVERRIDE:
      return isSetDevice_type_override();
    case I2C_AUDIT_ENABLED:
      return isSetI2c_audit_enabled();
    case CHARGER_CAPACITY_LIMIT:
      return isSetCharger_capacity_limit();
    case PRINTK_TO_UART:
      return isSetPrintk_to_uart();
    case EMULATOR_ACTION:
      return isSetEmulator_action();
    case ADAT_MARKER:
      return isSetAdat_marker();
    case UART_ENABLED:
      return isSetUart_enabled();
    }
    throw new IllegalStateException();
  }

  // Accepts any EngineeringAction, subclasses included, and passes it to the typed overload; any
  // other object is unequal.
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof EngineeringAction)
      return this.equals((EngineeringAction)that);
    return false;
  }

  // Compares fields one by one in declaration order. A field must be absent on both sides, or
  // present on both sides with equal values, and the first mismatch returns false. Values of unset
  // primitives are never read, so two actions that differ only in a leftover unset value are
  // equal.
  public boolean equals(EngineeringAction that) {
    if (that == null)
      return false;

    boolean this_present_insert_into_device_log = true && this.isSetInsert_into_device_log();
    boolean that_present_insert_into_device_log = true && that.isSetInsert_into_device_log();
    // Example: this has insert_into_device_log "a" and that has none. The outer test passes, the
    // inner test fails, and equals returns false.
    if (this_present_insert_into_device_log || that_present_insert_into_device_log) {
      if (!(this_present_insert_into_device_log && that_present_insert_into_device_log))
        return false;
      if (!this.insert_into_device_log.equals(that.insert_into_device_log))
        return false;
    }

    boolean this_present_echo = true && this.isSetEcho();
    boolean that_present_echo = true && that.isSetEcho();
    if (this_present_echo || that_present_echo) {
      if (!(this_present_echo && that_present_echo))
        return false;
      if (!this.echo.equals(that.echo))
        return false;
    }

    boolean this_present_op = true && this.isSetOp();
    boolean that_present_op = true && that.isSetOp();
    if (this_present_op || that_present_op) {
      if (!(this_present_op && that_present_op))
        return false;
      // Enum constants are compared with equals, which for enums is identity.
      if (!this.op.equals(that.op))
        return false;
    }

    boolean this_present_usb = true && this.isSetUsb();
    boolean that_present_usb = true && that.isSetUsb();
    if (this_present_usb || that_present_usb) {
      if (!(this_present_usb && that_present_usb))
        return false;
      if (!this.usb.equals(that.usb))
        return false;
    }

    boolean this_present_console_cmd = true && this.isSetConsole_cmd();
    boolean that_present_console_cmd = true && that.isSetConsole_cmd();
    if (this_present_console_cmd || that_present_console_cmd) {
      if (!(this_present_console_cmd && that_present_console_cmd))
        return false;
      if (!this.console_cmd.equals(that.console_cmd))
        return false;
    }

    boolean this_present_enable = true && this.isSetEnable();
    boolean that_present_enable = true && that.isSetEnable();
    if (this_present_enable || that_present_enable) {
      if (!(this_present_enable && that_present_enable))
        return false;
      // Primitives are compared with != because they cannot be null.
      if (this.enable != that.enable)
        return false;
    }

    boolean this_present_ble_adv_window_interval = true && this.isSetBle_adv_window_interval();
    boolean that_present_ble_adv_window_interval = true && that.isSetBle_adv_window_interval();
    if (this_present_ble_adv_window_interval || that_present_ble_adv_window_interval) {
      if (!(this_present_ble_adv_window_interval && that_present_ble_adv_window_interval))
        return false;
      if (this.ble_adv_window_interval != that.ble_adv_window_interval)
        return false;
    }

    boolean this_present_ble_scan_window_interval = true && this.isSetBle_scan_window_interval();
    boolean that_present_ble_scan_window_interval = true && that.isSetBle_scan_window_interval();
    if (this_present_ble_scan_window_interval || that_present_ble_scan_window_interval) {
      if (!(this_present_ble_scan_window_interval && that_present_ble_scan_window_interval))
        return false;
      if (this.ble_scan_window_interval != that.ble_scan_window_interval)
        return false;
    }

    boolean this_present_ble_adv_scan_timer_ms = true && this.isSetBle_adv_scan_timer_ms();
    boolean that_present_ble_adv_scan_timer_ms = true && that.isSetBle_adv_scan_timer_ms();
    if (this_present_ble_adv_scan_timer_ms || that_present_ble_adv_scan_timer_ms) {
      if (!(this_present_ble_adv_scan_timer_ms && that_present_ble_adv_scan_timer_ms))
        return false;
      if (this.ble_adv_scan_timer_ms != that.ble_adv_scan_timer_ms)
        return false;
    }

    boolean this_present_transfer_block = true && this.isSetTransfer_block();
    boolean that_present_transfer_block = true && that.isSetTransfer_block();
    if (this_present_transfer_block || that_present_transfer_block) {
      if (!(this_present_transfer_block && that_present_transfer_block))
        return false;
      // Equality of the nested struct is decided by FileTransferBlock.equals.
      if (!this.transfer_block.equals(that.transfer_block))
        return false;
    }

    boolean this_present_charger_current_limit = true && this.isSetCharger_current_limit();
    boolean that_present_charger_current_limit = true && that.isSetCharger_current_limit();
    if (this_present_charger_current_limit || that_present_charger_current_limit) {
      if (!(this_present_charger_current_limit && that_present_charger_current_limit))
        return false;
      if (this.charger_current_limit != that.charger_current_limit)
        return false;
    }

    boolean this_present_device_type_override = true && this.isSetDevice_type_override();
    boolean that_present_device_type_override = true && that.isSetDevice_type_override();
    if (this_present_device_type_override || that_present_device_type_override) {
      if (!(this_present_device_type_override && that_present_device_type_override))
        return false;
      if (!this.device_type_override.equals(that.device_type_override))
        return false;
    }

    boolean this_present_i2c_audit_enabled = true && this.isSetI2c_audit_enabled();
    boolean that_present_i2c_audit_enabled = true && that.isSetI2c_audit_enabled();
    if (this_present_i2c_audit_enabled || that_present_i2c_audit_enabled) {
      if (!(this_present_i2c_audit_enabled && that_present_i2c_audit_enabled))
        return false;
      if (this.i2c_audit_enabled != that.i2c_audit_enabled)
        return false;
    }

    boolean this_present_charger_capacity_limit = true && this.isSetCharger_capacity_limit();
    boolean that_present_charger_capacity_limit = true && that.isSetCharger_capacity_limit();
    if (this_present_charger_capacity_limit || that_present_charger_capacity_limit) {
      if (!(this_present_charger_capacity_limit && that_present_charger_capacity_limit))
        return false;
      if (this.charger_capacity_limit != that.charger_capacity_limit)
        return false;
    }

    boolean this_present_printk_to_uart = true && this.isSetPrintk_to_uart();
    boolean that_present_printk_to_uart = true && that.isSetPrintk_to_uart();
    if (this_present_printk_to_uart || that_present_printk_to_uart) {
      if (!(this_present_printk_to_uart && that_present_printk_to_uart))
        return false;
      if (this.printk_to_uart != that.printk_to_uart)
        return false;
    }

    boolean this_present_emulator_action = true && this.isSetEmulator_action();
    boolean that_present_emulator_action = true && that.isSetEmulator_action();
    if (this_present_emulator_action || that_present_emulator_action) {
      if (!(this_present_emulator_action && that_present_emulator_action))
        return false;
      if (!this.emulator_action.equals(that.emulator_action))
        return false;
    }

    boolean this_present_adat_marker = true && this.isSetAdat_marker();
    boolean that_present_adat_marker = true && that.isSetAdat_marker();
    if (this_present_adat_marker || that_present_adat_marker) {
      if (!(this_present_adat_marker && that_present_adat_marker))
        return false;
      if (!this.adat_marker.equals(that.adat_marker))
        return false;
    }

    boolean this_present_uart_enabled = true && this.isSetUart_enabled();
    boolean that_present_uart_enabled = true && that.isSetUart_enabled();
    if (this_present_uart_enabled || that_present_uart_enabled) {
      if (!(this_present_uart_enabled && that_present_uart_enabled))
        return false;
      if (this.uart_enabled != that.uart_enabled)
        return false;
    }

    // Reached only when all 18 fields agree in both presence and value.
    return true;
  }

  @Override
  public int hashCode() {
    // Builds a list that holds a presence flag for each field, plus the value only when the field
    // is present, and then hashes the list. This follows the same presence rules as equals, so
    // unset fields and their leftover values have no effect.
    List<Object> list = new ArrayList<Object>();

    boolean present_insert_into_device_log = true && (isSetInsert_into_device_log());
    list.add(present_insert_into_device_log);
    if (present_insert_into_device_log)
      list.add(insert_into_device_log);

    boolean present_echo = true && (isSetEcho());
    list.add(present_echo);
    if (present_echo)
      list.add(echo);

    boolean present_op = true && (isSetOp());
    list.add(present_op);
    // Enums add their numeric code from getValue() instead of the constant's identity hash, so
    // this element's hash stays the same from one JVM run to the next.
    if (present_op)
      list.add(op.getValue());

    boolean present_usb = true && (isSetUsb());
    list.add(present_usb);
    if (present_usb)
      list.add(usb.getValue());

    boolean present_console_cmd = true && (isSetConsole_cmd());
    list.add(present_console_cmd);
    if (present_console_cmd)
      list.add(console_cmd);

    boolean present_enable = true && (isSetEnable());
    list.add(present_enable);
    // The primitive is autoboxed to Boolean before being added, and the list hash then uses
    // Boolean.hashCode for it.
    if (present_enable)
      list.add(enable);

    boolean present_ble_adv_window_interval = true && (isSetBle_adv_window_interval());
    list.add(present_ble_adv_window_interval);
    if (present_ble_adv_window_interval)
      list.add(ble_adv_window_interval);

    boolean present_ble_scan_window_interval = true && (isSetBle_scan_window_interval());
    list.add(present_ble_scan_window_interval);
    if (present_ble_scan_window_interval)
      list.add(ble_scan_window_interval);

    boolean present_ble_adv_scan_timer_ms = true && (isSetBle_adv_scan_timer_ms());
    list.add(present_ble_adv_scan_timer_ms);
    if (present_ble_adv_scan_timer_ms)
      list.add(ble_adv_scan_timer_ms);

    boolean present_transfer_block = true && (isSetTransfer_block());
    list.add(present_transfer_block);
    if (present_transfer_block)
      list.add(transfer_block);

    boolean present_charger_current_limit = true && (isSetCharger_current_limit());
    list.add(present_charger_current_limit);
    if (present_charger_current_limit)
      list.add(charger_current_limit);

    boolean present_device_type_override = true && (isSetDevice_type_override());
    list.add(present_device_type_override);
    if (present_device_type_override)
      list.add(device_type_override.getValue());

    boolean present_i2c_audit_enabled = true && (isSetI2c_audit_enabled());
    list.add(present_i2c_audit_enabled);
    if (present_i2c_audit_enabled)
      list.add(i2c_audit_enabled);

    boolean present_charger_capacity_limit = true && (isSetCharger_capacity_limit());
    list.add(present_charger_capacity_limit);
    if (present_charger_capacity_limit)
      list.add(charger_capacity_limit);

    boolean present_printk_to_uart = true && (isSetPrintk_to_uart());
    list.add(present_printk_to_uart);
    if (present_printk_to_uart)
      list.add(printk_to_uart);

    boolean present_emulator_action = true && (isSetEmulator_action());
    list.add(present_emulator_action);
    if (present_emulator_action)
      list.add(emulator_action);

    boolean present_adat_marker = true && (isSetAdat_marker());
    list.add(present_adat_marker);
    if (present_adat_marker)
      list.add(adat_marker);

    boolean present_uart_enabled = true && (isSetUart_enabled());
    list.add(present_uart_enabled);
    if (present_uart_enabled)
      list.add(uart_enabled);

    // List.hashCode combines elements as 31 times the running hash plus each element's hash, so
    // both the order and the presence flags affect the result.
    return list.hashCode();
  }

  // Orders actions by their fields in declaration order. For each field, an unset side sorts
  // before a set one, because Boolean false compares below true. When both sides are set, their
  // values decide, and the first nonzero result is returned.
  @Override
  public int compareTo(EngineeringAction other) {
    // Differs only for subclasses; ordering then compares the two class names as strings.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Example: this lacks insert_into_device_log while other has it. false.compareTo(true) is
    // negative, so this sorts first and no later field is examined.
    lastComparison = Boolean.valueOf(isSetInsert_into_device_log()).compareTo(other.isSetInsert_into_device_log());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInsert_into_device_log()) {
      // Reached only when both sides are present, so neither argument passed to
      // TBaseHelper.compareTo is null.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.insert_into_device_log, other.insert_into_device_log);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEcho()).compareTo(other.isSetEcho());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEcho()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.echo, other.echo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetOp()).compareTo(other.isSetOp());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOp()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.op, other.op);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUsb()).compareTo(other.isSetUsb());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUsb()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.usb, other.usb);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetConsole_cmd()).compareTo(other.isSetConsole_cmd());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConsole_cmd()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.console_cmd, other.console_cmd);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEnable()).compareTo(other.isSetEnable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEnable()) {
      // For booleans, false sorts before true.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.enable, other.enable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBle_adv_window_interval()).compareTo(other.isSetBle_adv_window_interval());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBle_adv_window_interval()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ble_adv_window_interval, other.ble_adv_window_interval);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBle_scan_window_interval()).compareTo(other.isSetBle_scan_window_interval());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBle_scan_window_interval()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ble_scan_window_interval, other.ble_scan_window_interval);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBle_adv_scan_timer_ms()).compareTo(other.isSetBle_adv_scan_timer_ms());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBle_adv_scan_timer_ms()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.ble_adv_scan_timer_ms, other.ble_adv_scan_timer_ms);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTransfer_block()).compareTo(other.isSetTransfer_block());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTransfer_block()) {
      // Nested blocks are ordered by TBaseHelper using the two present FileTransferBlock values.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.transfer_block, other.transfer_block);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCharger_current_limit()).compareTo(other.isSetCharger_current_limit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCharger_current_limit()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.charger_current_limit, other.charger_current_limit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDevice_type_override()).compareTo(other.isSetDevice_type_override());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDevice_type_override()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.device_type_override, other.device_type_override);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetI2c_audit_enabled()).compareTo(other.isSetI2c_audit_enabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetI2c_audit_enabled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.i2c_audit_enabled, other.i2c_audit_enabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetCharger_capacity_limit()).compareTo(other.isSetCharger_capacity_limit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCharger_capacity_limit()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.charger_capacity_limit, other.charger_capacity_limit);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPrintk_to_uart()).compareTo(other.isSetPrintk_to_uart());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPrintk_to_uart()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.printk_to_uart, other.printk_to_uart);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetEmulator_action()).compareTo(other.isSetEmulator_action());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetEmulator_action()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.emulator_action, other.emulator_action);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAdat_marker()).compareTo(other.isSetAdat_marker());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAdat_marker()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.adat_marker, other.adat_marker);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetUart_enabled()).compareTo(other.isSetUart_enabled());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUart_enabled()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.uart_enabled, other.uart_enabled);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Zero means all 18 fields matched in both presence and value.
    return 0;
  }

  // Maps a raw wire id to its constant and returns null for ids this struct does not define.
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // Looks up the coder by the protocol's scheme class: a TTupleProtocol selects the tuple coder,
    // and other protocols select the standard one by default.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    // Writing uses the same lookup, so the reader and the writer must use the same protocol family
    // for the bytes to round-trip.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists only present fields, as name:value pairs separated by commas. For example, an action
    // with echo "hi" and enable true prints EngineeringAction(echo:hi, enable:true).
    StringBuilder sb = new StringBuilder("EngineeringAction(");
    // first suppresses the separator before the first field printed, which can be any field
    // because all of them are optional.
    boolean first = true;

    if (isSetInsert_into_device_log()) {
      sb.append("insert_into_device_log:");
      if (this.insert_into_device_log == null) {
        sb.append("null");
      } else {
        sb.append(this.insert_into_device_log);
      }
      first = false;
    }
    if (isSetEcho()) {
      if (!first) sb.append(", ");
      sb.append("echo:");
      if (this.echo == null) {
        sb.append("null");
      } else {
        sb.append(this.echo);
      }
      first = false;
    }
    if (isSetOp()) {
      if (!first) sb.append(", ");
      sb.append("op:");
      if (this.op == null) {
        sb.append("null");
      } else {
        sb.append(this.op);
      }
      first = false;
    }
    if (isSetUsb()) {
      if (!first) sb.append(", ");
      sb.append("usb:");
      if (this.usb == null) {
        sb.append("null");
      } else {
        sb.append(this.usb);
      }
      first = false;
    }
    if (isSetConsole_cmd()) {
      if (!first) sb.append(", ");
      sb.append("console_cmd:");
      if (this.console_cmd == null) {
        sb.append("null");
      } else {
        sb.append(this.console_cmd);
      }
      first = false;
    }
    if (isSetEnable()) {
      if (!first) sb.append(", ");
      sb.append("enable:");
      // Primitives print their value directly, and this line is reached only when their presence
      // bit is set.
      sb.append(this.enable);
      first = false;
    }
    if (isSetBle_adv_window_interval()) {
      if (!first) sb.append(", ");
      sb.append("ble_adv_window_interval:");
      sb.append(this.ble_adv_window_interval);
      first = false;
    }
    if (isSetBle_scan_window_interval()) {
      if (!first) sb.append(", ");
      sb.append("ble_scan_window_interval:");
      sb.append(this.ble_scan_window_interval);
      first = false;
    }
    if (isSetBle_adv_scan_timer_ms()) {
      if (!first) sb.append(", ");
      sb.append("ble_adv_scan_timer_ms:");
      sb.append(this.ble_adv_scan_timer_ms);
      first = false;
    }
    if (isSetTransfer_block()) {
      if (!first) sb.append(", ");
      sb.append("transfer_block:");
      if (this.transfer_block == null) {
        sb.append("null");
      } else {
        // Nested structs are printed through their own toString.
        sb.append(this.transfer_block);
      }
      first = false;
    }
    if (isSetCharger_current_limit()) {
      if (!first) sb.append(", ");
      sb.append("charger_current_limit:");
      sb.append(this.charger_current_limit);
      first = false;
    }
    if (isSetDevice_type_override()) {
      if (!first) sb.append(", ");
      sb.append("device_type_override:");
      if (this.device_type_override == null) {
        sb.append("null");
      } else {
        sb.append(this.device_type_override);
      }
      first = false;
    }
    if (isSetI2c_audit_enabled()) {
      if (!first) sb.append(", ");
      sb.append("i2c_audit_enabled:");
      sb.append(this.i2c_audit_enabled);
      first = false;
    }
    if (isSetCharger_capacity_limit()) {
      if (!first) sb.append(", ");
      sb.append("charger_capacity_limit:");
      sb.append(this.charger_capacity_limit);
      first = false;
    }
    if (isSetPrintk_to_uart()) {
      if (!first) sb.append(", ");
      sb.append("printk_to_uart:");
      sb.append(this.printk_to_uart);
      first = false;
    }
    if (isSetEmulator_action()) {
      if (!first) sb.append(", ");
      sb.append("emulator_action:");
      if (this.emulator_action == null) {
        sb.append("null");
      } else {
        sb.append(this.emulator_action);
      }
      first = false;
    }
    if (isSetAdat_marker()) {
      if (!first) sb.append(", ");
      sb.append("adat_marker:");
      if (this.adat_marker == null) {
        sb.append("null");
      } else {
        sb.append(this.adat_marker);
      }
      first = false;
    }
    if (isSetUart_enabled()) {
      if (!first) sb.append(", ");
      sb.append("uart_enabled:");
      sb.append(this.uart_enabled);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  // This struct declares no required fields, so the check consists of asking each present nested
  // struct to validate itself; a failure there propagates as TException.
  public void validate() throws org.apache.thrift.TException {
    // check for sub-struct validity
    if (transfer_block != null) {
      transfer_block.validate();
    }
    if (emulator_action != null) {
      emulator_action.validate();
    }
  }

  // Factory stored in the schemes map; each getScheme call creates a new standard coder.
  public static class EngineeringActionStandardSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public EngineeringActionStandardScheme getScheme() {
      return new EngineeringActionStandardScheme();
    }
  }

  // Field-tagged coder: each field is sent with its id and type, so a reader can skip ids it does
  // not know.
  public static class EngineeringActionStandardScheme extends org.apache.thrift.scheme.StandardScheme<EngineeringAction> {

    /**
     * Reads fields until the STOP marker and routes each one by id. A known id with the wrong wire
     * type, or an unknown id, is skipped rather than rejected. Fields missing from the input keep
     * whatever value the struct already held, because nothing is cleared first.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, EngineeringAction struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // The STOP marker written by writeFieldStop is the only way out of this loop.
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // INSERT_INTO_DEVICE_LOG
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              // Assigning the field is what makes it present; the IsSet(true) call that follows
              // changes nothing for a reference field.
              struct.insert_into_device_log = iprot.readString();
              struct.setInsert_into_device_logIsSet(true);
            } else { 
              // skip reads past the whole mismatched value, nested containers included, so the
              // stream stays aligned on the next field header; Integer.MAX_VALUE sets no practical
              // limit on nesting depth.
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 2: // ECHO
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.echo = iprot.readString();
              struct.setEchoIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 3: // OP
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              // findByValue maps the I32 code to a constant. If it yields null for a code it does
              // not know, op stays null and isSetOp reports false, even though the field arrived.
              struct.op = EngineeringOp.findByValue(iprot.readI32());
              struct.setOpIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 4: // USB
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.usb = UsbMode.findByValue(iprot.readI32());
              struct.setUsbIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 5: // CONSOLE_CMD
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.console_cmd = iprot.readString();
              struct.setConsole_cmdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 9: // ENABLE
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              // Primitive reads must also set the bit; without setEnableIsSet(true), the value
              // would be read but never written back out or counted by equals.
              struct.enable = iprot.readBool();
              struct.setEnableIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 10: // BLE_ADV_WINDOW_INTERVAL
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.ble_adv_window_interval = iprot.readI16();
              struct.setBle_adv_window_intervalIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 11: // BLE_SCAN_WINDOW_INTERVAL
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.ble_scan_window_interval = iprot.readI16();
              struct.setBle_scan_window_intervalIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 12: // BLE_ADV_SCAN_TIMER_MS
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.ble_adv_scan_timer_ms = iprot.readI16();
              struct.setBle_adv_scan_timer_msIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 13: // TRANSFER_BLOCK
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // A new nested object is created for each read and filled from the stream, replacing
              // any block the struct held before.
              struct.transfer_block = new FileTransferBlock();
              struct.transfer_block.read(iprot);
              struct.setTransfer_blockIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 14: // CHARGER_CURRENT_LIMIT
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.charger_current_limit = iprot.readI16();
              struct.setCharger_current_limitIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 15: // DEVICE_TYPE_OVERRIDE
            if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
              struct.device_type_override = DeviceTypeOverride.findByValue(iprot.readI32());
              struct.setDevice_type_overrideIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 16: // I2C_AUDIT_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.i2c_audit_enabled = iprot.readBool();
              struct.setI2c_audit_enabledIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 17: // CHARGER_CAPACITY_LIMIT
            if (schemeField.type == org.apache.thrift.protocol.TType.I16) {
              struct.charger_capacity_limit = iprot.readI16();
              struct.setCharger_capacity_limitIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 18: // PRINTK_TO_UART
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.printk_to_uart = iprot.readBool();
              struct.setPrintk_to_uartIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 19: // EMULATOR_ACTION
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              struct.emulator_action = new EmulatorAction();
              struct.emulator_action.read(iprot);
              struct.setEmulator_actionIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 20: // ADAT_MARKER
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.adat_marker = iprot.readString();
              struct.setAdat_markerIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          case 21: // UART_ENABLED
            if (schemeField.type == org.apache.thrift.protocol.TType.BOOL) {
              struct.uart_enabled = iprot.readBool();
              struct.setUart_enabledIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
            }
            break;
          // Ids with no case, such as 6 to 8 or anything above 21, land here and are skipped.
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
        }
        // readFieldEnd closes every field, skipped ones included, so begin and end calls stay
        // paired.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs only after the whole struct has been read, so a nested-struct failure is
      // raised once the stream position is already past this struct.
      struct.validate();
    }

    /**
     * Validates before writing anything, so a failing nested struct stops the write before any
     * output from this struct.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, EngineeringAction struct) throws org.apache.thrift.TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // For reference fields, the outer null test and isSet check the same condition; either one
      // alone decides whether the field is written.
      if (struct.insert_into_device_log != null) {
        if (struct.isSetInsert_into_device_log()) {
          oprot.writeFieldBegin(INSERT_INTO_DEVICE_LOG_FIELD_DESC);
          oprot.writeString(struct.insert_into_device_log);
          oprot.writeFieldEnd();
        }
      }
      if (struct.echo != null) {
        if (struct.isSetEcho()) {
          oprot.writeFieldBegin(ECHO_FIELD_DESC);
          oprot.writeString(struct.echo);
          oprot.writeFieldEnd();
        }
      }
      if (struct.op != null) {
        if (struct.isSetOp()) {
          oprot.writeFieldBegin(OP_FIELD_DESC);
          oprot.writeI32(struct.op.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.usb != null) {
        if (struct.isSetUsb()) {
          oprot.writeFieldBegin(USB_FIELD_DESC);
          oprot.writeI32(struct.usb.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.console_cmd != null) {
        if (struct.isSetConsole_cmd()) {
          oprot.writeFieldBegin(CONSOLE_CMD_FIELD_DESC);
          oprot.writeString(struct.console_cmd);
          oprot.writeFieldEnd();
        }
      }
      // Primitive fields are written only when their bit is set, so an unset field that holds a
      // leftover value stays off the wire.
      if (struct.isSetEnable()) {
        oprot.writeFieldBegin(ENABLE_FIELD_DESC);
        oprot.writeBool(struct.enable);
        oprot.writeFieldEnd();
      }
      if (struct.isSetBle_adv_window_interval()) {
        oprot.writeFieldBegin(BLE_ADV_WINDOW_INTERVAL_FIELD_DESC);
        oprot.writeI16(struct.ble_adv_window_interval);
        oprot.writeFieldEnd();
      }
      if (struct.isSetBle_scan_window_interval()) {
        oprot.writeFieldBegin(BLE_SCAN_WINDOW_INTERVAL_FIELD_DESC);
        oprot.writeI16(struct.ble_scan_window_interval);
        oprot.writeFieldEnd();
      }
      if (struct.isSetBle_adv_scan_timer_ms()) {
        oprot.writeFieldBegin(BLE_ADV_SCAN_TIMER_MS_FIELD_DESC);
        oprot.writeI16(struct.ble_adv_scan_timer_ms);
        oprot.writeFieldEnd();
      }
      if (struct.transfer_block != null) {
        if (struct.isSetTransfer_block()) {
          oprot.writeFieldBegin(TRANSFER_BLOCK_FIELD_DESC);
          // The nested struct writes its own begin, fields, stop and end inside this field's
          // framing.
          struct.transfer_block.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetCharger_current_limit()) {
        oprot.writeFieldBegin(CHARGER_CURRENT_LIMIT_FIELD_DESC);
        oprot.writeI16(struct.charger_current_limit);
        oprot.writeFieldEnd();
      }
      if (struct.device_type_override != null) {
        if (struct.isSetDevice_type_override()) {
          oprot.writeFieldBegin(DEVICE_TYPE_OVERRIDE_FIELD_DESC);
          oprot.writeI32(struct.device_type_override.getValue());
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetI2c_audit_enabled()) {
        oprot.writeFieldBegin(I2C_AUDIT_ENABLED_FIELD_DESC);
        oprot.writeBool(struct.i2c_audit_enabled);
        oprot.writeFieldEnd();
      }
      if (struct.isSetCharger_capacity_limit()) {
        oprot.writeFieldBegin(CHARGER_CAPACITY_LIMIT_FIELD_DESC);
        oprot.writeI16(struct.charger_capacity_limit);
        oprot.writeFieldEnd();
      }
      if (struct.isSetPrintk_to_uart()) {
        oprot.writeFieldBegin(PRINTK_TO_UART_FIELD_DESC);
        oprot.writeBool(struct.printk_to_uart);
        oprot.writeFieldEnd();
      }
      if (struct.emulator_action != null) {
        if (struct.isSetEmulator_action()) {
          oprot.writeFieldBegin(EMULATOR_ACTION_FIELD_DESC);
          struct.emulator_action.write(oprot);
          oprot.writeFieldEnd();
        }
      }
      if (struct.adat_marker != null) {
        if (struct.isSetAdat_marker()) {
          oprot.writeFieldBegin(ADAT_MARKER_FIELD_DESC);
          oprot.writeString(struct.adat_marker);
          oprot.writeFieldEnd();
        }
      }
      if (struct.isSetUart_enabled()) {
        oprot.writeFieldBegin(UART_ENABLED_FIELD_DESC);
        oprot.writeBool(struct.uart_enabled);
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field list, and the reader's loop depends on it to finish.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  // Factory for the tuple coder; the schemes map stores it under TupleScheme.class.
  public static class EngineeringActionTupleSchemeFactory implements org.apache.thrift.scheme.SchemeFactory {
    public EngineeringActionTupleScheme getScheme() {
      return new EngineeringActionTupleScheme();
    }
  }

  // Compact positional coder: a fixed-width presence mask comes first, then only the present
  // values, in a fixed order and with no ids or types. Both ends must share the same field list,
  // because nothing in the stream says which field a value belongs to.
  public static class EngineeringActionTupleScheme extends org.apache.thrift.scheme.TupleScheme<EngineeringAction> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, EngineeringAction struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TTupleProtocol oprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Bit i marks the i-th field in declaration order, which is not the wire id; for example,
      // uart_enabled has id 21 but uses bit 17.
      BitSet optionals = new BitSet();
      if (struct.isSetInsert_into_device_log()) {
        optionals.set(0);
      }
      if (struct.isSetEcho()) {
        optionals.set(1);
      }
      if (struct.isSetOp()) {
        optionals.set(2);
      }
      if (struct.isSetUsb()) {
        optionals.set(3);
      }
      if (struct.isSetConsole_cmd()) {
        optionals.set(4);
      }
      if (struct.isSetEnable()) {
        optionals.set(5);
      }
      if (struct.isSetBle_adv_window_interval()) {
        optionals.set(6);
      }
      if (struct.isSetBle_scan_window_interval()) {
        optionals.set(7);
      }
      if (struct.isSetBle_adv_scan_timer_ms()) {
        optionals.set(8);
      }
      if (struct.isSetTransfer_block()) {
        optionals.set(9);
      }
      if (struct.isSetCharger_current_limit()) {
        optionals.set(10);
      }
      if (struct.isSetDevice_type_override()) {
        optionals.set(11);
      }
      if (struct.isSetI2c_audit_enabled()) {
        optionals.set(12);
      }
      if (struct.isSetCharger_capacity_limit()) {
        optionals.set(13);
      }
      if (struct.isSetPrintk_to_uart()) {
        optionals.set(14);
      }
      if (struct.isSetEmulator_action()) {
        optionals.set(15);
      }
      if (struct.isSetAdat_marker()) {
        optionals.set(16);
      }
      if (struct.isSetUart_enabled()) {
        optionals.set(17);
      }
      // The width of 18 must equal the reader's readBitSet(18). Example: with only echo and usb
      // set, bits 1 and 3 are on, so the mask value is 2 + 8 = 10.
      oprot.writeBitSet(optionals, 18);
      // Values follow in the same order as the mask bits. Writing them in any other order would
      // make the reader assign values to the wrong fields.
      if (struct.isSetInsert_into_device_log()) {
        oprot.writeString(struct.insert_into_device_log);
      }
      if (struct.isSetEcho()) {
        oprot.writeString(struct.echo);
      }
      if (struct.isSetOp()) {
        oprot.writeI32(struct.op.getValue());
      }
      if (struct.isSetUsb()) {
        oprot.writeI32(struct.usb.getValue());
      }
      if (struct.isSetConsole_cmd()) {
        oprot.writeString(struct.console_cmd);
      }
      if (struct.isSetEnable()) {
        oprot.writeBool(struct.enable);
      }
      if (struct.isSetBle_adv_window_interval()) {
        oprot.writeI16(struct.ble_adv_window_interval);
      }
      if (struct.isSetBle_scan_window_interval()) {
        oprot.writeI16(struct.ble_scan_window_interval);
      }
      if (struct.isSetBle_adv_scan_timer_ms()) {
        oprot.writeI16(struct.ble_adv_scan_timer_ms);
      }
      if (struct.isSetTransfer_block()) {
        // The nested struct's write receives this tuple protocol, so the same scheme lookup
        // chooses its encoding.
        struct.transfer_block.write(oprot);
      }
      if (struct.isSetCharger_current_limit()) {
        oprot.writeI16(struct.charger_current_limit);
      }
      if (struct.isSetDevice_type_override()) {
        oprot.writeI32(struct.device_type_override.getValue());
      }
      if (struct.isSetI2c_audit_enabled()) {
        oprot.writeBool(struct.i2c_audit_enabled);
      }
      if (struct.isSetCharger_capacity_limit()) {
        oprot.writeI16(struct.charger_capacity_limit);
      }
      if (struct.isSetPrintk_to_uart()) {
        oprot.writeBool(struct.printk_to_uart);
      }
      if (struct.isSetEmulator_action()) {
        struct.emulator_action.write(oprot);
      }
      if (struct.isSetAdat_marker()) {
        oprot.writeString(struct.adat_marker);
      }
      if (struct.isSetUart_enabled()) {
        oprot.writeBool(struct.uart_enabled);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, EngineeringAction struct) throws org.apache.thrift.TException {
      // This cast throws ClassCastException if the method is called with a protocol that is not a
      // TTupleProtocol.
      org.apache.thrift.protocol.TTupleProtocol iprot = (org.apache.thrift.protocol.TTupleProtocol) prot;
      // Reads the 18-bit mask first. Each set bit then reads one value in order, and clear bits
      // read nothing.
      BitSet incoming = iprot.readBitSet(18);
      if (incoming.get(0)) {
        struct.insert_into_device_log = iprot.readString();
        struct.setInsert_into_device_logIsSet(true);
      }
      if (incoming.get(1)) {
        struct.echo = iprot.readString();
        struct.setEchoIsSet(true);
      }
      if (incoming.get(2)) {
        // As in the standard reader, an unknown enum code leaves op null and therefore unset.
        struct.op = EngineeringOp.findByValue(iprot.readI32());
        struct.setOpIsSet(true);
      }
      if (incoming.get(3)) {
        struct.usb = UsbMode.findByValue(iprot.readI32());
        struct.setUsbIsSet(true);
      }
      if (incoming.get(4)) {
        struct.console_cmd = iprot.readString();
        struct.setConsole_cmdIsSet(true);
      }
      if (incoming.get(5)) {
        struct.enable = iprot.readBool();
        struct.setEnableIsSet(true);
      }
      if (incoming.get(6)) {
        struct.ble_adv_window_interval = iprot.readI16();
        struct.setBle_adv_window_intervalIsSet(true);
      }
      if (incoming.get(7)) {
        struct.ble_scan_window_interval = iprot.readI16();
        struct.setBle_scan_window_intervalIsSet(true);
      }
      if (incoming.get(8)) {
        struct.ble_adv_scan_timer_ms = iprot.readI16();
        struct.setBle_adv_scan_timer_msIsSet(true);
      }
      if (incoming.get(9)) {
        // A new nested block is created and filled only when bit 9 is set; otherwise any block
        // already on the struct is kept.
        struct.transfer_block = new FileTransferBlock();
        struct.transfer_block.read(iprot);
        struct.setTransfer_blockIsSet(true);
      }
      if (incoming.get(10)) {
        struct.charger_current_limit = iprot.readI16();
        struct.setCharger_current_limitIsSet(true);
      }
      if (incoming.get(11)) {
        struct.device_type_override = DeviceTypeOverride.findByValue(iprot.readI32());
        struct.setDevice_type_overrideIsSet(true);
      }
      if (incoming.get(12)) {
        struct.i2c_audit_enabled = iprot.readBool();
        struct.setI2c_audit_enabledIsSet(true);
      }
      if (incoming.get(13)) {
        struct.charger_capacity_limit = iprot.readI16();
        struct.setCharger_capacity_limitIsSet(true);
      }
      if (incoming.get(14)) {
        struct.printk_to_uart = iprot.readBool();
        struct.setPrintk_to_uartIsSet(true);
      }
      if (incoming.get(15)) {
        struct.emulator_action = new EmulatorAction();
        struct.emulator_action.read(iprot);
        struct.setEmulator_actionIsSet(true);
      }
      if (incoming.get(16)) {
        struct.adat_marker = iprot.readString();
        struct.setAdat_markerIsSet(true);
      }
      // Last value in the stream; this reader makes no validate call after reading, while the
      // standard reader does.
      if (incoming.get(17)) {
        struct.uart_enabled = iprot.readBool();
        struct.setUart_enabledIsSet(true);
      }
    }
  }

}
