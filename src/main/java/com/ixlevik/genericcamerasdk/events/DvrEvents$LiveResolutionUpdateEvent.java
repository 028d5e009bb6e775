/*
 * Event raised for a live-view resolution update; instances expose no fields.
 */
package com.ixlevik.genericcamerasdk.events;

import com.ixlevik.genericcamerasdk.evidence.VideoResolution;

public class DvrEvents$LiveResolutionUpdateEvent {
  public DvrEvents$LiveResolutionUpdateEvent(VideoResolution resolution) {
  }
}
