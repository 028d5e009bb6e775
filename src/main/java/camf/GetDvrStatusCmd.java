/*
 * Represents a request with no defined fields, encoded to and from protobuf wire format and
 * Android parcels. Decode keeps every tag it meets as an unknown field, so a freshly built
 * instance encodes to zero bytes and a decoded one writes back exactly the bytes it kept. equals
 * and hashCode compare only those unknown fields.
 */
package camf;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class GetDvrStatusCmd extends AndroidMessage<GetDvrStatusCmd, GetDvrStatusCmd.Builder> {
  public static final ProtoAdapter<GetDvrStatusCmd> ADAPTER = new ProtoAdapter_GetDvrStatusCmd();

  /**
   * Must stay below ADAPTER, since static fields initialize top to bottom and newCreator would
   * otherwise receive null.
   */
  public static final Parcelable.Creator<GetDvrStatusCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  public GetDvrStatusCmd() {
    this(ByteString.EMPTY);
  }

  public GetDvrStatusCmd(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    return other == this || (other instanceof GetDvrStatusCmd
        && unknownFields().equals(((GetDvrStatusCmd) other).unknownFields()));
  }

  @Override
  public int hashCode() {
    // Computed on every call rather than cached in the inherited hashCode field.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With nothing appended, replace only inserts the prefix, so the output is always
    // "GetDvrStatusCmd{}" whatever unknown fields are held.
    return builder.replace(0, 2, "GetDvrStatusCmd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetDvrStatusCmd, Builder> {
    public Builder() {
    }

    @Override
    public GetDvrStatusCmd build() {
      return new GetDvrStatusCmd(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_GetDvrStatusCmd extends ProtoAdapter<GetDvrStatusCmd> {
    public ProtoAdapter_GetDvrStatusCmd() {
      super(FieldEncoding.LENGTH_DELIMITED, GetDvrStatusCmd.class);
    }

    @Override
    public int encodedSize(GetDvrStatusCmd value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetDvrStatusCmd value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetDvrStatusCmd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 at the message end; any tag before then is read raw by its peeked
      // encoding and saved.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          default: {
            FieldEncoding encoding = reader.peekFieldEncoding();
            Object value = encoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, encoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetDvrStatusCmd redact(GetDvrStatusCmd value) {
      // Clearing the unknown fields yields a message equal to new GetDvrStatusCmd().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
