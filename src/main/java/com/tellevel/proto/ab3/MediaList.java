/*
 * Holds a repeated, ordered sequence of MediaInfo messages as a Wire protobuf message under field
 * tag 1, and keeps any unrecognised fields as raw bytes so they survive a decode and re-encode.
 * The nested adapter reads bytes into a Builder, and build() turns that into an immutable
 * MediaList; newBuilder() goes the other way with a mutable copy. ADAPTER must be declared before
 * CREATOR, because the Parcelable creator is built from it and static fields initialise in textual
 * order.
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
import java.util.List;

import okio.ByteString;

public final class MediaList extends AndroidMessage<MediaList, MediaList.Builder> {
  public static final ProtoAdapter<MediaList> ADAPTER = new ProtoAdapter_MediaList();

  public static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<MediaList> CREATOR = AndroidMessage.newCreator(ADAPTER);
  

  @WireField(
      tag = 1,
      adapter = "com.tellevel.proto.ab3.MediaInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MediaInfo> list;

  public MediaList(List<MediaInfo> list) {
      this(list, ByteString.EMPTY);
  }

  public MediaList(List<MediaInfo> list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later changes to the caller's list or to a Builder's list do
    // not reach this message.
    this.list = Internal.immutableCopyOf("list", list);
  }

  @Override
  public Builder newBuilder() {
    MediaList.Builder builder = new MediaList.Builder();
    // A mutable copy is handed out, so edits made through the builder leave this immutable message
    // unchanged.
    builder.list = Internal.copyOf("list", list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MediaList)) return false;
    MediaList o = (MediaList) other;
    // Unknown fields count toward equality, so two messages with equal lists but different
    // preserved extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && list.equals(o.list);
  }

  @Override
  public int hashCode() {
    // The base class caches the hash in hashCode, with 0 meaning not yet computed; a message whose
    // real hash is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!list.isEmpty()) builder.append(", list=").append(list);
    // Each part is prefixed with a comma and a space, and the first two characters are replaced by
    // the header. An empty list leaves the builder empty, replace clamps its end to the length,
    // and the result is MediaList{}.
    return builder.replace(0, 2, "MediaList{").append('}').toString();
  }

  
  public static final class ProtoAdapter_MediaList extends ProtoAdapter<MediaList> {
    public ProtoAdapter_MediaList() {
      super(FieldEncoding.LENGTH_DELIMITED, MediaList.class);
    }

    @Override
    public int encodedSize(MediaList value) {
      return MediaInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MediaList value) throws IOException {
      MediaInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MediaList decode(ProtoReader reader) throws IOException {
      MediaList.Builder builder = new MediaList.Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; each tag 1 appends one element, so repeated
      // occurrences accumulate in wire order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.list.add(MediaInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so
            // encode can write them back after the known fields.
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
    public MediaList redact(MediaList value) {
      Builder builder = value.newBuilder();
      // Each element is redacted in place and the preserved unknown bytes are dropped; the list
      // keeps its length and order.
      Internal.redactElements(builder.list, MediaInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MediaList, Builder> {
    public List<MediaInfo> list;

    public Builder() {
      list = Internal.newMutableList();
    }

    public Builder list(List<MediaInfo> list) {
      // Elements are checked for null, but the list is stored by reference, so changes the caller
      // makes before build() are included; build() then takes the immutable copy.
      Internal.checkElementsNotNull(list);
      this.list = list;
      return this;
    }

    @Override
    public MediaList build() {
      return new MediaList(list, super.buildUnknownFields());
    }
  }
}
