package com.ixlevik.genericcamerasdk.events;

import com.ixlevik.genericcamerasdk.AxonCamera;

/**
 * Fires when the Wifi connection is established and fired again with "connected" = false when shut down.
 */
public class ConnectionEvents$CameraConnectionEvent {
  /** The camera that you connected to */
  final public AxonCamera device;
  /** If this is set, then there was a connection failure */
  final public Throwable exception;

  /**
   * Pass a non-null exception only when the connection attempt failed; device and exception are
   * stored as given.
   */
  public ConnectionEvents$CameraConnectionEvent(
      AxonCamera cam,
      boolean connected,
      Throwable exception) {
    this.device = cam;
    this.exception = exception;
  }
}
