/*
 * Defines an immutable protobuf message with one optional boolean at tag 1 and any unrecognized
 * fields kept as raw bytes. The Builder gathers values, and build passes its unknown fields to the
 * full constructor; newBuilder reverses that step. ADAPTER, the nested adapter, computes size,
 * encodes and decodes, and the Parcelable CREATOR reuses it.
 */
package camf;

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
 * Enables or disables auto brightness of the lights.
 */
public final class ToggleLightsAutoBrightnessCmd extends AndroidMessage<ToggleLightsAutoBrightnessCmd, ToggleLightsAutoBrightnessCmd.Builder> {
  public static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ToggleLightsAutoBrightnessCmd> ADAPTER = new ProtoAdapter_ToggleLightsAutoBrightnessCmd();

  public static final Parcelable.Creator<ToggleLightsAutoBrightnessCmd> CREATOR = AndroidMessage.Companion.newCreator(ADAPTER);

  /**
   * The constructors and decode do not apply this default: a missing field stays null, which
   * differs from an explicit false.
   */
  public static final Boolean DEFAULT_ENABLE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable;

  public ToggleLightsAutoBrightnessCmd(Boolean enable) {
    this(enable, ByteString.EMPTY);
  }

  public ToggleLightsAutoBrightnessCmd(Boolean enable, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enable = enable;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enable = enable;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ToggleLightsAutoBrightnessCmd)) return false;
    ToggleLightsAutoBrightnessCmd o = (ToggleLightsAutoBrightnessCmd) other;
    // A null enable and a false enable are not equal, because Internal.equals compares the boxed
    // values.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(enable, o.enable);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the two states hash
      // differently; null adds 0.
      result = result * 37 + (enable != null ? enable.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (enable != null) builder.append(", enable=").append(enable);
    // Yields ToggleLightsAutoBrightnessCmd{enable=true} when enable is true, or
    // ToggleLightsAutoBrightnessCmd{} when it is null.
    return builder.replace(0, 2, "ToggleLightsAutoBrightnessCmd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ToggleLightsAutoBrightnessCmd, Builder> {
    public Boolean enable;

    public Builder() {
    }

    public Builder enable(Boolean enable) {
      this.enable = enable;
      return this;
    }

    @Override
    public ToggleLightsAutoBrightnessCmd build() {
      return new ToggleLightsAutoBrightnessCmd(enable, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ToggleLightsAutoBrightnessCmd extends ProtoAdapter<ToggleLightsAutoBrightnessCmd> {
    public ProtoAdapter_ToggleLightsAutoBrightnessCmd() {
      super(FieldEncoding.LENGTH_DELIMITED, ToggleLightsAutoBrightnessCmd.class);
    }

    @Override
    public int encodedSize(ToggleLightsAutoBrightnessCmd value) {
      // A set value costs 2 bytes, key 0x08 (tag 1, varint type) followed by 0x01 or 0x00; null
      // costs nothing.
      return (value.enable != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable) : 0)
        + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ToggleLightsAutoBrightnessCmd value) throws IOException {
      if (value.enable != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ToggleLightsAutoBrightnessCmd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A duplicate tag 1 overwrites the earlier value, so the last one read wins.
          case 1: builder.enable(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags are read with the raw adapter of their wire type and stored, so
            // re-encoding keeps them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build runs after endMessage, so unknown fields from the whole message are included.
      return builder.build();
    }

    @Override
    public ToggleLightsAutoBrightnessCmd redact(ToggleLightsAutoBrightnessCmd value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; enable is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
