/*
 * Wraps a single required integer, media_id, as an Apache Thrift struct and moves it across
 * protocols. read and write pick a scheme factory from the static schemes map by the protocol's
 * scheme class; the standard scheme writes one tagged field and skips unknown ones, while the
 * tuple scheme writes the bare int. An int cannot be null, so whether media_id was supplied lives
 * in bit 0 of __isset_bitfield, set by setMedia_id and by both readers. Only the standard read
 * rejects data lacking media_id, since validate checks nothing.
 */
package com.valdemex.adm;

import java.io.Serializable;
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

public class MediaStream implements TBase<MediaStream, MediaStream._Fields>, Serializable, Cloneable, Comparable<MediaStream> {
    public static final TStruct STRUCT_DESC = new TStruct("MediaStream");
    /**
     * Id 1 and type I32 must agree with findByThriftId and the standard read, or the field is
     * skipped as unknown.
     */
    public static final TField MEDIA_ID_FIELD_DESC = new TField("media_id", TType.I32, (short) 1);

    /**
     * Keyed by scheme class and filled in the static block; read and write find a factory only for
     * StandardScheme and TupleScheme protocols.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    // Bit 0 records whether media_id has been set.
    public byte __isset_bitfield = 0;
    /**
     * Defaults to 0, so the bit is the only way to tell an explicit 0 from a value never supplied.
     */
    public int media_id;

    public enum _Fields implements TFieldIdEnum {
        MEDIA_ID((short) 1, "media_id");
        
        public static final Map<String, _Fields> byName = new HashMap<>();
        public final String _fieldName;

        /**
         * Any id but 1 returns null, which fieldForId hands back unchanged.
         */
        public static _Fields findByThriftId(int fieldId) {
            if (fieldId == 1) {
                return MEDIA_ID;
            }
            return null;
        }

        public String getFieldName() {
            return this._fieldName;
        }

