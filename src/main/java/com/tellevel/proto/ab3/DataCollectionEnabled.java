/*
 * Carries one optional boolean flag on tag 1 as a protobuf message for the Wire runtime. The
 * nested adapter encodes the flag when it is set, followed by any retained unknown bytes. It
 * decodes by feeding tags into a Builder whose build() creates the immutable message. Because the
 * flag is a boxed Boolean, true, false and "not sent" are three separate states that survive a
 * round trip.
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

public final class DataCollectionEnabled extends AndroidMessage<DataCollectionEnabled, DataCollectionEnabled.Builder> {
  public static final ProtoAdapter<DataCollectionEnabled> ADAPTER = new ProtoAdapter_DataCollectionEnabled();

  public static final Parcelable.Creator<DataCollectionEnabled> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;
  /**
   * Decode never substitutes this value; a message without tag 1 keeps enabled null.
   */
  public static final Boolean DEFAULT_ENABLED = false;

  /**
   * A set false is still written on the wire. Only null is omitted, so an explicit false and an
   * absent flag stay different.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  public DataCollectionEnabled(Boolean enabled) {
    this(enabled, ByteString.EMPTY);
  }

  public DataCollectionEnabled(Boolean enabled, ByteString unknownFields) {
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
    if (!(other instanceof DataCollectionEnabled)) return false;
    DataCollectionEnabled o = (DataCollectionEnabled) other;
    // Unknown bytes take part in equality, so a decoded message with extra tags differs from a
    // hand-built one holding the same flag.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(enabled, o.enabled);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Boolean hashes to 1231 for true and 1237 for false, and null adds 0. The sum is cached in
      // the inherited field unless it comes out as zero.
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (enabled != null) builder.append(", enabled=").append(enabled);
    // Prints DataCollectionEnabled{enabled=true}, or DataCollectionEnabled{} when the flag is
    // null.
    return builder.replace(0, 2, "DataCollectionEnabled{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DataCollectionEnabled, Builder> {
    public Boolean enabled;

    public Builder() {
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public DataCollectionEnabled build() {
      return new DataCollectionEnabled(enabled, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_DataCollectionEnabled extends ProtoAdapter<DataCollectionEnabled> {
    public ProtoAdapter_DataCollectionEnabled() {
      super(FieldEncoding.LENGTH_DELIMITED, DataCollectionEnabled.class);
    }

    @Override
    public int encodedSize(DataCollectionEnabled value) {
      // A set flag always costs two bytes: one key byte for tag 1 and one varint byte holding 0 or
      // 1. The unknown bytes are added on top.
      return (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DataCollectionEnabled value) throws IOException {
      // Writes the same bytes that encodedSize counts; a parent message's length prefix depends on
      // the two agreeing.
      if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DataCollectionEnabled decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
          case 1: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Stores the raw value with its encoding so that encode can write it back unchanged.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DataCollectionEnabled redact(DataCollectionEnabled value) {
      // Keeps the flag and clears only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
