package com.ixlevik.genericcamerasdk.events;

/**
 * The event to receive when we toggle the video playback media.
 */
public class DvrEvents$CameraPlayStateChangedEvent {

  public final boolean isPlaying;
  public final boolean isEndOfFile;

  /**
   * Both flags are stored as given, and neither constrains the other.
   */
  public DvrEvents$CameraPlayStateChangedEvent(boolean isPlaying, boolean isEndOfFile) {
    this.isPlaying = isPlaying;
    this.isEndOfFile = isEndOfFile;
  }
}
