/*
 * Holds a pair of 64-bit numbers, major_ver and minor_ver, as a Thrift struct that can be written
 * to and read from a Thrift protocol in either the field-tagged standard encoding or the compact
 * tuple encoding. Calls to read and write look up a factory in the static schemes map by the
 * protocol's scheme class, and the scheme that factory creates streams the two fields. A one-byte
 * bitfield records which fields have been assigned. The setters, both readers, clear and compareTo
 * keep or consult that bitfield, while equals and hashCode look only at the numbers. Both fields
 * are marked required, and the standard reader rejects input that lacks either one.
 */
package com.valdemex.adm;

import java.io.Serializable;
import java.util.ArrayList;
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

public class MinVersion
    implements TBase<MinVersion, MinVersion._Fields>, Serializable, Cloneable, Comparable<MinVersion>
{
    /**
     * Names the two fields with their Thrift ids (1 and 2) and their wire names. Generic code uses
     * these constants to address fields through setFieldValue, getFieldValue and isSet.
     */
    public static enum _Fields
        implements TFieldIdEnum
    {
        MAJOR_VER((short) 1, "major_ver"), MINOR_VER((short) 2, "minor_ver");

        /**
         * Lookup of the fields by their Thrift name.
         */
        public static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

        /**
         * Fills byName once at class load, so a lookup by the wire name "minor_ver" returns
         * MINOR_VER. Names that are not listed get null from the map.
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
            // Maps a numeric field id from the wire to its constant. Any id other than 1 or 2
            // yields null, which fieldForId passes on to its caller.
            switch(fieldId) {
                case 1: // MAJOR_VER
                    return MAJOR_VER;
                case 2: // MINOR_VER
                    return MINOR_VER;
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
    private static final int __MAJOR_VER_ISSET_ID = 0;
    /**
     * These are bit positions in __isset_bitfield: major_ver uses bit 0 and minor_ver uses bit 1.
     * A struct with only minor_ver assigned therefore holds the byte value 2.
     */
    private static final int __MINOR_VER_ISSET_ID = 1;
    /**
     * The standard scheme writes these descriptors: the struct name and, for each field, its name,
     * i64 wire type and id. The reader matches incoming fields by id and type.
     */
    public static final TStruct STRUCT_DESC = new TStruct("MinVersion");
    public static final TField MAJOR_VER_FIELD_DESC = new TField("major_ver",
                                                                 TType.I64,
                                                                 (short) 1);
    public static final TField MINOR_VER_FIELD_DESC = new TField("minor_ver",
                                                                 TType.I64,
                                                                 (short) 2);
    /**
     * Keyed by the scheme class a protocol reports, so read and write can pick the standard or
     * tuple encoder at run time. The static block below fills it.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static
    {
        schemes.put(StandardScheme.class,
                    new MinVersionStandardSchemeFactory());
        schemes.put(TupleScheme.class,
                    new MinVersionTupleSchemeFactory());
        // EnumMap keeps entries in field order. The result is wrapped read-only and registered
        // with FieldMetaData, so generic Thrift code can look up this struct's field types and
        // required flags.
        final Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.MAJOR_VER,
                   new FieldMetaData("major_ver",
                                     TFieldRequirementType.REQUIRED,
                                     new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.MINOR_VER,
                   new FieldMetaData("minor_ver",
                                     TFieldRequirementType.REQUIRED,
                                     new FieldValueMetaData(TType.I64)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(MinVersion.class,
                                           metaDataMap);
    }

    /**
     * A primitive field cannot be null, so whether it was assigned is tracked separately in
     * __isset_bitfield. An unassigned field still reads as 0.
     */
    public long major_ver;

    public long minor_ver;

    /**
     * Bit 0 set means major_ver was assigned, and bit 1 set means minor_ver was assigned. Higher
     * bits are unused.
     */
    public byte __isset_bitfield = 0;

    public MinVersion()
    {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public MinVersion(MinVersion other)
    {
        // Copies the isset bits along with the values, so the copy reports the same fields as
        // assigned. Both fields are primitives, so nothing further needs copying.
        __isset_bitfield = other.__isset_bitfield;
        this.major_ver = other.major_ver;
        this.minor_ver = other.minor_ver;
    }

    @Override
    public MinVersion deepCopy()
    {
        return new MinVersion(this);
    }

    @Override
    public void clear()
    {
        // Clears each isset bit and zeroes each value, which returns the struct to the state of a
        // newly constructed one.
        setMajor_verIsSet(false);
        this.major_ver = 0;
        setMinor_verIsSet(false);
        this.minor_ver = 0;
    }

    @Override
    public void setFieldValue(_Fields field, Object value)
    {
        // A null value clears only the isset bit and leaves the old number in place. A non-null
        // value must be a Long, otherwise the cast throws ClassCastException.
        switch (field) {
        case MAJOR_VER:
            if (value == null) {
                setMajor_verIsSet(false);
            } else {
                this.major_ver = (Long)value;
                setMajor_verIsSet(true);
            }
            break;

        case MINOR_VER:
            if (value == null) {
                setMinor_verIsSet(false);
            } else {
                this.minor_ver = (Long)value;
                setMinor_verIsSet(true);
            }
            break;
        }
    }

    @Override
    public Object getFieldValue(_Fields field)
    {
        // Returns the number boxed as a Long whether or not its isset bit is on, so an unassigned
        // field comes back as 0 rather than null.
        switch (field) {
        case MAJOR_VER:
            return this.major_ver;

        case MINOR_VER:
            return this.minor_ver;
        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field)
    {
        // A null field is rejected here, since switching on a null enum would otherwise throw
        // NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case MAJOR_VER:
            return isSetMajor_ver();
        case MINOR_VER:
            return isSetMinor_ver();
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
        // Delegates to the typed equals below, which compares only the two numbers.
        if (that instanceof MinVersion)
        {
            return this.equals((MinVersion) that);
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Builds the list [true, major_ver, true, minor_ver] and returns its List hash; for
        // example, values 1 and 2 give the hash of [true, 1L, true, 2L]. The presence flags are
        // fixed at true, so the isset bits never affect the hash, in line with equals.
        List<Object> list = new ArrayList<Object>();

        boolean present_major_ver = true;
        list.add(present_major_ver);
        if (present_major_ver)
        {
            list.add(major_ver);
        }

        boolean present_minor_ver = true;
        list.add(present_minor_ver);
        if (present_minor_ver)
        {
            list.add(minor_ver);
        }

        return list.hashCode();
    }

    /**
     * Returns true if field major_ver is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMajor_ver()
    {
        // EncodingUtils.testBit reads bit 0 of the bitfield, which the readers and
        // setMajor_verIsSet maintain.
        return EncodingUtils.testBit(__isset_bitfield,
                                     __MAJOR_VER_ISSET_ID);
    }

    /**
     * Returns true if field minor_ver is set (has been assigned a value) and false otherwise
     */
    public boolean isSetMinor_ver()
    {
        return EncodingUtils.testBit(__isset_bitfield,
                                     __MINOR_VER_ISSET_ID);
    }

    public void read(TProtocol iprot)
        throws TException
    {
        // The protocol's getScheme returns the scheme class, StandardScheme or TupleScheme. The
        // matching factory then creates a fresh scheme instance, and that instance fills this
        // struct.
        schemes.get(iprot.getScheme())
               .getScheme()
               .read(iprot,
                     this);
    }

    public void setMajor_verIsSet(boolean value)
    {
        // setBit returns a new byte with only bit 0 changed, so bit 1, which belongs to minor_ver,
        // is kept.
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield,
                                                __MAJOR_VER_ISSET_ID,
                                                value);
    }

    public void setMinor_verIsSet(boolean value)
    {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield,
                                                __MINOR_VER_ISSET_ID,
                                                value);
    }

    @Override
    public String toString()
    {
        // Both numbers are printed whether or not they are assigned, as in MinVersion(major_ver:3,
        // minor_ver:7). The first flag is cleared before it is tested, so the separator is always
        // written.
        StringBuilder sb = new StringBuilder("MinVersion(");
        boolean first = true;

        sb.append("major_ver:");
        sb.append(this.major_ver);
        first = false;
        if (!first)
        {
            sb.append(", ");
        }
        sb.append("minor_ver:");
        sb.append(this.minor_ver);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing. Presence of the two numbers is tested by the standard reader after it has
     * consumed the struct.
     */
    public void validate()
        throws TException
    {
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
     * Field-tagged encoding: each field is written with its id and type, and a stop marker ends
     * the struct, so readers can skip ids they do not know.
     */
    public static class MinVersionStandardScheme
        extends StandardScheme<MinVersion>
    {

        @Override
        public void read(TProtocol iprot,
                         MinVersion struct)
            throws TException
        {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            // Reads fields until the STOP marker, and fields may arrive in any order. A field
            // whose id is known but whose type is not i64 is skipped rather than misread.
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP)
                {
                    break;
                }
                switch (schemeField.id)
                {
                    case 1: // MAJOR_VER
                        if (schemeField.type == TType.I64)
                        {
                            struct.major_ver = iprot.readI64();
                            struct.setMajor_verIsSet(true);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot,
                                               schemeField.type,
                                               Integer.MAX_VALUE);
                        }
                        break;
                    case 2: // MINOR_VER
                        if (schemeField.type == TType.I64)
                        {
                            struct.minor_ver = iprot.readI64();
                            struct.setMinor_verIsSet(true);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot,
                                               schemeField.type,
                                               Integer.MAX_VALUE);
                        }
                        break;
                    default:
                        // Unknown ids are skipped whole, so data from a writer that sends extra
                        // fields still parses.
                        TProtocolUtil.skip(iprot,
                                           schemeField.type,
                                           Integer.MAX_VALUE);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // required primitive fields can't be checked in the validate method
            if (!struct.isSetMajor_ver())
            {
                // Only the isset bits show whether a number arrived, because a missing i64 leaves
                // the field at whatever it held before. Input lacking either id therefore throws
                // TProtocolException.
                throw new TProtocolException("Required field 'major_ver' was not found in serialized data! Struct: "
                    + this.toString());
            }
            if (!struct.isSetMinor_ver())
            {
                throw new TProtocolException("Required field 'minor_ver' was not found in serialized data! Struct: "
                    + this.toString());
            }
            struct.validate();
        }

        @Override
        public void write(TProtocol oprot,
                          MinVersion struct)
            throws TException
        {
            // Calls validate first, then writes both fields in id order followed by the stop
            // marker. The isset bits are not consulted, so an unassigned field is written with its
            // current value.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            oprot.writeFieldBegin(MAJOR_VER_FIELD_DESC);
            oprot.writeI64(struct.major_ver);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(MINOR_VER_FIELD_DESC);
            oprot.writeI64(struct.minor_ver);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    public static class MinVersionStandardSchemeFactory
        implements SchemeFactory
    {
        @Override
        public MinVersionStandardScheme getScheme()
        {
            return new MinVersionStandardScheme();
        }
    }

    /**
     * Compact encoding without ids or types: the two i64 values are read back purely by position,
     * so both sides must use this same layout.
     */
    public static class MinVersionTupleScheme
        extends TupleScheme<MinVersion>
    {

        @Override
        public void read(TProtocol prot,
                         MinVersion struct)
            throws TException
        {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads major_ver and then minor_ver, in the order the tuple writer emits them, and
            // marks both as assigned. No presence bits are exchanged because both fields are
            // required.
            struct.major_ver = iprot.readI64();
            struct.setMajor_verIsSet(true);
            struct.minor_ver = iprot.readI64();
            struct.setMinor_verIsSet(true);
        }

        @Override
        public void write(TProtocol prot,
                          MinVersion struct)
            throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Writes the two numbers back to back with no header. Swapping the order here without
            // also changing read would swap the fields.
            oprot.writeI64(struct.major_ver);
            oprot.writeI64(struct.minor_ver);
        }

    }

    public static class MinVersionTupleSchemeFactory
        implements SchemeFactory
    {
        @Override
        public MinVersionTupleScheme getScheme()
        {
            return new MinVersionTupleScheme();
        }
    }

    @Override
    public int compareTo(MinVersion other)
    {
        // Objects of different classes are ordered by class name, so the comparison still gives a
        // consistent answer.
        if (!getClass().equals(other.getClass()))
        {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        MinVersion typedOther = other;

        // For each field, an unassigned value sorts before an assigned one, since false compares
        // below true. The numbers are compared only when both sides have the field assigned. For
        // example, comparing 1.5 against 1.7 ties on major_ver and returns a negative value from
        // minor_ver.
        lastComparison = Boolean.valueOf(isSetMajor_ver())
                                .compareTo(typedOther.isSetMajor_ver());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetMajor_ver())
        {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.major_ver,
                                                                     typedOther.major_ver);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMinor_ver())
                                .compareTo(typedOther.isSetMinor_ver());
        if (lastComparison != 0)
        {
            return lastComparison;
        }
        if (isSetMinor_ver())
        {
            lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.minor_ver,
                                                                     typedOther.minor_ver);
            if (lastComparison != 0)
            {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * Compares only the two numbers. The presence flags are constant true, so the isset bits play
     * no part, and two structs with equal numbers are equal even if one field was never assigned.
     */
    public boolean equals(MinVersion that)
    {
        if (that == null)
        {
            return false;
        }

        boolean this_present_major_ver = true;
        boolean that_present_major_ver = true;
        if (this_present_major_ver || that_present_major_ver)
        {
            if (!(this_present_major_ver && that_present_major_ver))
            {
                return false;
            }
            if (this.major_ver != that.major_ver)
            {
                return false;
            }
        }

        boolean this_present_minor_ver = true;
        boolean that_present_minor_ver = true;
        if (this_present_minor_ver || that_present_minor_ver)
        {
            if (!(this_present_minor_ver && that_present_minor_ver))
            {
                return false;
            }
            if (this.minor_ver != that.minor_ver)
            {
                return false;
            }
        }

        return true;
    }
}
