/*
 * Camera message with a raw payload and a big-endian read cursor over it. Subclass constructors
 * read their fixed header fields with the unsigned read methods, which advance the cursor. Later
 * calls take whatever remains, as bytes or as text.
 */
package com.valdemex.flexsdk.protocol;

import com.ixlevik.sdk.util.Util;

import java.nio.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Gen1CameraMessageWithData extends Gen1CameraMessage {

  public final Logger logger = LoggerFactory.getLogger("Gen1CameraMessageWithData");
  /**
   * The whole payload, including any header the cursor has already passed; getPayloadData returns
   * this same array.
   */
  public byte[] mData;
  public int mDataLength;
  public String mDataStr;
  public ByteBuffer mParamBuffer;

  public Gen1CameraMessageWithData(
      byte version,
      byte command,
      Flag flag,
      byte contentCode,
      int length,
      byte[] data,
      int dataLength
  ) {
    super(version, command, flag, contentCode, length);
    mParamBuffer = ByteBuffer.wrap(data);
    mData = data;
    mDataLength = dataLength;
  }

  @Override
  public void debugPrint() {
    final String dataStr = Util.byteArrayToHexString(mData, 0, mDataLength, true);
    logger.debug(toString() + " \n\tdata: " + dataStr + "\n\n\n");
  }

  @Override
  public String toString() {
    return String.format("%s data length: %d", super.toString(), mDataLength);
  }

  /**
   * Each reader widens to the next larger type and masks, so a byte of 0xFF reads as 255 and an
   * int of FFFFFFFF as 4294967295. Reading past the array's end throws BufferUnderflowException.
   */
  public short readUnsignedByte() {
    return (short) (mParamBuffer.get() & 0xff);
  }

  public int readUnsignedShort() {
    return mParamBuffer.getShort() & 0xffff;
  }

  public long readUnsignedInt() {
    return mParamBuffer.getInt() & 0xffffffffL;
  }

  public byte[] readPayloadData() {
    // Reads from the cursor up to mDataLength; if the cursor is already past mDataLength, the
    // negative size throws NegativeArraySizeException.
    final int toRead = mDataLength - mParamBuffer.position();
    byte[] bytesToRead = new byte[toRead];
    mParamBuffer.get(bytesToRead);
    return bytesToRead;
  }

  public String readPayloadAsString() {
    // Decoded once with the platform default charset and cached. Because this consumes the
    // remaining bytes, a later readPayloadData call returns an empty array.
    if (mDataStr == null && mParamBuffer != null) {
      mDataStr = new String(readPayloadData());
    }
    return mDataStr;
  }

  public byte[] getPayloadData() {
    return mData;
  }

  public int getPayloadLength() {
    return mDataLength;
  }

}
