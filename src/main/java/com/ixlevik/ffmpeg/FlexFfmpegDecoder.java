/*
 * Decodes video, and optionally audio, through native FFmpeg libraries and draws the frames on an
 * Android Surface. Callers on any thread queue packets; the queue methods wrap them in Media
 * messages that are posted to a HandlerThread. On that thread, DecodeHandler passes video packets
 * to the native decoder, and decodes audio into a fixed buffer that it writes to an AudioTrack.
 * render copies the direct ByteBuffer registered by updateResolution into a Bitmap and draws it on
 * the Surface set by updateSurface. getInstance keeps a single shared instance, and once destroy
 * has run, queued packets are dropped.
 */
package com.ixlevik.ffmpeg;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 *
 * This class uses the FFmpeg API to decode video frames to
 * a Bitmap that is drawn on a Surface.
 *
 */
public class FlexFfmpegDecoder {
    public static final String TAG = FlexFfmpegDecoder.class.getSimpleName();
    /**
     * The AudioTrack plays mono 16-bit PCM at 8000 Hz, so one 2048-byte buffer holds 1024 samples,
     * which is 128 ms of sound.
     */
    public static final int AUDIO_FREQUENCY = 8000;
    public static final int AUDIO_BUFSIZE = 2048;

    /**
     * Guards the singleton, the queue methods, the surface, resolution changes and render;
     * DecodeHandler runs without it.
     */
    public static final Object sLock = new Object();

    public Bitmap mBitmap; // Decoded frame
    public ByteBuffer mByteBuffer; // Pixel buffer filled by the native decoder
    /**
     * Set by getInstance and cleared by destroy.
     */
    public static FlexFfmpegDecoder sInstance;
    public Bitmap.Config mBitmapConfig;
    public int mSurfaceFormat;

    public Surface mSurface;
    public static final int MSG_MEDIA = 1;
    public boolean mHasAudio = false;

    public AudioTrack audioTrack;
    public byte audioBuffer[];

    public int mVideoWidth;
    public int mVideoHeight;
    /**
     * Wall-clock milliseconds of the last queueVideoFrame call, or -1 before the first call.
     */
    public long lastFrameTs = -1;
    /**
     * Written on the decode thread when a video packet reaches the native decoder; render measures
     * its elapsed time from it.
     */
    public long lastQueuedTime = -1;
    public final DecodeHandler mDecoderHandler;
    public HandlerThread decodeThread;
    /**
     * Volatile, so the queue methods see destroy's update.
     */
    public volatile boolean isDestroyed = false;
    /**
     * Keeps the locked canvas so the finally block in render can unlock it even if drawing throws.
     */
    public Canvas mLastLockedCanvas;

    static {
        System.loadLibrary("avutil");
        System.loadLibrary("swresample");
        System.loadLibrary("avcodec");
        System.loadLibrary("avformat");
        System.loadLibrary("swscale");
        System.loadLibrary("flex_decoder");
    }

    private native int ffmpeg_updateBitmapBufferAndResolution(int width, int height, ByteBuffer buffer);
    private native int ffmpeg_queueFrameForDecodingNative(long ts, byte[] data, int offset, int length);
    public static native int ffmpeg_getBitmapFromFrame(Bitmap bitmap, int scaledSize, byte [] data);
    private native int ffmpeg_destroyDecoder();
    private native int ffmpeg_init(int bitmapFormat, boolean initAudio);
    private native int ffmpeg_decodeAudio(byte[] input,byte [] output, int offset, int length);

    /**
     *
     * Instantiates a FlexFfmpegDecoder
     *
     */
    public FlexFfmpegDecoder(int width, int height, int surfaceFormat, boolean hasAudio) {
        // RGB_565 maps to Bitmap RGB_565 and RGBA_8888 maps to ARGB_8888; any other format throws
        // before native init or audio setup.
        mHasAudio = hasAudio;
        mSurfaceFormat = surfaceFormat;
        if (surfaceFormat == PixelFormat.RGB_565) {
            mBitmapConfig = Bitmap.Config.RGB_565;
        } else if (surfaceFormat == PixelFormat.RGBA_8888) {
            mBitmapConfig = Bitmap.Config.ARGB_8888;
        } else {
            throw new IllegalArgumentException("Can't use format " + surfaceFormat + " for decoding");
        }
        if (mHasAudio) {
            // Stream mode lets the decode thread feed 2048-byte chunks through blocking writes.
            int minBufferSize = AudioTrack.getMinBufferSize(AUDIO_FREQUENCY, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, AUDIO_FREQUENCY, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize, AudioTrack.MODE_STREAM);
            audioBuffer = new byte[AUDIO_BUFSIZE];
        }
        // Receives the surface format itself, not the Bitmap config; a negative result aborts
        // construction.
        if(ffmpeg_init(surfaceFormat, mHasAudio) < 0) {
            throw new RuntimeException("could not initialize decoder");
        }
        // Allocates the bitmap and hands the pixel buffer to native code before the decode thread
        // exists, so no packet is processed without a buffer.
        updateResolution(width, height);
        decodeThread = new HandlerThread("Flex Decode Thread", Process.THREAD_PRIORITY_DEFAULT);
        decodeThread.start();
        // Binding to the decode thread's looper makes handleMessage run there, one message at a
        // time in posting order.
        mDecoderHandler = new DecodeHandler(decodeThread.getLooper());
    }

