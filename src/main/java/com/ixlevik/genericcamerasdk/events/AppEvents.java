package com.ixlevik.genericcamerasdk.events;

public class AppEvents {
  /**
   * The event to receive in order to learn if the app is in the background
   */
  public static class AppBackgroundStateChangedEvent {
    /**
     * True while the app is in the background, false once it returns.
     */
    final public boolean isInBackground;
    public AppBackgroundStateChangedEvent(boolean isInBackground) {
      this.isInBackground = isInBackground;
    }
  }
}
