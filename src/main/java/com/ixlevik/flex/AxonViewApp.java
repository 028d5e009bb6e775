/*
 * The application object sets up dependency injection, logging, crash reporting and the analytics
 * identity at startup. It tracks whether any activity is visible and keeps a camera keep-alive
 * service running. Activity start and stop callbacks change a visible-activity counter and run
 * bgTask through handleBgTasks; bgTask flips the background flag, opens or closes the camera
 * manager and posts a sticky background-state event. startServices moves the service state from
 * DEAD to STARTING, launches the service and arms a 2-second watchdog. The service reports ALIVE
 * or DEAD through setServiceState, and the resulting sticky event cancels that watchdog on ALIVE.
 */
package com.ixlevik.flex;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.ixlevik.flex.analytics.AnalyticsHandler;
import com.ixlevik.flex.event.AppEvents$MobileConfigUpdatedEvent;
import com.ixlevik.flex.task.CacheCleanupTask;
import com.ixlevik.genericcamerasdk.events.AppEvents;
import com.ixlevik.genericcamerasdk.events.ServiceEvents$AxonCameraServiceEvent;
import com.ixlevik.genericcamerasdk.events.ServiceEvents$ServiceState;
import com.ixlevik.sdk.ApplicationBase;
import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.client.OkHttpClientCreator;
import com.ixlevik.sdk.config.MobileConfigManager;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.model.config.ViewConfig;
import com.ixlevik.sdk.network.services.LogUploadApi;
import com.ixlevik.sdk.util.Connectivity;
import com.ixlevik.sdk.util.Util;

import io.fabric.sdk.android.Fabric;

import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.slf4j.Logger;

