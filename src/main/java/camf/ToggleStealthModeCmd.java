/*
 * Holds one optional boolean for the stealth mode state as an immutable protobuf message, plus a
 * Builder and a Wire adapter that handle serialization and Android parceling. A decode walks the
 * tags into a Builder, keeps unrecognized ones as unknown fields and then builds; encode writes
 * tag 1 only when the value is non-null and then appends those unknown bytes. Equality, hashing
 * and printing all look at both the state and the unknown bytes, except toString, which shows the
 * state alone.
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

public final class ToggleStealthModeCmd extends AndroidMessage<ToggleStealthModeCmd, ToggleStealthModeCmd.Builder> {
  public static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_STEALTH_MODE_STATE = false;

  /**
   * Placed above CREATOR so it is set when newCreator runs during static initialization.
   */
  public static final ProtoAdapter<ToggleStealthModeCmd> ADAPTER = new ProtoAdapter_ToggleStealthModeCmd();

  public static final Parcelable.Creator<ToggleStealthModeCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * toggles stealth mode on/off
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean stealth_mode_state;

  public ToggleStealthModeCmd(Boolean stealth_mode_state) {
    this(stealth_mode_state, ByteString.EMPTY);
  }

  /**
   * A null state is stored as is and means absent; DEFAULT_STEALTH_MODE_STATE is not filled in.
   */
  public ToggleStealthModeCmd(Boolean stealth_mode_state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.stealth_mode_state = stealth_mode_state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.stealth_mode_state = stealth_mode_state;
    // The copied unknown bytes ride along, so rebuilding after an edit keeps fields this type does
    // not define.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ToggleStealthModeCmd)) return false;
    ToggleStealthModeCmd o = (ToggleStealthModeCmd) other;
    // Comparing unknown fields first means messages with equal states but different extra bytes
    // are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(stealth_mode_state, o.stealth_mode_state);
  }

  @Override
  public int hashCode() {
    // Reuses the value cached in the inherited hashCode field; 0 counts as not computed, so a
    // genuine 0 hash is recalculated each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: with state true the result is the unknown-bytes hash times 37 plus 1231; with
      // null it adds 0.
      result = result * 37 + (stealth_mode_state != null ? stealth_mode_state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (stealth_mode_state != null) builder.append(", stealth_mode_state=").append(stealth_mode_state);
    // Replacing the first two characters drops the leading ", " from the field text; when the
    // state is null, the result is ToggleStealthModeCmd{}.
    return builder.replace(0, 2, "ToggleStealthModeCmd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ToggleStealthModeCmd, Builder> {
    public Boolean stealth_mode_state;

    public Builder() {
    }

    /**
     * toggles stealth mode on/off
     */
    public Builder stealth_mode_state(Boolean stealth_mode_state) {
      this.stealth_mode_state = stealth_mode_state;
      return this;
    }

    @Override
    public ToggleStealthModeCmd build() {
      // Any unknown fields added to this builder end up in the built message.
      return new ToggleStealthModeCmd(stealth_mode_state, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ToggleStealthModeCmd extends ProtoAdapter<ToggleStealthModeCmd> {
    public ProtoAdapter_ToggleStealthModeCmd() {
      super(FieldEncoding.LENGTH_DELIMITED, ToggleStealthModeCmd.class);
    }

    @Override
    public int encodedSize(ToggleStealthModeCmd value) {
      // A non-null state costs 2 bytes, the tag 1 key plus one varint byte; null adds nothing.
      return (value.stealth_mode_state != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.stealth_mode_state) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ToggleStealthModeCmd value) throws IOException {
      if (value.stealth_mode_state != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.stealth_mode_state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ToggleStealthModeCmd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the message end; if tag 1 appears twice the last value
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.stealth_mode_state(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Reads a field this type does not know by its wire encoding so its bytes are not
            // lost.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with the token from beginMessage to close this message's bounds in the reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ToggleStealthModeCmd redact(ToggleStealthModeCmd value) {
      // Keeps the state and strips only unknown fields, since no field carries a redaction flag.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
