/*
 * Numeric codes for the camera protocol: CMD_ constants name commands sent to the camera, and EVT_
 * constants name events it sends back. The two sets overlap in value, so a code alone does not
 * tell which one is meant. Gen1CameraMessage uses the event names only when the message's content
 * type marks an event, and otherwise uses commandCodeToName. The values are compared against
 * command bytes widened to short or int.
 */
package com.valdemex.flexsdk.protocol;

@SuppressWarnings("WeakerAccess")
public final class CommandCodes {

  /**
   * Used by Gen1CameraMessage.IAP_PACKET, which passes (byte) -1. Because command bytes are
   * widened with sign extension, any received command byte of 0xFF also becomes -1 and is named
   * CMD_IAP.
   */
  public static final int CMD_IAP = -1;
  public static final int CMD_HS_STATUS = 0x00;
  public static final int CMD_HS_START_RECORDING = 0x01;
  public static final int CMD_HS_STOP_RECORDING = 0x02;
  public static final int CMD_HS_GETCLIP = 0x06;
  public static final int CMD_HS_GETCLIPINFO = 0x07;
  public static final int CMD_HS_SETCLIPINFO = 0x08;
  public static final int CMD_HS_PLAYCLIPCB = 0x09;
  public static final int CMD_HS_PLAYCLIPFILE = 0x0A;
  public static final int CMD_HS_STOPPLAY = 0x0B;
  public static final int CMD_HS_GETFRAMECB = 0x0C;
  public static final int CMD_HS_GETFRAMEFILE = 0x0D;
  public static final int CMD_HS_DELETECLIP = 0x0F;
  public static final int CMD_HS_GETCONFIGURATION = 0x10;
  public static final int CMD_HS_SETCONFIGURATION = 0x11;
  public static final int CMD_HS_GETSTATUS = 0x12;
  public static final int CMD_HS_GETSTORAGESPACE = 0x16;
  public static final int CMD_HS_SETCAMPARAMS = 0x18;
  public static final int CMD_HS_GETCAMPARAMS = 0x19;
  public static final int CMD_HS_GETSYSTEMINFO = 0x1A;
  public static final int CMD_HS_SETPHONEPARAMS = 0x1D;
  public static final int CMD_HS_GETCLIPLIST = 0x1F;
  public static final int CMD_HS_SETTONESTATUS = 0x23;
  public static final int CMD_HS_SETGPSINFO = 0x24;
  public static final int CMD_HS_WRITEANNOTATION = 0x25;
  public static final int CMD_HS_READANNOTATION = 0x26;
  public static final int CMD_HS_DELETEANNOTATION = 0x27;

  // EVENTS FROM HOTSPOT
  public static final int EVT_HS_START_RECORDING = 0x01;
  public static final int EVT_HS_STOP_RECORDING = 0x02;
  public static final int EVT_HS_ZOOM = 0x03;
  public static final int EVT_HS_PLAY_ENDED = 0x04;
  public static final int EVT_SAVE_CLIP_DONE = 0x05;
  public static final int EVT_CURRENT_STATUS = 0x06;
  public static final int EVT_CLIP_DELETED = 0x07;
  public static final int EVT_CB_CLIP_STATE_CHANGE = 0x08;
  public static final int EVT_TEST_PACKET = 0x0A;
  public static final int EVT_CLIP_DOWNLOAD_DONE = 0x0B;
  public static final int EVT_CLIP_SAVE_STARTED = 0x0C;

  /**
   * Maps only CMD_ values; event codes and gaps such as 0x03 or 0x13 fall to the default. Example:
   * 0x1F gives CMD_HS_GETCLIPLIST and 0x05 gives CMD_UKNOWN. Case labels must be distinct, so
   * adding a constant with a repeated value here stops the switch from compiling.
   */
  public static String commandCodeToName(int code) {
    switch (code) {
      case CMD_HS_STATUS:
        return "CMD_HS_STATUS";
      case CMD_IAP:
        return "CMD_IAP";
      case CMD_HS_START_RECORDING:
        return "CMD_HS_START_RECORDING";
      case CMD_HS_STOP_RECORDING:
        return "CMD_HS_STOP_RECORDING";
      case CMD_HS_GETCLIP:
        return "CMD_HS_GETCLIP";
      case CMD_HS_GETCLIPINFO:
        return "CMD_HS_GETCLIPINFO";
      case CMD_HS_SETCLIPINFO:
        return "CMD_HS_SETCLIPINFO";
      case CMD_HS_PLAYCLIPCB:
        return "CMD_HS_PLAYCLIPCB";
      case CMD_HS_PLAYCLIPFILE:
        return "CMD_HS_PLAYCLIPFILE";
      case CMD_HS_STOPPLAY:
        return "CMD_HS_STOPPLAY";
      case CMD_HS_GETFRAMECB:
        return "CMD_HS_GETFRAMECB";
      case CMD_HS_GETFRAMEFILE:
        return "CMD_HS_GETFRAMEFILE";
      case CMD_HS_DELETECLIP:
        return "CMD_HS_DELETECLIP";
      case CMD_HS_GETCONFIGURATION:
        return "CMD_HS_GETCONFIGURATION";
      case CMD_HS_SETCONFIGURATION:
        return "CMD_HS_SETCONFIGURATION";
      case CMD_HS_GETSTATUS:
        return "CMD_HS_GETSTATUS";
      case CMD_HS_GETSTORAGESPACE:
        return "CMD_HS_GETSTORAGESPACE";
      case CMD_HS_SETPHONEPARAMS:
        return "CMD_HS_SETPHONEPARAMS";
      case CMD_HS_GETCAMPARAMS:
        return "CMD_HS_GETCAMPARAMS";
      case CMD_HS_SETCAMPARAMS:
        return "CMD_HS_SETCAMPARAMS";
      case CMD_HS_GETSYSTEMINFO:
        return "CMD_HS_GETSYSTEMINFO";
      case CMD_HS_GETCLIPLIST:
        return "CMD_HS_GETCLIPLIST";
      case CMD_HS_SETTONESTATUS:
        return "CMD_HS_SETTONESTATUS";
      case CMD_HS_SETGPSINFO:
        return "CMD_HS_SETGPSINFO";
      case CMD_HS_WRITEANNOTATION:
        return "CMD_HS_WRITEANNOTATION";
      case CMD_HS_READANNOTATION:
        return "CMD_HS_READANNOTATION";
      case CMD_HS_DELETEANNOTATION:
        return "CMD_HS_DELETEANNOTATION";

      default:
        return "CMD_UKNOWN";
    }
  }
}
