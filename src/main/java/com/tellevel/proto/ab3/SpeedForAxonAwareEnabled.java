/*
 * Carries one optional Speed value at tag 1 in its own protobuf message type, with the same field
 * and wire layout as the other single-speed message but a distinct class, so the two never compare
 * equal. The Builder collects a speed and unknown bytes; the nested adapter encodes, decodes and
 * redacts, and CREATOR reuses it for parceling. Decoding keeps undeclared tags and out-of-range
 * speed numbers as raw bytes, so a read and rewrite keeps them.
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

public final class SpeedForAxonAwareEnabled extends AndroidMessage<SpeedForAxonAwareEnabled, SpeedForAxonAwareEnabled.Builder> {
  public static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SpeedForAxonAwareEnabled> ADAPTER = new ProtoAdapter_SpeedForAxonAwareEnabled();

  public static final Parcelable.Creator<SpeedForAxonAwareEnabled> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final Speed DEFAULT_SPEED = Speed.SPEED_NOT_SET;

  /**
   * Null means tag 1 was missing or not a known Speed number, because nothing here applies
   * DEFAULT_SPEED.
   */
  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.Speed#ADAPTER"
  )
  public final Speed speed;

  public SpeedForAxonAwareEnabled(Speed speed) {
    this(speed, ByteString.EMPTY);
  }

  public SpeedForAxonAwareEnabled(Speed speed, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.speed = speed;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.speed = speed;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SpeedForAxonAwareEnabled)) return false;
    SpeedForAxonAwareEnabled o = (SpeedForAxonAwareEnabled) other;
    // equals checks the exact class first and then the unknown bytes, so a message with the same
    // speed and identical bytes but a different message type is still unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(speed, o.speed);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The result starts from the unknown-byte hash and folds in speed with factor 37, then stays
      // cached in the inherited field unless it came out as 0.
      result = result * 37 + (speed != null ? speed.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (speed != null) builder.append(", speed=").append(speed);
    // Empty content becomes "SpeedForAxonAwareEnabled{}" because replace clamps its end to the
    // builder length; SPEED_OFF gives "SpeedForAxonAwareEnabled{speed=SPEED_OFF}".
    return builder.replace(0, 2, "SpeedForAxonAwareEnabled{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SpeedForAxonAwareEnabled, Builder> {
    public Speed speed;

    public Builder() {
    }

    public Builder speed(Speed speed) {
      this.speed = speed;
      return this;
    }

    @Override
    public SpeedForAxonAwareEnabled build() {
      // Builds from whatever speed was last set, null included, plus the unknown bytes gathered so
      // far.
      return new SpeedForAxonAwareEnabled(speed, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SpeedForAxonAwareEnabled extends ProtoAdapter<SpeedForAxonAwareEnabled> {
    public ProtoAdapter_SpeedForAxonAwareEnabled() {
      super(FieldEncoding.LENGTH_DELIMITED, SpeedForAxonAwareEnabled.class);
    }

    @Override
    public int encodedSize(SpeedForAxonAwareEnabled value) {
      // SPEED_OFF has wire number 1 and takes one key byte plus one varint byte, 2 in total; a
      // null speed adds nothing.
      return (value.speed != null ? Speed.ADAPTER.encodedSizeWithTag(1, value.speed) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SpeedForAxonAwareEnabled value) throws IOException {
      if (value.speed != null) Speed.ADAPTER.encodeWithTag(writer, 1, value.speed);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SpeedForAxonAwareEnabled decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at the end of this message; a later tag 1 replaces
      // an earlier known speed.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.speed(Speed.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognized enum values are kept as unknown varint fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are read with the raw adapter for their wire type and stored for
            // re-encoding.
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
    public SpeedForAxonAwareEnabled redact(SpeedForAxonAwareEnabled value) {
      Builder builder = value.newBuilder();
      // Keeps speed and removes all unknown bytes, so an out-of-range speed held there is lost.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
