/*
 * Carries a registration request as an immutable, Parcelable protobuf message: a nested
 * ClientInformation message, a username string and a byte payload named register_jwt. The Builder
 * collects the three fields. The adapter's encode writes each non-null field under tags 1 to 3 and
 * then any preserved unknown bytes, and decode reads them back into a Builder. client_info is
 * sized, written, read and redacted through ClientInformation.ADAPTER, so its own layout is
 * handled there. Unrecognized tags are retained, so re-encoding keeps them.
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

public final class RegisterCmd extends AndroidMessage<RegisterCmd, RegisterCmd.Builder> {
  public static final ProtoAdapter<RegisterCmd> ADAPTER = new ProtoAdapter_RegisterCmd();

  public static final Parcelable.Creator<RegisterCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  public static final String DEFAULT_USERNAME = "";

  /**
   * The defaults are an empty string and empty bytes, but the constructors and Builder never
   * substitute them, so unset fields stay null and are omitted when encoding.
   */
  public static final ByteString DEFAULT_REGISTER_JWT = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "camf.ClientInformation#ADAPTER"
  )
  public final ClientInformation client_info;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String username;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString register_jwt;

  public RegisterCmd(ClientInformation client_info, String username, ByteString register_jwt) {
    this(client_info, username, register_jwt, ByteString.EMPTY);
  }

  /**
   * This form is used by Builder.build to pass on unknown fields collected during decode; the
   * three-argument form supplies an empty set instead.
   */
  public RegisterCmd(ClientInformation client_info, String username, ByteString register_jwt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_info = client_info;
    this.username = username;
    this.register_jwt = register_jwt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_info = client_info;
    builder.username = username;
    builder.register_jwt = register_jwt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RegisterCmd)) return false;
    RegisterCmd o = (RegisterCmd) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_info, o.client_info)
        && Internal.equals(username, o.username)
        && Internal.equals(register_jwt, o.register_jwt);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The fields fold in as result*37 plus their hash, in declaration order, with null adding 0.
      // The result is cached in the inherited hashCode field unless it comes out as 0.
      result = result * 37 + (client_info != null ? client_info.hashCode() : 0);
      result = result * 37 + (username != null ? username.hashCode() : 0);
      result = result * 37 + (register_jwt != null ? register_jwt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_info != null) builder.append(", client_info=").append(client_info);
    if (username != null) builder.append(", username=").append(username);
    if (register_jwt != null) builder.append(", register_jwt=").append(register_jwt);
    // The leading ", " of the first present field is replaced by the class name. With only
    // username "a" set, this yields "RegisterCmd{username=a}", and with nothing set it yields
    // "RegisterCmd{}".
    return builder.replace(0, 2, "RegisterCmd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RegisterCmd, Builder> {
    public ClientInformation client_info;

    public String username;

    public ByteString register_jwt;

    public Builder() {
    }

    public Builder client_info(ClientInformation client_info) {
      this.client_info = client_info;
      return this;
    }

    public Builder username(String username) {
      this.username = username;
      return this;
    }

    public Builder register_jwt(ByteString register_jwt) {
      this.register_jwt = register_jwt;
      return this;
    }

    @Override
    public RegisterCmd build() {
      return new RegisterCmd(client_info, username, register_jwt, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RegisterCmd extends ProtoAdapter<RegisterCmd> {
    public ProtoAdapter_RegisterCmd() {
      super(FieldEncoding.LENGTH_DELIMITED, RegisterCmd.class);
    }

    @Override
    public int encodedSize(RegisterCmd value) {
      // This must match encode field for field. A string costs a key byte, a length varint and its
      // UTF-8 bytes, so username "bob" adds 1+1+3=5. client_info adds its key, a length prefix and
      // its own encoded size.
      return (value.client_info != null ? ClientInformation.ADAPTER.encodedSizeWithTag(1, value.client_info) : 0) + (value.username != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.username) : 0) + (value.register_jwt != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.register_jwt) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RegisterCmd value) throws IOException {
      if (value.client_info != null) ClientInformation.ADAPTER.encodeWithTag(writer, 1, value.client_info);
      if (value.username != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.username);
      if (value.register_jwt != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.register_jwt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RegisterCmd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested message is decoded by its own adapter within its length prefix. If tag 1
          // repeats, the later value replaces the earlier one in the Builder.
          case 1: builder.client_info(ClientInformation.ADAPTER.decode(reader)); break;
          case 2: builder.username(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.register_jwt(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept, so
            // they are written back on the next encode.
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
    public RegisterCmd redact(RegisterCmd value) {
      Builder builder = value.newBuilder();
      // client_info is replaced by its own redacted form, and unknown fields are cleared. username
      // and register_jwt are copied through unchanged.
      if (builder.client_info != null) builder.client_info = ClientInformation.ADAPTER.redact(builder.client_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
