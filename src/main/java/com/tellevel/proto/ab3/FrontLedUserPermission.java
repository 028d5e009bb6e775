/*
 * Carries one optional boolean, tag 1, saying whether the user may control the front LED, and
 * converts it between protobuf bytes, Android parcels and immutable objects. ADAPTER.decode fills
 * a Builder tag by tag and calls build, while encode and encodedSize walk the same field back out,
 * so those two must stay in step. Fields the adapter does not recognise are kept as raw bytes in
 * unknownFields, written back after the known field, counted in equality and hashing, and dropped
 * only by redact. A null field means absent: it is neither encoded nor printed.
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

/**
 * Specifies whether user is allowed to control front LED.
 */
public final class FrontLedUserPermission extends AndroidMessage<FrontLedUserPermission, FrontLedUserPermission.Builder> {
    public static final long serialVersionUID = 0L;

    /**
     * ADAPTER is declared above CREATOR because static fields initialise in textual order; placed
     * below it, newCreator would receive a null adapter.
     */
    public static final ProtoAdapter<FrontLedUserPermission> ADAPTER = new ProtoAdapter_FrontLedUserPermission();

    /**
     * Parcel support is built from ADAPTER, so parcelling a message uses the same protobuf
     * encoding as the adapter.
     */
    public static final Parcelable.Creator<FrontLedUserPermission> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final Boolean DEFAULT_FRONT_LED_USER_PERMISSION = false;

    /**
     * Whether front LED can be controlled by the user.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean front_led_user_permission;

    public FrontLedUserPermission(Boolean front_led_user_permission) {
        this(front_led_user_permission, ByteString.EMPTY);
    }

    public FrontLedUserPermission(Boolean front_led_user_permission, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.front_led_user_permission = front_led_user_permission;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.front_led_user_permission = front_led_user_permission;
        // Copying unknownFields lets unrecognised fields survive newBuilder().build(); without
        // this line they would be silently dropped.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FrontLedUserPermission)) return false;
        FrontLedUserPermission o = (FrontLedUserPermission) other;
        // Unknown bytes are compared first, so two messages with the same flag but different
        // unparsed fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(front_led_user_permission, o.front_led_user_permission);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on every call. With the flag true the
        // result is h * 37 + 1231, where h is the unknown-field hash and 1231 is
        // Boolean.TRUE.hashCode().
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (front_led_user_permission != null ? front_led_user_permission.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is appended with a leading ", ", and replace then overwrites those
        // first two characters with the class prefix. A set flag prints
        // FrontLedUserPermission{front_led_user_permission=true}. An unset one prints
        // FrontLedUserPermission{} because replace clamps its end to the empty buffer.
        if (front_led_user_permission != null) builder.append(", front_led_user_permission=").append(front_led_user_permission);
        return builder.replace(0, 2, "FrontLedUserPermission{").append('}').toString();
    }

    public static final class ProtoAdapter_FrontLedUserPermission extends ProtoAdapter<FrontLedUserPermission> {
        public ProtoAdapter_FrontLedUserPermission() {
            // LENGTH_DELIMITED is the wire type used when this message is nested as a field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, FrontLedUserPermission.class);
        }

        @Override
        public int encodedSize(FrontLedUserPermission value) {
            // A present BOOL costs one tag byte plus one value byte, so a set flag with no unknown
            // fields sizes to 2, and null adds 0.
            return (value.front_led_user_permission != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.front_led_user_permission) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FrontLedUserPermission value) throws IOException {
            if (value.front_led_user_permission != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.front_led_user_permission);
            }
            // Unknown fields are appended after the known field, so their original position in the
            // input is not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FrontLedUserPermission decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage so the reader can close this
            // message's bounds. nextTag returns -1 once the message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 occurs more than once, each occurrence overwrites the builder
                    // field, so the last value wins.
                    case 1: builder.front_led_user_permission(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and stored,
                        // so it survives a decode and re-encode.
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
        public FrontLedUserPermission redact(FrontLedUserPermission value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; the flag has no redaction marking and is kept as
            // is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<FrontLedUserPermission, Builder> {
        public Boolean front_led_user_permission;

        public Builder() {
        }

        /**
         * Whether front LED can be controlled by the user.
         */
        public Builder front_led_user_permission(Boolean front_led_user_permission) {
            this.front_led_user_permission = front_led_user_permission;
            return this;
        }

        @Override
        public FrontLedUserPermission build() {
            // A null flag passes through unchanged, and buildUnknownFields returns what
            // addUnknownField and addUnknownFields gathered.
            return new FrontLedUserPermission(front_led_user_permission, super.buildUnknownFields());
        }
    }
}
