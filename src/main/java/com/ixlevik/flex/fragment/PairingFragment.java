/*
 * Runs the camera pairing step of the training flow. It scans for cameras over Bluetooth, lists
 * each one found, connects to the one the user taps, shows searching, connecting, error or success
 * states, and reports pairing counts to analytics. onActivityCreated fetches dependencies and
 * views and restores saved state. bind, which is also called from onStart and when the page
 * becomes visible, registers on the event bus and starts a scan loop that repeats itself. unbind
 * stops the loop, sends the analytics totals and unregisters. Scan callbacks and bus events set
 * shared flags and device lists, and updateUI reads them to pick one screen state.
 */
package com.ixlevik.flex.fragment;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.R;
import com.ixlevik.flex.activity.Home;
import com.ixlevik.flex.activity.Training;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.AxonCameraScanner;
import com.ixlevik.genericcamerasdk.CameraScanAttributes;
import com.ixlevik.genericcamerasdk.PairingInformation;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectionEvent;
import com.ixlevik.genericcamerasdk.events.ServiceEvents$AxonCameraServiceEvent;
import com.ixlevik.sdk.adapter.BasicListAdapter;
import com.ixlevik.sdk.adapter.SingleSelectListAdapter;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.analytics.PropBuilder;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.valdemex.flexsdk.device.AxonGen1CameraStore;
import com.valdemex.flexsdk.device.AxonGen1Scanner;

import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The list rows, the footer, the header text and the pairing button are looked up in the hosting
 * Training activity, not in a view of the fragment's own. So the fragment only works inside that
 * activity's layout.
 */
public class PairingFragment extends TrainingFragment implements AdapterView.OnItemClickListener {
    public final Logger logger = LoggerFactory.getLogger(PairingFragment.class.getSimpleName());

    @Inject public EventBus mBus;
    @Inject public AnalyticsAPI mAnalytics;
    public Handler mHandler;
    public SharedPreferences mPrefs;

    public BasicListAdapter<String> mAdapter;

    public ListView mListView;
    public ViewGroup mListFooterView;
    public TextView mListFooterTextView;
    public TextView mListHeaderText;
    public TextView mDescriptionView;
    public Button mPairingButton;
    public ProgressBar mProgressBar;

    public BluetoothDevice mBtDevice;
    public AxonGen1CameraStore mFlexAdapter;
    public AxonGen1Scanner mFlexScanner;
    public List<PairingInformation> mPreviousCamerasPaired;
    public PropBuilder mErrorBuilder;

    public Training mActivity;

    /**
     * Set when a pairing attempt has failed. updateUI then shows the failure texts, and it
     * switches to the Bluetooth-settings wording once mPairingFailures passes 2.
     */
    public boolean mHadError = false;

    public boolean mIsPrompting = false;
    public boolean mHasConnected = false;
    public boolean mHasBonded = false;
    public boolean mIsConnecting;
    public ArrayList<String> mDevNames = new ArrayList<>();
    public ArrayList<String> mDevAddresses = new ArrayList<>();
    public boolean mAlreadyPaired = false;

    /**
     * Set by any Bluetooth state change event. While no scan is running and mHadError is clear, it
     * makes updateUI ask the user to reset Bluetooth.
     */
    public boolean mDiscoveryIsError = false;
    /**
     * Session counters. bind resets them to zero and unbind adds them to the analytics profile.
     */
    public int mCountDiscovery;
    public int mPairingAttempts;
    public int mPairingFailures;
    public int mPairingSuccess;
    public boolean mIsBound = false;

    /**
     * The bundle keys "id", "page_number" and "camera_generation" are the arguments read by the
     * fragment's base class. The generation is stored as its toString form.
     */
    public static PairingFragment newInstance(int fragmentId, int pageNumber, CameraManager.CameraGeneration generation) {
        Bundle args = new Bundle();
        PairingFragment fragment = new PairingFragment();

        args.putInt("id", fragmentId);
        args.putInt("page_number", pageNumber);
        args.putString("camera_generation", generation.toString());
        fragment.setArguments(args);
        return fragment;
    }

