/*
 * Defines a one-field protobuf message with Wire holding an optional Boolean, where null marks the
 * field as unset and differs from false. The Builder and the adapter's decode are the two routes
 * to an instance, and decode keeps tags other than 1 as unknown fields. ADAPTER handles size,
 * encoding, parceling and redaction, and encoding writes those unknown bytes after the field so a
 * round trip preserves them.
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

public final class AudioUserPermission extends AndroidMessage<AudioUserPermission, AudioUserPermission.Builder> {
  public static final ProtoAdapter<AudioUserPermission> ADAPTER = new ProtoAdapter_AudioUserPermission();

  public static final Parcelable.Creator<AudioUserPermission> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * The constructors never substitute this value, so a missing field remains null.
   */
  public static final Boolean DEFAULT_AUDIO_USER_PERMISSION = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean audio_user_permission;

  public AudioUserPermission(Boolean audio_user_permission) {
    // Convenience form for messages made in code, which have no unknown fields.
    this(audio_user_permission, ByteString.EMPTY);
  }

  public AudioUserPermission(Boolean audio_user_permission, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.audio_user_permission = audio_user_permission;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.audio_user_permission = audio_user_permission;
    // Unknown fields are carried into the builder so rebuilding keeps unrecognised tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AudioUserPermission)) return false;
    AudioUserPermission o = (AudioUserPermission) other;
    // Equality also requires identical unknown bytes, not just the same Boolean.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(audio_user_permission, o.audio_user_permission);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The cached value 0 also means not yet computed, so a true hash of 0 is recomputed on each
    // call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (audio_user_permission != null ? audio_user_permission.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (audio_user_permission != null) builder.append(", audio_user_permission=").append(audio_user_permission);
    // The leading ", " is swapped for the prefix, e.g.
    // "AudioUserPermission{audio_user_permission=false}", or "AudioUserPermission{}" when unset.
    return builder.replace(0, 2, "AudioUserPermission{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AudioUserPermission, Builder> {
    public Boolean audio_user_permission;

    public Builder() {
    }

    public Builder audio_user_permission(Boolean audio_user_permission) {
      this.audio_user_permission = audio_user_permission;
      return this;
    }

    @Override
    public AudioUserPermission build() {
      return new AudioUserPermission(audio_user_permission, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AudioUserPermission extends ProtoAdapter<AudioUserPermission> {
    public ProtoAdapter_AudioUserPermission() {
      super(FieldEncoding.LENGTH_DELIMITED, AudioUserPermission.class);
    }

    @Override
    public int encodedSize(AudioUserPermission value) {
      // When set, the field costs 2 bytes, a key byte of 8 for tag 1 with varint wire type and one
      // value byte, plus any unknown bytes.
      return (value.audio_user_permission != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.audio_user_permission) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AudioUserPermission value) throws IOException {
      if (value.audio_user_permission != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.audio_user_permission);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AudioUserPermission decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until -1 marks the end of this message; if tag 1 repeats, the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.audio_user_permission(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded raw by wire type and kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token ties this call to the matching beginMessage.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AudioUserPermission redact(AudioUserPermission value) {
      // Redaction leaves the Boolean intact and only strips unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
