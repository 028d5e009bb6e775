/*
 * Holds an optional target FirmwareVersion and an optional EpochTime as a Wire protobuf message
 * that can also be sent as an Android Parcelable. Each field is a nested message whose own adapter
 * encodes, decodes and redacts it, so this adapter only hands tags 1 and 2 to those adapters and
 * keeps all other tags as unknown fields. A built message is immutable, and newBuilder copies it
 * back into a Builder when it needs to change.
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

/**
 * Outlines the firmware update information
 */
public final class FirmwareUpdateInfo extends AndroidMessage<FirmwareUpdateInfo, FirmwareUpdateInfo.Builder> {
  public static final ProtoAdapter<FirmwareUpdateInfo> ADAPTER = new ProtoAdapter_FirmwareUpdateInfo();

  /**
   * Parcels carry the bytes that ADAPTER produces, so a parcel holds the same encoding as the
   * protobuf form.
   */
  public static final Parcelable.Creator<FirmwareUpdateInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Target update version
   */
  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.FirmwareVersion#ADAPTER"
  )
  public final FirmwareVersion target_version;

  /**
   * Epoch time of the last update
   */
  @WireField(
      tag = 2,
      adapter = "com.tellevel.proto.ab3.EpochTime#ADAPTER"
  )
  public final EpochTime last_updated_epoch_time_ms;

  public FirmwareUpdateInfo(FirmwareVersion target_version, EpochTime last_updated_epoch_time_ms) {
    this(target_version, last_updated_epoch_time_ms, ByteString.EMPTY);
  }

  /**
   * Both references are stored as given; a null means that field is absent.
   */
  public FirmwareUpdateInfo(FirmwareVersion target_version, EpochTime last_updated_epoch_time_ms,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.target_version = target_version;
    this.last_updated_epoch_time_ms = last_updated_epoch_time_ms;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.target_version = target_version;
    builder.last_updated_epoch_time_ms = last_updated_epoch_time_ms;
    // Because the unknown fields are copied too, build() on an untouched builder gives a message
    // equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FirmwareUpdateInfo)) return false;
    FirmwareUpdateInfo o = (FirmwareUpdateInfo) other;
    // Nested messages are compared with their own equals, and Internal.equals treats two nulls as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(target_version, o.target_version)
        && Internal.equals(last_updated_epoch_time_ms, o.last_updated_epoch_time_ms);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The running value is multiplied by 37 before each field is added, so field order matters,
      // and an absent field adds 0.
      result = result * 37 + (target_version != null ? target_version.hashCode() : 0);
      result = result * 37 + (last_updated_epoch_time_ms != null ? last_updated_epoch_time_ms.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (target_version != null) builder.append(", target_version=").append(target_version);
    if (last_updated_epoch_time_ms != null) builder.append(", last_updated_epoch_time_ms=").append(last_updated_epoch_time_ms);
    // With both fields null, the result is "FirmwareUpdateInfo{}".
    return builder.replace(0, 2, "FirmwareUpdateInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FirmwareUpdateInfo, Builder> {
    public FirmwareVersion target_version;

    public EpochTime last_updated_epoch_time_ms;

    public Builder() {
    }

    /**
     * Target update version
     */
    public Builder target_version(FirmwareVersion target_version) {
      this.target_version = target_version;
      return this;
    }

    /**
     * Epoch time of the last update
     */
    public Builder last_updated_epoch_time_ms(EpochTime last_updated_epoch_time_ms) {
      this.last_updated_epoch_time_ms = last_updated_epoch_time_ms;
      return this;
    }

    @Override
    public FirmwareUpdateInfo build() {
      // Each call returns a new immutable message, so the builder can be reused afterwards.
      return new FirmwareUpdateInfo(target_version, last_updated_epoch_time_ms, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_FirmwareUpdateInfo extends ProtoAdapter<FirmwareUpdateInfo> {
    public ProtoAdapter_FirmwareUpdateInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, FirmwareUpdateInfo.class);
    }

    @Override
    public int encodedSize(FirmwareUpdateInfo value) {
      // For a nested message, encodedSizeWithTag counts the tag, the length prefix and the nested
      // bytes, which matches what encode writes below.
      return (value.target_version != null ? FirmwareVersion.ADAPTER.encodedSizeWithTag(1, value.target_version) : 0)
          + (value.last_updated_epoch_time_ms != null ? EpochTime.ADAPTER.encodedSizeWithTag(2, value.last_updated_epoch_time_ms) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FirmwareUpdateInfo value) throws IOException {
      if (value.target_version != null) FirmwareVersion.ADAPTER.encodeWithTag(writer, 1, value.target_version);
      if (value.last_updated_epoch_time_ms != null) EpochTime.ADAPTER.encodeWithTag(writer, 2, value.last_updated_epoch_time_ms);
      // Unknown fields are always written last, after the known fields, wherever they first
      // appeared.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FirmwareUpdateInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, the later message replaces the earlier one instead of being
          // merged with it.
          case 1: builder.target_version(FirmwareVersion.ADAPTER.decode(reader)); break;
          case 2: builder.last_updated_epoch_time_ms(EpochTime.ADAPTER.decode(reader)); break;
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
    public FirmwareUpdateInfo redact(FirmwareUpdateInfo value) {
      Builder builder = value.newBuilder();
      // Each nested field is redacted by its own adapter, so whatever that adapter removes is
      // removed here too; null fields stay null.
      if (builder.target_version != null) builder.target_version = FirmwareVersion.ADAPTER.redact(builder.target_version);
      if (builder.last_updated_epoch_time_ms != null) builder.last_updated_epoch_time_ms = EpochTime.ADAPTER.redact(builder.last_updated_epoch_time_ms);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
