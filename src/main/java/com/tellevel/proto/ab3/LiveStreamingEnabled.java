/*
 * Holds one optional live-streaming mode as an immutable protobuf message, along with any bytes it
 * did not recognize while decoding. Builder collects the mode, and build() passes it with the kept
 * unknown bytes to the constructor; newBuilder copies both back out for editing. The nested
 * adapter writes tag 1 only when the mode is non-null, then appends the unknown bytes unchanged.
 * CREATOR reuses ADAPTER, so Android parcels carry the same encoding.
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

public final class LiveStreamingEnabled extends AndroidMessage<LiveStreamingEnabled, LiveStreamingEnabled.Builder> {
  public static final ProtoAdapter<LiveStreamingEnabled> ADAPTER = new ProtoAdapter_LiveStreamingEnabled();

  public static final Parcelable.Creator<LiveStreamingEnabled> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Nothing here puts this constant in place of a null live_streaming; a null field stays absent
   * on the wire.
   */
  public static final LiveStreaming DEFAULT_LIVE_STREAMING = LiveStreaming.LIVE_STREAMING_NOT_SET;

  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.LiveStreaming#ADAPTER"
  )
  public final LiveStreaming live_streaming;

  /**
   * Starts with no unknown fields; a null live_streaming means the field is absent.
   */
  public LiveStreamingEnabled(LiveStreaming live_streaming) {
    this(live_streaming, ByteString.EMPTY);
  }

  public LiveStreamingEnabled(LiveStreaming live_streaming, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.live_streaming = live_streaming;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.live_streaming = live_streaming;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveStreamingEnabled)) return false;
    LiveStreamingEnabled o = (LiveStreamingEnabled) other;
    // Unknown fields count toward equality, so two messages with the same mode but different
    // unrecognized bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(live_streaming, o.live_streaming);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (live_streaming != null ? live_streaming.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (live_streaming != null) builder.append(", live_streaming=").append(live_streaming);
    // Each present field starts with ", ", and those first two characters are then replaced by the
    // class name: ", live_streaming=LIVE_STREAMING_OFF" becomes
    // "LiveStreamingEnabled{live_streaming=LIVE_STREAMING_OFF}", and an empty buffer becomes
    // "LiveStreamingEnabled{}".
    return builder.replace(0, 2, "LiveStreamingEnabled{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LiveStreamingEnabled, Builder> {
    public LiveStreaming live_streaming;

    public Builder() {
    }

    public Builder live_streaming(LiveStreaming live_streaming) {
      this.live_streaming = live_streaming;
      return this;
    }

    @Override
    public LiveStreamingEnabled build() {
      return new LiveStreamingEnabled(live_streaming, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LiveStreamingEnabled extends ProtoAdapter<LiveStreamingEnabled> {
    public ProtoAdapter_LiveStreamingEnabled() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveStreamingEnabled.class);
    }

    @Override
    public int encodedSize(LiveStreamingEnabled value) {
      // For example, a set mode of 2 costs one key byte and one value byte, 2 bytes in all, plus
      // the unknown bytes.
      return (value.live_streaming != null ? LiveStreaming.ADAPTER.encodedSizeWithTag(1, value.live_streaming) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveStreamingEnabled value) throws IOException {
      if (value.live_streaming != null) LiveStreaming.ADAPTER.encodeWithTag(writer, 1, value.live_streaming);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveStreamingEnabled decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag 1 overwrites the earlier
      // mode.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.live_streaming(LiveStreaming.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no matching constant is kept as a varint unknown field under tag 1,
              // so encode writes it back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw by its wire type and kept, so it survives a decode-encode
            // round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LiveStreamingEnabled redact(LiveStreamingEnabled value) {
      // Keeps the mode but drops every unknown field.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
