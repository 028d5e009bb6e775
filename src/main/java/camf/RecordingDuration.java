/*
 * Holds two optional 64-bit second counts, prebuffer_sec and recording_sec, as an immutable
 * protobuf message that can also be passed as an Android Parcelable. Values are assembled in the
 * nested Builder. The nested adapter's encode writes them to bytes, and decode reads bytes back
 * into a fresh Builder and then calls build. Null fields are left off the wire. Unrecognized tags
 * are kept as unknown fields, so re-encoding writes them back unchanged.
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

public final class RecordingDuration extends AndroidMessage<RecordingDuration, RecordingDuration.Builder> {
  public static final ProtoAdapter<RecordingDuration> ADAPTER = new ProtoAdapter_RecordingDuration();

  public static final Parcelable.Creator<RecordingDuration> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  public static final Long DEFAULT_PREBUFFER_SEC = 0L;

  /**
   * Both defaults are 0, but neither the constructors nor the Builder apply them, so an unset
   * field stays null rather than becoming 0.
   */
  public static final Long DEFAULT_RECORDING_SEC = DEFAULT_PREBUFFER_SEC;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long prebuffer_sec;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long recording_sec;

  public RecordingDuration(Long prebuffer_sec, Long recording_sec) {
    this(prebuffer_sec, recording_sec, ByteString.EMPTY);
  }

  public RecordingDuration(Long prebuffer_sec, Long recording_sec, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.prebuffer_sec = prebuffer_sec;
    this.recording_sec = recording_sec;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.prebuffer_sec = prebuffer_sec;
    builder.recording_sec = recording_sec;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecordingDuration)) return false;
    RecordingDuration o = (RecordingDuration) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(prebuffer_sec, o.prebuffer_sec)
        && Internal.equals(recording_sec, o.recording_sec);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result*37 plus its own hash, with null counting as 0, so the two
      // fields' positions matter.
      result = result * 37 + (prebuffer_sec != null ? prebuffer_sec.hashCode() : 0);
      result = result * 37 + (recording_sec != null ? recording_sec.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (prebuffer_sec != null) builder.append(", prebuffer_sec=").append(prebuffer_sec);
    if (recording_sec != null) builder.append(", recording_sec=").append(recording_sec);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // turns that prefix into the class name. For prebuffer_sec=5 alone, ", prebuffer_sec=5"
    // becomes "RecordingDuration{prebuffer_sec=5}". With nothing set, the empty buffer becomes
    // "RecordingDuration{}".
    return builder.replace(0, 2, "RecordingDuration{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RecordingDuration, Builder> {
    public Long prebuffer_sec;

    public Long recording_sec;

    public Builder() {
    }

    public Builder prebuffer_sec(Long prebuffer_sec) {
      this.prebuffer_sec = prebuffer_sec;
      return this;
    }

    public Builder recording_sec(Long recording_sec) {
      this.recording_sec = recording_sec;
      return this;
    }

    @Override
    public RecordingDuration build() {
      return new RecordingDuration(prebuffer_sec, recording_sec, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RecordingDuration extends ProtoAdapter<RecordingDuration> {
    public ProtoAdapter_RecordingDuration() {
      super(FieldEncoding.LENGTH_DELIMITED, RecordingDuration.class);
    }

    @Override
    public int encodedSize(RecordingDuration value) {
      // This must agree with encode, using the same null checks plus the raw unknown-field bytes.
      // With only prebuffer_sec=5, tag 1 costs one key byte and one varint byte, giving 2. A
      // negative int64 takes ten varint bytes.
      return (value.prebuffer_sec != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.prebuffer_sec) : 0) + (value.recording_sec != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.recording_sec) : 0) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecordingDuration value) throws IOException {
      if (value.prebuffer_sec != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.prebuffer_sec);
      if (value.recording_sec != null) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.recording_sec);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecordingDuration decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the message opened by beginMessage is used up. A tag seen twice
      // overwrites the earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.prebuffer_sec(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.recording_sec(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and stored, so
            // they survive a decode and encode round trip.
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
    public RecordingDuration redact(RecordingDuration value) {
      // No field carries a redaction mark, so both durations are kept and only the unknown fields
      // are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
