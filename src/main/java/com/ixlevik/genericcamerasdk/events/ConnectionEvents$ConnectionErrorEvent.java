package com.ixlevik.genericcamerasdk.events;

/**
 * Fires when there's a problem while attempting to connect to the camera.
 *
 */
public class ConnectionEvents$ConnectionErrorEvent extends Exception {
}
