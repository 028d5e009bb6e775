/*
 * Lists the outcomes live view can report, each bound to a protobuf number from 0 to 6: not set,
 * the start and stop results, and the already-on and already-off cases. getValue supplies the
 * number that ADAPTER writes, and fromValue turns a received number back into a constant. A zero
 * on the wire maps to LIVEVIEW_STATUS_NOT_SET rather than to any start or stop result.
 */
package camf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 **********************************************************************************************************************
 * The status returned by live view (started, stopped, etc).
 **********************************************************************************************************************
 */
public enum LiveViewStatus implements WireEnum {
  /**
   **********************************************************************************************************************
   * The live view status has not been set.
   **********************************************************************************************************************
   */
  LIVEVIEW_STATUS_NOT_SET(0),

  /**
   **********************************************************************************************************************
   * The live view has started.
   **********************************************************************************************************************
   */
  LIVEVIEW_STARTED(1),

  /**
   **********************************************************************************************************************
   * The live view failed to start.
   **********************************************************************************************************************
   */
  LIVEVIEW_START_FAILED(2),

  /**
   **********************************************************************************************************************
   * The live view has stopped.
   **********************************************************************************************************************
   */
  LIVEVIEW_STOPPED(3),

  /**
   **********************************************************************************************************************
   * The live view failed to stop.
   **********************************************************************************************************************
   */
  LIVEVIEW_STOP_FAILED(4),

  /**
   **********************************************************************************************************************
   * The live view was already started.
   **********************************************************************************************************************
   */
  LIVEVIEW_ALREADY_ON(5),

  /**
   **********************************************************************************************************************
   * The live view was already stopped.
   **********************************************************************************************************************
   */
  LIVEVIEW_ALREADY_OFF(6);

  /**
   * Built from the enum class, this adapter takes each constant's number from getValue.
   */
  public static final ProtoAdapter<LiveViewStatus> ADAPTER = ProtoAdapter.newEnumAdapter(LiveViewStatus.class);

  /**
   * Fixed wire number, set once by the constructor. Renumbering a constant changes what is sent
   * and how received numbers are read.
   */
  public final int value;

  /**
   * Enum constructors run once per constant while the class initialises.
   */
  LiveViewStatus(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Each case must match the number given in the constant list. A number outside 0 to 6, such as 7
   * or -1, yields null instead of an exception.
   */
  public static LiveViewStatus fromValue(int value) {
    switch (value) {
      case 0: return LIVEVIEW_STATUS_NOT_SET;
      case 1: return LIVEVIEW_STARTED;
      case 2: return LIVEVIEW_START_FAILED;
      case 3: return LIVEVIEW_STOPPED;
      case 4: return LIVEVIEW_STOP_FAILED;
      case 5: return LIVEVIEW_ALREADY_ON;
      case 6: return LIVEVIEW_ALREADY_OFF;
      default: return null;
    }
  }
}
