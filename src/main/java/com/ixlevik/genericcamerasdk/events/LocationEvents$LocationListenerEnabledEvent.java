package com.ixlevik.genericcamerasdk.events;

import java.util.Date;

/**
 * Fires when we enabled application's access to one of the GPS location providers on the device
 */
public class LocationEvents$LocationListenerEnabledEvent {
  public final String provider;
  /**
   * provider is the name of the location provider that was just enabled.
   */
  public LocationEvents$LocationListenerEnabledEvent(String provider) {
    this.provider = provider;
    new Date();
  }
}
