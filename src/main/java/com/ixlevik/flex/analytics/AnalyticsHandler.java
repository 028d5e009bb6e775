/*
 * Subscribes to event bus events for WiFi state changes, WiFi failures, camera connection changes
 * and camera status errors, and turns them into Mixpanel events and people-property updates. WiFi
 * timing fields are set as the state moves through scanning and connecting, then read and reset by
 * trackWifiConnectionEvent. Each connection event shifts the current state and timestamp into the
 * "last" fields, so trackBluetoothConnectionChange can report the time between transitions and
 * classify the change. Status errors are throttled once they arrive too fast.
 */
package com.ixlevik.flex.analytics;

import android.os.Build;
import android.text.TextUtils;

import com.tellevel.camera3.Camera3StatusError;
import com.crashlytics.android.Crashlytics;
import com.ixlevik.flex.CameraManager;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectionEvent;
import com.ixlevik.genericcamerasdk.wifi.WifiConnectionFailedException;
import com.ixlevik.genericcamerasdk.wifi.WifiStateManager;
import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.analytics.PropBuilder;
import com.ixlevik.sdk.login.AuthManager;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.valdemex.flexsdk.device.AxonGen1Camera;
import com.valdemex.flexsdk.device.AxonGen1CameraStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Listens to all sorts of events and tracks some basic analytics via Mixpanel.
 */
public class AnalyticsHandler {

    /**
     * mLastConnectionState keeps the previous state, which tells a failed pairing apart from a
     * disconnect when DISCONNECTED arrives.
     */
    public AxonCamera.ConnectionState mConnectionState = AxonCamera.ConnectionState.DISCONNECTED;
    public AxonCamera.ConnectionState mLastConnectionState = AxonCamera.ConnectionState.DISCONNECTED;

    public final CameraManager mDevManager;
    /**
     * Camera from the most recent connection event; null if that event had no device.
     */
    public AxonCamera mDevice;

    /**
     * Only decides whether updateAnalytics logs the Mixpanel id to Crashlytics.
     */
    public boolean isEnabled;

    /**
     * Stays true until the first updateAnalytics call, which then sends one "App Launch" event
     * with launch type "Initial".
     */
    public boolean isFirstLaunch;

    public final AuthManager mAuthManager;
    public final AnalyticsAPI mAnalytics;
    public final ApplicationSettings mAppSettings;

    /**
     * Millisecond timestamps of the latest and previous connection events; their difference
     * becomes the Duration of a Bluetooth change event.
     */
    public long mStateTime = 0;
    public long mLastStateTime = 0;

    /**
     * Zero means unset: trackWifiConnectionEvent skips tracking when the connection start is zero
     * and clears all three fields after tracking.
     */
    public long mWifiConnectionStart = 0;
    public long mWifiScanStart = 0;
    public long mWifiScanDuration = 0;

    public final Logger logger = LoggerFactory.getLogger("AnalyticsHandler");

    /**
     * Copied from the device when a CONNECTING event arrives and sent as the "Initial" property.
     */
    public boolean mIsPairing = false;

    // Count how many status errors are being sent to analytics, if too many, need to ignore
    public int mStatusErrorCount;
    /**
     * Time of the previous status error, compared with the next one to decide throttling.
     */
    public long mLastStatusErrorTime = 0;

    public AnalyticsHandler(
            EventBus eventBus,
            AnalyticsAPI analytics,
            ApplicationSettings appSettings,
            CameraManager devManager,
            AuthManager authManager,
            boolean isEnabled) {

        this.isEnabled = isEnabled;
        isFirstLaunch = true;

        mAnalytics = analytics;
        mAppSettings = appSettings;
        mDevManager = devManager;
        mAuthManager = authManager;

        // Both timestamps start at construction, so the first connection event reports the time
        // since the handler was built; built at 0 and first event at 3000 ms gives Duration 3.
        mStateTime = System.currentTimeMillis();
        mLastStateTime = mStateTime;
        // A CONNECTED state with no earlier SCANNING or CONNECTING is therefore measured from
        // construction.
        mWifiConnectionStart = System.currentTimeMillis();

        // Registration comes last, so every field is set before this handler takes part in event
        // delivery.
        eventBus.register(this);
    }

