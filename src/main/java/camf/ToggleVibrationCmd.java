/*
 * Carries a single optional boolean under tag 1 as a Wire protobuf message that Android can also
 * pass through parcels. Instances are fixed at construction; newBuilder copies the flag and any
 * unknown fields into a Builder, whose build makes a new instance. The nested adapter sizes,
 * encodes and decodes the wire form. Its decode routes every field through the Builder and keeps
 * tags it does not know, so encoding again writes them back.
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

public final class ToggleVibrationCmd extends AndroidMessage<ToggleVibrationCmd, ToggleVibrationCmd.Builder> {
  /**
   * Declared before CREATOR so that it is already assigned when the next static initializer passes
   * it to newCreator.
   */
  public static final ProtoAdapter<ToggleVibrationCmd> ADAPTER = new ProtoAdapter_ToggleVibrationCmd();

  public static final Parcelable.Creator<ToggleVibrationCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * The constructors never substitute this value, so a message built without a value keeps enable
   * null and encodes no bytes for it.
   */
  public static final Boolean DEFAULT_ENABLE = false;

  /** 是否开启/震动 */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enable;

  public ToggleVibrationCmd(Boolean enable) {
    this(enable, ByteString.EMPTY);
  }

  public ToggleVibrationCmd(Boolean enable, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.enable = enable;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.enable = enable;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ToggleVibrationCmd)) return false;
    ToggleVibrationCmd o = (ToggleVibrationCmd) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(enable, o.enable);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a result
    // that itself comes out as 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiplies the unknown-field hash by 37 and adds 1231 for true, 1237 for false, or 0 for
      // null.
      result = result * 37 + (enable != null ? enable.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (enable != null) builder.append(", enable=").append(enable);
    // Every appended field starts with ", ", so replacing the first two characters drops the
    // leading separator. With enable true this gives ToggleVibrationCmd{enable=true}, and with
    // null the empty buffer becomes ToggleVibrationCmd{}.
    return builder.replace(0, 2, "ToggleVibrationCmd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ToggleVibrationCmd, Builder> {
    public Boolean enable;

    public Builder() {
    }

    /**
     * 是否开启/震动
     */
    public Builder enable(Boolean enable) {
      this.enable = enable;
      return this;
    }

    @Override
    public ToggleVibrationCmd build() {
      return new ToggleVibrationCmd(enable, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ToggleVibrationCmd extends ProtoAdapter<ToggleVibrationCmd> {
    public ProtoAdapter_ToggleVibrationCmd() {
      super(FieldEncoding.LENGTH_DELIMITED, ToggleVibrationCmd.class);
    }

    @Override
    public int encodedSize(ToggleVibrationCmd value) {
      // Tag 1 as a varint takes one key byte plus one value byte, so a set flag with no unknown
      // fields sizes to 2. This must match what encode writes, because an enclosing message
      // prefixes this length.
      return (value.enable != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ToggleVibrationCmd value) throws IOException {
      if (value.enable != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable);
      // Unknown fields are always written after tag 1, whatever their position in the bytes they
      // were decoded from.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ToggleVibrationCmd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed to endMessage after the loop; nextTag returns -1
      // once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.enable(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The peeked wire type selects a raw adapter, so the value of an unrecognized tag is
            // read and kept rather than lost.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ToggleVibrationCmd redact(ToggleVibrationCmd value) {
      Builder builder = value.newBuilder();
      // Removes only the unknown fields; enable is not marked redacted, so it survives unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
