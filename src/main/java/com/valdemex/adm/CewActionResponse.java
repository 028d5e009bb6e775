/*
 * Wraps an optional nested CewChirp as a Thrift struct and serialises it through the standard or
 * tuple scheme chosen from the static schemes map. The chirp's presence is its non-null reference.
 * validate has no required field of its own and only delegates to the chirp's validate when one is
 * present. Reading creates a fresh CewChirp and lets it read itself from the same protocol, and
 * writing likewise hands the protocol to the chirp. Copying, comparison, equality and hashing all
 * defer to the chirp's own methods.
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

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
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

public class CewActionResponse implements TBase<CewActionResponse, CewActionResponse._Fields>, Serializable, Cloneable, Comparable<CewActionResponse> {
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Id 1 typed STRUCT is exactly what the standard reader tests for before reading a chirp.
     */
    public static final TField CHIRP_FIELD_DESC = new TField("chirp", TType.STRUCT, (short) 1);
    public static final TStruct STRUCT_DESC = new TStruct("CewActionResponse");
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    /**
     * Null means the optional chirp is absent; there is no isset bit.
     */
    public CewChirp chirp;

    public enum _Fields implements TFieldIdEnum {
        CHIRP((short) 1, "chirp");
        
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

    @Override // org.apache.thrift.TBase
    public boolean isSet(_Fields field) {
        // A null field gives false. The default branch cannot be reached with the single CHIRP
        // constant.
        if (field == null) {
            return false;
        }
        switch (field) {
            case CHIRP:
                return isSetChirp();
            default:
                throw new IllegalStateException();
        }
    }

    public boolean equals(CewActionResponse that) {
        if (that == null) {
            return false;
        }
        boolean this_present_chirp = isSetChirp();
        boolean that_present_chirp = that.isSetChirp();
        // Both absent is equal. Both present defers to the chirp's equals, so nested field rules
        // decide the result.
        if ((!this_present_chirp && !that_present_chirp) || (this_present_chirp && that_present_chirp && this.chirp.equals(that.chirp))) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof CewActionResponse) {
            return equals((CewActionResponse) that);
        }
        return false;
    }

    static {
        Map<Class<? extends IScheme>, SchemeFactory> map = new HashMap<>();
        schemes = map;
        map.put(StandardScheme.class, new CewActionResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new CewActionResponseTupleSchemeFactory());
        _Fields[] arrFields = new _Fields[1];
        arrFields[0] = _Fields.CHIRP;
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap(_Fields.class);
        // Marked optional and typed as a CewChirp struct, which is why validate accepts a null
        // chirp.
        tmpMap.put(_Fields.CHIRP, new FieldMetaData("chirp", TFieldRequirementType.OPTIONAL, new StructMetaData(TType.STRUCT, CewChirp.class)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        FieldMetaData.addStructMetaDataMap(CewActionResponse.class, metaDataMap);
    }

    public boolean isSetChirp() {
        return this.chirp != null;
    }

    public void setChirpIsSet(boolean value) {
        if (!value) {
            this.chirp = null;
        }
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder stringBuilderA = new StringBuilder("CewActionResponse(");
        // An absent chirp prints as "CewActionResponse()" with no field name at all.
        if (isSetChirp()) {
            stringBuilderA.append("chirp:");
            CewChirp cewChirpA = this.chirp;
            if (cewChirpA == null) {
                stringBuilderA.append("null");
            } else {
                stringBuilderA.append(cewChirpA);
            }
        }
        stringBuilderA.append(")");
        return stringBuilderA.toString();
    }

    /**
     * Has no rule of its own. A present chirp is checked by its own validate, so nested failures
     * surface here.
     */
    public void validate() throws TException {
        CewChirp cewChirpA = this.chirp;
        if (cewChirpA != null) {
            cewChirpA.validate();
        }
    }

    public static class CewActionResponseStandardScheme extends StandardScheme<CewActionResponse> {
        @Override // org.apache.thrift.scheme.IScheme
        public void read(TProtocol iproto, CewActionResponse struct) throws TException {
            iproto.readStructBegin();
            while (true) {
                TField schemeField = iproto.readFieldBegin();
                byte b = schemeField.type;
                if (b == TType.STOP) {
                    iproto.readStructEnd();
                    // Runs after the stop marker, so only a nested chirp's own checks can fail
                    // here.
                    struct.validate();
                    return;
                }
                // Any field other than id 1 typed STRUCT is skipped.
                if (schemeField.id != 1) {
                    TProtocolUtil.skip(iproto, b, Integer.MAX_VALUE);
                } else if (b == TType.STRUCT) {
                    // A new instance is made for each read, so a chirp already held by struct is
                    // replaced, not merged into.
                    struct.chirp = new CewChirp();
                    // The chirp consumes its own nested struct bytes from the same protocol before
                    // readFieldEnd runs here.
                    struct.chirp.read(iproto);
                    struct.setChirpIsSet(true);
                } else {
                    TProtocolUtil.skip(iproto, b, Integer.MAX_VALUE);
                }
                iproto.readFieldEnd();
            }
        }

        @Override // org.apache.thrift.scheme.IScheme
        public void write(TProtocol oprot, CewActionResponse struct) throws TException {
            // Validating first means an invalid chirp fails before any bytes of this struct are
            // written.
            struct.validate();
            oprot.writeStructBegin(CewActionResponse.STRUCT_DESC);
            if (struct.chirp != null && struct.isSetChirp()) {
                oprot.writeFieldBegin(CewActionResponse.CHIRP_FIELD_DESC);
                // The chirp writes itself through the same protocol, between this struct's field
                // begin and end markers.
                struct.chirp.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static class CewActionResponseStandardSchemeFactory implements SchemeFactory {
        @Override // org.apache.thrift.scheme.SchemeFactory
        public CewActionResponseStandardScheme getScheme() {
            return new CewActionResponseStandardScheme();
        }
    }

    public static class CewActionResponseTupleScheme extends TupleScheme<CewActionResponse> {
        @Override // org.apache.thrift.scheme.IScheme
        public void write(TProtocol prot, CewActionResponse struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Positional layout is a one-bit presence bitset, followed by the chirp only when bit
            // 0 is on.
            BitSet optionals = new BitSet();
            if (struct.isSetChirp()) {
                optionals.set(0);
            }
            // The width of 1 bit must match readBitSet(1) in the reader.
            oprot.writeBitSet(optionals, 1);
            if (struct.isSetChirp()) {
                struct.chirp.write(oprot);
            }
        }

        @Override // org.apache.thrift.scheme.IScheme
        public void read(TProtocol prot, CewActionResponse struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // With bit 0 off nothing more is read, and chirp keeps whatever value it had.
            if (iprot.readBitSet(1).get(0)) {
                struct.chirp = new CewChirp();
                struct.chirp.read(iprot);
                struct.setChirpIsSet(true);
            }
        }
    }

    public static class CewActionResponseTupleSchemeFactory implements SchemeFactory {
        @Override // org.apache.thrift.scheme.SchemeFactory
        public CewActionResponseTupleScheme getScheme() {
            return new CewActionResponseTupleScheme();
        }
    }

    public CewActionResponse() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public CewActionResponse(CewActionResponse other) {
        if (other.isSetChirp()) {
            // Uses CewChirp's copy constructor, so the copy holds its own chirp instance rather
            // than other's.
            this.chirp = new CewChirp(other.chirp);
        }
    }

    @Override // java.lang.Comparable
    public int compareTo(CewActionResponse other) {
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            // Orders by class name, then absent before present, then by the chirp's own ordering
            // via TBaseHelper.compareTo. For example, this absent and other present gives -1.
            return getClass().getName().compareTo(other.getClass().getName());
        }
        int lastComparison2 = Boolean.valueOf(isSetChirp()).compareTo(Boolean.valueOf(other.isSetChirp()));
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        if (!isSetChirp() || (lastComparison = TBaseHelper.compareTo(this.chirp, other.chirp)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    @Override // org.apache.thrift.TBase
    public _Fields fieldForId(int fieldId) {
        for (_Fields field : _Fields.values()) {
            if (field.getThriftFieldId() == fieldId) {
                return field;
            }
        }
        return null;
    }

    @Override // org.apache.thrift.TBase
    public void clear() {
        // Dropping the reference is the whole reset, since presence is the reference.
        this.chirp = null;
    }

    @Override // org.apache.thrift.TBase
    public Object getFieldValue(_Fields field) {
        if (field == null) {
            return null;
        }
        switch (field) {
            case CHIRP:
                // Returns the held chirp itself, so changes made to it show up in this struct.
                return this.chirp;
            default:
                throw new IllegalStateException();
        }
    }

    @Override // org.apache.thrift.TBase
    public void setFieldValue(_Fields field, Object value) {
        int ordinal = field.ordinal();
        // Ordinal 0 is CHIRP, the only field; a null value unsets it.
        if (ordinal == 0) {
            if (value == null) {
                setChirpIsSet(false);
            } else {
                // Stores the caller's instance, not a copy. A value of any other type throws
                // ClassCastException.
                this.chirp = (CewChirp) value;
            }
        }
    }

    @Override // org.apache.thrift.TBase
    public CewActionResponse deepCopy() {
        CewActionResponse copy = new CewActionResponse();
        // An absent chirp stays null in the copy. A present one is copied through its own
        // deepCopy.
        if (isSetChirp()) {
            copy.chirp = this.chirp.deepCopy();
        }
        return copy;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes a presence flag followed by the chirp, so the nested chirp's hashCode must agree
        // with its equals for this to match equals here.
        List<Object> list = new ArrayList<>();
        boolean presentChirp = isSetChirp();
        list.add(Boolean.valueOf(presentChirp));
        if (presentChirp) {
            list.add(this.chirp);
        }
        return list.hashCode();
    }

    @Override // org.apache.thrift.TBase
    public void read(TProtocol iprot) throws TException {
        // Picks the scheme from the protocol's getScheme(); the nested chirp makes the same choice
        // on its own when it reads.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    @Override // org.apache.thrift.TBase
    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }
}
