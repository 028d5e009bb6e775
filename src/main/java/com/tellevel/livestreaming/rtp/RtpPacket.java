/*
 * Parses the fixed RTP header from a slice of a byte array without copying it. It exposes the
 * header length (12 bytes plus 4 per CSRC), the payload length after trailing padding is removed,
 * the 16-bit sequence number and the 32-bit timestamp. A slice that is too short, or whose CSRC
 * list or padding overruns the length, makes the constructor throw IllegalArgumentException, which
 * DatagramRtpSource catches to drop the datagram.
 */
package com.tellevel.livestreaming.rtp;

import okio.ByteString;

public class RtpPacket {

    /**
     * Shared with the caller. The header starts at offset, and the payload starts at offset +
     * headerLength.
     */
    public final byte[] data;
    public final int offset;
    public final int headerLength;
    public final int payloadLength;
    public final byte cc;
    public final boolean padding;
    public final int sequenceNumber;
    public final long timestamp;

    public RtpPacket(byte[] data, int offset, int length) {
        // Written as offset > data.length - length so that offset + length cannot overflow.
        if (offset < 0 || length < 12 || offset > data.length - length) {
            throw new IllegalArgumentException("RTP packet too short: " + length);
        }
        this.data = data;
        this.offset = offset;
        this.cc = (byte) (this.data[offset] & 0x0F);
        // CC is the low 4 bits of the first byte, so headerLength ranges from 12 to 72. For
        // example, CC = 2 gives 20.
        this.headerLength = 12 + 4 * cc;
        if (headerLength > length) {
            throw new IllegalArgumentException("RTP header length " + headerLength + " exceeds packet length " + length);
        }
        int version = this.data[offset] >> 6;
        this.padding = (this.data[offset] & 0x20) > 0;
        boolean extension = (this.data[offset] & 0x10) > 0;
        int payloadType = this.data[offset+1] & 0x7F;
        // Big-endian and unsigned, in the range 0–65535.
        this.sequenceNumber = (this.data[offset + 2] & 0xFF) << 8 | (this.data[offset + 3] & 0xFF);
        this.timestamp = readUInt(offset + 4);
        long ssrc = readUInt(offset + 8);

        if (padding) {
            // The last byte of the packet is the pad count. For example, a length of 100 with a
            // 12-byte header and a pad count of 4 gives a payload of 84.
            short padLength = (short) (data[offset + length - 1] & 0xFF);
            this.payloadLength = length - (headerLength + padLength);
        } else {
            this.payloadLength = length - headerLength;
        }
        if (this.payloadLength < 0) {
            throw new IllegalArgumentException("RTP padding exceeds packet length " + length);
        }
    }

    /**
     * Reads 4 bytes big-endian. Masking with 0xFFL stops sign extension, so the result is the
     * unsigned value in 0 to 2^32−1.
     */
    public long readUInt(int offset) {
        return ((data[offset++] & 0xFFL) << 24) |
               ((data[offset++] & 0xFFL) << 16) |
               ((data[offset++] & 0xFFL) << 8) |
               ((data[offset] & 0xFFL));
    }

    // Parses two sample packets when the class is loaded.
    static {
        // If either sample fails to parse, the IllegalArgumentException makes class initialization
        // fail.
        new RtpPacket(ByteString.decodeHex("80602AD13AD3B76A5BD43ED60A10").toByteArray(), 0, ByteString.decodeHex("80602AD13AD3B76A5BD43ED60A10").toByteArray().length);
        new RtpPacket(ByteString.decodeHex("80602AD13AD3B76A5BD43ED60B10").toByteArray(), 0, ByteString.decodeHex("80602AD13AD3B76A5BD43ED60B10").toByteArray().length);
    }
}
