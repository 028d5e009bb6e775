/*
 * Holds an optional on flag at tag 1 and an optional signed 64-bit number at tag 2 in one protobuf
 * message. The Builder gathers both values and any unknown bytes, build() freezes them, and the
 * nested adapter writes tag 1, tag 2, then the preserved bytes, and reads them back in any order.
 * CREATOR parcels through the same adapter, and equals and hashCode cover both fields plus the
 * unknown bytes.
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

public final class Stealth extends AndroidMessage<Stealth, Stealth.Builder> {
  public static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Stealth> ADAPTER = new ProtoAdapter_Stealth();

  public static final Parcelable.Creator<Stealth> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Neither default is applied by the constructors or decode; missing tags leave the matching
   * field null.
   */
  public static final Boolean DEFAULT_ENABLED = false;

  public static final Long DEFAULT_TIME_STAMP = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  /**
   * INT64 writes a varint, so negative numbers take the full ten value bytes while small positive
   * ones take few.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long time_stamp;

  public Stealth(Boolean enabled, Long time_stamp) {
    this(enabled, time_stamp, ByteString.EMPTY);
  }

  public Stealth(Boolean enabled, Long time_stamp, ByteString unknownFields) {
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
    if (!(other instanceof Stealth)) return false;
    Stealth o = (Stealth) other;
    // Both fields are compared with the null-safe Internal.equals, so a null field only matches
    // null, not the default.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(time_stamp, o.time_stamp);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Fields are folded in declaration order, so the hash is unknown-byte hash times 37 plus
      // enabled's hash, all times 37 plus time_stamp's hash.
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
    // Only non-null fields appear; with enabled null and time_stamp 5 the leading ", " of the
    // time_stamp part is replaced, giving "Stealth{time_stamp=5}".
    return builder.replace(0, 2, "Stealth{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Stealth, Builder> {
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
    public Stealth build() {
      // Passes both fields as set, null included, with the unknown bytes collected so far.
      return new Stealth(enabled, time_stamp, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Stealth extends ProtoAdapter<Stealth> {
    public ProtoAdapter_Stealth() {
      super(FieldEncoding.LENGTH_DELIMITED, Stealth.class);
    }

    @Override
    public int encodedSize(Stealth value) {
      // Example: enabled true costs 2 bytes and time_stamp 1000 costs one key byte plus a two-byte
      // varint, 3 bytes, so 5 plus the unknown bytes; a negative time_stamp costs 11 alone.
      return (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled) : 0)
          + (value.time_stamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.time_stamp) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Stealth value) throws IOException {
      if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled);
      // Fields are written in tag order, then unknown bytes; encodedSize must sum exactly these
      // parts.
      if (value.time_stamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_stamp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Stealth decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order and each repeat overwrites the earlier value; nextTag returns
      // -1 at the message end.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.time_stamp(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Undeclared tags are read with the raw adapter for their wire type and kept for
            // re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage, using the token that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Stealth redact(Stealth value) {
      Builder builder = value.newBuilder();
      // Both declared fields survive redaction since neither is marked redacted; only unknown
      // bytes are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
