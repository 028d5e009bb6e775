/*
 * Lists the wire numbers 0 to 7 for what caused a recording to start, for use in protobuf messages
 * such as RecordingStartReason. ADAPTER reads and writes a constant as its number.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RecordingSource implements WireEnum {
  RECORDING_SOURCE_NOT_SET(0),

  RECORDING_SOURCE_BUTTON(1),

  RECORDING_SOURCE_REBOOT(2),

  RECORDING_SOURCE_CLIENT(3),

  RECORDING_SOURCE_ERROR(4),

  RECORDING_SOURCE_SIGNAL(5),

  RECORDING_SOURCE_GUNSHOT(6),

  RECORDING_SOURCE_CONTINUATION(7);

  /**
   * Decoding a number with no constant throws EnumConstantNotFoundException, which the message
   * adapters catch.
   */
  public static final ProtoAdapter<RecordingSource> ADAPTER = ProtoAdapter.newEnumAdapter(RecordingSource.class);

  public final int value;

  RecordingSource(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static RecordingSource fromValue(int value) {
    // For example, 7 gives RECORDING_SOURCE_CONTINUATION, and 8 or -1 gives null.
    switch (value) {
      case 0: return RECORDING_SOURCE_NOT_SET;
      case 1: return RECORDING_SOURCE_BUTTON;
      case 2: return RECORDING_SOURCE_REBOOT;
      case 3: return RECORDING_SOURCE_CLIENT;
      case 4: return RECORDING_SOURCE_ERROR;
      case 5: return RECORDING_SOURCE_SIGNAL;
      case 6: return RECORDING_SOURCE_GUNSHOT;
      case 7: return RECORDING_SOURCE_CONTINUATION;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
