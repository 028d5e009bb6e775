/*
 * Holds the outcome of an action on a network interface as an Apache Thrift struct with two
 * required enum fields (type, state) and two optional struct fields (wifi, error_info), and moves
 * it to and from a TProtocol. read and write look up a scheme factory in the static schemes map by
 * the protocol's scheme class, so tagged protocols use the standard scheme and TTupleProtocol uses
 * the compact tuple scheme. A field counts as present only when its reference is non-null; there
 * is no separate presence bit store. equals, hashCode and compareTo all walk the fields in id
 * order, checking presence before value, so they stay consistent with each other.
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

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.EnumMetaData;
import org.apache.thrift.meta_data.FieldMetaData;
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
 * Field presence is tracked only through null checks on the four public fields, so assigning a
 * field directly marks it present, and assigning null marks it absent.
 */
public class InterfaceActionResponse implements TBase<InterfaceActionResponse, InterfaceActionResponse._Fields>, Serializable, Cloneable, Comparable<InterfaceActionResponse> {
    /**
     * Wire ids 1 to 4 here must match the _Fields constants and the id tests in the standard
     * scheme, or fields would be read into the wrong slot or skipped.
     */
    public static final TField ERROR_INFO_FIELD_DESC = new TField("error_info", TType.STRUCT, (short) 4);
    public static final TField STATE_FIELD_DESC = new TField("state", TType.I32, (short) 2);
    public static final TStruct STRUCT_DESC = new TStruct("InterfaceActionResponse");
    public static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short) 1);
    public static final TField WIFI_FIELD_DESC = new TField("wifi", TType.STRUCT, (short) 3);
    /**
     * Filled once in the static initializer below as an unmodifiable EnumMap keyed by _Fields,
     * giving each field's name, requiredness and value type.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Keyed by the scheme class a protocol reports; the static initializer registers exactly two
     * factories, one for StandardScheme and one for TupleScheme.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public ErrorInfo error_info;
    public InterfaceState state;
    public InterfaceType type;
    public WifiStatus wifi;

    /**
     * Binds each field to its wire id and name; the ids are the same as those in the TField
     * descriptors above.
     */
    public enum _Fields implements TFieldIdEnum {
        TYPE((short) 1, "type"),
        STATE((short) 2, "state"),
        WIFI((short) 3, "wifi"),
        ERROR_INFO((short) 4, "error_info");
        
        /**
         * Name-to-constant lookup, filled by the static block below when the enum class is
         * initialized.
         */
        public static final Map<String, _Fields> byName = new HashMap<>();
        private final short _thriftId;
        public final String _fieldName;
        
        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field._fieldName, field);
            }
        }
        
        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: // TYPE
                    return TYPE;
                case 2: // STATE
                    return STATE;
                case 3: // WIFI
                    return WIFI;
                case 4: // ERROR_INFO
                    return ERROR_INFO;
                // Ids outside 1 to 4 map to null, so callers such as fieldForId must handle null
                // for unknown fields.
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

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }
    }
    
    /**
     * Reads tagged fields in any order until the STOP marker, so it accepts fields written by a
     * peer whose field set differs from this one.
     */
    public static class InterfaceActionResponseStandardScheme extends StandardScheme<InterfaceActionResponse> {
        @Override
        public void read(TProtocol iprot, InterfaceActionResponse struct) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                byte fieldType = schemeField.type;
                if (fieldType != TType.STOP) {
                    short fieldId = schemeField.id;
                    // The nested id tests act as a switch on the field id; a known id that arrives
                    // with an unexpected wire type is skipped like an unknown field rather than
                    // raising an error.
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    // Unknown field ids are consumed and discarded so the stream
                                    // stays aligned for the next field header.
                                    TProtocolUtil.skip(iprot, fieldType, Integer.MAX_VALUE);
                                } else if (fieldType == TType.STRUCT) {
                                    struct.error_info = new ErrorInfo();
                                    struct.error_info.read(iprot);
                                    struct.setError_infoIsSet(true);
                                } else {
                                    TProtocolUtil.skip(iprot, fieldType, Integer.MAX_VALUE);
                                }
                            } else if (fieldType == TType.STRUCT) {
                                struct.wifi = new WifiStatus();
                                struct.wifi.read(iprot);
                                struct.setWifiIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, fieldType, Integer.MAX_VALUE);
                            }
                        } else if (fieldType == TType.I32) {
                            // The enum is rebuilt from its raw i32 code through
                            // InterfaceState.findByValue.
                            struct.state = InterfaceState.findByValue(iprot.readI32());
                            struct.setStateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, fieldType, Integer.MAX_VALUE);
                        }
                    } else if (fieldType == TType.I32) {
                        struct.type = InterfaceType.findByValue(iprot.readI32());
                        struct.setTypeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, fieldType, Integer.MAX_VALUE);
                    }
                    // Each field, whether read or skipped, is closed before the next header is
                    // read.
                    iprot.readFieldEnd();
                } else {
                    iprot.readStructEnd();
                    // Required fields are checked only after the whole struct has been consumed,
                    // so a missing type or state throws TProtocolException with the stream already
                    // positioned past this struct.
                    struct.validate();
                    return;
                }
            }
        }
        
        @Override
        public void write(TProtocol oprot, InterfaceActionResponse struct) throws TException {
            // Validation runs before anything is written, so a struct lacking type or state fails
            // without emitting a partial struct header.
            struct.validate();
            oprot.writeStructBegin(InterfaceActionResponse.STRUCT_DESC);
            if (struct.type != null) {
                oprot.writeFieldBegin(InterfaceActionResponse.TYPE_FIELD_DESC);
                // Enums travel as their numeric value, not their name or ordinal.
                oprot.writeI32(struct.type.value);
                oprot.writeFieldEnd();
            }
            if (struct.state != null) {
                oprot.writeFieldBegin(InterfaceActionResponse.STATE_FIELD_DESC);
                oprot.writeI32(struct.state.value);
                oprot.writeFieldEnd();
            }
            // Optional structs are written only when present; absent ones produce no field header
            // at all.
            if (struct.wifi != null && struct.isSetWifi()) {
                oprot.writeFieldBegin(InterfaceActionResponse.WIFI_FIELD_DESC);
                struct.wifi.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.error_info != null && struct.isSetError_info()) {
                oprot.writeFieldBegin(InterfaceActionResponse.ERROR_INFO_FIELD_DESC);
                struct.error_info.write(oprot);
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the field loop in the standard reader.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
    
    /**
     * Writes no field ids: the two required enums go first by position, then a two-bit presence
     * mask, then whichever optional structs the mask flags. Reader and writer must keep exactly
     * this order.
     */
    public static class InterfaceActionResponseTupleScheme extends TupleScheme<InterfaceActionResponse> {
        @Override
        public void write(TProtocol prot, InterfaceActionResponse struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // No validate call or null test here, so type and state must already be set before a
            // tuple write.
            oprot.writeI32(struct.type.value);
            oprot.writeI32(struct.state.value);
            // bit 0: wifi present, bit 1: error_info present
            BitSet optionals = new BitSet();
            if (struct.isSetWifi()) {
                optionals.set(0);
            }
            if (struct.isSetError_info()) {
                optionals.set(1);
            }
            // Example: with wifi set and error_info absent, only bit 0 is set, and only the wifi
            // struct follows the mask.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetWifi()) {
                struct.wifi.write(oprot);
            }
            if (struct.isSetError_info()) {
                struct.error_info.write(oprot);
            }
        }
        
        @Override
        public void read(TProtocol prot, InterfaceActionResponse struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Mirrors the writer's order exactly; unlike the standard reader, this path never
            // calls validate.
            struct.type = InterfaceType.findByValue(iprot.readI32());
            struct.setTypeIsSet(true);
            struct.state = InterfaceState.findByValue(iprot.readI32());
            struct.setStateIsSet(true);
            // Reads the same two-bit mask the writer produced, which decides whether wifi and then
            // error_info follow.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.wifi = new WifiStatus();
                struct.wifi.read(iprot);
                struct.setWifiIsSet(true);
            }
            if (incoming.get(1)) {
                struct.error_info = new ErrorInfo();
                struct.error_info.read(iprot);
                struct.setError_infoIsSet(true);
            }
        }
    }
    
    /**
     * Each getScheme call returns a new scheme instance.
     */
    public static class InterfaceActionResponseStandardSchemeFactory implements SchemeFactory {
        @Override
        public InterfaceActionResponseStandardScheme getScheme() {
            return new InterfaceActionResponseStandardScheme();
        }
    }
    
    public static class InterfaceActionResponseTupleSchemeFactory implements SchemeFactory {
        @Override
        public InterfaceActionResponseTupleScheme getScheme() {
            return new InterfaceActionResponseTupleScheme();
        }
    }
    
    static {
        // These two registrations are the only entries read and write can find.
        schemes.put(StandardScheme.class, new InterfaceActionResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new InterfaceActionResponseTupleSchemeFactory());
        _Fields[] optionals = {_Fields.WIFI, _Fields.ERROR_INFO};
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // type and state are marked REQUIRED and the two structs OPTIONAL, which matches the
        // checks in validate.
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.REQUIRED, new EnumMetaData(TType.ENUM, InterfaceType.class)));
        tmpMap.put(_Fields.STATE, new FieldMetaData("state", TFieldRequirementType.REQUIRED, new EnumMetaData(TType.ENUM, InterfaceState.class)));
        tmpMap.put(_Fields.WIFI, new FieldMetaData("wifi", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, WifiStatus.class)));
        tmpMap.put(_Fields.ERROR_INFO, new FieldMetaData("error_info", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, ErrorInfo.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this struct's metadata with the library's global registry, keyed by the class.
        FieldMetaData.addStructMetaDataMap(InterfaceActionResponse.class, metaDataMap);
    }
    
    public boolean isSetType() {
        return this.type != null;
    }
    
    /**
     * Passing true does nothing: presence comes only from assigning a non-null value, so true
     * cannot mark a null field as set.
     */
    public void setTypeIsSet(boolean value) {
        if (!value) {
            this.type = null;
        }
    }
    
    public boolean isSetState() {
        return this.state != null;
    }
    
    public void setStateIsSet(boolean value) {
        if (!value) {
            this.state = null;
        }
    }
    
    public boolean isSetWifi() {
        return this.wifi != null;
    }
    
    public void setWifiIsSet(boolean value) {
        if (!value) {
            this.wifi = null;
        }
    }
    
    public boolean isSetError_info() {
        return this.error_info != null;
    }
    
    public void setError_infoIsSet(boolean value) {
        if (!value) {
            this.error_info = null;
        }
    }
    
    /**
     * Leaves every field null, so validate fails until type and state are assigned.
     */
    public InterfaceActionResponse() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public InterfaceActionResponse(InterfaceActionResponse other) {
        if (other.isSetType()) {
            // Enum constants are shared as-is; only the nested structs below are copied through
            // their own copy constructors.
            this.type = other.type;
        }
        if (other.isSetState()) {
            this.state = other.state;
        }
        if (other.isSetWifi()) {
            this.wifi = new WifiStatus(other.wifi);
        }
        if (other.isSetError_info()) {
            this.error_info = new ErrorInfo(other.error_info);
        }
    }

    @Override
    public InterfaceActionResponse deepCopy() {
        return new InterfaceActionResponse(this);
    }

    @Override
    public void clear() {
        // Clearing the required fields too leaves the struct failing validate until both are set
        // again.
        this.type = null;
        this.state = null;
        this.wifi = null;
        this.error_info = null;
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null field argument makes this switch throw NullPointerException; a value of the wrong
        // class throws ClassCastException at the cast.
        switch (field) {
        case TYPE:
            // A null value unsets the field in the same way as setTypeIsSet(false).
            if (value == null) {
                setTypeIsSet(false);
            } else {
                this.type = (InterfaceType)value;
            }
            break;

        case STATE:
            if (value == null) {
                setStateIsSet(false);
            } else {
                this.state = (InterfaceState)value;
            }
            break;

        case WIFI:
            if (value == null) {
                setWifiIsSet(false);
            } else {
                this.wifi = (WifiStatus)value;
            }
            break;

        case ERROR_INFO:
            if (value == null) {
                setError_infoIsSet(false);
            } else {
                this.error_info = (ErrorInfo)value;
            }
            break;
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case TYPE:
            return this.type;

        case STATE:
            return this.state;

        case WIFI:
            return this.wifi;

        case ERROR_INFO:
            return this.error_info;
        }
        // Reached only if the switch matches no case; all four current constants return above.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // Unlike getFieldValue, a null field is rejected with IllegalArgumentException before the
        // switch.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case TYPE:
            return isSetType();
        case STATE:
            return isSetState();
        case WIFI:
            return isSetWifi();
        case ERROR_INFO:
            return isSetError_info();
        }
        throw new IllegalStateException();
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof InterfaceActionResponse) {
            return equals((InterfaceActionResponse) that);
        }
        return false;
    }
    
    public boolean equals(InterfaceActionResponse that) {
        if (that == null) {
            return false;
        }
        boolean this_present_type = isSetType();
        boolean that_present_type = that.isSetType();
        // Fails when exactly one side has the field, or when both have it and the values differ;
        // two absent fields count as equal. Example: this with wifi set and that without gives
        // false at the wifi check.
        if ((this_present_type || that_present_type) && (!this_present_type || !that_present_type || !this.type.equals(that.type))) {
            return false;
        }
        boolean this_present_state = isSetState();
        boolean that_present_state = that.isSetState();
        if ((this_present_state || that_present_state) && (!this_present_state || !that_present_state || !this.state.equals(that.state))) {
            return false;
        }
        boolean this_present_wifi = isSetWifi();
        boolean that_present_wifi = that.isSetWifi();
        if ((this_present_wifi || that_present_wifi) && (!this_present_wifi || !that_present_wifi || !this.wifi.equals(that.wifi))) {
            return false;
        }
        boolean this_present_error_info = isSetError_info();
        boolean that_present_error_info = that.isSetError_info();
        if ((this_present_error_info || that_present_error_info) && (!this_present_error_info || !that_present_error_info || !this.error_info.equals(that.error_info))) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Each field adds a presence flag and, only when present, its value, so two objects that
        // equals treats as equal build equal lists and equal hashes.
        List<Object> list = new ArrayList<>();
        boolean present_type = isSetType();
        list.add(Boolean.valueOf(present_type));
        if (present_type) {
            // Enums contribute their numeric value rather than the constant's own hash.
            list.add(Integer.valueOf(this.type.value));
        }
        boolean present_state = isSetState();
        list.add(Boolean.valueOf(present_state));
        if (present_state) {
            list.add(Integer.valueOf(this.state.value));
        }
        boolean present_wifi = isSetWifi();
        list.add(Boolean.valueOf(present_wifi));
        if (present_wifi) {
            list.add(this.wifi);
        }
        boolean present_error_info = isSetError_info();
        list.add(Boolean.valueOf(present_error_info));
        if (present_error_info) {
            list.add(this.error_info);
        }
        return list.hashCode();
    }
    
    @Override
    public int compareTo(InterfaceActionResponse other) {
        int lastComparison;
        // Objects of a different runtime class are ordered by class name before any field is
        // looked at.
        if (!InterfaceActionResponse.class.equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Presence is compared first, and Boolean false sorts before true, so a struct without a
        // field orders before one that has it.
        int lastComparison2 = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(other.isSetType()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        // Values are compared only when both sides have the field, since the presence check above
        // has already returned if they differ.
        if (isSetType() && (lastComparison = TBaseHelper.compareTo(this.type, other.type)) != 0) {
            return lastComparison;
        }
        int lastComparison3 = Boolean.valueOf(isSetState()).compareTo(Boolean.valueOf(other.isSetState()));
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        if (isSetState() && (lastComparison = TBaseHelper.compareTo(this.state, other.state)) != 0) {
            return lastComparison;
        }
        int lastComparison4 = Boolean.valueOf(isSetWifi()).compareTo(Boolean.valueOf(other.isSetWifi()));
        if (lastComparison4 != 0) {
            return lastComparison4;
        }
        if (isSetWifi() && (lastComparison = TBaseHelper.compareTo(this.wifi, other.wifi)) != 0) {
            return lastComparison;
        }
        int lastComparison5 = Boolean.valueOf(isSetError_info()).compareTo(Boolean.valueOf(other.isSetError_info()));
        if (lastComparison5 != 0) {
            return lastComparison5;
        }
        if (isSetError_info() && (lastComparison = TBaseHelper.compareTo(this.error_info, other.error_info)) != 0) {
            return lastComparison;
        }
        return 0;
    }
    
    public void read(TProtocol iprot) throws TException {
        // The scheme is chosen by the protocol: StandardScheme for tagged protocols, TupleScheme
        // for TTupleProtocol.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }
    
    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("InterfaceActionResponse(");
        // type and state are always printed, as "null" if absent, while wifi and error_info are
        // left out entirely when unset.
        sb.append("type:");
        InterfaceType interfaceType = this.type;
        if (interfaceType == null) {
            sb.append("null");
        } else {
            sb.append(interfaceType);
        }
        sb.append(", ");
        sb.append("state:");
        InterfaceState interfaceState = this.state;
        if (interfaceState == null) {
            sb.append("null");
        } else {
            sb.append(interfaceState);
        }
        if (isSetWifi()) {
            sb.append(", ");
            sb.append("wifi:");
            WifiStatus wifiStatus = this.wifi;
            if (wifiStatus == null) {
                sb.append("null");
            } else {
                sb.append(wifiStatus);
            }
        }
        if (isSetError_info()) {
            sb.append(", ");
            sb.append("error_info:");
            ErrorInfo errorInfo = this.error_info;
            if (errorInfo == null) {
                sb.append("null");
            } else {
                sb.append(errorInfo);
            }
        }
        sb.append(")");
        return sb.toString();
    }
    
    public void validate() throws TException {
        // type is checked before state, so when both are missing only type is reported; the
        // message embeds toString so the partial struct is visible.
        if (this.type == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Required field 'type' was not present! Struct: ");
            sb.append(toString());
            throw new TProtocolException(sb.toString());
        } else if (this.state == null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Required field 'state' was not present! Struct: ");
            sb2.append(toString());
            throw new TProtocolException(sb2.toString());
        }
        // Present nested structs are validated recursively, so a fault in wifi or error_info also
        // makes this struct fail.
        if (this.wifi != null) {
            this.wifi.validate();
        }
        if (this.error_info != null) {
            this.error_info.validate();
        }
    }
}
