/*
 * Immutable event that hands subscribers the new playback resolution through one final field,
 * stored as given.
 */
package com.ixlevik.genericcamerasdk.events;

import com.ixlevik.genericcamerasdk.evidence.VideoResolution;

public class DvrEvents$PlaybackResolutionChangedEvent {

  public final VideoResolution resolution;

  public DvrEvents$PlaybackResolutionChangedEvent(VideoResolution resolution) {
    this.resolution = resolution;
  }
}
