/*
 * Pairs an optional integer trigger input (tag 1) with an optional SignalAction (tag 2) as an
 * Android-parcelable protobuf message. ADAPTER writes each non-null field with its tag and then
 * appends retained unknown bytes. decode rebuilds the message through Builder and keeps unmapped
 * action numbers and unmodelled tags. CREATOR parcels through the same adapter, and Builder is
 * shared by decode, newBuilder and callers.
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

public final class SignalTrigger extends AndroidMessage<SignalTrigger, SignalTrigger.Builder> {
  public static final ProtoAdapter<SignalTrigger> ADAPTER = new ProtoAdapter_SignalTrigger();

  public static final Parcelable.Creator<SignalTrigger> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * These defaults are for callers only. The constructors and decode leave absent fields null
   * instead of substituting 0 or SIGNAL_ACTION_NOT_SET.
   */
  public static final Integer DEFAULT_TRIGGER_INPUT = 0;

  public static final SignalAction DEFAULT_ACTION = SignalAction.SIGNAL_ACTION_NOT_SET;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer trigger_input;

  @WireField(
      tag = 2,
      adapter = "com.tellevel.proto.ab3.SignalAction#ADAPTER"
  )
  public final SignalAction action;

  public SignalTrigger(Integer trigger_input, SignalAction action) {
    this(trigger_input, action, ByteString.EMPTY);
  }

  /**
   * Both fields may be null, meaning not present. unknownFields holds bytes for tags not modelled
   * here.
   */
  public SignalTrigger(Integer trigger_input, SignalAction action, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.trigger_input = trigger_input;
    this.action = action;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.trigger_input = trigger_input;
    builder.action = action;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SignalTrigger)) return false;
    SignalTrigger o = (SignalTrigger) other;
    // Equality needs both fields and the unknown-field bytes to match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(trigger_input, o.trigger_input)
        && Internal.equals(action, o.action);
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order with multiplier 37 after the unknown-field hash. The
    // result is cached unless it works out to 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (trigger_input != null ? trigger_input.hashCode() : 0);
      result = result * 37 + (action != null ? action.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (trigger_input != null) builder.append(", trigger_input=").append(trigger_input);
    if (action != null) builder.append(", action=").append(action);
    // With trigger_input 3 and action null, the buffer holds ", trigger_input=3" and the result is
    // SignalTrigger{trigger_input=3}.
    return builder.replace(0, 2, "SignalTrigger{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SignalTrigger, Builder> {
    public Integer trigger_input;

    public SignalAction action;

    public Builder() {
    }

    public Builder trigger_input(Integer trigger_input) {
      this.trigger_input = trigger_input;
      return this;
    }

    public Builder action(SignalAction action) {
      this.action = action;
      return this;
    }

    @Override
    public SignalTrigger build() {
      return new SignalTrigger(trigger_input, action, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SignalTrigger extends ProtoAdapter<SignalTrigger> {
    public ProtoAdapter_SignalTrigger() {
      super(FieldEncoding.LENGTH_DELIMITED, SignalTrigger.class);
    }

    @Override
    public int encodedSize(SignalTrigger value) {
      // A trigger_input of 3 costs two bytes, tag byte 8 and value byte 3. A negative INT32 is
      // written as a ten-byte varint, so it costs eleven. Each term must match what encode writes.
      return (value.trigger_input != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.trigger_input) : 0)
          + (value.action != null ? SignalAction.ADAPTER.encodedSizeWithTag(2, value.action) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SignalTrigger value) throws IOException {
      if (value.trigger_input != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.trigger_input);
      // Known fields are written in tag order and retained unknown bytes come last, whatever their
      // position in the input that was decoded.
      if (value.action != null) SignalAction.ADAPTER.encodeWithTag(writer, 2, value.action);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SignalTrigger decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be returned to endMessage when nextTag reaches -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.trigger_input(ProtoAdapter.INT32.decode(reader)); break;
          case 2: {
            try {
              builder.action(SignalAction.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An action number SignalAction cannot map is kept as a varint unknown field under
              // tag 2. action stays null, but the number is written back on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 and 2 are read in their own encoding and kept verbatim.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SignalTrigger redact(SignalTrigger value) {
      Builder builder = value.newBuilder();
      // Redaction keeps both fields and only drops unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
