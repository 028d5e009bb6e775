/*
 * Immutable protobuf message with an optional nested DeviceInformation at tag 1 and four
 * byte-string fields at tags 3 to 6, read and written through the Wire library. Instances come
 * either from the Builder, whose setters fill public fields before build() copies them and any
 * gathered unknown fields into a new message, or from ProtoAdapter_PairRsp.decode, which feeds
 * that same Builder. The adapter's encodedSize and encode walk the fields in the same tag order
 * and both skip nulls, so the predicted size matches the bytes written. CREATOR lets Android
 * parcel the message through the same adapter.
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

public final class PairRsp extends AndroidMessage<PairRsp, PairRsp.Builder> {
  /**
   * Shared adapter handed to every instance's superclass; it is declared before CREATOR because
   * static initializers run in order and CREATOR on the next lines would otherwise receive null.
   */
  public static final ProtoAdapter<PairRsp> ADAPTER = new ProtoAdapter_PairRsp();

  public static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<PairRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * None of these DEFAULT_ constants is read in this class: a field missing from the wire or never
   * set on the Builder stays null, so callers must treat null as the empty default.
   */
  public static final ByteString DEFAULT_PUBLIC_KEY = ByteString.EMPTY;

  public static final ByteString DEFAULT_PUBLIC_KEY_SIGNATURE = ByteString.EMPTY;

  public static final ByteString DEFAULT_SIGNED_MOBILE_CHALLENGE = ByteString.EMPTY;

  public static final ByteString DEFAULT_CERTIFICATE_CHAIN = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "camf.DeviceInformation#ADAPTER"
  )
  @Deprecated
  public final DeviceInformation device_info;

  /**
   * No field uses tag 2, so a tag-2 value arriving on the wire falls into the decoder's default
   * branch and survives only as an unknown field.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString public_key;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString public_key_signature;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString signed_mobile_challenge;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString certificate_chain;

  public PairRsp(DeviceInformation device_info, ByteString public_key,
      ByteString public_key_signature, ByteString signed_mobile_challenge,
      ByteString certificate_chain) {
    // Convenience form that records no unknown fields.
    this(device_info, public_key, public_key_signature, signed_mobile_challenge, certificate_chain, ByteString.EMPTY);
  }

  public PairRsp(DeviceInformation device_info, ByteString public_key,
      ByteString public_key_signature, ByteString signed_mobile_challenge,
      ByteString certificate_chain, ByteString unknownFields) {
    // The superclass keeps the adapter and unknown bytes; the fields are stored exactly as given,
    // null included, with no validation.
    super(ADAPTER, unknownFields);
    this.device_info = device_info;
    this.public_key = public_key;
    this.public_key_signature = public_key_signature;
    this.signed_mobile_challenge = signed_mobile_challenge;
    this.certificate_chain = certificate_chain;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.device_info = device_info;
    builder.public_key = public_key;
    builder.public_key_signature = public_key_signature;
    builder.signed_mobile_challenge = signed_mobile_challenge;
    builder.certificate_chain = certificate_chain;
    // Carrying unknown fields into the builder means a decode, modify, encode round trip keeps
    // bytes this class does not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PairRsp)) return false;
    PairRsp o = (PairRsp) other;
    // Unknown fields count toward equality, so two responses with identical known fields but
    // different unrecognized bytes are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(device_info, o.device_info)
        && Internal.equals(public_key, o.public_key)
        && Internal.equals(public_key_signature, o.public_key_signature)
        && Internal.equals(signed_mobile_challenge, o.signed_mobile_challenge)
        && Internal.equals(certificate_chain, o.certificate_chain);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the superclass field with 0 meaning not yet computed, which is sound
    // because every field is final; each step multiplies by 37 and adds the field's hash, or 0 for
    // a null field.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (device_info != null ? device_info.hashCode() : 0);
      result = result * 37 + (public_key != null ? public_key.hashCode() : 0);
      result = result * 37 + (public_key_signature != null ? public_key_signature.hashCode() : 0);
      result = result * 37 + (signed_mobile_challenge != null ? signed_mobile_challenge.hashCode() : 0);
      result = result * 37 + (certificate_chain != null ? certificate_chain.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (device_info != null) builder.append(", device_info=").append(device_info);
    if (public_key != null) builder.append(", public_key=").append(public_key);
    if (public_key_signature != null) builder.append(", public_key_signature=").append(public_key_signature);
    if (signed_mobile_challenge != null) builder.append(", signed_mobile_challenge=").append(signed_mobile_challenge);
    if (certificate_chain != null) builder.append(", certificate_chain=").append(certificate_chain);
    // Every present field is prefixed with ", ", and replacing the first two characters swaps that
    // leading separator for the class name; with no fields set the builder is empty, so the prefix
    // is simply inserted and the result is PairRsp{}.
    return builder.replace(0, 2, "PairRsp{").append('}').toString();
  }

  /**
   * Mutable staging object: fields may be assigned directly or through the chained setters, and
   * each build() call creates a new message from the current values.
   */
  public static final class Builder extends Message.Builder<PairRsp, Builder> {
    public DeviceInformation device_info;

    public ByteString public_key;

    public ByteString public_key_signature;

    public ByteString signed_mobile_challenge;

    public ByteString certificate_chain;

    public Builder() {
    }

    @Deprecated
    public Builder device_info(DeviceInformation device_info) {
      this.device_info = device_info;
      return this;
    }

    public Builder public_key(ByteString public_key) {
      this.public_key = public_key;
      return this;
    }

    public Builder public_key_signature(ByteString public_key_signature) {
      this.public_key_signature = public_key_signature;
      return this;
    }

    public Builder signed_mobile_challenge(ByteString signed_mobile_challenge) {
      this.signed_mobile_challenge = signed_mobile_challenge;
      return this;
    }

    public Builder certificate_chain(ByteString certificate_chain) {
      this.certificate_chain = certificate_chain;
      return this;
    }

    @Override
    public PairRsp build() {
      // buildUnknownFields returns whatever addUnknownField and addUnknownFields gathered, which
      // is how tags the decoder did not recognize reach the finished message.
      return new PairRsp(device_info, public_key, public_key_signature, signed_mobile_challenge, certificate_chain, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_PairRsp extends ProtoAdapter<PairRsp> {
    public ProtoAdapter_PairRsp() {
      // LENGTH_DELIMITED because, when nested inside another message, this one is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, PairRsp.class);
    }

    @Override
    public int encodedSize(PairRsp value) {
      // Must stay in step with encode: the same null checks and tags, plus the raw byte count of
      // unknown fields, which encode appends verbatim.
      return (value.device_info != null ? DeviceInformation.ADAPTER.encodedSizeWithTag(1, value.device_info) : 0)
          + (value.public_key != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.public_key) : 0)
          + (value.public_key_signature != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.public_key_signature) : 0)
          + (value.signed_mobile_challenge != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.signed_mobile_challenge) : 0)
          + (value.certificate_chain != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.certificate_chain) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PairRsp value) throws IOException {
      if (value.device_info != null) {
        DeviceInformation.ADAPTER.encodeWithTag(writer, 1, value.device_info);
      }
      if (value.public_key != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.public_key);
      }
      if (value.public_key_signature != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.public_key_signature);
      }
      if (value.signed_mobile_challenge != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.signed_mobile_challenge);
      }
      if (value.certificate_chain != null) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.certificate_chain);
      }
      // Unknown fields are written last, after all known tags, as the bytes captured at decode
      // time.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PairRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bound reading to this message's length so nested decoding
      // stops at the right byte; nextTag returns -1 once that boundary is reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the later value replaces the earlier one, since each
          // case only calls the setter.
          case 1: builder.device_info(DeviceInformation.ADAPTER.decode(reader)); break;
          case 3: builder.public_key(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.public_key_signature(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.signed_mobile_challenge(ProtoAdapter.BYTES.decode(reader)); break;
          case 6: builder.certificate_chain(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored with
            // that type so they can be re-encoded unchanged.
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
    public PairRsp redact(PairRsp value) {
      // Redaction drops unknown fields and passes the nested DeviceInformation through its own
      // adapter's redact; the four byte-string fields are copied unchanged.
      Builder builder = value.newBuilder();
      if (builder.device_info != null) builder.device_info = DeviceInformation.ADAPTER.redact(builder.device_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
