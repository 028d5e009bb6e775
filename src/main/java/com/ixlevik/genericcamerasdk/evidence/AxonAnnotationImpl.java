/*
 * Immutable annotation record of title, id, description and categories, with value equality,
 * Parcel support and a mutable builder. Text fields compare through Util.isStringEqual and
 * categories through Iterables.elementsEqual, which needs the same elements in the same order.
 * Instances are written to a Parcel as id, title, description, then categories, and CREATOR reads
 * them back in that order. The builder starts from empty strings and an empty list, or from an
 * existing instance, and build() copies its current fields into a new instance.
 */
package com.ixlevik.genericcamerasdk.evidence;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixlevik.sdk.util.Util;
import com.google.common.collect.Iterables;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The implementation of the AxonAnnotation
 */
public class AxonAnnotationImpl implements AxonAnnotation {
  public final CharSequence title;
  public final CharSequence id;
  public final CharSequence description;
  public final List<String> categories;

  /**
   * Shared default with empty title, id and description and an empty category list;
   * AxonEvidenceImpl.Builder uses it when no annotation is set.
   */
  public static final AxonAnnotation EMPTY_ANNOTATION = new Builder().build();

  public AxonAnnotationImpl(CharSequence title, CharSequence id, CharSequence description, List<String> categories) {
    this.title = title;
    this.id = id;
    this.description = description;
    this.categories = categories;
  }

  @Override
  public CharSequence getTitle() {
    return title;
  }

  @Override
  public CharSequence getId() {
    return id;
  }

  @Override
  public List<String> getCategories() {
    return categories;
  }

  public static Builder builderFrom(AxonAnnotation ant) {
    return new Builder(ant);
  }

  /**
   * Accepts only AxonAnnotationImpl instances, subclasses included; description takes part here
   * although AnnotationDiff.compare ignores it.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AxonAnnotationImpl)) {
      return false;
    }
    AxonAnnotationImpl any = (AxonAnnotationImpl) obj;
    return
        Util.isStringEqual(title, any.title)
        && Util.isStringEqual(id, any.id)
        && Util.isStringEqual(description, any.description)
        && Iterables.elementsEqual(categories, any.categories)
    ;
  }

  @Override
  public int hashCode() {
    // String.valueOf turns a null field into the text "null" rather than throwing, and any
    // CharSequence hashes by its toString, so title "a" as a String or a StringBuilder gives the
    // same hash.
    return Objects.hash(String.valueOf(title), String.valueOf(id), String.valueOf(description), categories);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Each text field is converted with toString, so none may be null here, and it reads back as a
   * plain String; this order must match the Parcel constructor.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.id.toString());
    dest.writeString(this.title.toString());
    dest.writeString(this.description.toString());
    dest.writeStringList(this.categories);
  }

  /**
   * createStringArrayList yields a new ArrayList, so categories read from a Parcel are mutable,
   * unlike lists set through the builder.
   */
  public AxonAnnotationImpl(Parcel dest) {
    this.id = dest.readString();
    this.title = dest.readString();
    this.description = dest.readString();
    this.categories = dest.createStringArrayList();
  }

  public static final Parcelable.Creator<AxonAnnotationImpl> CREATOR = new Parcelable.Creator<AxonAnnotationImpl>() {
    @Override
    public AxonAnnotationImpl createFromParcel(Parcel source) {
      return new AxonAnnotationImpl(source);
    }

    @Override
    public AxonAnnotationImpl[] newArray(int size) {
      return new AxonAnnotationImpl[size];
    }
  };

  /** Builder for the {@link AxonAnnotation} */
  public static class Builder {
    /**
     * Defaults keep every field non-null, as writeToParcel needs, unless a setter or the copy
     * constructor puts null in.
     */
    public CharSequence title = "";
    public CharSequence id = "";
    public CharSequence description = "";
    public List<String> categories = Collections.emptyList();

    public Builder(CharSequence title, CharSequence id) {
      this.title = title;
      this.id = id;
    }

    public Builder() {
      this("", "");
    }

    /**
     * Casts, so ant must be an AxonAnnotationImpl or a ClassCastException follows; the category
     * list is shared, not copied.
     */
    public Builder(AxonAnnotation ant) {
      title = ((AxonAnnotationImpl) ant).title;
      id = ((AxonAnnotationImpl) ant).id;
      categories = ((AxonAnnotationImpl) ant).categories;
      description = ((AxonAnnotationImpl) ant).description;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setId(String id) {
      this.id = id;
      return this;
    }

    public Builder setCategories(List<String> categories) {
      // Wraps the list in a read-only view; later changes to the caller's list still show through
      // it, and a null argument throws.
      this.categories =  Collections.unmodifiableList(categories);
      return this;
    }

    /**
     * Each call makes a new instance from the current fields, so one builder can produce several
     * annotations.
     */
    public AxonAnnotationImpl build() {
      return new AxonAnnotationImpl(title, id, description, categories);
    }
  }
}
