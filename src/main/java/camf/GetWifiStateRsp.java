/*
 * Represents a response holding one optional nested WifiStatus message under tag 1. ADAPTER writes
 * the status, when present, through WifiStatus.ADAPTER and then the preserved unknown bytes.
 * Decoding reverses this into a Builder, and build() produces the immutable message. A null status
 * means absent and is skipped by encoding, printing and hashing.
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

public final class GetWifiStateRsp extends AndroidMessage<GetWifiStateRsp, GetWifiStateRsp.Builder> {

    public static final ProtoAdapter<GetWifiStateRsp> ADAPTER = new ProtoAdapter_GetWifiStateRsp();
    /**
     * Must follow ADAPTER, which it wraps for Android parceling.
     */
    public static final Parcelable.Creator<GetWifiStateRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final long serialVersionUID = 0L;

    @WireField(adapter = "camf.WifiStatus#ADAPTER", tag = 1)
    public final WifiStatus status;

    public GetWifiStateRsp(WifiStatus status) {
        this(status, ByteString.EMPTY);
    }

    public GetWifiStateRsp(WifiStatus status, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // There is no null check: a null status is allowed and means the field is absent.
        this.status = status;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.status = status;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetWifiStateRsp)) return false;
        GetWifiStateRsp o = (GetWifiStateRsp) other;
        // Internal.equals treats two null statuses as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(status, o.status);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // A null status contributes 0. The result is cached in the inherited hashCode field,
            // where 0 means not yet computed.
            result = result * 37 + (status != null ? status.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (status != null) builder.append(", status=").append(status);
        // A null status gives GetWifiStateRsp{}, since replace then clamps to the empty buffer.
        return builder.replace(0, 2, "GetWifiStateRsp{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<GetWifiStateRsp, Builder> {
        public WifiStatus status;

        public Builder status(WifiStatus status) {
            this.status = status;
            return this;
        }

        @Override
        public GetWifiStateRsp build() {
            return new GetWifiStateRsp(status, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_GetWifiStateRsp extends ProtoAdapter<GetWifiStateRsp> {
        public ProtoAdapter_GetWifiStateRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetWifiStateRsp.class);
        }

        @Override
        public int encodedSize(GetWifiStateRsp value) {
            // The tag-1 term covers the tag, the length prefix and the nested body, and must match
            // what encode writes.
            return (value.status != null ? WifiStatus.ADAPTER.encodedSizeWithTag(1, value.status) : 0)
               + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetWifiStateRsp value) throws IOException {
            // Nothing is written for a null status, so a decoded copy also has a null status.
            if (value.status != null) WifiStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetWifiStateRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                // If tag 1 repeats, the setter keeps only the last decoded status.
                case 1: builder.status(WifiStatus.ADAPTER.decode(reader)); break;
                default: {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                    // Unknown tags are stored with their wire encoding and re-emitted by encode
                    // after the status.
                    builder.addUnknownField(tag, fieldEncoding, value);
                }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetWifiStateRsp redact(GetWifiStateRsp value) {
            Builder builder = value.newBuilder();
            // The nested status is redacted by its own adapter, and then the unknown fields are
            // cleared.
            if (builder.status != null) builder.status = WifiStatus.ADAPTER.redact(builder.status);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
