package com.ixlevik.genericcamerasdk.events;

/**
 * Fires when we stopped application's access to GPS provider.
 */
public class LocationEvents$LocationListenerDisabledEvent {
}
