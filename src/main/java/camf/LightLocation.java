/*
 * Names the two places a light can be, the ring and the top, and ties each to the fixed protobuf
 * number it is sent as. ADAPTER writes a constant as that number, and fromValue maps a number back
 * to a constant.
 */
package camf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 **********************************************************************************************************************
 * Light location.
 **********************************************************************************************************************
 */
public enum LightLocation implements WireEnum {
  /**
   **********************************************************************************************************************
   * The light ring.
   **********************************************************************************************************************
   */
  LIGHT_LOCATION_RING(0),

  /**
   **********************************************************************************************************************
   * The top light.
   **********************************************************************************************************************
   */
  LIGHT_LOCATION_TOP(1);

  public static final ProtoAdapter<LightLocation> ADAPTER = ProtoAdapter.newEnumAdapter(LightLocation.class);

  /**
   * This is the wire number. It equals the ordinal here, but encoding relies on this field rather
   * than on ordinal().
   */
  public final int value;

  LightLocation(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number other than 0 or 1, for example fromValue(2), so callers must check
   * the result.
   */
  public static LightLocation fromValue(int value) {
    switch (value) {
      case 0: return LIGHT_LOCATION_RING;
      case 1: return LIGHT_LOCATION_TOP;
      default: return null;
    }
  }
}
