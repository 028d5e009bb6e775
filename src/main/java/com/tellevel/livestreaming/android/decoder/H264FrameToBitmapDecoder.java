package com.tellevel.livestreaming.android.decoder;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Decodes one H.264 picture, given as an Annex B bitstream (SPS, PPS and IDR slices), to a Bitmap
 * with MediaCodec.
 */
public class H264FrameToBitmapDecoder {

    public static final String MIME_TYPE = MediaFormat.MIMETYPE_VIDEO_AVC;
    private static final long DEQUEUE_TIMEOUT_US = 10000;
    /**
     * Gives up after about two seconds (200 waits of 10 ms) without a decoded picture.
     */
    private static final int MAX_TRIES = 200;

    /**
     * Splits the bitstream at its 3- or 4-byte start codes. Each unit keeps its own start code,
     * so it can be queued to the decoder as it is; bytes before the first start code are dropped.
     */
    public static byte[][] parseBitstreamForNalUnits(byte[] bitstream) {
        final List<Integer> starts = new ArrayList<>();
        for (int i = 0; i + 2 < bitstream.length; i++) {
            if (bitstream[i] == 0 && bitstream[i + 1] == 0 && bitstream[i + 2] == 1) {
                starts.add(i > 0 && bitstream[i - 1] == 0 ? i - 1 : i);
                i += 2;
            }
        }
        final byte[][] nalUnits = new byte[starts.size()][];
        for (int n = 0; n < nalUnits.length; n++) {
            final int end = n + 1 < nalUnits.length ? starts.get(n + 1) : bitstream.length;
            nalUnits[n] = new byte[end - starts.get(n)];
            System.arraycopy(bitstream, starts.get(n), nalUnits[n], 0, nalUnits[n].length);
        }
        return nalUnits;
    }

    /**
     * Queues the units (with their start codes) and then end of stream, and converts the first
     * decoded picture to an ARGB_8888 bitmap of the given size.
     */
    public static Bitmap decodeH264NalUnits(int width, int height, byte[][] nalUnits) throws IOException {
        final MediaFormat format = MediaFormat.createVideoFormat(MIME_TYPE, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        final MediaCodec codec = MediaCodec.createDecoderByType(MIME_TYPE);
        try {
            codec.configure(format, null, null, 0);
            codec.start();
            final MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int queued = 0;
            for (int tries = 0; tries < MAX_TRIES; tries++) {
                if (queued <= nalUnits.length) {
                    final int inIndex = codec.dequeueInputBuffer(DEQUEUE_TIMEOUT_US);
                    if (inIndex >= 0) {
                        if (queued < nalUnits.length) {
                            final ByteBuffer input = codec.getInputBuffer(inIndex);
                            input.clear();
                            input.put(nalUnits[queued]);
                            codec.queueInputBuffer(inIndex, 0, nalUnits[queued].length, 0, 0);
                        } else {
                            codec.queueInputBuffer(inIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        }
                        queued++;
                    }
                }
                final int outIndex = codec.dequeueOutputBuffer(info, DEQUEUE_TIMEOUT_US);
                if (outIndex >= 0) {
                    if (info.size > 0) {
                        try (Image image = codec.getOutputImage(outIndex)) {
                            if (image != null) {
                                return toBitmap(image, width, height);
                            }
                        } finally {
                            codec.releaseOutputBuffer(outIndex, false);
                        }
                    } else {
                        codec.releaseOutputBuffer(outIndex, false);
                    }
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break;
                    }
                }
            }
            throw new IOException("no picture decoded from " + nalUnits.length + " nal units");
        } catch (IllegalStateException e) {
            throw new IOException(e);
        } finally {
            codec.release();
        }
    }

    /**
     * YUV 4:2:0 (BT.601, limited range) to ARGB; the picture is cut to the size asked for.
     */
    private static Bitmap toBitmap(Image image, int width, int height) throws IOException {
        if (image.getFormat() != ImageFormat.YUV_420_888) {
            throw new IOException("unexpected picture format " + image.getFormat());
        }
        width = Math.min(width, image.getWidth());
        height = Math.min(height, image.getHeight());
        final Image.Plane[] planes = image.getPlanes();
        final int[] argb = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                final int y = sample(planes[0], col, row) - 16;
                final int u = sample(planes[1], col / 2, row / 2) - 128;
                final int v = sample(planes[2], col / 2, row / 2) - 128;
                final int c = 1192 * Math.max(y, 0);
                final int r = clamp((c + 1634 * v) >> 10);
                final int g = clamp((c - 833 * v - 400 * u) >> 10);
                final int b = clamp((c + 2066 * u) >> 10);
                argb[row * width + col] = 0xFF000000 | r << 16 | g << 8 | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int sample(Image.Plane plane, int col, int row) {
        return plane.getBuffer().get(row * plane.getRowStride() + col * plane.getPixelStride()) & 0xFF;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : value > 255 ? 255 : value;
    }
}
