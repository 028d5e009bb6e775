/*
 * Enumerates command kinds with fixed integer codes 0 to 6 for Thrift through TEnum. findByValue
 * maps a code back to its constant and returns null for any other code, such as 7 or -1.
 */
package com.valdemex.adm;

import org.apache.thrift.TEnum;

public enum CommandType
  implements TEnum
{
  NOT_SET(0), 
  DVR_STATE_GET(1), 
  MEDIA_LIST_GET(2), 
  CONFIGURATION_GET(3), 
  POWER_STATE_GET(4), 
  FILES_TRANSFERRED(5), 
  CATEGORIES_GET(6);

  public final int value;

  private CommandType(int value)
  {
    this.value = value;
  }

  public int getValue()
  {
    return this.value;
  }

  public static CommandType findByValue(int value)
  {
    switch (value) {
    case 0:
      return NOT_SET;
    case 1:
      return DVR_STATE_GET;
    case 2:
      return MEDIA_LIST_GET;
    case 3:
      return CONFIGURATION_GET;
    case 4:
      return POWER_STATE_GET;
    case 5:
      return FILES_TRANSFERRED;
    case 6:
      return CATEGORIES_GET;
    }
    return null;
  }
}
