/*
 * Defines an immutable protobuf message for the Wire runtime on Android, holding a nested
 * Resolution message (tag 1), a boolean (tag 2) and a byte string (tag 3). The nested adapter
 * encodes each non-null field and then any preserved unknown bytes. Decode fills a Builder tag by
 * tag before building, and hands tag 1 to Resolution.ADAPTER. Redaction also passes through that
 * nested adapter, so this type's redacted form depends on Resolution's rules.
 */
package camf;

import android.os.Parcelable;

import com.tellevel.proto.ab3.Resolution;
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

public final class FetchPartialVideoFrameRsp extends AndroidMessage<FetchPartialVideoFrameRsp, FetchPartialVideoFrameRsp.Builder> {
  public static final ProtoAdapter<FetchPartialVideoFrameRsp> ADAPTER = new ProtoAdapter_FetchPartialVideoFrameRsp();

  /**
   * Built from ADAPTER, so it must follow that field; Android parceling then uses the same proto
   * bytes.
   */
  public static final Parcelable.Creator<FetchPartialVideoFrameRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Like the other DEFAULT_ constant, this is never substituted for a null field. An unset flag
   * stays null rather than false, and is omitted when encoding.
   */
  public static final Boolean DEFAULT_IS_END_OF_FILE = false;

  /**
   * An unset idrframe_h264 stays null rather than becoming this empty value. A field set to an
   * empty ByteString, by contrast, is still encoded as tag 3 with length 0.
   */
  public static final ByteString DEFAULT_IDRFRAME_H264 = ByteString.EMPTY;

  /**
   * Resolution of the video file.
   *
   */
  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.Resolution#ADAPTER"
  )
  public final Resolution resolution;

  /**
   * Is end of file?
   *
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_end_of_file;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString idrframe_h264;

  public FetchPartialVideoFrameRsp(Resolution resolution, Boolean is_end_of_file, ByteString idrframe_h264) {
    this(resolution, is_end_of_file, idrframe_h264, ByteString.EMPTY);
  }

  public FetchPartialVideoFrameRsp(Resolution resolution, Boolean is_end_of_file, ByteString idrframe_h264, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.resolution = resolution;
    this.is_end_of_file = is_end_of_file;
    this.idrframe_h264 = idrframe_h264;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.resolution = resolution;
    builder.is_end_of_file = is_end_of_file;
    builder.idrframe_h264 = idrframe_h264;
    // Unknown fields are copied too, so editing a decoded message and re-encoding it keeps tags
    // this class does not read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FetchPartialVideoFrameRsp)) return false;
    FetchPartialVideoFrameRsp o = (FetchPartialVideoFrameRsp) other;
    // Equality includes unknown fields and compares the nested Resolution and the bytes by their
    // own equals.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(resolution, o.resolution)
        && Internal.equals(is_end_of_file, o.is_end_of_file)
        && Internal.equals(idrframe_h264, o.idrframe_h264);
  }

  @Override
  public int hashCode() {
    // The cached value uses 0 as "not computed"; the fields are final, so recomputing always
    // yields the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (resolution != null ? resolution.hashCode() : 0);
      result = result * 37 + (is_end_of_file != null ? is_end_of_file.hashCode() : 0);
      result = result * 37 + (idrframe_h264 != null ? idrframe_h264.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (resolution != null) builder.append(", resolution=").append(resolution);
    if (is_end_of_file != null) builder.append(", is_end_of_file=").append(is_end_of_file);
    if (idrframe_h264 != null) builder.append(", idrframe_h264=").append(idrframe_h264);
    // For example, only is_end_of_file true gives ", is_end_of_file=true", and replacing its first
    // two characters yields "FetchPartialVideoFrameRsp{is_end_of_file=true}".
    return builder.replace(0, 2, "FetchPartialVideoFrameRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FetchPartialVideoFrameRsp, Builder> {
    public Resolution resolution;

    public Boolean is_end_of_file;

    public ByteString idrframe_h264;

    public Builder() {
    }

    /**
     * Resolution of the video file.
     *
     */
    public Builder resolution(Resolution resolution) {
      this.resolution = resolution;
      return this;
    }

    /**
     * Is end of file?
     *
     */
    public Builder is_end_of_file(Boolean is_end_of_file) {
      this.is_end_of_file = is_end_of_file;
      return this;
    }

    public Builder idrframe_h264(ByteString idrframe_h264) {
      this.idrframe_h264 = idrframe_h264;
      return this;
    }

    @Override
    public FetchPartialVideoFrameRsp build() {
      // Each call builds a fresh message from the current values, and the builder may be reused or
      // changed afterward.
      return new FetchPartialVideoFrameRsp(resolution, is_end_of_file, idrframe_h264, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_FetchPartialVideoFrameRsp extends ProtoAdapter<FetchPartialVideoFrameRsp> {
    public ProtoAdapter_FetchPartialVideoFrameRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, FetchPartialVideoFrameRsp.class);
    }

    @Override
    public int encodedSize(FetchPartialVideoFrameRsp value) {
      // Null fields cost nothing. For example, is_end_of_file set costs 1 key byte and 1 value
      // byte, 2 in all. Four bytes in idrframe_h264 cost 1 key byte, 1 length byte and 4 bytes, 6
      // in all. The resolution term includes its key and length prefix.
      return (value.resolution != null ? Resolution.ADAPTER.encodedSizeWithTag(1, value.resolution) : 0)
          + (value.is_end_of_file != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_end_of_file) : 0)
          + (value.idrframe_h264 != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.idrframe_h264) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FetchPartialVideoFrameRsp value) throws IOException {
      if (value.resolution != null) Resolution.ADAPTER.encodeWithTag(writer, 1, value.resolution);
      if (value.is_end_of_file != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_end_of_file);
      if (value.idrframe_h264 != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.idrframe_h264);
      // Unknown bytes go last in their raw tagged form, matching the raw size added in
      // encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FetchPartialVideoFrameRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier Resolution rather than merging with it, as with
          // the other two tags.
          case 1: builder.resolution(Resolution.ADAPTER.decode(reader)); break;
          case 2: builder.is_end_of_file(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.idrframe_h264(ProtoAdapter.BYTES.decode(reader)); break;
          // Unrecognised tags are decoded by wire type and kept as unknown fields instead of being
          // dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public FetchPartialVideoFrameRsp redact(FetchPartialVideoFrameRsp value) {
      Builder builder = value.newBuilder();
      // The nested message goes through its own adapter's redact, while is_end_of_file and the
      // bytes are kept unchanged.
      if (builder.resolution != null) builder.resolution = Resolution.ADAPTER.redact(builder.resolution);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
