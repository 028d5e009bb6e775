/*
 * Maps the wire numbers 0 to 3 to location modes; ADAPTER reads and writes those numbers, and
 * getValue gives back each constant's number.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum Location implements WireEnum {
  LOCATION_NOT_SET(0),

  LOCATION_OFF(1),

  LOCATION_ON_RECORDING(2),

  LOCATION_ON_ALWAYS(3);

  public static final ProtoAdapter<Location> ADAPTER = ProtoAdapter.newEnumAdapter(Location.class);

  public final int value;

  Location(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 3, for example 4, so callers must check.
   */
  public static Location fromValue(int value) {
    switch (value) {
      case 0: return LOCATION_NOT_SET;
      case 1: return LOCATION_OFF;
      case 2: return LOCATION_ON_RECORDING;
      case 3: return LOCATION_ON_ALWAYS;
      default: return null;
    }
  }
}
