/*
 * Foreground service whose lifetime stands for the camera connection. On creation it injects its
 * dependencies, opens the camera manager and reports ALIVE to the application. When destroyed or
 * when its task is removed, it reports DEAD. onStartCommand promotes it to the foreground with the
 * camera manager's status notification, which the app needs because it launches the service with
 * startForegroundService on newer platforms. onBind returns null, so the service cannot be bound.
 */
package com.ixlevik.flex;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.ixlevik.genericcamerasdk.events.ServiceEvents$ServiceState;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CameraConnectionKeepAliveService extends Service {

    public final Logger logger = LoggerFactory.getLogger(CameraConnectionKeepAliveService.class.getSimpleName());

    @Inject public CameraManager mDevManager;
    public AxonViewApp mApp;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        logger.info("onCreate()");
        super.onCreate();
        // getAppComponent is set only when the application's onCreate ran past shouldInitialize.
        mApp = ((AxonViewApp) getApplication());
        ((DaggerStandardComponent) mApp.getAppComponent()).inject(this);
        mDevManager.open();
        // ALIVE cancels the application's restart watchdog.
        mApp.setServiceState(ServiceEvents$ServiceState.ALIVE);
    }

    @Override
    public void onDestroy() {
        logger.info("onDestroy()");
        super.onDestroy();
        cleanup();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        logger.info("onStartCommand(" + intent + "," + flags + "," + startId + ")");
        // Each start command reposts the same notification under a fixed id.
        startForeground(1337, mDevManager.getStatusNotification());
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        logger.info("onTaskRemoved()");
        // Passing true also removes the notification.
        stopForeground(true);
        cleanup();
        stopSelf();
    }

    private void cleanup() {
        logger.debug("cleanup()");
        // When the task is removed, both onTaskRemoved and onDestroy reach this; the second DEAD
        // is ignored because setServiceState skips unchanged states.
        mApp.setServiceState(ServiceEvents$ServiceState.DEAD);
    }
}
