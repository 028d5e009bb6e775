/*
 * Wire enum with a single constant whose wire value is 0. fromValue maps 0 to it and returns null
 * for any other number, so callers must handle null.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum TimeLocalization implements WireEnum {
  TIMEZONE_LOCALIZATION_NOT_SET(0);

  public static final ProtoAdapter<TimeLocalization> ADAPTER = ProtoAdapter.newEnumAdapter(TimeLocalization.class);

  public final int value;

  TimeLocalization(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }

  public static TimeLocalization fromValue(int value) {
    switch (value) {
      case 0: return TIMEZONE_LOCALIZATION_NOT_SET;
      default: return null;
    }
  }
}
