/*
 * Wraps one optional RingLED value as a protobuf message under tag 1 for use on Android. ADAPTER
 * turns it to and from wire bytes, and CREATOR lets it travel in a Parcel through that same
 * adapter. Builder is how decode and newBuilder assemble instances. Any tag this message does not
 * model, and any tag-1 number RingLED cannot map, is kept as unknown-field bytes, so encoding
 * again writes them back. Instances are immutable apart from the hash code cached by the base
 * message.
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

public final class RingLEDStatus extends AndroidMessage<RingLEDStatus, RingLEDStatus.Builder> {
  public static final ProtoAdapter<RingLEDStatus> ADAPTER = new ProtoAdapter_RingLEDStatus();

  public static final Parcelable.Creator<RingLEDStatus> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Callers can fall back on this value. Neither the constructors nor decode substitute it, so an
   * absent field stays null.
   */
  public static final RingLED DEFAULT_RING_LED_STATE = RingLED.RING_LED_STATUS_NOT_SET;

  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.RingLED#ADAPTER"
  )
  public final RingLED ring_led_state;

  public RingLEDStatus(RingLED ring_led_state) {
    this(ring_led_state, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of tags this class does not model. The one-argument
   * constructor passes ByteString.EMPTY.
   */
  public RingLEDStatus(RingLED ring_led_state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ring_led_state = ring_led_state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ring_led_state = ring_led_state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RingLEDStatus)) return false;
    RingLEDStatus o = (RingLEDStatus) other;
    // Unknown fields count toward equality, so two statuses with the same ring_led_state differ if
    // one carries extra tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ring_led_state, o.ring_led_state);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and stored, with 0 meaning not yet computed. A message whose hash
    // works out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ring_led_state != null ? ring_led_state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ring_led_state != null) builder.append(", ring_led_state=").append(ring_led_state);
    // Each field adds a leading ", " that the replace swaps for the class prefix. With
    // ring_led_state null the buffer is empty, the replace just inserts the prefix, and the result
    // is RingLEDStatus{}.
    return builder.replace(0, 2, "RingLEDStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RingLEDStatus, Builder> {
    public RingLED ring_led_state;

    public Builder() {
    }

    public Builder ring_led_state(RingLED ring_led_state) {
      this.ring_led_state = ring_led_state;
      return this;
    }

    @Override
    public RingLEDStatus build() {
      return new RingLEDStatus(ring_led_state, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RingLEDStatus extends ProtoAdapter<RingLEDStatus> {
    public ProtoAdapter_RingLEDStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, RingLEDStatus.class);
    }

    @Override
    public int encodedSize(RingLEDStatus value) {
      // This must match what encode writes byte for byte. A null field adds nothing, and unknown
      // fields count at their stored length.
      return (value.ring_led_state != null ? RingLED.ADAPTER.encodedSizeWithTag(1, value.ring_led_state) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RingLEDStatus value) throws IOException {
      if (value.ring_led_state != null) RingLED.ADAPTER.encodeWithTag(writer, 1, value.ring_led_state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RingLEDStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage after the loop. The loop
      // ends when nextTag returns -1, meaning this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.ring_led_state(RingLED.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number RingLED has no constant for is kept as a varint unknown field instead of
              // failing. The field stays null, but encoding again writes the number back under tag
              // 1.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read in its own wire encoding and retained verbatim.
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
    public RingLEDStatus redact(RingLEDStatus value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields; ring_led_state is copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
