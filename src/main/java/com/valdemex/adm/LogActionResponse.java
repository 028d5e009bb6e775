/*
 * Holds a reply with an optional nested RollLogInfo and an optional 32-bit erase_percent, and
 * converts it to and from Thrift protocols. read and write look up a scheme factory in schemes by
 * the protocol's scheme class, so the field-tagged standard encoding and the compact tuple
 * encoding share one object model. Presence is tracked in two ways: log_info counts as set when it
 * is non-null, and erase_percent counts as set when bit 0 of __isset_bitfield is on. equals,
 * hashCode, compareTo, toString and both schemes all consult those checks rather than raw values,
 * and after a standard read, validate passes on to the nested struct.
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
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.StructMetaData;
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

public class LogActionResponse implements TBase<LogActionResponse, LogActionResponse._Fields>, Serializable, Cloneable, Comparable<LogActionResponse> {
    /**
     * These descriptors are used by the standard scheme when writing, so field ids 1 and 2 and
     * their wire types must match the ids the reader switches on and the ids in _Fields.
     */
    public static final TStruct STRUCT_DESC = new TStruct("LogActionResponse");
    public static final TField LOG_INFO_FIELD_DESC = new TField("log_info", TType.STRUCT, (short) 1);
    public static final TField ERASE_PERCENT_FIELD_DESC = new TField("erase_percent", TType.I32, (short) 2);
    /**
     * Maps a protocol's scheme class to the factory that builds its reader and writer; it is
     * filled in the static block before any read or write can run.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    /**
     * Holds each field's name, requirement and type, and is registered globally with FieldMetaData
     * under this class; both fields are optional, so a reply with neither is valid.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    static {
        schemes.put(StandardScheme.class, new LogActionResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new LogActionResponseTupleSchemeFactory());
        // optional fields of this struct
        _Fields[] optionals = {_Fields.LOG_INFO, _Fields.ERASE_PERCENT};
        Map<_Fields, FieldMetaData> map = new EnumMap<>(_Fields.class);
        map.put(_Fields.LOG_INFO, new FieldMetaData("log_info", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, RollLogInfo.class)));
        map.put(_Fields.ERASE_PERCENT, new FieldMetaData("erase_percent", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(map);
        FieldMetaData.addStructMetaDataMap(LogActionResponse.class, metaDataMap);
    }

    /**
     * Meaningful only while bit 0 of __isset_bitfield is set; a primitive cannot be null, so 0
     * alone does not tell an unset value from a real 0.
     */
    public int erase_percent;
    public RollLogInfo log_info;
    /**
     * Bit 0 records whether erase_percent is set; log_info needs no bit because null already means
     * absent.
     */
    public byte __isset_bitfield = 0;

    public LogActionResponse() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public LogActionResponse(LogActionResponse other) {
        // Copying the bitfield first carries over erase_percent's set flag together with the value
        // copied below.
        __isset_bitfield = other.__isset_bitfield;
        if (other.isSetLog_info()) {
            // A fresh RollLogInfo is built from the other's, so the copy does not hold the same
            // nested object reference.
            this.log_info = new RollLogInfo(other.log_info);
        }
        this.erase_percent = other.erase_percent;
    }

    @Override
    public LogActionResponse deepCopy() {
        return new LogActionResponse(this);
    }

    @Override
    public void clear() {
        // Leaves both fields absent: log_info becomes null and bit 0 is cleared, with
        // erase_percent reset to 0.
        this.log_info = null;
        setErase_percentIsSet(false);
        this.erase_percent = 0;
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        // A null value unsets the field; for erase_percent the old number stays stored but is
        // treated as absent everywhere. A non-null value must be a RollLogInfo or an Integer, or
        // the cast throws ClassCastException; for log_info, non-null is itself the set flag.
        switch (field) {
        case LOG_INFO:
            if (value == null) {
                setLog_infoIsSet(false);
            } else {
                this.log_info = (RollLogInfo)value;
            }
            break;

        case ERASE_PERCENT:
            if (value == null) {
                setErase_percentIsSet(false);
            } else {
                this.erase_percent = (Integer)value;
                setErase_percentIsSet(true);
            }
            break;
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case LOG_INFO:
            return this.log_info;

        case ERASE_PERCENT:
            // Returns the stored int boxed even when the field is unset, for example 0 after
            // clear.
            return this.erase_percent;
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
        case LOG_INFO:
            return isSetLog_info();
        case ERASE_PERCENT:
            return isSetErase_percent();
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
        if (obj instanceof LogActionResponse) {
            return equals((LogActionResponse) obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Adds a presence flag for each field, in field order, followed by the value only when it
        // is set, then hashes the list. Unset values are left out, so objects that equals treats
        // as equal hash alike. Example: only erase_percent = 40 gives [false, true, 40].
        List arrayList = new ArrayList();
        boolean isSetLog_info = isSetLog_info();
        arrayList.add(Boolean.valueOf(isSetLog_info));
        if (isSetLog_info) {
            arrayList.add(this.log_info);
        }
        boolean isSetErase_percent = isSetErase_percent();
        arrayList.add(Boolean.valueOf(isSetErase_percent));
        if (isSetErase_percent) {
            arrayList.add(Integer.valueOf(this.erase_percent));
        }
        return arrayList.hashCode();
    }

    public boolean isSetErase_percent() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public boolean isSetLog_info() {
        return this.log_info != null;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        // Picks the standard or tuple scheme from the protocol's scheme class; a fresh scheme
        // object is made on every call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void setErase_percentIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    public void setLog_infoIsSet(boolean value) {
        if (!value) {
            this.log_info = null;
        }
    }

    /**
     * Prints only the set fields, with a comma only between two of them; for example, a reply with
     * just erase_percent 40 prints LogActionResponse(erase_percent:40).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("LogActionResponse(");
        boolean first = true;
        if (isSetLog_info()) {
            sb.append("log_info:");
            RollLogInfo rollLogInfo = this.log_info;
            if (rollLogInfo == null) {
                sb.append("null");
            } else {
                sb.append(rollLogInfo);
            }
            first = false;
        }
        if (isSetErase_percent()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("erase_percent:");
            sb.append(this.erase_percent);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Checks nothing of its own and only delegates to the nested struct when one is present.
     */
    public void validate() throws TException {
        RollLogInfo rollLogInfo = this.log_info;
        if (rollLogInfo != null) {
            rollLogInfo.validate();
        }
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public int compareTo(LogActionResponse logActionResponse) {
        // An object of another runtime class is ordered by class name before any field is
        // compared.
        if (!LogActionResponse.class.equals(logActionResponse.getClass())) {
            return LogActionResponse.class.getName().compareTo(logActionResponse.getClass().getName());
        }
        // For each field, presence is compared first, and Boolean order puts unset before set;
        // values are compared only when both are set, and the first difference decides. Example: a
        // reply without log_info sorts before one with it, whatever erase_percent holds.
        int compareTo = Boolean.valueOf(isSetLog_info()).compareTo(Boolean.valueOf(logActionResponse.isSetLog_info()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetLog_info() && (compareTo = TBaseHelper.compareTo(this.log_info, logActionResponse.log_info)) != 0) {
            return compareTo;
        }
        int compareTo2 = Boolean.valueOf(isSetErase_percent()).compareTo(Boolean.valueOf(logActionResponse.isSetErase_percent()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isSetErase_percent()) {
            compareTo2 = TBaseHelper.compareTo(this.erase_percent, logActionResponse.erase_percent);
            if (compareTo2 != 0) {
                return compareTo2;
            }
        }
        return 0;
    }

    public boolean equals(LogActionResponse logActionResponse) {
        if (logActionResponse == null) {
            return false;
        }
        boolean isSetLog_info = isSetLog_info();
        boolean isSetLog_info2 = logActionResponse.isSetLog_info();
        // The objects differ if exactly one side has log_info, or if both have it and the nested
        // equals fails; absent on both sides counts as equal.
        if ((isSetLog_info || isSetLog_info2) && !(isSetLog_info && isSetLog_info2 && this.log_info.equals(logActionResponse.log_info))) {
            return false;
        }
        isSetLog_info = isSetErase_percent();
        isSetLog_info2 = logActionResponse.isSetErase_percent();
        if (isSetLog_info || isSetLog_info2) {
            if (!(isSetLog_info && isSetLog_info2)) {
                return false;
            }
            // Stored numbers are compared only when both sides have the flag, so two unset values
            // never make the objects differ.
            if (this.erase_percent != logActionResponse.erase_percent) {
                return false;
            }
        }
        return true;
    }

    public static class LogActionResponseStandardScheme extends StandardScheme<LogActionResponse> {
        public void read(TProtocol iprot, LogActionResponse logActionResponse) throws TException {
            iprot.readStructBegin();
            // Reads tagged fields until the STOP marker. Fields may arrive in any order, and ids
            // other than 1 and 2, or a known id with an unexpected wire type, are skipped so that
            // unfamiliar data does not abort the read.
            while (true) {
                TField readFieldBegin = iprot.readFieldBegin();
                byte b = readFieldBegin.type;
                if (b == TType.STOP) {
                    iprot.readStructEnd();
                    // Runs only once the whole struct has been consumed, so the nested check sees
                    // the fully read value.
                    logActionResponse.validate();
                    return;
                }
                short s = readFieldBegin.id;
                if (s != (short) 1) {
                    if (s != (short) 2) {
                        TProtocolUtil.skip(iprot, b, Integer.MAX_VALUE);
                    } else if (b == TType.I32) {
                        logActionResponse.erase_percent = iprot.readI32();
                        logActionResponse.setErase_percentIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, b, Integer.MAX_VALUE);
                    }
                } else if (b == TType.STRUCT) {
                    // A new nested object is created and filled from the same protocol, replacing
                    // any earlier log_info.
                    logActionResponse.log_info = new RollLogInfo();
                    logActionResponse.log_info.read(iprot);
                    logActionResponse.setLog_infoIsSet(true);
                } else {
                    TProtocolUtil.skip(iprot, b, Integer.MAX_VALUE);
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, LogActionResponse logActionResponse) throws TException {
            // Validation runs before anything is written, so a failure leaves the output
            // untouched.
            logActionResponse.validate();
            oprot.writeStructBegin(LogActionResponse.STRUCT_DESC);
            // Absent fields are omitted entirely, and the reader then leaves them unset.
            if (!(logActionResponse.log_info == null || !logActionResponse.isSetLog_info())) {
                oprot.writeFieldBegin(LogActionResponse.LOG_INFO_FIELD_DESC);
                logActionResponse.log_info.write(oprot);
                oprot.writeFieldEnd();
            }
            if (logActionResponse.isSetErase_percent()) {
                oprot.writeFieldBegin(LogActionResponse.ERASE_PERCENT_FIELD_DESC);
                oprot.writeI32(logActionResponse.erase_percent);
                oprot.writeFieldEnd();
            }
            // The STOP marker is what ends the reader's loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static class LogActionResponseStandardSchemeFactory implements SchemeFactory {
        public LogActionResponseStandardScheme getScheme() {
            return new LogActionResponseStandardScheme();
        }
    }

    public static class LogActionResponseTupleScheme extends TupleScheme<LogActionResponse> {
        /**
         * The tuple form has no field headers. A 2-bit presence mask comes first, with bit 0 for
         * log_info and bit 1 for erase_percent, followed by the present values in that order, so
         * both sides must agree on this layout. Example: with only erase_percent set, the writer
         * emits mask {1} followed by one I32.
         */
        public void read(TProtocol prot, LogActionResponse logActionResponse) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            BitSet readBitSet = iprot.readBitSet(2);
            if (readBitSet.get(0)) {
                logActionResponse.log_info = new RollLogInfo();
                logActionResponse.log_info.read(iprot);
                logActionResponse.setLog_infoIsSet(true);
            }
            if (readBitSet.get(1)) {
                logActionResponse.erase_percent = iprot.readI32();
                logActionResponse.setErase_percentIsSet(true);
            }
        }

        public void write(TProtocol prot, LogActionResponse logActionResponse) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            BitSet bitSet = new BitSet();
            if (logActionResponse.isSetLog_info()) {
                bitSet.set(0);
            }
            if (logActionResponse.isSetErase_percent()) {
                bitSet.set(1);
            }
            oprot.writeBitSet(bitSet, 2);
            if (logActionResponse.isSetLog_info()) {
                logActionResponse.log_info.write(oprot);
            }
            if (logActionResponse.isSetErase_percent()) {
                oprot.writeI32(logActionResponse.erase_percent);
            }
        }
    }

    public static class LogActionResponseTupleSchemeFactory implements SchemeFactory {
        public LogActionResponseTupleScheme getScheme() {
            return new LogActionResponseTupleScheme();
        }
    }

    /**
     * Links each field's wire id to its name. byName is filled once in the static block, and
     * findByThriftId returns null for unknown ids, which fieldForId passes on to its caller.
     */
    public enum _Fields implements TFieldIdEnum {
        LOG_INFO((short) 1, "log_info"),
        ERASE_PERCENT((short) 2, "erase_percent");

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
                case 1: // LOG_INFO
                    return LOG_INFO;
                case 2: // ERASE_PERCENT
                    return ERASE_PERCENT;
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
