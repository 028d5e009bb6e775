/*
 * Event constructed from a battery level; instances hold no fields.
 */
package com.ixlevik.genericcamerasdk.events;

public class DvrEvents$BatteryLevelUpdateEvent {
  public DvrEvents$BatteryLevelUpdateEvent(int level) {
  }
}