        /**
         * Derived from position, not from the thriftId passed to the constructor, which is
         * discarded; MEDIA_ID at ordinal 0 yields 1.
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

    public static class MediaStreamStandardScheme extends StandardScheme<MediaStream> {
        /**
         * Loops over field headers until STOP; field 1 is taken only as an I32, and every other id
         * or a field 1 with another type is skipped so later fields still line up.
         */
        public void read(TProtocol iprot, MediaStream mediaStream) throws TException {
            TField readFieldBegin;
            iprot.readStructBegin();
            while (true) {
                readFieldBegin = iprot.readFieldBegin();
                byte b = readFieldBegin.type;
                if (b != TType.STOP) {
                    if (readFieldBegin.id != 1) {
                        TProtocolUtil.skip(iprot, b, Integer.MAX_VALUE);
                    } else if (b == TType.I32) {
                        mediaStream.media_id = iprot.readI32();
                        mediaStream.setMedia_idIsSet(true);
                    } else {
                        TProtocolUtil.skip(iprot, b, Integer.MAX_VALUE);
                    }
                    iprot.readFieldEnd();
                } else {
                    iprot.readStructEnd();
                    // This isset check is the only presence test for media_id, because validate is
                    // empty; a struct holding only an unknown field 4 throws here.
                    if (mediaStream.isSetMedia_id()) {
                        mediaStream.validate();
                        return;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("Required ");
                    sb.append("field 'media_id' was not found in serialized data! Struct: ");
                    sb.append(mediaStream.toString());
                    throw new TProtocolException(sb.toString());
                }
            }
        }

        /**
         * media_id is written even when its bit is clear, so an unset struct goes out as 0 and
         * reads back as set.
         */
        public void write(TProtocol oprot, MediaStream mediaStream) throws TException {
            mediaStream.validate();
            oprot.writeStructBegin(MediaStream.STRUCT_DESC);
            oprot.writeFieldBegin(MediaStream.MEDIA_ID_FIELD_DESC);
            oprot.writeI32(mediaStream.media_id);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static class MediaStreamStandardSchemeFactory implements SchemeFactory {
        public MediaStreamStandardScheme getScheme() {
            return new MediaStreamStandardScheme();
        }
    }

    public static class MediaStreamTupleScheme extends TupleScheme<MediaStream> {
        /**
         * Writes just the int with no header or STOP marker, so only the tuple read below can
         * consume it.
         */
        public void write(TProtocol prot, MediaStream mediaStream) throws TException {
            ((TTupleProtocol) prot).writeI32(mediaStream.media_id);
        }

        /**
         * Marks media_id set unconditionally, since tuple data carries no way to say it was
         * absent.
         */
        public void read(TProtocol prot, MediaStream mediaStream) throws TException {
            mediaStream.media_id = ((TTupleProtocol) prot).readI32();
            mediaStream.setMedia_idIsSet(true);
        }
    }

    public static class MediaStreamTupleSchemeFactory implements SchemeFactory {
        public MediaStreamTupleScheme getScheme() {
            return new MediaStreamTupleScheme();
        }
    }

    /**
     * A differing class orders by class name; otherwise an unset media_id sorts before a set one,
     * and two set values compare numerically, so 5 against 2 is positive.
     */
    public int compareTo(MediaStream mediaStream) {
        if (!MediaStream.class.equals(mediaStream.getClass())) {
            return getClass().getName().compareTo(mediaStream.getClass().getName());
        }
        int compareTo2 = Boolean.valueOf(isSetMedia_id()).compareTo(Boolean.valueOf(mediaStream.isSetMedia_id()));
        if (compareTo2 != 0) {
            return compareTo2;
        }
        if (isSetMedia_id()) {
            int compareTo = TBaseHelper.compareTo(this.media_id, mediaStream.media_id);
            if (compareTo != 0) {
                return compareTo;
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

    public boolean isSetMedia_id() {
        return EncodingUtils.testBit(this.__isset_bitfield, 0);
    }

    /**
     * With the standard scheme, an input lacking field 1 throws, though an earlier media_id value
     * stays in place.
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

    public String toString() {
        StringBuilder sb = new StringBuilder("MediaStream(");
        sb.append("media_id:");
        sb.append(this.media_id);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only the bit is cleared; the int keeps its value, which write and equals still use.
     */
    public void unsetMedia_id() {
        this.__isset_bitfield = EncodingUtils.clearBit(this.__isset_bitfield, 0);
    }

    /**
     * Nothing to check, since the only field is a primitive and its presence is enforced by the
     * standard read.
     */
    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public MediaStream() {
    }

    /**
     * Copies the bit together with the value so the copy reports the same set state.
     */
    public MediaStream(MediaStream mediaStream) {
        this.__isset_bitfield = mediaStream.__isset_bitfield;
        this.media_id = mediaStream.media_id;
    }

    /**
     * Clears the bit and zeroes the value, giving the same state as the no-argument constructor.
     */
    public void clear() {
        setMedia_idIsSet(false);
        this.media_id = 0;
    }

    public MediaStream deepCopy() {
        return new MediaStream(this);
    }

    /**
     * Branches on ordinal, so it relies on MEDIA_ID being the first constant; the int is boxed.
     */
    public Object getFieldValue(_Fields _fields) {
        int ordinal = _fields.ordinal();
        if (ordinal == 0) {
            return Integer.valueOf(getMedia_id());
        }
        throw new IllegalStateException();
    }

    /**
     * null throws IllegalArgumentException instead of returning false.
     */
    public boolean isSet(_Fields _fields) {
        if (_fields != null) {
            int ordinal = _fields.ordinal();
            if (ordinal == 0) {
                return isSetMedia_id();
            }
            throw new IllegalStateException();
        }
        throw new IllegalArgumentException();
    }

    /**
     * null unsets media_id; any other value is cast to Integer, so a different class throws
     * ClassCastException.
     */
    public void setFieldValue(_Fields _fields, Object obj) {
        if (_fields.ordinal() == 0) {
            if (obj == null) {
                unsetMedia_id();
            } else {
                setMedia_id(((Integer) obj).intValue());
            }
        } else {
            throw new IllegalStateException();
        }
    }

    static {
        // Runs at class load, before read or write can consult schemes; marks media_id REQUIRED
        // and registers the metadata globally under MediaStream.class.
        schemes.put(StandardScheme.class, new MediaStreamStandardSchemeFactory());
        schemes.put(TupleScheme.class, new MediaStreamTupleSchemeFactory());
        EnumMap enumMap = new EnumMap(_Fields.class);
        enumMap.put(_Fields.MEDIA_ID, new FieldMetaData("media_id", TFieldRequirementType.REQUIRED, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(enumMap);
        FieldMetaData.addStructMetaDataMap(MediaStream.class, metaDataMap);
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof MediaStream) {
            return equals((MediaStream) obj);
        }
        return false;
    }

    /**
     * Compares only the stored int and ignores the isset bit, so an unset 0 equals a set 0.
     */
    public boolean equals(MediaStream mediaStream) {
        return mediaStream != null && this.media_id == mediaStream.media_id;
    }

    /**
     * Matches equals by hashing a constant true and the int, without the isset bit.
     */
    public int hashCode() {
        List list = new ArrayList<>();
        list.add(Boolean.valueOf(true));
        list.add(Integer.valueOf(this.media_id));
        return list.hashCode();
    }
}
