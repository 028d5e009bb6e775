package com.ixlevik.genericcamerasdk.events;

import java.io.File;

/**
 * Fired when the camera downloads a thumbnail for a specific media ID.
 */
public class DvrEvents$ThumbnailUpdatedEvent {

  final public int mediaId;

  /**
   * Only mediaId is exposed to subscribers; the File is not kept.
   */
  public DvrEvents$ThumbnailUpdatedEvent(int mediaId, File thumb) {
    this.mediaId = mediaId;
  }
}
