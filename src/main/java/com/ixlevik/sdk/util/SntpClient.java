/*
 * Sends one 48-byte client packet stamped with the local clock and reads the server's answer into
 * the same buffer. It then derives the clock offset from the server's three timestamps and the
 * arrival time. readTimeStamp and writeTimeStamp convert between epoch milliseconds and the 64-bit
 * NTP format as big-endian 32-bit words. Failures are logged and returned as false, and mNtpTime
 * is set only on success.
 */
package com.ixlevik.sdk.util;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simple SNTP client (RFC 4330): asks one server for the time over UDP port 123. After a
 * successful requestTime, mNtpTime holds the server's time at the moment the answer arrived.
 */
public class SntpClient {

    private static final Logger logger = LoggerFactory.getLogger("SntpClient");

    private static final int NTP_PORT = 123;
    private static final int NTP_PACKET_SIZE = 48;
    private static final int NTP_MODE_CLIENT = 3;
    private static final int NTP_MODE_SERVER = 4;
    private static final int NTP_VERSION = 3;
    /**
     * Each timestamp is 32 bits of seconds followed by 32 bits of binary fraction.
     */
    private static final int ORIGINATE_TIME_OFFSET = 24;
    private static final int RECEIVE_TIME_OFFSET = 32;
    private static final int TRANSMIT_TIME_OFFSET = 40;
    // seconds from 1900-01-01 (NTP era 0) to 1970-01-01
    private static final long OFFSET_1900_TO_1970 = 2208988800L;

    /**
     * Server time in epoch milliseconds, taken when the last successful answer arrived.
     */
    public long mNtpTime;

    /**
     * @param host    NTP server host name
     * @param timeout socket timeout in milliseconds (0 waits without limit)
     * @return true if the server answered with a usable time
     */
    public boolean requestTime(String host, int timeout) {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeout);
            InetAddress address = InetAddress.getByName(host);
            byte[] buffer = new byte[NTP_PACKET_SIZE];
            // Mode 3 sits in the low three bits and version 3 in bits 3 to 5, giving 3 | 24 = 27.
            buffer[0] = NTP_MODE_CLIENT | (NTP_VERSION << 3);

            long requestTime = System.currentTimeMillis();
            // nanoTime measures the round trip, so a wall-clock jump during the wait does not skew
            // responseTime.
            long requestTicks = System.nanoTime();
            // The server echoes this value back as the originate timestamp read below.
            writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, address, NTP_PORT));

            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTime = requestTime + (System.nanoTime() - requestTicks) / 1000000L;

            int mode = buffer[0] & 0x7;
            int stratum = buffer[1] & 0xff;
            // Stratum 0 marks an answer that carries no usable time.
            if (mode != NTP_MODE_SERVER || stratum == 0) {
                logger.warn("bad NTP answer from {}: mode {} stratum {}", host, mode, stratum);
                return false;
            }
            long originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET);
            long receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET);
            long transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET);
            // With originate 1000, receive 1600, transmit 1610 and arrival 1050, the offset is
            // (600 + 560) / 2 = 580 ms, so mNtpTime becomes 1630.
            long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
            mNtpTime = responseTime + clockOffset;
            return true;
        } catch (Exception e) {
            logger.warn("NTP request to {} failed: {}", host, e.toString());
            return false;
        }
    }

    private static long readTimeStamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        // A fraction of 0x80000000 adds 500 ms; the fraction is below 2^32, so fraction * 1000
        // cannot overflow a long.
        return (seconds - OFFSET_1900_TO_1970) * 1000 + (fraction * 1000L) / 0x100000000L;
    }

    /**
     * Masking with 0xffL stops negative bytes from sign-extending, so the result lies between 0
     * and 2^32 - 1.
     */
    private static long read32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xffL) << 24) | ((buffer[offset + 1] & 0xffL) << 16)
                | ((buffer[offset + 2] & 0xffL) << 8) | (buffer[offset + 3] & 0xffL);
    }

    private static void writeTimeStamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L + OFFSET_1900_TO_1970;
        // For 1500 ms this gives seconds of 1 plus the offset and a fraction of 500 * 2^32 / 1000
        // = 0x80000000.
        long fraction = (time % 1000L) * 0x100000000L / 1000L;
        // Bytes are written from last to first with a right shift after each, so both words end up
        // big-endian.
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) seconds;
            buffer[offset + 4 + i] = (byte) fraction;
            seconds >>= 8;
            fraction >>= 8;
        }
    }
}
