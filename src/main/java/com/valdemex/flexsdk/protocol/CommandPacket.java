/*
 * Outgoing command frame kept in a 1024-byte big-endian buffer. Builder reserves the first 7 bytes
 * and lets callers append parameters from offset 7. build() then writes the end byte, goes back to
 * offset 0 to fill the header and marks itself complete, and bytes() copies the first len bytes
 * out. After build the layout is a constant start byte, the 16-bit total length, a constant 1, the
 * 16-bit flag value, the command's low byte, the parameters, then the end byte.
 */
package com.valdemex.flexsdk.protocol;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class CommandPacket extends Packet {

  /**
   * The capacity limits parameters to 1016 bytes; writing more throws BufferOverflowException.
   */
  public ByteBuffer data = ByteBuffer.allocate(1024);

  public CommandPacket() {
    super();
    this.flag = new Flag();
  }

  /**
   * Must follow build(): it rewinds and copies len bytes, and before build the header bytes are
   * still zero.
   */
  public byte[] bytes() {
    ((Buffer) data).position(0);
    byte[] bytes = new byte[len];
    data.get(bytes);
    return bytes;
  }

  public static class Builder {

    public CommandPacket packet;
    public boolean isComplete = false;

    public Builder(short commandCode) {
      final CommandPacket packet = new CommandPacket();
      packet.command = commandCode;
      // 8 is the size of an empty frame: 7 header bytes plus the end byte.
      packet.len = 8;
      ((Buffer) packet.data).position(7);
      packet.flag.setContentType((byte) 4);
      this.packet = packet;
    }

    public final void putUnsignedShort(int s) {
      if (isComplete) {
        throw new IllegalStateException("Can't append after calling build()");
      }
      packet.data.putShort((short) (s & 0xFFFF));
    }

    public Builder putUnsignedShortParams(int... params) {
      if (isComplete) {
        throw new IllegalStateException("Can't append after calling build()");
      }

      for (int param : params) {
        putUnsignedShort(param);
      }

      return this;
    }

    public Builder appendPayload(byte[] bytes) {
      if (isComplete) {
        throw new IllegalStateException("Can't append after calling build()");
      }

      final int length = bytes.length;
      if (isComplete) {
        throw new IllegalStateException("Can't append after calling build()");
      }
      packet.data.put(bytes, 0, length);
      return this;
    }

    public CommandPacket build() {
      // The length counts every byte from the start byte to the end byte; with one short parameter
      // the position is 9, so len is 10.
      packet.len = packet.data.position() + 1;  // +1 for the etx.

      packet.data.put((byte) -51);

      ((Buffer) packet.data).position(0);
      packet.data.put((byte) -77);

      // Written through the builder before isComplete is set, which is why the completion check
      // must come after these puts.
      putUnsignedShort(packet.len);
      packet.data.put((byte) 1);
      putUnsignedShort(packet.flag.get());

      if (isComplete) {
        throw new IllegalStateException("Can't append after calling build()");
      }

      final CommandPacket self = packet;
      short value = self.command;
      // Only the low 8 bits of the command are sent.
      self.data.put((byte) (value & 0xFF));

      // From here on, every append and any second build throw IllegalStateException.
      isComplete = true;

      return packet;
    }

  }

}
