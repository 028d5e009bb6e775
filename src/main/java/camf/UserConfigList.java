/*
 * Holds ten optional settings as an immutable protobuf message, each boxed so that null means the
 * field is absent from the wire. Values enter through the constructors or through Builder, whose
 * build() calls the full constructor. newBuilder() goes the other way, copying every field plus
 * the unknown bytes so a copy can be edited. ProtoAdapter_UserConfigList turns instances into
 * bytes and back, and the same ADAPTER backs Parcelable through CREATOR. Tags the decoder does not
 * recognise, and enum numbers outside VolumeType, are kept as unknown fields, so a decode followed
 * by an encode writes them out again.
 */
package camf;

import android.os.Parcelable;

import com.tellevel.proto.ab3.VolumeType;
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

public final class UserConfigList extends AndroidMessage<UserConfigList, UserConfigList.Builder> {
  /**
   * Shared singleton used by the superclass, by CREATOR and by every encode and decode; it is
   * declared before CREATOR so that it is already set when CREATOR reads it during static
   * initialization.
   */
  public static final ProtoAdapter<UserConfigList> ADAPTER = new ProtoAdapter_UserConfigList();

  public static final Parcelable.Creator<UserConfigList> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Decoding and building leave an absent field null; no code in this class substitutes these
   * values, so a reader that needs a fallback must apply them itself.
   */
  public static final Boolean DEFAULT_STEALTH_MODE = false;

  public static final Boolean DEFAULT_VIBRATION = false;

  public static final VolumeType DEFAULT_VOLUME = VolumeType.VOLUME_NOT_SET;

  public static final Integer DEFAULT_TOP_LIGHT_BRIGHTNESS = 0;

  public static final Integer DEFAULT_RING_LIGHT_BRIGHTNESS = 0;

  public static final Boolean DEFAULT_TOP_LIGHT_AUTO_BRIGHTNESS = false;

  public static final Boolean DEFAULT_RING_LIGHT_AUTO_BRIGHTNESS = false;

  public static final Boolean DEFAULT_TOP_LIGHT = false;

  public static final Boolean DEFAULT_RING_LIGHT = false;

  public static final Integer DEFAULT_SCREEN_BACKLIGHT = 0;

  /**
   * Each tag number here must match the one used in encodedSize, encode and decode; changing one
   * without the others breaks compatibility with existing encoded data.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean stealth_mode;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean vibration;

  @WireField(
      tag = 3,
      adapter = "com.tellevel.proto.ab3.VolumeType#ADAPTER"
  )
  public final VolumeType volume;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer top_light_brightness;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ring_light_brightness;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean top_light_auto_brightness;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ring_light_auto_brightness;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean top_light;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ring_light;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer screen_backlight;

  /**
   * Constructor for callers with no unknown fields: it passes ByteString.EMPTY, so equals and
   * hashCode see an empty unknown-field set.
   */
  public UserConfigList(Boolean stealth_mode, Boolean vibration, VolumeType volume,
      Integer top_light_brightness, Integer ring_light_brightness, Boolean top_light_auto_brightness,
      Boolean ring_light_auto_brightness, Boolean top_light, Boolean ring_light,
      Integer screen_backlight) {
    this(stealth_mode, vibration, volume, top_light_brightness, ring_light_brightness, top_light_auto_brightness, ring_light_auto_brightness, top_light, ring_light, screen_backlight, ByteString.EMPTY);
  }

