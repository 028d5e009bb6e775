/*
 * Holds one optional boolean flag as an immutable protobuf message that can also travel as an
 * Android Parcelable through CREATOR. Instances come from the constructors or from Builder.
 * ADAPTER converts between the object and protobuf bytes: decode fills a Builder tag by tag, while
 * encode and encodedSize skip a null flag and always append the retained unknown-field bytes.
 * newBuilder copies an instance back into a Builder for edits, and both equals and hashCode take
 * the unknown bytes into account.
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

public final class GunshotDetectionRecordingEnabled extends AndroidMessage<GunshotDetectionRecordingEnabled, GunshotDetectionRecordingEnabled.Builder> {
  public static final ProtoAdapter<GunshotDetectionRecordingEnabled> ADAPTER = new ProtoAdapter_GunshotDetectionRecordingEnabled();

  public static final Parcelable.Creator<GunshotDetectionRecordingEnabled> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Nothing in this class substitutes this value when enabled is null, so a message without tag 1
   * keeps a null field.
   */
  public static final Boolean DEFAULT_ENABLED = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  public GunshotDetectionRecordingEnabled(Boolean enabled) {
    this(enabled, ByteString.EMPTY);
  }

  public GunshotDetectionRecordingEnabled(Boolean enabled, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enabled = enabled;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enabled = enabled;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GunshotDetectionRecordingEnabled)) return false;
    GunshotDetectionRecordingEnabled o = (GunshotDetectionRecordingEnabled) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(enabled, o.enabled);
  }

  @Override
  public int hashCode() {
    // A cached hash of zero counts as not yet computed, so a message whose hash really comes out
    // as zero recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (enabled != null) builder.append(", enabled=").append(enabled);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // turns that prefix into the class name. For example, enabled=true yields
    // GunshotDetectionRecordingEnabled{enabled=true}, and a null field yields
    // GunshotDetectionRecordingEnabled{}.
    return builder.replace(0, 2, "GunshotDetectionRecordingEnabled{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GunshotDetectionRecordingEnabled, Builder> {
    public Boolean enabled;

    public Builder() {
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public GunshotDetectionRecordingEnabled build() {
      return new GunshotDetectionRecordingEnabled(enabled, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GunshotDetectionRecordingEnabled extends ProtoAdapter<GunshotDetectionRecordingEnabled> {
    public ProtoAdapter_GunshotDetectionRecordingEnabled() {
      super(FieldEncoding.LENGTH_DELIMITED, GunshotDetectionRecordingEnabled.class);
    }

    @Override
    public int encodedSize(GunshotDetectionRecordingEnabled value) {
      // For enabled=true the size is one tag byte plus one varint byte, 2 in all, plus the
      // unknown-field byte count.
      return (value.enabled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enabled) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GunshotDetectionRecordingEnabled value) throws IOException {
      if (value.enabled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enabled);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GunshotDetectionRecordingEnabled decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each decode overwrites the builder value, so the last
          // occurrence wins.
          case 1: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read with the generic adapter for their wire type and stored,
            // so re-encoding the message writes them back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage is handed back here to close the same nested message level.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GunshotDetectionRecordingEnabled redact(GunshotDetectionRecordingEnabled value) {
      // Only the unknown fields are dropped; the enabled flag is kept as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
