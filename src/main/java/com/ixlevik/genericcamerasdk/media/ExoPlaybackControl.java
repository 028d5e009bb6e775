/*
 * Plays one piece of camera evidence with ExoPlayer, exposing it as an AbstractVideoPlayer whose
 * state follows ExoPlayer callbacks and Wi-Fi availability. Starting playback runs
 * playerStateMachine: once play-when-ready is set and Wi-Fi is required, it subscribes to the
 * event bus and requests Wi-Fi under the tag "ExoPlaybackControl". It then waits for a CONNECTED
 * Wi-Fi state, prepares the lazily built media source and starts the player. Wi-Fi connection
 * changes re-enter the state machine, and the overridden setState releases the Wi-Fi request on
 * every move into IDLE or ENDED. The media URI is the evidence URI with a placeholder authority
 * swapped for the current gateway address.
 */
package com.ixlevik.genericcamerasdk.media;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.R;
import com.ixlevik.genericcamerasdk.evidence.AxonEvidence;
import com.ixlevik.genericcamerasdk.evidence.PlaybackException;
import com.ixlevik.genericcamerasdk.wifi.WifiConnectable;
import com.ixlevik.genericcamerasdk.wifi.WifiRequester;
import com.ixlevik.genericcamerasdk.wifi.WifiRuntimeRequirements;
import com.ixlevik.genericcamerasdk.wifi.WifiStateManager;
import com.ixlevik.sdk.control.AbstractVideoPlayer;
import com.ixlevik.sdk.control.VideoPlayer;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistParserFactory;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * C must be a camera that is also WifiConnectable, because it is the object handed to requestWifi.
 */
public class ExoPlaybackControl<C extends AxonCamera & WifiConnectable> extends AbstractVideoPlayer {
  public final Logger logger = LoggerFactory.getLogger("ExoPlaybackControl");

  public final AxonEvidence mEvidence;
  public final C mCamera;
  public final EventBus mEventBus;
  /**
   * True while this object is subscribed on mEventBus; playerStateMachine, stop and destroy all
   * check it, so register and unregister each run once per cycle.
   */
  public boolean mBusRegistered = false;
  public final Context mContext;
  public final WifiRequester mWifiRequester;

  public final SimpleExoPlayer mExoPlayer;

  public final DataSource.Factory mDataSourceFactory;

  /**
   * Built on the first getMediaSource call and reused after that; it stays null while the URI's
   * content type matches none of the handled cases.
   */
  public MediaSource mMediaSource;

  /**
   * Starts as the evidence's own duration and is replaced by ExoPlayer's content duration once the
   * player reaches READY with a positive value.
   */
  public int mediaDurationMilliseconds;

  /**
   * Last Wi-Fi requirement code posted on the bus, so the same code is not posted twice in a row.
   */
  public int mLastWifiRequirementsError;

