/*
 * Wraps one optional byte string, CCR, as an immutable Wire protobuf message under field tag 1.
 * ProtoAdapter_EncryptCmd writes CCR as a length-delimited field when it is non-null, followed by
 * any unknown fields. decode collects CCR and every unrecognised tag into a Builder before
 * building the message. newBuilder and Builder convert between the two forms, and CREATOR carries
 * the message through an Android Parcel using the same adapter.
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

// encrypt command
public final class EncryptCmd extends AndroidMessage<EncryptCmd, EncryptCmd.Builder> {
    public static final ProtoAdapter<EncryptCmd> ADAPTER = new ProtoAdapter_EncryptCmd();
    public static final Parcelable.Creator<EncryptCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Decoding does not fall back to this value: without tag 1 in the input, CCR stays null. An
     * empty ByteString set explicitly is non-null and still goes through encodeWithTag.
     */
    public static final ByteString DEFAULT_CCR = ByteString.EMPTY;
    public static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 1)
    public final ByteString CCR;

    public static final class ProtoAdapter_EncryptCmd extends ProtoAdapter<EncryptCmd> {
        public ProtoAdapter_EncryptCmd() {
            super(FieldEncoding.LENGTH_DELIMITED, EncryptCmd.class);
        }

        @Override
        public int encodedSize(EncryptCmd encryptCmd) {
            // A present CCR costs one tag byte, a varint length and the bytes themselves; a 5-byte
            // CCR with no unknown fields gives 1 + 1 + 5 = 7, matching what encode writes.
            return (encryptCmd.CCR != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, encryptCmd.CCR) : 0) + encryptCmd.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, EncryptCmd encryptCmd) throws IOException {
            if (encryptCmd.CCR != null) {
                ProtoAdapter.BYTES.encodeWithTag(protoWriter, 1, encryptCmd.CCR);
            }
            protoWriter.writeBytes(encryptCmd.unknownFields());
        }

        @Override
        public EncryptCmd decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    FieldEncoding peekFieldEncoding;
                    switch (nextTag) {
                        case 1:
                            // A second tag 1 in the same input replaces the first, since the
                            // setter overwrites.
                            builder.CCR(ProtoAdapter.BYTES.decode(protoReader));
                            break;
                        default:
                            peekFieldEncoding = protoReader.peekFieldEncoding();
                            // Unrecognised tags are decoded by their wire encoding and kept, so
                            // encode writes them back after CCR.
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            break;
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        @Override
        public EncryptCmd redact(EncryptCmd encryptCmd) {
            // CCR is kept as it is; only the unknown fields are stripped.
            Builder newBuilder = encryptCmd.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public EncryptCmd(ByteString ccr) {
        this(ccr, ByteString.EMPTY);
    }

    public EncryptCmd(ByteString ccr, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.CCR = ccr;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.CCR = this.CCR;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EncryptCmd)) {
            return false;
        }
        EncryptCmd encryptCmd = (EncryptCmd) obj;
        return unknownFields().equals(encryptCmd.unknownFields()) && Internal.equals(this.CCR, encryptCmd.CCR);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Same shape as the other messages, unknownFields hash times 37 plus CCR's hash. It is
        // cached after first use unless it comes out 0.
        int hashCode = (this.CCR != null ? this.CCR.hashCode() : 0) + (unknownFields().hashCode() * 37);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.CCR != null) {
            sb.append(", CCR=");
            sb.append(this.CCR);
        }
        // With CCR null the builder is empty, so replace clamps to length 0 and the result is
        // "EncryptCmd{}".
        StringBuilder replace = sb.replace(0, 2, "EncryptCmd{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<EncryptCmd, Builder> {
        public ByteString CCR;

        public Builder CCR(ByteString ccr) {
            this.CCR = ccr;
            return this;
        }

        public EncryptCmd build() {
            return new EncryptCmd(this.CCR, super.buildUnknownFields());
        }
    }
}
