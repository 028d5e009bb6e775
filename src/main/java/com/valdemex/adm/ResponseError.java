/*
 * Maps integer codes 0 through 9 to named response errors; getValue gives a constant's code and
 * findByValue turns a code back into its constant.
 */
package com.valdemex.adm;

/**
 * Every value above 0 is an error.
 */
public enum ResponseError implements org.apache.thrift.TEnum {
  NO_ERROR(0),
  AUTHENTICATION_REQUIRED(1),
  PERMISSION(2),
  MALFORMED(3),
  SESSION_NOT_STARTED(4),
  SESSION(5),
  STATE(6),
  UNHANDLED(7),
  RESOURCES(8),
  /**
   * This constant shares the enum type's name, so within this class the bare name ResponseError
   * refers to the constant, as in case 9 below.
   */
  ResponseError(9);

  public final int value;

  private ResponseError(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static ResponseError findByValue(int value) { 
    switch (value) {
      case 0:
        return NO_ERROR;
      case 1:
        return AUTHENTICATION_REQUIRED;
      case 2:
        return PERMISSION;
      case 3:
        return MALFORMED;
      case 4:
        return SESSION_NOT_STARTED;
      case 5:
        return SESSION;
      case 6:
        return STATE;
      case 7:
        return UNHANDLED;
      case 8:
        return RESOURCES;
      case 9:
        return ResponseError;
      default:
        // Any code outside 0 to 9, such as 10 or -1, gives null, so callers must handle a missing
        // constant.
        return null;
    }
  }
}
