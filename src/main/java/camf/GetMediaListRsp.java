/*
 * Holds a response message carrying an ordered list of recording id strings under protobuf tag 1,
 * and converts it to and from the protobuf wire format through ADAPTER. Instances are immutable:
 * Builder collects a mutable list, build() passes it to the constructor, which takes an immutable
 * copy, and newBuilder() goes the other way with a mutable copy. Decoding fills a fresh Builder
 * tag by tag and keeps unrecognised tags as unknown fields, which encode writes back out after the
 * list.
 */
package camf;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class GetMediaListRsp extends AndroidMessage<GetMediaListRsp, GetMediaListRsp.Builder> {

    public static final ProtoAdapter<GetMediaListRsp> ADAPTER = new ProtoAdapter_GetMediaListRsp();
    /**
     * Built from ADAPTER, so ADAPTER must stay declared above it; static fields initialise in
     * order, and a reversed order would hand newCreator a null adapter.
     */
    public static final Parcelable.Creator<GetMediaListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 1)
    public final List<String> recording_id;

    public GetMediaListRsp(List<String> recording_id) {
        this(recording_id, ByteString.EMPTY);
    }

    public GetMediaListRsp(List<String> recording_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The immutable copy means later edits to the caller's list or a builder's list do not
        // change this message.
        this.recording_id = Internal.immutableCopyOf("recording_id", recording_id);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so adding ids to the builder leaves this message's list untouched.
        builder.recording_id = Internal.copyOf("recording_id", recording_id);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetMediaListRsp)) return false;
        GetMediaListRsp o = (GetMediaListRsp) other;
        return unknownFields().equals(o.unknownFields())
                && recording_id.equals(o.recording_id);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result; 0 means not yet computed, so a hash that
        // really works out to 0 is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + recording_id.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!recording_id.isEmpty()) builder.append(", recording_id=").append(recording_id);
        // Each field is prefixed with ", " and replace(0, 2, ...) swaps that first prefix for the
        // class name. For example, ids [a, b] give GetMediaListRsp{recording_id=[a, b]}, and an
        // empty list gives GetMediaListRsp{} because replace clamps its end to the empty buffer.
        return builder.replace(0, 2, "GetMediaListRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetMediaListRsp, Builder> {
        public List<String> recording_id;

        public Builder() {
            recording_id = Internal.newMutableList();
        }

        public Builder recording_id(List<String> recording_id) {
            Internal.checkElementsNotNull(recording_id);
            // Keeps the caller's list itself; the immutable copy is only taken when build() calls
            // the constructor.
            this.recording_id = recording_id;
            return this;
        }

        @Override
        public GetMediaListRsp build() {
            return new GetMediaListRsp(recording_id, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GetMediaListRsp extends ProtoAdapter<GetMediaListRsp> {
        public ProtoAdapter_GetMediaListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMediaListRsp.class);
        }

        @Override
        public int encodedSize(GetMediaListRsp value) {
            // Each id is written as its own tag-1 entry, so the size is summed per element; this
            // must add up the same parts that encode writes.
            return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.recording_id)
               + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetMediaListRsp value) throws IOException {
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.recording_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetMediaListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message; each tag-1 occurrence appends one id,
            // so list order follows wire order.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                case 1: builder.recording_id.add(ProtoAdapter.STRING.decode(reader)); break;
                default: {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetMediaListRsp redact(GetMediaListRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
