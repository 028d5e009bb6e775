/*
 * Lists four DVR states as protobuf enum numbers 0 to 3, and maps numbers back to constants for
 * the Wire adapter and callers.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DVRState implements WireEnum {
  DVR_STATE_NOT_SET(0),

  DVR_STATE_IDLE(1),

  DVR_STATE_BUFFERING(2),

  DVR_STATE_RECORDING(3);

  public static final ProtoAdapter<DVRState> ADAPTER = ProtoAdapter.newEnumAdapter(DVRState.class);

  public final int value;

  DVRState(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }

  public static DVRState fromValue(int value) {
    switch (value) {
      case 0: return DVR_STATE_NOT_SET;
      case 1: return DVR_STATE_IDLE;
      case 2: return DVR_STATE_BUFFERING;
      case 3: return DVR_STATE_RECORDING;
      // Any number outside 0 to 3 yields null, so callers must check before use.
      default: return null;
    }
  }
}
