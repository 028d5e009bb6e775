package com.valdemex.adm;

/**
 * OFF: the camera needs no user session. BASIC: a StartSessionRequest with basic_auth must follow the key
 * exchange.
 */
public enum AuthenticationType implements org.apache.thrift.TEnum {
  OFF(0),
  BASIC(1);

  public final int value;

  private AuthenticationType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static AuthenticationType findByValue(int value) { 
    switch (value) {
      case 0:
        return OFF;
      case 1:
        return BASIC;
      default:
        return null;
    }
  }
}
