/*
 * Immutable protobuf message holding one nested device record (tag 1) and three byte-string fields
 * (tags 2 to 4), serialised by the Wire runtime. The nested adapter reads tags one by one into the
 * Builder, and build() turns the Builder into the immutable instance. encode and encodedSize walk
 * the same fields in tag order and must agree byte for byte. Fields absent on the wire stay null,
 * and tags the adapter does not know are kept as unknown fields, so they survive a decode and
 * re-encode. newBuilder copies an instance back into a Builder for modified copies, and redact
 * returns a copy with the nested record redacted and the unknown fields dropped.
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

public final class ChallengePairingRsp extends AndroidMessage<ChallengePairingRsp, ChallengePairingRsp.Builder> {
    /**
     * One shared adapter does all wire encoding and decoding, and it is also handed to the
     * superclass so that message-level serialization goes through it.
     */
    public static final ProtoAdapter<ChallengePairingRsp> ADAPTER = new ProtoAdapter_ChallengePairingRsp();
    /**
     * Parcel support reuses the protobuf encoding through ADAPTER, so parcels and wire bytes carry
     * the same content.
     */
    public static final Parcelable.Creator<ChallengePairingRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    public static final long serialVersionUID = 0;
    /**
     * Decoding never fills these in: an absent bytes field stays null, and these empty values are
     * what a reader can fall back to.
     */
    public static final ByteString DEFAULT_CSPK = ByteString.EMPTY;
    public static final ByteString DEFAULT_MCR = ByteString.EMPTY;
    public static final ByteString DEFAULT_SIV = ByteString.EMPTY;

    /**
     * Marked deprecated, but it is still decoded, encoded, compared and redacted like the other
     * fields.
     */
    @WireField(
            adapter = "camf.DeviceInformation#ADAPTER",
            tag = 1
    )
    @Deprecated
    public final DeviceInformation device_info;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 2
    )
    public final ByteString CSPK;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 3
    )
    public final ByteString MCR;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BYTES",
            tag = 4
    )
    public final ByteString SIV;

    public ChallengePairingRsp(DeviceInformation device_info, ByteString CSPK, ByteString MCR, ByteString SIV) {
        this(device_info, CSPK, MCR, SIV, ByteString.EMPTY);
    }

    /**
     * Any field may be null, which means it is absent on the wire; nothing is validated here.
     */
    public ChallengePairingRsp(DeviceInformation device_info, ByteString CSPK, ByteString MCR, ByteString SIV, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.device_info = device_info;
        this.CSPK = CSPK;
        this.MCR = MCR;
        this.SIV = SIV;
    }

    public ChallengePairingRsp.Builder newBuilder() {
        ChallengePairingRsp.Builder builder = new ChallengePairingRsp.Builder();
        builder.device_info = this.device_info;
        builder.CSPK = this.CSPK;
        builder.MCR = this.MCR;
        builder.SIV = this.SIV;
        // Carrying unknown fields over means a modify-and-rebuild round trip keeps tags this class
        // does not recognise.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ChallengePairingRsp)) {
            return false;
        } else {
            ChallengePairingRsp o = (ChallengePairingRsp) other;
            // Unknown fields take part, so two messages with equal known fields but different
            // unrecognised tags are not equal; Internal.equals treats two nulls as equal.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.device_info, o.device_info) && Internal.equals(this.CSPK, o.CSPK) && Internal.equals(this.MCR, o.MCR) && Internal.equals(this.SIV, o.SIV);
        }
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // hash that really comes out as 0 is just recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.device_info != null ? this.device_info.hashCode() : 0);
            result = result * 37 + (this.CSPK != null ? this.CSPK.hashCode() : 0);
            result = result * 37 + (this.MCR != null ? this.MCR.hashCode() : 0);
            result = result * 37 + (this.SIV != null ? this.SIV.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.device_info != null) {
            builder.append(", device_info=");
            builder.append(this.device_info);
        }

        if (this.CSPK != null) {
            builder.append(", CSPK=");
            builder.append(this.CSPK);
        }

        if (this.MCR != null) {
            builder.append(", MCR=");
            builder.append(this.MCR);
        }

        if (this.SIV != null) {
            builder.append(", SIV=");
            builder.append(this.SIV);
        }

        // Every part starts with ", ", so replacing the first two characters swaps the leading
        // separator for the class name. With no fields set the builder is empty, replace clamps
        // its end to 0, and the result is ChallengePairingRsp{}.
        return builder.replace(0, 2, "ChallengePairingRsp{").append('}').toString();
    }

    public static final class ProtoAdapter_ChallengePairingRsp extends ProtoAdapter<ChallengePairingRsp> {
        public ProtoAdapter_ChallengePairingRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, ChallengePairingRsp.class);
        }

        public ChallengePairingRsp decode(ProtoReader reader) throws IOException {
            ChallengePairingRsp.Builder builder = new ChallengePairingRsp.Builder();
            // The token marks this message's bounds and is passed back to endMessage once nextTag
            // reports the end.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 when this message's bytes are used up, which is the normal
                // way out of the loop.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // A repeated tag overwrites the earlier value instead of merging with it,
                        // because each setter simply replaces the field.
                        builder.device_info(DeviceInformation.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.CSPK(BYTES.decode(reader));
                        break;
                    case 3:
                        builder.MCR(BYTES.decode(reader));
                        break;
                    case 4:
                        builder.SIV(BYTES.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are read with the raw adapter for their wire type and
                        // stored verbatim, so encode writes them back unchanged.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public void encode(ProtoWriter writer, ChallengePairingRsp value) throws IOException {
            // Null fields are skipped; non-null fields are written in ascending tag order, and
            // unknown fields are appended after them.
            if (value.device_info != null) {
                DeviceInformation.ADAPTER.encodeWithTag(writer, 1, value.device_info);
            }

            if (value.CSPK != null) {
                BYTES.encodeWithTag(writer, 2, value.CSPK);
            }

            if (value.MCR != null) {
                BYTES.encodeWithTag(writer, 3, value.MCR);
            }

            if (value.SIV != null) {
                BYTES.encodeWithTag(writer, 4, value.SIV);
            }

            writer.writeBytes(value.unknownFields());
        }

        public int encodedSize(ChallengePairingRsp value) {
            // This must match encode exactly, because Wire writes this count as the length prefix
            // when the message is nested. Example: a 32-byte CSPK costs 1 tag byte + 1 length byte
            // + 32 = 34 bytes.
            return (value.device_info != null ? DeviceInformation.ADAPTER.encodedSizeWithTag(1, value.device_info) : 0)
                    + (value.CSPK != null ? BYTES.encodedSizeWithTag(2, value.CSPK) : 0)
                    + (value.MCR != null ? BYTES.encodedSizeWithTag(3, value.MCR) : 0)
                    + (value.SIV != null ? BYTES.encodedSizeWithTag(4, value.SIV) : 0)
                    + value.unknownFields().size();
        }

        public ChallengePairingRsp redact(ChallengePairingRsp value) {
            ChallengePairingRsp.Builder builder = value.newBuilder();
            // Only the nested record goes through its own adapter's redact; the byte-string fields
            // are kept as they are.
            if (builder.device_info != null) {
                builder.device_info = DeviceInformation.ADAPTER.redact(builder.device_info);
            }

            // Redaction drops all unrecognised tags as well.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable, unsynchronized staging area used by decode and newBuilder; its public fields can
     * also be assigned directly, without the setters.
     */
    public static final class Builder extends Message.Builder<ChallengePairingRsp, ChallengePairingRsp.Builder> {
        public DeviceInformation device_info;
        public ByteString CSPK;
        public ByteString MCR;
        public ByteString SIV;

        public Builder() {
        }

        @Deprecated
        public ChallengePairingRsp.Builder device_info(DeviceInformation device_info) {
            this.device_info = device_info;
            return this;
        }

        public ChallengePairingRsp.Builder CSPK(ByteString CSPK) {
            this.CSPK = CSPK;
            return this;
        }

        public ChallengePairingRsp.Builder MCR(ByteString MCR) {
            this.MCR = MCR;
            return this;
        }

        public ChallengePairingRsp.Builder SIV(ByteString SIV) {
            this.SIV = SIV;
            return this;
        }

        public ChallengePairingRsp build() {
            // build() does no checks, so any field left null is simply absent in the result; the
            // unknown fields collected so far are carried into it.
            return new ChallengePairingRsp(this.device_info, this.CSPK, this.MCR, this.SIV, super.buildUnknownFields());
        }
    }
}
