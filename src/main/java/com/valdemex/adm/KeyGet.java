/*
 * Holds one required 32-bit integer, media_id, as an Apache Thrift struct. It can be read from and
 * written to a protocol in either the field-tagged standard encoding or the header-less tuple
 * encoding. read and write look up the scheme factory registered in the static schemes map under
 * the protocol's scheme class, then hand the work to a fresh scheme object. An int has no null, so
 * whether media_id was assigned is tracked in bit 0 of __isset_bitfield. The standard reader,
 * clear, setFieldValue and compareTo all consult that bit. Field id 1 links the field descriptor,
 * the _Fields constant and the metadata entry.
 */
package com.valdemex.adm;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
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

public class KeyGet implements TBase<KeyGet, KeyGet._Fields>, Serializable, Cloneable, Comparable<KeyGet> {
    /**
     * Descriptor naming media_id with wire type I32 and id 1; the standard writer uses it for the
     * field header.
     */
    public static final TField MEDIA_ID_FIELD_DESC;
    public static final TStruct STRUCT_DESC;
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Bit 0 records whether media_id has been assigned; setMedia_idIsSet flips it and
     * isSetMedia_id tests it through EncodingUtils.
     */
    public byte __isset_bitfield = 0;
    public int media_id;

    public static class KeyGetStandardScheme extends StandardScheme<KeyGet> {
        /**
         * Reads field headers until STOP. Field id 1 with type I32 fills media_id and sets its
         * bit. Any other id, or id 1 with a different wire type, is skipped, so unknown or
         * mismatched fields do not abort decoding.
         */
        public void read(TProtocol iprot, KeyGet keyGet) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField readFieldBegin = iprot.readFieldBegin();
                if (readFieldBegin.type == TType.STOP) {
                    iprot.readStructEnd();
                    // The required check runs only after STOP, so a stream with no usable field 1
                    // throws TProtocolException, with the struct's current text in the message,
                    // instead of returning an object with the bit clear.
                    if (keyGet.isSetMedia_id()) {
                        keyGet.validate();
                        return;
                    } else {
                        StringBuilder stringBuilder = new StringBuilder("Required field 'media_id' was not found in serialized data! Struct: ");
                        stringBuilder.append(keyGet.toString());
                        throw new TProtocolException(stringBuilder.toString());
                    }
                } else if (readFieldBegin.id != (short) 1) {
                    // The Integer.MAX_VALUE depth limit lets skip consume unknown fields whatever
                    // their nesting depth.
                    TProtocolUtil.skip(iprot, readFieldBegin.type, Integer.MAX_VALUE);
                } else if (readFieldBegin.type == TType.I32) {
                    keyGet.media_id = iprot.readI32();
                    keyGet.setMedia_idIsSet(true);
                } else {
                    TProtocolUtil.skip(iprot, readFieldBegin.type, Integer.MAX_VALUE);
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * Field 1 is written whatever the set bit says, so an object that was never assigned goes
         * out with its stored value, 0 after construction or clear.
         */
        public void write(TProtocol oprot, KeyGet keyGet) throws TException {
            keyGet.validate();
            oprot.writeStructBegin(KeyGet.STRUCT_DESC);
            oprot.writeFieldBegin(KeyGet.MEDIA_ID_FIELD_DESC);
            oprot.writeI32(keyGet.media_id);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static class KeyGetStandardSchemeFactory implements SchemeFactory {
        public KeyGetStandardScheme getScheme() {
            return new KeyGetStandardScheme();
        }
    }

    // Tuple encoding carries only the required field, without field headers.
    public static class KeyGetTupleScheme extends TupleScheme<KeyGet> {
        /**
         * Reads one bare I32, with no header or STOP, and marks it set; the stream must come from
         * the matching tuple write, since nothing on the wire identifies the field.
         */
        public void read(TProtocol prot, KeyGet keyGet) throws TException {
            keyGet.media_id = ((TTupleProtocol) prot).readI32();
            keyGet.setMedia_idIsSet(true);
        }

        public void write(TProtocol prot, KeyGet keyGet) throws TException {
            ((TTupleProtocol) prot).writeI32(keyGet.media_id);
        }
    }

    public static class KeyGetTupleSchemeFactory implements SchemeFactory {
        public KeyGetTupleScheme getScheme() {
            return new KeyGetTupleScheme();
        }
    }

    public enum _Fields implements TFieldIdEnum {
        MEDIA_ID((short) 1, "media_id");
        
        /**
         * Maps each field name, here only "media_id", to its constant; filled once by the static
         * block below.
         */
        public static final Map<String, _Fields> byName;
        private final short _thriftId;
        public final String _fieldName;

        static {
            byName = new HashMap();
            Iterator it = EnumSet.allOf(_Fields.class).iterator();
            while (it.hasNext()) {
                _Fields _fields = (_Fields) it.next();
                byName.put(_fields.getFieldName(), _fields);
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch(fieldId) {
                case 1: // MEDIA_ID
                    return MEDIA_ID;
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

        public String getFieldName() {
            return this._fieldName;
        }
    }

    static {
        // Builds the descriptors and registers one factory per scheme class, so read and write can
        // dispatch on getScheme(). It then publishes read-only metadata marking media_id as a
        // required I32 and adds it to FieldMetaData's per-class registry.
        STRUCT_DESC = new TStruct("KeyGet");
        MEDIA_ID_FIELD_DESC = new TField("media_id", TType.I32, (short) 1);
        schemes = new HashMap();
        schemes.put(StandardScheme.class, new KeyGetStandardSchemeFactory());
        schemes.put(TupleScheme.class, new KeyGetTupleSchemeFactory());
        Map enumMap = new EnumMap(_Fields.class);
        enumMap.put(_Fields.MEDIA_ID, new FieldMetaData("media_id", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(KeyGet.class, metaDataMap);
    }

    public KeyGet() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public KeyGet(KeyGet other) {
        // Copying the whole bitfield carries the set state over along with the value.
        __isset_bitfield = other.__isset_bitfield;
        this.media_id = other.media_id;
    }

    public KeyGet deepCopy() {
        return new KeyGet(this);
    }

    /**
     * Clearing the bit and zeroing the value leaves the object in the same state as a freshly
     * constructed one.
     */
    public void clear() {
        setMedia_idIsSet(false);
        this.media_id = 0;
    }

    /**
     * A null value only clears the set bit and leaves the old number in media_id. A non-null value
     * must be an Integer, or the unboxing cast throws ClassCastException.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case MEDIA_ID:
            if (value == null) {
                setMedia_idIsSet(false);
            } else {
                this.media_id = (Integer)value;
                setMedia_idIsSet(true);
            }
            break;
        }
    }

    /**
     * Returns the stored number boxed as Integer even when its set bit is clear, so this never
     * yields null.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case MEDIA_ID:
            return this.media_id;
        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case MEDIA_ID:
            return isSetMedia_id();
        }
        throw new IllegalStateException();
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        return obj instanceof KeyGet ? equals((KeyGet) obj) : false;
    }

    /**
     * Only the numbers are compared, not the set bits; an object never assigned, holding 0, equals
     * one explicitly set to 0.
     */
    public boolean equals(KeyGet keyGet) {
        return keyGet == null ? false : this.media_id == keyGet.media_id;
    }

    /**
     * Hashes a list of a constant true followed by media_id; neither part depends on the set bit,
     * so objects equal under equals get the same hash.
     */
    public int hashCode() {
        List arrayList = new ArrayList();
        arrayList.add(Boolean.valueOf(true));
        arrayList.add(Integer.valueOf(this.media_id));
        return arrayList.hashCode();
    }

    public boolean isSetMedia_id() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    /**
     * If the protocol's scheme class has no entry in schemes, get returns null and the chained
     * call throws NullPointerException; only StandardScheme and TupleScheme are registered.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void setMedia_idIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("KeyGet(").append("media_id:");
        stringBuilder.append(this.media_id);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * Orders first by class name when the classes differ, then puts unset before set, since false
     * sorts before true. It then compares the numbers: set 3 against set 7 gives a negative
     * result, and two unset objects compare as 0 whatever values they hold.
     */
    public int compareTo(KeyGet keyGet) {
        if (!getClass().equals(keyGet.getClass())) {
            return getClass().getName().compareTo(keyGet.getClass().getName());
        }
        int compareTo = Boolean.valueOf(isSetMedia_id()).compareTo(Boolean.valueOf(keyGet.isSetMedia_id()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (!isSetMedia_id()) {
            return 0;
        }
        compareTo = TBaseHelper.compareTo(this.media_id, keyGet.media_id);
        return compareTo != 0 ? compareTo : 0;
    }
}
