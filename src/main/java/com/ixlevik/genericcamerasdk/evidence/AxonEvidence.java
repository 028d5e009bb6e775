package com.ixlevik.genericcamerasdk.evidence;

import android.net.Uri;
import android.os.Parcelable;

import com.ixlevik.sdk.model.GpsMarker;

/**
 * Evidence is the data archive that contains a media file (video/audio)
 * and the annotation that describes the source media in the file.
 * Most of the time the annotation is user-generated, so its content (title, id and category metadata)
 * can be anything.
 */
public interface AxonEvidence extends Parcelable, Comparable<AxonEvidence> {
    /** Orders evidence by capture time */
    int compareTo(AxonEvidence evidence);

    /** Returns a unique identifier for this evidence */
    String uniqueId();

    /** A media ID is an integral ID assigned to the evidence during the data capture time */
    int getMediaId();

    /** Returns the evidence annotation object. */
    AxonAnnotation getAnnotation();

    /** Returns the timestamp of when the video started recording as an integral Unix timestamp with milliseconds */
    long getTimeCaptured();

    /** Returns the duration of the recording in milliseconds */
    int getDuration();

    /** Returns the file size in bytes for the video/audio content */
    long getFileSizeBytes();

    /** Returns the GPS marker object associated with this piece of video */
    GpsMarker.Location getStartLocation();

    /** Returns a URI to the evidence file. */
    Uri getUri();

    /**
     * Bridge for Comparable<Object>. A non-AxonEvidence argument throws ClassCastException.
     */
    static int compareToObject(AxonEvidence evidence, Object o) {
        return evidence.compareTo((AxonEvidence) o);
    }

    /**
     * Long.compare avoids overflowing a subtraction, so an earlier capture time sorts first, e.g.
     * 1000 before 2000.
     */
    static int compareByTimeCaptured(AxonEvidence evidence, AxonEvidence other) {
        return Long.compare(evidence.getTimeCaptured(), other.getTimeCaptured());
    }
}
