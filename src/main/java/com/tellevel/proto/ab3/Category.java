/*
 * Carries a category as a protobuf message for the Wire runtime: an optional signed id on tag 1
 * and an optional name on tag 2. The nested adapter encodes the set fields in tag order, followed
 * by any retained unknown bytes. It decodes by feeding tags into a Builder whose build() creates
 * the immutable message. newBuilder copies both fields and the unknown bytes, so a changed copy
 * keeps whatever the decoder did not recognise.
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

import okio.ByteString;

public final class Category extends AndroidMessage<Category, Category.Builder> {
  /**
   * Must stay above CREATOR, which reads it while the class initialises.
   */
  public static final ProtoAdapter<Category> ADAPTER = new ProtoAdapter_Category();

  public static final Parcelable.Creator<Category> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ID = 0;

  public static final String DEFAULT_NAME = "";

  /**
   * INT32 writes negative ids sign-extended to ten varint bytes, so id -1 costs 11 bytes with its
   * key while id 1 costs 2. Null means tag 1 was absent; DEFAULT_ID is not filled in.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer id;

  /**
   * Null when tag 2 is absent. An empty string on the wire decodes to "", so "not sent" and "sent
   * empty" stay distinguishable.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  public Category(Integer id, String name) {
    this(id, name, ByteString.EMPTY);
  }

  public Category(Integer id, String name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Category)) return false;
    Category o = (Category) other;
    // Unknown bytes count toward equality, so two categories with the same id and name differ if
    // one of them was decoded with extra fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds the fields in tag order with factor 37, and a null field contributes 0; this must
      // stay consistent with equals.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    // Example: id 3 and name News print as Category{id=3, name=News}. With both null the output is
    // Category{}.
    return builder.replace(0, 2, "Category{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Category, Builder> {
    public Integer id;

    public String name;

    public Builder() {
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public Category build() {
      return new Category(id, name, super.buildUnknownFields());
    }
  }

  public static final class ProtoAdapter_Category extends ProtoAdapter<Category> {
    public ProtoAdapter_Category() {
      super(FieldEncoding.LENGTH_DELIMITED, Category.class);
    }

    @Override
    public int encodedSize(Category value) {
      // Example: id 3 and name "abc" cost 2 bytes (key plus a one-byte varint) plus 5 bytes (key,
      // length 3, three UTF-8 bytes), 7 in all.
      return (value.id != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Category value) throws IOException {
      // encode must write exactly encodedSize bytes, because a parent message prefixes this one
      // with that length; a field added to one method has to be added to the other.
      if (value.id != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Category decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // Any tag other than 1 and 2 lands here and is stored with its wire encoding, so
          // re-encoding reproduces it.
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
    public Category redact(Category value) {
      // Keeps id and name and clears only the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
