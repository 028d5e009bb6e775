/*
 * Shows live video from a connected camera in a SurfaceView, with a status overlay for connection
 * and recording state. One static player serves every instance of the fragment. It is created when
 * a sticky connection event reports CONNECTED, bound to the surface and to this listener in
 * onResume, unbound in onPause, and destroyed only when the activity is truly finishing or the
 * camera changes. Event bus subscribers (registered from onResume to onPause) and most player
 * callbacks end in updateUi, which sets the recording text and then calls
 * updateViewForConnectionState to choose the overlay text and bolt animation. Time spent
 * connecting and time spent playing are accumulated across state changes, kept across rotation in
 * the saved state, and reported in onStop.
 */
package com.ixlevik.flex.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.R;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectionEvent;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraWifiIfaceStateUpdatedEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$LiveResolutionUpdateEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$RecordingStateChangedEvent;
import com.ixlevik.genericcamerasdk.events.ServiceEvents$ServiceState;
import com.ixlevik.genericcamerasdk.evidence.VideoResolution;
import com.ixlevik.genericcamerasdk.wifi.WifiConnectable;
import com.ixlevik.genericcamerasdk.wifi.WifiException;
import com.ixlevik.genericcamerasdk.wifi.WifiStateManager;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.analytics.PropBuilder;
import com.ixlevik.sdk.control.VideoPlayer;
import com.ixlevik.sdk.util.UiUtils;

import dagger.internal.Preconditions;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fragment responsible for receiving, decoding, and displaying live video from a device.
 */
public class LivePreviewFragment extends Fragment implements View.OnClickListener, SurfaceHolder.Callback, VideoPlayer.PlayerListener {
    public final Logger logger = LoggerFactory.getLogger("LivePreviewFragment");

    
        /**
         * Static so the player and its stream outlive a fragment recreated by a configuration
         * change. It is destroyed and nulled only in onDestroy on a real finish and when a
         * connection event names a different camera.
         */
        public static VideoPlayer sLivePlayer;
    // current dimensions of our surface view
    public int[] mCurrentDimens;
    /**
     * Set in onActivityCreated; trackView checks it for null, so a screen view is only tracked
     * once this has been assigned.
     */
    public Context mContext;
    /**
     * Only true when there was no saved state, so a rotation skips the delay;
     * updateViewForConnectionState will not show the surface while it is set, and the delayed task
     * posted in onResume clears it.
     */
    public boolean mIsCreating; // true during the startup delay before the player is shown

    /**
     * Marked for injection but assigned by hand from the app component in onActivityCreated; this
     * fragment is registered on it only between onResume and onPause.
     */
    @Inject
    public EventBus mEventBus;

    /**
     * true while the connecting animation is running
     */
    public boolean mIsConnecting;
    /**
     * Last visibility applied by showPlayer, which returns early when asked for the same value;
     * starts false, matching a hidden surface.
     */
    public boolean mShown;

    @Inject
    public CameraManager mDevManager;
    /**
     * Camera from the latest connection event; a null value is treated as DISCONNECTED by the
     * connection handler and by updateViewForConnectionState.
     */
    public AxonCamera mDevice;
    @Inject
    public AnalyticsAPI analytics;
    @Inject
    public WifiStateManager mWifiStateManager;

    /**
     * updateUi swaps the status icon between this and the standby drawable, which is whatever the
     * layout's icon holds at start.
     */
    public Drawable mRecDrawable;
    public Drawable mStdbyDrawable;
    /**
     * Bound to the main looper so player callbacks and delayed startup work run on the UI thread;
     * onPause drops every pending task on it unless the activity is only changing configuration.
     */
    public Handler mTimerHandler;
    public SurfaceView mSurfaceView = null;
    public ViewGroup mVideoContainer;

    // time spent in live preview and connecting, for analytics
    public long livePreviewStartTime = 0;

