package com.ixlevik.genericcamerasdk.evidence;

/**
 * Thrown if we fail to launch playback of media files
 */

public class PlaybackException extends IllegalStateException {
  /**
   * Unchecked because it extends IllegalStateException, so callers need not declare it.
   */
  public PlaybackException(String msg) {
    super(msg);
  }
}
