package com.tellevel.livestreaming.android.decoder;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import com.tellevel.livestreaming.rtp.DatagramRtpSource;
import com.tellevel.livestreaming.rtp.RtpPacket;
import com.tellevel.livestreaming.rtp.h264.H264NalUnit;
import com.tellevel.livestreaming.rtp.h264.RtpH264Depacketizer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Decodes an H.264 RTP stream with MediaCodec and renders each frame onto a Surface. The RTP
 * source must not be open yet; the decoder opens it and closes it when decoding ends.
 */
public class H264RtpDecoder {

    public static final String MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_AVC;
    /**
     * RTP timestamps for video count a 90 kHz clock.
     */
    private static final long RTP_CLOCK_HZ = 90000;
    private static final long READ_TIMEOUT_MS = 1000;
    private static final long DEQUEUE_TIMEOUT_US = 10000;

    public final Logger logger = LoggerFactory.getLogger("H264RtpDecoder");
    public final DatagramRtpSource mSource;
    public final int mWidth;
    public final int mHeight;
    public final RtpH264Depacketizer mDepacketizer = new RtpH264Depacketizer();

    public H264RtpDecoder(DatagramRtpSource source, int width, int height) {
        mSource = source;
        mWidth = width;
        mHeight = height;
    }

    /**
     * Blocks, decoding onto the surface until the calling thread is interrupted or the source
     * fails, then releases the codec and closes the source.
     */
    public void start(Surface surface, MediaCrypto crypto) throws IOException {
        final MediaCodec codec = MediaCodec.createDecoderByType(MIME_TYPE);
        try {
            codec.configure(MediaFormat.createVideoFormat(MIME_TYPE, mWidth, mHeight), surface, crypto, 0);
            codec.start();
            mSource.open();
            final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (!Thread.currentThread().isInterrupted()) {
                final RtpPacket packet;
                try {
                    packet = mSource.read(READ_TIMEOUT_MS);
                } catch (TimeoutException e) {
                    logger.debug(e.getMessage());
                    continue;
                }
                final H264NalUnit nalUnit = mDepacketizer.processRtpPacket(packet, true);
                if (nalUnit != null) {
                    queueNalUnit(codec, nalUnit, packet.timestamp * 1000000L / RTP_CLOCK_HZ);
                }
                renderDecodedFrames(codec, info);
            }
        } catch (InterruptedException e) {
            logger.debug("decoding interrupted");
        } finally {
            // Clears the interrupt so close() can wait for the receive thread to end.
            Thread.interrupted();
            try {
                mSource.close();
            } finally {
                codec.release();
            }
        }
    }

    private void queueNalUnit(MediaCodec codec, H264NalUnit nalUnit, long presentationTimeUs) {
        final int index = codec.dequeueInputBuffer(DEQUEUE_TIMEOUT_US);
        if (index < 0) {
            logger.warn("no decoder input buffer free, dropping nal unit type {}", nalUnit.nal_type);
            return;
        }
        final ByteBuffer input = codec.getInputBuffer(index);
        input.clear();
        input.put(nalUnit.data, 0, nalUnit.length);
        // SPS (7) and PPS (8) configure the decoder and carry no picture.
        final int flags = nalUnit.nal_type == 7 || nalUnit.nal_type == 8 ? MediaCodec.BUFFER_FLAG_CODEC_CONFIG : 0;
        codec.queueInputBuffer(index, 0, nalUnit.length, presentationTimeUs, flags);
    }

    private void renderDecodedFrames(MediaCodec codec, MediaCodec.BufferInfo info) {
        int index;
        while ((index = codec.dequeueOutputBuffer(info, 0)) >= 0) {
            codec.releaseOutputBuffer(index, true);
        }
    }
}
