/*
 * Carries one optional boolean permission, allowed, as an immutable Wire protobuf message that can
 * also travel through an Android Parcel. Values go in through the constructors or Builder. The
 * nested adapter measures and writes allowed under tag 1, followed by the stored unknown-field
 * bytes. It reads tags back into a fresh Builder and keeps unrecognised ones so they survive
 * re-encoding, and redact and newBuilder both work by copying the message into a builder.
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

public final class OnDeviceVideoPlaybackPermission
extends AndroidMessage<OnDeviceVideoPlaybackPermission, OnDeviceVideoPlaybackPermission.Builder> {
    public static final long serialVersionUID = 0L;
    public static final ProtoAdapter<OnDeviceVideoPlaybackPermission> ADAPTER = new ProtoAdapter_OnDeviceVideoPlaybackPermission();
    public static final Parcelable.Creator<OnDeviceVideoPlaybackPermission> CREATOR = AndroidMessage.newCreator(OnDeviceVideoPlaybackPermission.ADAPTER);
    /**
     * The constructors do not apply this default: a null allowed stays null and is left out of the
     * encoding.
     */
    public static final Boolean DEFAULT_ALLOWED = false;
    @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean allowed;

    public OnDeviceVideoPlaybackPermission(Boolean allowed) {
        this(allowed, ByteString.EMPTY);
    }

    /**
     * The ByteString holds unknown fields from decoding or from a builder; they count in equals,
     * hashCode and the encoded output.
     */
    public OnDeviceVideoPlaybackPermission(Boolean allowed, ByteString byteString) {
        super(ADAPTER, byteString);
        this.allowed = allowed;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof OnDeviceVideoPlaybackPermission)) {
            return false;
        }
        object = (OnDeviceVideoPlaybackPermission)object;
        // Both the unknown-field bytes and allowed must match, so a decoded copy carrying an extra
        // tag is not equal to a directly built message with the same flag.
        if (!this.unknownFields().equals(((OnDeviceVideoPlaybackPermission)object).unknownFields()) || !Internal.equals(this.allowed, ((OnDeviceVideoPlaybackPermission)object).allowed)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        int cached = this.hashCode;
        if (cached == 0) {
            result = this.unknownFields().hashCode();
            int allowedHash = this.allowed != null ? this.allowed.hashCode() : 0;
            // The cached value is reused only when it is non-zero, so a computed hash of zero is
            // rebuilt on every call.
            cached = result * 37 + allowedHash;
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
        if (this.allowed != null) {
            stringBuilder.append(", allowed=");
            stringBuilder.append(this.allowed);
        }
        // Swaps the leading ", " for the class prefix; with allowed null the builder is empty and
        // the result is OnDeviceVideoPlaybackPermission{}.
        stringBuilder.replace(0, 2, "OnDeviceVideoPlaybackPermission{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.allowed = this.allowed;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public static final class ProtoAdapter_OnDeviceVideoPlaybackPermission
    extends ProtoAdapter<OnDeviceVideoPlaybackPermission> {
        public ProtoAdapter_OnDeviceVideoPlaybackPermission() {
            super(FieldEncoding.LENGTH_DELIMITED, OnDeviceVideoPlaybackPermission.class);
        }

        @Override
        public int encodedSize(OnDeviceVideoPlaybackPermission onDeviceVideoPlaybackPermission) {
            // allowed=true with no unknown fields measures 2 bytes: one for the key of tag 1 and
            // one for the boolean.
            int size = onDeviceVideoPlaybackPermission.allowed != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, onDeviceVideoPlaybackPermission.allowed) : 0;
            return size + onDeviceVideoPlaybackPermission.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, OnDeviceVideoPlaybackPermission onDeviceVideoPlaybackPermission) throws IOException {
            if (onDeviceVideoPlaybackPermission.allowed != null) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, onDeviceVideoPlaybackPermission.allowed);
            }
            protoWriter.writeBytes(onDeviceVideoPlaybackPermission.unknownFields());
        }

        @Override
        public OnDeviceVideoPlaybackPermission decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage is handed to endMessage after the loop, which closes
            // this message's bounds in the reader, so the two calls must stay paired.
            long token = protoReader.beginMessage();
            int tag;
            while ((tag = protoReader.nextTag()) != -1) {
                if (tag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    // Other tags are read with the raw adapter for their wire encoding and stored,
                    // so fields from a newer sender survive a decode and re-encode.
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    continue;
                }
                builder.allowed(ProtoAdapter.BOOL.decode(protoReader));
            }
            protoReader.endMessage(token);
            return builder.build();
        }

        @Override
        public OnDeviceVideoPlaybackPermission redact(OnDeviceVideoPlaybackPermission onDeviceVideoPlaybackPermission) {
            // No field is marked redacted, so only the unknown fields are dropped and allowed is
            // kept.
            Builder builder = onDeviceVideoPlaybackPermission.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder
    extends Message.Builder<OnDeviceVideoPlaybackPermission, Builder> {
        public Boolean allowed;

        public Builder allowed(Boolean allowed) {
            this.allowed = allowed;
            return this;
        }

        @Override
        public OnDeviceVideoPlaybackPermission build() {
            return new OnDeviceVideoPlaybackPermission(this.allowed, super.buildUnknownFields());
        }
    }

}
