package com.ixlevik.genericcamerasdk.events;

/**
 * An event to fire if we get some details about evidence.
 */
public class DvrEvents$EvidenceUpdatedEvent {
  final public int mediaId;

  /**
   * mediaId matches AxonEvidence.getMediaId of the evidence whose details arrived.
   */
  public DvrEvents$EvidenceUpdatedEvent(int mediaId) {
    this.mediaId = mediaId;
  }
}
