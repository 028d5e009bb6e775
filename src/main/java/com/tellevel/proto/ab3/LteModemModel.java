/*
 * Enumerates the values used in field 2 of LteInfo. Each constant is paired with its wire number,
 * and ADAPTER encodes and decodes them.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LteModemModel implements WireEnum {
  MODEL_NOT_SET(0),
  MODEL_WP7601(1),
  MODEL_WP7603(2),
  MODEL_WP7610(3);

  public static final ProtoAdapter<LteModemModel> ADAPTER = ProtoAdapter.newEnumAdapter(LteModemModel.class);

  public final int value;

  private LteModemModel(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static LteModemModel fromValue(int value) {
    switch(value) {
      case 0: return MODEL_NOT_SET;
      case 1: return MODEL_WP7601;
      case 2: return MODEL_WP7603;
      case 3: return MODEL_WP7610;
      // Numbers other than 0 to 3 return null, so callers must handle a missing constant.
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }
}
