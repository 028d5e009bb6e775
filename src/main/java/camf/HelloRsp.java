/*
 * Holds the reply to the hello command: one optional device_info message at tag 1, plus any
 * unknown fields read off the wire. The message is immutable, and edits go through newBuilder into
 * a Builder whose build makes a new instance. ProtoAdapter_HelloRsp encodes the field and then the
 * unknown bytes, sizes them the same way, and decodes tags until the message ends. CREATOR sends
 * the reply through Android Parcels using ADAPTER.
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

/**
 **********************************************************************************************************************
 * The response to the hello query.
 **********************************************************************************************************************
 */
public final class HelloRsp extends AndroidMessage<HelloRsp, HelloRsp.Builder> {
  /**
   * Declared ahead of CREATOR so that static initialisation in source order has it ready when
   * CREATOR is built.
   */
  public static final ProtoAdapter<HelloRsp> ADAPTER = new ProtoAdapter_HelloRsp();

  public static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<HelloRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   **********************************************************************************************************************
   * The device information.
   **********************************************************************************************************************
   */
  @WireField(
      tag = 1,
      adapter = "camf.DeviceInformation#ADAPTER"
  )
  public final DeviceInformation device_info;

  /**
   * Convenience form that starts with an empty set of unknown fields.
   */
  public HelloRsp(DeviceInformation device_info) {
    this(device_info, ByteString.EMPTY);
  }

  /**
   * device_info may be null, which leaves tag 1 out of the encoded bytes.
   */
  public HelloRsp(DeviceInformation device_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.device_info = device_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.device_info = device_info;
    // Unknown fields travel into the builder so that a rebuilt reply still carries tags this
    // schema does not define.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HelloRsp)) return false;
    HelloRsp o = (HelloRsp) other;
    // Equality needs both matching unknown bytes and a matching device_info, where the helper
    // treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(device_info, o.device_info);
  }

  @Override
  public int hashCode() {
    // Reuses the cached hash unless it is 0, which marks it as not yet computed. A true hash of 0
    // is therefore recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Running hash times 37 plus the field hash, with 0 for a null device_info.
      result = result * 37 + (device_info != null ? device_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (device_info != null) builder.append(", device_info=").append(device_info);
    // The ", " before the first field is swapped for "HelloRsp{": ", device_info=D" becomes
    // HelloRsp{device_info=D}, and an empty builder becomes HelloRsp{}.
    return builder.replace(0, 2, "HelloRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HelloRsp, Builder> {
    public DeviceInformation device_info;

    public Builder() {
    }

    public Builder device_info(DeviceInformation device_info) {
      this.device_info = device_info;
      return this;
    }

    @Override
    public HelloRsp build() {
      // Combines the field with the unknown bytes collected so far into a new immutable reply.
      return new HelloRsp(device_info, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_HelloRsp extends ProtoAdapter<HelloRsp> {
    public ProtoAdapter_HelloRsp() {
      // A LENGTH_DELIMITED encoding makes a nested reply carry a length prefix ahead of its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, HelloRsp.class);
    }

    @Override
    public int encodedSize(HelloRsp value) {
      int size = 0;
      // Counts the tag, length and body of device_info only when it is present, matching the
      // condition in encode.
      size += value.device_info != null ? DeviceInformation.ADAPTER.encodedSizeWithTag(1, value.device_info) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, HelloRsp value) throws IOException {
      if (value.device_info != null) DeviceInformation.ADAPTER.encodeWithTag(writer, 1, value.device_info);
      // Unknown fields follow the known field in their raw form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HelloRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one read wins.
          case 1: builder.device_info(DeviceInformation.ADAPTER.decode(reader)); break;
          default: {
            // Tags other than 1 are read by wire type and stored rather than skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must get the token from beginMessage so the reader leaves this message's scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public HelloRsp redact(HelloRsp value) {
      Builder builder = value.newBuilder();
      // device_info is redacted through its own adapter, and unknown fields are cleared.
      if (builder.device_info != null) builder.device_info = DeviceInformation.ADAPTER.redact(builder.device_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
