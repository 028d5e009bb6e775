/*
 * Carries two required 64-bit values, offset and size, plus an optional DataEncoding, and converts
 * them to and from Thrift protocols. read and write pick the standard or tuple scheme through the
 * schemes map, keyed by the protocol's scheme class. offset and size track presence in bits 0 and
 * 1 of __isset_bitfield, while data_encoding counts as set when it is non-null. The required
 * fields are enforced only when the standard scheme finishes reading; writing and the tuple scheme
 * emit offset and size whatever their flags say.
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

public class LogGet implements TBase<LogGet, LogGet._Fields>, Serializable, Cloneable, Comparable<LogGet> {
    public static final TStruct STRUCT_DESC = new TStruct("LogGet");
    /**
     * Wire ids 1 to 3 and the types here must match both the standard reader's switch and _Fields.
     */
    public static final TField OFFSET_FIELD_DESC = new TField("offset", TType.I64, (short) 1);
    public static final TField SIZE_FIELD_DESC = new TField("size", TType.I64, (short) 2);
    public static final TField DATA_ENCODING_FIELD_DESC = new TField("data_encoding", TType.I32, (short) 3);
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * offset and size are marked REQUIRED and data_encoding OPTIONAL; the requirement is checked
     * by the standard reader, not by validate.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        // Both factories are registered when the class loads, before any instance can reach read
        // or write, which look them up.
        schemes.put(StandardScheme.class, new LogGetStandardSchemeFactory());
        schemes.put(TupleScheme.class, new LogGetTupleSchemeFactory());
        // optional fields of this struct
        _Fields[] optionals = {_Fields.DATA_ENCODING};
        Map<_Fields, FieldMetaData> map = new EnumMap<>(_Fields.class);
        map.put(_Fields.OFFSET, new FieldMetaData("offset", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I64)));
        map.put(_Fields.SIZE, new FieldMetaData("size", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I64)));
        map.put(_Fields.DATA_ENCODING, new FieldMetaData("data_encoding", TFieldRequirementType.OPTIONAL, new EnumMetaData(TType.ENUM, DataEncoding.class)));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(LogGet.class, metaDataMap);
    }

    /**
     * Absent when null; on the wire it travels as its numeric value.
     */
    public DataEncoding data_encoding;
    public long offset;
    public long size;
    /**
     * Bit 0 marks offset as set and bit 1 marks size; data_encoding needs no bit.
     */
    public byte __isset_bitfield = 0;

    public LogGet() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public LogGet(LogGet other) {
        // Copying the bitfield carries over both required flags, and the enum reference can be
        // shared because enum constants are single instances.
        __isset_bitfield = other.__isset_bitfield;
        this.offset = other.offset;
        this.size = other.size;
        if (other.isSetData_encoding()) {
            this.data_encoding = other.data_encoding;
        }
    }

    @Override
    public LogGet deepCopy() {
        return new LogGet(this);
    }

    @Override
    public void clear() {
        // After this, offset and size count as unset, but write still emits their zeros because it
        // does not check the flags.
        setOffsetIsSet(false);
        this.offset = 0;
        setSizeIsSet(false);
        this.size = 0;
        this.data_encoding = null;
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field, and for offset or size the stored long is kept but
        // flagged absent. A non-null value must be a Long or a DataEncoding, or the cast throws
        // ClassCastException; data_encoding needs no flag because non-null is the flag.
        switch (field) {
        case OFFSET:
            if (value == null) {
                setOffsetIsSet(false);
            } else {
                this.offset = (Long)value;
                setOffsetIsSet(true);
            }
            break;

        case SIZE:
            if (value == null) {
                setSizeIsSet(false);
            } else {
                this.size = (Long)value;
                setSizeIsSet(true);
            }
            break;

        case DATA_ENCODING:
            if (value == null) {
                setData_encodingIsSet(false);
            } else {
                this.data_encoding = (DataEncoding)value;
            }
            break;
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case OFFSET:
            // offset and size are returned boxed whether or not their flags are set.
            return this.offset;

        case SIZE:
            return this.size;

        case DATA_ENCODING:
            return this.data_encoding;
        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case OFFSET:
            return isSetOffset();
        case SIZE:
            return isSetSize();
        case DATA_ENCODING:
            return isSetData_encoding();
        }
        throw new IllegalStateException();
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof LogGet) {
            return equals((LogGet) obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The required fields always contribute a true marker and their value, which matches
        // equals, since it compares them without looking at flags. data_encoding adds false, or
        // true plus its numeric value. Example: offset 0, size 4096 and no encoding hash the list
        // [true, 0, true, 4096, false].
        List arrayList = new ArrayList();
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Long.valueOf(this.offset));
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Long.valueOf(this.size));
        boolean isSetData_encoding = isSetData_encoding();
        arrayList.add(Boolean.valueOf(isSetData_encoding));
        if (isSetData_encoding) {
            arrayList.add(Integer.valueOf(this.data_encoding.value));
        }
        return arrayList.hashCode();
    }

    public boolean isSetData_encoding() {
        return this.data_encoding != null;
    }

    public boolean isSetOffset() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public boolean isSetSize() {
        return EncodingUtils.testBit(this.__isset_bitfield, 1);
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Dispatches on the protocol's scheme class to a newly made standard or tuple scheme.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void setData_encodingIsSet(boolean value) {
        if (!value) {
            this.data_encoding = null;
        }
    }

    public void setOffsetIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    public void setSizeIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 1, value);
    }

    /**
     * offset and size are always printed, even when unset, as in LogGet(offset:0, size:4096);
     * data_encoding is appended only when present.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("LogGet(");
        sb.append("offset:");
        sb.append(this.offset);
        sb.append(", ");
        sb.append("size:");
        sb.append(this.size);
        if (isSetData_encoding()) {
            sb.append(", ");
            sb.append("data_encoding:");
            DataEncoding dataEncoding = this.data_encoding;
            if (dataEncoding == null) {
                sb.append("null");
            } else {
                sb.append(dataEncoding);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Empty: the required offset and size are checked by the standard reader after it reaches
     * STOP, not here, so write does not reject unset values.
     */
    public void validate() throws TException {
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public int compareTo(LogGet logGet) {
        // An object of another runtime class is ordered by class name first.
        if (!getClass().equals(logGet.getClass())) {
            return getClass().getName().compareTo(logGet.getClass().getName());
        }
        // Ordering looks at the presence flags: for each field an unset value sorts before a set
        // one, and values are compared only when both are set. Example: offset 10 against offset
        // 20, both set, returns a negative result before size is looked at.
        int compareTo = Boolean.valueOf(isSetOffset()).compareTo(Boolean.valueOf(logGet.isSetOffset()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetOffset() && (compareTo = TBaseHelper.compareTo(this.offset, logGet.offset)) != 0) {
            return compareTo;
        }
        int compareTo2 = Boolean.valueOf(isSetSize()).compareTo(Boolean.valueOf(logGet.isSetSize()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isSetSize() && (compareTo2 = TBaseHelper.compareTo(this.size, logGet.size)) != 0) {
            return compareTo2;
        }
        compareTo2 = Boolean.valueOf(isSetData_encoding()).compareTo(Boolean.valueOf(logGet.isSetData_encoding()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isSetData_encoding()) {
            compareTo2 = TBaseHelper.compareTo(this.data_encoding, logGet.data_encoding);
            if (compareTo2 != 0) {
                return compareTo2;
            }
        }
        return 0;
    }

    public boolean equals(LogGet logGet) {
        // offset and size are compared by value alone, ignoring their set flags; data_encoding
        // must be absent on both sides, or present and equal on both.
        if (logGet == null || this.offset != logGet.offset || this.size != logGet.size) {
            return false;
        }
        boolean isSetData_encoding = isSetData_encoding();
        boolean isSetData_encoding2 = logGet.isSetData_encoding();
        return !(isSetData_encoding || isSetData_encoding2) || (isSetData_encoding && isSetData_encoding2 && this.data_encoding.equals(logGet.data_encoding));
    }

    public static class LogGetStandardScheme extends StandardScheme<LogGet> {
        public void read(TProtocol iprot, LogGet logGet) throws TException {
            iprot.readStructBegin();
            // Fields may arrive in any order, and unknown ids or known ids with the wrong wire
            // type are skipped.
            while (true) {
                TField readFieldBegin = iprot.readFieldBegin();
                byte b = readFieldBegin.type;
                if (b == TType.STOP) {
                    iprot.readStructEnd();
                    // Once STOP is reached, a missing offset or size aborts with a
                    // TProtocolException whose message includes the partly read struct.
                    if (!logGet.isSetOffset()) {
                        StringBuilder message = new StringBuilder("Required field 'offset' was not found in serialized data! Struct: ");
                        message.append(logGet.toString());
                        throw new TProtocolException(message.toString());
                    }
                    if (!logGet.isSetSize()) {
                        StringBuilder message = new StringBuilder("Required field 'size' was not found in serialized data! Struct: ");
                        message.append(logGet.toString());
                        throw new TProtocolException(message.toString());
                    }
                    logGet.validate();
                    return;
                }
                short s = readFieldBegin.id;
                if (s != (short) 1) {
                    if (s != (short) 2) {
                        if (s != (short) 3) {
                            TProtocolUtil.skip(iprot, b, Integer.MAX_VALUE);
                        } else if (b == TType.I32) {
                            // The I32 is mapped back to an enum constant by
                            // DataEncoding.findByValue.
                            logGet.data_encoding = DataEncoding.findByValue(iprot.readI32());
                            logGet.setData_encodingIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, b, Integer.MAX_VALUE);
                        }
                    } else if (b == TType.I64) {
                        logGet.size = iprot.readI64();
                        logGet.setSizeIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, b, Integer.MAX_VALUE);
                    }
                } else if (b == TType.I64) {
                    logGet.offset = iprot.readI64();
                    logGet.setOffsetIsSet(true);
                } else {
                    TProtocolUtil.skip(iprot, b, Integer.MAX_VALUE);
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, LogGet logGet) throws TException {
            // The required fields are written unconditionally, so an unset offset or size goes out
            // as its stored value, which is 0 after construction or clear.
            logGet.validate();
            oprot.writeStructBegin(LogGet.STRUCT_DESC);
            oprot.writeFieldBegin(LogGet.OFFSET_FIELD_DESC);
            oprot.writeI64(logGet.offset);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(LogGet.SIZE_FIELD_DESC);
            oprot.writeI64(logGet.size);
            oprot.writeFieldEnd();
            // data_encoding is omitted when null, and the reader then leaves it unset.
            if (!(logGet.data_encoding == null || !logGet.isSetData_encoding())) {
                oprot.writeFieldBegin(LogGet.DATA_ENCODING_FIELD_DESC);
                oprot.writeI32(logGet.data_encoding.value);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static class LogGetStandardSchemeFactory implements SchemeFactory {
        public LogGetStandardScheme getScheme() {
            return new LogGetStandardScheme();
        }
    }

    public static class LogGetTupleScheme extends TupleScheme<LogGet> {
        public void read(TProtocol prot, LogGet logGet) throws TException {
            // The tuple form carries no ids. offset and size are read by position and flagged as
            // set without a check, then a 1-bit mask says whether an encoding value follows, so
            // writer and reader must keep this exact order. Example: offset 0 and size 4096
            // without an encoding is two I64 values and an empty 1-bit mask.
            TTupleProtocol iprot = (TTupleProtocol) prot;
            logGet.offset = iprot.readI64();
            logGet.setOffsetIsSet(true);
            logGet.size = iprot.readI64();
            logGet.setSizeIsSet(true);
            if (iprot.readBitSet(1).get(0)) {
                logGet.data_encoding = DataEncoding.findByValue(iprot.readI32());
                logGet.setData_encodingIsSet(true);
            }
        }

        public void write(TProtocol prot, LogGet logGet) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI64(logGet.offset);
            oprot.writeI64(logGet.size);
            BitSet bitSet = new BitSet();
            if (logGet.isSetData_encoding()) {
                bitSet.set(0);
            }
            // The mask is written even when empty, because the reader always consumes it after the
            // two longs.
            oprot.writeBitSet(bitSet, 1);
            if (logGet.isSetData_encoding()) {
                oprot.writeI32(logGet.data_encoding.value);
            }
        }
    }

    public static class LogGetTupleSchemeFactory implements SchemeFactory {
        public LogGetTupleScheme getScheme() {
            return new LogGetTupleScheme();
        }
    }

    /**
     * Maps wire ids 1 to 3 to field names. findByThriftId returns null for any other id, and
     * byName is filled once when the enum class loads.
     */
    public enum _Fields implements TFieldIdEnum {
        OFFSET((short) 1, "offset"),
        SIZE((short) 2, "size"),
        DATA_ENCODING((short) 3, "data_encoding");

        public static final Map<String, _Fields> byName = new HashMap<>();
        private final short _thriftId;
        public final String _fieldName;

        static {
            for (_Fields _fields : EnumSet.allOf(_Fields.class)) {
                byName.put(_fields._fieldName, _fields);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: // OFFSET
                    return OFFSET;
                case 2: // SIZE
                    return SIZE;
                case 3: // DATA_ENCODING
                    return DATA_ENCODING;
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

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }
    }
}
