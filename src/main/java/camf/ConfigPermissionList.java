/*
 * Holds four optional on/off permission flags as an immutable, Android-parcelable Wire message and
 * converts it to and from the protobuf wire format. Instances come from the constructors, from
 * Builder.build, or from the adapter's decode, which fills a Builder tag by tag and builds once
 * the message ends. newBuilder copies an instance back into a Builder for edits. encodedSize and
 * encode must skip the same null flags and append the same unknown-field bytes, so the computed
 * size matches what is written. Unrecognised tags are kept as unknown fields and written back out,
 * so a message round-trips unchanged.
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

public final class ConfigPermissionList extends AndroidMessage<ConfigPermissionList, ConfigPermissionList.Builder> {
  public static final long serialVersionUID = 0L;

  /**
   * permission to turn stealth mode On/Off
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean stealth_mode_permission;

  /**
   * permission to require the device to vibrate
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean vibration_permission;

  /**
   * permission to toggle ring light LEDs On/Off
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ring_light_permission;

  /**
   * top light LEDs
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean top_light_permission;

  /**
   * Single codec instance, passed to the superclass in every constructor and to newCreator below.
   * Static fields initialise in textual order, so it must stay declared before CREATOR.
   */
  public static final ProtoAdapter<ConfigPermissionList> ADAPTER = new ProtoAdapter_ConfigPermissionList();

  public static final Parcelable.Creator<ConfigPermissionList> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Defaults for an absent flag. Neither the constructors nor decode apply them, so a flag missing
   * from the input is stored as null and callers must fall back to these themselves.
   */
  public static final Boolean DEFAULT_STEALTH_MODE_PERMISSION = false;

  public static final Boolean DEFAULT_VIBRATION_PERMISSION = false;

  public static final Boolean DEFAULT_RING_LIGHT_PERMISSION = false;

  public static final Boolean DEFAULT_TOP_LIGHT_PERMISSION = false;

  public ConfigPermissionList(Boolean stealth_mode_permission, Boolean vibration_permission,
      Boolean ring_light_permission, Boolean top_light_permission) {
    this(stealth_mode_permission, vibration_permission, ring_light_permission, top_light_permission, ByteString.EMPTY);
  }

  /**
   * Primary constructor; the four-argument form delegates here with no unknown bytes. Each flag
   * may be null, meaning not present, and is then left out of encoding, toString and the hash.
   */
  public ConfigPermissionList(Boolean stealth_mode_permission, Boolean vibration_permission,
      Boolean ring_light_permission, Boolean top_light_permission, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.stealth_mode_permission = stealth_mode_permission;
    this.vibration_permission = vibration_permission;
    this.ring_light_permission = ring_light_permission;
    this.top_light_permission = top_light_permission;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.stealth_mode_permission = stealth_mode_permission;
    builder.vibration_permission = vibration_permission;
    builder.ring_light_permission = ring_light_permission;
    builder.top_light_permission = top_light_permission;
    // Carries unknown fields across, so changing one flag and rebuilding keeps any tags this class
    // does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConfigPermissionList)) return false;
    ConfigPermissionList o = (ConfigPermissionList) other;
    // Unknown bytes count towards equality, so two messages with identical flags but different
    // unrecognised tags are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(stealth_mode_permission, o.stealth_mode_permission)
        && Internal.equals(vibration_permission, o.vibration_permission)
        && Internal.equals(ring_light_permission, o.ring_light_permission)
        && Internal.equals(top_light_permission, o.top_light_permission);
  }

  @Override
  public int hashCode() {
    // The hashCode field is a cache inherited from the message base class, and 0 means not yet
    // computed. A hash that really is 0 is therefore recomputed on each call, which only costs
    // time because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (stealth_mode_permission != null ? stealth_mode_permission.hashCode() : 0);
      result = result * 37 + (vibration_permission != null ? vibration_permission.hashCode() : 0);
      result = result * 37 + (ring_light_permission != null ? ring_light_permission.hashCode() : 0);
      result = result * 37 + (top_light_permission != null ? top_light_permission.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (stealth_mode_permission != null) builder.append(", stealth_mode_permission=").append(stealth_mode_permission);
    if (vibration_permission != null) builder.append(", vibration_permission=").append(vibration_permission);
    if (ring_light_permission != null) builder.append(", ring_light_permission=").append(ring_light_permission);
    if (top_light_permission != null) builder.append(", top_light_permission=").append(top_light_permission);
    // Each present field prepends ", " and replace swaps the first two characters for the class
    // name. Example: only vibration_permission=true gives ", vibration_permission=true" and then
    // "ConfigPermissionList{vibration_permission=true}". With no field set the buffer is empty,
    // replace clamps its end to the length, and the result is "ConfigPermissionList{}".
    return builder.replace(0, 2, "ConfigPermissionList{").append('}').toString();
  }

  public static final class ProtoAdapter_ConfigPermissionList extends ProtoAdapter<ConfigPermissionList> {
    public ProtoAdapter_ConfigPermissionList() {
      super(FieldEncoding.LENGTH_DELIMITED, ConfigPermissionList.class);
    }

    @Override
    public int encodedSize(ConfigPermissionList value) {
      int size = 0;
      // Each present flag costs one tag byte plus one varint byte, so all four flags set with no
      // unknown fields gives 8 bytes.
      size += value.stealth_mode_permission != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.stealth_mode_permission) : 0;
      size += value.vibration_permission != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.vibration_permission) : 0;
      size += value.ring_light_permission != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.ring_light_permission) : 0;
      size += value.top_light_permission != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.top_light_permission) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ConfigPermissionList value) throws IOException {
      if (value.stealth_mode_permission != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.stealth_mode_permission);
      if (value.vibration_permission != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.vibration_permission);
      if (value.ring_light_permission != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.ring_light_permission);
      if (value.top_light_permission != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.top_light_permission);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConfigPermissionList decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage needs to close this message; nextTag returns
      // -1 once its bytes are exhausted.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value overwrites the earlier one through the builder
          // setter.
          case 1: builder.stealth_mode_permission(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.vibration_permission(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.ring_light_permission(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.top_light_permission(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so fields
            // from a newer sender survive a decode and re-encode.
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
    public ConfigPermissionList redact(ConfigPermissionList value) {
      // Redaction here only drops unknown fields; none of the four flags is marked redacted, so
      // their values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart used by decode and newBuilder. Fields are public and may be set directly
   * or through the chained setters, and build copies the current values plus any accumulated
   * unknown fields into a new message.
   */
  public static final class Builder extends Message.Builder<ConfigPermissionList, Builder> {
    public Boolean stealth_mode_permission;

    public Boolean vibration_permission;

    public Boolean ring_light_permission;

    public Boolean top_light_permission;

    public Builder stealth_mode_permission(Boolean stealth_mode_permission) {
      this.stealth_mode_permission = stealth_mode_permission;
      return this;
    }

    public Builder vibration_permission(Boolean vibration_permission) {
      this.vibration_permission = vibration_permission;
      return this;
    }

    public Builder ring_light_permission(Boolean ring_light_permission) {
      this.ring_light_permission = ring_light_permission;
      return this;
    }

    public Builder top_light_permission(Boolean top_light_permission) {
      this.top_light_permission = top_light_permission;
      return this;
    }

    @Override
    public ConfigPermissionList build() {
      return new ConfigPermissionList(stealth_mode_permission, vibration_permission, ring_light_permission, top_light_permission, super.buildUnknownFields());
    }
  }
}
