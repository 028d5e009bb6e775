/*
 * Wraps one optional DeviceInformation message under tag 1 as an immutable, Parcelable protobuf
 * response. Instances are built through the Builder, whose build also attaches any unknown fields
 * gathered by decode. The adapter writes device_info through DeviceInformation.ADAPTER and then
 * appends the preserved unknown bytes. Equality and the cached hash cover device_info and those
 * unknown bytes.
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

public final class RegisterRsp extends AndroidMessage<RegisterRsp, RegisterRsp.Builder> {
  public static final ProtoAdapter<RegisterRsp> ADAPTER = new ProtoAdapter_RegisterRsp();

  public static final Parcelable.Creator<RegisterRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "camf.DeviceInformation#ADAPTER"
  )
  public final DeviceInformation device_info;

  public RegisterRsp(DeviceInformation device_info) {
    this(device_info, ByteString.EMPTY);
  }

  /**
   * decode passes the unknown fields it collected through this constructor; the one-argument form
   * uses an empty set.
   */
  public RegisterRsp(DeviceInformation device_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.device_info = device_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.device_info = device_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RegisterRsp)) return false;
    RegisterRsp o = (RegisterRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(device_info, o.device_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With device_info null this is simply the unknown-field hash times 37. The value is cached
      // in the inherited field unless it comes out as 0.
      result = result * 37 + (device_info != null ? device_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (device_info != null) builder.append(", device_info=").append(device_info);
    // The first two characters are the ", " before device_info, so with device_info null the empty
    // buffer becomes "RegisterRsp{}".
    return builder.replace(0, 2, "RegisterRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RegisterRsp, Builder> {
    public DeviceInformation device_info;

    public Builder() {
    }

    public Builder device_info(DeviceInformation device_info) {
      this.device_info = device_info;
      return this;
    }

    @Override
    public RegisterRsp build() {
      return new RegisterRsp(device_info, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RegisterRsp extends ProtoAdapter<RegisterRsp> {
    public ProtoAdapter_RegisterRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, RegisterRsp.class);
    }

    @Override
    public int encodedSize(RegisterRsp value) {
      // The nested message is length-delimited, so a 10-byte device_info costs 1 key byte, 1
      // length byte and 10 body bytes, 12 in all. This sum must match what encode writes.
      return (value.device_info != null ? DeviceInformation.ADAPTER.encodedSizeWithTag(1, value.device_info) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RegisterRsp value) throws IOException {
      if (value.device_info != null) DeviceInformation.ADAPTER.encodeWithTag(writer, 1, value.device_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RegisterRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last decoded DeviceInformation replaces the
          // earlier one.
          case 1: builder.device_info(DeviceInformation.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are read by their wire type and kept as unknown fields, so re-encoding
            // writes them back.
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
    public RegisterRsp redact(RegisterRsp value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted through its own adapter before the unknown fields are
      // cleared.
      if (builder.device_info != null) builder.device_info = DeviceInformation.ADAPTER.redact(builder.device_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
