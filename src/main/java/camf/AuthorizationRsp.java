/*
 * Defines an empty protobuf response message on the Wire runtime, with no declared fields.
 * Whatever a decode reads is kept as unknown fields, and encoding writes those bytes back
 * unchanged, so equality, hashing and encoded size all follow from them alone.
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

public final class AuthorizationRsp extends AndroidMessage<AuthorizationRsp, AuthorizationRsp.Builder> {
  /**
   * Must be initialised before CREATOR, which is built from it.
   */
  public static final ProtoAdapter<AuthorizationRsp> ADAPTER = new ProtoAdapter_AuthorizationRsp();

  public static final Parcelable.Creator<AuthorizationRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  public AuthorizationRsp() {
    this(ByteString.EMPTY);
  }

  public AuthorizationRsp(ByteString unknownFields) {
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
    // Null and other types fail the instanceof test; otherwise only the unknown bytes decide.
    return other instanceof AuthorizationRsp
        && unknownFields().equals(((AuthorizationRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The empty buffer makes the result always AuthorizationRsp{}, whatever unknown fields the
    // message holds.
    return builder.replace(0, 2, "AuthorizationRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AuthorizationRsp, Builder> {
    public Builder() {
    }

    @Override
    public AuthorizationRsp build() {
      return new AuthorizationRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AuthorizationRsp extends ProtoAdapter<AuthorizationRsp> {
    public ProtoAdapter_AuthorizationRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AuthorizationRsp.class);
    }

    @Override
    public int encodedSize(AuthorizationRsp value) {
      // Equals the unknown bytes' length, matching encode, which writes nothing else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AuthorizationRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AuthorizationRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // No tag is recognised, so each one lands in default and is copied as an unknown field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public AuthorizationRsp redact(AuthorizationRsp value) {
      Builder builder = value.newBuilder();
      // Redaction drops all unknown data, so the result has the same content as a fresh
      // AuthorizationRsp().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
