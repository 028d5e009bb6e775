/*
 * Declares a protobuf enum with one constant, number 0, and maps numbers back to it.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DeviceType implements WireEnum {
  DEVICE_TYPE_NOT_SET(0);

  public static final ProtoAdapter<DeviceType> ADAPTER = ProtoAdapter.newEnumAdapter(DeviceType.class);

  public final int value;

  DeviceType(int value) {
    this.value = value;
  }

  @Override public int getValue() {
    return value;
  }

  public static DeviceType fromValue(int value) {
    switch (value) {
      case 0: return DEVICE_TYPE_NOT_SET;
      // Every number other than 0 yields null.
      default: return null;
    }
  }
}
