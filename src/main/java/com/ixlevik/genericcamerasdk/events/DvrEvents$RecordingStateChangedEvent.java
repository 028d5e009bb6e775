/*
 * Immutable event whose single flag reports whether recording is active.
 */
package com.ixlevik.genericcamerasdk.events;

public class DvrEvents$RecordingStateChangedEvent {
  final public boolean isRecording;
  public DvrEvents$RecordingStateChangedEvent(boolean isRecording) {
    this.isRecording = isRecording;
  }
}
