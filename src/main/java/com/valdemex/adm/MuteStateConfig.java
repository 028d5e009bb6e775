/*
 * Holds a mute setting, a required MuteStateType value plus an optional dateModified timestamp, as
 * a Thrift struct that can be read from and written to a protocol in the standard field-tagged or
 * compact tuple encoding. read and write pick the scheme from the static schemes map by the
 * protocol's scheme class. Presence is tracked in two ways: value counts as set when it is
 * non-null, while dateModified, a primitive, uses bit 0 of __isset_bitfield. validate requires
 * value to be non-null, and the standard scheme runs it after reading and before writing. equals,
 * hashCode, compareTo and toString all take each field's presence into account.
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

/**
 * MuteStateConfig is a struct for configuring mute settings.
 */
public class MuteStateConfig
    implements TBase<MuteStateConfig, MuteStateConfig._Fields>, Serializable, Cloneable, Comparable<MuteStateConfig>
{
    /**
     * Pairs Thrift ids 1 and 2 with their wire names. The wire name of DATE_MODIFIED is
     * "dateModified", and that is the key byName uses for it.
     */
    public static enum _Fields
        implements TFieldIdEnum
    {
        /**
         * * The mute state.
         */
        VALUE((short) 1, "value"),

        DATE_MODIFIED((short) 2, "dateModified");

        /**
         * Lookup of the fields by their Thrift name.
         */
        public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        /**
         * Built once at class load from every constant's wire name, so byName.get("value") gives
         * VALUE.
         */
        static
        {
            for (_Fields field : EnumSet.allOf(_Fields.class))
            {
                byName.put(field._fieldName, field);
            }
        }

        private final short _thriftId;

        public final String _fieldName;

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId)
        {
            // Any id other than 1 or 2 gives null, which fieldForId returns unchanged.
            switch(fieldId) {
                case 1: // VALUE
                    return VALUE;
                case 2: // DATE_MODIFIED
                    return DATE_MODIFIED;
                default:
                    return null;
            }
        }

        private _Fields(short thriftId, String fieldName)
        {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        public short getThriftFieldId()
        {
            return _thriftId;
        }

        public String getFieldName()
        {
            return _fieldName;
        }

    }
    // isset id assignments
    private static final int __DATEMODIFIED_ISSET_ID = 0;
    /**
     * value is written as an i32 holding the enum's integer, and dateModified as an i64. The
     * standard reader checks these types before reading each field.
     */
    public static final TStruct STRUCT_DESC = new TStruct("MuteStateConfig");
    public static final TField VALUE_FIELD_DESC = new TField("value",
                                                             TType.I32,
                                                             (short) 1);
    public static final TField DATE_MODIFIED_FIELD_DESC = new TField("dateModified",
                                                                     TType.I64,
                                                                     (short) 2);
    /**
     * Keyed by the scheme class a protocol reports, which lets read and write choose between the
     * two encoders at run time.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static
    {
        schemes.put(StandardScheme.class,
                    new MuteStateConfigStandardSchemeFactory());
        schemes.put(TupleScheme.class,
                    new MuteStateConfigTupleSchemeFactory());
        final _Fields optionals[] = { _Fields.DATE_MODIFIED };
        final Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        // value is declared required, with enum metadata pointing at MuteStateType. dateModified
        // is optional, and its metadata records the typedef name Timestamp on top of the i64 type.
        tmpMap.put(_Fields.VALUE,
                   new FieldMetaData("value",
                                     TFieldRequirementType.REQUIRED,
                                     new EnumMetaData(TType.ENUM,
                                                      MuteStateType.class)));
        tmpMap.put(_Fields.DATE_MODIFIED,
                   new FieldMetaData("dateModified",
                                     TFieldRequirementType.OPTIONAL,
                                     new FieldValueMetaData(TType.I64,
                                                            "Timestamp")));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MuteStateConfig.class,
                                           metaDataMap);
    }

    /**
     * A primitive, so its presence lives in bit 0 of __isset_bitfield. It reads 0 when never
     * assigned.
     */
    public long dateModified;
    /**
     * * The mute state.
     */

    public MuteStateType value; // required

    /**
     * Only bit 0 is used, for dateModified. value needs no bit because null stands for unset.
     */
    public byte __isset_bitfield = 0;

    public MuteStateConfig()
    {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public MuteStateConfig(MuteStateConfig other)
    {
        // The enum reference is shared rather than copied, which is enough since enum constants
        // are singletons. Copying the bitfield carries the dateModified presence flag over.
        __isset_bitfield = other.__isset_bitfield;
        if (other.isSetValue()) {
            this.value = other.value;
        }
        this.dateModified = other.dateModified;
    }

    @Override
    public MuteStateConfig deepCopy()
    {
        return new MuteStateConfig(this);
    }

    @Override
    public void clear()
    {
        // Setting value to null is how it becomes unset. dateModified needs its bit cleared as
        // well as its number zeroed.
        this.value = null;
        setDateModifiedIsSet(false);
        this.dateModified = 0;
    }

    @Override
    public void setFieldValue(_Fields field, Object value)
    {
        switch (field) {
        // For VALUE, a non-null argument is simply stored, and that alone marks it set; a null
        // argument clears it through setValueIsSet. For DATE_MODIFIED, null only clears the bit
        // and keeps the old number.
        case VALUE:
            if (value == null) {
                setValueIsSet(false);
            } else {
                this.value = (MuteStateType)value;
            }
            break;

        case DATE_MODIFIED:
            if (value == null) {
                setDateModifiedIsSet(false);
            } else {
                this.dateModified = (Long)value;
                setDateModifiedIsSet(true);
            }
            break;
        }
    }

    @Override
    public Object getFieldValue(_Fields field)
    {
        // dateModified is returned boxed even when its bit is clear, so an unset timestamp comes
        // back as 0. value comes back null when unset.
        switch (field) {
        case VALUE:
            return this.value;

        case DATE_MODIFIED:
            return this.dateModified;
        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field)
    {
        // A null field is rejected here, because switching on a null enum would throw
        // NullPointerException.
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

    @Override
    public _Fields fieldForId(int fieldId)
    {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public boolean equals(Object that)
    {
        if (that == null)
        {
            return false;
        }
        if (that instanceof MuteStateConfig)
        {
            return this.equals((MuteStateConfig) that);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        List<Object> list = new ArrayList<Object>();

        // Each field adds its presence flag and, when present, its content. value contributes its
        // integer from getValue rather than the enum object, so the hash depends on the wire
        // number. For example, MUTED with no timestamp hashes the list [true, 1, false].
        boolean present_value = isSetValue();
        list.add(present_value);
        if (present_value)
        {
            list.add(value.getValue());
        }

        boolean present_dateModified = isSetDateModified();
        list.add(present_dateModified);
        if (present_dateModified)
        {
            list.add(dateModified);
        }

        return list.hashCode();
    }

    /**
     * Returns true if field dateModified is set (has been assigned a value) and false otherwise
     */
    public boolean isSetDateModified()
    {
        return EncodingUtils.testBit(__isset_bitfield,
                                     __DATEMODIFIED_ISSET_ID);
    }

    /**
     * Returns true if field value is set (has been assigned a value) and false otherwise
     */
    public boolean isSetValue()
    {
        // Unlike dateModified, value counts as present exactly when the reference itself is
        // non-null.
        return this.value != null;
    }

    public void read(TProtocol iprot)
        throws TException
    {
        schemes.get(iprot.getScheme())
               .getScheme()
               .read(iprot,
                     this);
    }

    /**
     * Changes only bit 0 via setBit. The stored number is left as it is.
     */
    public void setDateModifiedIsSet(boolean value)
    {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield,
                                                __DATEMODIFIED_ISSET_ID,
                                                value);
    }

    /**
     * Passing true has no effect, because value becomes set only when a non-null enum is assigned.
     * Passing false drops the reference.
     */
    public void setValueIsSet(boolean value)
    {
        if (!value)
        {
            this.value = null;
        }
    }

    @Override
    public String toString()
    {
        // value is always printed, as null when unset, while dateModified appears only when its
        // bit is set. For example, the output is MuteStateConfig(value:MUTED, dateModified:42) or
        // MuteStateConfig(value:null).
        StringBuilder sb = new StringBuilder("MuteStateConfig(");
        boolean first = true;

        sb.append("value:");
        if (this.value == null)
        {
            sb.append("null");
        }
        else
        {
            sb.append(this.value);
        }
        first = false;
        if (isSetDateModified())
        {
            if (!first)
            {
                sb.append(", ");
            }
            sb.append("dateModified:");
            sb.append(this.dateModified);
            first = false;
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only value is checked, so a struct without dateModified passes. The standard scheme calls
     * this after reading and before writing, so a null value stops both.
     */
    public void validate()
        throws TException
    {
        // check for required fields
        if (value == null)
        {
            throw new TProtocolException("Required field 'value' was not present! Struct: "
                + toString());
        }
    }

    public void write(TProtocol oprot)
        throws TException
    {
        schemes.get(oprot.getScheme())
               .getScheme()
               .write(oprot,
                      this);
    }

    /**
     * Field-tagged encoding: each written field carries its id and type, and absent optional
     * fields are simply left out.
     */
    public static class MuteStateConfigStandardScheme
        extends StandardScheme<MuteStateConfig>
    {

        @Override
        public void read(TProtocol iprot,
                         MuteStateConfig struct)
            throws TException
        {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            // Reads until the STOP marker, accepting fields in any order. A known id that arrives
            // with the wrong wire type is skipped, and so is any unknown id.
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP)
                {
                    break;
                }
                switch (schemeField.id)
                {
                    case 1: // VALUE
                        if (schemeField.type == TType.I32)
                        {
                            // findByValue returns null for any integer other than 0 or 1, so an
                            // unrecognised mute state such as 2 leaves value null. The validate
                            // call after the loop then throws. setValueIsSet(true) changes nothing
                            // here.
                            struct.value = MuteStateType.findByValue(iprot.readI32());
                            struct.setValueIsSet(true);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot,
                                               schemeField.type,
                                               Integer.MAX_VALUE);
                        }
                        break;
                    case 2: // DATE_MODIFIED
                        if (schemeField.type == TType.I64)
                        {
                            struct.dateModified = iprot.readI64();
                            struct.setDateModifiedIsSet(true);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot,
                                               schemeField.type,
                                               Integer.MAX_VALUE);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot,
                                           schemeField.type,
                                           Integer.MAX_VALUE);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs only after readStructEnd, so the whole struct has already been consumed from
            // the protocol when a missing value is rejected.
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot,
                          MuteStateConfig struct)
            throws TException
        {
            // Validation comes first, so nothing is written for a struct without value. Once
            // validate has returned, the null test before writing value always passes.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            if (struct.value != null)
            {
                oprot.writeFieldBegin(VALUE_FIELD_DESC);
                oprot.writeI32(struct.value.getValue());
                oprot.writeFieldEnd();
            }
            // dateModified is written only when its bit is set, so a never-assigned timestamp is
            // absent from the output rather than sent as 0.
            if (struct.isSetDateModified())
            {
                oprot.writeFieldBegin(DATE_MODIFIED_FIELD_DESC);
                oprot.writeI64(struct.dateModified);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    public static class MuteStateConfigStandardSchemeFactory
        implements SchemeFactory
    {
        @Override
        public MuteStateConfigStandardScheme getScheme()
        {
            return new MuteStateConfigStandardScheme();
        }
    }

    /**
     * Compact positional encoding: the required value comes first, then a one-bit bitset that
     * announces whether dateModified follows.
     */
    public static class MuteStateConfigTupleScheme
        extends TupleScheme<MuteStateConfig>
    {

        @Override
        public void read(TProtocol prot,
                         MuteStateConfig struct)
            throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the required value first, with no presence marker. As in the standard reader,
            // an unknown integer turns into null, and no validate call follows in this method.
            struct.value = MuteStateType.findByValue(iprot.readI32());
            struct.setValueIsSet(true);
            // Bit 0 of this single-bit set mirrors the writer's optionals, and an i64 follows only
            // when that bit is on. For a struct without a timestamp, the stream ends after the
            // bitset.
            BitSet incoming = iprot.readBitSet(1);
            if (incoming.get(0))
            {
                struct.dateModified = iprot.readI64();
                struct.setDateModifiedIsSet(true);
            }
        }

        @Override
        public void write(TProtocol prot,
                          MuteStateConfig struct)
            throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // value must be non-null here, since getValue is called on it directly and no validate
            // step runs first.
            oprot.writeI32(struct.value.getValue());
            BitSet optionals = new BitSet();
            if (struct.isSetDateModified())
            {
                optionals.set(0);
            }
            // Width 1 matches readBitSet(1) in read. The timestamp is written after the bitset
            // only when bit 0 was set, which keeps writer and reader in step.
            oprot.writeBitSet(optionals,
                              1);
            if (struct.isSetDateModified())
            {
                oprot.writeI64(struct.dateModified);
            }
        }

    }

    public static class MuteStateConfigTupleSchemeFactory
        implements SchemeFactory
    {
        @Override
        public MuteStateConfigTupleScheme getScheme()
        {
            return new MuteStateConfigTupleScheme();
        }
    }

    @Override
    public int compareTo(MuteStateConfig other)
    {
        // Objects of different classes are ordered by class name, so the result stays consistent.
        if (!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        MuteStateConfig typedOther = other;

        // Fields are compared in id order, and for each one an unset field sorts before a set one;
        // only when both sides are set are the values compared. value uses the enum's natural
        // order, so UNMUTED sorts before MUTED, and dateModified compares numerically. For
        // example, of two MUTED structs where only one has timestamp 5, the one without a
        // timestamp sorts first.
        lastComparison = Boolean.valueOf(isSetValue())
                                .compareTo(typedOther.isSetValue());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetValue())
        {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.value,
                                                                     typedOther.value);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDateModified())
                                .compareTo(typedOther.isSetDateModified());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetDateModified())
        {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.dateModified,
                                                                     typedOther.dateModified);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Two fields are equal only when both sides agree on presence and, if the field is present, on
     * its content. So MUTED without a timestamp differs from MUTED with timestamp 0, even when
     * both hold 0 in dateModified.
     */
    public boolean equals(MuteStateConfig that)
    {
        if (that == null)
        {
            return false;
        }

        boolean this_present_value = isSetValue();
        boolean that_present_value = that.isSetValue();
        if (this_present_value || that_present_value)
        {
            if (!(this_present_value && that_present_value))
            {
                return false;
            }
            if (!this.value.equals(that.value))
            {
                return false;
            }
        }

        boolean this_present_dateModified = isSetDateModified();
        boolean that_present_dateModified = that.isSetDateModified();
        if (this_present_dateModified || that_present_dateModified)
        {
            if (!(this_present_dateModified && that_present_dateModified))
            {
                return false;
            }
            if (this.dateModified != that.dateModified)
            {
                return false;
            }
        }

        return true;
    }
}
