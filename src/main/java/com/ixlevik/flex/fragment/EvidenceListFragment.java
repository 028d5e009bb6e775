/*
 * Shows the clips on the selected camera and keeps a status dashboard current: connection text
 * with an animated bolt, recording icon and timer, battery, storage and a pairing help button.
 * onActivityCreated pulls its collaborators from the application's Dagger component and finds its
 * views in the host activity's layout. onResume registers with the EventBus, and onPause
 * unregisters and cancels all handler work. Camera, service, discovery, battery and evidence-list
 * events all lead to handleUiStateChange, either directly or through a 500 ms throttle, and it
 * rebuilds the whole dashboard from mCamera, mServiceState and the CameraManager. A
 * self-rescheduling runnable ticks the recording timer, and trackView sends analytics screen
 * views, limited by clip count and elapsed time.
 */
package com.ixlevik.flex.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.CameraEvidenceListAdapter;
import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.R;
import com.ixlevik.flex.activity.EvidenceReview;
import com.ixlevik.flex.activity.Home;
import com.ixlevik.genericcamerasdk.AbstractAxonCamera;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectionEvent;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraDiscoveryCompleteEvent;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraDiscoveryStartedEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$BatteryLevelUpdateEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$EvidenceListLoadingEvt;
import com.ixlevik.genericcamerasdk.events.DvrEvents$RecordingStateChangedEvent;
import com.ixlevik.genericcamerasdk.events.ServiceEvents$AxonCameraServiceEvent;
import com.ixlevik.genericcamerasdk.events.ServiceEvents$ServiceState;
import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.analytics.PropBuilder;
import com.ixlevik.sdk.util.UiUtils;

import dagger.internal.Preconditions;

import java.text.NumberFormat;
import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows the clips on the connected camera together with the camera's connection and status
 * dashboard.
 */
