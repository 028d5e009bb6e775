/*
 * Holds a single binary payload, enc_cert, as a Thrift struct and moves it to and from a protocol.
 * read and write look up the protocol's scheme class in the static schemes map and hand off to
 * either the field-tagged standard scheme or the positional tuple scheme. The standard path checks
 * that enc_cert is non-null after reading the stop marker and before writing anything. The tuple
 * path moves the bytes with no tag and no check. Presence is simply enc_cert being non-null, so
 * clearing, unsetting and assigning null all mean absent.
 */
package com.valdemex.adm;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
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

public class CertSet implements TBase<CertSet, CertSet._Fields>, Serializable, Cloneable, Comparable<CertSet> {
    /**
     * The only field, with no separate isset bit: null means unset. The metadata marks it
     * required, and validate enforces that.
     */
    public ByteBuffer enc_cert;
    /**
     * Built once in the static block, wrapped unmodifiable and registered with FieldMetaData so
     * generic Thrift code can find it by class.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Field id 1 with type STRING is exactly what the standard reader tests for, so the two must
     * change together.
     */
    public static final TField ENC_CERT_FIELD_DESC = new TField("enc_cert", TType.STRING, (short) 1);
    public static final TStruct STRUCT_DESC = new TStruct("CertSet");
    /**
     * Keyed by the scheme class a protocol reports from getScheme(). Only StandardScheme and
     * TupleScheme are registered, and read and write depend on finding one of them.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes;

    public enum _Fields implements TFieldIdEnum {
        ENC_CERT((short) 1, "enc_cert");
        
        /**
         * Maps each wire field name to its constant, filled from every constant in the static
         * block below.
         */
        public static final Map<String, _Fields> byName;
        public final String _fieldName;
        private final short _thriftId;

        static {
            byName = new HashMap();
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        @Override // org.apache.thrift.TFieldIdEnum
        public short getThriftFieldId() {
            return this._thriftId;
        }

        @Override // org.apache.thrift.TFieldIdEnum
        public String getFieldName() {
            return this._fieldName;
        }
    }

