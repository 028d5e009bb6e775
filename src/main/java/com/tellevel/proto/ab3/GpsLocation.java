/*
 * Holds one position sample made of latitude, longitude, altitude, accuracy, speed and a device
 * time in milliseconds, all optional, and converts it between protobuf bytes, Android parcels and
 * immutable objects. Tags 1 to 6 follow that order: doubles for the four real values, a signed
 * 32-bit altitude and a signed 64-bit time. ADAPTER.decode fills a Builder tag by tag and calls
 * build, while encode and encodedSize visit the same fields in tag order, skipping nulls, so the
 * two must stay in step. Unparsed fields ride along in unknownFields through newBuilder, equality,
 * hashing and re-encoding; only redact removes them.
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

/**
 * The GPS location information with timestamp.
 */
public final class GpsLocation extends AndroidMessage<GpsLocation, GpsLocation.Builder> {
    public static final long serialVersionUID = 0L;

    /**
     * ADAPTER is declared above CREATOR because static fields initialise in textual order; placed
     * below it, newCreator would receive a null adapter.
     */
    public static final ProtoAdapter<GpsLocation> ADAPTER = new ProtoAdapter_GpsLocation();

    /**
     * Parcel support is built from ADAPTER, so parcelling a sample uses the same protobuf encoding
     * as the adapter.
     */
    public static final Parcelable.Creator<GpsLocation> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final Double DEFAULT_LATITUDE = 0.0d;

    public static final Double DEFAULT_LONGITUDE = 0.0d;

    public static final Integer DEFAULT_ALTITUDE = 0;

    public static final Double DEFAULT_ACCURACY = 0.0d;

    public static final Double DEFAULT_SPEED = 0.0d;

    public static final Long DEFAULT_DEVICE_EPOCH_TIME_MS = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double latitude;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double longitude;

