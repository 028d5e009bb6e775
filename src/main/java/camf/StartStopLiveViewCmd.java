/*
 * Immutable Wire protocol-buffer message with four optional fields: a uint32 at tag 1, a bool at
 * tag 2, a string at tag 4 and a uint32 at tag 5. Instances come either from the nested Builder or
 * from the nested adapter's decode, which fills a Builder tag by tag and then calls build.
 * newBuilder does the reverse, so a message can be copied and changed. Any field may be null,
 * meaning absent, and the size, encode, equals, hashCode and toString paths all skip null fields.
 * Bytes for tags the adapter does not recognise are kept as unknown fields and written back out on
 * encode.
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

public final class StartStopLiveViewCmd extends AndroidMessage<StartStopLiveViewCmd, StartStopLiveViewCmd.Builder> {
    /**
     * The constructors pass this shared codec to the superclass, and CREATOR parcels through it.
     */
    public static final ProtoAdapter<StartStopLiveViewCmd> ADAPTER;
    public static final Parcelable.Creator<StartStopLiveViewCmd> CREATOR;
    public static final Integer DEFAULT_COMMAND_ID = 0;
    public static final String DEFAULT_IPV4_ADDRESS = "";
    /**
     * Assigned in the static block from DEFAULT_COMMAND_ID, so its value is 0.
     */
    public static final Integer DEFAULT_PORT;
    public static final Boolean DEFAULT_START_LIVE_VIEW = false;
    public static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer command_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String ipv4_address;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 5)
    public final Integer port;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean start_live_view;

    /**
     * Setters accept null and return this for chaining. build copies the current values and any
     * collected unknown fields into a new message.
     */
    public static final class Builder extends Message.Builder<StartStopLiveViewCmd, Builder> {
        public Integer command_id;
        public String ipv4_address;
        public Integer port;
        public Boolean start_live_view;

        public Builder command_id(Integer c) {
            this.command_id = c;
            return this;
        }

        public Builder start_live_view(Boolean b) {
            this.start_live_view = b;
            return this;
        }

        public Builder ipv4_address(String s) {
            this.ipv4_address = s;
            return this;
        }

        public Builder port(Integer p) {
            this.port = p;
            return this;
        }

        public StartStopLiveViewCmd build() {
            return new StartStopLiveViewCmd(this.command_id, this.start_live_view, this.ipv4_address, this.port, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_StartStopLiveViewCmd extends ProtoAdapter<StartStopLiveViewCmd> {
        public ProtoAdapter_StartStopLiveViewCmd() {
            super(FieldEncoding.LENGTH_DELIMITED, StartStopLiveViewCmd.class);
        }

        public int encodedSize(StartStopLiveViewCmd value) {
            int i = 0;
            // Each present field costs its tag key plus its payload. For example, command_id 7
            // takes one key byte and one varint byte (2), start_live_view takes 2, and an
            // eight-character ipv4_address takes a key, a length byte and 8 bytes (10). Port 5000
            // takes a key byte and a two-byte varint (3), for 17 bytes before unknown fields.
            int size = (value.command_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.command_id) : 0) + (value.start_live_view != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.start_live_view) : 0) + (value.ipv4_address != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ipv4_address) : 0);
            if (value.port != null) {
                i = ProtoAdapter.UINT32.encodedSizeWithTag(5, value.port);
            }
            // encode appends the unknown fields verbatim, so their raw length is added unchanged.
            return size + i + value.unknownFields().size();
        }

        /**
         * Writes only the non-null fields, in ascending tag order, then the unknown bytes;
         * whatever is skipped here must also be skipped in encodedSize.
         */
        public void encode(ProtoWriter writer, StartStopLiveViewCmd value) throws IOException {
            if (value.command_id != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.command_id);
            }
            if (value.start_live_view != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.start_live_view);
            }
            if (value.ipv4_address != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ipv4_address);
            }
            if (value.port != null) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.port);
            }
            writer.writeBytes(value.unknownFields());
        }

        public StartStopLiveViewCmd decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage once nextTag reports -1,
            // which marks the end of this message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // If a tag appears twice, the later value replaces the earlier one because each
                // setter simply overwrites. Tag 3 and any other unlisted tag fall to default.
                switch (tag) {
                    case 1:
                        builder.command_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.start_live_view(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.ipv4_address(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.port(ProtoAdapter.UINT32.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read raw according to their wire type and stored,
                        // so a later encode reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Keeps all four declared fields and drops only the unknown fields.
         */
        public StartStopLiveViewCmd redact(StartStopLiveViewCmd value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public StartStopLiveViewCmd(Integer command_id, Boolean start_live_view, String ipv4_address, Integer port) {
        this(command_id, start_live_view, ipv4_address, port, ByteString.EMPTY);
    }

    public StartStopLiveViewCmd(Integer command_id, Boolean start_live_view, String ipv4_address, Integer port, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.command_id = command_id;
        this.start_live_view = start_live_view;
        this.ipv4_address = ipv4_address;
        this.port = port;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.command_id = this.command_id;
        builder.start_live_view = this.start_live_view;
        builder.ipv4_address = this.ipv4_address;
        builder.port = this.port;
        // Unknown fields carry over, so a message rebuilt from this builder still encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StartStopLiveViewCmd)) {
            return false;
        }
        StartStopLiveViewCmd o = (StartStopLiveViewCmd) other;
        // Unknown fields take part in equality, so two messages with the same four values but
        // different unrecognised bytes are not equal. Internal.equals counts two nulls as equal.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.command_id, o.command_id) || !Internal.equals(this.start_live_view, o.start_live_view) || !Internal.equals(this.ipv4_address, o.ipv4_address) || !Internal.equals(this.port, o.port)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning "not computed", so a hash that
        // is truly 0 is recalculated on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // 37-multiplier combination that starts from the unknown-fields hash and adds command_id,
        // start_live_view, ipv4_address and port in that order, with null contributing 0.
        int result2 = (37 * ((((((unknownFields().hashCode() * 37) + (this.command_id != null ? this.command_id.hashCode() : 0)) * 37) + (this.start_live_view != null ? this.start_live_view.hashCode() : 0)) * 37) + (this.ipv4_address != null ? this.ipv4_address.hashCode() : 0))) + (this.port != null ? this.port.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.command_id != null) {
            builder.append(", command_id=");
            builder.append(this.command_id);
        }
        if (this.start_live_view != null) {
            builder.append(", start_live_view=");
            builder.append(this.start_live_view);
        }
        if (this.ipv4_address != null) {
            builder.append(", ipv4_address=");
            builder.append(this.ipv4_address);
        }
        if (this.port != null) {
            builder.append(", port=");
            builder.append(this.port);
        }
        // Every present field was prefixed with ", ". Replacing the first two characters turns
        // that separator into the class name and brace. With no fields set, replace clamps to the
        // empty buffer and gives StartStopLiveViewCmd{}.
        StringBuilder replace = builder.replace(0, 2, "StartStopLiveViewCmd{");
        replace.append('}');
        return replace.toString();
    }

    static {
        ProtoAdapter<StartStopLiveViewCmd> newMessageAdapter = new ProtoAdapter_StartStopLiveViewCmd();
        ADAPTER = newMessageAdapter;
        // Parcelable support is built from the same adapter, so parcels carry this message's
        // protobuf encoding.
        CREATOR = AndroidMessage.newCreator(newMessageAdapter);
        DEFAULT_PORT = DEFAULT_COMMAND_ID;
    }
}
