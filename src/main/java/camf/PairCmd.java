/*
 * Defines the pairing command with two optional fields: the deprecated client_info message at tag
 * 1 and the bonding_jwt bytes at tag 2, along with any unknown fields. The message is immutable
 * and is edited through newBuilder, which copies both fields and the unknown bytes into a Builder,
 * and build then makes a new message. ProtoAdapter_PairCmd writes tag 1, then tag 2, then the
 * unknown fields, and its encodedSize counts the same pieces. CREATOR passes messages across
 * Android Parcels through ADAPTER.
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
 * Pair with the camera server, sending the bonding JWT.
 **********************************************************************************************************************
 */
public final class PairCmd extends AndroidMessage<PairCmd, PairCmd.Builder> {
  public static final ProtoAdapter<PairCmd> ADAPTER = new ProtoAdapter_PairCmd();

  public static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<PairCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final ByteString DEFAULT_BONDING_JWT = ByteString.EMPTY;

  /**
   **********************************************************************************************************************
   * The client info.
   **********************************************************************************************************************
   */
  @Deprecated
  @WireField(
      tag = 1,
      adapter = "camf.ClientInformation#ADAPTER"
  )
  public final ClientInformation client_info;

  /**
   **********************************************************************************************************************
   * JWT for the bonding.
   **********************************************************************************************************************
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString bonding_jwt;

  /**
   * Either field may be null, and a null field is left out of the encoded bytes.
   */
  public PairCmd(ClientInformation client_info, ByteString bonding_jwt) {
    this(client_info, bonding_jwt, ByteString.EMPTY);
  }

  /**
   * The constructor stores its arguments as given and does not replace a null bonding_jwt with an
   * empty value.
   */
  public PairCmd(ClientInformation client_info, ByteString bonding_jwt, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_info = client_info;
    this.bonding_jwt = bonding_jwt;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_info = client_info;
    // The builder gets the same ByteString reference, and since okio ByteString is immutable the
    // bytes cannot change through it.
    builder.bonding_jwt = bonding_jwt;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PairCmd)) return false;
    PairCmd o = (PairCmd) other;
    // Both fields and the unknown bytes must match. bonding_jwt is compared by content through
    // ByteString equality, with two nulls counting as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_info, o.client_info)
        && Internal.equals(bonding_jwt, o.bonding_jwt);
  }

  @Override
  public int hashCode() {
    // The cached hash is reused unless it is 0, which marks it as not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_info != null ? client_info.hashCode() : 0);
      // Second fold, computed as the hash so far times 37 plus the bonding_jwt hash, so swapping
      // the two fields' values would change the result.
      result = result * 37 + (bonding_jwt != null ? bonding_jwt.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_info != null) builder.append(", client_info=").append(client_info);
    if (bonding_jwt != null) builder.append(", bonding_jwt=").append(bonding_jwt);
    // With only bonding_jwt set, the ", " prefix is replaced and the text reads
    // PairCmd{bonding_jwt=...}. With neither field set, it reads PairCmd{}.
    return builder.replace(0, 2, "PairCmd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PairCmd, Builder> {
    public ClientInformation client_info;

    public ByteString bonding_jwt;

    public Builder() {
    }

    /**
     * Still sets the value that encode writes at tag 1, even though it is marked deprecated.
     */
    @Deprecated
    public Builder client_info(ClientInformation client_info) {
      this.client_info = client_info;
      return this;
    }

    public Builder bonding_jwt(ByteString bonding_jwt) {
      this.bonding_jwt = bonding_jwt;
      return this;
    }

    @Override
    public PairCmd build() {
      // Gathers both fields and the collected unknown bytes into a new immutable command.
      return new PairCmd(client_info, bonding_jwt, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_PairCmd extends ProtoAdapter<PairCmd> {
    public ProtoAdapter_PairCmd() {
      // LENGTH_DELIMITED means a nested PairCmd is written as a length prefix followed by its
      // bytes.
      super(FieldEncoding.LENGTH_DELIMITED, PairCmd.class);
    }

    @Override
    public int encodedSize(PairCmd value) {
      int size = 0;
      size += value.client_info != null ? ClientInformation.ADAPTER.encodedSizeWithTag(1, value.client_info) : 0;
      // For example, a 3-byte JWT costs 1 key byte for tag 2 with the length-delimited type, 1
      // length byte and 3 data bytes, 5 in all.
      size += value.bonding_jwt != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.bonding_jwt) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PairCmd value) throws IOException {
      // Known fields are written in tag order, and each one only when it is non-null, matching
      // encodedSize.
      if (value.client_info != null) ClientInformation.ADAPTER.encodeWithTag(writer, 1, value.client_info);
      if (value.bonding_jwt != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.bonding_jwt);
      // Unknown fields are appended after both known fields in their raw form.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PairCmd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order, and the loop stops when nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_info(ClientInformation.ADAPTER.decode(reader)); break;
          // Each case sets its builder field, so a repeated tag keeps the last value read.
          case 2: builder.bonding_jwt(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // An unrecognised tag is read by its wire type and saved, so it is written back on
            // re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage has to get the same token that beginMessage returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PairCmd redact(PairCmd value) {
      Builder builder = value.newBuilder();
      // client_info is redacted through its own adapter, and unknown fields are removed before
      // build.
      if (builder.client_info != null) builder.client_info = ClientInformation.ADAPTER.redact(builder.client_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
