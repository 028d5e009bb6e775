/*
 * Plays a camera's live H.264 stream, received as RTP over UDP, on an Android surface. It plays
 * only while playback is wanted, a surface exists and Wi-Fi is connected. Wi-Fi events,
 * play-when-ready changes and surface changes all lead into playerStateMachine, which checks those
 * conditions in order, asks the camera to start live view if needed, and re-enters itself from the
 * camera's reply. Once everything is ready it runs the decoder on its own thread, and a non-null
 * decodeThread marks a running decoder. stop stops live view on the camera, joins the decoder
 * thread and returns to IDLE.
 */
package com.tellevel.camera3.media;

import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.tellevel.camera3.Camera3;
import com.tellevel.livestreaming.android.decoder.H264RtpDecoder;
import com.tellevel.livestreaming.rtp.DatagramRtpSource;
import com.ixlevik.genericcamerasdk.CommandWriteException;
import com.ixlevik.genericcamerasdk.evidence.VideoResolution;
import com.ixlevik.genericcamerasdk.media.WifiRequiredLiveViewPlayer;
import com.ixlevik.genericcamerasdk.wifi.WifiRequester;
import com.ixlevik.genericcamerasdk.wifi.WifiStateManager;
import com.ixlevik.sdk.control.VideoPlayer;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.DatagramSocket;

public class Camera3RtpPlayer extends WifiRequiredLiveViewPlayer<Camera3> {

  public final Logger logger = LoggerFactory.getLogger("Camera3RtpPlayer");

  public final WifiStateManager wifiStateManager;
  public final Camera3 camera3;

  /**
   * Non-null while a decoder thread exists; startDecoder refuses to run until stopDecoder has
   * joined and cleared it.
   */
  public Thread decodeThread;

  /**
   * Assigned on the decode thread, not on the thread that called startDecoder.
   */
  public H264RtpDecoder h264Decoder;

  public Surface mSurface;

  public Camera3RtpPlayer(EventBus eventBus, Camera3 camera, WifiRequester wifiRequester) {
    super(eventBus, camera, wifiRequester);
    camera3 = camera;
    wifiStateManager = wifiRequester.getWifiStateManager();
  }

  @Override
  public void configureSurfaceView(SurfaceView surfaceView) {
    // Sizes the surface buffer to the camera's live playback resolution, the same size the decoder
    // is normally given.
    surfaceView.getHolder().setFixedSize(camera3.getLivePlaybackResolution().width,
        camera3.getLivePlaybackResolution().height);
  }

  @Override
  public void onWifiConnected() {
    if (getPlayWhenReady()) {
      playerStateMachine();
    }
  }

  @Override
  public void onWifiDisconnected() {
    // While playback is still wanted the state is left as it is, so a later onWifiConnected can
    // resume through the state machine.
    if (!getPlayWhenReady()) {
      setState(VideoPlayer.State.IDLE);
    }
  }

  @Override
  public void handlePlayWhenReadyChange(boolean playWhenReady) {
    logger.debug("handlePlayWhenReadyChange()");
    // Registering and requesting Wi-Fi come before the state machine runs; if Wi-Fi is not up yet
    // the machine returns early and onWifiConnected re-enters it later.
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

  public final void playerStateMachine() {
    if (!getPlayWhenReady()) {
      logger.debug("playback state machine entered when not wanting to play");
      return;
    }

    // check to see if we have a surface yet
    if (mSurface == null) {
      logger.warn("can't play without a surface...");
      return;
    }
    // check wi-fi status
    if (!isWifiConnected()) {
      logger.debug("playback state machine entered while wi-fi disabled");
      return;
    }

    // check to see if live view is started
    if (!camera3.isLiveViewReady()) {
      try {
        // The camera is told to stream to this phone's local IP. The reply callback either stops
        // playback on failure or re-enters this method, which then passes this check and starts
        // the decoder.
        camera3.startLiveView(wifiStateManager.mWifiConnector.mLocalIpAddress,
            (success, response, error) -> {
              if (!success) {
                logger.error(error.getMessage(), error);
                stop(true);
              } else {
                playerStateMachine();
              }
            });
      } catch (CommandWriteException e) {
        setState(VideoPlayer.State.IDLE);
      }
      // No decoder is started until the camera confirms live view.
      return;
    }

    // should be good to go, start decoder
    if (decodeThread != null) {
      // startDecoder throws while a thread is still set, so any running decoder is joined first.
      logger.warn("must stop current decoder before starting a new one...");
      stopDecoder();
    }
    startDecoder();
    setState(VideoPlayer.State.READY);
  }

  @Override
  public void setRenderSurface(SurfaceHolder surfaceHolder) {
    logger.info("updateSurface() {}", surfaceHolder);
    mSurface = surfaceHolder != null ? surfaceHolder.getSurface() : null;
    // Losing the surface stops only the decoder; live view and the play-when-ready flag are
    // untouched, so a new surface restarts decoding through the state machine.
    if (mSurface == null && decodeThread != null) {
      stopDecoder();
    } else if (getPlayWhenReady()) {
      playerStateMachine();
    }
  }

  @Override
  public void stop(boolean transitionToIdleImmediately) {
    super.stop(transitionToIdleImmediately);
    logger.debug("stopCameraStream()");
    // A failure to send the stop command is only printed; the local decoder is still stopped and
    // the state still set to IDLE.
    try {
      camera3.stopLiveView((success, response, error) -> logger.debug("live view stopped"));
    } catch (CommandWriteException e) {
      e.printStackTrace();
    }
    stopDecoder();
    setState(VideoPlayer.State.IDLE);
  }

  public Uri getLiveVideoUri() {
    return camera3.getLiveVideoUri(wifiStateManager.getGatewayAddress());
  }

  private void startDecoder() {
    if (decodeThread != null) {
      throw new IllegalStateException("cannot start decoder when already started");
    }
    Uri uri = getLiveVideoUri();
    // Only the port of the live video URI is used; the decoder listens on that local UDP port.
    final int port = uri.getPort();
    logger.info("startDecoder() uri: {}", uri);
    decodeThread = new Thread("RtpH264DecodeThread") {
      @Override
      public void run() {
        try {
          final DatagramSocket socket = new DatagramSocket(port);
          final DatagramRtpSource source =
              new DatagramRtpSource(socket, stats -> logger.trace("stats updated, "
                  + "{} KB/s snap:{}KB/s", stats.getOverallSpeedKbps(), stats.getSpeedKbps()));

          // Falls back to VideoResolution.SEVEN20P when the camera reports no playback resolution.
          final VideoResolution resolution =
              camera3.getLivePlaybackResolution() != null ? camera3.getLivePlaybackResolution()
                  : VideoResolution.SEVEN20P;
          h264Decoder = new H264RtpDecoder(source, resolution.width, resolution.height);
          h264Decoder.start(mSurface, null);
        } catch (IOException e) {
          logger.error(e.getMessage(), e);
        }
        // Reached once start returns or an IOException is caught, and in both cases the player
        // drops to IDLE.
        logger.info("thread ended");
        setState(VideoPlayer.State.IDLE);
      }
    };

    decodeThread.start();
  }

  public final void stopDecoder() {
    logger.debug("stopDecoder()");
    if (decodeThread != null) {
      // Interrupts and then joins, so the caller blocks until the decode thread exits; the field
      // is cleared even if the join is interrupted.
      decodeThread.interrupt();
      try {
        decodeThread.join();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      decodeThread = null;
    }
  }
}