    @Subscribe
    public void onEvent(WifiStateManager.WifiConnectionStateChange event) {
        long now = System.currentTimeMillis();
        logger.debug("WifiConnectionStateChange:{}", event.state);
        // DISCONNECTED changes, and any state not handled below, leave the timing fields as they
        // are.
        if (event.state != WifiStateManager.WifiState.DISCONNECTED) {

            if (event.state == WifiStateManager.WifiState.CONNECTING) {
                // Without a preceding scan the connection starts now, otherwise record how long the scan took
                if (mWifiScanStart == 0) {
                    mWifiConnectionStart = now;
                    mWifiScanDuration = 0;
                } else
                    mWifiScanDuration = now - mWifiScanStart;
            } else if (event.state == WifiStateManager.WifiState.SCANNING) {
                // A scan starts both clocks, so Duration covers scan and connect together; scan at
                // 0, CONNECTING at 4000 and CONNECTED at 9000 gives Duration 9 and Wifi Scan
                // Duration 4.
                mWifiConnectionStart = now;
                mWifiScanStart = now;
            } else if (event.state == WifiStateManager.WifiState.CONNECTED) {

                // Success passes no exception, so no Failure Reason is added.
                trackWifiConnectionEvent("Wifi Connect Success", null);
            }
        }
    }

    @Subscribe
    public void onEvent(WifiConnectionFailedException ex) {
        // make this synchronized so we don't miss any updates
        synchronized (AnalyticsHandler.this) {
            logger.debug("WifiConnectionFailedException ex: {}", ex.getMessage());
            trackWifiConnectionEvent("Wifi Connect Failure", ex);
        }
    }

    /**
     * Math.round rounds halves upward: 1499 ms gives 1, 1500 ms gives 2 and -1500 ms gives -1.
     */
    public final int roundMsToSeconds(long millisecs){

        final double milliSecsPerSec = 1000.0;
        double durationSec = millisecs / milliSecsPerSec;

        int result = (int) Math.round(durationSec);
        return result;


    }


    // Duration is measured from the start of the WiFi operation (scan or connect)
    public final void trackWifiConnectionEvent(String name, WifiConnectionFailedException ex) {

        long now = System.currentTimeMillis();
        // A zero start means an earlier success or failure already cleared the clock and no new
        // SCANNING or CONNECTING followed, so this event is dropped.
        if (mWifiConnectionStart <= 0) {
            logger.error("trackWifiConnectionEvent() and Wifi connection start == 0? won't track this");
            return;
        }

        // The connection start is the scan start when a scan happened, so Duration includes the
        // scan time.
        int durationSec = roundMsToSeconds(now - mWifiConnectionStart);
        int scanDurationSec = roundMsToSeconds(mWifiScanDuration);
        PropBuilder propbuild = new PropBuilder()
                .put("Duration", durationSec)
                .put("Wifi Scan Duration", scanDurationSec);

        // Only the exception's simple class name is sent, not its message.
        if (ex != null)
            propbuild.put("Failure Reason", ex.getClass().getSimpleName());

        JSONObject props = propbuild.build();

        if (logger.isDebugEnabled()) {
            logger.debug("tracking event: \"{}\" with props: {}", name, props);
        }

        mAnalytics.trackEvent(name, props);

        // The people counters match exact event names; any other name is tracked but increments no
        // counter.
        MixpanelAPI.People people = mAnalytics.mixpanelAPI.getPeople();
        if (name.equals("Wifi Connect Success")) {
            people.increment("Wifi Connect Successes", 1.0);
        } else if (name.equals("Wifi Connect Failure")) {
            people.increment("Wifi Connect Failures", 1.0);
        }

        // Clearing all three means the next attempt must see a fresh SCANNING or CONNECTING before
        // it is tracked.
        mWifiScanDuration = 0;
        mWifiConnectionStart = 0;
        mWifiScanStart = 0;
    }

