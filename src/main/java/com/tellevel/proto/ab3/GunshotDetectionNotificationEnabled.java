/*
 * Carries one optional boolean, tag 1, saying whether a detected gunshot should produce a user
 * notification, and converts it between protobuf bytes, Android parcels and immutable objects.
 * ADAPTER.decode fills a Builder and calls build, while encode and encodedSize read the same field
 * back out. Unrecognised fields are kept as raw bytes, written after the known field, counted in
 * equality and hashing, and cleared only by redact. A null field means absent: it is neither
 * encoded nor printed.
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
 * Determines whether the user should be notified when a gunshot is detected
 */
public final class GunshotDetectionNotificationEnabled extends AndroidMessage<GunshotDetectionNotificationEnabled, GunshotDetectionNotificationEnabled.Builder> {
    public static final long serialVersionUID = 0L;

    /**
     * ADAPTER is declared above CREATOR because static fields initialise in textual order; placed
     * below it, newCreator would receive a null adapter.
     */
    public static final ProtoAdapter<GunshotDetectionNotificationEnabled> ADAPTER = new ProtoAdapter_GunshotDetectionNotificationEnabled();

    /**
     * Parcel support is built from ADAPTER, so parcelling a message uses the same protobuf
     * encoding as the adapter.
     */
    public static final Parcelable.Creator<GunshotDetectionNotificationEnabled> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final Boolean DEFAULT_ENABLED = false;

    /**
     * When set to true, the user will be notified when a gunshot is detected
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enabled;

    public GunshotDetectionNotificationEnabled(Boolean enabled) {
        this(enabled, ByteString.EMPTY);
    }

    /**
     * The value is stored as given, so a null here stays null through encode, equals and toString.
     */
    public GunshotDetectionNotificationEnabled(Boolean enabled, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.enabled = enabled;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.enabled = enabled;
        // Copying unknownFields lets unrecognised fields survive newBuilder().build(); without
        // this line they would be dropped.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GunshotDetectionNotificationEnabled)) return false;
        GunshotDetectionNotificationEnabled o = (GunshotDetectionNotificationEnabled) other;
        // Unknown bytes are compared first, so two messages with the same flag but different
        // unparsed fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(enabled, o.enabled);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. With
        // enabled false the result is h * 37 + 1237, where h is the unknown-field hash and 1237 is
        // Boolean.FALSE.hashCode().
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A present flag is appended with a leading ", " that replace then overwrites with the
        // class prefix. An unset flag prints GunshotDetectionNotificationEnabled{} because replace
        // clamps its end to the empty buffer.
        if (enabled != null) builder.append(", enabled=").append(enabled);
        return builder.replace(0, 2, "GunshotDetectionNotificationEnabled{").append('}').toString();
    }

    public static final class ProtoAdapter_GunshotDetectionNotificationEnabled extends ProtoAdapter<GunshotDetectionNotificationEnabled> {
        public ProtoAdapter_GunshotDetectionNotificationEnabled() {
            // LENGTH_DELIMITED is the wire type used when this message is nested as a field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, GunshotDetectionNotificationEnabled.class);
        }

        @Override
        public int encodedSize(GunshotDetectionNotificationEnabled value) {
            // A present BOOL costs one tag byte plus one value byte, so enabled set to either true
            // or false with no unknown fields sizes to 2.
            return (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GunshotDetectionNotificationEnabled value) throws IOException {
            if (value.enabled != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled);
            }
            // Unknown fields are appended after the known field, so their original position in the
            // input is not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GunshotDetectionNotificationEnabled decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage so the reader can close this
            // message's bounds. nextTag returns -1 at the message's end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If tag 1 occurs more than once, the last value wins. If it is missing,
                    // enabled stays null rather than false.
                    case 1: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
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
        public GunshotDetectionNotificationEnabled redact(GunshotDetectionNotificationEnabled value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed; the enabled flag is kept as is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GunshotDetectionNotificationEnabled, Builder> {
        public Boolean enabled;

        public Builder() {
        }

        /**
         * When set to true, the user will be notified when a gunshot is detected
         */
        public Builder enabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @Override
        public GunshotDetectionNotificationEnabled build() {
            // A null flag passes through unchanged, and buildUnknownFields returns the unknown
            // fields gathered by the builder.
            return new GunshotDetectionNotificationEnabled(enabled, super.buildUnknownFields());
        }
    }
}
