/*
 * Defines an immutable Wire protobuf message with no declared fields, so every tag it decodes is
 * kept as an unknown field and written back unchanged. The adapter's size, encode and decode work
 * only on that unknown-field ByteString, and equality and hashing depend on it alone.
 */
package camf;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

// encrypt response
public final class EncryptRsp extends AndroidMessage<EncryptRsp, EncryptRsp.Builder> {
    public static final ProtoAdapter<EncryptRsp> ADAPTER = new ProtoAdapter_EncryptRsp();
    public static final Parcelable.Creator<EncryptRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final long serialVersionUID = 0;

    public static final class ProtoAdapter_EncryptRsp extends ProtoAdapter<EncryptRsp> {
        public ProtoAdapter_EncryptRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, EncryptRsp.class);
        }

        @Override
        public int encodedSize(EncryptRsp encryptRsp) {
            // With no known fields, the size is exactly the length of the kept bytes; an instance
            // from the no-argument constructor encodes to zero bytes.
            return encryptRsp.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, EncryptRsp encryptRsp) throws IOException {
            protoWriter.writeBytes(encryptRsp.unknownFields());
        }

        @Override
        public EncryptRsp decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                // Every tag lands here, so fields in the input are all kept as raw unknown fields
                // rather than dropped.
                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
            }
        }

        @Override
        public EncryptRsp redact(EncryptRsp encryptRsp) {
            Builder newBuilder = encryptRsp.newBuilder();
            newBuilder.clearUnknownFields();
            // Since unknown fields are the only content, the result equals new EncryptRsp().
            return newBuilder.build();
        }
    }

    public EncryptRsp() {
        this(ByteString.EMPTY);
    }

    public EncryptRsp(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Unlike the other messages, there is no identity shortcut here and no hash caching; both
        // just compare or hash the unknown-field bytes.
        return obj instanceof EncryptRsp && unknownFields().equals(((EncryptRsp) obj).unknownFields());
    }

    @Override // java.lang.Object
    public int hashCode() {
        return unknownFields().hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The builder is always empty at this point, so replace clamps its end to length 0.
        // toString therefore always returns "EncryptRsp{}" and never shows the unknown fields.
        StringBuilder replace = sb.replace(0, 2, "EncryptRsp{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<EncryptRsp, Builder> {
        public EncryptRsp build() {
            return new EncryptRsp(super.buildUnknownFields());
        }
    }
}
