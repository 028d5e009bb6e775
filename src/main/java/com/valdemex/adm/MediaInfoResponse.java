/*
 * Holds one batch of MediaInfo records plus three optional integer counters (start_index,
 * total_count, max_batch_count) and converts it to and from Apache Thrift protocols. Presence of
 * each integer is tracked in a bit field, while the list counts as present whenever it is
 * non-null. equals, hashCode, compareTo, toString and both serializers all consult these presence
 * flags, so an unset counter differs from a counter set to 0. read and write look up a scheme
 * factory by the protocol's scheme class, choosing either the tagged standard encoding or the
 * compact tuple encoding. The _Fields enum links field ids and names to the generic accessors
 * setFieldValue, getFieldValue and isSet.
 */
package com.valdemex.adm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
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
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

public class MediaInfoResponse implements TBase<MediaInfoResponse, MediaInfoResponse._Fields>, Serializable, Cloneable,
        Comparable<MediaInfoResponse> {
    /**
     * Wire descriptors used by the standard scheme. The ids 1 to 4 here must match _Fields and the
     * cases in MediaInfoResponseStandardScheme.read, or written fields would be skipped on
     * reading.
     */
    public static final TStruct STRUCT_DESC = new TStruct("MediaInfoResponse");
    public static final TField MEDIA_LIST_FIELD_DESC = new TField("media_list", TType.LIST, (short) 1);
    public static final TField START_INDEX_FIELD_DESC = new TField("start_index", TType.I32, (short) 2);
    public static final TField TOTAL_COUNT_FIELD_DESC = new TField("total_count", TType.I32, (short) 3);
    public static final TField MAX_BATCH_COUNT_FIELD_DESC = new TField("max_batch_count", TType.I32, (short) 4);
    /**
     * Keyed by the scheme class a protocol reports. read and write call get(...).getScheme()
     * directly, so a protocol whose scheme class is not registered here ends in a
     * NullPointerException.
     */
    public static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
    public static final Map<_Fields, FieldMetaData> metaDataMap;
    public int max_batch_count;
    public List<MediaInfo> media_list;
    public int start_index;
    public int total_count;
    /**
     * Presence flags for the three ints: bit 0 is start_index, bit 1 is total_count and bit 2 is
     * max_batch_count. media_list needs no bit because null already means absent.
     */
    public byte __isset_bitfield = 0;


    static {
        // Both factories must be registered before any read or write, which the static initializer
        // guarantees when the class loads.
        schemes.put(StandardScheme.class, new MediaInfoResponseStandardSchemeFactory());
        schemes.put(TupleScheme.class, new MediaInfoResponseTupleSchemeFactory());
        _Fields[] optionals = {_Fields.START_INDEX, _Fields.TOTAL_COUNT, _Fields.MAX_BATCH_COUNT};
        Map tmpMap = new EnumMap(_Fields.class);
        // media_list is described as a list of MediaInfo structs with default requirement, while
        // the three ints are marked optional. That is why the standard writer emits each int only
        // when its flag is set.
        tmpMap.put(_Fields.MEDIA_LIST, new FieldMetaData("media_list", TFieldRequirementType.DEFAULT, new ListMetaData(TType.LIST, new StructMetaData(TType.STRUCT, MediaInfo.class))));
        tmpMap.put(_Fields.START_INDEX, new FieldMetaData("start_index", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TOTAL_COUNT, new FieldMetaData("total_count", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.MAX_BATCH_COUNT, new FieldMetaData("max_batch_count", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I32)));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Publishes the metadata in the library's per-class registry so generic Thrift utilities
        // can inspect this struct by its class.
        FieldMetaData.addStructMetaDataMap(MediaInfoResponse.class, metaDataMap);
    }

    /**
     * Orders by field id. For each field, presence is compared first and then the value, and the
     * first difference decides the result.
     */
    public int compareTo(MediaInfoResponse other) {
        int lastComparison;
        int lastComparison2;
        int lastComparison3;
        int lastComparison4;
        // Objects of another runtime class, such as a subclass, are ordered by class name rather
        // than by content.
        if (!MediaInfoResponse.class.equals(other.getClass())) {
            return MediaInfoResponse.class.getName().compareTo(other.getClass().getName());
        }
        // Boolean false sorts before true, so an instance missing media_list sorts before one that
        // has it, whatever the list contents.
        int lastComparison5 = Boolean.valueOf(isSetMedia_list()).compareTo(Boolean.valueOf(other.isSetMedia_list()));
        if (lastComparison5 != 0) {
            return lastComparison5;
        }
        if (isSetMedia_list() && (lastComparison4 = TBaseHelper.compareTo(media_list, other.media_list)) != 0) {
            return lastComparison4;
        }
        int lastComparison6 = Boolean.valueOf(isSetStart_index()).compareTo(Boolean.valueOf(other.isSetStart_index()));
        if (lastComparison6 != 0) {
            return lastComparison6;
        }
        if (isSetStart_index() && (lastComparison3 = TBaseHelper.compareTo(start_index, other.start_index)) != 0) {
            return lastComparison3;
        }
        int lastComparison7 = Boolean.valueOf(isSetTotal_count()).compareTo(Boolean.valueOf(other.isSetTotal_count()));
        if (lastComparison7 != 0) {
            return lastComparison7;
        }
        if (isSetTotal_count() && (lastComparison2 = TBaseHelper.compareTo(total_count, other.total_count)) != 0) {
            return lastComparison2;
        }
        int lastComparison8 = Boolean.valueOf(isSetMax_batch_count()).compareTo(Boolean.valueOf(other.isSetMax_batch_count()));
        if (lastComparison8 != 0) {
            return lastComparison8;
        }
        // Reaching here means every earlier field tied. Zero is returned when max_batch_count is
        // unset on both sides or equal on both.
        if (!isSetMax_batch_count() || (lastComparison = TBaseHelper.compareTo(max_batch_count, other.max_batch_count)) == 0) {
            return 0;
        }
        return lastComparison;
    }

    public MediaInfoResponse() {
    }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public MediaInfoResponse(MediaInfoResponse other) {
        // The bit field is copied whole, so the three int presence flags match the source exactly.
        // The int values themselves are copied unconditionally.
        __isset_bitfield = other.__isset_bitfield;
        if (other.isSetMedia_list()) {
            // The new list gets its own elements, each built with new MediaInfo(element). Changing
            // the copy's list afterwards leaves the source's list untouched.
            List<MediaInfo> __this__media_list = new ArrayList<MediaInfo>(other.media_list.size());
            for (MediaInfo other_element : other.media_list) {
                __this__media_list.add(new MediaInfo(other_element));
            }
            this.media_list = __this__media_list;
        }
        this.start_index = other.start_index;
        this.total_count = other.total_count;
        this.max_batch_count = other.max_batch_count;
    }

    @Override
    public MediaInfoResponse deepCopy() {
        return new MediaInfoResponse(this);
    }

    @Override
    public void clear() {
        // Nulling the list clears its presence. Each int has its flag cleared and its value reset
        // to 0, so the object matches a freshly constructed one.
        this.media_list = null;
        setStart_indexIsSet(false);
        this.start_index = 0;
        setTotal_countIsSet(false);
        this.total_count = 0;
        setMax_batch_countIsSet(false);
        this.max_batch_count = 0;
    }

    @Override
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
        case MEDIA_LIST:
            // A null value clears the field. For media_list, setMedia_listIsSet(false) nulls the
            // reference.
            if (value == null) {
                setMedia_listIsSet(false);
            } else {
                // The list is stored by reference, not copied, so later changes the caller makes
                // to it show through this object.
                this.media_list = (List<MediaInfo>)value;
            }
            break;

        case START_INDEX:
            if (value == null) {
                setStart_indexIsSet(false);
            } else {
                // Unboxing the value: a non-Integer value throws ClassCastException before the
                // presence flag is touched.
                this.start_index = (Integer)value;
                setStart_indexIsSet(true);
            }
            break;

        case TOTAL_COUNT:
            if (value == null) {
                setTotal_countIsSet(false);
            } else {
                this.total_count = (Integer)value;
                setTotal_countIsSet(true);
            }
            break;

        case MAX_BATCH_COUNT:
            if (value == null) {
                setMax_batch_countIsSet(false);
            } else {
                this.max_batch_count = (Integer)value;
                setMax_batch_countIsSet(true);
            }
            break;
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
        case MEDIA_LIST:
            return this.media_list;

        case START_INDEX:
            // The raw int is returned boxed even when its flag is clear, for example 0 after
            // clear(). Callers must check isSet to tell unset from zero.
            return this.start_index;

        case TOTAL_COUNT:
            return this.total_count;

        case MAX_BATCH_COUNT:
            return this.max_batch_count;
        }
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    @Override
    public boolean isSet(_Fields field) {
        // A null field is rejected here, whereas the switch-based setFieldValue and getFieldValue
        // would fail with a NullPointerException instead.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
        case MEDIA_LIST:
            return isSetMedia_list();
        case START_INDEX:
            return isSetStart_index();
        case TOTAL_COUNT:
            return isSetTotal_count();
        case MAX_BATCH_COUNT:
            return isSetMax_batch_count();
        }
        throw new IllegalStateException();
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        // Returns null for ids other than 1 to 4.
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        // Delegates to the typed overload, so a subclass instance can compare equal to a
        // MediaInfoResponse even though compareTo would order the two by class name.
        if (other instanceof MediaInfoResponse) {
            return equals((MediaInfoResponse) other);
        }
        return false;
    }

    public boolean equals(MediaInfoResponse other) {
        if (other == null) {
            return false;
        }
        boolean this_present_media_list = isSetMedia_list();
        boolean that_present_media_list = other.isSetMedia_list();
        // A field that is present on only one side makes the objects unequal. Values are compared
        // only when both sides have the field, so unset fields are ignored even when their stored
        // ints differ.
        if (this_present_media_list || that_present_media_list) {
            if (!this_present_media_list || !that_present_media_list) {
                return false;
            }
            // List equality relies on MediaInfo.equals element by element and on the order of the
            // elements.
            if (!media_list.equals(other.media_list)) {
                return false;
            }
        }
        boolean this_present_start_index = isSetStart_index();
        boolean that_present_start_index = other.isSetStart_index();
        if (this_present_start_index || that_present_start_index) {
            if (!this_present_start_index || !that_present_start_index) {
                return false;
            }
            if (start_index != other.start_index) {
                return false;
            }
        }
        boolean this_present_total_count = isSetTotal_count();
        boolean that_present_total_count = other.isSetTotal_count();
        if (this_present_total_count || that_present_total_count) {
            if (!this_present_total_count || !that_present_total_count) {
                return false;
            }
            if (total_count != other.total_count) {
                return false;
            }
        }
        boolean this_present_max_batch_count = isSetMax_batch_count();
        boolean that_present_max_batch_count = other.isSetMax_batch_count();
        if (this_present_max_batch_count || that_present_max_batch_count) {
            if (!this_present_max_batch_count || !that_present_max_batch_count) {
                return false;
            }
            if (max_batch_count != other.max_batch_count) {
                return false;
            }
        }
        return true;
    }

    public Iterator<MediaInfo> getMedia_listIterator() {
        // Yields null rather than an empty iterator when the list is absent, so callers must
        // null-check before looping.
        List<MediaInfo> list = media_list;
        if (list == null) {
            return null;
        }
        return list.iterator();
    }

    public int getMedia_listSize() {
        // Returns 0 both for an absent list and for an empty one, so it cannot be used to test
        // presence.
        List<MediaInfo> list = media_list;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public int hashCode() {
        // Each presence flag goes into the hash, and each value goes in only when present. This
        // mirrors equals: two objects whose unset ints hold different stale values still hash
        // alike.
        List<Object> list = new ArrayList<>();
        boolean present_media_list = isSetMedia_list();
        list.add(Boolean.valueOf(present_media_list));
        if (present_media_list) {
            list.add(media_list);
        }
        boolean present_start_index = isSetStart_index();
        list.add(Boolean.valueOf(present_start_index));
        if (present_start_index) {
            list.add(Integer.valueOf(start_index));
        }
        boolean present_total_count = isSetTotal_count();
        list.add(Boolean.valueOf(present_total_count));
        if (present_total_count) {
            list.add(Integer.valueOf(total_count));
        }
        boolean present_max_batch_count = isSetMax_batch_count();
        list.add(Boolean.valueOf(present_max_batch_count));
        if (present_max_batch_count) {
            list.add(Integer.valueOf(max_batch_count));
        }
        return list.hashCode();
    }

    public boolean isSetMax_batch_count() {
        // Bit 2 of __isset_bitfield, written by setMax_batch_countIsSet.
        return EncodingUtils.testBit(__isset_bitfield, 2);
    }

    public boolean isSetMedia_list() {
        // Presence of the list is defined by non-null, so an empty list still counts as set and is
        // still serialized.
        return media_list != null;
    }

    public boolean isSetStart_index() {
        return EncodingUtils.testBit(__isset_bitfield, 0);
    }

    public boolean isSetTotal_count() {
        return EncodingUtils.testBit(__isset_bitfield, 1);
    }

    public void read(TProtocol iprot) throws TException {
        // Dispatches on the protocol's scheme class, choosing between the tagged standard reader
        // and the positional tuple reader.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void setMax_batch_countIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 2, value);
    }

    public void setMedia_listIsSet(boolean value) {
        // Only clearing has an effect. Passing true does nothing, because the list becomes present
        // by assigning a non-null reference.
        if (!value) {
            media_list = null;
        }
    }

    public void setStart_indexIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 0, value);
    }

    public void setTotal_countIsSet(boolean value) {
        __isset_bitfield = EncodingUtils.setBit(__isset_bitfield, 1, value);
    }

    /**
     * media_list is always printed, as "null" when absent, while each int appears only when its
     * flag is set. For example, with only total_count set to 7 and no list, this gives
     * MediaInfoResponse(media_list:null, total_count:7).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("MediaInfoResponse(");
        sb.append("media_list:");
        List<MediaInfo> list = media_list;
        if (list == null) {
            sb.append("null");
        } else {
            sb.append(list);
        }
        if (isSetStart_index()) {
            sb.append(", ");
            sb.append("start_index:");
            sb.append(start_index);
        }
        if (isSetTotal_count()) {
            sb.append(", ");
            sb.append("total_count:");
            sb.append(total_count);
        }
        if (isSetMax_batch_count()) {
            sb.append(", ");
            sb.append("max_batch_count:");
            sb.append(max_batch_count);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * No field is required, so there is nothing to check. Both the standard reader and every
     * writer still call this, keeping a single place for any future checks.
     */
    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    public enum _Fields implements TFieldIdEnum {
        MEDIA_LIST((short) 1, "media_list"),
        START_INDEX((short) 2, "start_index"),
        TOTAL_COUNT((short) 3, "total_count"),
        MAX_BATCH_COUNT((short) 4, "max_batch_count");

        /**
         * Filled once in the static block from every constant's wire name, for lookups by name
         * instead of by id.
         */
        public static final Map<String, _Fields> byName = new HashMap();

        static {
            Iterator iterator = EnumSet.allOf(_Fields.class).iterator();
            while (iterator.hasNext()) {
                _Fields field = (_Fields) iterator.next();
                byName.put(field._fieldName, field);
            }
        }

        private final short _thriftId;
        public final String _fieldName;

        /**
         * Find the _Fields constant that matches fieldId, or null if its not found.
         */
        public static _Fields findByThriftId(int fieldId) {
            // Maps a wire id to its constant, for example 3 to TOTAL_COUNT. Any id outside 1 to 4
            // gives null so callers can skip unknown fields.
            switch(fieldId) {
                case 1: // MEDIA_LIST
                    return MEDIA_LIST;
                case 2: // START_INDEX
                    return START_INDEX;
                case 3: // TOTAL_COUNT
                    return TOTAL_COUNT;
                case 4: // MAX_BATCH_COUNT
                    return MAX_BATCH_COUNT;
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

        private _Fields(short fieldId, String fieldName) {
            this._thriftId = fieldId;
            _fieldName = fieldName;
        }
    }

    /**
     * Tagged encoding: every field is written with its id and type, and reading loops over fields
     * in any order until a STOP marker.
     */
    public static class MediaInfoResponseStandardScheme extends StandardScheme<MediaInfoResponse> {
        @Override
        public void read(TProtocol iprot, MediaInfoResponse struct) throws TException {
            TList _list0;
            MediaInfo _elem1;
            iprot.readStructBegin();
            while (true) {
                // Each iteration consumes one field header. The loop ends only on STOP, after
                // which the struct end is read and validate runs.
                TField schemeField = iprot.readFieldBegin();
                byte type = schemeField.type;
                if (type == TType.STOP) {
                    iprot.readStructEnd();
                    struct.validate();
                    return;
                }
                switch (schemeField.id) {
                    case 1:
                        // A field whose id matches but whose wire type does not is skipped rather
                        // than misread, leaving the struct's value and flag unchanged.
                        if (type != TType.LIST) {
                            TProtocolUtil.skip(iprot, type, Integer.MAX_VALUE);
                            break;
                        } else {
                            _list0 = iprot.readListBegin();
                            // The list is replaced, not appended to, and sized from the declared
                            // element count. Each element is then read in order by MediaInfo.read.
                            struct.media_list = new ArrayList<>(_list0.size);
                            for (int _i1 = 0; _i1 < _list0.size; _i1++) {
                                _elem1 = new MediaInfo();
                                _elem1.read(iprot);
                                struct.media_list.add(_elem1);
                            }
                            iprot.readListEnd();
                            struct.setMedia_listIsSet(true);
                            break;
                        }
                    case 2:
                        if (type != TType.I32) {
                            TProtocolUtil.skip(iprot, type, Integer.MAX_VALUE);
                            break;
                        } else {
                            struct.start_index = iprot.readI32();
                            struct.setStart_indexIsSet(true);
                            break;
                        }
                    case 3:
                        if (type != TType.I32) {
                            TProtocolUtil.skip(iprot, type, Integer.MAX_VALUE);
                            break;
                        } else {
                            struct.total_count = iprot.readI32();
                            struct.setTotal_countIsSet(true);
                            break;
                        }
                    case 4:
                        if (type != TType.I32) {
                            TProtocolUtil.skip(iprot, type, Integer.MAX_VALUE);
                            break;
                        } else {
                            struct.max_batch_count = iprot.readI32();
                            struct.setMax_batch_countIsSet(true);
                            break;
                        }
                    default:
                        // Ids this struct does not know are skipped whole, so data carrying extra
                        // fields can still be read.
                        TProtocolUtil.skip(iprot, type, Integer.MAX_VALUE);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot, MediaInfoResponse struct) throws TException {
            // Validation runs before anything is written, so a failing check would leave the
            // protocol untouched.
            struct.validate();
            oprot.writeStructBegin(MediaInfoResponse.STRUCT_DESC);
            // An absent list is omitted entirely, while an empty list is written as a zero-length
            // list of STRUCT elements.
            if (struct.media_list != null) {
                oprot.writeFieldBegin(MediaInfoResponse.MEDIA_LIST_FIELD_DESC);
                oprot.writeListBegin(new TList(TType.STRUCT, struct.media_list.size()));
                for (MediaInfo _iter3 : struct.media_list) {
                    _iter3.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            if (struct.isSetStart_index()) {
                oprot.writeFieldBegin(MediaInfoResponse.START_INDEX_FIELD_DESC);
                oprot.writeI32(struct.start_index);
                oprot.writeFieldEnd();
            }
            if (struct.isSetTotal_count()) {
                oprot.writeFieldBegin(MediaInfoResponse.TOTAL_COUNT_FIELD_DESC);
                oprot.writeI32(struct.total_count);
                oprot.writeFieldEnd();
            }
            if (struct.isSetMax_batch_count()) {
                oprot.writeFieldBegin(MediaInfoResponse.MAX_BATCH_COUNT_FIELD_DESC);
                oprot.writeI32(struct.max_batch_count);
                oprot.writeFieldEnd();
            }
            // The STOP marker is what the reading loop waits for. Leaving it out would make the
            // reader run on into whatever follows.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    public static class MediaInfoResponseStandardSchemeFactory implements SchemeFactory {
        public MediaInfoResponseStandardScheme getScheme() {
            return new MediaInfoResponseStandardScheme();
        }
    }

    /**
     * Positional encoding with no field headers. A 4-bit presence mask comes first, then the
     * present values in field order, so reader and writer must agree on bit order and field order
     * exactly.
     */
    public static class MediaInfoResponseTupleScheme extends TupleScheme<MediaInfoResponse> {
        public void read(TProtocol prot, MediaInfoResponse struct) throws TException {
            MediaInfo _elem9;
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Bit 0 is media_list, bit 1 start_index, bit 2 total_count and bit 3 max_batch_count,
            // matching the order of the writes below.
            BitSet incoming = iprot.readBitSet(4);
            if (incoming.get(0)) {
                // The tuple form stores only an i32 count before the elements. The element type is
                // known here rather than read from the stream.
                TList _list8 = new TList(TType.STRUCT, iprot.readI32());
                struct.media_list = new ArrayList<>(_list8.size);
                for (int _i11 = 0; _i11 < _list8.size; _i11++) {
                    _elem9 = new MediaInfo();
                    _elem9.read(iprot);
                    struct.media_list.add(_elem9);
                }
                struct.setMedia_listIsSet(true);
            }
            if (incoming.get(1)) {
                struct.start_index = iprot.readI32();
                struct.setStart_indexIsSet(true);
            }
            if (incoming.get(2)) {
                struct.total_count = iprot.readI32();
                struct.setTotal_countIsSet(true);
            }
            if (incoming.get(3)) {
                struct.max_batch_count = iprot.readI32();
                struct.setMax_batch_countIsSet(true);
            }
        }

        public void write(TProtocol prot, MediaInfoResponse struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Example: with start_index and total_count set and no list, bits 1 and 2 are set, and
            // after the mask exactly two i32 values follow, start_index then total_count.
            BitSet optionals = new BitSet();
            if (struct.isSetMedia_list()) {
                optionals.set(0);
            }
            if (struct.isSetStart_index()) {
                optionals.set(1);
            }
            if (struct.isSetTotal_count()) {
                optionals.set(2);
            }
            if (struct.isSetMax_batch_count()) {
                optionals.set(3);
            }
            // The mask width of 4 must equal the width passed to readBitSet in the reader, or the
            // values that follow would be read at the wrong positions.
            oprot.writeBitSet(optionals, 4);
            if (struct.isSetMedia_list()) {
                // The element count is written first so the reader knows how many MediaInfo
                // records to read before the next value.
                oprot.writeI32(struct.media_list.size());
                for (MediaInfo _iter7 : struct.media_list) {
                    _iter7.write(oprot);
                }
            }
            if (struct.isSetStart_index()) {
                oprot.writeI32(struct.start_index);
            }
            if (struct.isSetTotal_count()) {
                oprot.writeI32(struct.total_count);
            }
            if (struct.isSetMax_batch_count()) {
                oprot.writeI32(struct.max_batch_count);
            }
        }
    }

    public static class MediaInfoResponseTupleSchemeFactory implements SchemeFactory {
        public MediaInfoResponseTupleScheme getScheme() {
            return new MediaInfoResponseTupleScheme();
        }
    }
}
