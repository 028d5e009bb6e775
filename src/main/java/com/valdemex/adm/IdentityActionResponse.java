/*
 * Holds an Apache Thrift struct with two optional fields, a nested Identity (id 1) and a binary
 * certificate_signing_request (id 2), and converts it to and from a protocol stream. read and
 * write look up a scheme factory in the static schemes map by the protocol's scheme class: the
 * standard scheme gives a tagged field-by-field encoding and the tuple scheme a compact
 * bitset-prefixed one. A field counts as present exactly when its reference is non-null; copying,
 * equals, hashCode, compareTo, toString and both schemes all test presence that way, and validate
 * only checks the nested Identity.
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
import java.util.List;
import java.util.Map;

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

public class IdentityActionResponse implements TBase<IdentityActionResponse, IdentityActionResponse._Fields>, Serializable, Cloneable, Comparable<IdentityActionResponse> {
    public static final TStruct STRUCT_DESC = new TStruct("IdentityActionResponse");
    /**
     * Field ids 1 and 2 and the wire types STRUCT and STRING must agree with the checks in the
     * standard scheme's read; a field arriving with a different id or type is skipped rather than
     * read.
     */
    public static final TField IDENTITY_FIELD_DESC = new TField("identity", TType.STRUCT, (short) 1);
    public static final TField CERTIFICATE_SIGNING_REQUEST_FIELD_DESC = new TField("certificate_signing_request", TType.STRING, (short) 2);
    /**
     * Public and mutable; null means unset, because no separate isset flags are kept for either
     * field.
     */
    public Identity identity;
    public ByteBuffer certificate_signing_request;
    /**
     * Filled in the static initializer with one factory per scheme class; read and write index it
     * with the protocol's getScheme(), so the protocol must use StandardScheme or TupleScheme for
     * a factory to be found.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    /**
     * Unmodifiable per-field metadata, also registered with FieldMetaData under this class in the
     * static initializer.
     */
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    public static class IdentityActionResponseStandardScheme extends StandardScheme<IdentityActionResponse> {
        @Override // org.apache.thrift.scheme.StandardScheme
        public void read(TProtocol iprot, IdentityActionResponse struct) throws TException {
            // Fields are not cleared before reading, so any field absent from the input keeps
            // whatever value the struct already held.
            iprot.readStructBegin();
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type == TType.STOP) {
                    iprot.readStructEnd();
                    // Validation runs only after the whole struct has been consumed, so a failing
                    // nested Identity throws once the stream is already past this struct's STOP.
                    struct.validate();
                    return;
                }
                short s = schemeField.id;
                // Dispatch on field id: an unknown id, or a known id arriving with an unexpected
                // wire type (for example id 2 sent as I32), is skipped in full so the stream stays
                // aligned for the next field.
                if (s != 1) {
                    if (s != 2) {
                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                    } else if (schemeField.type == TType.STRING) {
                        struct.certificate_signing_request = iprot.readBinary();
                        struct.setCertificate_signing_requestIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                    }
                } else if (schemeField.type == TType.STRUCT) {
                    // A fresh Identity is created for each occurrence, so a repeated id 1 replaces
                    // the earlier value rather than merging into it.
                    struct.identity = new Identity();
                    struct.identity.read(iprot);
                    struct.setIdentityIsSet(true);
                } else {
                    TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                }
                iprot.readFieldEnd();
            }
        }

        @Override // org.apache.thrift.scheme.StandardScheme
        public void write(TProtocol oprot, IdentityActionResponse struct) throws TException {
            // Validation comes before any output, so a failing nested Identity throws before
            // anything of this struct is written.
            struct.validate();
            oprot.writeStructBegin(IdentityActionResponse.STRUCT_DESC);
            // Unset fields are left out entirely rather than written as empty; the null test and
            // isSetIdentity check the same condition.
            if (struct.identity != null && struct.isSetIdentity()) {
                oprot.writeFieldBegin(IdentityActionResponse.IDENTITY_FIELD_DESC);
                struct.identity.write(oprot);
                oprot.writeFieldEnd();
            }
            if (struct.certificate_signing_request != null && struct.isSetCertificate_signing_request()) {
                oprot.writeFieldBegin(IdentityActionResponse.CERTIFICATE_SIGNING_REQUEST_FIELD_DESC);
                oprot.writeBinary(struct.certificate_signing_request);
                oprot.writeFieldEnd();
            }
            // The STOP marker is what ends the reading loop in the standard scheme's read.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static class IdentityActionResponseStandardSchemeFactory implements SchemeFactory {
        @Override // org.apache.thrift.scheme.SchemeFactory
        public IdentityActionResponseStandardScheme getScheme() {
            return new IdentityActionResponseStandardScheme();
        }
    }

    public static class IdentityActionResponseTupleScheme extends TupleScheme<IdentityActionResponse> {
        @Override // org.apache.thrift.scheme.TupleScheme
        public void write(TProtocol prot, IdentityActionResponse struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Bit 0 marks identity and bit 1 marks the CSR; with only the CSR set the bitset is
            // {1}, and the values then follow in bit order, which read relies on.
            BitSet optionals = new BitSet();
            if (struct.isSetIdentity()) {
                optionals.set(0);
            }
            if (struct.isSetCertificate_signing_request()) {
                optionals.set(1);
            }
            // Written with width 2 to match readBitSet(2) on the reading side; both sides must
            // change together if a field is added.
            oprot.writeBitSet(optionals, 2);
            if (struct.isSetIdentity()) {
                struct.identity.write(oprot);
            }
            if (struct.isSetCertificate_signing_request()) {
                oprot.writeBinary(struct.certificate_signing_request);
            }
        }

        @Override // org.apache.thrift.scheme.TupleScheme
        public void read(TProtocol prot, IdentityActionResponse struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // The tuple encoding carries no field ids, so data can only be read back with the same
            // bit assignments and value order that write used.
            BitSet incoming = iprot.readBitSet(2);
            if (incoming.get(0)) {
                struct.identity = new Identity();
                struct.identity.read(iprot);
                struct.setIdentityIsSet(true);
            }
            if (incoming.get(1)) {
                struct.certificate_signing_request = iprot.readBinary();
                struct.setCertificate_signing_requestIsSet(true);
            }
        }
    }

    public static class IdentityActionResponseTupleSchemeFactory implements SchemeFactory {
        @Override // org.apache.thrift.scheme.SchemeFactory
        public IdentityActionResponseTupleScheme getScheme() {
            return new IdentityActionResponseTupleScheme();
        }
    }

    public enum _Fields implements TFieldIdEnum {
        IDENTITY((short) 1, "identity"),
        CERTIFICATE_SIGNING_REQUEST((short) 2, "certificate_signing_request");
        
        /**
         * Maps each field's Thrift name to its constant; filled once from every enum value in the
         * static block below.
         */
        public static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        public final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field._fieldName, field);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: // IDENTITY
                    return IDENTITY;
                case 2: // CERTIFICATE_SIGNING_REQUEST
                    return CERTIFICATE_SIGNING_REQUEST;
                // Unknown ids return null; the standard scheme's read skips such ids on its own
                // without consulting this.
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

        private _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }
    }

    static {
        // Both factories must be in place before any read or write, since those methods dispatch
        // only through this map.
        schemes.put(StandardScheme.class, new IdentityActionResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new IdentityActionResponseTupleSchemeFactory());
        _Fields[] optionals = {_Fields.IDENTITY, _Fields.CERTIFICATE_SIGNING_REQUEST};
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        // Both fields are registered as OPTIONAL; the binary flag on the STRING metadata marks the
        // CSR as raw bytes rather than text.
        tmpMap.put(_Fields.IDENTITY, new FieldMetaData("identity", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, Identity.class)));
        tmpMap.put(_Fields.CERTIFICATE_SIGNING_REQUEST, new FieldMetaData("certificate_signing_request", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.STRING, true)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(IdentityActionResponse.class, metaDataMap);
    }

    public IdentityActionResponse() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public IdentityActionResponse(IdentityActionResponse other) {
        // Identity goes through its copy constructor and the buffer through
        // TBaseHelper.copyBinary; fields unset in other stay null here.
        if (other.isSetIdentity()) {
            this.identity = new Identity(other.identity);
        }
        if (other.isSetCertificate_signing_request()) {
            this.certificate_signing_request = TBaseHelper.copyBinary(other.certificate_signing_request);
        }
    }

    public IdentityActionResponse deepCopy() {
        return new IdentityActionResponse(this);
    }

    /**
     * Nulling both fields is exactly the unset state that the isSet methods test for.
     */
    public void clear() {
        this.identity = null;
        this.certificate_signing_request = null;
    }

    /**
     * A null value unsets the chosen field; any other value is cast to the field's type, so a
     * value of the wrong type throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case IDENTITY:
            if (value == null) {
                setIdentityIsSet(false);
            } else {
                this.identity = (Identity)value;
            }
            break;

        case CERTIFICATE_SIGNING_REQUEST:
            if (value == null) {
                setCertificate_signing_requestIsSet(false);
            } else {
                this.certificate_signing_request = (ByteBuffer)value;
            }
            break;
        }
    }

    public Object getFieldValue(_Fields field) {
        switch (field) {
        case IDENTITY:
            return this.identity;

        case CERTIFICATE_SIGNING_REQUEST:
            return this.certificate_signing_request;
        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case IDENTITY:
            return isSetIdentity();
        case CERTIFICATE_SIGNING_REQUEST:
            return isSetCertificate_signing_request();
        }
        throw new IllegalStateException();
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public Identity getIdentity() {
        return this.identity;
    }

    public boolean isSetIdentity() {
        return this.identity != null;
    }

    /**
     * Passing true has no effect because presence is the non-null reference itself; only false
     * does anything, by nulling identity.
     */
    public void setIdentityIsSet(boolean value) {
        if (!value) {
            this.identity = null;
        }
    }

    public boolean isSetCertificate_signing_request() {
        return this.certificate_signing_request != null;
    }

    public void setCertificate_signing_requestIsSet(boolean value) {
        if (!value) {
            this.certificate_signing_request = null;
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof IdentityActionResponse) {
            return equals((IdentityActionResponse) that);
        }
        return false;
    }

    /**
     * Per field, both unset counts as a match and both set must be equal; a set field against an
     * unset one makes the structs unequal.
     */
    public boolean equals(IdentityActionResponse that) {
        if (that == null) {
            return false;
        }
        boolean this_present_identity = isSetIdentity();
        boolean that_present_identity = that.isSetIdentity();
        if (this_present_identity || that_present_identity) {
            if (!this_present_identity || !that_present_identity || !this.identity.equals(that.identity)) {
                return false;
            }
        }
        boolean this_present_certificate_signing_request = isSetCertificate_signing_request();
        boolean that_present_certificate_signing_request = that.isSetCertificate_signing_request();
        if (this_present_certificate_signing_request || that_present_certificate_signing_request) {
            // ByteBuffer.equals compares the remaining bytes from each buffer's position, so the
            // buffers' positions affect the result.
            if (!this_present_certificate_signing_request || !that_present_certificate_signing_request || !this.certificate_signing_request.equals(that.certificate_signing_request)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each field contributes a presence flag, followed by its value only when set, mirroring
        // equals so that equal structs get equal hashes.
        List<Object> list = new ArrayList<>();
        boolean present_identity = isSetIdentity();
        list.add(Boolean.valueOf(present_identity));
        if (present_identity) {
            list.add(this.identity);
        }
        boolean present_certificate_signing_request = isSetCertificate_signing_request();
        list.add(Boolean.valueOf(present_certificate_signing_request));
        if (present_certificate_signing_request) {
            list.add(this.certificate_signing_request);
        }
        return list.hashCode();
    }

    @Override // java.lang.Comparable
    public int compareTo(IdentityActionResponse other) {
        int lastComparison;
        int comparison;
        // An object of a different runtime class is ordered by class name before any field is
        // examined.
        if (!IdentityActionResponse.class.equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }
        // Presence is compared first: Boolean false sorts before true, so a struct lacking
        // identity sorts before one that has it, whatever the values.
        int lastComparison2 = 0 ^ Boolean.valueOf(isSetIdentity()).compareTo(Boolean.valueOf(other.isSetIdentity()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (isSetIdentity() && (lastComparison = TBaseHelper.compareTo(this.identity, other.identity)) != 0) {
            return lastComparison;
        }
        int lastComparison3 = 0 ^ Boolean.valueOf(isSetCertificate_signing_request()).compareTo(Boolean.valueOf(other.isSetCertificate_signing_request()));
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        // Returns 0 when the CSR is unset in both (presence already matched above) or when the two
        // buffers compare equal.
        if (!isSetCertificate_signing_request() || (comparison = TBaseHelper.compareTo(this.certificate_signing_request, other.certificate_signing_request)) == 0) {
            return 0;
        }
        return comparison;
    }

    public void read(TProtocol iprot) throws TException {
        // Delegates to the scheme that matches the protocol; the factory creates a new scheme
        // object on every call.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override // org.apache.thrift.TBase
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override // java.lang.Object
    public String toString() {
        // Only set fields appear, separated by ", "; a struct with nothing set prints as
        // IdentityActionResponse().
        StringBuilder sb = new StringBuilder("IdentityActionResponse(");
        boolean first = true;
        if (isSetIdentity()) {
            sb.append("identity:");
            if (this.identity == null) {
                sb.append("null");
            } else {
                sb.append(this.identity);
            }
            first = false;
        }
        if (isSetCertificate_signing_request()) {
            if (!first) {
                sb.append(", ");
            }
            sb.append("certificate_signing_request:");
            if (this.certificate_signing_request == null) {
                sb.append("null");
            } else {
                // The buffer is rendered through TBaseHelper.toString, so its bytes are shown
                // instead of the buffer's position and limit summary.
                TBaseHelper.toString(this.certificate_signing_request, sb);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Neither field is required, so the only check is delegating to a present Identity's own
     * validate.
     */
    public void validate() throws TException {
        if (this.identity != null) {
            this.identity.validate();
        }
    }
}
