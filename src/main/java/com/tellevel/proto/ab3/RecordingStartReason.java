/*
 * Carries two optional enum fields, recording_source under tag 1 and signal_source under tag 2, as
 * an immutable protobuf message that can also cross Android Parcels. Builder gathers values and
 * build makes the instance, while newBuilder copies an instance back for editing.
 * ProtoAdapter_RecordingStartReason encodes and decodes instances, and CREATOR parcels through
 * that same adapter. Unrecognised fields, including enum numbers that have no constant, are kept
 * as unknown fields so they survive a decode and re-encode and affect equality.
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

public final class RecordingStartReason extends AndroidMessage<RecordingStartReason, RecordingStartReason.Builder> {
  /**
   * Must be declared before CREATOR, since static fields initialise in order and newCreator needs
   * this adapter.
   */
  public static final ProtoAdapter<RecordingStartReason> ADAPTER = new ProtoAdapter_RecordingStartReason();

  public static final Parcelable.Creator<RecordingStartReason> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * This is the schema default for an absent field, but decode leaves the field null instead of
   * substituting it.
   */
  public static final RecordingSource DEFAULT_RECORDING_SOURCE = RecordingSource.RECORDING_SOURCE_NOT_SET;

  public static final SignalSource DEFAULT_SIGNAL_SOURCE = SignalSource.SIGNAL_SOURCE_NOT_SET;

  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.RecordingSource#ADAPTER"
  )
  public final RecordingSource recording_source;

  @WireField(
      tag = 2,
      adapter = "com.tellevel.proto.ab3.SignalSource#ADAPTER"
  )
  public final SignalSource signal_source;

  public RecordingStartReason(RecordingSource recording_source, SignalSource signal_source) {
    this(recording_source, signal_source, ByteString.EMPTY);
  }

  /**
   * unknownFields carries raw bytes of unrecognised fields, and the two-argument constructor
   * passes ByteString.EMPTY.
   */
  public RecordingStartReason(RecordingSource recording_source, SignalSource signal_source,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recording_source = recording_source;
    this.signal_source = signal_source;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.recording_source = recording_source;
    builder.signal_source = signal_source;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecordingStartReason)) return false;
    RecordingStartReason o = (RecordingStartReason) other;
    // Unknown fields are compared too, so two messages with equal known fields but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(recording_source, o.recording_source)
        && Internal.equals(signal_source, o.signal_source);
  }

  @Override
  public int hashCode() {
    // A result of 0 is treated as not yet cached and is recomputed, which is consistent because
    // every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (recording_source != null ? recording_source.hashCode() : 0);
      result = result * 37 + (signal_source != null ? signal_source.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recording_source != null) builder.append(", recording_source=").append(recording_source);
    if (signal_source != null) builder.append(", signal_source=").append(signal_source);
    // Each set field adds a ", " prefix, so the first two characters are replaced by the name.
    // With both fields null the output is RecordingStartReason{}.
    return builder.replace(0, 2, "RecordingStartReason{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RecordingStartReason, Builder> {
    public RecordingSource recording_source;

    public SignalSource signal_source;

    public Builder() {
    }

    public Builder recording_source(RecordingSource recording_source) {
      this.recording_source = recording_source;
      return this;
    }

    public Builder signal_source(SignalSource signal_source) {
      this.signal_source = signal_source;
      return this;
    }

    @Override
    public RecordingStartReason build() {
      return new RecordingStartReason(recording_source, signal_source, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_RecordingStartReason extends ProtoAdapter<RecordingStartReason> {
    public ProtoAdapter_RecordingStartReason() {
      super(FieldEncoding.LENGTH_DELIMITED, RecordingStartReason.class);
    }

    @Override
    public int encodedSize(RecordingStartReason value) {
      // Must match encode byte for byte. For example, RECORDING_SOURCE_GUNSHOT (6) costs a tag
      // byte 0x08 and a value byte 0x06, which is 2 bytes. An explicit RECORDING_SOURCE_NOT_SET
      // still costs 2 bytes, because only null is skipped.
      return (value.recording_source != null ? RecordingSource.ADAPTER.encodedSizeWithTag(1, value.recording_source) : 0)
          + (value.signal_source != null ? SignalSource.ADAPTER.encodedSizeWithTag(2, value.signal_source) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecordingStartReason value) throws IOException {
      if (value.recording_source != null) RecordingSource.ADAPTER.encodeWithTag(writer, 1, value.recording_source);
      if (value.signal_source != null) SignalSource.ADAPTER.encodeWithTag(writer, 2, value.signal_source);
      // Unknown fields are appended after the known ones in their stored bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecordingStartReason decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes opened by beginMessage are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.recording_source(RecordingSource.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unmatched enum number becomes an unknown varint under the same tag, so it is
              // written back on re-encode rather than lost.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.signal_source(SignalSource.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags other than 1 and 2 are read in their own wire encoding and kept raw.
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
    public RecordingStartReason redact(RecordingStartReason value) {
      // Known fields are kept and only unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
