/*
 * Translates between the wire integer and its one constant, USER_SELECTION, for Thrift's enum
 * handling; findByValue maps only 0, and any other number yields null.
 */
package com.valdemex.adm;

public enum StealthPermissionType implements org.apache.thrift.TEnum {
  USER_SELECTION(0);

  public final int value;

  private StealthPermissionType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static StealthPermissionType findByValue(int value) { 
    switch (value) {
      case 0:
        return USER_SELECTION;
      default:
        return null;
    }
  }
}
