/*
 * Defines a request message for the media list that has no fields of its own, built on Wire's
 * protobuf runtime. Its whole content is unknownFields. Decode stores every tag it reads there and
 * encode writes those bytes back verbatim, so any extra data survives a round trip.
 */
package camf;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetMediaListCmd extends AndroidMessage<GetMediaListCmd, GetMediaListCmd.Builder> {
    public static final ProtoAdapter<GetMediaListCmd> ADAPTER = new ProtoAdapter_GetMediaListCmd();
    public static final Parcelable.Creator<GetMediaListCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final long serialVersionUID = 0;

    public GetMediaListCmd() {
        this(ByteString.EMPTY);
    }

    public GetMediaListCmd(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        // With no declared fields, equality depends only on the raw unknown bytes.
        return other == this || (other instanceof GetMediaListCmd
                && unknownFields().equals(((GetMediaListCmd) other).unknownFields()));
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // The hash is simply the unknown bytes' hash, cached in hashCode; a value of 0 is
        // recomputed each time.
        int result2 = unknownFields().hashCode();
        this.hashCode = result2;
        return result2;
    }

    public String toString() {
        // On the empty builder, replace(0, 2, ...) just inserts the prefix, so the result is
        // always "GetMediaListCmd{}".
        return new StringBuilder().replace(0, 2, "GetMediaListCmd{").append('}').toString();
    }

    public static final class ProtoAdapter_GetMediaListCmd extends ProtoAdapter<GetMediaListCmd> {
        public ProtoAdapter_GetMediaListCmd() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMediaListCmd.class);
        }

        public int encodedSize(GetMediaListCmd value) {
            // The size is just the length of the unknown bytes.
            return value.unknownFields().size() + 0;
        }

        public void encode(ProtoWriter writer, GetMediaListCmd value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        public GetMediaListCmd decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // Every tag counts as unknown, so each one is read in its own wire encoding and
                // preserved.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
        }

        /**
         * Removing the unknown fields leaves an empty message.
         */
        public GetMediaListCmd redact(GetMediaListCmd value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetMediaListCmd, Builder> {
        /**
         * The result holds only the unknown bytes gathered by addUnknownFields or addUnknownField.
         */
        public GetMediaListCmd build() {
            return new GetMediaListCmd(super.buildUnknownFields());
        }
    }
}
