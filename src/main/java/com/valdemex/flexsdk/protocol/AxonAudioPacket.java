package com.valdemex.flexsdk.protocol;

/**
 * Audio packet. Its frame offset is always 5, whatever the flag holds, unlike AxonVideoPacket.
 */
public class AxonAudioPacket extends Gen1CameraMessageWithData {

  public AxonAudioPacket(final byte version, final byte command, final Flag flag, final byte contentCode, final int length, final byte[] data, final int dataLength) {
    super(version, command, flag, contentCode, length, data, dataLength);

    // Skip the leading byte of the payload.
    readUnsignedByte();
  }

  /**
   * @return offset of the frame data within the payload
   */
  public int getFrameOffset() {
    return 5;
  }

}
