/*
 * Drives the app's background machinery under Robolectric. It covers the keep-alive service with
 * its notification and its restart after dying, closing the camera manager in the background, the
 * reconnection alarm with its wake lock and growing delay, the cap on that delay, and reacting to
 * Bluetooth state broadcasts. Services are not run by Robolectric when started, so each one is
 * taken from the recorded start and created by hand.
 */
package com.ixlevik.flex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.PowerManager;

import com.ixlevik.flex.activity.ContactSupport;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.events.ServiceEvents$ServiceState;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    private final AxonViewApp app = (AxonViewApp) RuntimeEnvironment.getApplication();
    private final CameraManager cameras = app.getDeviceManager();

    /**
     * Advances the main looper's clock, running every task posted for up to that many seconds
     * ahead; with 0 it only runs tasks that are already due.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Takes the next recorded startService intent, checks that it targets the keep-alive service,
     * and creates and starts the service with start id 1.
     */
    private ServiceController<CameraConnectionKeepAliveService> startedService() {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(CameraConnectionKeepAliveService.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildService(CameraConnectionKeepAliveService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void keepAliveServiceShowsItsNotificationAndTheWatchdogRestartsItOnceItDies() {
        app.startServices();
        ServiceController<CameraConnectionKeepAliveService> service = startedService();
        assertEquals(ServiceEvents$ServiceState.ALIVE, app.getServiceState());
        Notification status = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(1337);
        assertEquals("Exit", status.actions[0].title.toString());

        service.destroy();
        assertEquals(ServiceEvents$ServiceState.DEAD, app.getServiceState());
        app.checkServiceStartsWithin(3000);  // what Home does on seeing it dead
        // Five seconds is past the 3000 ms check window, so the watchdog's restart has been posted
        // by then.
        idle(5);
        startedService();
        assertEquals(ServiceEvents$ServiceState.ALIVE, app.getServiceState());
    }

    @Test
    public void goingToTheBackgroundClosesTheCameraManagerAndComingBackOpensIt() {
        ActivityController<ContactSupport> screen = Robolectric.buildActivity(ContactSupport.class).setup();
        assertFalse(app.isAppInBackground());
        assertFalse(cameras.isClosed());

        // Stopping the only activity is what puts the app in the background here.
        screen.pause().stop();
        assertTrue(app.isAppInBackground());
        assertTrue(cameras.isClosed());

        screen.restart().resume();
        assertFalse(app.isAppInBackground());
        assertFalse(cameras.isClosed());
    }

    @Test
    public void theReconnectionAlarmWakesTheReceiverWhichReconnectsWithTheNextDelayUnderAWakeLock() {
        cameras.mChosenCameraName = "Body 3 X81000001";  // a camera the user had picked
        cameras.scheduleBackgroundReconnect();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // Adding 500 before the integer division rounds milliseconds to the nearest second, so
        // 29,600 ms left gives (29,600 + 500) / 1000 = 30.
        assertEquals(30, (alarm.triggerAtTime - System.currentTimeMillis() + 500) / 1000);

        alarms.fireAlarm(alarm);
        idle(0);
        PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
        // The receiver holds a wake lock while the reconnect runs.
        assertTrue(wakeLock.isHeld());
        ServiceController<CameraConnectionKeepAliveService> service = startedService();
        idle(0);
        // After the 30 s alarm has fired, the delay for the next round is 60.
        assertEquals(60, cameras.mReconnectDelaySeconds);

        service.destroy();
        idle(2);
        // Once the service is gone and two seconds pass, the wake lock is no longer held.
        assertFalse(wakeLock.isHeld());
    }

    @Test
    public void theReconnectionDelayIsCappedAtTenMinutes() {
        cameras.open();
        cameras.mChosenCameraName = "Body 3 X81000001";
        // 400 seconds is asked for, yet the scheduled intent carries 600, the ten-minute cap.
        cameras.reconnectToLastCamera(400);
        cameras.scheduleBackgroundReconnect();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
                .peekNextScheduledAlarm();
        assertEquals(600, shadowOf(alarm.operation).getSavedIntent().getIntExtra("RECONNECT_TIMEOUT", 0));
    }

    @Test
    public void bluetoothOffShutsTheCameraComponentDownAndOnBringsItBack() {
        // Without the Bluetooth feature the manager would have no component to open for FLEX1.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        cameras.setPreferredCameraType(AxonCamera.CameraType.FLEX1);
        cameras.open();
        assertTrue(cameras.getActiveComponent().isPresent());

        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        // idle(0) lets the broadcast reach the receiver before the component is checked.
        idle(0);
        assertFalse(cameras.getActiveComponent().isPresent());

        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        idle(0);
        assertNotNull(cameras.getActiveComponent().orNull());
    }
}
