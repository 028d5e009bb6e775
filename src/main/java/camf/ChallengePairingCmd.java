/*
 * Defines a protobuf pairing command on the Wire runtime that holds two optional fields: a
 * deprecated nested ClientInformation under tag 1 and a bytes value MSPK under tag 2, plus
 * preserved unknown fields. The immutable message changes only by copying into Builder and
 * building again. The nested adapter writes tag 1, then tag 2, then the unknown bytes, and reads
 * the fields in any order. Its redact recurses into the nested message while keeping MSPK as is.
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

public final class ChallengePairingCmd extends AndroidMessage<ChallengePairingCmd, ChallengePairingCmd.Builder> {
  public static final ProtoAdapter<ChallengePairingCmd> ADAPTER = new ProtoAdapter_ChallengePairingCmd();

  public static final Parcelable.Creator<ChallengePairingCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Not applied by build: an unset MSPK stays null and is omitted when encoding.
   */
  public static final ByteString DEFAULT_MSPK = ByteString.EMPTY;

  /**
   * Still decoded, encoded, compared and hashed despite the deprecation mark, which only warns
   * Java callers.
   */
  @WireField(
      tag = 1,
      adapter = "camf.ClientInformation#ADAPTER"
  )
  @Deprecated
  public final ClientInformation client_info;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString MSPK;

  public ChallengePairingCmd(ClientInformation client_info, ByteString MSPK) {
    this(client_info, MSPK, ByteString.EMPTY);
  }

  /**
   * Either field may be null and nothing is validated; an absent value just means its tag is left
   * out when encoding.
   */
  public ChallengePairingCmd(ClientInformation client_info, ByteString MSPK, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_info = client_info;
    this.MSPK = MSPK;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.client_info = client_info;
    builder.MSPK = MSPK;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChallengePairingCmd)) return false;
    ChallengePairingCmd o = (ChallengePairingCmd) other;
    // All three parts must match: the unknown bytes, then each field, with null equal only to
    // null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_info, o.client_info)
        && Internal.equals(MSPK, o.MSPK);
  }

  @Override
  public int hashCode() {
    // Example of the fold: with unknown hash u, client hash c and MSPK hash m, the result is (u*37
    // + c)*37 + m, a null field counting as 0 and int overflow wrapping; zero means not yet
    // cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_info != null ? client_info.hashCode() : 0);
      result = result * 37 + (MSPK != null ? MSPK.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (client_info != null) builder.append(", client_info=").append(client_info);
    if (MSPK != null) builder.append(", MSPK=").append(MSPK);
    // Fields appear in tag order; with only MSPK set the output is ChallengePairingCmd{MSPK=...},
    // because replace strips the ", " left by whichever append ran first.
    return builder.replace(0, 2, "ChallengePairingCmd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChallengePairingCmd, Builder> {
    public ClientInformation client_info;

    public ByteString MSPK;

    public Builder() {
    }

    @Deprecated
    public Builder client_info(ClientInformation client_info) {
      this.client_info = client_info;
      return this;
    }

    public Builder MSPK(ByteString MSPK) {
      this.MSPK = MSPK;
      return this;
    }

    @Override
    public ChallengePairingCmd build() {
      return new ChallengePairingCmd(client_info, MSPK, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ChallengePairingCmd extends ProtoAdapter<ChallengePairingCmd> {
    public ProtoAdapter_ChallengePairingCmd() {
      super(FieldEncoding.LENGTH_DELIMITED, ChallengePairingCmd.class);
    }

    @Override
    public int encodedSize(ChallengePairingCmd value) {
      // Each null field contributes 0, mirroring the null checks in encode so the computed length
      // matches the bytes written.
      return (value.client_info != null ? ClientInformation.ADAPTER.encodedSizeWithTag(1, value.client_info) : 0)
          + (value.MSPK != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.MSPK) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChallengePairingCmd value) throws IOException {
      if (value.client_info != null) ClientInformation.ADAPTER.encodeWithTag(writer, 1, value.client_info);
      if (value.MSPK != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.MSPK);
      // Known fields go out in tag order, followed by the unknown bytes as they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChallengePairingCmd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order; a repeated tag replaces the value read before it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Goes through the deprecated setter, so decoding still fills client_info.
          case 1: builder.client_info(ClientInformation.ADAPTER.decode(reader)); break;
          case 2: builder.MSPK(ProtoAdapter.BYTES.decode(reader)); break;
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
    public ChallengePairingCmd redact(ChallengePairingCmd value) {
      Builder builder = value.newBuilder();
      // Only the nested client info is redacted; MSPK bytes pass through unchanged, and unknown
      // fields are then dropped.
      if (builder.client_info != null) builder.client_info = ClientInformation.ADAPTER.redact(builder.client_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
