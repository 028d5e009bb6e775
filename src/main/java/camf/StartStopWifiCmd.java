/*
 * Defines an immutable protocol-buffer message with five optional fields: a uint32 id, two enums
 * and two strings. The nested Builder collects values, and build() freezes them into a message
 * that also keeps any unrecognized wire data as unknown fields. The nested adapter, held in
 * ADAPTER, turns the message into bytes and back. CREATOR is made from that same adapter, so
 * sending the message through an Android Parcel uses the protobuf encoding. A null field is left
 * out of the encoding and of toString, and counts as zero in hashCode.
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

public final class StartStopWifiCmd extends AndroidMessage<StartStopWifiCmd, StartStopWifiCmd.Builder> {
  public static final long serialVersionUID = 0L;

  /**
   * This must be declared before CREATOR, because newCreator reads ADAPTER during static
   * initialization; if the order were reversed it would receive null.
   */
  public static final ProtoAdapter<StartStopWifiCmd> ADAPTER = new ProtoAdapter_StartStopWifiCmd();

  public static final Parcelable.Creator<StartStopWifiCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * The constructors and the Builder never substitute these defaults, so a field that was never
   * set, or was absent on the wire, stays null and does not take these values.
   */
  public static final Integer DEFAULT_COMMAND_ID = 0;

  public static final WifiMode DEFAULT_MODE = WifiMode.WIFIMODE_NOT_SET;

  public static final WifiBand DEFAULT_BAND = WifiBand.WIFIBAND_FIVE_GHZ;

  public static final String DEFAULT_SSID = "";

  public static final String DEFAULT_PASSWORD = "";

  /**
   * The tag numbers in these annotations must match the numbers used by encodedSize, encode and
   * decode below. UINT32 is held in a signed Integer, so a wire value above 2^31-1 appears
   * negative.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer command_id;

  @WireField(
      tag = 2,
      adapter = "camf.WifiMode#ADAPTER"
  )
  public final WifiMode mode;

  @WireField(
      tag = 3,
      adapter = "camf.WifiBand#ADAPTER"
  )
  public final WifiBand band;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ssid;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String password;

  public StartStopWifiCmd(Integer command_id, WifiMode mode, WifiBand band, String ssid, String password) {
    this(command_id, mode, band, ssid, password, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw encoded bytes of tags this class does not model, and encode writes
   * them back out unchanged.
   */
  public StartStopWifiCmd(Integer command_id, WifiMode mode, WifiBand band, String ssid, String password, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.command_id = command_id;
    this.mode = mode;
    this.band = band;
    this.ssid = ssid;
    this.password = password;
  }

  @Override
  public Builder newBuilder() {
    // Copies the current values and unknown fields into a fresh Builder, so edits to the builder
    // leave this message untouched; redact depends on this copy.
    StartStopWifiCmd.Builder builder = new StartStopWifiCmd.Builder();
    builder.command_id = command_id;
    builder.mode = mode;
    builder.band = band;
    builder.ssid = ssid;
    builder.password = password;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartStopWifiCmd)) return false;
    StartStopWifiCmd o = (StartStopWifiCmd) other;
    // Unknown fields take part in equality, so two messages with equal known fields but different
    // unrecognized data are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(command_id, o.command_id)
        && Internal.equals(mode, o.mode)
        && Internal.equals(band, o.band)
        && Internal.equals(ssid, o.ssid)
        && Internal.equals(password, o.password);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field in the superclass, where 0 means not yet computed, so a message
    // whose real hash is 0 is recomputed on every call. The same inputs as equals feed the hash,
    // which keeps the two consistent.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running result by 37 and adds the next field's hash, with null
      // counting as 0. For example, with an unknown-fields hash h and only command_id 5 set, the
      // result is (((h*37+5)*37)*37)*37*37.
      result = result * 37 + (command_id != null ? command_id.hashCode() : 0);
      result = result * 37 + (mode != null ? mode.hashCode() : 0);
      result = result * 37 + (band != null ? band.hashCode() : 0);
      result = result * 37 + (ssid != null ? ssid.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", ", and the replace below turns those first
    // two characters into the class name and opening brace.
    if (command_id != null) builder.append(", command_id=").append(command_id);
    if (mode != null) builder.append(", mode=").append(mode);
    if (band != null) builder.append(", band=").append(band);
    if (ssid != null) builder.append(", ssid=").append(ssid);
    if (password != null) builder.append(", password=").append(password);
    // When every field is null the builder is empty, so replace only inserts the prefix and the
    // result is "StartStopWifiCmd{}". With only band set to WIFIBAND_FIVE_GHZ the result is
    // "StartStopWifiCmd{band=WIFIBAND_FIVE_GHZ}".
    return builder.replace(0, 2, "StartStopWifiCmd{").append('}').toString();
  }

  /**
   * A mutable staging object whose fields are public and whose setters return this for chaining.
   * build() neither checks nor defaults any field.
   */
  public static final class Builder extends Message.Builder<StartStopWifiCmd, Builder> {
    public Integer command_id;

    public WifiMode mode;

    public WifiBand band;

    public String ssid;

    public String password;

    public Builder() {
    }

    public Builder command_id(Integer command_id) {
      this.command_id = command_id;
      return this;
    }

    public Builder mode(WifiMode mode) {
      this.mode = mode;
      return this;
    }

    public Builder band(WifiBand band) {
      this.band = band;
      return this;
    }

    public Builder ssid(String ssid) {
      this.ssid = ssid;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    @Override
    public StartStopWifiCmd build() {
      // buildUnknownFields returns everything added through addUnknownField or addUnknownFields,
      // such as enum numbers that decode could not map.
      return new StartStopWifiCmd(command_id, mode, band, ssid, password, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_StartStopWifiCmd extends ProtoAdapter<StartStopWifiCmd> {
    public ProtoAdapter_StartStopWifiCmd() {
      // LENGTH_DELIMITED is the wire type used when this message is itself nested as a field of
      // another message.
      super(FieldEncoding.LENGTH_DELIMITED, StartStopWifiCmd.class);
    }

    @Override
    public int encodedSize(StartStopWifiCmd value) {
      // This must agree with encode byte for byte: each non-null field adds its tag plus value
      // size, and unknown fields add their raw length. A mismatch would corrupt the length prefix
      // of any enclosing message.
      return (value.command_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.command_id) : 0)
          + (value.mode != null ? WifiMode.ADAPTER.encodedSizeWithTag(2, value.mode) : 0)
          + (value.band != null ? WifiBand.ADAPTER.encodedSizeWithTag(3, value.band) : 0)
          + (value.ssid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ssid) : 0)
          + (value.password != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.password) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartStopWifiCmd value) throws IOException {
      // Known fields are written in tag order, skipping nulls, and unknown fields follow as raw
      // bytes. Unrecognized data therefore survives a decode and re-encode, though it ends up
      // after the known fields.
      if (value.command_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.command_id);
      if (value.mode != null) WifiMode.ADAPTER.encodeWithTag(writer, 2, value.mode);
      if (value.band != null) WifiBand.ADAPTER.encodeWithTag(writer, 3, value.band);
      if (value.ssid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ssid);
      if (value.password != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.password);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartStopWifiCmd redact(StartStopWifiCmd value) {
      // Builds a copy with only the unknown fields removed; the five known fields are carried over
      // unchanged from newBuilder.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }

    @Override
    public StartStopWifiCmd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token marking this message's bounds, and nextTag returns -1 once
      // those bounds end. endMessage must receive that same token so the reader returns to the
      // enclosing message's position.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, its setter simply overwrites the builder field, so the last
          // occurrence wins.
          case 1: builder.command_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: {
            try {
              builder.mode(WifiMode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // When the number matches no WifiMode constant, mode stays null and the number is
              // stored as a varint unknown field under the same tag, so encode writes it back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.band(WifiBand.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.ssid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.password(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire type and kept as an unknown field
            // instead of being rejected.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
  }
}
