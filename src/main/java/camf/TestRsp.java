/*
 * Holds an immutable protobuf message with the same shape as TestCmd: one optional byte-string
 * field at tag 1, with unrecognized fields preserved as raw bytes. Values reach the message
 * through the Builder or the constructors. The nested adapter, exposed as ADAPTER, handles wire
 * size, encoding and decoding, and both the superclass and CREATOR use it.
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

public final class TestRsp extends AndroidMessage<TestRsp, TestRsp.Builder> {
  public static final long serialVersionUID = 0L;

  public static final ProtoAdapter<TestRsp> ADAPTER = new ProtoAdapter_TestRsp();

  public static final Parcelable.Creator<TestRsp> CREATOR = AndroidMessage.Companion.newCreator(ADAPTER);

  public static final ByteString DEFAULT_TEST_BYTES = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString test_bytes;

  public TestRsp(ByteString test_bytes) {
    // Starts with no unknown fields; build and decode use the two-argument form to carry them.
    this(test_bytes, ByteString.EMPTY);
  }

  public TestRsp(ByteString test_bytes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.test_bytes = test_bytes;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.test_bytes = test_bytes;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TestRsp)) return false;
    TestRsp o = (TestRsp) other;
    // Null-safe comparison of both the raw unknown bytes and test_bytes.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(test_bytes, o.test_bytes);
  }

  @Override
  public int hashCode() {
    // A hash that truly comes out as 0 looks uncached and is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (test_bytes != null ? test_bytes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (test_bytes != null) builder.append(", test_bytes=").append(test_bytes);
    return builder.replace(0, 2, "TestRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TestRsp, Builder> {
    public ByteString test_bytes;

    public Builder() {
    }

    public Builder test_bytes(ByteString test_bytes) {
      this.test_bytes = test_bytes;
      return this;
    }

    @Override
    public TestRsp build() {
      return new TestRsp(test_bytes, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TestRsp extends ProtoAdapter<TestRsp> {
    public ProtoAdapter_TestRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, TestRsp.class);
    }

    @Override
    public int encodedSize(TestRsp value) {
      // Example: a 200-byte value needs a 2-byte length varint, so its size is 1 + 2 + 200 = 203
      // before unknown fields are added.
      return (value.test_bytes != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.test_bytes) : 0)
        + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TestRsp value) throws IOException {
      if (value.test_bytes != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.test_bytes);
      // Written after tag 1, copying the unknown bytes exactly as stored.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TestRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage, which closes this
      // length-delimited scope.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.test_bytes(ProtoAdapter.BYTES.decode(reader)); break;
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
    public TestRsp redact(TestRsp value) {
      // Keeps test_bytes and discards only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
