/*
 * Holds fourteen optional values (nine ints, three enums, a nested BatteryFaultPair and a serial
 * string) and serializes them with Apache Thrift. The nine int fields record presence in bits of
 * __isset_bitfield, while the five reference fields count as present whenever they are non-null;
 * isSet checks, toString, equals, hashCode, compareTo and both wire formats all follow that one
 * presence rule. read and write look up the protocol's scheme class in the static schemes map and
 * hand off to either the tagged StandardScheme, which frames each field with its id and skips
 * unknown ones, or the TupleScheme, which writes a 14-bit presence mask followed by the present
 * values in field order. The static _Fields enum and metaDataMap let generic Thrift code find
 * fields by id or name. Because the fields are public, a caller who assigns an int directly must
 * also set its flag, or the value is treated as absent.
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
 * Presence and value are separate for the int fields: assigning milli_volts alone leaves its bit
 * clear, so the value is left out of write, toString, equals, hashCode and compareTo until
 * setMilli_voltsIsSet(true) is called. Reference fields need no flag because a non-null value is
 * present. Since equality, hashing and ordering all skip absent fields, two instances that differ
 * only in the stored values of unset int fields compare equal.
 */
@SuppressWarnings({ "serial", "unused" })
public class PowerState implements TBase<PowerState, PowerState._Fields>, Serializable, Cloneable, Comparable<PowerState>  {

    // Presence is bit 0 of __isset_bitfield, not the value itself, so 0 is a valid present value.
    public int milli_volts;
    // Field id 2; present whenever non-null, and carried on the wire as the enum's int value.
    public BatteryLocation location;
    // Presence is bit 1 of __isset_bitfield.
    public int milli_celsius;
    // Field id 4; its own validate runs from this class's validate, and copies build a separate
    // BatteryFaultPair rather than sharing this one.
    public BatteryFaultPair fault;
    // Field id 5; null means absent, and an empty string still counts as present.
    public String serial;
    // Bits 2 through 8 of __isset_bitfield track, in declaration order, potential_capacity_mah,
    // remaining_capacity_mah, charge_cycles, remaining_percent, current_draw_ma, state_of_health
    // and time_to_empty; charge_status sits between them but uses no bit.
    public int potential_capacity_mah;
    public int remaining_capacity_mah;
    public int charge_cycles;
    public int remaining_percent;
    public int current_draw_ma;
    public int state_of_health;
    // Field id 12; like the other enums, presence means non-null.
    public ChargeStatus charge_status;
    // Presence is bit 8, the highest bit in use.
    public int time_to_empty;
    // Field id 14, the last field in every ordering used by this class.
    public IgnitionState ignition_state;

    // Struct name passed to writeStructBegin by the tagged scheme.
    public static final TStruct STRUCT_DESC = new TStruct("PowerState");
    // Each descriptor pairs a wire name, a wire type and the field id, and enums travel as I32.
    // The ids 1 to 14 must match the cases in findByThriftId and in the tagged read switch, or
    // incoming fields would be skipped as unknown.
    public static final TField MILLI_VOLTS_FIELD_DESC = new TField("milli_volts", TType.I32, (short)1);
    public static final TField LOCATION_FIELD_DESC = new TField("location", TType.I32, (short)2);
    public static final TField MILLI_CELSIUS_FIELD_DESC = new TField("milli_celsius", TType.I32, (short)3);
    public static final TField FAULT_FIELD_DESC = new TField("fault", TType.STRUCT, (short)4);
    public static final TField SERIAL_FIELD_DESC = new TField("serial", TType.STRING, (short)5);
    public static final TField POTENTIAL_CAPACITY_MAH_FIELD_DESC = new TField("potential_capacity_mah", TType.I32, (short)6);
    public static final TField REMAINING_CAPACITY_MAH_FIELD_DESC = new TField("remaining_capacity_mah", TType.I32, (short)7);
    public static final TField CHARGE_CYCLES_FIELD_DESC = new TField("charge_cycles", TType.I32, (short)8);
    public static final TField REMAINING_PERCENT_FIELD_DESC = new TField("remaining_percent", TType.I32, (short)9);
    public static final TField CURRENT_DRAW_MA_FIELD_DESC = new TField("current_draw_ma", TType.I32, (short)10);
    public static final TField STATE_OF_HEALTH_FIELD_DESC = new TField("state_of_health", TType.I32, (short)11);
    public static final TField CHARGE_STATUS_FIELD_DESC = new TField("charge_status", TType.I32, (short)12);
    public static final TField TIME_TO_EMPTY_FIELD_DESC = new TField("time_to_empty", TType.I32, (short)13);
    public static final TField IGNITION_STATE_FIELD_DESC = new TField("ignition_state", TType.I32, (short)14);

