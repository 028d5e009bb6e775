package com.valdemex.adm;

import org.apache.thrift.TEnum;

public enum FrameType implements TEnum {
  /**
   * These numbers are what goes on the wire. Changing one breaks decoding by peers that use the
   * old number.
   */
  AUDIO(0),
  VIDEO(1);

  public final int value;

  private FrameType(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static FrameType findByValue(int value) { 
    // Any other number maps to null, so callers must handle a null result.
    switch (value) {
      case 0:
        return AUDIO;
      case 1:
        return VIDEO;
      default:
        return null;
    }
  }
}
