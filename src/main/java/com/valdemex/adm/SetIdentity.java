/*
 * Holds an optional set of device identity values (a device type as an enum and as text, a
 * manufacturing date, a serial number, a hardware version, two MAC strings and a wac_unconfigured
 * flag) and moves them through Apache Thrift protocols. Object fields count as present when
 * non-null, while the long and boolean fields keep their presence in two bits of __isset_bitfield.
 * equals, hashCode, compareTo, toString and both serializers consult these presence checks rather
 * than raw values. read and write pick a scheme by the protocol's scheme class: the standard
 * scheme writes tagged fields in id order and skips unknown or mistyped ones, while the tuple
 * scheme writes an 8-bit presence mask followed by bare values in a fixed order.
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
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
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

public class SetIdentity implements
        TBase<SetIdentity, SetIdentity._Fields>,
        Serializable, Cloneable, Comparable<SetIdentity> {
    /**
     * Struct name passed to writeStructBegin by the standard scheme; readers of the standard
     * scheme do not check it.
     */
    public static final TStruct STRUCT_DESC = new TStruct(
            "SetIdentity");
    /**
     * Each descriptor pairs a wire name, a wire type and a field id. Ids run 1, 2, then 4 through
     * 9, and no descriptor uses id 3, so a field 3 arriving in the standard scheme falls to its
     * default branch and is skipped.
     */
    public static final TField DEVICE_TYPE_FIELD_DESC = new TField(
            "device_type", TType.I32, (short) 1);
    public static final TField DEVICE_TYPE_STR_FIELD_DESC = new TField(
            "device_type_str", TType.STRING, (short) 2);
    public static final TField MANUFACTURING_DATE_FIELD_DESC = new TField(
            "manufacturing_date", TType.I64, (short) 4);
    public static final TField SERIAL_NUMBER_FIELD_DESC = new TField(
            "serial_number", TType.STRING, (short) 5);
    public static final TField HARDWARE_VERSION_FIELD_DESC = new TField(
            "hardware_version", TType.STRING, (short) 6);
    public static final TField WIFI_MAC_FIELD_DESC = new TField("wifi_mac",
            TType.STRING, (short) 7);
    public static final TField BLE_MAC_FIELD_DESC = new TField("ble_mac",
            TType.STRING, (short) 8);
    public static final TField WAC_UNCONFIGURED_FIELD_DESC = new TField(
            "wac_unconfigured", TType.BOOL, (short) 9);
    /**
     * Keyed by the scheme class a protocol reports from getScheme(); read and write look up their
     * scheme here. A protocol reporting any other class gets null from the map, and the following
     * getScheme() call then throws NullPointerException.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();

    static {
        // Each factory builds a fresh, stateless scheme object on every call, so no scheme
        // instance is shared between reads or writes.
        schemes.put(StandardScheme.class, new SetIdentityStandardSchemeFactory());
        schemes.put(TupleScheme.class, new SetIdentityTupleSchemeFactory());
    }

    /**
     * Declaration order has no effect on the wire: both schemes emit fields in id order, and this
     * field goes out as id 8, after wifi_mac.
     */
    public String ble_mac;
    public DeviceType device_type;
    public String device_type_str;
    /**
     * A primitive cannot be null, so 0 cannot mark absence; presence lives in bit
     * __MANUFACTURING_DATE_ISSET_ID of __isset_bitfield, and a value of 0 is a real value once
     * that bit is set.
     */
    public long manufacturing_date;
    public String serial_number;
    public String hardware_version;
    public String wifi_mac;
    /**
     * Like manufacturing_date, false here says nothing about presence; bit
     * __WAC_UNCONFIGURED_ISSET_ID of __isset_bitfield records it.
     */
    public boolean wac_unconfigured;
    /**
     * Bit positions inside __isset_bitfield; each primitive field owns exactly one bit, and every
     * accessor, clear and the copy constructor go through these indices.
     */
    private static final int __MANUFACTURING_DATE_ISSET_ID = 0;
    private static final int __WAC_UNCONFIGURED_ISSET_ID = 1;

    /**
     * Only bits 0 and 1 are used. The field is public, so writing it directly changes the presence
     * of both primitive fields at once.
     */
    public byte __isset_bitfield = 0;
    @SuppressWarnings("unused")
    private static final _Fields optionals[] = {_Fields.DEVICE_TYPE,
            _Fields.DEVICE_TYPE_STR,
            _Fields.MANUFACTURING_DATE, _Fields.SERIAL_NUMBER,
            _Fields.HARDWARE_VERSION, _Fields.WIFI_MAC, _Fields.BLE_MAC,
            _Fields.WAC_UNCONFIGURED};
    /**
     * Per-field metadata, one entry per _Fields constant, all marked OPTIONAL to match the
     * presence rules above.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // An EnumMap keeps entries in _Fields declaration order, so iteration over metaDataMap
        // follows field-id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.DEVICE_TYPE, new FieldMetaData("device_type",
                TFieldRequirementType.OPTIONAL,
                new EnumMetaData(TType.ENUM, DeviceType.class)));
        tmpMap.put(_Fields.DEVICE_TYPE_STR, new FieldMetaData(
                "device_type_str", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(
                TType.STRING)));
        tmpMap.put(_Fields.MANUFACTURING_DATE, new FieldMetaData(
                "manufacturing_date", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(
                TType.I64)));
        tmpMap.put(_Fields.SERIAL_NUMBER, new FieldMetaData("serial_number",
                TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.HARDWARE_VERSION, new FieldMetaData(
                "hardware_version", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(
                TType.STRING)));
        tmpMap.put(_Fields.WIFI_MAC, new FieldMetaData("wifi_mac", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.BLE_MAC, new FieldMetaData("ble_mac", TFieldRequirementType.OPTIONAL,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.WAC_UNCONFIGURED, new FieldMetaData(
                "wac_unconfigured", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(
                TType.BOOL)));
        // Wrapped read-only before being published, so callers cannot add or replace entries.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map with Thrift's global FieldMetaData registry under SetIdentity.class,
        // so library code can look it up from the class alone.
        FieldMetaData.addStructMetaDataMap(SetIdentity.class,
                metaDataMap);
    }

    /**
     * Every object field starts null and __isset_bitfield starts at 0, so a new instance has no
     * field set.
     */
    public SetIdentity() {

    }

    /**
     * Copies __isset_bitfield first, so the presence of both primitive fields carries over
     * together with their values. Object fields are shared by reference; the strings are immutable
     * and device_type is an enum constant, so sharing them cannot leak later changes between the
     * copies.
     */
    public SetIdentity(SetIdentity other) {
        __isset_bitfield = other.__isset_bitfield;
        if (other.isSetDevice_type()) {
            this.device_type = other.device_type;
        }
        if (other.isSetDevice_type_str()) {
            this.device_type_str = other.device_type_str;
        }
        // Copied without checking its bit; if the bit is clear the value travels along but stays
        // ignored, because presence comes from the bitfield that was already copied.
        this.manufacturing_date = other.manufacturing_date;
        if (other.isSetSerial_number()) {
            this.serial_number = other.serial_number;
        }
        if (other.isSetHardware_version()) {
            this.hardware_version = other.hardware_version;
        }
        if (other.isSetWifi_mac()) {
            this.wifi_mac = other.wifi_mac;
        }
        if (other.isSetBle_mac()) {
            this.ble_mac = other.ble_mac;
        }
        this.wac_unconfigured = other.wac_unconfigured;
    }

    /**
     * Leaves every field unset. The primitives are zeroed as well as having their bits cleared, so
     * the getters return 0 and false afterwards instead of a stale value.
     */
    @Override
    public void clear() {
        this.device_type = null;
        this.device_type_str = null;
        this.setManufacturing_dateIsSet(false);
        this.manufacturing_date = 0;
        this.serial_number = null;
        this.hardware_version = null;
        this.wifi_mac = null;
        this.ble_mac = null;
        this.setWac_unconfiguredIsSet(false);
        this.wac_unconfigured = false;
    }

    /**
     * Orders instances field by field in id order. For each field, presence is compared first:
     * Boolean false sorts before true, so an unset field sorts before a set one. Only when both
     * are set are the values compared. For example, if a has only serial_number "A1" and b has
     * device_type set, the first step gives false.compareTo(true) = -1, so a sorts before b
     * whatever the serial numbers are.
     */
    @Override
    public int compareTo(SetIdentity other) {
        // Compares class names when the runtime classes differ, which gives a subclass a stable
        // order against this class without reading fields.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison;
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
        lastComparison = Boolean.valueOf(isSetManufacturing_date()).compareTo(other.isSetManufacturing_date());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetManufacturing_date()) {
            // The long values are compared only when both bits are set, so a leftover value behind
            // a cleared bit never affects the order.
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
            lastComparison = TBaseHelper
                    .compareTo(this.serial_number, other.serial_number);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHardware_version()).compareTo(other.isSetHardware_version());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHardware_version()) {
            lastComparison = TBaseHelper
                    .compareTo(this.hardware_version, other.hardware_version);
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
            // For the boolean values, false sorts before true.
            lastComparison = TBaseHelper.compareTo(this.wac_unconfigured,
                    other.wac_unconfigured);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Reached only when every field has the same presence on both sides and every present pair
        // compares equal.
        return 0;
    }

    @Override
    public SetIdentity deepCopy() {
        // Delegates to the copy constructor. Sharing the strings and the enum is enough for a full
        // copy, since neither can change.
        return new SetIdentity(this);
    }

    /**
     * Applies the same rule to each field: both absent means skip it, exactly one present means
     * not equal, both present means compare the values. The primitives are compared only when both
     * bits are set, so an instance that had unsetManufacturing_date() called while it held 5 still
     * equals one whose date is unset and 0.
     */
    public boolean equals(SetIdentity other) {
        if (other == null) {
            return false;
        }
        boolean this_present_device_type = this.isSetDevice_type();
        boolean that_present_device_type = other.isSetDevice_type();
        if (this_present_device_type || that_present_device_type) {
            //noinspection SimplifiableIfStatement
            if (!(this_present_device_type && that_present_device_type)) {
                return false;
            }
            // Both sides are known non-null here because presence for this field means non-null.
            if (!this.device_type.equals(other.device_type)) {
                return false;
            }
        }
        boolean this_present_device_type_str = this.isSetDevice_type_str();
        boolean that_present_device_type_str = other.isSetDevice_type_str();
        if (this_present_device_type_str || that_present_device_type_str) {
            //noinspection SimplifiableIfStatement
            if (!(this_present_device_type_str && that_present_device_type_str)) {
                return false;
            }
            if (!this.device_type_str.equals(other.device_type_str)) {
                return false;
            }
        }
        boolean this_present_manufacturing_date = this
                .isSetManufacturing_date();
        boolean that_present_manufacturing_date = other
                .isSetManufacturing_date();
        if (this_present_manufacturing_date
                || that_present_manufacturing_date) {
            //noinspection SimplifiableIfStatement
            if (!(this_present_manufacturing_date && that_present_manufacturing_date)) {
                return false;
            }
            // Reached only when both bits are set; values behind a cleared bit never take part.
            if (this.manufacturing_date != other.manufacturing_date) {
                return false;
            }
        }
        boolean this_present_serial_number = this.isSetSerial_number();
        boolean that_present_serial_number = other.isSetSerial_number();
        if (this_present_serial_number || that_present_serial_number) {
            if (!(this_present_serial_number && that_present_serial_number)) {
                return false;
            }
            if (!this.serial_number.equals(other.serial_number)) {
                return false;
            }
        }
        boolean this_present_hardware_version = this
                .isSetHardware_version();
        boolean that_present_hardware_version = other
                .isSetHardware_version();
        if (this_present_hardware_version || that_present_hardware_version) {
            if (!(this_present_hardware_version && that_present_hardware_version)) {
                return false;
            }
            //noinspection SimplifiableIfStatement
            if (!this.hardware_version.equals(other.hardware_version)) {
                return false;
            }
        }
        boolean this_present_wifi_mac = this.isSetWifi_mac();
        boolean that_present_wifi_mac = other.isSetWifi_mac();
        if (this_present_wifi_mac || that_present_wifi_mac) {
            if (!(this_present_wifi_mac && that_present_wifi_mac)) {
                return false;
            }
            if (!this.wifi_mac.equals(other.wifi_mac)) {
                return false;
            }
        }
        boolean this_present_ble_mac = this.isSetBle_mac();
        boolean that_present_ble_mac = other.isSetBle_mac();
        if (this_present_ble_mac || that_present_ble_mac) {
            if (!(this_present_ble_mac && that_present_ble_mac)) {
                return false;
            }
            if (!this.ble_mac.equals(other.ble_mac)) {
                return false;
            }
        }
        boolean this_present_wac_unconfigured = this
                .isSetWac_unconfigured();
        boolean that_present_wac_unconfigured = other.isSetWac_unconfigured();
        if (this_present_wac_unconfigured || that_present_wac_unconfigured) {
            if (!(this_present_wac_unconfigured && that_present_wac_unconfigured)) {
                return false;
            }
            //noinspection RedundantIfStatement
            if (this.wac_unconfigured != other.wac_unconfigured) {
                return false;
            }
        }
        return true;
    }

    /**
     * Accepts any Object. Null and other types return false, and SetIdentity instances go to the
     * typed overload.
     */
    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof SetIdentity) {
            return this.equals((SetIdentity) that);
        }
        return false;
    }

    public DeviceType getDevice_type() {
        return this.device_type;
    }

    /**
     * Passing null has the same effect as unsetDevice_type(), because presence is plain nullness.
     */
    public void setDevice_type(DeviceType device_type) {
        this.device_type = device_type;
    }

    public void unsetDevice_type() {
        this.device_type = null;
    }

    /**
     * Returns true if field device_type is set (has been assigned a value)
     * and false otherwise
     */
    public boolean isSetDevice_type() {
        return this.device_type != null;
    }

    /**
     * Only false has an effect. true cannot supply a value, so the field stays unset until a
     * non-null value is assigned; the schemes call this with true right after assigning.
     */
    public void setDevice_typeIsSet(boolean value) {
        if (!value) {
            this.device_type = null;
        }
    }

    public String getDevice_type_str() {
        return this.device_type_str;
    }

    /**
     * Passing null unsets the field. The same applies to each String setter below.
     */
    public void setDevice_type_str(String device_type_str) {
        this.device_type_str = device_type_str;
    }

    public void unsetDevice_type_str() {
        this.device_type_str = null;
    }

    /**
     * Returns true if field device_type_str is set (has been assigned a
     * value) and false otherwise
     */
    public boolean isSetDevice_type_str() {
        return this.device_type_str != null;
    }

    /**
     * As with setDevice_typeIsSet, true does nothing; presence follows the assigned value.
     */
    public void setDevice_type_strIsSet(boolean value) {
        if (!value) {
            this.device_type_str = null;
        }
    }

    public long getManufacturing_date() {
        return this.manufacturing_date;
    }

    /**
     * Stores the value and then sets bit 0, so even 0 becomes a present value.
     */
    public void setManufacturing_date(long manufacturing_date) {
        this.manufacturing_date = manufacturing_date;
        this.setManufacturing_dateIsSet(true);
    }

    /**
     * Clears only the bit. The stored long stays, and getManufacturing_date() still returns it,
     * but equals, hashCode, compareTo, toString and both writers ignore it.
     */
    public void unsetManufacturing_date() {
        this.__isset_bitfield = EncodingUtils
                .clearBit(this.__isset_bitfield,
                        __MANUFACTURING_DATE_ISSET_ID);
    }

    /**
     * Returns true if field manufacturing_date is set (has been assigned a
     * value) and false otherwise
     */
    public boolean isSetManufacturing_date() {
        return EncodingUtils.testBit(this.__isset_bitfield,
                __MANUFACTURING_DATE_ISSET_ID);
    }

    /**
     * EncodingUtils.setBit sets the bit for true and clears it for false, leaving the other bit of
     * the byte untouched.
     */
    public void setManufacturing_dateIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield,
                __MANUFACTURING_DATE_ISSET_ID, value);
    }

    public String getSerial_number() {
        return this.serial_number;
    }

    /**
     * The String setters below all follow the same nullness rule: null means unset.
     */
    public void setSerial_number(String serial_number) {
        this.serial_number = serial_number;
    }

    public void unsetSerial_number() {
        this.serial_number = null;
    }

    /**
     * Returns true if field serial_number is set (has been assigned a value)
     * and false otherwise
     */
    public boolean isSetSerial_number() {
        return this.serial_number != null;
    }

    /**
     * Only false clears the field; true is a no-op, as for the other object fields.
     */
    public void setSerial_numberIsSet(boolean value) {
        if (!value) {
            this.serial_number = null;
        }
    }

    public String getHardware_version() {
        return this.hardware_version;
    }

    public void setHardware_version(String hardware_version) {
        this.hardware_version = hardware_version;
    }

    public void unsetHardware_version() {
        this.hardware_version = null;
    }

    /**
     * Returns true if field hardware_version is set (has been assigned a
     * value) and false otherwise
     */
    public boolean isSetHardware_version() {
        return this.hardware_version != null;
    }

    public void setHardware_versionIsSet(boolean value) {
        if (!value) {
            this.hardware_version = null;
        }
    }

    public String getWifi_mac() {
        return this.wifi_mac;
    }

    public void setWifi_mac(String wifi_mac) {
        this.wifi_mac = wifi_mac;
    }

    public void unsetWifi_mac() {
        this.wifi_mac = null;
    }

    /**
     * Returns true if field wifi_mac is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetWifi_mac() {
        return this.wifi_mac != null;
    }

    public void setWifi_macIsSet(boolean value) {
        if (!value) {
            this.wifi_mac = null;
        }
    }

    public String getBle_mac() {
        return this.ble_mac;
    }

    public void setBle_mac(String ble_mac) {
        this.ble_mac = ble_mac;
    }

    public void unsetBle_mac() {
        this.ble_mac = null;
    }

    /**
     * Returns true if field ble_mac is set (has been assigned a value) and
     * false otherwise
     */
    public boolean isSetBle_mac() {
        return this.ble_mac != null;
    }

    public void setBle_macIsSet(boolean value) {
        if (!value) {
            this.ble_mac = null;
        }
    }

    /**
     * Returns false both when the flag is set to false and when it is unset; use
     * isSetWac_unconfigured() to tell the two apart.
     */
    public boolean isWac_unconfigured() {
        return this.wac_unconfigured;
    }

    /**
     * Stores the value and then sets bit 1, so an explicit false counts as present.
     */
    public void setWac_unconfigured(boolean wac_unconfigured) {
        this.wac_unconfigured = wac_unconfigured;
        setWac_unconfiguredIsSet(true);
    }

    /**
     * Clears bit 1 only; the stored boolean stays and is ignored everywhere presence is checked.
     */
    public void unsetWac_unconfigured() {
        this.__isset_bitfield = EncodingUtils
                .clearBit(this.__isset_bitfield,
                        __WAC_UNCONFIGURED_ISSET_ID);
    }

    /**
     * Returns true if field wac_unconfigured is set (has been assigned a
     * value) and false otherwise
     */
    public boolean isSetWac_unconfigured() {
        return EncodingUtils.testBit(this.__isset_bitfield,
                __WAC_UNCONFIGURED_ISSET_ID);
    }

    public void setWac_unconfiguredIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield,
                __WAC_UNCONFIGURED_ISSET_ID, value);
    }

    /**
     * Returns null for an id with no field, for example 3 or 10.
     */
    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    /**
     * Returns the raw value, with the primitives boxed as Long and Boolean, even when the field is
     * unset: an unset date yields 0 or whatever value was left behind. Passing a null field makes
     * the switch throw NullPointerException.
     */
    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case DEVICE_TYPE:
                return getDevice_type();
            case DEVICE_TYPE_STR:
                return getDevice_type_str();
            case MANUFACTURING_DATE:
                return getManufacturing_date();
            case SERIAL_NUMBER:
                return getSerial_number();
            case HARDWARE_VERSION:
                return getHardware_version();
            case WIFI_MAC:
                return getWifi_mac();
            case BLE_MAC:
                return getBle_mac();
            case WAC_UNCONFIGURED:
                return isWac_unconfigured();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Builds a list holding, for each field in id order, a presence flag followed by the value
     * only when it is present, then hashes that list. Unset fields therefore contribute only
     * false, which keeps the hash consistent with equals; for example, an empty instance hashes a
     * list of eight false entries.
     */
    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        boolean present_device_type = true && (this.isSetDevice_type());
        list.add(present_device_type);
        if (present_device_type) {
            // Hashes the enum's numeric value rather than the constant itself, so the result does
            // not depend on identity hash codes.
            list.add(this.device_type.value);
        }
        boolean present_device_type_str = true && (this.isSetDevice_type_str());
        list.add(present_device_type_str);
        if (present_device_type_str) {
            list.add(this.device_type_str);
        }
        boolean present_manufacturing_date = true && (this.isSetManufacturing_date());
        list.add(present_manufacturing_date);
        if (present_manufacturing_date) {
            list.add(this.manufacturing_date);
        }
        boolean present_serial_number = true && (this.isSetSerial_number());
        list.add(present_serial_number);
        if (present_serial_number) {
            list.add(this.serial_number);
        }
        boolean present_hardware_version = true && (this.isSetHardware_version());
        list.add(present_hardware_version);
        if (present_hardware_version) {
            list.add(this.hardware_version);
        }
        boolean present_wifi_mac = true && (this.isSetWifi_mac());
        list.add(present_wifi_mac);
        if (present_wifi_mac) {
            list.add(this.wifi_mac);
        }
        boolean present_ble_mac = true && (this.isSetBle_mac());
        list.add(present_ble_mac);
        if (present_ble_mac) {
            list.add(this.ble_mac);
        }
        boolean present_wac_unconfigured = true && (this.isSetWac_unconfigured());
        list.add(present_wac_unconfigured);
        if (present_wac_unconfigured) {
            list.add(this.wac_unconfigured);
        }
        return list.hashCode();
    }

    /**
     * Returns true if field corresponding to fieldID is set (has been
     * assigned a value) and false otherwise
     */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case DEVICE_TYPE:
                return isSetDevice_type();
            case DEVICE_TYPE_STR:
                return isSetDevice_type_str();
            case MANUFACTURING_DATE:
                return isSetManufacturing_date();
            case SERIAL_NUMBER:
                return isSetSerial_number();
            case HARDWARE_VERSION:
                return isSetHardware_version();
            case WIFI_MAC:
                return isSetWifi_mac();
            case BLE_MAC:
                return isSetBle_mac();
            case WAC_UNCONFIGURED:
                return isSetWac_unconfigured();
        }
        throw new IllegalStateException();
    }

    /**
     * Dispatches to the standard or tuple scheme according to the protocol's scheme class;
     * this.validate() runs inside the standard scheme only.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * A null value unsets the field; anything else is cast to the field's type, so a value of the
     * wrong type throws ClassCastException. A null field makes the switch throw
     * NullPointerException.
     */
    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case DEVICE_TYPE:
                if (value == null) {
                    unsetDevice_type();
                } else {
                    setDevice_type(((DeviceType) value));
                }
                break;
            case DEVICE_TYPE_STR:
                if (value == null) {
                    unsetDevice_type_str();
                } else {
                    setDevice_type_str(((String) value));
                }
                break;
            case MANUFACTURING_DATE:
                if (value == null) {
                    unsetManufacturing_date();
                } else {
                    // The cast needs a Long; an Integer, for instance, throws ClassCastException
                    // before unboxing. The setter then sets bit 0.
                    setManufacturing_date(((Long) value));
                }
                break;
            case SERIAL_NUMBER:
                if (value == null) {
                    unsetSerial_number();
                } else {
                    setSerial_number(((String) value));
                }
                break;
            case HARDWARE_VERSION:
                if (value == null) {
                    unsetHardware_version();
                } else {
                    setHardware_version(((String) value));
                }
                break;
            case WIFI_MAC:
                if (value == null) {
                    unsetWifi_mac();
                } else {
                    setWifi_mac(((String) value));
                }
                break;
            case BLE_MAC:
                if (value == null) {
                    unsetBle_mac();
                } else {
                    setBle_mac(((String) value));
                }
                break;
            case WAC_UNCONFIGURED:
                if (value == null) {
                    unsetWac_unconfigured();
                } else {
                    // Unboxed and then passed to the setter, which also sets bit 1, so
                    // Boolean.FALSE marks the flag as present.
                    setWac_unconfigured(((Boolean) value));
                }
                break;
        }
    }

    /**
     * Lists only the fields that are set, as name:value pairs separated by ", ", with the first
     * flag suppressing the separator before the first entry. For example, serial_number "X" and
     * wac_unconfigured true print as SetIdentity(serial_number:X, wac_unconfigured:true), and an
     * empty instance prints as SetIdentity().
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SetIdentity(");
        boolean first = true;

        if (isSetDevice_type()) {
            sb.append("device_type:");
            if (this.device_type == null) {
                sb.append("null");
            } else {
                sb.append(this.device_type);
            }
            first = false;
        }
        if (isSetDevice_type_str()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("device_type_str:");
            if (this.device_type_str == null) {
                sb.append("null");
            } else {
                sb.append(this.device_type_str);
            }
            first = false;
        }
        if (isSetManufacturing_date()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("manufacturing_date:");
            // Printed only when bit 0 is set, so a value left behind after
            // unsetManufacturing_date() never appears.
            sb.append(this.manufacturing_date);
            first = false;
        }
        if (isSetSerial_number()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("serial_number:");
            if (this.serial_number == null) {
                sb.append("null");
            } else {
                sb.append(this.serial_number);
            }
            first = false;
        }
        if (isSetHardware_version()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("hardware_version:");
            if (this.hardware_version == null) {
                sb.append("null");
            } else {
                sb.append(this.hardware_version);
            }
            first = false;
        }
        if (isSetWifi_mac()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("wifi_mac:");
            if (this.wifi_mac == null) {
                sb.append("null");
            } else {
                sb.append(this.wifi_mac);
            }
            first = false;
        }
        if (isSetBle_mac()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("ble_mac:");
            if (this.ble_mac == null) {
                sb.append("null");
            } else {
                sb.append(this.ble_mac);
            }
            first = false;
        }
        if (isSetWac_unconfigured()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("wac_unconfigured:");
            // first is not updated because nothing is appended after this field.
            sb.append(this.wac_unconfigured);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * All fields are optional, so there is no required-field check. The standard scheme calls this
     * at the end of read and at the start of write; the tuple scheme does not call it.
     */
    public void validate() throws TException {
    }

    /**
     * Dispatches through schemes exactly as read does; the protocol's scheme class chooses the
     * wire format.
     */
    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Maps each field to its Thrift id and wire name, which fieldForId, metaDataMap and the
     * reflective accessors use.
     */
    public enum _Fields implements TFieldIdEnum {
        DEVICE_TYPE((short) 1, "device_type"), DEVICE_TYPE_STR((short) 2,
                "device_type_str"),
        MANUFACTURING_DATE((short) 4, "manufacturing_date"), SERIAL_NUMBER(
                (short) 5, "serial_number"), HARDWARE_VERSION((short) 6,
                "hardware_version"), WIFI_MAC((short) 7, "wifi_mac"), BLE_MAC(
                (short) 8, "ble_mac"), WAC_UNCONFIGURED((short) 9,
                "wac_unconfigured");

        /**
         * Filled by the static block below once all constants exist; it maps wire names such as
         * "serial_number" to their constants.
         */
        public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field._fieldName, field);
            }
        }

        public final String _fieldName;
        private final short _thriftId;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        /**
         * A switch over the fixed ids; any id without a field, including 3, returns null rather
         * than throwing.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    // DEVICE_TYPE
                    return DEVICE_TYPE;
                case 2:
                    // DEVICE_TYPE_STR
                    return DEVICE_TYPE_STR;
                case 4:
                    // MANUFACTURING_DATE
                    return MANUFACTURING_DATE;
                case 5:
                    // SERIAL_NUMBER
                    return SERIAL_NUMBER;
                case 6:
                    // HARDWARE_VERSION
                    return HARDWARE_VERSION;
                case 7:
                    // WIFI_MAC
                    return WIFI_MAC;
                case 8:
                    // BLE_MAC
                    return BLE_MAC;
                case 9:
                    // WAC_UNCONFIGURED
                    return WAC_UNCONFIGURED;
                default:
                    return null;
            }
        }

        @Override
        public String getFieldName() {
            return this._fieldName;
        }

        @Override
        public short getThriftFieldId() {
            return _thriftId;
        }

    }

    /**
     * Reads and writes the tagged layout, where each field carries its own id and type, so fields
     * may arrive in any order and unknown ones can be skipped.
     */
    public static class SetIdentityStandardScheme extends
            StandardScheme<SetIdentity> {

        /**
         * Loops over incoming fields until a STOP marker. Fields with a known id and the expected
         * type are stored; a repeated id simply overwrites the earlier value, so the last
         * occurrence wins. Fields are assigned onto the given struct without clearing it first, so
         * any field absent from the input keeps its previous value.
         */
        @Override
        public void read(TProtocol iprot, SetIdentity struct)
                throws TException {
            TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // STOP is the end marker the writer emits after its last field; without it the
                // loop would keep reading.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // DEVICE_TYPE
                        if (schemeField.type == TType.I32) {
                            // Presence here follows nullness, so if findByValue yields null for
                            // the number read, the field still reads as unset despite the
                            // setDevice_typeIsSet(true) call that follows.
                            struct.device_type = DeviceType
                                    .findByValue(iprot.readI32());
                            struct.setDevice_typeIsSet(true);
                        } else {
                            // Integer.MAX_VALUE as the depth limit means nested containers or
                            // structs inside a skipped field are skipped to any depth.
                            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                        }
                        break;
                    case 2:
                        // DEVICE_TYPE_STR
                        if (schemeField.type == TType.STRING) {
                            struct.device_type_str = iprot.readString();
                            struct.setDevice_type_strIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                        }
                        break;
                    case 4:
                        // MANUFACTURING_DATE
                        if (schemeField.type == TType.I64) {
                            // Reading the long and then setting bit 0 makes the date present even
                            // when the value read is 0.
                            struct.manufacturing_date = iprot.readI64();
                            struct.setManufacturing_dateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                        }
                        break;
                    case 5:
                        // SERIAL_NUMBER
                        if (schemeField.type == TType.STRING) {
                            struct.serial_number = iprot.readString();
                            struct.setSerial_numberIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                        }
                        break;
                    case 6:
                        // HARDWARE_VERSION
                        if (schemeField.type == TType.STRING) {
                            struct.hardware_version = iprot.readString();
                            struct.setHardware_versionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                        }
                        break;
                    case 7:
                        // WIFI_MAC
                        if (schemeField.type == TType.STRING) {
                            struct.wifi_mac = iprot.readString();
                            struct.setWifi_macIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                        }
                        break;
                    case 8:
                        // BLE_MAC
                        if (schemeField.type == TType.STRING) {
                            struct.ble_mac = iprot.readString();
                            struct.setBle_macIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                        }
                        break;
                    case 9:
                        // WAC_UNCONFIGURED
                        if (schemeField.type == TType.BOOL) {
                            // As with the date, the boolean value is stored first and then bit 1
                            // marks it present, so a false read from the wire counts as set.
                            struct.wac_unconfigured = iprot.readBool();
                            struct.setWac_unconfiguredIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                        }
                        break;
                    // Ids this struct does not know, such as 3, are consumed and dropped so the
                    // rest of the input can still be read.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                }
                // Must follow every field, whether stored or skipped, so the protocol stays
                // aligned before the next readFieldBegin.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after the STOP marker, once every field has been consumed.
            struct.validate();
        }

        /**
         * Writes the struct name, then each present field in ascending id order with its own
         * header, then the STOP marker. Object fields are omitted when null; the date and the flag
         * are omitted when their bits are clear, whatever value they hold.
         */
        @Override
        public void write(TProtocol oprot, SetIdentity struct)
                throws TException {
            struct.validate();

            oprot.writeStructBegin(SetIdentity.STRUCT_DESC);
            if (struct.device_type != null) {
                if (struct.isSetDevice_type()) {
                    oprot.writeFieldBegin(DEVICE_TYPE_FIELD_DESC);
                    // device_type goes on the wire as its I32 numeric value, which read turns back
                    // into a constant through DeviceType.findByValue.
                    oprot.writeI32(struct.device_type.value);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.device_type_str != null) {
                if (struct.isSetDevice_type_str()) {
                    oprot.writeFieldBegin(DEVICE_TYPE_STR_FIELD_DESC);
                    oprot.writeString(struct.device_type_str);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetManufacturing_date()) {
                oprot.writeFieldBegin(MANUFACTURING_DATE_FIELD_DESC);
                // Written only when bit 0 is set, so a value left behind after
                // unsetManufacturing_date() is never sent.
                oprot.writeI64(struct.manufacturing_date);
                oprot.writeFieldEnd();
            }
            if (struct.serial_number != null) {
                if (struct.isSetSerial_number()) {
                    oprot.writeFieldBegin(SERIAL_NUMBER_FIELD_DESC);
                    oprot.writeString(struct.serial_number);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.hardware_version != null) {
                if (struct.isSetHardware_version()) {
                    oprot.writeFieldBegin(HARDWARE_VERSION_FIELD_DESC);
                    oprot.writeString(struct.hardware_version);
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
            if (struct.isSetWac_unconfigured()) {
                oprot.writeFieldBegin(WAC_UNCONFIGURED_FIELD_DESC);
                // The flag is written only when its bit is set, so an unset flag is absent from
                // the output instead of being sent as false.
                oprot.writeBool(struct.wac_unconfigured);
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the field list and is what terminates the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Hands out a new SetIdentityStandardScheme per call; schemes holds it under
     * StandardScheme.class.
     */
    public static class SetIdentityStandardSchemeFactory implements
            SchemeFactory {
        @Override
        public SetIdentityStandardScheme getScheme() {
            return new SetIdentityStandardScheme();
        }
    }

    /**
     * Writes a compact layout with no per-field headers: an 8-bit presence mask, then the present
     * values in field order. Both ends must use this same field order and these eight bits. The
     * protocol is cast to TTupleProtocol, so any other protocol type throws ClassCastException.
     */
    public static class SetIdentityTupleScheme extends
            TupleScheme<SetIdentity> {

        @Override
        public void read(TProtocol prot, SetIdentity struct)
                throws TException {
            TTupleProtocol iprot = ((TTupleProtocol) prot);
            // Bit i of the mask stands for the i-th field in id order: 0 device_type, 1
            // device_type_str, 2 manufacturing_date, 3 serial_number, 4 hardware_version, 5
            // wifi_mac, 6 ble_mac, 7 wac_unconfigured.
            BitSet incoming = iprot.readBitSet(8);
            // Values are read in the same order as the mask bits; reading them in any other order
            // would misalign every value after the change.
            if (incoming.get(0)) {
                // If findByValue yields null here, the field stays unset, exactly as in the
                // standard scheme.
                struct.device_type = DeviceType.findByValue(iprot.readI32());
                struct.setDevice_typeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.device_type_str = iprot.readString();
                struct.setDevice_type_strIsSet(true);
            }
            if (incoming.get(2)) {
                // Setting bit 0 after reading makes a transmitted 0 count as present.
                struct.manufacturing_date = iprot.readI64();
                struct.setManufacturing_dateIsSet(true);
            }
            if (incoming.get(3)) {
                struct.serial_number = iprot.readString();
                struct.setSerial_numberIsSet(true);
            }
            if (incoming.get(4)) {
                struct.hardware_version = iprot.readString();
                struct.setHardware_versionIsSet(true);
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
                // Setting bit 1 after reading makes a transmitted false count as present.
                struct.wac_unconfigured = iprot.readBool();
                struct.setWac_unconfiguredIsSet(true);
            }
        }

        @Override
        public void write(TProtocol prot, SetIdentity struct)
                throws TException {
            TTupleProtocol oprot = ((TTupleProtocol) prot);
            // Collects one bit per present field. For example, with only serial_number and
            // wac_unconfigured set, bits 3 and 7 are on, and after the mask a string and then a
            // boolean are written.
            BitSet optionals = new BitSet();
            if (struct.isSetDevice_type()) {
                optionals.set(0);
            }
            if (struct.isSetDevice_type_str()) {
                optionals.set(1);
            }
            if (struct.isSetManufacturing_date()) {
                optionals.set(2);
            }
            if (struct.isSetSerial_number()) {
                optionals.set(3);
            }
            if (struct.isSetHardware_version()) {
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
            // The mask is always written with exactly 8 bits, which the reader matches with
            // readBitSet(8); the values follow in the same bit order.
            oprot.writeBitSet(optionals, 8);
            if (struct.isSetDevice_type()) {
                // As in the standard scheme, the enum travels as its I32 numeric value.
                oprot.writeI32(struct.device_type.value);
            }
            if (struct.isSetDevice_type_str()) {
                oprot.writeString(struct.device_type_str);
            }
            if (struct.isSetManufacturing_date()) {
                oprot.writeI64(struct.manufacturing_date);
            }
            if (struct.isSetSerial_number()) {
                oprot.writeString(struct.serial_number);
            }
            if (struct.isSetHardware_version()) {
                oprot.writeString(struct.hardware_version);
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
        }
    }

    /**
     * Hands out a new SetIdentityTupleScheme per call; schemes holds it under TupleScheme.class.
     */
    public static class SetIdentityTupleSchemeFactory implements
            SchemeFactory {
        @Override
        public SetIdentityTupleScheme getScheme() {
            return new SetIdentityTupleScheme();
        }
    }

}
