/*
 * Represents a request message with no declared fields, so its whole content is whatever unknown
 * fields arrive on the wire. ADAPTER decodes by storing every tag as an unknown field and encodes
 * by writing those bytes back unchanged, so a round trip preserves them. Equality and hashing
 * compare only those bytes.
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

public final class GetUserConfigCmd extends AndroidMessage<GetUserConfigCmd, GetUserConfigCmd.Builder> {

    public static final ProtoAdapter<GetUserConfigCmd> ADAPTER = new ProtoAdapter_GetUserConfigCmd();
    /**
     * Depends on ADAPTER being initialised first, which the declaration order above ensures.
     */
    public static final Parcelable.Creator<GetUserConfigCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final long serialVersionUID = 0L;

    public GetUserConfigCmd() {
        this(ByteString.EMPTY);
    }

    public GetUserConfigCmd(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // With no declared fields, two instances are equal exactly when their unknown-field bytes
        // match, so two empty commands are equal.
        return other instanceof GetUserConfigCmd
                && unknownFields().equals(((GetUserConfigCmd) other).unknownFields());
    }

    @Override
    public int hashCode() {
        // Not cached, unlike the messages with fields, since it only delegates to the byte string.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The buffer is empty, so replace clamps its end to 0 and the result is always
        // GetUserConfigCmd{}; unknown fields are never shown.
        return builder.replace(0, 2, "GetUserConfigCmd{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetUserConfigCmd, Builder> {
        @Override
        public GetUserConfigCmd build() {
            return new GetUserConfigCmd(super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GetUserConfigCmd extends ProtoAdapter<GetUserConfigCmd> {
        public ProtoAdapter_GetUserConfigCmd() {
            super(FieldEncoding.LENGTH_DELIMITED, GetUserConfigCmd.class);
        }

        @Override
        public int encodedSize(GetUserConfigCmd value) {
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetUserConfigCmd value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetUserConfigCmd decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Every tag falls to default, which peeks the wire type, reads the raw value and
            // records it so that encode can write it back.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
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
        public GetUserConfigCmd redact(GetUserConfigCmd value) {
            // Redaction drops the unknown fields, leaving an empty command.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
