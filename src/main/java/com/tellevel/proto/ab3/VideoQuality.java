/*
 * Carries one optional VideoQualityType under tag 1 as an immutable Wire message that is also
 * Parcelable. The adapter's decode collects fields into a Builder. A number that matches no
 * VideoQualityType constant is stored as a varint unknown field, so encode writes it back after
 * the known field. encodedSize must equal the bytes encode produces. equals and hashCode include
 * unknown fields, and newBuilder and build copy state between message and builder.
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

public final class VideoQuality extends AndroidMessage<VideoQuality, VideoQuality.Builder> {
    public static final ProtoAdapter<VideoQuality> ADAPTER;
    public static final Parcelable.Creator<VideoQuality> CREATOR;
    public static final VideoQualityType DEFAULT_VIDEO_QUALITY;
    public static final long serialVersionUID = 0;
    /**
     * Null means absent. DEFAULT_VIDEO_QUALITY is not applied on decode, so a message lacking tag
     * 1 holds null, not VIDEO_QUALITY_NOT_SET.
     */
    @WireField(adapter = "com.tellevel.proto.ab3.VideoQualityType#ADAPTER", tag = 1)
    public final VideoQualityType video_quality;

    static {
        ProtoAdapter_VideoQuality protoAdapter_VideoQuality = new ProtoAdapter_VideoQuality();
        ADAPTER = protoAdapter_VideoQuality;
        CREATOR = AndroidMessage.newCreator(protoAdapter_VideoQuality);
        DEFAULT_VIDEO_QUALITY= VideoQualityType.VIDEO_QUALITY_NOT_SET;
    }

    public VideoQuality(VideoQualityType videoQualityType) {
        this(videoQualityType, ByteString.EMPTY);
    }

    public VideoQuality(VideoQualityType videoQualityType, ByteString byteString) {
        super(ADAPTER, byteString);
        this.video_quality = videoQualityType;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.video_quality = this.video_quality;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VideoQuality)) {
            return false;
        }
        VideoQuality videoQuality = (VideoQuality) obj;
        // Unknown fields take part, so an unrecognised quality number kept from the wire makes two
        // otherwise equal messages differ.
        return !unknownFields().equals(videoQuality.unknownFields()) ? false : Internal.equals(this.video_quality, videoQuality.video_quality);
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = unknownFields().hashCode() * 37;
        VideoQualityType videoQualityType = this.video_quality;
        // Enum hashCode is identity-based, so the hash of a message holding a constant can differ
        // between processes and should only be relied on within one run.
        int hashCode2 = hashCode + (videoQualityType != null ? videoQualityType.hashCode() : 0);
        this.hashCode = hashCode2;
        return hashCode2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.video_quality != null) {
            sb.append(", video_quality=");
            sb.append(this.video_quality);
        }
        // The first field's leading ", " is replaced by the class name; with no quality set the
        // result is "VideoQuality{}".
        StringBuilder replace = sb.replace(0, 2, "VideoQuality{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<VideoQuality, Builder> {
        public VideoQualityType video_quality;

        public Builder video_quality(VideoQualityType videoQualityType) {
            this.video_quality = videoQualityType;
            return this;
        }

        public VideoQuality build() {
            return new VideoQuality(this.video_quality, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_VideoQuality extends ProtoAdapter<VideoQuality> {
        public ProtoAdapter_VideoQuality() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoQuality.class);
        }

        public int encodedSize(VideoQuality videoQuality) {
            VideoQualityType videoQualityType = videoQuality.video_quality;
            // The enum adapter writes the constant's number as a varint, so VIDEO_QUALITY_LOW_HD,
            // number 3, costs one tag byte plus one value byte.
            return (videoQualityType != null ? VideoQualityType.ADAPTER.encodedSizeWithTag(1, videoQualityType) : 0) + videoQuality.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, VideoQuality videoQuality) throws IOException {
            VideoQualityType videoQualityType = videoQuality.video_quality;
            if (videoQualityType != null) {
                VideoQualityType.ADAPTER.encodeWithTag(protoWriter, 1, videoQualityType);
            }
            // Unknown bytes, including any unrecognised quality kept during decode, follow the
            // known field.
            protoWriter.writeBytes(videoQuality.unknownFields());
        }

        public VideoQuality decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // Other tags are read with the adapter matching their wire type and stored
                    // unchanged.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                }
                else {
                    try {
                        builder.video_quality(VideoQualityType.ADAPTER.decode(protoReader));
                    }
                    catch (EnumConstantNotFoundException e) {
                        // The exception carries the raw number that was read. Recording it under
                        // the same tag as a VARINT lets an unrecognised quality such as 7 survive
                        // a decode and re-encode. video_quality then keeps null or whatever an
                        // earlier tag 1 set.
                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        public VideoQuality redact(VideoQuality videoQuality) {
            Builder newBuilder = videoQuality.newBuilder();
            // This also drops any unrecognised quality number that decode stored among the unknown
            // fields, while a recognised quality stays.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
