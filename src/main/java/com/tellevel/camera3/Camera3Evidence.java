/*
 * Wraps the MediaInfo for one recording reported by the camera as an evidence item. Duration,
 * size, capture time, URI and unique id are all read from its metadata. The annotation starts as a
 * conversion of the camera's own annotation and can be replaced by updateAnnotation. The
 * Parcelable code writes the MediaInfo, the media id and any replacement annotation, and reads
 * them back in that order, so a rebuilt object keeps its id and its edits.
 */
package com.tellevel.camera3;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.tellevel.proto.ab3.Annotation;
import com.tellevel.proto.ab3.Category;
import com.tellevel.proto.ab3.MediaInfo;
import com.ixlevik.genericcamerasdk.evidence.AxonAnnotation;
import com.ixlevik.genericcamerasdk.evidence.AxonAnnotationImpl;
import com.ixlevik.genericcamerasdk.evidence.AxonEvidence;
import com.ixlevik.sdk.model.GpsMarker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class Camera3Evidence implements AxonEvidence {

    /**
     * Static counter shared across all instances, so ids given by the one-argument constructor are
     * unique within the process.
     */
    public static AtomicInteger mIdCounter = new AtomicInteger();

    // we wrap the MediaInfo object passed from the camera beause it can be directly serialized
    // stored, and used in accordance to Parcelable contract. The main limitations to rembember
    // if we make any changes is that it needs to implement Serializable.
    public final MediaInfo mediaInfo;
    public final int mediaId;
    public AxonAnnotation mAnnotation;
    // Set by updateAnnotation; null while the camera's original annotation is in use.
    private Annotation mUpdatedAnnotation;

    public Camera3Evidence(MediaInfo mediaInfo) {
        // addAndGet(1) returns the new value, so the first evidence created gets id 1.
        this.mediaId = mIdCounter.addAndGet(1);
        this.mediaInfo = mediaInfo;
        this.mAnnotation = fromCamera3Annotation(mediaInfo.annotation);
    }

    /**
     * Keeps a known id without touching the counter. The parcel creator uses this to restore an
     * item with its original id.
     */
    public Camera3Evidence(MediaInfo mediaInfo, int mediaId) {
        this.mediaInfo = mediaInfo;
        this.mediaId = mediaId;
        this.mAnnotation = fromCamera3Annotation(mediaInfo.annotation);
    }

    @Override
    public AxonAnnotation getAnnotation() {
        return mAnnotation;
    }

    @Override
    public int getDuration() {
        // Converts microseconds to milliseconds. For example, 2,500,000 µs becomes 2500 ms. A
        // missing duration becomes 0.
        return mediaInfo.metadata.recording_duration_us != null
                ? (int) TimeUnit.MICROSECONDS.toMillis(mediaInfo.metadata.recording_duration_us)
                : 0;
    }

    @Override
    public long getFileSizeBytes() {
        return mediaInfo.metadata.size;
    }

    @Override
    public int getMediaId() {
        return mediaId;
    }

    @Override
    public GpsMarker.Location getStartLocation() {
        // This evidence carries no location and always returns null.
        return null;
    }

    @Override
    public long getTimeCaptured() {
        // Converts creation time from epoch seconds to milliseconds. For example, 1,000 s becomes
        // 1,000,000 ms. The 1000L literal keeps the multiplication in long arithmetic.
        return mediaInfo.metadata.creation_epoch_sec * 1000L;
    }

    @Override
    public Uri getUri() {
        // The URI is built only from recording_id, the same value uniqueId returns.
        return Uri.parse("http://axon__media__authority__placeholder/media?id=" + mediaInfo.metadata.recording_id);
    }

    /**
     * Stores the converted annotation for getAnnotation and the raw proto for writeToParcel. Both
     * must be set, or an edit would be lost across parceling.
     */
    public void updateAnnotation(Annotation annotation) {
        mAnnotation = fromCamera3Annotation(annotation);
        mUpdatedAnnotation = annotation;
    }

    /**
     * Copies only category names. A null title or external_id becomes an empty string before the
     * builder runs.
     */
    public static AxonAnnotation fromCamera3Annotation(Annotation annotation) {
        List<String> categories = new ArrayList<>();
        for (Category category: annotation.categories) {
            categories.add(category.name);
        }
        String title = annotation.title != null ? annotation.title : "";
        String externalId = annotation.external_id != null ? annotation.external_id : "";

        return new AxonAnnotationImpl.Builder(title, externalId).setCategories(categories).build();
    }

    @Override
    public String uniqueId() {
        return mediaInfo.metadata.recording_id;
    }

    // delegates to the interface's default comparison
    @Override
    public int compareTo(AxonEvidence another) {
        return AxonEvidence.compareByTimeCaptured(this, another);
    }

    public static final Parcelable.Creator<Camera3Evidence> CREATOR = new Parcelable.Creator<Camera3Evidence>() {
        @Override
        public Camera3Evidence createFromParcel(Parcel in) {
            // mediaInfo, mediaId and any updated annotation are read back, in the same order writeToParcel wrote them.
            Camera3Evidence evidence = new Camera3Evidence((MediaInfo) in.readSerializable(), in.readInt());
            Annotation updated = (Annotation) in.readSerializable();
            if (updated != null) {
                evidence.updateAnnotation(updated);
            }
            return evidence;
        }

        @Override
        public Camera3Evidence[] newArray(int size) {
            return new Camera3Evidence[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing here writes file descriptors, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match createFromParcel. mUpdatedAnnotation is written as null when no
        // update was made, and on reading that null leaves the annotation taken from mediaInfo.
        dest.writeSerializable(mediaInfo);
        dest.writeInt(mediaId);
        dest.writeSerializable(mUpdatedAnnotation);
    }
}
