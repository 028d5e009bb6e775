package com.ixlevik.genericcamerasdk.events;

/**
 * Fires when camera discovery has started
 */
public class ConnectionEvents$CameraDiscoveryStartedEvent {

  /**
   * Carries no fields; subscribers react to the event type alone.
   */
  public ConnectionEvents$CameraDiscoveryStartedEvent() {
  }
}
