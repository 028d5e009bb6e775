/*
 * Defines the request message that asks for media information by recording_id, encoded with Wire's
 * protobuf runtime. Its single field is a string under tag 1. The adapter's decode loop fills a
 * Builder and build creates the immutable instance. Fields the class does not recognise are kept
 * as raw unknownFields and written back out by encode.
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

import okio.ByteString;

public final class GetMediaInfoCmd extends AndroidMessage<GetMediaInfoCmd, GetMediaInfoCmd.Builder> {
    public static final ProtoAdapter<GetMediaInfoCmd> ADAPTER = new ProtoAdapter_GetMediaInfoCmd();
    public static final Parcelable.Creator<GetMediaInfoCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * This default is not applied anywhere; a recording_id that is absent from the input decodes
     * as null, not as an empty string.
     */
    public static final String DEFAULT_RECORDING_ID = "";
    public static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String recording_id;

    public GetMediaInfoCmd(String recording_id) {
        this(recording_id, ByteString.EMPTY);
    }

    /**
     * Any unknown bytes passed in here take part in equals, hashCode and re-encoding.
     */
    public GetMediaInfoCmd(String recording_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.recording_id = recording_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.recording_id = this.recording_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetMediaInfoCmd)) {
            return false;
        }
        GetMediaInfoCmd o = (GetMediaInfoCmd) other;
        // Equal only if both the recording_id (which may be null on both sides) and the raw
        // unknown bytes match.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.recording_id, o.recording_id)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Gives u*37 + r, where r is 0 for a null recording_id. The result is cached; a cached 0
        // looks uncomputed and is recalculated.
        int result2 = (unknownFields().hashCode() * 37) + (this.recording_id != null ? this.recording_id.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.recording_id != null) {
            builder.append(", recording_id=").append(this.recording_id);
        }
        // The first two characters of ", recording_id=..." are replaced by the prefix; with no id
        // the result is "GetMediaInfoCmd{}".
        return builder.replace(0, 2, "GetMediaInfoCmd{").append('}').toString();
    }

    public static final class ProtoAdapter_GetMediaInfoCmd extends ProtoAdapter<GetMediaInfoCmd> {
        public ProtoAdapter_GetMediaInfoCmd() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMediaInfoCmd.class);
        }

        public int encodedSize(GetMediaInfoCmd value) {
            // A null recording_id adds nothing to the size, matching encode, which skips it.
            return (value.recording_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.recording_id) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetMediaInfoCmd value) throws IOException {
            if (value.recording_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.recording_id);
            }
            writer.writeBytes(value.unknownFields());
        }

        public GetMediaInfoCmd decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.recording_id(ProtoAdapter.STRING.decode(reader));
                }
            }
        }

        /**
         * There is nothing to redact in the known field, so only the unknown fields are removed.
         */
        public GetMediaInfoCmd redact(GetMediaInfoCmd value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetMediaInfoCmd, Builder> {
        public String recording_id;

        public Builder recording_id(String recording_id) {
            this.recording_id = recording_id;
            return this;
        }

        public GetMediaInfoCmd build() {
            return new GetMediaInfoCmd(this.recording_id, super.buildUnknownFields());
        }
    }
}
