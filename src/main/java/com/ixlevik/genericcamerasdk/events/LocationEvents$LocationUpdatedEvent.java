package com.ixlevik.genericcamerasdk.events;

import android.location.Location;

/**
 * An event that continuously delivers location gathered from the GPS/network location providers the moment we start an event.
 */
public class LocationEvents$LocationUpdatedEvent {
  public final Location location;

  /**
   * The Location reference is stored directly, not copied, so subscribers share it.
   */
  public  LocationEvents$LocationUpdatedEvent(Location location) {
    this.location = location;
  }
}
