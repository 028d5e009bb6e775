/*
 * Defines an immutable Wire protobuf message for Android that carries a single string field under
 * tag 1. The nested adapter writes that string when it is non-null, followed by any unknown bytes
 * preserved from decoding. Decode collects tags into a Builder and builds once the reader reports
 * the end of the message.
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

public final class FetchThumbnailCmd extends AndroidMessage<FetchThumbnailCmd, FetchThumbnailCmd.Builder> {
  public static final ProtoAdapter<FetchThumbnailCmd> ADAPTER = new ProtoAdapter_FetchThumbnailCmd();

  /**
   * Declared after ADAPTER because static initialisation runs in order and this line reads that
   * field.
   */
  public static final Parcelable.Creator<FetchThumbnailCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * This constant is never applied, so a message built without an id holds null, not "", and
   * encodes to no bytes for tag 1.
   */
  public static final String DEFAULT_RECORDING_ID = "";

  /**
   * Recording id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String recording_id;

  public FetchThumbnailCmd(String recording_id) {
    this(recording_id, ByteString.EMPTY);
  }

  public FetchThumbnailCmd(String recording_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recording_id = recording_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.recording_id = recording_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FetchThumbnailCmd)) return false;
    FetchThumbnailCmd o = (FetchThumbnailCmd) other;
    // Two messages with the same id are still unequal if their preserved unknown bytes differ.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(recording_id, o.recording_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 as the "not computed" marker.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (recording_id != null ? recording_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recording_id != null) builder.append(", recording_id=").append(recording_id);
    // For example, id "r1" becomes ", recording_id=r1", then "FetchThumbnailCmd{recording_id=r1}".
    // A null id gives "FetchThumbnailCmd{}".
    return builder.replace(0, 2, "FetchThumbnailCmd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FetchThumbnailCmd, Builder> {
    public String recording_id;

    public Builder() {
    }

    /**
     * Recording id
     */
    public Builder recording_id(String recording_id) {
      this.recording_id = recording_id;
      return this;
    }

    @Override
    public FetchThumbnailCmd build() {
      return new FetchThumbnailCmd(recording_id, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_FetchThumbnailCmd extends ProtoAdapter<FetchThumbnailCmd> {
    public ProtoAdapter_FetchThumbnailCmd() {
      super(FieldEncoding.LENGTH_DELIMITED, FetchThumbnailCmd.class);
    }

    @Override
    public int encodedSize(FetchThumbnailCmd value) {
      // For example, id "abc" gives 1 key byte, 1 length byte and 3 bytes of text, 5 in all, plus
      // the unknown bytes. A null id gives only the unknown bytes.
      return (value.recording_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.recording_id) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FetchThumbnailCmd value) throws IOException {
      if (value.recording_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.recording_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FetchThumbnailCmd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A repeated tag 1 keeps the last string read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.recording_id(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is read raw by wire type and stored, so re-encoding reproduces it.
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
    public FetchThumbnailCmd redact(FetchThumbnailCmd value) {
      // No field is marked redacted, so only unknown fields are removed and the id is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
