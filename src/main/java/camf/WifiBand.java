/*
 * Protobuf enum of two bands with explicit wire numbers; ADAPTER writes the number from
 * getValue(), and fromValue maps a number back, returning null for anything but 0 or 1.
 */
package camf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum WifiBand implements WireEnum {
  WIFIBAND_FIVE_GHZ(0),

  WIFIBAND_TWO_POINT_FOUR_GHZ(1);

  public static final ProtoAdapter<WifiBand> ADAPTER = ProtoAdapter.newEnumAdapter(WifiBand.class);

  public final int value;

  private WifiBand(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static WifiBand fromValue(int value) {
    switch (value) {
      case 0: return WIFIBAND_FIVE_GHZ;
      case 1: return WIFIBAND_TWO_POINT_FOUR_GHZ;
      default: return null;
    }
  }
}