    public final void trackBluetoothConnectionChange(String name, Throwable exception) {


        // Duration is the time between transitions (not duration of bluetooth connection, etc)
        PropBuilder propBuilder = new PropBuilder();
        // A last timestamp later than the current one gives 0 instead of a negative value; events
        // at 10000 and 12600 ms give 2600 ms, rounded to 3.
        long duration = (mLastStateTime > mStateTime) ? 0 : mStateTime - mLastStateTime;
        int durationCeil = roundMsToSeconds(duration);
        propBuilder.put("Duration", durationCeil);

        // If we're completing a pair, or failing to pair, then add the connecting time
        if (name.equals("Pairing Success") | name.equals("Pairing Failure")) {
            propBuilder.put("Connecting", durationCeil);
        }

        // Last Camera people properties are registered only while the device reports it is
        // connected and has a camera type.
        if (mDevice != null && mDevice.isConnected()) {


            if (mDevice.getCameraType() != null)
            {
                PropBuilder registerPropBuilder = PropBuilder.create("Last Camera",mDevice.getCameraType().friendlyName);

                // The serial number is not recorded for Gen1 cameras
                if (!(mDevice instanceof AxonGen1Camera)) {
                    // Gen1 cameras leave the serial number out of the registered properties.
                    registerPropBuilder.put("Device Serial",mDevice.getSerialNumber());
                }

                registerPropBuilder.put("Device Address",mDevice.getAddress());
                mAnalytics.registerPeopleProperties(registerPropBuilder.build());
            }
        }

        if (exception != null) {
            String reason = exception.getClass().getSimpleName() + ": " + exception.getMessage();
            propBuilder.put("Error Reason", reason);
        }

        // Initial is the pairing flag taken from the last CONNECTING event.
        JSONObject props = propBuilder.put("Initial",mIsPairing).build();

        // Refresh the analytics properties after a successful initial pairing
        if (mIsPairing && name.equals("Pairing Success"))
            updateAnalytics(false);

        if (logger.isDebugEnabled()) {
            logger.debug("tracking event: \"{}\" with props: {}", name, props);
        }

        mAnalytics.trackEvent(name, props);

        // update people data
        MixpanelAPI.People people = mAnalytics.mixpanelAPI.getPeople();
        if (name.equals("Pairing Success")) {
            people.increment("Pairing Successes", 1.0);
        } else if (name.equals("Pairing Failure")) {
            people.increment("Pairing Failures", 1.0);
        }
    }


    /**
     * Sends "App Launch" only on the first call, then registers super properties and sets people
     * properties from the auth manager, settings and camera store; incCount adds one to the App
     * Launches counter.
     */
    public void updateAnalytics(boolean incCount) {

        MixpanelAPI.People people = mAnalytics.mixpanelAPI.getPeople();
        String distinctId = mAnalytics.mixpanelAPI.getDistinctId();

        if (this.isEnabled)
        {
            Crashlytics.log("Mixpanel Id: " + distinctId);
        }

        String agencyName = mAuthManager.getAgencyName();

        if (isFirstLaunch) {
            JSONObject props = new PropBuilder()
                    .put("Launch Type", "Initial")
                    .build();
            mAnalytics.trackEvent("App Launch", props);


            isFirstLaunch = false;
        }

        boolean hasAgency = agencyName != null;
        // A null or empty case id prefix counts as not set.
        boolean hasIdPrefix = !TextUtils.isEmpty(mAppSettings.getCaseIdPrefix());
        AxonGen1CameraStore cs = mDevManager.getFlexCameraStore();
        // Without a Flex camera store the paired count is reported as 0.
        int pairedCnt = (cs != null ? cs.getPairedCameras().size() : 0);

        PropBuilder registerPropBuilder = new PropBuilder()
                .put("Agency Set", hasAgency)
                .put("Paired Axons", pairedCnt)
                .put("Android SDK Version", Build.VERSION.SDK_INT);

        PropBuilder peoplePropsBuilder = new PropBuilder()
                .put("Agency Set", hasAgency)
                .put("ID Prefix Set", hasIdPrefix)
                .put("Location Tracking", mAppSettings.getAutomaticGPSTagging())
                .put("Paired Axons", pairedCnt);

        // Agency Name is added to both property sets only when present; Agency Set is false
        // otherwise.
        if (agencyName != null) {
            peoplePropsBuilder.put("Agency Name", agencyName);
            registerPropBuilder.put("Agency Name", agencyName);
        }

        JSONObject registerProps = registerPropBuilder.build();
        JSONObject peopleProps = peoplePropsBuilder.build();

        mAnalytics.registerSuperProperties(registerProps);
        people.set(peopleProps);

        if (incCount)
            people.increment("App Launches", 1.0);
    }

