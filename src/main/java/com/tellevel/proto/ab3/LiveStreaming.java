/*
 * Maps the wire numbers 0, 1 and 2 to live-streaming modes; ADAPTER reads and writes those
 * numbers, and getValue gives back each constant's number.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LiveStreaming implements WireEnum {
  LIVE_STREAMING_NOT_SET(0),

  LIVE_STREAMING_OFF(1),

  LIVE_STREAMING_ON_RECORDING(2);

  public static final ProtoAdapter<LiveStreaming> ADAPTER = ProtoAdapter.newEnumAdapter(LiveStreaming.class);

  public final int value;

  LiveStreaming(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 2, for example 3, so callers must check the result.
   */
  public static LiveStreaming fromValue(int value) {
    switch (value) {
      case 0: return LIVE_STREAMING_NOT_SET;
      case 1: return LIVE_STREAMING_OFF;
      case 2: return LIVE_STREAMING_ON_RECORDING;
      default: return null;
    }
  }
}
