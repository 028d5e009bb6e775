/*
 * Carries a required action code and an optional enable flag as a Thrift struct. The action's
 * presence is its non-null reference, while the primitive enable flag's presence lives in bit 0 of
 * __isset_bitfield, so the flag's value and its presence are tracked apart. read and write pick
 * the tagged standard scheme or the positional tuple scheme from the static schemes map. The
 * standard path validates action after reading and before writing. Both paths send enable only
 * when its bit is set.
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
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class CewAction implements TBase<CewAction, CewAction._Fields>, Serializable, Cloneable, Comparable<CewAction> {
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Ids 1 and 2 here must match the id checks in the standard reader's branches.
     */
    public static final TField ACTION_FIELD_DESC = new TField("action", TType.I32, (short) 1);
    public static final TField ENABLE_FIELD_DESC = new TField("enable", TType.BOOL, (short) 2);
    public static final TStruct STRUCT_DESC = new TStruct("CewAction");
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    /**
     * Null means unset. On the wire it travels as its int value.
     */
    public CewActionType action;
    /**
     * A primitive, so a stored false cannot be told from never-set without the isset bit.
     */
    public boolean enable;
    /**
     * Bit 0 records whether enable was set. Other bits are unused by this struct.
     */
    public byte __isset_bitfield = 0;

    public enum _Fields implements TFieldIdEnum {
        ACTION((short) 1, "action"),
        ENABLE((short) 2, "enable");
        
        public static final Map<String, _Fields> byName;
        public final String _fieldName;
        private final short _thriftId;

        static {
            byName = new HashMap();
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override // org.apache.thrift.TFieldIdEnum
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override // org.apache.thrift.TFieldIdEnum
        public String getFieldName() {
            return this._fieldName;
        }
    }

    @Override // org.apache.thrift.TBase
    public boolean isSet(_Fields field) {
        // A null field gives false. The default branch cannot be reached with the two constants
        // present.
        if (field == null) {
            return false;
        }
        switch (field) {
            case ACTION:
                return isSetAction();
            case ENABLE:
                return isSetEnable();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(CewAction that) {
        if (that == null) {
            return false;
        }
        boolean this_present_action = isSetAction();
        boolean that_present_action = that.isSetAction();
        // Action must be absent on both sides, or present on both and equal, before enable is
        // looked at.
        if (this_present_action || that_present_action) {
            if (!this_present_action || !that_present_action || !this.action.equals(that.action)) {
                return false;
            }
        }
        boolean this_present_enable = isSetEnable();
        boolean that_present_enable = that.isSetEnable();
        if (this_present_enable || that_present_enable) {
            // Enable values are compared only when at least one side set the bit. For example, one
            // side set to false and the other unset compare unequal, although both fields hold
            // false.
            return this_present_enable && that_present_enable && this.enable == that.enable;
        }
        return true;
    }

    @Override // java.lang.Object
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof CewAction) {
            return equals((CewAction) that);
        }
        return false;
    }

    static {
        Map<Class<? extends IScheme>, SchemeFactory> map = new HashMap<>();
        schemes = map;
        map.put(StandardScheme.class, new CewActionStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CewActionTupleSchemeFactory());
        _Fields[] arrFields = new _Fields[1];
        arrFields[0] = _Fields.ENABLE;
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Action is described as an enum of CewActionType, marked required; enable as an optional
        // bool.
        tmpMap.put(_Fields.ACTION, new FieldMetaData("action", TFieldRequirementType.REQUIRED, new EnumMetaData(TType.ENUM, CewActionType.class)));
        tmpMap.put(_Fields.ENABLE, new FieldMetaData("enable", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.BOOL)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CewAction.class, metaDataMap);
    }

    public boolean isSetAction() {
        return this.action != null;
    }

    public void setActionIsSet(boolean value) {
        if (!value) {
            this.action = null;
        }
    }

    public boolean isSetEnable() {
        // Reads bit 0 of the bitfield; the enable value itself is not consulted.
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public void setEnableIsSet(boolean value) {
        // Sets or clears bit 0 without touching the stored enable value.
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder stringBuilderA = new StringBuilder("CewAction(");
        stringBuilderA.append("action:");
        CewActionType cewActionTypeA = this.action;
        if (cewActionTypeA == null) {
            stringBuilderA.append("null");
        } else {
            stringBuilderA.append(cewActionTypeA);
        }
        // Action is always printed, as "null" when absent, while enable appears only when its bit
        // is set.
        if (isSetEnable()) {
            stringBuilderA.append(", ");
            stringBuilderA.append("enable:");
            stringBuilderA.append(this.enable);
        }
        stringBuilderA.append(")");
        return stringBuilderA.toString();
    }

    public void validate() throws TException {
        // Only action is required. An unset enable never fails validation.
        if (this.action == null) {
            StringBuilder stringBuilderA = new StringBuilder("Required field 'action' was not present! Struct: ");
            stringBuilderA.append(toString());
            throw new TProtocolException(stringBuilderA.toString());
        }
    }

    public static class CewActionStandardScheme extends StandardScheme<CewAction> {
        @Override // org.apache.thrift.scheme.IScheme
        public void read(TProtocol iproto, CewAction struct) throws TException {
            iproto.readStructBegin();
            while (true) {
                TField schemeField = iproto.readFieldBegin();
                byte b = schemeField.type;
                if (b == TType.STOP) {
                    iproto.readStructEnd();
                    struct.validate();
                    return;
                }
                // Id 1 with I32 fills action, id 2 with BOOL fills enable, and any other id or a
                // mismatched type is skipped.
                short s = schemeField.id;
                if (s != 1) {
                    if (s != 2) {
                        TProtocolUtil.skip(iproto, b, Integer.MAX_VALUE);
                    } else if (b == TType.BOOL) {
                        struct.enable = iproto.readBool();
                        struct.setEnableIsSet(true);
                    } else {
                        TProtocolUtil.skip(iproto, b, Integer.MAX_VALUE);
                    }
                } else if (b == TType.I32) {
                    // The decoded int goes through CewActionType.findByValue. validate at the stop
                    // marker rejects the struct if action is still null.
                    struct.action = CewActionType.findByValue(iproto.readI32());
                    // Presence is the non-null reference just assigned, so passing true changes
                    // nothing.
                    struct.setActionIsSet(true);
                } else {
                    TProtocolUtil.skip(iproto, b, Integer.MAX_VALUE);
                }
                iproto.readFieldEnd();
            }
        }

        @Override // org.apache.thrift.scheme.IScheme
        public void write(TProtocol oprot, CewAction struct) throws TException {
            // Runs before any bytes are written, so a null action fails without a partial struct.
            struct.validate();
            oprot.writeStructBegin(CewAction.STRUCT_DESC);
            if (struct.action != null) {
                oprot.writeFieldBegin(CewAction.ACTION_FIELD_DESC);
                oprot.writeI32(struct.action.value);
                oprot.writeFieldEnd();
            }
            // Controlled by the bit, not the value, so an enable explicitly set to false is still
            // written.
            if (struct.isSetEnable()) {
                oprot.writeFieldBegin(CewAction.ENABLE_FIELD_DESC);
                oprot.writeBool(struct.enable);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static class CewActionStandardSchemeFactory implements SchemeFactory {
        @Override // org.apache.thrift.scheme.SchemeFactory
        public CewActionStandardScheme getScheme() {
            return new CewActionStandardScheme();
        }
    }

    public static class CewActionTupleScheme extends TupleScheme<CewAction> {
        @Override // org.apache.thrift.scheme.IScheme
        public void write(TProtocol prot, CewAction struct) throws TException {
            // The cast assumes the tuple scheme is only selected for a TTupleProtocol.
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet bitSet = new BitSet();
            if (struct.isSetEnable()) {
                bitSet.set(0);
            }
            // The required action goes first, then the bitset marking the optional enable flag.
            oprot.writeI32(struct.action.value);
            // The width of 1 bit must match readBitSet(1) in the reader.
            oprot.writeBitSet(bitSet, 1);
            if (struct.isSetEnable()) {
                oprot.writeBool(struct.enable);
            }
        }

        @Override // org.apache.thrift.scheme.IScheme
        public void read(TProtocol prot, CewAction struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads in the writer's order: action first, then the one-bit bitset, then the bool
            // only if bit 0 is on.
            struct.action = CewActionType.findByValue(iprot.readI32());
            struct.setActionIsSet(true);
            if (iprot.readBitSet(1).get(0)) {
                struct.enable = iprot.readBool();
                // Marks enable present only when the bitset said it was sent; otherwise the bit
                // keeps its previous state.
                struct.setEnableIsSet(true);
            }
        }
    }

    public static class CewActionTupleSchemeFactory implements SchemeFactory {
        @Override // org.apache.thrift.scheme.SchemeFactory
        public CewActionTupleScheme getScheme() {
            return new CewActionTupleScheme();
        }
    }

    public CewAction() {
    }

    @Override // java.lang.Comparable
    public int compareTo(CewAction other) {
        int lastComparison;
        // Orders by class name, action presence, action, enable presence and enable value,
        // returning the first non-zero result. For example, equal actions with this enable unset
        // and other's set give -1.
        if (!CewAction.class.equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison2 = Boolean.valueOf(isSetAction()).compareTo(Boolean.valueOf(other.isSetAction()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (isSetAction() && (lastComparison2 = TBaseHelper.compareTo(this.action, other.action)) != 0) {
            return lastComparison2;
        }
        int lastComparison3 = Boolean.valueOf(isSetEnable()).compareTo(Boolean.valueOf(other.isSetEnable()));
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        // Both enable bits clear, or equal enable values, end with 0.
        if (!isSetEnable() || (lastComparison = TBaseHelper.compareTo(this.enable, other.enable)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    @Override // org.apache.thrift.TBase
    public _Fields fieldForId(int fieldId) {
        // Id 1 yields ACTION, id 2 yields ENABLE, and any other id yields null.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override // org.apache.thrift.TBase
    public void clear() {
        this.action = null;
        // Clears the isset bit and also resets the value to false, so a later unset read sees the
        // default.
        setEnableIsSet(false);
        this.enable = false;
    }

    @Override // org.apache.thrift.TBase
    public Object getFieldValue(_Fields field) {
        if (field == null) {
            return null;
        }
        switch (field) {
            case ACTION:
                return this.action;
            case ENABLE:
                // Returns the boxed value whether or not the bit is set, so an unset enable reads
                // as false.
                return Boolean.valueOf(this.enable);
            default:
                throw new IllegalStateException();
        }
    }

    @Override // org.apache.thrift.TBase
    public void setFieldValue(_Fields field, Object value) {
        // Ordinal 0 is ACTION and 1 is ENABLE. A null value unsets the field. A non-null enable
        // sets both the value and the bit, while a non-null action only needs assigning.
        int ordinal = field.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            if (value == null) {
                setEnableIsSet(false);
            } else {
                this.enable = ((Boolean) value).booleanValue();
                setEnableIsSet(true);
            }
        } else if (value == null) {
            setActionIsSet(false);
        } else {
            this.action = (CewActionType) value;
        }
    }

    @Override // org.apache.thrift.TBase
    public CewAction deepCopy() {
        CewAction copy = new CewAction();
        // Copying the bitfield carries enable's presence across. Action is copied by reference.
        copy.__isset_bitfield = this.__isset_bitfield;
        copy.action = this.action;
        copy.enable = this.enable;
        return copy;
    }

    @Override // java.lang.Object
    public int hashCode() {
        List<Object> list = new ArrayList<>();
        boolean presentAction = isSetAction();
        list.add(Boolean.valueOf(presentAction));
        if (presentAction) {
            // Hashes the action's int value, while equals compares the action references.
            list.add(Integer.valueOf(this.action.value));
        }
        boolean presentEnable = isSetEnable();
        list.add(Boolean.valueOf(presentEnable));
        if (presentEnable) {
            // Enable's value is included only when its bit is set, which mirrors equals.
            list.add(Boolean.valueOf(this.enable));
        }
        return list.hashCode();
    }

    @Override // org.apache.thrift.TBase
    public void read(TProtocol iprot) throws TException {
        // Dispatches on the protocol's scheme class, as in the other structs.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override // org.apache.thrift.TBase
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }
}
