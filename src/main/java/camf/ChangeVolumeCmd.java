/*
 * Defines an immutable protobuf message whose single optional field, tag 1, holds a VolumeType
 * enum value. Unrecognised fields are kept as raw bytes. The nested adapter turns the message to
 * and from wire bytes and goes through VolumeType.ADAPTER for the enum. A number with no matching
 * enum constant is not lost: it is stored as an unknown varint under tag 1 and written back out on
 * encode. The Builder, newBuilder and the constructors share the unknown-field bytes, so a copy
 * keeps them.
 */
package camf;

import android.os.Parcelable;

import com.tellevel.proto.ab3.VolumeType;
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

public final class ChangeVolumeCmd extends AndroidMessage<ChangeVolumeCmd, ChangeVolumeCmd.Builder> {
    public static final ProtoAdapter<ChangeVolumeCmd> ADAPTER = new ProtoAdapter_ChangeVolumeCmd();
    public static final Parcelable.Creator<ChangeVolumeCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Neither build nor decode uses this constant, so an unset volume is null rather than
     * VOLUME_NOT_SET.
     */
    public static final VolumeType DEFAULT_VOLUME = VolumeType.VOLUME_NOT_SET;
    public static final long serialVersionUID = 0;
    @WireField(adapter = "com.tellevel.proto.ab3.VolumeType#ADAPTER", tag = 1)
    public final VolumeType volume;

    public static final class Builder extends Message.Builder<ChangeVolumeCmd, Builder> {
        public VolumeType volume;

        /**
         * Returns this builder for chaining. Null means the field is omitted on encode.
         */
        public Builder volume(VolumeType volumeType) {
            this.volume = volumeType;
            return this;
        }

        @Override
        public ChangeVolumeCmd build() {
            // Attaches the unknown fields gathered during decode, including any unmatched volume
            // numbers.
            return new ChangeVolumeCmd(this.volume, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ChangeVolumeCmd extends ProtoAdapter<ChangeVolumeCmd> {
        public ProtoAdapter_ChangeVolumeCmd() {
            super(FieldEncoding.LENGTH_DELIMITED, ChangeVolumeCmd.class);
        }

        @Override
        public int encodedSize(ChangeVolumeCmd changeVolumeCmd) {
            VolumeType volumeType = changeVolumeCmd.volume;
            // Sizing is delegated to VolumeType.ADAPTER, so the byte count depends on the enum's
            // numeric value. A null volume adds nothing beyond the unknown bytes.
            return (volumeType != null ? VolumeType.ADAPTER.encodedSizeWithTag(1, volumeType) : 0) + changeVolumeCmd.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, ChangeVolumeCmd changeVolumeCmd) throws IOException {
            VolumeType volumeType = changeVolumeCmd.volume;
            if (volumeType != null) {
                VolumeType.ADAPTER.encodeWithTag(protoWriter, 1, volumeType);
            }
            // Writing the unknown bytes last means an unmatched volume number kept there is
            // re-emitted after any known volume.
            protoWriter.writeBytes(changeVolumeCmd.unknownFields());
        }

        @Override
        public ChangeVolumeCmd decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The returned token must go to endMessage before build, so the reader can restore the
            // outer limit.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    if (nextTag != 1) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        // A tag other than 1 is read according to its wire type and kept verbatim.
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        try {
                            builder.volume(VolumeType.ADAPTER.decode(protoReader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no constant is kept as a raw varint under tag 1,
                            // so re-encoding still carries it. volume keeps whatever value it had
                            // before, null if none.
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                        }
                    }
                } else {
                    // The end of input is reached when nextTag returns -1.
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        @Override
        public ChangeVolumeCmd redact(ChangeVolumeCmd changeVolumeCmd) {
            Builder newBuilder = changeVolumeCmd.newBuilder();
            // Redaction keeps volume and discards all unknown fields, including any unmatched
            // volume numbers stored there.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public ChangeVolumeCmd(VolumeType volumeType) {
        // Creates a message with no unknown fields.
        this(volumeType, ByteString.EMPTY);
    }

    public ChangeVolumeCmd(VolumeType volumeType, ByteString byteString) {
        super(ADAPTER, byteString);
        this.volume = volumeType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.volume = this.volume;
        // Carrying the unknown bytes over lets newBuilder().build() compare equal to this message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChangeVolumeCmd)) {
            return false;
        }
        ChangeVolumeCmd changeVolumeCmd = (ChangeVolumeCmd) obj;
        // Two messages with the same volume but different unknown bytes, such as an unmatched
        // volume number, are unequal.
        if (unknownFields().equals(changeVolumeCmd.unknownFields()) && Internal.equals(this.volume, changeVolumeCmd.volume)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = this.hashCode;
        // The hash is cached in the inherited field, and a 0 result is recomputed on every call.
        if (i == 0) {
            // A Java enum constant hashes by identity, so this cached value can differ between
            // processes even for equal messages.
            i = (unknownFields().hashCode() * 37) + (this.volume != null ? this.volume.hashCode() : 0);
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.volume != null) {
            sb.append(", volume=");
            // Appends the enum value through its own toString.
            sb.append(this.volume);
        }
        // Swaps the leading ", " for the class name. With volume null the buffer is empty, the
        // range is clamped, and the result is "ChangeVolumeCmd{}".
        StringBuilder replace = sb.replace(0, 2, "ChangeVolumeCmd{");
        replace.append('}');
        return replace.toString();
    }
}
