/*
 * Maps four notification kinds to fixed integers for Apache Thrift messages, with getValue giving
 * the integer and findByValue turning it back into a constant.
 */
package com.valdemex.adm;

public enum NotificationType implements org.apache.thrift.TEnum {
  MEDIA_LIST_UPDATED(0),
  RTSP_STATE_UPDATED(1),
  WIFI_STATE_UPDATED(2),
  DVR_STATE_UPDATED(3);

  public final int value;

  private NotificationType(int value) {
    this.value = value;
  }

  public int getValue() {
    return value;
  }

  /**
   * @return null if the value is not found.
   */
  public static NotificationType findByValue(int value) { 
    // Reverse of getValue: any integer outside 0 to 3, such as 4 or -1, yields null.
    switch (value) {
      case 0:
        return MEDIA_LIST_UPDATED;
      case 1:
        return RTSP_STATE_UPDATED;
      case 2:
        return WIFI_STATE_UPDATED;
      case 3:
        return DVR_STATE_UPDATED;
      default:
        return null;
    }
  }
}
