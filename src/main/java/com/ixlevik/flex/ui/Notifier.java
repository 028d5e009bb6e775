/*
 * Builds and posts the app's notifications: an ongoing camera status notification and a
 * login-required alert. The constructor creates both channels on API 26 and later, and each
 * builder here names one of them. getCameraStatusNotification picks icon, title and text from the
 * camera's connection state. updateNotification posts that notification under a fixed id, and
 * removeNotification cancels the same id, so repeated updates replace a single notification
 * instead of stacking. The login alert uses a separate id and channel, so it can show alongside
 * the status notification.
 */
package com.ixlevik.flex.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.ixlevik.flex.R;
import com.ixlevik.flex.activity.Home;
import com.ixlevik.genericcamerasdk.AxonCamera;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sets up the notification channels and builds the camera status notification.
 */
public class Notifier  {

    public final Logger logger = LoggerFactory.getLogger("Notifier");

    public final NotificationManager mNotifyMgr;
    public final Context mContext;

    public Notifier(Context context, NotificationManager notifyMgr) {
        mNotifyMgr = notifyMgr;
        mContext = context;

        // Notification channel for camera status, only on API 26+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = mContext.getString(R.string.notif_channel_camera_status_name);
            String description = mContext.getString(R.string.notif_channel_camera_status_desc);
            // Low importance keeps the status notification silent, which suits an ongoing entry
            // that is refreshed often.
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel("AXON_VIEW_CAMERA_STATUS", name, importance);
            mChannel.setDescription(description);
            mNotifyMgr.createNotificationChannel(mChannel);

            // Login channel.
            name = mContext.getString(R.string.notif_channel_login_name);
            description = mContext.getString(R.string.notif_channel_login_desc);
            // Default importance lets the login alert make sound; it also gets a yellow light and
            // a vibration that waits 100 ms, then buzzes for 500 ms.
            importance = NotificationManager.IMPORTANCE_DEFAULT;
            mChannel = new NotificationChannel("AXON_VIEW_LOGIN", name, importance);
            mChannel.setDescription(description);
            mChannel.setLightColor(Color.YELLOW);
            mChannel.setVibrationPattern(new long[]{100, 500});
            mNotifyMgr.createNotificationChannel(mChannel);
        }
    }

    /**
     * Builds the exit button for the status notification; tapping it fires the given
     * PendingIntent.
     */
    private NotificationCompat.Action getCloseAction(PendingIntent intentGoHome) {
        String actionTitle = mContext.getString(R.string.notification_action_exit);

        Bundle extras = new Bundle();
        return new NotificationCompat.Action.Builder(R.drawable.ic_close, actionTitle, intentGoHome)
                .addExtras(extras)
                .build();
    }

    /**
     * Create a notification describing the device connection status.
     */
    public Notification getCameraStatusNotification(AxonCamera camera) {
        logger.debug("getCameraStatusNotification camera: {}", camera);

        // These are defaults. CONNECTING keeps this icon, and a state not listed below keeps this
        // disconnected text.
        int resId = R.drawable.ic_flash_bang_notification;
        String title = mContext.getString(R.string.notification_title_device_disconnected);
        String message = mContext.getString(R.string.notification_text_device_disconnected);

        // Tapping the notification brings Home to the front, reusing a running instance instead of
        // stacking a new one.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(mContext, 0,
                Home.createIntent(mContext).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        // Intent fired by the exit action.
        Intent resultIntent = Home.createIntent(mContext)
                .setAction("force_close")
                .putExtra("force_close", true);

        // Request code 0 is shared with the content intent, but the "force_close" action makes the
        // intents differ, so the system keeps separate PendingIntents; FLAG_ONE_SHOT lets this one
        // fire only once.
        PendingIntent resultPendingIntentSecure = PendingIntent.getActivity(mContext, 0, resultIntent,
                PendingIntent.FLAG_ONE_SHOT);

        // Icon, title, text and time set here are provisional; the state checks below set them
        // again.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(mContext, "AXON_VIEW_CAMERA_STATUS")
                        .setContentIntent(resultPendingIntent)
                        .setSmallIcon(resId)
                        .setCategory(NotificationCompat.CATEGORY_STATUS)
                        .setContentTitle(title)
                        .setContentText(message)
                        .setWhen(System.currentTimeMillis())
                        .setOngoing(true)
                        .addAction(getCloseAction(resultPendingIntentSecure));

        // A null camera counts as DISCONNECTED, which also guarantees the camera is non-null in
        // the CONNECTED branch, where isRecording is called.
        AxonCamera.ConnectionState camState = (camera != null) ? camera.getConnectionState() : AxonCamera.ConnectionState.DISCONNECTED;
        if (camState == AxonCamera.ConnectionState.DISCONNECTED) {
            resId = R.drawable.ic_flash_bang_disconnected_notification;
            title = mContext.getString(R.string.notification_title_device_disconnected);
            message = mContext.getString(R.string.notification_text_device_disconnected);
        } else if (camState == AxonCamera.ConnectionState.CONNECTING) {
            title = mContext.getString(R.string.alert_connecting);
            message = mContext.getString(R.string.connection_status_connecting);

        } else if (camState == AxonCamera.ConnectionState.CONNECTED) {
            resId = R.drawable.ic_flash_bang_notification;
            // While recording, the same recording-started string serves as both title and text.
            if (camera.isRecording()) {
                title = mContext.getString(R.string.recording_started);
                message = mContext.getString(R.string.recording_started);
            } else {
                title = mContext.getString(R.string.notification_title_device_connected);
                message = mContext.getString(R.string.notification_text_device_connected);
            }
        } else {
            resId = R.drawable.ic_flash_bang_disconnected_notification;
        }

        mBuilder.setSmallIcon(resId);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(message);
        mBuilder.setWhen(System.currentTimeMillis());
        mBuilder.setOngoing(true);

        return mBuilder.build();
    }

    /** Shows the camera status as the ongoing notification of the keep-alive service. */
    public void updateNotification(AxonCamera camera) {
        // The fixed id 1337 makes each call replace the previous status notification instead of
        // adding another.
        mNotifyMgr.notify(1337, getCameraStatusNotification(camera));
    }

    public void removeNotification() {
        mNotifyMgr.cancel(1337);
    }

    /** Asks the user to sign in again; opening it brings Home back, which starts the login. */
    public void showLoginRequiredNotification(String text) {
        PendingIntent intent = PendingIntent.getActivity(mContext, 0,
                Home.createIntent(mContext).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        // Auto-cancel removes the alert once tapped; id 1338 keeps it apart from the status
        // notification.
        Notification notification = new NotificationCompat.Builder(mContext, "AXON_VIEW_LOGIN")
                .setContentIntent(intent)
                .setSmallIcon(R.drawable.ic_flash_bang_notification)
                .setContentTitle(mContext.getString(R.string.app_name))
                .setContentText(text)
                .setAutoCancel(true)
                .build();
        mNotifyMgr.notify(1338, notification);
    }
}
