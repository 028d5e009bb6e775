/*
 * Immutable protobuf message holding a major version enum at tag 1 and an unsigned 32-bit minor
 * number at tag 2, read and written by ProtoAdapter_ProtocolVersion. The decoder fills a Builder
 * whose build() creates the message along with any unknown fields gathered, and newBuilder copies
 * a message back into a Builder for edits. encodedSize and encode apply identical null checks, so
 * the predicted size always matches the output.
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

public final class ProtocolVersion extends AndroidMessage<ProtocolVersion, ProtocolVersion.Builder> {
  public static final ProtoAdapter<ProtocolVersion> ADAPTER = new ProtoAdapter_ProtocolVersion();

  public static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<ProtocolVersion> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Neither default is applied in this class: a missing major or minor stays null.
   */
  public static final MajorVersion DEFAULT_MAJOR = MajorVersion.MAJOR_NOT_SET;

  public static final Integer DEFAULT_MINOR = 0;

  @WireField(
      tag = 1,
      adapter = "camf.MajorVersion#ADAPTER"
  )
  public final MajorVersion major;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer minor;

  public ProtocolVersion(MajorVersion major, Integer minor) {
    this(major, minor, ByteString.EMPTY);
  }

  public ProtocolVersion(MajorVersion major, Integer minor, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.major = major;
    this.minor = minor;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.major = major;
    builder.minor = minor;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProtocolVersion)) return false;
    ProtocolVersion o = (ProtocolVersion) other;
    // Unknown fields take part in equality, so a version whose unrecognized major number was kept
    // as an unknown field differs from one without it.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(major, o.major)
        && Internal.equals(minor, o.minor);
  }

  @Override
  public int hashCode() {
    // Cached in the superclass with 0 meaning not yet computed; each step multiplies by 37 and
    // adds the field's hash, or 0 when the field is null.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (major != null ? major.hashCode() : 0);
      result = result * 37 + (minor != null ? minor.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (major != null) builder.append(", major=").append(major);
    if (minor != null) builder.append(", minor=").append(minor);
    // Strips the leading separator: with only minor set to 3 the buffer holds ", minor=3" and
    // becomes ProtocolVersion{minor=3}.
    return builder.replace(0, 2, "ProtocolVersion{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ProtocolVersion, Builder> {
    public MajorVersion major;

    public Integer minor;

    public Builder() {
    }

    public Builder major(MajorVersion major) {
      this.major = major;
      return this;
    }

    public Builder minor(Integer minor) {
      this.minor = minor;
      return this;
    }

    @Override
    public ProtocolVersion build() {
      return new ProtocolVersion(major, minor, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_ProtocolVersion extends ProtoAdapter<ProtocolVersion> {
    public ProtoAdapter_ProtocolVersion() {
      super(FieldEncoding.LENGTH_DELIMITED, ProtocolVersion.class);
    }

    @Override
    public int encodedSize(ProtocolVersion value) {
      // Both fields are varints, so the byte count grows with the numeric value and is recomputed
      // from the actual values each call.
      return (value.major != null ? MajorVersion.ADAPTER.encodedSizeWithTag(1, value.major) : 0)
          + (value.minor != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.minor) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProtocolVersion value) throws IOException {
      if (value.major != null) {
        MajorVersion.ADAPTER.encodeWithTag(writer, 1, value.major);
      }
      if (value.minor != null) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.minor);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProtocolVersion decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An enum number with no MajorVersion constant makes the adapter throw; the catch
              // keeps that number as an unknown varint under tag 1 instead of failing the whole
              // decode, and major keeps its earlier value, null if never set.
              builder.major(MajorVersion.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.minor(ProtoAdapter.UINT32.decode(reader)); break;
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
    public ProtocolVersion redact(ProtocolVersion value) {
      // Redaction here only drops unknown fields; major and minor are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
