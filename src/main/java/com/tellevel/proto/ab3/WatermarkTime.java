/*
 * Defines an immutable protobuf message whose one optional field, tag 1, holds a TimeLocalization
 * enum value, with unrecognised fields kept as raw bytes. Messages come from the constructors or
 * the nested Builder, and newBuilder copies the field and unknown bytes back into a fresh Builder.
 * The nested adapter decodes by feeding each tag into a Builder and finishing with build. It
 * encodes field 1, when set, before the preserved unknown bytes, and the same adapter backs the
 * Parcelable creator.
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

public final class WatermarkTime extends AndroidMessage<WatermarkTime, WatermarkTime.Builder> {
  /**
   * ADAPTER must stay declared above CREATOR: static fields initialise in textual order, and
   * CREATOR reads ADAPTER when it is built.
   */
  public static final ProtoAdapter<WatermarkTime> ADAPTER = new ProtoAdapter_WatermarkTime();

  public static final Parcelable.Creator<WatermarkTime> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  public static final TimeLocalization DEFAULT_TIME_LOCALIZATION = TimeLocalization.TIMEZONE_LOCALIZATION_NOT_SET;

  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.TimeLocalization#ADAPTER"
  )
  public final TimeLocalization time_localization;

  public WatermarkTime(TimeLocalization time_localization) {
    this(time_localization, ByteString.EMPTY);
  }

  public WatermarkTime(TimeLocalization time_localization, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.time_localization = time_localization;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.time_localization = time_localization;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WatermarkTime)) return false;
    WatermarkTime o = (WatermarkTime) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(time_localization, o.time_localization);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A hash
    // that really comes out as 0 is therefore recomputed on every call, which gives the same
    // answer, only slower.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (time_localization != null ? time_localization.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (time_localization != null) builder.append(", time_localization=").append(time_localization);
    return builder.replace(0, 2, "WatermarkTime{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<WatermarkTime, Builder> {
    public TimeLocalization time_localization;

    public Builder() {
    }

    public Builder time_localization(TimeLocalization time_localization) {
      this.time_localization = time_localization;
      return this;
    }

    @Override
    public WatermarkTime build() {
      return new WatermarkTime(time_localization, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_WatermarkTime extends ProtoAdapter<WatermarkTime> {
    public ProtoAdapter_WatermarkTime() {
      super(FieldEncoding.LENGTH_DELIMITED, WatermarkTime.class);
    }

    @Override
    public int encodedSize(WatermarkTime value) {
      return (value.time_localization != null ? TimeLocalization.ADAPTER.encodedSizeWithTag(1, value.time_localization) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WatermarkTime value) throws IOException {
      if (value.time_localization != null) TimeLocalization.ADAPTER.encodeWithTag(writer, 1, value.time_localization);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WatermarkTime decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If field 1 appears twice, the last value
      // wins, since each pass overwrites the Builder field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A number with no matching TimeLocalization constant throws here. The catch stores the
          // raw number as an unknown varint field under tag 1, so encode writes it back, while
          // time_localization keeps whatever it held before, or null.
          case 1: {
            try {
              builder.time_localization(TimeLocalization.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public WatermarkTime redact(WatermarkTime value) {
      // Redaction keeps time_localization and drops only the unknown fields, including any
      // unrecognised enum number that decode saved there.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
