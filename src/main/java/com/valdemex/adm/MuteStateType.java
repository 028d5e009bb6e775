package com.valdemex.adm;

/**
 * Type of mute state
 */
public enum MuteStateType implements org.apache.thrift.TEnum {
  /**
   * * Not muted
   */
  UNMUTED(0),
  /**
   * * State of being muted
   */
  MUTED(1);

  /**
   * The integer sent on the wire. findByValue must map each one back to its constant.
   */
  public final int value;

  private MuteStateType(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find the enum type by its integer value.
   * @return null if the value is not found.
   */
  public static MuteStateType findByValue(int value) { 
    // Any integer other than 0 or 1 gives null.
    switch (value) {
      case 0:
        return UNMUTED;
      case 1:
        return MUTED;
      default:
        return null;
    }
  }
}
