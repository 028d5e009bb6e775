/*
 * Holds one optional unsigned 32-bit number, tag 1, as a protobuf message that Wire can size,
 * encode, decode and redact. Android can parcel it through the same adapter. The value is kept in
 * a boxed Integer, so null marks absence, and any value that is set, zero included, is written
 * out. Unknown tags read during decoding are stored with the message and re-emitted after the
 * field on encode.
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

public final class UploadThrottling extends AndroidMessage<UploadThrottling, UploadThrottling.Builder> {
  public static final long serialVersionUID = 0L;

  public static final ProtoAdapter<UploadThrottling> ADAPTER = new ProtoAdapter_UploadThrottling();

  public static final Parcelable.Creator<UploadThrottling> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final Integer DEFAULT_MAX_SPEED_KBPS = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer max_speed_kbps;

  public UploadThrottling(Integer max_speed_kbps) {
    this(max_speed_kbps, ByteString.EMPTY);
  }

  public UploadThrottling(Integer max_speed_kbps, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.max_speed_kbps = max_speed_kbps;
  }

  @Override
  public UploadThrottling.Builder newBuilder() {
    UploadThrottling.Builder builder = new UploadThrottling.Builder();
    builder.max_speed_kbps = max_speed_kbps;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UploadThrottling)) return false;
    UploadThrottling o = (UploadThrottling) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(max_speed_kbps, o.max_speed_kbps);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Integer.hashCode is the value itself, so for a set field the result is the unknown fields'
      // hash times 37 plus the number.
      result = result * 37 + (max_speed_kbps != null ? max_speed_kbps.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (max_speed_kbps != null) builder.append(", max_speed_kbps=").append(max_speed_kbps);
    return builder.replace(0, 2, "UploadThrottling{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UploadThrottling, UploadThrottling.Builder> {
    public Integer max_speed_kbps;

    public Builder() {
    }

    public UploadThrottling.Builder max_speed_kbps(Integer max_speed_kbps) {
      this.max_speed_kbps = max_speed_kbps;
      return this;
    }

    @Override
    public UploadThrottling build() {
      return new UploadThrottling(max_speed_kbps, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UploadThrottling extends ProtoAdapter<UploadThrottling> {
    public ProtoAdapter_UploadThrottling() {
      super(FieldEncoding.LENGTH_DELIMITED, UploadThrottling.class);
    }

    @Override
    public int encodedSize(UploadThrottling value) {
      // Size is 1 key byte plus the varint length of the value. 0 gives 2 bytes and 300 gives 3. A
      // negative int, read as an unsigned value above 2^31, gives 6 (five varint bytes).
      return (value.max_speed_kbps != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.max_speed_kbps) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UploadThrottling value) throws IOException {
      // Written in the same order that encodedSize counts: the field first, then the stored
      // unknown bytes verbatim.
      if (value.max_speed_kbps != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.max_speed_kbps);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UploadThrottling decode(ProtoReader reader) throws IOException {
      UploadThrottling.Builder builder = new UploadThrottling.Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 overwrites an earlier one through the setter, so the last occurrence
          // wins.
          case 1: builder.max_speed_kbps(ProtoAdapter.UINT32.decode(reader)); break;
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
    public UploadThrottling redact(UploadThrottling value) {
      // Redaction keeps max_speed_kbps and drops only the unknown bytes, so the result still
      // encodes the number.
      UploadThrottling.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
