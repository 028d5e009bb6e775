package com.valdemex.adm;

/**
 * MediaInfo requires media_type, which the app never reads; this is its only value.
 */
public enum MediaType implements org.apache.thrift.TEnum {
  VIDEO(0);

  public final int value;

  private MediaType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static MediaType findByValue(int value) { 
    switch (value) {
      case 0:
        return VIDEO;
      default:
        return null;
    }
  }
}
