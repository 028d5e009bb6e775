package com.ixlevik.genericcamerasdk.events;

/**
 * Fires when we fail to discover or connect to camera device
 */
public class ConnectionEvents$CameraConnectivityFailure {
  public final String msg;

  /**
   * msg is stored as given and is the only detail subscribers can read.
   */
  public ConnectionEvents$CameraConnectivityFailure(String msg, int errorId) {
    this.msg = msg;
  }
}
