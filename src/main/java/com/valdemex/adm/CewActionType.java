package com.valdemex.adm;

import org.apache.thrift.TEnum;

public enum CewActionType implements TEnum {
  GET_CHIRP(0),
  SET_BLE_CENTRAL_MODE(1);

  public final int value;

  private CewActionType(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static CewActionType findByValue(int value) { 
    // Unknown integers, such as one a newer peer sends, return null instead of throwing, so
    // callers must check for null.
    switch (value) {
      case 0:
        return GET_CHIRP;
      case 1:
        return SET_BLE_CENTRAL_MODE;
      default:
        return null;
    }
  }
}
