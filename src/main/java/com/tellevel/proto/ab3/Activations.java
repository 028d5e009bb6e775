/*
 * Protobuf message that wraps a repeated list of Activation messages under tag 1. The Builder
 * collects activations into a mutable list. The adapter encodes each element through
 * Activation.ADAPTER and appends the preserved unknown bytes. Decoding appends one Activation per
 * tag-1 record and keeps any other tag as unknown data.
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
import java.util.List;

import okio.ByteString;

public final class Activations extends AndroidMessage<Activations, Activations.Builder> {
  public static final ProtoAdapter<Activations> ADAPTER = new ProtoAdapter_Activations();

  public static final Parcelable.Creator<Activations> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.Activation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Activation> activations;

  /**
   * Convenience form with no unknown fields.
   */
  public Activations(List<Activation> activations) {
    this(activations, ByteString.EMPTY);
  }

  public Activations(List<Activation> activations, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as an immutable copy, so the Builder's list can keep changing after build().
    this.activations = Internal.immutableCopyOf("activations", activations);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A fresh mutable copy, so edits to the builder never reach this instance.
    builder.activations = Internal.copyOf("activations", activations);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Activations)) return false;
    Activations o = (Activations) other;
    // Unknown bytes count toward equality as well as the list contents.
    return unknownFields().equals(o.unknownFields())
        && activations.equals(o.activations);
  }

  @Override
  public int hashCode() {
    // Cached hash, where 0 means not computed yet, following the same scheme as Activation.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + activations.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!activations.isEmpty()) builder.append(", activations=").append(activations);
    // An empty list yields "Activations{}", because replacing the first two characters of an empty
    // builder just inserts the prefix.
    return builder.replace(0, 2, "Activations{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Activations, Builder> {
    public List<Activation> activations;

    public Builder() {
      activations = Internal.newMutableList();
    }

    /**
     * The list is checked for null elements but not copied, so it is shared with the caller until
     * build().
     */
    public Builder activations(List<Activation> activations) {
      Internal.checkElementsNotNull(activations);
      this.activations = activations;
      return this;
    }

    @Override
    public Activations build() {
      return new Activations(activations, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Activations extends ProtoAdapter<Activations> {
    public ProtoAdapter_Activations() {
      super(FieldEncoding.LENGTH_DELIMITED, Activations.class);
    }

    @Override
    public int encodedSize(Activations value) {
      // The size must equal what encode() writes. An empty list adds 0 bytes, leaving only the
      // unknown-field length.
      return Activation.ADAPTER.asRepeated().encodedSizeWithTag(1, value.activations)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Activations value) throws IOException {
      // Each activation is written as its own length-delimited tag-1 record, and unknown bytes
      // follow.
      Activation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.activations);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Activations decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each decoded Activation runs through Activation.build(), so an entry with both serial
          // and signal_source set cannot occur here.
          case 1: builder.activations.add(Activation.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is kept as raw unknown data, so a later re-encode preserves it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Pairs with beginMessage() to finish reading this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Activations redact(Activations value) {
      Builder builder = value.newBuilder();
      // Each activation is redacted in place through Activation.ADAPTER, which also drops that
      // activation's unknown fields.
      Internal.redactElements(builder.activations, Activation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
