/*
 * Combines an optional boolean enabled flag with an optional int64 time_stamp in an immutable
 * protobuf message that also implements Parcelable through CREATOR. The nested Builder collects
 * values. ADAPTER writes the non-null fields as tags 1 and 2 followed by the retained unknown
 * bytes, and reads them back by routing each tag into a Builder. equals, hashCode and toString
 * treat a null field as absent rather than as its default.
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

public final class LedEnabled extends AndroidMessage<LedEnabled, LedEnabled.Builder> {
  public static final ProtoAdapter<LedEnabled> ADAPTER = new ProtoAdapter_LedEnabled();

  public static final Parcelable.Creator<LedEnabled> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Build and decode leave a missing field null instead of substituting these values.
   */
  public static final Boolean DEFAULT_ENABLED = false;

  public static final Long DEFAULT_TIME_STAMP = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long time_stamp;

  /**
   * Passes an empty ByteString, so a message built this way carries no unknown fields.
   */
  public LedEnabled(Boolean enabled, Long time_stamp) {
    this(enabled, time_stamp, ByteString.EMPTY);
  }

  public LedEnabled(Boolean enabled, Long time_stamp, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enabled = enabled;
    this.time_stamp = time_stamp;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enabled = enabled;
    builder.time_stamp = time_stamp;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LedEnabled)) return false;
    LedEnabled o = (LedEnabled) other;
    // enabled=null and enabled=false compare unequal here, even though false is the declared
    // default.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(time_stamp, o.time_stamp);
  }

  @Override
  public int hashCode() {
    // Zero marks the cache as empty; the hash is computed once and stored in the hashCode field
    // inherited from the Wire Message base.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (time_stamp != null ? time_stamp.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (enabled != null) builder.append(", enabled=").append(enabled);
    if (time_stamp != null) builder.append(", time_stamp=").append(time_stamp);
    // For enabled=true and time_stamp=5 this yields LedEnabled{enabled=true, time_stamp=5}.
    return builder.replace(0, 2, "LedEnabled{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LedEnabled, Builder> {
    public Boolean enabled;

    public Long time_stamp;

    public Builder() {
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder time_stamp(Long time_stamp) {
      this.time_stamp = time_stamp;
      return this;
    }

    @Override
    public LedEnabled build() {
      return new LedEnabled(enabled, time_stamp, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LedEnabled extends ProtoAdapter<LedEnabled> {
    public ProtoAdapter_LedEnabled() {
      super(FieldEncoding.LENGTH_DELIMITED, LedEnabled.class);
    }

    @Override
    public int encodedSize(LedEnabled value) {
      // enabled=false still costs 2 bytes, because a non-null false is encoded rather than
      // skipped.
      return (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled) : 0)
          + (value.time_stamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.time_stamp) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LedEnabled value) throws IOException {
      if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled);
      if (value.time_stamp != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.time_stamp);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LedEnabled decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this read to the current nested message and is handed back to endMessage
      // after the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.time_stamp(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read with the raw adapter for their wire type and stored on
            // the builder so that they are re-encoded.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LedEnabled redact(LedEnabled value) {
      // Keeps enabled and time_stamp unchanged and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
