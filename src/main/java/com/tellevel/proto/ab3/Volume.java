/*
 * Pairs an optional VolumeType under tag 1 with an optional 64-bit time stamp under tag 2 in an
 * immutable Wire message that is also Parcelable. The adapter's decode reads tags into a Builder
 * and keeps unrecognised tags, and unrecognised volume numbers, as unknown fields before building.
 * Its encode writes tag 1, then tag 2, then the unknown bytes, and encodedSize must add up to the
 * same count. Equality and hashing cover both fields plus the unknown fields, and newBuilder and
 * build copy all three between message and builder.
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

public final class Volume extends AndroidMessage<Volume, Volume.Builder> {
    public static final ProtoAdapter<Volume> ADAPTER;
    public static final Parcelable.Creator<Volume> CREATOR;
    public static final Long DEFAULT_TIME_STAMP;
    public static final VolumeType DEFAULT_VOLUME;
    public static final long serialVersionUID = 0;
    /**
     * The time stamp is declared before volume but uses tag 2, and encode follows tag order, not
     * declaration order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
    public final Long time_stamp;
    @WireField(adapter = "com.tellevel.proto.ab3.VolumeType#ADAPTER", tag = 1)
    public final VolumeType volume;

    static {
        ProtoAdapter_Volume protoAdapter_Volume = new ProtoAdapter_Volume();
        ADAPTER = protoAdapter_Volume;
        CREATOR = AndroidMessage.newCreator(protoAdapter_Volume);
        DEFAULT_VOLUME = VolumeType.VOLUME_NOT_SET;
        // Neither default is applied by the constructors or by decode, so absent fields remain
        // null.
        DEFAULT_TIME_STAMP = 0L;
    }

    public Volume(VolumeType volumeType, Long l) {
        this(volumeType, l, ByteString.EMPTY);
    }

    public Volume(VolumeType volumeType, Long l, ByteString byteString) {
        super(ADAPTER, byteString);
        this.volume = volumeType;
        this.time_stamp = l;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.volume = this.volume;
        builder.time_stamp = this.time_stamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Volume)) {
            return false;
        }
        Volume volume2 = (Volume) obj;
        // Unknown fields are compared first; volume and time stamp must then both match, with two
        // nulls counting as equal.
        return !unknownFields().equals(volume2.unknownFields()) ? false : Internal.equals(this.volume, volume2.volume) && Internal.equals(this.time_stamp, volume2.time_stamp);
    }

    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        VolumeType volumeType = this.volume;
        // The hash folds left to right as (h * 37 + volumeHash) * 37 + timeHash, using 0 for each
        // null field. The cache is recomputed whenever the result is 0.
        int hashCode = (unknownFields().hashCode() * 37 + (volumeType != null ? volumeType.hashCode() : 0)) * 37;
        Long l = this.time_stamp;
        int hashCode2 = hashCode + (l != null ? l.hashCode() : 0);
        this.hashCode = hashCode2;
        return hashCode2;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.volume != null) {
            sb.append(", volume=");
            sb.append(this.volume);
        }
        if (this.time_stamp != null) {
            sb.append(", time_stamp=");
            sb.append(this.time_stamp);
        }
        // With only time_stamp set, the buffer still begins with ", ", so the prefix swap gives
        // "Volume{time_stamp=...}". With neither field set it gives "Volume{}".
        StringBuilder replace = sb.replace(0, 2, "Volume{");
        replace.append('}');
        return replace.toString();
    }

    public static final class Builder extends Message.Builder<Volume, Builder> {
        public Long time_stamp;
        public VolumeType volume;

        public Builder volume(VolumeType volumeType) {
            this.volume = volumeType;
            return this;
        }

        public Builder time_stamp(Long l) {
            this.time_stamp = l;
            return this;
        }

        public Volume build() {
            return new Volume(this.volume, this.time_stamp, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_Volume extends ProtoAdapter<Volume> {
        public ProtoAdapter_Volume() {
            super(FieldEncoding.LENGTH_DELIMITED, Volume.class);
        }

        public int encodedSize(Volume volume) {
            int i;
            if (volume.volume != null) {
                i = VolumeType.ADAPTER.encodedSizeWithTag(1, volume.volume);
            } else {
                i = 0;
            }
            // INT64 is a varint: a time stamp of 1000000 needs three value bytes plus one tag
            // byte, 4 in all, while a negative value takes ten value bytes.
            int intValue = i + (volume.time_stamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, volume.time_stamp) : 0);
            int size = volume.unknownFields().size();

            return intValue + size;
        }

        public void encode(ProtoWriter protoWriter, Volume volume) throws IOException {
            if (volume.volume != null) {
                VolumeType.ADAPTER.encodeWithTag(protoWriter, 1, volume.volume);
            }
            if (volume.time_stamp != null) {
                ProtoAdapter.INT64.encodeWithTag(protoWriter, 2, volume.time_stamp);
            }
            // Unknown bytes come last, so an unrecognised volume number kept by decode is
            // re-emitted after the time stamp rather than in its original position.
            protoWriter.writeBytes(volume.unknownFields());
        }

        public Volume decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    try {
                        builder.volume(VolumeType.ADAPTER.decode(protoReader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                    }
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    // Any tag other than 1 or 2 is read with the adapter for its own wire type and
                    // preserved.
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    // This branch is reached only for tag 2; a repeated time stamp overwrites the
                    // earlier one.
                    builder.time_stamp(ProtoAdapter.INT64.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        public Volume redact(Volume volume) {
            Builder newBuilder = volume.newBuilder();
            // Volume and time stamp are kept; only unknown fields, including unrecognised volume
            // numbers, are removed.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }
}
