/*
 * Defines the response message carrying a MediaInfo (tag 1) and a string-to-string client_data map
 * (tag 2), encoded with Wire's protobuf runtime. ProtoAdapter_GetMediaInfoRsp reads the map one
 * entry at a time through a map adapter and merges the entries into the Builder's mutable map.
 * build then hands that map to the constructor, which stores an immutable copy. Fields the class
 * does not recognise are kept as raw unknownFields and round-trip through encode.
 */
package camf;

import android.os.Parcelable;

import com.tellevel.proto.ab3.MediaInfo;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

public final class GetMediaInfoRsp extends AndroidMessage<GetMediaInfoRsp, GetMediaInfoRsp.Builder> {
    public static final ProtoAdapter<GetMediaInfoRsp> ADAPTER = new ProtoAdapter_GetMediaInfoRsp();
    public static final Parcelable.Creator<GetMediaInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final long serialVersionUID = 0;
    /**
     * Map fields are declared with both a key adapter and a value adapter; on the wire each entry
     * is a separate tag-2 record.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final Map<String, String> client_data;
    @WireField(adapter = "com.tellevel.proto.ab3.MediaInfo#ADAPTER", tag = 1)
    public final MediaInfo info;

    public GetMediaInfoRsp(MediaInfo info, Map<String, String> client_data) {
        this(info, client_data, ByteString.EMPTY);
    }

    public GetMediaInfoRsp(MediaInfo info, Map<String, String> client_data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.info = info;
        // An immutable copy is stored, so later changes to the caller's or the builder's map do
        // not reach this message. equals, hashCode and toString read client_data without a null
        // check.
        this.client_data = Internal.immutableCopyOf("client_data", client_data);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.info = this.info;
        // The builder gets a mutable copy, so editing it leaves this message unchanged.
        builder.client_data = Internal.copyOf("client_data", this.client_data);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetMediaInfoRsp)) {
            return false;
        }
        GetMediaInfoRsp o = (GetMediaInfoRsp) other;
        // info is compared null-safely; client_data is compared by map equality, which ignores
        // entry order.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.info, o.info) || !this.client_data.equals(o.client_data)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = ((unknownFields().hashCode() * 37) + (this.info != null ? this.info.hashCode() : 0)) * 37;
        // Gives ((u*37 + i)*37) + m, where i is 0 for a null info and m is the map's hash. The
        // result is cached in hashCode, and a cached 0 is recomputed.
        int result3 = result2 + this.client_data.hashCode();
        this.hashCode = result3;
        return result3;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.info != null) {
            builder.append(", info=").append(this.info);
        }
        // An empty map is left out of the text, so a message with only info shows
        // "GetMediaInfoRsp{info=...}".
        if (!this.client_data.isEmpty()) {
            builder.append(", client_data=").append(this.client_data);
        }
        return builder.replace(0, 2, "GetMediaInfoRsp{").append('}').toString();
    }

    public static final class ProtoAdapter_GetMediaInfoRsp extends ProtoAdapter<GetMediaInfoRsp> {
        /**
         * This adapter handles one map entry per tag-2 record, with string keys and string values.
         */
        public final ProtoAdapter<Map<String, String>> client_data = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        public ProtoAdapter_GetMediaInfoRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMediaInfoRsp.class);
        }

        public int encodedSize(GetMediaInfoRsp value) {
            return (value.info != null ? MediaInfo.ADAPTER.encodedSizeWithTag(1, value.info) : 0) + this.client_data.encodedSizeWithTag(2, value.client_data) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetMediaInfoRsp value) throws IOException {
            if (value.info != null) {
                MediaInfo.ADAPTER.encodeWithTag(writer, 1, value.info);
            }
            // Called even for an empty map, which writes no bytes.
            this.client_data.encodeWithTag(writer, 2, value.client_data);
            writer.writeBytes(value.unknownFields());
        }

        public GetMediaInfoRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag == 1) {
                    builder.info(MediaInfo.ADAPTER.decode(reader));
                } else if (tag != 2) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // Each tag-2 record decodes to a one-entry map that is merged in. A key that
                    // appears again overwrites the earlier value.
                    builder.client_data.putAll(this.client_data.decode(reader));
                }
            }
        }

        /**
         * Only info is passed through redaction; client_data is copied as is, and unknown fields
         * are dropped.
         */
        public GetMediaInfoRsp redact(GetMediaInfoRsp value) {
            Builder builder = value.newBuilder();
            if (builder.info != null) {
                builder.info = MediaInfo.ADAPTER.redact(builder.info);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<GetMediaInfoRsp, Builder> {
        /**
         * It starts as an empty mutable map so that decode can putAll into it without a null
         * check.
         */
        public Map<String, String> client_data = Internal.newMutableMap();
        public MediaInfo info;

        public Builder info(MediaInfo info) {
            this.info = info;
            return this;
        }

        public Builder client_data(Map<String, String> client_data) {
            // Null keys or values are rejected here. The map is then kept by reference until build
            // copies it.
            Internal.checkElementsNotNull(client_data);
            this.client_data = client_data;
            return this;
        }

        public GetMediaInfoRsp build() {
            return new GetMediaInfoRsp(this.info, this.client_data, super.buildUnknownFields());
        }
    }
}
