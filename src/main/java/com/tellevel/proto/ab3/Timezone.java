/*
 * Represents a protobuf message with one optional string field, tag 1, and moves it between
 * objects, wire bytes and Android parcels. The nested adapter drives all three. encode and
 * encodedSize write the field and then any unknown bytes, decode loops over tags into a Builder,
 * and the parcel creator reuses the same adapter. Instances are immutable. Changes go through
 * newBuilder, which copies both the field and the unknown bytes, so build yields an equal message.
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

public final class Timezone extends AndroidMessage<Timezone, Timezone.Builder> {
  public static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Timezone> ADAPTER = new ProtoAdapter_Timezone();

  /**
   * Declared after ADAPTER because static initializers run in order; if it were moved above
   * ADAPTER, newCreator would receive null.
   */
  public static final Parcelable.Creator<Timezone> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final String DEFAULT_TIMEZONE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String timezone;

  public Timezone(String timezone) {
    this(timezone, ByteString.EMPTY);
  }

  public Timezone(String timezone, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.timezone = timezone;
  }

  @Override
  public Timezone.Builder newBuilder() {
    Timezone.Builder builder = new Timezone.Builder();
    builder.timezone = timezone;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Timezone)) return false;
    Timezone o = (Timezone) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(timezone, o.timezone);
  }

  @Override
  public int hashCode() {
    // The cache lives in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (timezone != null ? timezone.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (timezone != null) builder.append(", timezone=").append(timezone);
    // replace(0, 2, ...) swaps the leading ", " for the prefix. With timezone null the builder is
    // empty, the end index is clamped to 0, and the result is "Timezone{}".
    return builder.replace(0, 2, "Timezone{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Timezone, Timezone.Builder> {
    public String timezone;

    public Builder() {
    }

    public Timezone.Builder timezone(String timezone) {
      this.timezone = timezone;
      return this;
    }

    @Override
    public Timezone build() {
      return new Timezone(timezone, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Timezone extends ProtoAdapter<Timezone> {
    public ProtoAdapter_Timezone() {
      super(FieldEncoding.LENGTH_DELIMITED, Timezone.class);
    }

    @Override
    public int encodedSize(Timezone value) {
      // Must agree byte for byte with encode. For "UTC" this is 1 tag byte + 1 length byte + 3
      // UTF-8 bytes = 5, plus whatever unknown bytes were kept.
      return (value.timezone != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.timezone) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Timezone value) throws IOException {
      if (value.timezone != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.timezone);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Timezone decode(ProtoReader reader) throws IOException {
      Timezone.Builder builder = new Timezone.Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.timezone(ProtoAdapter.STRING.decode(reader)); break;
          default: {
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
    public Timezone redact(Timezone value) {
      Timezone.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
