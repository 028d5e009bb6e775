/*
 * Defines an immutable protobuf message holding one optional boolean at field 1, plus any
 * unrecognised fields kept as raw bytes. Instances come from the constructors or the nested
 * Builder, and newBuilder copies a message back into a Builder for edits. The nested adapter turns
 * messages into wire bytes and back. Decode fills a Builder tag by tag and ends with build, while
 * encode writes field 1 only when it is non-null, followed by the kept unknown bytes. The
 * Parcelable creator reuses the same adapter, so parcelling and protobuf encoding share one
 * format.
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

public final class WatermarkEnabled extends AndroidMessage<WatermarkEnabled, WatermarkEnabled.Builder> {
  public static final ProtoAdapter<WatermarkEnabled> ADAPTER = new ProtoAdapter_WatermarkEnabled();

  public static final Parcelable.Creator<WatermarkEnabled> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_ENABLED = false;

  /**
   * The constructors and the decoder leave this null when field 1 is absent; it is not swapped for
   * DEFAULT_ENABLED, so readers must handle null themselves.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  public WatermarkEnabled(Boolean enabled) {
    this(enabled, ByteString.EMPTY);
  }

  public WatermarkEnabled(Boolean enabled, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enabled = enabled;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enabled = enabled;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WatermarkEnabled)) return false;
    WatermarkEnabled o = (WatermarkEnabled) other;
    // Unknown fields take part in equality, so two messages with the same flag but different
    // unrecognised bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(enabled, o.enabled);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (enabled != null) builder.append(", enabled=").append(enabled);
    // Each present field is appended with a leading ", ", and replace swaps those first two
    // characters for the class name. With enabled null the builder is empty, replace clamps its
    // end to the length, and the result is "WatermarkEnabled{}".
    return builder.replace(0, 2, "WatermarkEnabled{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WatermarkEnabled, Builder> {
    public Boolean enabled;

    public Builder() {
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public WatermarkEnabled build() {
      return new WatermarkEnabled(enabled, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_WatermarkEnabled extends ProtoAdapter<WatermarkEnabled> {
    public ProtoAdapter_WatermarkEnabled() {
      super(FieldEncoding.LENGTH_DELIMITED, WatermarkEnabled.class);
    }

    @Override
    public int encodedSize(WatermarkEnabled value) {
      // Example: enabled=true and no unknown fields gives 2, one byte for the key (field 1, varint
      // wire type) and one for the value; a null flag adds nothing.
      return (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WatermarkEnabled value) throws IOException {
      if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WatermarkEnabled decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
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
    public WatermarkEnabled redact(WatermarkEnabled value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
