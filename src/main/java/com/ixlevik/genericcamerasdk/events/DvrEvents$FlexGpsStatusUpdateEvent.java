package com.ixlevik.genericcamerasdk.events;

/**
 * Fires when we get an update of the FlexOneGPS device status
 *
 */
public class DvrEvents$FlexGpsStatusUpdateEvent {
  /**
   * Exposes no fields; subscribers react to the event type alone.
   */
  public DvrEvents$FlexGpsStatusUpdateEvent(boolean b) {
  }
}