public class AxonViewApp extends ApplicationBase implements
        MobileConfigManager.ConfigListener<ViewConfig>, Application
        .ActivityLifecycleCallbacks {

    @Inject
    public EventBus mEventBus;

    @Inject
    public Connectivity mConnectivity;

    /**
     * Number of activities started and not yet stopped, where stops caused by configuration
     * changes are not subtracted; zero means no activity is visible.
     */
    public int activityCounts;

    @Override
    public MobileConfigManager getMobileConfigManager() {
        return mMobileConfigManager;
    }

    /**
     * Single-thread executor created in onCreate; it runs CacheCleanupTask off the main thread.
     */
    public ExecutorService mExecutor;
    /**
     * Main-looper handler shared by bgTask, the restart watchdog, the delayed start and the
     * delayed cache cleanup; shutdownServices clears everything pending on it.
     */
    public Handler mAppHandler;
    /**
     * Starts as DEAD so the first startServices call goes ahead; setServiceState is the path that
     * also posts the sticky state event.
     */
    public ServiceEvents$ServiceState mServiceState = ServiceEvents$ServiceState.DEAD;

    public AxonViewComponent mAppComponent;
    @Inject
    public MobileConfigManager<ViewConfig> mMobileConfigManager;
    @Inject
    public ApplicationSettings mAppSettings;
    @Inject
    public LogUploadApi mLogUploadApi;
    @Inject
    public AuthManager mAuthManager;
    @Inject
    public AxonViewSettings mAxonViewSettings;
    @Inject
    public AnalyticsHandler mAnalyticsEventHandler;
    @Inject public OkHttpClientCreator mClientCreator;
    @Inject public CameraManager mDevManager;

    @Inject
    public AnalyticsAPI mAnalytics;

    public String packageName;
    public String versionNameAndCode;
    public Intent mCameraServiceIntent;
    public int versionCode;
    /**
     * Set first in onCreate; bgTask and the service-event handler measure 5-second windows from
     * it.
     */
    public long mLaunchTs;
    /**
     * Time of the last config update request; starts at 0, so the first non-forced refresh always
     * passes the 100-second throttle.
     */
    public long mLastMobileConfigUpdate;

    public AxonViewComponent getAppComponent() {
        return mAppComponent;
    }

    public boolean isAppInBackground() {
        return mIsInBackground;
    }

    public long bgDelay = 2 * 1000;
    /**
     * onCreate sets this to true before any activity starts, so the first counted start is seen as
     * a move to the foreground.
     */
    public boolean mIsInBackground = false;
    /**
     * Set to false after a stop caused by a configuration change, so the start that follows is not
     * counted either. Example: with the count at 1, a rotation skips both the stop and the
     * restart, and the count stays 1.
     */
    public boolean didCountActivityStop = true;

    @Subscribe
    public void onEvent(SubscriberExceptionEvent event) {
        // Runtime exceptions raised inside another subscriber are rethrown from here; other
        // throwables are only logged.
        if (event.throwable instanceof RuntimeException) {
            throw (RuntimeException) event.throwable;
        }
        logger.warn("error thrown by eventbus callback", event.throwable);
    }

    @Subscribe(sticky = true)
    public void onEvent(ServiceEvents$AxonCameraServiceEvent evt) {
        // Sticky, so registering in onCreate delivers the last posted service state at once.
        logger.debug("onEvent: ServiceEvents.AxonCameraServiceEvent:{}", evt.state);
        if (evt.state == ServiceEvents$ServiceState.ALIVE) {
            // ALIVE cancels the watchdog that checkServiceStartsWithin armed.
            mAppHandler.removeCallbacks(mRestartServicesRunnable);
            // Analytics are updated only when ALIVE arrives within 5 s of launch: 3000 ms after
            // launch updates, 6000 ms does not.
            if (System.currentTimeMillis() - mLaunchTs < 5000) {
                mAnalyticsEventHandler.updateAnalytics(true);
            }
        }
    }

    public Runnable bgTask = new Runnable() {
        @Override
        public void run() {
            // The state comes from the counter, not from the last change, so repeated runs with no
            // change do nothing.
            boolean inBg = activityCounts == 0;
            if (mIsInBackground != inBg) {
                mIsInBackground = inBg;
                logger.warn("onBackgroundStateChanged() in background: {}", mIsInBackground);
                if (!mIsInBackground) {
                    mDevManager.open();
                    // In the first 5 s the forced refresh from onCreate has just run, so none is
                    // tried here; later the non-forced refresh still applies its 100-second
                    // throttle.
                    if (System.currentTimeMillis() - mLaunchTs > 5000)
                        refreshAgencyData(false);
                } else {
                    // The camera manager is closed only if the service is DEAD; otherwise it stays
                    // open and setServiceState closes it once the service reports DEAD while in
                    // the background.
                    if (mServiceState == ServiceEvents$ServiceState.DEAD)

                        mDevManager.close();
                }
                // Sticky, so subscribers that register later still get the current state.
                mEventBus.postSticky(new AppEvents.AppBackgroundStateChangedEvent
                        (mIsInBackground));
            }
            if (activityCounts == 0) {
                logger.debug("activityCounts == 0");
            }
        }
    };

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (didCountActivityStop) {
            logger.debug("activity was started");
            activityCounts++;
            handleBgTasks(0);
        }
        // Resetting here means only the single start after a configuration-change stop is skipped.
        didCountActivityStop = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // a stop caused by a configuration change is not counted
        if (activity.isChangingConfigurations()) {
            didCountActivityStop = false;
        } else {
            logger.debug("activity was stopped");
            // When one activity replaces another, the new one's start is counted before the old
            // one's stop, so the count stays above zero and no background switch occurs.
            activityCounts--;
            handleBgTasks(0);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Watchdog: if the service is still DEAD or STARTING when this fires, 2000 ms after
     * startServices, the service is restarted.
     */
    public Runnable mRestartServicesRunnable = new Runnable() {
        @Override
        public void run() {
            if (mServiceState == ServiceEvents$ServiceState.DEAD || mServiceState == ServiceEvents$ServiceState.STARTING) {
                logger.error("mRestartServiceRunnable:run() Service restarting");
                // restartServices stops the service and schedules startServices one second later.
                restartServices();
            }
        }
    };

    public boolean isAnalyticsEnabled() {
        // Returns true, so the branch in onCreate that disables analytics is not taken.
        return true;
    }

    @Override
    public void installCrashHandler() {
        // Registers the crash reporter with core reporting enabled.
        Fabric.with(this, new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder()
                        .disabled(false)
                        .build())
                .build());
    }

    @Override
    public Logger createLogger() {
        // Sets the SDK logger's static level before building the app's logback-backed logger.
        com.ixlevik.sdk.util.Logger.logLevel = 4;
        return AxonViewLogFactory.createAppLogger(this, AxonViewApp.class.getSimpleName());
    }

    public ServiceEvents$ServiceState getServiceState() {
        return mServiceState;
    }

    public AnalyticsHandler getEventsHandler() {
        return mAnalyticsEventHandler;
    }

    /**
     * Stores the delay and cancels any queued bgTask, so at most one is pending. A delay of 0 runs
     * it at once on the caller's thread. Example: handleBgTasks(2000) followed by handleBgTasks(0)
     * drops the queued run and runs it now.
     */
    public final void handleBgTasks(long newBgDelay) {
        bgDelay = newBgDelay;
        mAppHandler.removeCallbacks(bgTask);
        if (bgDelay == 0) {
            bgTask.run();
        } else {
            mAppHandler.postDelayed(bgTask, bgDelay);
        }
    }

    @Override
    public void onCreate() {
        // The timestamp, executor, background flag and handler are set before super.onCreate, so
        // they exist even when shouldInitialize returns false and the rest is skipped.
        mLaunchTs = System.currentTimeMillis();
        mExecutor = Executors.newSingleThreadExecutor();
        mIsInBackground = true;
        mAppHandler = new Handler(Looper.getMainLooper());
        super.onCreate();
        // Returning here leaves the injected fields null and registers no event, config or
        // lifecycle callbacks.
        if (!shouldInitialize())
            return;
        logger.debug("::onCreate");
        // The component is built on the SDK component; inject fills every @Inject field, and
        // everything below uses them.
        mAppComponent = DaggerStandardComponent.builder()
                .application(this)
                .sdkComponent(getSdkComponent())
                .build();
        ((DaggerStandardComponent) mAppComponent).inject(this);

        if (!isAnalyticsEnabled()) {
            mAnalytics.mDisabled = true;
        }
        // The installation id serves as both the analytics identity and a crash-report key.
        String installId = mAppSettings.getInstallationId();
        PackageInfo pInfo = Util.getCurrentApplicationPackageInfo(this);
        packageName = pInfo.packageName;
        versionCode = pInfo.versionCode;
        String versionName = pInfo.versionName;
        // Example: versionName "2.1" with versionCode 45 gives "2.1(45)".
        versionNameAndCode = pInfo.versionName + "(" + pInfo.versionCode + ")";
        mAppSettings.setAppInstallVersionCode(pInfo.versionCode);

        mAnalytics.mixpanelAPI.identify(installId);
        mAnalytics.mixpanelAPI.getPeople().identify
                (installId);

        Crashlytics.setString("app_install_id", installId);
        Crashlytics.setString("agency_domain", mAuthManager.getAgencyDomain());
        Crashlytics.setString("user_id", mAuthManager.getUserGuid());
        Crashlytics.setString("user_name", mAuthManager.getAccountUserName());

        String mpid = mAnalytics.mixpanelAPI.getDistinctId();
        String appNameLong = String.format(Locale.US, "%s:%s", packageName,
                 versionNameAndCode);
        logger.info("************* App Startup *************\n"
                        + "App: {} Date: {}\n"
                        + "mixpanel id: {} install id: {} agency: {}",
                appNameLong,
                new Date(),
                mpid,
                installId,
                mAuthManager.getAgencyDomain()
        );

        mEventBus.register(this);
        // Registers for config updates so configChanged runs when the manager reports a new
        // config.
        mMobileConfigManager.addListener(this, false);
        mCameraServiceIntent = new Intent(this, CameraConnectionKeepAliveService.class);

        // Cache cleanup runs 35 s after launch on the single-thread executor; shutdownServices
        // cancels it if it has not yet fired.
        mAppHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                logger.debug("::cleanApplicationResources");
                mExecutor.submit(new CacheCleanupTask(AxonViewApp.this));
            }
        }, 35000);

        // A forced refresh skips the throttle but still needs an agency id.
        refreshAgencyData(true);
        // Registered last, so activity counting starts only after initialization.
        AxonViewApp.this.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void configChanged(ViewConfig newConfig) {
        logger.info("config changed, {}", newConfig);
        // Republishes the change as an app event; the event carries no config data.
        mEventBus.post(new AppEvents$MobileConfigUpdatedEvent());
    }

    /**
     * Non-forced calls are throttled to one per 100,000 ms. With the last update at t=1,000,000, a
     * call at 1,050,000 is skipped and one at 1,100,001 goes ahead.
     */
    public void refreshAgencyData(boolean force) {
        boolean should;
        if (force)
            should = true;
        else
            should = System.currentTimeMillis() > mLastMobileConfigUpdate + 100 * 1000;
        // Without an agency id nothing is requested and the timestamp stays as it is, even when
        // forced.
        if (!TextUtils.isEmpty(mAuthManager.getAgencyID())) {
            if (should) {
                mMobileConfigManager.update();
                // The timestamp records when the update was requested, not when it finished.
                mLastMobileConfigUpdate = System.currentTimeMillis();
            }
        }
    }

    /**
     * Stops the service, closes the camera manager, then ends the process with status 0.
     */
    public void exit() {
        logger.warn("exit()");
        shutdownServices();
        mDevManager.close();
        System.exit(0);
    }

    public void startServices() {
        logger.debug("startServices()");

        // Only a DEAD service is started; in STARTING or ALIVE the call is only logged.
        if (getServiceState() == ServiceEvents$ServiceState.DEAD) {
            setServiceState(ServiceEvents$ServiceState.STARTING);
            // From Android O the service must be started as a foreground service; it calls
            // startForeground in onStartCommand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                startForegroundService(mCameraServiceIntent);
            else
                startService(mCameraServiceIntent);
            checkServiceStartsWithin(2000);
        } else {
            logger.debug("service already in state {}", getServiceState());

        }
    }

    public boolean shutdownServices() {
        logger.warn("shutdownServices");
        // A null token removes every pending callback and message: bgTask, the watchdog, a delayed
        // start and the cache cleanup.
        mAppHandler.removeCallbacksAndMessages(null);
        // The service reports DEAD from its own onDestroy, not here.
        stopService(mCameraServiceIntent);
        return true;
    }

    public void restartServices() {
        logger.warn("restartServices()");
        stopService(mCameraServiceIntent);
        mAppHandler.removeCallbacks(mStartServicesRunnable);
        // The start is removed before posting, so at most one delayed start is pending.
        mAppHandler.postDelayed(mStartServicesRunnable, 1000);
    }

    public Runnable mStartServicesRunnable = () -> startServices();

    public void checkServiceStartsWithin(int timeout) {
        // Removing before posting restarts the timer instead of stacking watchdogs.
        mAppHandler.removeCallbacks(mRestartServicesRunnable);
        mAppHandler.postDelayed(mRestartServicesRunnable, timeout);
    }

    public void setServiceState(ServiceEvents$ServiceState newState) {
        // A repeated state is ignored and posts no event.
        if (mServiceState != newState) {
            logger.debug("service state is {} old state was {}", newState, mServiceState);
            mServiceState = newState;
            mEventBus.postSticky(new ServiceEvents$AxonCameraServiceEvent(newState));
            // When the service dies in the background, the camera manager that bgTask left open is
            // closed.
            if (mIsInBackground && newState == ServiceEvents$ServiceState.DEAD) {

                mDevManager.close();
            }
        }
    }

    public CameraManager getDeviceManager() {
        return mDevManager;
    }
}
