/*
 * Protobuf enum of five states numbered 0 to 4, with 0 as the unset value; ADAPTER writes the
 * number from getValue(), and fromValue maps a number back to its constant, returning null for any
 * number outside 0 to 4, which callers must check.
 */
package camf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum WifiState implements WireEnum {
  WIFISTATE_NOT_SET(0),

  WIFISTATE_DISABLED(1),

  WIFISTATE_ENABLING(2),

  WIFISTATE_ENABLED(3),

  WIFISTATE_FAILED(4);

  public static final ProtoAdapter<WifiState> ADAPTER = ProtoAdapter.newEnumAdapter(WifiState.class);

  public final int value;

  private WifiState(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static WifiState fromValue(int value) {
    switch (value) {
      case 0: return WIFISTATE_NOT_SET;
      case 1: return WIFISTATE_DISABLED;
      case 2: return WIFISTATE_ENABLING;
      case 3: return WIFISTATE_ENABLED;
      case 4: return WIFISTATE_FAILED;
      default: return null;
    }
  }
}
