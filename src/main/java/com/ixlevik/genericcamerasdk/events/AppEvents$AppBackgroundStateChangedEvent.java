package com.ixlevik.genericcamerasdk.events;

/**
 * The event to receive in order to learn if the app is in the background
 */
public class AppEvents$AppBackgroundStateChangedEvent {
  /**
   * True while the app is in the background, false once it returns.
   */
  final public boolean isInBackground;
  public AppEvents$AppBackgroundStateChangedEvent(boolean isInBackground) {
    this.isInBackground = isInBackground;
  }
}
