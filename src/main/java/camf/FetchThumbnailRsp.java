/*
 * Represents a reply pairing a recording identifier string with JPEG thumbnail bytes, and converts
 * it to and from protobuf wire format and Android parcels. Messages are immutable; newBuilder
 * copies the fields and unknown fields into a mutable Builder whose build makes a new message.
 * ProtoAdapter_FetchThumbnailRsp does the wire work, writing field 1, then field 2, then any
 * unknown fields, and leaving null fields off entirely.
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

public final class FetchThumbnailRsp extends AndroidMessage<FetchThumbnailRsp, FetchThumbnailRsp.Builder> {
  public static final ProtoAdapter<FetchThumbnailRsp> ADAPTER = new ProtoAdapter_FetchThumbnailRsp();

  /**
   * Must stay below ADAPTER, because static fields initialize top to bottom and newCreator would
   * otherwise receive a null adapter.
   */
  public static final Parcelable.Creator<FetchThumbnailRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Neither constructor nor decode puts this in place of a missing value, so an absent
   * recording_id stays null.
   */
  public static final String DEFAULT_RECORDING_ID = "";

  public static final ByteString DEFAULT_THUMBNAIL_JPEG = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String recording_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString thumbnail_jpeg;

  public FetchThumbnailRsp(String recording_id, ByteString thumbnail_jpeg) {
    this(recording_id, thumbnail_jpeg, ByteString.EMPTY);
  }

  public FetchThumbnailRsp(String recording_id, ByteString thumbnail_jpeg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recording_id = recording_id;
    this.thumbnail_jpeg = thumbnail_jpeg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.recording_id = recording_id;
    builder.thumbnail_jpeg = thumbnail_jpeg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FetchThumbnailRsp)) return false;
    FetchThumbnailRsp o = (FetchThumbnailRsp) other;
    // Unknown fields count toward equality, and Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(recording_id, o.recording_id)
        && Internal.equals(thumbnail_jpeg, o.thumbnail_jpeg);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result with 0 meaning not computed, so a hash that
    // works out to 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (recording_id != null ? recording_id.hashCode() : 0);
      result = result * 37 + (thumbnail_jpeg != null ? thumbnail_jpeg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recording_id != null) builder.append(", recording_id=").append(recording_id);
    if (thumbnail_jpeg != null) builder.append(", thumbnail_jpeg=").append(thumbnail_jpeg);
    // Each present field starts with ", ", which replace swaps for the prefix: ", recording_id=a"
    // becomes "FetchThumbnailRsp{recording_id=a}". With both fields null the buffer is empty, so
    // the result is "FetchThumbnailRsp{}".
    return builder.replace(0, 2, "FetchThumbnailRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FetchThumbnailRsp, Builder> {
    public String recording_id;

    public ByteString thumbnail_jpeg;

    public Builder() {
    }

    public Builder recording_id(String recording_id) {
      this.recording_id = recording_id;
      return this;
    }

    public Builder thumbnail_jpeg(ByteString thumbnail_jpeg) {
      this.thumbnail_jpeg = thumbnail_jpeg;
      return this;
    }

    @Override
    public FetchThumbnailRsp build() {
      return new FetchThumbnailRsp(recording_id, thumbnail_jpeg, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_FetchThumbnailRsp extends ProtoAdapter<FetchThumbnailRsp> {
    public ProtoAdapter_FetchThumbnailRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, FetchThumbnailRsp.class);
    }

    @Override
    public int encodedSize(FetchThumbnailRsp value) {
      int size = value.unknownFields().size();
      // Each size counts the tag key and length prefix too: recording_id "abc" takes 1 + 1 + 3 = 5
      // bytes, and a 1000-byte image takes 1 + 2 + 1000 = 1003, since 1000 needs two varint bytes.
      size += value.recording_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.recording_id) : 0;
      size += value.thumbnail_jpeg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.thumbnail_jpeg) : 0;
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, FetchThumbnailRsp value) throws IOException {
      if (value.recording_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.recording_id);
      if (value.thumbnail_jpeg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.thumbnail_jpeg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FetchThumbnailRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 at the end of this message; if a tag appears twice, the builder setter
      // overwrites, so the last value wins.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.recording_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.thumbnail_jpeg(ProtoAdapter.BYTES.decode(reader)); break;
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
    public FetchThumbnailRsp redact(FetchThumbnailRsp value) {
      // Keeps both known fields, image bytes included, and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
