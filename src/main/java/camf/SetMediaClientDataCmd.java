/*
 * Immutable protobuf message with three optional strings, recording_id (tag 1), key (tag 2) and
 * value (tag 3), plus Wire encoding, decoding, parceling and a Builder. Data flows from the
 * Builder or the constructors into final fields. The nested ProtoAdapter writes each non-null
 * string under its tag and appends any unknown bytes kept from a decode. Decoding fills a Builder
 * tag by tag and builds once the message ends. All three strings use the same STRING adapter, so
 * only the tag numbers tell them apart on the wire.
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

public final class SetMediaClientDataCmd extends AndroidMessage<SetMediaClientDataCmd, SetMediaClientDataCmd.Builder> {
  /**
   * Declared before CREATOR so that it is non-null when newCreator runs during static
   * initialization.
   */
  public static final ProtoAdapter<SetMediaClientDataCmd> ADAPTER = new ProtoAdapter_SetMediaClientDataCmd();

  public static final Parcelable.Creator<SetMediaClientDataCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Defaults for the three strings. The constructors store their arguments as given, so absent
   * fields are null, while an explicit empty string is still encoded because only null is skipped.
   */
  public static final String DEFAULT_RECORDING_ID = "";

  public static final String DEFAULT_KEY = "";

  public static final String DEFAULT_VALUE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String recording_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String key;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  public SetMediaClientDataCmd(String recording_id, String key, String value) {
    this(recording_id, key, value, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes for tags this class doesn't know; the shorter constructor passes
   * ByteString.EMPTY.
   */
  public SetMediaClientDataCmd(String recording_id, String key, String value,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recording_id = recording_id;
    this.key = key;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.recording_id = recording_id;
    builder.key = key;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetMediaClientDataCmd)) return false;
    SetMediaClientDataCmd o = (SetMediaClientDataCmd) other;
    // Unknown bytes are compared first, then the three fields in tag order. hashCode below
    // combines the same four parts, so equal messages hash alike.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(recording_id, o.recording_id)
        && Internal.equals(key, o.key)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Computed once and cached in the inherited hashCode field, where a stored 0 means not yet
      // computed. Each null field adds 0 before the next multiply by 37.
      result = unknownFields().hashCode();
      result = result * 37 + (recording_id != null ? recording_id.hashCode() : 0);
      result = result * 37 + (key != null ? key.hashCode() : 0);
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recording_id != null) builder.append(", recording_id=").append(recording_id);
    if (key != null) builder.append(", key=").append(key);
    if (value != null) builder.append(", value=").append(value);
    // For example, key "k" and value "v" with no recording_id give SetMediaClientDataCmd{key=k,
    // value=v}. replace(0, 2, ...) overwrites the leading ", " of the first present field.
    return builder.replace(0, 2, "SetMediaClientDataCmd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetMediaClientDataCmd, Builder> {
    public String recording_id;

    public String key;

    public String value;

    public Builder() {
    }

    public Builder recording_id(String recording_id) {
      this.recording_id = recording_id;
      return this;
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public SetMediaClientDataCmd build() {
      // Fields left unset on the Builder become null in the message. The unknown bytes come from
      // addUnknownField calls made during decode, or from newBuilder.
      return new SetMediaClientDataCmd(recording_id, key, value, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SetMediaClientDataCmd extends ProtoAdapter<SetMediaClientDataCmd> {
    public ProtoAdapter_SetMediaClientDataCmd() {
      super(FieldEncoding.LENGTH_DELIMITED, SetMediaClientDataCmd.class);
    }

    @Override
    public int encodedSize(SetMediaClientDataCmd value) {
      // Has to equal the byte count that encode produces, so both use the same null checks and
      // tags.
      return (value.recording_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.recording_id) : 0)
          + (value.key != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.key) : 0)
          + (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetMediaClientDataCmd value) throws IOException {
      if (value.recording_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.recording_id);
      if (value.key != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.key);
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.value);
      // Unknown bytes go out last, exactly as received.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetMediaClientDataCmd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // -1 from nextTag marks the end of this message. A tag repeated in the input keeps only its
      // last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.recording_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.key(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 to 3 are decoded by the raw adapter for their wire type and
            // stored, so a later encode writes them back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SetMediaClientDataCmd redact(SetMediaClientDataCmd value) {
      // None of the strings is redacted; only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
