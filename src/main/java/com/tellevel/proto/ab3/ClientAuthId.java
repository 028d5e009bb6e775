/*
 * Wraps a single optional string identifier as a protobuf message for the Wire runtime. The nested
 * adapter writes the string on tag 1 followed by any retained unknown bytes, and decodes by
 * collecting tags into a Builder before build() creates the immutable message. Unrecognised tags
 * survive a decode and encode round trip, and they take part in equals and hashCode.
 */
package com.tellevel.proto.ab3;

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

public final class ClientAuthId extends AndroidMessage<ClientAuthId, ClientAuthId.Builder> {
  public static final ProtoAdapter<ClientAuthId> ADAPTER = new ProtoAdapter_ClientAuthId();

  public static final Parcelable.Creator<ClientAuthId> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;
  /**
   * Decode does not apply this default; an absent tag leaves id null.
   */
  public static final String DEFAULT_ID = "";

  /**
   * Null writes nothing, while "" writes a key byte and a zero length byte. The two cases
   * therefore encode differently and also compare unequal.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  public ClientAuthId(String id) {
    this(id, ByteString.EMPTY);
  }

  public ClientAuthId(String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClientAuthId)) return false;
    ClientAuthId o = (ClientAuthId) other;
    // Compares the unknown bytes first, then the id, with a null id only equal to another null id.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // Zero means "not computed yet", and the result is stored back into the inherited field. Final
    // fields keep the cached value valid.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    // Prints ClientAuthId{id=abc}, or ClientAuthId{} when id is null, because replace clamps to
    // the empty builder.
    return builder.replace(0, 2, "ClientAuthId{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ClientAuthId, Builder> {
    public String id;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public ClientAuthId build() {
      return new ClientAuthId(id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ClientAuthId extends ProtoAdapter<ClientAuthId> {
    public ProtoAdapter_ClientAuthId() {
      super(FieldEncoding.LENGTH_DELIMITED, ClientAuthId.class);
    }

    @Override
    public int encodedSize(ClientAuthId value) {
      // Example: id "abc" costs one key byte, one length byte and three UTF-8 bytes, 5 in all.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ClientAuthId value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ClientAuthId decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Stops when nextTag reports -1 at the end of the message. A duplicate tag 1 replaces the
      // earlier id.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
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
    public ClientAuthId redact(ClientAuthId value) {
      // Leaves the id in place and removes only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
