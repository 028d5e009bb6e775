/*
 * Base player that tracks playback position with the wall clock instead of polling the engine.
 * mSeekPos holds the position at the last checkpoint and mPlayStartTime holds when the current
 * play stretch began, so the position is mSeekPos plus the elapsed time. setState and
 * setPlayWhenReady fold elapsed time into mSeekPos before changing anything. onStateChange then
 * restarts or stops the clock and notifies listeners. Subclasses report engine events through
 * setState, seekComplete and onPlayerError, and apply play or pause in handlePlayWhenReadyChange.
 * The listener list is locked on itself wherever it is read or changed.
 */
package com.ixlevik.sdk.control;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractVideoPlayer implements VideoPlayer {
    //region State
    public final Logger logger;
    public VideoPlayer.State mState;
    public boolean mIsDestroyed;
    public boolean mPlayWhenReady;
    /**
     * Position in ms at the last checkpoint; while playing, the live position runs ahead of it.
     */
    public int mSeekPos;
    /**
     * -1 means the clock is stopped; a positive value is the wall time when the current play
     * stretch began.
     */
    public long mPlayStartTime;
    public final Handler mHandler;
    public final List<PlayerListener> listeners = new ArrayList<>();
    //endregion

    public AbstractVideoPlayer() {
        this.logger = LoggerFactory.getLogger("VideoPlayer");
        this.mState = VideoPlayer.State.IDLE;
        this.mPlayWhenReady = false;
        this.mSeekPos = 0;
        this.mPlayStartTime = -1;
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    //region Public Methods
    public void destroy() {
        logger.debug("destroy()");
        // Listeners are cleared before the pause and stop below, so no listener hears the teardown
        // state changes.
        mHandler.removeCallbacksAndMessages(null);
        mIsDestroyed = true;
        synchronized (listeners) {
            listeners.clear();
        }
        setPlayWhenReady(false);
        // Stop is called only when media is loaded, that is READY or BUFFERING.
        if (mState == VideoPlayer.State.READY || mState == VideoPlayer.State.BUFFERING) {
            stop(true);
        }
        setRenderSurface(null);
    }

    @Override
    public List<PlayerListener> getListeners() {
        return listeners;
    }

    @Override
    public State getState() {
        return mState;
    }

    @Override
    public int getMediaPositionMs() {
        // Example: mSeekPos 10000 with play started 2500 ms ago gives 12500; with the clock
        // stopped it returns 10000.
        return mPlayStartTime > 0 ? mSeekPos + (int) (System.currentTimeMillis() - mPlayStartTime) : mSeekPos;
    }

    @Override
    public boolean getPlayWhenReady() {
        return mPlayWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (playWhenReady != mPlayWhenReady) {
            logger.debug("setPlayWhenReady: {}", playWhenReady);
            // Elapsed time must be folded in while isPlaying is still true. Otherwise the pause
            // makes onStateChange reset the clock to -1 and that playback time is lost.
            if (isPlaying()) {
                updateCurrentPosition(mSeekPos + (int) (System.currentTimeMillis() - mPlayStartTime));
            }
            mPlayWhenReady = playWhenReady;
            // The engine is changed before listeners are told.
            handlePlayWhenReadyChange(mPlayWhenReady);
            onStateChange(mState, mPlayWhenReady);
        }
    }

    @Override
    public String toString() {
        return "AbstractVideoPlayer{" +
                "mState=" + mState +
                ", mPlayWhenReady=" + mPlayWhenReady +
                ", mSeekPos=" + mSeekPos +
                ", mPlayStartTime=" + mPlayStartTime +
                '}';
    }
    //endregion

    //region Callbacks
    public void onPlayerError(VideoPlayerError e) {
        logger.info("player error: {}", e);
        // The reset to IDLE notifies state listeners first, then onError reaches each listener.
        setState(VideoPlayer.State.IDLE);
        synchronized (listeners) {
            for (VideoPlayer.PlayerListener listener : listeners) {
                listener.onError(e);
            }
        }
    }

    public void seekComplete(int pos) {
        // Restarting a running clock keeps time played before the seek from being added to the new
        // position.
        if (mPlayStartTime > 0) {
            mPlayStartTime = System.currentTimeMillis();
        }
        // Listeners are told only when the position actually changed.
        if (pos != mSeekPos) {
            logger.debug("seekComplete: {}ms to {}ms", pos, mSeekPos);
            int oldPosition = mSeekPos;
            mSeekPos = pos;
            onSeekComplete(oldPosition, mSeekPos);
        }
    }
    //endregion

    //region State Updates
    public void onStateChange(VideoPlayer.State state, boolean isPlayWhenReady) {
        // The clock runs only in READY with playWhenReady set; BUFFERING or a pause stops it at
        // the folded position.
        if (isPlaying()) {
            mPlayStartTime = System.currentTimeMillis();
        } else {
            mPlayStartTime = -1;
        }
        synchronized (listeners) {
            for (PlayerListener listener : listeners) {
                listener.onStateChanged(state, isPlayWhenReady);
            }
        }
    }

    public void setState(VideoPlayer.State state) {
        if (mState != state) {
            logger.debug("setState() new: {} old: {}", state, mState);
            if (isPlaying()) {
                updateCurrentPosition(mSeekPos + (int) (System.currentTimeMillis() - mPlayStartTime));
            }
            mState = state;
            if (state == VideoPlayer.State.ENDED) {
                // On ENDED the position snaps to the full duration unless it is still 0.
                // playWhenReady is then cleared in place, without calling
                // handlePlayWhenReadyChange.
                if (getMediaPositionMs() > 0) {
                    updateCurrentPosition(getMediaDurationMs());
                }
                if (getPlayWhenReady()) {
                    mPlayWhenReady = false;
                }
            }
            onStateChange(state, mPlayWhenReady);
        }
    }

    public void updateCurrentPosition(int newCurrentPosition){
        // Sets the checkpoint that getMediaPositionMs adds elapsed time to.
        mSeekPos = newCurrentPosition;
        // A position set while playing restarts the clock, so earlier play time is not added to it.
        if (mPlayStartTime > 0) {
            mPlayStartTime = System.currentTimeMillis();
        }
    }
    //endregion

    //region Listener Notification
    public final void onSeekComplete(int oldPosition, int newPosition) {
        // Called only through seekComplete, after mSeekPos already holds the new position.
        synchronized (listeners) {
            for (PlayerListener listener : listeners) {
                listener.onSeekComplete(oldPosition, newPosition);
            }
        }
    }
    //endregion

    //region Abstract Methods
    public abstract void handlePlayWhenReadyChange(boolean playWhenReady);
    //endregion
}
