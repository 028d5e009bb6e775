/*
 * Represents one optional boolean, enabled, as an immutable Wire protobuf message usable through
 * an Android Parcel. Construction goes through the constructors or Builder. The nested adapter
 * encodes enabled under tag 1 followed by the kept unknown-field bytes, and decodes by reading
 * tags into a new Builder, storing unrecognised tags as unknown fields. newBuilder copies a
 * message back to a builder, which redact uses to strip the unknown fields.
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

public final class PreEventBufferAudio
extends AndroidMessage<PreEventBufferAudio, PreEventBufferAudio.Builder> {
    public static final long serialVersionUID = 0L;
    public static final ProtoAdapter<PreEventBufferAudio> ADAPTER = new ProtoAdapter_PreEventBufferAudio();
    /**
     * Reads ADAPTER during class initialisation, so it has to stay below ADAPTER's declaration.
     */
    public static final Parcelable.Creator<PreEventBufferAudio> CREATOR = AndroidMessage.newCreator(PreEventBufferAudio.ADAPTER);
    /**
     * The constructors never swap in this default; an absent enabled remains null and adds no
     * bytes.
     */
    public static final Boolean DEFAULT_ENABLED = false;
    @WireField(tag=1, adapter="com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean enabled;

    public PreEventBufferAudio(Boolean enabled) {
        this(enabled, ByteString.EMPTY);
    }

    public PreEventBufferAudio(Boolean enabled, ByteString byteString) {
        super(ADAPTER, byteString);
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof PreEventBufferAudio)) {
            return false;
        }
        object = (PreEventBufferAudio)object;
        // Equality needs identical unknown-field bytes as well as the same enabled, compared
        // through Internal.equals.
        if (!this.unknownFields().equals(((PreEventBufferAudio)object).unknownFields()) || !Internal.equals(this.enabled, ((PreEventBufferAudio)object).enabled)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        int cached = this.hashCode;
        if (cached == 0) {
            result = this.unknownFields().hashCode();
            int enabledHash = this.enabled != null ? this.enabled.hashCode() : 0;
            // Each hash is stored on first use and reused while non-zero; the term added for
            // enabled is 1231 for true, 1237 for false and 0 for null.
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
        // Turns the leading ", " into the class prefix, so enabled=false prints
        // PreEventBufferAudio{enabled=false}.
        stringBuilder.replace(0, 2, "PreEventBufferAudio{");
        stringBuilder.append('}');
        return stringBuilder.toString();
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.enabled = this.enabled;
        // Copies the unknown fields too, so a message rebuilt from this builder re-encodes them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public static final class ProtoAdapter_PreEventBufferAudio
    extends ProtoAdapter<PreEventBufferAudio> {
        public ProtoAdapter_PreEventBufferAudio() {
            super(FieldEncoding.LENGTH_DELIMITED, PreEventBufferAudio.class);
        }

        @Override
        public int encodedSize(PreEventBufferAudio preEventBufferAudio) {
            // With enabled set and no unknown fields this is 2: one key byte for tag 1 and one
            // value byte.
            int size = preEventBufferAudio.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, preEventBufferAudio.enabled) : 0;
            return size + preEventBufferAudio.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, PreEventBufferAudio preEventBufferAudio) throws IOException {
            if (preEventBufferAudio.enabled != null) {
                ProtoAdapter.BOOL.encodeWithTag(protoWriter, 1, preEventBufferAudio.enabled);
            }
            // Unknown fields are written after tag 1 as raw bytes, matching how decode collected
            // them.
            protoWriter.writeBytes(preEventBufferAudio.unknownFields());
        }

        @Override
        public PreEventBufferAudio decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long token = protoReader.beginMessage();
            int tag;
            // Loops until nextTag returns -1 at the end of this message; a repeated tag 1 keeps
            // the last value read.
            while ((tag = protoReader.nextTag()) != -1) {
                if (tag != 1) {
                    FieldEncoding fieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(protoReader));
                    continue;
                }
                builder.enabled(ProtoAdapter.BOOL.decode(protoReader));
            }
            // Must receive the token from beginMessage so the reader leaves this message's scope
            // correctly.
            protoReader.endMessage(token);
            return builder.build();
        }

        @Override
        public PreEventBufferAudio redact(PreEventBufferAudio preEventBufferAudio) {
            Builder builder = preEventBufferAudio.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder
    extends Message.Builder<PreEventBufferAudio, Builder> {
        public Boolean enabled;

        public Builder enabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        @Override
        public PreEventBufferAudio build() {
            // buildUnknownFields packs the collected unknown fields into the bytes the message
            // keeps.
            return new PreEventBufferAudio(this.enabled, super.buildUnknownFields());
        }
    }

}
