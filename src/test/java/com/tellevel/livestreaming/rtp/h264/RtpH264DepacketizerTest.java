/*
 * Checks how RtpH264Depacketizer reassembles H.264 NAL units split into FU-A fragments. fuA builds
 * each RTP packet byte by byte. Each test feeds its packets in order to processRtpPacket, which
 * returns null until a unit is complete. One test rebuilds a 3000-byte IDR unit across a
 * sequence-number wrap; the other two require null for every packet when the unit lacks its start
 * or a middle fragment.
 */
package com.tellevel.livestreaming.rtp.h264;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tellevel.livestreaming.rtp.RtpPacket;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: the depacketizer logs through logback-android, which writes to Android's log.
@RunWith(RobolectricTestRunner.class)
public class RtpH264DepacketizerTest {

    /**
     * Equals the timestamp bytes fuA writes: 0x00015F90 is 90000.
     */
    private static final long TIMESTAMP = 90000L;

    /** An RTP packet (version 2, no CSRC) carrying one FU-A fragment of the NAL unit. */
    private static RtpPacket fuA(int seq, byte nalHeader, byte[] nal, int from, int to, boolean start, boolean end) {
        ByteArrayOutputStream packet = new ByteArrayOutputStream();
        // 0x80: version 2, with no padding, no extension and a CSRC count of 0.
        packet.write(0x80);
        // Payload type 96, with the marker bit clear.
        packet.write(96);
        // The sequence number goes in big-endian order; write(int) keeps only the low 8 bits, so
        // 65535 becomes 0xFF 0xFF.
        packet.write(seq >> 8);
        packet.write(seq);
        packet.write(new byte[] {0, 1, 0x5F, (byte) 0x90}, 0, 4);
        packet.write(new byte[4], 0, 4);
        // FU indicator: the F and NRI bits of the NAL header, with type 28 for FU-A.
        packet.write((nalHeader & 0xE0) | 28);
        // FU header: 0x80 marks the start, 0x40 the end, and the low 5 bits carry the original
        // type; for 0x65 the first fragment's header is 0x85.
        packet.write((start ? 0x80 : 0) | (end ? 0x40 : 0) | (nalHeader & 0x1F));
        // The payload is nal[from, to); callers start at 1 because the header byte travels in the
        // indicator and the FU header.
        packet.write(nal, from, to - from);
        byte[] bytes = packet.toByteArray();
        return new RtpPacket(bytes, 0, bytes.length);
    }

    @Test
    public void rebuildsNalUnitFromFuAFragments() throws Exception {
        // The unit is split into three fragments of 999, 1000 and 1000 bytes.
        byte[] nal = new byte[3000];
        nal[0] = 0x65; // NRI 3, type 5 (IDR slice)
        // Each byte's value depends on its position, so a misplaced or dropped byte changes the
        // result.
        for (int i = 1; i < nal.length; i++) {
            nal[i] = (byte) (i * 7);
        }
        RtpH264Depacketizer depacketizer = new RtpH264Depacketizer();

        // Sequence numbers 65535, 0 and 1 run across the 16-bit wrap.
        assertNull(depacketizer.processRtpPacket(fuA(65535, nal[0], nal, 1, 1000, true, false), true));
        assertNull(depacketizer.processRtpPacket(fuA(0, nal[0], nal, 1000, 2000, false, false), true));
        H264NalUnit unit = depacketizer.processRtpPacket(fuA(1, nal[0], nal, 2000, 3000, false, true), true);

        // The expected unit is the 4-byte NAL_PREFIX followed by the whole NAL, including the
        // rebuilt 0x65 header.
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        expected.write(H264.NAL_PREFIX, 0, 4);
        expected.write(nal, 0, nal.length);
        assertArrayEquals(expected.toByteArray(), unit.data);
        assertEquals(5, unit.nal_type);
        assertEquals(TIMESTAMP, unit.timestamp);
    }

    @Test
    public void dropsFragmentsAfterAMissedStart() throws Exception {
        byte[] nal = {0x41, 1, 2, 3, 4};
        RtpH264Depacketizer depacketizer = new RtpH264Depacketizer();

        // The first fragment lacks the start bit, so nothing that follows may complete a unit.
        assertNull(depacketizer.processRtpPacket(fuA(7, nal[0], nal, 1, 3, false, false), false));
        assertNull(depacketizer.processRtpPacket(fuA(8, nal[0], nal, 3, 5, false, true), false));
    }

    @Test
    public void dropsANalUnitWhoseMiddleFragmentIsMissing() throws Exception {
        byte[] nal = {0x41, 1, 2, 3, 4, 5, 6};
        RtpH264Depacketizer depacketizer = new RtpH264Depacketizer();

        assertNull(depacketizer.processRtpPacket(fuA(1, nal[0], nal, 1, 3, true, false), false));
        // Sequence 2 is skipped, so the end fragment must not produce a unit.
        assertNull(depacketizer.processRtpPacket(fuA(3, nal[0], nal, 5, 7, false, true), false));
    }
}
