/*
 * Holds one optional unsigned depth count as a protobuf message for the Wire runtime, with a
 * nested adapter that turns it into bytes and back and a Builder for changed copies. Decoding
 * feeds each tag into a Builder whose build() creates the immutable message. Tags other than 1 are
 * kept as unknown-field bytes, so encoding writes them back unchanged. Equality, hashing and the
 * Parcelable creator all work from the same field plus those unknown bytes.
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

public final class CallStackDepth extends AndroidMessage<CallStackDepth, CallStackDepth.Builder> {
  /**
   * Declared before CREATOR because newCreator reads it during static initialisation, which runs
   * in textual order; swapping the two lines would give newCreator a null adapter.
   */
  public static final ProtoAdapter<CallStackDepth> ADAPTER = new ProtoAdapter_CallStackDepth();

  public static final Parcelable.Creator<CallStackDepth> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;
  public static final Integer DEFAULT_DEPTH = 0;

  /**
   * Null means tag 1 was absent; decode leaves it null rather than filling in DEFAULT_DEPTH. As
   * UINT32, a negative Integer is written as its unsigned 32-bit value, for example -1 as
   * 4294967295 in five varint bytes.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer depth;

  public CallStackDepth(Integer depth) {
    this(depth, ByteString.EMPTY);
  }

  public CallStackDepth(Integer depth, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.depth = depth;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.depth = depth;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CallStackDepth)) return false;
    CallStackDepth o = (CallStackDepth) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(depth, o.depth);
  }

  @Override
  public int hashCode() {
    // Caches in the inherited hashCode field, with zero marking "not yet computed", so a message
    // whose hash really is zero recomputes it on each call. The cache never goes stale because
    // every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (depth != null ? depth.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (depth != null) builder.append(", depth=").append(depth);
    // Each set field appends a leading ", ", and replacing the first two characters swaps that for
    // the class prefix, giving CallStackDepth{depth=5}. With depth null the builder is empty,
    // replace clamps its end to length 0, and the result is CallStackDepth{}.
    return builder.replace(0, 2, "CallStackDepth{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CallStackDepth, Builder> {
    public Integer depth;

    public Builder() {
    }

    public Builder depth(Integer depth) {
      this.depth = depth;
      return this;
    }

    @Override
    public CallStackDepth build() {
      return new CallStackDepth(depth, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_CallStackDepth extends ProtoAdapter<CallStackDepth> {
    public ProtoAdapter_CallStackDepth() {
      super(FieldEncoding.LENGTH_DELIMITED, CallStackDepth.class);
    }

    @Override
    public int encodedSize(CallStackDepth value) {
      // Example: depth 300 costs one key byte plus a two-byte varint, 3 bytes in all. A null depth
      // costs nothing, leaving only the unknown bytes.
      return (value.depth != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.depth) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CallStackDepth value) throws IOException {
      if (value.depth != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.depth);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CallStackDepth decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's length. A repeated tag 1 overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.depth(ProtoAdapter.UINT32.decode(reader)); break;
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
    public CallStackDepth redact(CallStackDepth value) {
      // Keeps depth as it is and drops only the retained unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
