/*
 * Carries a version as three optional unsigned 32-bit numbers, major, minor and build, under tags
 * 1 to 3, as a Wire protobuf message that can also be parcelled. The adapter sizes, writes and
 * reads the three numbers as varints. It stores tags it does not know as unknown fields and writes
 * them back after the known ones. FirmwareUpdateInfo embeds this message as its target version.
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
 * Software version fields separated
 */
public final class FirmwareVersion extends AndroidMessage<FirmwareVersion, FirmwareVersion.Builder> {
  public static final ProtoAdapter<FirmwareVersion> ADAPTER = new ProtoAdapter_FirmwareVersion();

  public static final Parcelable.Creator<FirmwareVersion> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply these defaults: an unset part stays null and is not written.
   */
  public static final Integer DEFAULT_MAJOR = 0;

  public static final Integer DEFAULT_MINOR = 0;

  public static final Integer DEFAULT_BUILD = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer major;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer minor;

  /**
   * UINT32 values are held in a Java Integer, so any value above 2147483647 shows up as negative.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer build;

  public FirmwareVersion(Integer major, Integer minor, Integer build) {
    this(major, minor, build, ByteString.EMPTY);
  }

  public FirmwareVersion(Integer major, Integer minor, Integer build, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.major = major;
    this.minor = minor;
    this.build = build;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.major = major;
    builder.minor = minor;
    builder.build = build;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FirmwareVersion)) return false;
    FirmwareVersion o = (FirmwareVersion) other;
    // All three parts and the unknown bytes must match, so 1.2 with build unset is not equal to
    // 1.2.0, because null and 0 differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(major, o.major)
        && Internal.equals(minor, o.minor)
        && Internal.equals(build, o.build);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (major != null ? major.hashCode() : 0);
      result = result * 37 + (minor != null ? minor.hashCode() : 0);
      // Multiplying by 37 before each addition means that swapping major and minor usually changes
      // the hash.
      result = result * 37 + (build != null ? build.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (major != null) builder.append(", major=").append(major);
    if (minor != null) builder.append(", minor=").append(minor);
    if (build != null) builder.append(", build=").append(build);
    // With major=1, minor=2 and build unset, this gives "FirmwareVersion{major=1, minor=2}".
    return builder.replace(0, 2, "FirmwareVersion{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FirmwareVersion, Builder> {
    public Integer major;

    public Integer minor;

    public Integer build;

    public Builder() {
    }

    public Builder major(Integer major) {
      this.major = major;
      return this;
    }

    public Builder minor(Integer minor) {
      this.minor = minor;
      return this;
    }

    /**
     * This overload sets the build field. The no-argument build() below creates the message, and
     * decode ends by calling that one.
     */
    public Builder build(Integer build) {
      this.build = build;
      return this;
    }

    @Override
    public FirmwareVersion build() {
      return new FirmwareVersion(major, minor, build, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_FirmwareVersion extends ProtoAdapter<FirmwareVersion> {
    public ProtoAdapter_FirmwareVersion() {
      super(FieldEncoding.LENGTH_DELIMITED, FirmwareVersion.class);
    }

    @Override
    public int encodedSize(FirmwareVersion value) {
      // For version 1.2.3 each part takes a one-byte tag and a one-byte varint, 6 bytes in all
      // before any unknown fields.
      return (value.major != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.major) : 0)
          + (value.minor != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.minor) : 0)
          + (value.build != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.build) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FirmwareVersion value) throws IOException {
      if (value.major != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.major);
      if (value.minor != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.minor);
      if (value.build != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.build);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FirmwareVersion decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order. Each case fills its own builder field, and a repeated tag
      // keeps the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.major(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.minor(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.build(ProtoAdapter.UINT32.decode(reader)); break;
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
    public FirmwareVersion redact(FirmwareVersion value) {
      Builder builder = value.newBuilder();
      // All three numbers are kept; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
