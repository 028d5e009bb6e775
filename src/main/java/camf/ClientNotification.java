/*
 * Wraps a single optional Notification enum value in an immutable protobuf message, with a Wire
 * adapter for the wire format and a Builder that decode and newBuilder fill before build creates
 * the instance. Enum numbers Notification does not recognise, and any other unrecognised tag, are
 * kept as raw unknown-field data rather than dropped, so re-encoding reproduces them.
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

/**
 * camf.ClientNotification
 */
public final class ClientNotification extends AndroidMessage<ClientNotification, ClientNotification.Builder> {
    public static final ProtoAdapter<ClientNotification> ADAPTER = new ProtoAdapter_ClientNotification();

    public static final Parcelable.Creator<ClientNotification> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final long serialVersionUID = 0L;

    /**
     * Absence is represented by null, not by this constant; the constructors and build leave a
     * missing notification as null.
     */
    public static final Notification DEFAULT_NOTIFICATION = Notification.NOTIFICATION_NOT_SET;

    @WireField(
            tag = 1,
            adapter = "camf.Notification#ADAPTER"
    )
    public final Notification notification;

    public ClientNotification(Notification notification) {
        this(notification, ByteString.EMPTY);
    }

    public ClientNotification(Notification notification, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.notification = notification;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.notification = notification;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ClientNotification)) return false;
        ClientNotification o = (ClientNotification) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(notification, o.notification);
    }

    @Override public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (notification != null ? notification.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override public String toString() {
        StringBuilder builder = new StringBuilder();
        if (notification != null) builder.append(", notification=").append(notification);
        // With notification null the buffer is empty, so the replace yields
        // "ClientNotification{}".
        return builder.replace(0, 2, "ClientNotification{").append('}').toString();
    }

    public static final class ProtoAdapter_ClientNotification extends ProtoAdapter<ClientNotification> {
        public ProtoAdapter_ClientNotification() {
            super(FieldEncoding.LENGTH_DELIMITED, ClientNotification.class);
        }

        @Override
        public int encodedSize(ClientNotification value) {
            // Mirrors encode: the tag and enum number when notification is present, nothing when
            // it is null, plus the raw unknown-field bytes.
            return (value.notification != null ? Notification.ADAPTER.encodedSizeWithTag(1, value.notification) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ClientNotification value) throws IOException {
            if (value.notification != null) Notification.ADAPTER.encodeWithTag(writer, 1, value.notification);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ClientNotification decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token limits reading to this message's length so nextTag returns -1 at its end;
            // endMessage must receive the same token.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.notification(Notification.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no matching constant leaves notification unset
                            // and stores the number as a varint unknown field under tag 1, so
                            // encoding writes it back; a number 42 unknown to Notification becomes
                            // unknown field 1 with value 42.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Other tags are read with the raw adapter for their wire type and kept
                        // verbatim as unknown fields.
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
        public ClientNotification redact(ClientNotification value) {
            Builder builder = value.newBuilder();
            // Redaction only drops unknown fields, including any unrecognised notification numbers
            // saved by decode; the notification itself is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Its notification starts null and stays null unless set, and build accepts that.
     */
    public static final class Builder extends Message.Builder<ClientNotification, Builder> {
        public Notification notification;

        public Builder() {
        }

        public Builder notification(Notification notification) {
            this.notification = notification;
            return this;
        }

        @Override
        public ClientNotification build() {
            // Passes along unknown fields gathered during decode or copied by newBuilder.
            return new ClientNotification(notification, super.buildUnknownFields());
        }
    }
}
