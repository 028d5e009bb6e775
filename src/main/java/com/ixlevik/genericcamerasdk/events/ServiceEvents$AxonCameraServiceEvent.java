/*
 * Immutable wrapper that carries one service lifecycle state to subscribers.
 */
package com.ixlevik.genericcamerasdk.events;

/**
 * Notification that the camera service state has changed.
 */
public class ServiceEvents$AxonCameraServiceEvent {
  final public ServiceEvents$ServiceState state;

  public ServiceEvents$AxonCameraServiceEvent(ServiceEvents$ServiceState newState) {
    this.state = newState;
  }

  /**
   * Prints the enum name, e.g. AxonCameraServiceEvent{state=ALIVE}; a null state prints as null.
   */
  @Override
  public String toString() {
    return "AxonCameraServiceEvent{" +
        "state=" + state +
        '}';
  }
}
