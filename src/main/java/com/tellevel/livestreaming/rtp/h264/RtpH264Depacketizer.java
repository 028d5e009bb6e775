/*
 * Turns RTP payloads into H.264 NAL units one packet at a time. Single-NAL packets (types 1–23)
 * are returned at once. FU-A fragments (type 28) are collected in workingStream from the start
 * fragment to the end fragment, and the rebuilt unit is returned when the end fragment arrives.
 * Any other call returns null. The expected sequence number, the in-fragment flag, the error flag
 * and the working type carry over between calls. One instance therefore serves one stream, with
 * packets fed in arrival order. A sequence gap or type change in the middle of a unit drops that
 * unit until the next start fragment.
 */
package com.tellevel.livestreaming.rtp.h264;

import com.tellevel.livestreaming.rtp.RtpPacket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RtpH264Depacketizer {

    public static final Logger logger = LoggerFactory.getLogger("RtpH264Depacketizer");


    /**
     * Inner NAL type taken from the start fragment. Later fragments must match it.
     */
    public byte workingNalUnitType = 0;
    public boolean inAFuA = false;
    /**
     * Once set, middle and end fragments are ignored until a start fragment clears it.
     */
    public boolean isFuError = false;
    public int expectedPacketNum = -1;
    /**
     * Reused across calls and reset for each single unit or start fragment. toByteArray() hands
     * out a copy, so returned units do not change later.
     */
    public final ByteArrayOutputStream workingStream = new ByteArrayOutputStream(2048);

    public RtpH264Depacketizer() {
    }

    public H264NalUnit processRtpPacket(RtpPacket rtp_h264_packet, boolean optional_prefix) throws IOException {
        if (rtp_h264_packet.padding) {
            logger.debug("rtp has padding");
        }

        byte[] payload = rtp_h264_packet.data;
        int payloadStart = rtp_h264_packet.offset + rtp_h264_packet.headerLength;
        int payloadSize = rtp_h264_packet.payloadLength;
        // Possible for a bare 12-byte packet, or when padding covers the whole payload.
        if (payloadSize < 1) {
            logger.warn("empty rtp payload, packet: {}", rtp_h264_packet.sequenceNumber);
            return null;
        }
        byte rh = payload[payloadStart];
        byte nal_type = (byte) (rh & 0x1F);
        int sequenceNumber = rtp_h264_packet.sequenceNumber;

        // Checked against the value left by the previous call, before it is updated below.
        boolean unexpectedPacket = expectedPacketNum != -1 && sequenceNumber != expectedPacketNum;
        if (unexpectedPacket) {
            logger.warn("packet number not what expected, received: {}, expected: {}",
                    sequenceNumber, expectedPacketNum);
        }
        // Wraps around, so the packet after 65535 is expected to be 0.
        expectedPacketNum = (rtp_h264_packet.sequenceNumber < 65535) ? rtp_h264_packet.sequenceNumber + 1 : 0;

        char start = 0;
        char end = 0;

        // The payload, including its own NAL header byte, becomes the unit, and any FU-A being
        // collected is abandoned.
        if (nal_type >= 1 & nal_type <= 23) {
            if (inAFuA) {
                logger.warn("received a single nal unit while in an FU-A, packet num: {}", sequenceNumber);
                inAFuA = false;
            }

            workingStream.reset();
            if (optional_prefix) {
                workingStream.write(H264.NAL_PREFIX);
            }

            workingStream.write(payload, payloadStart, payloadSize);
            return new H264NalUnit(workingStream.toByteArray(), nal_type, -1);
        } else if (nal_type == 28) {
            // A FU-A needs at least the FU indicator and the FU header.
            if (payloadSize < 2) {
                logger.warn("FU-A payload too short, packet: {}", sequenceNumber);
                return null;
            }
            byte fu_header = payload[payloadStart + 1];
            start = (char) (fu_header & 0x80);
            end = (char) (fu_header & 0x40);
            char reserved = (char) (fu_header & 0x20);
            byte inner_type = (byte) (fu_header & 0x1F);

            if (reserved > 0) {
                logger.error("reserved bit should be 0, packet: {}", sequenceNumber);
                return null;
            }

            if (start > 0 && end > 0) {
                logger.error("start and end bit can't be set, packet: {}", sequenceNumber);
                return null;
            }

            // A start fragment begins a new unit even when the previous one never ended, dropping
            // its bytes.
            if (start > 0) {
                if (inAFuA) {
                    logger.warn("we were already defragmenting a FU-A.. Must have missed an end packet.. packet num: {}",
                            sequenceNumber);
                }
                workingStream.reset();

                inAFuA = true;
                isFuError = false;
                // Rebuild the NAL header from the FU indicator's F/NRI bits and the inner type
                byte current_nal_unit_type = (byte) (rh & 0xE0 | inner_type);
                workingNalUnitType = inner_type;

                if (optional_prefix) {
                    workingStream.write(H264.NAL_PREFIX);
                }

                workingStream.write(current_nal_unit_type);

            } else if (isFuError) {
                logger.warn("skipping since we already had an error, packet {}", sequenceNumber);
            } else if (!inAFuA) {
                logger.warn("skip this, not in an fragmented buffer, must have missed start byte, packet: {}",
                        sequenceNumber);
                isFuError = true;
            } else if (unexpectedPacket || inner_type != workingNalUnitType) {
                logger.warn("current nal unit type is different than working type, inner_type:{} current: {}",
                        inner_type, workingNalUnitType);
                isFuError = true;
            }

            if (!isFuError) {
                // Skips the indicator and FU header bytes, so only fragment data is added after
                // the rebuilt header.
                workingStream.write(payload, payloadStart + 2, payloadSize - 2);

                if (end > 0) {
                    // workingStream is not reset here. The next single unit or start fragment
                    // resets it before it is reused.
                    byte[] nalData = workingStream.toByteArray();
                    inAFuA = false;
                    return new H264NalUnit(nalData, inner_type, rtp_h264_packet.timestamp);
                }
            }
        } else {
            // NAL types 0, 24–27 and 29–31 reach this branch and produce null.
            logger.warn("** UNEXPECTED NAL UNIT type {} ** packet num {}", nal_type, sequenceNumber);
        }

        return null;
    }
}
