package com.ixlevik.genericcamerasdk.events;

/**
 * Fires when the Camera reports that an evidence has been deleted either through user action or some other
 * source.
 */
public class DvrEvents$EvidenceDeletedEvent {
  /**
   * Exposes no fields; subscribers react to the event type alone.
   */
  public DvrEvents$EvidenceDeletedEvent(int mediaId) {
  }
}
