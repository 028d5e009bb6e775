/*
 * Holds a reply with one optional boolean, current_enable, under tag 1, as a Wire protobuf message
 * that Android can also parcel through CREATOR. Values are fixed at construction; newBuilder
 * copies the flag and unknown fields into a Builder so that a changed copy can be built. The
 * nested adapter writes the flag and then the retained unknown bytes. Its decode loop fills a
 * Builder tag by tag until the message ends, preserving unfamiliar tags.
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

public final class ToggleVibrationRsp extends AndroidMessage<ToggleVibrationRsp, ToggleVibrationRsp.Builder> {
  public static final ProtoAdapter<ToggleVibrationRsp> ADAPTER = new ProtoAdapter_ToggleVibrationRsp();

  public static final Parcelable.Creator<ToggleVibrationRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Not applied on construction or decode: bytes that lack tag 1 decode with current_enable null,
   * not false.
   */
  public static final Boolean DEFAULT_CURRENT_ENABLE = false;

  /**
   * Null means the flag was absent, while a present false is still written explicitly, as tag 1
   * with value 0.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean current_enable;

  public ToggleVibrationRsp(Boolean current_enable) {
    this(current_enable, ByteString.EMPTY);
  }

  public ToggleVibrationRsp(Boolean current_enable, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.current_enable = current_enable;
  }

  @Override
  public Builder newBuilder() {
    // Copies the values into a fresh Builder, so edits made through the Builder never reach this
    // message.
    Builder builder = new Builder();
    builder.current_enable = current_enable;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ToggleVibrationRsp)) return false;
    ToggleVibrationRsp o = (ToggleVibrationRsp) other;
    // Unknown fields take part in equality, so two replies with the same flag but different
    // retained bytes are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(current_enable, o.current_enable);
  }

  @Override
  public int hashCode() {
    // Lazy caching in the inherited hashCode field: a value of 0 triggers computation.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (current_enable != null ? current_enable.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (current_enable != null) builder.append(", current_enable=").append(current_enable);
    // With current_enable false, the buffer ", current_enable=false" has its first two characters
    // replaced by the prefix, giving ToggleVibrationRsp{current_enable=false}.
    return builder.replace(0, 2, "ToggleVibrationRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ToggleVibrationRsp, Builder> {
    public Boolean current_enable;

    public Builder() {
    }

    public Builder current_enable(Boolean current_enable) {
      this.current_enable = current_enable;
      return this;
    }

    @Override
    public ToggleVibrationRsp build() {
      return new ToggleVibrationRsp(current_enable, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ToggleVibrationRsp extends ProtoAdapter<ToggleVibrationRsp> {
    public ProtoAdapter_ToggleVibrationRsp() {
      // LENGTH_DELIMITED is the wire type used when this message is embedded as a field of another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, ToggleVibrationRsp.class);
    }

    @Override
    public int encodedSize(ToggleVibrationRsp value) {
      // A null flag adds nothing, so a reply with no flag and no unknown fields has size 0 and
      // encodes to no bytes.
      return (value.current_enable != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.current_enable) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ToggleVibrationRsp value) throws IOException {
      if (value.current_enable != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.current_enable);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ToggleVibrationRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If tag 1 repeats, each entry is decoded and the last one wins, because each call
      // overwrites the Builder's field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.current_enable(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Decoding through the raw adapter advances past the unknown value; without it the
            // loop would read the unread payload as the next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must follow the loop, so that the reader leaves this message's scope before the result is
      // returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ToggleVibrationRsp redact(ToggleVibrationRsp value) {
      Builder builder = value.newBuilder();
      // The returned copy drops the unknown bytes but keeps current_enable as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
