/*
 * Plays a camera's live RTSP stream through an RtspFfmpegPlayer delegate, with subclasses
 * supplying the stream URI. doPlay sets BUFFERING and starts the delegate with this object as its
 * event listener. The delegate's callbacks then drive the state: started becomes READY, stopped
 * becomes IDLE, and errors go to onPlayerError. The render surface is fixed to RGBA_8888 at the
 * camera's live playback resolution and handed to the delegate as frames arrive.
 */
package com.ixlevik.genericcamerasdk.media;

import android.graphics.PixelFormat;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ixlevik.ffmpeg.RtspFfmpegPlayer;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.evidence.PlaybackException;
import com.ixlevik.genericcamerasdk.wifi.WifiConnectable;
import com.ixlevik.genericcamerasdk.wifi.WifiRequester;
import com.ixlevik.sdk.control.VideoPlayer;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ffmpeg RTSP player for Axon Cameras.
 */
public abstract class AxonCameraFfmpegRtspPlayer<C extends AxonCamera & WifiConnectable> extends WifiRequiredLiveViewPlayer implements RtspFfmpegPlayer.RtspEventListener {
  public final Logger logger = LoggerFactory.getLogger("AxonCameraFfmpegRtspPlayer");

  public final RtspFfmpegPlayer delegate;
  public final C mCamera;

  public abstract Uri getLiveVideoUri();

  /**
   * Player wrapper around live view.
   */
  public AxonCameraFfmpegRtspPlayer(EventBus eventBus, AxonCamera camera, WifiRequester wifiRequester) {
    super(eventBus, camera, wifiRequester);
    // The cast is unchecked at runtime because of erasure, so callers must pass a camera that also
    // implements WifiConnectable.
    mCamera = (C) camera;
    delegate = new RtspFfmpegPlayer();

  }

  @Override
  public void configureSurfaceView(SurfaceView surfaceView) {
    logger.debug("configureSurfaceView: {}", surfaceView);

    surfaceView.getHolder().setFormat(PixelFormat.RGBA_8888);
    // The buffer size follows the camera's live resolution, not the view size; for SEVEN20P that
    // is 1280x720, and the view scales it.
    surfaceView.getHolder().setFixedSize(mCamera.getLivePlaybackResolution().width, mCamera.getLivePlaybackResolution().height);
  }

  @Override
  public void destroy() {
    super.destroy();

    mHandler.removeCallbacksAndMessages(null);
  }

  public void doPlay() {
    Uri videoUri = getLiveVideoUri();

    logger.debug("doPlay() uri: {}", videoUri);
    // BUFFERING is set before the null check, so a missing URI throws while the state already
    // reads BUFFERING.
    setState(VideoPlayer.State.BUFFERING);

    if (videoUri == null) {
      throw new PlaybackException("Wi-Fi not connected");
    }

    logger.info("starting playback of URI {}", videoUri);
    // Passing this registers the player as the RtspEventListener, so READY is only reached later
    // through onPlaybackStarted, never here.
    delegate.rtsp_play(videoUri.toString(), this);
  }

  /**
   * Called when an error occurs during playback.
   *
   * @param errno    error number
   * @param errormsg The error text message
   */
  @Override
  public void onPlaybackError(int errno, final String errormsg) {
    logger.error("onPlaybackError(" + errno + "," + errormsg + ")");
    // Error number -1024 becomes an OpenVideoErrorVideo with a fixed message; any other number
    // becomes a generic VideoPlayerError carrying the delegate's text.
    if (errno == -1024) {
      onPlayerError(new VideoPlayer.OpenVideoErrorVideo("could not open video"));
    } else {
      onPlayerError(new VideoPlayer.VideoPlayerError(errormsg));
    }
  }

  /**
   * Called when the playback is paused.
   */
  @Override
  public void onPlaybackPaused() {
    logger.debug("onPlaybackPaused()");
  }

  /**
   * Called when the playback has started.
   */
  @Override
  public void onPlaybackStarted() {
    logger.debug("onPlaybackStarted()");
    setState(VideoPlayer.State.READY);
  }

  /**
   * Called when the playback has stopped.
   */
  @Override
  public void onPlaybackStopped() {
    logger.debug("onPlaybackStopped()");
    setState(VideoPlayer.State.IDLE);
  }

  @Override
  public void setRenderSurface(SurfaceHolder surfaceHolder) {
    logger.debug("setRenderSurface(): {}", surfaceHolder);
    // A null holder clears the delegate's surface instead of dereferencing it.
    delegate.rtsp_set_surface(surfaceHolder != null ? surfaceHolder.getSurface() : null);
  }

  @Override
  public void stop(boolean reset) throws PlaybackException {
    logger.debug("stop() reset: {}", reset);
    logger.debug("doStop()");
    // The reset flag is only logged: the delegate is stopped and the state set to IDLE the same
    // way in both cases.
    delegate.rtsp_stop();
    setState(VideoPlayer.State.IDLE);
  }
}
