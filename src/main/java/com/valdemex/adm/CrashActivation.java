/*
 * Holds a Thrift struct with two optional fields, a CrashActivationType enum and a long
 * dateModified, and moves it to and from a TProtocol. read and write look up the SchemeFactory
 * registered in schemes for the protocol's scheme class, so a field-tagged standard encoding and a
 * compact tuple encoding fill and drain the same object. Presence is tracked two ways: value
 * counts as set when it is non-null, while dateModified, a primitive, counts as set only when bit
 * 0 of __isset_bitfield is on. equals, hashCode, compareTo, toString and both schemes consult
 * those presence checks before looking at any stored value.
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
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class CrashActivation implements TBase<CrashActivation, CrashActivation._Fields>, Serializable, Cloneable, Comparable<CrashActivation> {
    /**
     * Field descriptor with Thrift id 2 and wire type I64; the standard scheme writes it as the
     * header in front of the dateModified number.
     */
    public static final TField DATE_MODIFIED_FIELD_DESC;
    /**
     * Keyed by scheme class and read by read and write through the protocol's getScheme(); only
     * StandardScheme and TupleScheme are registered, in the static block below.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public static final TStruct STRUCT_DESC = new TStruct("CrashActivation");
    public static final TField VALUE_FIELD_DESC;
    /**
     * Per-field metadata, wrapped read-only in the static block and also registered with
     * FieldMetaData under CrashActivation.class.
     */
    public static final Map<CrashActivation._Fields, FieldMetaData> metaDataMap;
    /**
     * Meaningful only while bit 0 of __isset_bitfield is on; a value of 0 by itself does not mean
     * the field is absent.
     */
    public long dateModified;
    /**
     * Bit 0 records whether dateModified has been assigned; no other bit is used in this class.
     */
    public byte __isset_bitfield = 0;
    /**
     * Null means the field is absent; there is no separate flag for it.
     */
    public CrashActivationType value;

    static {
        // The ids 1 and 2 and wire types here must match the case labels in the standard scheme's
        // read and the ids of the _Fields constants.
        VALUE_FIELD_DESC = new TField("value", TType.I32, (short)1);
        DATE_MODIFIED_FIELD_DESC = new TField("dateModified", TType.I64, (short)2);
        schemes.put(StandardScheme.class, new CrashActivationStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CrashActivationTupleSchemeFactory());
        _Fields[] optionals = {CrashActivation._Fields.VALUE, CrashActivation._Fields.DATE_MODIFIED};
        Map tmpMap = new EnumMap(CrashActivation._Fields.class);
        tmpMap.put(CrashActivation._Fields.VALUE, new FieldMetaData("value", TFieldRequirementType.OPTIONAL, new EnumMetaData(TType.ENUM, CrashActivationType.class)));
        tmpMap.put(CrashActivation._Fields.DATE_MODIFIED, new FieldMetaData("dateModified", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I64, "Timestamp")));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registration lets library code look up this struct's field metadata by its class.
        FieldMetaData.addStructMetaDataMap(CrashActivation.class, metaDataMap);
    }

    public CrashActivation() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CrashActivation(CrashActivation other) {
        // Copying the whole byte carries the dateModified presence bit along with the number
        // copied below.
        __isset_bitfield = other.__isset_bitfield;
        if (other.isSetValue()) {
            // The enum constant is shared rather than copied.
            this.value = other.value;
        }
        // Copied unconditionally; without bit 0 set the number is ignored by every presence-aware
        // method.
        this.dateModified = other.dateModified;
    }

    public CrashActivation deepCopy() {
        return new CrashActivation(this);
    }

    /**
     * Returns the object to the freshly constructed state: no field present and dateModified zero.
     */
    public void clear() {
        this.value = null;
        setDateModifiedIsSet(false);
        this.dateModified = 0;
    }

    /**
     * A null argument marks the field absent; a non-null one must be a CrashActivationType for
     * VALUE or a Long for DATE_MODIFIED, or the cast throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case VALUE:
            if (value == null) {
                setValueIsSet(false);
            } else {
                this.value = (CrashActivationType)value;
            }
            break;

        case DATE_MODIFIED:
            if (value == null) {
                // Clearing only the bit leaves the old number in dateModified, where getFieldValue
                // still returns it.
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
        case VALUE:
            return this.value;

        case DATE_MODIFIED:
            // Returned boxed as a Long whether or not bit 0 is on, so a caller needs isSet to tell
            // a stored 0 from an absent field.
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
        case VALUE:
            return isSetValue();
        case DATE_MODIFIED:
            return isSetDateModified();
        }
        throw new IllegalStateException();
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public boolean equals(Object that) {
        if(that == null) {
            return false;
        } else {
            return that instanceof CrashActivation?this.equals((CrashActivation)that):false;
        }
    }

    /**
     * Builds a list of presence flags, each followed by its value only when present, and hashes
     * it; e.g. value absent and dateModified 5 gives [false, true, 5L], so absent values never
     * affect the hash, matching how equals ignores them.
     */
    public int hashCode() {
        ArrayList list = new ArrayList();
        boolean present_value = this.isSetValue();
        list.add(Boolean.valueOf(present_value));
        if(present_value) {
            // Hashes the enum's integer code, the same number the schemes write to the wire.
            list.add(Integer.valueOf(this.value.value));
        }

        boolean present_dateModified = this.isSetDateModified();
        list.add(Boolean.valueOf(present_dateModified));
        if(present_dateModified) {
            list.add(Long.valueOf(this.dateModified));
        }

        return list.hashCode();
    }

    public boolean isSetDateModified() {
        // Reads bit 0 of the byte, the only record of whether dateModified was assigned.
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public boolean isSetValue() {
        return this.value != null;
    }

    public void read(TProtocol iprot) throws TException {
        // Dispatches on the protocol's scheme class; the chosen scheme fills this object in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void setDateModifiedIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    /**
     * Passing true has no effect; value becomes present only when a non-null constant is assigned
     * to it.
     */
    public void setValueIsSet(boolean value) {
        if(!value) {
            this.value = null;
        }

    }

    /**
     * Prints only present fields, separated by ", "; e.g. only dateModified 7 gives
     * "CrashActivation(dateModified:7)" and nothing present gives "CrashActivation()".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("CrashActivation(");
        boolean first = true;
        if(this.isSetValue()) {
            sb.append("value:");
            if(this.value == null) {
                sb.append("null");
            } else {
                sb.append(this.value);
            }

            first = false;
        }

        if(this.isSetDateModified()) {
            if(!first) {
                sb.append(", ");
            }

            sb.append("dateModified:");
            sb.append(this.dateModified);
        }

        sb.append(")");
        return sb.toString();
    }

    /**
     * Both fields are OPTIONAL in metaDataMap, so there is nothing to enforce and this never
     * throws.
     */
    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Foreign classes are ordered by class name; otherwise fields are compared in id order, an
     * absent field sorting before a present one since false < true, and values compared only when
     * both sides have them. E.g. this.value absent and other.value present returns a negative
     * number before dateModified is examined.
     */
    public int compareTo(CrashActivation other) {
        if(!CrashActivation.class.equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        } else {
            int lastComparison = 0;
            lastComparison = Boolean.valueOf(this.isSetValue()).compareTo(Boolean.valueOf(other.isSetValue()));
            if(lastComparison != 0) {
                return lastComparison;
            } else {
                if(this.isSetValue()) {
                    lastComparison = TBaseHelper.compareTo(this.value, other.value);
                    if(lastComparison != 0) {
                        return lastComparison;
                    }
                }

                lastComparison = Boolean.valueOf(this.isSetDateModified()).compareTo(Boolean.valueOf(other.isSetDateModified()));
                if(lastComparison != 0) {
                    return lastComparison;
                } else {
                    if(this.isSetDateModified()) {
                        lastComparison = TBaseHelper.compareTo(this.dateModified, other.dateModified);
                        if(lastComparison != 0) {
                            return lastComparison;
                        }
                    }

                    return 0;
                }
            }
        }
    }

    /**
     * Two absent fields count as equal, one present and one absent as different, and two present
     * ones are compared by value: the enum with equals, the long with ==.
     */
    public boolean equals(CrashActivation that) {
        if(that == null) {
            return false;
        }

        boolean this_present_value = this.isSetValue();
        boolean that_present_value = that.isSetValue();
        if(this_present_value || that_present_value) {
            if(!this_present_value || !that_present_value) {
                return false;
            }
            if(!this.value.equals(that.value)) {
                return false;
            }
        }

        boolean this_present_dateModified = this.isSetDateModified();
        boolean that_present_dateModified = that.isSetDateModified();
        if(this_present_dateModified || that_present_dateModified) {
            if(!this_present_dateModified || !that_present_dateModified) {
                return false;
            }
            if(this.dateModified != that.dateModified) {
                return false;
            }
        }

        return true;
    }

    public static class CrashActivationStandardScheme extends StandardScheme<CrashActivation> {
        /**
         * Loops over field headers until STOP; an unknown id or a known id with an unexpected wire
         * type is skipped, so input carrying extra or differently typed fields still parses.
         */
        public void read(TProtocol iprot, CrashActivation struct) throws TException {
            iprot.readStructBegin();

            while(true) {
                TField schemeField = iprot.readFieldBegin();
                if(schemeField.type == TType.STOP) {
                    iprot.readStructEnd();
                    // Runs only after the STOP marker, once every field has been consumed.
                    struct.validate();
                    return;
                }

                switch(schemeField.id) {
                case 1:
                    if(schemeField.type == TType.I32) {
                        // The setValueIsSet(true) call below changes nothing, so presence
                        // afterwards depends solely on whether findByValue returned a non-null
                        // constant.
                        struct.value = CrashActivationType.findByValue(iprot.readI32());
                        struct.setValueIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                    }
                    break;
                case 2:
                    if(schemeField.type == TType.I64) {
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

        /**
         * Writes only present fields, each as descriptor, payload and field end, then the STOP
         * marker the reader loops for.
         */
        public void write(TProtocol oprot, CrashActivation struct) throws TException {
            struct.validate();
            oprot.writeStructBegin(CrashActivation.STRUCT_DESC);
            if(struct.value != null && struct.isSetValue()) {
                oprot.writeFieldBegin(CrashActivation.VALUE_FIELD_DESC);
                oprot.writeI32(struct.value.value);
                oprot.writeFieldEnd();
            }

            if(struct.isSetDateModified()) {
                oprot.writeFieldBegin(CrashActivation.DATE_MODIFIED_FIELD_DESC);
                oprot.writeI64(struct.dateModified);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static class CrashActivationStandardSchemeFactory implements SchemeFactory {
        public CrashActivation.CrashActivationStandardScheme getScheme() {
            return new CrashActivation.CrashActivationStandardScheme();
        }
    }

    public static class CrashActivationTupleScheme extends TupleScheme<CrashActivation> {
        public void read(TProtocol prot, CrashActivation struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // The two-bit mask read first says which fields follow: bit 0 for value, bit 1 for
            // dateModified.
            BitSet incoming = iprot.readBitSet(2);
            if(incoming.get(0)) {
                struct.value = CrashActivationType.findByValue(iprot.readI32());
                struct.setValueIsSet(true);
            }

            if(incoming.get(1)) {
                struct.dateModified = iprot.readI64();
                struct.setDateModifiedIsSet(true);
            }

        }

        /**
         * The mask goes first and the fields follow in id order, exactly the order read expects;
         * e.g. only dateModified set gives mask {1} and then one i64. The cast throws
         * ClassCastException for a protocol that is not a TTupleProtocol.
         */
        public void write(TProtocol prot, CrashActivation struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            BitSet optionals = new BitSet();
            if(struct.isSetValue()) {
                optionals.set(0);
            }

            if(struct.isSetDateModified()) {
                optionals.set(1);
            }

            oprot.writeBitSet(optionals, 2);
            if(struct.isSetValue()) {
                oprot.writeI32(struct.value.value);
            }

            if(struct.isSetDateModified()) {
                oprot.writeI64(struct.dateModified);
            }

        }
    }

    public static class CrashActivationTupleSchemeFactory implements SchemeFactory {
        public CrashActivation.CrashActivationTupleScheme getScheme() {
            return new CrashActivation.CrashActivationTupleScheme();
        }
    }

    /**
     * Maps Thrift field ids and names to constants; fieldForId and the isSet, getFieldValue and
     * setFieldValue switches work on these.
     */
    public static enum _Fields implements TFieldIdEnum {
        VALUE((short)1, "value"),
        DATE_MODIFIED((short)2, "dateModified");

        /**
         * Filled by the static block below with every constant, keyed by its field name.
         */
        public static final Map<String, CrashActivation._Fields> byName = new HashMap();
        private final short _thriftId;
        public final String _fieldName;

        static {
            for(CrashActivation._Fields field : EnumSet.allOf(CrashActivation._Fields.class)) {
                byName.put(field._fieldName, field);
            }

        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Any id other than 1 or 2 yields null.
            switch(fieldId) {
                case 1: // VALUE
                    return VALUE;
                case 2: // DATE_MODIFIED
                    return DATE_MODIFIED;
                default:
                    return null;
            }
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        public String getFieldName() {
            return _fieldName;
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }
    }
}
