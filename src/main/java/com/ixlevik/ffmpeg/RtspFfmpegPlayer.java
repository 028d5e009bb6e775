package com.ixlevik.ffmpeg;

import android.view.Surface;

/**
 * Plays an RTSP stream with FFmpeg and draws its frames on a Surface. The native side opens,
 * decodes and renders the stream on its own thread and reports through the RtspEventListener.
 */
public class RtspFfmpegPlayer {

    static {
        // Dependencies load first and flex_decoder loads last, as in FlexFfmpegDecoder.
        System.loadLibrary("avutil");
        System.loadLibrary("swresample");
        System.loadLibrary("avcodec");
        System.loadLibrary("avformat");
        System.loadLibrary("swscale");
        System.loadLibrary("flex_decoder");
    }

    /**
     * Starts playing the stream at uri; progress and errors (FfmpegErrors codes) go to listener.
     */
    public native int rtsp_play(String uri, RtspEventListener listener);

    /**
     * Sets the surface to draw on; null stops drawing.
     */
    public native int rtsp_set_surface(Surface surface);

    public native int rtsp_stop();

    /**
     * Called from the native playback thread.
     */
    public interface RtspEventListener {
        void onPlaybackError(int errno, String errormsg);

        void onPlaybackPaused();

        void onPlaybackStarted();

        void onPlaybackStopped();
    }
}
