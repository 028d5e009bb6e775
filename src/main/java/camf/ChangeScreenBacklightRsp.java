/*
 * Holds a protobuf message that carries one optional 32-bit current_percentage under tag 1,
 * together with any fields this class does not recognise, kept as raw bytes. The nested adapter
 * encodes, decodes, sizes and redacts the message. decode builds it through the Builder, and the
 * Builder's build passes the value and the gathered unknown bytes to the two-argument constructor.
 * CREATOR reuses the adapter for Android parceling. The message is immutable apart from the cached
 * hash code.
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

public final class ChangeScreenBacklightRsp extends AndroidMessage<ChangeScreenBacklightRsp, ChangeScreenBacklightRsp.Builder> {
    public static final ProtoAdapter<ChangeScreenBacklightRsp> ADAPTER = new ProtoAdapter_ChangeScreenBacklightRsp();
    /**
     * CREATOR depends on ADAPTER already being assigned, which holds only because ADAPTER is
     * declared first.
     */
    public static final Parcelable.Creator<ChangeScreenBacklightRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Not applied anywhere in this class: a decoded message that lacks tag 1 has a null
     * current_percentage, and callers must handle that.
     */
    public static final Integer DEFAULT_CURRENT_PERCENTAGE = Integer.valueOf(0);
    public static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer current_percentage;

    public static final class Builder extends Message.Builder<ChangeScreenBacklightRsp, Builder> {
        public Integer current_percentage;

        /**
         * Null is accepted and means the field is not sent.
         */
        public Builder current_percentage(Integer num) {
            this.current_percentage = num;
            return this;
        }

        @Override
        public ChangeScreenBacklightRsp build() {
            // buildUnknownFields hands over whatever unknown bytes the builder collected, or none
            // if it collected nothing.
            return new ChangeScreenBacklightRsp(this.current_percentage, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ChangeScreenBacklightRsp extends ProtoAdapter<ChangeScreenBacklightRsp> {
        public ProtoAdapter_ChangeScreenBacklightRsp() {
            // Marked LENGTH_DELIMITED because a nested message is written as a length prefix
            // followed by its body.
            super(FieldEncoding.LENGTH_DELIMITED, ChangeScreenBacklightRsp.class);
        }

        @Override
        public int encodedSize(ChangeScreenBacklightRsp changeScreenBacklightRsp) {
            Integer num = changeScreenBacklightRsp.current_percentage;
            // The result must equal the byte count encode produces, because enclosing writers use
            // it as the length prefix. Example: 5 costs 2 bytes (key plus one varint byte), while
            // a negative int32 costs 11 (key plus a ten-byte sign-extended varint).
            return (num != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, num) : 0) + changeScreenBacklightRsp.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, ChangeScreenBacklightRsp changeScreenBacklightRsp) throws IOException {
            Integer num = changeScreenBacklightRsp.current_percentage;
            if (num != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, num);
            }
            // The unknown bytes are written unchanged after the known field, so fields this class
            // cannot parse are still forwarded.
            protoWriter.writeBytes(changeScreenBacklightRsp.unknownFields());
        }

        @Override
        public ChangeScreenBacklightRsp decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // Opens a nested scope. The returned token must be given back to endMessage before the
            // builder is built.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                // nextTag returns -1 once this message's bytes are used up, which ends the loop.
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    if (nextTag != 1) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        // The wire type is peeked first so the matching raw adapter consumes
                        // exactly that field's bytes.
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        // A second tag 1 replaces the first value.
                        builder.current_percentage(ProtoAdapter.INT32.decode(protoReader));
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    // The builder is built only after endMessage has checked that the reader
                    // stopped at the message boundary.
                    return builder.build();
                }
            }
        }

        @Override
        public ChangeScreenBacklightRsp redact(ChangeScreenBacklightRsp changeScreenBacklightRsp) {
            Builder newBuilder = changeScreenBacklightRsp.newBuilder();
            newBuilder.clearUnknownFields();
            // The redacted copy keeps current_percentage and loses every unknown field.
            return newBuilder.build();
        }
    }

    public ChangeScreenBacklightRsp(Integer num) {
        // Creates a message with no unknown fields.
        this(num, ByteString.EMPTY);
    }

    public ChangeScreenBacklightRsp(Integer num, ByteString byteString) {
        super(ADAPTER, byteString);
        this.current_percentage = num;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.current_percentage = this.current_percentage;
        // The unknown bytes are carried into the builder, so rebuilding without changes gives an
        // equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChangeScreenBacklightRsp)) {
            return false;
        }
        ChangeScreenBacklightRsp changeScreenBacklightRsp = (ChangeScreenBacklightRsp) obj;
        // Equal only when both the unknown bytes and current_percentage match. A null value equals
        // only another null.
        if (unknownFields().equals(changeScreenBacklightRsp.unknownFields()) && Internal.equals(this.current_percentage, changeScreenBacklightRsp.current_percentage)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = this.hashCode;
        // A result of 0 is treated as "not cached", so it is recomputed each time.
        if (i == 0) {
            // Example: 5 contributes 5, added to the unknown-field hash times 37.
            i = (unknownFields().hashCode() * 37) + (this.current_percentage != null ? this.current_percentage.hashCode() : 0);
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Leaving out a null value keeps the printed form empty between the braces.
        if (this.current_percentage != null) {
            sb.append(", current_percentage=");
            sb.append(this.current_percentage);
        }
        // Overwrites the leading ", " with the class name and brace: ", current_percentage=5"
        // gives "ChangeScreenBacklightRsp{current_percentage=5}".
        StringBuilder replace = sb.replace(0, 2, "ChangeScreenBacklightRsp{");
        replace.append('}');
        return replace.toString();
    }
}
