/*
 * Immutable protobuf command carrying a light-location enum (tag 1) and an int32 percent (tag 2),
 * serialised by the Wire runtime. The nested adapter reads tags into the Builder, build() creates
 * the instance, and encode and encodedSize walk the same two fields and must stay in agreement. A
 * location number that the LightLocation adapter cannot map is not lost: it is kept as an unknown
 * varint field, as are other unrecognised tags, so re-encoding reproduces them. No range is
 * enforced on percent here.
 */
package camf;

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

public final class ChangeLightsBrightnessCmd
        extends AndroidMessage<ChangeLightsBrightnessCmd, ChangeLightsBrightnessCmd.Builder> {
    public static final ProtoAdapter<ChangeLightsBrightnessCmd> ADAPTER = new ProtoAdapter_ChangeLightsBrightnessCmd();
    public static final Parcelable.Creator<ChangeLightsBrightnessCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final long serialVersionUID = 0;
    /**
     * Absent fields decode to null, not to these defaults; these constants give the proto default
     * for a reader to fall back to.
     */
    public static final LightLocation DEFAULT_LIGHT_LOCATION = LightLocation.LIGHT_LOCATION_RING;
    public static final Integer DEFAULT_PERCENT = 0;
    @WireField(
            adapter = "camf.LightLocation#ADAPTER",
            tag = 1
    )
    public final LightLocation light_location;
    /**
     * As an int32, a negative percent is encoded as a ten-byte varint, while 0 to 127 fit in a
     * single byte.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 2
    )
    public final Integer percent;

    public ChangeLightsBrightnessCmd(LightLocation light_location, Integer percent) {
        this(light_location, percent, ByteString.EMPTY);
    }

    /**
     * Either field may be null, meaning absent on the wire; no check is made that percent lies in
     * any range.
     */
    public ChangeLightsBrightnessCmd(LightLocation light_location, Integer percent, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.light_location = light_location;
        this.percent = percent;
    }

    public ChangeLightsBrightnessCmd.Builder newBuilder() {
        ChangeLightsBrightnessCmd.Builder builder = new ChangeLightsBrightnessCmd.Builder();
        builder.light_location = this.light_location;
        builder.percent = this.percent;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ChangeLightsBrightnessCmd)) {
            return false;
        } else {
            ChangeLightsBrightnessCmd o = (ChangeLightsBrightnessCmd) other;
            // Unknown fields are compared too, so an unmapped location number kept as an unknown
            // field makes two otherwise equal commands differ.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.light_location, o.light_location) && Internal.equals(this.percent, o.percent);
        }
    }

    public int hashCode() {
        // A cached value of 0 means not yet computed; the hash is the unknown-field hash times 37
        // plus the location hash, then times 37 plus the percent hash.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.light_location != null ? this.light_location.hashCode() : 0);
            result = result * 37 + (this.percent != null ? this.percent.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.light_location != null) {
            builder.append(", light_location=");
            builder.append(this.light_location);
        }

        if (this.percent != null) {
            builder.append(", percent=");
            builder.append(this.percent);
        }

        // The leading ", " of the first part is replaced by the class name; with both fields null
        // the output is ChangeLightsBrightnessCmd{}.
        return builder.replace(0, 2, "ChangeLightsBrightnessCmd{").append('}').toString();
    }

    public static final class ProtoAdapter_ChangeLightsBrightnessCmd
            extends ProtoAdapter<ChangeLightsBrightnessCmd> {
        public ProtoAdapter_ChangeLightsBrightnessCmd() {
            super(FieldEncoding.LENGTH_DELIMITED, ChangeLightsBrightnessCmd.class);
        }

        public ChangeLightsBrightnessCmd decode(ProtoReader reader) throws IOException {
            ChangeLightsBrightnessCmd.Builder builder = new ChangeLightsBrightnessCmd.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Tag 2 goes to percent, any tag other than 1 or 2 is stored verbatim, and only
                // tag 1 falls through to the enum decode below.
                if (tag != 1) {
                    if (tag != 2) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode
                                (reader));
                        continue;
                    }

                    // A repeated tag 2 overwrites the earlier percent.
                    builder.percent(ProtoAdapter.INT32.decode(reader));
                    continue;
                }

                // If the number read has no LightLocation constant, decode throws. The catch keeps
                // the raw number as an unknown varint under tag 1, so light_location keeps its
                // earlier value or stays null, but the number is still written back on re-encode.
                try {
                    builder.light_location(LightLocation.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
            }
        }

        /**
         * Null fields are skipped, set fields go out in tag order, and the unknown fields follow
         * them.
         */
        public void encode(ProtoWriter writer, ChangeLightsBrightnessCmd value) throws IOException {
            if (value.light_location != null) {
                LightLocation.ADAPTER.encodeWithTag(writer, 1, value.light_location);
            }

            if (value.percent != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.percent);
            }

            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(ChangeLightsBrightnessCmd value) {
            // Example: percent 50 adds 1 tag byte + 1 varint byte = 2; percent 200 needs a 2-byte
            // varint, giving 3; percent -1 costs 1 + 10 = 11.
            int size = value.light_location != null
                    ? LightLocation.ADAPTER.encodedSizeWithTag(1, value.light_location) : 0;
            size += value.percent != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.percent) : 0;
            return size + value.unknownFields().size();
        }

        public ChangeLightsBrightnessCmd redact(ChangeLightsBrightnessCmd value) {
            // Neither known field is altered; only the unrecognised tags, including any unmapped
            // location numbers, are dropped.
            ChangeLightsBrightnessCmd.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area filled by decode or newBuilder; the setters only assign and return this
     * for chaining.
     */
    public static final class Builder
            extends Message.Builder<ChangeLightsBrightnessCmd, ChangeLightsBrightnessCmd.Builder> {
        public LightLocation light_location;
        public Integer percent;

        public Builder() {
        }

        public ChangeLightsBrightnessCmd.Builder light_location(LightLocation light_location) {
            this.light_location = light_location;
            return this;
        }

        public ChangeLightsBrightnessCmd.Builder percent(Integer percent) {
            this.percent = percent;
            return this;
        }

        public ChangeLightsBrightnessCmd build() {
            // No validation: null fields stay absent, and the unknown fields gathered so far are
            // carried into the message.
            return new ChangeLightsBrightnessCmd(this.light_location, this.percent, super.buildUnknownFields());
        }
    }
}