    public final void bind() {
        // Only the first call while visible does any work, because mIsBound blocks repeats. Calls
        // made before onActivityCreated has set mListView also do nothing, since isUiReady fails.
        if (!mIsBound && this.isUiReady()) {
            logger.debug("bind()");
            mCountDiscovery = 0;
            mPairingAttempts = 0;
            mPairingFailures = 0;
            mPairingSuccess = 0;

            // The camera list saved here is read later in unbind, to tell whether a successful
            // pairing was with a camera already known.
            findPreviouslyPairedDevices();

            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            mIsBound = true;

            // Registering also delivers the sticky service and connection events straight away.
            // Those handlers call updateUI, so they need mIsBound and the views already in place.
            mBus.register(this);

            ConnectionEvents$CameraConnectionEvent connectionEvent = mBus.getStickyEvent(ConnectionEvents$CameraConnectionEvent.class);
            AxonCamera camera = (connectionEvent != null) ? connectionEvent.device : null;

            // Once true, mHasConnected stays true. Otherwise it takes its value from the latest
            // sticky connection event, so a camera that is already connected skips discovery.
            mHasConnected = (!mHasConnected) ? (camera != null && camera.isConnected()) : mHasConnected;

            if (!mHasConnected)
                startDiscovery();
            else
                cancelDiscovery();

            promptEnableBluetoothIfDisabled();

            updateUI();
        }
    }

    public final void cancelDiscovery() {
        logger.debug("cancelDiscovery()");
        if (mFlexScanner != null) {
            mFlexScanner.cancelScan();
        }
    }

    public final void findPreviouslyPairedDevices() {
        // Stays unchanged, and may be null, if no camera store is available yet. The delayed
        // refresh in the service event handler covers the case where the store appears later.
        if (mDevManager.getFlexCameraStore() != null) {
            mPreviousCamerasPaired = mDevManager.getFlexCameraStore().getPairedCameras();
        }
    }

