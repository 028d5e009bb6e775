/*
 * Lists the wire numbers 0 to 3 for when the ring LED is lit, and ADAPTER maps each constant to
 * its number and back.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RingLED implements WireEnum {
  RING_LED_STATUS_NOT_SET(0),

  RING_LED_STATUS_ON_ALWAYS(1),

  RING_LED_STATUS_ON_WHEN_RECORDING(2),

  RING_LED_STATUS_OFF(3);

  public static final ProtoAdapter<RingLED> ADAPTER = ProtoAdapter.newEnumAdapter(RingLED.class);

  public final int value;

  RingLED(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static RingLED fromValue(int value) {
    // For example, 2 gives RING_LED_STATUS_ON_WHEN_RECORDING, and 4 or a negative value gives
    // null.
    switch (value) {
      case 0: return RING_LED_STATUS_NOT_SET;
      case 1: return RING_LED_STATUS_ON_ALWAYS;
      case 2: return RING_LED_STATUS_ON_WHEN_RECORDING;
      case 3: return RING_LED_STATUS_OFF;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
