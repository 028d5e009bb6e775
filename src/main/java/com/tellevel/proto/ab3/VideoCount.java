/*
 * Wraps one optional 32-bit count under tag 1 as an immutable Wire message that is also usable as
 * an Android Parcelable. The adapter's decode walks the tags into a Builder and keeps any unknown
 * tag as raw bytes. Its encode writes the count and then those bytes, and encodedSize must give
 * the matching length. equals and hashCode cover both the count and the unknown fields, and
 * newBuilder and build copy state between message and builder.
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

public final class VideoCount extends AndroidMessage<VideoCount, VideoCount.Builder> {
    public static final ProtoAdapter<VideoCount> ADAPTER;
    public static final Parcelable.Creator<VideoCount> CREATOR;
    public static final Integer DEFAULT_COUNT;
    public static final long serialVersionUID = 0;
    /**
     * Null means absent and is never replaced by DEFAULT_COUNT; a count of zero that is set is
     * still written explicitly.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer count;

    static {
        ProtoAdapter_VideoCount protoAdapter_VideoCount = new ProtoAdapter_VideoCount();
        ADAPTER = protoAdapter_VideoCount;
        CREATOR = AndroidMessage.newCreator(protoAdapter_VideoCount);
        DEFAULT_COUNT = 0;
    }

    public VideoCount(Integer num) {
        this(num, ByteString.EMPTY);
    }

    public VideoCount(Integer num, ByteString byteString) {
        super(ADAPTER, byteString);
        this.count = num;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.count = this.count;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VideoCount)) {
            return false;
        }
        VideoCount videoCount = (VideoCount) obj;
        // Messages with equal counts but different unrecognised bytes compare unequal, because
        // unknown fields are checked first.
        return !unknownFields().equals(videoCount.unknownFields()) ? false : Internal.equals(this.count, videoCount.count);
    }

    public int hashCode() {
        int i = this.hashCode;
        // A zero cache means "not computed", so a hash that genuinely comes out as 0 is
        // recalculated on each call.
        if (i != 0) {
            return i;
        }
        int hashCode = unknownFields().hashCode() * 37;
        Integer num = this.count;
        // Integer.hashCode is the value itself, so with an unknown-field hash h, a count of 5
        // hashes to h * 37 + 5.
        int hashCode2 = hashCode + (num != null ? num.hashCode() : 0);
        this.hashCode = hashCode2;
        return hashCode2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.count != null) {
            sb.append(", count=");
            sb.append(this.count);
        }
        // With count null the buffer is empty and the output is "VideoCount{}". Otherwise the
        // leading ", " is swapped for the class name, giving for example "VideoCount{count=5}".
        StringBuilder replace = sb.replace(0, 2, "VideoCount{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<VideoCount, Builder> {
        public Integer count;

        public Builder count(Integer num) {
            this.count = num;
            return this;
        }

        public VideoCount build() {
            return new VideoCount(this.count, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_VideoCount extends ProtoAdapter<VideoCount> {
        public ProtoAdapter_VideoCount() {
            super(FieldEncoding.LENGTH_DELIMITED, VideoCount.class);
        }

        public int encodedSize(VideoCount videoCount) {
            Integer num = videoCount.count;
            // INT32 is a plain varint: a count of 300 takes one tag byte plus two value bytes, 3
            // in all, while a negative count is sign-extended to ten value bytes.
            return (num != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, num) : 0) + videoCount.unknownFields().size();
        }

        public void encode(ProtoWriter protoWriter, VideoCount videoCount) throws IOException {
            Integer num = videoCount.count;
            if (num != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, num);
            }
            // Raw unknown bytes are appended after the count, which keeps tags that this class
            // does not know through a decode and re-encode.
            protoWriter.writeBytes(videoCount.unknownFields());
        }

        public VideoCount decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag != 1) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // An unknown tag is decoded with the raw adapter for its wire type, so a
                    // length-delimited field is stored as bytes and a varint as a number.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // A repeated tag 1 overwrites the earlier value, so the last count in the
                    // input wins.
                    builder.count(ProtoAdapter.INT32.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        public VideoCount redact(VideoCount videoCount) {
            Builder newBuilder = videoCount.newBuilder();
            // The count is kept; only unknown fields are removed.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
