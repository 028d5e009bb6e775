/*
 * Holds an Apache Thrift struct for an action on an interface: a required InterfaceType (id 1) and
 * InterfaceOperation (id 2), each sent as an I32 enum value, plus an optional nested
 * InterfaceActionWifiEnable (id 3). read and write choose the standard (tagged) or tuple (compact)
 * scheme from the static schemes map by the protocol's scheme class. A field counts as present
 * exactly when its reference is non-null. validate insists that type and op are present, and it
 * runs at the end of a standard read and before a standard write. The fluent setters return this
 * so calls can be chained before writing.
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

public class InterfaceAction implements TBase<InterfaceAction, InterfaceAction._Fields>, Serializable, Cloneable, Comparable<InterfaceAction> {
    public static final TStruct STRUCT_DESC = new TStruct("InterfaceAction");
    /**
     * Ids 1 to 3 and the wire types I32, I32 and STRUCT must agree with the checks in the standard
     * scheme's read; the enums travel as I32 because only their integer value is written.
     */
    public static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short) 1);
    public static final TField OP_FIELD_DESC = new TField("op", TType.I32, (short) 2);
    public static final TField WIFI_ENABLE_FIELD_DESC = new TField("wifi_enable", TType.STRUCT, (short) 3);
    /**
     * Required by validate; null means unset, since no separate isset flags are kept.
     */
    public InterfaceType type;
    public InterfaceOperation op;
    /**
     * Optional nested struct; it is validated only when non-null.
     */
    public InterfaceActionWifiEnable wifi_enable;
    /**
     * Keyed by scheme class and filled in the static initializer; read and write dispatch through
     * it using the protocol's getScheme().
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public static class InterfaceActionStandardScheme extends StandardScheme<InterfaceAction> {
        @Override // org.apache.thrift.scheme.StandardScheme
        public void read(TProtocol iprot, InterfaceAction struct) throws TException {
            // Fields are not cleared before reading, so a field absent from the input keeps its
            // prior value, and validate at STOP checks that combined state.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    iprot.readStructEnd();
                    // Running validate here means a stream that omits type or op fails on read,
                    // even though every field it did contain was parsed.
                    struct.validate();
                    return;
                }
                short s = schemeField.id;
                // Nested dispatch on field id: ids other than 1 to 3, or a matching id with the
                // wrong wire type, are skipped in full so the next field starts at the right
                // position.
                if (s != 1) {
                    if (s != 2) {
                        if (s != 3) {
                            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                        } else if (schemeField.type == TType.STRUCT) {
                            struct.wifi_enable = new InterfaceActionWifiEnable();
                            struct.wifi_enable.read(iprot);
                            struct.setWifi_enableIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                        }
                    } else if (schemeField.type == TType.I32) {
                        // The raw integer is mapped through findByValue; if that yields null for
                        // an unrecognised value, op stays unset and validate throws
                        // TProtocolException once STOP is reached.
                        struct.op = InterfaceOperation.findByValue(iprot.readI32());
                        struct.setOpIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                    }
                } else if (schemeField.type == TType.I32) {
                    struct.type = InterfaceType.findByValue(iprot.readI32());
                    struct.setTypeIsSet(true);
                } else {
                    TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                }
                iprot.readFieldEnd();
            }
        }

        @Override // org.apache.thrift.scheme.StandardScheme
        public void write(TProtocol oprot, InterfaceAction struct) throws TException {
            // Because validate throws when type or op is null, the two null checks below always
            // pass after it, so both required fields are always written.
            struct.validate();
            oprot.writeStructBegin(InterfaceAction.STRUCT_DESC);
            if (struct.type != null) {
                oprot.writeFieldBegin(InterfaceAction.TYPE_FIELD_DESC);
                // Only the enum's integer value goes on the wire; the reader maps it back with
                // findByValue.
                oprot.writeI32(struct.type.value);
                oprot.writeFieldEnd();
            }
            if (struct.op != null) {
                oprot.writeFieldBegin(InterfaceAction.OP_FIELD_DESC);
                oprot.writeI32(struct.op.value);
                oprot.writeFieldEnd();
            }
            // wifi_enable is left out entirely when null; the two conditions test the same thing.
            if (struct.wifi_enable != null && struct.isSetWifi_enable()) {
                oprot.writeFieldBegin(InterfaceAction.WIFI_ENABLE_FIELD_DESC);
                struct.wifi_enable.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static class InterfaceActionStandardSchemeFactory implements SchemeFactory {
        @Override // org.apache.thrift.scheme.SchemeFactory
        public InterfaceActionStandardScheme getScheme() {
            return new InterfaceActionStandardScheme();
        }
    }

    public static class InterfaceActionTupleScheme extends TupleScheme<InterfaceAction> {
        @Override // org.apache.thrift.scheme.TupleScheme
        public void write(TProtocol prot, InterfaceAction struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // The required fields are written first and unconditionally, without presence bits;
            // the reader assumes both values are there, in this order.
            oprot.writeI32(struct.type.value);
            oprot.writeI32(struct.op.value);
            // Only the optional wifi_enable needs a presence bit, so a one-bit set is written: {0}
            // when present and {} when absent.
            BitSet optionals = new BitSet();
            if (struct.isSetWifi_enable()) {
                optionals.set(0);
            }
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetWifi_enable()) {
                struct.wifi_enable.write(oprot);
            }
        }

        @Override // org.apache.thrift.scheme.TupleScheme
        public void read(TProtocol prot, InterfaceAction struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads in exactly the order write emitted: type, op, then the one-bit set guarding
            // wifi_enable. Reordering any step misaligns every later value.
            struct.type = InterfaceType.findByValue(iprot.readI32());
            struct.setTypeIsSet(true);
            struct.op = InterfaceOperation.findByValue(iprot.readI32());
            struct.setOpIsSet(true);
            if (iprot.readBitSet(1).get(0)) {
                struct.wifi_enable = new InterfaceActionWifiEnable();
                struct.wifi_enable.read(iprot);
                struct.setWifi_enableIsSet(true);
            }
        }
    }

    public static class InterfaceActionTupleSchemeFactory implements SchemeFactory {
        @Override // org.apache.thrift.scheme.SchemeFactory
        public InterfaceActionTupleScheme getScheme() {
            return new InterfaceActionTupleScheme();
        }
    }

    public enum _Fields implements TFieldIdEnum {
        TYPE((short) 1, "type"),
        OP((short) 2, "op"),
        WIFI_ENABLE((short) 3, "wifi_enable");
        
        /**
         * Maps each field's Thrift name to its constant; filled once from every enum value in the
         * static block below.
         */
        public static final Map<String, _Fields> byName = new HashMap();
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
                case 2: // OP
                    return OP;
                case 3: // WIFI_ENABLE
                    return WIFI_ENABLE;
                default:
                    // Unknown ids return null; the standard scheme skips such ids without calling
                    // this.
                    return null;
            }
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }
    }

    static {
        schemes.put(StandardScheme.class, new InterfaceActionStandardSchemeFactory());
        schemes.put(TupleScheme.class, new InterfaceActionTupleSchemeFactory());
        _Fields[] optionals = {_Fields.WIFI_ENABLE};
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // type and op are marked REQUIRED, matching the checks in validate, while wifi_enable is
        // OPTIONAL.
        tmpMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.REQUIRED, new EnumMetaData(TType.ENUM, InterfaceType.class)));
        tmpMap.put(_Fields.OP, new FieldMetaData("op", TFieldRequirementType.REQUIRED, new EnumMetaData(TType.ENUM, InterfaceOperation.class)));
        tmpMap.put(_Fields.WIFI_ENABLE, new FieldMetaData("wifi_enable", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, InterfaceActionWifiEnable.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(InterfaceAction.class, metaDataMap);
    }

    public InterfaceAction() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public InterfaceAction(InterfaceAction other) {
        // Enum constants are shared as they are, while wifi_enable goes through its copy
        // constructor; fields unset in other stay null.
        if (other.isSetType()) {
            this.type = other.type;
        }
        if (other.isSetOp()) {
            this.op = other.op;
        }
        if (other.isSetWifi_enable()) {
            this.wifi_enable = new InterfaceActionWifiEnable(other.wifi_enable);
        }
    }

    public InterfaceAction deepCopy() {
        return new InterfaceAction(this);
    }

    /**
     * Leaves type and op null as well, so validate fails until both are set again.
     */
    public void clear() {
        this.type = null;
        this.op = null;
        this.wifi_enable = null;
    }

    /**
     * A null value unsets the chosen field; any other value is cast to the field's type, so a
     * value of the wrong type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case TYPE:
            if (value == null) {
                setTypeIsSet(false);
            } else {
                this.type = (InterfaceType)value;
            }
            break;

        case OP:
            if (value == null) {
                setOpIsSet(false);
            } else {
                this.op = (InterfaceOperation)value;
            }
            break;

        case WIFI_ENABLE:
            if (value == null) {
                setWifi_enableIsSet(false);
            } else {
                this.wifi_enable = (InterfaceActionWifiEnable)value;
            }
            break;
        }
    }

    /**
     * Returns the raw field, which is null when unset.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case TYPE:
            return this.type;

        case OP:
            return this.op;

        case WIFI_ENABLE:
            return this.wifi_enable;
        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case TYPE:
            return isSetType();
        case OP:
            return isSetOp();
        case WIFI_ENABLE:
            return isSetWifi_enable();
        }
        throw new IllegalStateException();
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public InterfaceType getType() {
        return this.type;
    }

    /**
     * Returns this for chaining, as in new InterfaceAction().setType(t).setOp(o); passing null
     * leaves type unset, which a later validate rejects.
     */
    public InterfaceAction setType(InterfaceType type) {
        this.type = type;
        return this;
    }

    public boolean isSetType() {
        return this.type != null;
    }

    /**
     * Passing true has no effect because presence is the non-null value itself; only false does
     * anything, by nulling type.
     */
    public void setTypeIsSet(boolean value) {
        if (!value) {
            this.type = null;
        }
    }

    public InterfaceAction setOp(InterfaceOperation op) {
        this.op = op;
        return this;
    }

    public boolean isSetOp() {
        return this.op != null;
    }

    public void setOpIsSet(boolean value) {
        if (!value) {
            this.op = null;
        }
    }

    public InterfaceAction setWifi_enable(InterfaceActionWifiEnable wifi_enable) {
        this.wifi_enable = wifi_enable;
        return this;
    }

    public boolean isSetWifi_enable() {
        return this.wifi_enable != null;
    }

    public void setWifi_enableIsSet(boolean value) {
        if (!value) {
            this.wifi_enable = null;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof InterfaceAction) {
            return equals((InterfaceAction) that);
        }
        return false;
    }

    /**
     * Per field, both unset counts as a match and both set must be equal; a set field against an
     * unset one is a mismatch.
     */
    public boolean equals(InterfaceAction that) {
        if (that == null) {
            return false;
        }
        boolean this_present_type = isSetType();
        boolean that_present_type = that.isSetType();
        if (this_present_type || that_present_type) {
            if (!this_present_type || !that_present_type || !this.type.equals(that.type)) {
                return false;
            }
        }
        boolean this_present_op = isSetOp();
        boolean that_present_op = that.isSetOp();
        if (this_present_op || that_present_op) {
            if (!this_present_op || !that_present_op || !this.op.equals(that.op)) {
                return false;
            }
        }
        boolean this_present_wifi_enable = isSetWifi_enable();
        boolean that_present_wifi_enable = that.isSetWifi_enable();
        if (this_present_wifi_enable || that_present_wifi_enable) {
            if (!this_present_wifi_enable || !that_present_wifi_enable || !this.wifi_enable.equals(that.wifi_enable)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Every field adds a presence flag, and set enums add their integer value rather than the
        // constant, keeping the hash consistent with equals.
        List<Object> list = new ArrayList<>();
        boolean present_type = isSetType();
        list.add(Boolean.valueOf(present_type));
        if (present_type) {
            list.add(Integer.valueOf(this.type.value));
        }
        boolean present_op = isSetOp();
        list.add(Boolean.valueOf(present_op));
        if (present_op) {
            list.add(Integer.valueOf(this.op.value));
        }
        boolean present_wifi_enable = isSetWifi_enable();
        list.add(Boolean.valueOf(present_wifi_enable));
        if (present_wifi_enable) {
            list.add(this.wifi_enable);
        }
        return list.hashCode();
    }

    @Override // java.lang.Comparable
    public int compareTo(InterfaceAction other) {
        int lastComparison;
        int comparison2;
        int comparison;
        // An object of a different runtime class is ordered by class name; otherwise fields are
        // compared in id order, presence before value.
        if (!InterfaceAction.class.equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Boolean false sorts before true, so a struct lacking type sorts before one that has it,
        // whatever op holds.
        int lastComparison2 = 0 ^ Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(other.isSetType()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        // The enums are compared through TBaseHelper.compareTo using Enum's natural order, which
        // is declaration order, not the wire value.
        if (isSetType() && (lastComparison = TBaseHelper.compareTo(this.type, other.type)) != 0) {
            return lastComparison;
        }
        int lastComparison3 = 0 ^ Boolean.valueOf(isSetOp()).compareTo(Boolean.valueOf(other.isSetOp()));
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        if (isSetOp() && (comparison2 = TBaseHelper.compareTo(this.op, other.op)) != 0) {
            return comparison2;
        }
        int lastComparison4 = 0 ^ Boolean.valueOf(isSetWifi_enable()).compareTo(Boolean.valueOf(other.isSetWifi_enable()));
        if (lastComparison4 != 0) {
            return lastComparison4;
        }
        // Returns 0 when wifi_enable is unset in both or when the nested structs compare equal.
        if (!isSetWifi_enable() || (comparison = TBaseHelper.compareTo(this.wifi_enable, other.wifi_enable)) == 0) {
            return 0;
        }
        return comparison;
    }

    public void read(TProtocol iprot) throws TException {
        // Delegates to the scheme that matches the protocol; the factory creates a new scheme
        // object on every call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override // org.apache.thrift.TBase
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override // java.lang.Object
    public String toString() {
        // type and op are always printed, showing null when unset, while wifi_enable appears only
        // when present; a struct with nothing set prints InterfaceAction(type:null, op:null).
        StringBuilder sb = new StringBuilder("InterfaceAction(");
        sb.append("type:");
        if (this.type == null) {
            sb.append("null");
        } else {
            sb.append(this.type);
        }
        sb.append(", ");
        sb.append("op:");
        if (this.op == null) {
            sb.append("null");
        } else {
            sb.append(this.op);
        }
        if (isSetWifi_enable()) {
            sb.append(", ");
            sb.append("wifi_enable:");
            if (this.wifi_enable == null) {
                sb.append("null");
            } else {
                sb.append(this.wifi_enable);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * The checks run in the order type, op, nested wifi_enable, so only the first failure is
     * reported, and the message embeds this struct's toString.
     */
    public void validate() throws TException {
        if (this.type == null) {
            throw new TProtocolException("Required field 'type' was not present! Struct: " + toString());
        } else if (this.op == null) {
            throw new TProtocolException("Required field 'op' was not present! Struct: " + toString());
        } else if (this.wifi_enable != null) {
            this.wifi_enable.validate();
        }
    }
}
