/*
 * Immutable protobuf message for one marker, built on the Wire runtime: a millisecond time, a
 * MarkerType, an optional MarkerPair, a title and a description. Instances are made through
 * Builder or the constructors, and ProtoAdapter_Marker converts them to and from wire bytes. Both
 * encodedSize and encode walk the same non-null fields in tag order. Tags the decoder does not
 * recognise are kept as unknown fields, so they survive equals, hashCode, re-encoding and
 * newBuilder copies.
 */
package com.tellevel.proto.ab3;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Marker extends AndroidMessage<Marker, Marker.Builder> {
    /**
     * Declared before CREATOR because static initialisers run in order and newCreator receives
     * this adapter as its argument.
     */
    public static final ProtoAdapter<Marker> ADAPTER = new ProtoAdapter_Marker();

    public static final Parcelable.Creator<Marker> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final long serialVersionUID = 0L;

    /**
     * The builder never substitutes these defaults: a field left unset stays null and is skipped
     * when encoding.
     */
    public static final Long DEFAULT_TIME_MS = 0L;

    public static final MarkerType DEFAULT_TYPE = MarkerType.MARKER_NOT_SET;

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_DESCRIPTION = "";

    /**
     * Tag numbers here must match the case labels in ProtoAdapter_Marker.decode and the tags used
     * in encode and encodedSize. Changing one without the others misroutes fields.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long time_ms;

    @WireField(
            tag = 2,
            adapter = "com.tellevel.proto.ab3.MarkerType#ADAPTER"
    )
    public final MarkerType type;

    @WireField(
            tag = 3,
            adapter = "com.tellevel.proto.ab3.MarkerPair#ADAPTER"
    )
    @Deprecated
    public final MarkerPair data;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String description;

    public Marker(Long time_ms, MarkerType type, MarkerPair data, String title, String description) {
        this(time_ms, type, data, title, description, ByteString.EMPTY);
    }

    /**
     * Any field may be null, meaning absent, and is then left out of encoding, toString and the
     * hash.
     */
    public Marker(Long time_ms, MarkerType type, MarkerPair data, String title, String description, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.time_ms = time_ms;
        this.type = type;
        this.data = data;
        this.title = title;
        this.description = description;
    }

    /**
     * Copies every field plus the unknown fields, so building the returned builder unchanged
     * yields a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.time_ms = time_ms;
        builder.type = type;
        builder.data = data;
        builder.title = title;
        builder.description = description;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields take part in equality, so two markers with the same known fields but
     * different unrecognised bytes are not equal.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Marker)) return false;
        Marker o = (Marker) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(time_ms, o.time_ms)
                && Internal.equals(type, o.type)
                && Internal.equals(data, o.data)
                && Internal.equals(title, o.title)
                && Internal.equals(description, o.description);
    }

    /**
     * The hash is cached in the inherited hashCode field, with zero meaning not yet computed, so a
     * hash that really is zero is recomputed on each call. Each step multiplies by 37 and adds the
     * field's hash, or zero for null.
     */
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (time_ms != null ? time_ms.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            result = result * 37 + (data != null ? data.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        // Each present field gets a ", " prefix, and the first two characters are then replaced by
        // "Marker{". With no fields set the builder is empty, replace clamps its end to length 0,
        // and the result is "Marker{}".
        StringBuilder builder = new StringBuilder();
        if (time_ms != null) builder.append(", time_ms=").append(time_ms);
        if (type != null) builder.append(", type=").append(type);
        if (data != null) builder.append(", data=").append(data);
        if (title != null) builder.append(", title=").append(title);
        if (description != null) builder.append(", description=").append(description);
        return builder.replace(0, 2, "Marker{").append('}').toString();
    }

    public static final class ProtoAdapter_Marker extends ProtoAdapter<Marker> {
        public ProtoAdapter_Marker() {
            super(FieldEncoding.LENGTH_DELIMITED, Marker.class);
        }

        /**
         * Must equal the byte count encode writes, because an enclosing message uses it for this
         * message's length prefix. Example: time_ms = 5 alone costs one tag byte plus one varint
         * byte, so 2.
         */
        @Override
        public int encodedSize(Marker value) {
            return (value.time_ms != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.time_ms) : 0)
                    + (value.type != null ? MarkerType.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
                    + (value.data != null ? MarkerPair.ADAPTER.encodedSizeWithTag(3, value.data) : 0)
                    + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.title) : 0)
                    + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.description) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Marker value) throws IOException {
            if (value.time_ms != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.time_ms);
            if (value.type != null) MarkerType.ADAPTER.encodeWithTag(writer, 2, value.type);
            if (value.data != null) MarkerPair.ADAPTER.encodeWithTag(writer, 3, value.data);
            if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.title);
            if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Marker decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage once all tags are consumed;
            // nextTag returns -1 at the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.time_ms(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        // An enum number with no MarkerType constant throws here. The raw number
                        // is then kept as an unknown varint field under tag 2, so it is written
                        // back out instead of being lost.
                        try {
                            builder.type(MarkerType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        builder.data(MarkerPair.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.description(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept as
                        // an unknown field, carrying its bytes through to a later encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                        break;
                }
            }
            reader.endMessage(token);
            // A repeated tag overwrites the builder's field, so the last occurrence wins.
            return builder.build();
        }

        @Override
        public Marker redact(Marker value) {
            // Only the nested MarkerPair is redacted and unknown fields are dropped; time_ms,
            // type, title and description are copied unchanged.
            Builder builder = value.newBuilder();
            if (builder.data != null) builder.data = MarkerPair.ADAPTER.redact(builder.data);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Public fields can be set directly, as redact does, or through the chaining setters below;
     * none of them validates its argument.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<Marker, Builder> {
        public Long time_ms;

        public MarkerType type;

        public MarkerPair data;

        public String title;

        public String description;

        public Builder() {
        }

        public Builder time_ms(Long time_ms) {
            this.time_ms = time_ms;
            return this;
        }

        public Builder type(MarkerType type) {
            this.type = type;
            return this;
        }

        @Deprecated
        public Builder data(MarkerPair data) {
            this.data = data;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        @Override
        public Marker build() {
            // buildUnknownFields attaches the unknown fields gathered by decode or by newBuilder.
            return new Marker(time_ms, type, data, title, description, super.buildUnknownFields());
        }
    }
}