public class EvidenceListFragment extends ListFragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Shared by every instance and used only for non-Flex battery levels, where a level is divided
     * by 100 first, so 57 becomes 0.57 and shows as a locale-formatted percentage such as "57%".
     */
    public static final NumberFormat sPercentFormatter = NumberFormat.getPercentInstance();
  public final Logger logger = LoggerFactory.getLogger("EvidenceListFragment");

  /**
   * Null until onActivityCreated, which the lifecycle runs before onResume and onActivityResult
   * write "last_entry_time" here.
   */
  public SharedPreferences mSharedPrefs = null;

  public Context mContext;
  public TextView mConnectionTextView;
  public ImageView mConnectionBolt;
  /**
   * Guards start and stop so repeated dashboard refreshes neither restart the bolt animation nor
   * clear an animation that is not running.
   */
  public boolean mIsAnimatingConnection;
  public Animation mConnectingAnimation;
  public View mDeviceDashboard;

  @Inject
  public EventBus mEventBus;
  /**
   * The device from the latest CameraConnectionEvent; null when that event carried no device,
   * which every reader treats as disconnected.
   */
  public AxonCamera mCamera;
  @Inject
  public CameraManager mDevManager;
  public CameraEvidenceListAdapter mAdapter;
  public ImageView mRecordingStatusIcon;
  /**
   * Taken from the status icon's drawable at creation, so the standby state restores whatever
   * image the layout started with.
   */
  public Drawable mStdbyDrawable;
  public Drawable mRecordDrawable;
  public TextView mTimerText;
  public TextView mBatteryLevelText;
  public TextView mRecordText;
  public TextView mStorageLevelText;
  /**
   * Main-looper handler that runs both the throttle runnable and the recording timer runnable;
   * onPause clears everything queued on it.
   */
  public Handler handler;
  @Inject
  public ThumbnailManager mThumbnailManager;
    public Button mHelpPairingButton;
    /**
     * Stays null until the first service event arrives; any value other than ALIVE, null included,
     * makes the dashboard show the connecting-to-service text.
     */
    public ServiceEvents$ServiceState mServiceState;
    /**
     * Analytics reference for tracking events
     */
    @Inject
    public AnalyticsAPI analytics;
    /**
     * Clip count at the last "Evidence List" tracking; a different count forces a new tracking
     * call.
     */
    public int mEvidenceListCount;
    /**
     * Set when the evidence list has finished loading on a connected camera and reset on
     * disconnect; until then trackView sends no list views.
     */
    public boolean mListUpdatedEventHasFired = false;
    /**
     *  Time in ms when we last called track view from 'connecting' state
     */
    public long mLastConnectingTrackTime = 0L;
    /**
     * Zero means "not tracked yet"; each branch of trackView zeroes the other timestamp, so moving
     * between connected and not connected tracks each state again.
     */
    public long mLastListViewTrackTime = 0L;

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

      // Created here and used from onPause onward, so the fragment relies on onActivityCreated
      // running before any pause.
      handler = new Handler(Looper.getMainLooper());
      // Casts the application to AxonViewApp and its component to the generated
      // DaggerStandardComponent, so the fragment works only inside that application.
      DaggerStandardComponent appComponent = (DaggerStandardComponent) ((AxonViewApp) getActivity().getApplication())
              .getAppComponent();
      mEventBus = appComponent.provideEventBusProvider.get();
      analytics = Preconditions.checkNotNull(appComponent.sdkComponent.getAnalyticsAPI(),
              "Cannot return null from a non-@Nullable component method");

      mDevManager = appComponent.provideAxonMobileDeviceManagerProvider.get();
      mThumbnailManager = appComponent.provideThumbnailManagerProvider.get();
      mContext = getActivity().getApplicationContext();
    mConnectingAnimation = AnimationUtils.loadAnimation(getActivity(),
            R.anim.connecting_to_flex);

    // Views are found through the activity rather than the fragment's own root, so these ids must
    // be unique in the whole activity hierarchy.
    ViewGroup root = (ViewGroup) getActivity().findViewById(R.id.FlexListFragment);
      mUpdatesPending = false;
      mDeviceDashboard = getActivity().findViewById(R.id.DeviceStatusDashboard);
      mConnectionTextView = (TextView) getActivity().findViewById(R.id.connection_status);
      mConnectionBolt = (ImageView) getActivity().findViewById(R.id.connection_bolt);
      mRecordingStatusIcon = (ImageView) getActivity().findViewById(R.id.RecordingStatusIcon);
      mTimerText = (TextView) getActivity().findViewById(R.id.RecordTimerText);
      mBatteryLevelText = (TextView) getActivity().findViewById(R.id.BatteryStatusText);
      mRecordText = (TextView) getActivity().findViewById(R.id.RecordOrStdbyText);
      mStorageLevelText = (TextView) getActivity().findViewById(R.id.StorageLevelText);
      mHelpPairingButton = (Button) getActivity().findViewById(R.id.HelpPairingButton);
      mHelpPairingButton.setOnClickListener(this);
      mSharedPrefs = getActivity().getPreferences(Context.MODE_PRIVATE);
    ListView listView = (ListView) root.findViewById(
        android.R.id.list);
    View emptyListTextView = getActivity().findViewById(android.R.id.empty);
    listView.setEmptyView(emptyListTextView);

    mAdapter = new CameraEvidenceListAdapter(mContext, mEventBus, mThumbnailManager);
    // Captured before any state change swaps the icon to the record drawable.
    mStdbyDrawable = mRecordingStatusIcon.getDrawable();
    mRecordDrawable = getResources().getDrawable(R.drawable.record_button);
    setListAdapter(mAdapter);


      listView.setOnItemClickListener(this);
  }

  /**
   * Request 2 comes from onItemClick opening EvidenceReview; for request 1 an OK result records
   * the entry time and any other result finishes the host activity.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    logger.debug("onActivityResult: " + requestCode + " resultCode + " + data);
    if (requestCode == 1) {
      if (resultCode == Activity.RESULT_OK) {
        // Remember when the screen was last entered
        SharedPreferences.Editor prefs = mSharedPrefs.edit();
        prefs.putLong("last_entry_time", System.currentTimeMillis()).apply();
      } else {
        // Leave the screen
        getActivity().finish();
      }
    } else if ((requestCode == 2) && (resultCode == Activity.RESULT_OK)) {
      // Redraws the rows so changes made on the review screen show up without reloading the list.
      mAdapter.notifyDataSetChanged();
        logger.debug("annotation was changed on review screen, should be refreshed automatically");
    }
  }

    @Override
    public void onClick(View v) {
        // Casts the host to Home, so this button works only when the fragment sits in that
        // activity.
        if (v == mHelpPairingButton) {
            Home parent;
            Activity activity = getActivity();
            parent = (Home) activity;
            parent.openCameraChooserOrPairingScreen();
        }
    }

    @Override public void onCreateContextMenu(ContextMenu menu, View view,
                                          ContextMenu.ContextMenuInfo menuInfo) {
    // The clip id comes from the ViewHolder stored as the row's tag; both items carry it as their
    // item id and differ only by order, 0 for delete and 1 for download.
    final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
    final CameraEvidenceListAdapter.ViewHolder row = (CameraEvidenceListAdapter.ViewHolder) info.targetView.getTag();
    final int id = row.id;
    menu.setHeaderTitle(getString(R.string.options_tc));
    menu.add(0, id, 0, getString(R.string.delete_tc));
    menu.add(0, id, 1, getString(R.string.download_tc));
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // With no container there is nowhere to attach the layout, so the fragment shows no view.
    if (container == null) {
      return null;
    }
    return inflater.inflate(R.layout.evidence_list, container, false);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    logger.debug("onDestroy");
      // Dropped here; the connection event handler checks for null before using the adapter.
      mAdapter = null;
  }


  /**
   * Sticky, so registering in onResume delivers the last connection event at once and restores
   * mCamera after a pause.
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) public void onEvent(
      ConnectionEvents$CameraConnectionEvent cEvt) {
      logger.debug("onEventMainThread::ConnectionEvents.CameraConnectionEvent");
      AxonCamera.ConnectionState connectionState = (cEvt.device != null) ?
              cEvt.device.getConnectionState() : AxonCamera.ConnectionState.DISCONNECTED;

      // Resetting on disconnect means that after a reconnect no list view is tracked until a
      // finished-loading event arrives again.
      if (connectionState == AxonCamera.ConnectionState.DISCONNECTED) {
          mListUpdatedEventHasFired = false;
      }

        mCamera = cEvt.device;
      if (mAdapter != null) {
          mAdapter.setCamera(mCamera);
      }
        // Unlike most events this one refreshes the dashboard immediately rather than through the
        // throttle.
        trackView(connectionState);
        handleUiStateChange();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens review only for a connected camera and a row whose tag is a ViewHolder; request
        // code 2 is matched in onActivityResult.
        if (mCamera != null && mCamera.isConnected() && (view.getTag() != null) && (
                view.getTag() instanceof CameraEvidenceListAdapter.ViewHolder)) {
            CameraEvidenceListAdapter.ViewHolder viewHolder
                    = (CameraEvidenceListAdapter.ViewHolder) view.getTag();

            Intent intent = new Intent(getActivity(), EvidenceReview.class);
            intent.putExtra("EXTRA_CLIP_ID", viewHolder.id);
            logger.debug("clicked id: " + viewHolder.id);
            startActivityForResult(intent, 2);
        }
    }

    @Override public void onPause() {
      super.onPause();
      // Clearing the pending flag along with the queued runnables matters: otherwise the flag
      // would stay true with nothing queued and every later throttled refresh would be skipped.
      handler.removeCallbacksAndMessages(null);
      mUpdatesPending = false;
      mEventBus.unregister(this);
      mAdapter.suspendBackgroundActivity();
  }

  @Override public void onResume() {
      super.onResume();
      logger.debug("onResume");
      // Registering first lets sticky connection and service events arrive before the dashboard
      // refresh below.
      mEventBus.register(this);
      mSharedPrefs.edit().putLong("last_entry_time", System.currentTimeMillis()).apply();
      mAdapter.resumeBackgroundActivity();
      handleUiStateChange();
      AxonCamera.ConnectionState connectionState = (mCamera != null) ? mCamera.getConnectionState() :
              AxonCamera.ConnectionState.DISCONNECTED;
      trackView(connectionState);
  }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

    /**
     * True from the moment a throttled refresh is queued until handleUiStateChange runs, whether
     * it is reached through the runnable or called directly.
     */
    public boolean mUpdatesPending = false;

    public Runnable dataChangedThrottleRunnable = new Runnable() {
        @Override
        public void run() {
            handleUiStateChange();
        }
    };

    /**
     * Coalesces bursts of events: the first call queues one refresh 500 ms later and further calls
     * before it runs do nothing, so events at 0, 100 and 400 ms lead to one refresh at 500 ms.
     */
    public final void handleUiStateChangeThrottled() {

        if (!mUpdatesPending) {
            handler.postDelayed(dataChangedThrottleRunnable, 500);
            mUpdatesPending = true;
        }
    }

    /**
     * Refreshes the connection status, the device dashboard and the pairing help button
     */
    public final void handleUiStateChange() {
        logger.debug("handleUiStateChange()");
        // Cleared first, so a direct call also lets the next event queue a refresh; a runnable
        // already queued still runs.
        mUpdatesPending = false;
    logger.debug("updateEmptyAndHeaderView()");
    // Returns with the dashboard unchanged when the manager is closed or the fragment is detached,
    // since the views and resources may not be usable then.
    if (mDevManager.isClosed()) {
      // device manager is closed
      logger.warn("camera manager is closed");
      return;
    }
    if (!isAdded()) {
      logger.warn("not added");
      return;
    }

        boolean deviceConnected = mCamera != null && mCamera.isConnected();
        mDeviceDashboard.setVisibility(deviceConnected ? View.VISIBLE : View.GONE);
        CameraManager.CameraGeneration gen = mDevManager.getPreferredCameraGeneration();
        boolean deviceToConnectTo = mDevManager.hasDeviceToConnectTo();
        mHelpPairingButton.setVisibility(View.VISIBLE);

        // Hidden when the manager has a device to connect to; the state branches below may
        // override this.
        mHelpPairingButton.setVisibility(
                deviceToConnectTo ? View.GONE
                        : View.VISIBLE);
        if (CameraManager.CameraGeneration.FLEX.equals(gen)) {
            mHelpPairingButton.setText(R.string.btn_pairing_help);
        } else {
            mHelpPairingButton.setText(R.string.btn_pairing_help_initiate);
        }

        // Reset to the plain bolt on each refresh; only the connected branch switches it to the
        // green one.
        mConnectionBolt.setImageResource(R.drawable.ic_flash_bang);
        AxonCamera.ConnectionState connectionState = (mCamera != null) ?
                mCamera.getConnectionState() : AxonCamera.ConnectionState.DISCONNECTED;
        // Service state wins: until the service is ALIVE the camera's connection state is not
        // shown at all.
        if (mServiceState != ServiceEvents$ServiceState.ALIVE) {
            UiUtils.setImageAlpha(mConnectionBolt, 1f);
            mConnectionTextView.setText(R.string.connection_status_connecting_to_service);
        } else if (connectionState == AxonCamera.ConnectionState.CONNECTED) {
            stopAnimatingConnection();
            mHelpPairingButton.setVisibility(View.GONE);
            // With no rows the text tells loading apart from an empty camera; with rows it shows
            // the ellipsis text.
            if (mAdapter.getCount() == 0) {
                if (mCamera.isLoadingEvidence()) {
                    mConnectionTextView.setText(R.string.evidence_list_state_loading);
                } else {
                    mConnectionTextView.setText(R.string.no_evidence);
                }
            } else {
                mConnectionTextView.setText(R.string.loading_with_ellipses);
            }
            if (mCamera.isRecording()) {
                mRecordingStatusIcon.setImageDrawable(mRecordDrawable);
                mRecordText.setText(R.string.recording_text_recording);
                // Each refresh while recording restarts the one-second timer chain, so there is
                // never more than one chain.
                toggleRecordingTimer();
            } else {
                mRecordingStatusIcon.setImageDrawable(mStdbyDrawable);
                mRecordText.setText(R.string.recording_text_standby);
                // Standby stops the timer chain and puts the display back to its starting value.
                handler.removeCallbacks(updateRecordingTimeRunnable);
                // Set it back to zero
                mTimerText.setText(R.string.timestamp_start_mm_ss);
            }
            mConnectionBolt.setImageResource(R.drawable.ic_flash_bang_green);
            UiUtils.setImageAlpha(mConnectionBolt, 1f);
            int batteryLevel = mCamera.getBatteryLevel();
            if (mDevManager.isFlexCamera(mCamera)) {
                int statusStringResId;
                // Flex cameras show a band rather than a number: 40 and up is ok, 20 to 39 medium,
                // below 20 low, so 25 shows medium.
                if (batteryLevel >= 40) {
                    statusStringResId = R.string.battery_level_ok;
                } else if (batteryLevel >= 20) {
                    statusStringResId = R.string.battery_level_medium;
                } else {
                    statusStringResId = R.string.battery_level_low;
                }
                mBatteryLevelText.setText(getString(statusStringResId));
            } else {
                // Zero or a negative level is shown as "..." rather than a percentage.
                if (batteryLevel > 0) {
                    String percentLevel = sPercentFormatter.format(((float) batteryLevel / 100f));
                    mBatteryLevelText.setText(percentLevel);
                } else {
                    mBatteryLevelText.setText("...");
                }
            }
            // Splits minutes into hours and minutes for the format string, so 135 becomes 2 and
            // 15.
            int minutesLeft = mCamera.getMinutesRemaining();
            mStorageLevelText.setText(
                    getString(R.string.device_storage_available_hours_minutes_format,
                            minutesLeft / 60, minutesLeft % 60));

        } else if (mDevManager.isScanning()) {
            // Currently a discovery attempt
            startAnimatingConnection();
            trackView(AxonCamera.ConnectionState.DISCONNECTED);
            mConnectionTextView.setText(R.string.connection_status_discovering);
        } else if (connectionState == AxonCamera.ConnectionState.DISCONNECTED) {
            stopAnimatingConnection();
            // Disconnected with nothing to connect to shows not-connected and the help button;
            // with a known device the text says discovery is still under way.
            if (!deviceToConnectTo) {
                // No cameras in sight
                mConnectionTextView.setText(R.string.connection_status_not_connected);
                mHelpPairingButton.setVisibility(View.VISIBLE);
            } else {
                mConnectionTextView.setText(R.string.connection_status_discovering);
            }
        } else if (connectionState == AxonCamera.ConnectionState.CONNECTING) {
            UiUtils.setImageAlpha(mConnectionBolt, 1f);
            mConnectionTextView.setText(R.string.connection_status_connecting);
            startAnimatingConnection();
            // A connection state not matched by any branch leaves the status text unchanged.
            mHelpPairingButton.setVisibility(View.GONE);
        }
    }

  /**
   * Only the first call starts the animation, so frequent refreshes do not restart it.
   */
  public final void startAnimatingConnection() {
    if (!mIsAnimatingConnection) {
      mIsAnimatingConnection = true;
      mConnectionBolt.startAnimation(mConnectingAnimation);
    }
  }

  public final void stopAnimatingConnection() {
    if (mIsAnimatingConnection) {
      mIsAnimatingConnection = false;
      mConnectionBolt.clearAnimation();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(
      ConnectionEvents$CameraDiscoveryStartedEvent cEvt) {
      handleUiStateChangeThrottled();
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(
      ConnectionEvents$CameraDiscoveryCompleteEvent cEvt) {
      handleUiStateChangeThrottled();
  }


  /**
   * Event Sent from the Axon Camera Service
   */
  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN) public void onEvent(
      ServiceEvents$AxonCameraServiceEvent cse) {
      logger.debug("onEventMainThread::ServiceEvents.AxonCameraServiceEvent");
      mServiceState = cse.state;
      handleUiStateChangeThrottled();
  }


  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(
      DvrEvents$EvidenceListLoadingEvt evt) {
        // The same event covers the start and the end of loading; only a finished load on a
        // connected camera marks the list as updated and tracks it.
        if (mCamera != null && mCamera.getConnectionState() == AxonCamera.ConnectionState.CONNECTED
                && !mCamera.isLoadingEvidence()) {
            mListUpdatedEventHasFired = true;
            trackView(AxonCamera.ConnectionState.CONNECTED);
        }
        handleUiStateChangeThrottled();
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(
      DvrEvents$BatteryLevelUpdateEvent evt) {
        handleUiStateChangeThrottled();
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(
      DvrEvents$RecordingStateChangedEvent evt) {
      logger.debug("onEventMainThread::ChannelEvents.RecordingStateChangedEvent");
      // Refreshes at once, then restarts the timer so a newly started recording begins ticking
      // after 500 ms and a stopped one resets the display.
      handleUiStateChange();
      handler.removeCallbacks(updateRecordingTimeRunnable);
      handler.postDelayed(updateRecordingTimeRunnable, 500);
  }


  /**
   * Removing before posting keeps at most one timer callback queued.
   */
  public final void toggleRecordingTimer() {
    handler.removeCallbacks(updateRecordingTimeRunnable);
    handler.postDelayed(updateRecordingTimeRunnable, 500);
  }

  public Runnable updateRecordingTimeRunnable = new Runnable() {
    @Override public void run() {
      if (mCamera != null && mCamera.isRecording()) {
        // Elapsed time comes from the camera's start time, so the display stays correct after a
        // pause or a missed tick.
        long elapsedRecTimeMs = System.currentTimeMillis() - mCamera.getRecordingStartTime();
        String timeLabel = AbstractAxonCamera.DURATION_FORMAT.format(new Date(elapsedRecTimeMs));
        // strip off a leading zero hour field
            if (timeLabel.startsWith("00")) {
                // Drops the first three characters when the label begins with "00", so a label
                // such as "00:05:07" becomes "05:07".
                timeLabel = timeLabel.substring(3);
            }
            mTimerText.setText(timeLabel);
            // Schedules the next tick at the next whole second of recording, so 12,340 ms elapsed
            // waits 660 ms.
            long msUntilNextSecond = 1000 - (elapsedRecTimeMs % 1000);
            handler.postDelayed(this, msUntilNextSecond);
            }
        else {
            // Ends the chain: nothing is reposted once recording stops or the camera is gone.
            mTimerText.setText(R.string.timestamp_start_mm_ss);
        }
    }
  };

    /**
     * Tracks the screen view to analytics.
     *
     * The list is only tracked once the list updated flag is set, and then again when the clip
     * count changes or more than a minute has passed. Connecting is tracked once whenever the
     * camera is not connected and it has not already been tracked.
     *
     * @param connectionState the connectionState of the currently selected camera
     */
    public final void trackView(AxonCamera.ConnectionState connectionState) {

        // Callers pass CONNECTED only when mCamera is non-null, which the clip count below relies
        // on.
        long now = System.currentTimeMillis();
        if (connectionState == AxonCamera.ConnectionState.CONNECTED) {
            if (mListUpdatedEventHasFired) {
                long timeSinceTracked = now - mLastListViewTrackTime;
                int clipCount = mCamera.getEvidenceList().size();
                // The first list view always tracks, because the last time starts at zero; later
                // ones need a changed count or more than 60,000 ms, so an unchanged count 30 s
                // later tracks nothing and 61 s later tracks again.
                if (clipCount != mEvidenceListCount || timeSinceTracked > 60*1000) {
                    mEvidenceListCount = clipCount;
                    analytics.trackScreenView("Evidence List", null /* props */
                    );
                    JSONObject props = new PropBuilder()
                            .put("Clip Count", clipCount)
                            .put("Camera Connected", true)
                            .build();
                    analytics.trackEvent("Evidence List View", props);
                    mLastListViewTrackTime = now;
                    mLastConnectingTrackTime = 0;
                }
            }
        } else {
            // Any state other than CONNECTED, connecting included, counts as the connecting screen
            // and is tracked once until a list view resets the timestamp.
            if (mLastConnectingTrackTime == 0) {
                analytics.trackScreenView("Connecting", null /* props */
                );
                mLastConnectingTrackTime = now;
                mLastListViewTrackTime = 0;
            }
        }
    }

}
