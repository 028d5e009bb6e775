/*
 * Maps wire integer 0 to SECP256R1 and back, for Thrift enum encoding.
 */
package com.valdemex.adm;

public enum EllipticCurveType implements org.apache.thrift.TEnum {
  SECP256R1(0);

  public final int value;

  private EllipticCurveType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static EllipticCurveType findByValue(int value) { 
    // Any value but 0 yields null, so callers must check the result.
    switch (value) {
      case 0:
        return SECP256R1;
      default:
        return null;
    }
  }
}
