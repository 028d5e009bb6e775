/*
 * Holds a record of an integer media_id, a binary sym_key and a KeyType type, and moves it across
 * Apache Thrift protocols. read and write look up a scheme factory in the static schemes map by
 * the protocol's scheme class. The standard scheme writes tagged fields and skips unknown ones,
 * while the tuple scheme writes the three values bare in a fixed order. An int cannot be null, so
 * media_id's presence lives in bit 0 of __isset_bitfield, whereas sym_key and type count as set
 * whenever they are non-null. A standard read fails without media_id, and validate, run before
 * each standard write and after each standard read, fails when sym_key or type is null.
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

public class MediaKeySet implements TBase<MediaKeySet, MediaKeySet._Fields>, Serializable, Cloneable, Comparable<MediaKeySet> {
    public static final TStruct STRUCT_DESC = new TStruct("MediaKeySet");
    /**
     * The ids 1 to 3 and wire types here must agree with findByThriftId and with the standard
     * read's id ladder, or fields written by one side are skipped by the other.
     */
    public static final TField MEDIA_ID_FIELD_DESC = new TField("media_id", TType.I32, (short) 1);
    public static final TField SYM_KEY_FIELD_DESC = new TField("sym_key", TType.STRING, (short) 2);
    public static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short) 3);
    /**
     * Keyed by scheme class; read and write fetch a new scheme from the factory stored under the
     * protocol's getScheme(), so only StandardScheme and TupleScheme protocols find an entry.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    /**
     * null means unset; isSetType, setTypeIsSet and validate all work off this null rather than a
     * bit.
     */
    public KeyType type;
    // Bit 0 records whether media_id has been set.
    public byte __isset_bitfield = 0;

    /**
     * Defaults to 0, so only bit 0 of __isset_bitfield tells an explicit 0 apart from a value
     * never supplied.
     */
    public int media_id;

    /**
     * null means unset; setSym_key stores the given buffer reference as is.
     */
    public ByteBuffer sym_key;

    public enum _Fields implements TFieldIdEnum {
        MEDIA_ID((short) 1, "media_id"),
        SYM_KEY((short) 2, "sym_key"),
        TYPE((short) 3, "type");

        /**
         * Filled in the static block from each constant's _fieldName, so "sym_key" maps to
         * SYM_KEY.
         */
        public static final Map<String, _Fields> byName = new HashMap<>();
        public final String _fieldName;

        /**
         * Any id other than 1, 2 or 3 yields null, which fieldForId passes straight to its caller.
         */
        public static _Fields findByThriftId(int fieldId) {
            switch (fieldId) {
                case 1:
                    return MEDIA_ID;
                case 2:
                    return SYM_KEY;
                case 3:
                    return TYPE;
                default:
                    return null;
            }
        }

        public String getFieldName() {
            return this._fieldName;
        }

        /**
         * Computed from position, not from the constructor's thriftId, which is dropped: MEDIA_ID
         * at ordinal 0 gives 1 and TYPE at ordinal 2 gives 3, so reordering the constants changes
         * the wire ids.
         */
        public short getThriftFieldId() {
            return (short) (ordinal() + 1);
        }

        static {
            for (_Fields _fields : EnumSet.allOf(_Fields.class)) {
                byName.put(_fields._fieldName, _fields);
            }
        }

        private _Fields(short thriftId, String fieldName) {
            this._fieldName = fieldName;
        }
    }

    public static class MediaKeySetStandardScheme extends StandardScheme<MediaKeySet> {
        /**
         * Reads field headers until STOP and accepts each id only with its expected wire type, 1
         * and 3 as I32 and 2 as STRING; any other id, or a known id with the wrong type, is
         * skipped so the stream stays aligned. For example a field 2 sent as I32 is skipped,
         * sym_key stays null, and validate then throws.
         */
        public void read(TProtocol iprot, MediaKeySet mediaKeySet) throws TException {
            TField readFieldBegin;
            iprot.readStructBegin();
            while (true) {
                readFieldBegin = iprot.readFieldBegin();
                byte b = readFieldBegin.type;
                if (b == TType.STOP) {
                    break;
                }
                short s = readFieldBegin.id;
                if (s != 1) {
                    if (s != 2) {
                        if (s != 3) {
                            TProtocolUtil.skip(iprot, b, Integer.MAX_VALUE);
                        } else if (b == TType.I32) {
                            // setTypeIsSet(true) has no effect, because for type being set just
                            // means being non-null.
                            mediaKeySet.type = KeyType.findByValue(iprot.readI32());
                            mediaKeySet.setTypeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, b, Integer.MAX_VALUE);
                        }
                    } else if (b == TType.STRING) {
                        mediaKeySet.sym_key = iprot.readBinary();
                        mediaKeySet.setSym_keyIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, b, Integer.MAX_VALUE);
                    }
                } else if (b == TType.I32) {
                    mediaKeySet.media_id = iprot.readI32();
                    mediaKeySet.setMedia_idIsSet(true);
                } else {
                    TProtocolUtil.skip(iprot, b, Integer.MAX_VALUE);
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
            // media_id is checked here, before validate, since only its bit can show it was
            // absent; a struct missing both media_id and sym_key therefore reports media_id.
            if (mediaKeySet.isSetMedia_id()) {
                mediaKeySet.validate();
                return;
            }
            StringBuilder sb = new StringBuilder();
            sb.append("Required ");
            sb.append("field 'media_id' was not found in serialized data! Struct: ");
            sb.append(mediaKeySet.toString());
            throw new TProtocolException(sb.toString());
        }

        /**
         * validate runs before the first byte is written, so a struct with a null sym_key or type
         * throws without emitting a partial struct; media_id is written even when its bit is
         * clear.
         */
        public void write(TProtocol oprot, MediaKeySet mediaKeySet) throws TException {
            mediaKeySet.validate();
            oprot.writeStructBegin(MediaKeySet.STRUCT_DESC);
            oprot.writeFieldBegin(MediaKeySet.MEDIA_ID_FIELD_DESC);
            oprot.writeI32(mediaKeySet.media_id);
            oprot.writeFieldEnd();
            if (mediaKeySet.sym_key != null) {
                oprot.writeFieldBegin(MediaKeySet.SYM_KEY_FIELD_DESC);
                oprot.writeBinary(mediaKeySet.sym_key);
                oprot.writeFieldEnd();
            }
            if (mediaKeySet.type != null) {
                oprot.writeFieldBegin(MediaKeySet.TYPE_FIELD_DESC);
                oprot.writeI32(mediaKeySet.type.value);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static class MediaKeySetStandardSchemeFactory implements SchemeFactory {
        public MediaKeySetStandardScheme getScheme() {
            return new MediaKeySetStandardScheme();
        }
    }

    public static class MediaKeySetTupleScheme extends TupleScheme<MediaKeySet> {
        /**
         * Writes media_id, sym_key and type with no field ids, types or STOP marker, so the reader
         * must consume exactly this order.
         */
        public void write(TProtocol prot, MediaKeySet mediaKeySet) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            oprot.writeI32(mediaKeySet.media_id);
            oprot.writeBinary(mediaKeySet.sym_key);
            oprot.writeI32(mediaKeySet.type.value);
        }

        /**
         * Consumes the same fixed order and marks all three fields set without seeing any headers,
         * so it only matches data produced by the tuple write above.
         */
        public void read(TProtocol prot, MediaKeySet mediaKeySet) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            mediaKeySet.media_id = iprot.readI32();
            mediaKeySet.setMedia_idIsSet(true);
            mediaKeySet.sym_key = iprot.readBinary();
            mediaKeySet.setSym_keyIsSet(true);
            mediaKeySet.type = KeyType.findByValue(iprot.readI32());
            mediaKeySet.setTypeIsSet(true);
        }
    }

    public static class MediaKeySetTupleSchemeFactory implements SchemeFactory {
        public MediaKeySetTupleScheme getScheme() {
            return new MediaKeySetTupleScheme();
        }
    }

    /**
     * Orders by class name when the classes differ, then field by field in id order: an unset
     * field sorts before a set one because Boolean false precedes true, and values are compared
     * only when both are set. For example media_id 3 against 7, both set, returns a negative
     * number before sym_key is examined.
     */
    public int compareTo(MediaKeySet mediaKeySet) {
        if (!MediaKeySet.class.equals(mediaKeySet.getClass())) {
            return MediaKeySet.class.getName().compareTo(mediaKeySet.getClass().getName());
        }
        int compareTo = Boolean.valueOf(isSetMedia_id()).compareTo(Boolean.valueOf(mediaKeySet.isSetMedia_id()));
        if (compareTo != 0) {
            return compareTo;
        }
        if (isSetMedia_id()) {
            int i3 = TBaseHelper.compareTo(this.media_id, mediaKeySet.media_id);
            if (i3 != 0) {
                return i3;
            }
        }
        int compareTo2 = Boolean.valueOf(isSetSym_key()).compareTo(Boolean.valueOf(mediaKeySet.isSetSym_key()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isSetSym_key()) {
            int i2 = TBaseHelper.compareTo(this.sym_key, mediaKeySet.sym_key);
            if (i2 != 0) {
                return i2;
            }
        }
        int compareTo3 = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(mediaKeySet.isSetType()));
        if (compareTo3 != 0) {
            return compareTo3;
        }
        if (isSetType()) {
            int i = TBaseHelper.compareTo(this.type, mediaKeySet.type);
            if (i != 0) {
                return i;
            }
        }
        return 0;
    }

    public _Fields fieldForId(int i) {
        return _Fields.findByThriftId(i);
    }

    public int getMedia_id() {
        return this.media_id;
    }

    /**
     * rightSize is applied and its result stored back through setSym_key, and the returned array
     * is that stored buffer's backing array, so writes to the array show up in sym_key.
     */
    public byte[] getSym_key() {
        setSym_key(TBaseHelper.rightSize(this.sym_key));
        return this.sym_key == null ? null : this.sym_key.array();
    }

    public KeyType getType() {
        return this.type;
    }

    public boolean isSetMedia_id() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    public boolean isSetSym_key() {
        return this.sym_key != null;
    }

    public boolean isSetType() {
        return this.type != null;
    }

    /**
     * With the standard scheme, fields absent from the data keep whatever values this instance
     * already held.
     */
    public void read(TProtocol iprot) throws TException {
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void setMedia_id(int i) {
        this.media_id = i;
        setMedia_idIsSet(true);
    }

    public void setMedia_idIsSet(boolean value) {
        this.__isset_bitfield = EncodingUtils.setBit(this.__isset_bitfield, 0, value);
    }

    /**
     * Passing true does nothing: sym_key is set exactly when non-null, so this method can only
     * clear it.
     */
    public void setSym_keyIsSet(boolean value) {
        if (!value) {
            this.sym_key = null;
        }
    }

    /**
     * Needs no flag update; passing null is the same as unsetType.
     */
    public void setType(KeyType keyType) {
        this.type = keyType;
    }

    /**
     * As with sym_key, only false has an effect, by nulling type.
     */
    public void setTypeIsSet(boolean value) {
        if (!value) {
            this.type = null;
        }
    }

    /**
     * Prints media_id even when its bit is clear, where it reads as 0; read and validate embed
     * this text in their exception messages.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("MediaKeySet(");
        sb.append("media_id:");
        sb.append(this.media_id);
        sb.append(", ");
        sb.append("sym_key:");
        if (this.sym_key == null) {
            sb.append("null");
        } else {
            TBaseHelper.toString(this.sym_key, sb);
        }
        sb.append(", ");
        sb.append("type:");
        if (this.type == null) {
            sb.append("null");
        } else {
            sb.append(this.type);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Clears only the bit; the stored int keeps its value, which write and equals still use.
     */
    public void unsetMedia_id() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
    }

    public void unsetSym_key() {
        this.sym_key = null;
    }

    public void unsetType() {
        this.type = null;
    }

    /**
     * Checks sym_key before type and reports only the first null found; media_id is left to the
     * standard read, since a plain int is never null.
     */
    public void validate() throws TException {
        if (this.sym_key == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Required ");
            sb.append("field 'sym_key' was not present! Struct: ");
            sb.append(toString());
            throw new TProtocolException(sb.toString());
        } else if (this.type == null) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Required ");
            sb2.append("field 'type' was not present! Struct: ");
            sb2.append(toString());
            throw new TProtocolException(sb2.toString());
        }
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public MediaKeySet() {
    }

    /**
     * The isset bit is copied along with the value, sym_key goes through TBaseHelper.copyBinary
     * instead of sharing the reference, and the type constant is shared.
     */
    public MediaKeySet(MediaKeySet mediaKeySet) {
        this.__isset_bitfield = mediaKeySet.__isset_bitfield;
        this.media_id = mediaKeySet.media_id;
        if (mediaKeySet.isSetSym_key()) {
            this.sym_key = TBaseHelper.copyBinary(mediaKeySet.sym_key);
        }
        if (mediaKeySet.isSetType()) {
            this.type = mediaKeySet.type;
        }
    }

    /**
     * Returns the struct to its freshly constructed state, so validate throws until sym_key and
     * type are set again.
     */
    public void clear() {
        setMedia_idIsSet(false);
        this.media_id = 0;
        this.sym_key = null;
        this.type = null;
    }

    public MediaKeySet deepCopy() {
        return new MediaKeySet(this);
    }

    public void setSym_key(ByteBuffer byteBuffer) {
        this.sym_key = byteBuffer;
    }

    /**
     * Branches on ordinal, so it depends on constant order; SYM_KEY returns a byte[] through
     * getSym_key, which also right-sizes the stored buffer, while setFieldValue takes a ByteBuffer
     * for that field.
     */
    public Object getFieldValue(_Fields _fields) {
        int ordinal = _fields.ordinal();
        if (ordinal == 0) {
            return Integer.valueOf(getMedia_id());
        }
        if (ordinal == 1) {
            return getSym_key();
        }
        if (ordinal == 2) {
            return getType();
        }
        throw new IllegalStateException();
    }

    /**
     * A null field throws IllegalArgumentException rather than returning false.
     */
    public boolean isSet(_Fields _fields) {
        if (_fields != null) {
            int ordinal = _fields.ordinal();
            if (ordinal == 0) {
                return isSetMedia_id();
            }
            if (ordinal == 1) {
                return isSetSym_key();
            }
            if (ordinal == 2) {
                return isSetType();
            }
            throw new IllegalStateException();
        }
        throw new IllegalArgumentException();
    }

    /**
     * null unsets the chosen field; otherwise the value is cast to Integer, ByteBuffer or KeyType,
     * so an object of the wrong class throws ClassCastException.
     */
    public void setFieldValue(_Fields _fields, Object obj) {
        int ordinal = _fields.ordinal();
        if (ordinal == 0) {
            if (obj == null) {
                unsetMedia_id();
            } else {
                setMedia_id(((Integer) obj).intValue());
            }
        } else if (ordinal == 1) {
            if (obj == null) {
                unsetSym_key();
            } else {
                setSym_key((ByteBuffer) obj);
            }
        } else if (ordinal == 2) {
            if (obj == null) {
                unsetType();
            } else {
                setType((KeyType) obj);
            }
        } else {
            throw new IllegalStateException();
        }
    }

    static {
        // Runs at class load, before any read or write can look up a scheme; all three fields are
        // marked REQUIRED, the true flag records sym_key as binary rather than text, and the
        // metadata is registered globally under MediaKeySet.class.
        schemes.put(StandardScheme.class, new MediaKeySetStandardSchemeFactory());
        schemes.put(TupleScheme.class, new MediaKeySetTupleSchemeFactory());
        EnumMap enumMap = new EnumMap(_Fields.class);
        enumMap.put(_Fields.MEDIA_ID, new FieldMetaData("media_id", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I32)));
        enumMap.put(_Fields.SYM_KEY, new FieldMetaData("sym_key", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.STRING, true)));
        enumMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.REQUIRED, new EnumMetaData(TType.ENUM, KeyType.class)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(MediaKeySet.class, metaDataMap);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof MediaKeySet) {
            return equals((MediaKeySet) obj);
        }
        return false;
    }

    /**
     * media_id is compared even when unset on either side, so an unset 0 equals a set 0; sym_key
     * and type must be unset on both sides or set and equal, so a null sym_key never equals an
     * empty buffer.
     */
    public boolean equals(MediaKeySet mediaKeySet) {
        if (mediaKeySet == null) {
            return false;
        }
        if (this.media_id != mediaKeySet.media_id) {
            return false;
        }
        boolean thisSymKeySet = isSetSym_key();
        boolean thatSymKeySet = mediaKeySet.isSetSym_key();
        if (thisSymKeySet || thatSymKeySet) {
            if (!thisSymKeySet || !thatSymKeySet) {
                return false;
            }
            if (!this.sym_key.equals(mediaKeySet.sym_key)) {
                return false;
            }
        }
        boolean thisTypeSet = isSetType();
        boolean thatTypeSet = mediaKeySet.isSetType();
        if (thisTypeSet || thatTypeSet) {
            if (!thisTypeSet || !thatTypeSet) {
                return false;
            }
            if (!this.type.equals(mediaKeySet.type)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Mirrors equals: the leading true stands for media_id always taking part, each nullable field
     * adds its set flag and then its value, and type contributes its integer value; ByteBuffer
     * hashes its remaining bytes, matching its equals.
     */
    public int hashCode() {
        List list = new ArrayList<>();
        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.media_id));
        boolean isSetSym_key = isSetSym_key();
        list.add(Boolean.valueOf(isSetSym_key));
        if (isSetSym_key) {
            list.add(this.sym_key);
        }
        boolean isSetType = isSetType();
        list.add(Boolean.valueOf(isSetType));
        if (isSetType) {
            list.add(Integer.valueOf(this.type.value));
        }
        return list.hashCode();
    }
}
