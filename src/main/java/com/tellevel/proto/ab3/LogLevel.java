/*
 * Maps the wire numbers 0 to 4 to logging levels, running from not set through error, warn and
 * info to debug; ADAPTER reads and writes those numbers.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LogLevel implements WireEnum {
  LOG_LEVEL_NOT_SET(0),

  LOG_LEVEL_ERROR(1),

  LOG_LEVEL_WARN(2),

  LOG_LEVEL_INFO(3),

  LOG_LEVEL_DEBUG(4);

  public static final ProtoAdapter<LogLevel> ADAPTER = ProtoAdapter.newEnumAdapter(LogLevel.class);

  public final int value;

  LogLevel(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 4, for example 5, so callers must check the result.
   */
  public static LogLevel fromValue(int value) {
    switch (value) {
      case 0: return LOG_LEVEL_NOT_SET;
      case 1: return LOG_LEVEL_ERROR;
      case 2: return LOG_LEVEL_WARN;
      case 3: return LOG_LEVEL_INFO;
      case 4: return LOG_LEVEL_DEBUG;
      default: return null;
    }
  }
}
