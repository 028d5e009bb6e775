package com.valdemex.adm;

/**
 * The app reads this by ordinal: 1 is buffering, 3 is recording, anything else counts as stopped.
 */
public enum RecordingState implements org.apache.thrift.TEnum {
  IDLE(0),
  BUFFERING(1),
  STARTING(2),
  RECORDING(3);

  public final int value;

  private RecordingState(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static RecordingState findByValue(int value) { 
    switch (value) {
      case 0:
        return IDLE;
      case 1:
        return BUFFERING;
      case 2:
        return STARTING;
      case 3:
        return RECORDING;
      default:
        return null;
    }
  }
}
