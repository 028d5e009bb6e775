/*
 * Carries one optional boolean, tag 1, as a protobuf message that can be encoded, decoded,
 * compared and passed through Android parcels. The nested adapter does the wire-format work, and
 * the parcel creator reuses it. The message itself only holds the value plus any bytes for tags it
 * does not recognise. Three states exist: null (tag absent), false and true. Equality, hashing and
 * encoding all keep them apart.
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

public final class TopLedUserPermission extends AndroidMessage<TopLedUserPermission, TopLedUserPermission.Builder> {
  public static final long serialVersionUID = 0L;

  public static final ProtoAdapter<TopLedUserPermission> ADAPTER = new ProtoAdapter_TopLedUserPermission();

  public static final Parcelable.Creator<TopLedUserPermission> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final Boolean DEFAULT_TOP_LED_USER_PERMISSION = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean top_led_user_permission;

  public TopLedUserPermission(Boolean top_led_user_permission) {
    this(top_led_user_permission, ByteString.EMPTY);
  }

  public TopLedUserPermission(Boolean top_led_user_permission, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.top_led_user_permission = top_led_user_permission;
  }

  @Override
  public TopLedUserPermission.Builder newBuilder() {
    TopLedUserPermission.Builder builder = new TopLedUserPermission.Builder();
    builder.top_led_user_permission = top_led_user_permission;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TopLedUserPermission)) return false;
    TopLedUserPermission o = (TopLedUserPermission) other;
    // Unknown bytes take part in equality, so two messages with the same flag but different
    // unrecognised fields compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(top_led_user_permission, o.top_led_user_permission);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Boolean.hashCode gives 1231 for true and 1237 for false, while null adds 0, so the three
      // states feed different values into the hash.
      result = result * 37 + (top_led_user_permission != null ? top_led_user_permission.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (top_led_user_permission != null) builder.append(", top_led_user_permission=").append(top_led_user_permission);
    return builder.replace(0, 2, "TopLedUserPermission{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TopLedUserPermission, TopLedUserPermission.Builder> {
    public Boolean top_led_user_permission;

    public Builder() {
    }

    public TopLedUserPermission.Builder top_led_user_permission(Boolean top_led_user_permission) {
      this.top_led_user_permission = top_led_user_permission;
      return this;
    }

    @Override
    public TopLedUserPermission build() {
      return new TopLedUserPermission(top_led_user_permission, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TopLedUserPermission extends ProtoAdapter<TopLedUserPermission> {
    public ProtoAdapter_TopLedUserPermission() {
      super(FieldEncoding.LENGTH_DELIMITED, TopLedUserPermission.class);
    }

    @Override
    public int encodedSize(TopLedUserPermission value) {
      // A non-null flag costs 2 bytes, one for the tag/wire-type key and one for the varint 0 or
      // 1. This holds even when the flag is false. Null costs nothing.
      return (value.top_led_user_permission != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.top_led_user_permission) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TopLedUserPermission value) throws IOException {
      if (value.top_led_user_permission != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.top_led_user_permission);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TopLedUserPermission decode(ProtoReader reader) throws IOException {
      TopLedUserPermission.Builder builder = new TopLedUserPermission.Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes opened by beginMessage are used up. If tag 1 appears
      // more than once, each setter call overwrites the last, so the final value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.top_led_user_permission(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and stored.
            // Re-encoding then writes them back after the flag instead of dropping them.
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
    public TopLedUserPermission redact(TopLedUserPermission value) {
      // Only the unknown bytes are cleared; the flag itself is copied through unchanged.
      TopLedUserPermission.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
