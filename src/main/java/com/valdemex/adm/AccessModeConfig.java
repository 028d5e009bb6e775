/*
 * Thrift struct pairing a required AccessMode with an optional 64-bit dateModified timestamp. mode
 * counts as present simply when it is non-null, while dateModified, a primitive, uses bit 0 of
 * __isset_bitfield. read and write dispatch through the schemes map to a tagged-field standard
 * scheme or a compact tuple scheme. The standard path calls validate, which rejects a missing mode
 * with a TProtocolException. Equality, hashing and ordering treat an unset dateModified as
 * different from one set to 0.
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

public class AccessModeConfig implements TBase<AccessModeConfig, AccessModeConfig._Fields>, Serializable, Cloneable, Comparable<AccessModeConfig> {
    /**
     * Required: null means not set, and validate fails on null.
     */
    public AccessMode mode; // required
    /**
     * The value counts only while bit 0 of __isset_bitfield is set.
     */
    public long dateModified; // optional
    public static final TStruct STRUCT_DESC = new TStruct("AccessModeConfig");
    public static final TField MODE_FIELD_DESC = new TField("mode", TType.I32, (short)1);
    public static final TField DATE_MODIFIED_FIELD_DESC = new TField("dateModified", TType.I64, (short)2);
    /**
     * Holds one factory per scheme class, filled in the static block; read and write look up the
     * protocol's scheme here.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Only bit 0 is used, for dateModified; mode needs no bit because null marks it absent.
     */
    public byte __isset_bitfield = 0;

    public AccessModeConfig() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public AccessModeConfig(AccessModeConfig other) {
        __isset_bitfield = other.__isset_bitfield;
        // mode is copied as the same AccessMode reference; when the other struct's mode is null,
        // this field simply stays null.
        if (other.isSetMode()) {
            this.mode = other.mode;
        }
        this.dateModified = other.dateModified;
    }

    public AccessModeConfig deepCopy() {
        return new AccessModeConfig(this);
    }

    public void clear() {
        // Nulling mode is how it becomes unset; after this, validate throws until a mode is
        // assigned again.
        this.mode = null;
        setDateModifiedIsSet(false);
        this.dateModified = 0;
    }

    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case MODE:
            // null unsets mode through setModeIsSet(false); a non-null value must be an AccessMode
            // and counts as set just by being stored.
            if (value == null) {
                setModeIsSet(false);
            } else {
                this.mode = (AccessMode)value;
            }
            break;

        case DATE_MODIFIED:
            // null only clears the bit and leaves the old timestamp in place; otherwise the value
            // must be a Long.
            if (value == null) {
                setDateModifiedIsSet(false);
            } else {
                this.dateModified = (Long)value;
                setDateModifiedIsSet(true);
            }
            break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
        case MODE:
            return this.mode;

        case DATE_MODIFIED:
            // Returned regardless of the presence bit, so check isSet before trusting it.
            return this.dateModified;
        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case MODE:
            return isSetMode();
        case DATE_MODIFIED:
            return isSetDateModified();
        }
        throw new IllegalStateException();
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public boolean equals(Object that) {
        return that == null ? false : (that instanceof AccessModeConfig ? this.equals((AccessModeConfig)that) : false);
    }

    public int hashCode() {
        ArrayList list = new ArrayList();
        boolean present_mode = this.isSetMode();
        list.add(present_mode);
        if (present_mode) {
            // The mode's numeric value is hashed, not the object, and it follows its presence
            // flag; an unset mode adds just [false].
            list.add(this.mode.value);
        }

        boolean present_dateModified = this.isSetDateModified();
        list.add(present_dateModified);
        if (present_dateModified) {
            list.add(this.dateModified);
        }

        return list.hashCode();
    }

    public boolean isSetDateModified() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public boolean isSetMode() {
        return this.mode != null;
    }

    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void setDateModifiedIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    public void setModeIsSet(boolean value) {
        // Passing true does nothing, since only assigning a mode can set it; passing false drops
        // the current mode.
        if (!value) {
            this.mode = null;
        }

    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AccessModeConfig(");
        boolean first = true;
        // mode is always printed, as null when absent, while dateModified appears only when set,
        // e.g. AccessModeConfig(mode:null).
        sb.append("mode:");
        if (this.mode == null) {
            sb.append("null");
        } else {
            sb.append(this.mode);
        }

        first = false;
        if (this.isSetDateModified()) {
            if (!first) {
                sb.append(", ");
            }

            sb.append("dateModified:");
            sb.append(this.dateModified);
        }

        sb.append(")");
        return sb.toString();
    }

    public void validate() throws TException {
        // Only mode is checked, so dateModified may be absent; the message embeds toString so the
        // failing struct is visible.
        if (this.mode == null) {
            throw new TProtocolException("Required field 'mode' was not present! Struct: " + this.toString());
        }
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    static {
        schemes.put(StandardScheme.class, new AccessModeConfig.AccessModeConfigStandardSchemeFactory());
        schemes.put(TupleScheme.class, new AccessModeConfig.AccessModeConfigTupleSchemeFactory());
        Map tmpMap = new EnumMap(_Fields.class);
        // mode is declared REQUIRED with enum metadata; dateModified is OPTIONAL I64 and carries
        // the typedef name Timestamp.
        tmpMap.put(AccessModeConfig._Fields.MODE, new FieldMetaData("mode", TFieldRequirementType.REQUIRED, new EnumMetaData(TType.ENUM, AccessMode.class)));
        tmpMap.put(AccessModeConfig._Fields.DATE_MODIFIED, new FieldMetaData("dateModified", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I64, "Timestamp")));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(AccessModeConfig.class, metaDataMap);
    }

    public int compareTo(AccessModeConfig other) {
        // Different runtime classes are ordered by class name.
        if (!AccessModeConfig.class.equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        } else {
            AccessModeConfig typedOther = other;
            // An unset mode sorts before a set one; when both are set, the AccessMode values
            // decide through TBaseHelper.compareTo.
            int lastComparison = Boolean.valueOf(this.isSetMode()).compareTo(typedOther.isSetMode());
            if (lastComparison != 0) {
                return lastComparison;
            } else {
                if (this.isSetMode()) {
                    lastComparison = TBaseHelper.compareTo(this.mode, typedOther.mode);
                    if (lastComparison != 0) {
                        return lastComparison;
                    }
                }

                // dateModified breaks ties only after mode compares equal; unset sorts before set,
                // then smaller timestamps come first, e.g. 100 before 200.
                lastComparison = Boolean.valueOf(this.isSetDateModified()).compareTo(typedOther.isSetDateModified());
                if (lastComparison != 0) {
                    return lastComparison;
                } else {
                    if (this.isSetDateModified()) {
                        lastComparison = TBaseHelper.compareTo(this.dateModified, typedOther.dateModified);
                        if (lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    public boolean equals(AccessModeConfig that) {
        if (that == null) {
            return false;
        } else {
            boolean this_present_mode = this.isSetMode();
            boolean that_present_mode = that.isSetMode();
            // Both sides must agree on presence; when both have a mode, the two are compared with
            // equals.
            if (this_present_mode || that_present_mode) {
                if (!this_present_mode || !that_present_mode) {
                    return false;
                }

                if (!this.mode.equals(that.mode)) {
                    return false;
                }
            }

            boolean this_present_dateModified = this.isSetDateModified();
            boolean that_present_dateModified = that.isSetDateModified();
            // The same rule applies to dateModified, and the stored timestamp of an unset field is
            // ignored.
            if (this_present_dateModified || that_present_dateModified) {
                if (!this_present_dateModified || !that_present_dateModified) {
                    return false;
                }

                if (this.dateModified != that.dateModified) {
                    return false;
                }
            }

            return true;
        }
    }

    public static enum _Fields implements TFieldIdEnum {
        MODE((short)1, "mode"),
        DATE_MODIFIED((short)2, "dateModified");

        public static final Map<String, AccessModeConfig._Fields> byName = new HashMap();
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
            // Only ids 1 and 2 are known; anything else returns null.
            switch(fieldId) {
                case 1: // MODE
                    return MODE;
                case 2: // DATE_MODIFIED
                    return DATE_MODIFIED;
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
            // Indexes each constant by its field name, e.g. dateModified maps to DATE_MODIFIED.
            for (AccessModeConfig._Fields field : EnumSet.allOf(AccessModeConfig._Fields.class)) {
                byName.put(field.getFieldName(), field);
            }

        }
    }

    public static class AccessModeConfigTupleSchemeFactory implements SchemeFactory {
        public AccessModeConfig.AccessModeConfigTupleScheme getScheme() {
            return new AccessModeConfig.AccessModeConfigTupleScheme();
        }
    }

    public static class AccessModeConfigTupleScheme extends TupleScheme<AccessModeConfig> {
        public void write(TProtocol prot, AccessModeConfig struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // mode is written first with no flag bit because it is required, so this path needs
            // mode to be non-null when called.
            oprot.writeI32(struct.mode.value);
            BitSet optionals = new BitSet();
            if (struct.isSetDateModified()) {
                optionals.set(0);
            }

            // A single flag bit follows for dateModified, and when it is on one i64 comes after
            // it; the full layout is then i32 mode, bit 0 on, i64 timestamp.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetDateModified()) {
                oprot.writeI64(struct.dateModified);
            }

        }

        public void read(TProtocol prot, AccessModeConfig struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Reads in exactly the writer's order: the mode value, then the one-bit set, then the
            // timestamp if flagged. setModeIsSet(true) has no effect, so mode counts as set only
            // if findByValue returned non-null.
            struct.mode = AccessMode.findByValue(iprot.readI32());
            struct.setModeIsSet(true);
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.dateModified = iprot.readI64();
                struct.setDateModifiedIsSet(true);
            }

        }
    }

    public static class AccessModeConfigStandardSchemeFactory implements SchemeFactory {
        public AccessModeConfig.AccessModeConfigStandardScheme getScheme() {
            return new AccessModeConfig.AccessModeConfigStandardScheme();
        }
    }

    public static class AccessModeConfigStandardScheme extends StandardScheme<AccessModeConfig> {
        public void read(TProtocol iprot, AccessModeConfig struct) throws TException {
            iprot.readStructBegin();

            // Fields are taken in arrival order until STOP; unknown ids and wrong wire types are
            // skipped.
            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    iprot.readStructEnd();
                    // validate runs only after all fields are read, so a stream lacking field 1
                    // throws here even though the rest of the data was consumed.
                    struct.validate();
                    return;
                }

                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == TType.I32) {
                            // The i32 is turned back into an AccessMode through findByValue.
                            struct.mode = AccessMode.findByValue(iprot.readI32());
                            struct.setModeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                        }
                        break;
                    case 2:
                        if (schemeField.type == TType.I64) {
                            struct.dateModified = iprot.readI64();
                            struct.setDateModifiedIsSet(true);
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

        public void write(TProtocol oprot, AccessModeConfig struct) throws TException {
            // Validating before anything is written means a missing mode fails without emitting a
            // partial struct.
            struct.validate();
            oprot.writeStructBegin(AccessModeConfig.STRUCT_DESC);
            if (struct.mode != null) {
                oprot.writeFieldBegin(AccessModeConfig.MODE_FIELD_DESC);
                oprot.writeI32(struct.mode.value);
                oprot.writeFieldEnd();
            }

            // An unset dateModified is omitted rather than written as 0.
            if (struct.isSetDateModified()) {
                oprot.writeFieldBegin(AccessModeConfig.DATE_MODIFIED_FIELD_DESC);
                oprot.writeI64(struct.dateModified);
                oprot.writeFieldEnd();
            }

            // The stop marker ends the reader's field loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
}
