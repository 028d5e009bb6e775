/*
 * Holds an AB3 device's protocol version, device type, device version and serial number as an
 * immutable, Android-parcelable Wire message and converts it to and from the protobuf wire format.
 * Two fields are nested messages and one is an enum, each handed to that type's own ADAPTER for
 * sizing, encoding, decoding and, for the messages, redaction. decode fills a Builder tag by tag
 * and builds at the end, while newBuilder copies an instance back for edits. Unrecognised tags and
 * unrecognised enum numbers are kept as unknown fields and written back out on encode.
 */
package camf;

import android.os.Parcelable;

import com.tellevel.proto.ab3.DeviceType;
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
 * AB3 device information
 */
public final class DeviceInformation extends AndroidMessage<DeviceInformation, DeviceInformation.Builder> {
  public static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "camf.ProtocolVersion#ADAPTER"
  )
  public final ProtocolVersion protocol_version;

  /**
   * The type of AB3 device.
   */
  @WireField(
      tag = 2,
      adapter = "com.tellevel.proto.ab3.DeviceType#ADAPTER"
  )
  public final DeviceType device_type;

  @WireField(
      tag = 3,
      adapter = "camf.DeviceVersion#ADAPTER"
  )
  public final DeviceVersion device_version;

  /**
   * The serial number of the AB3 device.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String serial_number;

  public static final ProtoAdapter<DeviceInformation> ADAPTER = new ProtoAdapter_DeviceInformation();

  public static final Parcelable.Creator<DeviceInformation> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Default for an absent device type; neither decode nor the constructors apply it, so a missing
   * device_type stays null.
   */
  public static final DeviceType DEFAULT_DEVICE_TYPE = DeviceType.DEVICE_TYPE_NOT_SET;

  public static final String DEFAULT_SERIAL_NUMBER = "";

  public DeviceInformation(ProtocolVersion protocol_version, DeviceType device_type,
      DeviceVersion device_version, String serial_number) {
    this(protocol_version, device_type, device_version, serial_number, ByteString.EMPTY);
  }

  /**
   * Primary constructor; the four-argument form delegates here with no unknown bytes. Any field
   * may be null, meaning not present, and is then skipped in encoding, toString and the hash.
   */
  public DeviceInformation(ProtocolVersion protocol_version, DeviceType device_type,
      DeviceVersion device_version, String serial_number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.protocol_version = protocol_version;
    this.device_type = device_type;
    this.device_version = device_version;
    this.serial_number = serial_number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.protocol_version = protocol_version;
    builder.device_type = device_type;
    builder.device_version = device_version;
    builder.serial_number = serial_number;
    // Carries unknown fields across, including an unrecognised device_type number kept by decode,
    // so rebuilding does not lose them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceInformation)) return false;
    DeviceInformation o = (DeviceInformation) other;
    // Unknown bytes take part in equality, and the nested messages are compared by their own
    // equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(protocol_version, o.protocol_version)
        && Internal.equals(device_type, o.device_type)
        && Internal.equals(device_version, o.device_version)
        && Internal.equals(serial_number, o.serial_number);
  }

  @Override
  public int hashCode() {
    // Cached hash from the message base class; 0 means not yet computed, so it is filled on the
    // first call and reused after.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (protocol_version != null ? protocol_version.hashCode() : 0);
      result = result * 37 + (device_type != null ? device_type.hashCode() : 0);
      result = result * 37 + (device_version != null ? device_version.hashCode() : 0);
      result = result * 37 + (serial_number != null ? serial_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (protocol_version != null) builder.append(", protocol_version=").append(protocol_version);
    if (device_type != null) builder.append(", device_type=").append(device_type);
    if (device_version != null) builder.append(", device_version=").append(device_version);
    if (serial_number != null) builder.append(", serial_number=").append(serial_number);
    // Each present field prepends ", " and replace turns the first two characters into the class
    // name. With only serial_number set this yields "DeviceInformation{serial_number=...}", and
    // with nothing set the buffer is empty and the result is "DeviceInformation{}".
    return builder.replace(0, 2, "DeviceInformation{").append('}').toString();
  }

  public static final class ProtoAdapter_DeviceInformation extends ProtoAdapter<DeviceInformation> {
    public ProtoAdapter_DeviceInformation() {
      super(FieldEncoding.LENGTH_DELIMITED, DeviceInformation.class);
    }

    @Override
    public int encodedSize(DeviceInformation value) {
      int size = 0;
      // Nested messages are sized by their adapters, which include the tag and length prefix. A
      // null field adds nothing and must be skipped the same way in encode, or the size would not
      // match the bytes written.
      size += value.protocol_version != null ? ProtocolVersion.ADAPTER.encodedSizeWithTag(1, value.protocol_version) : 0;
      size += value.device_type != null ? DeviceType.ADAPTER.encodedSizeWithTag(2, value.device_type) : 0;
      size += value.device_version != null ? DeviceVersion.ADAPTER.encodedSizeWithTag(3, value.device_version) : 0;
      size += value.serial_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.serial_number) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, DeviceInformation value) throws IOException {
      if (value.protocol_version != null) ProtocolVersion.ADAPTER.encodeWithTag(writer, 1, value.protocol_version);
      if (value.device_type != null) DeviceType.ADAPTER.encodeWithTag(writer, 2, value.device_type);
      if (value.device_version != null) DeviceVersion.ADAPTER.encodeWithTag(writer, 3, value.device_version);
      if (value.serial_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.serial_number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeviceInformation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage to close this message; nextTag
      // returns -1 when its bytes run out.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.protocol_version(ProtocolVersion.ADAPTER.decode(reader)); break;
          // A number DeviceType does not define raises EnumConstantNotFoundException. The raw
          // number is stored as an unknown varint under tag 2 so re-encoding reproduces it, while
          // device_type keeps its earlier value, which is null if it was never set.
          case 2: {
            try {
              builder.device_type(DeviceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.device_version(DeviceVersion.ADAPTER.decode(reader)); break;
          case 4: builder.serial_number(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and preserved as an
            // unknown field.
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
    public DeviceInformation redact(DeviceInformation value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the two nested messages via their adapters. device_type and
      // serial_number pass through unchanged, and this message's unknown fields are dropped.
      if (builder.protocol_version != null) builder.protocol_version = ProtocolVersion.ADAPTER.redact(builder.protocol_version);
      if (builder.device_version != null) builder.device_version = DeviceVersion.ADAPTER.redact(builder.device_version);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart used by decode and newBuilder. Setters chain and may be called in any
   * order, and build snapshots the current values with the accumulated unknown fields.
   */
  public static final class Builder extends Message.Builder<DeviceInformation, Builder> {
    public ProtocolVersion protocol_version;

    public DeviceType device_type;

    public DeviceVersion device_version;

    public String serial_number;

    public Builder protocol_version(ProtocolVersion protocol_version) {
      this.protocol_version = protocol_version;
      return this;
    }

    public Builder device_type(DeviceType device_type) {
      this.device_type = device_type;
      return this;
    }

    public Builder device_version(DeviceVersion device_version) {
      this.device_version = device_version;
      return this;
    }

    public Builder serial_number(String serial_number) {
      this.serial_number = serial_number;
      return this;
    }

    @Override
    public DeviceInformation build() {
      return new DeviceInformation(protocol_version, device_type, device_version, serial_number, super.buildUnknownFields());
    }
  }
}
