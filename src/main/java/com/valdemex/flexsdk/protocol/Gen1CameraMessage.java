/*
 * Decoded message from the camera, holding the header fields version, command, flag, a one-byte
 * code and the total length. The flag's content type separates events (3) from responses (5), and
 * toString uses it to choose between event names and command names. Subclasses add a data payload.
 */
package com.valdemex.flexsdk.protocol;

import com.ixlevik.genericcamerasdk.CameraMessage;

public class Gen1CameraMessage extends Packet implements CameraMessage {

  /**
   * This instance has a null flag, so isEvent and isResponse throw NullPointerException on it;
   * toString checks for null first.
   */
  public static final Gen1CameraMessage IAP_PACKET = new Gen1CameraMessage(
      (byte) 1, (byte) CommandCodes.CMD_IAP, null, (byte) 0, 7);

  public final byte code;

  public Gen1CameraMessage(
      byte version,
      byte command,
      Flag flag,
      byte errorCode,
      int len) {
    this.version = version;
    // Sign-extended, so a command byte of 0x80 or above becomes a negative short.
    this.command = (short) command;
    this.flag = flag;
    this.code = errorCode;
    this.len = len;


  }

  public byte code() {
    return code;
  }

  @Override
  public boolean isPartial() {
    return false;
  }

  public boolean isEvent() {
    return flag.getContentType() == 3;
  }

  @Override
  public boolean isResponse() {
    return flag.getContentType() == 5;
  }

  @Override
  public long sizeBytes() {
    return len;
  }

  @Override
  public String toString() {
    final String command;
    if (flag != null && isEvent()) {
      switch (this.command) {
        case CommandCodes.EVT_HS_START_RECORDING:
          command = "EVT_HS_START_RECORDING";
          break;
        case CommandCodes.EVT_HS_STOP_RECORDING:
          command = "EVT_HS_STOP_RECORDING";
          break;
        case CommandCodes.EVT_HS_ZOOM:
          command = "EVT_HS_ZOOM";
          break;
        case CommandCodes.EVT_HS_PLAY_ENDED:
          command = "EVT_HS_PLAY_ENDED";
          break;
        case CommandCodes.EVT_SAVE_CLIP_DONE:
          command = "EVT_SAVE_CLIP_DONE";
          break;
        case CommandCodes.EVT_CURRENT_STATUS:
          command = "EVT_CURRENT_STATUS";
          break;
        case CommandCodes.EVT_CLIP_DELETED:
          command = "EVT_CLIP_DELETED";
          break;
        case CommandCodes.EVT_CB_CLIP_STATE_CHANGE:
          command = "EVT_CB_CLIP_STATE_CHANGE";
          break;
        case CommandCodes.EVT_TEST_PACKET:
          command = "EVT_TEST_PACKET";
          break;
        case CommandCodes.EVT_CLIP_DOWNLOAD_DONE:
          command = "EVT_CLIP_DOWNLOAD_DONE";
          break;
        case CommandCodes.EVT_CLIP_SAVE_STARTED:
          command = "EVT_CLIP_SAVE_STARTED";
          break;
        default:
          command = "EVT_UNKOWN";
          break;
      }
    } else {
      command = CommandCodes.commandCodeToName(this.command);
    }

    // A negative command prints as four hex digits, so IAP_PACKET shows ffff-CMD_IAP.
    return String.format(
        "%s len: %d, command: %02x-%s, code: %02x\n\tflag: %s ",
        getClass().getSimpleName(),
        len,
        this.command,
        command,
        code,
        flag == null ? "null" : flag.toString()
    );
  }


}
