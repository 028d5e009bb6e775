/*
 * Wraps a single optional boolean, enabled, in an immutable Wire protobuf message that Android can
 * also parcel. The nested adapter writes the flag as tag 1 and then appends any unknown fields. On
 * decode it sends every other tag into unknown fields, so a decode followed by a re-encode keeps
 * them. Builder gathers values while decoding or copying, build() turns it into a message, and
 * newBuilder() copies a message back into a builder.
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

public final class MobileWirelessConnection
extends AndroidMessage<MobileWirelessConnection, MobileWirelessConnection.Builder> {
    public static final long serialVersionUID = 0L;
    /**
     * ADAPTER has to be declared above CREATOR: static fields initialise in order and CREATOR
     * reads ADAPTER at class load, so the reverse order would pass it null.
     */
    public static final ProtoAdapter<MobileWirelessConnection> ADAPTER = new ProtoAdapter_MobileWirelessConnection();
    public static final Parcelable.Creator<MobileWirelessConnection> CREATOR = AndroidMessage.newCreator(MobileWirelessConnection.ADAPTER);
    /**
     * Neither constructor substitutes this default, so a message built without a value keeps
     * enabled null and writes nothing for tag 1.
     */
    public static final Boolean DEFAULT_ENABLED = false;
    @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean enabled;

    public MobileWirelessConnection(Boolean enabled) {
        this(enabled, ByteString.EMPTY);
    }

    public MobileWirelessConnection(Boolean enabled, ByteString byteString) {
        super(ADAPTER, byteString);
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof MobileWirelessConnection)) {
            return false;
        }
        object = (MobileWirelessConnection)object;
        if (!this.unknownFields().equals(((MobileWirelessConnection)object).unknownFields()) || !Internal.equals(this.enabled, ((MobileWirelessConnection)object).enabled)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        int cached = this.hashCode;
        // Zero means the hash is not yet cached, so a hash that itself works out to zero is
        // recomputed on each call; the enabled term adds 1231 for true, 1237 for false and 0 for
        // null.
        if (cached == 0) {
            result = this.unknownFields().hashCode();
            int enabledHash = this.enabled != null ? this.enabled.hashCode() : 0;
            cached = result * 37 + enabledHash;
            this.hashCode = cached;
            result = cached;
        } else {
            result = cached;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.enabled != null) {
            stringBuilder.append(", enabled=");
            stringBuilder.append(this.enabled);
        }
        // The first two characters are the ", " written before the field and become the class
        // prefix: enabled=true gives MobileWirelessConnection{enabled=true}, while enabled null
        // leaves the builder empty and gives MobileWirelessConnection{}.
        stringBuilder.replace(0, 2, "MobileWirelessConnection{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.enabled = this.enabled;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public static final class ProtoAdapter_MobileWirelessConnection
    extends ProtoAdapter<MobileWirelessConnection> {
        public ProtoAdapter_MobileWirelessConnection() {
            super(FieldEncoding.LENGTH_DELIMITED, MobileWirelessConnection.class);
        }

        @Override
        public int encodedSize(MobileWirelessConnection mobileWirelessConnection) {
            // A set flag costs two bytes, one for the tag-1 varint key and one for the value, so
            // enabled=false with no unknown fields measures 2.
            int size = mobileWirelessConnection.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, mobileWirelessConnection.enabled) : 0;
            return size + mobileWirelessConnection.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, MobileWirelessConnection mobileWirelessConnection) throws IOException {
            if (mobileWirelessConnection.enabled != null) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, mobileWirelessConnection.enabled);
            }
            protoWriter.writeBytes(mobileWirelessConnection.unknownFields());
        }

        @Override
        public MobileWirelessConnection decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            int tag;
            // nextTag gives -1 when this message's bytes run out; if tag 1 repeats, the later
            // value overwrites the earlier one.
            while ((tag = protoReader.nextTag()) != -1) {
                if (tag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    continue;
                }
                builder.enabled(ProtoAdapter.BOOL.decode(protoReader));
            }
            protoReader.endMessage(token);
            return builder.build();
        }

        @Override
        public MobileWirelessConnection redact(MobileWirelessConnection mobileWirelessConnection) {
            Builder builder = mobileWirelessConnection.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder
    extends Message.Builder<MobileWirelessConnection, Builder> {
        public Boolean enabled;

        public Builder enabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @Override
        public MobileWirelessConnection build() {
            return new MobileWirelessConnection(this.enabled, super.buildUnknownFields());
        }
    }

}