  public UserConfigList(Boolean stealth_mode, Boolean vibration, VolumeType volume,
      Integer top_light_brightness, Integer ring_light_brightness, Boolean top_light_auto_brightness,
      Boolean ring_light_auto_brightness, Boolean top_light, Boolean ring_light,
      Integer screen_backlight, ByteString unknownFields) {
    // super stores the adapter and the unknown-field bytes, which equals, hashCode, encode and
    // redact later read through unknownFields().
    super(ADAPTER, unknownFields);
    this.stealth_mode = stealth_mode;
    this.vibration = vibration;
    this.volume = volume;
    this.top_light_brightness = top_light_brightness;
    this.ring_light_brightness = ring_light_brightness;
    this.top_light_auto_brightness = top_light_auto_brightness;
    this.ring_light_auto_brightness = ring_light_auto_brightness;
    this.top_light = top_light;
    this.ring_light = ring_light;
    this.screen_backlight = screen_backlight;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.stealth_mode = stealth_mode;
    builder.vibration = vibration;
    builder.volume = volume;
    builder.top_light_brightness = top_light_brightness;
    builder.ring_light_brightness = ring_light_brightness;
    builder.top_light_auto_brightness = top_light_auto_brightness;
    builder.ring_light_auto_brightness = ring_light_auto_brightness;
    builder.top_light = top_light;
    builder.ring_light = ring_light;
    builder.screen_backlight = screen_backlight;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserConfigList)) return false;
    UserConfigList o = (UserConfigList) other;
    // Unknown fields take part in equality, so two messages with identical declared fields differ
    // if only one was decoded with extra tags; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(stealth_mode, o.stealth_mode)
        && Internal.equals(vibration, o.vibration)
        && Internal.equals(volume, o.volume)
        && Internal.equals(top_light_brightness, o.top_light_brightness)
        && Internal.equals(ring_light_brightness, o.ring_light_brightness)
        && Internal.equals(top_light_auto_brightness, o.top_light_auto_brightness)
        && Internal.equals(ring_light_auto_brightness, o.ring_light_auto_brightness)
        && Internal.equals(top_light, o.top_light)
        && Internal.equals(ring_light, o.ring_light)
        && Internal.equals(screen_backlight, o.screen_backlight);
  }

  @Override
  public int hashCode() {
    // The result is cached in the hashCode field inherited from Message, and zero doubles as "not
    // yet computed", so a hash that truly comes out as zero is recomputed on every call with the
    // same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so position matters: swapping the
      // values of two fields generally changes the hash. Null adds 0.
      result = result * 37 + (stealth_mode != null ? stealth_mode.hashCode() : 0);
      result = result * 37 + (vibration != null ? vibration.hashCode() : 0);
      result = result * 37 + (volume != null ? volume.hashCode() : 0);
      result = result * 37 + (top_light_brightness != null ? top_light_brightness.hashCode() : 0);
      result = result * 37 + (ring_light_brightness != null ? ring_light_brightness.hashCode() : 0);
      result = result * 37 + (top_light_auto_brightness != null ? top_light_auto_brightness.hashCode() : 0);
      result = result * 37 + (ring_light_auto_brightness != null ? ring_light_auto_brightness.hashCode() : 0);
      result = result * 37 + (top_light != null ? top_light.hashCode() : 0);
      result = result * 37 + (ring_light != null ? ring_light.hashCode() : 0);
      result = result * 37 + (screen_backlight != null ? screen_backlight.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field adds a leading ", ", so the buffer always starts with a separator unless
    // it is empty.
    if (stealth_mode != null) builder.append(", stealth_mode=").append(stealth_mode);
    if (vibration != null) builder.append(", vibration=").append(vibration);
    if (volume != null) builder.append(", volume=").append(volume);
    if (top_light_brightness != null) builder.append(", top_light_brightness=").append(top_light_brightness);
    if (ring_light_brightness != null) builder.append(", ring_light_brightness=").append(ring_light_brightness);
    if (top_light_auto_brightness != null) builder.append(", top_light_auto_brightness=").append(top_light_auto_brightness);
    if (ring_light_auto_brightness != null) builder.append(", ring_light_auto_brightness=").append(ring_light_auto_brightness);
    if (top_light != null) builder.append(", top_light=").append(top_light);
    if (ring_light != null) builder.append(", ring_light=").append(ring_light);
    if (screen_backlight != null) builder.append(", screen_backlight=").append(screen_backlight);
    // replace(0, 2, ...) swaps the first ", " for the class name. With only vibration=true the
    // result is "UserConfigList{vibration=true}"; with every field null the buffer is empty,
    // replace clamps its end to length 0, and the result is "UserConfigList{}".
    return builder.replace(0, 2, "UserConfigList{").append('}').toString();
  }

  /**
   * Mutable counterpart used by decode and newBuilder; its fields are public and may be set
   * directly or through the chained setters, and build() does no validation, so null fields pass
   * through as absent.
   */
  public static final class Builder extends Message.Builder<UserConfigList, Builder> {
    public Boolean stealth_mode;

    public Boolean vibration;

    public VolumeType volume;

    public Integer top_light_brightness;

    public Integer ring_light_brightness;

    public Boolean top_light_auto_brightness;

    public Boolean ring_light_auto_brightness;

    public Boolean top_light;

    public Boolean ring_light;

    public Integer screen_backlight;

    /**
     * Each setter stores its argument as given, null included, and returns this for chaining;
     * calling one twice keeps the last value.
     */
    public Builder stealth_mode(Boolean stealth_mode) {
      this.stealth_mode = stealth_mode;
      return this;
    }

    public Builder vibration(Boolean vibration) {
      this.vibration = vibration;
      return this;
    }

    public Builder volume(VolumeType volume) {
      this.volume = volume;
      return this;
    }

    public Builder top_light_brightness(Integer top_light_brightness) {
      this.top_light_brightness = top_light_brightness;
      return this;
    }

    public Builder ring_light_brightness(Integer ring_light_brightness) {
      this.ring_light_brightness = ring_light_brightness;
      return this;
    }

    public Builder top_light_auto_brightness(Boolean top_light_auto_brightness) {
      this.top_light_auto_brightness = top_light_auto_brightness;
      return this;
    }

    public Builder ring_light_auto_brightness(Boolean ring_light_auto_brightness) {
      this.ring_light_auto_brightness = ring_light_auto_brightness;
      return this;
    }

    public Builder top_light(Boolean top_light) {
      this.top_light = top_light;
      return this;
    }

    public Builder ring_light(Boolean ring_light) {
      this.ring_light = ring_light;
      return this;
    }

    public Builder screen_backlight(Integer screen_backlight) {
      this.screen_backlight = screen_backlight;
      return this;
    }

    @Override
    public UserConfigList build() {
      // buildUnknownFields() collects whatever was added through addUnknownField, which decode
      // uses for unrecognised tags and enum numbers.
      return new UserConfigList(stealth_mode, vibration, volume, top_light_brightness, ring_light_brightness, top_light_auto_brightness, ring_light_auto_brightness, top_light, ring_light, screen_backlight, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_UserConfigList extends ProtoAdapter<UserConfigList> {
    public ProtoAdapter_UserConfigList() {
      // LENGTH_DELIMITED is the wire type used when this message appears as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, UserConfigList.class);
    }

    @Override
    public int encodedSize(UserConfigList value) {
      // Sums the tag-plus-value size of each present field and the raw unknown bytes; it must
      // agree with encode or length prefixes will be wrong. Example: stealth_mode=true and
      // screen_backlight=300 cost 2 bytes for tag 1 (key byte plus one-byte bool) and 3 for tag 10
      // (key byte 80 plus a two-byte varint for 300), 5 in total; a negative INT32 value takes ten
      // bytes.
      return (value.stealth_mode != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.stealth_mode) : 0)
          + (value.vibration != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.vibration) : 0)
          + (value.volume != null ? VolumeType.ADAPTER.encodedSizeWithTag(3, value.volume) : 0)
          + (value.top_light_brightness != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.top_light_brightness) : 0)
          + (value.ring_light_brightness != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.ring_light_brightness) : 0)
          + (value.top_light_auto_brightness != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.top_light_auto_brightness) : 0)
          + (value.ring_light_auto_brightness != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.ring_light_auto_brightness) : 0)
          + (value.top_light != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.top_light) : 0)
          + (value.ring_light != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.ring_light) : 0)
          + (value.screen_backlight != null ? ProtoAdapter.INT32.encodedSizeWithTag(10, value.screen_backlight) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserConfigList value) throws IOException {
      // Null fields are skipped entirely, so absence survives a round trip rather than turning
      // into false or 0; known fields are written in tag order.
      if (value.stealth_mode != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.stealth_mode);
      if (value.vibration != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.vibration);
      if (value.volume != null) VolumeType.ADAPTER.encodeWithTag(writer, 3, value.volume);
      if (value.top_light_brightness != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.top_light_brightness);
      if (value.ring_light_brightness != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.ring_light_brightness);
      if (value.top_light_auto_brightness != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.top_light_auto_brightness);
      if (value.ring_light_auto_brightness != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.ring_light_auto_brightness);
      if (value.top_light != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.top_light);
      if (value.ring_light != null) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.ring_light);
      if (value.screen_backlight != null) ProtoAdapter.INT32.encodeWithTag(writer, 10, value.screen_backlight);
      // Unknown fields are appended after all known fields, whatever their position in the
      // original input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserConfigList decode(ProtoReader reader) throws IOException {
      // The builder starts with every field null; only tags present in the input are set, and a
      // repeated tag overwrites the earlier value.
      Builder builder = new Builder();
      // The token must be passed back to endMessage after the loop so the reader returns to the
      // bounds of the enclosing message.
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.stealth_mode(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.vibration(ProtoAdapter.BOOL.decode(reader)); break;
          // When the number is not a VolumeType constant, volume stays null while the number
          // travels as tag 3 in the unknown bytes, so encode still writes it back.
          case 3: {
            try {
              builder.volume(VolumeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // unrecognized enum values are kept as unknown fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.top_light_brightness(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.ring_light_brightness(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.top_light_auto_brightness(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.ring_light_auto_brightness(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.top_light(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.ring_light(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.screen_backlight(ProtoAdapter.INT32.decode(reader)); break;
          // Any other tag is read with the raw adapter for its own wire type and stored, so
          // unrecognised fields are re-encoded instead of being dropped or causing an error.
          default: {
            FieldEncoding encoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public UserConfigList redact(UserConfigList value) {
      // Only unknown fields are cleared; none of the declared fields is marked for redaction, so
      // every setting keeps its value.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
