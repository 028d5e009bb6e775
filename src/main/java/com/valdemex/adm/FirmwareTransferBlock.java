/*
 * Carries one block of binary data with an int offset and an optional DataEncoding value as an
 * Apache Thrift struct, and serializes it in two wire formats. read and write look up a scheme
 * factory in the static schemes map by the protocol's scheme class: the standard scheme writes
 * tagged fields and the tuple scheme writes them by position. Presence is tracked in two ways.
 * transfer_block and data_encoding count as set when they are non-null, while offset uses bit 0 of
 * __isset_bitfield. Both schemes use that shared state, and so do equality, hashing, ordering and
 * validation.
 */
package com.valdemex.adm;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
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

public class FirmwareTransferBlock implements TBase<FirmwareTransferBlock, FirmwareTransferBlock._Fields>, Serializable, Cloneable, Comparable<FirmwareTransferBlock> {
    public static final TStruct STRUCT_DESC = new TStruct("FirmwareTransferBlock");
    public static final TField TRANSFER_BLOCK_FIELD_DESC = new TField("transfer_block", TType.STRING, (short) 1);
    public static final TField OFFSET_FIELD_DESC = new TField("offset", TType.I32, (short) 2);
    public static final TField DATA_ENCODING_FIELD_DESC = new TField("data_encoding", TType.I32, (short) 3);
    /**
     * Keyed by scheme class and filled in the static block below; read and write call getScheme on
     * the looked-up factory, so a protocol whose scheme class is absent here ends in a
     * NullPointerException.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    public DataEncoding data_encoding;
    /**
     * A primitive int cannot be null, so whether offset was assigned is recorded in bit 0 of
     * __isset_bitfield rather than by its value.
     */
    public int offset;
    public ByteBuffer transfer_block;
    /**
     * Only bit 0 is used, for offset; the other fields show presence by being non-null.
     */
    public byte __isset_bitfield = 0;
    
    public enum _Fields implements TFieldIdEnum {
        TRANSFER_BLOCK((short) 1, "transfer_block"),
        OFFSET((short) 2, "offset"),
        DATA_ENCODING((short) 3, "data_encoding");
        
        /**
         * Filled once in the static block below with each constant under its wire name, so lookups
         * by name need no scan.
         */
        public static final Map<String, _Fields> byName = new HashMap<>();
        private final short _thriftId;
        public final String _fieldName;
        
        static {
            Iterator it = EnumSet.allOf(_Fields.class).iterator();
            while (it.hasNext()) {
                _Fields fields = (_Fields) it.next();
                byName.put(fields.getFieldName(), fields);
            }
        }
        
        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // The ids match the ones in the TField descriptors above; any other id yields null,
            // which fieldForId passes on to its caller.
            switch(fieldId) {
                case 1: // TRANSFER_BLOCK
                    return TRANSFER_BLOCK;
                case 2: // OFFSET
                    return OFFSET;
                case 3: // DATA_ENCODING
                    return DATA_ENCODING;
                default:
                    return null;
            }
        }

