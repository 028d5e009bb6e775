package com.ixlevik.genericcamerasdk.events;

import com.ixlevik.genericcamerasdk.AxonCamera;

/**
 * The event to fire when we get a setting change from the camera
 *
 */
public final class SettingsEvents$CameraSettingChanged {
  /**
   * Exposes no fields; subscribers react to the event type alone.
   */
  public SettingsEvents$CameraSettingChanged(AxonCamera.Setting setting) {
  }
}