    public final boolean isUiReady() {
        // All three conditions must hold before anything touches the views. mListView is assigned
        // only in onActivityCreated.
        return (this.getUserVisibleHint()
                && this.getActivity() != null
                && mListView != null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // get our activity
        mActivity = (Training) getActivity();

        // get our dependencies
        DaggerStandardComponent component = (DaggerStandardComponent) ((AxonViewApp) mActivity.getApplicationContext()).getAppComponent();
        // The dependencies are pulled by hand from the application's Dagger component rather than
        // injected. The @Inject annotations on the fields are not what fills them here.
        mDevManager = component.provideAxonMobileDeviceManagerProvider.get();
        mBus = component.provideEventBusProvider.get();
        mAnalytics = Preconditions.checkNotNull(component.sdkComponent.getAnalyticsAPI(),
                "Cannot return null from a non-@Nullable component method");
        mHandler = new Handler(Looper.getMainLooper());

        mFlexAdapter = mDevManager.getFlexCameraStore();

        // With no active component the scanner stays null. startDiscovery, cancelDiscovery,
        // onItemClick and updateUI each check for null, so pairing is simply unavailable.
        if (mDevManager.getActiveComponent().isPresent()) {
            mFlexScanner = (AxonGen1Scanner) mDevManager.getActiveComponent().get().getCameraScanner();
        } else {
            mFlexScanner = null;
        }


        mPrefs = getActivity().getPreferences(getActivity().MODE_PRIVATE);
        mPrefs.getInt("pairing_failures", 0);

        mPairingButton = (Button)mActivity.findViewById(R.id.PairingButton);
        mPairingButton.setVisibility(View.INVISIBLE);
        mListHeaderText = (TextView)mActivity.findViewById(R.id.ListHeaderText);
        mDescriptionView = (TextView)mActivity.findViewById(R.id.GuideDescription);
        mProgressBar = (ProgressBar)mActivity.findViewById(R.id.PairingProgressBar);

        // configure list view
        mListView = (ListView)mActivity.findViewById(R.id.AxonList);
        // The footer is inflated from the same row layout as the list items. Its checkbox is
        // hidden so it reads as a status line rather than a choice.
        mListFooterView = (ViewGroup)LayoutInflater.from(getActivity()).inflate(R.layout.basic_list_item_light, mListView, false);
        mListFooterTextView = (TextView)mListFooterView.findViewById(R.id.BasicListText);
        mListFooterTextView.setAllCaps(true);
        mListFooterView.findViewById(R.id.BasicListCheckbox).setVisibility(View.INVISIBLE);
        mListView.addFooterView(mListFooterView);
        mListView.setOnItemClickListener(this);


        Bundle b;
        // restore from state
        if (savedInstanceState == null) {
            // On a fresh start, the adapter's selection state is taken from the activity's intent
            // extras. After recreation it is taken from the saved bundle written by
            // onSaveInstanceState.
            b = getActivity().getIntent().getExtras();
        } else {
            b = savedInstanceState;
        }
        mAdapter = new SingleSelectListAdapter<>(String.class, b, null, R.layout
                .basic_list_item_light);
        mListView.setAdapter(mAdapter);

        // restore state
        if (savedInstanceState != null) {
            // These keys mirror the ones written in onSaveInstanceState. A key that is missing
            // falls back to false or 0.
            mIsPrompting = savedInstanceState.getBoolean("is_prompting", false);
            mDevNames = savedInstanceState.getStringArrayList("dev_names");
            mDevAddresses = savedInstanceState.getStringArrayList("dev_addresses");
            mHasConnected = savedInstanceState.getBoolean("has_connected");
            mHasBonded = savedInstanceState.getBoolean("has_bonded");
            mHadError = savedInstanceState.getBoolean("had_error");
            mAlreadyPaired = savedInstanceState.getBoolean("already_paired");
            mPairingAttempts = savedInstanceState.getInt("pairing_attempts");
        }

        // The bind call comes last, after the views and the restored state exist, because
        // isUiReady needs mListView and updateUI reads the flags.
        bind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 0 is the Bluetooth settings screen opened by openBluetoothSettings.
            // Coming back from it restarts the flow at the Home activity with no device address.
            case 0 : {
                    // return to main activity and ensure it's onCreate is called so that the trainingFragment is displayed
                returnToHomeScreen(null);
            } break;
            // Request code 1 is the system enable-Bluetooth prompt. If Bluetooth is still off
            // afterwards, the hosting activity is closed.
            case 1 : {
                if (!mDevManager.isBluetoothEnabled()) {
                    // if the activity has been destroyed, we won't be able to finish it
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            } break;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AxonGen1CameraStore.BtStateChangedEvent event) {
        // Any Bluetooth state change is treated as a discovery error.
        mDiscoveryIsError = true;
        updateUI();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The camera name is read from the row's view holder, so a view without a
        // BasicListViewHolder tag cannot be matched and is ignored.
        if (view.getTag() == null || !(view.getTag() instanceof BasicListAdapter.BasicListViewHolder)) {
            return;
        }
        mAdapter.select(position);

        // find the detected camera with the selected name and attempt the connection
        if (mFlexScanner == null) {
            return;
        }
        // The tapped label is matched without regard to case against the most recent scan results,
        // and the first match wins. If nothing matches, pairWithDevice gets null and only logs a
        // warning.
        String name = ((BasicListAdapter.BasicListViewHolder)view.getTag()).tv.getText().toString();
        logger.debug("pairWithDeviceByName(" + name + ")");

        CameraScanAttributes foundDevice = null;
        for (CameraScanAttributes attributes : mFlexScanner.getLastDetectedCameras()) {
            if (attributes.name.equalsIgnoreCase(name)) {
                foundDevice = attributes;
                break;
            }
        }

        pairWithDevice(foundDevice);
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        mAdapter.onSaveInstanceState(state);
        state.putStringArrayList("dev_names", mDevNames);
        state.putStringArrayList("dev_addresses", mDevAddresses);
        state.putBoolean("is_prompting", mIsPrompting);
        state.putBoolean("has_connected", mHasConnected);
        state.putBoolean("has_bonded", mHasBonded);
        state.putBoolean("had_error", mHadError);
        state.putInt("pairing_attempts", mPairingAttempts);
        state.putBoolean("already_paired", mAlreadyPaired);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(ServiceEvents$AxonCameraServiceEvent event) {
        logger.debug("handleFlexServiceEvent");
        // The list of previously paired cameras is refreshed after a 500 ms delay on the main
        // handler. unbind cancels this if the fragment leaves first.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findPreviouslyPairedDevices();
            }
        }, 500);

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionEvents$CameraConnectionEvent event) {
        logger.debug("onEventMainThread::ConnectionEvents.CameraConnectionEvent("+event+") device: "+event.device);
        AxonCamera device = event.device;
        if (device != null && device.isConnected()) {
            mHasConnected = true;
            // A connection counts as a pairing success only if this fragment started an attempt. A
            // camera that was already connected when the screen opened raises mHasConnected but
            // not mPairingSuccess.
            if (mPairingAttempts > 0) {
                mPairingSuccess++;
            }
        }

        updateUI();
    }

    @Override
    public void onStart() {
        super.onStart();

        bind();
    }

    @Override
    public void onStop() {
        super.onStop();
        logger.debug("onStop()");

        unbind();
    }

    public final void openBluetoothSettings() {
        Intent i = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        startActivityForResult(i, 0);
    }

