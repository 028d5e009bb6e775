/*
 * Video payload message whose constructor decodes a fixed header at the start of the data, so that
 * getFrameOffset can point past it to the frame bytes.
 */
package com.valdemex.flexsdk.protocol;

public class AxonVideoPacket extends Gen1CameraMessageWithData {

  public final short responseCode;
  public final long counter;
  public final long tod;
  public final long ts;
  public final short tz;

  public AxonVideoPacket(
      byte version,
      byte command,
      Packet.Flag flag,
      byte code,
      int len,
      byte[] data,
      int dataLength
  ) {
    super(version, command, flag, code, len, data, dataLength);
    // The short layout is 1 response byte then a 4-byte counter. The extended layout adds two
    // 4-byte values and 1 byte, so 5 plus 9 gives the 14 returned by getFrameOffset. A null flag
    // takes the short layout.
    responseCode = readUnsignedByte();
    if (flag != null && flag.hasExtendedVideo()) {
      counter = readUnsignedInt();
      tod = readUnsignedInt();
      ts = readUnsignedInt();
      tz = readUnsignedByte();
    } else {
      counter = readUnsignedInt();
      // -1 marks timestamps that the short header does not carry.
      tod = -1;
      ts = -1;
      tz = 0;
    }
  }

  public int getFrameOffset() {
    if (flag != null && flag.hasExtendedVideo()) {
      return 14;
    }
    return 5;
  }

  @Override
  public String toString() {
    return String.format(
        "%s\n\tresponseCode:%d, counter:%d, tod:%d, ts:%d, tz:%d",
        super.toString(),
        responseCode,
        counter,
        tod,
        ts,
        tz
    );
  }
}