        public short getThriftFieldId() {
            return _thriftId;
        }

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }
        
        @Override // org.apache.thrift.TFieldIdEnum
        public String getFieldName() {
            return this._fieldName;
        }
    }
    
    static {
        // Both schemes must be registered before any read or write, because dispatch relies
        // entirely on this map.
        schemes.put(StandardScheme.class, new FirmwareTransferBlockStandardSchemeFactory());
        schemes.put(TupleScheme.class, new FirmwareTransferBlockTupleSchemeFactory());
        // optional fields
        (new _Fields[1])[0] = _Fields.DATA_ENCODING;
        // Records transfer_block as a required binary field (the true flag marks binary rather
        // than text), offset as required and data_encoding as optional, then publishes the map
        // globally through FieldMetaData.
        Map enumMap = new EnumMap(_Fields.class);
        _Fields fields = _Fields.TRANSFER_BLOCK;
        enumMap.put(fields, new FieldMetaData("transfer_block", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING, true)));
        _Fields fields2 = _Fields.OFFSET;
        enumMap.put(fields2, new FieldMetaData("offset", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I32)));
        enumMap.put(_Fields.DATA_ENCODING, new FieldMetaData("data_encoding", TFieldRequirementType.OPTIONAL, new EnumMetaData(TType.ENUM, DataEncoding.class)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(FirmwareTransferBlock.class, metaDataMap);
    }

    
    public FirmwareTransferBlock() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public FirmwareTransferBlock(FirmwareTransferBlock other) {
        // The bitfield is copied first so offset keeps its presence bit, and copyBinary gives the
        // copy its own buffer; the enum reference is shared because enum constants are singletons.
        __isset_bitfield = other.__isset_bitfield;
        if (other.isSetTransfer_block()) {
            this.transfer_block = TBaseHelper.copyBinary(other.transfer_block);
        }
        this.offset = other.offset;
        if (other.isSetData_encoding()) {
            this.data_encoding = other.data_encoding;
        }
    }

    public FirmwareTransferBlock deepCopy() {
        return new FirmwareTransferBlock(this);
    }

    /**
     * Returns the object to its freshly constructed state: both references become null, the offset
     * bit is cleared and the value is zeroed.
     */
    public void clear() {
        this.transfer_block = null;
        setOffsetIsSet(false);
        this.offset = 0;
        this.data_encoding = null;
    }

    /**
     * A null value unsets the field. For OFFSET a non-null value is unboxed and the presence bit
     * is set, and a value of the wrong type fails with a ClassCastException at the cast.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case TRANSFER_BLOCK:
            if (value == null) {
                setTransfer_blockIsSet(false);
            } else {
                this.transfer_block = (ByteBuffer)value;
            }
            break;

        case OFFSET:
            if (value == null) {
                setOffsetIsSet(false);
            } else {
                this.offset = (Integer)value;
                setOffsetIsSet(true);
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

    /**
     * offset is returned boxed even when its presence bit is clear, so a caller cannot tell 0 from
     * unset here. Switching on a null field throws a NullPointerException before the final throw
     * is reached.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case TRANSFER_BLOCK:
            return this.transfer_block;

        case OFFSET:
            return this.offset;

        case DATA_ENCODING:
            return this.data_encoding;
        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case TRANSFER_BLOCK:
            return isSetTransfer_block();
        case OFFSET:
            return isSetOffset();
        case DATA_ENCODING:
            return isSetData_encoding();
        }
        throw new IllegalStateException();
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof FirmwareTransferBlock) {
            return equals((FirmwareTransferBlock) obj);
        }
        return false;
    }
    
    @Override // java.lang.Object
    public int hashCode() {
        ArrayList arrayList = new ArrayList();
        boolean z = isSetTransfer_block();
        arrayList.add(Boolean.valueOf(z));
        if (z) {
            arrayList.add(this.transfer_block);
        }
        arrayList.add(true);
        arrayList.add(Integer.valueOf(this.offset));
        boolean z2 = isSetData_encoding();
        arrayList.add(Boolean.valueOf(z2));
        if (z2) {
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
    
    public boolean isSetTransfer_block() {
        return this.transfer_block != null;
    }
    
    public void read(TProtocol iprot) throws TException {
        // Chooses the standard or tuple scheme from the protocol's scheme class, and that scheme
        // fills this object in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    
    /**
     * Passing true changes nothing, since presence here just means non-null; the schemes call it
     * after assigning the field.
     */
    public void setData_encodingIsSet(boolean value) {
        if (!value) {
            this.data_encoding = null;
        }
    }
    
    /**
     * Presence of offset lives only in this bit, so code that assigns offset directly must also
     * call this for isSetOffset and compareTo to see it.
     */
    public void setOffsetIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }
    
    public void setTransfer_blockIsSet(boolean value) {
        if (!value) {
            this.transfer_block = null;
        }
    }
    
    /**
     * data_encoding is printed only when set, while offset is printed whatever its presence bit;
     * TBaseHelper renders the buffer bytes.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("FirmwareTransferBlock(");
        sb.append("transfer_block:");
        if (this.transfer_block == null) {
            sb.append("null");
        } else {
            TBaseHelper.toString(this.transfer_block, sb);
        }
        sb.append(", ");
        sb.append("offset:");
        sb.append(this.offset);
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
     * Checks only transfer_block. The standard read checks offset's presence bit separately,
     * because a primitive field cannot be checked here by null.
     */
    public void validate() throws TException {
        if (this.transfer_block == null) {
            throw new TProtocolException("Required field 'transfer_block' was not present! Struct: " + toString());
        }
    }
    
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Orders field by field: first whether each side has the field, then its value. For the first
     * field that differs, the result of that step is returned.
     */
    public int compareTo(FirmwareTransferBlock firmwareTransferBlock) {
        int compareTo;
        int compareTo2;
        int compareTo3;
        // Objects of a different runtime class are ordered by class name alone, without looking at
        // their fields.
        if (!FirmwareTransferBlock.class.equals(firmwareTransferBlock.getClass())) {
            return getClass().getName().compareTo(firmwareTransferBlock.getClass().getName());
        }
        // Boolean ordering puts false before true, so an object lacking transfer_block sorts
        // before one that has it. For example, Boolean.FALSE.compareTo(Boolean.TRUE) gives -1.
        int compareTo4 = Boolean.valueOf(isSetTransfer_block()).compareTo(Boolean.valueOf(firmwareTransferBlock.isSetTransfer_block()));
        if (compareTo4 != 0) {
            return compareTo4;
        }
        if (isSetTransfer_block() && (compareTo3 = TBaseHelper.compareTo(this.transfer_block, firmwareTransferBlock.transfer_block)) != 0) {
            return compareTo3;
        }
        int compareTo5 = Boolean.valueOf(isSetOffset()).compareTo(Boolean.valueOf(firmwareTransferBlock.isSetOffset()));
        if (compareTo5 != 0) {
            return compareTo5;
        }
        if (isSetOffset() && (compareTo2 = TBaseHelper.compareTo(this.offset, firmwareTransferBlock.offset)) != 0) {
            return compareTo2;
        }
        int compareTo6 = Boolean.valueOf(isSetData_encoding()).compareTo(Boolean.valueOf(firmwareTransferBlock.isSetData_encoding()));
        if (compareTo6 != 0) {
            return compareTo6;
        }
        if (isSetData_encoding() && (compareTo = TBaseHelper.compareTo((Comparable) this.data_encoding, (Comparable) firmwareTransferBlock.data_encoding)) != 0) {
            return compareTo;
        }
        return 0;
    }
    
    public static class FirmwareTransferBlockStandardScheme extends StandardScheme<FirmwareTransferBlock> {
        /**
         * Reads tagged fields until a STOP marker, so fields may arrive in any order and can
         * repeat; a later copy of a field overwrites the earlier one.
         */
        public void read(TProtocol iprot, FirmwareTransferBlock firmwareTransferBlock) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField readFieldBegin = iprot.readFieldBegin();
                byte b = readFieldBegin.type;
                if (b != TType.STOP) {
                    short s = readFieldBegin.id;
                    if (s != 1) {
                        if (s != 2) {
                            if (s != 3) {
                                // An unknown id, or a known id with an unexpected type, is skipped
                                // whole so the stream stays aligned for the next field header.
                                TProtocolUtil.skip(iprot, b, Integer.MAX_VALUE);
                            } else if (b == TType.I32) {
                                firmwareTransferBlock.data_encoding = DataEncoding.findByValue(iprot.readI32());
                                firmwareTransferBlock.setData_encodingIsSet(true);
                            } else {
                                TProtocolUtil.skip(iprot, b, Integer.MAX_VALUE);
                            }
                        } else if (b == TType.I32) {
                            firmwareTransferBlock.offset = iprot.readI32();
                            firmwareTransferBlock.setOffsetIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, b, Integer.MAX_VALUE);
                        }
                        // For ids 2, 3 and unknown ids, readFieldEnd is called once here; the id 1
                        // branches below call it themselves.
                        iprot.readFieldEnd();
                    } else if (b == TType.STRING) {
                        firmwareTransferBlock.transfer_block = iprot.readBinary();
                        firmwareTransferBlock.setTransfer_blockIsSet(true);
                        iprot.readFieldEnd();
                    } else {
                        TProtocolUtil.skip(iprot, b, Integer.MAX_VALUE);
                        iprot.readFieldEnd();
                    }
                } else {
                    // Required fields are only checked once the whole struct is consumed: a
                    // missing offset bit throws here, and a missing transfer_block is caught by
                    // validate.
                    iprot.readStructEnd();
                    if (!firmwareTransferBlock.isSetOffset()) {
                        throw new TProtocolException("Required field 'offset' was not found in serialized data! Struct: " + firmwareTransferBlock.toString());
                    }
                    firmwareTransferBlock.validate();
                    return;
                }
            }
        }
        
        /**
         * Validation runs before anything is written, so an object without transfer_block throws
         * without emitting a partial struct.
         */
        public void write(TProtocol oprot, FirmwareTransferBlock firmwareTransferBlock) throws TException {
            firmwareTransferBlock.validate();
            oprot.writeStructBegin(FirmwareTransferBlock.STRUCT_DESC);
            if (firmwareTransferBlock.transfer_block != null) {
                oprot.writeFieldBegin(FirmwareTransferBlock.TRANSFER_BLOCK_FIELD_DESC);
                oprot.writeBinary(firmwareTransferBlock.transfer_block);
                oprot.writeFieldEnd();
            }
            // offset is written whatever its presence bit, so an unset offset goes out as 0.
            oprot.writeFieldBegin(FirmwareTransferBlock.OFFSET_FIELD_DESC);
            oprot.writeI32(firmwareTransferBlock.offset);
            oprot.writeFieldEnd();
            // data_encoding goes out only when it is non-null, written as its value number.
            if (!(firmwareTransferBlock.data_encoding == null || !firmwareTransferBlock.isSetData_encoding())) {
                oprot.writeFieldBegin(FirmwareTransferBlock.DATA_ENCODING_FIELD_DESC);
                oprot.writeI32(firmwareTransferBlock.data_encoding.value);
                oprot.writeFieldEnd();
            }
            // The STOP marker is what lets read leave its loop.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }
    
    public static class FirmwareTransferBlockStandardSchemeFactory implements SchemeFactory {
        public FirmwareTransferBlockStandardScheme getScheme() {
            return new FirmwareTransferBlockStandardScheme();
        }
    }
    
    public static class FirmwareTransferBlockTupleScheme extends TupleScheme<FirmwareTransferBlock> {
        /**
         * Positional format with no field ids: the two required fields are read unconditionally,
         * then a one-bit set tells whether data_encoding follows.
         */
        public void read(TProtocol prot, FirmwareTransferBlock firmwareTransferBlock) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            firmwareTransferBlock.transfer_block = iprot.readBinary();
            firmwareTransferBlock.setTransfer_blockIsSet(true);
            firmwareTransferBlock.offset = iprot.readI32();
            firmwareTransferBlock.setOffsetIsSet(true);
            if (iprot.readBitSet(1).get(0)) {
                firmwareTransferBlock.data_encoding = DataEncoding.findByValue(iprot.readI32());
                firmwareTransferBlock.setData_encodingIsSet(true);
            }
        }
        
        /**
         * The order must mirror the tuple read exactly (binary, int, bit set, optional int), since
         * nothing on the wire labels the fields.
         */
        public void write(TProtocol prot, FirmwareTransferBlock firmwareTransferBlock) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeBinary(firmwareTransferBlock.transfer_block);
            oprot.writeI32(firmwareTransferBlock.offset);
            BitSet bitSet = new BitSet();
            if (firmwareTransferBlock.isSetData_encoding()) {
                bitSet.set(0);
            }
            // Bit 0 set means an encoding value follows; with bit 0 clear, read stops after the
            // bit set.
            oprot.writeBitSet(bitSet, 1);
            if (firmwareTransferBlock.isSetData_encoding()) {
                oprot.writeI32(firmwareTransferBlock.data_encoding.value);
            }
        }
    }
    
    public static class FirmwareTransferBlockTupleSchemeFactory implements SchemeFactory {
        public FirmwareTransferBlockTupleScheme getScheme() {
            return new FirmwareTransferBlockTupleScheme();
        }
    }
    
    /**
     * Two objects are equal only when they agree on each field's presence and on the value of each
     * present field. For example, one with data_encoding and one without are unequal even if all
     * other fields match.
     */
    public boolean equals(FirmwareTransferBlock firmwareTransferBlock) {
        if (firmwareTransferBlock == null) {
            return false;
        }
        boolean z = isSetTransfer_block();
        boolean z2 = firmwareTransferBlock.isSetTransfer_block();
        if ((z || z2) && (!z || !z2 || !this.transfer_block.equals(firmwareTransferBlock.transfer_block))) {
            return false;
        }
        // offset is compared by value alone, so an unset offset and an offset explicitly set to 0
        // count as equal here, though compareTo orders them apart.
        if (this.offset != firmwareTransferBlock.offset) {
            return false;
        }
        boolean isSetData_encoding = isSetData_encoding();
        boolean isSetData_encoding2 = firmwareTransferBlock.isSetData_encoding();
        if (isSetData_encoding || isSetData_encoding2) {
            return isSetData_encoding && isSetData_encoding2 && this.data_encoding.equals(firmwareTransferBlock.data_encoding);
        }
        return true;
    }
}
