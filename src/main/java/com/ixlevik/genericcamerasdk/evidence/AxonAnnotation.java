package com.ixlevik.genericcamerasdk.evidence;

import android.os.Parcelable;

/**
 * Represents annotation for the evidence.
 * An annotation is the metadata associated with evidence.
 * <p/>
 */
public interface AxonAnnotation extends Parcelable {
}
