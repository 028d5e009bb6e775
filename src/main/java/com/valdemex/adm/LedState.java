/*
 * Two-valued Thrift enum: getValue gives the wire int, and findByValue maps 0 and 1 back to
 * ALL_OFF and ALL_ON.
 */
package com.valdemex.adm;

public enum LedState implements org.apache.thrift.TEnum {
  ALL_OFF(0),
  ALL_ON(1);

  public final int value;

  private LedState(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static LedState findByValue(int value) { 
    switch (value) {
      case 0:
        return ALL_OFF;
      case 1:
        return ALL_ON;
      // Any other int, such as 2 or -1, gives null rather than an exception, so callers must
      // check.
      default:
        return null;
    }
  }
}
