/*
 * Holds a required video quality enum and an optional modification timestamp as an Apache Thrift
 * struct, and converts it to and from a Thrift protocol. read and write pick a serializer from the
 * schemes map by the protocol's scheme class. The standard scheme writes tagged fields ending in a
 * stop marker, and the tuple scheme writes value, then a one-bit presence set, then the timestamp
 * if flagged. Presence of value is its non-null state, while presence of dateModified lives in bit
 * 0 of __isset_bitfield. equals, hashCode, compareTo, toString and both schemes consult those
 * presence checks rather than the raw fields.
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

public class VideoQualityTypeConfig implements org.apache.thrift.TBase<VideoQualityTypeConfig, VideoQualityTypeConfig._Fields>, java.io.Serializable, Cloneable, Comparable<VideoQualityTypeConfig> {
    /**
     * The standard scheme writes these descriptors, and read's switch matches on the ids 1 and 2,
     * so changing an id stops data already encoded with it from being read into that field.
     */
    public static final org.apache.thrift.protocol.TStruct STRUCT_DESC = new org.apache.thrift.protocol.TStruct("VideoQualityTypeConfig");
    public static final org.apache.thrift.protocol.TField VALUE_FIELD_DESC = new org.apache.thrift.protocol.TField("value", org.apache.thrift.protocol.TType.I32, (short) 1);
    public static final org.apache.thrift.protocol.TField DATE_MODIFIED_FIELD_DESC = new org.apache.thrift.protocol.TField("dateModified", org.apache.thrift.protocol.TType.I64, (short) 2);
    /**
     * Keyed by the scheme class a protocol reports from getScheme(); read and write look a
     * serializer up here, so only protocols reporting StandardScheme or TupleScheme find one.
     */
    public static final java.util.Map<java.lang.Class<? extends org.apache.thrift.scheme.IScheme>, org.apache.thrift.scheme.SchemeFactory> schemes = new java.util.HashMap<>();

    static {
        schemes.put(org.apache.thrift.scheme.StandardScheme.class, new VideoQualityTypeConfigStandardSchemeFactory());
        schemes.put(org.apache.thrift.scheme.TupleScheme.class, new VideoQualityTypeConfigTupleSchemeFactory());
    }

    /**
     * Video quality type. Required.
     */
    public VideoQualityType value;
    /**
     * Time of last modification. Optional.
     */
    public long dateModified;

    /**
     * Bit 0 records whether dateModified was set, because a primitive long has no null to mark
     * absence; value needs no bit, since null means unset.
     */
    public byte __isset_bitfield = 0;
    private static final _Fields optionals[] = {_Fields.DATE_MODIFIED};
    public static final java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;

    static {
        // Builds per-field metadata (requiredness and wire type, with dateModified typed as the
        // typedef Timestamp) and registers it globally under this class so Thrift's reflective
        // helpers can look it up.
        java.util.Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new java.util.EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.VALUE, new org.apache.thrift.meta_data.FieldMetaData("value", org.apache.thrift.TFieldRequirementType.REQUIRED,
                new org.apache.thrift.meta_data.EnumMetaData(org.apache.thrift.protocol.TType.ENUM, VideoQualityType.class)));
        tmpMap.put(_Fields.DATE_MODIFIED, new org.apache.thrift.meta_data.FieldMetaData("dateModified", org.apache.thrift.TFieldRequirementType.OPTIONAL,
                new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.I64, "Timestamp")));
        metaDataMap = java.util.Collections.unmodifiableMap(tmpMap);
        org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(VideoQualityTypeConfig.class, metaDataMap);
    }

    public VideoQualityTypeConfig() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public VideoQualityTypeConfig(VideoQualityTypeConfig other) {
        // Copying the whole bitfield carries the dateModified presence flag over together with the
        // raw number.
        __isset_bitfield = other.__isset_bitfield;
        if (other.isSetValue()) {
            this.value = other.value;
        }
        this.dateModified = other.dateModified;
    }

    @Override
    public VideoQualityTypeConfig deepCopy() {
        // The enum constant is shared by reference, and the long and bitfield are copied by value,
        // so the copy reports the same presence as the source.
        VideoQualityTypeConfig copy = new VideoQualityTypeConfig();
        copy.value = this.value;
        copy.dateModified = this.dateModified;
        copy.__isset_bitfield = this.__isset_bitfield;
        return copy;
    }

    @Override
    public void clear() {
        this.value = null;
        // Clearing the bit is what makes dateModified read as absent; zeroing the number alone
        // would leave it marked as set.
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
     * Only false has an effect, by nulling value; passing true changes nothing, so value becomes
     * present only through a non-null assignment.
     */
    public void setValueIsSet(boolean val) {
        if (!val) {
            this.value = null;
        }
    }

    public boolean isSetDateModified() {
        // Example: with a bitfield of 1, bit 0 is on and this returns true; after
        // setDateModifiedIsSet(false) the bitfield is 0 and this returns false.
        return EncodingUtils.testBit(__isset_bitfield, 0);
    }

    public void setDateModifiedIsSet(boolean val) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, val);
    }

    /**
     * Null unsets the field. Otherwise the argument must be a VideoQualityType for VALUE or a Long
     * for DATE_MODIFIED, else the cast throws ClassCastException; storing a timestamp also turns
     * its presence bit on.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case VALUE:
                if (value == null) {
                    setValueIsSet(false);
                } else {
                    this.value = (VideoQualityType) value;
                }
                break;

            case DATE_MODIFIED:
                if (value == null) {
                    setDateModifiedIsSet(false);
                } else {
                    this.dateModified = (Long) value;
                    setDateModifiedIsSet(true);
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
        if (object instanceof VideoQualityTypeConfig) {
            return equals((VideoQualityTypeConfig) object);
        }
        return false;
    }

    /**
     * A field is compared only when present: set on one side but not the other means unequal, and
     * absent on both counts as a match. So two instances whose dateModified numbers differ but
     * whose presence bits are both off are equal.
     */
    public boolean equals(VideoQualityTypeConfig config) {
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
        // Mixes each presence flag with the value when present, matching equals so an unset
        // timestamp does not affect the hash. Example: value set with wire number 3 and no
        // timestamp hashes the list [true, 3, false].
        List<Object> list = new ArrayList<>();

        boolean present_value = this.isSetValue();
        list.add(Boolean.valueOf(present_value));
        if (present_value) {
            // Uses the enum's wire number rather than the constant, so the hash depends only on
            // that number.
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
    public int compareTo(VideoQualityTypeConfig config) {
        // An object of another runtime class is ordered by class name before any field is looked
        // at.
        if (!getClass().equals(config.getClass())) {
            return getClass().getName().compareTo(config.getClass().getName());
        }

        // Boolean ordering puts unset before set: an instance without value compares as negative
        // against one with value, since false.compareTo(true) is negative.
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
        // A tie on value falls through to the timestamp, checked the same way: presence first,
        // then the number.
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

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot) throws TException {
        // A protocol whose scheme class is not a key in schemes gets null from the lookup and
        // fails here with NullPointerException.
        schemes.get(prot.getScheme()).getScheme().read(prot, this);
    }

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot) throws TException {
        schemes.get(prot.getScheme()).getScheme().write(prot, this);
    }

    @Override
    public String toString() {
        // Example: value unset and no timestamp prints VideoQualityTypeConfig(value:null); a set
        // timestamp of 5 adds ", dateModified:5" before the closing parenthesis.
        StringBuilder builder = new StringBuilder("VideoQualityTypeConfig(");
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
        // Only the required value is checked; an absent timestamp is valid. The message embeds
        // toString so the struct's contents appear in the exception.
        if (this.value == null) {
            throw new org.apache.thrift.protocol.TProtocolException("Required field 'value' was not present! Struct: " + toString());
        }
    }

    @Override
    public Object getFieldValue(_Fields fields) {
        // DATE_MODIFIED is boxed even when its presence bit is off, so a caller gets 0 or a
        // leftover number unless it checks isSet first.
        switch (fields) {
            case VALUE:
                return this.value;

            case DATE_MODIFIED:
                return Long.valueOf(this.dateModified);

            default:
                throw new IllegalStateException();
        }
    }

    public enum _Fields implements org.apache.thrift.TFieldIdEnum {
        /**
         * Video quality type. Required.
         */
        VALUE((short) 1, "value"),
        /**
         * Time of last modification. Optional.
         */
        DATE_MODIFIED((short) 2, "dateModified");

        /**
         * Filled once at class initialization from every constant, so a wire name such as
         * dateModified maps to its constant.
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

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Any id other than 1 or 2 returns null.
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

    public static class VideoQualityTypeConfigStandardSchemeFactory implements SchemeFactory {
        @Override
        public VideoQualityTypeConfigStandardScheme getScheme() {
            // Each call builds a new scheme object; the scheme has no fields, so nothing carries
            // over between calls.
            return new VideoQualityTypeConfigStandardScheme();
        }
    }

    public static class VideoQualityTypeConfigStandardScheme extends StandardScheme<VideoQualityTypeConfig> {

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, VideoQualityTypeConfig struct) throws TException {
            org.apache.thrift.protocol.TField schemeField;
            prot.readStructBegin();
            // Reads tagged fields until the STOP marker, in whatever order the sender wrote them.
            while (true) {
                schemeField = prot.readFieldBegin();
                if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
                            // findByValue maps the int to a constant; an unknown number yields
                            // null, leaving value unset, so the validate call after the loop
                            // throws.
                            struct.value = VideoQualityType.findByValue(prot.readI32());
                            struct.setValueIsSet(true);
                        } else {
                            // A known id with an unexpected type is consumed and ignored rather
                            // than failing, as are unknown ids in the default branch.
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
            // Validation runs only after the whole struct is consumed, so the stream is already
            // past this struct even when the required field is missing.
            struct.validate();
        }

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, VideoQualityTypeConfig struct) throws TException {
            // Validating first means a missing value throws before any bytes are emitted.
            struct.validate();
            prot.writeStructBegin(STRUCT_DESC);
            if (struct.value != null) {
                prot.writeFieldBegin(VALUE_FIELD_DESC);
                prot.writeI32(struct.value.getValue());
                prot.writeFieldEnd();
            }
            // An unset timestamp is left out entirely, so a reader of this output leaves its
            // presence bit off.
            if (struct.isSetDateModified()) {
                prot.writeFieldBegin(DATE_MODIFIED_FIELD_DESC);
                prot.writeI64(struct.dateModified);
                prot.writeFieldEnd();
            }
            prot.writeFieldStop();
            prot.writeStructEnd();
        }
    }

    public static class VideoQualityTypeConfigTupleSchemeFactory implements SchemeFactory {
        @Override
        public VideoQualityTypeConfigTupleScheme getScheme() {
            return new VideoQualityTypeConfigTupleScheme();
        }
    }

    public static class VideoQualityTypeConfigTupleScheme extends TupleScheme<VideoQualityTypeConfig> {

        @Override
        public void write(org.apache.thrift.protocol.TProtocol prot, VideoQualityTypeConfig struct) throws TException {
            // The tuple format has no field headers or stop marker, so reader and writer must keep
            // the same order: value, a one-bit presence set, then the optional timestamp.
            org.apache.thrift.protocol.TTupleProtocol oprot = ((org.apache.thrift.protocol.TTupleProtocol) prot);
            // value is written unconditionally and dereferenced directly, so it must be non-null
            // here; this path does not call validate.
            oprot.writeI32(struct.value.getValue());
            BitSet optionals = new BitSet();
            if (struct.isSetDateModified()) {
                optionals.set(0);
            }
            // Writes a bitset one bit wide; bit 0 stands for dateModified, the only optional
            // field.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetDateModified()) {
                oprot.writeI64(struct.dateModified);
            }
        }

        @Override
        public void read(org.apache.thrift.protocol.TProtocol prot, VideoQualityTypeConfig struct) throws TException {
            org.apache.thrift.protocol.TTupleProtocol iprot = ((org.apache.thrift.protocol.TTupleProtocol) prot);
            // There is no validate call here: an unknown number stores null in value, and
            // setValueIsSet(true) does not change that.
            struct.value = VideoQualityType.findByValue(iprot.readI32());
            struct.setValueIsSet(true);
            // The width 1 must match the writer's writeBitSet width, or the bytes that follow are
            // misread.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0)) {
                struct.dateModified = iprot.readI64();
                struct.setDateModifiedIsSet(true);
            }
        }
    }
}
