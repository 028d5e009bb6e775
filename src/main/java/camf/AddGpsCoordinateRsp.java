/*
 * Defines an empty protobuf response message on the Wire runtime: it declares no fields, so its
 * only content is whatever unknown fields a decode carried in. Equality, hashing, encoding and
 * size all reduce to those unknown bytes, and redact yields a message with none of them.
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

/**
 * Add gps coordinate response
 */
public final class AddGpsCoordinateRsp extends AndroidMessage<AddGpsCoordinateRsp, AddGpsCoordinateRsp.Builder> {
  /**
   * Declared before CREATOR, which reads it during static initialisation in source order.
   */
  public static final ProtoAdapter<AddGpsCoordinateRsp> ADAPTER = new ProtoAdapter_AddGpsCoordinateRsp();

  public static final Parcelable.Creator<AddGpsCoordinateRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  public AddGpsCoordinateRsp() {
    this(ByteString.EMPTY);
  }

  public AddGpsCoordinateRsp(ByteString unknownFields) {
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
    // With no declared fields, two responses are equal exactly when their preserved unknown bytes
    // are equal; the instanceof test also rejects null.
    return other instanceof AddGpsCoordinateRsp
        && unknownFields().equals(((AddGpsCoordinateRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached in the inherited hashCode field; it delegates straight to the hash of the unknown
    // bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace just inserts the name and the result is always
    // AddGpsCoordinateRsp{}, even when unknown fields are present.
    return builder.replace(0, 2, "AddGpsCoordinateRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddGpsCoordinateRsp, Builder> {
    public Builder() {
    }

    @Override
    public AddGpsCoordinateRsp build() {
      return new AddGpsCoordinateRsp(super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_AddGpsCoordinateRsp extends ProtoAdapter<AddGpsCoordinateRsp> {
    public ProtoAdapter_AddGpsCoordinateRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AddGpsCoordinateRsp.class);
    }

    @Override
    public int encodedSize(AddGpsCoordinateRsp value) {
      // Only unknown bytes are written, so the size is their length; a response with none encodes
      // to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddGpsCoordinateRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddGpsCoordinateRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to default and is kept as an unknown field until nextTag returns -1.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AddGpsCoordinateRsp redact(AddGpsCoordinateRsp value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves a response with no content at all.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
