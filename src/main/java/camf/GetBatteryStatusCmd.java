/*
 * Represents a request with no defined fields, and converts it to and from protobuf wire format
 * and Android parcels. Every tag read by decode is kept as an unknown field, so a default instance
 * encodes to zero bytes while a decoded one re-encodes exactly the bytes it kept. Equality and
 * hashing depend only on those unknown fields.
 */
package camf;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetBatteryStatusCmd extends AndroidMessage<GetBatteryStatusCmd, GetBatteryStatusCmd.Builder> {
  public static final ProtoAdapter<GetBatteryStatusCmd> ADAPTER = new ProtoAdapter_GetBatteryStatusCmd();

  /**
   * Must stay below ADAPTER, since static fields initialize top to bottom and newCreator would
   * otherwise receive null.
   */
  public static final Parcelable.Creator<GetBatteryStatusCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  public GetBatteryStatusCmd() {
    this(ByteString.EMPTY);
  }

  public GetBatteryStatusCmd(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    return other == this || (other instanceof GetBatteryStatusCmd
        && unknownFields().equals(((GetBatteryStatusCmd) other).unknownFields()));
  }

  @Override
  public int hashCode() {
    // Computed on every call rather than cached in the inherited hashCode field.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace just inserts the prefix and the result is always
    // "GetBatteryStatusCmd{}", even when unknown fields are present.
    return builder.replace(0, 2, "GetBatteryStatusCmd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBatteryStatusCmd, Builder> {
    public Builder() {
    }

    @Override
    public GetBatteryStatusCmd build() {
      return new GetBatteryStatusCmd(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetBatteryStatusCmd extends ProtoAdapter<GetBatteryStatusCmd> {
    public ProtoAdapter_GetBatteryStatusCmd() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBatteryStatusCmd.class);
    }

    @Override
    public int encodedSize(GetBatteryStatusCmd value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBatteryStatusCmd value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBatteryStatusCmd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // With no known tags every field lands here: its encoding is peeked, the raw value is
          // read with the matching adapter, and it is stored for re-encoding.
          default: {
            FieldEncoding encoding = reader.peekFieldEncoding();
            Object value = encoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, encoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetBatteryStatusCmd redact(GetBatteryStatusCmd value) {
      // Dropping the unknown fields leaves an empty message, equal to new GetBatteryStatusCmd().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
