/*
 * Holds a device settings record as an immutable Wire protobuf message with nine optional
 * nested-message fields, on tag 1 and tags 3 through 10. A null field means the value is absent.
 * Callers fill a Builder and call build() to get a fixed instance, and newBuilder() copies an
 * instance back into a Builder for edits. ProtoAdapter_UserConfig writes the non-null fields in
 * tag order and then the preserved unknown bytes, and decode reads them back through the Builder.
 * The Parcelable CREATOR and redact both go through that same adapter.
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

public final class UserConfig extends AndroidMessage<UserConfig, UserConfig.Builder> {
  /**
   * ADAPTER must stay declared above CREATOR because static fields initialize in text order and
   * newCreator receives ADAPTER; placed below, newCreator would be handed null.
   */
  public static final ProtoAdapter<UserConfig> ADAPTER = new ProtoAdapter_UserConfig();

  public static final Parcelable.Creator<UserConfig> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Each field is null when its tag was absent or never set, and encode, encodedSize, equals,
   * hashCode and toString all skip or neutralize nulls. No field uses tag 2, so a tag-2 field on
   * the wire lands in unknownFields.
   */
  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.Stealth#ADAPTER"
  )
  public final Stealth stealth;

  @WireField(
      tag = 3,
      adapter = "com.tellevel.proto.ab3.Vibration#ADAPTER"
  )
  public final Vibration vibration;

  @WireField(
      tag = 4,
      adapter = "com.tellevel.proto.ab3.Volume#ADAPTER"
  )
  public final Volume volume;

  @WireField(
      tag = 5,
      adapter = "com.tellevel.proto.ab3.LedBrightness#ADAPTER"
  )
  public final LedBrightness top_led_brightness;

  /**
   * Top and ring brightness share one adapter and differ only by tag, 5 versus 6; exchanging the
   * tag numbers would exchange the two values in encoded data.
   */
  @WireField(
      tag = 6,
      adapter = "com.tellevel.proto.ab3.LedBrightness#ADAPTER"
  )
  public final LedBrightness ring_led_brightness;

  @WireField(
      tag = 7,
      adapter = "com.tellevel.proto.ab3.AutoLedBrightness#ADAPTER"
  )
  public final AutoLedBrightness top_led_auto_brightness;

  @WireField(
      tag = 8,
      adapter = "com.tellevel.proto.ab3.AutoLedBrightness#ADAPTER"
  )
  public final AutoLedBrightness ring_led_auto_brightness;

  @WireField(
      tag = 9,
      adapter = "com.tellevel.proto.ab3.LedEnabled#ADAPTER"
  )
  public final LedEnabled top_led_enabled;

  @WireField(
      tag = 10,
      adapter = "com.tellevel.proto.ab3.LedEnabled#ADAPTER"
  )
  public final LedEnabled ring_led_enabled;

  /**
   * Builds a message with no preserved unknown fields by passing ByteString.EMPTY to the full
   * constructor.
   */
  public UserConfig(
    Stealth stealth, 
    Vibration vibration, 
    Volume volume, 
    LedBrightness top_led_brightness, 
    LedBrightness ring_led_brightness, 
    AutoLedBrightness top_led_auto_brightness, 
    AutoLedBrightness ring_led_auto_brightness, 
    LedEnabled top_led_enabled, 
    LedEnabled ring_led_enabled
  ) {
    this(stealth, vibration, volume, top_led_brightness, ring_led_brightness,
        top_led_auto_brightness, ring_led_auto_brightness, top_led_enabled, ring_led_enabled,
        ByteString.EMPTY);
    
  }

  public UserConfig(
    Stealth stealth, 
    Vibration vibration, 
    Volume volume, 
    LedBrightness top_led_brightness, 
    LedBrightness ring_led_brightness, 
    AutoLedBrightness top_led_auto_brightness, 
    AutoLedBrightness ring_led_auto_brightness, 
    LedEnabled top_led_enabled, 
    LedEnabled ring_led_enabled, 
    ByteString unknownFields
  ) {
    // The base class keeps the adapter and the raw unknown bytes; unknownFields() later hands
    // those bytes to newBuilder, equals, hashCode, encode and encodedSize.
    super(ADAPTER, unknownFields);
    this.stealth = stealth;
    this.vibration = vibration;
    this.volume = volume;
    this.top_led_brightness = top_led_brightness;
    this.ring_led_brightness = ring_led_brightness;
    this.top_led_auto_brightness = top_led_auto_brightness;
    this.ring_led_auto_brightness = ring_led_auto_brightness;
    this.top_led_enabled = top_led_enabled;
    this.ring_led_enabled = ring_led_enabled;
  }

  /**
   * Copies every field and the unknown bytes, so newBuilder().build() equals this message; redact
   * depends on this full copy as its starting point.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.stealth = stealth;
    builder.vibration = vibration;
    builder.volume = volume;
    builder.top_led_brightness = top_led_brightness;
    builder.ring_led_brightness = ring_led_brightness;
    builder.top_led_auto_brightness = top_led_auto_brightness;
    builder.ring_led_auto_brightness = ring_led_auto_brightness;
    builder.top_led_enabled = top_led_enabled;
    builder.ring_led_enabled = ring_led_enabled;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserConfig)) return false;
    UserConfig o = (UserConfig) other;
    // Unknown bytes are compared too, so messages with identical known fields but different
    // preserved unknown data are unequal; Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(stealth, o.stealth)
        && Internal.equals(vibration, o.vibration)
        && Internal.equals(volume, o.volume)
        && Internal.equals(top_led_brightness, o.top_led_brightness)
        && Internal.equals(ring_led_brightness, o.ring_led_brightness)
        && Internal.equals(top_led_auto_brightness, o.top_led_auto_brightness)
        && Internal.equals(ring_led_auto_brightness, o.ring_led_auto_brightness)
        && Internal.equals(top_led_enabled, o.top_led_enabled)
        && Internal.equals(ring_led_enabled, o.ring_led_enabled);
  }

  @Override
  public int hashCode() {
    // The hashCode field is a cache inherited from the message base class, with 0 meaning not yet
    // computed; a genuine hash of 0 is simply recomputed each call, with the same result since all
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field still multiplies by 37, so position matters: the same value stored in stealth
      // rather than vibration yields a different hash; int overflow just wraps.
      result = result * 37 + (stealth != null ? stealth.hashCode() : 0);
      result = result * 37 + (vibration != null ? vibration.hashCode() : 0);
      result = result * 37 + (volume != null ? volume.hashCode() : 0);
      result = result * 37 + (top_led_brightness != null ? top_led_brightness.hashCode() : 0);
      result = result * 37 + (ring_led_brightness != null ? ring_led_brightness.hashCode() : 0);
      result = result * 37 + (top_led_auto_brightness != null ? top_led_auto_brightness.hashCode() : 0);
      result = result * 37 + (ring_led_auto_brightness != null ? ring_led_auto_brightness.hashCode() : 0);
      result = result * 37 + (top_led_enabled != null ? top_led_enabled.hashCode() : 0);
      result = result * 37 + (ring_led_enabled != null ? ring_led_enabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (stealth != null) builder.append(", stealth=").append(stealth);
    if (vibration != null) builder.append(", vibration=").append(vibration);
    if (volume != null) builder.append(", volume=").append(volume);
    if (top_led_brightness != null) builder.append(", top_led_brightness=").append(top_led_brightness);
    if (ring_led_brightness != null) builder.append(", ring_led_brightness=").append(ring_led_brightness);
    if (top_led_auto_brightness != null) builder.append(", top_led_auto_brightness=").append(top_led_auto_brightness);
    if (ring_led_auto_brightness != null) builder.append(", ring_led_auto_brightness=").append(ring_led_auto_brightness);
    if (top_led_enabled != null) builder.append(", top_led_enabled=").append(top_led_enabled);
    if (ring_led_enabled != null) builder.append(", ring_led_enabled=").append(ring_led_enabled);
    // Each present field added ", name=value", and replace(0, 2, ...) swaps the first piece's
    // leading ", " for "UserConfig{". With every field null the buffer is empty, replace clamps
    // its end to length 0, and the result is "UserConfig{}".
    return builder.replace(0, 2, "UserConfig{").append('}').toString();
  }

  /**
   * Mutable staging area: fields are public, each setter returns this for chaining, and passing
   * null clears a field so it is not encoded.
   */
  public static final class Builder extends Message.Builder<UserConfig, Builder> {
    public Stealth stealth;

    public Vibration vibration;

    public Volume volume;

    public LedBrightness top_led_brightness;

    public LedBrightness ring_led_brightness;

    public AutoLedBrightness top_led_auto_brightness;

    public AutoLedBrightness ring_led_auto_brightness;

    public LedEnabled top_led_enabled;

    public LedEnabled ring_led_enabled;

    public Builder() {
    }

    public Builder stealth(Stealth stealth) {
      this.stealth = stealth;
      return this;
    }

    public Builder vibration(Vibration vibration) {
      this.vibration = vibration;
      return this;
    }

    public Builder volume(Volume volume) {
      this.volume = volume;
      return this;
    }

    public Builder top_led_brightness(LedBrightness top_led_brightness) {
      this.top_led_brightness = top_led_brightness;
      return this;
    }

    public Builder ring_led_brightness(LedBrightness ring_led_brightness) {
      this.ring_led_brightness = ring_led_brightness;
      return this;
    }

    public Builder top_led_auto_brightness(AutoLedBrightness top_led_auto_brightness) {
      this.top_led_auto_brightness = top_led_auto_brightness;
      return this;
    }

    public Builder ring_led_auto_brightness(AutoLedBrightness ring_led_auto_brightness) {
      this.ring_led_auto_brightness = ring_led_auto_brightness;
      return this;
    }

    public Builder top_led_enabled(LedEnabled top_led_enabled) {
      this.top_led_enabled = top_led_enabled;
      return this;
    }

    public Builder ring_led_enabled(LedEnabled ring_led_enabled) {
      this.ring_led_enabled = ring_led_enabled;
      return this;
    }

    @Override
    public UserConfig build() {
      // buildUnknownFields turns the unknown fields collected by newBuilder or decode into the
      // bytes the new message keeps.
      return new UserConfig(stealth, vibration, volume, top_led_brightness, ring_led_brightness, top_led_auto_brightness, ring_led_auto_brightness, top_led_enabled, ring_led_enabled, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED is the wire type used when a UserConfig sits inside another message, so its
   * byte size is written ahead of its content.
   */
  public static final class ProtoAdapter_UserConfig extends ProtoAdapter<UserConfig> {
    public ProtoAdapter_UserConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, UserConfig.class);
    }

    @Override
    public int encodedSize(UserConfig value) {
      // Must equal the byte count encode writes: same null checks, same tags, plus the unknown
      // bytes. The length prefix of an enclosing message is derived from this sum, so any change
      // to encode needs the matching change here.
      return (value.stealth != null ? Stealth.ADAPTER.encodedSizeWithTag(1, value.stealth) : 0)
          + (value.vibration != null ? Vibration.ADAPTER.encodedSizeWithTag(3, value.vibration) : 0)
          + (value.volume != null ? Volume.ADAPTER.encodedSizeWithTag(4, value.volume) : 0)
          + (value.top_led_brightness != null ? LedBrightness.ADAPTER.encodedSizeWithTag(5, value.top_led_brightness) : 0)
          + (value.ring_led_brightness != null ? LedBrightness.ADAPTER.encodedSizeWithTag(6, value.ring_led_brightness) : 0)
          + (value.top_led_auto_brightness != null ? AutoLedBrightness.ADAPTER.encodedSizeWithTag(7, value.top_led_auto_brightness) : 0)
          + (value.ring_led_auto_brightness != null ? AutoLedBrightness.ADAPTER.encodedSizeWithTag(8, value.ring_led_auto_brightness) : 0)
          + (value.top_led_enabled != null ? LedEnabled.ADAPTER.encodedSizeWithTag(9, value.top_led_enabled) : 0)
          + (value.ring_led_enabled != null ? LedEnabled.ADAPTER.encodedSizeWithTag(10, value.ring_led_enabled) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserConfig value) throws IOException {
      // Fields go out in ascending tag order and null fields are skipped entirely; unknown bytes
      // always follow at the end, so after a decode and encode they may sit later than where they
      // first appeared.
      if (value.stealth != null) Stealth.ADAPTER.encodeWithTag(writer, 1, value.stealth);
      if (value.vibration != null) Vibration.ADAPTER.encodeWithTag(writer, 3, value.vibration);
      if (value.volume != null) Volume.ADAPTER.encodeWithTag(writer, 4, value.volume);
      if (value.top_led_brightness != null) LedBrightness.ADAPTER.encodeWithTag(writer, 5, value.top_led_brightness);
      if (value.ring_led_brightness != null) LedBrightness.ADAPTER.encodeWithTag(writer, 6, value.ring_led_brightness);
      if (value.top_led_auto_brightness != null) AutoLedBrightness.ADAPTER.encodeWithTag(writer, 7, value.top_led_auto_brightness);
      if (value.ring_led_auto_brightness != null) AutoLedBrightness.ADAPTER.encodeWithTag(writer, 8, value.ring_led_auto_brightness);
      if (value.top_led_enabled != null) LedEnabled.ADAPTER.encodeWithTag(writer, 9, value.top_led_enabled);
      if (value.ring_led_enabled != null) LedEnabled.ADAPTER.encodeWithTag(writer, 10, value.ring_led_enabled);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop; the pair brackets
      // every read of this message's fields.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag seen twice calls its setter again, so
      // the later value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.stealth(Stealth.ADAPTER.decode(reader)); break;
          case 3: builder.vibration(Vibration.ADAPTER.decode(reader)); break;
          case 4: builder.volume(Volume.ADAPTER.decode(reader)); break;
          case 5: builder.top_led_brightness(LedBrightness.ADAPTER.decode(reader)); break;
          case 6: builder.ring_led_brightness(LedBrightness.ADAPTER.decode(reader)); break;
          case 7: builder.top_led_auto_brightness(AutoLedBrightness.ADAPTER.decode(reader)); break;
          case 8: builder.ring_led_auto_brightness(AutoLedBrightness.ADAPTER.decode(reader)); break;
          case 9: builder.top_led_enabled(LedEnabled.ADAPTER.decode(reader)); break;
          case 10: builder.ring_led_enabled(LedEnabled.ADAPTER.decode(reader)); break;
          // Any other tag, including 2, is read raw according to its wire encoding and stored, so
          // re-encoding passes it through unchanged.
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
    public UserConfig redact(UserConfig value) {
      Builder builder = value.newBuilder();
      // Each present nested message is replaced by its own adapter's redacted form; null fields
      // stay null.
      if (builder.stealth != null) builder.stealth = Stealth.ADAPTER.redact(builder.stealth);
      if (builder.vibration != null) builder.vibration = Vibration.ADAPTER.redact(builder.vibration);
      if (builder.volume != null) builder.volume = Volume.ADAPTER.redact(builder.volume);
      if (builder.top_led_brightness != null) builder.top_led_brightness = LedBrightness.ADAPTER.redact(builder.top_led_brightness);
      if (builder.ring_led_brightness != null) builder.ring_led_brightness = LedBrightness.ADAPTER.redact(builder.ring_led_brightness);
      if (builder.top_led_auto_brightness != null) builder.top_led_auto_brightness = AutoLedBrightness.ADAPTER.redact(builder.top_led_auto_brightness);
      if (builder.ring_led_auto_brightness != null) builder.ring_led_auto_brightness = AutoLedBrightness.ADAPTER.redact(builder.ring_led_auto_brightness);
      if (builder.top_led_enabled != null) builder.top_led_enabled = LedEnabled.ADAPTER.redact(builder.top_led_enabled);
      if (builder.ring_led_enabled != null) builder.ring_led_enabled = LedEnabled.ADAPTER.redact(builder.ring_led_enabled);
      // Unknown bytes are dropped from the redacted copy, so it encodes only known tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
