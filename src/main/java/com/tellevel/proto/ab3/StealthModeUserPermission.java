/*
 * Holds one optional boolean permission on tag 1 as a protobuf message for the Wire runtime. The
 * nested adapter writes the boolean when it is non-null, followed by any unknown bytes kept from
 * decoding. It reads by collecting tags into a Builder and calling build(). newBuilder copies the
 * field together with those unknown bytes, so an edited copy still re-encodes fields this schema
 * does not know. Parceling goes through the same adapter via CREATOR.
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

public final class StealthModeUserPermission extends AndroidMessage<StealthModeUserPermission, StealthModeUserPermission.Builder> {
  /**
   * Must precede CREATOR, which reads it during static initialisation.
   */
  public static final ProtoAdapter<StealthModeUserPermission> ADAPTER = new ProtoAdapter_StealthModeUserPermission();

  public static final Parcelable.Creator<StealthModeUserPermission> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;
  /**
   * The shown decoder does not apply this default; a missing tag leaves the field null.
   */
  public static final Boolean DEFAULT_STEALTH_MODE_USER_PERMISSION = false;

  /**
   * Boxed, so the field has three states: true, false or null. Only null is left off the wire, and
   * an explicit false is written as a two-byte field.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean stealth_mode_user_permission;

  public StealthModeUserPermission(Boolean stealth_mode_user_permission) {
    this(stealth_mode_user_permission, ByteString.EMPTY);
  }

  public StealthModeUserPermission(Boolean stealth_mode_user_permission, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The caller's unknown bytes are kept as given. The one-argument constructor passes
    // ByteString.EMPTY, so hand-built messages carry none.
    this.stealth_mode_user_permission = stealth_mode_user_permission;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.stealth_mode_user_permission = stealth_mode_user_permission;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StealthModeUserPermission)) return false;
    StealthModeUserPermission o = (StealthModeUserPermission) other;
    // Equality needs matching unknown bytes as well as the same field value; a null field equals
    // only another null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(stealth_mode_user_permission, o.stealth_mode_user_permission);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Boolean contributes 1231 for true and 1237 for false, and null contributes 0, after
      // multiplying the unknown-bytes hash by 37. A zero result is not cached and is recomputed on
      // each call.
      result = result * 37 + (stealth_mode_user_permission != null ? stealth_mode_user_permission.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (stealth_mode_user_permission != null) builder.append(", stealth_mode_user_permission=").append(stealth_mode_user_permission);
    // Prints StealthModeUserPermission{stealth_mode_user_permission=false} when set, and
    // StealthModeUserPermission{} when null.
    return builder.replace(0, 2, "StealthModeUserPermission{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StealthModeUserPermission, Builder> {
    public Boolean stealth_mode_user_permission;

    public Builder() {
    }

    public Builder stealth_mode_user_permission(Boolean stealth_mode_user_permission) {
      this.stealth_mode_user_permission = stealth_mode_user_permission;
      return this;
    }

    @Override
    public StealthModeUserPermission build() {
      return new StealthModeUserPermission(stealth_mode_user_permission, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_StealthModeUserPermission extends ProtoAdapter<StealthModeUserPermission> {
    public ProtoAdapter_StealthModeUserPermission() {
      super(FieldEncoding.LENGTH_DELIMITED, StealthModeUserPermission.class);
    }

    @Override
    public int encodedSize(StealthModeUserPermission value) {
      // Example: a set value costs 2 bytes, one key byte and one varint byte, plus the length of
      // the unknown bytes. A null value costs only the unknown bytes.
      return (value.stealth_mode_user_permission != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.stealth_mode_user_permission) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StealthModeUserPermission value) throws IOException {
      // Writes exactly what encodedSize counted, in the same order, which a parent message's
      // length prefix depends on.
      if (value.stealth_mode_user_permission != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.stealth_mode_user_permission);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StealthModeUserPermission decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message. A repeated tag 1 replaces the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.stealth_mode_user_permission(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags keep their wire encoding and value, so they are written back byte
            // for byte on the next encode.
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
    public StealthModeUserPermission redact(StealthModeUserPermission value) {
      // Keeps the permission value and strips only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
