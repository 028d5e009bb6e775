/*
 * Carries two required byte-buffer fields, an encrypted symmetric key with id 1 and a key id with
 * id 2, as an Apache Thrift struct. It can be read and written in the standard field-tagged
 * encoding or the header-less tuple encoding. read and write pick the scheme factory from the
 * static schemes map by the protocol's scheme class. A field counts as set exactly when its
 * reference is non-null, so there is no bit state and the IsSet setters can only null a field out.
 * validate requires both fields and runs after every standard read and before every standard
 * write.
 */
package com.valdemex.adm;


import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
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

public class KeyResponse implements TBase<KeyResponse, KeyResponse._Fields>, Serializable, Cloneable, Comparable<KeyResponse> {
    /**
     * Descriptors give each field its name, wire type STRING and id, 1 for the encrypted key and 2
     * for the key id; the standard writer emits them as headers.
     */
    public static final TField ENCRYPTED_SYMMETRIC_KEY_FIELD_DESC;
    public static final TField KEY_ID_FIELD_DESC;
    public static final TStruct STRUCT_DESC;
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes;
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    /**
     * Null means unset; isSetEncrypted_symmetric_key, equals, hashCode, compareTo and validate all
     * test presence through this null check, and the same holds for key_id below.
     */
    public ByteBuffer encrypted_symmetric_key;
    public ByteBuffer key_id;

