/*
 * Defines an immutable protobuf message for the Wire runtime on Android, with one string field
 * (tag 1) and two unsigned 32-bit integer fields (tags 2 and 3). The nested adapter converts
 * between message and wire bytes. Decode reads tags into a Builder and then calls build. Encode
 * writes each non-null field, then any unknown bytes kept from an earlier decode. The Builder is
 * the only mutable form, and newBuilder copies a message into one so that an altered copy can be
 * built.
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

public final class FetchPartialVideoFrameCmd extends AndroidMessage<FetchPartialVideoFrameCmd, FetchPartialVideoFrameCmd.Builder> {
  public static final ProtoAdapter<FetchPartialVideoFrameCmd> ADAPTER = new ProtoAdapter_FetchPartialVideoFrameCmd();

  /**
   * Must stay below ADAPTER, because static fields initialise in order and this line would
   * otherwise receive null.
   */
  public static final Parcelable.Creator<FetchPartialVideoFrameCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * The constructors and build never apply the DEFAULT_ constants. A field left unset stays null
   * and is skipped when encoding, so readers must handle null themselves.
   */
  public static final String DEFAULT_RECORDING_ID = "";

  public static final Integer DEFAULT_BEGIN_OFFSET = 0;

  public static final Integer DEFAULT_PARTIAL_LENGTH = 0;

  /**
   * Recording id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String recording_id;

  /**
   * Partial frame begin offset
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer begin_offset;

  /**
   * Partial frame length in bytes
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer partial_length;

  public FetchPartialVideoFrameCmd(String recording_id, Integer begin_offset, Integer partial_length) {
    this(recording_id, begin_offset, partial_length, ByteString.EMPTY);
  }

  public FetchPartialVideoFrameCmd(String recording_id, Integer begin_offset, Integer partial_length, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recording_id = recording_id;
    this.begin_offset = begin_offset;
    this.partial_length = partial_length;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.recording_id = recording_id;
    builder.begin_offset = begin_offset;
    builder.partial_length = partial_length;
    // Unknown fields are copied as well, so a decode, modify, build and encode round trip keeps
    // tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FetchPartialVideoFrameCmd)) return false;
    FetchPartialVideoFrameCmd o = (FetchPartialVideoFrameCmd) other;
    // Unknown fields take part in equality, so two messages with the same three values but
    // different unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(recording_id, o.recording_id)
        && Internal.equals(begin_offset, o.begin_offset)
        && Internal.equals(partial_length, o.partial_length);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // result that is itself 0 is recomputed on each call and gives the same value, since the
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (recording_id != null ? recording_id.hashCode() : 0);
      result = result * 37 + (begin_offset != null ? begin_offset.hashCode() : 0);
      result = result * 37 + (partial_length != null ? partial_length.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recording_id != null) builder.append(", recording_id=").append(recording_id);
    if (begin_offset != null) builder.append(", begin_offset=").append(begin_offset);
    if (partial_length != null) builder.append(", partial_length=").append(partial_length);
    // Each present field is appended with a leading ", ", and the first two characters are then
    // replaced by the prefix. For example, id "r1" and begin_offset 5 give ", recording_id=r1,
    // begin_offset=5", which becomes "FetchPartialVideoFrameCmd{recording_id=r1, begin_offset=5}".
    // With all fields null, the result is "FetchPartialVideoFrameCmd{}".
    return builder.replace(0, 2, "FetchPartialVideoFrameCmd{").append('}').toString();
  }

  /**
   * The setters do no validation and return this for chaining.
   */
  public static final class Builder extends Message.Builder<FetchPartialVideoFrameCmd, Builder> {
    public String recording_id;

    public Integer begin_offset;

    public Integer partial_length;

    public Builder() {
    }

    /**
     * Recording id
     */
    public Builder recording_id(String recording_id) {
      this.recording_id = recording_id;
      return this;
    }

    /**
     * Partial frame begin offset
     */
    public Builder begin_offset(Integer begin_offset) {
      this.begin_offset = begin_offset;
      return this;
    }

    /**
     * Partial frame length in bytes
     */
    public Builder partial_length(Integer partial_length) {
      this.partial_length = partial_length;
      return this;
    }

    @Override
    public FetchPartialVideoFrameCmd build() {
      return new FetchPartialVideoFrameCmd(recording_id, begin_offset, partial_length, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_FetchPartialVideoFrameCmd extends ProtoAdapter<FetchPartialVideoFrameCmd> {
    public ProtoAdapter_FetchPartialVideoFrameCmd() {
      super(FieldEncoding.LENGTH_DELIMITED, FetchPartialVideoFrameCmd.class);
    }

    @Override
    public int encodedSize(FetchPartialVideoFrameCmd value) {
      // Null fields add nothing. For example, recording_id "abc" costs 1 key byte, 1 length byte
      // and 3 bytes of text, 5 in all. A begin_offset of 300 costs 1 key byte plus a 2-byte
      // varint, 3 in all. The total is 8 plus the unknown bytes.
      return (value.recording_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.recording_id) : 0)
          + (value.begin_offset != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.begin_offset) : 0)
          + (value.partial_length != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.partial_length) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FetchPartialVideoFrameCmd value) throws IOException {
      if (value.recording_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.recording_id);
      if (value.begin_offset != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.begin_offset);
      if (value.partial_length != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.partial_length);
      // Unknown bytes are already in tagged form, so they are written raw after the known fields
      // and counted raw in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FetchPartialVideoFrameCmd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. If a tag repeats, the later value
      // replaces the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.recording_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.begin_offset(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.partial_length(ProtoAdapter.UINT32.decode(reader)); break;
          // Tags outside 1 to 3 are read with the raw adapter for their wire type and stored on
          // the builder, so they survive into the built message and its re-encoding.
          default: {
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
    public FetchPartialVideoFrameCmd redact(FetchPartialVideoFrameCmd value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so redaction only drops unknown fields and keeps all
      // three values.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
