/*
 * Carries one optional text field, badge_number, as a protobuf message under tag 1, plus any
 * unrecognized wire fields. The nested adapter decodes bytes through a Builder into an immutable
 * message. It encodes the string as length-prefixed UTF-8, followed by the kept unknown bytes. An
 * unset badge number stays null rather than the empty DEFAULT_BADGE_NUMBER.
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

public final class BadgeNumber extends AndroidMessage<BadgeNumber, BadgeNumber.Builder> {
    /**
     * Must come before CREATOR, which is built from it during static initialization.
     */
    public static final ProtoAdapter<BadgeNumber> ADAPTER = new ProtoAdapter_BadgeNumber();
    public static final Parcelable.Creator<BadgeNumber> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final long serialVersionUID = 0L;
    /**
     * Nothing shown puts this value in place of null.
     */
    public static final String DEFAULT_BADGE_NUMBER = "";
    /**
     * Null means absent, while an empty string is a present field of length zero and is encoded,
     * unlike null.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String badge_number;

    public BadgeNumber(String badge_number) {
        this(badge_number, ByteString.EMPTY);
    }

    /**
     * Unknown-field bytes are kept so that re-encoding a decoded message does not lose the fields
     * this class does not read.
     */
    public BadgeNumber(String badge_number, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.badge_number = badge_number;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.badge_number = this.badge_number;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof BadgeNumber)) {
            return false;
        } else {
            BadgeNumber o = (BadgeNumber)other;
            // Compares the unknown bytes first, then the strings by content, with null equal only
            // to null.
            return !this.unknownFields().equals(o.unknownFields())?false:Internal.equals(this.badge_number, o.badge_number);
        }
    }

    @Override
    public int hashCode() {
        // 0 marks the cache as empty; String hashes by content, so equal badge numbers with equal
        // unknown bytes give equal hashes.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.badge_number != null?this.badge_number.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.badge_number != null) {
            builder.append(", badge_number=");
            builder.append(this.badge_number);
        }

        // Each field carries a leading ", ", which the replace call treats as a separator through
        // offsets 0 and 2. A null badge number prints no field.
        return builder.replace(0, 2, "BadgeNumber{").append('}').toString();
    }

    public static final class ProtoAdapter_BadgeNumber extends ProtoAdapter<BadgeNumber> {
        public ProtoAdapter_BadgeNumber() {
            super(FieldEncoding.LENGTH_DELIMITED, BadgeNumber.class);
        }

        @Override
        public BadgeNumber decode(ProtoReader reader) throws IOException {
            BadgeNumber.Builder builder = new BadgeNumber.Builder();
            // The token ties this loop to one message's bytes and is returned to endMessage when
            // nextTag yields -1.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // STRING reads a length-prefixed UTF-8 value, and a repeated tag keeps the
                        // last string.
                        builder.badge_number(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read in its own encoding and stored, so it survives
                        // being written back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, BadgeNumber message) throws IOException {
            if(message.badge_number != null) {
                // Writes a key byte, a length and then the UTF-8 bytes, so "A12" takes 1 + 1 + 3 =
                // 5 bytes.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, message.badge_number);
            }

            writer.writeBytes(message.unknownFields());
        }

        @Override
        public int encodedSize(BadgeNumber message) {
            // Must equal what encode writes. Characters outside ASCII take more than one UTF-8
            // byte, so the size counts bytes, not characters.
            return (message.badge_number != null?ProtoAdapter.STRING.encodedSizeWithTag(1, message.badge_number):0) + message.unknownFields().size();
        }

        @Override
        public BadgeNumber redact(BadgeNumber message) {
            BadgeNumber.Builder builder = message.newBuilder();
            // Keeps badge_number and drops only the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<BadgeNumber, Builder> {
        /**
         * Public so decode can fill it directly; build pairs it with the unknown fields collected
         * so far.
         */
        public String badge_number;

        public Builder() {
        }

        public Builder badge_number(String badge_number) {
            this.badge_number = badge_number;
            return this;
        }

        @Override
        public BadgeNumber build() {
            return new BadgeNumber(this.badge_number, this.buildUnknownFields());
        }
    }
}
