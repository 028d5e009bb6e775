/*
 * Streams live video from the camera into an FFmpeg-based decoder that draws onto an Android
 * surface. The constructor sizes the decoder to the camera's current live resolution, then stops
 * any live view or playback still running on the device. doPlay makes this object the camera's
 * video packet listener and starts live view. Each packet that reaches onVideoPacket goes to the
 * decoder only while playWhenReady is set. mDecoderLock guards creating, replacing, destroying and
 * feeding the decoder, so packet delivery cannot reach an instance that is being swapped or
 * released.
 */
package com.valdemex.flexsdk.control;

import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ixlevik.ffmpeg.FlexFfmpegDecoder;
import com.ixlevik.genericcamerasdk.CommandWriteException;
import com.ixlevik.genericcamerasdk.media.AbstractLiveViewPlayer;
import com.ixlevik.sdk.control.VideoPlayer;
import com.valdemex.flexsdk.device.AxonGen1Camera;
import com.valdemex.flexsdk.events.VideoPacketListener;
import com.valdemex.flexsdk.protocol.AxonVideoPacket;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AxonFlexLivePlayer extends AbstractLiveViewPlayer implements VideoPacketListener {
    public final AxonGen1Camera mCamera;
    /**
     * Volatile because setRenderSurface reads it without taking mDecoderLock; it is null after
     * destroyRenderer until updateDecoderAndResolution builds a new one.
     */
    public volatile FlexFfmpegDecoder mDecoder;
    /**
     * The resolution the current decoder was built for. Both start at 0, and the first update
     * still creates a decoder even for a 0x0 report, because mDecoder is null then.
     */
    public int resWidth, resHeight;

    public final Logger logger = LoggerFactory.getLogger("AxonFlexLivePlayer");

    private final Object mDecoderLock = new Object();

    public AxonFlexLivePlayer(AxonGen1Camera camera) {
        mCamera = camera;
        // Runs before the stop commands below, so a decoder exists even if stopping the device
        // fails and only logs.
        updateDecoderAndResolution();

        /* stop any device playback that is still running */
        try {
            if (mCamera.isLivePlaying()) {
                mCamera.stopLiveView();
            } else if ( mCamera.isPlaying() )
                mCamera.stopPlay();
        } catch (CommandWriteException cwe) {
            logger.error(cwe.getMessage(), cwe);
        }
    }

    @Override
    public void configureSurfaceView(SurfaceView sv) {
        updateDecoderAndResolution();
        // Uses the resolution just refreshed above, so the surface buffer size matches the size
        // the decoder was created with.
        sv.getHolder().setFixedSize(resWidth, resHeight);
        sv.getHolder().setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public void destroy() {
        // Guards against a second destroy, which would otherwise send another stop command and
        // call super.destroy twice.
        if (! mIsDestroyed ) {
            // Detaches the packet listener before destroyRenderer releases the decoder, so no new
            // frames are queued into a decoder being torn down.
            doStop();
            super.destroy();

            logger.debug("destroy()");
            destroyRenderer();
        }
    }

    public final void doPlay() {
        // Registered before startLiveView, so packets that arrive as soon as the stream starts
        // have a receiver. On a failed start the listener stays set.
        mCamera.setVideoPacketListener(this);

        try {
            mCamera.startLiveView();
        } catch (CommandWriteException ce) {
            logger.error(ce.getMessage(), ce);
            onPlayerError(new VideoPlayer.VideoPlayerError(ce));
        }
    }

    public final void doStop() {
        // The listener is cleared first, so even when stopLiveView throws, no more packets reach
        // the decoder. The failure only resets the state to IDLE.
        mCamera.setVideoPacketListener(null);

        try {
            mCamera.stopLiveView();
        } catch(CommandWriteException ce) {
            // if stopping fails, fall back to the idle state
            setState(VideoPlayer.State.IDLE);
        }
    }

    private void destroyRenderer() {

        logger.debug("destroyRenderer()");
        // Same lock as onVideoPacket, so a frame cannot be queued into a decoder between its
        // destroy() and the null assignment.
        synchronized (mDecoderLock) {
            if (mDecoder != null) {
                mDecoder.destroy();
                mDecoder=null;
            }
        }
    }

    @Override
    public void handlePlayWhenReadyChange(boolean playWhenReady) {
        // play / stop based on value of playWhenReady
        if (playWhenReady)
            doPlay();
        else {
            // only stop if we are currently playing
            if ( mCamera.isLivePlaying() )
                doStop();
        }
    }

    @Override
    public void onVideoPacket(AxonVideoPacket vp) {
        synchronized (mDecoderLock) {
            // Packets are dropped silently when there is no decoder or playWhenReady is false.
            if (mDecoder != null && getPlayWhenReady()) {
                byte[] data = vp.getPayloadData();
                int offset = vp.getFrameOffset();
                // The frame starts at the frame offset inside the payload. For example, a payload
                // length of 1000 with offset 12 queues 988 bytes starting at index 12, tagged with
                // the packet's ts.
                int size = vp.getPayloadLength() - offset;

                mDecoder.queueVideoFrame(vp.ts,data, offset, size);
            }
        }
    }

    @Override
    public void prepare() {
        setState(VideoPlayer.State.BUFFERING);

        // Only the state changes to BUFFERING when playWhenReady is false. Play then starts later
        // through handlePlayWhenReadyChange(true).
        if ( getPlayWhenReady() ) {
            // start play immediately if playWhenReady was already set
            doPlay();
        }
    }

    public void setRenderSurface(SurfaceHolder surfaceHolder) {

        // Reads mDecoder without the lock and passes the stored resolution. A null holder hands
        // the decoder a null surface.
        if (mDecoder != null) {
            mDecoder.updateSurface(
                    resWidth, resHeight,
                    surfaceHolder != null ? surfaceHolder.getSurface() : null);
        }
    }

    /**
     * With resetPosition set and playWhenReady true, clearing playWhenReady may also run
     * handlePlayWhenReadyChange(false), which stops only if live view is running.
     */
    public void stop(boolean resetPosition) {
        /* Note: Flex Av playback uses playWhenReady to send play/stop commands */

        if (getPlayWhenReady() && resetPosition) {
            // just set the state directly, trigger doStop ourselves
            setPlayWhenReady(false);
        }

        // Runs whatever the flags are, so stop always clears the listener and sends a
        // stop-live-view command.
        doStop();
    }

    public final void  updateDecoderAndResolution() {
        // The resolution is read twice, once for each dimension, outside the lock.
        int w = mCamera.getLivePlaybackResolution().width;
        int h =  mCamera.getLivePlaybackResolution().height;

        synchronized (mDecoderLock) {
            // check width and height for resolution changes
            if ( w != resWidth || h != resHeight) {
                resWidth = w;
                resHeight = h;
                /* if decoder is not null then we need to throw it and make a new decoder
                 * due to resolution switch.
                 */
                if (mDecoder != null) {
                    mDecoder.destroy();
                    mDecoder = null;
                }
            }
            /* check/create the decoder if needed
             */
            if (mDecoder == null)
                mDecoder = FlexFfmpegDecoder.getInstance(resWidth, resHeight, 1, false);
        }
    }

}
