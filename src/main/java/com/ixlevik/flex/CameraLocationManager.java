/*
 * Keeps the app's current device location and a bounded history of fixes, picks between incoming
 * fixes, and adjusts Android location requests to the camera's state. A nested listener passes
 * each fix from the platform through isBetterLocation into setLastLocation, which records it and
 * posts a LocationUpdatedEvent on the event bus. Camera connection, recording and settings events
 * all lead to updateLocationTrackingStateByDeviceState, which picks the recording or standby
 * interval and distance and re-registers with the gps and network providers when the interval
 * changes. The auto GPS tagging setting gates everything: enable and disable switch a passive
 * registration and the active requests on or off, and mEnabled keeps each from running twice in a
 * row.
 */
package com.ixlevik.flex;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectionEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$RecordingStateChangedEvent;
import com.ixlevik.genericcamerasdk.events.LocationEvents$LocationListenerEnabledEvent;
import com.ixlevik.genericcamerasdk.events.LocationEvents$LocationUpdatedEvent;
import com.ixlevik.genericcamerasdk.events.LocationEvents$ProviderEnabledOrDisabled;
import com.ixlevik.sdk.ApplicationSettings;
import com.google.common.collect.EvictingQueue;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CameraLocationManager implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final Logger logger = LoggerFactory.getLogger(CameraLocationManager.class.getSimpleName());

    /**
     * Receives platform callbacks on the main looper and forwards them to its owning manager. The
     * owner is held weakly so the registration with LocationManager does not keep it reachable,
     * and each callback logs and returns once the owner has been collected.
     */
    public static class MyLocationListener implements LocationListener {

        public WeakReference<CameraLocationManager> parent;
        public final Logger logger = LoggerFactory.getLogger(CameraLocationManager.class.getSimpleName());

        public MyLocationListener(CameraLocationManager parent) {
            this.parent = new WeakReference<CameraLocationManager>(parent);
        }

        @Override
        public void onLocationChanged(Location location) {
            CameraLocationManager thiz = parent.get();
            if (thiz == null) {
                logger.error("CameraLocationManager instance already garbage collected??");
                return;
            }
            final String provider = location.getProvider();
            logger.debug("onLocationChanged({}) from : {} ", location, provider);

            // Fixes can still arrive after tagging is switched off, so this path unregisters
            // everything instead of storing the fix.
            if (!thiz.mSettings.getAutomaticGPSTagging()) {
                logger.warn("location tracking is disabled");
                thiz.disable();
                return;
            }
            if (thiz.isBetterLocation(location, thiz.mLastLoc)) {
                thiz.setLastLocation(location);
            } else {
                logger.debug("-- Location -- location not better than current, ignored, current:{} new:{}", thiz.mLastLoc, location);
            }
            // Runs after every fix, but it re-registers only when the target interval differs from
            // mCurrentTimeInterval, so an unchanged camera state leaves the requests as they are.
            thiz.updateLocationTrackingStateByDeviceState(thiz.mCamera);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
            CameraLocationManager thiz = parent.get();
            if (thiz == null) {
                logger.error("-- Location -- onProviderEnabled(" + provider + ") CameraLocationManager instance already garbage collected??");
                return;
            }

            // Provider on/off changes are relayed to bus subscribers as events; the requests of
            // this class are left unchanged here.
            thiz.mBus.post(new LocationEvents$ProviderEnabledOrDisabled(provider, true));
        }

        @Override
        public void onProviderDisabled(String provider) {
            CameraLocationManager thiz = parent.get();
            if (thiz == null) {
                logger.error("-- Location -- onProviderDisabled(" + provider + ")  CameraLocationManager instance already garbage collected??");
                return;
            }
            thiz.mBus.post(new LocationEvents$ProviderEnabledOrDisabled(provider, false));
        }
    }

    public final CameraLocationSettings mCamLocationSettings;
    public Context mContext;

    /**
     * Holds at most 100 accepted fixes in arrival order; adding a 101st evicts the oldest.
     */
    public EvictingQueue<Location> mLastLocations;

    public final LocationManager mLocManager;
    public final EventBus mBus;

    /**
     * Zero means no active request for that provider; a non-zero wall-clock time marks when
     * updates were requested, and isDoingGpsLookup and isDoingNetworkLookup read these values.
     */
    public long mLastGpsRequestTimeMs = 0;
    public long mLastNetworkRequestTimeMs = 0;
    public Location mLastLoc = null;
    /**
     * Loaded by updateSettings from the location preferences: intervals in milliseconds and
     * distances in meters, where a negative interval stops active requests.
     */
    public int mRecordingInterval;
    public int mStandbyInterval;
    public int mRecordingDistance;
    public int mStandbyDistance;
    /**
     * Interval of the active request, or 0 after stopRequestingLocationUpdates; it is compared
     * against the target interval to decide whether to re-register.
     */
    public int mCurrentTimeInterval;
    public AxonCamera mCamera;
    /**
     * Wall-clock time of the passive registration, 0 when there is none; enable reads it to avoid
     * registering twice, and stopPassiveUpdates reads it to know whether anything needs removing.
     */
    public long mLastPassiveRequest = 0;

    public final ApplicationSettings mSettings;
    /**
     * Guards enable and disable so that repeated calls with the same setting do nothing.
     */
    public boolean mEnabled;
    public MyLocationListener mLocListener;

    public CameraLocationManager(EventBus bus,
                                 LocationManager locationManager,
                                 ApplicationSettings settings,
                                 CameraLocationSettings cameraLocationSettings,
                                 Context context) {
        this.mLocManager = locationManager;
        this.mLastLocations = EvictingQueue.create(100 /*max capacity*/);
        this.mBus = bus;
        this.mSettings = settings;
        // From here the manager reacts to the auto_gps_tagging key through
        // onSharedPreferenceChanged.
        mSettings.registerChangeListener(this);

        mEnabled = false;
        // Created before enable runs below, since every registration passes this listener.
        mLocListener = new MyLocationListener(this /*parent*/);
        this.mCamLocationSettings = cameraLocationSettings;
        this.mContext = context;
        // Intervals and distances are loaded before bus registration and enable, because both may
        // read them at once.
        updateSettings();
        // The CameraConnectionEvent subscriber is sticky, so a connection event posted earlier is
        // delivered during this call and may already register location requests.
        this.mBus.register(this);
        if (mSettings.getAutomaticGPSTagging()) {
            enable();
        } else {
            disable();
        }
    }

    public final boolean checkPermission(String requestedPermission) {
        return ContextCompat.checkSelfPermission(mContext, requestedPermission)
                == PackageManager.PERMISSION_GRANTED;
    }

    public void clearLocations() {
        mLastLocations.clear();
    }

    public void disable() {
        logger.debug("-- Location -- disable()");
        if (mEnabled) {
            mEnabled = false;
            stopPassiveUpdates();
            stopRequestingLocationUpdates();
        }
    }

    public void enable() {
        logger.debug("-- Location -- enable()");
        if (!mEnabled) {
            mEnabled = true;


            logger.debug("-- Location -- startPassiveUpdates()");
            // The passive provider is registered only when no passive registration is recorded. It
            // uses minTime -1 and a 100 meter minimum distance and delivers on the main looper.
            if (mLastPassiveRequest == 0) {
                if (!checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    logger.warn("-- Location -- No permissions granted for location");
                } else {
                    // Clears any existing registration of this listener so the passive request is
                    // not added on top of earlier ones.
                    mLocManager.removeUpdates(mLocListener);
                    mLocManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER/*provider*/,
                            -1/*minTime*/,
                            100/*minDistance in meters*/,
                            mLocListener/*Listener*/,
                            Looper.getMainLooper());
                    mLastPassiveRequest = System.currentTimeMillis();
                }
            }

            // Reloads settings, then starts active requests with the recording interval and
            // distance whatever the camera state; later device-state updates replace them.
            updateSettings();
            startRequestingLocationUpdates(mRecordingInterval, mRecordingDistance);
        }
    }

    /**
     * Returns a new list so callers can iterate while more fixes are added; the Location objects
     * themselves are shared with the history.
     */
    public List<Location> getLastKnownLocationList() {
        return new ArrayList<Location>(mLastLocations);
    }

    /**
     * Returns the last stored location, otherwise the better of the last known
     * locations from the best fine and best coarse providers, or null.
     */
    public Location getLastLocation() {
        // The cache is filled only when nothing is stored; once a location is set it is returned
        // as is, however old.
        if (mLastLoc == null) {
            Location gpsLoc;
            Location networkLoc;
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);
            String bestProviderName = mLocManager.getBestProvider(criteria, true);

            // Without fine permission nothing is read at all, even where coarse permission would
            // allow the coarse provider.
            if (!checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                logger.warn("-- Location -- No permissions granted for location");
                return null;
            }
            if (bestProviderName != null && checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                gpsLoc = mLocManager.getLastKnownLocation(bestProviderName);
            } else {
                gpsLoc = null;
            }

            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            bestProviderName = mLocManager.getBestProvider(criteria, true);
            if (bestProviderName != null && checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                networkLoc = mLocManager.getLastKnownLocation(bestProviderName);
            } else {
                networkLoc = null;
            }

            // Worked cases: if gpsLoc is null, isBetterLocation returns true and networkLoc is
            // chosen. If both are null, null is passed, setLastLocation ignores it, and the method
            // returns null.
            setLastLocation(isBetterLocation(networkLoc, gpsLoc) ? networkLoc : gpsLoc);
        }
        return mLastLoc;
    }

    /**
     * Determines whether one Location reading is better than the current Location fix
     * @param location  The new Location that you want to evaluate
     * @param currentBestLocation  The current Location fix, to which you want to compare the new one
     */
    public final boolean isBetterLocation(Location location, Location currentBestLocation) {
        logger.debug("-- Location -- ::isBetterLocation(new: {}, existing:{})", location, currentBestLocation);
        // A null current wins over any candidate, even a null one, so comparing two nulls gives
        // true.
        if (currentBestLocation == null) {
            // A new location is always better than no location
            return true;
        }

        if (location == null) {
            return false;
        }

        // Check whether the new location fix is newer or older
        long locationTime 	            = location.getTime();
        long currentBestLocationTime    = currentBestLocation.getTime();
        long curTime                    = System.currentTimeMillis();

        long timedelta = curTime - locationTime;
        // A fix stamped more than one second ahead of the device clock is set to now, and the
        // Location passed in is changed in place. For example, a fix 5000 ms in the future gives
        // timedelta -5000, so its time becomes curTime.
        if (timedelta < -1000) {
            logger.warn("-- Location - time of location is in the future by {}s, overriding to current time.",
                    timedelta/1000.0F);
            locationTime = curTime;
            location.setTime(curTime);
        }

        // Example: a new fix stamped 150000 ms after the current one gives diff 150000, above the
        // 120000 limit, so it wins without any check of accuracy.
        long diff = locationTime - currentBestLocationTime;
        boolean isSignificantlyNewer = diff > 2 * 60 * 1000; // 2 mins
        boolean isSignificantlyOlder = diff < -2 * 60 * 1000; // 2 mins
        boolean isNewer = diff > 0;

        logger.debug("-- Location -- location timeDelta: {} new:{}, old:{}", diff, new Date(locationTime), new Date(currentBestLocationTime));

        // if it's been more than two minutes since the current location, use the new location
        if (isSignificantlyNewer) {
            return true;
            // If the new location is more than two minutes older, it must be worse
        } else if (isSignificantlyOlder) {
            return false;
        }

        // Check whether the new location fix is more or less accurate
        int accuracyDelta   = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isLessAccurate      = accuracyDelta >  0;
        boolean isMoreAccurate      = accuracyDelta <  0;
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;

        // Check if the old and new location are from the same provider
        String locationProvider         = location.getProvider();
        String currentBestProvider      = currentBestLocation.getProvider();
        // Comparison that tolerates null: two null providers count as the same.
        boolean isFromSameProvider = locationProvider == null ? currentBestProvider == null : locationProvider.equals(currentBestProvider);

        logger.debug("-- Location -- location accuracyDelta: {} provider is same: {}", accuracyDelta, isFromSameProvider);

        // Determine location quality using a combination of timeliness and accuracy
        if (isMoreAccurate) {
            return true;
        } else if (isNewer && !isLessAccurate) {
            return true;
        } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
            return true;
        }
        return false;
    }

    public boolean isDoingGpsLookup() {
        return mLastGpsRequestTimeMs > 0;
    }

    public boolean isDoingNetworkLookup() {
        return mLastNetworkRequestTimeMs > 0;
    }

    /**
     * True while either active provider request is recorded; the passive registration is not
     * counted.
     */
    public boolean isGettingLocationUpdates() {
        return isDoingGpsLookup() || isDoingNetworkLookup();
    }

    public boolean isGpsEnabled() {
        return mLocManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public boolean isNetworkEnabled() {
        return mLocManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Subscribe
    public void onEvent(CameraLocationSettings.CameraLocationSettingsChangedEvent evt) {
        // After reloading, re-registration happens only if the target interval for the current
        // camera state differs from the active one.
        updateSettings();
        updateLocationTrackingStateByDeviceState(mCamera);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Only the tagging switch is handled; other keys are ignored here.
        if (key.equals("auto_gps_tagging")) {
            if (mSettings.getAutomaticGPSTagging()) {
                enable();
            } else {
                disable();
            }
        }
    }

    /**
     * Stores and records a non-null fix that differs from the stored one, then posts a
     * LocationUpdatedEvent when tagging is on.
     */
    public final void setLastLocation(Location location) {
        if (location != null && !location.equals(mLastLoc)) {
            logger.debug("-- Location -- setLastLocation: {}", location);
            this.mLastLoc = location;
            this.mLastLocations.add(this.mLastLoc);

            // mLastLoc was just set, so getLastLocation returns it directly without querying
            // providers.
            Location myLastLocation = getLastLocation();
            if (myLastLocation != null && mSettings.getAutomaticGPSTagging()) {
                logger.debug("-- Location -- Posting new location: " + myLastLocation);
                mBus.post(new LocationEvents$LocationUpdatedEvent(myLastLocation));
            }
        }
    }

    /**
     * Registers for location updates from the enabled gps and network providers.
     *
     * @param minTime      minimum time interval between location updates, in milliseconds.
     * @param minDistance  minimum distance between location updates, in meters.
     *
     */
    public final void startRequestingLocationUpdates(long minTime, long minDistance)
    {
        logger.debug("-- Location -- ::startRequestingLocationUpdates(" + minTime + ", " + minDistance + ")");

        if (!mSettings.getAutomaticGPSTagging()) {
            logger.debug("-- Location -- gps tagging off");
            stopRequestingLocationUpdates();
        }

        if (!checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            logger.warn("-- Location --  No permissions granted for location");
            return;
        }

        // Removes the previous registration before adding new ones, so the listener keeps a single
        // set of requests at the new interval and distance.
        if (isGettingLocationUpdates()) {
            stopRequestingLocationUpdates();
        }

        mCurrentTimeInterval = (int) minTime;

        boolean gpsEnabled      = mLocManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled  = mLocManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // Once an active provider is available the passive registration is dropped; with both
        // providers off it stays in place.
        if (gpsEnabled || networkEnabled) {
            stopPassiveUpdates();
        }

        if (gpsEnabled && checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            logger.debug("-- Location --requesting from gps provider");
            mLocManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, /*String provider*/
                    minTime,
                    minDistance,
                    mLocListener, /*Listener*/
                    Looper.getMainLooper() /*Looper*/);
            // Marks the gps request as active for isDoingGpsLookup.
            mLastGpsRequestTimeMs = System.currentTimeMillis();

        }
        if (networkEnabled && checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            logger.debug("-- Location --requesting updates from network provider");
            mLocManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                    minTime,
                    minDistance,
                    mLocListener,
                    Looper.getMainLooper());
            mBus.post(new LocationEvents$LocationListenerEnabledEvent(LocationManager.GPS_PROVIDER));
            // Marks the network request as active for isDoingNetworkLookup.
            mLastNetworkRequestTimeMs = System.currentTimeMillis();
        }
    }

    public final void stopPassiveUpdates() {
        logger.debug("-- Location -- stopPassiveUpdates()");
        // Listener registrations are removed only when a passive request is recorded, and the mark
        // is then cleared; without fine permission the method returns and the mark stays set.
        if (mLastPassiveRequest > 0) {
            if (!checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                logger.warn("-- Location -- No permissions granted for location");
                return;
            }
            mLocManager.removeUpdates(mLocListener);
            mLastPassiveRequest = 0;
        }
    }

    public final void stopRequestingLocationUpdates() {
        logger.debug("-- Location -- ::stopRequestingLocationUpdates");
        logger.debug("-- Location -- ::stopUpdates");
        // Without fine permission the listener is not removed and the request timestamps stay set,
        // but the interval is still reset.
        if (!checkPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            logger.warn("-- Location -- No permissions granted for location");
        } else {
            mLocManager.removeUpdates(mLocListener);
            mLastGpsRequestTimeMs = 0;
            mLastNetworkRequestTimeMs = 0;
        }
        // Resetting to 0 means the next device-state update sees a changed interval and registers
        // again, unless the target interval is itself 0.
        mCurrentTimeInterval = 0;
    }

    /**
     * Sticky, so the last connection event posted before this manager registered is delivered on
     * registration, and its device becomes the tracked camera.
     */
    @Subscribe(sticky = true)
    public void onEvent(ConnectionEvents$CameraConnectionEvent evt) {
        mCamera = evt.device;
        updateLocationTrackingStateByDeviceState(mCamera);
    }

    @Subscribe
    public void onEvent(DvrEvents$RecordingStateChangedEvent evt) {
        // A recording start or stop switches the known camera between the recording and standby
        // interval and distance.
        updateLocationTrackingStateByDeviceState(mCamera);
    }

    public void updateLocationTrackingStateByDeviceState(AxonCamera device) {
        mCamera = device;
        logger.debug("-- Location -- ::updateLocationTrackingStateByDeviceState(Device:" + device + ")");

        if (!mSettings.getAutomaticGPSTagging())  {
            logger.debug("-- Location -- gps tagging turned off, not going to request updates.");
            stopRequestingLocationUpdates();
            return;
        }

        // Example with default settings: a connected camera that is recording targets 5000 ms and
        // 0 m. When recording stops the target becomes -1, which differs, so requests are stopped.
        // A disconnected or null camera always stops them.
        if (mCamera != null && mCamera.isConnected()) {
            int oldTimeInterval = mCurrentTimeInterval;
            int distanceInterval;
            if (mCamera.isRecording()) {
                distanceInterval = mRecordingDistance;
                if (mCurrentTimeInterval != mRecordingInterval) {
                    mCurrentTimeInterval = mRecordingInterval;
                }
            } else {
                distanceInterval = mStandbyDistance;
                if (mCurrentTimeInterval != mStandbyInterval) {
                    mCurrentTimeInterval = mStandbyInterval;
                }
            }

            if (mCurrentTimeInterval != oldTimeInterval) {
                // A negative interval means no active tracking in this state.
                if (mCurrentTimeInterval >= 0) {
                    startRequestingLocationUpdates(mCurrentTimeInterval, distanceInterval);
                } else {
                    stopRequestingLocationUpdates();
                }
            }
        } else {
            stopRequestingLocationUpdates();
        }
    }

    public final void updateSettings() {
        // Falls back to 5000 ms and 0 m while recording, and to -1 for both standby values, when a
        // key is absent.
        mRecordingInterval  = mCamLocationSettings.mSharedPrefs.getInt("rec_interval",     5*1000);
        mStandbyInterval    = mCamLocationSettings.mSharedPrefs.getInt("stdby_interval",  -1);
        mRecordingDistance  = mCamLocationSettings.mSharedPrefs.getInt("rec_distance",    0);
        mStandbyDistance    = mCamLocationSettings.mSharedPrefs.getInt("stdby_distance",  -1);
    }
}
