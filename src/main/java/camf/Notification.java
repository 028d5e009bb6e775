/*
 * Enumerates the notification kinds, numbered 0 to 7, from DVR state, media list, power,
 * configuration and Wi-Fi updates to ready video frames and reconnection requests. ADAPTER carries
 * each kind as its number, and fromValue maps a number back to a constant.
 */
package camf;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 **********************************************************************************************************************
 * The list of notifications that can be used.
 **********************************************************************************************************************
 */
public enum Notification implements WireEnum {
  /**
   **********************************************************************************************************************
   * No notification set.
   **********************************************************************************************************************
   */
  NOTIFICATION_NOT_SET(0),

  /**
   **********************************************************************************************************************
   * The DVR state has changed.
   **********************************************************************************************************************
   */
  NOTIFICATION_DVR_STATE_UPDATE(1),

  NOTIFICATION_MEDIA_LIST_UPDATE(2),

  NOTIFICATION_POWER_UPDATE(3),

  NOTIFICATION_CONFIG_UPDATE(4),

  /**
   **********************************************************************************************************************
   * A video frame is ready.
   **********************************************************************************************************************
   */
  NOTIFICATION_VIDEO_FRAME_READY(5),

  NOTIFICATION_WIFI_UPDATE(6),

  NOTIFICATION_REQUEST_RECONNECTION(7);

  public static final ProtoAdapter<Notification> ADAPTER = ProtoAdapter.newEnumAdapter(Notification.class);

  /**
   * Equals the ordinal for every constant here, but encoding reads this field, not ordinal().
   */
  public final int value;

  Notification(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Uses a switch on the number rather than indexing values(), so an out-of-range input such as 8
   * returns null instead of throwing, and the mapping does not depend on declaration order.
   */
  public static Notification fromValue(int value) {
    switch (value) {
      case 0: return NOTIFICATION_NOT_SET;
      case 1: return NOTIFICATION_DVR_STATE_UPDATE;
      case 2: return NOTIFICATION_MEDIA_LIST_UPDATE;
      case 3: return NOTIFICATION_POWER_UPDATE;
      case 4: return NOTIFICATION_CONFIG_UPDATE;
      case 5: return NOTIFICATION_VIDEO_FRAME_READY;
      case 6: return NOTIFICATION_WIFI_UPDATE;
      case 7: return NOTIFICATION_REQUEST_RECONNECTION;
      default: return null;
    }
  }
}
