package com.ixlevik.genericcamerasdk.evidence;

import com.ixlevik.sdk.util.Util;
import com.google.common.collect.Iterables;

/** Returned from calling {@code compare(ant0, ant1)} return the difference in the annotation metadata */
public class AnnotationDiff {
  public final boolean titlechanged;
  public final boolean idChanged;
  public final boolean categoriesChanged;

  public AnnotationDiff(boolean titlechanged, boolean idChanged, boolean categoriesChanged) {
    this.titlechanged = titlechanged;
    this.idChanged = idChanged;
    this.categoriesChanged = categoriesChanged;
  }

  /** Returns which parts of the provided annotations differ. */
  public static AnnotationDiff compare(AxonAnnotation ant0, AxonAnnotation ant1) {
    // Both arguments must be AxonAnnotationImpl, or the casts throw ClassCastException.
    // Description is not compared. Categories compare in order, so ["a","b"] against ["b","a"]
    // sets categoriesChanged.
    return new AnnotationDiff(
        !Util.isStringEqual(((AxonAnnotationImpl) ant0).title, ((AxonAnnotationImpl) ant1).title),
        !Util.isStringEqual(((AxonAnnotationImpl) ant0).id, ((AxonAnnotationImpl) ant1).id),
        !Iterables.elementsEqual(((AxonAnnotationImpl) ant0).categories, ((AxonAnnotationImpl) ant1).categories)
    );
  }
}
