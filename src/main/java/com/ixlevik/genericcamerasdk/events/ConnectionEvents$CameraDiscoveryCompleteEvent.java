package com.ixlevik.genericcamerasdk.events;

/**
 * Fires when we have completed camera discovery
 */
public class ConnectionEvents$CameraDiscoveryCompleteEvent {

  /**
   * Carries no fields; subscribers react to the event type alone.
   */
  public ConnectionEvents$CameraDiscoveryCompleteEvent() {
  }
}
