package com.ixlevik.genericcamerasdk.events;

/**
 * Fires when any location provider is enabled or disabled.
 */
public class LocationEvents$ProviderEnabledOrDisabled {
  /**
   * Exposes no fields; subscribers react to the event type alone.
   */
  public LocationEvents$ProviderEnabledOrDisabled(String provider, boolean enabled) {
  }
}