  public ExoPlaybackControl(Context ctx, EventBus eventBus, final C camera, AxonEvidence evidence, WifiRequester wifiRequester) {

    mContext = ctx;
    mCamera = camera;
    mEvidence = evidence;
    mEventBus = eventBus;
    mWifiRequester = wifiRequester;

    Looper looper = Looper.getMainLooper();
    Handler handler = new Handler(looper);

    DefaultTrackSelector trackSelector = new DefaultTrackSelector();
    DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(mContext);
    DefaultLoadControl loadControl = new DefaultLoadControl();
    // The player is bound to the calling thread's looper, or the main looper if that thread has
    // none, and its listener callbacks arrive on that looper.
    Looper looper1 = Util.getCurrentOrMainLooper();
    AnalyticsCollector factory = new AnalyticsCollector(com.google.android.exoplayer2.util.Clock.DEFAULT);
    // The bandwidth meter is the process-wide singleton, shared with any other player built the
    // same way.
    BandwidthMeter defaultBandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(mContext);

    mExoPlayer = new SimpleExoPlayer.Builder(mContext, renderersFactory, trackSelector, //
            new com.google.android.exoplayer2.source.DefaultMediaSourceFactory(mContext), loadControl, defaultBandwidthMeter, factory).setLooper(looper1).build();

    mediaDurationMilliseconds = mEvidence.getDuration();

    // Build Exo data source
    String userAgent = System.getProperty("http.agent");
    // When the http.agent system property is unset, the user agent is built from the app name
    // resource instead.
    if (userAgent == null) {
      userAgent = Util.getUserAgent(mContext, mContext.getString(R.string.app_name));
    }
    // Logs the start and end of every load made through the data source; per-chunk byte counts are
    // dropped.
    TransferListener transferListener = new TransferListener() {
      @Override
      public void onTransferInitializing(DataSource dataSource, DataSpec dataSpec, boolean b) {
        logger.debug("onTransferInitializing, source: {}, spec: {}, network: {}", dataSource, dataSpec, b);
      }

      @Override
      public void onTransferStart(DataSource dataSource, DataSpec dataSpec, boolean b) {
        logger.debug("onTransferStart, source: {}, spec: {}, network: {}", dataSource, dataSpec, b);
      }

      @Override
      public void onBytesTransferred(DataSource dataSource, DataSpec dataSpec, boolean b, int i) {
        // intentionally ignored
      }

      @Override
      public void onTransferEnd(DataSource dataSource, DataSpec dataSpec, boolean b) {
        logger.debug("onTransferEnd, source: {}, spec: {}, network: {}", dataSource, dataSpec, b);
      }
    };
    // Every media source built in getMediaSource reads through this factory, so all loads carry
    // this user agent and report to the listener above.
    mDataSourceFactory = new DefaultDataSourceFactory(mContext, userAgent, transferListener);
    mExoPlayer.addListener(new Player.EventListener() {
      @Override
      public void onLoadingChanged(boolean isLoading) {
        logger.debug("ExoPlayer::onLoadingChanged({})", isLoading);
        // Indicates whether the player is currently loading its source.
        // This is different than BUFFERING which indicates that the media isn't playing because it needs more data.
      }

      @Override
      public void onPlayerError(ExoPlaybackException e) {
        logger.debug("ExoPlayer::onPlayerError() " + e.getMessage(), e);
        ExoPlaybackControl.this.onPlayerError(new VideoPlayer.VideoPlayerError(e));
      }

      @Override
      public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        logger.debug("ExoPlayer::onPlayerStateChanged({}, {})", playWhenReady, getExoPlayerStateName(playbackState));

        if (playbackState == Player.STATE_BUFFERING) {
          setState(VideoPlayer.State.BUFFERING);
          return;
        }

        // An IDLE report while play-when-ready is still set leaves the state alone, for example
        // while playerStateMachine waits for Wi-Fi; setting IDLE here would release the Wi-Fi
        // request through setState.
        if (playbackState == Player.STATE_IDLE) {
          if (!getPlayWhenReady()) {
            setState(VideoPlayer.State.IDLE);
          } else {
            // NOT CHANGING STATE - > on purpose
          }
          return;
        }

        if (playbackState == Player.STATE_ENDED) {
          // Play-when-ready is cleared before ENDED is set, and ENDED makes the overridden
          // setState release the Wi-Fi request.
          setPlayWhenReady(false);
          setState(VideoPlayer.State.ENDED);
          return;
        }

        if (playbackState == Player.STATE_READY) {
          // An unknown content duration is reported as a negative unset value, so the check keeps
          // the evidence duration; a known 95000 ms replaces it.
          if (mExoPlayer.getContentDuration() > 0) {
            mediaDurationMilliseconds = (int) (mExoPlayer.getContentDuration());
          }
          setState(VideoPlayer.State.READY);
        } else {
          // Any other playback state value is only logged, as a PlaybackException built just for
          // its message and stack trace.
          Throwable e = new PlaybackException("state not handled, state: " + playbackState + " playWhenReady: " + playWhenReady);
          logger.error(e.getMessage(), e);
          // post each distinct unmet Wi-Fi requirement only once in a row
          if (e instanceof WifiRuntimeRequirements.WifiRequirementNotMetException) {
            int requirement = ((WifiRuntimeRequirements.WifiRequirementNotMetException) e).requirement;
            if (requirement != mLastWifiRequirementsError) {
              mLastWifiRequirementsError = requirement;
              mEventBus.post(e);
            }
          }
        }
      }

      @Override
      public void onSeekProcessed() {
        logger.debug("ExoPlayer::onSeekProcessed()");
        // The landed position goes to the base class; since seek sets BUFFERING, a seek made while
        // paused is put back to IDLE here because nothing will resume it.
        seekComplete((int) mExoPlayer.getCurrentPosition());

        if (getState() == VideoPlayer.State.BUFFERING && !getPlayWhenReady()) {
          setState(VideoPlayer.State.IDLE);
        }
      }
    });
  }

  @Override
  public void configureSurfaceView(SurfaceView surfaceView) {
  }

  @Override
  public void destroy() {
    super.destroy();

    logger.debug("destroy()");

    // Unsubscribing before release keeps a later Wi-Fi event from running playerStateMachine on a
    // released player.
    if (mBusRegistered) {
      mBusRegistered = false;
      mEventBus.unregister(this);
    }

    logger.debug("ExoPlayer::release()");
    // A released ExoPlayer cannot be prepared again, so this object must not be played after
    // destroy.
    mExoPlayer.release();
  }

  @Override
  public int getMediaDurationMs() {
    return mediaDurationMilliseconds;
  }

  public MediaSource getMediaSource() {
    if (mMediaSource == null) {
      Uri mediaUri = getMediaUri();
      // The type is inferred from the URI, mostly its file extension: ".mpd" gives DASH, ".m3u8"
      // gives HLS, and a plain file such as ".mp4" gives OTHER and a progressive source.
      int type = Util.inferContentType(mediaUri);
      switch (type) {
        case com.google.android.exoplayer2.C.TYPE_SS:
          // Smooth Streaming URIs are rejected outright with IllegalArgumentException.
          throw new IllegalArgumentException("Unhandled content type smooth streaming");
        case com.google.android.exoplayer2.C.TYPE_DASH:
          mMediaSource = new DashMediaSource.Factory(mDataSourceFactory).createMediaSource(mediaUri);
          break;
        case com.google.android.exoplayer2.C.TYPE_HLS:
          HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(mDataSourceFactory);
          mMediaSource = mediaSourceFactory //
                  .setPlaylistParserFactory( //
                          new DefaultHlsPlaylistParserFactory()) //
                  .createMediaSource(mediaUri);
          break;
        case com.google.android.exoplayer2.C.TYPE_OTHER:
          DataSource.Factory dataSourceFactory = mDataSourceFactory;
          DefaultLoadErrorHandlingPolicy policy = new DefaultLoadErrorHandlingPolicy();
          DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
          mMediaSource = //
                  new ProgressiveMediaSource.Factory(dataSourceFactory, //
                          extractorsFactory).setLoadErrorHandlingPolicy(policy) //
                          .setContinueLoadingCheckIntervalBytes(ProgressiveMediaSource.DEFAULT_LOADING_CHECK_INTERVAL_BYTES) //
                          .createMediaSource(mediaUri);
          break;
        default:
          // An unmatched type leaves mMediaSource null, so the next call infers the type again.
          break;
      }

      logger.info("will attempt to play uri {} with {}", mediaUri, mMediaSource);
    }

    return mMediaSource;
  }

  public Uri getMediaUri() {
    Uri evidenceUri = mEvidence.getUri();
    WifiStateManager wifiStateManager = mWifiRequester.getWifiStateManager();
    String gatewayAddress = wifiStateManager.getGatewayAddress();
    // Every occurrence of the placeholder authority is replaced by the gateway address read at
    // call time; because getMediaSource caches its source, this only runs while that cache is
    // empty.
    String uri = evidenceUri.toString().replace("axon__media__authority__placeholder", gatewayAddress);
    return Uri.parse(uri);
  }

  @Override
  public void handlePlayWhenReadyChange(boolean play) {
    // Play goes through the state machine, which may first wait for Wi-Fi; pause goes straight to
    // ExoPlayer and keeps the Wi-Fi request.
    if (play) {
      playerStateMachine();
    } else {
      logger.debug("ExoPlayer::setPlayWhenReady({})", play);
      mExoPlayer.setPlayWhenReady(play);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(WifiStateManager.WifiConnectionStateChange evt) {
    logger.debug("onEventMainThread(" + evt + ")");

    if (getPlayWhenReady()) {
      playerStateMachine();
    } else {
      setState(State.IDLE);
    }
  }

  /**
   * The state machine orchestrates playback around Wi-Fi and state, keeping track of state transitions
   * and calling the ExoPlayer in the appropriate buffering and playing states.
   */
  public final void playerStateMachine() {
    // Nothing runs until play-when-ready is set, so prepare alone only marks the player BUFFERING.
    if (!getPlayWhenReady()) {
      logger.debug("play when ready not set...");
      return;
    }

    if (requiresWifi()) {
      // The subscription is made before Wi-Fi is requested, so the connection change that answers
      // the request reaches onEvent.
      if (!mBusRegistered) {
        mBusRegistered = true;
        mEventBus.register(this);
      }

      // determine if wifi should be requested
      if (!mWifiRequester.isRequested("ExoPlaybackControl")) {
        mWifiRequester.requestWifi(mCamera, "ExoPlaybackControl", false);
        setState(State.BUFFERING);
      }
    }

    // if not connected, wait until wifi connected event
    if (mWifiRequester.getWifiStateManager().mWifiState != WifiStateManager.WifiState.CONNECTED) {
      logger.debug("awaiting wi-fi");
      return;
    }

    // prepare if not already
    if (mExoPlayer.getPlaybackState() == Player.STATE_IDLE) {
      logger.debug("ExoPlayer::prepare({}, {}, {})", getMediaSource(), false, false);
      mExoPlayer.prepare(getMediaSource(), false, false);
    }

    // start player when ready
    logger.debug("ExoPlayer::setPlayWhenReady(true)");
    mExoPlayer.setPlayWhenReady(true);
  }

  @Override
  public void prepare() {
    setState(State.BUFFERING);
    playerStateMachine();
  }

  @Override
  public void seek(int msec) {
    logger.debug("ExoPlayer::seekTo({})", msec);
    // The state stays BUFFERING until onSeekProcessed reports the landed position.
    setState(State.BUFFERING);
    mExoPlayer.seekTo(msec);
  }

  @Override
  public void setRenderSurface(SurfaceHolder holder) {
    logger.debug("ExoPlayer::setVideoSurface({})", holder);
    mExoPlayer.setVideoSurface(holder == null ? null : holder.getSurface());
  }

  /**
   * Overridden for tight Wi-Fi management strategy.
   *
   * State setter which intercepts transitions to IDLE state and the ENDED state,
   * releasing the Wi-Fi request on those transitions.
   */
  @Override
  public void setState(State newState) {
    // Repeated calls with the current state are ignored, so the Wi-Fi request is released once per
    // move into IDLE or ENDED, before the base class records the new state.
    if (newState != getState()) {
      if ((newState == State.IDLE || newState == State.ENDED) && requiresWifi()) {
        mWifiRequester.releaseWifiRequest("ExoPlaybackControl");
      }

      super.setState(newState);
    }
  }

  @Override
  public void stop(boolean reset) {
    // Stopping an already IDLE player does nothing, including no unsubscribe and no Wi-Fi release.
    if (getState() == State.IDLE) {
      return;
    }

    if (reset) {
      // With reset the reported position goes back to 0, and ExoPlayer is stopped with the same
      // flag, dropping its position too.
      updateCurrentPosition(0);
    }

    logger.debug("ExoPlayer::stop({})", reset);
    mExoPlayer.stop(reset);

    // Moving to IDLE also releases the Wi-Fi request through the overridden setState.
    setState(State.IDLE);

    if (mBusRegistered) {
      mBusRegistered = false;
      mEventBus.unregister(this);
    }

    if (requiresWifi()) {
      mWifiRequester.releaseWifiRequest("ExoPlaybackControl");
    }
  }

  /**
   * Used only for log text; the IDLE and READY names are returned without the "STATE_" prefix.
   */
  public final String getExoPlayerStateName(int state) {
    switch (state) {
      case Player.STATE_BUFFERING:
        return "STATE_BUFFERING";
      case Player.STATE_ENDED:
        return "STATE_ENDED";
      case Player.STATE_IDLE:
        return "IDLE";
      case Player.STATE_READY:
        return "READY";
      default:
        return "UNKNOWN";
    }
  }

  /**
   * Whether playback needs a Wi-Fi request to the camera. Overridable.
   */
  public boolean requiresWifi() {
    // A subclass returning false skips the bus subscription and the Wi-Fi request and release, but
    // playerStateMachine still waits for a CONNECTED Wi-Fi state before preparing.
    return true;
  }
}
