package com.ixlevik.genericcamerasdk.events;

/**
 * Fires when we get an update of the device status
 *
 */
public class DvrEvents$DeviceStatusUpdateEvent {
}
