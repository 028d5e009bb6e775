/*
 * Protobuf enum of four modes numbered 0 to 3, with 0 as the unset value; ADAPTER writes the
 * number from getValue(), and fromValue maps it back, returning null outside that range, which
 * callers must check.
 */
package camf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum WifiMode implements WireEnum {
  WIFIMODE_NOT_SET(0),

  WIFIMODE_DISABLED(1),

  WIFIMODE_AP(2),

  WIFIMODE_STATION(3);

  public static final ProtoAdapter<WifiMode> ADAPTER = ProtoAdapter.newEnumAdapter(WifiMode.class);

  public final int value;

  private WifiMode(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static WifiMode fromValue(int value) {
    switch (value) {
      case 0: return WIFIMODE_NOT_SET;
      case 1: return WIFIMODE_DISABLED;
      case 2: return WIFIMODE_AP;
      case 3: return WIFIMODE_STATION;
      default: return null;
    }
  }
}