    /**
     * Encoded as an INT32 varint: altitudes 0 to 127 take one byte, while a negative altitude is
     * sign-extended and takes ten.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer altitude;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double accuracy;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    public final Double speed;

    /**
     * Encoded as an INT64 varint, so a non-negative value below 2^42 fits in six bytes, plus one
     * tag byte.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long device_epoch_time_ms;

    public GpsLocation(Double latitude, Double longitude, Integer altitude, Double accuracy, Double speed, Long device_epoch_time_ms) {
        this(latitude, longitude, altitude, accuracy, speed, device_epoch_time_ms, ByteString.EMPTY);
    }

    /**
     * Values are stored as given with no range checks, so nulls, NaN or out-of-range coordinates
     * are kept as they are.
     */
    public GpsLocation(Double latitude, Double longitude, Integer altitude, Double accuracy, Double speed, Long device_epoch_time_ms, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.speed = speed;
        this.device_epoch_time_ms = device_epoch_time_ms;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.latitude = latitude;
        builder.longitude = longitude;
        builder.altitude = altitude;
        builder.accuracy = accuracy;
        builder.speed = speed;
        builder.device_epoch_time_ms = device_epoch_time_ms;
        // Copying unknownFields lets unrecognised fields survive newBuilder().build(); without
        // this line they would be dropped.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GpsLocation)) return false;
        GpsLocation o = (GpsLocation) other;
        // Unknown bytes are compared first. Double fields then compare with Double.equals, so two
        // NaN latitudes count as equal while 0.0 and -0.0 do not.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(latitude, o.latitude)
                && Internal.equals(longitude, o.longitude)
                && Internal.equals(altitude, o.altitude)
                && Internal.equals(accuracy, o.accuracy)
                && Internal.equals(speed, o.speed)
                && Internal.equals(device_epoch_time_ms, o.device_epoch_time_ms);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // sample whose hash really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field folds in as result * 37 + its hash, in tag order, with null adding 0. The
            // set of fields must match the one equals compares, so that equal samples hash alike.
            result = result * 37 + (latitude != null ? latitude.hashCode() : 0);
            result = result * 37 + (longitude != null ? longitude.hashCode() : 0);
            result = result * 37 + (altitude != null ? altitude.hashCode() : 0);
            result = result * 37 + (accuracy != null ? accuracy.hashCode() : 0);
            result = result * 37 + (speed != null ? speed.hashCode() : 0);
            result = result * 37 + (device_epoch_time_ms != null ? device_epoch_time_ms.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are printed, in tag order, and replace swaps the first ", " for the
        // class prefix. A sample with only latitude 1.5 prints GpsLocation{latitude=1.5}, and an
        // all-null one prints GpsLocation{}.
        if (latitude != null) builder.append(", latitude=").append(latitude);
        if (longitude != null) builder.append(", longitude=").append(longitude);
        if (altitude != null) builder.append(", altitude=").append(altitude);
        if (accuracy != null) builder.append(", accuracy=").append(accuracy);
        if (speed != null) builder.append(", speed=").append(speed);
        if (device_epoch_time_ms != null) builder.append(", device_epoch_time_ms=").append(device_epoch_time_ms);
        return builder.replace(0, 2, "GpsLocation{").append('}').toString();
    }

    public static final class ProtoAdapter_GpsLocation extends ProtoAdapter<GpsLocation> {
        public ProtoAdapter_GpsLocation() {
            // LENGTH_DELIMITED is the wire type used when a sample is nested as a field inside
            // another message.
            super(FieldEncoding.LENGTH_DELIMITED, GpsLocation.class);
        }

        @Override
        public int encodedSize(GpsLocation value) {
            // Each present double costs 9 bytes, one tag byte plus 8 fixed bytes, while altitude
            // and time are varints sized by value. With latitude and longitude set, altitude 100,
            // the rest null and no unknown fields, the size is 9 + 9 + 2 = 20.
            return (value.latitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.latitude) : 0)
                    + (value.longitude != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.longitude) : 0)
                    + (value.altitude != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.altitude) : 0)
                    + (value.accuracy != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.accuracy) : 0)
                    + (value.speed != null ? ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.speed) : 0)
                    + (value.device_epoch_time_ms != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.device_epoch_time_ms) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GpsLocation value) throws IOException {
            // Fields are written in tag order with nulls left out, so an all-null sample with no
            // unknown fields encodes to zero bytes.
            if (value.latitude != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 1, value.latitude);
            }
            if (value.longitude != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.longitude);
            }
            if (value.altitude != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.altitude);
            }
            if (value.accuracy != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.accuracy);
            }
            if (value.speed != null) {
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.speed);
            }
            if (value.device_epoch_time_ms != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 6, value.device_epoch_time_ms);
            }
            // Unknown fields are appended after all known ones, so their original position in the
            // input is not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GpsLocation decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage so the reader can close this
            // message's bounds. nextTag returns -1 once the message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // A repeated tag overwrites the builder field, so the last occurrence wins.
                    // Tags missing from the input leave their field null.
                    case 1: builder.latitude(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 2: builder.longitude(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 3: builder.altitude(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.accuracy(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 5: builder.speed(ProtoAdapter.DOUBLE.decode(reader)); break;
                    case 6: builder.device_epoch_time_ms(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // Any tag outside 1 to 6 is read with the raw adapter for its wire type
                        // and stored, so it survives a decode and re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GpsLocation redact(GpsLocation value) {
            // Only unknown fields are removed; none of the six values has a redaction marking, so
            // all are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Builder fields are declared in a different order from the constructor parameters. A field
     * added here is lost unless build passes it and newBuilder copies it.
     */
    public static final class Builder extends Message.Builder<GpsLocation, Builder> {
        public Long device_epoch_time_ms;

        public Double accuracy;

        public Double speed;

        public Integer altitude;

        public Double latitude;

        public Double longitude;

        public Builder() {
        }

        /**
         * The time the GPS data sample was collected, in epoch milliseconds.
         */
        public Builder device_epoch_time_ms(Long device_epoch_time_ms) {
            this.device_epoch_time_ms = device_epoch_time_ms;
            return this;
        }

        public Builder accuracy(Double accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder speed(Double speed) {
            this.speed = speed;
            return this;
        }

        public Builder altitude(Integer altitude) {
            this.altitude = altitude;
            return this;
        }

        public Builder latitude(Double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(Double longitude) {
            this.longitude = longitude;
            return this;
        }

        @Override
        public GpsLocation build() {
            // Arguments follow the constructor's tag order, not the declaration order above.
            // Latitude, longitude, accuracy and speed are all Double, so swapping any two of them
            // would still compile.
            return new GpsLocation(latitude, longitude, altitude, accuracy, speed, device_epoch_time_ms, super.buildUnknownFields());
        }
    }
}
