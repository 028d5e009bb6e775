/*
 * Wraps a required VolumeType value and an optional dateModified timestamp as an Apache Thrift
 * struct that serializes itself through either a tagged standard encoding or a compact tuple
 * encoding. read and write dispatch through the schemes map to a scheme object chosen by the
 * protocol's scheme class, and both scheme readers fill an existing instance in place. value
 * counts as present when non-null, and dateModified when bit 0 of __isset_bitfield is on. Fluent
 * setters return this for chaining, and setFieldValue routes generic updates through them so the
 * presence bit stays in step with the stored number.
 */
package com.valdemex.adm;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import org.apache.thrift.EncodingUtils;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class VolumeConfig implements org.apache.thrift.TBase<VolumeConfig, VolumeConfig._Fields>, java.io.Serializable, Cloneable, Comparable<VolumeConfig> {
    public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("VolumeConfig");
    /**
     * The standard reader's switch matches the ids 1 and 2, so they tie this class to data already
     * written with them.
     */
    public static final org.apache.thrift.protocol.TField VALUE_FIELD_DESC = new org.apache.thrift.protocol.TField("value", org.apache.thrift.protocol.TType.I32, (short) 1);
    public static final org.apache.thrift.protocol.TField DATE_MODIFIED_FIELD_DESC = new org.apache.thrift.protocol.TField("dateModified", org.apache.thrift.protocol.TType.I64, (short) 2);
    /**
     * read and write index this map with prot.getScheme(); only the two scheme classes registered
     * below have entries.
     */
    public static final java.util.Map<java.lang.Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new java.util.HashMap<>();

    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new VolumeConfigStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new VolumeConfigTupleSchemeFactory());
    }

    public VolumeType value;
    public long dateModified;

    /**
     * A primitive long cannot be null, so bit 0 here carries dateModified's presence; value's
     * presence is simply its non-null state.
     */
    public byte __isset_bitfield = 0;
    private static final _Fields optionals[] = {_Fields.DATE_MODIFIED};
    public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        // Records requiredness and wire type per field, with dateModified typed as the typedef
        // Timestamp, and registers the map globally under VolumeConfig for Thrift's reflective
        // helpers.
        java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.VALUE, new org.apache.thrift.meta_data.FieldMetaData("value", org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, VolumeType.class)));
        tmpMap.put(_Fields.DATE_MODIFIED, new org.apache.thrift.meta_data.FieldMetaData("dateModified", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64, "Timestamp")));
        metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(VolumeConfig.class, metaDataMap);
    }

    public VolumeConfig() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public VolumeConfig(VolumeConfig other) {
        // The bitfield is copied wholesale, so the new object reports dateModified as set exactly
        // when other does.
        __isset_bitfield = other.__isset_bitfield;
        if (other.isSetValue()) {
            this.value = other.value;
        }
        this.dateModified = other.dateModified;
    }

    @Override
    public VolumeConfig deepCopy() {
        VolumeConfig copy = new VolumeConfig();
        // The copy shares the same enum constant, while the long and the flag byte are copied by
        // value.
        copy.value = this.value;
        copy.dateModified = this.dateModified;
        copy.__isset_bitfield = this.__isset_bitfield;
        return copy;
    }

    @Override
    public void clear() {
        this.value = null;
        // Dropping the presence bit is what marks the timestamp absent; the number is zeroed as
        // well.
        setDateModifiedIsSet(false);
        this.dateModified = 0;
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public boolean isSetValue() {
        return this.value != null;
    }

    /**
     * A false argument nulls value; true is a no-op, because only a non-null assignment makes
     * value present.
     */
    public void setValueIsSet(boolean val) {
        if (!val) {
            this.value = null;
        }
    }

    public boolean isSetDateModified() {
        // Example: a bitfield of 1 returns true; 0 returns false, whatever number dateModified
        // still holds.
        return EncodingUtils.testBit(__isset_bitfield, 0);
    }

    public void setDateModifiedIsSet(boolean val) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, val);
    }

    /**
     * Goes through setValue and setDateModified, so storing a timestamp also turns its presence
     * bit on; a non-null argument of the wrong type throws ClassCastException at the cast.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case VALUE:
                if (value == null) {
                    setValueIsSet(false);
                } else {
                    setValue((VolumeType) value);
                }
                break;

            case DATE_MODIFIED:
                if (value == null) {
                    setDateModifiedIsSet(false);
                } else {
                    setDateModified((Long) value);
                }
                break;

        }
    }

    @Override
    public boolean isSet(_Fields fields) {
        if (fields == null) {
            throw new IllegalArgumentException();
        }

        switch (fields) {
            case VALUE:
                return isSetValue();
            case DATE_MODIFIED:
                return isSetDateModified();
        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (object instanceof VolumeConfig) {
            return equals((VolumeConfig) object);
        }
        return false;
    }

    /**
     * Each field counts only when present: present on exactly one side makes the objects unequal,
     * and absent on both is a match, so differing raw timestamps with both bits off still compare
     * equal.
     */
    public boolean equals(VolumeConfig config) {
        if (config == null) {
            return false;
        }

        boolean this_present_value = this.isSetValue();
        boolean that_present_value = config.isSetValue();
        if (this_present_value || that_present_value) {
            if (!(this_present_value && that_present_value)) {
                return false;
            }
            if (!this.value.equals(config.value)) {
                return false;
            }
        }

        boolean this_present_dateModified = this.isSetDateModified();
        boolean that_present_dateModified = config.isSetDateModified();
        if (this_present_dateModified || that_present_dateModified) {
            if (!(this_present_dateModified && that_present_dateModified)) {
                return false;
            }
            if (this.dateModified != config.dateModified) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Builds a list of presence flags, each followed by its value when present, so objects
        // that equals treats as equal produce the same list. Example: no value and timestamp 7
        // hashes [false, true, 7].
        List<Object> list = new ArrayList<>();

        boolean present_value = this.isSetValue();
        list.add(Boolean.valueOf(present_value));
        if (present_value) {
            // Hashes the enum's wire number, not the constant object.
            list.add(Integer.valueOf(this.value.getValue()));
        }

        boolean present_dateModified = this.isSetDateModified();
        list.add(Boolean.valueOf(present_dateModified));
        if (present_dateModified) {
            list.add(Long.valueOf(this.dateModified));
        }

        return list.hashCode();
    }

    @Override
    public int compareTo(VolumeConfig config) {
        // Objects of a different runtime class are ordered by class name alone.
        if (!getClass().equals(config.getClass())) {
            return getClass().getName().compareTo(config.getClass().getName());
        }

        // Presence decides first, with unset before set because false sorts below true; only when
        // both have value are the enum constants themselves compared.
        int lastComparison = Boolean.valueOf(this.isSetValue()).compareTo(config.isSetValue());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetValue()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.value, config.value);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // A tie on value moves on to dateModified, again presence first and then the number.
        lastComparison = Boolean.valueOf(this.isSetDateModified()).compareTo(config.isSetDateModified());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetDateModified()) {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dateModified, config.dateModified);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Returns null when value is unset.
     */
    public VolumeType getValue() {
        return this.value;
    }

    /**
     * Passing null unsets value; the return of this allows chains such as new
     * VolumeConfig().setValue(v).setDateModified(t).
     */
    public VolumeConfig setValue(VolumeType value) {
        this.value = value;
        return this;
    }

    /**
     * Stores the number and turns bit 0 on together; assigning the public field directly would
     * leave the bit off, and write would then omit the timestamp.
     */
    public VolumeConfig setDateModified(long dateModified) {
        this.dateModified = dateModified;
        setDateModifiedIsSet(true);
        return this;
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot) throws TException {
        // If the protocol's scheme class has no entry in schemes, the lookup yields null and this
        // line throws NullPointerException.
        schemes.get(prot.getScheme()).getScheme().read(prot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot) throws TException {
        schemes.get(prot.getScheme()).getScheme().write(prot, this);
    }

    @Override
    public String toString() {
        // Example: value unset and no timestamp gives VolumeConfig(value:null); with timestamp 5
        // set the text gains ", dateModified:5" before the closing parenthesis.
        StringBuilder builder = new StringBuilder("VolumeConfig(");
        builder.append("value:");
        if (this.value == null) {
            builder.append("null");
        } else {
            builder.append(this.value);
        }
        if (isSetDateModified()) {
            builder.append(", ");
            builder.append("dateModified:");
            builder.append(this.dateModified);
        }
        builder.append(")");
        return builder.toString();
    }

    public void validate() throws TException {
        // Only value is required, so an absent timestamp passes; the message includes toString to
        // show what the struct held.
        if (this.value == null) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'value' was not present! Struct: " + toString());
        }
    }

    @Override
    public Object getFieldValue(_Fields fields) {
        // DATE_MODIFIED is returned boxed whether or not its bit is on, so check isSet before
        // trusting the number.
        switch (fields) {
            case VALUE:
                return getValue();

            case DATE_MODIFIED:
                return Long.valueOf(this.dateModified);

            default:
                throw new IllegalStateException();
        }
    }

    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        VALUE((short) 1, "value"),
        DATE_MODIFIED((short) 2, "dateModified");

        /**
         * Populated once when the enum class initializes, keyed by each constant's wire name.
         */
        public static final java.util.Map<String, _Fields> byName = new java.util.HashMap<>();

        static {
            for (_Fields field : java.util.EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        private final short _thriftId;
        public final String _fieldName;

        _Fields(short thriftId, String fieldName) {
            _thriftId = thriftId;
            _fieldName = fieldName;
        }

        public static _Fields findByThriftId(int fieldId) {
            // Returns null for any id other than 1 or 2.
            switch (fieldId) {
                case 1: // VALUE
                    return VALUE;
                case 2: // DATE_MODIFIED
                    return DATE_MODIFIED;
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
    }

    public static class VolumeConfigStandardSchemeFactory implements SchemeFactory {
        @Override
        public VolumeConfigStandardScheme getScheme() {
            // A fresh, field-less scheme object is returned on every call.
            return new VolumeConfigStandardScheme();
        }
    }

    public static class VolumeConfigStandardScheme extends StandardScheme<VolumeConfig> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, VolumeConfig struct) throws TException {
            org.apache.thrift.protocol.TField schemeField;
            prot.readStructBegin();
            // Consumes tagged fields in whatever order they arrive until the STOP marker.
            while (true) {
                schemeField = prot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            // An unrecognized number makes findByValue return null, leaving value
                            // unset, so the validate call after the loop throws.
                            struct.value = VolumeType.findByValue(prot.readI32());
                            struct.setValueIsSet(true);
                        } else {
                            // A field with the right id but the wrong type is skipped instead of
                            // raising an error, and so is any unknown id below.
                            TProtocolUtil.skip(prot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
                            struct.dateModified = prot.readI64();
                            struct.setDateModifiedIsSet(true);
                        } else {
                            TProtocolUtil.skip(prot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(prot, schemeField.type);
                }
                prot.readFieldEnd();
            }
            prot.readStructEnd();
            // The required-field check runs only after the struct has been fully consumed from the
            // stream.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, VolumeConfig struct) throws TException {
            // Validation comes before writeStructBegin, so a missing value throws with nothing yet
            // written.
            struct.validate();
            prot.writeStructBegin(STRUCT_DESC);
            if (struct.value != null) {
                prot.writeFieldBegin(VALUE_FIELD_DESC);
                prot.writeI32(struct.value.getValue());
                prot.writeFieldEnd();
            }
            // Without its presence bit the timestamp is not written, and a reader will leave
            // dateModified marked absent.
            if (struct.isSetDateModified()) {
                prot.writeFieldBegin(DATE_MODIFIED_FIELD_DESC);
                prot.writeI64(struct.dateModified);
                prot.writeFieldEnd();
            }
            prot.writeFieldStop();
            prot.writeStructEnd();
        }
    }

    public static class VolumeConfigTupleSchemeFactory implements SchemeFactory {
        @Override
        public VolumeConfigTupleScheme getScheme() {
            return new VolumeConfigTupleScheme();
        }
    }

    public static class VolumeConfigTupleScheme extends TupleScheme<VolumeConfig> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, VolumeConfig struct) throws TException {
            // Tuple encoding relies on position rather than field ids, so this order must match
            // read exactly: value, a one-bit presence set, then the timestamp when flagged.
            org.apache.thrift.protocol.TTupleProtocol oprot = ((org.apache.thrift.protocol.TTupleProtocol) prot);
            // value is dereferenced without a null check, and this path does not call validate, so
            // value must be set before writing.
            oprot.writeI32(struct.value.getValue());
            BitSet optionals = new BitSet();
            if (struct.isSetDateModified()) {
                optionals.set(0);
            }
            // One bit wide because dateModified is the only optional field; bit 0 flags it.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetDateModified()) {
                oprot.writeI64(struct.dateModified);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, VolumeConfig struct) throws TException {
            org.apache.thrift.protocol.TTupleProtocol iprot = ((org.apache.thrift.protocol.TTupleProtocol) prot);
            // This path has no validate call, so an unknown number leaves value null;
            // setValueIsSet(true) does not change that.
            struct.value = VolumeType.findByValue(iprot.readI32());
            struct.setValueIsSet(true);
            // Must read the same width of 1 that write used, or the optional timestamp bytes are
            // misaligned.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.dateModified = iprot.readI64();
                struct.setDateModifiedIsSet(true);
            }
        }
    }
}
