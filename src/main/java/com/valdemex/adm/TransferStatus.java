package com.valdemex.adm;

/**
 * Named only by fields the app never sets or reads; it holds no constants, so every value reads as null.
 */
public enum TransferStatus implements org.apache.thrift.TEnum {
  ;

  public final int value;

  private TransferStatus(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static TransferStatus findByValue(int value) { 
    return null;
  }
}
