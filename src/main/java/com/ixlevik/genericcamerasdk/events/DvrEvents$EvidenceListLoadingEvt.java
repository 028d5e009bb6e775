package com.ixlevik.genericcamerasdk.events;

/**
 * Fires when we refresh the evidence list from the camera. Indicates the current progress of this action
 */
public class DvrEvents$EvidenceListLoadingEvt {
  final public boolean isLoading;

  /**
   * isLoading reports whether the evidence list refresh is still running.
   */
  public DvrEvents$EvidenceListLoadingEvt(boolean isLoading) {
    this.isLoading = isLoading;
  }
}
