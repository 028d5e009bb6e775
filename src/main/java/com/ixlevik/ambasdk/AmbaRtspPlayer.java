/*
 * Plays the camera's live RTSP stream and drives the camera and Wi-Fi towards a playable state
 * before starting. Changes to playWhenReady and Wi-Fi connection events all lead into
 * playerStateMachine. That method takes one step per call: enable RTSP, wait while it is enabling,
 * request Wi-Fi, or start playback. Turning playWhenReady off releases Wi-Fi and stops any player
 * that is not idle.
 */
package com.ixlevik.ambasdk;

import android.net.Uri;

import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.CommandWriteException;
import com.ixlevik.genericcamerasdk.media.AxonCameraFfmpegRtspPlayer;
import com.ixlevik.genericcamerasdk.wifi.WifiRequester;
import com.ixlevik.sdk.control.VideoPlayer;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AmbaRtspPlayer extends AxonCameraFfmpegRtspPlayer<AmbaCamera> {

    public final Logger logger = LoggerFactory.getLogger("AxonCameraFfmpegRtspPlayer");
    public final AmbaCamera ambaCamera;

    public AmbaRtspPlayer(EventBus eventBus, AmbaCamera camera, WifiRequester wifiRequester) {
        super(eventBus, camera, wifiRequester);

        this.ambaCamera = camera;
    }

    @Override
    public Uri getLiveVideoUri() {
        return ambaCamera.getLiveVideoUri();
    }

    @Override
    public void handlePlayWhenReadyChange(boolean playWhenReady) {
        logger.debug("handlePlayWhenReadyChange()");

        // Wi-Fi is requested before the state machine runs, so a later onWifiConnected can
        // continue from where it stopped.
        if (playWhenReady) {
            register();
            requestWifi();
        } else {
            releaseWifi();
        }

        if (playWhenReady) {
            playerStateMachine();
        } else if (getState() != VideoPlayer.State.IDLE) {
            stop(false);
        }

    }

    @Override
    public void onWifiConnected() {
        // Each connection re-enters the state machine, which resumes at whichever step is pending.
        playerStateMachine();
    }

    @Override
    public void onWifiDisconnected() {
        logger.info("wifi disconnected");
    }

    /**
     * Goes through state of playback and move to next step (or do nothing)
     * to get to a playing state.
     */
    public final void playerStateMachine() {
        logger.debug("playerStateMachine() playWhenReady: {} state: {}",
                getPlayWhenReady(), getState());

        if (!getPlayWhenReady()) {
            logger.info("player state machine entered when playWhenReady=false");
        } else {
            AxonCamera.InterfaceState rtspState = ambaCamera.getRtspState();
            if (rtspState == AxonCamera.InterfaceState.DISABLED) {
                try {
                    ambaCamera.enableRtsp();
                } catch (CommandWriteException e) {
                    // A failed command write is surfaced as a player error instead of being
                    // thrown.
                    onPlayerError(new VideoPlayer.VideoPlayerError(e));
                }
            } else if (rtspState == AxonCamera.InterfaceState.ENABLING) {
                logger.info("waiting for rtsp to become enabled");
            } else if (!isWifiConnected()) {
                logger.debug("playback state machine entered while wi-fi disabled");
                // Avoids repeating a Wi-Fi request that is still outstanding.
                if (!isWifiRequested()) {
                    requestWifi();
                }
            } else {
                doPlay();
            }
        }
    }
}
