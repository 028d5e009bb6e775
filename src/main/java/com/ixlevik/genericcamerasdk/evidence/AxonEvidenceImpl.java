/*
 * Immutable evidence record holding media ID, annotation, capture time, duration, size, URI and
 * start location, with a builder and Parcel support. uniqueId is the decimal text of the media ID,
 * e.g. mediaId 42 gives "42". The layout written by writeToParcel is read back field for field by
 * the Parcel constructor that CREATOR calls.
 */
package com.ixlevik.genericcamerasdk.evidence;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.ixlevik.sdk.model.GpsMarker;

public class AxonEvidenceImpl implements AxonEvidence {
  public final int mediaId;
  public final AxonAnnotation annotation;
  public final long timeCaptured;
  public final int duration;
  public final long fileSizeBytes;
  public final Uri uri;
  public final GpsMarker.Location location;

  public AxonEvidenceImpl(int mediaId, AxonAnnotation annotation, long timeCaptured, int duration, long fileSizeBytes, Uri uri, GpsMarker.Location location) {
    this.mediaId        = mediaId;
    this.annotation     = annotation;
    this.timeCaptured   = timeCaptured;
    this.duration       = duration;
    this.fileSizeBytes  = fileSizeBytes;
    this.location = location;
    this.uri = uri;
  }

  @Override public String uniqueId() {
    return String.valueOf(mediaId);
  }

  @Override public int getMediaId() {
    return mediaId;
  }

  @Override public AxonAnnotation getAnnotation() {
    return annotation;
  }

  @Override public long getTimeCaptured() {
    return timeCaptured;
  }

  @Override public int getDuration() {
    return duration;
  }

  @Override public long getFileSizeBytes() {
    return fileSizeBytes;
  }

  @Override public GpsMarker.Location getStartLocation() {
    return location;
  }

  @Override public Uri getUri() {
    return uri;
  }

  /**
   * Long.compare on capture times: 1000 against 2000 gives a negative result, so earlier evidence
   * sorts first; equal times give 0 even for different media IDs.
   */
  @Override
  public int compareTo(AxonEvidence evidence) {
    return AxonEvidence.compareByTimeCaptured(this, evidence);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Write order mediaId, annotation, duration, fileSizeBytes, timeCaptured, location, uri differs
   * from the constructor's parameter order; the Parcel constructor must read in exactly this
   * sequence or values land in the wrong fields. writeParcelable records null, so a missing
   * location or uri is allowed.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.mediaId);
    dest.writeParcelable(this.annotation, flags);
    dest.writeInt(this.duration);
    dest.writeLong(this.fileSizeBytes);
    dest.writeLong(this.timeCaptured);
    dest.writeParcelable(this.location, flags);
    dest.writeParcelable(this.uri, flags);
  }

  /**
   * The annotation is resolved with AxonAnnotation's class loader, which finds the concrete class
   * named in the parcel, such as AxonAnnotationImpl, through its CREATOR.
   */
  public AxonEvidenceImpl(Parcel in) {
    this.mediaId = in.readInt();
    this.annotation = in.readParcelable(AxonAnnotation.class.getClassLoader());
    this.duration = in.readInt();
    this.fileSizeBytes = in.readLong();
    this.timeCaptured = in.readLong();
    this.location = in.readParcelable(GpsMarker.Location.class.getClassLoader());
    this.uri = in.readParcelable(Uri.class.getClassLoader());
  }

  public static final Parcelable.Creator<AxonEvidenceImpl> CREATOR = new Parcelable.Creator<AxonEvidenceImpl>() {
    @Override
    public AxonEvidenceImpl createFromParcel(Parcel source) {
      return new AxonEvidenceImpl(source);
    }

    @Override
    public AxonEvidenceImpl[] newArray(int size) {
      return new AxonEvidenceImpl[size];
    }
  };

  /**
   * The five required values are fixed at construction; annotation defaults to the shared empty
   * annotation and location to null, and both may be reassigned before build().
   */
  public static final class Builder {
    public final int mediaId;
    public final long timeCaptured;
    public final int duration;
    public final long fileSizeBytes;
    public final Uri uri;
    public AxonAnnotation annotation = AxonAnnotationImpl.EMPTY_ANNOTATION;
    public GpsMarker.Location location;

    public Builder(int mediaId, long timeCaptured, int duration, long fileSizeBytes, Uri uri) {
      this.mediaId = mediaId;
      this.duration = duration;
      this.fileSizeBytes = fileSizeBytes;
      this.timeCaptured = timeCaptured;
      this.uri = uri;
    }

    /**
     * Copies every field through the interface getters, so any AxonEvidence implementation works;
     * the annotation and location objects are shared, not copied.
     */
    public Builder(AxonEvidence evidence) {
      this.mediaId = evidence.getMediaId();
      this.annotation = evidence.getAnnotation();
      this.duration = evidence.getDuration();
      this.fileSizeBytes = evidence.getFileSizeBytes();
      this.timeCaptured = evidence.getTimeCaptured();
      this.uri = evidence.getUri();
      this.location = evidence.getStartLocation();
    }

    /**
     * Each call returns a new instance from the builder's current values.
     */
    public AxonEvidenceImpl build() {
      return new AxonEvidenceImpl(mediaId, annotation, timeCaptured, duration, fileSizeBytes, uri, location);
    }
  }
}
