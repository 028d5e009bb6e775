/*
 * Lists the wire numbers 0 to 9 for why a recording stopped, for protobuf messages to carry.
 * ADAPTER encodes a constant as its number and decodes the number back, throwing
 * EnumConstantNotFoundException when no constant matches.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RecordingStopReason implements WireEnum {
  RECORDING_STOP_REASON_NOT_SET(0),

  RECORDING_STOP_REASON_BUTTON(1),

  RECORDING_STOP_REASON_REBOOT(2),

  RECORDING_STOP_REASON_LOW_BATTERY(3),

  RECORDING_STOP_REASON_FULL_MEMORY(4),

  RECORDING_STOP_REASON_DOCKED(5),

  RECORDING_STOP_REASON_HIGH_TEMP(6),

  RECORDING_STOP_REASON_CLIENT(7),

  RECORDING_STOP_REASON_MAXDURATION(8),

  RECORDING_STOP_REASON_SHUTDOWN(9);

  /**
   * Built from the constants and getValue, so a new constant needs a matching case in fromValue as
   * well.
   */
  public static final ProtoAdapter<RecordingStopReason> ADAPTER = ProtoAdapter.newEnumAdapter(RecordingStopReason.class);

  public final int value;

  RecordingStopReason(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static RecordingStopReason fromValue(int value) {
    // Maps each number to its constant, for example 8 gives RECORDING_STOP_REASON_MAXDURATION. Any
    // value outside 0 to 9 gives null.
    switch (value) {
      case 0: return RECORDING_STOP_REASON_NOT_SET;
      case 1: return RECORDING_STOP_REASON_BUTTON;
      case 2: return RECORDING_STOP_REASON_REBOOT;
      case 3: return RECORDING_STOP_REASON_LOW_BATTERY;
      case 4: return RECORDING_STOP_REASON_FULL_MEMORY;
      case 5: return RECORDING_STOP_REASON_DOCKED;
      case 6: return RECORDING_STOP_REASON_HIGH_TEMP;
      case 7: return RECORDING_STOP_REASON_CLIENT;
      case 8: return RECORDING_STOP_REASON_MAXDURATION;
      case 9: return RECORDING_STOP_REASON_SHUTDOWN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
