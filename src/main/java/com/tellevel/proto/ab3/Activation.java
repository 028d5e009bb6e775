/*
 * Immutable protobuf message holding a UUID config id, a repeated list of signal triggers, and a
 * serial or a signal source, of which at most one may be set. The constructor enforces that rule,
 * and the Builder setters keep it by clearing the other field. The nested adapter writes the set
 * fields in tag order 1 to 4 followed by the preserved unknown bytes. It reads tags one by one
 * into a Builder and then calls build(), so decoded input goes through the same check.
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

public final class Activation extends AndroidMessage<Activation, Activation.Builder> {
  public static final ProtoAdapter<Activation> ADAPTER = new ProtoAdapter_Activation();

  public static final Parcelable.Creator<Activation> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  public static final String DEFAULT_SERIAL = "";

  public static final SignalSource DEFAULT_SIGNAL_SOURCE = SignalSource.SIGNAL_SOURCE_NOT_SET;

  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.UUID#ADAPTER"
  )
  public final UUID ecom_config_id;

  @WireField(
      tag = 2,
      adapter = "com.tellevel.proto.ab3.SignalTrigger#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SignalTrigger> triggers;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String serial;

  @WireField(
      tag = 4,
      adapter = "com.tellevel.proto.ab3.SignalSource#ADAPTER"
  )
  public final SignalSource signal_source;

  /**
   * Convenience form for messages built in code, carrying no unknown fields.
   */
  public Activation(UUID ecom_config_id, List<SignalTrigger> triggers, String serial,
      SignalSource signal_source) {
    this(ecom_config_id, triggers, serial, signal_source, ByteString.EMPTY);
  }

  public Activation(UUID ecom_config_id, List<SignalTrigger> triggers, String serial,
      SignalSource signal_source, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both fields null gives a count of 0 and is allowed. A serial of "A1" together with a signal
    // source gives a count of 2 and throws.
    if (Internal.countNonNull(serial, signal_source) > 1) {
      throw new IllegalArgumentException("at most one of serial, signal_source may be non-null");
    }
    this.ecom_config_id = ecom_config_id;
    // Stored as an immutable copy, so later changes to the list passed in, such as a Builder's
    // list, do not change this message.
    this.triggers = Internal.immutableCopyOf("triggers", triggers);
    this.serial = serial;
    this.signal_source = signal_source;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ecom_config_id = ecom_config_id;
    // The Builder gets its own mutable copy, so adding triggers to it leaves this message
    // untouched.
    builder.triggers = Internal.copyOf("triggers", triggers);
    builder.serial = serial;
    builder.signal_source = signal_source;
    // Unknown fields are carried over, so newBuilder().build() keeps data from fields this code
    // does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Activation)) return false;
    Activation o = (Activation) other;
    // Unknown bytes are part of equality, so two messages with the same known fields but different
    // unknown data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ecom_config_id, o.ecom_config_id)
        && triggers.equals(o.triggers)
        && Internal.equals(serial, o.serial)
        && Internal.equals(signal_source, o.signal_source);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 means not yet computed. A result that
    // really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ecom_config_id != null ? ecom_config_id.hashCode() : 0);
      result = result * 37 + triggers.hashCode();
      result = result * 37 + (serial != null ? serial.hashCode() : 0);
      result = result * 37 + (signal_source != null ? signal_source.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ecom_config_id != null) builder.append(", ecom_config_id=").append(ecom_config_id);
    if (!triggers.isEmpty()) builder.append(", triggers=").append(triggers);
    if (serial != null) builder.append(", serial=").append(serial);
    if (signal_source != null) builder.append(", signal_source=").append(signal_source);
    // Each part starts with ", ", and the first two characters are replaced by the prefix. With
    // nothing set the builder is empty, and the result is "Activation{}".
    return builder.replace(0, 2, "Activation{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Activation, Builder> {
    public UUID ecom_config_id;

    public List<SignalTrigger> triggers;

    public String serial;

    public SignalSource signal_source;

    public Builder() {
      // Starting with an empty mutable list lets decode() append triggers one at a time.
      triggers = Internal.newMutableList();
    }

    public Builder ecom_config_id(UUID ecom_config_id) {
      this.ecom_config_id = ecom_config_id;
      return this;
    }

    /**
     * The caller's list is kept without copying and stays shared until build() copies it.
     */
    public Builder triggers(List<SignalTrigger> triggers) {
      Internal.checkElementsNotNull(triggers);
      this.triggers = triggers;
      return this;
    }

    /**
     * Clearing signal_source keeps at most one of the pair set, so build() does not throw.
     */
    public Builder serial(String serial) {
      this.serial = serial;
      this.signal_source = null;
      return this;
    }

    /**
     * Clearing serial is the mirror of serial(), keeping at most one of the pair set.
     */
    public Builder signal_source(SignalSource signal_source) {
      this.signal_source = signal_source;
      this.serial = null;
      return this;
    }

    @Override
    public Activation build() {
      return new Activation(ecom_config_id, triggers, serial, signal_source, buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Activation extends ProtoAdapter<Activation> {
    public ProtoAdapter_Activation() {
      super(FieldEncoding.LENGTH_DELIMITED, Activation.class);
    }

    @Override
    public int encodedSize(Activation value) {
      // Each term must match what encode() writes. Null fields and an empty trigger list
      // contribute 0 bytes.
      return (value.ecom_config_id != null ? UUID.ADAPTER.encodedSizeWithTag(1, value.ecom_config_id) : 0)
          + SignalTrigger.ADAPTER.asRepeated().encodedSizeWithTag(2, value.triggers)
          + (value.serial != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.serial) : 0)
          + (value.signal_source != null ? SignalSource.ADAPTER.encodedSizeWithTag(4, value.signal_source) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Activation value) throws IOException {
      if (value.ecom_config_id != null) UUID.ADAPTER.encodeWithTag(writer, 1, value.ecom_config_id);
      SignalTrigger.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.triggers);
      if (value.serial != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.serial);
      if (value.signal_source != null) SignalSource.ADAPTER.encodeWithTag(writer, 4, value.signal_source);
      // Unknown fields are written back verbatim after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Activation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 when the message's bytes are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ecom_config_id(UUID.ADAPTER.decode(reader)); break;
          // Each tag-2 record adds one trigger, so repeated entries accumulate in wire order.
          case 2: builder.triggers.add(SignalTrigger.ADAPTER.decode(reader)); break;
          // Going through the setter means the last of tags 3 and 4 on the wire wins. For example,
          // a tag 4 followed by a tag 3 leaves only serial set.
          case 3: builder.serial(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.signal_source(SignalSource.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number this code does not know is kept as an unknown varint, so it
              // survives re-encoding while signal_source keeps its earlier value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognised tags are read raw by their wire encoding and preserved, not dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage() must be passed back here to close this nested message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Activation redact(Activation value) {
      Builder builder = value.newBuilder();
      // Only nested messages are passed through their adapters. The serial and signal_source
      // values are copied unchanged.
      if (builder.ecom_config_id != null) builder.ecom_config_id = UUID.ADAPTER.redact(builder.ecom_config_id);
      Internal.redactElements(builder.triggers, SignalTrigger.ADAPTER);
      // Unknown bytes are dropped, since their content cannot be redacted field by field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
