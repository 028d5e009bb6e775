/*
 * Holds a client's protocol version, operating system, OS version, device model, app name and app
 * version as an immutable protobuf message. It comes with a Wire adapter that writes and reads the
 * wire format and a Builder that decode, newBuilder and redact fill before build creates the
 * instance. Unset fields stay null and are skipped on encoding, and unrecognised tags are kept as
 * raw unknown-field bytes so they survive re-encoding.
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

public final class ClientInformation extends AndroidMessage<ClientInformation, ClientInformation.Builder> {
    /**
     * The single adapter shared by encoding, decoding, the superclass and the Parcelable creator;
     * it must be assigned before CREATOR reads it, which the static field order ensures.
     */
    public static final ProtoAdapter<ClientInformation> ADAPTER = new ProtoAdapter_ClientInformation();

    /**
     * Built from ADAPTER, so a parcel carries the same protobuf bytes that encode produces.
     */
    public static final Parcelable.Creator<ClientInformation> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final long serialVersionUID = 0L;

    /**
     * Empty-string defaults for the string fields; neither the constructors nor build substitute
     * them, so a field absent from the input stays null rather than equal to these values.
     */
    public static final String DEFAULT_OS = "";

    public static final String DEFAULT_OS_VERSION = "";

    public static final String DEFAULT_MODEL = "";

    public static final String DEFAULT_APP = "";

    public static final String DEFAULT_APP_VERSION = "";

    /**
     * Version of the protocol in use.
     */
    @WireField(
            tag = 1,
            adapter = "camf.ProtocolVersion#ADAPTER"
    )
    public final ProtocolVersion protocol_version;

    /**
     * Client operating system
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String os;

    /**
     * Client operating system version
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String os_version;

    /**
     * Client device model
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String model;

    /**
     * Client application
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app;

    /**
     * Client application version
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_version;

    public ClientInformation(ProtocolVersion protocol_version, String os, String os_version,
                             String model, String app, String app_version) {
        this(protocol_version, os, os_version, model, app, app_version, ByteString.EMPTY);
    }

    public ClientInformation(ProtocolVersion protocol_version, String os, String os_version,
                             String model, String app, String app_version, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.protocol_version = protocol_version;
        this.os = os;
        this.os_version = os_version;
        this.model = model;
        this.app = app;
        this.app_version = app_version;
    }

    /**
     * Copies every field and the unknown-field bytes into a fresh Builder, so building an
     * unmodified copy yields a message equal to this one; redact starts from such a copy.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.protocol_version = protocol_version;
        builder.os = os;
        builder.os_version = os_version;
        builder.model = model;
        builder.app = app;
        builder.app_version = app_version;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ClientInformation)) return false;
        ClientInformation o = (ClientInformation) other;
        // Unknown-field bytes are part of equality, so two messages with identical known fields
        // but different unrecognised tags compare unequal; Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(protocol_version, o.protocol_version)
                && Internal.equals(os, o.os)
                && Internal.equals(os_version, o.os_version)
                && Internal.equals(model, o.model)
                && Internal.equals(app, o.app)
                && Internal.equals(app_version, o.app_version);
    }

    @Override public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is simply recomputed on each call, giving the same value
        // since the fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 before adding the next field's hash,
            // null counting as 0, so swapping values between fields usually changes the result.
            result = result * 37 + (protocol_version != null ? protocol_version.hashCode() : 0);
            result = result * 37 + (os != null ? os.hashCode() : 0);
            result = result * 37 + (os_version != null ? os_version.hashCode() : 0);
            result = result * 37 + (model != null ? model.hashCode() : 0);
            result = result * 37 + (app != null ? app.hashCode() : 0);
            result = result * 37 + (app_version != null ? app_version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (protocol_version != null) builder.append(", protocol_version=").append(protocol_version);
        if (os != null) builder.append(", os=").append(os);
        if (os_version != null) builder.append(", os_version=").append(os_version);
        if (model != null) builder.append(", model=").append(model);
        if (app != null) builder.append(", app=").append(app);
        if (app_version != null) builder.append(", app_version=").append(app_version);
        // Replaces the first two characters, the leading comma and space, with the class name and
        // brace; with only os set to x the buffer ", os=x" becomes "ClientInformation{os=x}", and
        // with all fields null the empty buffer becomes "ClientInformation{}".
        return builder.replace(0, 2, "ClientInformation{").append('}').toString();
    }

    public static final class ProtoAdapter_ClientInformation extends ProtoAdapter<ClientInformation> {
        public ProtoAdapter_ClientInformation() {
            super(FieldEncoding.LENGTH_DELIMITED, ClientInformation.class);
        }

        @Override
        public int encodedSize(ClientInformation value) {
            // Must equal exactly the bytes encode writes: each non-null field counts its tag,
            // length and payload, null fields count nothing, and unknown fields count their raw
            // size since encode copies them verbatim.
            return (value.protocol_version != null ? ProtocolVersion.ADAPTER.encodedSizeWithTag(1, value.protocol_version) : 0)
                    + (value.os != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.os) : 0)
                    + (value.os_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.os_version) : 0)
                    + (value.model != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.model) : 0)
                    + (value.app != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.app) : 0)
                    + (value.app_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.app_version) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ClientInformation value) throws IOException {
            if (value.protocol_version != null) ProtocolVersion.ADAPTER.encodeWithTag(writer, 1, value.protocol_version);
            if (value.os != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.os);
            if (value.os_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.os_version);
            if (value.model != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.model);
            if (value.app != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app);
            if (value.app_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.app_version);
            // Unknown fields go after the known ones as the raw bytes captured by decode, so
            // fields this class does not recognise pass through intact.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ClientInformation decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token limits reading to this message's length so nextTag returns -1 at its end;
            // endMessage must later be called with the same token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A tag seen twice overwrites the earlier value, since each setter simply
                    // replaces the builder field.
                    case 1: builder.protocol_version(ProtocolVersion.ADAPTER.decode(reader)); break;
                    case 2: builder.os(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.os_version(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.model(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.app(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.app_version(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and kept as
                        // an unknown field, so it is written again unchanged.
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
        public ClientInformation redact(ClientInformation value) {
            Builder builder = value.newBuilder();
            // Only the nested version message is passed on for redaction; the string fields are
            // copied as they are.
            if (builder.protocol_version != null) builder.protocol_version = ProtocolVersion.ADAPTER.redact(builder.protocol_version);
            // Unknown fields are discarded, so a redacted message never carries unrecognised tags.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable accumulator used by decode, newBuilder and redact; its public fields can be set
     * directly or through the chaining setters, and nothing is validated.
     */
    public static final class Builder extends Message.Builder<ClientInformation, Builder> {
        public ProtocolVersion protocol_version;

        public String os;

        public String os_version;

        public String model;

        public String app;

        public String app_version;

        public Builder() {
        }

        public Builder protocol_version(ProtocolVersion protocol_version) {
            this.protocol_version = protocol_version;
            return this;
        }

        public Builder os(String os) {
            this.os = os;
            return this;
        }

        public Builder os_version(String os_version) {
            this.os_version = os_version;
            return this;
        }

        public Builder model(String model) {
            this.model = model;
            return this;
        }

        public Builder app(String app) {
            this.app = app;
            return this;
        }

        public Builder app_version(String app_version) {
            this.app_version = app_version;
            return this;
        }

        @Override
        public ClientInformation build() {
            // Takes the unknown fields collected through addUnknownField or addUnknownFields; any
            // known field may still be null.
            return new ClientInformation(protocol_version, os, os_version, model, app, app_version, super.buildUnknownFields());
        }
    }
}
