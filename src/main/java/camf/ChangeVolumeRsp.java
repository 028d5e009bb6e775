/*
 * Holds a protobuf message whose one optional field, current_volume under tag 1, is a VolumeType
 * enum, alongside unrecognised fields kept as raw bytes. decode reads tags into a Builder: tag 1
 * goes through VolumeType.ADAPTER, and every other tag, or an enum number with no constant, is
 * kept as an unknown field. build then hands the value and those bytes to the two-argument
 * constructor. encode writes them back in the same form, and CREATOR reuses the adapter for
 * parceling.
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

public final class ChangeVolumeRsp extends AndroidMessage<ChangeVolumeRsp, ChangeVolumeRsp.Builder> {
    public static final ProtoAdapter<ChangeVolumeRsp> ADAPTER = new ProtoAdapter_ChangeVolumeRsp();
    /**
     * ADAPTER has to be initialised first, because newCreator receives it here during static
     * initialisation.
     */
    public static final Parcelable.Creator<ChangeVolumeRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * This constant is not applied on build or decode, so a response without tag 1 has a null
     * current_volume.
     */
    public static final VolumeType DEFAULT_CURRENT_VOLUME = VolumeType.VOLUME_NOT_SET;
    public static final long serialVersionUID = 0;
    @WireField(adapter = "com.tellevel.proto.ab3.VolumeType#ADAPTER", tag = 1)
    public final VolumeType current_volume;

    public static final class Builder extends Message.Builder<ChangeVolumeRsp, Builder> {
        public VolumeType current_volume;

        /**
         * Chainable setter. Null leaves the field out of the encoded bytes.
         */
        public Builder current_volume(VolumeType volumeType) {
            this.current_volume = volumeType;
            return this;
        }

        @Override
        public ChangeVolumeRsp build() {
            // Passes along any unknown fields the builder gathered, or none.
            return new ChangeVolumeRsp(this.current_volume, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_ChangeVolumeRsp extends ProtoAdapter<ChangeVolumeRsp> {
        public ProtoAdapter_ChangeVolumeRsp() {
            // The wire type tells an enclosing reader that this message arrives as a length prefix
            // plus body.
            super(FieldEncoding.LENGTH_DELIMITED, ChangeVolumeRsp.class);
        }

        @Override
        public int encodedSize(ChangeVolumeRsp changeVolumeRsp) {
            VolumeType volumeType = changeVolumeRsp.current_volume;
            // This must equal what encode writes, because enclosing messages use it for their
            // length prefix. The enum's share is computed by VolumeType.ADAPTER from its number.
            return (volumeType != null ? VolumeType.ADAPTER.encodedSizeWithTag(1, volumeType) : 0) + changeVolumeRsp.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, ChangeVolumeRsp changeVolumeRsp) throws IOException {
            VolumeType volumeType = changeVolumeRsp.current_volume;
            if (volumeType != null) {
                VolumeType.ADAPTER.encodeWithTag(protoWriter, 1, volumeType);
            }
            // Unknown bytes, including any unmatched current_volume number, are written after the
            // known field.
            protoWriter.writeBytes(changeVolumeRsp.unknownFields());
        }

        @Override
        public ChangeVolumeRsp decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token must be passed back to endMessage once the loop ends.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    if (nextTag != 1) {
                        FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                        // The raw adapter for the peeked wire type consumes exactly this field's
                        // bytes, which are then stored unchanged.
                        builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                    } else {
                        try {
                            // If tag 1 repeats, the last matched value wins.
                            builder.current_volume(VolumeType.ADAPTER.decode(protoReader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An unmatched enum number is kept as a raw varint under tag 1 instead
                            // of failing the decode. current_volume keeps any earlier value, or
                            // stays null.
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                        }
                    }
                } else {
                    // Returning here happens only after the reader reports -1, the end of this
                    // message.
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        @Override
        public ChangeVolumeRsp redact(ChangeVolumeRsp changeVolumeRsp) {
            Builder newBuilder = changeVolumeRsp.newBuilder();
            // Keeps current_volume unchanged and drops every unknown field, including stored
            // unmatched numbers.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public ChangeVolumeRsp(VolumeType volumeType) {
        // Creates a message with no unknown fields.
        this(volumeType, ByteString.EMPTY);
    }

    public ChangeVolumeRsp(VolumeType volumeType, ByteString byteString) {
        super(ADAPTER, byteString);
        this.current_volume = volumeType;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.current_volume = this.current_volume;
        // Copies the unknown bytes too, so the rebuilt message stays equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChangeVolumeRsp)) {
            return false;
        }
        ChangeVolumeRsp changeVolumeRsp = (ChangeVolumeRsp) obj;
        // Both the unknown bytes and current_volume must match. Two nulls count as equal.
        if (unknownFields().equals(changeVolumeRsp.unknownFields()) && Internal.equals(this.current_volume, changeVolumeRsp.current_volume)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = this.hashCode;
        // A 0 hash doubles as the "not computed" marker, so such a value is recalculated each
        // call.
        if (i == 0) {
            // Enum constants hash by identity, so this value is consistent within one process but
            // not across processes.
            i = (unknownFields().hashCode() * 37) + (this.current_volume != null ? this.current_volume.hashCode() : 0);
            this.hashCode = i;
        }
        return i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A null current_volume is not printed.
        if (this.current_volume != null) {
            sb.append(", current_volume=");
            sb.append(this.current_volume);
        }
        // Removes the leading ", " by overwriting it with the class name. An empty buffer yields
        // "ChangeVolumeRsp{}".
        StringBuilder replace = sb.replace(0, 2, "ChangeVolumeRsp{");
        replace.append('}');
        return replace.toString();
    }
}
