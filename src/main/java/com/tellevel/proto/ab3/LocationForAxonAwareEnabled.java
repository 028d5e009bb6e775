/*
 * Carries a single optional Location value in an immutable protobuf message of its own type. It
 * uses the same Location enum and adapter as LocationEnabled, and it also keeps unrecognized
 * bytes. Builder and newBuilder move the value and those bytes between mutable and immutable form.
 * The nested adapter encodes tag 1 only when set, followed by the unknown bytes, and CREATOR
 * carries that encoding through Android parcels.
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

public final class LocationForAxonAwareEnabled extends AndroidMessage<LocationForAxonAwareEnabled, LocationForAxonAwareEnabled.Builder> {
  public static final ProtoAdapter<LocationForAxonAwareEnabled> ADAPTER = new ProtoAdapter_LocationForAxonAwareEnabled();

  public static final Parcelable.Creator<LocationForAxonAwareEnabled> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Shown code never substitutes this for a null location; null stays absent on the wire.
   */
  public static final Location DEFAULT_LOCATION = Location.LOCATION_NOT_SET;

  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.Location#ADAPTER"
  )
  public final Location location;

  /**
   * Creates the message with no unknown fields; location may be null.
   */
  public LocationForAxonAwareEnabled(Location location) {
    this(location, ByteString.EMPTY);
  }

  public LocationForAxonAwareEnabled(Location location, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.location = location;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.location = location;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // The instanceof check means a LocationEnabled holding the same location is never equal to
    // this type.
    if (!(other instanceof LocationForAxonAwareEnabled)) return false;
    LocationForAxonAwareEnabled o = (LocationForAxonAwareEnabled) other;
    // Unknown bytes are compared too, so messages that match on location can still differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(location, o.location);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 meaning not computed; a real hash
    // of 0 is simply recomputed on later calls.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (location != null ? location.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (location != null) builder.append(", location=").append(location);
    // Replaces the first two characters ", " with the class name, so a set location prints as
    // "LocationForAxonAwareEnabled{location=LOCATION_OFF}" and a null one as
    // "LocationForAxonAwareEnabled{}".
    return builder.replace(0, 2, "LocationForAxonAwareEnabled{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LocationForAxonAwareEnabled, Builder> {
    public Location location;

    public Builder() {
    }

    public Builder location(Location location) {
      this.location = location;
      return this;
    }

    @Override
    public LocationForAxonAwareEnabled build() {
      return new LocationForAxonAwareEnabled(location, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LocationForAxonAwareEnabled extends ProtoAdapter<LocationForAxonAwareEnabled> {
    public ProtoAdapter_LocationForAxonAwareEnabled() {
      super(FieldEncoding.LENGTH_DELIMITED, LocationForAxonAwareEnabled.class);
    }

    @Override
    public int encodedSize(LocationForAxonAwareEnabled value) {
      // Example: location LOCATION_ON_RECORDING (2) takes a one-byte key plus a one-byte value, 2
      // bytes, before the unknown bytes are added.
      return (value.location != null ? Location.ADAPTER.encodedSizeWithTag(1, value.location) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LocationForAxonAwareEnabled value) throws IOException {
      if (value.location != null) Location.ADAPTER.encodeWithTag(writer, 1, value.location);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LocationForAxonAwareEnabled decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the message end; a second tag 1 replaces the first
      // recognized value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.location(Location.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unmatched number is kept as a varint unknown field under tag 1, so encode
              // writes it back instead of dropping it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // The encoding must be peeked before reading, because it chooses the raw adapter that
            // can consume an unknown field of that wire type.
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
    public LocationForAxonAwareEnabled redact(LocationForAxonAwareEnabled value) {
      // Copies the location and clears the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
