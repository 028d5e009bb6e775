/*
 * Checks the app's start: the launcher opens Home, which starts the keep-alive service and, with
 * no agency stored, goes on to the agency screen. With an agency stored, Bluetooth and location
 * set up, Home instead asks for a camera type, and a chosen type leads straight to the camera list
 * for pairing.
 */
package com.ixlevik.flex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.CameraConnectionKeepAliveService;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.events.ServiceEvents$ServiceState;
import com.ixlevik.sdk.login.EnterAgencyActivity;
import com.ixlevik.sdk.model.Agency;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    @Test
    public void launcherShowsHomeStartsTheServiceAndAsksForTheAgency() {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent from the manifest must resolve to Home.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Home.class.getName(), launch.getComponent().getClassName());

        Robolectric.buildActivity(Home.class, launch).setup();

        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(CameraConnectionKeepAliveService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records the start, so the service is created and started by hand before
        // its state is checked.
        Robolectric.buildService(CameraConnectionKeepAliveService.class, service).create().startCommand(0, 1);
        assertEquals(ServiceEvents$ServiceState.ALIVE, ((AxonViewApp) app).getServiceState());

        shadowOf(Looper.getMainLooper()).idle();
        boolean agencyScreen = false;
        // Every started activity is drained, since the agency screen need not be the first one
        // launched.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            agencyScreen |= started.getComponent() != null
                    && EnterAgencyActivity.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue("no agency is stored, so the agency screen follows", agencyScreen);
    }

    @Test
    public void choosingACameraTypeOpensTheListOfCamerasToPair() throws Exception {
        AxonViewApp app = (AxonViewApp) RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Bluetooth, BLE, an enabled adapter, fine location and a stored agency are the conditions
        // under which Home moves on to the camera type chooser instead of the agency screen.
        app.mAuthManager.setAgency(new Agency("a1", "Alpha", "alpha.agency.example", false));
        ActivityController<Home> home = Robolectric.buildActivity(Home.class).setup();
        Robolectric.buildService(CameraConnectionKeepAliveService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1);
        // Two seconds of looper time let Home's delayed start of the chooser run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent chooser = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        assertEquals(CameraTypeChooser.class.getName(), chooser.getComponent().getClassName());

        // Pausing before the result and resuming after it follows the order a real return from the
        // chooser takes.
        home.pause();
        shadowOf(home.get()).receiveResult(chooser, Activity.RESULT_OK,
                new Intent().putExtra("camera_type", AxonCamera.CameraType.AB3));
        home.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ShadowActivity.IntentForResult pairing = shadowOf(home.get()).getNextStartedActivityForResult();
        assertTrue("the camera list opens by itself",
                pairing != null && CameraList.class.getName().equals(pairing.intent.getComponent().getClassName()));
    }
}
