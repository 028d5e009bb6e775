/*
 * Lets the user pick a camera and returns the choice to the caller as an activity result. For the
 * FLEX generation the list comes from the stored paired cameras; for every other generation it
 * comes from the active component's scanner. For a scanner list, scanIfReady posts
 * scanForCamerasRunnable once the permission and location checks pass, and each finished or failed
 * scan reposts it one second later while the activity is visible. Scan progress flows back through
 * the scan callback into refreshData and updateUi. onPause cancels the scan and clears all pending
 * runnables, and onResume starts the cycle again.
 */
package com.ixlevik.flex.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.R;
import com.ixlevik.flex.adapter.CameraListAdapter;
import com.ixlevik.flex.adapter.CameraScanAdapter;
import com.ixlevik.flex.adapter.PairedCameraListAdapter;
import com.ixlevik.genericcamerasdk.AbstractCameraScanner;
import com.ixlevik.genericcamerasdk.AxonCameraComponent;
import com.ixlevik.genericcamerasdk.AxonCameraScanner;
import com.ixlevik.genericcamerasdk.CameraScanAttributes;
import com.ixlevik.genericcamerasdk.events.ServiceEvents$AxonCameraServiceEvent;
import com.ixlevik.genericcamerasdk.events.ServiceEvents$ServiceState;
import com.ixlevik.sdk.analytics.PropBuilder;
import com.ixlevik.sdk.ui.ActivityTransition;
import com.ixlevik.sdk.ui.NavBar;

