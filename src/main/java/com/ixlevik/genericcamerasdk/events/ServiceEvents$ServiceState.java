package com.ixlevik.genericcamerasdk.events;

/**
 * Each state is referenced by name in AxonCameraServiceEvent and its toString.
 */
public enum ServiceEvents$ServiceState {
  /** The runner service is in this state when it is started */
  ALIVE,
  /** The runner service is in this state when it is starting */
  STARTING,
  /** The runner service is in this state when it is dying */
  DEAD,
}
