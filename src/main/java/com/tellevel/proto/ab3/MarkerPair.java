/*
 * Immutable Wire protobuf message holding an optional string key and string value, used as the
 * nested data field of Marker. ProtoAdapter_MarkerPair encodes the non-null fields in tag order,
 * followed by any unknown fields. Its decode rebuilds a message through Builder and keeps
 * unrecognised tags. equals and hashCode cover both strings and the unknown fields.
 */
package com.tellevel.proto.ab3;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MarkerPair extends AndroidMessage<MarkerPair, MarkerPair.Builder> {
    public static final ProtoAdapter<MarkerPair> ADAPTER = new ProtoAdapter_MarkerPair();

    public static final Parcelable.Creator<MarkerPair> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final long serialVersionUID = 0L;

    /**
     * Unset fields stay null rather than taking these empty-string defaults.
     */
    public static final String DEFAULT_KEY = "";

    public static final String DEFAULT_VALUE = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String key;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String value;

    public MarkerPair(String key, String value) {
        this(key, value, ByteString.EMPTY);
    }

    public MarkerPair(String key, String value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.key = key;
        this.value = value;
    }

    /**
     * Copies the unknown fields too, so a rebuilt pair stays equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.key = key;
        builder.value = value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MarkerPair)) return false;
        MarkerPair o = (MarkerPair) other;
        // An empty key and a null key are unequal here, and they also encode differently: empty
        // writes a zero-length field, null writes nothing.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(key, o.key)
                && Internal.equals(value, o.value);
    }

    /**
     * Cached after the first call, with a zero hash treated as not yet computed. Each field's hash
     * is folded in with a multiplier of 37.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (key != null ? key.hashCode() : 0);
            result = result * 37 + (value != null ? value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (key != null) builder.append(", key=").append(key);
        if (value != null) builder.append(", value=").append(value);
        return builder.replace(0, 2, "MarkerPair{").append('}').toString();
    }

    public static final class ProtoAdapter_MarkerPair extends ProtoAdapter<MarkerPair> {
        public ProtoAdapter_MarkerPair() {
            super(FieldEncoding.LENGTH_DELIMITED, MarkerPair.class);
        }

        /**
         * Example: key "ab" and no value gives one tag byte, one length byte and two characters,
         * so 4. This must match what encode writes.
         */
        @Override
        public int encodedSize(MarkerPair value) {
            return (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.key) : 0)
                    + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MarkerPair value) throws IOException {
            if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key);
            if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MarkerPair decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Repeated tags overwrite earlier values; tags other than 1 and 2 are kept as unknown
            // fields for re-encoding.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.key(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.value(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Neither string is marked redacted, so only the unknown fields are removed.
         */
        @Override
        public MarkerPair redact(MarkerPair value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MarkerPair, Builder> {
        public String key;

        public String value;

        public Builder() {
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        @Override
        public MarkerPair build() {
            // A null key or value is accepted and means the field is absent.
            return new MarkerPair(key, value, super.buildUnknownFields());
        }
    }
}
