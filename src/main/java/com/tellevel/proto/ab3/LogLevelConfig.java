/*
 * Wraps one optional LogLevel in an immutable protobuf message and keeps any bytes it did not
 * recognize while decoding. Builder gathers the level, and build() joins it with the kept unknown
 * bytes in the constructor. The nested adapter writes tag 1 only when the level is non-null and
 * appends the unknown bytes, while decode fills a Builder. CREATOR sends the same encoding through
 * Android parcels.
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

public final class LogLevelConfig extends AndroidMessage<LogLevelConfig, LogLevelConfig.Builder> {
  public static final ProtoAdapter<LogLevelConfig> ADAPTER = new ProtoAdapter_LogLevelConfig();

  public static final Parcelable.Creator<LogLevelConfig> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Nothing shown replaces a null log_level with this default; null means the tag is omitted.
   */
  public static final LogLevel DEFAULT_LOG_LEVEL = LogLevel.LOG_LEVEL_NOT_SET;

  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.LogLevel#ADAPTER"
  )
  public final LogLevel log_level;

  /**
   * Creates the message with no unknown fields; log_level may be null.
   */
  public LogLevelConfig(LogLevel log_level) {
    this(log_level, ByteString.EMPTY);
  }

  public LogLevelConfig(LogLevel log_level, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.log_level = log_level;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.log_level = log_level;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LogLevelConfig)) return false;
    LogLevelConfig o = (LogLevelConfig) other;
    // Equality needs matching unknown bytes as well as a matching level.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(log_level, o.log_level);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, 0 meaning not yet computed, so a true
    // hash of 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (log_level != null ? log_level.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (log_level != null) builder.append(", log_level=").append(log_level);
    // Turns ", log_level=LOG_LEVEL_DEBUG" into "LogLevelConfig{log_level=LOG_LEVEL_DEBUG}" by
    // replacing the leading ", "; with no level set the result is "LogLevelConfig{}".
    return builder.replace(0, 2, "LogLevelConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LogLevelConfig, Builder> {
    public LogLevel log_level;

    public Builder() {
    }

    public Builder log_level(LogLevel log_level) {
      this.log_level = log_level;
      return this;
    }

    @Override
    public LogLevelConfig build() {
      return new LogLevelConfig(log_level, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LogLevelConfig extends ProtoAdapter<LogLevelConfig> {
    public ProtoAdapter_LogLevelConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, LogLevelConfig.class);
    }

    @Override
    public int encodedSize(LogLevelConfig value) {
      // LOG_LEVEL_DEBUG (4), for example, adds a one-byte key and a one-byte value, 2 bytes, to
      // the unknown bytes' length.
      return (value.log_level != null ? LogLevel.ADAPTER.encodedSizeWithTag(1, value.log_level) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LogLevelConfig value) throws IOException {
      if (value.log_level != null) LogLevel.ADAPTER.encodeWithTag(writer, 1, value.log_level);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LogLevelConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Stops when nextTag returns -1; a repeated tag 1 leaves the last recognized level.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.log_level(LogLevel.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A level number like 7 with no constant is kept as a varint unknown field under tag
              // 1, so it is written back on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are read raw by their wire type and kept, so they are not lost.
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
    public LogLevelConfig redact(LogLevelConfig value) {
      // Keeps log_level and drops all unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
