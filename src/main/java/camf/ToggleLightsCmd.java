/*
 * Holds one optional boolean as an immutable protobuf message and provides the Wire machinery to
 * build, compare, print, parcel and serialize it. Instances come from the constructors, from
 * Builder.build, or from the adapter's decode, which fills a Builder one tag at a time; newBuilder
 * copies a message back into a Builder for edits. The adapter writes field 1 only when it is
 * non-null, then appends the unknown fields kept from decoding, so bytes it does not recognize
 * survive a decode and re-encode.
 */
package camf;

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

public final class ToggleLightsCmd extends AndroidMessage<ToggleLightsCmd, ToggleLightsCmd.Builder> {
  public static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_ENABLE = false;

  /**
   * Declared before CREATOR because static fields initialize in textual order and CREATOR reads
   * ADAPTER; if the two were swapped, newCreator would receive null.
   */
  public static final ProtoAdapter<ToggleLightsCmd> ADAPTER = new ProtoAdapter_ToggleLightsCmd();

  public static final Parcelable.Creator<ToggleLightsCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * toggles lights on/off
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable;

  public ToggleLightsCmd(Boolean enable) {
    this(enable, ByteString.EMPTY);
  }

  /**
   * A null enable means the field is absent; DEFAULT_ENABLE is not substituted here, so readers
   * see null rather than false.
   */
  public ToggleLightsCmd(Boolean enable, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enable = enable;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enable = enable;
    // Carrying the unknown fields over means a message rebuilt from this builder still re-encodes
    // the bytes it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ToggleLightsCmd)) return false;
    ToggleLightsCmd o = (ToggleLightsCmd) other;
    // Unknown fields take part in equality, so two messages with the same enable but different
    // extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(enable, o.enable);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result; a hash that happens to compute to 0 looks
    // uncached and is simply recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (enable != null ? enable.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (enable != null) builder.append(", enable=").append(enable);
    // Each set field starts with ", "; replace swaps those first two characters for the type name,
    // and with no field set it just inserts it, giving ToggleLightsCmd{}.
    return builder.replace(0, 2, "ToggleLightsCmd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ToggleLightsCmd, Builder> {
    public Boolean enable;

    public Builder() {
    }

    /**
     * toggles lights on/off
     */
    public Builder enable(Boolean enable) {
      this.enable = enable;
      return this;
    }

    @Override
    public ToggleLightsCmd build() {
      return new ToggleLightsCmd(enable, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ToggleLightsCmd extends ProtoAdapter<ToggleLightsCmd> {
    public ProtoAdapter_ToggleLightsCmd() {
      super(FieldEncoding.LENGTH_DELIMITED, ToggleLightsCmd.class);
    }

    @Override
    public int encodedSize(ToggleLightsCmd value) {
      // Example: enable=true with no unknown fields gives 2 bytes, one key byte for tag 1 and one
      // varint byte; false also costs 2, since only null is skipped.
      return (value.enable != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ToggleLightsCmd value) throws IOException {
      if (value.enable != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ToggleLightsCmd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enable(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire encoding and stored,
            // so build() re-attaches them as unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Takes the token from beginMessage and closes this message's bounds in the reader before
      // the result is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ToggleLightsCmd redact(ToggleLightsCmd value) {
      // No field is marked redacted, so only the unknown fields are dropped and enable is kept as
      // is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
