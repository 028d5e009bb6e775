/*
 * Holds one optional unsigned 32-bit upload bandwidth as a Wire protobuf message that can also be
 * passed through Android parcels. Messages are made with the constructors or the Builder, and the
 * nested adapter writes and reads them. Tags other than 1 that are met while decoding are kept as
 * unknown fields and written back on encode, so a round trip keeps them.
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

/**
 * Tracks the evidence upload bandwidth.
 */
public final class EvidenceUploadInfo extends AndroidMessage<EvidenceUploadInfo, EvidenceUploadInfo.Builder> {
  /**
   * Declared before CREATOR because static fields initialise in order, and newCreator needs this
   * adapter to be non-null.
   */
  public static final ProtoAdapter<EvidenceUploadInfo> ADAPTER = new ProtoAdapter_EvidenceUploadInfo();

  public static final Parcelable.Creator<EvidenceUploadInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * The constructors never apply this value: an unset kBps stays null and is left out of the
   * encoding.
   */
  public static final Integer DEFAULT_KBPS = 0;

  /**
   * Upload bandwidth in kilo bytes per second.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer kBps;

  public EvidenceUploadInfo(Integer kBps) {
    this(kBps, ByteString.EMPTY);
  }

  public EvidenceUploadInfo(Integer kBps, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.kBps = kBps;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.kBps = kBps;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EvidenceUploadInfo)) return false;
    EvidenceUploadInfo o = (EvidenceUploadInfo) other;
    // Unknown fields are compared too, so two messages with the same kBps but different extra
    // bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(kBps, o.kBps);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache in the Wire base class where 0 means not yet computed, so a hash that
    // really is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (kBps != null ? kBps.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (kBps != null) builder.append(", kBps=").append(kBps);
    // Each field present adds a leading ", ", and replacing the first two characters turns that
    // into the class name: kBps=5 gives ", kBps=5" and then "EvidenceUploadInfo{kBps=5}". With no
    // fields set, the result is "EvidenceUploadInfo{}".
    return builder.replace(0, 2, "EvidenceUploadInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EvidenceUploadInfo, Builder> {
    public Integer kBps;

    public Builder() {
    }

    /**
     * Upload bandwidth in kilo bytes per second.
     */
    public Builder kBps(Integer kBps) {
      this.kBps = kBps;
      return this;
    }

    @Override
    public EvidenceUploadInfo build() {
      return new EvidenceUploadInfo(kBps, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_EvidenceUploadInfo extends ProtoAdapter<EvidenceUploadInfo> {
    public ProtoAdapter_EvidenceUploadInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, EvidenceUploadInfo.class);
    }

    @Override
    public int encodedSize(EvidenceUploadInfo value) {
      // For kBps=300 this is one tag byte plus a two-byte varint, 3 bytes, plus the length of any
      // unknown fields.
      return (value.kBps != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.kBps) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EvidenceUploadInfo value) throws IOException {
      if (value.kBps != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.kBps);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EvidenceUploadInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If tag 1 repeats, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.kBps(ProtoAdapter.UINT32.decode(reader)); break;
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
    public EvidenceUploadInfo redact(EvidenceUploadInfo value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; kBps is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
