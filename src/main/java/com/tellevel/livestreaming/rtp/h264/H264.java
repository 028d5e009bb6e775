/*
 * Four-byte start code that the depacketizer writes before each NAL unit when its prefix flag is
 * set.
 */
package com.tellevel.livestreaming.rtp.h264;

public class H264 {
    public static final byte[] NAL_PREFIX = {0, 0, 0, 1};
}
