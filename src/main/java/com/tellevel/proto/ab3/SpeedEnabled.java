/*
 * Wraps one optional Speed value at tag 1 as a protobuf message, assembled through the Builder and
 * converted to and from bytes by the nested adapter, which CREATOR also reuses for parceling.
 * decode loops over tags, setting speed for tag 1 and keeping every other field as raw unknown
 * bytes that encode writes after speed. A tag 1 number Speed does not define is moved into the
 * unknown bytes rather than dropped, leaving speed unset.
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

public final class SpeedEnabled extends AndroidMessage<SpeedEnabled, SpeedEnabled.Builder> {
  public static final long serialVersionUID = 0L;

  public static final ProtoAdapter<SpeedEnabled> ADAPTER = new ProtoAdapter_SpeedEnabled();

  public static final Parcelable.Creator<SpeedEnabled> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final Speed DEFAULT_SPEED = Speed.SPEED_NOT_SET;

  /**
   * Null means tag 1 was absent or held a number outside Speed, since DEFAULT_SPEED is never
   * applied; encode writes no speed then, though an out-of-range number kept among the unknown
   * bytes is still written back.
   */
  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.Speed#ADAPTER"
  )
  public final Speed speed;

  public SpeedEnabled(Speed speed) {
    this(speed, ByteString.EMPTY);
  }

  public SpeedEnabled(Speed speed, ByteString unknownFields) {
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
    if (!(other instanceof SpeedEnabled)) return false;
    SpeedEnabled o = (SpeedEnabled) other;
    // An out-of-range speed lives in the unknown bytes, so messages holding 7 and 8 compare
    // unequal even though both have speed null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(speed, o.speed);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Enum hashCode is identity based, so this cached hash can differ between processes, though
      // equal messages in one process still agree.
      result = result * 37 + (speed != null ? speed.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (speed != null) builder.append(", speed=").append(speed);
    return builder.replace(0, 2, "SpeedEnabled{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SpeedEnabled, Builder> {
    public Speed speed;

    public Builder() {
    }

    public Builder speed(Speed speed) {
      this.speed = speed;
      return this;
    }

    @Override
    public SpeedEnabled build() {
      return new SpeedEnabled(speed, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SpeedEnabled extends ProtoAdapter<SpeedEnabled> {
    public ProtoAdapter_SpeedEnabled() {
      super(FieldEncoding.LENGTH_DELIMITED, SpeedEnabled.class);
    }

    @Override
    public int encodedSize(SpeedEnabled value) {
      // SPEED_ON_RECORDING is written as the varint 2: one key byte for tag 1 plus one value byte
      // gives 2, before the unknown bytes are added.
      return (value.speed != null ? Speed.ADAPTER.encodedSizeWithTag(1, value.speed) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SpeedEnabled value) throws IOException {
      if (value.speed != null) Speed.ADAPTER.encodeWithTag(writer, 1, value.speed);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SpeedEnabled decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // A later valid tag 1 overwrites an earlier one; an out-of-range later one leaves
              // any earlier value in place.
              builder.speed(Speed.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognized enum values are kept as unknown varint fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type so they can be
            // stored and re-emitted unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage using the token that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SpeedEnabled redact(SpeedEnabled value) {
      Builder builder = value.newBuilder();
      // Only unknown bytes are dropped, including any out-of-range speed kept there; speed itself
      // is not marked redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
