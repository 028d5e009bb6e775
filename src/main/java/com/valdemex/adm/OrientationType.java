/*
 * Two-valued Apache Thrift enum whose integers 0 and 1 are what OrientationConfig writes and reads
 * for its value field.
 */
package com.valdemex.adm;

public enum OrientationType implements org.apache.thrift.TEnum {
  Right(0),
  Left(1);

  public final int value;

  private OrientationType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static OrientationType findByValue(int value) { 
    // Any other integer yields null.
    switch (value) {
      case 0:
        return Right;
      case 1:
        return Left;
      default:
        return null;
    }
  }
}
