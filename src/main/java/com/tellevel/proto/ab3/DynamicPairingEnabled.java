/*
 * Carries a single nullable on/off flag as an immutable Wire protobuf message that is also
 * Parcelable. The flag is field 1, encoded as a protobuf bool, and null means the field is absent
 * rather than false. ProtoAdapter_DynamicPairingEnabled reads and writes the bytes through
 * Builder, keeping unrecognised tags so they are written back out and take part in equality.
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

public final class DynamicPairingEnabled extends AndroidMessage<DynamicPairingEnabled, DynamicPairingEnabled.Builder> {
  public static final ProtoAdapter<DynamicPairingEnabled> ADAPTER = new ProtoAdapter_DynamicPairingEnabled();

  /**
   * Must follow ADAPTER, since static fields initialise top to bottom and newCreator needs the
   * adapter already set.
   */
  public static final Parcelable.Creator<DynamicPairingEnabled> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_ENABLED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  public DynamicPairingEnabled(Boolean enabled) {
    this(enabled, ByteString.EMPTY);
  }

  public DynamicPairingEnabled(Boolean enabled, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enabled = enabled;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enabled = enabled;
    // Carrying unknown fields into the builder keeps them through a newBuilder().build() round
    // trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DynamicPairingEnabled)) return false;
    DynamicPairingEnabled o = (DynamicPairingEnabled) other;
    // Unknown bytes are part of equality, so a flag decoded with extra tags does not equal a plain
    // one with the same value.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(enabled, o.enabled);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Boolean.hashCode gives 1231 for true and 1237 for false, so the three states null, true
      // and false hash differently.
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (enabled != null) builder.append(", enabled=").append(enabled);
    // The leading ", " from the field is swapped for the prefix, giving
    // DynamicPairingEnabled{enabled=true}, or DynamicPairingEnabled{} when the flag is null.
    return builder.replace(0, 2, "DynamicPairingEnabled{").append('}').toString();
  }

  public static final class ProtoAdapter_DynamicPairingEnabled extends ProtoAdapter<DynamicPairingEnabled> {
    public ProtoAdapter_DynamicPairingEnabled() {
      super(FieldEncoding.LENGTH_DELIMITED, DynamicPairingEnabled.class);
    }

    @Override
    public int encodedSize(DynamicPairingEnabled value) {
      // Only null skips the field: both true and false cost two bytes, one for the tag and one for
      // the value.
      return (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DynamicPairingEnabled value) throws IOException {
      // An explicit false is still written, so a decoder can tell it apart from an absent flag.
      if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DynamicPairingEnabled decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reading stops when nextTag returns -1; a repeated tag 1 overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Decoding the raw value advances the reader past the unknown field before it is
            // stored for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DynamicPairingEnabled redact(DynamicPairingEnabled value) {
      Builder builder = value.newBuilder();
      // With no other fields to redact, redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DynamicPairingEnabled, Builder> {
    public Boolean enabled;

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public DynamicPairingEnabled build() {
      return new DynamicPairingEnabled(enabled, super.buildUnknownFields());
    }
  }
}
