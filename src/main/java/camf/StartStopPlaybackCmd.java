/*
 * Immutable Wire protocol-buffer message with two optional fields: a uint32 at tag 1 and a bool at
 * tag 2. Values come from the Builder or from the adapter's decode, which fills a Builder until
 * the message ends and then builds. newBuilder turns a message back into a Builder. Null fields
 * are absent and are skipped in sizing, encoding, equality, hashing and toString. Any other tag
 * survives a decode-and-encode round trip as an unknown field.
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

public final class StartStopPlaybackCmd extends AndroidMessage<StartStopPlaybackCmd, StartStopPlaybackCmd.Builder> {
    public static final ProtoAdapter<StartStopPlaybackCmd> ADAPTER;
    public static final Parcelable.Creator<StartStopPlaybackCmd> CREATOR;
    public static final Integer DEFAULT_COMMAND_ID = 0;
    public static final Boolean DEFAULT_START_PLAYBACK = false;
    public static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer command_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean start_playback;

    /**
     * Setters accept null and chain. build copies both values and any collected unknown fields
     * into a new message.
     */
    public static final class Builder extends Message.Builder<StartStopPlaybackCmd, Builder> {
        public Integer command_id;
        public Boolean start_playback;

        public Builder command_id(Integer c) {
            this.command_id = c;
            return this;
        }

        public Builder start_playback(Boolean b) {
            this.start_playback = b;
            return this;
        }

        public StartStopPlaybackCmd build() {
            return new StartStopPlaybackCmd(this.command_id, this.start_playback, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_StartStopPlaybackCmd extends ProtoAdapter<StartStopPlaybackCmd> {
        public ProtoAdapter_StartStopPlaybackCmd() {
            super(FieldEncoding.LENGTH_DELIMITED, StartStopPlaybackCmd.class);
        }

        public int encodedSize(StartStopPlaybackCmd value) {
            int i = 0;
            // Each present field costs its tag key plus its payload. command_id 300 needs one key
            // byte and a two-byte varint (3), and start_playback needs 2, giving 5 plus the
            // unknown-field bytes.
            int size = value.command_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.command_id) : 0;
            if (value.start_playback != null) {
                i = ProtoAdapter.BOOL.encodedSizeWithTag(2, value.start_playback);
            }
            return size + i + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, StartStopPlaybackCmd value) throws IOException {
            if (value.command_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.command_id);
            }
            if (value.start_playback != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.start_playback);
            }
            // Unknown fields are written last, byte for byte, matching the size counted in
            // encodedSize.
            writer.writeBytes(value.unknownFields());
        }

        public StartStopPlaybackCmd decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once nextTag returns -1.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    switch (tag) {
                        case 2:
                            builder.start_playback(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    builder.command_id(ProtoAdapter.UINT32.decode(reader));
                }
            }
        }

        /**
         * All declared fields are kept; only the unknown fields are cleared.
         */
        public StartStopPlaybackCmd redact(StartStopPlaybackCmd value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public StartStopPlaybackCmd(Integer command_id, Boolean start_playback) {
        this(command_id, start_playback, ByteString.EMPTY);
    }

    public StartStopPlaybackCmd(Integer command_id, Boolean start_playback, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.command_id = command_id;
        this.start_playback = start_playback;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.command_id = this.command_id;
        builder.start_playback = this.start_playback;
        // Unknown fields carry over, so a rebuilt message re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StartStopPlaybackCmd)) {
            return false;
        }
        StartStopPlaybackCmd o = (StartStopPlaybackCmd) other;
        // Unknown fields are part of equality, and Internal.equals treats two nulls as equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.command_id, o.command_id) || !Internal.equals(this.start_playback, o.start_playback)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 0 marks the cached hash as unset, so a genuine hash of 0 is recalculated each time.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i = 0;
        // 37-multiplier combination over the unknown fields, then command_id, then start_playback,
        // with null counting as 0.
        int result2 = ((unknownFields().hashCode() * 37) + (this.command_id != null ? this.command_id.hashCode() : 0)) * 37;
        if (this.start_playback != null) {
            i = this.start_playback.hashCode();
        }
        int result3 = result2 + i;
        this.hashCode = result3;
        return result3;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.command_id != null) {
            builder.append(", command_id=");
            builder.append(this.command_id);
        }
        if (this.start_playback != null) {
            builder.append(", start_playback=");
            builder.append(this.start_playback);
        }
        // Replaces the first field's leading ", " with the class name and brace. An empty buffer
        // gives StartStopPlaybackCmd{}.
        StringBuilder replace = builder.replace(0, 2, "StartStopPlaybackCmd{");
        replace.append('}');
        return replace.toString();
    }

    static {
        ProtoAdapter<StartStopPlaybackCmd> newMessageAdapter = new ProtoAdapter_StartStopPlaybackCmd();
        ADAPTER = newMessageAdapter;
        // Parcelable support encodes through the same adapter as the wire format.
        CREATOR = AndroidMessage.newCreator(newMessageAdapter);
    }
}
