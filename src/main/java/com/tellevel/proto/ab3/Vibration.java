/*
 * Represents a vibration setting as a Wire message with two optional scalars, a boolean on tag 1
 * and a 64-bit integer on tag 2, using the same Builder and adapter pattern as the other messages.
 * An absent field stays null. Redaction keeps both values and removes only unknown fields.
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

public final class Vibration extends AndroidMessage<Vibration, Vibration.Builder> {
  public static final ProtoAdapter<Vibration> ADAPTER = new ProtoAdapter_Vibration();

  public static final Parcelable.Creator<Vibration> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Neither constructor, the Builder nor decode applies these defaults, so an absent field reads
   * as null and callers wanting a value must fall back to these constants themselves.
   */
  public static final Boolean DEFAULT_ENABLED = false;

  public static final Long DEFAULT_TIME_STAMP = 0L;

  public static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long time_stamp;

  /**
   * Leaves the message without unknown fields by passing ByteString.EMPTY.
   */
  public Vibration(Boolean enabled, Long time_stamp) {
    this(enabled, time_stamp, ByteString.EMPTY);
  }

  public Vibration(Boolean enabled, Long time_stamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enabled = enabled;
    this.time_stamp = time_stamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enabled = enabled;
    builder.time_stamp = time_stamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Vibration)) return false;
    Vibration o = (Vibration) other;
    // Preserved unknown bytes take part in equality, so identical enabled and time_stamp values
    // alone do not make two messages equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(time_stamp, o.time_stamp);
  }

  @Override
  public int hashCode() {
    // Uses the cached hashCode field from the base class, with 0 meaning not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (time_stamp != null ? time_stamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (enabled != null) builder.append(", enabled=").append(enabled);
    if (time_stamp != null) builder.append(", time_stamp=").append(time_stamp);
    // With both fields null the result is "Vibration{}", because replace clamps its range on the
    // empty buffer.
    return builder.replace(0, 2, "Vibration{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Vibration, Builder> {
    public Boolean enabled;

    public Long time_stamp;

    public Builder() {
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder time_stamp(Long time_stamp) {
      this.time_stamp = time_stamp;
      return this;
    }

    @Override
    public Vibration build() {
      return new Vibration(enabled, time_stamp, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Vibration extends ProtoAdapter<Vibration> {
    public ProtoAdapter_Vibration() {
      super(FieldEncoding.LENGTH_DELIMITED, Vibration.class);
    }

    @Override
    public int encodedSize(Vibration value) {
      // Example with no unknown fields: enabled=true takes a 1-byte key and a 1-byte value, and
      // time_stamp=0 takes a 1-byte key and a 1-byte varint, for 4 bytes in total. A negative
      // time_stamp needs 10 varint bytes under INT64.
      return (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled) : 0)
          + (value.time_stamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.time_stamp) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Vibration value) throws IOException {
      if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled);
      // Unknown bytes are appended after both known fields, mirroring the size computed in
      // encodedSize.
      if (value.time_stamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_stamp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Vibration decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag overwrites the earlier value, and any other
      // tag is kept raw as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.time_stamp(ProtoAdapter.INT64.decode(reader)); break;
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
    public Vibration redact(Vibration value) {
      // No field here is redacted, so the copy keeps enabled and time_stamp and only loses unknown
      // bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
