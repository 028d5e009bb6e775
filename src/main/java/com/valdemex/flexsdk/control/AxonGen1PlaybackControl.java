/*
 * Plays a recording (mEvidence) stored on the camera: the camera streams audio and video packets,
 * which are queued into an FFmpeg-based decoder that draws onto a surface. playChange is the
 * on/off switch. On true it registers once with the EventBus and as the camera's packet listener,
 * tracked by mIsRegistered, and asks the camera to play mediaId from the current position. On
 * false it undoes that registration and sends stopPlay. Camera play-state events, handled on the
 * main thread, move the player to READY when playback starts and to ENDED at end of file.
 * mRenderLock guards feeding, re-surfacing and destroying the decoder.
 */
package com.valdemex.flexsdk.control;

import android.graphics.PixelFormat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ixlevik.ffmpeg.FlexFfmpegDecoder;
import com.ixlevik.genericcamerasdk.CommandWriteException;
import com.ixlevik.genericcamerasdk.events.DvrEvents$CameraPlayStateChangedEvent;
import com.ixlevik.sdk.control.AbstractVideoPlayer;
import com.ixlevik.sdk.control.VideoPlayer;
import com.valdemex.flexsdk.device.AxonGen1Camera;
import com.valdemex.flexsdk.events.AudioPacketListener;
import com.valdemex.flexsdk.events.VideoPacketListener;
import com.valdemex.flexsdk.model.AxonGen1Evidence;
import com.valdemex.flexsdk.protocol.AxonAudioPacket;
import com.valdemex.flexsdk.protocol.AxonVideoPacket;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AxonGen1PlaybackControl extends AbstractVideoPlayer implements VideoPacketListener, AudioPacketListener {
    public final AxonGen1Camera mAxonGen1Camera;
    /**
     * Created once in the constructor and set to null by destroyDecoder. Nothing in this class
     * creates a new one.
     */
    public FlexFfmpegDecoder mDecoder;
    public final EventBus mEventBus;
    public AxonGen1Evidence mEvidence;
    public final Object mRenderLock = new Object();
    /**
     * True between playChange(true) and playChange(false). It keeps the subscriber from being
     * registered twice, which greenrobot EventBus rejects with an exception.
     */
    public boolean mIsRegistered;

    public final Logger logger = LoggerFactory.getLogger("AxonGen1PlaybackControl");

    public AxonGen1PlaybackControl(EventBus mEventBus, AxonGen1Camera axonGen1Camera, AxonGen1Evidence evidence) {
        /* default playback resolution, currently unused */
        int w = AxonGen1Camera.DEFAULT_RESOLUTION_PLAYBACK.width;
        int h = AxonGen1Camera.DEFAULT_RESOLUTION_PLAYBACK.height;

        mAxonGen1Camera = axonGen1Camera;
        mEvidence = evidence;
        this.mEventBus = mEventBus;

        // Sized from the camera's playback resolution, which configureSurfaceView and
        // setRenderSurface also use, so decoder and surface agree while that resolution is
        // unchanged.
        mDecoder = FlexFfmpegDecoder.getInstance(
                mAxonGen1Camera.getPlaybackResolution().width,
                mAxonGen1Camera.getPlaybackResolution().height,
                1, true);
    }

    @Override
    public void configureSurfaceView(SurfaceView sv) {
        sv.getHolder().setFormat(PixelFormat.RGBA_8888);
        sv.getHolder().setFixedSize(
                mAxonGen1Camera.getPlaybackResolution().width,
                mAxonGen1Camera.getPlaybackResolution().height);
    }

    @Override
    public void destroy() {
        logger.debug("destroy()");
        super.destroy();

        // Stops camera playback and drops the registrations if either is active. playChange(false)
        // also sends stopPlay.
        if (mAxonGen1Camera.isPlaying() || mIsRegistered)
            playChange(false);

        // Runs last, after the packet listeners have been detached.
        destroyDecoder();
    }

    public final void destroyDecoder() {
        logger.debug("destroyDecoder()");
        synchronized (mRenderLock) {
            mDecoder.destroy();
            mDecoder = null;
        }
    }

    public final void doPlay(boolean startPlay) {
        try {
            if (startPlay) {
                // Playback starts at getMediaPositionMs, so seek and stop(true) control the start
                // point by updating the position before play is sent.
                mAxonGen1Camera.play(mEvidence.mediaId, getMediaPositionMs());
            }
            else {
                mAxonGen1Camera.stopPlay();
            }
        } catch (CommandWriteException ce) {
            // A failed command is reported as a player error. mIsRegistered and the listeners stay
            // as they were.
            onPlayerError(new VideoPlayer.VideoPlayerError(ce));
        }
    }

    @Override
    public int getMediaDurationMs() {
        return mEvidence.duration;
    }

    @Override
    public void handlePlayWhenReadyChange(boolean playWhenReady) {
        // play / stop based on value of playWhenReady
        playChange(playWhenReady);
    }

    @Override
    public void onAudioPacket(AxonAudioPacket ap) {
        synchronized (mRenderLock) {
            // Packets that arrive while not playing, or after the decoder is released, are logged
            // and dropped.
            if (mDecoder != null && isPlaying()) {
                byte[] data = ap.getPayloadData();
                int offset = ap.getFrameOffset();
                int size = ap.getPayloadLength() - offset;
                mDecoder.queueAudioFrame(data, offset, size);
            } else {
                logger.warn("getting audio packets while not playing");
            }
        }
    }

    /**
     * Delivered only while registered, that is, between playChange(true) and playChange(false).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void onEvent(DvrEvents$CameraPlayStateChangedEvent event) {
        if (!event.isPlaying) {
            // A stop that is not end of file leaves the state unchanged.
            if (event.isEndOfFile) {
                setState(VideoPlayer.State.ENDED);
            }
        } else {
            // READY is set only from BUFFERING or IDLE. For example, after seek sets BUFFERING and
            // restarts playback, the camera's playing event brings the player back to READY.
            if (getState() == VideoPlayer.State.BUFFERING || getState() == VideoPlayer.State.IDLE) {
                setState(VideoPlayer.State.READY);
            }
        }
    }

    @Override
    public void onVideoPacket(AxonVideoPacket vp) {
        // The payload slice is worked out outside the lock. Size is payload length minus frame
        // offset, for example 1000 - 12 = 988 bytes from index 12.
        byte[] data = vp.getPayloadData();
        int offset = vp.getFrameOffset();
        int size = vp.getPayloadLength() - offset;

        synchronized (mRenderLock) {
            if (mDecoder != null && isPlaying()) {
                mDecoder.queueVideoFrame(vp.ts,data, offset, size);
            } else {
                logger.warn("video packet received in state {}", getState());
            }
        }
    }

    /**
     * Registration happens at most once per on/off cycle, but doPlay runs on every call. Two calls
     * to playChange(true) therefore send play twice.
     */
    public final void playChange(boolean playing) {
        if (playing) {
            if (!mIsRegistered) {
                mIsRegistered = true;
                mEventBus.register(this);
                mAxonGen1Camera.setAudioPacketListener(this);
                mAxonGen1Camera.setVideoPacketListener(this);
            }
        } else {
            if (mIsRegistered) {
                mIsRegistered = false;
                mEventBus.unregister(this);
                mAxonGen1Camera.setAudioPacketListener(null);
                mAxonGen1Camera.setVideoPacketListener(null);
            }
        }

        doPlay(playing);
    }

    @Override
    public void prepare() {
        logger.debug("prepare()");

        // Without playWhenReady the player goes straight to READY and sends no camera command.
        if ( getPlayWhenReady() ) {
            // start play immediately if playWhenReady was already set
            setState(VideoPlayer.State.BUFFERING);

            // stop any playback already running on the camera
            if ( mAxonGen1Camera.isPlaying() )
                playChange(false);

            // If the camera was already playing, the playChange(false) before this stops it and
            // unregisters. This call then registers and sends play from the current position.
            playChange(true);
        } else
            setState(VideoPlayer.State.READY);
    }

    @Override
    public void seek(int positionMs) {
        // While playing, a seek stops and restarts camera playback: the position is updated before
        // doPlay(true) reads it, and the state stays BUFFERING until the play-state event. When
        // not playing, only seekComplete is reported.
        if ( isPlaying()) {
            setState(VideoPlayer.State.BUFFERING);
            updateCurrentPosition(positionMs);
            doPlay(false);
            doPlay(true);
        } else
            seekComplete(positionMs);
    }

    public void setRenderSurface(SurfaceHolder surfaceHolder) {
        // Takes the same lock as the packet handlers, so the surface cannot change while a frame
        // is being queued.
        synchronized (mRenderLock) {
            if (mDecoder != null) {
                mDecoder.updateSurface(
                        mAxonGen1Camera.getPlaybackResolution().width,
                        mAxonGen1Camera.getPlaybackResolution().height,
                        surfaceHolder != null ? surfaceHolder.getSurface() : null);
            }
        }
    }

    public void stop(boolean resetPosition) {
        // Stops if either this player or the camera reports playing, which also unregisters the
        // listeners.
        if (isPlaying() || mAxonGen1Camera.isPlaying())
            playChange(false);

        if ( resetPosition ) {
            // Resets the position to 0, so the next play starts the recording from its beginning.
            updateCurrentPosition(0);
        }

        // The state becomes IDLE whether or not anything was playing.
        setState(VideoPlayer.State.IDLE);
    }
}
