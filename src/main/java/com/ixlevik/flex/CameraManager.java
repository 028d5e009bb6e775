package com.ixlevik.flex;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellevel.camera3.Camera3Component;
import com.tellevel.camera3.network.Camera3Auth;
import com.tellevel.camera3.network.Jwt;
import com.tellevel.camera3.sequence.JwtSequence;
import com.crashlytics.android.Crashlytics;
import com.ixlevik.ambasdk.AmbaCamera;
import com.ixlevik.ambasdk.AmbaComponent;
import com.ixlevik.flex.ui.Notifier;
import com.ixlevik.genericcamerasdk.AbstractCameraScanner;
import com.ixlevik.genericcamerasdk.AxonBleCameraScanner;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.AxonCamera.AuthRequiredCamera;
import com.ixlevik.genericcamerasdk.AxonCamera.CameraType;
import com.ixlevik.genericcamerasdk.AxonCamera.ConnectionRequirement;
import com.ixlevik.genericcamerasdk.AxonCamera.FormFactor;
import com.ixlevik.genericcamerasdk.AxonCameraComponent;
import com.ixlevik.genericcamerasdk.AxonCameraScanner;
import com.ixlevik.genericcamerasdk.AxonPairedCameraStore;
import com.ixlevik.genericcamerasdk.CameraException;
import com.ixlevik.genericcamerasdk.CameraScanAttributes;
import com.ixlevik.genericcamerasdk.CommandWriteException;
import com.ixlevik.genericcamerasdk.PairingInformation;
import com.ixlevik.genericcamerasdk.events.AppEvents;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectionEvent;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectivityFailure;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraDiscoveryCompleteEvent;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraDiscoveryStartedEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$RecordingStateChangedEvent;
import com.ixlevik.genericcamerasdk.evidence.AnnotationValidator;
import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;
import com.ixlevik.genericcamerasdk.evidence.VideoResolution;
import com.ixlevik.genericcamerasdk.wifi.WifiRequester;
import com.ixlevik.genericcamerasdk.wifi.WifiStateManager;
import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.activity.BaseActivity;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.analytics.PropBuilder;
import com.ixlevik.sdk.config.MobileConfigManager;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.login.AuthorizationType;
import com.ixlevik.sdk.model.config.ViewConfig;
import com.ixlevik.sdk.sequence.Sequence;
import com.ixlevik.sdk.util.Util;
import com.google.common.base.Optional;
import com.valdemex.flexsdk.AxonGen1Component;
import com.valdemex.flexsdk.device.AxonGen1Camera;
import com.valdemex.flexsdk.device.AxonGen1CameraStore;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The CameraManager is responsible for the high-level actions needed for connecting to Flex and Gotham headset (both
 * Axon Body and Axon Flex) via the appropriate {@link AxonCameraComponent}.
 *
 */
public class CameraManager implements AxonCamera.ConnectionHandler
{

    public final Logger logger = LoggerFactory.getLogger("CameraManager");
    /**
     * One entry per generation, seeded with absent in the constructor, so get never returns null
     * for FLEX, GOTHAM or SUPERMAN; a present value is the live component for that generation
     * until it is shut down and reset to absent.
     */
    public HashMap<CameraGeneration, Optional<AxonCameraComponent>> componentMap = new HashMap<>();

    /**
     * Tri-state recording flag used to decide when the status notification must be refreshed;
     * UNKNOWN holds only from construction until the first connection callback or recording event
     * sets it.
     */
    public enum RecordingState
    {
        UNKNOWN,
        NOT_RECORDING,
        RECORDING
    }

    /******** LIFECYCLE STATE ********/
    public volatile boolean isClosed;


    /******** INJECTED DEPENDENCIES ********/
    public final BluetoothAdapter mBtAdapter;
    public final EventBus mEventBus;
    public final Notifier mNotifier;
    public final AnalyticsAPI mAnalytics;
    public final AuthManager mAuthManager;
    public final ApplicationSettings mAppSettings;
    public final AxonViewSettings mViewSettings;
    public final CameraLocationManager mLocMgr;
    public final WifiStateManager mCameraWifiManager;
    public final ThumbnailManager mThumbnailManager;
    public final AnnotationValidator mAnnotationValidator;
    /**
     * Handed to each JwtSequence started for token requirements.
     */
    public final Camera3Auth camera3Auth;
    public final Context mContext;
    public final AxonViewApp mApp;//application context cast to AxonViewApp
    /**
     * Shared by the GOTHAM and SUPERMAN components.
     */
    public final WifiRequester mWifiRequester;
    public final MobileConfigManager<ViewConfig> mobileConfigManager;

    /******** INTERNAL STATE ********/
    public final Handler mHandler;

    /**
     * Consecutive failed attempts; reset by a successful connection, a found paired device, a type
     * change, reconnectToLastCamera and close. Compared against 3 for the background give-up and
     * taken modulo 5 for the user-facing failure event.
     */
    public int mFailureCount;
    /**
     * True while a scan started by connectToSavedCamera is waiting for the saved camera; it blocks
     * a second connect call and tells the scan callbacks whether a retry is still owed.
     */
    public boolean mConnectAfterScan;
    /**
     * Set when a camera reaches CONNECTED or by reconnectToLastCamera; in the background it
     * decides between retrying and closing outright.
     */
    public boolean mWasConnected;
    /**
     * Seconds until the next alarm-driven reconnect; reset to 30 on connect, forget and return to
     * the foreground, and capped at 600 when the alarm is scheduled.
     */
    public int mReconnectDelaySeconds = 30;
    /**
     * Name picked by the user for a camera not yet stored; used to find paired or freshly scanned
     * cameras when no last identifier exists, and cleared on connect, forget and close.
     */
    public String mChosenCameraName;

    public AlarmManager mAlarmManager;

    /**
     * Kept so the scheduled reconnect can be cancelled when the camera is forgotten or the app
     * returns to the foreground.
     */
    public PendingIntent mReconnectPendingIntent;

    /**
     * Private preferences holding last_camera, last_camera_name and camera_type; every persisted
     * connection setting in this class goes through it.
     */
    public SharedPreferences mConnectionStatePrefs;

    /**
     * Camera of the current or latest attempt; set before connect so callbacks and auth results
     * reach it, replaced by every state callback, and nulled by forgetLastCamera.
     */
    public @Nullable AxonCamera mCamera;
    /**
     * In-memory copy of the camera_type preference; setPreferredCameraType compares against it to
     * skip writes and component rebuilds when the type is unchanged.
     */
    public CameraType mCurrentType;
    /**
     * Requirement that could only be answered with a notification because no activity was resumed;
     * setActivityResumed replays it once and clears it.
     */
    public AxonCamera.ConnectionRequirement mAwaitingRequirement;
    /**
     * State seen on the previous connection callback; it starts null so the first callback always
     * counts as a change for the notification.
     */
    public AxonCamera.ConnectionState lastState;
    /**
     * Reused identity bundle for login-based authorization; checkBasicAuthAndSetToBundle only adds
     * keys, and forgetLastCamera swaps in a fresh empty bundle.
     */
    public Bundle mAuthBundle;
    /**
     * Currently resumed activity, or null; login and token sequences need it, so without one an
     * auth notification is shown instead.
     */
    public BaseActivity mBaseActivity;
    public RecordingState mRecordingState;

