/*
 * Defines a one-field protobuf message with Wire that holds an optional Boolean, where null means
 * absent and is distinct from false. Instances come from the Builder or from the adapter's decode,
 * which reads tag 1 and keeps any other tags as unknown fields. ADAPTER encodes, sizes, parcels
 * and redacts the message, and encoding writes the kept unknown bytes after the field so they
 * survive a round trip.
 */
package com.tellevel.proto.ab3;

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

public final class AudioRecordingEnabled extends AndroidMessage<AudioRecordingEnabled, AudioRecordingEnabled.Builder> {
  public static final ProtoAdapter<AudioRecordingEnabled> ADAPTER = new ProtoAdapter_AudioRecordingEnabled();

  public static final Parcelable.Creator<AudioRecordingEnabled> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructors; an unset field stays null and is then left out of the
   * encoding.
   */
  public static final Boolean DEFAULT_AUDIO_RECORDING_ENABLED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean audio_recording_enabled;

  public AudioRecordingEnabled(Boolean audio_recording_enabled) {
    // Convenience form with no unrecognised tags.
    this(audio_recording_enabled, ByteString.EMPTY);
  }

  public AudioRecordingEnabled(Boolean audio_recording_enabled, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.audio_recording_enabled = audio_recording_enabled;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.audio_recording_enabled = audio_recording_enabled;
    // Copying unknownFields keeps unrecognised tags when the message is rebuilt from the builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AudioRecordingEnabled)) return false;
    AudioRecordingEnabled o = (AudioRecordingEnabled) other;
    // Unknown bytes take part in equality alongside the Boolean.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(audio_recording_enabled, o.audio_recording_enabled);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A computed hash of 0 is indistinguishable from not yet cached, so it would be recomputed on
    // each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (audio_recording_enabled != null ? audio_recording_enabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (audio_recording_enabled != null) builder.append(", audio_recording_enabled=").append(audio_recording_enabled);
    // The ", " before the field is replaced by the class prefix, giving for example
    // "AudioRecordingEnabled{audio_recording_enabled=true}", or "AudioRecordingEnabled{}" when the
    // field is null.
    return builder.replace(0, 2, "AudioRecordingEnabled{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AudioRecordingEnabled, Builder> {
    public Boolean audio_recording_enabled;

    public Builder() {
    }

    public Builder audio_recording_enabled(Boolean audio_recording_enabled) {
      this.audio_recording_enabled = audio_recording_enabled;
      return this;
    }

    @Override
    public AudioRecordingEnabled build() {
      return new AudioRecordingEnabled(audio_recording_enabled, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AudioRecordingEnabled extends ProtoAdapter<AudioRecordingEnabled> {
    public ProtoAdapter_AudioRecordingEnabled() {
      super(FieldEncoding.LENGTH_DELIMITED, AudioRecordingEnabled.class);
    }

    @Override
    public int encodedSize(AudioRecordingEnabled value) {
      // A set value costs 2 bytes, a one-byte key for tag 1 with varint wire type (1<<3 = 8) plus
      // one byte for the Boolean, then the unknown bytes; null contributes 0.
      return (value.audio_recording_enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.audio_recording_enabled) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AudioRecordingEnabled value) throws IOException {
      if (value.audio_recording_enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.audio_recording_enabled);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AudioRecordingEnabled decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end of this message with -1; a repeated tag 1 leaves the
      // last value read.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.audio_recording_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Tags other than 1 are decoded raw by wire type and stored so re-encoding keeps them.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage using its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AudioRecordingEnabled redact(AudioRecordingEnabled value) {
      // The Boolean is kept and only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
