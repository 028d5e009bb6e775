/*
 * Wraps one nullable 64-bit millisecond count as an immutable Wire protobuf message that can also
 * cross Android Parcels. ProtoAdapter_EpochTime writes the count as field 1 in protobuf int64
 * varint form and reads it back through Builder. Unrecognised tags are held as unknown fields,
 * re-emitted on encode, and included in equals and hashCode.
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

public final class EpochTime extends AndroidMessage<EpochTime, EpochTime.Builder> {
  public static final ProtoAdapter<EpochTime> ADAPTER = new ProtoAdapter_EpochTime();

  /**
   * ADAPTER is declared first because static fields initialise in textual order, and newCreator
   * needs it already set.
   */
  public static final Parcelable.Creator<EpochTime> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  public static final Long DEFAULT_MILLISECONDS = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long milliseconds;

  public EpochTime(Long milliseconds) {
    this(milliseconds, ByteString.EMPTY);
  }

  public EpochTime(Long milliseconds, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.milliseconds = milliseconds;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.milliseconds = milliseconds;
    // Passing the unknown fields along means an unedited builder rebuilds an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EpochTime)) return false;
    EpochTime o = (EpochTime) other;
    // Two instances with the same count are unequal if only one carries unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(milliseconds, o.milliseconds);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Long.hashCode XORs the high and low 32 bits, so 1000 ms hashes 1000 before it is combined
      // with the unknown fields' hash.
      result = result * 37 + (milliseconds != null ? milliseconds.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (milliseconds != null) builder.append(", milliseconds=").append(milliseconds);
    // The leading ", " becomes the prefix, giving EpochTime{milliseconds=1000}, or EpochTime{}
    // when the count is null.
    return builder.replace(0, 2, "EpochTime{").append('}').toString();
  }

  public static final class ProtoAdapter_EpochTime extends ProtoAdapter<EpochTime> {
    public ProtoAdapter_EpochTime() {
      super(FieldEncoding.LENGTH_DELIMITED, EpochTime.class);
    }

    @Override
    public int encodedSize(EpochTime value) {
      // The int64 varint grows with magnitude: 1000 takes three bytes (tag plus a two-byte
      // varint), 0 takes two, and any negative value takes eleven, because its sign-extended form
      // needs ten varint bytes.
      return (value.milliseconds != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.milliseconds) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EpochTime value) throws IOException {
      // Only null is skipped, so an explicit 0 is still sent and stays distinct from an absent
      // time.
      if (value.milliseconds != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.milliseconds);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EpochTime decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a repeated tag 1 leaves the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.milliseconds(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reading the raw value moves the reader past the unknown field before it is stored.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public EpochTime redact(EpochTime value) {
      Builder builder = value.newBuilder();
      // Redaction keeps the count and only discards unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<EpochTime, Builder> {
    public Long milliseconds;

    public Builder milliseconds(Long milliseconds) {
      this.milliseconds = milliseconds;
      return this;
    }

    @Override
    public EpochTime build() {
      return new EpochTime(milliseconds, super.buildUnknownFields());
    }
  }
}
