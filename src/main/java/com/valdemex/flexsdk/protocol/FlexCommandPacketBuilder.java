/*
 * Builds ready-made command frames for each supported camera request, all funnelled through
 * CommandPacket.Builder. Most requests are a bare command or a list of 16-bit parameters. Clip
 * playback, phone parameters, annotations and GPS each write their own payload shape. Each method
 * uses a fresh builder and returns a finished packet.
 */
package com.valdemex.flexsdk.protocol;

import com.google.common.base.Charsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FlexCommandPacketBuilder {

  public final Logger logger = LoggerFactory.getLogger("FlexCommandPacketBuilder");

  /**
   * No parameters, so the result is an 8-byte frame.
   */
  public final CommandPacket basic(final byte commandCode) {
    return new CommandPacket.Builder(commandCode).build();
  }

  /**
   * Each parameter takes 2 big-endian bytes and is masked to 16 bits, so 65536 is sent as 0 and -1
   * as FFFF.
   */
  public final CommandPacket withUnsignedShortParams(byte commandCode, int... params) {
    final CommandPacket.Builder builder = new CommandPacket.Builder(commandCode);
    builder.putUnsignedShortParams(params);
    return builder.build();
  }


  public final CommandPacket getClipList() {
    return basic((byte) CommandCodes.CMD_HS_GETCLIPLIST);
  }

  public final CommandPacket getStatus() {
    return basic((byte) CommandCodes.CMD_HS_GETSTATUS);
  }

  public final CommandPacket getConfiguration() {
    return basic((byte) CommandCodes.CMD_HS_GETCONFIGURATION);
  }

  public final CommandPacket getClipInfo(int clipId) {
    return withUnsignedShortParams((byte) CommandCodes.CMD_HS_GETCLIPINFO, clipId);
  }

  /**
   * The clip id goes out here as a 4-byte int, unlike the 2-byte id in getClipInfo, so the frame
   * length is 12.
   */
  public final CommandPacket playClipCb(int clipId) {
    final CommandPacket.Builder builder = new CommandPacket.Builder((short) CommandCodes.CMD_HS_PLAYCLIPCB);
    if (builder.isComplete) {
      throw new IllegalStateException("Can't append after calling build()");
    }
    builder.packet.data.putInt(clipId);
    return builder.build();
  }

  public final CommandPacket playClipFile(int clipId, int playbackSpeed) {
    // Both values are sent as 16-bit parameters, which gives a 12-byte frame.
    return withUnsignedShortParams((byte) CommandCodes.CMD_HS_PLAYCLIPFILE, clipId, playbackSpeed);
  }

  public final CommandPacket stopPlayback() {
    return basic((byte) CommandCodes.CMD_HS_STOPPLAY);
  }

  public final CommandPacket getFrameFile(int clipId, int offset) {
    return withUnsignedShortParams((byte) CommandCodes.CMD_HS_GETFRAMEFILE, clipId, offset);
  }

  public final CommandPacket getSystemInfo() {
    return basic((byte) CommandCodes.CMD_HS_GETSYSTEMINFO);
  }

  public final CommandPacket setPhoneParams(
      boolean isWifi,
      String resolution,
      String make,
      String model,
      String bbandwidth
  ) {
    // The payload is comma-separated KEY=VALUE text with no length prefix; a null argument is
    // appended as the text null.
    final StringBuilder paramsString = new StringBuilder(128)
        .append("XVDO=")
        .append(isWifi ? "01" : "00")
        .append(",RES=")
        .append(resolution)
        .append(",PLATFORM=20")
        .append(",MAKE=")
        .append(make)
        .append(",MODEL=")
        .append(model)
        .append(",BBANDWIDTH=")
        .append(bbandwidth);

    logger.debug("sending phone params: \n" + paramsString);

    // Encoded as UTF-8, so a non-ASCII character takes more than one byte.
    byte[] bytes = paramsString.toString().getBytes(Charsets.UTF_8);
    final CommandPacket.Builder builder = new CommandPacket.Builder((short) CommandCodes.CMD_HS_SETPHONEPARAMS);
    builder.appendPayload(bytes);
    return builder.build();
  }

  public final CommandPacket writeAnnotation(
      int clipId,
      String data
  ) {
    // The length sent is the UTF-8 byte count, not the character count: a 3-character string
    // containing one é is 4 bytes.
    byte[] bytes = data.getBytes(Charsets.UTF_8);

    final CommandPacket.Builder builder =
        new CommandPacket.Builder((short) CommandCodes.CMD_HS_WRITEANNOTATION);
    // Clip id, then byte length, then the text; a length above 65535 is truncated by the 16-bit
    // mask.
    builder.putUnsignedShortParams(clipId, bytes.length);
    builder.appendPayload(bytes);
    return builder.build();
  }

  public final CommandPacket readAnnotation(int clipId) {
    return withUnsignedShortParams((byte) CommandCodes.CMD_HS_READANNOTATION, clipId);
  }

  /**
   * Three 8-byte big-endian IEEE doubles in latitude, longitude, altitude order, which makes a
   * 32-byte frame.
   */
  public final CommandPacket setGpsInfo(double lat, double lon, double alt) {
    final CommandPacket.Builder builder = new CommandPacket.Builder(
        (short) CommandCodes.CMD_HS_SETGPSINFO);
    putDoubleParams(builder, lat, lon, alt);
    return builder.build();
  }

  /**
   * Writes straight into the packet buffer, so it must run before build(); the check enforces
   * this.
   */
  private void putDoubleParams(
      CommandPacket.Builder builder,
      double... params
  ) {
    if (builder.isComplete) {
      throw new IllegalStateException("Can't append after calling build()");
    }
    for (double param : params) {
      builder.packet.data.putDouble(param);
    }
  }

}