    @Subscribe
    public void onEvent(ConnectionEvents$CameraConnectionEvent connectionEvent) {

        // Device, state and timestamps change on every event, but the state history below advances
        // only when a device is present.
        mDevice = connectionEvent.device;

        mConnectionState = mDevice != null ? mDevice.getConnectionState() : AxonCamera.ConnectionState.DISCONNECTED;
        mLastStateTime = mStateTime;
        mStateTime = System.currentTimeMillis();
        Throwable ex = connectionEvent.exception;

        if (mDevice != null) {
            // On DISCONNECTED the previous state picks the event: CONNECTING gives Pairing
            // Failure, CONNECTED gives Camera Disconnect, and any other state sends nothing.
            if (mConnectionState == AxonCamera.ConnectionState.DISCONNECTED) {
                // if we were trying to pair unsuccessfully,
                if (mLastConnectionState == AxonCamera.ConnectionState.CONNECTING) {
                    trackBluetoothConnectionChange("Pairing Failure", ex);
                } else if (mLastConnectionState == AxonCamera.ConnectionState.CONNECTED)
                    trackBluetoothConnectionChange("Camera Disconnect", ex);
            } else if (mConnectionState == AxonCamera.ConnectionState.CONNECTING) {
                mIsPairing = mDevice.isPairing();
            } else if (mConnectionState == AxonCamera.ConnectionState.CONNECTED) {
                // Every CONNECTED event is reported as Pairing Success, whatever the previous
                // state.
                trackBluetoothConnectionChange("Pairing Success", null);
            }

            // Saved so the next DISCONNECTED event can be classified.
            mLastConnectionState = mConnectionState;
        }
    }

    @Subscribe
    public void onEvent(Camera3StatusError error) {

        // See if we should ignore this error
        final long cLastStatusErrorTime = System.currentTimeMillis();
        // An error is dropped when more than 5 have already been counted and it comes within 2000
        // ms of the previous one; a 7th error 500 ms after the 6th sees count 6 > 5 and a gap
        // under 2000, so it is ignored.
        final long cStatusErrorInterval = 2000;
        final int cStatusErrorMax = 5;

        // If errors keep arriving within a short interval after too many have been seen, stop reporting them.
        boolean bIgnoreStatusError = ((cLastStatusErrorTime - mLastStatusErrorTime) < cStatusErrorInterval) && (mStatusErrorCount > cStatusErrorMax);
        if (bIgnoreStatusError)
            logger.info("status errors out of control, don't send to analytics");

        // Always track the last error time and count
        mStatusErrorCount += 1;
        mLastStatusErrorTime = cLastStatusErrorTime;

        // Ok.. time to report this error?
        if (bIgnoreStatusError)
            return;

        String errorName = error.getStatusName();
        int errorVal = error.getStatusInt();

        // Sends the status name and its integer value, then adds one to the people error counter.
        JSONObject props = PropBuilder.create("Error Name", errorName).put("Error Value",errorVal).build();
        mAnalytics.trackEvent("Camera Status Error", props);

        // update people data
        MixpanelAPI.People people = mAnalytics.mixpanelAPI.getPeople();
        people.increment("Status Error Count", 1.0);
    }
}
