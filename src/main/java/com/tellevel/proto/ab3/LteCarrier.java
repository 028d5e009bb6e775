/*
 * Enumerates the values used in field 1 of LteInfo. Each constant is paired with its wire number,
 * and ADAPTER encodes and decodes them.
 */
package com.tellevel.proto.ab3;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LteCarrier implements WireEnum {
  CARRIER_NOT_SET(0),
  CARRIER_VERIZON(1),
  CARRIER_ATT(2);

  public static final ProtoAdapter<LteCarrier> ADAPTER = ProtoAdapter.newEnumAdapter(LteCarrier.class);

  public final int value;

  private LteCarrier(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static LteCarrier fromValue(int value) {
    switch(value) {
      case 0: return CARRIER_NOT_SET;
      case 1: return CARRIER_VERIZON;
      case 2: return CARRIER_ATT;
      // Numbers outside 0 to 2 return null instead of throwing, so callers must check the result.
      default: return null;
    }
  }

  @Override public int getValue() {
    return value;
  }
}
