/*
 * Wraps one optional Location value in an immutable protobuf message and keeps any unrecognized
 * bytes next to it. Builder gathers the value, and build() hands it to the constructor together
 * with the kept unknown bytes. ProtoAdapter_LocationEnabled sizes, writes and reads the message,
 * and CREATOR lets Android parcels reuse that same encoding.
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

public final class LocationEnabled extends AndroidMessage<LocationEnabled, LocationEnabled.Builder> {
  public static final ProtoAdapter<LocationEnabled> ADAPTER = new ProtoAdapter_LocationEnabled();

  public static final Parcelable.Creator<LocationEnabled> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * No shown code applies this default; a null location is simply left out when encoding.
   */
  public static final Location DEFAULT_LOCATION = Location.LOCATION_NOT_SET;

  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.Location#ADAPTER"
  )
  public final Location location;

  /**
   * A null location is allowed and means tag 1 is absent.
   */
  public LocationEnabled(Location location) {
    this(location, ByteString.EMPTY);
  }

  public LocationEnabled(Location location, ByteString unknownFields) {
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
    if (!(other instanceof LocationEnabled)) return false;
    LocationEnabled o = (LocationEnabled) other;
    // Unrecognized bytes take part in equality as well as the location itself.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(location, o.location);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 marks it as not yet computed, so a
    // true hash of 0 is worked out again on each call.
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
    // Replaces the leading ", " with the class name, giving for example
    // "LocationEnabled{location=LOCATION_ON_ALWAYS}", or "LocationEnabled{}" when location is
    // null.
    return builder.replace(0, 2, "LocationEnabled{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LocationEnabled, Builder> {
    public Location location;

    public Builder() {
    }

    public Builder location(Location location) {
      this.location = location;
      return this;
    }

    @Override
    public LocationEnabled build() {
      return new LocationEnabled(location, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_LocationEnabled extends ProtoAdapter<LocationEnabled> {
    public ProtoAdapter_LocationEnabled() {
      super(FieldEncoding.LENGTH_DELIMITED, LocationEnabled.class);
    }

    @Override
    public int encodedSize(LocationEnabled value) {
      // A set location such as 3 adds a one-byte key and a one-byte varint, 2 bytes, to the length
      // of the unknown bytes.
      return (value.location != null ? Location.ADAPTER.encodedSizeWithTag(1, value.location) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LocationEnabled value) throws IOException {
      if (value.location != null) Location.ADAPTER.encodeWithTag(writer, 1, value.location);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LocationEnabled decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag signals the end with -1; if tag 1 appears twice, the last recognized
      // value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.location(Location.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number like 9 that matches no constant is stored as a varint unknown field under
              // tag 1 rather than discarded.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags other than 1 are decoded raw by their wire type and kept for re-encoding.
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
    public LocationEnabled redact(LocationEnabled value) {
      // Returns a copy with the same location and no unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
