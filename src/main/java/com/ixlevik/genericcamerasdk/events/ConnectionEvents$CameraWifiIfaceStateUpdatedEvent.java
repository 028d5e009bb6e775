/*
 * Immutable event carrying one Wi-Fi interface state to subscribers.
 */
package com.ixlevik.genericcamerasdk.events;

import com.ixlevik.genericcamerasdk.AxonCamera;

/**
 * Fires when the Wifi router state changes
 */
public class ConnectionEvents$CameraWifiIfaceStateUpdatedEvent {
  /**
   * Stored exactly as passed, so it is null if the caller passes null.
   */
  final public AxonCamera.InterfaceState state;

  public ConnectionEvents$CameraWifiIfaceStateUpdatedEvent(
      AxonCamera.InterfaceState state) {
    this.state = state;
  }
}
