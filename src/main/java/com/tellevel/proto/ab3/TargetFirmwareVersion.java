/*
 * Defines an immutable protobuf message with one optional string at field 1 holding a firmware
 * version, plus any unknown fields carried from the wire. The nested adapter reads tags into a
 * Builder and builds the result, and it writes the version followed by the raw unknown-field
 * bytes. newBuilder reverses build, and redact drops only the unknown fields.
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

public final class TargetFirmwareVersion extends AndroidMessage<TargetFirmwareVersion, TargetFirmwareVersion.Builder> {
  /**
   * Must stay above CREATOR, whose initializer reads it; static fields initialize in source order.
   */
  public static final ProtoAdapter<TargetFirmwareVersion> ADAPTER = new ProtoAdapter_TargetFirmwareVersion();

  public static final Parcelable.Creator<TargetFirmwareVersion> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;
  public static final String DEFAULT_VERSION = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  public TargetFirmwareVersion(String version) {
    this(version, ByteString.EMPTY);
  }

  /**
   * Used by build and decode so that unrecognised fields decoded earlier are kept and re-encoded
   * later.
   */
  public TargetFirmwareVersion(String version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.version = version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies both the version and the unknown fields, so building an untouched builder yields a
    // message equal to this one.
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TargetFirmwareVersion)) return false;
    TargetFirmwareVersion o = (TargetFirmwareVersion) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 is treated as not yet computed. The result is the unknown fields' hash
    // times 37 plus the version's hash, or plus 0 when the version is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (version != null) builder.append(", version=").append(version);
    // The leading ", " is replaced by the type name and brace, so version "1.2.3" prints
    // "TargetFirmwareVersion{version=1.2.3}" and a null version prints "TargetFirmwareVersion{}".
    return builder.replace(0, 2, "TargetFirmwareVersion{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TargetFirmwareVersion, Builder> {
    public String version;

    public Builder() {
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    @Override
    public TargetFirmwareVersion build() {
      return new TargetFirmwareVersion(version, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TargetFirmwareVersion extends ProtoAdapter<TargetFirmwareVersion> {
    public ProtoAdapter_TargetFirmwareVersion() {
      super(FieldEncoding.LENGTH_DELIMITED, TargetFirmwareVersion.class);
    }

    @Override
    public int encodedSize(TargetFirmwareVersion value) {
      // For version "1.2.3" this is 7: one tag byte, one length byte and five content bytes, plus
      // the size of the unknown fields.
      return (value.version != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.version) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TargetFirmwareVersion value) throws IOException {
      if (value.version != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TargetFirmwareVersion decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of this message. A later field 1 replaces an
      // earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire encoding of the unrecognised field selects a raw adapter that consumes its
            // value, so the reader stays aligned and the value is kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage and must receive that same token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public TargetFirmwareVersion redact(TargetFirmwareVersion value) {
      // The version is kept as it is; only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