    /**
     * Start times of 0 mean no interval is open; the totals are accumulated in milliseconds and
     * converted to whole seconds only in onStop.
     */
    public long livePreviewTime = 0;

    public long connectingStartTime = 0;
    public long connectingTime = 0;
    // convenience reference for all of these
    public View mConnectionStateView;
    public TextView mConnectionTextView;
    public ImageView mConnectionBolt;
    public ImageView mRecordStatusIcon;
    public TextView mRecordText;
    public View mDeviceDashboard;
    public View mLivePreviewDoneBtn;

    /**
     * Last player error and last Wi-Fi error; they only appear in the overlay when the camera
     * interface is ENABLED and phone Wi-Fi is DISCONNECTED, and the player error takes precedence
     * over the Wi-Fi error.
     */
    public VideoPlayer.VideoPlayerError mPlayerError;
    public WifiException mWifiError;

    public LivePreviewFragment() {
        // screen wake lock expiry; not scheduled anywhere
        final Runnable command = new Runnable() {
            @Override
            public void run() {
                if (isVisible()) {
                    logger.debug("expire screen wake lock");
                    mSurfaceView.setKeepScreenOn(false);
                }
            }
        };
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        logger.debug("onActivityCreated");
        // Created here rather than in the constructor, so every handler use depends on
        // onActivityCreated having run first.
        mTimerHandler = new Handler(Looper.getMainLooper());

        mContext = getActivity().getApplicationContext();
        // Casts to the concrete generated component so its provider fields can be read directly;
        // this only works when the application object is an AxonViewApp.
        DaggerStandardComponent daggerComponent = (DaggerStandardComponent)((AxonViewApp)mContext.getApplicationContext()).getAppComponent();

        mEventBus = daggerComponent.provideEventBusProvider.get();
        analytics = Preconditions.checkNotNull(daggerComponent.sdkComponent.getAnalyticsAPI(),
                "Cannot return null from a non-@Nullable component method");
        mDevManager = daggerComponent.provideAxonMobileDeviceManagerProvider.get();
        mWifiStateManager = daggerComponent.provideWifiStateManagerProvider.get();

        // Runs after mContext is set, so the screen view can pass trackView's null check.
        trackView();

        // Restores the timers, so an interval that was open before a rotation keeps counting from
        // its original start time.
        if (savedInstanceState != null) {
            livePreviewStartTime = savedInstanceState.getLong("livePreviewStartTime");
            livePreviewTime = savedInstanceState.getLong("livePreviewTime");
            connectingStartTime = savedInstanceState.getLong("connectingStartTime");
            connectingTime = savedInstanceState.getLong("connectingTime");
        }
        mIsCreating = savedInstanceState == null;

        mConnectionStateView = getActivity().findViewById(R.id.ConnectionStateView);
        mConnectionTextView = (TextView) getActivity().findViewById(R.id.connection_status);
        mConnectionBolt = (ImageView) getActivity().findViewById(R.id.connection_bolt);
        mRecordStatusIcon = (ImageView) getActivity().findViewById(R.id.RecordingStatusIcon);
        mRecordText = (TextView) getActivity().findViewById(R.id.RecordOrStdbyText);
        // convenient handle to a top level view
        mDeviceDashboard = getActivity().findViewById(R.id.DeviceStatusDashboard);
        // register the done button
        mLivePreviewDoneBtn = getActivity().findViewById(R.id.LivePreviewDoneButton);
        // Clicks are handled by onClick, which reacts only to this button.
        mLivePreviewDoneBtn.setOnClickListener(this);
        // grab the surface view
        mSurfaceView = (SurfaceView) getActivity().findViewById(R.id.LivePreviewSurfaceView);
        // Surface lifecycle callbacks hand the render surface to the shared player and take it
        // back again.
        mSurfaceView.getHolder().addCallback(this);

        // determine the bounds for the entire content of the viewport
        // view finder area
        mVideoContainer = (ViewGroup)getActivity().findViewById(R.id.ViewFinder);

        // pre-load the drawables for swapping out
        mStdbyDrawable = mRecordStatusIcon.getDrawable();
        mRecDrawable = getResources().getDrawable(R.drawable.record_button);

        // The window frame and container are only measured after the first layout pass, so the
        // first resize waits for it. The listener then removes itself, and later resizes come from
        // resolution update events instead.
        mVideoContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        // get dimensions and resize to fit into surfaceview
                        LivePreviewFragment.this.resizeSurfaceView();
                        // remove the listener once it's done being initialized.
                        ViewTreeObserver obs = mVideoContainer.getViewTreeObserver();
                        // The removal method was renamed in API 16; older releases only have the
                        // deprecated name.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            obs.removeOnGlobalLayoutListener(this);
                        } else {
                            //noinspection deprecation
                            obs.removeGlobalOnLayoutListener(this);
                        }
                    }
                }
        );
    }

    @SuppressWarnings("unused")
    @Override
    public void onClick(View v) {
        if (v == mLivePreviewDoneBtn) {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The child views are later looked up through the activity in onActivityCreated, which
        // runs after this layout has been attached.
        return inflater.inflate(R.layout.live_preview, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clean up the player when we destroy.
        if (!getActivity().isChangingConfigurations()) {
            if (sLivePlayer != null) {
                logger.debug("destroyPlayer()");
                sLivePlayer.destroy();
                sLivePlayer = null;
            }
        }
    }

    @Override
    public void onError(VideoPlayer.VideoPlayerError err) {
        // The error is stored here and the overlay refresh is posted to the main handler, so the
        // UI work runs on the main thread whatever thread reports the error.
        mPlayerError = err;
        final Runnable command = new Runnable() {
            @Override
            public void run() {
                updateUi();
            }
        };
        mTimerHandler.post(command);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ConnectionEvents$CameraWifiIfaceStateUpdatedEvent event) {
        // A camera Wi-Fi interface change can alter the overlay text chosen in
        // updateViewForConnectionState.
        updateUi();
    }

    @Override
    public void onPause() {
        super.onPause();
        logger.debug("onPause");

        // The listener is removed even on rotation, so the old instance stops getting callbacks;
        // the new instance adds itself in onResume.
        if (sLivePlayer != null) {
            sLivePlayer.removeListener(this);
        }

        // On a real leave this cancels pending startup and refresh tasks, pauses playback, and
        // hides the surface, which also releases the keep-screen-on flag.
        if (!getActivity().isChangingConfigurations()) {
            mTimerHandler.removeCallbacksAndMessages(null);
            if (sLivePlayer != null) {
                // pause playback; onResume sets it playing again
                sLivePlayer.setPlayWhenReady(false);
            }
            showPlayer(false);
        }

        mEventBus.unregister(this);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final WifiException wce) {
        logger.warn("onEvent(WifiConnectionFailedException)", wce);
        // Kept until a WifiConnectionStateChange reports CONNECTING, which clears it.
        mWifiError = wce;
        updateUi();
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final ConnectionEvents$CameraConnectionEvent cce) {
        logger.debug("onEvent::ConnectionEvents.CameraConnectionEvent(" + cce + ") device: " + cce.device);

        AxonCamera.ConnectionState curConnectionState;
        if (cce.device == null)
            curConnectionState = AxonCamera.ConnectionState.DISCONNECTED;
        else
            curConnectionState = cce.device.getConnectionState();

        // no device connection, nothing left to display here
        if (curConnectionState == AxonCamera.ConnectionState.DISCONNECTED) {
            // A disconnected camera leaves nothing to show, so the activity is closed and no
            // further state is touched.
            getActivity().finish();
            return;
        }

        // A player made for another camera streams from that camera, so it is torn down before the
        // new device is stored; the block below then builds a fresh one.
        if (mDevice != null && mDevice != cce.device) {
            logger.warn("device changed, destroy player");
            if (sLivePlayer != null) {
                logger.debug("destroyPlayer()");
                sLivePlayer.destroy();
                sLivePlayer = null;
            }
        }

        mDevice = cce.device;

        // if we're connected go ahead and create the player
        if (curConnectionState == AxonCamera.ConnectionState.CONNECTED && sLivePlayer == null) {
            if (mDevice != null && mDevice.isConnected()) {
                logger.debug("createPlayer()");
                sLivePlayer = mDevice.createLiveViewPlayer();
                // Created while resumed (e.g. after a device change), so it is set up here.
                if (sLivePlayer != null && isResumed()) {
                    sLivePlayer.configureSurfaceView(mSurfaceView);
                    sLivePlayer.addListener(this);
                    sLivePlayer.setPlayWhenReady(true);
                }
            }
        }
        
        // Overlay and timers follow the new connection state; timers are only touched while
        // resumed so paused time is not counted.
        updateViewForConnectionState();
        if (isResumed()) {
            updateAnalyticsTimersOnStateChange(false);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DvrEvents$RecordingStateChangedEvent rsce) {
        logger.debug("onEventMainThread::ChannelEvents.RecordingStateChangedEvent recording: " + rsce.isRecording);
        updateUi();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final WifiStateManager.WifiConnectionStateChange event) {
        // A new connection attempt makes the previous Wi-Fi error stale.
        if (event.state == WifiStateManager.WifiState.CONNECTING) {
            // if we're trying to connect, clear any error
            mWifiError = null;
        }
        // The overlay is refreshed after the error is cleared so stale error text is not shown
        // again.
        updateUi();
        if (isResumed()) {
            updateAnalyticsTimersOnStateChange(false);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final DvrEvents$LiveResolutionUpdateEvent event) {
        logger.debug("LiveResolutionUpdateEvent");
        // A new live resolution can change the aspect ratio, so the surface is resized first and
        // then handed to the player again.
        resizeSurfaceView();
        if (sLivePlayer != null) {
            sLivePlayer.configureSurfaceView(mSurfaceView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logger.debug("onResume");

        // if we're newly created, keep the surface hidden for a short delay
        if (mIsCreating) {
            // The surface stays hidden for one second on a fresh start; the task below clears the
            // flag and calls updateUi, which may then show the player.
            mSurfaceView.setVisibility(View.INVISIBLE);
            final Runnable doneFixup = new Runnable() {
                @Override
                public void run() {
                    mIsCreating = false;
                    updateUi();
                }
            };
            mTimerHandler.postDelayed(doneFixup, 1000);
        }

        // Registering first lets the sticky connection event create the player if needed; the
        // block below then binds whichever player exists.
        mEventBus.register(this);

        if (sLivePlayer != null) {
            sLivePlayer.configureSurfaceView(mSurfaceView);
            sLivePlayer.addListener(this);
            sLivePlayer.setPlayWhenReady(true);
        }

        updateUi();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("isSaved", true);
        // These keys match the ones read back in onActivityCreated.
        outState.putLong("livePreviewStartTime", livePreviewStartTime);
        outState.putLong("livePreviewTime", livePreviewTime);
        outState.putLong("connectingStartTime", connectingStartTime);
        outState.putLong("connectingTime", connectingTime);
    }

    @Override
    public void onSeekComplete(int position, int seekCount) {
        // we don't support this on live view
        logger.info("seeked on the live view, What a Terrible Failure!");
    }

    @Override
    public void onStateChanged(VideoPlayer.State state, boolean playWhenReady) {
        logger.info("player state changed, state: {} playWhenReady: {}", state, playWhenReady);

        // Posted to the main handler so UI and timer work run on the main thread regardless of the
        // callback's thread.
        final Runnable command = new Runnable() {
            @Override
            public void run() {
                updateUi();
                if (isResumed()) {
                    updateAnalyticsTimersOnStateChange(false);
                }
            }
        };
        mTimerHandler.post(command);
    }

    @Override
    public void onStop() {
        super.onStop();
        // On a real stop, forceCommit adds the still-open interval to its total before reporting;
        // on rotation the timers carry over through the saved state instead.
        if (!getActivity().isChangingConfigurations()) {
            updateAnalyticsTimersOnStateChange(true);

            // Integer division truncates to whole seconds, so for example 2500 ms becomes 2.
            long liveTime = livePreviewTime / 1000;
            long connectTime = connectingTime / 1000;

            logAnalyticsTimers();

            // For example 1 s of preview plus 1 s of connecting totals 2, which is under 3, so
            // nothing is sent.
            if (liveTime + connectTime < 3) {
                logger.debug("total time less than 3 second, don't bother sending analytics data");
            } else {
                // The people counter is only incremented with a positive value, while the event is
                // sent even when only connecting time was recorded.
                if (liveTime > 0) {
                    analytics.mixpanelAPI.getPeople().increment("Live Preview Time", liveTime);
                }
                JSONObject props = new PropBuilder()
                        .put("Live Preview Time", liveTime)
                        .put("Connecting", connectTime)
                        .build();
                analytics.trackEvent("Live Preview", props);
            }

            logger.debug("resetTimes()");
            // Reset so the next visit starts from zero.
            connectingTime = 0;
            livePreviewTime = 0;
            connectingStartTime = 0;
            livePreviewStartTime = 0;
        }
    }

    /**
     * try to fit the view finder to the size of our view
     */
    public final void resizeSurfaceView() {
        // Fits the camera frame into the visible window while keeping its aspect ratio. First it
        // scales to the full display width; if that is too tall, it scales to the full height
        // instead. For example, a 1080x1920 frame with a 1280x720 camera gives
        // round(1080*720/1280)=608, which fits, so the result is 1080x608. A 1920x1080 frame with
        // a 1280x960 camera gives 1440, which is over 1080, so the width becomes
        // round(1080*1280/960)=1440 and the result is 1440x1080.
        logger.debug("resizeSurfaceView()");
        // we need to determine which of the two aspect ratios the camera view has
        // based on its native resolution

        int cameraWidth = -1;
        int cameraHeight = -1;

        // dynamically pull it from the device, the device should be the one enforcing the camera aspect ratio
        if (mDevice != null && mDevice.isConnected()) {       // this will pull the value pushed back in a resolution update event
            cameraHeight = mDevice.getLivePlaybackResolution().height;
            cameraWidth = mDevice.getLivePlaybackResolution().width;
        } else if (mDevManager != null) {
            // either we don't have it yet, or we may be changing it, so use the preferred resolution.
            VideoResolution preferredResolution = mDevManager.getPreferredDeviceResolution();
            cameraHeight = preferredResolution.height;
            cameraWidth = preferredResolution.width;
        }

        // Only the width is checked against the unknown marker.
        if (cameraWidth != -1) {
            // deal with it if either are -1 at some point maybe
            // pull the screen metrics, if the activity isn't attached (because it's finishing) this will throw an NPE
            Rect viewableArea = new Rect();
            // Measures the part of the window not covered by system decorations, and needs the
            // fragment to still be attached to an activity.
            getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(viewableArea);

            int displayHeight = viewableArea.height() - 0;
            int displayWidth = viewableArea.width();

            // scale so that the width will fill the display
            int slopeWidth = (int) Math.round((double)(displayWidth * cameraHeight)/cameraWidth);

            if (slopeWidth > displayHeight) {
                // if scaling to always fit a specific width would push the height larger than the allowed height, take the oposite route
                displayWidth = (int) Math.round((double)(displayHeight * cameraWidth)/cameraHeight);
            } else {
                // we're all in, we're fine with the whole height, or at least, as much as possible for the width
                displayHeight = slopeWidth;
            }

            int[] newdims = new int[] { displayWidth, displayHeight };

            // if something changed
            if (mCurrentDimens == null || mCurrentDimens[0] != newdims[0] || mCurrentDimens[1] != newdims[1]) {
                logger.debug("dimensions changed, camera: "+cameraWidth+"x"+cameraHeight+" screen:"+displayWidth+"x"+displayHeight);
                // always set the height of the container, since it's the only thing we can reliably resize
                ViewGroup.LayoutParams vidParams = mVideoContainer.getLayoutParams();
                vidParams.height = displayHeight;
                mVideoContainer.setLayoutParams(vidParams);

                // get the layout params
                ViewGroup.LayoutParams params = mSurfaceView.getLayoutParams();
                // resize it
                params.width = displayWidth;
                params.height = displayHeight;

                // stick it back in
                mSurfaceView.setLayoutParams(params);
                mCurrentDimens = newdims;

                logger.debug("updated live surface view to: " + params.width + "," + params.height);
            }
        }
    }

    public final void logAnalyticsTimers() {
    }

    /**
     * Repeated calls with the current visibility return early. Hiding uses GONE rather than
     * INVISIBLE, and the screen is kept on only while video is visible.
     */
    public final void showPlayer(boolean show) {
        logger.debug("showPlayer show:"+show);
        if (show == mShown)
            return;

        mShown = show;
        mSurfaceView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            mSurfaceView.setKeepScreenOn(true);
        } else {
            mSurfaceView.setKeepScreenOn(false);
        }
    }

    // UI STATE STUFF

    // SurfaceHolder.CallBack methods - when our view is available we get to insert the player

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The player renders into whatever surface it was last given, and the surface's size has
        // settled by this callback.
        logger.debug("surfaceChanged() {}x{}", width, height);
        if (sLivePlayer != null)
            sLivePlayer.setRenderSurface(holder);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Nothing is attached here; the surface reaches the player in surfaceChanged, which
        // follows creation.
        logger.debug("surfaceCreated()");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        logger.debug("surfaceDestroyed()");
        // Clearing the surface stops the player from drawing into one that has been released.
        if (sLivePlayer != null)
            sLivePlayer.setRenderSurface(null);
    }


    public void trackView() {
        // Skips tracking when the fragment is not marked visible to the user or before
        // onActivityCreated has set mContext.
        if (getUserVisibleHint() && mContext != null) {
            logger.debug("trackView()");
            analytics.trackScreenView("Live Preview", null);
        }
    }

    /**
     * Moves time between the connecting and live-preview buckets, but only while the camera is
     * connected; otherwise open intervals are left as they are. For example, not playing at t=1000
     * opens connecting at 1000; playing at t=4000 adds 3000 to connectingTime and opens live at
     * 4000; a forced commit at t=10000 adds 6000 to livePreviewTime.
     */
    public final void updateAnalyticsTimersOnStateChange(boolean forceCommit) {
        // get a common time reference
        long now = System.currentTimeMillis();
        final long currentTime = System.currentTimeMillis();

        // determine if we're connected, and whether or not we're attempting it
        if (mDevice != null && mDevice.isConnected()) {

            if (sLivePlayer != null && sLivePlayer.isPlaying()) {
                if (connectingStartTime > 0) {
                    connectingTime += (now - connectingStartTime);
                    connectingStartTime = 0;
                }
                if (livePreviewStartTime == 0) {
                    livePreviewStartTime = now;
                }
                // A forced commit adds the open interval without zeroing its start; onStop zeroes
                // every start right after committing.
                if (forceCommit) {
                    livePreviewTime += (now - livePreviewStartTime);
                }
            } else {
                // not playing: close out the live preview interval and count connecting time
                if (livePreviewStartTime > 0) {
                    livePreviewTime += (now - livePreviewStartTime);
                    livePreviewStartTime = 0;
                }

                if (connectingStartTime == 0) {
                    connectingStartTime = now;
                }
                if (forceCommit) {
                    connectingTime += (now - connectingStartTime);
                }
            }
        }
    }

    public final void updateUi() {
        // Views are only touched while resumed; onResume calls this again, so skipped updates are
        // caught up.
        if (!isResumed())
            return;

        if (mDevice != null && mDevice.isRecording()) {
            mRecordText.setText(R.string.recording_text_recording);
            mRecordStatusIcon.setImageDrawable(mRecDrawable);
        } else {
            mRecordText.setText(R.string.recording_text_standby);
            mRecordStatusIcon.setImageDrawable(mStdbyDrawable);
        }

        updateViewForConnectionState();
    }

    public final void updateViewForConnectionState() {
        final AxonCamera.ConnectionState state = (mDevice == null) ? AxonCamera.ConnectionState.DISCONNECTED : mDevice.getConnectionState();

        // Counts as playing as soon as playback has been requested, even before frames arrive.
        final boolean isPlayerPlaying = (sLivePlayer != null && sLivePlayer.getPlayWhenReady());

        final boolean canShowPlayer = !mIsCreating && isPlayerPlaying;

        // This method only ever shows the surface; hiding is done by showPlayer(false) in onPause.
        if (canShowPlayer) {
            showPlayer(true);
        }

        final boolean isConnected = state == AxonCamera.ConnectionState.CONNECTED;

        // Any state other than CONNECTED hides the dashboard and shows the overlay.
        if (!isConnected) {
            mDeviceDashboard.setVisibility(View.GONE);
            mConnectionStateView.setVisibility(View.VISIBLE);

            if (state == AxonCamera.ConnectionState.CONNECTING) {
                mConnectionTextView.setText(getString(R.string.connection_status_connecting));
                UiUtils.setImageAlpha(mConnectionBolt, 1.0f);
                // mIsConnecting ensures the bolt animation starts once rather than restarting on
                // every refresh.
                if (!mIsConnecting) {
                    mIsConnecting = true;
                    Animation boltAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.connecting_to_flex);
                    mConnectionBolt.startAnimation(boltAnimation);
                }
            } else {
                if (mIsConnecting) {
                    // stop the animation
                    mConnectionBolt.clearAnimation();
                    mIsConnecting = false;
                }
                UiUtils.setImageAlpha(mConnectionBolt, 0.3f);

                final ServiceEvents$ServiceState serviceState = ((AxonViewApp) getActivity().getApplication()).getServiceState();
                // Text priority: discovery in progress, then "not connected" once the service is
                // running, otherwise "connecting to service" while it is dead or starting.
                if (mDevManager.isScanning()) {
                    mConnectionTextView.setText(R.string.connection_status_discovering);
                } else if (serviceState != ServiceEvents$ServiceState.DEAD
                        && serviceState != ServiceEvents$ServiceState.STARTING) {
                    // In this case the text is left as it was and only a warning is logged.
                    if (mDevManager.hasDeviceToConnectTo()) {
                        logger.warn("we have a device to connect to but we're not connected...");
                    } else {
                        mConnectionTextView.setText(R.string.connection_status_not_connected);
                    }
                } else {
                    mConnectionTextView.setText(R.string.connection_status_connecting_to_service);
                }
            }
        } else {
            // Connected branch: the default text is "connecting", refined below for cameras that
            // connect over Wi-Fi.
            String connectionText = getString(R.string.connection_status_connecting);
            boolean animate = false;
            if (mDevice instanceof WifiConnectable) {
                final WifiConnectable wifiConnectable = (WifiConnectable) mDevice;
                final AxonCamera.InterfaceState ifaceState = wifiConnectable.getWifiInterfaceState();
                final WifiStateManager.WifiState wifiState = mWifiStateManager.mWifiState;

                // if we're in a dormant Wi-Fi state from the camera or from local Wi-Fi, just flat
                // out say so.
                if (wifiState != WifiStateManager.WifiState.CONNECTED) {
                    if (ifaceState == AxonCamera.InterfaceState.DISABLED) {
                        animate = true;
                        connectionText = getString(R.string.camera_wifi_disabled_please_wait);
                    } else if (ifaceState == AxonCamera.InterfaceState.ENABLING) {
                        animate = true;
                        connectionText = getString(R.string.camera_wifi_starting);
                    } else if (ifaceState == AxonCamera.InterfaceState.ENABLED) {
                        // the camera interface may be ENABLED while the Wi-Fi state is disconnected
                        if (wifiState == WifiStateManager.WifiState.DISCONNECTED) {
                            animate = true;
                            connectionText = getString(R.string.camera_wifi_awaiting_connect);

                            // A stored error replaces the waiting text, and the player error takes
                            // precedence over the Wi-Fi error.
                            if (mPlayerError != null || mWifiError != null) {
                                if (mPlayerError != null) {
                                    connectionText = mPlayerError.getMessage();
                                } else {
                                    connectionText = mWifiError.getMessage();
                                }

                                // text fallback for an unknown error
                                if (connectionText == null) {
                                    connectionText = getString(R.string.video_liveview_error);
                                }
                                // don't do the connect animation, just display the text because something's wrong
                                animate = false;
                                // The bolt is hidden with the error; it is made visible again only
                                // when a later refresh restarts the animation.
                                mConnectionBolt.setVisibility(View.GONE);
                            }
                        } else {
                            animate = true;
                            if (wifiState == WifiStateManager.WifiState.ENABLING) {
                                connectionText = getString(R.string.device_wifi_enabling);
                            } else if (wifiState == WifiStateManager.WifiState.SCANNING) {
                                connectionText = getString(R.string.camera_wifi_scanning);
                            } else if (wifiState == WifiStateManager.WifiState.CONNECTING) {
                                connectionText = getString(R.string.connection_status_wifi_connecting);
                            }
                        }
                    } else {
                        // Any other interface state animates with the default "connecting" text.
                        animate = true;
                    }
                } else {
                    // Wi-Fi is connected
                    // - we should never find this interface disabled, something's wrong
                    // - it might be enabling, but that would be a weird thing. we're actually getting a
                    // - connection over this interface
                    if (ifaceState == AxonCamera.InterfaceState.DISABLED) {
                        logger.error("Amba wifi connected but interface state is DISABLED?");
                        connectionText = getString(R.string.camera_wifi_awaiting_connect);
                    } else if (ifaceState == AxonCamera.InterfaceState.ENABLING) {
                        logger.error("Amba wifi connected but interface is ENABLING");
                        connectionText = getString(R.string.camera_wifi_awaiting_connect);
                    }
                }
            } else {
                // Cameras without Wi-Fi control get a generic wait message, with no animation.
                connectionText = getString(R.string.please_wait_with_ellipses);
            }

            if (animate) {
                if (!mIsConnecting) {
                    // Restores the bolt if an earlier error state hid it.
                    if (mConnectionBolt.getVisibility() == View.GONE)
                        mConnectionBolt.setVisibility(View.VISIBLE);
                    Animation boltAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.connecting_to_flex);
                    mConnectionBolt.startAnimation(boltAnimation);
                    mIsConnecting = true;
                }
                mConnectionStateView.setVisibility(View.VISIBLE);
            } else {
                if (mIsConnecting) {
                    // stop the animation
                    mConnectionBolt.clearAnimation();
                    mIsConnecting = false;
                }

                // we should not show the status if we're still playing
                final boolean noFrames = !isPlayerPlaying;
                mConnectionStateView.setVisibility(noFrames ? View.VISIBLE : View.GONE);
            }
            mConnectionTextView.setText(connectionText);

            // The dashboard is shown in every connected case, whatever overlay is displayed.
            mDeviceDashboard.setVisibility(View.VISIBLE);
        }
    }
}
