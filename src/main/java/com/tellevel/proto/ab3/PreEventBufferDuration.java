/*
 * Holds one optional PreEventBuffer enum field under tag 1 as an immutable protobuf message that
 * can also be passed through Android Parcels. Builder collects values and build creates the
 * instance, while newBuilder copies an instance back into a Builder.
 * ProtoAdapter_PreEventBufferDuration converts between instances and bytes, and CREATOR parcels
 * through that same adapter. Fields the adapter does not recognise stay in unknownFields, take
 * part in equals and hashCode, and are written back out on encode.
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

public final class PreEventBufferDuration extends AndroidMessage<PreEventBufferDuration, PreEventBufferDuration.Builder> {
  /**
   * Declared before CREATOR because static fields initialise in textual order, and newCreator
   * needs a non-null adapter.
   */
  public static final ProtoAdapter<PreEventBufferDuration> ADAPTER = new ProtoAdapter_PreEventBufferDuration();

  public static final Parcelable.Creator<PreEventBufferDuration> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * This is the schema default, but decode leaves pre_event_buffer null when tag 1 is absent
   * rather than filling this in.
   */
  public static final PreEventBuffer DEFAULT_PRE_EVENT_BUFFER = PreEventBuffer.PRE_EVENT_BUFFER_NOT_SET;

  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.PreEventBuffer#ADAPTER"
  )
  public final PreEventBuffer pre_event_buffer;

  public PreEventBufferDuration(PreEventBuffer pre_event_buffer) {
    this(pre_event_buffer, ByteString.EMPTY);
  }

  public PreEventBufferDuration(PreEventBuffer pre_event_buffer, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pre_event_buffer = pre_event_buffer;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pre_event_buffer = pre_event_buffer;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PreEventBufferDuration)) return false;
    PreEventBufferDuration o = (PreEventBufferDuration) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pre_event_buffer, o.pre_event_buffer);
  }

  @Override
  public int hashCode() {
    // The base message caches the hash in the hashCode field, and 0 means not yet computed. A hash
    // that really is 0 is recomputed on each call, which gives the same answer because every field
    // is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pre_event_buffer != null ? pre_event_buffer.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pre_event_buffer != null) builder.append(", pre_event_buffer=").append(pre_event_buffer);
    // Each appended part starts with ", ", so replacing the first two characters fixes the prefix.
    // With no field set, the empty builder becomes PreEventBufferDuration{}.
    return builder.replace(0, 2, "PreEventBufferDuration{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PreEventBufferDuration, Builder> {
    public PreEventBuffer pre_event_buffer;

    public Builder() {
    }

    public Builder pre_event_buffer(PreEventBuffer pre_event_buffer) {
      this.pre_event_buffer = pre_event_buffer;
      return this;
    }

    @Override
    public PreEventBufferDuration build() {
      return new PreEventBufferDuration(pre_event_buffer, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_PreEventBufferDuration extends ProtoAdapter<PreEventBufferDuration> {
    public ProtoAdapter_PreEventBufferDuration() {
      super(FieldEncoding.LENGTH_DELIMITED, PreEventBufferDuration.class);
    }

    @Override
    public int encodedSize(PreEventBufferDuration value) {
      // This must equal the bytes encode writes. A null field adds nothing, while a set enum costs
      // one tag byte plus the varint of its number.
      return (value.pre_event_buffer != null ? PreEventBuffer.ADAPTER.encodedSizeWithTag(1, value.pre_event_buffer) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PreEventBufferDuration value) throws IOException {
      // Null means absent and is skipped, but any non-null constant is written. Unknown fields
      // always follow the known one.
      if (value.pre_event_buffer != null) PreEventBuffer.ADAPTER.encodeWithTag(writer, 1, value.pre_event_buffer);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PreEventBufferDuration decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.pre_event_buffer(PreEventBuffer.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no matching constant is kept as an unknown varint under tag 1, so
              // re-encoding writes it back instead of losing it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw in its own wire encoding and stored, so the message
            // round-trips unchanged.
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
    public PreEventBufferDuration redact(PreEventBufferDuration value) {
      // Keeps pre_event_buffer and drops only unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
