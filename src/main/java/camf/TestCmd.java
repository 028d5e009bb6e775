/*
 * Holds an immutable protobuf message with one optional byte-string field at tag 1, plus any
 * unrecognized fields kept as raw bytes. Messages come from the constructors or the Builder, and
 * newBuilder copies one back into a Builder for edits. The nested adapter is shared as ADAPTER and
 * converts messages to and from wire bytes. It also backs the Parcelable CREATOR, so parceling
 * uses the same encoding.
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

public final class TestCmd extends AndroidMessage<TestCmd, TestCmd.Builder> {
  public static final long serialVersionUID = 0L;

  public static final ProtoAdapter<TestCmd> ADAPTER = new ProtoAdapter_TestCmd();

  public static final Parcelable.Creator<TestCmd> CREATOR = AndroidMessage.Companion.newCreator(ADAPTER);

  public static final ByteString DEFAULT_TEST_BYTES = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString test_bytes;

  public TestCmd(ByteString test_bytes) {
    this(test_bytes, ByteString.EMPTY);
  }

  public TestCmd(ByteString test_bytes, ByteString unknownFields) {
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
    if (!(other instanceof TestCmd)) return false;
    TestCmd o = (TestCmd) other;
    // Unknown fields count toward equality, so two messages with equal test_bytes but different
    // unrecognized data compare unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(test_bytes, o.test_bytes);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; caching
    // relies on the fields being final.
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
    // Each set field starts with ", ", and replace swaps those two characters for the type name
    // and brace. With nothing set, the range clamps to the empty buffer, giving TestCmd{}.
    return builder.replace(0, 2, "TestCmd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TestCmd, Builder> {
    public ByteString test_bytes;

    public Builder() {
    }

    public Builder test_bytes(ByteString test_bytes) {
      this.test_bytes = test_bytes;
      return this;
    }

    @Override
    public TestCmd build() {
      return new TestCmd(test_bytes, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_TestCmd extends ProtoAdapter<TestCmd> {
    public ProtoAdapter_TestCmd() {
      super(FieldEncoding.LENGTH_DELIMITED, TestCmd.class);
    }

    @Override
    public int encodedSize(TestCmd value) {
      // Must count exactly what encode writes. A 3-byte value costs 1 key byte, 1 length byte and
      // 3 data bytes, 5 in all, plus the raw unknown-field length.
      return (value.test_bytes != null ? ProtoAdapter.BYTES.encodedSizeWithTag(1, value.test_bytes) : 0)
        + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TestCmd value) throws IOException {
      if (value.test_bytes != null) ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.test_bytes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TestCmd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the span opened by beginMessage. A repeated tag 1
      // overwrites the builder field, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.test_bytes(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept, so a
            // decode followed by an encode preserves them.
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
    public TestCmd redact(TestCmd value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
