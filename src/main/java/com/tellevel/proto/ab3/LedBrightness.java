/*
 * Pairs an optional int32 percent with an optional int64 time_stamp in an immutable protobuf
 * message that is Parcelable through CREATOR. Values flow from the constructors or a Builder into
 * final fields. ADAPTER serialises them as tags 1 and 2 followed by any retained unknown-field
 * bytes, then rebuilds them by reading tags into a fresh Builder. This class applies no range
 * check to percent, so any int32 value survives a round trip.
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

public final class LedBrightness extends AndroidMessage<LedBrightness, LedBrightness.Builder> {
  public static final ProtoAdapter<LedBrightness> ADAPTER = new ProtoAdapter_LedBrightness();

  public static final Parcelable.Creator<LedBrightness> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Build and decode do not fill in these defaults, so an unset field remains null.
   */
  public static final Integer DEFAULT_PERCENT = 0;

  public static final Long DEFAULT_TIME_STAMP = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer percent;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long time_stamp;

  public LedBrightness(Integer percent, Long time_stamp) {
    this(percent, time_stamp, ByteString.EMPTY);
  }

  /**
   * unknownFields keeps the bytes of tags other than 1 and 2 so that encode writes them back.
   */
  public LedBrightness(Integer percent, Long time_stamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.percent = percent;
    this.time_stamp = time_stamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.percent = percent;
    builder.time_stamp = time_stamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LedBrightness)) return false;
    LedBrightness o = (LedBrightness) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(percent, o.percent)
        && Internal.equals(time_stamp, o.time_stamp);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0 after the multiply by 37, and Integer.hashCode of 0 is also 0, so
      // percent=null and percent=0 give the same hash even though equals tells them apart.
      result = result * 37 + (percent != null ? percent.hashCode() : 0);
      result = result * 37 + (time_stamp != null ? time_stamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (percent != null) builder.append(", percent=").append(percent);
    if (time_stamp != null) builder.append(", time_stamp=").append(time_stamp);
    // With percent=50 and time_stamp=null this yields LedBrightness{percent=50}.
    return builder.replace(0, 2, "LedBrightness{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LedBrightness, Builder> {
    public Integer percent;

    public Long time_stamp;

    public Builder() {
    }

    public Builder percent(Integer percent) {
      this.percent = percent;
      return this;
    }

    public Builder time_stamp(Long time_stamp) {
      this.time_stamp = time_stamp;
      return this;
    }

    @Override
    public LedBrightness build() {
      return new LedBrightness(percent, time_stamp, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LedBrightness extends ProtoAdapter<LedBrightness> {
    public ProtoAdapter_LedBrightness() {
      super(FieldEncoding.LENGTH_DELIMITED, LedBrightness.class);
    }

    @Override
    public int encodedSize(LedBrightness value) {
      // INT32 writes negative numbers as ten-byte varints, so percent=-1 costs 11 bytes with its
      // tag while percent=50 costs 2.
      return (value.percent != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.percent) : 0)
          + (value.time_stamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.time_stamp) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LedBrightness value) throws IOException {
      if (value.percent != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.percent);
      // time_stamp is a plain varint, so a value of 1000 takes 2 bytes plus 1 tag byte.
      if (value.time_stamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_stamp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LedBrightness decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.percent(ProtoAdapter.INT32.decode(reader)); break;
          // A time_stamp seen twice keeps the later value; unrecognised tags fall to the default
          // branch and are kept as unknown fields.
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
    public LedBrightness redact(LedBrightness value) {
      // Both percent and time_stamp pass through; only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
