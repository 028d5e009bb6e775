/*
 * Defines an immutable protobuf message with one optional 32-bit percentage under tag 1, plus any
 * unrecognised fields kept as raw bytes. Instances come from the constructors or the Builder. The
 * nested adapter converts them to and from wire bytes: decode fills a Builder tag by tag, and
 * encode writes the percentage and then the kept unknown bytes. equals and hashCode cover both the
 * percentage and the unknown bytes, while toString shows only the percentage.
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

public final class ChangeScreenBacklightCmd extends AndroidMessage<ChangeScreenBacklightCmd, ChangeScreenBacklightCmd.Builder> {
    /**
     * ADAPTER must be declared before CREATOR, because static fields initialise in order and
     * newCreator would otherwise receive null.
     */
    public static final ProtoAdapter<ChangeScreenBacklightCmd> ADAPTER = new ProtoAdapter_ChangeScreenBacklightCmd();
    public static final Parcelable.Creator<ChangeScreenBacklightCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Neither build nor decode applies this default, so an absent percentage stays null instead of
     * becoming 0.
     */
    public static final Integer DEFAULT_PERCENTAGE = Integer.valueOf(0);
    public static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer percentage;

    public static final class Builder extends Message.Builder<ChangeScreenBacklightCmd, Builder> {
        public Integer percentage;

        /**
         * Returns the same builder so calls can chain. Passing null unsets the field, so encode
         * leaves it out.
         */
        public Builder percentage(Integer num) {
            this.percentage = num;
            return this;
        }

        @Override
        public ChangeScreenBacklightCmd build() {
            // Unknown fields collected by addUnknownField during decode are attached here, so they
            // survive a decode-then-encode round trip.
            return new ChangeScreenBacklightCmd(this.percentage, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ChangeScreenBacklightCmd extends ProtoAdapter<ChangeScreenBacklightCmd> {
        public ProtoAdapter_ChangeScreenBacklightCmd() {
            super(FieldEncoding.LENGTH_DELIMITED, ChangeScreenBacklightCmd.class);
        }

        @Override
        public int encodedSize(ChangeScreenBacklightCmd changeScreenBacklightCmd) {
            Integer num = changeScreenBacklightCmd.percentage;
            // This must match what encode writes. Example: 40 takes one key byte plus one varint
            // byte, 2 in total, and 300 takes 1 + 2 = 3. Null takes 0, so only the unknown bytes
            // count.
            return (num != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, num) : 0) + changeScreenBacklightCmd.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, ChangeScreenBacklightCmd changeScreenBacklightCmd) throws IOException {
            Integer num = changeScreenBacklightCmd.percentage;
            if (num != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, num);
            }
            // Unknown fields are always written after tag 1, whatever their original position.
            protoWriter.writeBytes(changeScreenBacklightCmd.unknownFields());
        }

        @Override
        public ChangeScreenBacklightCmd decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage goes back to endMessage so the reader can restore the
            // enclosing message's limit.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // A tag of -1 marks the end of this message's bytes.
                if (nextTag != -1) {
                    if (nextTag != 1) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // as is, so the field is kept instead of being dropped.
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // A repeated tag 1 overwrites the earlier value, so the last occurrence
                        // wins.
                        builder.percentage(ProtoAdapter.INT32.decode(protoReader));
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        @Override
        public ChangeScreenBacklightCmd redact(ChangeScreenBacklightCmd changeScreenBacklightCmd) {
            Builder newBuilder = changeScreenBacklightCmd.newBuilder();
            // Keeps the percentage unchanged and drops only the unknown fields.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public ChangeScreenBacklightCmd(Integer num) {
        this(num, ByteString.EMPTY);
    }

    public ChangeScreenBacklightCmd(Integer num, ByteString byteString) {
        super(ADAPTER, byteString);
        this.percentage = num;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.percentage = this.percentage;
        // Copying the unknown fields as well means newBuilder().build() is equal to this message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChangeScreenBacklightCmd)) {
            return false;
        }
        ChangeScreenBacklightCmd changeScreenBacklightCmd = (ChangeScreenBacklightCmd) obj;
        // Unknown bytes take part in equality, so two messages with the same percentage but
        // different extra bytes are unequal. Two null percentages compare equal.
        if (unknownFields().equals(changeScreenBacklightCmd.unknownFields()) && Internal.equals(this.percentage, changeScreenBacklightCmd.percentage)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = this.hashCode;
        // The inherited hashCode field caches the result. A value of 0 means not yet computed, so
        // a hash that really is 0 is recomputed on each call.
        if (i == 0) {
            // Example: a percentage of 40 adds 40, because an Integer hashes to its own value, to
            // 37 times the unknown-field hash. Null adds 0.
            i = (unknownFields().hashCode() * 37) + (this.percentage != null ? this.percentage.hashCode() : 0);
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.percentage != null) {
            sb.append(", percentage=");
            sb.append(this.percentage);
        }
        // Replacing the first two characters removes the leading ", ": ", percentage=40" becomes
        // "ChangeScreenBacklightCmd{percentage=40}". When nothing was appended, the end index is
        // clamped to the empty buffer, which gives "ChangeScreenBacklightCmd{}".
        StringBuilder replace = sb.replace(0, 2, "ChangeScreenBacklightCmd{");
        replace.append('}');
        return replace.toString();
    }
}
