/*
 * Defines the response message for a DVR status query: the recording state, the recording time
 * left in seconds and a nested RecordingDuration, all encoded with Wire's protobuf runtime.
 * ProtoAdapter_GetDvrStatusRsp converts between wire bytes and instances; decode fills a Builder
 * field by field and calls build, and encodedSize and encode must write the same tags in the same
 * order. Instances are immutable. Fields this class does not recognise are kept as raw
 * unknownFields, so they survive a decode and re-encode round trip and count in equals and
 * hashCode.
 */
package camf;

import android.os.Parcelable;

import com.tellevel.proto.ab3.DVRState;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetDvrStatusRsp extends AndroidMessage<GetDvrStatusRsp, GetDvrStatusRsp.Builder> {
    public static final ProtoAdapter<GetDvrStatusRsp> ADAPTER = new ProtoAdapter_GetDvrStatusRsp();
    public static final Parcelable.Creator<GetDvrStatusRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Decode leaves a missing field null; it never fills in these defaults.
     */
    public static final DVRState DEFAULT_DVR_STATE = DVRState.DVR_STATE_NOT_SET;
    public static final Long DEFAULT_REMAINING_RECORD_TIME_SEC = 0L;
    public static final long serialVersionUID = 0;
    /**
     * Tags 1 to 3 here must match the tags used in encodedSize, encode and the switch cases in
     * decode, or fields would be misread.
     */
    @WireField(adapter = "com.tellevel.proto.ab3.DVRState#ADAPTER", tag = 1)
    public final DVRState dvr_state;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
    public final Long remaining_record_time_sec;
    @WireField(adapter = "camf.RecordingDuration#ADAPTER", tag = 3)
    public final RecordingDuration recording_duration;

    public GetDvrStatusRsp(DVRState dvr_state, Long remaining_record_time_sec, RecordingDuration recording_duration) {
        this(dvr_state, remaining_record_time_sec, recording_duration, ByteString.EMPTY);
    }

    /**
     * unknownFields carries the raw bytes of fields that were read but not recognised; the short
     * constructor passes an empty ByteString.
     */
    public GetDvrStatusRsp(DVRState dvr_state, Long remaining_record_time_sec, RecordingDuration recording_duration, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.dvr_state = dvr_state;
        this.remaining_record_time_sec = remaining_record_time_sec;
        this.recording_duration = recording_duration;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.dvr_state = this.dvr_state;
        builder.remaining_record_time_sec = this.remaining_record_time_sec;
        builder.recording_duration = this.recording_duration;
        // Carrying the unknown bytes into the builder means newBuilder().build() gives an equal
        // message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetDvrStatusRsp)) {
            return false;
        }
        GetDvrStatusRsp o = (GetDvrStatusRsp) other;
        // The unknown bytes take part in the comparison, so two messages with the same three known
        // fields but different unrecognised data are not equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.dvr_state, o.dvr_state) || !Internal.equals(this.remaining_record_time_sec, o.remaining_record_time_sec) || !Internal.equals(this.recording_duration, o.recording_duration)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means "not computed yet"; a
        // message whose real hash is 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The fold is ((u*37 + d)*37 + r)*37 + rd, with a null field adding 0.
        int result2 = ((unknownFields().hashCode() * 37) + (this.dvr_state != null ? this.dvr_state.hashCode() : 0)) * 37;
        int result3 = (result2 + (this.remaining_record_time_sec != null ? this.remaining_record_time_sec.hashCode() : 0)) * 37;
        int i = 0;
        if (this.recording_duration != null) {
            i = this.recording_duration.hashCode();
        }
        int result4 = result3 + i;
        this.hashCode = result4;
        return result4;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.dvr_state != null) {
            builder.append(", dvr_state=").append(this.dvr_state);
        }
        if (this.remaining_record_time_sec != null) {
            builder.append(", remaining_record_time_sec=").append(this.remaining_record_time_sec);
        }
        if (this.recording_duration != null) {
            builder.append(", recording_duration=").append(this.recording_duration);
        }
        // Each present field adds a ", name=value" piece, and the first two characters are then
        // swapped for the prefix. With only dvr_state set this gives
        // "GetDvrStatusRsp{dvr_state=X}". With nothing set, the replace on an empty buffer still
        // yields "GetDvrStatusRsp{}".
        return builder.replace(0, 2, "GetDvrStatusRsp{").append('}').toString();
    }

    public static final class ProtoAdapter_GetDvrStatusRsp extends ProtoAdapter<GetDvrStatusRsp> {
        public ProtoAdapter_GetDvrStatusRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetDvrStatusRsp.class);
        }

        /**
         * Adds the tagged size of each non-null field plus the raw unknown bytes. This total has
         * to equal what encode writes, because it is used as the length prefix when this message
         * is nested.
         */
        public int encodedSize(GetDvrStatusRsp value) {
            int size = 0;
            if (value.dvr_state != null) {
                size = 0 + DVRState.ADAPTER.encodedSizeWithTag(1, value.dvr_state);
            }
            if (value.remaining_record_time_sec != null) {
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.remaining_record_time_sec);
            }
            if (value.recording_duration != null) {
                size += RecordingDuration.ADAPTER.encodedSizeWithTag(3, value.recording_duration);
            }
            return size + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetDvrStatusRsp value) throws IOException {
            if (value.dvr_state != null) {
                DVRState.ADAPTER.encodeWithTag(writer, 1, value.dvr_state);
            }
            if (value.remaining_record_time_sec != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.remaining_record_time_sec);
            }
            if (value.recording_duration != null) {
                RecordingDuration.ADAPTER.encodeWithTag(writer, 3, value.recording_duration);
            }
            // Unknown fields are written last and verbatim, after the known tags.
            writer.writeBytes(value.unknownFields());
        }

        public GetDvrStatusRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of this message's bytes; endMessage has to be
                // given the token from beginMessage before building.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        try {
                            builder.dvr_state(DVRState.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 2:
                        builder.remaining_record_time_sec(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.recording_duration(RecordingDuration.ADAPTER.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read in their own wire encoding and stored as
                        // unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Only the nested recording_duration is passed through redaction; the other two fields are
         * copied unchanged, and all unknown fields are dropped.
         */
        public GetDvrStatusRsp redact(GetDvrStatusRsp value) {
            Builder builder = value.newBuilder();
            if (builder.recording_duration != null) {
                builder.recording_duration = RecordingDuration.ADAPTER.redact(builder.recording_duration);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * The builder fields start null and are public, so they can be set directly or through the
     * chained setters.
     */
    public static final class Builder extends Message.Builder<GetDvrStatusRsp, Builder> {
        public DVRState dvr_state;
        public RecordingDuration recording_duration;
        public Long remaining_record_time_sec;

        public Builder dvr_state(DVRState dvr_state) {
            this.dvr_state = dvr_state;
            return this;
        }

        public Builder remaining_record_time_sec(Long remaining_record_time_sec) {
            this.remaining_record_time_sec = remaining_record_time_sec;
            return this;
        }

        public Builder recording_duration(RecordingDuration recording_duration) {
            this.recording_duration = recording_duration;
            return this;
        }

        public GetDvrStatusRsp build() {
            return new GetDvrStatusRsp(this.dvr_state, this.remaining_record_time_sec, this.recording_duration, super.buildUnknownFields());
        }
    }
}
