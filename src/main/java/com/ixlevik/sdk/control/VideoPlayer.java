/*
 * Common contract for video player engines. It defines the playback states, listener callbacks and
 * error types, and default listener add and remove methods that lock on the list returned by
 * getListeners. isPlaying is derived from the state and the play-when-ready flag rather than
 * stored.
 */
package com.ixlevik.sdk.control;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.List;

/**
 * Define a common interface to support multiple underlying video playback
 * implementations.
 */
public interface VideoPlayer {
    /**
     * This player's own listeners; callers lock on the list itself.
     */
    List<PlayerListener> getListeners();

    enum State {
        IDLE,
        READY,
        /**
         * Media loaded but waiting for data; isPlaying is false here even with play-when-ready
         * set.
         */
        BUFFERING,
        ENDED
    }

    interface PlayerListener {
        /**
         * Receives the new state and the play-when-ready flag together, because playing depends on
         * both.
         */
        void onStateChanged(State state,  boolean isPlayWhenReady);
        void onSeekComplete(final int oldPos, final int newPos);
        void onError(VideoPlayerError e);
    }

    class VideoPlayerError extends Exception {
        public VideoPlayerError(final String msg) {
            super(msg);
        }

        public VideoPlayerError(final Throwable t) {
            super(t);
        }
    }

    /**
     * A VideoPlayerError subtype that carries a message only.
     */
    class OpenVideoErrorVideo extends VideoPlayerError {
        public OpenVideoErrorVideo(final String msg) {
            super(msg);
        }
    }

    default void addListener(PlayerListener listener) {
        List<PlayerListener> listeners = getListeners();
        synchronized (listeners) {
            // Duplicates are ignored, so adding the same listener twice yields one callback per
            // event.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    void configureSurfaceView(SurfaceView surface);

    void destroy();

    int getMediaDurationMs();

    int getMediaPositionMs();

    State getState();

    default boolean isPlaying() {
        // Both conditions are needed; a paused READY player or a buffering one counts as not
        // playing.
        return getState() == State.READY && getPlayWhenReady();
    }

    boolean getPlayWhenReady();

    void prepare();

    default void removeListener(PlayerListener listener) {
        List<PlayerListener> listeners = getListeners();
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    void seek(int timeMs);

    void setPlayWhenReady(boolean playWhenReady);

    void setRenderSurface(SurfaceHolder holder);

    void stop(boolean clearMedia);
}