    /**
     *
     * Get an instance of the ffmpeg decoder
     *
     */
    public static FlexFfmpegDecoder getInstance(int width, int height, int surfaceFormat, boolean hasAudio) {
        // Returns the existing instance only when width, height, format and audio flag all match;
        // for example a second 640x480 RGB_565 call reuses it, while 1280x720 destroys it and
        // builds a new one.
        synchronized (sLock) {
            FlexFfmpegDecoder decoder = sInstance;
            if (decoder != null) {
                if (decoder.mVideoWidth == width && decoder.mVideoHeight == height && decoder.mHasAudio == hasAudio
                        && decoder.mSurfaceFormat == surfaceFormat) {
                    return decoder;
                } else {
                    sInstance.destroy(); // reset instance, re-init
                }
            }
            decoder = new FlexFfmpegDecoder(width, height, surfaceFormat, hasAudio);
            sInstance = decoder;
            return decoder;
        }

    }

    /**
     *
     * Destroy the ffmpeg context
     *
     */
    public void destroy() {
        // Pending messages are removed and the decode thread is joined before the native decoder
        // is destroyed, so no native decode call runs during teardown.
        if (!isDestroyed) {
            mDecoderHandler.removeCallbacksAndMessages(null);
            decodeThread.quit();
            try {
                decodeThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (audioTrack != null) {
                if (audioTrack.getPlayState() == android.media.AudioTrack.PLAYSTATE_PLAYING) {
                    // Flush discards audio that has been written but not yet played, before
                    // stopping.
                    audioTrack.flush();
                    audioTrack.stop();
                }
                audioTrack.release();
            }
            ffmpeg_destroyDecoder();
            sInstance = null;
            if (mBitmap != null) {
                mBitmap.recycle();
            }
            // Set last; a second call only logs.
            isDestroyed = true;
        } else {
            Log.e(TAG, "already destroyed");
        }
    }

    /**
     * Send audio bytes to handler to be decoded
     */
    public void queueAudioFrame(byte[] audio, int offset, int length) {
        synchronized (sLock) {
            if (isDestroyed) {
                Log.w(TAG, "already destroyed,no need to decode audio frame");
            } else {
                // The array is stored, not copied, so the caller must leave it unchanged until the
                // decode thread handles it; audio packets carry pts -1.
                Media m = new Media(Media.TYPE_AUDIO, audio, offset, length, -1);
                Message.obtain(mDecoderHandler, MSG_MEDIA, m).sendToTarget();
            }
        }
    }

    /**
     * Send video bytes to handler to be decoded
     */
    public int queueVideoFrame(long ts, byte[] videoData, int offset, int length) {
        // Returns 1 once the packet is posted, or -1 after destroy.
        long now = System.currentTimeMillis();
        synchronized (sLock) {
            if (isDestroyed) {
                Log.w(TAG, "already destroyed,no need to queue frame");
                return -1;
            }
            if (lastFrameTs > 0) {
                long dt = now - lastFrameTs;
                String message = "Time since last frame queued: " + dt + "ms";
            }
            lastFrameTs = now;
            // The frame is the length bytes of videoData starting at offset.
            Message.obtain(mDecoderHandler, MSG_MEDIA, new Media(Media.TYPE_VIDEO, videoData, offset, length, ts)).sendToTarget();
            return 1;
        }
    }

    /**
     *
     * Set the surface to render on
     *
     */
    public void updateSurface(int width, int height, Surface surface) {
        // Only the surface is stored; width and height are not kept.
        synchronized (sLock) {
            String message = "updateSurface(" + width + "," + height + "," + surface + ")";
            mSurface = surface;
        }
    }

    /**
     * Update resolution + reset bitmap & associated bytebuffer
     * @param w width
     * @param h height
     */
    public int updateResolution(int w, int h) {
        // Recycles the previous bitmap and allocates a matching direct buffer whose size is
        // rowBytes times height; 640x480 gives 614,400 bytes for RGB_565 and 1,228,800 bytes for
        // ARGB_8888. Returns the native result code.
        synchronized (sLock) {
            mVideoWidth = w;
            mVideoHeight = h;
            if (mBitmap != null) {
                mBitmap.recycle();
            }
            mBitmap = Bitmap.createBitmap(w, h, mBitmapConfig);
            mByteBuffer = ByteBuffer.allocateDirect(mBitmap.getRowBytes() * mBitmap.getHeight());
            return ffmpeg_updateBitmapBufferAndResolution(w, h, mByteBuffer);
        }
    }

    public int renderErrors = 0;

    /**
     *
     * Render decoded bitmap on the Surface
     *
     */
    public void render() {
        // Holding sLock stops updateResolution from swapping the bitmap and buffer during the
        // copy. With no surface set, the call returns without drawing.
        synchronized (sLock) {
            if (mSurface == null)
                Log.e(TAG, "surface is null, skipping render call");

            if (mSurface == null) {
                Log.e(TAG, "surface is null??");
                return;
            }
            Canvas c = null;
            try {
                if ((c = mSurface.lockCanvas(null)) != null) {
                    mLastLockedCanvas = c;
                    // copyPixelsFromBuffer reads from the current position and advances it, so
                    // without this rewind the next frame would read past the end.
                    mByteBuffer.position(0);
                    mBitmap.copyPixelsFromBuffer(mByteBuffer);
                    // Drawn unscaled at the top-left corner of the whole locked surface.
                    c.drawBitmap(mBitmap, 0, 0, null);
                    long rts = System.currentTimeMillis();
                    String rtsStr = "** Benchmark: queue to render time: " + (rts - lastQueuedTime) + "ms **";
                    renderErrors = 0;
                }
            } catch (IllegalArgumentException e) {
                // Counts consecutive IllegalArgumentException failures; a successful draw resets
                // the count to 0.
                ++renderErrors;
                String expMsg = "render exception: " + e.getMessage();
                Log.e(TAG, expMsg, e);
            } catch (IllegalStateException e) {
                String m = "IllegalStateException: " + e.getMessage();
                Log.e(TAG, m, e);
            } finally {
                try {
                    // Unlocks only when a lock succeeded, and clears the field so a later call
                    // never posts the same canvas twice.
                    if (mLastLockedCanvas != null) {
                        mSurface.unlockCanvasAndPost(mLastLockedCanvas);
                        mLastLockedCanvas = null;
                    }
                } catch (Exception e) {
                    Log.e(TAG, "exception in unlockCanvasAndPost(): " + e.getMessage(), e);
                }
            }
        }
    }

    public class DecodeHandler extends Handler {

        public DecodeHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Runs on the decode thread without sLock; messages with another what value are
            // ignored.
            if (msg.what == MSG_MEDIA) {
                Media ad = (Media) msg.obj;
                if (ad == null) {
                    Log.e(TAG, "Media is null, continue");
                    return;
                }
                switch (ad.type) {
                    case Media.TYPE_AUDIO: {
                        if (audioTrack == null) {
                            // An audio packet reaching a decoder built without audio throws on the
                            // decode thread.
                            throw new IllegalStateException("AudioTrack is null but we've got audio packets??");
                        }
                        // The whole AUDIO_BUFSIZE bytes are written below, whatever this call
                        // returns.
                        ffmpeg_decodeAudio(ad.buffer, audioBuffer, ad.offset, ad.len);
                        // Playback starts on the first audio packet and stays on until destroy.
                        if (!(audioTrack.getPlayState() == android.media.AudioTrack.PLAYSTATE_PLAYING)) {
                            audioTrack.play();
                        }
                        audioTrack.write(audioBuffer, 0, AUDIO_BUFSIZE);
                        break;
                    }
                    case Media.TYPE_VIDEO: {
                        // Stamped before the native call so render can report the time from
                        // queueing to drawing.
                        lastQueuedTime = System.currentTimeMillis();
                        String message = "queing video frame for decoding: " + ad.pts;
                        ffmpeg_queueFrameForDecodingNative(ad.pts, ad.buffer, ad.offset, ad.len);
                        String queued = "frame queued:" + ad.pts;
                        break;
                    }
                }
            }
        }
    }

    /**
     * One queued packet; offset and len index into buffer.
     */
    public static class Media {
        public static final int TYPE_AUDIO = 1;
        public static final int TYPE_VIDEO = 2;
        public long pts;
        public byte[] buffer;
        public int offset;
        public int len;
        public int type;

        /**
         * A null buffer gives len 0; pts defaults to -1.
         */
        public Media(int type, byte[] buffer) {
            this(type, buffer, 0, buffer !=null ? buffer.length : 0, -1);
        }

        public Media(int type, byte[] buffer, int offset, int len, long pts) {
            this.type = type;
            this.buffer = buffer;
            this.offset = offset;
            this.len = len;
            this.pts = pts;
        }
    }

}
