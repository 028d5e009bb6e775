/*
 * Carries three optional strings, tagged ethernet, wlan and lte, in an immutable protobuf message
 * that is also Parcelable via CREATOR. ADAPTER encodes only the non-null strings, in tag order 1,
 * 2, 3, followed by the retained unknown-field bytes. It decodes by feeding each recognised tag
 * into a Builder before calling build. newBuilder and Builder.build round-trip an instance and
 * carry the unknown fields across. equals and hashCode cover all three strings plus those unknown
 * bytes.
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

public final class Ipv4Addresses extends AndroidMessage<Ipv4Addresses, Ipv4Addresses.Builder> {
  public static final ProtoAdapter<Ipv4Addresses> ADAPTER = new ProtoAdapter_Ipv4Addresses();

  public static final Parcelable.Creator<Ipv4Addresses> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Build and decode do not apply these empty-string defaults, so an absent field stays null.
   */
  public static final String DEFAULT_ETHERNET = "";

  public static final String DEFAULT_WLAN = "";

  public static final String DEFAULT_LTE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ethernet;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wlan;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String lte;

  public Ipv4Addresses(String ethernet, String wlan, String lte) {
    this(ethernet, wlan, lte, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not recognise; the shorter
   * constructor passes an empty ByteString.
   */
  public Ipv4Addresses(String ethernet, String wlan, String lte, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ethernet = ethernet;
    this.wlan = wlan;
    this.lte = lte;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ethernet = ethernet;
    builder.wlan = wlan;
    builder.lte = lte;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Ipv4Addresses)) return false;
    Ipv4Addresses o = (Ipv4Addresses) other;
    // Unknown fields are compared first, so two messages with equal strings but different retained
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ethernet, o.ethernet)
        && Internal.equals(wlan, o.wlan)
        && Internal.equals(lte, o.lte);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding, so moving the same value from ethernet to wlan
      // generally changes the hash; a null field contributes 0.
      result = result * 37 + (ethernet != null ? ethernet.hashCode() : 0);
      result = result * 37 + (wlan != null ? wlan.hashCode() : 0);
      result = result * 37 + (lte != null ? lte.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ethernet != null) builder.append(", ethernet=").append(ethernet);
    if (wlan != null) builder.append(", wlan=").append(wlan);
    if (lte != null) builder.append(", lte=").append(lte);
    // With only wlan set to "abc", the builder holds ", wlan=abc" and the replace yields
    // Ipv4Addresses{wlan=abc}.
    return builder.replace(0, 2, "Ipv4Addresses{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Ipv4Addresses, Builder> {
    public String ethernet;

    public String wlan;

    public String lte;

    public Builder() {
    }

    public Builder ethernet(String ethernet) {
      this.ethernet = ethernet;
      return this;
    }

    public Builder wlan(String wlan) {
      this.wlan = wlan;
      return this;
    }

    public Builder lte(String lte) {
      this.lte = lte;
      return this;
    }

    @Override
    public Ipv4Addresses build() {
      return new Ipv4Addresses(ethernet, wlan, lte, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Ipv4Addresses extends ProtoAdapter<Ipv4Addresses> {
    public ProtoAdapter_Ipv4Addresses() {
      super(FieldEncoding.LENGTH_DELIMITED, Ipv4Addresses.class);
    }

    @Override
    public int encodedSize(Ipv4Addresses value) {
      // A string field costs one tag byte, a varint length and its UTF-8 bytes. For example,
      // ethernet="abc" adds 1 + 1 + 3 = 5 bytes, and null fields add nothing.
      return (value.ethernet != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.ethernet) : 0)
          + (value.wlan != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.wlan) : 0)
          + (value.lte != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.lte) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Ipv4Addresses value) throws IOException {
      if (value.ethernet != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ethernet);
      if (value.wlan != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.wlan);
      if (value.lte != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.lte);
      // Unknown fields are written after the known ones, so their original position among the
      // known tags is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Ipv4Addresses decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which ends the loop; a repeated tag
      // overwrites the earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ethernet(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.wlan(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.lte(ProtoAdapter.STRING.decode(reader)); break;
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
    public Ipv4Addresses redact(Ipv4Addresses value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields; all three strings are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
