/*
 * Lists the speed states sent at tag 1 of the speed messages, each bound to its wire number;
 * fromValue maps 0, 1 and 2 back to constants and returns null for any other number instead of
 * throwing.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Speed implements WireEnum {
  SPEED_NOT_SET(0),

  SPEED_OFF(1),

  SPEED_ON_RECORDING(2);

  public static final ProtoAdapter<Speed> ADAPTER = ProtoAdapter.newEnumAdapter(Speed.class);

  public final int value;

  private Speed(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static Speed fromValue(int value) {
    switch (value) {
      case 0: return SPEED_NOT_SET;
      case 1: return SPEED_OFF;
      case 2: return SPEED_ON_RECORDING;
      default: return null;
    }
  }
}
