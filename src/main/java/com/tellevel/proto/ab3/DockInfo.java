/*
 * Holds a dock's serial string and port number as an immutable Wire protobuf message that can also
 * be passed through Android Parcels. Callers create instances through the constructors or Builder,
 * and ProtoAdapter_DockInfo converts them to and from protobuf bytes, with field 1 as the serial
 * and field 2 as the port. Tags the decoder does not recognise are kept as unknown fields, written
 * back on encode, and counted in equals and hashCode.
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

public final class DockInfo extends AndroidMessage<DockInfo, DockInfo.Builder> {
  public static final ProtoAdapter<DockInfo> ADAPTER = new ProtoAdapter_DockInfo();

  /**
   * Rebuilds instances from a Parcel by decoding with ADAPTER; it must stay below ADAPTER because
   * static fields initialise in textual order, and above it newCreator would receive null.
   */
  public static final Parcelable.Creator<DockInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  public static final String DEFAULT_DOCK_SERIAL = "";

  public static final Integer DEFAULT_DOCK_PORT_NUMBER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dock_serial;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer dock_port_number;

  public DockInfo(String dock_serial, Integer dock_port_number) {
    this(dock_serial, dock_port_number, ByteString.EMPTY);
  }

  public DockInfo(String dock_serial, Integer dock_port_number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.dock_serial = dock_serial;
    this.dock_port_number = dock_port_number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.dock_serial = dock_serial;
    builder.dock_port_number = dock_port_number;
    // Copying the unknown fields lets build() on an untouched builder return a message equal to
    // this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DockInfo)) return false;
    DockInfo o = (DockInfo) other;
    // Unknown fields are compared too, so two messages with the same serial and port differ if one
    // carried extra tags when decoded.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(dock_serial, o.dock_serial)
        && Internal.equals(dock_port_number, o.dock_port_number);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache held by the base message; 0 means not yet computed, so a message whose
    // hash really is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (dock_serial != null ? dock_serial.hashCode() : 0);
      result = result * 37 + (dock_port_number != null ? dock_port_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (dock_serial != null) builder.append(", dock_serial=").append(dock_serial);
    if (dock_port_number != null) builder.append(", dock_port_number=").append(dock_port_number);
    // Each present field adds a leading ", " that replace swaps for the prefix: serial "A" and
    // port 3 give DockInfo{dock_serial=A, dock_port_number=3}, and no fields give DockInfo{}.
    return builder.replace(0, 2, "DockInfo{").append('}').toString();
  }

  public static final class ProtoAdapter_DockInfo extends ProtoAdapter<DockInfo> {
    public ProtoAdapter_DockInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, DockInfo.class);
    }

    @Override
    public int encodedSize(DockInfo value) {
      // Null fields cost nothing; port 3 takes two bytes (tag, one-byte varint) and serial "A"
      // three (tag, length, one byte).
      return (value.dock_serial != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.dock_serial) : 0)
          + (value.dock_port_number != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.dock_port_number) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DockInfo value) throws IOException {
      if (value.dock_serial != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dock_serial);
      if (value.dock_port_number != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.dock_port_number);
      // Unknown fields go out raw after the known ones, so unrecognised tags survive a decode and
      // re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DockInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; if a tag appears twice, the builder keeps
      // the last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.dock_serial(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.dock_port_number(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw value must be consumed so that the next nextTag call starts at the following
            // field.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DockInfo redact(DockInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DockInfo, Builder> {
    public String dock_serial;

    public Integer dock_port_number;

    public Builder dock_serial(String dock_serial) {
      this.dock_serial = dock_serial;
      return this;
    }

    public Builder dock_port_number(Integer dock_port_number) {
      this.dock_port_number = dock_port_number;
      return this;
    }

    @Override
    public DockInfo build() {
      return new DockInfo(dock_serial, dock_port_number, super.buildUnknownFields());
    }
  }
}
