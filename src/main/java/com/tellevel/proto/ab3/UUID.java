/*
 * Wraps a single optional byte string, tag 1, as a protobuf message, with Wire's adapter for
 * binary encoding and an Android parcel creator built on that adapter. The value is carried as
 * opaque bytes. No length or format check is made anywhere, so an empty or oddly sized payload
 * round-trips unchanged. newBuilder and Builder derive changed copies and carry unrecognised
 * fields along.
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

public final class UUID extends AndroidMessage<UUID, UUID.Builder> {
  public static final long serialVersionUID = 0L;

  public static final ProtoAdapter<UUID> ADAPTER = new ProtoAdapter_UUID();

  public static final Parcelable.Creator<UUID> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final ByteString DEFAULT_BYTES = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString bytes;

  public UUID(ByteString bytes) {
    this(bytes, ByteString.EMPTY);
  }

  public UUID(ByteString bytes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bytes = bytes;
  }

  @Override
  public UUID.Builder newBuilder() {
    UUID.Builder builder = new UUID.Builder();
    builder.bytes = bytes;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UUID)) return false;
    UUID o = (UUID) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bytes, o.bytes);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bytes != null ? bytes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bytes != null) builder.append(", bytes=").append(bytes);
    return builder.replace(0, 2, "UUID{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UUID, UUID.Builder> {
    public ByteString bytes;

    public Builder() {
    }

    public UUID.Builder bytes(ByteString bytes) {
      this.bytes = bytes;
      return this;
    }

    @Override
    public UUID build() {
      return new UUID(bytes, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UUID extends ProtoAdapter<UUID> {
    public ProtoAdapter_UUID() {
      super(FieldEncoding.LENGTH_DELIMITED, UUID.class);
    }

    @Override
    public int encodedSize(UUID value) {
      // For a 16-byte payload this is 1 key byte + 1 length byte + 16 = 18 bytes. The sum must
      // match what encode writes, or length prefixes computed by enclosing messages will be wrong.
      return (value.bytes != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.bytes) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UUID value) throws IOException {
      if (value.bytes != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.bytes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UUID decode(ProtoReader reader) throws IOException {
      UUID.Builder builder = new UUID.Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The payload is kept as bytes with no text decoding. A repeated tag 1 replaces the
          // earlier value.
          case 1: builder.bytes(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the span opened by beginMessage and restores the outer limit, so an enclosing
      // message can keep reading after this one.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UUID redact(UUID value) {
      UUID.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
