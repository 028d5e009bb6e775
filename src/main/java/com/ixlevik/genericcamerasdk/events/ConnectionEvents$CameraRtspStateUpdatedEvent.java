/*
 * Marker event raised for an RTSP interface state update; instances hold no fields.
 */
package com.ixlevik.genericcamerasdk.events;

import com.ixlevik.genericcamerasdk.AxonCamera;

public class ConnectionEvents$CameraRtspStateUpdatedEvent {
  public ConnectionEvents$CameraRtspStateUpdatedEvent(
      AxonCamera.InterfaceState state) {
  }
}
