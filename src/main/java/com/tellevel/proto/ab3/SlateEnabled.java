/*
 * Holds one optional boolean at tag 1 as a protobuf message that is built through the nested
 * Builder and turned to and from bytes by the nested adapter. decode fills a Builder tag by tag
 * and build() produces the immutable message, while encode writes the flag and then any preserved
 * unknown bytes. Bytes for tags this class does not declare survive a decode and re-encode round
 * trip, and they count in equals and hashCode.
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

public final class SlateEnabled extends AndroidMessage<SlateEnabled, SlateEnabled.Builder> {
  public static final long serialVersionUID = 0L;

  /**
   * CREATOR is declared after this field and reads it during static initialization, so this field
   * must stay first or CREATOR would wrap null.
   */
  public static final ProtoAdapter<SlateEnabled> ADAPTER = new ProtoAdapter_SlateEnabled();

  public static final Parcelable.Creator<SlateEnabled> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final Boolean DEFAULT_ENABLED = false;

  /**
   * Null means tag 1 was absent, because the constructors and decode never substitute
   * DEFAULT_ENABLED; encode then writes nothing for it and toString leaves it out.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  public SlateEnabled(Boolean enabled) {
    this(enabled, ByteString.EMPTY);
  }

  public SlateEnabled(Boolean enabled, ByteString unknownFields) {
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
    if (!(other instanceof SlateEnabled)) return false;
    SlateEnabled o = (SlateEnabled) other;
    // Unknown bytes are compared too, so two messages with the same flag but different preserved
    // fields are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(enabled, o.enabled);
  }

  @Override
  public int hashCode() {
    // The inherited cache uses 0 to mean not yet computed, so a hash that really is 0 is
    // recomputed on each call.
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
    // Each field text starts with ", ", so replacing characters 0 to 2 swaps that separator for
    // the class name: true gives "SlateEnabled{enabled=true}", and null leaves the builder empty,
    // where replace clamps to length 0 and yields "SlateEnabled{}".
    return builder.replace(0, 2, "SlateEnabled{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SlateEnabled, Builder> {
    public Boolean enabled;

    public Builder() {
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public SlateEnabled build() {
      return new SlateEnabled(enabled, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SlateEnabled extends ProtoAdapter<SlateEnabled> {
    public ProtoAdapter_SlateEnabled() {
      super(FieldEncoding.LENGTH_DELIMITED, SlateEnabled.class);
    }

    @Override
    public int encodedSize(SlateEnabled value) {
      // Must match encode byte for byte: enabled = true costs one key byte for tag 1 plus one
      // value byte, so 2, plus the raw unknown bytes.
      return (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SlateEnabled value) throws IOException {
      if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SlateEnabled decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds; a repeated tag 1 overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // The raw adapter for the field's wire type reads the value so it can be stored and
            // re-emitted unchanged.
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
    public SlateEnabled redact(SlateEnabled value) {
      Builder builder = value.newBuilder();
      // Only unknown bytes are dropped; enabled is kept because its annotation does not mark it
      // redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
