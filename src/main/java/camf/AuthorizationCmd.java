/*
 * Defines a protobuf command message on the Wire runtime that carries one optional bytes field,
 * auth_jwt, under tag 1, plus preserved unknown fields. Builder copies and rebuilds the immutable
 * message, and the nested adapter encodes, sizes, decodes and redacts it. The field is handled as
 * raw bytes and is never parsed or checked here.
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
 * Carries an encoded authorization JWT.
 */
public final class AuthorizationCmd extends AndroidMessage<AuthorizationCmd, AuthorizationCmd.Builder> {
  public static final ProtoAdapter<AuthorizationCmd> ADAPTER = new ProtoAdapter_AuthorizationCmd();

  public static final Parcelable.Creator<AuthorizationCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Not applied by build: a Builder whose auth_jwt was never set produces null, not this empty
   * value, and a null field is left off the wire.
   */
  public static final ByteString DEFAULT_AUTH_JWT = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString auth_jwt;

  public AuthorizationCmd(ByteString auth_jwt) {
    this(auth_jwt, ByteString.EMPTY);
  }

  public AuthorizationCmd(ByteString auth_jwt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.auth_jwt = auth_jwt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.auth_jwt = auth_jwt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AuthorizationCmd)) return false;
    AuthorizationCmd o = (AuthorizationCmd) other;
    // An empty token and a null token differ here, because Internal.equals matches null only with
    // null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(auth_jwt, o.auth_jwt);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Fields are final, so the hash computed on the first call is stored in the inherited field;
    // zero reads as not yet computed, and the fold is unknown-bytes hash times 37 plus the token
    // hash, or plus 0 when it is null.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (auth_jwt != null ? auth_jwt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The token is rendered through ByteString.toString, and only when the field is non-null.
    if (auth_jwt != null) builder.append(", auth_jwt=").append(auth_jwt);
    return builder.replace(0, 2, "AuthorizationCmd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AuthorizationCmd, Builder> {
    public ByteString auth_jwt;

    public Builder() {
    }

    /**
     * Encoded JWT
     */
    public Builder auth_jwt(ByteString auth_jwt) {
      this.auth_jwt = auth_jwt;
      return this;
    }

    @Override
    public AuthorizationCmd build() {
      return new AuthorizationCmd(auth_jwt, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AuthorizationCmd extends ProtoAdapter<AuthorizationCmd> {
    public ProtoAdapter_AuthorizationCmd() {
      super(FieldEncoding.LENGTH_DELIMITED, AuthorizationCmd.class);
    }

    @Override
    public int encodedSize(AuthorizationCmd value) {
      // Keep in step with encode: a null token adds 0, while an empty non-null token still costs a
      // tag and a zero length prefix.
      return (value.auth_jwt != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.auth_jwt) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuthorizationCmd value) throws IOException {
      // An empty but non-null token is still written as tag 1 with length 0.
      if (value.auth_jwt != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.auth_jwt);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuthorizationCmd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the token read before it.
          case 1: builder.auth_jwt(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AuthorizationCmd redact(AuthorizationCmd value) {
      // auth_jwt passes through unchanged; only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
