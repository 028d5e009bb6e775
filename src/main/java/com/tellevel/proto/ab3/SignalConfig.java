/*
 * Holds an optional Activations message under tag 1 as an Android-parcelable protobuf message.
 * ADAPTER writes and reads it by passing the nested value to Activations.ADAPTER, and CREATOR
 * parcels through that same adapter. Builder collects fields during decode and newBuilder. Tags it
 * does not model are kept as unknown-field bytes, so decoding and then encoding preserves them.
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

public final class SignalConfig extends AndroidMessage<SignalConfig, SignalConfig.Builder> {
  public static final ProtoAdapter<SignalConfig> ADAPTER = new ProtoAdapter_SignalConfig();

  public static final Parcelable.Creator<SignalConfig> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.Activations#ADAPTER"
  )
  public final Activations activations;

  public SignalConfig(Activations activations) {
    this(activations, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags not modelled here. The one-argument constructor
   * passes ByteString.EMPTY.
   */
  public SignalConfig(Activations activations, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.activations = activations;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.activations = activations;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SignalConfig)) return false;
    SignalConfig o = (SignalConfig) other;
    // Unknown fields count toward equality, so equal activations alone do not make two configs
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(activations, o.activations);
  }

  @Override
  public int hashCode() {
    // The cached hash is reused unless it is 0, which means not yet computed, so a hash that
    // really is 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (activations != null ? activations.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (activations != null) builder.append(", activations=").append(activations);
    // With activations null the buffer is empty, and the replace yields SignalConfig{}.
    return builder.replace(0, 2, "SignalConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SignalConfig, Builder> {
    public Activations activations;

    public Builder() {
    }

    public Builder activations(Activations activations) {
      this.activations = activations;
      return this;
    }

    @Override
    public SignalConfig build() {
      return new SignalConfig(activations, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SignalConfig extends ProtoAdapter<SignalConfig> {
    public ProtoAdapter_SignalConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, SignalConfig.class);
    }

    @Override
    public int encodedSize(SignalConfig value) {
      // encodedSizeWithTag counts the tag, the length prefix and the nested message body. The
      // total has to equal what encode writes.
      return (value.activations != null ? Activations.ADAPTER.encodedSizeWithTag(1, value.activations) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SignalConfig value) throws IOException {
      if (value.activations != null) Activations.ADAPTER.encodeWithTag(writer, 1, value.activations);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SignalConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage once nextTag returns -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested message is decoded entirely by Activations.ADAPTER. A second tag 1 in the
          // input replaces the value set by the first.
          case 1: builder.activations(Activations.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 are read in their own wire encoding and kept as unknown fields.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SignalConfig redact(SignalConfig value) {
      Builder builder = value.newBuilder();
      // Redaction goes into the nested message before unknown fields are dropped, so whatever
      // Activations.ADAPTER removes is removed here too.
      if (builder.activations != null) builder.activations = Activations.ADAPTER.redact(builder.activations);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
