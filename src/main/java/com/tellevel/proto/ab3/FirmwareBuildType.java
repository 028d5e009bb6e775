/*
 * Maps each build-type number from 0 to 4 to a named constant for protobuf encoding, and adds a
 * lookup from a number back to its constant.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FirmwareBuildType implements WireEnum {
  /**
   * default state
   */
  FIRMWARE_BUID_TYPE_NOT_SET(0),

  FIRMWARE_BUID_TYPE_ALL_TPYES(1),

  FIRMWARE_BUID_TYPE_BODY(2),

  FIRMWARE_BUID_TYPE_POV(3),

  FIRMWARE_BUID_TYPE_IN_CAR(4);

  public static final ProtoAdapter<FirmwareBuildType> ADAPTER = ProtoAdapter.newEnumAdapter(FirmwareBuildType.class);

  /**
   * The protobuf number written on the wire; getValue returns it.
   */
  public final int value;

  private FirmwareBuildType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static FirmwareBuildType fromValue(int value) {
    // A number outside 0 to 4 returns null instead of throwing, so callers must check the result.
    switch (value) {
      case 0: return FIRMWARE_BUID_TYPE_NOT_SET;
      case 1: return FIRMWARE_BUID_TYPE_ALL_TPYES;
      case 2: return FIRMWARE_BUID_TYPE_BODY;
      case 3: return FIRMWARE_BUID_TYPE_POV;
      case 4: return FIRMWARE_BUID_TYPE_IN_CAR;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
