/*
 * Represents a request message that declares no fields, so everything it carries is unknown fields
 * kept from the wire. ADAPTER's decode routes each tag into the builder's unknown fields, and
 * encode writes those bytes back verbatim. equals and hashCode depend on those bytes alone.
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

public final class GetWifiStateCmd extends AndroidMessage<GetWifiStateCmd, GetWifiStateCmd.Builder> {

    public static final ProtoAdapter<GetWifiStateCmd> ADAPTER = new ProtoAdapter_GetWifiStateCmd();
    /**
     * Uses ADAPTER for parceling, so ADAPTER must stay declared first.
     */
    public static final Parcelable.Creator<GetWifiStateCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final long serialVersionUID = 0L;

    public GetWifiStateCmd() {
        this(ByteString.EMPTY);
    }

    public GetWifiStateCmd(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // Copying the unknown fields lets a rebuilt command round-trip unchanged.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof and yields false; otherwise only the unknown bytes
        // decide.
        return other instanceof GetWifiStateCmd
                && unknownFields().equals(((GetWifiStateCmd) other).unknownFields());
    }

    @Override
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Nothing is appended, so replace works on an empty buffer and always yields
        // GetWifiStateCmd{}.
        return builder.replace(0, 2, "GetWifiStateCmd{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetWifiStateCmd, Builder> {
        @Override
        public GetWifiStateCmd build() {
            return new GetWifiStateCmd(super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GetWifiStateCmd extends ProtoAdapter<GetWifiStateCmd> {
        public ProtoAdapter_GetWifiStateCmd() {
            super(FieldEncoding.LENGTH_DELIMITED, GetWifiStateCmd.class);
        }

        @Override
        public int encodedSize(GetWifiStateCmd value) {
            // The size is the unknown bytes alone, matching encode, which writes nothing else.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetWifiStateCmd value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetWifiStateCmd decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // There is no case label, so every tag lands in default, where peekFieldEncoding picks
            // the raw adapter that reads the value by its wire type.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                default: {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
                }
            }
            // endMessage closes the span opened by beginMessage with this token, so the two calls
            // must pair.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetWifiStateCmd redact(GetWifiStateCmd value) {
            // Redacting clears the only content, so the result equals new GetWifiStateCmd().
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
