/*
 * Thrift struct holding two optional 32-bit integers, motion and trans, whose presence is tracked
 * in a bit field because primitives cannot be null. Equality, hashing, ordering and toString all
 * consult those presence bits, so an unset field differs from one set to 0. read and write pick a
 * scheme from the static schemes map by the protocol's scheme class: the standard scheme uses
 * tagged fields, the tuple scheme a bitset followed by values. Both schemes set the presence bits
 * while reading and emit only set fields.
 */
package com.valdemex.adm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class AccelThreshold implements TBase<AccelThreshold, AccelThreshold._Fields>, Serializable, Cloneable, Comparable<AccelThreshold> {
    /**
     * The value counts only while bit 0 of __isset_bitfield is set; otherwise it holds 0 or a
     * stale value.
     */
    public int motion; // optional
    /**
     * Paired with bit 1 of __isset_bitfield in the same way as motion.
     */
    public int trans; // optional
    public static final TStruct STRUCT_DESC = new TStruct("AccelThreshold");
    public static final TField MOTION_FIELD_DESC = new TField("motion", TType.I32, (short)1);
    public static final TField TRANS_FIELD_DESC = new TField("trans", TType.I32, (short)2);
    /**
     * Filled in the static initializer with one factory per scheme class; read and write index it
     * by the protocol's getScheme(), so a protocol whose scheme is not registered gets a null
     * lookup and a NullPointerException.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    /**
     * Read-only map from each field constant to its name, OPTIONAL requirement and I32 type, also
     * registered globally with FieldMetaData.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 marks motion as set and bit 1 marks trans; no other bits are touched by this class.
     */
    public byte __isset_bitfield = 0;

    public AccelThreshold() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public AccelThreshold(AccelThreshold other) {
        // Copying the bit field carries over which fields are set, not just their values.
        __isset_bitfield = other.__isset_bitfield;
        this.motion = other.motion;
        this.trans = other.trans;
    }

    public AccelThreshold deepCopy() {
        return new AccelThreshold(this);
    }

    public void clear() {
        // Clearing both the flag and the value makes a cleared struct equal, hash and compare the
        // same as a newly constructed one.
        setMotionIsSet(false);
        this.motion = 0;
        setTransIsSet(false);
        this.trans = 0;
    }

    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case MOTION:
            // A null value only clears the presence bit and leaves the old number in the field; a
            // non-null value must be an Integer or the cast throws ClassCastException.
            if (value == null) {
                setMotionIsSet(false);
            } else {
                this.motion = (Integer)value;
                setMotionIsSet(true);
            }
            break;

        case TRANS:
            if (value == null) {
                setTransIsSet(false);
            } else {
                this.trans = (Integer)value;
                setTransIsSet(true);
            }
            break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
        case MOTION:
            // Returns the stored number whether or not it is set, so an unset motion reads as 0 or
            // its last value; check isSet first.
            return this.motion;

        case TRANS:
            return this.trans;
        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case MOTION:
            return isSetMotion();
        case TRANS:
            return isSetTrans();
        }
        throw new IllegalStateException();
    }

    public _Fields fieldForId(int fieldId) {
        // Returns null for any id other than 1 or 2.
        return _Fields.findByThriftId(fieldId);
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof AccelThreshold ? this.equals((AccelThreshold)that) : false);
    }

    public int hashCode() {
        // Each presence flag goes into the list before its value, so an unset field and a field
        // set to 0 hash differently: unset motion adds [false], while motion = 0 adds [true, 0].
        ArrayList list = new ArrayList();
        boolean present_motion = this.isSetMotion();
        list.add(present_motion);
        if (present_motion) {
            list.add(this.motion);
        }

        boolean present_trans = this.isSetTrans();
        list.add(present_trans);
        if (present_trans) {
            list.add(this.trans);
        }

        return list.hashCode();
    }

    public boolean isSetMotion() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public boolean isSetTrans() {
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    public void read(TProtocol iprot) throws TException {
        // Delegates to the standard or tuple scheme registered for the protocol's scheme class.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void setMotionIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    public void setTransIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, value);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AccelThreshold(");
        boolean first = true;
        if (this.isSetMotion()) {
            sb.append("motion:");
            sb.append(this.motion);
            first = false;
        }

        if (this.isSetTrans()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("trans:");
            sb.append(this.trans);
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    static {
        // Factories are keyed by scheme class, matching the lookup done in read and write.
        schemes.put(StandardScheme.class, new AccelThreshold.AccelThresholdStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AccelThreshold.AccelThresholdTupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(AccelThreshold._Fields.MOTION, new FieldMetaData("motion", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I32)));
        tmpMap.put(AccelThreshold._Fields.TRANS, new FieldMetaData("trans", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the field metadata under this class so that Thrift metadata lookups by struct
        // class can find it.
        FieldMetaData.addStructMetaDataMap(AccelThreshold.class, metaDataMap);
    }

    public int compareTo(AccelThreshold other) {
        // Objects of a different runtime class are ordered by class name before any field is
        // compared.
        if (!AccelThreshold.class.equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        } else {
            AccelThreshold typedOther = other;
            // Boolean ordering puts false before true, so an unset motion sorts before any set
            // motion; only when both are set are the numbers compared, e.g. motion 3 before motion
            // 7.
            int lastComparison = Boolean.valueOf(this.isSetMotion()).compareTo(typedOther.isSetMotion());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetMotion()) {
                    lastComparison = TBaseHelper.compareTo(this.motion, typedOther.motion);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                // Reached only when motion ties, which makes motion the primary key and trans the
                // secondary one.
                lastComparison = Boolean.valueOf(this.isSetTrans()).compareTo(typedOther.isSetTrans());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetTrans()) {
                        lastComparison = TBaseHelper.compareTo(this.trans, typedOther.trans);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    public boolean equals(AccelThreshold that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_motion = this.isSetMotion();
            boolean that_present_motion = that.isSetMotion();
            // A field matches when both sides leave it unset or both set it to the same number;
            // the stored value of an unset field is ignored.
            if (this_present_motion || that_present_motion) {
                if (!this_present_motion || !that_present_motion) {
                    return false;
                }

                if (this.motion != that.motion) {
                    return false;
                }
            }

            boolean this_present_trans = this.isSetTrans();
            boolean that_present_trans = that.isSetTrans();
            if (this_present_trans || that_present_trans) {
                if (!this_present_trans || !that_present_trans) {
                    return false;
                }

                if (this.trans != that.trans) {
                    return false;
                }
            }

            return true;
        }
    }

    public static class AccelThresholdTupleSchemeFactory implements SchemeFactory {
        public AccelThreshold.AccelThresholdTupleScheme getScheme() {
            return new AccelThreshold.AccelThresholdTupleScheme();
        }
    }

    public static class AccelThresholdTupleScheme extends TupleScheme<AccelThreshold> {
        public void write(TProtocol prot, AccelThreshold struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit 0 flags motion and bit 1 flags trans, matching the order of the i32 values
            // written after the bitset.
            BitSet optionals = new BitSet();
            if (struct.isSetMotion()) {
                optionals.set(0);
            }

            if (struct.isSetTrans()) {
                optionals.set(1);
            }

            // Writes exactly two flag bits; with only trans set, only bit 1 is on and a single
            // i32, the trans value, follows.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetMotion()) {
                oprot.writeI32(struct.motion);
            }

            if (struct.isSetTrans()) {
                oprot.writeI32(struct.trans);
            }

        }

        public void read(TProtocol prot, AccelThreshold struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Must read the same two bits in the same order the writer used, because the tuple
            // form carries no field ids to resync on.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.motion = iprot.readI32();
                struct.setMotionIsSet(true);
            }

            if (incoming.get(1)) {
                struct.trans = iprot.readI32();
                struct.setTransIsSet(true);
            }

        }
    }

    public static class AccelThresholdStandardSchemeFactory implements SchemeFactory {
        public AccelThreshold.AccelThresholdStandardScheme getScheme() {
            return new AccelThreshold.AccelThresholdStandardScheme();
        }
    }

    public static class AccelThresholdStandardScheme extends StandardScheme<AccelThreshold> {
        public void read(TProtocol iprot, AccelThreshold struct) throws TException {
            iprot.readStructBegin();

            // Loops over tagged fields in whatever order they arrive until the STOP marker.
            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    iprot.readStructEnd();
                    // validate is empty here, so a struct with neither field present is accepted.
                    struct.validate();
                    return;
                }

                // Unknown ids, and known ids with an unexpected wire type, are skipped rather than
                // rejected, so data with extra or retyped fields still reads.
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == TType.I32) {
                            struct.motion = iprot.readI32();
                            struct.setMotionIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                        }
                        break;
                    case 2:
                        if (schemeField.type == TType.I32) {
                            struct.trans = iprot.readI32();
                            struct.setTransIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                }

                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, AccelThreshold struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(AccelThreshold.STRUCT_DESC);
            // Unset fields are omitted entirely, so a reader sees them as absent rather than 0.
            if (struct.isSetMotion()) {
                oprot.writeFieldBegin(AccelThreshold.MOTION_FIELD_DESC);
                oprot.writeI32(struct.motion);
                oprot.writeFieldEnd();
            }

            if (struct.isSetTrans()) {
                oprot.writeFieldBegin(AccelThreshold.TRANS_FIELD_DESC);
                oprot.writeI32(struct.trans);
                oprot.writeFieldEnd();
            }

            // The stop marker is what ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static enum _Fields implements TFieldIdEnum {
        MOTION((short)1, "motion"),
        TRANS((short)2, "trans");

        /**
         * Name-to-constant index, filled by the enum's static block once all constants exist.
         */
        public static final Map<String, AccelThreshold._Fields> byName = new HashMap();
        private final short _thriftId;
        public final String _fieldName;

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps wire ids 1 and 2 to their constants; any other id returns null, which
            // fieldForId passes on.
            switch(fieldId) {
                case 1: // MOTION
                    return MOTION;
                case 2: // TRANS
                    return TRANS;
                default:
                    return null;
            }
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        static {
            for (AccelThreshold._Fields field : EnumSet.allOf(AccelThreshold._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }
}
