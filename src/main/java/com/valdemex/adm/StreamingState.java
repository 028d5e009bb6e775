package com.valdemex.adm;

/**
 * DvrState requires stream_state, which the app never reads; this is its only value.
 */
public enum StreamingState implements org.apache.thrift.TEnum {
  NOT_STREAMING(0);

  public final int value;

  private StreamingState(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static StreamingState findByValue(int value) { 
    switch (value) {
      case 0:
        return NOT_STREAMING;
      default:
        return null;
    }
  }
}