    /**
     * Stores dependencies and repairs persisted state, leaving the manager closed with no receiver
     * or bus subscription until open().
     */
    public CameraManager(
        Context context,
        ApplicationSettings appSettings,
        EventBus eventBus,
        Notifier notifier,
        AnalyticsAPI analyticsAPI,
        CameraLocationManager locationManager,
        AxonViewSettings appViewSettings,
        AuthManager authManager,
        BluetoothAdapter bluetoothAdapter,
        WifiStateManager wifiManager,
        AlarmManager alarmManager,
        ThumbnailManager thumbnailManager,
        AnnotationValidator annotationValidator,
        Camera3Auth camera3Auth,
        WifiRequester wifiRequester,
        MobileConfigManager mobileConfigManager)
    {
        // Throws ClassCastException unless the application object is an AxonViewApp, which close()
        // and the background checks rely on.
        mApp = (AxonViewApp) context.getApplicationContext();
        mContext = context;
        mRecordingState = RecordingState.UNKNOWN;

        // Starts closed so the first open() passes its guard and connect calls fail through
        // throwIfDestroyed until then.
        isClosed = true;
        mConnectionStatePrefs = mContext.getSharedPreferences("connection_prefs", Context.MODE_PRIVATE);

        // Bound to the main looper, so every delayed retry, connect runnable and posted
        // requirement runs on the UI thread, and close() can drop all of them at once.
        mHandler = new Handler(Looper.getMainLooper());

        mNotifier = notifier;
        this.mAnalytics = analyticsAPI;
        mLocMgr = locationManager;
        mAppSettings = appSettings;
        mViewSettings = appViewSettings;
        mAuthManager = authManager;
        mBtAdapter = bluetoothAdapter;
        mEventBus = eventBus;
        mCameraWifiManager = wifiManager;
        mAlarmManager = alarmManager;
        mThumbnailManager = thumbnailManager;
        mAnnotationValidator = annotationValidator;
        this.mWifiRequester = wifiRequester;
        mAuthBundle = new Bundle();
        this.camera3Auth = camera3Auth;
        this.mobileConfigManager = mobileConfigManager;

        String lastCameraIdentifier = getLastCameraIdentifier();
        componentMap.put(CameraGeneration.FLEX, Optional.<AxonCameraComponent>absent());
        componentMap.put(CameraGeneration.GOTHAM, Optional.<AxonCameraComponent>absent());
        componentMap.put(CameraGeneration.SUPERMAN, Optional.<AxonCameraComponent>absent());

        if (lastCameraIdentifier != null)
        {
            // Writes the stored identifier back with colons in place of underscores, e.g. AA_BB_CC
            // becomes AA:BB:CC; an identifier without underscores is written back unchanged.
            String lastCameraEnsuringMac = lastCameraIdentifier.replaceAll("_", ":");
            mConnectionStatePrefs
                .edit()
                .putString("last_camera", lastCameraEnsuringMac)
                .apply();
        }

        CameraType cameraType = null;
        try
        {
            // valueOf throws IllegalArgumentException when the stored string is not a CameraType
            // name, which sends control to the legacy branch below.
            cameraType = getPreferredCameraType();
        } catch (IllegalArgumentException iae)
        {
            //the persisted value is a camera generation name instead of a camera type
            String persistedPreferredType = mConnectionStatePrefs.getString("camera_type", null);

            // A stored generation name maps to the body-camera type of that generation, e.g.
            // GOTHAM becomes AB2; any other unknown string leaves the type null and the preference
            // untouched.
            if ("GOTHAM".equals(persistedPreferredType))
            {
                cameraType = CameraType.AB2;
            }
            else if ("FLEX".equals(persistedPreferredType))
            {
                cameraType = CameraType.AB1;
            }
            else if("SUPERMAN".equals(persistedPreferredType))
            {
                cameraType = CameraType.AB3;
            }

            // Rewrites camera_type with a valid type name; because mCurrentType is still null
            // here, this counts as a generation change and builds the active component during
            // construction.
            if (cameraType != null)
            {
                //fixing the bad state...
                setPreferredCameraType(cameraType);
            }
        }

        // Null here means no type was stored or the stored value could not be mapped;
        // getPreferredCameraGeneration then returns null and no component is built.
        mCurrentType = cameraType;
    }

    /**
     * A second call while open returns at once. The Bluetooth receiver is registered before the
     * active component is built, and bus subscription comes last.
     */
    public void open()
    {
        if (!isClosed)
        {
            return;
        }

        logger.info("open()");
        isClosed = false;
        IntentFilter intent = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);

