/*
 * Holds two independent optional booleans at tags 1 and 2, plus unrecognized fields kept as raw
 * bytes. Values flow from the Builder, or from decode through it, into the full constructor, and
 * newBuilder copies all three back. ADAPTER sizes, encodes and decodes the message and also drives
 * the Parcelable CREATOR. Each boolean is tracked separately, so one can be set while the other
 * stays null.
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
 * Current auto brightness state of the top light and the ring light.
 */
public final class ToggleLightsAutoBrightnessRsp extends AndroidMessage<ToggleLightsAutoBrightnessRsp, ToggleLightsAutoBrightnessRsp.Builder> {
  public static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ToggleLightsAutoBrightnessRsp> ADAPTER = new ProtoAdapter_ToggleLightsAutoBrightnessRsp();

  public static final Parcelable.Creator<ToggleLightsAutoBrightnessRsp> CREATOR = AndroidMessage.Companion.newCreator(ADAPTER);

  public static final Boolean DEFAULT_CURRENT_TOP_LIGHT_AUTO_BRIGHTNESS_ENABLE = false;

  /**
   * Aliases the top-light default, so both defaults are false.
   */
  public static final Boolean DEFAULT_CURRENT_RING_LIGHT_AUTO_BRIGHTNESS_ENABLE = DEFAULT_CURRENT_TOP_LIGHT_AUTO_BRIGHTNESS_ENABLE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean current_top_light_auto_brightness_enable;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean current_ring_light_auto_brightness_enable;

  public ToggleLightsAutoBrightnessRsp(Boolean current_top_light_auto_brightness_enable,
      Boolean current_ring_light_auto_brightness_enable) {
    // Passes ByteString.EMPTY, so a message built here carries no unknown fields.
    this(current_top_light_auto_brightness_enable, current_ring_light_auto_brightness_enable, ByteString.EMPTY);
  }

  public ToggleLightsAutoBrightnessRsp(Boolean current_top_light_auto_brightness_enable,
      Boolean current_ring_light_auto_brightness_enable, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.current_top_light_auto_brightness_enable = current_top_light_auto_brightness_enable;
    this.current_ring_light_auto_brightness_enable = current_ring_light_auto_brightness_enable;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.current_top_light_auto_brightness_enable = current_top_light_auto_brightness_enable;
    builder.current_ring_light_auto_brightness_enable = current_ring_light_auto_brightness_enable;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ToggleLightsAutoBrightnessRsp)) return false;
    ToggleLightsAutoBrightnessRsp o = (ToggleLightsAutoBrightnessRsp) other;
    // All three parts must match. A message with the top and ring values swapped is a different
    // message.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(current_top_light_auto_brightness_enable, o.current_top_light_auto_brightness_enable)
        && Internal.equals(current_ring_light_auto_brightness_enable, o.current_ring_light_auto_brightness_enable);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next part, so swapping the top and ring
      // values changes the hash.
      result = result * 37 + (current_top_light_auto_brightness_enable != null ? current_top_light_auto_brightness_enable.hashCode() : 0);
      result = result * 37 + (current_ring_light_auto_brightness_enable != null ? current_ring_light_auto_brightness_enable.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (current_top_light_auto_brightness_enable != null) builder.append(", current_top_light_auto_brightness_enable=").append(current_top_light_auto_brightness_enable);
    if (current_ring_light_auto_brightness_enable != null) builder.append(", current_ring_light_auto_brightness_enable=").append(current_ring_light_auto_brightness_enable);
    // Only non-null fields appear. If only the ring value is set, its entry comes first and its
    // leading ", " is the part that replace overwrites.
    return builder.replace(0, 2, "ToggleLightsAutoBrightnessRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ToggleLightsAutoBrightnessRsp, Builder> {
    public Boolean current_top_light_auto_brightness_enable;

    public Boolean current_ring_light_auto_brightness_enable;

    public Builder() {
    }

    public Builder current_top_light_auto_brightness_enable(Boolean current_top_light_auto_brightness_enable) {
      this.current_top_light_auto_brightness_enable = current_top_light_auto_brightness_enable;
      return this;
    }

    public Builder current_ring_light_auto_brightness_enable(Boolean current_ring_light_auto_brightness_enable) {
      this.current_ring_light_auto_brightness_enable = current_ring_light_auto_brightness_enable;
      return this;
    }

    @Override
    public ToggleLightsAutoBrightnessRsp build() {
      // Builder fields that were never set reach the constructor as null and stay null in the
      // message.
      return new ToggleLightsAutoBrightnessRsp(current_top_light_auto_brightness_enable, current_ring_light_auto_brightness_enable, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ToggleLightsAutoBrightnessRsp extends ProtoAdapter<ToggleLightsAutoBrightnessRsp> {
    public ProtoAdapter_ToggleLightsAutoBrightnessRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ToggleLightsAutoBrightnessRsp.class);
    }

    @Override
    public int encodedSize(ToggleLightsAutoBrightnessRsp value) {
      // Example: top true and ring false cost 2 bytes each, key 0x08 or 0x10 plus one value byte,
      // so 4 bytes before unknown fields.
      return (value.current_top_light_auto_brightness_enable != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.current_top_light_auto_brightness_enable) : 0)
        + (value.current_ring_light_auto_brightness_enable != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.current_ring_light_auto_brightness_enable) : 0)
        + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ToggleLightsAutoBrightnessRsp value) throws IOException {
      // Tag 1 is written before tag 2, and encodedSize must count exactly the same fields.
      if (value.current_top_light_auto_brightness_enable != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.current_top_light_auto_brightness_enable);
      if (value.current_ring_light_auto_brightness_enable != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.current_ring_light_auto_brightness_enable);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ToggleLightsAutoBrightnessRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags can arrive in any order. Each case sets only its own builder field, and a repeated
      // tag keeps the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.current_top_light_auto_brightness_enable(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.current_ring_light_auto_brightness_enable(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any other tag is read as raw data of its wire type and kept, so re-encoding writes
            // it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Takes the token from beginMessage to close this message's length-delimited span before the
      // builder is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ToggleLightsAutoBrightnessRsp redact(ToggleLightsAutoBrightnessRsp value) {
      Builder builder = value.newBuilder();
      // Both booleans survive; only the unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
