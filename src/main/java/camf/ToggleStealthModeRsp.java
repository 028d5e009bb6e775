/*
 * Holds the reported stealth mode state as an immutable protobuf message with one optional
 * boolean, along with a Builder and a Wire adapter for serialization and Android parceling.
 * Messages come from the constructors, from Builder.build, or from decode, which collects tag 1
 * and any unrecognized tags into a Builder before building. Encoding writes the state only when it
 * is non-null and then the unknown bytes. The decode loop here uses a while form, but it stops on
 * the same -1 tag and handles fields the same way as the loops in the neighboring message types.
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

public final class ToggleStealthModeRsp extends AndroidMessage<ToggleStealthModeRsp, ToggleStealthModeRsp.Builder> {
  public static final long serialVersionUID = 0L;

  /**
   * The constructors and decode do not apply this; an absent state remains null.
   */
  public static final Boolean DEFAULT_CURRENT_STEALTH_MODE_STATE = false;

  /**
   * Needed before CREATOR because CREATOR is built from it during static initialization.
   */
  public static final ProtoAdapter<ToggleStealthModeRsp> ADAPTER = new ProtoAdapter_ToggleStealthModeRsp();

  /**
   * Parcels carry the protobuf encoding produced by ADAPTER.
   */
  public static final Parcelable.Creator<ToggleStealthModeRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * current stealth mode state
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean current_stealth_mode_state;

  public ToggleStealthModeRsp(Boolean current_stealth_mode_state) {
    this(current_stealth_mode_state, ByteString.EMPTY);
  }

  /**
   * unknownFields holds encoded bytes of tags this type does not define; pass ByteString.EMPTY
   * when there are none.
   */
  public ToggleStealthModeRsp(Boolean current_stealth_mode_state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.current_stealth_mode_state = current_stealth_mode_state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.current_stealth_mode_state = current_stealth_mode_state;
    // Copying unknown fields lets an edited copy still re-encode the extra bytes from the decoded
    // original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ToggleStealthModeRsp)) return false;
    ToggleStealthModeRsp o = (ToggleStealthModeRsp) other;
    // Both the state and the unknown bytes must match; two null states count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(current_stealth_mode_state, o.current_stealth_mode_state);
  }

  @Override
  public int hashCode() {
    // The inherited cache field starts at 0, so the first call computes and stores the hash; a
    // true hash of 0 is never cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: false contributes 1237 after the unknown-bytes hash is multiplied by 37.
      result = result * 37 + (current_stealth_mode_state != null ? current_stealth_mode_state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (current_stealth_mode_state != null) builder.append(", current_stealth_mode_state=").append(current_stealth_mode_state);
    // Drops the leading ", " by replacing the first two characters with the type name; a null
    // state prints ToggleStealthModeRsp{}.
    return builder.replace(0, 2, "ToggleStealthModeRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ToggleStealthModeRsp, Builder> {
    public Boolean current_stealth_mode_state;

    public Builder() {
    }

    /**
     * current stealth mode state
     */
    public Builder current_stealth_mode_state(Boolean current_stealth_mode_state) {
      this.current_stealth_mode_state = current_stealth_mode_state;
      return this;
    }

    @Override
    public ToggleStealthModeRsp build() {
      return new ToggleStealthModeRsp(current_stealth_mode_state, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ToggleStealthModeRsp extends ProtoAdapter<ToggleStealthModeRsp> {
    public ProtoAdapter_ToggleStealthModeRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ToggleStealthModeRsp.class);
    }

    @Override
    public int encodedSize(ToggleStealthModeRsp value) {
      // Example: a state of false with no unknown bytes is 2 bytes, because false is still written
      // and only null is omitted.
      return (value.current_stealth_mode_state != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.current_stealth_mode_state) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ToggleStealthModeRsp value) throws IOException {
      // The state goes first and the unknown bytes after, matching the order summed in
      // encodedSize.
      if (value.current_stealth_mode_state != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.current_stealth_mode_state);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ToggleStealthModeRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag yields -1 once this message's bounds are consumed; a repeated tag 1 keeps the last
      // value read.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.current_stealth_mode_state(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Fields with other tags are read raw by their wire encoding and kept, so re-encoding
            // reproduces them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage using its token before the message is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ToggleStealthModeRsp redact(ToggleStealthModeRsp value) {
      // Leaves the state intact and removes only unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
