/*
 * Translates between the wire integer and its single constant, ACCESS_POINT, for Thrift's enum
 * handling; findByValue maps only 0 and returns null otherwise.
 */
package com.valdemex.adm;

public enum WifiOperationMode implements org.apache.thrift.TEnum {
  ACCESS_POINT(0);

  public final int value;

  private WifiOperationMode(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static WifiOperationMode findByValue(int value) { 
    switch (value) {
      case 0:
        return ACCESS_POINT;
      default:
        return null;
    }
  }
}
