/*
 * Immutable Wire protocol-buffer message with two optional fields: a LiveViewStatus enum at tag 1
 * and a string at tag 2. The nested adapter encodes the present fields. It decodes by filling a
 * Builder until the message ends and then calling build, and newBuilder copies a message back into
 * a Builder. Null means absent and is skipped throughout. Unrecognised tags, and enum numbers that
 * LiveViewStatus cannot map, are kept as unknown fields and written back on encode.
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

public final class StartStopLiveViewRsp extends AndroidMessage<StartStopLiveViewRsp, StartStopLiveViewRsp.Builder> {
    public static final ProtoAdapter<StartStopLiveViewRsp> ADAPTER;
    public static final Parcelable.Creator<StartStopLiveViewRsp> CREATOR;
    public static final LiveViewStatus DEFAULT_LIVE_VIEW_STATUS = LiveViewStatus.LIVEVIEW_STATUS_NOT_SET;
    public static final String DEFAULT_SDP = "";
    public static final long serialVersionUID = 0;
    @WireField(adapter = "camf.LiveViewStatus#ADAPTER", tag = 1)
    public final LiveViewStatus live_view_status;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String SDP;

    /**
     * Setters accept null and return this. build snapshots the values and the collected unknown
     * fields into a new message.
     */
    public static final class Builder extends Message.Builder<StartStopLiveViewRsp, Builder> {
        public String SDP;
        public LiveViewStatus live_view_status;

        public Builder live_view_status(LiveViewStatus l) {
            this.live_view_status = l;
            return this;
        }

        public Builder SDP(String s) {
            this.SDP = s;
            return this;
        }

        public StartStopLiveViewRsp build() {
            return new StartStopLiveViewRsp(this.live_view_status, this.SDP, super.buildUnknownFields());
        }
    }

    public static final class ProtoAdapter_StartStopLiveViewRsp extends ProtoAdapter<StartStopLiveViewRsp> {
        public ProtoAdapter_StartStopLiveViewRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, StartStopLiveViewRsp.class);
        }

        public int encodedSize(StartStopLiveViewRsp value) {
            int i = 0;
            // Each present field costs its tag key plus its payload. A 20-character SDP, for
            // instance, needs one key byte, one length byte and 20 bytes, so 22.
            int size = value.live_view_status != null ? LiveViewStatus.ADAPTER.encodedSizeWithTag(1, value.live_view_status) : 0;
            if (value.SDP != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(2, value.SDP);
            }
            return size + i + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, StartStopLiveViewRsp value) throws IOException {
            if (value.live_view_status != null) {
                LiveViewStatus.ADAPTER.encodeWithTag(writer, 1, value.live_view_status);
            }
            if (value.SDP != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.SDP);
            }
            // Unknown bytes go out after the known fields, exactly as they were read.
            writer.writeBytes(value.unknownFields());
        }

        public StartStopLiveViewRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    switch (tag) {
                        case 2:
                            builder.SDP(ProtoAdapter.STRING.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    // If the wire holds a number with no LiveViewStatus constant, the adapter
                    // throws. That raw number is then saved under tag 1 as a varint unknown field,
                    // so it survives re-encoding, while live_view_status keeps its previous value
                    // (null if no valid tag 1 came first).
                    try {
                        builder.live_view_status(LiveViewStatus.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                }
            }
        }

        /**
         * Only the unknown fields are cleared, which also drops any unmappable status number saved
         * during decode.
         */
        public StartStopLiveViewRsp redact(StartStopLiveViewRsp value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public StartStopLiveViewRsp(LiveViewStatus live_view_status, String SDP) {
        this(live_view_status, SDP, ByteString.EMPTY);
    }

    public StartStopLiveViewRsp(LiveViewStatus live_view_status, String SDP, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.live_view_status = live_view_status;
        this.SDP = SDP;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.live_view_status = this.live_view_status;
        builder.SDP = this.SDP;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof StartStopLiveViewRsp)) {
            return false;
        }
        StartStopLiveViewRsp o = (StartStopLiveViewRsp) other;
        // Unknown fields count toward equality. A message holding an unmappable status therefore
        // differs from one without it, even if live_view_status is null in both.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.live_view_status, o.live_view_status) || !Internal.equals(this.SDP, o.SDP)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field, where 0 means "not yet computed", so a true hash of 0 is
        // recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i = 0;
        // The unknown-fields hash times 37, plus the status hash, times 37 again, then the SDP
        // hash is added below; null fields contribute 0.
        int result2 = ((unknownFields().hashCode() * 37) + (this.live_view_status != null ? this.live_view_status.hashCode() : 0)) * 37;
        if (this.SDP != null) {
            i = this.SDP.hashCode();
        }
        int result3 = result2 + i;
        this.hashCode = result3;
        return result3;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.live_view_status != null) {
            builder.append(", live_view_status=");
            builder.append(this.live_view_status);
        }
        if (this.SDP != null) {
            builder.append(", SDP=");
            builder.append(this.SDP);
        }
        // The leading ", " of the first present field is replaced by the class name and brace.
        // With no fields set, the empty buffer yields StartStopLiveViewRsp{}.
        StringBuilder replace = builder.replace(0, 2, "StartStopLiveViewRsp{");
        replace.append('}');
        return replace.toString();
    }

    static {
        ProtoAdapter<StartStopLiveViewRsp> newMessageAdapter = new ProtoAdapter_StartStopLiveViewRsp();
        ADAPTER = newMessageAdapter;
        // Parcelable support reuses this protobuf adapter.
        CREATOR = AndroidMessage.newCreator(newMessageAdapter);
    }
}
