package com.ixlevik.genericcamerasdk.events;

/**
 * The event to receive when we toggle the live view playback.
 */
public class DvrEvents$CameraLivePlayStateChangedEvent {

  /**
   * Exposes no fields; subscribers react to the event type alone.
   */
  public DvrEvents$CameraLivePlayStateChangedEvent(boolean isPlaying) {

  }
}
