/*
 * Holds one optional boolean as an immutable Wire protobuf message and converts it to and from
 * bytes. The nested adapter writes tag 1 only when the flag is non-null, then appends the
 * preserved unknown bytes. Decoding reads tags into a Builder and keeps every tag other than 1 as
 * raw unknown data, so unrecognised fields survive a decode-encode round trip. To change a value,
 * call newBuilder, which copies the flag and the unknown fields, then call build.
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

public final class LteEnabled extends AndroidMessage<LteEnabled, LteEnabled.Builder> {

  public static final ProtoAdapter<LteEnabled> ADAPTER = new ProtoAdapter_LteEnabled();

  public static final Parcelable.Creator<LteEnabled> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Neither the constructors, the Builder nor decode apply this default. An absent tag 1 leaves
   * enabled null, and readers must map null to false themselves.
   */
  public static final Boolean DEFAULT_ENABLED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  public LteEnabled(Boolean enabled) {
    this(enabled, ByteString.EMPTY);
  }

  public LteEnabled(Boolean enabled, ByteString unknownFields) {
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
    if (!(other instanceof LteEnabled)) return false;
    LteEnabled o = (LteEnabled) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(enabled, o.enabled);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, where zero means "not yet computed". A
    // hash that happens to be zero is therefore recomputed on every call.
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
    // Every appended part starts with ", ", and replace swaps those first two characters for the
    // prefix, so enabled=true gives LteEnabled{enabled=true}. With nothing set, replace on the
    // empty buffer just inserts the prefix, giving LteEnabled{}.
    return builder.replace(0, 2, "LteEnabled{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LteEnabled, Builder> {
    public Boolean enabled;

    public Builder() {
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public LteEnabled build() {
      return new LteEnabled(enabled, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LteEnabled extends ProtoAdapter<LteEnabled> {
    public ProtoAdapter_LteEnabled() {
      super(FieldEncoding.LENGTH_DELIMITED, LteEnabled.class);
    }

    @Override
    public int encodedSize(LteEnabled value) {
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LteEnabled value) throws IOException {
      if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled);
      // Unknown bytes are written after the known field, so tags read by decode but not recognised
      // are emitted again.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LteEnabled decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The wire type read with the tag selects a raw adapter that consumes exactly that
            // field's bytes, which keeps the reader aligned on the next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LteEnabled redact(LteEnabled value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; the flag itself is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
