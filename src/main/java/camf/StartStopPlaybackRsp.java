/*
 * Immutable protobuf message, using the Wire library, that reports the current PlaybackStatus
 * after a request to start or stop video playback. Its single optional enum field sits at tag 1.
 * ADAPTER converts it to and from bytes, and CREATOR reuses that adapter so Android Parcels carry
 * the same encoding. To change a value, copy the message with newBuilder, set fields on the
 * Builder, then call build. Fields the reader does not recognise are kept as unknown fields, so
 * re-encoding a decoded message does not drop them.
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
 * Response to starting or stopping the video playback
 */
public final class StartStopPlaybackRsp extends AndroidMessage<StartStopPlaybackRsp, StartStopPlaybackRsp.Builder> {
  public static final ProtoAdapter<StartStopPlaybackRsp> ADAPTER = new ProtoAdapter_StartStopPlaybackRsp();

  /**
   * Parcel writes and reads go through ADAPTER, so the Parcel form matches the wire bytes.
   */
  public static final Parcelable.Creator<StartStopPlaybackRsp> CREATOR = newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * The constructors do not fall back to this value, so a message built without a status keeps
   * null in the field.
   */
  public static final PlaybackStatus DEFAULT_PLAYBACK_STATUS = PlaybackStatus.PLAYBACK_STATUS_NOT_SET;

  /**
   * Current state of the playback
   */
  @WireField(
      tag = 1,
      adapter = "camf.PlaybackStatus#ADAPTER"
  )
  public final PlaybackStatus playback_status;

  public StartStopPlaybackRsp(PlaybackStatus playback_status) {
    this(playback_status, ByteString.EMPTY);
  }

  /**
   * The unknownFields bytes are re-emitted after field 1 on every encode, and equals and hashCode
   * take them into account.
   */
  public StartStopPlaybackRsp(PlaybackStatus playback_status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.playback_status = playback_status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.playback_status = playback_status;
    // Unknown fields are copied as well, so building straight from this builder yields a message
    // equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartStopPlaybackRsp)) return false;
    StartStopPlaybackRsp o = (StartStopPlaybackRsp) other;
    // Two messages with the same status but different unknown bytes compare as unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(playback_status, o.playback_status);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. If the
    // real hash is 0, it is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (playback_status != null ? playback_status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (playback_status != null) builder.append(", playback_status=").append(playback_status);
    // Each present field adds a leading ", ". Replacing the first two characters turns that into
    // the prefix, giving "StartStopPlaybackRsp{playback_status=X}". When the field is null the
    // buffer is empty, and the result is "StartStopPlaybackRsp{}".
    return builder.replace(0, 2, "StartStopPlaybackRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartStopPlaybackRsp, Builder> {
    public PlaybackStatus playback_status;

    public Builder() {
    }

    /**
     * Current state of the playback
     */
    public Builder playback_status(PlaybackStatus playback_status) {
      this.playback_status = playback_status;
      return this;
    }

    @Override
    public StartStopPlaybackRsp build() {
      return new StartStopPlaybackRsp(playback_status, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_StartStopPlaybackRsp extends ProtoAdapter<StartStopPlaybackRsp> {
    public ProtoAdapter_StartStopPlaybackRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, StartStopPlaybackRsp.class);
    }

    @Override
    public int encodedSize(StartStopPlaybackRsp value) {
      // This must match the bytes encode writes: the tag and enum varint only when the status is
      // non-null, plus the raw unknown bytes.
      return (value.playback_status != null ? PlaybackStatus.ADAPTER.encodedSizeWithTag(1, value.playback_status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartStopPlaybackRsp value) throws IOException {
      if (value.playback_status != null) PlaybackStatus.ADAPTER.encodeWithTag(writer, 1, value.playback_status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartStopPlaybackRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to be passed to endMessage so the reader checks that it
      // stopped at this message's end. nextTag returns -1 once the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // If tag 1 appears more than once, the last value read wins.
              builder.playback_status(PlaybackStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no matching PlaybackStatus constant is kept as an unknown varint
              // under tag 1 instead of failing, so it survives re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are read as raw values of their wire type and kept so they can be written
            // back unchanged.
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
    public StartStopPlaybackRsp redact(StartStopPlaybackRsp value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed, and the status is kept as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
