/*
 * Immutable protobuf message holding a recording_id string (tag 1) and a nested Annotation (tag
 * 2), with Wire support for binary encoding, Android parceling and copying through a Builder.
 * Instances come from the constructors or Builder.build, are read back through ADAPTER.decode and
 * are written by ADAPTER.encode. CREATOR parcels through the same ADAPTER. Tags that decode
 * doesn't recognize are kept as unknownFields and written again on encode, so a round trip keeps
 * fields this class doesn't define. newBuilder copies every field and the unknown bytes, so a
 * caller can change one value and build a new message.
 */
package camf;

import android.os.Parcelable;

import com.tellevel.proto.ab3.Annotation;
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

public final class SetMediaAnnotationCmd extends AndroidMessage<SetMediaAnnotationCmd, SetMediaAnnotationCmd.Builder> {
  /**
   * One adapter serves encoding, decoding, parceling and the base constructor. It is declared
   * before CREATOR because static fields initialize top to bottom, and newCreator needs it
   * non-null.
   */
  public static final ProtoAdapter<SetMediaAnnotationCmd> ADAPTER = new ProtoAdapter_SetMediaAnnotationCmd();

  public static final Parcelable.Creator<SetMediaAnnotationCmd> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  /**
   * Proto default for recording_id. The constructors store whatever they are given, so a field
   * that was never set stays null rather than taking this value.
   */
  public static final String DEFAULT_RECORDING_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String recording_id;

  @WireField(
      tag = 2,
      adapter = "com.tellevel.proto.ab3.Annotation#ADAPTER"
  )
  public final Annotation annotation;

  public SetMediaAnnotationCmd(String recording_id, Annotation annotation) {
    this(recording_id, annotation, ByteString.EMPTY);
  }

  /**
   * A null field means the field is absent: encode skips it, toString leaves it out and hashCode
   * counts it as 0.
   */
  public SetMediaAnnotationCmd(String recording_id, Annotation annotation, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recording_id = recording_id;
    this.annotation = annotation;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.recording_id = recording_id;
    builder.annotation = annotation;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetMediaAnnotationCmd)) return false;
    SetMediaAnnotationCmd o = (SetMediaAnnotationCmd) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(recording_id, o.recording_id)
        && Internal.equals(annotation, o.annotation);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really is 0 recomputes it on every call, which gives the same result
    // because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (recording_id != null ? recording_id.hashCode() : 0);
      result = result * 37 + (annotation != null ? annotation.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recording_id != null) builder.append(", recording_id=").append(recording_id);
    if (annotation != null) builder.append(", annotation=").append(annotation);
    // Each present field appends ", name=value", and replace(0, 2, ...) swaps the first leading ",
    // " for the class prefix. For example, only recording_id "r1" gives
    // SetMediaAnnotationCmd{recording_id=r1}, and with nothing set the empty buffer becomes
    // SetMediaAnnotationCmd{}.
    return builder.replace(0, 2, "SetMediaAnnotationCmd{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SetMediaAnnotationCmd, Builder> {
    public String recording_id;

    public Annotation annotation;

    public Builder() {
    }

    public Builder recording_id(String recording_id) {
      this.recording_id = recording_id;
      return this;
    }

    public Builder annotation(Annotation annotation) {
      this.annotation = annotation;
      return this;
    }

    @Override
    public SetMediaAnnotationCmd build() {
      // buildUnknownFields gathers the bytes added by addUnknownField or addUnknownFields. Fields
      // the caller never set stay null.
      return new SetMediaAnnotationCmd(recording_id, annotation, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_SetMediaAnnotationCmd extends ProtoAdapter<SetMediaAnnotationCmd> {
    public ProtoAdapter_SetMediaAnnotationCmd() {
      super(FieldEncoding.LENGTH_DELIMITED, SetMediaAnnotationCmd.class);
    }

    @Override
    public int encodedSize(SetMediaAnnotationCmd value) {
      // The total must equal exactly what encode writes, so it uses the same null checks and tags,
      // plus the raw unknown bytes.
      return (value.recording_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.recording_id) : 0)
          + (value.annotation != null ? Annotation.ADAPTER.encodedSizeWithTag(2, value.annotation) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetMediaAnnotationCmd value) throws IOException {
      if (value.recording_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.recording_id);
      if (value.annotation != null) Annotation.ADAPTER.encodeWithTag(writer, 2, value.annotation);
      // Unknown fields are written last and unchanged, after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SetMediaAnnotationCmd decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A tag seen twice overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.recording_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.annotation(Annotation.ADAPTER.decode(reader)); break;
          // Tags other than 1 and 2 are read with the raw adapter for their wire type and kept, so
          // re-encoding writes them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope opened by beginMessage, and the token pairs the two calls.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SetMediaAnnotationCmd redact(SetMediaAnnotationCmd value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into the nested Annotation through its own adapter. Unknown fields are
      // dropped because their content can't be inspected.
      if (builder.annotation != null) builder.annotation = Annotation.ADAPTER.redact(builder.annotation);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
