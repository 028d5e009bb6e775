/*
 * Groups two nested settings, a LogLevelConfig in field 1 and a CallStackDepth in field 2, into
 * one immutable Wire protobuf message that is also Parcelable. Each nested value is encoded,
 * sized, decoded and redacted by delegating to that type's own ADAPTER, so this class only frames
 * the two fields and keeps the unknown ones. Builder collects values while decoding or editing,
 * and build() freezes them together with any unknown-field bytes.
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

public final class EngineeringConfig extends AndroidMessage<EngineeringConfig, EngineeringConfig.Builder> {
  public static final ProtoAdapter<EngineeringConfig> ADAPTER = new ProtoAdapter_EngineeringConfig();

  /**
   * Declared after ADAPTER because static initialisers run in order, and newCreator needs a
   * non-null adapter to decode parcels.
   */
  public static final Parcelable.Creator<EngineeringConfig> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.LogLevelConfig#ADAPTER"
  )
  public final LogLevelConfig log_level;

  @WireField(
      tag = 2,
      adapter = "com.tellevel.proto.ab3.CallStackDepth#ADAPTER"
  )
  public final CallStackDepth call_stack_depth;

  public EngineeringConfig(LogLevelConfig log_level, CallStackDepth call_stack_depth) {
    // Starts with no unknown fields, so only the two nested settings are ever encoded from such an
    // instance.
    this(log_level, call_stack_depth, ByteString.EMPTY);
  }

  public EngineeringConfig(LogLevelConfig log_level, CallStackDepth call_stack_depth,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.log_level = log_level;
    this.call_stack_depth = call_stack_depth;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The nested objects are shared by reference, not copied, between this message and the new
    // builder.
    builder.log_level = log_level;
    builder.call_stack_depth = call_stack_depth;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EngineeringConfig)) return false;
    EngineeringConfig o = (EngineeringConfig) other;
    // Equality checks the unknown bytes first, then defers to each nested message's own equals;
    // either field may be null on both sides.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(log_level, o.log_level)
        && Internal.equals(call_stack_depth, o.call_stack_depth);
  }

  @Override
  public int hashCode() {
    // The cached value lives in the base message; a computed hash of 0 looks uncached, so it is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (log_level != null ? log_level.hashCode() : 0);
      result = result * 37 + (call_stack_depth != null ? call_stack_depth.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (log_level != null) builder.append(", log_level=").append(log_level);
    if (call_stack_depth != null) builder.append(", call_stack_depth=").append(call_stack_depth);
    // The first ", " is replaced by the prefix, and each nested value prints through its own
    // toString, e.g. EngineeringConfig{log_level=..., call_stack_depth=...}.
    return builder.replace(0, 2, "EngineeringConfig{").append('}').toString();
  }

  public static final class ProtoAdapter_EngineeringConfig extends ProtoAdapter<EngineeringConfig> {
    public ProtoAdapter_EngineeringConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, EngineeringConfig.class);
    }

    @Override
    public int encodedSize(EngineeringConfig value) {
      // The size of each present field comes from the nested adapter, which counts the tag and the
      // nested encoding; null fields add zero.
      return (value.log_level != null ? LogLevelConfig.ADAPTER.encodedSizeWithTag(1, value.log_level) : 0)
          + (value.call_stack_depth != null ? CallStackDepth.ADAPTER.encodedSizeWithTag(2, value.call_stack_depth) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EngineeringConfig value) throws IOException {
      if (value.log_level != null) LogLevelConfig.ADAPTER.encodeWithTag(writer, 1, value.log_level);
      if (value.call_stack_depth != null) CallStackDepth.ADAPTER.encodeWithTag(writer, 2, value.call_stack_depth);
      // Fields are written in tag order, followed by the preserved unknown bytes, so tags this
      // class does not know survive a round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EngineeringConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each loop pass reads one field until nextTag returns -1; the nested adapters consume their
      // own bytes, and a repeated tag replaces the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.log_level(LogLevelConfig.ADAPTER.decode(reader)); break;
          case 2: builder.call_stack_depth(CallStackDepth.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The unknown field's value must be read off the stream so the loop resumes at the
            // next tag; it is kept for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public EngineeringConfig redact(EngineeringConfig value) {
      Builder builder = value.newBuilder();
      // Unlike the flat messages, redaction recurses: each nested setting goes through its own
      // adapter's redact, and a null field stays null.
      if (builder.log_level != null) builder.log_level = LogLevelConfig.ADAPTER.redact(builder.log_level);
      if (builder.call_stack_depth != null) builder.call_stack_depth = CallStackDepth.ADAPTER.redact(builder.call_stack_depth);
      // The unknown fields go as well, since their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<EngineeringConfig, Builder> {
    public LogLevelConfig log_level;

    public CallStackDepth call_stack_depth;

    public Builder log_level(LogLevelConfig log_level) {
      this.log_level = log_level;
      return this;
    }

    public Builder call_stack_depth(CallStackDepth call_stack_depth) {
      this.call_stack_depth = call_stack_depth;
      return this;
    }

    @Override
    public EngineeringConfig build() {
      return new EngineeringConfig(log_level, call_stack_depth, super.buildUnknownFields());
    }
  }
}
