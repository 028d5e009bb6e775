package com.ixlevik.genericcamerasdk.events;

/**
 * This event is sent to the bus after the application sends GPS coordinates to the FlexGPS
 */
public class LocationEvents$LocationSentToFlexEvent {
  /**
   * Carries no fields; subscribers react to the event type alone.
   */
  public LocationEvents$LocationSentToFlexEvent() {

  }
}
