/*
 * Defines an immutable protobuf message carrying one optional boolean, tag 1, alongside
 * unrecognised fields preserved as bytes. The nested Builder collects values and build freezes
 * them into a message, while newBuilder goes the other way for edits. Its adapter reads tags into
 * a Builder on decode, and on encode it writes the flag when set, then the unknown bytes. The
 * Parcelable creator is built on that adapter.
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

public final class WirelessEnabled extends AndroidMessage<WirelessEnabled, WirelessEnabled.Builder> {
  /**
   * ADAPTER must stay declared above CREATOR: static fields initialise in textual order, and
   * CREATOR reads ADAPTER when it is built.
   */
  public static final ProtoAdapter<WirelessEnabled> ADAPTER = new ProtoAdapter_WirelessEnabled();

  public static final Parcelable.Creator<WirelessEnabled> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_ENABLED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  public WirelessEnabled(Boolean enabled) {
    this(enabled, ByteString.EMPTY);
  }

  public WirelessEnabled(Boolean enabled, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enabled = enabled;
  }

  @Override
  public Builder newBuilder() {
    // Changing the returned Builder afterwards does not affect this message, whose fields are
    // final.
    Builder builder = new Builder();
    builder.enabled = enabled;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WirelessEnabled)) return false;
    WirelessEnabled o = (WirelessEnabled) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(enabled, o.enabled);
  }

  @Override
  public int hashCode() {
    // The computed hash is cached in the inherited hashCode field. A result of exactly 0 cannot be
    // told apart from the unset state, so it is recomputed on each call.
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
    return builder.replace(0, 2, "WirelessEnabled{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WirelessEnabled, Builder> {
    public Boolean enabled;

    public Builder() {
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public WirelessEnabled build() {
      return new WirelessEnabled(enabled, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_WirelessEnabled extends ProtoAdapter<WirelessEnabled> {
    public ProtoAdapter_WirelessEnabled() {
      // LENGTH_DELIMITED is the wire type this message takes when written as a field inside
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, WirelessEnabled.class);
    }

    @Override
    public int encodedSize(WirelessEnabled value) {
      return (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WirelessEnabled value) throws IOException {
      if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WirelessEnabled decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read raw according to their own wire type and kept, so encode
            // writes them back after field 1 instead of dropping them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public WirelessEnabled redact(WirelessEnabled value) {
      Builder builder = value.newBuilder();
      // Redaction copies the message, keeps the flag and drops only the unknown fields, so the
      // result equals a message built from enabled alone.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
