/*
 * Defines an immutable protobuf message with four optional string fields and three repeated lists
 * of nested messages, built on the Wire library for Android. Instances are made through the nested
 * Builder, or by the adapter's decode, which fills a Builder tag by tag and then calls build.
 * ADAPTER is shared by parceling, encoding and redaction, and it writes unrecognised tags back out
 * after the known fields. Unset strings stay null rather than taking the DEFAULT_ constants, and
 * null fields are skipped when encoding.
 */
package com.tellevel.proto.ab3;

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
import java.util.List;

import okio.ByteString;

/**
 * The DEFAULT_ constants are not applied by either constructor, so a field that was never set is
 * null, not empty.
 */
public final class Annotation extends AndroidMessage<Annotation, Annotation.Builder> {
  public static final ProtoAdapter<Annotation> ADAPTER = new ProtoAdapter_Annotation();

  /**
   * Android parcel support goes through ADAPTER, so what a parcel carries follows the proto
   * encoding below.
   */
  public static final Parcelable.Creator<Annotation> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_OWNER_ID = "";

  public static final String DEFAULT_CASE_ID = "";

  public static final String DEFAULT_EXTERNAL_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String owner_id;

  @WireField(
      tag = 4,
      adapter = "com.tellevel.proto.ab3.Category#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Category> categories;

  @WireField(
      tag = 5,
      adapter = "com.tellevel.proto.ab3.Marker#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Marker> markers;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String case_id;

  @WireField(
      tag = 7,
      adapter = "com.tellevel.proto.ab3.Tag#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Tag> tags;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String external_id;

  /**
   * Convenience form for messages built in code, which carry no unrecognised tags.
   */
  public Annotation(String title, String description, String owner_id, List<Category> categories,
      List<Marker> markers, String case_id, List<Tag> tags, String external_id) {
    this(title, description, owner_id, categories, markers, case_id, tags, external_id, ByteString.EMPTY);
  }

  public Annotation(String title, String description, String owner_id, List<Category> categories,
      List<Marker> markers, String case_id, List<Tag> tags, String external_id, ByteString unknownFields) {
    // Lists are routed through Internal.immutableCopyOf with their field names, while strings are
    // stored as given, including null.
    super(ADAPTER, unknownFields);
    this.title = title;
    this.description = description;
    this.owner_id = owner_id;
    this.categories = Internal.immutableCopyOf("categories", categories);
    this.markers = Internal.immutableCopyOf("markers", markers);
    this.case_id = case_id;
    this.tags = Internal.immutableCopyOf("tags", tags);
    this.external_id = external_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.description = description;
    builder.owner_id = owner_id;
    // The builder gets its own list instances from Internal.copyOf, so decode-style add calls on
    // the builder work against those instances rather than this message's lists.
    builder.categories = Internal.copyOf("categories", categories);
    builder.markers = Internal.copyOf("markers", markers);
    builder.case_id = case_id;
    builder.tags = Internal.copyOf("tags", tags);
    builder.external_id = external_id;
    // Carrying unknownFields over means a rebuilt message re-encodes tags this class does not
    // recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Annotation)) return false;
    Annotation o = (Annotation) other;
    // Unknown fields are part of equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(description, o.description)
        && Internal.equals(owner_id, o.owner_id)
        && categories.equals(o.categories)
        && markers.equals(o.markers)
        && Internal.equals(case_id, o.case_id)
        && tags.equals(o.tags)
        && Internal.equals(external_id, o.external_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, so with a running value of 1
      // and a title hash of 5 this gives 1*37+5 = 42; null strings add 0.
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (owner_id != null ? owner_id.hashCode() : 0);
      result = result * 37 + categories.hashCode();
      result = result * 37 + markers.hashCode();
      result = result * 37 + (case_id != null ? case_id.hashCode() : 0);
      result = result * 37 + tags.hashCode();
      result = result * 37 + (external_id != null ? external_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every present field is appended with a leading ", " that the final replace turns into the
    // class prefix.
    if (title != null) builder.append(", title=").append(title);
    if (description != null) builder.append(", description=").append(description);
    if (owner_id != null) builder.append(", owner_id=").append(owner_id);
    if (!categories.isEmpty()) builder.append(", categories=").append(categories);
    if (!markers.isEmpty()) builder.append(", markers=").append(markers);
    if (case_id != null) builder.append(", case_id=").append(case_id);
    if (!tags.isEmpty()) builder.append(", tags=").append(tags);
    if (external_id != null) builder.append(", external_id=").append(external_id);
    // For title "a" alone the buffer is ", title=a" and becomes "Annotation{title=a}"; with
    // nothing set, replace on the empty buffer yields "Annotation{}".
    return builder.replace(0, 2, "Annotation{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields may be set directly or through the chained setters; build
   * passes them to the full constructor.
   */
  public static final class Builder extends Message.Builder<Annotation, Builder> {
    public String title;

    public String description;

    public String owner_id;

    public List<Category> categories;

    public List<Marker> markers;

    public String case_id;

    public List<Tag> tags;

    public String external_id;

    /**
     * Lists start empty and mutable because decode appends to them with add, one element per
     * occurrence of the tag.
     */
    public Builder() {
      categories = Internal.newMutableList();
      markers = Internal.newMutableList();
      tags = Internal.newMutableList();
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder owner_id(String owner_id) {
      this.owner_id = owner_id;
      return this;
    }

    /**
     * Replaces the list reference instead of copying it, so later changes the caller makes to that
     * list are seen until build is called.
     */
    public Builder categories(List<Category> categories) {
      Internal.checkElementsNotNull(categories);
      this.categories = categories;
      return this;
    }

    public Builder markers(List<Marker> markers) {
      Internal.checkElementsNotNull(markers);
      this.markers = markers;
      return this;
    }

    public Builder case_id(String case_id) {
      this.case_id = case_id;
      return this;
    }

    public Builder tags(List<Tag> tags) {
      Internal.checkElementsNotNull(tags);
      this.tags = tags;
      return this;
    }

    public Builder external_id(String external_id) {
      this.external_id = external_id;
      return this;
    }

    @Override
    public Annotation build() {
      return new Annotation(title, description, owner_id, categories, markers, case_id, tags, external_id, super.buildUnknownFields());
    }
  }

  /**
   * Length-delimited encoding lets this message be nested inside others as a length-prefixed
   * field.
   */
  public static final class ProtoAdapter_Annotation extends ProtoAdapter<Annotation> {
    public ProtoAdapter_Annotation() {
      super(FieldEncoding.LENGTH_DELIMITED, Annotation.class);
    }

    @Override
    public int encodedSize(Annotation value) {
      // Must total the exact byte count encode writes: null strings contribute 0 just as encode
      // skips them, and repeated adapters cover every list element.
      return (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) : 0)
          + (value.description != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.description) : 0)
          + (value.owner_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.owner_id) : 0)
          + Category.ADAPTER.asRepeated().encodedSizeWithTag(4, value.categories)
          + Marker.ADAPTER.asRepeated().encodedSizeWithTag(5, value.markers)
          + (value.case_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.case_id) : 0)
          + Tag.ADAPTER.asRepeated().encodedSizeWithTag(7, value.tags)
          + (value.external_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.external_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Annotation value) throws IOException {
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      if (value.description != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      if (value.owner_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.owner_id);
      Category.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.categories);
      Marker.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.markers);
      if (value.case_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.case_id);
      Tag.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.tags);
      if (value.external_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.external_id);
      // Unrecognised tags kept from decoding are written after the known fields, so a
      // decode-then-encode round trip keeps them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Annotation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bounds, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a string tag seen more than once, each setter call overwrites the earlier value,
          // so the last occurrence wins.
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.owner_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.categories.add(Category.ADAPTER.decode(reader)); break;
          case 5: builder.markers.add(Marker.ADAPTER.decode(reader)); break;
          case 6: builder.case_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.tags.add(Tag.ADAPTER.decode(reader)); break;
          case 8: builder.external_id(ProtoAdapter.STRING.decode(reader)); break;
          // Any unlisted tag is read with the raw adapter for its wire type and stored so encode
          // can write it back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage needs the token from beginMessage to close the same message boundary.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Annotation redact(Annotation value) {
      Builder builder = value.newBuilder();
      // Nested messages in all three lists are redacted through their own adapters, while the four
      // strings are left as they are.
      Internal.redactElements(builder.categories, Category.ADAPTER);
      Internal.redactElements(builder.markers, Marker.ADAPTER);
      Internal.redactElements(builder.tags, Tag.ADAPTER);
      // Dropping unknown fields means the redacted copy holds only fields this class defines.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
