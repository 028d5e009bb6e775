/*
 * Lists identity actions with the integer each is sent as on the wire; findByValue turns a
 * received integer back into a constant and returns null for any value but 0.
 */
package com.valdemex.adm;

public enum IdentityActionType implements org.apache.thrift.TEnum {
  GET_ID(0);

  public final int value;

  private IdentityActionType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static IdentityActionType findByValue(int value) { 
    switch (value) {
      case 0:
        return GET_ID;
      default:
        return null;
    }
  }
}