        // The receiver rebuilds or shuts down components as the adapter turns on and off; close()
        // unregisters it.
        mContext.registerReceiver(mBluetoothStateReceiver, intent);
        initActiveComponent();
        mEventBus.register(this);
    }

    /**
     * Idempotent like open(). Pending handler work is dropped and the bus unsubscribed first, then
     * the camera is disconnected before its component is shut down.
     */
    public void close()
    {
        if (isClosed)
        {
            return;
        }
        isClosed = true;

        logger.info("close()");
        mHandler.removeCallbacksAndMessages(null);//all pending callbacks will be removed
        mEventBus.unregister(this);

        cancelConnect();

        shutdownAllComponents();

        // Retry state is reset so a later open() starts with a zero failure count, no pending scan
        // and no chosen name.
        mConnectAfterScan = false;
        mFailureCount = 0;
        mNotifier.removeNotification();
        mChosenCameraName = null;
        try
        {
            // Unregistering a receiver that is not registered throws IllegalArgumentException; it
            // is logged instead of propagated so app services are still shut down.
            mContext.unregisterReceiver(mBluetoothStateReceiver);
        }
        catch (Exception e)
        {
            logger.warn(e.getMessage(), e);
        }

        mApp.shutdownServices();
    }

    /**
     * Guard for the public connect entry points; throws IllegalStateException while closed.
     */
    public final void throwIfDestroyed()
    {
        if (isClosed)
        {
            throw new IllegalStateException(CameraManager.class.getSimpleName() + " not ready");
        }
    }

    /**
     * Strict mapping: AB1 and FLEX1 give FLEX, AB2 and FLEX2 give GOTHAM, AB3 gives SUPERMAN; any
     * other type throws IllegalArgumentException, and a null type fails in the switch with
     * NullPointerException.
     */
    public static CameraGeneration getCameraGenerationFromType(CameraType cameraType)
    {
        CameraGeneration generationResult = null;
        switch (cameraType)
        {
            case AB1:
            case FLEX1:
                generationResult = CameraGeneration.FLEX;
                break;
            case AB2:
            case FLEX2:
                generationResult = CameraGeneration.GOTHAM;
                break;
            case AB3:
                generationResult = CameraGeneration.SUPERMAN;
                break;
            default:
                throw new IllegalArgumentException("invalid type " + cameraType);
        }

        return generationResult;
    }

    /**
     * Null when no camera has been connected since the last forget.
     */
    public String getLastCameraIdentifier()
    {
        return mConnectionStatePrefs.getString("last_camera", null);
    }

    /**
     * Same mapping as getCameraGenerationFromType but lenient: no stored type or an unlisted type
     * gives null instead of throwing. Preferences are read on each call, so a new type is seen at
     * once; a stored string that is not a type name still throws from getPreferredCameraType.
     */
    public CameraGeneration getPreferredCameraGeneration()
    {
        CameraGeneration generation = null;
        CameraType type = getPreferredCameraType();

        if (type != null)
        {
            if (type == CameraType.AB1 || type == CameraType.FLEX1)
            {
                generation = CameraGeneration.FLEX;
            }
            else if (type == CameraType.AB2 || type == CameraType.FLEX2)
            {
                generation = CameraGeneration.GOTHAM;
            }
            else if(type == CameraType.AB3)
            {
                generation = CameraGeneration.SUPERMAN;
            }
        }

        return generation;
    }

    /**
     * Parses camera_type on every call; null when the key is absent, IllegalArgumentException when
     * the stored string is not a CameraType name.
     */
    public CameraType getPreferredCameraType()
    {
        return mConnectionStatePrefs.contains("camera_type") ? CameraType.valueOf(
            mConnectionStatePrefs.getString(
                "camera_type",
                null)) : null;
    }

    /**
     * Sets the user chosen camera name, which will be used when reconnecting after closing the app or not finding the last-know address
     */
    public void setUserChosenCameraName(String name)
    {
        mChosenCameraName = name;
    }

    /**
     * True only when an active component exists and its scanner, cast to AbstractCameraScanner,
     * reports a scan in progress.
     */
    public boolean isScanning()
    {
        return getActiveComponent().isPresent() &&
            ((AbstractCameraScanner) getActiveComponent().get().getCameraScanner()).isScanning();
    }

    /**
     * the user has changed the "preferred" camera type (in settings or through onboarding),
     * and the application needs to take care of shutting down the "old" network/bluetooth components
     */
    public void setPreferredCameraType(final CameraType type)
    {
        // The same type is a no-op, so repeated connects to one camera rebuild nothing. The type
        // must not be null, since its name is stored.
        if (type != mCurrentType)
        {
            // apply() updates the in-memory preferences at once, so the generation lookups below
            // already see the new type.
            mConnectionStatePrefs
                    .edit()
                    .putString("camera_type", type.name())
                    .apply();
            mFailureCount = 0;

            // Only a change of generation needs new components; e.g. AB1 to FLEX1 stays FLEX and
            // keeps the component, while AB1 to AB2 moves FLEX to GOTHAM and rebuilds.
            boolean isFirstType = mCurrentType == null;

            // first check to see if the TYPE has changed
            boolean generationChanged = isFirstType;
            if (mCurrentType != null)
            {
                generationChanged = getCameraGenerationFromType(mCurrentType) != getCameraGenerationFromType(type);
            }

            mCurrentType = type;

            //we need to destroy the existing component
            if (generationChanged)
            {
                // The old generation's component is shut down before the new one is created.
                shutdownOtherComponents();
                initActiveComponent();
            }

            // Runs for every type change, including within one generation, so the store learns the
            // new form factor; it expects an active component, as get() on an absent Optional
            // throws IllegalStateException.
            getActiveComponent().get().getPairedCameraStore().setPreferredFormFactor(getPreferredDeviceTypeFormFactor());
        }
    }


    /**
     * GOTHAM gets the AmbaCamera live default; FLEX, SUPERMAN and no preference all fall back to
     * the Gen1 live default.
     */
    public VideoResolution getPreferredDeviceResolution()
    {
        VideoResolution result = AxonGen1Camera.DEFAULT_RESOLUTION_LIVEVIEW;
        if (getPreferredCameraGeneration() != null)
        {
            result = getPreferredCameraGeneration() == CameraGeneration.GOTHAM ?
                    AmbaCamera.DEFAULT_LIVE_RESOLUTION :
                    AxonGen1Camera.DEFAULT_RESOLUTION_LIVEVIEW;
        }

        return result;
    }

    /**
     * AB types map to BODY and FLEX types to FLEX; no stored type, or a type outside these five,
     * gives null.
     */
    public FormFactor getPreferredDeviceTypeFormFactor()
    {
        FormFactor formFactor = null;

        CameraType type = getPreferredCameraType();
        if (type != null)
        {
            switch (type)
            {
                case AB1:
                case AB2:
                case AB3:
                    formFactor = FormFactor.BODY;
                    break;
                case FLEX1:
                case FLEX2:
                    formFactor = FormFactor.FLEX;
                    break;
            }
        }

        return formFactor;
    }

    /**
     * Product name chosen from the preferred generation and the form factor stored in the active
     * component's paired store; SUPERMAN ignores form factor, and no active component or no
     * generation gives null.
     */
    public String getPreferredCameraName()
    {
        String cameraName = null;
        CameraGeneration generation = getPreferredCameraGeneration();

        if (getActiveComponent().isPresent())
        {
            FormFactor formFactor = getActiveComponent().get().getPairedCameraStore().getPreferredFormFactor();
            if(generation == CameraGeneration.FLEX)
            {
                cameraName = formFactor == FormFactor.FLEX ?
                        mContext.getString(R.string.axon_flex_product_name) :
                        mContext.getString(R.string.axon_body_product_name);
            }
            else if(generation == CameraGeneration.GOTHAM)
            {
                cameraName = formFactor == FormFactor.FLEX ?
                        mContext.getString(R.string.axon_flex2_product_name) :
                        mContext.getString(R.string.axon_body2_product_name);
            }
            else if(generation == CameraGeneration.SUPERMAN)
            {
                cameraName = mContext.getString(R.string.axon_body3_product_name);
            }
        }

        return cameraName;
    }

    /**
     * whether the user has saved pairing info and we know the address/name of the camera we will attempt to connect to
     */
    public boolean hasDeviceToConnectTo()
    {
        // Either source is enough; connectToSavedCamera uses the stored identifier first and falls
        // back to the chosen name only when no identifier is stored.
        return mChosenCameraName != null || getLastCameraIdentifier() != null;
    }

    /***
     * @return a {@link Notification} describing the status of the current headset
     */
    public Notification getStatusNotification()
    {
        // Built from the current camera reference, which is null before the first connection or
        // after a forget.
        return mNotifier.getCameraStatusNotification(mCamera);
    }


    public boolean isCameraInUse()
    {
        // A missing camera counts as DISCONNECTED; any other state, including one still
        // connecting, counts as in use and blocks background close and retry.
        AxonCamera.ConnectionState state = mCamera != null ? mCamera.getConnectionState() : AxonCamera.ConnectionState.DISCONNECTED;
        return state != AxonCamera.ConnectionState.DISCONNECTED;
    }

    /**
     * Builds the component for the preferred generation and stores it under that generation,
     * replacing any previous entry; returns without change when no type is stored, and throws
     * IllegalStateException when the device lacks the needed Bluetooth feature.
     */
    public final void initActiveComponent()
    {
        logger.debug("initActiveComponent()");
        AxonCameraComponent component = null;
        CameraGeneration generation = getPreferredCameraGeneration();
        if (generation == null)
        {
            return;
        }

        //synchronized so that concurrent transitions don't create components disrupting each other
        synchronized (this)
        {
            switch (generation)
            {
                case FLEX:
                    if (!isFlexSupported())
                    {
                        throw new IllegalStateException("Flex isn't supported, can't initialize adapter of this type");
                    }
                    // The FLEX component gets Bluetooth only; the GOTHAM and SUPERMAN components
                    // below also receive the Wi-Fi requester, and SUPERMAN the auth manager.
                    component = new AxonGen1Component(mContext, mBtAdapter, mEventBus, mThumbnailManager, mAnnotationValidator);

                    break;
                case GOTHAM:
                    if (!isAmbaSupported())
                    {
                        throw new IllegalStateException("Axon Body 2 isn't supported, can't initialize adapter of this type");
                    }
                    component = new AmbaComponent(
                        mContext,
                        mEventBus,
                        mBtAdapter,
                        mThumbnailManager,
                        mCameraWifiManager,
                        mWifiRequester,
                        mAnnotationValidator);

                    break;
                case SUPERMAN:
                    if (!isSupermanSupported())
                    {
                        throw new IllegalStateException("Axon Body 3 isn't supported");
                    }
                    component = new Camera3Component(
                            mContext,
                            mEventBus,
                            mBtAdapter,
                            mThumbnailManager,
                            mAnnotationValidator,
                            mAuthManager,
                            mWifiRequester);
                    break;
            }
        }

        // The generation is read again from preferences for the key; Optional.of would throw on
        // null, but the switch covers all three generations so component is always set here.
        componentMap.put(getPreferredCameraGeneration(), Optional.of(component));
    }

    /**
     * put() on an existing key does not structurally modify a HashMap, so resetting entries while
     * iterating its key set does not throw ConcurrentModificationException.
     */
    public final void shutdownAllComponents()
    {
        logger.debug("shutdownAllComponents()");
        for(CameraGeneration generation : componentMap.keySet())
        {
            if(componentMap.get(generation).isPresent())
            {
                componentMap.get(generation).get().shutdown();
                componentMap.put(generation, Optional.<AxonCameraComponent>absent());
            }
        }
    }

    /**
     * shuts down the non-active component, needed so that it doesn't interfere with the active component
     */
    public final void shutdownOtherComponents()
    {
        logger.debug("shutdownOtherComponents()");
        CameraGeneration generation = getPreferredCameraGeneration();
        // With no preferred generation there is nothing to keep, so every component is shut down.
        if(generation != null)
        {
            for (CameraGeneration otherGeneration : componentMap.keySet())
            {
                // Keeps the preferred generation's entry, present or not, and shuts down every
                // other present component.
                if(!otherGeneration.equals(generation) && componentMap.get(otherGeneration).isPresent())
                {
                    componentMap.get(otherGeneration).get().shutdown();
                    componentMap.put(otherGeneration, Optional.<AxonCameraComponent>absent());
                }
            }
        }
        else
        {
            shutdownAllComponents();
        }
    }


    public Optional<AxonCameraComponent> getActiveComponent()
    {
        // Never returns null, because every generation key is seeded in the constructor; absent
        // means no preference or a component that was shut down, e.g. after Bluetooth turned off.
        return getPreferredCameraGeneration() != null ?
            componentMap.get(getPreferredCameraGeneration()) :
            Optional.<AxonCameraComponent>absent();
    }

    /**
     * Checks only for classic Bluetooth support.
     */
    public boolean isFlexSupported()
    {
        return mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH);
    }

    /**
     * Requires API 18 (JELLY_BEAN_MR2) and Bluetooth LE; isSupermanSupported applies the same
     * test.
     */
    public boolean isAmbaSupported()
    {
        int sdkVersion = Build.VERSION.SDK_INT;
        return sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2 && mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isSupermanSupported()
    {
        int sdkVersion = Build.VERSION.SDK_INT;
        return sdkVersion >= Build.VERSION_CODES.JELLY_BEAN_MR2 && mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * Used by delayed retries so a retry that runs while closed does nothing instead of throwing
     * from throwIfDestroyed.
     */
    private void connectIfNotClosed()
    {
        if (!isClosed)
        {
            connectToSavedCamera();
        }
    }

    /**
     * as long as there is a saved device, this will invoke a pairing attempt
     */
    public boolean connectToSavedCamera()
    {
        // Returns true once an attempt is under way (scan, pairing or connect) and false when
        // nothing was started; throws IllegalStateException while closed.
        throwIfDestroyed();

        logger.info("connectToSavedCamera()");
        if (!getActiveComponent().isPresent())
        {
            // A missing component is logged and reported to Crashlytics as a non-fatal exception.
            logger.error("cannot connect to device with no adapter active");
            Crashlytics.logException(new IllegalStateException("cannot connect to device with no adapter active"));
            return false;
        }

        AxonCameraComponent component = getActiveComponent().get();

        if (!hasDeviceToConnectTo())
        {
            logger.warn("no device to connect to");
            return false;
        }
        else if (mConnectAfterScan)//already awaiting scan complete before connecting
        {
            logger.warn("awaiting scan complete before connecting");
            return false;
        }

        PairingInformation pairingInformation = null;

        // With no stored identifier, the chosen name is matched among paired cameras; otherwise
        // the stored identifier is looked up. hasDeviceToConnectTo guarantees the identifier is
        // non-null in the else branch.
        String lastCameraId = getLastCameraIdentifier();
        if (lastCameraId == null && mChosenCameraName != null)
        {
            for (PairingInformation pi : component.getPairedCameraStore().getPairedCameras())
            {
                // Compared from the pairing side, so each stored pairing needs a non-null name;
                // the first match wins.
                if (pi.name.equals(mChosenCameraName))
                {
                    pairingInformation = pi;
                    break;
                }
            }
        }
        else
        {
            pairingInformation = component.getPairedCameraStore().find(getLastCameraIdentifier());
        }

        // Nothing paired matches: a chosen name falls back to pairing against the last scan
        // results, otherwise the stored identifier is forgotten while the type and credentials are
        // kept.
        if (pairingInformation == null)
        {
            if (mChosenCameraName != null)
            {
                return pairToCamera(mChosenCameraName);
            }
            else
            {
                //we may think we're paired but we don't actually know about the camera
                logger.warn("no paired cameras but we have pairing info??");
                forgetLastCamera(false, false);
                return false;
            }
        }
        else if (component.cameraRequiresScanBeforeConnect())
        {
            logger.info("scanning before connecting");
            // Set before the scan starts so a second call returns early and the callbacks know a
            // connect is still wanted.
            mConnectAfterScan = true;

            final AxonCameraScanner scanner = component.getCameraScanner();

            // Callbacks for one scan aimed at the saved camera; onDeviceFound looks the active
            // component up again instead of using the captured one, so a component replaced during
            // the scan is respected.
            AxonCameraScanner.ScanCallback scanOnceCallback = new AxonCameraScanner.ScanCallback()
            {
                @Override
                public void onScanStarted()
                {
                    logger.debug("scan started");
                    mEventBus.post(new ConnectionEvents$CameraDiscoveryStartedEvent());
                }

                @Override
                public void onDeviceFound(final CameraScanAttributes foundDevice)
                {
                    logger.debug("device found! {}", foundDevice);

                    if (!getActiveComponent().isPresent())
                    {
                        logger.warn("no active component after device found!");
                        return;
                    }

                    AxonCameraComponent activeComponent = getActiveComponent().get();

                    //to make sure this device is paired and has been paired by this client
                    String identifier = activeComponent.getCameraIdentifierFromScanAttributes(foundDevice);
                    // Identifiers not in the paired store are ignored and the scan keeps going, so
                    // unrelated nearby cameras count neither as success nor as failure.
                    if (activeComponent.getPairedCameraStore().find(identifier) == null)
                    {
                        logger.info("this device is not paired, skipping attempt to connect");
                        return;
                    }

                    mFailureCount = 0;

                    // Clearing the flag here means a later onScanComplete or onScanError for this
                    // scan neither counts a failure nor schedules a retry.
                    mConnectAfterScan = false;

                    final AxonCamera foundCamera = activeComponent.getCameraFactory().getCameraInstance(identifier);

                    // Only a disconnected instance is connected; an instance already connecting or
                    // connected is left alone and the scan keeps running.
                    if (foundCamera.isDisconnected())
                    {
                        //NOTE: search is not stopped automatically
                        ((AbstractCameraScanner) scanner).cancelScan();

                        Runnable connectRunnable = new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // A normal connect, not pairing, since the device is already in
                                // the paired store.
                                doConnect(foundCamera, false);
                            }
                        };

                        //connect shortly after the scan has been cancelled
                        mHandler.postDelayed(connectRunnable, 500);
                    }
                    else
                    {
                        logger.warn("cannot connect, already connecting/connected");
                    }
                }

                @Override
                public void onScanComplete()
                {
                    logger.debug("onScanComplete()");
                    // Still set means no paired, disconnected device was taken up during the scan.
                    if (mConnectAfterScan)
                    {
                        logger.info("no devices found, try again");
                        mFailureCount++;

                        logger.info("retryConnect() - background: {} failure count {}", mApp.isAppInBackground(), mFailureCount);
                        mConnectAfterScan = false;
                        // Background give-up comes on the fourth consecutive failure (count above
                        // 3): the alarm takes over and the manager closes. In the foreground
                        // retries continue every 3 seconds with no limit.
                        if (mApp.isAppInBackground() && mFailureCount > 3)
                        {
                            scheduleBackgroundReconnect();
                            close();
                        }
                        else
                        {
                            mHandler.postDelayed(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    connectIfNotClosed();
                                }
                            }, 3000);
                        }
                    }
                    // Posted whether or not a connect followed; onScanError posts no such event.
                    mEventBus.post(new ConnectionEvents$CameraDiscoveryCompleteEvent());
                }

                @Override
                public void onScanError(Throwable ex)
                {
                    logger.error("scan error {}", ex);
                    // Same retry and give-up rules as onScanComplete.
                    if (mConnectAfterScan)
                    {
                        mFailureCount++;

                        logger.info("retryConnect() - background: {} failure count {}", mApp.isAppInBackground(), mFailureCount);
                        mConnectAfterScan = false;
                        if (mApp.isAppInBackground() && mFailureCount > 3)
                        {
                            scheduleBackgroundReconnect();
                            close();
                        }
                        else
                        {
                            mHandler.postDelayed(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    connectIfNotClosed();
                                }
                            }, 3000);
                        }
                    }
                }
            };

            // BLE scans are told not to filter unnamed results, and the scan is given the saved
            // camera's pairing information.
            if (scanner instanceof AxonBleCameraScanner)
            {
                ((AxonBleCameraScanner) scanner).filterUnnamedResults(false);
            }
            ((AbstractCameraScanner) scanner).scan(pairingInformation, scanOnceCallback);

            // True only means the scan started; the connect itself happens later in onDeviceFound.
            return true;
        }
        else
        {
            // Components that need no scan connect straight from the pairing identifier.
            AxonCamera camera = component.getCameraFactory().getCameraInstance(pairingInformation.id);
            if (camera != null)
            {
                return doConnect(camera, false);
            }
            else
            {
                logger.warn("no camera to connect to??");
                return false;
            }
        }
    }

    /**
     * Attempts to disconnect the headset
     */
    public boolean disconnectCamera()
    {
        logger.info("disconnectCamera()");
        boolean res = false;
        // Clearing the flag stops a pending scan from counting a failure or scheduling a retry.
        // Returns true whenever a camera reference exists, even one already disconnected.
        mConnectAfterScan = false;
        if (mCamera != null)
        {
            mCamera.disconnect();
            res = true;
        }
        return res;
    }

    /***
     * Cancel the asynchronous call in {@link #connectToSavedCamera()} and {@link #pairToCamera(String)}
     */
    public boolean cancelConnect()
    {
        logger.info("cancelConnect()");
        boolean disconnectResult  = false;

        // With no camera or one already disconnected, nothing is called, so the result is false
        // and mConnectAfterScan is left as it is.
        if(mCamera != null && !mCamera.isDisconnected())
        {
            disconnectResult = disconnectCamera();
        }

        return disconnectResult;
    }

    /**
     * starts a pairing connection to the last detected camera with the given name
     *
     * @param identifier name of the camera as reported from a {@link AxonCameraScanner}
     */
    private boolean pairToCamera(final String identifier)
    {

        // Uses the scanner's cached last results without starting a scan, so the named camera must
        // have been seen by an earlier scan; connects with isPairing set.
        logger.info("pairToCamera() name:{}", identifier);
        if (identifier == null)
        {
            logger.warn("pairToCamera() null");
            return false;
        }
        final AxonCameraComponent component;
        if (getActiveComponent().isPresent())
        {
            component = getActiveComponent().get();
        }
        else
        {
            logger.warn("no active component");
            return false;
        }

        final List<CameraScanAttributes> cameras = ((AbstractCameraScanner) component.getCameraScanner()).getLastDetectedCameras();

        CameraScanAttributes foundCameraAttributes = findScanAttributesByName(identifier, cameras);
        if (foundCameraAttributes == null)
        {
            logger.warn("no camera to connect to");
            return false;
        }
        // The scan attributes are turned into the component's identifier, and its factory supplies
        // the instance to connect.
        String cameraIdentifier = component.getCameraIdentifierFromScanAttributes(foundCameraAttributes);

        AxonCamera camera = component.getCameraFactory().getCameraInstance(cameraIdentifier);

        return doConnect(camera, true);
    }


    /**
     * look for a camera scan attribute with a given name in a list of detected cameras
     * @param name name of the camera
     * @param attributesList the list of discovered cameras
     * @return null if the camera isn't discovered, otherwise the first camera scan attribute if found
     */
    @Nullable
    private CameraScanAttributes findScanAttributesByName(String name, List<CameraScanAttributes> attributesList)
    {
        logger.debug("findScanAttributesByName() checking {} cameras", attributesList.size());
        for (CameraScanAttributes a : attributesList)
        {
            logger.trace("found camera with attribute {}", a);
            // Compared from the name side, so entries with a null name are skipped rather than
            // failing.
            if (name.equals(a.name)) { return a; }
        }

        return null;
    }

    /**
     * Every connect in this class goes through here: a camera already connected or connecting is
     * refused, the camera is stored as mCamera before connect() so state callbacks and auth
     * results reach it, and this manager becomes its connection handler.
     */
    public final boolean doConnect(AxonCamera camera, boolean isPairing)
    {
        logger.info("doConnect() camera: {}, pairing: {}", camera, isPairing);

        if (camera.isConnected() || camera.isConnecting())
        {
            logger.info("already connecting to camera {}...", camera);
            return false;
        }

        mCamera = camera;
        mCamera.connect(isPairing, this);

        return true;
    }

    public boolean hasBluetoothAdapter()
    {
        return mBtAdapter != null;
    }

    public boolean isBluetoothEnabled()
    {
        return mBtAdapter != null && mBtAdapter.isEnabled();
    }

    public boolean isFlexCamera(AxonCamera cam)
    {
        return cam instanceof AxonGen1Camera;
    }

    /**
     * Removes the internal reference to the last camera paired to, which will trigger a full pairing requirement
     * on top of the scanning requirement should you attempt to connect again.
     */

    public void forgetLastCamera(boolean disconnect, boolean clearCredentials)
    {
        // disconnect also drops the stored camera type, which leaves no preferred generation, so
        // the calls at the end shut every component down and build none; clearCredentials also
        // clears the user's login.
        logger.info("forgetLastCamera({})", disconnect);

        // Values are read before removal so the CameraForgottenEvent can still report them;
        // missing keys come back as empty strings.
        CameraGeneration lastGenerationUsed = getPreferredCameraGeneration();
        String lastCameraIdentifier = mConnectionStatePrefs.getString("last_camera", "");
        String lastCameraName = mConnectionStatePrefs.getString("last_camera_name", "");


        // Thumbnails are removed only for a non-empty identifier.
        if( !Util.isEmpty(lastCameraIdentifier))
        {
            mThumbnailManager.removeAllThumbnails(lastCameraIdentifier);
        }

        // Edits are collected in one editor and applied once, after the optional camera_type
        // removal.
        SharedPreferences.Editor editor = mConnectionStatePrefs.edit().remove("last_camera");

        if (getActiveComponent().isPresent())
        {
            AxonCameraComponent component = getActiveComponent().get();
            //only clear out the pairing information for the current camera
            if (component.getPairedCameraStore().canForget())
            {
                component.getPairedCameraStore().forget(lastCameraIdentifier);
            }

            // The camera is disconnected only while an active component exists.
            if (mCamera != null)
            {
                mCamera.disconnect();
            }
        }

        if (disconnect)
        {
            editor.remove("camera_type");
            mCurrentType = null;
        }
        editor.apply();

        // Any scheduled background reconnect is cancelled and its delay reset to 30 seconds.
        if (mReconnectPendingIntent != null)
        {
            mAlarmManager.cancel(mReconnectPendingIntent);
            mReconnectPendingIntent = null;
        }
        mReconnectDelaySeconds = 30;
        if(clearCredentials)
        {
            mAuthManager.clearUserCredentials();
        }

        //should remove bundle data too
        mAuthBundle = new Bundle();
        // In-memory connection state is cleared so the next connect starts from the stored pairing
        // data alone.
        mConnectAfterScan = false;
        mCamera = null;
        mWasConnected = false;
        mChosenCameraName = null;

        // Components are rebuilt for whatever type remains; with the type kept, the current
        // generation's entry is replaced by a fresh component.
        shutdownOtherComponents();
        initActiveComponent();

        // Posted last, after components are rebuilt; the identifier is passed as the event's
        // address.
        mEventBus.post(new CameraForgottenEvent(lastGenerationUsed, lastCameraName, lastCameraIdentifier));
    }


    public AxonGen1CameraStore getFlexCameraStore()
    {
        // Null unless the active component's store is an AxonGen1CameraStore.
        if (getActiveComponent().isPresent() && getActiveComponent().get().getPairedCameraStore() instanceof AxonGen1CameraStore)
        {
            return (AxonGen1CameraStore) getActiveComponent().get().getPairedCameraStore();
        } else
        {
            return null;
        }
    }


    /**
     * STATE_OFF shuts down every component and STATE_ON rebuilds only the preferred one;
     * intermediate states are ignored. Registered by open() and removed by close().
     */
    public final BroadcastReceiver mBluetoothStateReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED))
            {
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state)
                {
                    case BluetoothAdapter.STATE_OFF:
                        logger.warn("bluetooth turned off");
                        shutdownAllComponents();

                        break;
                    case BluetoothAdapter.STATE_ON:
                        initActiveComponent();
                        break;
                }
            }
        }
    };

    @Override
    public void onConnectionRequirementNeeded(final AxonCamera cam, final ConnectionRequirement requirement, Bundle bundle)
    {
        // May be called off the main thread; the requirement is handled on the main handler, and
        // the bundle from the camera is not used.
        logger.warn("handle this requirement: {}", requirement);
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                handleRequirement(cam, requirement);
            }
        });
    }

    public final void handleRequirement(final AxonCamera camera, final ConnectionRequirement requirement)
    {
        // LOGIN_REQUIRED uses the cookie session; MAPK_SIGNATURE_REQUIRED and JWT_AUTH_REQUIRED
        // run a token sequence; any other requirement is only logged.
        switch (requirement)
        {
            case LOGIN_REQUIRED:
            {
                AuthorizationType type = AuthorizationType.CookieSession;
                // Both a valid cookie-session token and a known user guid are needed to answer
                // without prompting.
                boolean valid = mAuthManager.hasValidAuthToken(type) && mAuthManager.getUserGuid() != null;
                logger.info("handleLoginRequired() - type: {} requireent: {} valid_auth: {}", type, requirement, valid);

                if(valid)
                {
                    // The bundle is filled and sent to the camera here without being saved to the
                    // paired store, unlike the login path below.
                    checkBasicAuthAndSetToBundle();

                    try
                    {
                        onAuthComplete(true, mAuthBundle);
                    }
                    catch (CommandWriteException e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    if(mBaseActivity == null)
                    {
                        // The notification also records the requirement so setActivityResumed can
                        // replay it later.
                        showAuthNotification(requirement);
                    }
                    else if(!LoginHelper.isLoggingIn())
                    {
                        // A login already in progress makes this requirement a no-op; otherwise
                        // the login flow runs on the resumed activity with the type fixed to the
                        // cookie session.
                        LoginHelper.sendToLogin(mBaseActivity, mAuthManager, type, mNotifier, mobileConfigManager, mAuthManager.hasAccount(), new Sequence.SequenceListener()
                        {
                            @Override
                            public void finished(@NonNull Sequence sequence, boolean success, @Nullable Throwable error)
                            {
                                try
                                {
                                    // Success is judged by the token, not the sequence's flag; on
                                    // success the bundle is saved under the camera's identifier
                                    // before it is sent, otherwise a failed result is sent, which
                                    // can make onAuthComplete forget the last camera.
                                    if (mAuthManager.hasValidAuthToken(type))
                                    {
                                        checkBasicAuthAndSetToBundle();
                                        getActiveComponent().get().getPairedCameraStore().saveExtraData(camera.getIdentifier(), mAuthBundle);
                                        onAuthComplete(true, mAuthBundle);
                                    } else
                                    {
                                        onAuthComplete(false, new Bundle());
                                    }
                                } catch (CommandWriteException cwe)
                                {
                                    logger.error(cwe.getMessage(), cwe);
                                }
                            }
                        });
                    }
                    else
                    {
                        //already logging in? Nothing to do
                        logger.info("already trying to login? Nothing to do");
                    }
                }


                break;
            }
            case MAPK_SIGNATURE_REQUIRED:
            case JWT_AUTH_REQUIRED:
            {
                // The camera must be an AuthRequiredCamera; the cast throws ClassCastException
                // otherwise.
                final AuthRequiredCamera authCamera = (AuthRequiredCamera) camera;
                if (mBaseActivity != null)
                {
                    Sequence.SequenceListener jwtSequenceListener = new Sequence.SequenceListener()
                    {
                        @Override
                        public void finished(@NonNull Sequence sequence, boolean success, @Nullable Throwable error)
                        {
                            if (success)
                            {
                                // The finished sequence is the JwtSequence started below, so the
                                // cast holds.
                                JwtSequence jwtSequence = (JwtSequence) sequence;
                                Bundle bundle = new Bundle();
                                Jwt jwt = jwtSequence.getJwt();
                                Jwt sig = jwtSequence.getMobileAuthSignatureJwt();

                                String userGuid = mAuthManager.getUserGuid();
                                String accountUsername = mAuthManager.getAccountUserName();
                                String agency = mAuthManager.getAgencyID();
                                // Identity fields are added only when user, agency and token are
                                // all known; otherwise an empty bundle is saved and still reported
                                // as a success.
                                final boolean valid = userGuid != null && agency != null && jwt != null;
                                if (valid)
                                {
                                    bundle.putString("user_id", userGuid);
                                    bundle.putString("agency_id", agency);
                                    bundle.putString("user_name", accountUsername);
                                    bundle.putString("client_id", mAppSettings.getInstallationId());
                                    bundle.putByteArray("jwt", jwt.bytes());

                                    // camk_signature is added only when the sequence produced a
                                    // signature token.
                                    if (sig != null)
                                    {
                                        bundle.putByteArray("camk_signature", sig.bytes());
                                    }

                                }
                                // Saved under the camera's identifier before the result is sent,
                                // so the store holds the same data the camera receives.
                                getActiveComponent().get().getPairedCameraStore().saveExtraData(camera.getIdentifier(), bundle);

                                try
                                {
                                    onAuthComplete(true, bundle);
                                } catch (CommandWriteException cwe)
                                {
                                    cwe.printStackTrace();
                                }
                            } else
                            {
                                logger.warn("failed to get MAPK_SIG/JWT", error);
                                // On failure the error is posted to the bus and the camera is
                                // disconnected.
                                mEventBus.post(error);
                                camera.disconnect();
                            }
                        }
                    };

                    // The camera's public key is passed only for MAPK_SIGNATURE_REQUIRED;
                    // JWT_AUTH_REQUIRED passes null.
                    Sequence sequence = new JwtSequence(
                            mBaseActivity,
                            mobileConfigManager,
                            camera3Auth,
                            mAuthManager,
                            camera.getSerialNumber(),
                            requirement == ConnectionRequirement.MAPK_SIGNATURE_REQUIRED ?
                                    authCamera.getPublicKey() : null);

                    sequence.start(jwtSequenceListener);
                }
                else
                {
                    logger.info("no activity in the foreground for jwt sequence, showing authentication notification");
                    showAuthNotification(requirement);
                }

                //no break: falls through to the default log
            }
            default:
                logger.warn("requirement {} not handled", requirement);
        }
    }

    public final boolean checkBasicAuthAndSetToBundle()
    {
        // Adds user_id, agency_id, user_name and client_id to the shared bundle only when user and
        // agency are known; on false the bundle is left as it was. The user name may be null.
        String userID = mAuthManager.getUserGuid();
        String userName = mAuthManager.getAccountUserName();
        String agency = mAuthManager.getAgencyID();
        final boolean valid = userID != null && agency != null;
        if(valid)
        {
            mAuthBundle.putString("user_id", userID);
            mAuthBundle.putString("agency_id", agency);
            mAuthBundle.putString("user_name", userName);
            mAuthBundle.putString("client_id", mAppSettings.getInstallationId());
        }
        return valid;
    }

    /**
     * passes the result of the client authorization to the current camera if it is waiting for it
     */
    public final void onAuthComplete(boolean success, Bundle data) throws CommandWriteException
    {
        logger.info("onAuthComplete(succeeded:{}, data:{}) camera:{}", success, data, mCamera);
        // Nothing happens unless mCamera is an AuthRequiredCamera still awaiting authorization, so
        // results arriving for a camera that is no longer waiting are dropped.
        if (mCamera instanceof AuthRequiredCamera)
        {
            AuthRequiredCamera authCamera = (AuthRequiredCamera) mCamera;
            logger.debug("isAwaitingAuthorization:{}", authCamera.isAwaitingAuthorization());
            if (authCamera.isAwaitingAuthorization())
            {
                authCamera.processClientAuthResult(success, data);
                if (!success)
                {
                    // A rejected authorization forgets the last camera but keeps the type and user
                    // credentials.
                    forgetLastCamera(false, false);
                }
            }
        }
    }

    public final void showAuthNotification(ConnectionRequirement requirement)
    {
        logger.info("showAuthNotification()");
        // Kept so setActivityResumed can retry it once an activity and a valid session exist.
        mAwaitingRequirement = requirement;
        String text = mContext.getString(R.string.notification_text_login_required);
        mNotifier.showLoginRequiredNotification(text);
    }

    /**
     * Handles a change of the connection state of the camera: updates the saved camera, failure count,
     * recording state and status notification, and reconnects when needed.
     *
     * @param givennewCamera The current, newly reported {@link AxonCamera} instance
     * @param expected Whether this disconnection was expected or not
     * @param e An {@link Exception} related to a disconnection
     *
     */

    @Override
    public void onConnectionStateChange(AxonCamera givennewCamera, boolean expected, final Throwable e)
    {
        // The reported camera replaces mCamera at once and may be null, which is treated as
        // DISCONNECTED.
        AxonCamera newCamera = givennewCamera;
        final AxonCamera oldCamera = mCamera;
        mCamera = newCamera;

        AxonCamera finalNewCamera = newCamera;
        // The sticky event is queued on the main thread before the isClosed check, so it is posted
        // even when the manager is closed.
        mHandler.post(new Runnable()
        {
            @Override
            public void run()
            {
                mEventBus.postSticky(new ConnectionEvents$CameraConnectionEvent(finalNewCamera, expected, e));
            }
        });
        logger.debug("onConnectionStateChange(" + newCamera + ") expected: " + expected + " exception: " + e);

        if (isClosed)
        {
            logger.error("already closed");
            return;
        }

        // updated starts true only when a camera reference was lost, i.e. an old camera was
        // present and the new one is null.
        boolean updated = mCamera == null && oldCamera != null;
        AxonCamera.ConnectionState cameraConnectionState = mCamera != null ? mCamera.getConnectionState() : AxonCamera.ConnectionState.DISCONNECTED;

        // On CONNECTED: retry state is reset, the identifier and name used by later reconnects are
        // persisted, pairing is saved if missing, and the camera's type is adopted, which rebuilds
        // components when its generation differs from the preference.
        if (cameraConnectionState.equals(AxonCamera.ConnectionState.CONNECTED))
        {
            mWasConnected = true;
            mFailureCount = 0;
            mReconnectDelaySeconds = 30;
            mChosenCameraName = null;

            String name = mCamera.getName();
            String lastCamera = mCamera.getIdentifier();
            mConnectionStatePrefs.edit()
                .putString("last_camera", lastCamera)
                .putString("last_camera_name", name)
                .apply();

            String firmware = mCamera.getFirmwareVersionInfo();
            String hardware = mCamera.getHardwareVersionInfo();

            String versionString = "\nHardware version: " + hardware + "\nFirmware version: " + firmware;

            //update the overall application, not just in-memory object
            if(getActiveComponent().isPresent())
            {
                AxonPairedCameraStore store = getActiveComponent().get().getPairedCameraStore();
                // Saved only when the store does not already know the identifier and allows
                // saving.
                if (store.find(mCamera.getIdentifier()) == null && store.canSave())
                {
                    store.save(new PairingInformation(mCamera.getName(), mCamera.getIdentifier(), mCamera.getPairingIdentifier()));
                }
            }

            // The same type is a no-op; a different type of the same generation only updates the
            // store's form factor.
            setPreferredCameraType(mCamera.getCameraType());

            logger.info("Connected to camera type: " + mCamera.toString() + " camera: " + versionString);

            // Firmware and hardware versions are recorded on the analytics user profile.
            mAnalytics.mixpanelAPI.getPeople().set(new PropBuilder()
                .put("Last Device Firmware", firmware)
                .put("Last Device Hardware", hardware)
                .build());
            // Any component of another generation is shut down once a camera is connected.
            shutdownOtherComponents();
        }
        else if (cameraConnectionState == AxonCamera.ConnectionState.DISCONNECTED)
        {
            // A CameraUnbondedException forgets the last camera, when a component is active,
            // before the error is posted to the bus; other errors are only posted.
            if (e != null)
            {
                //really catching UNBONDED
            	if(e instanceof CameraException.CameraUnbondedException)
            	{
            		if(getActiveComponent().isPresent())
            		{
	            		forgetLastCamera(false, false);
            		}
            	}
                mEventBus.post(e);
            }

            // Only unexpected disconnects count as failures; the instance is recycled through the
            // factory unless a forget above already nulled mCamera.
            if (!expected)
            {
            	mFailureCount++;
	            if(mCamera != null && getActiveComponent().isPresent())
	            {
	            	getActiveComponent().get().getCameraFactory().recycle(mCamera);
	            }
	            logger.debug("failed to connect {} times", mFailureCount);
	            // The failure event fires on every fifth failure (5, 10, 15 ...) for non-FLEX
	            // generations, and only while the app is in the foreground.
	            if(mFailureCount % 5 == 0 && getPreferredCameraGeneration() != CameraGeneration.FLEX)
	            {
		            if(!mApp.isAppInBackground())
		            {
			            mEventBus.post(new ConnectionEvents$CameraConnectivityFailure(mApp.getString(R.string.error_connection_failed), mFailureCount));
		            }
		            else
		            {
			            logger.warn("app in background when connection failed");
		            }
	            }
            }
        }


        // A state that differs from the previous callback also refreshes the notification.
        updated = updated || cameraConnectionState != lastState;

        if (mCamera != null)
        {
            if (mCamera.isConnected())
            {
                // Entering RECORDING forces a refresh; leaving it only updates the field, so a
                // refresh then depends on the state change check above.
                if (mRecordingState != RecordingState.RECORDING && mCamera.isRecording())
                {
                    mRecordingState = RecordingState.RECORDING;
                    updated = true;
                }
                else if (!mCamera.isRecording())
                {
                    mRecordingState = RecordingState.NOT_RECORDING;
                }

                try
                {
                    // Every connected callback reapplies the GPS setting: tagging off disables
                    // tracking, tagging on pushes the last known location in longitude, latitude,
                    // altitude order; failures are logged and not rethrown.
                    if (!mAppSettings.getAutomaticGPSTagging())
                    {
                        mCamera.disableLocationTracking();
                    }
                    else
                    {
                        Location loc = mLocMgr.getLastLocation();
                        if (loc != null)
                        {
                            mCamera.setGPSInfo(loc.getLongitude(), loc.getLatitude(), loc.getAltitude());
                        }
                        else
                        {
                            logger.warn("-- Location -- No location to set");
                        }
                    }
                }
                catch (Exception e1)
                {
                    logger.warn("-- Location -- failed to disable gps on headset", e1);
                }

            }
            else
            {
                // A camera that is not connected, or no camera at all, is treated as not
                // recording.
                mRecordingState = RecordingState.NOT_RECORDING;
            }
        }
        else
        {
            mRecordingState = RecordingState.NOT_RECORDING;
        }

        if (updated)
        {
            updateStatusNotification();
        }

        // Every disconnect, expected or not, goes to the reconnect policy with a 3000 ms delay,
        // which only retries while the app is in the background.
        if (cameraConnectionState == AxonCamera.ConnectionState.DISCONNECTED)
        {
            reconnectOrRescheduleIfNecessary(3000);
        }

        // Stored last so the next callback compares against this one.
        lastState = cameraConnectionState;


    }



    public void setActivityResumed(BaseActivity activity)
    {

        // A requirement left pending by showAuthNotification is replayed when a different activity
        // resumes, a camera exists and the cookie session is valid; it is cleared before handling
        // so it runs once.
        if (activity != mBaseActivity)
        {
            mBaseActivity = activity;
            if (mCamera != null && mAwaitingRequirement != null && mAuthManager.hasValidAuthToken(AuthorizationType.CookieSession))
            {
                ConnectionRequirement requirement = mAwaitingRequirement;
                mAwaitingRequirement = null;
                handleRequirement(mCamera, requirement);
            }
        }
    }

    public void setActivityPaused(BaseActivity activity)
    {
        // Cleared only if the paused activity is the current one, so a late pause of an older
        // activity does not drop a newer resumed one.
        if (activity == mBaseActivity)
        {
            mBaseActivity = null;
        }
    }

    public boolean isClientAuthenticated()
    {
        // True only with an agency, an auth type other than AGENCY_ONLY for the current view
        // settings and camera, a user guid, and a valid token of that type.
        AuthorizationType authType;
        String agency = mAuthManager.getAgencyID();
        boolean result = false;
        if (agency != null)
        {
            authType = LoginHelper.determineAuthorizationType(mViewSettings, mCamera);
            if (authType != AuthorizationType.AGENCY_ONLY)
            {
                String guid = mAuthManager.getUserGuid();
                if (guid != null && mAuthManager.hasValidAuthToken(authType))
                {
                    result = true;
                }
            }
        }
        return result;
    }


    @Subscribe
    public void onEvent(DvrEvents$RecordingStateChangedEvent recordingStateChangedEvent)
    {
        logger.debug("::RecordingStateChangedEvent()");
        // The recording state is updated even when closed; only the notification refresh is
        // skipped.
        mRecordingState = recordingStateChangedEvent.isRecording ? RecordingState.RECORDING : RecordingState.NOT_RECORDING;
        if (isClosed)
        {
            logger.error("already destroeyd");
            return;
        }

        updateStatusNotification();
    }

    public final void updateStatusNotification()
    {
        logger.debug("::updateStatusNotification");
        mNotifier.updateNotification(mCamera);
    }

    public boolean isClosed()
    {
        return isClosed;
    }

    public void reconnectToLastCamera(int delayIdx)
    {
        logger.info("-- Connect -- reconnectToLastCamera(), current delay: {}", delayIdx);
        // Throws while closed. Marks the session as previously connected so background failures
        // keep retrying, resets the failure count, and sets the next alarm delay to twice
        // delayIdx, e.g. 45 gives 90 seconds, capped at 600 when scheduled.
        throwIfDestroyed();
        if (!hasDeviceToConnectTo())
        {
            logger.warn("no device to connect to");
            mWasConnected = false;
            return;
        }

        mFailureCount = 0;
        mWasConnected = true;
        mReconnectDelaySeconds = delayIdx * 2;
        connectToSavedCamera();
    }

    public final void scheduleBackgroundReconnect()
    {
        // The delay is only capped here, never grown; e.g. 30 gives an alarm in 30 s with a 60 s
        // window, and 900 is capped to 600 with a 300 s window. Clearing mWasConnected makes the
        // next background disconnect close instead of retrying.
        mReconnectDelaySeconds = Math.min(600, mReconnectDelaySeconds);// up to 10 minutes
        logger.info("-- Connect -- scheduleBackgroundReconnect(), next try in: {}s", mReconnectDelaySeconds);
        mWasConnected = false;

        Intent intent = new Intent(mContext, ReconnectionBroadcastReceiver.class);
        intent.putExtra("RECONNECT_TIMEOUT", mReconnectDelaySeconds);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes its
        // RECONNECT_TIMEOUT extra, so setWindow replaces the previous alarm instead of adding
        // another.
        mReconnectPendingIntent = PendingIntent.getBroadcast(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);


        long delaySeconds = mReconnectDelaySeconds;
        long delayMillis = delaySeconds * DateUtils.SECOND_IN_MILLIS;
        // The window is half the delay but at least 60 seconds, letting the system batch the
        // wakeup.
        long windowSeconds = Math.max(60, delaySeconds / 2);
        //register an alarm that retries the connection to the camera
        mAlarmManager.setWindow(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delayMillis, windowSeconds * DateUtils.SECOND_IN_MILLIS,
                mReconnectPendingIntent);
    }

    public final void reconnectOrRescheduleIfNecessary(long timeSinceAppBackgroundedMillis)
    {
        // The argument is the delay before a retry, not elapsed time. In the foreground the alarm
        // is cancelled and the delay reset; in the background a previously connected idle camera
        // is retried while failures stay below 3, else the alarm is scheduled and the manager
        // closes, and a never-connected idle session simply closes.
        logger.info("reconnectOrRescheduleIfNecessary - app in background? {}", mApp.isAppInBackground());
        if (!mApp.isAppInBackground())
        {
            //foregrounded again, no need for a worker
            if (mReconnectPendingIntent != null)
            {
                mAlarmManager.cancel(mReconnectPendingIntent);
                mReconnectPendingIntent = null;
            }
            mReconnectDelaySeconds = 30;
            return;
        }
        //we push onto the message queue and rechedule
        if (mWasConnected)
        {
            if (!isCameraInUse())
            {
                if (mFailureCount < 3)
                {
                    // close() drops this runnable together with every other handler callback.
                    mHandler.postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            connectToSavedCamera();
                        }
                    }, timeSinceAppBackgroundedMillis);
                }
                else
                {
                    scheduleBackgroundReconnect();
                    close();
                }
            }
            else
            {
                logger.debug("camera in use {}", mCamera);
            }
        }
        else
        {
            //close out the connection altogether
            if (!isCameraInUse())
            {
                close();
            }
            else
            {
                logger.debug("in foreground, camera in use {}", mCamera);
            }
        }
    }

    @Subscribe
    public void onEvent(AppEvents.AppBackgroundStateChangedEvent event)
    {
        logger.debug("onEvent: AppBackgroundStateChangedEvent");

        // Background-state changes re-run the reconnect policy with no delay.
        if (isClosed)
        {
            logger.error("already closed");
            return;
        }

        reconnectOrRescheduleIfNecessary(0l);//right now
    }

    /**
     * Bus payload from forgetLastCamera with the generation, name and identifier stored before the
     * forget; the strings may be empty and the generation null.
     */
    public static class CameraForgottenEvent
    {
    	public final String name, address;
    	public final CameraGeneration generation;

    	public CameraForgottenEvent(CameraGeneration generation, String name, String address)
    	{
    		this.generation = generation;
    		this.name = name;
    		this.address = address;
    	}
    }

    /**
     * FLEX covers AB1 and FLEX1, GOTHAM covers AB2 and FLEX2, and SUPERMAN covers AB3.
     */
    public enum CameraGeneration
    {
        FLEX,
        GOTHAM,
        SUPERMAN
    }
}
