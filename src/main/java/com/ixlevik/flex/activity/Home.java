/*
 * Home screen that steers the user from launch to a connected camera, driven by the event bus and
 * a delayed main-thread check. Service-state and camera-connection events are stored in
 * mServiceState and mDevice and mostly end in checkStateWithTimeout, which reposts
 * checkStateRunnable. That runnable updates the nav bar and picks the next step: ask for location
 * permission, request Bluetooth, wait on the service, or connect or prompt via
 * connectToNextDeviceOrPrompt. Chooser and pairing screens report back through onActivityResult (1
 * = enable Bluetooth, 2 = camera list or pairing tutorial, 3 = camera type chooser). onResume
 * gates on login and permissions before starting services, and the flow flags survive recreation
 * through onSaveInstanceState and onCreate.
 */
package com.ixlevik.flex.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.AxonViewSettings;
import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.LoginHelper;
import com.ixlevik.flex.R;
import com.ixlevik.flex.event.AppEvents$MobileConfigUpdatedEvent;
import com.ixlevik.flex.fragment.EvidenceListFragment;
import com.ixlevik.flex.ui.Notifier;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectionEvent;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraDiscoveryCompleteEvent;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraDiscoveryStartedEvent;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$ConnectionErrorEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$RecordingStateChangedEvent;
import com.ixlevik.genericcamerasdk.events.ServiceEvents$AxonCameraServiceEvent;
import com.ixlevik.genericcamerasdk.events.ServiceEvents$ServiceState;
import com.ixlevik.genericcamerasdk.wifi.WifiRequester;
import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.config.MobileConfigManager;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.login.AuthorizationType;
import com.ixlevik.sdk.model.config.ViewConfig;
import com.ixlevik.sdk.ui.NavBar;