    public static class KeyResponseStandardScheme extends StandardScheme<KeyResponse> {
        /**
         * Loops over field headers until STOP. Id 1 or 2 with wire type STRING is read as binary
         * into the matching field. Anything else, including a known id with a wrong wire type, is
         * skipped with unlimited depth.
         */
        public void read(TProtocol iprot, KeyResponse keyResponse) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField readFieldBegin = iprot.readFieldBegin();
                byte b = readFieldBegin.type;
                if (b != TType.STOP) {
                    short s = readFieldBegin.id;
                    if (s != (short) 1) {
                        if (s != (short) 2) {
                            TProtocolUtil.skip(iprot, b, Integer.MAX_VALUE);
                        } else if (b == TType.STRING) {
                            // Storing the non-null buffer is what marks key_id present; the call
                            // with true that follows changes nothing.
                            keyResponse.key_id = iprot.readBinary();
                            keyResponse.setKey_idIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, readFieldBegin.type, Integer.MAX_VALUE);
                        }
                    } else if (b == TType.STRING) {
                        keyResponse.encrypted_symmetric_key = iprot.readBinary();
                        keyResponse.setEncrypted_symmetric_keyIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, readFieldBegin.type, Integer.MAX_VALUE);
                    }
                    iprot.readFieldEnd();
                } else {
                    iprot.readStructEnd();
                    // Running validate after STOP turns a missing field into a TProtocolException
                    // instead of returning a partly filled response.
                    keyResponse.validate();
                    return;
                }
            }
        }

        /**
         * Validation comes first, so nothing at all is written for an incomplete struct. After it
         * passes, both null checks below are entered, and field 1 is always written before field
         * 2.
         */
        public void write(TProtocol oprot, KeyResponse keyResponse) throws TException {
            keyResponse.validate();
            oprot.writeStructBegin(KeyResponse.STRUCT_DESC);
            if (keyResponse.encrypted_symmetric_key != null) {
                oprot.writeFieldBegin(KeyResponse.ENCRYPTED_SYMMETRIC_KEY_FIELD_DESC);
                oprot.writeBinary(keyResponse.encrypted_symmetric_key);
                oprot.writeFieldEnd();
            }
            if (keyResponse.key_id != null) {
                oprot.writeFieldBegin(KeyResponse.KEY_ID_FIELD_DESC);
                oprot.writeBinary(keyResponse.key_id);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static class KeyResponseStandardSchemeFactory implements SchemeFactory {
        public KeyResponseStandardScheme getScheme() {
            return new KeyResponseStandardScheme();
        }
    }

    // Tuple encoding carries both required fields in order, without field headers.
    public static class KeyResponseTupleScheme extends TupleScheme<KeyResponse> {
        /**
         * Reads two bare binaries in fixed order, the encrypted key first and then the key id,
         * with no headers or STOP; the sender must have used the same order.
         */
        public void read(TProtocol prot, KeyResponse keyResponse) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            keyResponse.encrypted_symmetric_key = iprot.readBinary();
            keyResponse.setEncrypted_symmetric_keyIsSet(true);
            keyResponse.key_id = iprot.readBinary();
            keyResponse.setKey_idIsSet(true);
        }

        /**
         * Writes both buffers in the order the tuple read above expects them.
         */
        public void write(TProtocol prot, KeyResponse keyResponse) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeBinary(keyResponse.encrypted_symmetric_key);
            oprot.writeBinary(keyResponse.key_id);
        }
    }

    public static class KeyResponseTupleSchemeFactory implements SchemeFactory {
        public KeyResponseTupleScheme getScheme() {
            return new KeyResponseTupleScheme();
        }
    }

    public enum _Fields implements TFieldIdEnum {
        ENCRYPTED_SYMMETRIC_KEY((short) 1, "encrypted_symmetric_key"),
        KEY_ID((short) 2, "key_id");
        
        /**
         * Maps each field name to its constant, e.g. "key_id" to KEY_ID; filled once by the static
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
                case 1: // ENCRYPTED_SYMMETRIC_KEY
                    return ENCRYPTED_SYMMETRIC_KEY;
                case 2: // KEY_ID
                    return KEY_ID;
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
        // Registers both scheme factories and records both fields as REQUIRED STRING values. The
        // true argument to FieldValueMetaData flags them as binary. The read-only map is then
        // added to FieldMetaData's per-class registry.
        STRUCT_DESC = new TStruct("KeyResponse");
        ENCRYPTED_SYMMETRIC_KEY_FIELD_DESC = new TField("encrypted_symmetric_key", TType.STRING, (short) 1);
        KEY_ID_FIELD_DESC = new TField("key_id", TType.STRING, (short) 2);
        schemes = new HashMap();
        schemes.put(StandardScheme.class, new KeyResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new KeyResponseTupleSchemeFactory());
        Map enumMap = new EnumMap(_Fields.class);
        enumMap.put(_Fields.ENCRYPTED_SYMMETRIC_KEY, new FieldMetaData("encrypted_symmetric_key", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING, true)));
        enumMap.put(_Fields.KEY_ID, new FieldMetaData("key_id", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING, true)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(KeyResponse.class, metaDataMap);
    }

    public KeyResponse() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public KeyResponse(KeyResponse other) {
        // Each present buffer goes through TBaseHelper.copyBinary; a field that is null in other
        // stays null here.
        if (other.isSetEncrypted_symmetric_key()) {
            this.encrypted_symmetric_key = TBaseHelper.copyBinary(other.encrypted_symmetric_key);
        }
        if (other.isSetKey_id()) {
            this.key_id = TBaseHelper.copyBinary(other.key_id);
        }
    }

    public KeyResponse deepCopy() {
        return new KeyResponse(this);
    }

    /**
     * Nulling both fields makes both unset; validate then rejects the object until both are
     * assigned again.
     */
    public void clear() {
        this.encrypted_symmetric_key = null;
        this.key_id = null;
    }

    /**
     * A null value unsets the field through its IsSet setter. Any other value must be a
     * ByteBuffer, or the cast throws ClassCastException, and holding that non-null buffer is
     * itself what marks the field set.
     */
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case ENCRYPTED_SYMMETRIC_KEY:
            if (value == null) {
                setEncrypted_symmetric_keyIsSet(false);
            } else {
                this.encrypted_symmetric_key = (ByteBuffer)value;
            }
            break;

        case KEY_ID:
            if (value == null) {
                setKey_idIsSet(false);
            } else {
                this.key_id = (ByteBuffer)value;
            }
            break;
        }
    }

    /**
     * Returns the buffer reference itself, which is null when the field is unset.
     */
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case ENCRYPTED_SYMMETRIC_KEY:
            return this.encrypted_symmetric_key;

        case KEY_ID:
            return this.key_id;
        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case ENCRYPTED_SYMMETRIC_KEY:
            return isSetEncrypted_symmetric_key();
        case KEY_ID:
            return isSetKey_id();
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
        return obj instanceof KeyResponse ? equals((KeyResponse) obj) : false;
    }

    /**
     * Each field is compared only when it is set on at least one side. Set on one side but not the
     * other is unequal. Set on both compares with ByteBuffer.equals, which looks at the remaining
     * bytes. Unset on both counts as a match, so two empty responses are equal.
     */
    public boolean equals(KeyResponse keyResponse) {
        if (keyResponse == null) {
            return false;
        }
        boolean isSetEncrypted_symmetric_key = isSetEncrypted_symmetric_key();
        boolean isSetEncrypted_symmetric_key2 = keyResponse.isSetEncrypted_symmetric_key();
        if (isSetEncrypted_symmetric_key || isSetEncrypted_symmetric_key2) {
            if (!(isSetEncrypted_symmetric_key && isSetEncrypted_symmetric_key2)) {
                return false;
            }
            if (!this.encrypted_symmetric_key.equals(keyResponse.encrypted_symmetric_key)) {
                return false;
            }
        }
        boolean isSetKey_id = isSetKey_id();
        boolean isSetKey_id2 = keyResponse.isSetKey_id();
        if (!(isSetKey_id || isSetKey_id2)) {
            return true;
        }
        if (isSetKey_id && isSetKey_id2) {
            return this.key_id.equals(keyResponse.key_id);
        }
        return false;
    }

    /**
     * Builds a list holding a presence flag, plus the value when present, for each field in id
     * order. With only key_id set, for example, the list is [false, true, key_id], which keeps the
     * hash consistent with equals.
     */
    public int hashCode() {
        List arrayList = new ArrayList();
        boolean isSetEncrypted_symmetric_key = isSetEncrypted_symmetric_key();
        arrayList.add(Boolean.valueOf(isSetEncrypted_symmetric_key));
        if (isSetEncrypted_symmetric_key) {
            arrayList.add(this.encrypted_symmetric_key);
        }
        isSetEncrypted_symmetric_key = isSetKey_id();
        arrayList.add(Boolean.valueOf(isSetEncrypted_symmetric_key));
        if (isSetEncrypted_symmetric_key) {
            arrayList.add(this.key_id);
        }
        return arrayList.hashCode();
    }

    public boolean isSetEncrypted_symmetric_key() {
        return this.encrypted_symmetric_key != null;
    }

    public boolean isSetKey_id() {
        return this.key_id != null;
    }

    /**
     * As with writing, a protocol whose scheme class is missing from schemes makes the lookup
     * return null and the call throw NullPointerException.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    /**
     * Passing false nulls the field; passing true does nothing, since presence comes only from
     * holding a non-null buffer.
     */
    public void setEncrypted_symmetric_keyIsSet(boolean value) {
        if (!value) {
            this.encrypted_symmetric_key = null;
        }
    }

    public void setKey_idIsSet(boolean value) {
        if (!value) {
            this.key_id = null;
        }
    }

    /**
     * Null fields print as the word null; present buffers are appended in text form by
     * TBaseHelper.toString.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("KeyResponse(").append("encrypted_symmetric_key:");
        if (this.encrypted_symmetric_key == null) {
            stringBuilder.append("null");
        } else {
            TBaseHelper.toString(this.encrypted_symmetric_key, stringBuilder);
        }
        stringBuilder.append(", ");
        stringBuilder.append("key_id:");
        if (this.key_id == null) {
            stringBuilder.append("null");
        } else {
            TBaseHelper.toString(this.key_id, stringBuilder);
        }
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    /**
     * encrypted_symmetric_key is checked first, so when both fields are null only that one is
     * named. The message ends with toString of the whole struct.
     */
    public void validate() throws TException {
        StringBuilder stringBuilder;
        if (this.encrypted_symmetric_key == null) {
            stringBuilder = new StringBuilder("Required field 'encrypted_symmetric_key' was not present! Struct: ");
            stringBuilder.append(toString());
            throw new TProtocolException(stringBuilder.toString());
        } else if (this.key_id == null) {
            stringBuilder = new StringBuilder("Required field 'key_id' was not present! Struct: ");
            stringBuilder.append(toString());
            throw new TProtocolException(stringBuilder.toString());
        }
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    /**
     * A different argument class is ordered by class name. Otherwise fields are compared in id
     * order, presence first with unset before set, then bytes through TBaseHelper.compareTo. Two
     * responses with equal encrypted keys are therefore ordered by their key id buffers.
     */
    public int compareTo(KeyResponse keyResponse) {
        if (!KeyResponse.class.equals(keyResponse.getClass())) {
            return getClass().getName().compareTo(keyResponse.getClass().getName());
        }
        int compareTo = Boolean.valueOf(isSetEncrypted_symmetric_key()).compareTo(Boolean.valueOf(keyResponse.isSetEncrypted_symmetric_key()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetEncrypted_symmetric_key()) {
            compareTo = TBaseHelper.compareTo(this.encrypted_symmetric_key, keyResponse.encrypted_symmetric_key);
            if (compareTo != 0) {
                return compareTo;
            }
        }
        compareTo = Boolean.valueOf(isSetKey_id()).compareTo(Boolean.valueOf(keyResponse.isSetKey_id()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (!isSetKey_id()) {
            return 0;
        }
        compareTo = TBaseHelper.compareTo(this.key_id, keyResponse.key_id);
        return compareTo != 0 ? compareTo : 0;
    }
}
