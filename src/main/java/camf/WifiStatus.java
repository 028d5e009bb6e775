/*
 * Holds one protobuf message with seven optional fields (the mode, state and band enums, plus IP
 * address, SSID, password and error strings) and converts it to and from the wire format and
 * Android Parcels. ProtoAdapter_WifiStatus writes the non-null fields in tag order, followed by
 * any unknown bytes the message kept. It decodes by filling a Builder tag by tag. newBuilder
 * copies an instance into a mutable Builder and build turns it back into an immutable message,
 * carrying unknown fields across so they survive a round trip.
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

public final class WifiStatus extends AndroidMessage<WifiStatus, WifiStatus.Builder> {
  /**
   * None of the DEFAULT_ constants is applied by the constructors, decode or build. A field
   * missing from the input stays null, so callers that want a default must substitute it
   * themselves.
   */
  public static final String DEFAULT_ERROR = "";

  public static final String DEFAULT_IP_ADDRESS = "";

  public static final String DEFAULT_PASSWORD = "";

  public static final String DEFAULT_SSID = "";

  public static final ProtoAdapter<WifiStatus> ADAPTER = new ProtoAdapter_WifiStatus();

  /**
   * Reuses the single ADAPTER, so Parcel serialization writes the same protobuf bytes as encode.
   */
  public static final Parcelable.Creator<WifiStatus> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  public static final WifiMode DEFAULT_MODE = WifiMode.WIFIMODE_NOT_SET;

  public static final WifiState DEFAULT_STATE = WifiState.WIFISTATE_NOT_SET;

  public static final WifiBand DEFAULT_BAND = WifiBand.WIFIBAND_FIVE_GHZ;

  /**
   * Tag numbers here must match the case labels in decode and the tags in encode and encodedSize.
   * Changing one without the others breaks compatibility with already encoded data.
   */
  @WireField(
      tag = 1,
      adapter = "camf.WifiMode#ADAPTER"
  )
  public final WifiMode mode;

  @WireField(
      tag = 2,
      adapter = "camf.WifiState#ADAPTER"
  )
  public final WifiState state;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ip_address;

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

  @WireField(
      tag = 6,
      adapter = "camf.WifiBand#ADAPTER"
  )
  public final WifiBand band;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error;

  public WifiStatus(WifiMode mode, WifiState state, String ip_address, String ssid, String password, WifiBand band, String error) {
    this(mode, state, ip_address, ssid, password, band, error, ByteString.EMPTY);
  }

  /**
   * Every argument may be null and nothing is validated; a null field is simply left out when
   * encoding.
   */
  public WifiStatus(WifiMode mode, WifiState state, String ip_address, String ssid, String password, WifiBand band, String error, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mode = mode;
    this.state = state;
    this.ip_address = ip_address;
    this.ssid = ssid;
    this.password = password;
    this.band = band;
    this.error = error;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so changes to the builder never
   * reach this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mode = mode;
    builder.state = state;
    builder.ip_address = ip_address;
    builder.ssid = ssid;
    builder.password = password;
    builder.band = band;
    builder.error = error;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields must match byte for byte as well as all seven declared fields. A message
   * decoded from data with an extra tag is therefore not equal to one built without it.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WifiStatus)) return false;
    WifiStatus o = (WifiStatus) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(mode, o.mode)
        && Internal.equals(state, o.state)
        && Internal.equals(ip_address, o.ip_address)
        && Internal.equals(ssid, o.ssid)
        && Internal.equals(password, o.password)
        && Internal.equals(band, o.band)
        && Internal.equals(error, o.error);
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
   * message whose hash really is 0 is recomputed on every call and gives the same value each time,
   * since the fields are final.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so the
      // order of the fields affects the result.
      result = result * 37 + (mode != null ? mode.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      result = result * 37 + (ip_address != null ? ip_address.hashCode() : 0);
      result = result * 37 + (ssid != null ? ssid.hashCode() : 0);
      result = result * 37 + (password != null ? password.hashCode() : 0);
      result = result * 37 + (band != null ? band.hashCode() : 0);
      result = result * 37 + (error != null ? error.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field appends a leading comma and space, and replace then swaps the first two
    // characters for the class prefix. For example, with only ssid set, ", ssid=x" becomes
    // "WifiStatus{ssid=x}". With no fields set the builder is empty and the result is
    // "WifiStatus{}".
    StringBuilder builder = new StringBuilder();
    if (mode != null) builder.append(", mode=").append(mode);
    if (state != null) builder.append(", state=").append(state);
    if (ip_address != null) builder.append(", ip_address=").append(ip_address);
    if (ssid != null) builder.append(", ssid=").append(ssid);
    if (password != null) builder.append(", password=").append(password);
    if (band != null) builder.append(", band=").append(band);
    if (error != null) builder.append(", error=").append(error);
    return builder.replace(0, 2, "WifiStatus{").append('}').toString();
  }

  /**
   * encodedSize and encode must make identical null checks so that the length prefix computed for
   * this message matches the bytes actually written.
   */
  public static final class ProtoAdapter_WifiStatus extends ProtoAdapter<WifiStatus> {
    public ProtoAdapter_WifiStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, WifiStatus.class);
    }

    @Override
    public int encodedSize(WifiStatus value) {
      // Adds the tag-plus-value size of each non-null field and the raw length of the kept unknown
      // bytes.
      return (value.mode != null ? WifiMode.ADAPTER.encodedSizeWithTag(1, value.mode) : 0)
          + (value.state != null ? WifiState.ADAPTER.encodedSizeWithTag(2, value.state) : 0)
          + (value.ip_address != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.ip_address) : 0)
          + (value.ssid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.ssid) : 0)
          + (value.password != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.password) : 0)
          + (value.band != null ? WifiBand.ADAPTER.encodedSizeWithTag(6, value.band) : 0)
          + (value.error != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.error) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WifiStatus value) throws IOException {
      if (value.mode != null) WifiMode.ADAPTER.encodeWithTag(writer, 1, value.mode);
      if (value.state != null) WifiState.ADAPTER.encodeWithTag(writer, 2, value.state);
      if (value.ip_address != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ip_address);
      if (value.ssid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ssid);
      if (value.password != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.password);
      if (value.band != null) WifiBand.ADAPTER.encodeWithTag(writer, 6, value.band);
      if (value.error != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.error);
      // Unknown fields captured during decoding are written back verbatim after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WifiStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop so reading stops at this message's boundary,
      // where nextTag returns -1. If a tag repeats, the later value overwrites the earlier one in
      // the builder.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.mode(WifiMode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is not dropped: it is kept as an unknown
              // varint under the same tag, so re-encoding writes it back while the builder's field
              // keeps its previous value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.state(WifiState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.ip_address(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.ssid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.password(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            try {
              builder.band(WifiBand.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.error(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognized tag is read with the raw adapter for its wire encoding and stored with
          // that encoding, so encode can reproduce it.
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

    /**
     * Returns a copy with only the unknown fields removed. The seven declared fields, password
     * included, carry over unchanged because no WireField here is marked for redaction.
     */
    @Override
    public WifiStatus redact(WifiStatus value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart of WifiStatus. Its public fields can be set directly or through the
   * setters below, each of which returns this for chaining.
   */
  public static final class Builder extends Message.Builder<WifiStatus, Builder> {
    public WifiMode mode;

    public WifiState state;

    public String ip_address;

    public String ssid;

    public String password;

    public WifiBand band;

    public String error;

    public Builder() {
    }

    public Builder mode(WifiMode mode) {
      this.mode = mode;
      return this;
    }

    public Builder state(WifiState state) {
      this.state = state;
      return this;
    }

    public Builder ip_address(String ip_address) {
      this.ip_address = ip_address;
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

    public Builder band(WifiBand band) {
      this.band = band;
      return this;
    }

    public Builder error(String error) {
      this.error = error;
      return this;
    }

    @Override
    public WifiStatus build() {
      // Builds an immutable message from the current values and the unknown fields collected so
      // far; later changes to the builder do not affect it.
      return new WifiStatus(mode, state, ip_address, ssid, password, band, error, super.buildUnknownFields());
    }
  }
}
