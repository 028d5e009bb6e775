/*
 * Lists interface states with the integers they travel as, from DISABLED at 0 through the two
 * transitional states to ENABLED at 3; findByValue returns null for any other integer, such as 4
 * or -1.
 */
package com.valdemex.adm;

public enum InterfaceState implements org.apache.thrift.TEnum {
  DISABLED(0),
  DISABLING(1),
  ENABLING(2),
  ENABLED(3);

  public final int value;

  private InterfaceState(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static InterfaceState findByValue(int value) { 
    switch (value) {
      case 0:
        return DISABLED;
      case 1:
        return DISABLING;
      case 2:
        return ENABLING;
      case 3:
        return ENABLED;
      default:
        return null;
    }
  }
}