    static {
        schemes = new HashMap();
        schemes.put(StandardScheme.class, new CertSetStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CertSetTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // The true flag in FieldValueMetaData marks the STRING as binary rather than text.
        tmpMap.put(_Fields.ENC_CERT, new FieldMetaData("enc_cert", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING, true)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CertSet.class, metaDataMap);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder stringBuilderA = new StringBuilder("CertSet(");
        stringBuilderA.append("enc_cert:");
        ByteBuffer byteBufferA = this.enc_cert;
        if (byteBufferA == null) {
            stringBuilderA.append("null");
        } else {
            // Uses the Thrift helper to render the buffer's bytes; ByteBuffer's own toString would
            // only show position, limit and capacity.
            TBaseHelper.toString(byteBufferA, stringBuilderA);
        }
        stringBuilderA.append(")");
        return stringBuilderA.toString();
    }

    /**
     * The one rule is a non-null enc_cert. The exception message embeds the toString dump so the
     * failing struct is visible.
     */
    public void validate() throws TException {
        if (this.enc_cert == null) {
            StringBuilder stringBuilderA = new StringBuilder("Required field 'enc_cert' was not present! Struct: ");
            stringBuilderA.append(toString());
            throw new TProtocolException(stringBuilderA.toString());
        }
    }

    public static class CertSetStandardScheme extends StandardScheme<CertSet> {
        @Override // org.apache.thrift.scheme.IScheme
        public void read(TProtocol iproto, CertSet struct) throws TException {
            iproto.readStructBegin();
            // Reads fields until STOP. A field with an unknown id, or field 1 sent with a type
            // other than STRING, is consumed and dropped rather than failing the read.
            while (true) {
                TField schemeField = iproto.readFieldBegin();
                byte b = schemeField.type;
                if (b == TType.STOP) {
                    iproto.readStructEnd();
                    // Runs only after every field is consumed, so a message lacking field 1 raises
                    // TProtocolException here, not earlier.
                    struct.validate();
                    return;
                }
                if (schemeField.id != 1) {
                    // Integer.MAX_VALUE as the depth argument puts no nesting limit on what gets
                    // skipped.
                    TProtocolUtil.skip(iproto, b, Integer.MAX_VALUE);
                } else if (b == TType.STRING) {
                    struct.enc_cert = iproto.readBinary();
                    // Presence is carried by the non-null buffer just assigned; passing true
                    // leaves it unchanged.
                    struct.setEnc_certIsSet(true);
                } else {
                    TProtocolUtil.skip(iproto, b, Integer.MAX_VALUE);
                }
                iproto.readFieldEnd();
            }
        }

        @Override // org.apache.thrift.scheme.IScheme
        public void write(TProtocol oprot, CertSet struct) throws TException {
            // Checked before writeStructBegin, so a null enc_cert fails without emitting a partial
            // struct.
            struct.validate();
            oprot.writeStructBegin(CertSet.STRUCT_DESC);
            if (struct.enc_cert != null) {
                oprot.writeFieldBegin(CertSet.ENC_CERT_FIELD_DESC);
                oprot.writeBinary(struct.enc_cert);
                oprot.writeFieldEnd();
            }
            // The stop marker is what ends the reader's loop on the other side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static class CertSetStandardSchemeFactory implements SchemeFactory {
        @Override // org.apache.thrift.scheme.SchemeFactory
        public CertSetStandardScheme getScheme() {
            return new CertSetStandardScheme();
        }
    }

    /**
     * Positional encoding with no field ids, stop marker or presence bitset, since the single
     * field is treated as always present. Writer and reader must agree on this layout.
     */
    public static class CertSetTupleScheme extends TupleScheme<CertSet> {
        @Override // org.apache.thrift.scheme.IScheme
        public void write(TProtocol prot, CertSet struct) throws TException {
            ((TTupleProtocol) prot).writeBinary(struct.enc_cert);
        }

        @Override // org.apache.thrift.scheme.IScheme
        public void read(TProtocol prot, CertSet struct) throws TException {
            struct.enc_cert = ((TTupleProtocol) prot).readBinary();
            struct.setEnc_certIsSet(true);
        }
    }

    public static class CertSetTupleSchemeFactory implements SchemeFactory {
        @Override // org.apache.thrift.scheme.SchemeFactory
        public CertSetTupleScheme getScheme() {
            return new CertSetTupleScheme();
        }
    }

    /**
     * Leaves enc_cert null, so validate and the standard write fail until it is assigned.
     */
    public CertSet() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CertSet(CertSet other) {
        if (other.isSetEnc_cert()) {
            // Copies the bytes through copyBinary, so the new struct does not share the buffer
            // contents with other.
            this.enc_cert = TBaseHelper.copyBinary(other.enc_cert);
        }
    }

    @Override // java.lang.Comparable
    public int compareTo(CertSet other) {
        // Orders first by class name, then unset before set, then by the bytes. For example, this
        // unset and other set gives Boolean false compared to true, which is -1.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison = Boolean.valueOf(isSetEnc_cert()).compareTo(Boolean.valueOf(other.isSetEnc_cert()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Both unset ends here with 0. Otherwise the byte comparison decides.
        if (!isSetEnc_cert() || (lastComparison = TBaseHelper.compareTo(this.enc_cert, other.enc_cert)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    @Override // org.apache.thrift.TBase
    public _Fields fieldForId(int fieldId) {
        // Linear scan over the constants. Id 1 yields ENC_CERT, and any other id, such as 2,
        // yields null.
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    public boolean isSetEnc_cert() {
        return this.enc_cert != null;
    }

    /**
     * Only false has an effect: it drops the buffer. True does nothing because presence is the
     * reference itself.
     */
    public void setEnc_certIsSet(boolean value) {
        if (!value) {
            this.enc_cert = null;
        }
    }

    @Override // org.apache.thrift.TBase
    public void clear() {
        this.enc_cert = null;
    }

    @Override // org.apache.thrift.TBase
    public boolean isSet(_Fields field) {
        // With a single field, any non-null constant is answered by enc_cert's presence; null
        // gives false.
        return field != null && isSetEnc_cert();
    }

    @Override // org.apache.thrift.TBase
    public CertSet deepCopy() {
        CertSet copy = new CertSet();
        // Copies the bytes rather than sharing the buffer, as the copy constructor does.
        copy.enc_cert = TBaseHelper.copyBinary(this.enc_cert);
        return copy;
    }

    @Override // org.apache.thrift.TBase
    public Object getFieldValue(_Fields field) {
        // Ordinal 0 is ENC_CERT. The buffer itself is returned, not a copy.
        if (field.ordinal() != 0) {
            return null;
        }
        return this.enc_cert;
    }

    @Override // org.apache.thrift.TBase
    public void setFieldValue(_Fields field, Object value) {
        if (field.ordinal() == 0) {
            if (value == null) {
                setEnc_certIsSet(false);
            } else {
                // Stores the caller's buffer directly, so later changes to it show up here. A
                // value that is not a ByteBuffer throws ClassCastException.
                this.enc_cert = (ByteBuffer) value;
            }
        }
    }

    public boolean equals(CertSet that) {
        if (that == null) {
            return false;
        }
        boolean this_present_enc_cert = isSetEnc_cert();
        boolean that_present_enc_cert = that.isSetEnc_cert();
        // Both absent counts as equal. Both present uses ByteBuffer.equals, which compares only
        // the remaining bytes from position to limit, so two buffers over the same bytes at
        // different positions can differ.
        if ((!this_present_enc_cert && !that_present_enc_cert) || (this_present_enc_cert && that_present_enc_cert && this.enc_cert.equals(that.enc_cert))) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof CertSet) {
            return equals((CertSet) that);
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes a presence flag followed by the buffer. ByteBuffer.hashCode also depends only on
        // the remaining bytes, which keeps it consistent with equals.
        List<Object> list = new ArrayList<>();
        boolean presentEnc_cert = isSetEnc_cert();
        list.add(Boolean.valueOf(presentEnc_cert));
        if (presentEnc_cert) {
            list.add(this.enc_cert);
        }
        return list.hashCode();
    }

    @Override // org.apache.thrift.TBase
    public void read(TProtocol iprot) throws TException {
        // Chooses the scheme from the protocol's own getScheme() and creates a fresh scheme
        // instance for each call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override // org.apache.thrift.TBase
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }
}
