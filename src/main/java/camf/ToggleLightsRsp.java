/*
 * Holds two optional booleans, one for the top light and one for the ring light, as an immutable
 * protobuf message, with a Builder and a Wire adapter for serialization and Android parceling.
 * Decoding fills a Builder as tags arrive and finishes with build(); newBuilder copies both fields
 * and the unknown bytes back for edits. Tag 1 maps to the top light and tag 2 to the ring light in
 * every encode, size and decode path, so those numbers must change together. Null means a field is
 * absent and is neither written nor counted.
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

public final class ToggleLightsRsp extends AndroidMessage<ToggleLightsRsp, ToggleLightsRsp.Builder> {
  public static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructors or decode; a missing top-light flag stays null in the message.
   */
  public static final Boolean DEFAULT_CURRENT_TOP_LIGHT_ENABLE = false;

  public static final Boolean DEFAULT_CURRENT_RING_LIGHT_ENABLE = false;

  /**
   * Must be initialized before CREATOR, which reads it during class initialization.
   */
  public static final ProtoAdapter<ToggleLightsRsp> ADAPTER = new ProtoAdapter_ToggleLightsRsp();

  /**
   * Parceling goes through ADAPTER, so a parcel holds the same protobuf bytes the adapter writes.
   */
  public static final Parcelable.Creator<ToggleLightsRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * flag to on/off the top light
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean current_top_light_enable;

  /**
   * flag to on/off the ring light
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean current_ring_light_enable;

  public ToggleLightsRsp(Boolean current_top_light_enable, Boolean current_ring_light_enable) {
    this(current_top_light_enable, current_ring_light_enable, ByteString.EMPTY);
  }

  /**
   * Both flags may be null independently; unknownFields carries bytes from tags this type does not
   * define.
   */
  public ToggleLightsRsp(Boolean current_top_light_enable, Boolean current_ring_light_enable,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.current_top_light_enable = current_top_light_enable;
    this.current_ring_light_enable = current_ring_light_enable;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.current_top_light_enable = current_top_light_enable;
    builder.current_ring_light_enable = current_ring_light_enable;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ToggleLightsRsp)) return false;
    ToggleLightsRsp o = (ToggleLightsRsp) other;
    // Unknown bytes and both flags must all match; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(current_top_light_enable, o.current_top_light_enable)
        && Internal.equals(current_ring_light_enable, o.current_ring_light_enable);
  }

  @Override
  public int hashCode() {
    // The hash is computed once and cached in the inherited field; a real result of 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next part, so swapping the two flag values
      // changes the hash; Boolean hashes are 1231 for true and 1237 for false.
      result = result * 37 + (current_top_light_enable != null ? current_top_light_enable.hashCode() : 0);
      result = result * 37 + (current_ring_light_enable != null ? current_ring_light_enable.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (current_top_light_enable != null) builder.append(", current_top_light_enable=").append(current_top_light_enable);
    if (current_ring_light_enable != null) builder.append(", current_ring_light_enable=").append(current_ring_light_enable);
    // If neither flag is set the builder is empty and replace just inserts the prefix, giving
    // ToggleLightsRsp{}.
    return builder.replace(0, 2, "ToggleLightsRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ToggleLightsRsp, Builder> {
    public Boolean current_top_light_enable;

    public Boolean current_ring_light_enable;

    public Builder() {
    }

    /**
     * flag to on/off the top light
     */
    public Builder current_top_light_enable(Boolean current_top_light_enable) {
      this.current_top_light_enable = current_top_light_enable;
      return this;
    }

    /**
     * flag to on/off the ring light
     */
    public Builder current_ring_light_enable(Boolean current_ring_light_enable) {
      this.current_ring_light_enable = current_ring_light_enable;
      return this;
    }

    @Override
    public ToggleLightsRsp build() {
      // buildUnknownFields gathers whatever addUnknownField or addUnknownFields stored, possibly
      // nothing.
      return new ToggleLightsRsp(current_top_light_enable, current_ring_light_enable, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ToggleLightsRsp extends ProtoAdapter<ToggleLightsRsp> {
    public ProtoAdapter_ToggleLightsRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ToggleLightsRsp.class);
    }

    @Override
    public int encodedSize(ToggleLightsRsp value) {
      // Example: both flags set with no unknown bytes gives 2 + 2 = 4 bytes; only the top flag set
      // gives 2.
      return (value.current_top_light_enable != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.current_top_light_enable) : 0)
          + (value.current_ring_light_enable != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.current_ring_light_enable) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ToggleLightsRsp value) throws IOException {
      // Fields are written in tag order and the unknown bytes last, matching the sum computed by
      // encodedSize.
      if (value.current_top_light_enable != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.current_top_light_enable);
      if (value.current_ring_light_enable != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.current_ring_light_enable);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ToggleLightsRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds, ending the loop; a repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.current_top_light_enable(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.current_ring_light_enable(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Any tag other than 1 or 2 is decoded raw by its wire encoding and kept for
            // re-encoding.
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
    public ToggleLightsRsp redact(ToggleLightsRsp value) {
      // Only unknown fields are cleared; both light flags pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
