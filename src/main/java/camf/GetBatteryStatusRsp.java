/*
 * Represents a reply holding one optional int32 battery percentage, and converts it to and from
 * protobuf wire format and Android parcels. Messages are immutable; newBuilder copies the value
 * and unknown fields into a Builder whose build makes a new message.
 * ProtoAdapter_GetBatteryStatusRsp writes field 1 as a varint when it is non-null, followed by any
 * unknown fields kept from decoding.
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

public final class GetBatteryStatusRsp extends AndroidMessage<GetBatteryStatusRsp, GetBatteryStatusRsp.Builder> {
  public static final ProtoAdapter<GetBatteryStatusRsp> ADAPTER = new ProtoAdapter_GetBatteryStatusRsp();

  /**
   * Must stay below ADAPTER, because static fields initialize top to bottom and newCreator would
   * otherwise get null.
   */
  public static final Parcelable.Creator<GetBatteryStatusRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructors or decode; a missing percentage stays null, which differs from
   * an explicit 0.
   */
  public static final Integer DEFAULT_PERCENTAGE = 0;

  /**
   * Integer battery capacity percentage.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer percentage;

  public GetBatteryStatusRsp(Integer percentage) {
    this(percentage, ByteString.EMPTY);
  }

  public GetBatteryStatusRsp(Integer percentage, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // No range check is made, so negatives and values above 100 are stored as given.
    this.percentage = percentage;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.percentage = percentage;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBatteryStatusRsp)) return false;
    GetBatteryStatusRsp o = (GetBatteryStatusRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(percentage, o.percentage);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
      result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (percentage != null) builder.append(", percentage=").append(percentage);
    return builder.replace(0, 2, "GetBatteryStatusRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBatteryStatusRsp, Builder> {
    public Integer percentage;

    public Builder() {
    }

    /**
     * Integer battery capacity percentage.
     */
    public Builder percentage(Integer percentage) {
      this.percentage = percentage;
      return this;
    }

    @Override
    public GetBatteryStatusRsp build() {
      return new GetBatteryStatusRsp(percentage, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetBatteryStatusRsp extends ProtoAdapter<GetBatteryStatusRsp> {
    public ProtoAdapter_GetBatteryStatusRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBatteryStatusRsp.class);
    }

    @Override
    public int encodedSize(GetBatteryStatusRsp value) {
      int size = value.unknownFields().size();
      // Only null is skipped, so an explicit 0 is still written: 85 takes 2 bytes (key 0x08 plus
      // one varint byte), while a negative value takes 11 because int32 negatives are
      // sign-extended to ten varint bytes.
      size += value.percentage != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.percentage) : 0;
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, GetBatteryStatusRsp value) throws IOException {
      if (value.percentage != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.percentage);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBatteryStatusRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // If tag 1 repeats, the last occurrence wins, since the setter overwrites.
          case 1: builder.percentage(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage; the token passed must be the one it returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetBatteryStatusRsp redact(GetBatteryStatusRsp value) {
      // Keeps percentage and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
