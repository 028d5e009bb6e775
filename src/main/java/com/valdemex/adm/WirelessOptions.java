package com.valdemex.adm;

/**
 * Named only by fields the app never sets or reads; it holds no constants, so every value reads as null.
 */
public enum WirelessOptions implements org.apache.thrift.TEnum {
  ;

  public final int value;

  private WirelessOptions(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static WirelessOptions findByValue(int value) { 
    return null;
  }
}
