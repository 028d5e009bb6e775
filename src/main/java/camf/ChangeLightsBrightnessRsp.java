/*
 * Immutable protobuf reply holding a single int32 current_percent (tag 1), serialised by the Wire
 * runtime. The adapter decodes into the Builder and builds the instance. encode writes the field
 * if it is set, followed by any unknown fields, and encodedSize counts the same bytes. Unknown
 * tags are preserved across decode and re-encode, and redact returns a copy with them removed and
 * the percent kept.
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

public final class ChangeLightsBrightnessRsp
        extends AndroidMessage<ChangeLightsBrightnessRsp, ChangeLightsBrightnessRsp.Builder> {
    public static final ProtoAdapter<ChangeLightsBrightnessRsp> ADAPTER = new ProtoAdapter_ChangeLightsBrightnessRsp();
    public static final Parcelable.Creator<ChangeLightsBrightnessRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final long serialVersionUID = 0;
    /**
     * An absent field decodes to null, not to 0; this constant is the proto default a reader can
     * fall back to.
     */
    public static final Integer DEFAULT_CURRENT_PERCENT = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Integer current_percent;

    public ChangeLightsBrightnessRsp(Integer current_percent) {
        this(current_percent, ByteString.EMPTY);
    }

    /**
     * current_percent may be null, meaning absent on the wire; no range is checked.
     */
    public ChangeLightsBrightnessRsp(Integer current_percent, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.current_percent = current_percent;
    }

    public ChangeLightsBrightnessRsp.Builder newBuilder() {
        ChangeLightsBrightnessRsp.Builder builder = new ChangeLightsBrightnessRsp.Builder();
        builder.current_percent = this.current_percent;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ChangeLightsBrightnessRsp)) {
            return false;
        } else {
            ChangeLightsBrightnessRsp o = (ChangeLightsBrightnessRsp) other;
            // Unknown fields are compared first, so equal percents with different unrecognised
            // tags are not equal; two null percents count as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.current_percent, o.current_percent);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // A cached value of 0 means not yet computed, so a hash that is really 0 is recomputed on
        // each call.
        if (result != 0) {
            return result;
        } else {
            result = this.unknownFields().hashCode();
            int scaled = result * 37;
            Integer currentPercent = this.current_percent;
            // Example: current_percent 40 has Integer hash 40, so the result is (unknown-field
            // hash) * 37 + 40; a null percent adds 0.
            result = scaled + (currentPercent != null ? currentPercent.hashCode() : 0);
            this.hashCode = result;
            return result;
        }
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.current_percent != null) {
            builder.append(", current_percent=");
            builder.append(this.current_percent);
        }

        // The leading ", " is replaced by the class name; with current_percent null the output is
        // ChangeLightsBrightnessRsp{}.
        return builder.replace(0, 2, "ChangeLightsBrightnessRsp{").append('}').toString();
    }

    public static final class ProtoAdapter_ChangeLightsBrightnessRsp
            extends ProtoAdapter<ChangeLightsBrightnessRsp> {
        public ProtoAdapter_ChangeLightsBrightnessRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ChangeLightsBrightnessRsp.class);
        }

        public ChangeLightsBrightnessRsp decode(ProtoReader reader) throws IOException {
            ChangeLightsBrightnessRsp.Builder builder = new ChangeLightsBrightnessRsp.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up; endMessage then closes
                // the bounds opened by beginMessage.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // Any tag other than 1 is read with the raw adapter for its wire type and kept
                // verbatim for re-encoding.
                if (tag != 1) {
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode
                            (reader));
                    continue;
                }

                // A repeated tag 1 overwrites the earlier value.
                builder.current_percent(ProtoAdapter.INT32.decode(reader));
            }
        }

        public void encode(ProtoWriter writer, ChangeLightsBrightnessRsp value) throws IOException {
            if (value.current_percent != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.current_percent);
            }

            // The unknown fields are appended after the known field, byte for byte as they were
            // decoded.
            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(ChangeLightsBrightnessRsp value) {
            // Example: current_percent 75 gives 1 tag byte + 1 varint byte = 2; 128 needs a 2-byte
            // varint, giving 3; null adds 0, leaving only the unknown-field bytes.
            int size = 0;
            if (value.current_percent != null) {
                size = ProtoAdapter.INT32.encodedSizeWithTag(1, value.current_percent);
            }

            return size + value.unknownFields().size();
        }

        public ChangeLightsBrightnessRsp redact(ChangeLightsBrightnessRsp value) {
            ChangeLightsBrightnessRsp.Builder builder = value.newBuilder();
            // The percent is kept as is; only unrecognised tags are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging area filled by decode or newBuilder; its public field can also be assigned
     * directly.
     */
    public static final class Builder
            extends Message.Builder<ChangeLightsBrightnessRsp, ChangeLightsBrightnessRsp.Builder> {
        public Integer current_percent;

        public Builder() {
        }

        public ChangeLightsBrightnessRsp.Builder current_percent(Integer current_percent) {
            this.current_percent = current_percent;
            return this;
        }

        public ChangeLightsBrightnessRsp build() {
            // No validation is done; the unknown fields collected so far are carried into the new
            // message.
            return new ChangeLightsBrightnessRsp(this.current_percent, super.buildUnknownFields());
        }
    }
}
