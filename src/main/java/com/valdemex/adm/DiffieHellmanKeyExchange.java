/*
 * Holds one elliptic-curve key-exchange message, a curve choice and a public key, and encodes it
 * with Apache Thrift. Callers fill it through constructors or setters, and read or write pick a
 * codec by looking up the protocol's scheme class in the static schemes map. The standard codec
 * writes tagged fields and skips ones it does not know, while the tuple codec writes just the two
 * values in a fixed order. Both fields are required, so validate runs at the end of a standard
 * read and at the start of a standard write.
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

public class DiffieHellmanKeyExchange implements TBase<DiffieHellmanKeyExchange, DiffieHellmanKeyExchange._Fields>, Serializable, Cloneable, Comparable<DiffieHellmanKeyExchange> {
    public static final TField CURVE_FIELD_DESC = new TField("curve", TType.I32, (short) 1);
    public static final TField PUBLIC_KEY_FIELD_DESC = new TField("public_key", TType.STRING, (short) 2);
    public static final TStruct STRUCT_DESC = new TStruct("DiffieHellmanKeyExchange");
    /**
     * Filled once in the static block with a standard and a tuple factory; a protocol whose scheme
     * is neither would make read or write call getScheme on null.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    public EllipticCurveType curve;
    public ByteBuffer public_key;

    public enum _Fields implements TFieldIdEnum {
        CURVE((short) 1, "curve"),
        PUBLIC_KEY((short) 2, "public_key");
        
        /**
         * Filled in the static block below from every constant, so lookups by wire name cover both
         * fields.
         */
        public static final Map<String, _Fields> byName = new HashMap();
        private final short _thriftId;
        public final String _fieldName;

        static {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }

        _Fields(short thriftId, String fieldName) {
            this._thriftId = thriftId;
            this._fieldName = fieldName;
        }

        /**
         * Unknown ids return null, which fieldForId hands on to the caller unchanged.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return CURVE;
                case 2:
                    return PUBLIC_KEY;
                default:
                    return null;
            }
        }

        public short getThriftFieldId() {
            return this._thriftId;
        }

        public String getFieldName() {
            return this._fieldName;
        }
    }

    static {
        schemes.put(StandardScheme.class, new DiffieHellmanKeyExchangeStandardSchemeFactory());
        schemes.put(TupleScheme.class, new DiffieHellmanKeyExchangeTupleSchemeFactory());
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        tmpMap.put(_Fields.CURVE, new FieldMetaData("curve", TFieldRequirementType.REQUIRED, new EnumMetaData(TType.ENUM, EllipticCurveType.class)));
        tmpMap.put(_Fields.PUBLIC_KEY, new FieldMetaData("public_key", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING, true)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the metadata under this class so generic Thrift code can find the required
        // flags and types.
        FieldMetaData.addStructMetaDataMap(DiffieHellmanKeyExchange.class, metaDataMap);
    }

    public DiffieHellmanKeyExchange() {
    }

    public DiffieHellmanKeyExchange(EllipticCurveType curve, ByteBuffer public_key) {
        this();
        this.curve = curve;
        // The key is copied, so later writes to the caller's buffer do not change this struct; the
        // curve is kept as given.
        this.public_key = TBaseHelper.copyBinary(public_key);
    }

    public DiffieHellmanKeyExchange setPublic_key(ByteBuffer public_key) {
        this.public_key = TBaseHelper.copyBinary(public_key);
        return this;
    }

    public void validate() throws TException {
        // Curve is checked first, so a struct missing both fields reports only curve.
        if (this.curve == null) {
            throw new TProtocolException("Required field 'curve' was not present! Struct: " + toString());
        } else if (this.public_key == null) {
            throw new TProtocolException("Required field 'public_key' was not present! Struct: " + toString());
        }
    }

    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof DiffieHellmanKeyExchange) {
            return equals((DiffieHellmanKeyExchange) that);
        }
        return false;
    }

    public boolean equals(DiffieHellmanKeyExchange that) {
        if (that == null) {
            return false;
        }
        boolean this_present_curve = isSetCurve();
        boolean that_present_curve = that.isSetCurve();
        // Two unset fields count as equal; one set and one unset never do.
        if ((this_present_curve || that_present_curve) && (!this_present_curve || !that_present_curve || !this.curve.equals(that.curve))) {
            return false;
        }
        boolean this_present_public_key = isSetPublic_key();
        boolean that_present_public_key = that.isSetPublic_key();
        // ByteBuffer equality compares only the remaining bytes, so buffers with different
        // positions but equal content still match.
        if ((this_present_public_key || that_present_public_key) && (!this_present_public_key || !that_present_public_key || !this.public_key.equals(that.public_key))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A presence flag goes in before each value, so an unset field hashes differently from any
        // set value; curve contributes its int value, which agrees with equals since equal enum
        // constants share it.
        List<Object> list = new ArrayList();
        boolean present_curve = isSetCurve();
        list.add(Boolean.valueOf(present_curve));
        if (present_curve) {
            list.add(Integer.valueOf(this.curve.value));
        }
        boolean present_public_key = isSetPublic_key();
        list.add(Boolean.valueOf(present_public_key));
        if (present_public_key) {
            list.add(this.public_key);
        }
        return list.hashCode();
    }

    public int compareTo(DiffieHellmanKeyExchange other) {
        // Objects of another class sort by class name before any field is compared.
        if (!DiffieHellmanKeyExchange.class.equals(other.getClass())) {
            return DiffieHellmanKeyExchange.class.getName().compareTo(other.getClass().getName());
        }
        // False sorts before true, so a struct with curve unset comes first; for example unset
        // against set gives -1.
        int lastComparison = Boolean.valueOf(isSetCurve()).compareTo(Boolean.valueOf(other.isSetCurve()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetCurve()) {
            lastComparison = TBaseHelper.compareTo(this.curve, other.curve);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetPublic_key()).compareTo(Boolean.valueOf(other.isSetPublic_key()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPublic_key()) {
            lastComparison = TBaseHelper.compareTo(this.public_key, other.public_key);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public EllipticCurveType getCurve() {
        return this.curve;
    }

    public boolean isSetCurve() {
        return this.curve != null;
    }

    /**
     * Passing true does nothing, because presence is just a non-null field.
     */
    public void setCurveIsSet(boolean value) {
        if (!value) {
            this.curve = null;
        }
    }

    public byte[] getPublic_key() {
        // The stored buffer is replaced by an exact-size copy, so array() returns only the key
        // bytes with no slack; the returned array backs the stored buffer, so writing into it
        // changes the key.
        setPublic_key(TBaseHelper.rightSize(this.public_key));
        return this.public_key == null ? null : this.public_key.array();
    }

    public boolean isSetPublic_key() {
        return this.public_key != null;
    }

    public void setPublic_keyIsSet(boolean value) {
        if (!value) {
            this.public_key = null;
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DiffieHellmanKeyExchange(");
        sb.append("curve:");
        if (this.curve == null) {
            sb.append("null");
        } else {
            sb.append(this.curve);
        }
        sb.append(", ");
        sb.append("public_key:");
        if (this.public_key == null) {
            sb.append("null");
        } else {
            // The bytes are printed through TBaseHelper, since ByteBuffer's own toString shows
            // only position, limit and capacity.
            TBaseHelper.toString(this.public_key, sb);
        }
        sb.append(")");
        return sb.toString();
    }

    public DiffieHellmanKeyExchange(DiffieHellmanKeyExchange other) {
        if (other.isSetCurve()) {
            // Enum constants are shared as is; only the key buffer needs a copy for the two
            // structs to stay independent.
            this.curve = other.curve;
        }
        if (other.isSetPublic_key()) {
            this.public_key = TBaseHelper.copyBinary(other.public_key);
        }
    }

    public DiffieHellmanKeyExchange deepCopy() {
        return new DiffieHellmanKeyExchange(this);
    }

    public void clear() {
        this.curve = null;
        // After clearing, validate fails until both fields are set again.
        this.public_key = null;
    }

    public static class DiffieHellmanKeyExchangeStandardSchemeFactory implements SchemeFactory {
        public DiffieHellmanKeyExchangeStandardScheme getScheme() {
            return new DiffieHellmanKeyExchangeStandardScheme();
        }
    }

    public static class DiffieHellmanKeyExchangeStandardScheme extends StandardScheme<DiffieHellmanKeyExchange> {
        public void read(TProtocol iprot, DiffieHellmanKeyExchange struct) throws TException {
            iprot.readStructBegin();
            // Reads field headers until STOP; the order in which fields arrive does not matter.
            while (true) {
                TField schemeField = iprot.readFieldBegin();
                if (schemeField.type != TType.STOP) {
                    EllipticCurveType ellipticCurveType;
                    switch (schemeField.id) {
                        case 1:
                            // A field with the right id but the wrong wire type is skipped rather
                            // than misread, leaving curve null so validate fails at the end.
                            if (schemeField.type != TType.I32) {
                                TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                                break;
                            }
                            // The wire carries the enum's int value, which findByValue maps back
                            // to a constant.
                            ellipticCurveType = EllipticCurveType.findByValue(iprot.readI32());
                            struct.curve = ellipticCurveType;
                            struct.setCurveIsSet(true);
                            break;
                        case 2:
                            if (schemeField.type != TType.STRING) {
                                TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                                break;
                            }
                            struct.public_key = iprot.readBinary();
                            struct.setPublic_keyIsSet(true);
                            break;
                        default:
                            // Unknown ids are skipped, so data from a writer with more fields
                            // still reads.
                            TProtocolUtil.skip(iprot, schemeField.type, Integer.MAX_VALUE);
                            break;
                    }
                    iprot.readFieldEnd();
                } else {
                    iprot.readStructEnd();
                    // Validation comes after the whole struct is consumed, so a missing field
                    // throws only once the stream sits past this struct.
                    struct.validate();
                    return;
                }
            }
        }

        public void write(TProtocol oprot, DiffieHellmanKeyExchange struct) throws TException {
            // Validating first means both null checks below always pass; a struct missing a field
            // throws before anything is written.
            struct.validate();
            oprot.writeStructBegin(DiffieHellmanKeyExchange.STRUCT_DESC);
            if (struct.curve != null) {
                oprot.writeFieldBegin(DiffieHellmanKeyExchange.CURVE_FIELD_DESC);
                oprot.writeI32(struct.curve.value);
                oprot.writeFieldEnd();
            }
            if (struct.public_key != null) {
                oprot.writeFieldBegin(DiffieHellmanKeyExchange.PUBLIC_KEY_FIELD_DESC);
                oprot.writeBinary(struct.public_key);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static class DiffieHellmanKeyExchangeTupleSchemeFactory implements SchemeFactory {
        public DiffieHellmanKeyExchangeTupleScheme getScheme() {
            return new DiffieHellmanKeyExchangeTupleScheme();
        }
    }

    public static class DiffieHellmanKeyExchangeTupleScheme extends TupleScheme<DiffieHellmanKeyExchange> {
        /**
         * No field ids or presence flags are written, so both fields must be set beforehand;
         * nothing here validates, and a null curve fails on its value.
         */
        public void write(TProtocol prot, DiffieHellmanKeyExchange struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI32(struct.curve.value);
            oprot.writeBinary(struct.public_key);
        }

        public void read(TProtocol prot, DiffieHellmanKeyExchange struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads in the same order write uses, curve then key; changing the order on one side
            // alone breaks decoding.
            struct.curve = EllipticCurveType.findByValue(iprot.readI32());
            struct.setCurveIsSet(true);
            struct.public_key = iprot.readBinary();
            struct.setPublic_keyIsSet(true);
        }
    }

    public boolean isSet(_Fields field) {
        // A null field throws IllegalArgumentException; the default branch is reached only if a
        // constant lacks its own case.
        if (field != null) {
            switch (field) {
                case CURVE:
                    return isSetCurve();
                case PUBLIC_KEY:
                    return isSetPublic_key();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }

    public void setFieldValue(_Fields field, Object value) {
        if (field == null) {
            throw new IllegalArgumentException();
        }
        switch (field) {
            case CURVE:
                // A null value unsets the field instead of storing null through the setter.
                if (value == null) {
                    unsetCurve();
                    return;
                } else {
                    setCurve((EllipticCurveType) value);
                    return;
                }
            case PUBLIC_KEY:
                if (value == null) {
                    unsetPublic_key();
                    return;
                } else {
                    // The value must be a ByteBuffer, and it is copied by setPublic_key.
                    setPublic_key((ByteBuffer) value);
                    return;
                }
            default:
                // The switch covers every constant, so this return is reached only if one lacks a
                // case.
                return;
        }
    }

    /**
     * Unlike setPublic_key, no copy is made; null here is the same as unsetCurve.
     */
    public DiffieHellmanKeyExchange setCurve(EllipticCurveType curve) {
        this.curve = curve;
        return this;
    }

    public void unsetCurve() {
        this.curve = null;
    }

    public void unsetPublic_key() {
        this.public_key = null;
    }

    public Object getFieldValue(_Fields field) {
        if (field != null) {
            switch (field) {
                case CURVE:
                    return getCurve();
                case PUBLIC_KEY:
                    // Returns a byte array, not the ByteBuffer that setFieldValue expects, so
                    // feeding this result back requires wrapping it first.
                    return getPublic_key();
                default:
                    throw new IllegalStateException();
            }
        }
        throw new IllegalArgumentException();
    }
}