    // Keys are scheme classes and values are factories; read and write look up iprot.getScheme()
    // here, so a protocol whose scheme class is neither key gets null and the call ends in
    // NullPointerException.
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
        // Tagged format: field headers with ids and types, tolerant of unknown or reordered
        // fields.
        schemes.put(StandardScheme.class, new PowerStateStandardSchemeFactory());
        // Tuple format: a presence bitmap then bare values, so both ends must share this exact
        // field list and order.
        schemes.put(TupleScheme.class, new PowerStateTupleSchemeFactory());
    }
    // Presence bits for the nine int fields: bit 0 milli_volts, bit 1 milli_celsius, bits 2 to 8
    // the rest in declaration order. For example, setting milli_celsius and then time_to_empty on
    // a fresh instance gives 2 + 256 = 258. The five reference fields use null instead and have no
    // bit here.
    public short __isset_bitfield = 0;
    // Filled once in the static block below, then wrapped read-only and registered with
    // FieldMetaData under this class.
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    // Links each field's Thrift id to its wire name; fieldForId, isSet, getFieldValue and
    // setFieldValue use these constants for generic access.
    public enum _Fields implements TFieldIdEnum {
        MILLI_VOLTS((short)1, "milli_volts"),
        LOCATION((short)2, "location"),
        MILLI_CELSIUS((short)3, "milli_celsius"),
        FAULT((short)4, "fault"),
        SERIAL((short)5, "serial"),
        POTENTIAL_CAPACITY_MAH((short)6, "potential_capacity_mah"),
        REMAINING_CAPACITY_MAH((short)7, "remaining_capacity_mah"),
        CHARGE_CYCLES((short)8, "charge_cycles"),
        REMAINING_PERCENT((short)9, "remaining_percent"),
        CURRENT_DRAW_MA((short)10, "current_draw_ma"),
        STATE_OF_HEALTH((short)11, "state_of_health"),
        CHARGE_STATUS((short)12, "charge_status"),
        TIME_TO_EMPTY((short)13, "time_to_empty"),
        IGNITION_STATE((short)14, "ignition_state");
        /**
         * Lookup from wire name such as "milli_volts" to constant, filled once when the enum class
         * initializes.
         */
        public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
        static {
            // Iterates every constant, so the map ends with one entry per field; the names are
            // distinct, so none overwrites another.
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
        /**
         * Maps a wire id to its constant, e.g. 9 gives REMAINING_PERCENT. Any id outside 1 to 14
         * yields null rather than an exception, so callers must check for null.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
            case 1:
                return MILLI_VOLTS;
            case 2:
                return LOCATION;
            case 3:
                return MILLI_CELSIUS;
            case 4:
                return FAULT;
            case 5:
                return SERIAL;
            case 6:
                return POTENTIAL_CAPACITY_MAH;
            case 7:
                return REMAINING_CAPACITY_MAH;
            case 8:
                return CHARGE_CYCLES;
            case 9:
                return REMAINING_PERCENT;
            case 10:
                return CURRENT_DRAW_MA;
            case 11:
                return STATE_OF_HEALTH;
            case 12:
                return CHARGE_STATUS;
            case 13:
                return TIME_TO_EMPTY;
            case 14:
                return IGNITION_STATE;
            default:
                return null;
            }
        }
        /**
         * Kept as a short to match the id type of TField.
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
    static {
        // EnumMap iterates in _Fields declaration order, which here is also id order.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // Every field is marked OPTIONAL, so no field is required to be present. Value types
        // mirror the descriptors above, with the three enums described as ENUM and fault as
        // STRUCT.
        tmpMap.put(_Fields.MILLI_VOLTS, new FieldMetaData("milli_volts", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.LOCATION, new FieldMetaData("location", TFieldRequirementType.OPTIONAL, 
                new EnumMetaData(TType.ENUM, BatteryLocation.class)));
        tmpMap.put(_Fields.MILLI_CELSIUS, new FieldMetaData("milli_celsius", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.FAULT, new FieldMetaData("fault", TFieldRequirementType.OPTIONAL, 
            new StructMetaData(TType.STRUCT, BatteryFaultPair.class)));
        tmpMap.put(_Fields.SERIAL, new FieldMetaData("serial", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.POTENTIAL_CAPACITY_MAH, new FieldMetaData("potential_capacity_mah", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.REMAINING_CAPACITY_MAH, new FieldMetaData("remaining_capacity_mah", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CHARGE_CYCLES, new FieldMetaData("charge_cycles", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.REMAINING_PERCENT, new FieldMetaData("remaining_percent", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CURRENT_DRAW_MA, new FieldMetaData("current_draw_ma", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.STATE_OF_HEALTH, new FieldMetaData("state_of_health", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.CHARGE_STATUS, new FieldMetaData("charge_status", TFieldRequirementType.OPTIONAL, 
                new EnumMetaData(TType.ENUM, ChargeStatus.class)));
        tmpMap.put(_Fields.TIME_TO_EMPTY, new FieldMetaData("time_to_empty", TFieldRequirementType.OPTIONAL, 
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.IGNITION_STATE, new FieldMetaData("ignition_state", TFieldRequirementType.OPTIONAL, 
                new EnumMetaData(TType.ENUM, IgnitionState.class)));
        // Wrapping prevents callers from modifying the public map after class initialization.
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map under PowerState.class so Thrift metadata lookups by class can find
        // it; this runs once per class load.
        FieldMetaData.addStructMetaDataMap(PowerState.class, metaDataMap);
    }

    // Starts with every field absent: all flag bits clear and all references null.
    public PowerState() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public PowerState(PowerState other) {
        // Copying the whole bitfield carries presence for all nine ints at once. The int values
        // themselves are copied without condition, so even values whose flag is clear carry over
        // and stay visible through getFieldValue.
        __isset_bitfield = other.__isset_bitfield;
        this.milli_volts = other.milli_volts;
        // Enum constants are shared, not copied; an absent enum stays null because the field
        // starts null.
        if (other.isSetLocation()) {
            this.location = other.location;
        }
        this.milli_celsius = other.milli_celsius;
        // fault is rebuilt through BatteryFaultPair's own copy constructor, so the two instances
        // do not share that object.
        if (other.isSetFault()) {
            this.fault = new BatteryFaultPair(other.fault);
        }
        // Strings are immutable, so sharing the reference is enough.
        if (other.isSetSerial()) {
            this.serial = other.serial;
        }
        this.potential_capacity_mah = other.potential_capacity_mah;
        this.remaining_capacity_mah = other.remaining_capacity_mah;
        this.charge_cycles = other.charge_cycles;
        this.remaining_percent = other.remaining_percent;
        this.current_draw_ma = other.current_draw_ma;
        this.state_of_health = other.state_of_health;
        if (other.isSetCharge_status()) {
            this.charge_status = other.charge_status;
        }
        this.time_to_empty = other.time_to_empty;
        if (other.isSetIgnition_state()) {
            this.ignition_state = other.ignition_state;
        }
    }

    // Returns the stored int even when bit 5 is clear, which is 0 on a fresh or cleared instance
    // or whatever was last assigned; check isSetRemaining_percent first when absence matters.
    public int getRemaining_percent(){
    	return this.remaining_percent;
    }
    // Tests bit 0 only; this is the one place where a set 0 and an unset 0 can be told apart.
    public boolean isSetMilli_volts() {
        return EncodingUtils.testBit(__isset_bitfield, 0);
    }
    // Changes only bit 0 and leaves milli_volts as is, so clearing the flag hides the old value
    // without erasing it.
    public void setMilli_voltsIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 0, value);
    }
    // Reference fields use null for absence and have no flag bit.
    public boolean isSetLocation() {
        return this.location != null;
    }
    // Passing true does nothing: a reference field becomes present only when a non-null value is
    // assigned, which is why the read paths assign first and call this afterwards.
    public void setLocationIsSet(boolean value) {
        if (!value) {
            this.location = null;
        }
    }
    // Bit 1; see __isset_bitfield for the full layout.
    public boolean isSetMilli_celsius() {
        return EncodingUtils.testBit(__isset_bitfield, 1);
    }
    public void setMilli_celsiusIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 1, value);
    }
    public boolean isSetFault() {
        return this.fault != null;
    }
    public void setFaultIsSet(boolean value) {
        if (!value) {
            this.fault = null;
        }
    }
    public boolean isSetSerial() {
        return this.serial != null;
    }
    public void setSerialIsSet(boolean value) {
        if (!value) {
            this.serial = null;
        }
    }
    // Bit 2; the remaining int flags follow at bits 3 through 8 in declaration order.
    public boolean isSetPotential_capacity_mah() {
        return EncodingUtils.testBit(__isset_bitfield, 2);
    }
    public void setPotential_capacity_mahIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 2, value);
    }
    public boolean isSetRemaining_capacity_mah() {
        return EncodingUtils.testBit(__isset_bitfield, 3);
    }
    public void setRemaining_capacity_mahIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 3, value);
    }
    public boolean isSetCharge_cycles() {
        return EncodingUtils.testBit(__isset_bitfield, 4);
    }
    public void setCharge_cyclesIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 4, value);
    }
    public boolean isSetRemaining_percent() {
        return EncodingUtils.testBit(__isset_bitfield, 5);
    }
    public void setRemaining_percentIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 5, value);
    }
    public boolean isSetCurrent_draw_ma() {
        return EncodingUtils.testBit(__isset_bitfield, 6);
    }
    public void setCurrent_draw_maIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 6, value);
    }
    public boolean isSetState_of_health() {
        return EncodingUtils.testBit(__isset_bitfield, 7);
    }
    public void setState_of_healthIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 7, value);
    }
    public boolean isSetCharge_status() {
        return this.charge_status != null;
    }
    public void setCharge_statusIsSet(boolean value) {
        if (!value) {
            this.charge_status = null;
        }
    }
    public boolean isSetTime_to_empty() {
        return EncodingUtils.testBit(__isset_bitfield, 8);
    }
    public void setTime_to_emptyIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 8, value);
    }
    public boolean isSetIgnition_state() {
        return this.ignition_state != null;
    }
    public void setIgnition_stateIsSet(boolean value) {
        if (!value) {
            this.ignition_state = null;
        }
    }
    // Dispatches on the protocol's scheme class; the factory hands back a new scheme object on
    // every call.
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }
    // Same lookup as read; the protocol decides between tagged and tuple encoding.
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    // Lists only present fields, in id order, as name:value pairs. For example, milli_volts 3700
    // and serial "A1" give PowerState(milli_volts:3700, serial:A1), and an empty instance gives
    // PowerState().
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PowerState(");
        // Controls the ", " separator and is cleared once the first present field has been
        // written.
        boolean first = true;
        if (isSetMilli_volts()) {
            builder.append("milli_volts:");
            builder.append(this.milli_volts);
            first = false;
        }
        if (isSetLocation()) {
            if (!first) builder.append(", ");
            builder.append("location:");
            if (this.location == null) {
                builder.append("null");
            } else {
                builder.append(this.location);
            }
            first = false;
        }
        if (isSetMilli_celsius()) {
            if (!first) builder.append(", ");
            builder.append("milli_celsius:");
            builder.append(this.milli_celsius);
            first = false;
        }
        if (isSetFault()) {
            if (!first) builder.append(", ");
            builder.append("fault:");
            if (this.fault == null) {
                builder.append("null");
            } else {
                builder.append(this.fault);
            }
            first = false;
        }
        if (isSetSerial()) {
            if (!first) builder.append(", ");
            builder.append("serial:");
            if (this.serial == null) {
                builder.append("null");
            } else {
                builder.append(this.serial);
            }
            first = false;
        }
        if (isSetPotential_capacity_mah()) {
            if (!first) builder.append(", ");
            builder.append("potential_capacity_mah:");
            builder.append(this.potential_capacity_mah);
            first = false;
        }
        if (isSetRemaining_capacity_mah()) {
            if (!first) builder.append(", ");
            builder.append("remaining_capacity_mah:");
            builder.append(this.remaining_capacity_mah);
            first = false;
        }
        if (isSetCharge_cycles()) {
            if (!first) builder.append(", ");
            builder.append("charge_cycles:");
            builder.append(this.charge_cycles);
            first = false;
        }
        if (isSetRemaining_percent()) {
            if (!first) builder.append(", ");
            builder.append("remaining_percent:");
            builder.append(this.remaining_percent);
            first = false;
        }
        if (isSetCurrent_draw_ma()) {
            if (!first) builder.append(", ");
            builder.append("current_draw_ma:");
            builder.append(this.current_draw_ma);
            first = false;
        }
        if (isSetState_of_health()) {
            if (!first) builder.append(", ");
            builder.append("state_of_health:");
            builder.append(this.state_of_health);
            first = false;
        }
        if (isSetCharge_status()) {
            if (!first) builder.append(", ");
            builder.append("charge_status:");
            if (this.charge_status == null) {
                builder.append("null");
            } else {
                builder.append(this.charge_status);
            }
            first = false;
        }
        if (isSetTime_to_empty()) {
            if (!first) builder.append(", ");
            builder.append("time_to_empty:");
            builder.append(this.time_to_empty);
            first = false;
        }
        // As the last field, it has no need to update first afterwards.
        if (isSetIgnition_state()) {
            if (!first) builder.append(", ");
            builder.append("ignition_state:");
            if (this.ignition_state == null) {
                builder.append("null");
            } else {
                builder.append(this.ignition_state);
            }
        }
        builder.append(")");
        return builder.toString();
    }
    // Only the nested fault is checked, by its own validate. Every field here is optional, so an
    // empty instance passes. The tagged read calls this after parsing and the tagged write calls
    // it before emitting anything.
    public void validate() throws TException {
        if (fault != null) {
            fault.validate();
        }
    }
    // Registered under StandardScheme in schemes; returns a new scheme per call.
    public static class PowerStateStandardSchemeFactory implements SchemeFactory {
        public PowerStateStandardScheme getScheme() {
            return new PowerStateStandardScheme();
        }
    }
    // Each present field is framed by a header carrying its id and type, and a STOP marker ends
    // the struct.
    public static class PowerStateStandardScheme extends StandardScheme<PowerState> {
        @Override
        public void read(TProtocol iprot, PowerState struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // Reads field headers until STOP. Fields may arrive in any order, and a repeated id
            // overwrites the earlier value.
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // STOP carries no id, so the type alone ends the loop.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                // Dispatches by id. Each case also checks the wire type, and a mismatched type is
                // skipped rather than rejected, leaving that field as it was.
                switch (schemeField.id) {
                    case 1:
	                    if (schemeField.type == TType.I32) {
	                        struct.milli_volts = iprot.readI32();
	                        // The flag is set only after the value has been read, so a readI32
	                        // that throws leaves the flag as it was.
	                        struct.setMilli_voltsIsSet(true);
	                    } else { 
	                        // skip consumes the whole mismatched value, whatever its type, so the
	                        // stream stays aligned on the next header; Integer.MAX_VALUE is the
	                        // nesting depth limit passed to skip.
	                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
	                    }
	                    break;
                    case 2:
	                    if (schemeField.type == TType.I32) {
	                        // The int is turned into a BatteryLocation by findByValue. Because
	                        // setLocationIsSet(true) has no effect, location counts as present
	                        // only if that lookup gave a non-null constant.
	                        struct.location = com.valdemex.adm.BatteryLocation.findByValue(iprot.readI32());
	                        struct.setLocationIsSet(true);
	                    } else { 
	                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
	                    }
	                    break;
                    case 3:
	                    if (schemeField.type == TType.I32) {
	                        struct.milli_celsius = iprot.readI32();
	                        struct.setMilli_celsiusIsSet(true);
	                    } else { 
	                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
	                    }
	                    break;
                    case 4:
	                    if (schemeField.type == TType.STRUCT) {
	                        // A new BatteryFaultPair reads itself from the same protocol,
	                        // consuming the nested struct up to its own end marker.
	                        struct.fault = new BatteryFaultPair();
	                        struct.fault.read(iprot);
	                        struct.setFaultIsSet(true);
	                    } else { 
	                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
	                    }
	                    break;
                    case 5:
	                    if (schemeField.type == TType.STRING) {
	                        // Strings have no presence bit, so assigning the read value is what
	                        // makes serial present.
	                        struct.serial = iprot.readString();
	                        struct.setSerialIsSet(true);
	                    } else { 
	                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
	                    }
	                    break;
                    case 6:
	                    if (schemeField.type == TType.I32) {
	                        struct.potential_capacity_mah = iprot.readI32();
	                        struct.setPotential_capacity_mahIsSet(true);
	                    } else { 
	                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
	                    }
	                    break;
                    case 7:
	                    if (schemeField.type == TType.I32) {
	                        struct.remaining_capacity_mah = iprot.readI32();
	                        struct.setRemaining_capacity_mahIsSet(true);
	                    } else { 
	                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
	                    }
	                    break;
                    case 8:
	                    if (schemeField.type == TType.I32) {
	                        struct.charge_cycles = iprot.readI32();
	                        struct.setCharge_cyclesIsSet(true);
	                    } else { 
	                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
	                    }
	                    break;
                    case 9:
	                    if (schemeField.type == TType.I32) {
	                        struct.remaining_percent = iprot.readI32();
	                        struct.setRemaining_percentIsSet(true);
	                    } else { 
	                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
	                    }
	                    break;
                    case 10:
	                    if (schemeField.type == TType.I32) {
	                        struct.current_draw_ma = iprot.readI32();
	                        struct.setCurrent_draw_maIsSet(true);
	                    } else { 
	                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
	                    }
	                    break;
                    case 11:
	                    if (schemeField.type == TType.I32) {
	                        struct.state_of_health = iprot.readI32();
	                        struct.setState_of_healthIsSet(true);
	                    } else { 
	                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
	                    }
	                    break;
                    case 12:
	                    if (schemeField.type == TType.I32) {
	                        // As with location, presence depends on findByValue giving a non-null
	                        // constant.
	                        struct.charge_status = com.valdemex.adm.ChargeStatus.findByValue(iprot.readI32());
	                        struct.setCharge_statusIsSet(true);
	                    } else { 
	                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
	                    }
	                    break;
                    case 13:
	                    if (schemeField.type == TType.I32) {
	                        struct.time_to_empty = iprot.readI32();
	                        struct.setTime_to_emptyIsSet(true);
	                    } else { 
	                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
	                    }
	                    break;
                    case 14:
	                    if (schemeField.type == TType.I32) {
	                        struct.ignition_state = com.valdemex.adm.IgnitionState.findByValue(iprot.readI32());
	                        struct.setIgnition_stateIsSet(true);
	                    } else { 
	                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
	                    }
	                    break;
                    // Ids outside 1 to 14 are skipped, so data carrying extra fields still reads.
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                }
                // Closes each field frame before the next header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after all fields are read, so a failing nested fault makes read throw after
            // this instance has already been filled in.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot, PowerState struct) throws TException {
            // Validation comes before any output, so a failing nested fault leaves the protocol
            // with nothing written for this struct.
            struct.validate();
            oprot.writeStructBegin(STRUCT_DESC);
            // Int fields are written only when their bit is set; a value assigned without its flag
            // is dropped here.
            if (struct.isSetMilli_volts()) {
                oprot.writeFieldBegin(MILLI_VOLTS_FIELD_DESC);
                oprot.writeI32(struct.milli_volts);
                oprot.writeFieldEnd();
            }
            // For reference fields, the outer null check and isSetLocation test the same
            // condition, so a null enum is omitted; the enum goes out as its int value.
            if (struct.location != null) {
                if (struct.isSetLocation()) {
                    oprot.writeFieldBegin(LOCATION_FIELD_DESC);
                    oprot.writeI32(struct.location.value);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetMilli_celsius()) {
                oprot.writeFieldBegin(MILLI_CELSIUS_FIELD_DESC);
                oprot.writeI32(struct.milli_celsius);
                oprot.writeFieldEnd();
            }
            // fault writes its nested struct body between this field's begin and end markers.
            if (struct.fault != null) {
                if (struct.isSetFault()) {
                    oprot.writeFieldBegin(FAULT_FIELD_DESC);
                    struct.fault.write(oprot);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.serial != null) {
                if (struct.isSetSerial()) {
                    oprot.writeFieldBegin(SERIAL_FIELD_DESC);
                    oprot.writeString(struct.serial);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetPotential_capacity_mah()) {
                oprot.writeFieldBegin(POTENTIAL_CAPACITY_MAH_FIELD_DESC);
                oprot.writeI32(struct.potential_capacity_mah);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRemaining_capacity_mah()) {
                oprot.writeFieldBegin(REMAINING_CAPACITY_MAH_FIELD_DESC);
                oprot.writeI32(struct.remaining_capacity_mah);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCharge_cycles()) {
                oprot.writeFieldBegin(CHARGE_CYCLES_FIELD_DESC);
                oprot.writeI32(struct.charge_cycles);
                oprot.writeFieldEnd();
            }
            if (struct.isSetRemaining_percent()) {
                oprot.writeFieldBegin(REMAINING_PERCENT_FIELD_DESC);
                oprot.writeI32(struct.remaining_percent);
                oprot.writeFieldEnd();
            }
            if (struct.isSetCurrent_draw_ma()) {
                oprot.writeFieldBegin(CURRENT_DRAW_MA_FIELD_DESC);
                oprot.writeI32(struct.current_draw_ma);
                oprot.writeFieldEnd();
            }
            if (struct.isSetState_of_health()) {
                oprot.writeFieldBegin(STATE_OF_HEALTH_FIELD_DESC);
                oprot.writeI32(struct.state_of_health);
                oprot.writeFieldEnd();
            }
            if (struct.charge_status != null) {
                if (struct.isSetCharge_status()) {
                    oprot.writeFieldBegin(CHARGE_STATUS_FIELD_DESC);
                    oprot.writeI32(struct.charge_status.value);
                    oprot.writeFieldEnd();
                }
            }
            if (struct.isSetTime_to_empty()) {
                oprot.writeFieldBegin(TIME_TO_EMPTY_FIELD_DESC);
                oprot.writeI32(struct.time_to_empty);
                oprot.writeFieldEnd();
            }
            if (struct.ignition_state != null) {
                if (struct.isSetIgnition_state()) {
                    oprot.writeFieldBegin(IGNITION_STATE_FIELD_DESC);
                    oprot.writeI32(struct.ignition_state.value);
                    oprot.writeFieldEnd();
                }
            }
            // The STOP marker ends the reader's loop and must come before writeStructEnd.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    // Registered under TupleScheme in schemes; returns a new scheme per call.
    public static class PowerStateTupleSchemeFactory implements SchemeFactory {
        public PowerStateTupleScheme getScheme() {
            return new PowerStateTupleScheme();
        }
    }

    // No ids or types go on the wire, only a presence bitmap followed by the present values in
    // fixed order. Reader and writer must therefore agree on the field list and order, with
    // nothing to resynchronize on.
    public static class PowerStateTupleScheme extends TupleScheme<PowerState> {
        @Override
        public void write(TProtocol prot, PowerState struct) throws TException {
            // The cast throws ClassCastException unless the protocol really is a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit i marks the i-th field in declaration order, from 0 for milli_volts to 13 for
            // ignition_state. These indexes differ from the __isset_bitfield bits and from the
            // Thrift ids, which start at 1.
            BitSet optionals = new BitSet();
            if (struct.isSetMilli_volts()) {
                optionals.set(0);
            }
            if (struct.isSetLocation()) {
                optionals.set(1);
            }
            if (struct.isSetMilli_celsius()) {
                optionals.set(2);
            }
            if (struct.isSetFault()) {
                optionals.set(3);
            }
            if (struct.isSetSerial()) {
                optionals.set(4);
            }
            if (struct.isSetPotential_capacity_mah()) {
                optionals.set(5);
            }
            if (struct.isSetRemaining_capacity_mah()) {
                optionals.set(6);
            }
            if (struct.isSetCharge_cycles()) {
                optionals.set(7);
            }
            if (struct.isSetRemaining_percent()) {
                optionals.set(8);
            }
            if (struct.isSetCurrent_draw_ma()) {
                optionals.set(9);
            }
            if (struct.isSetState_of_health()) {
                optionals.set(10);
            }
            if (struct.isSetCharge_status()) {
                optionals.set(11);
            }
            if (struct.isSetTime_to_empty()) {
                optionals.set(12);
            }
            if (struct.isSetIgnition_state()) {
                optionals.set(13);
            }
            // Writes exactly 14 bits. For example, if only milli_volts and serial are present,
            // bits 0 and 4 are set, followed by one i32 and one string.
            oprot.writeBitSet(optionals, 14);
            // Values follow in the same order as the bits, because the reader consumes them in
            // that order.
            if (struct.isSetMilli_volts()) {
                oprot.writeI32(struct.milli_volts);
            }
            if (struct.isSetLocation()) {
                oprot.writeI32(struct.location.value);
            }
            if (struct.isSetMilli_celsius()) {
                oprot.writeI32(struct.milli_celsius);
            }
            if (struct.isSetFault()) {
                // Passes the same protocol to fault's own write, so the nested values sit inline
                // in the tuple stream.
                struct.fault.write(oprot);
            }
            if (struct.isSetSerial()) {
                oprot.writeString(struct.serial);
            }
            if (struct.isSetPotential_capacity_mah()) {
                oprot.writeI32(struct.potential_capacity_mah);
            }
            if (struct.isSetRemaining_capacity_mah()) {
                oprot.writeI32(struct.remaining_capacity_mah);
            }
            if (struct.isSetCharge_cycles()) {
                oprot.writeI32(struct.charge_cycles);
            }
            if (struct.isSetRemaining_percent()) {
                oprot.writeI32(struct.remaining_percent);
            }
            if (struct.isSetCurrent_draw_ma()) {
                oprot.writeI32(struct.current_draw_ma);
            }
            if (struct.isSetState_of_health()) {
                oprot.writeI32(struct.state_of_health);
            }
            if (struct.isSetCharge_status()) {
                oprot.writeI32(struct.charge_status.value);
            }
            if (struct.isSetTime_to_empty()) {
                oprot.writeI32(struct.time_to_empty);
            }
            if (struct.isSetIgnition_state()) {
                oprot.writeI32(struct.ignition_state.value);
            }
        }
        /**
         * Reads the 14-bit mask, then one value per set bit in the order write used. Fields whose
         * bit is clear are left as they already were on the target, not reset.
         */
        @Override
        public void read(TProtocol prot, PowerState struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The bit count must equal the writer's 14, or the mask and the values after it are
            // misread.
            BitSet incoming = iprot.readBitSet(14);
            if (incoming.get(0)) {
                struct.milli_volts = iprot.readI32();
                struct.setMilli_voltsIsSet(true);
            }
            if (incoming.get(1)) {
                // As in the tagged read, location is present only when findByValue gives a
                // non-null constant.
                struct.location = com.valdemex.adm.BatteryLocation.findByValue(iprot.readI32());
                struct.setLocationIsSet(true);
            }
            if (incoming.get(2)) {
                struct.milli_celsius = iprot.readI32();
                struct.setMilli_celsiusIsSet(true);
            }
            if (incoming.get(3)) {
                // A fresh nested object reads its own values from the tuple stream.
                struct.fault = new BatteryFaultPair();
                struct.fault.read(iprot);
                struct.setFaultIsSet(true);
            }
            if (incoming.get(4)) {
                struct.serial = iprot.readString();
                struct.setSerialIsSet(true);
            }
            if (incoming.get(5)) {
                struct.potential_capacity_mah = iprot.readI32();
                struct.setPotential_capacity_mahIsSet(true);
            }
            if (incoming.get(6)) {
                struct.remaining_capacity_mah = iprot.readI32();
                struct.setRemaining_capacity_mahIsSet(true);
            }
            if (incoming.get(7)) {
                struct.charge_cycles = iprot.readI32();
                struct.setCharge_cyclesIsSet(true);
            }
            if (incoming.get(8)) {
                struct.remaining_percent = iprot.readI32();
                struct.setRemaining_percentIsSet(true);
            }
            if (incoming.get(9)) {
                struct.current_draw_ma = iprot.readI32();
                struct.setCurrent_draw_maIsSet(true);
            }
            if (incoming.get(10)) {
                struct.state_of_health = iprot.readI32();
                struct.setState_of_healthIsSet(true);
            }
            if (incoming.get(11)) {
                struct.charge_status = com.valdemex.adm.ChargeStatus.findByValue(iprot.readI32());
                struct.setCharge_statusIsSet(true);
            }
            if (incoming.get(12)) {
                struct.time_to_empty = iprot.readI32();
                struct.setTime_to_emptyIsSet(true);
            }
            if (incoming.get(13)) {
                struct.ignition_state = com.valdemex.adm.IgnitionState.findByValue(iprot.readI32());
                struct.setIgnition_stateIsSet(true);
            }
        } 
    }
    // null or any non-PowerState is unequal; otherwise the typed overload decides.
    public boolean equals(Object that) {
        if (that == null)
            return false;
        if (that instanceof PowerState)
            return this.equals((PowerState)that);
        return false;
    }
    
    // Compares field by field. A field present on one side only makes the instances unequal, a
    // field absent on both sides is ignored, and a field present on both compares by value. Stored
    // values of unset ints therefore never matter, which matches hashCode.
    public boolean equals(PowerState that) {
        if (that == null)
            return false;
        // The leading true && does not change the result; presence comes from the flag bit.
        boolean this_present_milli_volts = true && this.isSetMilli_volts();
        boolean that_present_milli_volts = true && that.isSetMilli_volts();
        // Entered when either side has the field; both must then have it.
        if (this_present_milli_volts || that_present_milli_volts) {
            if (!(this_present_milli_volts && that_present_milli_volts))
                return false;
            if (this.milli_volts != that.milli_volts)
                return false;
        }

        boolean this_present_location = true && this.isSetLocation();
        boolean that_present_location = true && that.isSetLocation();
        if (this_present_location || that_present_location) {
            if (!(this_present_location && that_present_location))
                return false;
            // Both sides are non-null here because enum presence means non-null.
            if (!this.location.equals(that.location))
                return false;
        }
        
        boolean this_present_milli_celsius = true && this.isSetMilli_celsius();
        boolean that_present_milli_celsius = true && that.isSetMilli_celsius();
        if (this_present_milli_celsius || that_present_milli_celsius) {
            if (!(this_present_milli_celsius && that_present_milli_celsius))
                return false;
            if (this.milli_celsius != that.milli_celsius)
                return false;
        }
        boolean this_present_fault = true && this.isSetFault();
        boolean that_present_fault = true && that.isSetFault();
        if (this_present_fault || that_present_fault) {
            if (!(this_present_fault && that_present_fault))
                return false;
            // The nested comparison is delegated to BatteryFaultPair.equals.
            if (!this.fault.equals(that.fault))
                return false;
        }
        boolean this_present_serial = true && this.isSetSerial();
        boolean that_present_serial = true && that.isSetSerial();
        if (this_present_serial || that_present_serial) {
            if (!(this_present_serial && that_present_serial))
                return false;
            // Content comparison, case-sensitive.
            if (!this.serial.equals(that.serial))
                return false;
        }
        boolean this_present_potential_capacity_mah = true && this.isSetPotential_capacity_mah();
        boolean that_present_potential_capacity_mah = true && that.isSetPotential_capacity_mah();
        if (this_present_potential_capacity_mah || that_present_potential_capacity_mah) {
            if (!(this_present_potential_capacity_mah && that_present_potential_capacity_mah))
                return false;
            if (this.potential_capacity_mah != that.potential_capacity_mah)
                return false;
        }
        boolean this_present_remaining_capacity_mah = true && this.isSetRemaining_capacity_mah();
        boolean that_present_remaining_capacity_mah = true && that.isSetRemaining_capacity_mah();
        if (this_present_remaining_capacity_mah || that_present_remaining_capacity_mah) {
            if (!(this_present_remaining_capacity_mah && that_present_remaining_capacity_mah))
                return false;
            if (this.remaining_capacity_mah != that.remaining_capacity_mah)
                return false;
        }
        boolean this_present_charge_cycles = true && this.isSetCharge_cycles();
        boolean that_present_charge_cycles = true && that.isSetCharge_cycles();
        if (this_present_charge_cycles || that_present_charge_cycles) {
            if (!(this_present_charge_cycles && that_present_charge_cycles))
                return false;
            if (this.charge_cycles != that.charge_cycles)
                return false;
        }
        boolean this_present_remaining_percent = true && this.isSetRemaining_percent();
        boolean that_present_remaining_percent = true && that.isSetRemaining_percent();
        if (this_present_remaining_percent || that_present_remaining_percent) {
            if (!(this_present_remaining_percent && that_present_remaining_percent))
                return false;
            if (this.remaining_percent != that.remaining_percent)
                return false;
        }
        boolean this_present_current_draw_ma = true && this.isSetCurrent_draw_ma();
        boolean that_present_current_draw_ma = true && that.isSetCurrent_draw_ma();
        if (this_present_current_draw_ma || that_present_current_draw_ma) {
            if (!(this_present_current_draw_ma && that_present_current_draw_ma))
                return false;
            if (this.current_draw_ma != that.current_draw_ma)
                return false;
        }
        boolean this_present_state_of_health = true && this.isSetState_of_health();
        boolean that_present_state_of_health = true && that.isSetState_of_health();
        if (this_present_state_of_health || that_present_state_of_health) {
            if (!(this_present_state_of_health && that_present_state_of_health))
                return false;
            if (this.state_of_health != that.state_of_health)
                return false;
        }
        boolean this_present_charge_status = true && this.isSetCharge_status();
        boolean that_present_charge_status = true && that.isSetCharge_status();
        if (this_present_charge_status || that_present_charge_status) {
            if (!(this_present_charge_status && that_present_charge_status))
                return false;
            if (!this.charge_status.equals(that.charge_status))
                return false;
        }
        boolean this_present_time_to_empty = true && this.isSetTime_to_empty();
        boolean that_present_time_to_empty = true && that.isSetTime_to_empty();
        if (this_present_time_to_empty || that_present_time_to_empty) {
            if (!(this_present_time_to_empty && that_present_time_to_empty))
                return false;
            if (this.time_to_empty != that.time_to_empty)
                return false;
        }
        boolean this_present_ignition_state = true && this.isSetIgnition_state();
        boolean that_present_ignition_state = true && that.isSetIgnition_state();
        if (this_present_ignition_state || that_present_ignition_state) {
            if (!(this_present_ignition_state && that_present_ignition_state))
                return false;
            if (!this.ignition_state.equals(that.ignition_state))
                return false;
        }
        return true;
    }

    // Hashes a list of presence flags and values in field order, so only present values count,
    // consistent with equals. For a fresh instance the list is fourteen false entries; with only
    // milli_volts 5 set it begins true, 5, false, and so on.
    @Override
    public int hashCode() {
        List<Object> list = new ArrayList<Object>();
        boolean present_milli_volts = true && (isSetMilli_volts());
        // Adding the flag for every field keeps positions fixed, so one field's value cannot stand
        // in for a neighbour's when some fields are absent.
        list.add(present_milli_volts);
        if (present_milli_volts)
            list.add(milli_volts);
        boolean present_location = true && (isSetLocation());
        list.add(present_location);
        // Enums contribute their int value, which stays the same across JVM runs, whereas
        // Enum.hashCode gives no such promise.
        if (present_location)
            list.add(location.value);
        boolean present_milli_celsius = true && (isSetMilli_celsius());
        list.add(present_milli_celsius);
        if (present_milli_celsius)
            list.add(milli_celsius);
        boolean present_fault = true && (isSetFault());
        list.add(present_fault);
        // fault contributes its own hashCode through the list.
        if (present_fault)
            list.add(fault);
        boolean present_serial = true && (isSetSerial());
        list.add(present_serial);
        if (present_serial)
            list.add(serial);
        boolean present_potential_capacity_mah = true && (isSetPotential_capacity_mah());
        list.add(present_potential_capacity_mah);
        if (present_potential_capacity_mah)
            list.add(potential_capacity_mah);
        boolean present_remaining_capacity_mah = true && (isSetRemaining_capacity_mah());
        list.add(present_remaining_capacity_mah);
        if (present_remaining_capacity_mah)
            list.add(remaining_capacity_mah);
        boolean present_charge_cycles = true && (isSetCharge_cycles());
        list.add(present_charge_cycles);
        if (present_charge_cycles)
            list.add(charge_cycles);
        boolean present_remaining_percent = true && (isSetRemaining_percent());
        list.add(present_remaining_percent);
        if (present_remaining_percent)
            list.add(remaining_percent);
        boolean present_current_draw_ma = true && (isSetCurrent_draw_ma());
        list.add(present_current_draw_ma);
        if (present_current_draw_ma)
            list.add(current_draw_ma);
        boolean present_state_of_health = true && (isSetState_of_health());
        list.add(present_state_of_health);
        if (present_state_of_health)
            list.add(state_of_health);
        boolean present_charge_status = true && (isSetCharge_status());
        list.add(present_charge_status);
        if (present_charge_status)
            list.add(charge_status.value);
        boolean present_time_to_empty = true && (isSetTime_to_empty());
        list.add(present_time_to_empty);
        if (present_time_to_empty)
            list.add(time_to_empty);
        boolean present_ignition_state = true && (isSetIgnition_state());
        list.add(present_ignition_state);
        if (present_ignition_state)
            list.add(ignition_state.value);
        // List.hashCode combines elements as 31 * h + elementHash, so the order of entries affects
        // the result.
        return list.hashCode();
    }

    // Orders field by field in id order: an absent field sorts before a present one, two present
    // fields compare by value, and the first difference decides. For example, an instance lacking
    // milli_volts is less than one that has it, whatever the other fields hold.
    @Override
    public int compareTo(PowerState other) {
        // Instances of differing runtime classes are ordered by class name; a null other throws
        // NullPointerException at getClass.
        if (!PowerState.class.equals(other.getClass())) {
            return PowerState.class.getName().compareTo(other.getClass().getName());
        }
        int lastComparison = 0;
        PowerState typedOther = other;
        // Boolean ordering puts false before true, which is what makes absent fields sort first.
        lastComparison = Boolean.valueOf(isSetMilli_volts()).compareTo(typedOther.isSetMilli_volts());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides have the field, because the step above already
        // returned on any mismatch in presence.
        if (isSetMilli_volts()) {
            // The int overload compares numerically.
            lastComparison = TBaseHelper.compareTo(this.milli_volts, typedOther.milli_volts);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLocation()).compareTo(typedOther.isSetLocation());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLocation()) {
            // Enums are compared through Comparable, which for Java enums follows the declaration
            // order of the constants, not their int value.
            lastComparison = TBaseHelper.compareTo(this.location, typedOther.location);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMilli_celsius()).compareTo(typedOther.isSetMilli_celsius());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMilli_celsius()) {
            lastComparison = TBaseHelper.compareTo(this.milli_celsius, typedOther.milli_celsius);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetFault()).compareTo(typedOther.isSetFault());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetFault()) {
            lastComparison = TBaseHelper.compareTo(this.fault, typedOther.fault);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetSerial()).compareTo(typedOther.isSetSerial());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetSerial()) {
            // Strings are compared through String.compareTo, lexicographically by UTF-16 code
            // unit.
            lastComparison = TBaseHelper.compareTo(this.serial, typedOther.serial);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPotential_capacity_mah()).compareTo(typedOther.isSetPotential_capacity_mah());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPotential_capacity_mah()) {
            lastComparison = TBaseHelper.compareTo(this.potential_capacity_mah, typedOther.potential_capacity_mah);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemaining_capacity_mah()).compareTo(typedOther.isSetRemaining_capacity_mah());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemaining_capacity_mah()) {
            lastComparison = TBaseHelper.compareTo(this.remaining_capacity_mah, typedOther.remaining_capacity_mah);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCharge_cycles()).compareTo(typedOther.isSetCharge_cycles());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCharge_cycles()) {
            lastComparison = TBaseHelper.compareTo(this.charge_cycles, typedOther.charge_cycles);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemaining_percent()).compareTo(typedOther.isSetRemaining_percent());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemaining_percent()) {
            lastComparison = TBaseHelper.compareTo(this.remaining_percent, typedOther.remaining_percent);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCurrent_draw_ma()).compareTo(typedOther.isSetCurrent_draw_ma());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCurrent_draw_ma()) {
            lastComparison = TBaseHelper.compareTo(this.current_draw_ma, typedOther.current_draw_ma);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetState_of_health()).compareTo(typedOther.isSetState_of_health());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetState_of_health()) {
            lastComparison = TBaseHelper.compareTo(this.state_of_health, typedOther.state_of_health);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetCharge_status()).compareTo(typedOther.isSetCharge_status());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCharge_status()) {
            lastComparison = TBaseHelper.compareTo(this.charge_status, typedOther.charge_status);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTime_to_empty()).compareTo(typedOther.isSetTime_to_empty());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTime_to_empty()) {
            lastComparison = TBaseHelper.compareTo(this.time_to_empty, typedOther.time_to_empty);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetIgnition_state()).compareTo(typedOther.isSetIgnition_state());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetIgnition_state()) {
            lastComparison = TBaseHelper.compareTo(this.ignition_state, typedOther.ignition_state);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Matching presence and equal present values give 0, which agrees with equals.
        return 0;
    }

    // Wire id to field constant, or null for ids outside 1 to 14.
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    // Gives the same result as the copy constructor: flags copied all at once, enums and the
    // string shared, and fault copied with its own deepCopy.
    public PowerState deepCopy() {
        PowerState copy = new PowerState();
        // Copying the bitfield carries over presence for every int field in one assignment.
        copy.__isset_bitfield = this.__isset_bitfield;
        copy.milli_volts = this.milli_volts;
        // Copied even when null, so an absent enum stays absent in the copy.
        copy.location = this.location;
        copy.milli_celsius = this.milli_celsius;
        if (isSetFault()) {
            // Only a non-null fault is copied; otherwise copy.fault stays null from the
            // constructor.
            copy.fault = this.fault.deepCopy();
        }
        copy.serial = this.serial;
        copy.potential_capacity_mah = this.potential_capacity_mah;
        copy.remaining_capacity_mah = this.remaining_capacity_mah;
        copy.charge_cycles = this.charge_cycles;
        copy.remaining_percent = this.remaining_percent;
        copy.current_draw_ma = this.current_draw_ma;
        copy.state_of_health = this.state_of_health;
        copy.charge_status = this.charge_status;
        copy.time_to_empty = this.time_to_empty;
        copy.ignition_state = this.ignition_state;
        return copy;
    }

    // Returns the instance to the state of new PowerState(): every flag cleared, every int 0 and
    // every reference null.
    public void clear() {
        // Each int flag is cleared and its value zeroed; the zeroing matters for
        // getRemaining_percent and getFieldValue, which read the stored value regardless of the
        // flag.
        setMilli_voltsIsSet(false);
        this.milli_volts = 0;
        // Setting a reference field to null is what clears its presence.
        this.location = null;
        setMilli_celsiusIsSet(false);
        this.milli_celsius = 0;
        this.fault = null;
        this.serial = null;
        setPotential_capacity_mahIsSet(false);
        this.potential_capacity_mah = 0;
        setRemaining_capacity_mahIsSet(false);
        this.remaining_capacity_mah = 0;
        setCharge_cyclesIsSet(false);
        this.charge_cycles = 0;
        setRemaining_percentIsSet(false);
        this.remaining_percent = 0;
        setCurrent_draw_maIsSet(false);
        this.current_draw_ma = 0;
        setState_of_healthIsSet(false);
        this.state_of_health = 0;
        this.charge_status = null;
        setTime_to_emptyIsSet(false);
        this.time_to_empty = 0;
        this.ignition_state = null;
    }

    // Generic presence test by field constant; a null argument throws NullPointerException at the
    // enum switch.
    public boolean isSet(_Fields field) {
        switch (field) {
        case MILLI_VOLTS:
            return isSetMilli_volts();
        case LOCATION:
            return isSetLocation();
        case MILLI_CELSIUS:
            return isSetMilli_celsius();
        case FAULT:
            return isSetFault();
        case SERIAL:
            return isSetSerial();
        case POTENTIAL_CAPACITY_MAH:
            return isSetPotential_capacity_mah();
        case REMAINING_CAPACITY_MAH:
            return isSetRemaining_capacity_mah();
        case CHARGE_CYCLES:
            return isSetCharge_cycles();
        case REMAINING_PERCENT:
            return isSetRemaining_percent();
        case CURRENT_DRAW_MA:
            return isSetCurrent_draw_ma();
        case STATE_OF_HEALTH:
            return isSetState_of_health();
        case CHARGE_STATUS:
            return isSetCharge_status();
        case TIME_TO_EMPTY:
            return isSetTime_to_empty();
        case IGNITION_STATE:
            return isSetIgnition_state();
        default:
            return false;
        }
    }

    // Returns the stored value even for an absent field, so an unset int comes back boxed, e.g. 0
    // after clear, while absent reference fields return null. Use isSet to tell these cases apart.
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case MILLI_VOLTS:
            return milli_volts;
        case LOCATION:
            return location;
        case MILLI_CELSIUS:
            return milli_celsius;
        case FAULT:
            return fault;
        case SERIAL:
            return serial;
        case POTENTIAL_CAPACITY_MAH:
            return potential_capacity_mah;
        case REMAINING_CAPACITY_MAH:
            return remaining_capacity_mah;
        case CHARGE_CYCLES:
            return charge_cycles;
        case REMAINING_PERCENT:
            return remaining_percent;
        case CURRENT_DRAW_MA:
            return current_draw_ma;
        case STATE_OF_HEALTH:
            return state_of_health;
        case CHARGE_STATUS:
            return charge_status;
        case TIME_TO_EMPTY:
            return time_to_empty;
        case IGNITION_STATE:
            return ignition_state;
        default:
            return null;
        }
    }

    // A null value unsets the field.
    public void setFieldValue(_Fields field, Object value) {
        // Int cases cast to Integer, so a value of any other type throws ClassCastException;
        // reference cases store the value directly, since for them non-null already means present.
        switch (field) {
        case MILLI_VOLTS:
            // On null the old number is kept and only the flag below is cleared, so getFieldValue
            // still returns the previous value.
            if (value != null) milli_volts = (Integer) value;
            setMilli_voltsIsSet(value != null);
            break;
        case LOCATION:
            // A single assignment covers both setting and unsetting, because enum presence is
            // simply non-null.
            location = (BatteryLocation) value;
            break;
        case MILLI_CELSIUS:
            if (value != null) milli_celsius = (Integer) value;
            setMilli_celsiusIsSet(value != null);
            break;
        case FAULT:
            fault = (BatteryFaultPair) value;
            break;
        case SERIAL:
            serial = (String) value;
            break;
        case POTENTIAL_CAPACITY_MAH:
            if (value != null) potential_capacity_mah = (Integer) value;
            setPotential_capacity_mahIsSet(value != null);
            break;
        case REMAINING_CAPACITY_MAH:
            if (value != null) remaining_capacity_mah = (Integer) value;
            setRemaining_capacity_mahIsSet(value != null);
            break;
        case CHARGE_CYCLES:
            if (value != null) charge_cycles = (Integer) value;
            setCharge_cyclesIsSet(value != null);
            break;
        case REMAINING_PERCENT:
            if (value != null) remaining_percent = (Integer) value;
            setRemaining_percentIsSet(value != null);
            break;
        case CURRENT_DRAW_MA:
            if (value != null) current_draw_ma = (Integer) value;
            setCurrent_draw_maIsSet(value != null);
            break;
        case STATE_OF_HEALTH:
            if (value != null) state_of_health = (Integer) value;
            setState_of_healthIsSet(value != null);
            break;
        case CHARGE_STATUS:
            charge_status = (ChargeStatus) value;
            break;
        case TIME_TO_EMPTY:
            if (value != null) time_to_empty = (Integer) value;
            setTime_to_emptyIsSet(value != null);
            break;
        case IGNITION_STATE:
            ignition_state = (IgnitionState) value;
            break;
        default:
            break;
        }
    }

}
