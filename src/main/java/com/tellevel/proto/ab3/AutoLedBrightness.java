/*
 * Holds an immutable protobuf message with two optional fields, an enabled flag under tag 1 and a
 * 64-bit time stamp under tag 2, plus any unrecognized fields read from the wire. The nested
 * adapter reads bytes into a Builder, builds the message from it, and writes messages back out.
 * The Builder also backs newBuilder for copy-and-modify. Unset fields stay null rather than taking
 * the DEFAULT_ values, and unknown fields are carried through decode, encode, equals and hashCode.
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

public final class AutoLedBrightness extends AndroidMessage<AutoLedBrightness, AutoLedBrightness.Builder> {
    /**
     * ADAPTER must be declared before CREATOR because static fields initialize in order and
     * CREATOR is built from ADAPTER; swapping them would hand a null adapter to newCreator.
     */
    public static final ProtoAdapter<AutoLedBrightness> ADAPTER = new ProtoAdapter_AutoLedBrightness();
    public static final Parcelable.Creator<AutoLedBrightness> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final long serialVersionUID = 0L;
    /**
     * Neither constructor nor decode applies these defaults, so an absent field stays null.
     */
    public static final Boolean DEFAULT_ENABLED = false;
    public static final Long DEFAULT_TIME_STAMP = 0L;
    /**
     * Null means the flag was not set or not present on the wire, which is distinct from false.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enabled;
    /**
     * Encoded as a plain varint, so a negative time stamp takes ten bytes; the value is stored as
     * given with no unit or range check.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long time_stamp;

    public AutoLedBrightness(Boolean enabled, Long time_stamp) {
        this(enabled, time_stamp, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes for tags this class does not read, so decoding and
     * re-encoding keeps them.
     */
    public AutoLedBrightness(Boolean enabled, Long time_stamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.enabled = enabled;
        this.time_stamp = time_stamp;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.enabled = this.enabled;
        builder.time_stamp = this.time_stamp;
        // Copying unknown fields means a trip through the builder keeps them unless redact clears
        // them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof AutoLedBrightness)) {
            return false;
        } else {
            AutoLedBrightness o = (AutoLedBrightness)other;
            // Unknown fields are compared first, so two messages with equal enabled and time_stamp
            // still differ if their kept extra bytes differ.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.enabled, o.enabled)?false:Internal.equals(this.time_stamp, o.time_stamp));
        }
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field from the message base class, and 0 means not yet computed, so
        // a hash that happens to be 0 is recomputed on each call.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Java fixes Boolean hashes at 1231 for true and 1237 for false, and null counts as 0.
            // For example, with unknown-field hash h, enabled true and time_stamp null, the result
            // is (h*37+1231)*37.
            result = result * 37 + (this.enabled != null?this.enabled.hashCode():0);
            result = result * 37 + (this.time_stamp != null?this.time_stamp.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.enabled != null) {
            builder.append(", enabled=");
            builder.append(this.enabled);
        }

        if(this.time_stamp != null) {
            builder.append(", time_stamp=");
            builder.append(this.time_stamp);
        }

        // Each field is appended with a leading ", ", so the first two characters are a separator.
        // The replace call gets offsets 0 and 2 along with the opening and closing text. Null
        // fields are left out.
        return builder.replace(0, 2, "AutoLedBrightness{").append('}').toString();
    }

    public static final class ProtoAdapter_AutoLedBrightness extends ProtoAdapter<AutoLedBrightness> {
        public ProtoAdapter_AutoLedBrightness() {
            super(FieldEncoding.LENGTH_DELIMITED, AutoLedBrightness.class);
        }

        @Override
        public AutoLedBrightness decode(ProtoReader reader) throws IOException {
            AutoLedBrightness.Builder builder = new AutoLedBrightness.Builder();
            // The token from beginMessage must be handed back to endMessage when nextTag returns
            // -1 at the end of this message's bytes.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // If a tag repeats, the later value overwrites the earlier one in the
                        // builder.
                        builder.enabled(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 2:
                        builder.time_stamp(ProtoAdapter.INT64.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are read in their own wire encoding and kept, so they
                        // survive a decode and encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, AutoLedBrightness message) throws IOException {
            if(message.enabled != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, message.enabled);
            }

            if(message.time_stamp != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 2, message.time_stamp);
            }

            // Unknown fields are written after the known ones, whatever their position in the
            // input.
            writer.writeBytes(message.unknownFields());
        }

        @Override
        public int encodedSize(AutoLedBrightness message) {
            // Must sum exactly what encode writes. For example, enabled true and time_stamp 1 with
            // no unknown fields gives 2 + 2 = 4 bytes, one key byte and one varint byte each.
            return (message.enabled != null? ProtoAdapter.BOOL.encodedSizeWithTag(1, message.enabled):0) + (message.time_stamp != null?ProtoAdapter.INT64.encodedSizeWithTag(2, message.time_stamp):0) + message.unknownFields().size();
        }

        @Override
        public AutoLedBrightness redact(AutoLedBrightness message) {
            Builder builder = message.newBuilder();
            // Only unknown fields are dropped; enabled and time_stamp are kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<AutoLedBrightness, Builder> {
        /**
         * These fields are public and mutable so decode and callers can fill them directly; build
         * copies the current values into a new immutable message.
         */
        public Boolean enabled;
        public Long time_stamp;

        public Builder() {
        }

        public Builder enabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder time_stamp(Long time_stamp) {
            this.time_stamp = time_stamp;
            return this;
        }

        @Override
        public AutoLedBrightness build() {
            return new AutoLedBrightness(this.enabled, this.time_stamp, this.buildUnknownFields());
        }
    }
}
