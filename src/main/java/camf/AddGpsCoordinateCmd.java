/*
 * Defines a protobuf message on the Wire runtime that carries one optional GpsLocation under tag
 * 1, plus any fields it did not recognise. Instances are immutable. Changes go through newBuilder,
 * which copies coord and the unknown bytes into a mutable Builder whose build creates a new
 * message. The nested adapter is the one codec: encode and encodedSize skip the same null field so
 * the size matches the bytes written, decode fills a Builder, and redact returns a copy with a
 * redacted location and no unknown fields.
 */
package camf;

import android.os.Parcelable;

import com.tellevel.proto.ab3.GpsLocation;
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

/**
 * Add gps coordinate command
 *
 * <p>This command adds a single gps coordinate to the gps coordinate list.
 */
public final class AddGpsCoordinateCmd extends AndroidMessage<AddGpsCoordinateCmd, AddGpsCoordinateCmd.Builder> {
  /**
   * Must stay above CREATOR: static fields initialise in source order and CREATOR reads ADAPTER,
   * so swapping them would hand CREATOR a null codec.
   */
  public static final ProtoAdapter<AddGpsCoordinateCmd> ADAPTER = new ProtoAdapter_AddGpsCoordinateCmd();

  public static final Parcelable.Creator<AddGpsCoordinateCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.GpsLocation#ADAPTER"
  )
  public final GpsLocation coord;

  public AddGpsCoordinateCmd(GpsLocation coord) {
    this(coord, ByteString.EMPTY);
  }

  public AddGpsCoordinateCmd(GpsLocation coord, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.coord = coord;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.coord = coord;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddGpsCoordinateCmd)) return false;
    AddGpsCoordinateCmd o = (AddGpsCoordinateCmd) other;
    // Two messages match only if their unknown bytes match too; Internal.equals counts two null
    // coords as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(coord, o.coord);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks a hash not yet computed, so a message whose hash really is zero is recomputed on
    // every call; the cached value stays valid because every field is final.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (coord != null ? coord.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (coord != null) builder.append(", coord=").append(coord);
    // replace(0, 2, ...) swaps the leading ", " for the class name: with a location the text
    // becomes AddGpsCoordinateCmd{coord=...}, and with none the empty buffer yields
    // AddGpsCoordinateCmd{}.
    return builder.replace(0, 2, "AddGpsCoordinateCmd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddGpsCoordinateCmd, Builder> {
    public GpsLocation coord;

    public Builder() {
    }

    /**
     * Global Positioning System (GPS) location
     */
    public Builder coord(GpsLocation coord) {
      this.coord = coord;
      return this;
    }

    @Override
    public AddGpsCoordinateCmd build() {
      return new AddGpsCoordinateCmd(coord, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AddGpsCoordinateCmd extends ProtoAdapter<AddGpsCoordinateCmd> {
    public ProtoAdapter_AddGpsCoordinateCmd() {
      super(FieldEncoding.LENGTH_DELIMITED, AddGpsCoordinateCmd.class);
    }

    @Override
    public int encodedSize(AddGpsCoordinateCmd value) {
      // Must agree with encode: a null coord adds 0, otherwise the tagged, length-prefixed
      // location, then the length of the raw unknown bytes.
      return (value.coord != null ? GpsLocation.ADAPTER.encodedSizeWithTag(1, value.coord) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddGpsCoordinateCmd value) throws IOException {
      if (value.coord != null) GpsLocation.ADAPTER.encodeWithTag(writer, 1, value.coord);
      // Unknown fields are written back after the known field, so data not understood here
      // survives a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddGpsCoordinateCmd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if tag 1 appears twice, the later location
      // replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.coord(GpsLocation.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the raw adapter for its wire type and kept, so nothing is
            // dropped.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // The token from beginMessage must be closed here before the message is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AddGpsCoordinateCmd redact(AddGpsCoordinateCmd value) {
      Builder builder = value.newBuilder();
      // The location is redacted through its own adapter, and all unknown fields are discarded.
      if (builder.coord != null) builder.coord = GpsLocation.ADAPTER.redact(builder.coord);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
