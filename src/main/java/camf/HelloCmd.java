/*
 * Defines the hello command message, which holds one optional client_info message at tag 1 and any
 * unknown fields picked up while decoding. Instances are immutable. To change one, call
 * newBuilder, which copies the field and the unknown bytes into a mutable Builder, and build then
 * makes a new message. ProtoAdapter_HelloCmd converts between the message and protobuf bytes, and
 * its encodedSize must count exactly the bytes that encode writes. CREATOR lets the message cross
 * Android Parcels by way of the same ADAPTER.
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
 * Say hello to the camera server, and send the client info as param.
 **********************************************************************************************************************
 */
public final class HelloCmd extends AndroidMessage<HelloCmd, HelloCmd.Builder> {
  /**
   * Shared codec for this message. It is declared before CREATOR because static fields initialise
   * in source order, so ADAPTER is already set when CREATOR is built from it.
   */
  public static final ProtoAdapter<HelloCmd> ADAPTER = new ProtoAdapter_HelloCmd();

  public static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<HelloCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   **********************************************************************************************************************
   * The client info.
   **********************************************************************************************************************
   */
  @WireField(
      tag = 1,
      adapter = "camf.ClientInformation#ADAPTER"
  )
  public final ClientInformation client_info;

  /**
   * Builds a message with no unknown fields.
   */
  public HelloCmd(ClientInformation client_info) {
    this(client_info, ByteString.EMPTY);
  }

  /**
   * A null client_info is allowed and means the field is absent, so encode writes nothing for tag
   * 1.
   */
  public HelloCmd(ClientInformation client_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_info = client_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_info = client_info;
    // Copying the unknown fields keeps tags this schema does not know, so a decode, edit and
    // encode round trip writes them back out.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HelloCmd)) return false;
    HelloCmd o = (HelloCmd) other;
    // Unknown fields count toward equality: two messages with equal client_info but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_info, o.client_info);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field where 0 means not yet computed, so a hash that really works out
    // to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds the field into the running hash with multiplier 37, and a null field adds 0.
      result = result * 37 + (client_info != null ? client_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_info != null) builder.append(", client_info=").append(client_info);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // turns that into "HelloCmd{", giving HelloCmd{client_info=...}. With no field set, the empty
    // builder simply becomes HelloCmd{}.
    return builder.replace(0, 2, "HelloCmd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HelloCmd, Builder> {
    public ClientInformation client_info;

    public Builder() {
    }

    public Builder client_info(ClientInformation client_info) {
      this.client_info = client_info;
      return this;
    }

    @Override
    public HelloCmd build() {
      // buildUnknownFields hands over the bytes gathered by addUnknownField during decode or by
      // addUnknownFields in newBuilder.
      return new HelloCmd(client_info, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_HelloCmd extends ProtoAdapter<HelloCmd> {
    public ProtoAdapter_HelloCmd() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, HelloCmd.class);
    }

    @Override
    public int encodedSize(HelloCmd value) {
      int size = 0;
      // Adds the tag, length and body of client_info only when it is present, mirroring the null
      // check in encode.
      size += value.client_info != null ? ClientInformation.ADAPTER.encodedSizeWithTag(1, value.client_info) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, HelloCmd value) throws IOException {
      if (value.client_info != null) ClientInformation.ADAPTER.encodeWithTag(writer, 1, value.client_info);
      // Unknown fields are written last, after the known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HelloCmd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each decode overwrites the builder field, so the last
          // value is kept.
          case 1: builder.client_info(ClientInformation.ADAPTER.decode(reader)); break;
          default: {
            // An unknown tag is read with the raw adapter for its wire type and kept in the
            // builder rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope that beginMessage opened with this token, and it has to run
      // before build.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public HelloCmd redact(HelloCmd value) {
      Builder builder = value.newBuilder();
      // client_info is redacted through its own adapter, and unknown fields are removed before the
      // new message is built.
      if (builder.client_info != null) builder.client_info = ClientInformation.ADAPTER.redact(builder.client_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
