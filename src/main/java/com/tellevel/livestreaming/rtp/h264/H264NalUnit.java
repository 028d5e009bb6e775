/*
 * Holds one NAL unit produced by RtpH264Depacketizer: its bytes (including the start code if one
 * was requested), its NAL type and a timestamp. toString() prints the whole buffer as uppercase
 * hex.
 */
package com.tellevel.livestreaming.rtp.h264;

public class H264NalUnit {

    public final byte[] data;
    /**
     * Set to -1 for units from single-NAL packets. For units reassembled from FU-A fragments it
     * holds the RTP timestamp of the end fragment.
     */
    public final long timestamp;
    public final int nal_type;
    /**
     * Includes the 4 start-code bytes when the prefix was written.
     */
    public final int length;

    public H264NalUnit(byte[] data, int nal_type, long timestamp) {
        this.data = data;
        this.timestamp = timestamp;
        this.nal_type = nal_type;
        this.length = data.length;
    }

    @Override
    public String toString() {
        return "H264NalUnit{" +
                "data=" + bytesToHex(data) +
                ", nal_type=" + nal_type +
                ", timestamp=" + timestamp +
                ", length=" + length +
                '}';
    }

    private static String bytesToHex(byte[] bytes) {
        final String hexDigits = "0123456789ABCDEF";
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xF0 works on the int value, so negative bytes still give 0–15. For
            // example, 0xAF gives 'A' followed by 'F'.
            hex.append(hexDigits.charAt((b & 0xF0) >> 4));
            hex.append(hexDigits.charAt(b & 0x0F));
        }
        return hex.toString();
    }
}
