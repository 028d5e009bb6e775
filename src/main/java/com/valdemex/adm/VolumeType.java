package com.valdemex.adm;

/**
 * The values double as the app's volume levels, so they run from 0 without gaps.
 */
public enum VolumeType implements org.apache.thrift.TEnum {
  VOLUME_OFF(0),
  VOLUME_LOW(1),
  VOLUME_MEDIUM(2),
  VOLUME_HIGH(3);

  public final int value;

  private VolumeType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static VolumeType findByValue(int value) { 
    switch (value) {
      case 0:
        return VOLUME_OFF;
      case 1:
        return VOLUME_LOW;
      case 2:
        return VOLUME_MEDIUM;
      case 3:
        return VOLUME_HIGH;
      default:
        return null;
    }
  }
}
