package com.ixlevik.genericcamerasdk.evidence;

import android.os.Parcelable;

import java.util.List;

/**
 * Represents annotation for the evidence.
 * An annotation is the metadata associated with evidence.
 * <p/>
 */
public interface AxonAnnotation extends Parcelable {

    CharSequence getTitle();

    CharSequence getId();

    List<String> getCategories();
}
