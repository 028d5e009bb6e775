/*
 * Defines an immutable protocol-buffer message that carries one optional WifiStatus field. A
 * Builder assembles the message, and one adapter, shared by ADAPTER and CREATOR, encodes and
 * decodes it. decode fills a Builder tag by tag and keeps unrecognized tags as unknown fields,
 * then build() freezes the result. encode writes the status, if it is set, followed by those
 * unknown fields.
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

public final class StartStopWifiRsp extends AndroidMessage<StartStopWifiRsp, StartStopWifiRsp.Builder> {
  public static final long serialVersionUID = 0L;

  /**
   * Declared before CREATOR because newCreator reads this field during static initialization.
   */
  public static final ProtoAdapter<StartStopWifiRsp> ADAPTER = new ProtoAdapter_StartStopWifiRsp();

  public static final Parcelable.Creator<StartStopWifiRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "camf.WifiStatus#ADAPTER"
  )
  public final WifiStatus status;

  public StartStopWifiRsp(WifiStatus status) {
    this(status, ByteString.EMPTY);
  }

  /**
   * unknownFields carries raw bytes for tags other than 1, and encode re-emits them.
   */
  public StartStopWifiRsp(WifiStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    StartStopWifiRsp.Builder builder = new StartStopWifiRsp.Builder();
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartStopWifiRsp)) return false;
    StartStopWifiRsp o = (StartStopWifiRsp) other;
    // Unknown fields count toward equality, so a decoded response that carries extra wire data
    // differs from one built in code with the same status.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass hashCode field; a message whose real hash is 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // With no status set, replace acts on an empty builder and the result is "StartStopWifiRsp{}".
    return builder.replace(0, 2, "StartStopWifiRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartStopWifiRsp, Builder> {
    public WifiStatus status;

    public Builder() {
    }

    public Builder status(WifiStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public StartStopWifiRsp build() {
      // Any unknown fields added to the builder are included in the built message.
      return new StartStopWifiRsp(status, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_StartStopWifiRsp extends ProtoAdapter<StartStopWifiRsp> {
    public ProtoAdapter_StartStopWifiRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, StartStopWifiRsp.class);
    }

    @Override
    public int encodedSize(StartStopWifiRsp value) {
      // Mirrors encode: the status adds its tag and value size only when it is non-null, and the
      // unknown fields add their raw length.
      return (value.status != null ? WifiStatus.ADAPTER.encodedSizeWithTag(1, value.status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartStopWifiRsp value) throws IOException {
      if (value.status != null) WifiStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartStopWifiRsp redact(StartStopWifiRsp value) {
      Builder builder = value.newBuilder();
      // The nested status is passed through its own adapter's redact before the unknown fields are
      // cleared.
      if (builder.status != null) builder.status = WifiStatus.ADAPTER.redact(builder.status);
      builder.clearUnknownFields();
      return builder.build();
    }

    @Override
    public StartStopWifiRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag returns -1 at the end of the bounds that beginMessage marked, and endMessage must
      // receive that same token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last occurrence replaces the earlier ones.
          case 1: builder.status(WifiStatus.ADAPTER.decode(reader)); break;
          default: {
            // Unmodeled tags are kept raw along with their wire encoding, so encode can write them
            // again.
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
