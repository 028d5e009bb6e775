/*
 * Describes one media item as a Wire protobuf message with a MimeType, a recording id, several
 * INT64 numbers (creation and modified epoch times, recording and buffer durations, size) and a
 * nested Resolution. Every field is nullable and null means absent, so encodedSize, encode and
 * toString each skip null fields, and a decoded message has only the fields present on the wire
 * set. Decoding fills a Builder tag by tag and build() produces the immutable message, while
 * newBuilder() copies the values back out for editing. Field numbers run 1, 2 and 4 to 9, so a tag
 * 3 arriving on the wire is kept with the unknown fields.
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

public final class Metadata extends AndroidMessage<Metadata, Metadata.Builder> {
  public static final ProtoAdapter<Metadata> ADAPTER = new ProtoAdapter_Metadata();

  public static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<Metadata> CREATOR = AndroidMessage.newCreator(ADAPTER);


  /**
   * Decoding and build() leave absent fields as null and never substitute these values; code
   * reading a Metadata has to apply them itself when a field is missing.
   */
  public static final MimeType DEFAULT_TYPE = MimeType.MIMETYPE_UNKNOWN;

  public static final String DEFAULT_RECORDING_ID = "";

  public static final Long DEFAULT_CREATION_EPOCH_SEC = 0L;

  public static final Long DEFAULT_MODIFIED_EPOCH_SEC = 0L;

  public static final Long DEFAULT_RECORDING_DURATION_US = 0L;

  public static final Long DEFAULT_SIZE = 0L;

  public static final Long DEFAULT_BUFFER_DURATION_US = 0L;

  /**
   * Null when tag 1 was absent or carried a number MimeType does not define; in the second case
   * the raw number is kept in the unknown fields instead.
   */
  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.MimeType#ADAPTER"
  )
  public final MimeType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String recording_id;

  /**
   * Encoded as an INT64 varint: a value such as 1 takes one byte after its tag, while any negative
   * value takes ten.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long creation_epoch_sec;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long modified_epoch_sec;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long recording_duration_us;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long size;

  /**
   * A nested message, encoded length-delimited under tag 8, and the only field that redact()
   * descends into.
   */
  @WireField(
      tag = 8,
      adapter = "com.tellevel.proto.ab3.Resolution#ADAPTER"
  )
  public final Resolution resolution;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long buffer_duration_us;

  public Metadata(MimeType type, String recording_id, Long creation_epoch_sec, Long modified_epoch_sec,
                  Long recording_duration_us, Long size, Resolution resolution, Long buffer_duration_us) {
      this(type, recording_id, creation_epoch_sec, modified_epoch_sec, recording_duration_us, size,
              resolution, buffer_duration_us, ByteString.EMPTY);
  }

  /**
   * Fields are assigned as given, with no copying or validation, so any combination of nulls is
   * accepted.
   */
  public Metadata(MimeType type, String recording_id, Long creation_epoch_sec, Long modified_epoch_sec,
                  Long recording_duration_us, Long size, Resolution resolution, Long buffer_duration_us,
                  ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.recording_id = recording_id;
    this.creation_epoch_sec = creation_epoch_sec;
    this.modified_epoch_sec = modified_epoch_sec;
    this.recording_duration_us = recording_duration_us;
    this.size = size;
    this.resolution = resolution;
    this.buffer_duration_us = buffer_duration_us;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.recording_id = recording_id;
    builder.creation_epoch_sec = creation_epoch_sec;
    builder.modified_epoch_sec = modified_epoch_sec;
    builder.recording_duration_us = recording_duration_us;
    builder.size = size;
    builder.resolution = resolution;
    builder.buffer_duration_us = buffer_duration_us;
    // Carrying the unknown bytes across means a decode, newBuilder, build round trip still writes
    // out fields this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Metadata)) return false;
    Metadata o = (Metadata) other;
    // Internal.equals treats two nulls as equal, so an absent field matches only another absent
    // field, never a field explicitly set to zero or empty.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(recording_id, o.recording_id)
        && Internal.equals(creation_epoch_sec, o.creation_epoch_sec)
        && Internal.equals(modified_epoch_sec, o.modified_epoch_sec)
        && Internal.equals(recording_duration_us, o.recording_duration_us)
        && Internal.equals(size, o.size)
        && Internal.equals(resolution, o.resolution)
        && Internal.equals(buffer_duration_us, o.buffer_duration_us);
  }

  @Override
  public int hashCode() {
    // Computed once, from the unknown fields and then each field in declaration order with
    // multiplier 37 and null counting as 0; caching is valid because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (recording_id != null ? recording_id.hashCode() : 0);
      result = result * 37 + (creation_epoch_sec != null ? creation_epoch_sec.hashCode() : 0);
      result = result * 37 + (modified_epoch_sec != null ? modified_epoch_sec.hashCode() : 0);
      result = result * 37 + (recording_duration_us != null ? recording_duration_us.hashCode() : 0);
      result = result * 37 + (size != null ? size.hashCode() : 0);
      result = result * 37 + (resolution != null ? resolution.hashCode() : 0);
      result = result * 37 + (buffer_duration_us != null ? buffer_duration_us.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (recording_id != null) builder.append(", recording_id=").append(recording_id);
    if (creation_epoch_sec != null) builder.append(", creation_epoch_sec=").append(creation_epoch_sec);
    if (modified_epoch_sec != null) builder.append(", modified_epoch_sec=").append(modified_epoch_sec);
    if (recording_duration_us != null) builder.append(", recording_duration_us=").append(recording_duration_us);
    if (size != null) builder.append(", size=").append(size);
    if (resolution != null) builder.append(", resolution=").append(resolution);
    if (buffer_duration_us != null) builder.append(", buffer_duration_us=").append(buffer_duration_us);
    // With every field null the builder is empty, and replace just inserts the header to give
    // Metadata{}; otherwise it overwrites the leading comma and space of the first field printed.
    return builder.replace(0, 2, "Metadata{").append('}').toString();
  }

 
  public static final class ProtoAdapter_Metadata extends ProtoAdapter<Metadata> {
    public ProtoAdapter_Metadata() {
      super(FieldEncoding.LENGTH_DELIMITED, Metadata.class);
    }

    @Override
    public int encodedSize(Metadata value) {
      // Must stay in step with encode, with the same fields, null checks and tags plus the raw
      // unknown bytes; a mismatch would make the length prefix an enclosing message writes
      // disagree with the bytes that follow.
      return (value.type != null ? MimeType.ADAPTER.encodedSizeWithTag(1, value.type) : 0)
          + (value.recording_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.recording_id) : 0)
          + (value.creation_epoch_sec != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.creation_epoch_sec) : 0)
          + (value.modified_epoch_sec != null ? ProtoAdapter.INT64.encodedSizeWithTag(5, value.modified_epoch_sec) : 0)
          + (value.recording_duration_us != null ? ProtoAdapter.INT64.encodedSizeWithTag(6, value.recording_duration_us) : 0)
          + (value.size != null ? ProtoAdapter.INT64.encodedSizeWithTag(7, value.size) : 0)
          + (value.resolution != null ? Resolution.ADAPTER.encodedSizeWithTag(8, value.resolution) : 0)
          + (value.buffer_duration_us != null ? ProtoAdapter.INT64.encodedSizeWithTag(9, value.buffer_duration_us) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Metadata value) throws IOException {
      if (value.type != null) MimeType.ADAPTER.encodeWithTag(writer, 1, value.type);
      if (value.recording_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.recording_id);
      if (value.creation_epoch_sec != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.creation_epoch_sec);
      if (value.modified_epoch_sec != null) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.modified_epoch_sec);
      if (value.recording_duration_us != null) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.recording_duration_us);
      if (value.size != null) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.size);
      if (value.resolution != null) Resolution.ADAPTER.encodeWithTag(writer, 8, value.resolution);
      if (value.buffer_duration_us != null) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.buffer_duration_us);
      // Unknown fields are always written last, after all known fields, so their original position
      // among the known fields is not kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Metadata decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For an enum number MimeType does not define, the adapter throws; the exception is
          // caught and the number is kept as a VARINT unknown field under tag 1, leaving type
          // unset. For example, a value of 7 decodes to type null and re-encodes as tag 1 with
          // value 7.
          case 1: {
            try {
              builder.type(MimeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.recording_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each INT64 is read as a varint of up to ten bytes; if a tag repeats, the setter
          // overwrites the earlier value and the last occurrence wins.
          case 4: builder.creation_epoch_sec(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.modified_epoch_sec(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.recording_duration_us(ProtoAdapter.INT64.decode(reader)); break;
          case 7: builder.size(ProtoAdapter.INT64.decode(reader)); break;
          // Resolution is decoded as an embedded length-delimited message; a second tag 8 replaces
          // the first value through the setter.
          case 8: builder.resolution(Resolution.ADAPTER.decode(reader)); break;
          case 9: builder.buffer_duration_us(ProtoAdapter.INT64.decode(reader)); break;
          // Tag 3 and any other number not listed lands here and is preserved rather than dropped.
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
    public Metadata redact(Metadata value) {
      Builder builder = value.newBuilder();
      // Only the nested Resolution is redacted; type and the scalar fields are copied unchanged,
      // and the unknown fields are removed.
      if (builder.resolution != null) builder.resolution = Resolution.ADAPTER.redact(builder.resolution);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Fields can be set directly or through the chaining setters, and none of them validates, so a
   * Builder with nothing set builds a Metadata whose fields are all null.
   */
  public static final class Builder extends Message.Builder<Metadata, Builder> {
    public MimeType type;

    public String recording_id;

    public Long creation_epoch_sec;

    public Long modified_epoch_sec;

    public Long recording_duration_us;

    public Long size;

    public Resolution resolution;

    public Long buffer_duration_us;

    
    public Builder type(MimeType type) {
      this.type = type;
      return this;
    }


    
    public Builder recording_id(String recording_id) {
      this.recording_id = recording_id;
      return this;
    }

    
    public Builder creation_epoch_sec(Long creation_epoch_sec) {
      this.creation_epoch_sec = creation_epoch_sec;
      return this;
    }


    
    public Builder modified_epoch_sec(Long modified_epoch_sec) {
      this.modified_epoch_sec = modified_epoch_sec;
      return this;
    }


    
    public Builder recording_duration_us(Long recording_duration_us) {
      this.recording_duration_us = recording_duration_us;
      return this;
    }


    
    public Builder size(Long size) {
      this.size = size;
      return this;
    }


    
    public Builder resolution(Resolution resolution) {
      this.resolution = resolution;
      return this;
    }


    
    public Builder buffer_duration_us(Long buffer_duration_us) {
      this.buffer_duration_us = buffer_duration_us;
      return this;
    }


    @Override
    public Metadata build() {
      // super.buildUnknownFields() turns the accumulated unknown fields into the byte string the
      // message keeps; it goes last to match the constructor's parameter order.
      return new Metadata(type, recording_id, creation_epoch_sec, modified_epoch_sec, recording_duration_us, size, resolution, buffer_duration_us,super.buildUnknownFields());
    }
  }
}
