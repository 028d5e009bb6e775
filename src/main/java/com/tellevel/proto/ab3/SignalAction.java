/*
 * Lists the signal actions as protobuf enum constants with fixed wire numbers 0 to 4, where 0
 * means no action set. ADAPTER encodes a constant as its number.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SignalAction implements WireEnum {
  SIGNAL_ACTION_NOT_SET(0),

  SIGNAL_ACTION_DISABLE(1),

  SIGNAL_ACTION_RECORD(2),

  SIGNAL_ACTION_TELEMETRY(3),

  SIGNAL_ACTION_MUTE(4);

  public static final ProtoAdapter<SignalAction> ADAPTER = ProtoAdapter.newEnumAdapter(SignalAction.class);

  public final int value;

  SignalAction(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant and returns null for any other number, such as 5. The
   * enum adapter reports such a value as EnumConstantNotFoundException.
   */
  public static SignalAction fromValue(int value) {
    switch (value) {
      case 0: return SIGNAL_ACTION_NOT_SET;
      case 1: return SIGNAL_ACTION_DISABLE;
      case 2: return SIGNAL_ACTION_RECORD;
      case 3: return SIGNAL_ACTION_TELEMETRY;
      case 4: return SIGNAL_ACTION_MUTE;
      default: return null;
    }
  }
}
