package com.ixlevik.genericcamerasdk.events;

/**
 * A thumbnail for the media ID could not be retrieved
 */
public class DvrEvents$ThumbnailRequestFailedEvent {
  final public int mediaId;
  /**
   * mediaId identifies the evidence whose thumbnail could not be fetched.
   */
  public DvrEvents$ThumbnailRequestFailedEvent(int mediaId) {
    this.mediaId = mediaId;
  }
}
