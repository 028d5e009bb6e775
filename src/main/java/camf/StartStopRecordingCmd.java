/*
 * Immutable protobuf message, using the Wire library, that asks for video recording to be started
 * or stopped. Its single optional Boolean field, record, sits at tag 1. ADAPTER encodes and
 * decodes it, and CREATOR uses the same adapter for Android Parcels. To change a value, copy the
 * message with newBuilder, edit it on the Builder, and call build. Tags the reader does not
 * recognise are kept as unknown fields and written back on encode.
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

/**
 * Start or stop the video recording
 */
public final class StartStopRecordingCmd extends AndroidMessage<StartStopRecordingCmd, StartStopRecordingCmd.Builder> {
  public static final ProtoAdapter<StartStopRecordingCmd> ADAPTER = new ProtoAdapter_StartStopRecordingCmd();

  public static final Parcelable.Creator<StartStopRecordingCmd> CREATOR = newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply this value, so a null record stays null and is left out of the
   * encoded bytes.
   */
  public static final Boolean DEFAULT_RECORD = false;

  /**
   * true for recording
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean record;

  public StartStopRecordingCmd(Boolean record) {
    this(record, ByteString.EMPTY);
  }

  /**
   * The unknown bytes are appended after field 1 when encoding, and they take part in equals and
   * hashCode.
   */
  public StartStopRecordingCmd(Boolean record, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.record = record;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.record = record;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartStopRecordingCmd)) return false;
    StartStopRecordingCmd o = (StartStopRecordingCmd) other;
    // Messages with the same record but different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(record, o.record);
  }

  @Override
  public int hashCode() {
    // The cached value 0 means not yet computed. A message whose real hash is 0 recomputes it on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (record != null ? record.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (record != null) builder.append(", record=").append(record);
    // The leading ", " of the first field is swapped for the class prefix. For example,
    // record=true gives "StartStopRecordingCmd{record=true}", and a null record gives
    // "StartStopRecordingCmd{}".
    return builder.replace(0, 2, "StartStopRecordingCmd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartStopRecordingCmd, Builder> {
    public Boolean record;

    public Builder() {
    }

    /**
     * true for recording
     */
    public Builder record(Boolean record) {
      this.record = record;
      return this;
    }

    @Override
    public StartStopRecordingCmd build() {
      return new StartStopRecordingCmd(record, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_StartStopRecordingCmd extends ProtoAdapter<StartStopRecordingCmd> {
    public ProtoAdapter_StartStopRecordingCmd() {
      super(FieldEncoding.LENGTH_DELIMITED, StartStopRecordingCmd.class);
    }

    @Override
    public int encodedSize(StartStopRecordingCmd value) {
      // The size counts tag 1 plus its one-byte boolean only when record is non-null, plus the
      // unknown bytes, matching exactly what encode writes.
      return (value.record != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.record) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartStopRecordingCmd value) throws IOException {
      if (value.record != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.record);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartStopRecordingCmd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop so the reader ends exactly at this message's
      // boundary.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Unlike the enum responses, a boolean field needs no unknown-constant fallback. A
          // repeated tag 1 overwrites the earlier value.
          case 1: builder.record(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded according to their peeked wire type and stored so
            // encode can write them back.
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
    public StartStopRecordingCmd redact(StartStopRecordingCmd value) {
      Builder builder = value.newBuilder();
      // Removing the unknown fields is the only change, and record is carried over.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
