/*
 * Carries one optional boolean flag under tag 1 as an Android-parcelable protobuf message. ADAPTER
 * encodes the flag with Wire's BOOL adapter, and CREATOR parcels through the same adapter. Builder
 * gathers fields for decode and newBuilder. Unknown tags are kept as raw bytes so they survive a
 * decode followed by an encode.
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

public final class SignalEnabled extends AndroidMessage<SignalEnabled, SignalEnabled.Builder> {
  public static final ProtoAdapter<SignalEnabled> ADAPTER = new ProtoAdapter_SignalEnabled();

  public static final Parcelable.Creator<SignalEnabled> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Callers can use this default when enabled is null. The constructors and decode never apply it,
   * so a missing flag stays null rather than false.
   */
  public static final Boolean DEFAULT_ENABLED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  public SignalEnabled(Boolean enabled) {
    this(enabled, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps bytes for tags this message does not model. The one-argument constructor
   * passes ByteString.EMPTY.
   */
  public SignalEnabled(Boolean enabled, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enabled = enabled;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enabled = enabled;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SignalEnabled)) return false;
    SignalEnabled o = (SignalEnabled) other;
    // Both the flag and the unknown-field bytes must match for two messages to be equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(enabled, o.enabled);
  }

  @Override
  public int hashCode() {
    // A stored value of 0 means the hash has not been computed yet, so it is built here and cached
    // in the inherited field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (enabled != null) builder.append(", enabled=").append(enabled);
    // With enabled false the result is SignalEnabled{enabled=false}; with enabled null it is
    // SignalEnabled{}.
    return builder.replace(0, 2, "SignalEnabled{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SignalEnabled, Builder> {
    public Boolean enabled;

    public Builder() {
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public SignalEnabled build() {
      return new SignalEnabled(enabled, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SignalEnabled extends ProtoAdapter<SignalEnabled> {
    public ProtoAdapter_SignalEnabled() {
      super(FieldEncoding.LENGTH_DELIMITED, SignalEnabled.class);
    }

    @Override
    public int encodedSize(SignalEnabled value) {
      // A set flag costs two bytes, one tag byte for field 1 and one varint byte for the value.
      // This holds even when the flag is false, because only null is skipped.
      return (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SignalEnabled value) throws IOException {
      if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SignalEnabled decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired with the same token around the tag loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read wins.
          case 1: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are read in the encoding their key declares and kept as unknown fields.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SignalEnabled redact(SignalEnabled value) {
      Builder builder = value.newBuilder();
      // Redaction keeps the flag and only clears unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