    /**
     * Opens the system Bluetooth settings. When the user returns, onActivityResult request code 0
     * sends them Home.
     */
    public View.OnClickListener mOpenBluetoothOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            openBluetoothSettings();
        }
    };

    /**
     * Sends the user Home with the address of mBtDevice when there is one. Otherwise it sends no
     * address.
     */
    public View.OnClickListener mSuccessOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mBtDevice != null) {
                returnToHomeScreen(mBtDevice.getAddress());
            } else {
                returnToHomeScreen(null);
            }
        }
    };

    /**
     * Used by the "try again" button after early failures, so the user starts over at page 1 of
     * the training.
     */
    public View.OnClickListener mNavigateToFirstPageOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mActivity.navigateToPage(1);
        }
    };

    public void pairWithDevice(CameraScanAttributes device) {
        logger.debug("pairWithDevice("+device+")");

        if (device != null) {

            // Scanning is cancelled before connecting.
            cancelDiscovery();
            // mIsConnecting keeps a second tap from starting another connection while one is
            // pending. While it is set and no connection has been made, updateUI shows the
            // connecting state.
            if (!mIsConnecting) {
                mIsConnecting = true;
                mPairingAttempts++;
                // The chosen name is stored before connectToSavedCamera is called.
                mDevManager.setUserChosenCameraName(device.name);
                mDevManager.connectToSavedCamera();
            }

        } else {
            logger.warn("no device found to connect to");
        }
    }

    public final void promptEnableBluetoothIfDisabled() {
        if (!mDevManager.isBluetoothEnabled()) {
            logger.warn("bluetooth disabled");
            Intent i = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(i, 1);
        }
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing Home activity in the task is brought forward and
     * the activities above it are finished. The "device_address" extra is added only when an
     * address is given.
     */
    public final void returnToHomeScreen(String deviceToConnectTo) {
        logger.debug("returnToHomeScreen");
        Intent i = new Intent(getActivity(), Home.class);
        if (deviceToConnectTo != null) {
            i.putExtra("device_address", deviceToConnectTo);
        } else {
            logger.error("deviceToConnectTo is null");
        }
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        logger.debug("setUserVisibleHint(visible: " + visible + ")");
        super.setUserVisibleHint(visible);

        // ViewPager-style visibility changes drive binding, so scanning and bus events stay active
        // only while this page is shown.
        if (visible) {
            bind();
        } else {
            unbind();
        }
    }

    public final void startDiscovery() {
        logger.debug("startDiscovery()");
        if (mFlexScanner == null) {
            return;
        }

        mFlexScanner.scan(null, new AxonCameraScanner.ScanCallback() {
            @Override
            public void onScanStarted() {
                updateUI();
            }

            @Override
            public void onDeviceFound(CameraScanAttributes scanAttributes) {

                String name = scanAttributes.name;
                String address = scanAttributes.address;
                // Devices are de-duplicated by address. mDevNames and mDevAddresses grow together,
                // so index i in one matches index i in the other.
                if (!mDevAddresses.contains(address)) {
                    // If this is a new address add the name and address
                    mDevNames.add(name);
                    mDevAddresses.add(address);
                }

                updateUI();
            }

            @Override
            public void onScanComplete() {
                // When a round ends, the next one starts 3 s later, that is
                // TimeUnit.SECONDS.toMillis(3) = 3000 ms. The loop runs until unbind clears the
                // handler's pending callbacks.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startDiscovery();
                    }
                }, TimeUnit.SECONDS.toMillis(3));
            }

            @Override
            public void onScanError(Throwable e) {
                logger.warn("scan error", e);
                // A scan error is logged and retried after the same 3 s delay, without setting
                // mDiscoveryIsError.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startDiscovery();
                    }
                }, TimeUnit.SECONDS.toMillis(3));
            }
        });

        // Each round is counted for the "Discovering Attempts" total and begins with empty name
        // and address lists. A camera found in an earlier round reappears only if it is found
        // again.
        mCountDiscovery++;
        mDevNames = new ArrayList<>();
        mDevAddresses = new ArrayList<>();
        logger.debug("mBtAdapter.startDiscovery() success");
    }

    public final void unbind() {
        if (mIsBound) {
            logger.debug("unbind()");

            cancelDiscovery();
            MixpanelAPI.People people = mAnalytics.mixpanelAPI.getPeople();
            // The failure event uses mErrorBuilder, which has to be set whenever mPairingFailures
            // is above zero.
            if (mPairingFailures > 0) {
                people.increment("Pairing Failures", mPairingFailures);
                mAnalytics.trackEvent("Pairing Failure", mErrorBuilder.build());
            }

            if (mPairingSuccess > 0) {
                boolean isPreviouslyPairedDevice = false;
                if (mBtDevice != null) {
                    // A pairing counts as repeated when mBtDevice's address equals the id of any
                    // camera in the list saved at bind time.
                    for (PairingInformation cameraInfo : mPreviousCamerasPaired) {
                        if (cameraInfo.id.equals(mBtDevice.getAddress())) {
                            isPreviouslyPairedDevice = true;
                            break;
                        }
                    }
                }

                people.increment("Pairing Successes", mPairingSuccess);
                people.set("Paired Axons", Integer.valueOf(mFlexAdapter.getPairedCameras().size()));
                // "Axons Found" is the number of unique addresses in the current discovery round.
                mAnalytics.trackEvent("Pairing Success", new PropBuilder().put("Previously Paired", isPreviouslyPairedDevice).put("Axons Found", mDevAddresses.size()).build());
            }

            if (mCountDiscovery > 0) {
                people.increment("Discovering Attempts", mCountDiscovery);
            }

            // This undoes the keep-screen-on flag set in bind.
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            mBus.unregister(this);

            //we're not visible. Updating the UI is pointless
            mIsBound = false;

            // Passing null drops every pending runnable on this handler, including the 3 s rescans
            // and the 500 ms paired-list refresh, so none of them run after unbind.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    public final void updateUI() {
        if (!this.isUiReady()) {
            logger.debug("updateUI() Ui isn't ready");
            return;
        }
        // The progress bar shows while a scan is running, or while a connection is pending and not
        // yet made. The error branch below turns it off.
        boolean showProgressBar = ((mFlexScanner != null) && mFlexScanner.mIsScanning) || (mIsConnecting && !mHasConnected);

        mListHeaderText.setText(R.string.available_devices);

        mListFooterView.setVisibility(View.VISIBLE);

        // The branches are checked in priority order: scanning, then error, then connected, then
        // connecting, then devices found. For example, if mHasConnected is true while a scan is
        // still running, the searching text still wins.
        if (mFlexScanner != null && mFlexScanner.mIsScanning) {
            mListFooterTextView.setText(R.string.pairing_status_searching);
            mListFooterTextView.setTextColor(getResources().getColor(R.color.wolf));
            mDescriptionView.setText(R.string.pairing_tutorial_step_3_text);
            mPairingButton.setVisibility(View.INVISIBLE);
        } else if (mHadError || mDiscoveryIsError) {
            mPairingButton.setVisibility(View.VISIBLE);
            mPairingButton.setOnClickListener(mOpenBluetoothOnClickListener);

            if (mHadError) {
                mListFooterTextView.setText(R.string.pairing_failed_text);
                // The Bluetooth-settings advice appears from the third failure on. With
                // mPairingFailures = 3 the button opens settings, while with 2 it becomes "try
                // again" and goes back to page 1.
                if (mPairingFailures > 2) {
                    mDescriptionView.setText(R.string.pairing_failed_description);
                    mPairingButton.setText(R.string.btn_bluetooth_settings);
                } else {
                    mDescriptionView.setText(R.string.pairing_failed_text);

                    mPairingButton.setText(R.string.btn_try_again);
                    mPairingButton.setOnClickListener(mNavigateToFirstPageOnClickListener);
                }
            } else { //mDiscoveryIsError
                mDescriptionView.setText(R.string.pairing_failed_bluetooth_reset_needed);
                mPairingButton.setText(R.string.btn_bluetooth_settings);
            }

            mListFooterTextView.setTextColor(getResources().getColor(R.color.slate));
            // The lists are emptied here, so the setValues call below shows an empty list while
            // the error is on screen.
            mDevNames = new ArrayList<>();
            mDevAddresses = new ArrayList<>();
            showProgressBar = false;
        } else if (mHasConnected) {
            mListFooterView.setVisibility(View.INVISIBLE);
            mPairingButton.setVisibility(View.VISIBLE);
            mPairingButton.setOnClickListener(mSuccessOnClickListener);
            mPairingButton.setText(R.string.btn_pairing_done);

            // A connection that was already there, with no attempt made on this screen, gets the
            // "device connected" notice. After a real attempt the description is blank.
            if (mPairingAttempts == 0) {
                mDescriptionView.setText(R.string.notification_text_device_connected);
            } else {
                mDescriptionView.setText("");
            }
        } else if (showProgressBar) {
            mListHeaderText.setText(R.string.pairing_status_connecting);
            mListFooterView.setVisibility(View.INVISIBLE);
        } else if (mDevNames.size() > 0) {
            mListFooterView.setVisibility(View.INVISIBLE);
        }

        // The adapter is refreshed from mDevNames on every call, so the list matches the current
        // discovery round.
        mAdapter.setValues(mDevNames);

        if (showProgressBar) {
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }
}
