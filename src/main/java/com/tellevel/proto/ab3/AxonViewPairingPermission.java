/*
 * Wraps one optional boolean, allowed, as a protobuf message under tag 1 and keeps any
 * unrecognized wire fields alongside it. Decoding fills a Builder through the nested adapter and
 * builds an immutable message. Encoding writes allowed if it is set, then the kept unknown bytes.
 * An unset allowed stays null rather than taking DEFAULT_ALLOWED.
 */
package com.tellevel.proto.ab3;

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

public final class AxonViewPairingPermission extends AndroidMessage<AxonViewPairingPermission, AxonViewPairingPermission.Builder> {
    /**
     * Declared before CREATOR so that static initialization has the adapter ready when newCreator
     * receives it.
     */
    public static final ProtoAdapter<AxonViewPairingPermission> ADAPTER = new ProtoAdapter_AxonViewPairingPermission();
    public static final Parcelable.Creator<AxonViewPairingPermission> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final long serialVersionUID = 0L;
    /**
     * Nothing shown applies this value, so a message built or decoded without tag 1 has allowed
     * null, and readers must decide how to treat null.
     */
    public static final Boolean DEFAULT_ALLOWED = false;
    /**
     * Has three states: true, false, or null for not present.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean allowed;

    public AxonViewPairingPermission(Boolean allowed) {
        this(allowed, ByteString.EMPTY);
    }

    /**
     * Takes raw unknown-field bytes so a decoded message can be written back out with the fields
     * this class does not read.
     */
    public AxonViewPairingPermission(Boolean allowed, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.allowed = allowed;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.allowed = this.allowed;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof AxonViewPairingPermission)) {
            return false;
        } else {
            AxonViewPairingPermission o = (AxonViewPairingPermission)other;
            // Unknown bytes are compared before allowed, so equal flags with different extra
            // fields are not equal.
            return !this.unknownFields().equals(o.unknownFields())?false:Internal.equals(this.allowed, o.allowed);
        }
    }

    @Override
    public int hashCode() {
        // A cached 0 means not yet computed. For example, allowed false with unknown-field hash h
        // gives h*37+1237, which is stored for later calls.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.allowed != null?this.allowed.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.allowed != null) {
            builder.append(", allowed=");
            builder.append(this.allowed);
        }

        // The field is appended with a leading ", " that the replace call, given offsets 0 and 2,
        // treats as a separator. A null allowed prints no field.
        return builder.replace(0, 2, "AxonViewPairingPermission{").append('}').toString();
    }

    public static final class ProtoAdapter_AxonViewPairingPermission extends ProtoAdapter<AxonViewPairingPermission> {
        public ProtoAdapter_AxonViewPairingPermission() {
            super(FieldEncoding.LENGTH_DELIMITED, AxonViewPairingPermission.class);
        }

        @Override
        public AxonViewPairingPermission decode(ProtoReader reader) throws IOException {
            AxonViewPairingPermission.Builder builder = new AxonViewPairingPermission.Builder();
            // Paired with endMessage below; nextTag returns -1 once this message's bytes are used
            // up.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A repeated tag 1 leaves the last value read.
                        builder.allowed(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Unknown tags keep their wire encoding, so re-encoding reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, AxonViewPairingPermission message) throws IOException {
            if(message.allowed != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, message.allowed);
            }

            // Raw unknown bytes go after the known field.
            writer.writeBytes(message.unknownFields());
        }

        @Override
        public int encodedSize(AxonViewPairingPermission message) {
            // Must match encode byte for byte; allowed true on its own is 2 bytes, one key byte
            // and one varint byte.
            return (message.allowed != null?ProtoAdapter.BOOL.encodedSizeWithTag(1, message.allowed):0) + message.unknownFields().size();
        }

        @Override
        public AxonViewPairingPermission redact(AxonViewPairingPermission message) {
            AxonViewPairingPermission.Builder builder = message.newBuilder();
            // Redaction here drops only the unknown fields and keeps allowed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<AxonViewPairingPermission, Builder> {
        /**
         * Public so decode and callers can set it directly; build takes a snapshot of it together
         * with the collected unknown fields.
         */
        public Boolean allowed;

        public Builder() {
        }

        public Builder allowed(Boolean allowed) {
            this.allowed = allowed;
            return this;
        }

        @Override
        public AxonViewPairingPermission build() {
            return new AxonViewPairingPermission(this.allowed, this.buildUnknownFields());
        }
    }
}
