/*
 * Immutable protobuf message carrying one optional Boolean success (tag 1), with Wire encoding,
 * decoding, Android parceling and a Builder. The nested ProtoAdapter writes success only when it
 * is non-null and appends any unknown bytes kept from decoding, so messages round-trip fields this
 * class doesn't define. newBuilder copies the value and the unknown bytes into a fresh Builder,
 * and build turns them back into a new instance.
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

public final class SetMediaAnnotationRsp extends AndroidMessage<SetMediaAnnotationRsp, SetMediaAnnotationRsp.Builder> {
  /**
   * Shared by CREATOR and the constructor. It is declared before CREATOR because static fields
   * initialize in order and newCreator needs it non-null.
   */
  public static final ProtoAdapter<SetMediaAnnotationRsp> ADAPTER = new ProtoAdapter_SetMediaAnnotationRsp();

  public static final Parcelable.Creator<SetMediaAnnotationRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Proto default for success, which the constructors don't apply. An unset success is null rather
   * than false and is left out when encoding, while a success set to false is still written, since
   * only null is skipped here.
   */
  public static final Boolean DEFAULT_SUCCESS = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  public SetMediaAnnotationRsp(Boolean success) {
    this(success, ByteString.EMPTY);
  }

  /**
   * unknownFields carries bytes for tags this class doesn't know; the one-argument constructor
   * passes ByteString.EMPTY.
   */
  public SetMediaAnnotationRsp(Boolean success, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = success;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetMediaAnnotationRsp)) return false;
    SetMediaAnnotationRsp o = (SetMediaAnnotationRsp) other;
    // Unknown bytes and success must both match; hashCode below combines the same two parts, so
    // equal messages hash alike.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(success, o.success);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A multiply-by-37 fold over the unknownFields hash and success, where a null success adds
      // 0. The result is cached in the inherited hashCode field unless it comes out as 0.
      result = result * 37 + (success != null ? success.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    // With success set to true the output is SetMediaAnnotationRsp{success=true}, because the
    // replace removes the leading ", " of the first appended field. With success null it is
    // SetMediaAnnotationRsp{}.
    return builder.replace(0, 2, "SetMediaAnnotationRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetMediaAnnotationRsp, Builder> {
    public Boolean success;

    public Builder() {
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    @Override
    public SetMediaAnnotationRsp build() {
      return new SetMediaAnnotationRsp(success, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SetMediaAnnotationRsp extends ProtoAdapter<SetMediaAnnotationRsp> {
    public ProtoAdapter_SetMediaAnnotationRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SetMediaAnnotationRsp.class);
    }

    @Override
    public int encodedSize(SetMediaAnnotationRsp value) {
      // Must match encode: the tagged bool only when it is non-null, plus the length of the
      // unknown bytes.
      return (value.success != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetMediaAnnotationRsp value) throws IOException {
      if (value.success != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetMediaAnnotationRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A repeated tag 1 leaves its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and stored, so it is
          // written back on encode.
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
    public SetMediaAnnotationRsp redact(SetMediaAnnotationRsp value) {
      // No field here is redacted, so redact only strips the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
