/*
 * Handles a reconnect broadcast: it holds a partial wake lock while it gets the camera service
 * running and asks the camera manager to reconnect to the last camera. onReceive takes its
 * dependencies from the application's Dagger component, starts services if they are dead, and
 * posts the connect step once they are alive. Later service events on the bus either post the
 * connect step or schedule quitting. Both steps run on the main handler, and scheduling one
 * cancels the pending other, so the latest decision wins.
 */
package com.ixlevik.flex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import com.ixlevik.genericcamerasdk.events.ServiceEvents$AxonCameraServiceEvent;
import com.ixlevik.genericcamerasdk.events.ServiceEvents$ServiceState;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReconnectionBroadcastReceiver extends BroadcastReceiver {

    public Logger logger;
    public Handler mMainHandler;
    public AxonViewApp mApp;

    @Inject
    public EventBus mEventBus;


    @Inject
    public PowerManager mPowerManager;

    public PowerManager.WakeLock mWakeLock;

    @Inject
    public CameraManager mCameraManager;

    /**
     * Passed to the camera manager's reconnect, read from the RECONNECT_TIMEOUT extra with a
     * default of 7.
     */
    public int mReconnectDelay;

    @Subscribe
    public void onEvent(ServiceEvents$AxonCameraServiceEvent evt) {
        logger.info("onEvent: {}", evt);
        // ALIVE cancels a pending quit and connects; DEAD schedules a quit in two seconds.
        if (evt.state == ServiceEvents$ServiceState.ALIVE) {
            logger.info("-- Connect -- connect()");
            mMainHandler.removeCallbacks(quitRunnable);
            mMainHandler.post(connectRunnable);
        } else if (evt.state == ServiceEvents$ServiceState.DEAD) {
            quitAfterDelay();
        }
    }

    public final Runnable quitRunnable = new Runnable() {
        @Override
        public void run() {
            logger.info("quit() wakelock held: {}", mWakeLock.isHeld());
            mEventBus.unregister(ReconnectionBroadcastReceiver.this);
            // Services are shut down only while the wake lock is still held, so a later run after
            // release does nothing beyond unregistering.
            if (mWakeLock.isHeld()) {
                mWakeLock.release();
                if (mEventBus.isRegistered(this)) {
                    mEventBus.unregister(this);
                }
                mApp.shutdownServices();
            }
        }
    };

    public final Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            // With the camera manager closed or no device to return to, there is nothing to
            // reconnect, so the receiver winds down after the delay.
            if (!mCameraManager.isClosed() && mCameraManager.hasDeviceToConnectTo()) {
                mCameraManager.reconnectToLastCamera(mReconnectDelay);
            } else {
                logger.warn("camera manager not opened when trying to reconnect");
                quitAfterDelay();
            }
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        // Fields are filled on each broadcast by reading providers from the application's
        // component, not by injection.
        logger = LoggerFactory.getLogger(ReconnectionBroadcastReceiver.class.getSimpleName());
        mReconnectDelay = intent.getIntExtra("RECONNECT_TIMEOUT", 7);
        logger.warn("-- Connect -- onReceive() current delay: {}", mReconnectDelay);

        mMainHandler = new Handler(Looper.getMainLooper());

        mApp            = (AxonViewApp) context.getApplicationContext();
        DaggerStandardComponent appComponent = (DaggerStandardComponent) mApp.getAppComponent();
        mCameraManager  = appComponent.provideAxonMobileDeviceManagerProvider.get();
        mEventBus       = appComponent.provideEventBusProvider.get();
        mPowerManager   = appComponent.sdkComponent.getPowerManager();

        final int flags = PowerManager.PARTIAL_WAKE_LOCK;
        final PowerManager.WakeLock wl = mPowerManager.newWakeLock(flags, "AxonView::Connection");
        mWakeLock = wl;

        // Held until quitRunnable releases it, keeping the CPU awake through service startup and
        // reconnection.
        mWakeLock.acquire();
        mEventBus.register(this);

        if (mApp.getServiceState() == ServiceEvents$ServiceState.DEAD) {
            mApp.startServices();
        }

        // If services are not ALIVE at this check, the connect step waits for the ALIVE service
        // event to arrive on the bus.
        if (mApp.getServiceState() == ServiceEvents$ServiceState.ALIVE) {
            logger.info("-- Connect -- connect()");

            mMainHandler.removeCallbacks(quitRunnable);
            mMainHandler.post(connectRunnable);
        }
    }

    public final void quitAfterDelay() {
        logger.info("quitAfterDelay()");
        // Post delayed
        mMainHandler.removeCallbacks(connectRunnable);
        // A 2000 ms grace period, during which an ALIVE event cancels the quit.
        mMainHandler.postDelayed(quitRunnable, 2*1000);
    }
}
