/*
 * Immutable protobuf message, using the Wire library, that returns the current DVRState after a
 * request to start or stop recording. Its one optional enum field, state, is at tag 1. ADAPTER
 * reads and writes the bytes, and CREATOR reuses that adapter for Android Parcels. To change a
 * value, copy the message with newBuilder, set fields on the Builder, then call build. Enum
 * numbers and tags the reader cannot map are kept as unknown fields, so a decode-then-encode round
 * trip keeps them.
 */
package camf;

import android.os.Parcelable;

import com.tellevel.proto.ab3.DVRState;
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
 * Response to starting or stopping the video recording
 */
public final class StartStopRecordingRsp extends AndroidMessage<StartStopRecordingRsp, StartStopRecordingRsp.Builder> {
  public static final ProtoAdapter<StartStopRecordingRsp> ADAPTER = new ProtoAdapter_StartStopRecordingRsp();

  /**
   * Parcelling goes through ADAPTER, so the Parcel payload has the same protobuf form.
   */
  public static final Parcelable.Creator<StartStopRecordingRsp> CREATOR = newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * The constructor never substitutes this value, so a missing state remains null and is not
   * encoded.
   */
  public static final DVRState DEFAULT_STATE = DVRState.DVR_STATE_NOT_SET;

  /**
   * Current state of the recording
   */
  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.DVRState#ADAPTER"
  )
  public final DVRState state;

  public StartStopRecordingRsp(DVRState state) {
    this(state, ByteString.EMPTY);
  }

  /**
   * The unknown bytes are written after field 1 on encode and are compared in equals and hashCode.
   */
  public StartStopRecordingRsp(DVRState state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.state = state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.state = state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StartStopRecordingRsp)) return false;
    StartStopRecordingRsp o = (StartStopRecordingRsp) other;
    // Equality needs both the same state and identical unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(state, o.state);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means unset. A computed hash of
    // exactly 0 is therefore recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (state != null ? state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (state != null) builder.append(", state=").append(state);
    // The first field's leading ", " is overwritten by the prefix, giving
    // "StartStopRecordingRsp{state=X}", or "StartStopRecordingRsp{}" when state is null.
    return builder.replace(0, 2, "StartStopRecordingRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StartStopRecordingRsp, Builder> {
    public DVRState state;

    public Builder() {
    }

    /**
     * Current state of the recording
     */
    public Builder state(DVRState state) {
      this.state = state;
      return this;
    }

    @Override
    public StartStopRecordingRsp build() {
      return new StartStopRecordingRsp(state, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_StartStopRecordingRsp extends ProtoAdapter<StartStopRecordingRsp> {
    public ProtoAdapter_StartStopRecordingRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, StartStopRecordingRsp.class);
    }

    @Override
    public int encodedSize(StartStopRecordingRsp value) {
      // Keep this in step with encode: the size covers tag 1 and its varint only when state is
      // set, plus the unknown bytes.
      return (value.state != null ? DVRState.ADAPTER.encodedSizeWithTag(1, value.state) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StartStopRecordingRsp value) throws IOException {
      if (value.state != null) DVRState.ADAPTER.encodeWithTag(writer, 1, value.state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StartStopRecordingRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties endMessage to this message so the reader confirms it consumed exactly this
      // message's length.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // When tag 1 repeats, the last decoded state replaces the earlier one.
              builder.state(DVRState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no DVRState constant is stored as an unknown varint at tag 1, rather
              // than dropping it or failing the decode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read as a raw value of its wire type and kept for re-encoding.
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
    public StartStopRecordingRsp redact(StartStopRecordingRsp value) {
      Builder builder = value.newBuilder();
      // The state survives the redaction, and only the unknown fields are cleared.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
