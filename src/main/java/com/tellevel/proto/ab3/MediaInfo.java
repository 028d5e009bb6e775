/*
 * Immutable Wire protobuf message that pairs an optional Metadata message (tag 1) with an optional
 * Annotation message (tag 2). Encoding, size and redaction each delegate to the nested types' own
 * adapters. Decode fills a Builder and keeps any unrecognised tags as unknown fields, so they are
 * written back out. CREATOR reuses ADAPTER, so parceling goes through the same protobuf bytes.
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

public final class MediaInfo extends AndroidMessage<MediaInfo, MediaInfo.Builder> {
    public static final ProtoAdapter<MediaInfo> ADAPTER = new ProtoAdapter_MediaInfo();

    public static final Parcelable.Creator<MediaInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.tellevel.proto.ab3.Metadata#ADAPTER"
    )
    public final Metadata metadata;

    @WireField(
            tag = 2,
            adapter = "com.tellevel.proto.ab3.Annotation#ADAPTER"
    )
    public final Annotation annotation;

    public MediaInfo(Metadata metadata, Annotation annotation) {
        this(metadata, annotation, ByteString.EMPTY);
    }

    /**
     * Nested messages are stored by reference, and null means the field is absent.
     */
    public MediaInfo(Metadata metadata, Annotation annotation, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.metadata = metadata;
        this.annotation = annotation;
    }

    /**
     * Carries the unknown fields across, so an unchanged rebuild is equal to this message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.metadata = metadata;
        builder.annotation = annotation;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equality goes through the equals of Metadata and Annotation and also requires identical
     * unknown fields.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MediaInfo)) return false;
        MediaInfo o = (MediaInfo) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(metadata, o.metadata)
                && Internal.equals(annotation, o.annotation);
    }

    /**
     * Zero marks the cached hash as empty, so a true zero hash is recomputed on each call. Nested
     * hashes are folded in with a multiplier of 37, or zero for a missing part.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (metadata != null ? metadata.hashCode() : 0);
            result = result * 37 + (annotation != null ? annotation.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (metadata != null) builder.append(", metadata=").append(metadata);
        if (annotation != null) builder.append(", annotation=").append(annotation);
        return builder.replace(0, 2, "MediaInfo{").append('}').toString();
    }

    public static final class ProtoAdapter_MediaInfo extends ProtoAdapter<MediaInfo> {
        public ProtoAdapter_MediaInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, MediaInfo.class);
        }

        /**
         * encodedSizeWithTag includes each nested message's tag and length prefix. A missing part
         * contributes 0, so an empty MediaInfo with no unknown fields has size 0.
         */
        @Override
        public int encodedSize(MediaInfo value) {
            return (value.metadata != null ? Metadata.ADAPTER.encodedSizeWithTag(1, value.metadata) : 0)
                    + (value.annotation != null ? Annotation.ADAPTER.encodedSizeWithTag(2, value.annotation) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, MediaInfo value) throws IOException {
            if (value.metadata != null) Metadata.ADAPTER.encodeWithTag(writer, 1, value.metadata);
            if (value.annotation != null) Annotation.ADAPTER.encodeWithTag(writer, 2, value.annotation);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public MediaInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Each nested message is decoded by its own adapter within this message's bounds; a
            // second occurrence of a tag replaces the first rather than merging.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.metadata(Metadata.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.annotation(Annotation.ADAPTER.decode(reader));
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
         * Redacts both nested messages through their adapters and drops unknown fields, so what is
         * removed depends on those adapters.
         */
        @Override
        public MediaInfo redact(MediaInfo value) {
            Builder builder = value.newBuilder();
            if (builder.metadata != null) builder.metadata = Metadata.ADAPTER.redact(builder.metadata);
            if (builder.annotation != null) builder.annotation = Annotation.ADAPTER.redact(builder.annotation);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<MediaInfo, Builder> {
        public Metadata metadata;

        public Annotation annotation;

        public Builder() {
        }

        public Builder metadata(Metadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder annotation(Annotation annotation) {
            this.annotation = annotation;
            return this;
        }

        @Override
        public MediaInfo build() {
            // Unknown fields gathered during decode or newBuilder are attached here.
            return new MediaInfo(metadata, annotation, super.buildUnknownFields());
        }
    }
}