import dagger.internal.Preconditions;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CameraList extends BaseAxonViewActivity implements View.OnClickListener, AdapterView.OnItemClickListener, NavBar.NavBarCallbacks {
    public final Logger logger = LoggerFactory.getLogger("CameraList");

    public ListView mListView;
    public CameraListAdapter mAdapter;

    /**
     * True while a scan round runs; updateUi uses it to choose the progress bar visibility and the
     * empty-list text.
     */
    public boolean mIsSearching = false;
    /**
     * True while the system location settings screen is open; it holds off scanning until
     * onActivityResult checks location again.
     */
    public boolean mIsEnablingGps = false;
    /**
     * Set once the location permission is granted or not needed; scanIfReady requires it.
     */
    public boolean mHasPerms = false;
    /**
     * True for every generation except FLEX, meaning the list is fed by a live scan rather than by
     * stored pairings.
     */
    public boolean isScannerList;

    public ImageView mHelpButton;
    public TextView mPrimaryStatusView;
    public TextView mSecondaryStatusView;
    public ProgressBar mLoadingView;
    public TextView mEmptyView;

    /**
     * Both are filled in onCreate from the same component providers the base class uses for
     * mCameraManager and bus.
     */
    public @Inject CameraManager mDevManager;
    public @Inject EventBus mEventBus;

    @Override
    public void finish() {
        super.finish();
        // The transition is applied after finish so the picker slides out through the top,
        // matching the bottom slide-in set in onCreate.
        ActivityTransition t = ActivityTransition.activitySlideOutTop();
        overridePendingTransition(t.enterAnimationId, t.exitAnimationId);
    }


    /**
     * Runs one scan round. With no active component it just clears the searching flag and returns,
     * so no further round is scheduled until scanIfReady posts one again.
     */
    public Runnable scanForCamerasRunnable = new Runnable() {
        @Override
        public void run() {
            mIsSearching = true;

            if (!mDevManager.getActiveComponent().isPresent()) {
                mIsSearching = false;
                return;
            }
            AxonCameraComponent component = mDevManager.getActiveComponent().get();
            AxonCameraScanner scanner = component.getCameraScanner();

            ((AbstractCameraScanner)scanner).scan(null, new AxonCameraScanner.ScanCallback() {
                @Override
                public void onDeviceFound(CameraScanAttributes deviceBeard) {
                    refreshData();
                }

                @Override
                public void onScanStarted() {
                    mIsSearching = true;
                    updateUi();
                }

                @Override
                public void onScanComplete() {
                    mIsSearching = false;
                    if (isVisible()) {
                        updateUi();
                        // Schedule the next scan round
                        mRunnableHandler.removeCallbacks(scanForCamerasRunnable);
                        mRunnableHandler.postDelayed(scanForCamerasRunnable, 1000);
                    }
                }

                @Override
                public void onScanError(Throwable throwable) {
                    mIsSearching = false;

                    if (isVisible()) {
                        updateUi();
                        mRunnableHandler.removeCallbacks(scanForCamerasRunnable);
                        mRunnableHandler.postDelayed(scanForCamerasRunnable, 1000);
                    }
                }
            });
            // Refreshes the UI with mIsSearching already set to true at the top of the round.
            updateUi();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the location settings screen (request 1) or from the tutorial (request 2)
        // rechecks location, which clears mIsEnablingGps once a provider is on or opens the
        // settings again if none is, and then tries to scan.
        checkLocationEnabled();
        scanIfReady();
    }

    public final void checkLocationEnabled() {
        LocationManager locManager =  (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Either provider being on is enough; the loop stops at the first enabled one, so
        // isEnabled ends true only if one of them is on.
        String[] providers = { LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER };
        boolean isEnabled = false;

        for (String prov : providers) {
            isEnabled = locManager.isProviderEnabled(prov);

            if (isEnabled) {
                break;
            }
        }

        if (!isEnabled) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Request code 1 brings control back to onActivityResult, which runs the check again.
            startActivityForResult(intent, 1);

            Toast.makeText(this, R.string.prompt_enable_location_for_ble,
                Toast.LENGTH_LONG).show();

            mIsEnablingGps = true;
        } else {
            mIsEnablingGps = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Slide in from bottom.
        ActivityTransition t = ActivityTransition.activitySlideInBottom();
        overridePendingTransition(t.enterAnimationId, t.exitAnimationId);

        super.onCreate(savedInstanceState);

        // Repeats the base class's lookups from the component and also sets this class's own
        // mDevManager and mEventBus.
        DaggerStandardComponent injector = (DaggerStandardComponent)getAxonViewApp().getAppComponent();
        bus = injector.provideEventBusProvider.get();
        mAnalytics = Preconditions.checkNotNull(injector.sdkComponent.getAnalyticsAPI(),
                "Cannot return null from a non-@Nullable component method");
        mErrorHandler = injector.provideDeviceErrorHandlerProvider.get();
        mCameraManager = injector.provideAxonMobileDeviceManagerProvider.get();
        mDevManager = injector.provideAxonMobileDeviceManagerProvider.get();
        mEventBus = injector.provideEventBusProvider.get();

        setContentView(R.layout.camera_list);
        getNavBar().setTitle(R.string.choose_camera_screen_title);

        isScannerList = mDevManager.getPreferredCameraGeneration() != CameraManager.CameraGeneration.FLEX;
        mListView = findViewById(R.id.BasicList);

        mEmptyView = findViewById(android.R.id.empty);
        mEmptyView.setText(R.string.device_list_status_none_found);

        mLoadingView = (ProgressBar)findViewById(R.id.CameraScanProgress);

        mHelpButton = findViewById(R.id.HelpPairingButton);
        mHelpButton.setOnClickListener(this);

        mPrimaryStatusView = findViewById(R.id.CameraListStatusPrimary);
        mSecondaryStatusView = findViewById(R.id.CameraListStatusSecondary);

        getNavBar().setRightText(R.string.cancel_btn);
        getNavBar().mCallbacks = this;

        // With no saved state, the launching intent's extras are handed to the adapter instead.
        if (savedInstanceState == null) {
            savedInstanceState = getIntent().getExtras();
        }

        if (mDevManager.getPreferredCameraGeneration() == CameraManager.CameraGeneration.FLEX) {
            mAdapter = new PairedCameraListAdapter(mDevManager.getFlexCameraStore(),
                    savedInstanceState);
        } else {
            // Non-FLEX generations need an active component at this point; without one the picker
            // closes with no result.
            if (!mDevManager.getActiveComponent().isPresent()) {
                finish();
                return;
            }
            AxonCameraScanner scanner = mDevManager.getActiveComponent().get().getCameraScanner();
            mAdapter = new CameraScanAdapter(scanner, savedInstanceState);
        }

        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);

        // Runtime permissions exist from API 23. Only the GOTHAM generation asks for fine location
        // here, with request code 1, and the answer arrives in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23) {
            if (mDevManager.getPreferredCameraGeneration() == CameraManager.CameraGeneration.GOTHAM) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{ Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                } else {
                    mHasPerms = true;
                }

                // While the permission request is pending, the location check waits until
                // onRequestPermissionsResult grants it.
                if (mHasPerms) {
                    checkLocationEnabled();
                }
            } else {
                // Only Gotham needs the location permission for scanning
                mHasPerms = true;
            }
        } else {
            // No runtime permissions for older API levels
            mHasPerms = true;
        }

        updateUi();
        mAnalytics.trackScreenView("Camera List Chooser", null);

        // Start with default state
        if (isScannerList) {
            mPrimaryStatusView.setText(R.string.pairing_status_searching);
            mSecondaryStatusView.setText(R.string.pairing_please_put_camera_in_pairing_mode);
            mSecondaryStatusView.setVisibility(View.VISIBLE);
            mHelpButton.setVisibility(View.VISIBLE);
        } else {
            mPrimaryStatusView.setText(R.string.pairing_status_choose_camera);
            mSecondaryStatusView.setVisibility(View.GONE);
            mHelpButton.setVisibility(View.GONE);

            LayoutInflater inflater = LayoutInflater.from(this);
            View pairNewView = inflater.inflate(R.layout.basic_list_item_light, mListView, false);

            TextView tv = pairNewView.findViewById(R.id.BasicListText);
            tv.setText(R.string.alert_pair_new_device_btn);

            pairNewView.findViewById(R.id.BasicListCheckbox).setVisibility(View.INVISIBLE);

            mListView.addFooterView(pairNewView);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ServiceEvents$AxonCameraServiceEvent event) {
        logger.debug("onEventMainThread::ServiceEvents.AxonCameraServiceEvent state: " + event.state);

        ServiceEvents$ServiceState state = event.state;

        // A dead service is restarted, and scanning starts only on an ALIVE state; being sticky,
        // the last state event is delivered as soon as onResume registers.
        if (state == ServiceEvents$ServiceState.DEAD) {
            getAxonViewApp().startServices();
        } else if (state == ServiceEvents$ServiceState.ALIVE) {
            scanIfReady();
        }
    }

    public void refreshData() {
        mAdapter.refreshData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String value = null;
        // A position at or past the end of mValues, such as the footer row, leaves value null and
        // selects nothing, yet the result is still returned with that index.
        if (mAdapter.mValues.size() > position) {
            value = (String) mAdapter.mValues.get(position);
            mAdapter.select(position);
        }

        Intent intent = new Intent();
        Bundle extras = new Bundle();
        logger.debug("processResult(" + intent + ", " + value + "," + position + ")");
        intent.putExtras(extras);
        intent.putExtra("index_chosen", position);
        intent.putExtra("current_value", value);

        // The scan is cancelled before the result is returned, so no round keeps running after the
        // picker closes.
        stopScan();

        // Only scanner-based picks are tracked, with the chosen name and the adapter's row count.
        if (mDevManager.getPreferredCameraGeneration() != CameraManager.CameraGeneration.FLEX) {
            JSONObject prop = PropBuilder.create("Camera Name", value)
                    .put("Camera Count", mAdapter.getCount())
                    .build();
            mAnalytics.trackEvent("Amba Choose Camera", prop);
        }

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        mAdapter.notifyDataSetChanged();
        stopScan();
        // Clearing every message on the handler drops any queued scan round, which would otherwise
        // start scanning again while the activity is paused.
        mRunnableHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because a single permission is requested.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mHasPerms = true;
            checkLocationEnabled();
            scanIfReady();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the scan cycle that onPause stopped and refreshes the list for changes made
        // while away.
        scanIfReady();
        refreshData();
    }

    @Override
    public void onTextClicked(View view, int i) {
        // 2 is the nav bar's right text (cancel)
        if (i == 2) {
            onBackPressed();
        }
    }

    @Override
    public void onIconClicked(View view, int i) {}

    @Override
    public void onClick(View v) {
        if (v == mHelpButton) {
            openBtPairingTutorial();
        }
    }

    public void openBtPairingTutorial() {
        Intent intent = null;
        // FLEX has no tutorial, so intent stays null and nothing opens; request code 2 brings
        // control back to onActivityResult.
        switch (mDevManager.getPreferredCameraGeneration()) {
            case FLEX:
                break;
            case GOTHAM:
                intent = new Intent(this, GothamPairing.class);
                break;
            case SUPERMAN:
                intent = new Intent(this, Training.class);
                break;
        }

        if (intent != null) {
            intent.putExtra("id", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, 2);
        }
    }

    public final void scanIfReady() {
        // All three gates must hold: a scanner list, a granted permission and no trip to the
        // location settings in progress. The 800 ms post replaces any pending round.
        if (isScannerList && mHasPerms && !mIsEnablingGps) {
            mRunnableHandler.removeCallbacks(scanForCamerasRunnable);
            mRunnableHandler.postDelayed(scanForCamerasRunnable, 800);
        }
    }

    public final void stopScan() {
        // Paired lists never scan, so there is nothing to cancel.
        if (isScannerList) {
            if (mDevManager.getActiveComponent().isPresent()) {
                AxonCameraScanner scanner = mDevManager.getActiveComponent().get().getCameraScanner();
                ((AbstractCameraScanner)scanner).cancelScan();
            }
            mIsSearching = false;
        }
    }

    public void updateUi() {
        if (mDevManager.getActiveComponent() == null) {
            logger.error("adapter is null");
            return;
        }

        // While a round runs the progress bar and the searching text show; otherwise the
        // none-found text shows.
        if (mIsSearching) {
            mLoadingView.setVisibility(View.VISIBLE);
        } else {
            mLoadingView.setVisibility(View.GONE);
        }

        if (mIsSearching) {
            mEmptyView.setText(R.string.device_list_status_searching);
        } else {
            mEmptyView.setText(R.string.device_list_status_none_found);
        }
    }
}
