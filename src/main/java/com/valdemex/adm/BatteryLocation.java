package com.valdemex.adm;

/**
 * Named only by fields the app never sets or reads; it holds no constants, so every value reads as null.
 */
public enum BatteryLocation implements org.apache.thrift.TEnum {
  ;

  public final int value;

  private BatteryLocation(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static BatteryLocation findByValue(int value) { 
    return null;
  }
}
