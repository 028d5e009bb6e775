/*
 * Maps the two interface kinds to fixed integer codes, WIFI to 0 and RTSP to 1, and findByValue
 * turns a code back into its constant, giving null for any other code.
 */
package com.valdemex.adm;

public enum InterfaceType implements org.apache.thrift.TEnum {
  WIFI(0),
  RTSP(1);

  public final int value;

  private InterfaceType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static InterfaceType findByValue(int value) { 
    switch (value) {
      case 0:
        return WIFI;
      case 1:
        return RTSP;
      default:
        return null;
    }
  }
}
