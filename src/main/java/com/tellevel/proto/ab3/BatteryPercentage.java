/*
 * Holds one optional 32-bit integer, percent, as a protobuf message under tag 1, together with any
 * unrecognized wire fields. The nested adapter decodes through a Builder into an immutable
 * message. It writes percent as a varint, followed by the kept unknown bytes. An unset percent
 * stays null rather than DEFAULT_PERCENT, and no range such as 0 to 100 is enforced.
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

public final class BatteryPercentage extends AndroidMessage<BatteryPercentage, BatteryPercentage.Builder> {
    /**
     * Static fields initialize in order, so ADAPTER must exist before CREATOR is built from it.
     */
    public static final ProtoAdapter<BatteryPercentage> ADAPTER = new ProtoAdapter_BatteryPercentage();
    public static final Parcelable.Creator<BatteryPercentage> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final long serialVersionUID = 0L;
    /**
     * Not applied by the constructors or by decode; a missing tag 1 leaves percent null.
     */
    public static final Integer DEFAULT_PERCENT = 0;
    /**
     * INT32 uses a plain varint, so values from 0 to 127 take one byte while a negative value is
     * sign-extended to ten bytes.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer percent;

    public BatteryPercentage(Integer percent) {
        this(percent, ByteString.EMPTY);
    }

    /**
     * The raw unknown bytes are stored so that a decode followed by an encode keeps the fields
     * this class does not read.
     */
    public BatteryPercentage(Integer percent, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.percent = percent;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.percent = this.percent;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof BatteryPercentage)) {
            return false;
        } else {
            BatteryPercentage o = (BatteryPercentage)other;
            // Unknown bytes are compared first, so equal percents with different extra fields are
            // unequal.
            return !this.unknownFields().equals(o.unknownFields())?false:Internal.equals(this.percent, o.percent);
        }
    }

    @Override
    public int hashCode() {
        // An Integer hashes to its own value. For example, percent 50 with unknown-field hash h
        // gives h*37+50, which is cached unless it is 0.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.percent != null?this.percent.hashCode():0);
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.percent != null) {
            builder.append(", percent=");
            builder.append(this.percent);
        }

        // Each field is appended with a leading ", " that the replace call, given offsets 0 and 2,
        // treats as a separator. A null percent prints no field.
        return builder.replace(0, 2, "BatteryPercentage{").append('}').toString();
    }

    public static final class ProtoAdapter_BatteryPercentage extends ProtoAdapter<BatteryPercentage> {
        public ProtoAdapter_BatteryPercentage() {
            super(FieldEncoding.LENGTH_DELIMITED, BatteryPercentage.class);
        }

        @Override
        public BatteryPercentage decode(ProtoReader reader) throws IOException {
            BatteryPercentage.Builder builder = new BatteryPercentage.Builder();
            // Returned to endMessage once nextTag gives -1, which closes this message's bytes.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A repeated tag 1 keeps the last value, and any value is accepted as it
                        // is, including ones outside a percentage range.
                        builder.percent(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Other tags are kept with their encoding so they are written back
                        // unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public void encode(ProtoWriter writer, BatteryPercentage message) throws IOException {
            if(message.percent != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, message.percent);
            }

            // Unknown bytes follow the known field.
            writer.writeBytes(message.unknownFields());
        }

        @Override
        public int encodedSize(BatteryPercentage message) {
            // Must match encode. Percent 50 is one key byte plus one varint byte, 2 bytes in all,
            // while -1 takes 1 + 10 = 11.
            return (message.percent != null?ProtoAdapter.INT32.encodedSizeWithTag(1, message.percent):0) + message.unknownFields().size();
        }

        @Override
        public BatteryPercentage redact(BatteryPercentage message) {
            BatteryPercentage.Builder builder = message.newBuilder();
            // Only the unknown fields are removed; percent is kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<BatteryPercentage, Builder> {
        /**
         * Public so decode and callers can set it; build combines it with the collected unknown
         * fields.
         */
        public Integer percent;

        public Builder() {
        }

        public Builder percent(Integer percent) {
            this.percent = percent;
            return this;
        }

        @Override
        public BatteryPercentage build() {
            return new BatteryPercentage(this.percent, this.buildUnknownFields());
        }
    }
}
