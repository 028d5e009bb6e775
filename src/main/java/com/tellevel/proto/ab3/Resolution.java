/*
 * Stores an optional width (tag 1) and height (tag 2) as int32 fields of an immutable protobuf
 * message that can also cross Android Parcels. Builder gathers values and build makes an instance,
 * while newBuilder copies one back. ProtoAdapter_Resolution writes and reads the two fields plus
 * any unknown fields, and CREATOR parcels through that adapter. Neither field is range-checked, so
 * zero or negative sizes are accepted.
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

public final class Resolution extends AndroidMessage<Resolution, Resolution.Builder> {
  /**
   * Declared before CREATOR so it is already set when newCreator runs during static
   * initialisation.
   */
  public static final ProtoAdapter<Resolution> ADAPTER = new ProtoAdapter_Resolution();

  public static final Parcelable.Creator<Resolution> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * This is the schema default, but a decoded message with tag 1 absent has width null, not 0.
   */
  public static final Integer DEFAULT_WIDTH = 0;

  public static final Integer DEFAULT_HEIGHT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer width;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer height;

  public Resolution(Integer width, Integer height) {
    this(width, height, ByteString.EMPTY);
  }

  public Resolution(Integer width, Integer height, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.width = width;
    this.height = height;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.width = width;
    builder.height = height;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Resolution)) return false;
    Resolution o = (Resolution) other;
    // Unknown fields count toward equality, so equal sizes with different unknown bytes compare
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(width, o.width)
        && Internal.equals(height, o.height);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, and 0 means not computed, so a zero hash is
    // recomputed each time with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (width != null) builder.append(", width=").append(width);
    if (height != null) builder.append(", height=").append(height);
    // Dropping the leading ", " gives Resolution{width=1920, height=1080}, and with both fields
    // null it gives Resolution{}.
    return builder.replace(0, 2, "Resolution{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Resolution, Builder> {
    public Integer width;

    public Integer height;

    public Builder() {
    }

    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    @Override
    public Resolution build() {
      return new Resolution(width, height, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Resolution extends ProtoAdapter<Resolution> {
    public ProtoAdapter_Resolution() {
      super(FieldEncoding.LENGTH_DELIMITED, Resolution.class);
    }

    @Override
    public int encodedSize(Resolution value) {
      // For example, width 1920 takes a tag byte plus a 2-byte varint, and height 1080 also takes
      // 3 bytes, for 6 bytes plus unknown fields. A negative int32 takes a 10-byte varint.
      return (value.width != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.width) : 0)
          + (value.height != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.height) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Resolution value) throws IOException {
      // Only null is skipped, so an explicit 0 is still written.
      if (value.width != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.width);
      if (value.height != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.height);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Resolution decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the limit set by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.width(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.height(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw in their own wire encoding and kept for re-encoding.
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
    public Resolution redact(Resolution value) {
      // Keeps width and height and clears only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
