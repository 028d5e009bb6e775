/*
 * Names the operations on an interface with their wire integers 0, 1 and 2; findByValue maps a
 * received integer back to its constant and returns null for anything outside that range.
 */
package com.valdemex.adm;

public enum InterfaceOperation implements org.apache.thrift.TEnum {
  GET_STATUS(0),
  ENABLE(1),
  DISABLE(2);

  public final int value;

  private InterfaceOperation(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static InterfaceOperation findByValue(int value) { 
    switch (value) {
      case 0:
        return GET_STATUS;
      case 1:
        return ENABLE;
      case 2:
        return DISABLE;
      default:
        return null;
    }
  }
}
