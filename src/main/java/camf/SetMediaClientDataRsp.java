/*
 * Immutable protobuf message holding one optional string old_value (tag 1), with Wire encoding,
 * decoding, Android parceling and a Builder. ADAPTER drives encoding, size calculation, decoding
 * and the Parcelable CREATOR. Unknown tags read during decode are kept and written back on encode.
 * newBuilder copies the field and the unknown bytes, so a modified copy can be built without
 * touching the original.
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

public final class SetMediaClientDataRsp extends AndroidMessage<SetMediaClientDataRsp, SetMediaClientDataRsp.Builder> {
  /**
   * Must come before CREATOR, because static fields initialize top to bottom and newCreator takes
   * this adapter.
   */
  public static final ProtoAdapter<SetMediaClientDataRsp> ADAPTER = new ProtoAdapter_SetMediaClientDataRsp();

  public static final Parcelable.Creator<SetMediaClientDataRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Proto default for old_value, which the constructors don't apply. An absent old_value is null,
   * and an empty string set explicitly is still encoded.
   */
  public static final String DEFAULT_OLD_VALUE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String old_value;

  public SetMediaClientDataRsp(String old_value) {
    this(old_value, ByteString.EMPTY);
  }

  /**
   * A null old_value means absent: encode omits it, toString skips it and hashCode counts it as 0.
   */
  public SetMediaClientDataRsp(String old_value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.old_value = old_value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.old_value = old_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetMediaClientDataRsp)) return false;
    SetMediaClientDataRsp o = (SetMediaClientDataRsp) other;
    // Both the unknown bytes and old_value must match, the same two parts hashCode folds together.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(old_value, o.old_value);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 marks the hash as not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (old_value != null ? old_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (old_value != null) builder.append(", old_value=").append(old_value);
    // old_value "a" gives SetMediaClientDataRsp{old_value=a}. With old_value null, the empty
    // buffer becomes SetMediaClientDataRsp{}.
    return builder.replace(0, 2, "SetMediaClientDataRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetMediaClientDataRsp, Builder> {
    public String old_value;

    public Builder() {
    }

    public Builder old_value(String old_value) {
      this.old_value = old_value;
      return this;
    }

    @Override
    public SetMediaClientDataRsp build() {
      return new SetMediaClientDataRsp(old_value, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SetMediaClientDataRsp extends ProtoAdapter<SetMediaClientDataRsp> {
    public ProtoAdapter_SetMediaClientDataRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SetMediaClientDataRsp.class);
    }

    @Override
    public int encodedSize(SetMediaClientDataRsp value) {
      // Kept in step with encode: the tagged string only when it is non-null, plus the unknown
      // bytes.
      return (value.old_value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.old_value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetMediaClientDataRsp value) throws IOException {
      if (value.old_value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.old_value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetMediaClientDataRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A repeated tag 1 overwrites the earlier one, so the last
      // value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.old_value(ProtoAdapter.STRING.decode(reader)); break;
          // Other tags are decoded raw for their wire type and kept for re-encoding.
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
    public SetMediaClientDataRsp redact(SetMediaClientDataRsp value) {
      // old_value is not redacted; redact only removes the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