import dagger.internal.Preconditions;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Home extends BaseAxonViewActivity implements NavBar.NavBarCallbacks {
    public final Logger logger = LoggerFactory.getLogger("Home");

    /**
     * Becomes true below API 23, when location permission is already held, or once any answer to
     * the request arrives, so a denial does not block the connect flow.
     */
    public boolean mDidGetPermissions;
    /**
     * Set when the type chooser or camera list returns without OK; connectToNextDeviceOrPrompt
     * then stops reopening those screens until onStop or an OK result clears it.
     */
    public boolean mDidCancelDeviceChooser;
    /**
     * Cleared before each login attempt and set by the login callback when an agency exists
     * afterwards; saved and restored with the other flags.
     */
    public boolean mLoginCancelled;
    /**
     * Set when the type chooser returns OK, or on resume after settings if a camera type is
     * stored; connectToNextDeviceOrPrompt opens the camera chooser or pairing screen only while it
     * is true.
     */
    public boolean mFetchedDeviceType;
    /**
     * Set by launchSettings and consumed by the next onResume, which reads and then clears it.
     */
    public boolean mOpenedSettings;

    /**
     * Created in onCreate and nulled in onDestroy; it holds the single pending checkStateRunnable.
     */
    public Handler mEventHandler;

    /**
     * Activity-private preferences; only "pref_skip_agency" is read or written here.
     */
    public SharedPreferences mHomePrefs;

    /**
     * Taken from the sticky service event; while it is null, checkStateRunnable returns at its
     * first guard, so nothing happens before the first service event.
     */
    public ServiceEvents$ServiceState mServiceState = null;
    /**
     * Marks an intent that arrived while the screen was not displayed, so onResume processes it.
     */
    public boolean mHasNewIntent = false;

    public AxonViewApp mApp;
    @Inject public WifiRequester mWifiRequester;
    @Inject public Notifier mNotifier;
    @Inject @Named("Settings") public Intent mSettingsIntent;
    @Inject public ApplicationSettings mAppSettings;
    @Inject public AuthManager mAuthManager;
    @Inject public AxonViewSettings mViewSettings;
    @Inject public MobileConfigManager<ViewConfig> mMobileConfigManager;
    @Inject public AnalyticsAPI mAnalytics;

    public CameraManager mDevManager;
    /**
     * Last camera from a connection event; reset to null when the camera reports or is found
     * disconnected.
     */
    public AxonCamera mDevice;

    /**
     * FLAG_ACTIVITY_CLEAR_TOP clears activities stacked above an existing Home in the task.
     */
    public static Intent createIntent(Context ctx) {
        Intent i = new Intent(ctx.getApplicationContext(), Home.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }

    /**
     * The action string doubles as the extra key: setActionWithExtra(i, "intent_disconnect", true)
     * sets that action and the boolean extra "intent_disconnect"=true, which processNewIntent
     * reads as its disconnect branch.
     */
    public static Intent setActionWithExtra(Intent i, String action, boolean extra) {
        i.setAction(action);
        i.putExtra(action, extra);
        return i;
    }

    /**
     * Returns the permission flag and may fire the request as a side effect. When permission is
     * missing, it returns false and the answer arrives later in onRequestPermissionsResult. Once
     * the flag is true, no further system check is made.
     */
    public final boolean checkPermissions() {
        logger.debug("checkPermissions()");

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mDidGetPermissions = true;
        } else if (!mDidGetPermissions) {
            boolean hasPermission =
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED;
            if (!hasPermission) {
                logger.debug("checking runtime permissions for location");
                final String[] permissions = { Manifest.permission.ACCESS_FINE_LOCATION };
                // Request code 1 is matched in onRequestPermissionsResult; the same number is used
                // for Bluetooth in onActivityResult, but the two arrive through separate
                // callbacks.
                ActivityCompat.requestPermissions(this, permissions, 1);
            } else {
                mDidGetPermissions = true;
            }
        }

        return mDidGetPermissions;
    }

    /**
     * Debounces state checks: any pending run is dropped before reposting, so a burst of events
     * collapses into one run. Three events 10 ms apart, each asking for 30 ms, give a single run
     * about 30 ms after the third. Needs mEventHandler, which exists only from onCreate until
     * onDestroy.
     */
    public final void checkStateWithTimeout(int timeout) {
        mEventHandler.removeCallbacks(checkStateRunnable);
        mEventHandler.postDelayed(checkStateRunnable, timeout);
    }

    /**
     * Checks mServiceState, mDevice to determine the next appropriate action for the user
     */
    public Runnable checkStateRunnable = () -> {
        logger.debug("checkStateRunnable:run()");
        logger.debug("::handleAppAndDeviceStatus() : state:{} mDevice:{}", mServiceState, mDevice);
        if (mServiceState == null) {
            logger.warn("mServiceState == null");
            return;
        }

        if (!isVisible()) {
            logger.info("not visible, do nothing");
            return;
        }

        // If this call has just fired the permission request, the run stops here. The flow resumes
        // on a later check, once the answer has set mDidGetPermissions.
        if (!mDidGetPermissions && !checkPermissions()) {
            return;
        }

        // The title and the right-hand "live preview" text show only while a camera is connected;
        // onTextClicked opens the viewfinder from that right-hand item.
        boolean isOnboarded = (mDevice != null && mDevice.isConnected());
        if (isOnboarded) {
            getNavBar().setTitle(getString(R.string.app_name));
            getNavBar().setRightText(R.string.home_menu_live_preview);
        } else {
            getNavBar().setTitle(getString(R.string.screen_connect_camera));
            getNavBar().setRightText("");
        }

        // Without a Bluetooth adapter neither branch runs, so only the title is updated.
        if (mDevManager.hasBluetoothAdapter() && mDevManager.isBluetoothEnabled()) {
            switch (mServiceState) {
                case DEAD:
                    // service stopped
                    logger.warn("service stopped");
                    if (isVisible()) {
                        // check later to see if we should start over
                        mApp.checkServiceStartsWithin(3000);
                    }
                    break;
                case STARTING:
                    // service starting
                    logger.warn("service is starting??");
                    mApp.checkServiceStartsWithin(2000);
                    break;
                case ALIVE:
                    // service started
                    if (isErrorDialogShowing()) {
                        logger.debug("error dialog showing, exit");
                    } else if (mDevice == null) {
                        logger.debug("service started but no connected device");
                        clearCurrentAlert();
                        connectToNextDeviceOrPrompt();
                    } else if (mDevice.isConnecting()) {
                        logger.debug("We must be connecting");
                        clearCurrentAlert();
                    } else if (mDevice.isDisconnected()) {
                        logger.debug("device is disconnected");
                        clearCurrentAlert();
                        mDevice = null;
                        checkStateWithTimeout(2000);
                    } else if (mDevice.isConnected()) {
                        logger.debug("we're connected");
                    }
                    break;
                default:
                    logger.error("Service state: {}", mServiceState);
                    break;
            }
        } else if (mDevManager.hasBluetoothAdapter() && !mDevManager.isBluetoothEnabled()) {
            logger.warn("bluetooth disabled");
            if (isVisible()) {
                // user must turn bluetooth on
                startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 1);
            }
        }
    };

    /**
     * Dismisses the alert shown under the fragment tag "dialog", if there is one.
     */
    public void clearCurrentAlert() {
        logger.debug("::clearCurrentAlert()");
        DialogFragment f = (DialogFragment) getSupportFragmentManager().findFragmentByTag("dialog");
        if (f != null) {
            f.dismiss();
        } else {
            logger.debug("no dialog fragment found");
        }
    }

    /**
     * Ladder of prompts before connecting. On a first run with no stored camera generation, the
     * type chooser opens (code 3). Its OK stores the type and rechecks after 30 ms; with no device
     * saved, the next pass reaches openCameraChooserOrPairingScreen. After a cancel,
     * mDidCancelDeviceChooser skips both prompts and the method only connects if a saved camera
     * exists.
     */
    public final void connectToNextDeviceOrPrompt() {
        logger.debug("connectToNextDeviceOrPrompt()");
        if (!isVisible()) {
            logger.debug("skipping connect, not visible");
            return;
        }

        if (!mDidGetPermissions) {
            logger.warn("still waiting for permissions");
            return;
        }

        if (!mDidCancelDeviceChooser && mDevManager.getPreferredCameraGeneration() == null) {
            logger.info("user has not chosen preferred camera type");
            openDeviceTypeChooser();
            return;
        }

        // Requires mFetchedDeviceType, so a stored type alone does not open the chooser or pairing
        // screen.
        if (!mDidCancelDeviceChooser && !mDevManager.hasDeviceToConnectTo() && mFetchedDeviceType) {
            logger.debug("user has chosen camera type but not paired to camera");
            openCameraChooserOrPairingScreen();
            return;
        }

        // Keeps a second connect from starting while one is already under way or done.
        if (mDevice != null && (mDevice.isConnected() || mDevice.isConnecting())) {
            logger.warn("Already connecting/connected to a device, returning");
            return;
        }

        if (mDevManager.hasDeviceToConnectTo()) {
            mDevManager.connectToSavedCamera();
        } else {
            logger.warn("no device to connect to, likely user cancelled type or pairing screen as well");
        }
    }

    /**
     * A ready camera is rechecked after 100 ms and a lost one after 1000 ms; the menu is rebuilt
     * either way to match the new connection state.
     */
    public final void deviceReady(boolean ready) {
        logger.debug("::deviceReady(ready:{})", ready);
        checkStateWithTimeout(ready ? 100 : 1000);
        supportInvalidateOptionsMenu();
    }

    /**
     * Honours "force_close" only when the intent was not launched from history, so reopening from
     * recents does not replay the shutdown. The extra is cleared in the held intent so a later
     * processNewIntent on the same intent does not close again. A null intent returns false.
     */
    public final boolean forceCloseIfNeeded(Intent i) {
        boolean isReLaunched = i != null && (i.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0;
        boolean forceClose = isReLaunched && i.getBooleanExtra("force_close", false);
        if (forceClose) {
            logger.warn("intent says to force disconnect");
            i.putExtra("force_close", false);
            finish();
            mApp.exit();
            return true;
        } else {
            logger.debug("should not force disconnect");
            return false;
        }
    }

    /**
     * Resets the flow flags so that returning from settings makes onResume re-derive
     * mFetchedDeviceType from the stored camera type.
     */
    public void launchSettings() {
        logger.info("launchSettings() NAVIGATION");
        mLoginCancelled = false;
        mFetchedDeviceType = false;
        mOpenedSettings = true;
        startActivity(mSettingsIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        logger.debug("onActivityResult requestCode: {}, resultCode:{} data: {}",
                requestCode, resultCode, data);
        // Bluetooth enable result: refusing exits the app; accepting rechecks after 30 ms.
        if (requestCode == 1) {
            // enable Bluetooth step
            if (resultCode != Activity.RESULT_OK) {
                mApp.exit();
            } else {
                checkStateWithTimeout(30);
            }
        } else if (requestCode == 2) {
            // discover devices step
            if (resultCode == Activity.RESULT_OK) {
                // Camera list or pairing result. An OK with a camera name saves it and connects.
                // An OK without a name, for example a list closed with no selection, falls back to
                // the pairing tutorial.
                mDidCancelDeviceChooser = false;
                if (data != null && data.hasExtra("current_value")) {
                    final String cameraName = data.getStringExtra("current_value");
                    logger.info("chose device {}", cameraName);
                    if (cameraName != null) {
                        mDevManager.setUserChosenCameraName(cameraName);
                        connectToNextDeviceOrPrompt();
                    } else {
                        openBtPairingTutorial();
                    }
                } else {
                    openBtPairingTutorial();
                }
            } else {
                mDidCancelDeviceChooser = true;
            }
        } else if (requestCode == 3) {
            // Type chooser result. An OK without "camera_type" still sets the flags but schedules
            // no recheck.
            if (resultCode == Activity.RESULT_OK) {
                mFetchedDeviceType = true;
                mDidCancelDeviceChooser = false;
                if (data != null && data.hasExtra("camera_type")) {
                    AxonCamera.CameraType type = (AxonCamera.CameraType) data.getSerializableExtra("camera_type");
                    mDevManager.setPreferredCameraType(type);
                    checkStateWithTimeout(30);
                }
            } else {
                mDidCancelDeviceChooser = true;
                mFetchedDeviceType = false;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        supportInvalidateOptionsMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        logger.debug("onCreate");

        mEventHandler = new Handler();
        mHomePrefs = getPreferences(Context.MODE_PRIVATE);
        if (savedInstanceState != null) {
            // Each flag falls back to its current field value when the key is absent from the
            // saved bundle.
            mDidGetPermissions = savedInstanceState.getBoolean("did_get_permissions", mDidGetPermissions);
            mLoginCancelled = savedInstanceState.getBoolean("login_cancelled", mLoginCancelled);
            mDidCancelDeviceChooser = savedInstanceState.getBoolean("cancelled_device_chooser", mDidCancelDeviceChooser);
            mOpenedSettings = savedInstanceState.getBoolean("opened_settings", mOpenedSettings);
            mFetchedDeviceType = savedInstanceState.getBoolean("fetched_device_type", mFetchedDeviceType);
        }
        super.onCreate(savedInstanceState);

        mApp = (AxonViewApp) getApplication();
        DaggerStandardComponent component = (DaggerStandardComponent) mApp.getAppComponent();
        bus = component.provideEventBusProvider.get();
        // The subclass field mAnalytics hides the base class's field, so both are set to the same
        // API object. The dependencies are fetched from the component by hand rather than by an
        // injector call.
        super.mAnalytics = Preconditions.checkNotNull(component.sdkComponent.getAnalyticsAPI(),
                "Cannot return null from a non-@Nullable component method");
        mErrorHandler = component.provideDeviceErrorHandlerProvider.get();
        mCameraManager = component.provideAxonMobileDeviceManagerProvider.get();
        mWifiRequester = component.provideWifiReqeusterProvider.get();
        mAnalytics = Preconditions.checkNotNull(component.sdkComponent.getAnalyticsAPI(),
                "Cannot return null from a non-@Nullable component method");
        mAuthManager = Preconditions.checkNotNull(component.sdkComponent.getAuthManager(),
                "Cannot return null from a non-@Nullable component method");
        mAppSettings = Preconditions.checkNotNull(component.sdkComponent.getApplicationSettings(),
                "Cannot return null from a non-@Nullable component method");
        mViewSettings = component.provideSettingsProvider.get();
        mNotifier = component.provideNotificationsProvider.get();
        mMobileConfigManager = component.provideMobileConfigManagerProvider.get();
        mSettingsIntent = Preconditions.checkNotNull(component.intentModule.provideSettingsIntent(
                Preconditions.checkNotNull(component.sdkComponent.getApplicationContext(),
                        "Cannot return null from a non-@Nullable component method")),
                "Cannot return null from a non-@Nullable @Provides method");
        mDevManager = mApp.getDeviceManager();
        // always secure, no screenshots allowed
        setSecure(true);

        // Returns before the fragment and nav bar are set up when the launch intent asks the app
        // to close.
        boolean didCloseApp = forceCloseIfNeeded(getIntent());
        if (didCloseApp) {
            return;
        }

        // On recreation the fragment manager restores the evidence list itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            EvidenceListFragment frag = new EvidenceListFragment();
            getSupportFragmentManager().beginTransaction().
                    add(android.R.id.content, frag).
                    commit();
        }

        getNavBar().setLeftIcon(R.drawable.ic_gear);
        getNavBar().setTitle(getString(R.string.app_name));
        // Routes nav bar taps to onIconClicked and onTextClicked.
        getNavBar().mCallbacks = this;

        // A launch with the "require_login" action goes straight to login; later intents reach it
        // through processNewIntent.
        if ("require_login".equals(getIntent().getAction())) {
            sendToLogin();
        }
    }

    @Override
    public void onDestroy() {
        logger.debug("::onDestroy");
        super.onDestroy();
        mAnalytics.onActivityDestroyed();
        // Drops any pending state check before the handler is released.
        mEventHandler.removeCallbacksAndMessages(null);
        mEventHandler = null;
        logger.debug("onDestroy done");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DvrEvents$RecordingStateChangedEvent evt) {
        logger.debug("onEventMainThread::ChannelEvents.RecordingStateChangedEvent");
        checkStateWithTimeout(30);
    }

    /**
     * Any item other than 2, such as the gear icon set on the left in onCreate, opens settings.
     */
    @Override
    public void onIconClicked(View v, int which) {
        // 2 is the right-hand item
        if (which == 2) {
            logger.warn("clicked right icon??");
            showViewfinder();
        } else {
            launchSettings();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        logger.debug("onNewIntent() intent: {}", intent);
        // setIntent is needed because processNewIntent reads getIntent, not the parameter.
        setIntent(intent);
        if (isDisplayed()) {
            processNewIntent();
        } else {
            // defer until resume
            mHasNewIntent = true;
        }
    }

    @Override
    public void onPause() {
        logger.debug("onPause()");
        super.onPause();
        // Pending state checks are discarded while paused, so a queued check does not run while
        // the screen is hidden.
        mEventHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 1) {
            // An empty result array, from an interrupted request, is treated as a denial. Either
            // answer sets mDidGetPermissions, so only GPS tagging depends on the grant.
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // Permission denied
                // Warn user GPS wont be recorded
                Toast.makeText(this, R.string.error_permissions_location_disabled, Toast.LENGTH_LONG).show();
                mAppSettings.setAutomaticGPSTagging(false);
            } else {
                // Permission granted - continue
                mAppSettings.setAutomaticGPSTagging(true);
            }

            mDidGetPermissions = true;
        }
    }

    @Override
    public void onResume() {
        logger.debug("::onResume");
        super.onResume();

        // The deferred intent is handled before the login and permission gates, so a disconnect or
        // force-close request still applies.
        if (mHasNewIntent) {
            processNewIntent();
        }
        mHasNewIntent = false;

        // Kept when the type chooser already returned OK, or set when coming back from settings
        // with a camera type already chosen.
        mFetchedDeviceType = mFetchedDeviceType || (mOpenedSettings && mDevManager.getPreferredCameraType() != null);
        mOpenedSettings = false;

        // Without an agency, login is shown until the login callback stores "pref_skip_agency".
        // Services are not started on this pass.
        if ((!mAuthManager.hasAgency() && !mHomePrefs.getBoolean("pref_skip_agency", false))) {
            sendToLogin();
            return;
        }

        if (!checkPermissions()) {
            return;
        }

        // Starting services leads to service-state events, which drive checkStateRunnable.
        mApp.startServices();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("did_get_permissions", mDidGetPermissions);
        outState.putBoolean("login_cancelled", mLoginCancelled);
        outState.putBoolean("opened_settings", mOpenedSettings);
        outState.putBoolean("cancelled_device_chooser", mDidCancelDeviceChooser);
        outState.putBoolean("fetched_device_type", mFetchedDeviceType);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the cancel flag lets the chooser prompts return the next time the user comes
        // back to this screen.
        mDidCancelDeviceChooser = false;
    }

    @Override
    public void onTextClicked(View v, int which) {
        // 2 is the right-hand item
        if (which == 2) {
            showViewfinder();
        }
    }

    /**
     * Cancels any connect in progress before opening the pairing help. Training is opened for the
     * FLEX generation and GothamPairing for any other. Request code 2 sends its result to the same
     * branch as the camera list.
     */
    public void openBtPairingTutorial() {
        logger.info("cancelConnect()");
        mDevManager.cancelConnect();

        Intent intent;

        if (mDevManager.getPreferredCameraGeneration() == CameraManager.CameraGeneration.FLEX) {
            intent = new Intent(this, Training.class);
        } else {
            intent = new Intent(this, GothamPairing.class);
        }

        intent.putExtra("id", 0);
        intent.putExtra("camera_generation", mDevManager.getPreferredCameraGeneration().toString());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        logger.info("intent: {} NAVIGATION", intent);
        startActivityForResult(intent, 2);
    }

    /**
     * A FLEX preference with zero paired cameras opens the tutorial; any other generation, or FLEX
     * with a paired camera, opens the list.
     */
    public void openCameraChooserOrPairingScreen() {
        logger.debug("openDevicePairingScreen()");
        if (mDevManager.getPreferredCameraGeneration() == null) {
            openDeviceTypeChooser();
        } else if (mDevManager.getPreferredCameraGeneration() == CameraManager.CameraGeneration.FLEX
                && mDevManager.getFlexCameraStore().getPairedCameras().size() == 0) {
            // We've got 0 paired Flex Cameras.
            openBtPairingTutorial();
        } else {
            openCameraList();
        }
    }

    /**
     * Cancels any connect in progress so the list's choice is not raced by an older attempt; the
     * choice returns under code 2.
     */
    public void openCameraList() {
        Intent intent = new Intent(this, CameraList.class);
        logger.info("cancelConnect()");
        mDevManager.cancelConnect();
        logger.info("intent: {} NAVIGATION", intent);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 2);
    }

    /**
     * The chosen type returns under request code 3 in onActivityResult.
     */
    public void openDeviceTypeChooser() {
        final Intent intent = new Intent(this, CameraTypeChooser.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        logger.info("intent: {} NAVIGATION", intent);
        startActivityForResult(intent, 3);
    }

    /**
     * Acts on the current intent in a fixed order: force close first, then the disconnect extra,
     * then the reconnect extra, then the "require_login" action. Only the first match runs.
     */
    public final void processNewIntent() {
        Intent intent = getIntent();

        if (forceCloseIfNeeded(intent)) {
            return;
        }

        if (intent.getBooleanExtra("intent_disconnect", false)) {
            mDevManager.disconnectCamera();
        } else if (intent.getBooleanExtra("intent_reconnect", false)) {
            mDevManager.connectToSavedCamera();
        } else if ("require_login".equals(intent.getAction())) {
            sendToLogin();
        }
    }

    /**
     * The static LoginHelper.sIsLogginIn keeps a second login screen from stacking. The callback
     * handles a finish with no agency by storing "pref_skip_agency", so onResume stops
     * redirecting. When an agency exists afterwards, the callback sets mLoginCancelled instead.
     */
    public final void sendToLogin() {
        logger.debug("sendToLogin()");

        if (!LoginHelper.sIsLogginIn) {
            mLoginCancelled = false;
            mWifiRequester.releaseAllRequests();

            AuthorizationType demoLogo = LoginHelper.determineAuthorizationType(mViewSettings, mDevice);

            AuthManager authManager = mAuthManager;

            LoginHelper.sendToLogin(this, authManager, demoLogo, mNotifier, mMobileConfigManager, authManager.hasAgency(),
                    (seq, success, ex) -> {
                        if (!mAuthManager.hasAgency()) {
                            mHomePrefs.edit().putBoolean("pref_skip_agency", true).apply();
                        } else {
                            mLoginCancelled = true;
                        }
                    }
            );
        } else {
            logger.debug("already sending to login screen");
        }
    }

    public void showViewfinder() {
        logger.debug("showViewfinder()");
        startActivity(new Intent(this, LivePreviewActivity.class));
    }

    // EventBus events

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionEvents$CameraConnectionEvent evt) {
        logger.debug("onEventMainThread::ConnectionEvents.CameraConnectionEvent(evt:{}) device: {}", evt, evt.device);
        mDevice = evt.device;

        AxonCamera.ConnectionState state = mDevice.getConnectionState();
        if(state == AxonCamera.ConnectionState.CONNECTED) {
            mDevice.getName();
            deviceReady(true);
        } else if (state == AxonCamera.ConnectionState.CONNECTING) {
            mDevice.getName();
            checkStateWithTimeout(30);
        } else if(state == AxonCamera.ConnectionState.DISCONNECTED) {
            mDevice = null;
            deviceReady(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CameraManager.CameraForgottenEvent evt) {
        logger.debug("onEventMainThread::CameraForgottenEvent name: {} address: {} type:{}",
                evt.name, evt.address, evt.generation);
        // A forgotten camera can leave no device to connect to, so the state check runs again to
        // prompt.
        checkStateWithTimeout(30);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionEvents$CameraDiscoveryStartedEvent evt) {
        logger.debug("onEventMainThread::CameraDiscoveryStartedEvent");
        checkStateWithTimeout(30);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionEvents$CameraDiscoveryCompleteEvent evt) {
        logger.debug("onEventMainThread::CameraDiscoveryCompleteEvent");
        checkStateWithTimeout(30);
    }

    /**
     * Sticky, so the current service state arrives as soon as this screen registers; the state is
     * recorded before the recheck reads it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ServiceEvents$AxonCameraServiceEvent evt) {
        logger.debug("onEventMainThread::ServiceEvents.AxonCameraServiceEvent state: {} ", evt.state);
        mServiceState = evt.state;
        checkStateWithTimeout(30);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionEvents$ConnectionErrorEvent evt) {
        logger.debug("onEventMainThread::ConnectionEvents.ConnectionErrorEvent(evt:{})", evt);
        checkStateWithTimeout(30);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppEvents$MobileConfigUpdatedEvent evt) {
        // A configuration update triggers the same 30 ms state check as the connection events.
        checkStateWithTimeout(30);
    }
}
