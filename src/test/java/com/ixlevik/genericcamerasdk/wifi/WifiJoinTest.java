/*
 * Drives the app's join of a camera's Wi-Fi inside Robolectric. setUp takes the requester, state
 * manager and event bus from the app's own component, puts one camera access point in range and
 * brings a chooser screen up so error dialogs have an activity to show over. Each test starts a
 * join with connectToWifi or requestWifi, then uses dialog and until to run the main looper in 100
 * ms steps until the expected dialog or state appears. Every WifiException posted on the bus is
 * collected in failures, which tests check for the failure type and until prints on timeout.
 * tearDown unregisters and resets the static Wi-Fi and requirement state, because that state
 * outlives each test's application.
 */
package com.ixlevik.genericcamerasdk.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.activity.CameraTypeChooser;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.tellevel.camera3.Camera3StatusError;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.wifi.ShadowCameraWifi;

/**
 * Joining a camera's access point through the app's WifiStateManager, as WifiRequester asks for it: the
 * phone's Wi-Fi switched on first when it is off, and each failure the join meets reaching the event bus,
 * where DeviceErrorHandler shows its dialog over the activity on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiJoinTest {

    /**
     * A thread-safe list, because the bus may deliver on the thread that posted, which need not be
     * the test thread reading the list inside until.
     */
    private final List<Object> failures = new CopyOnWriteArrayList<>();
    private WifiRequester requester;
    private CameraTypeChooser screen;
    private WifiStateManager manager;
    private WifiManager wifi;
    private EventBus bus;

    @Before
    public void setUp() {
        // Robolectric creates the Application named in the manifest, so this cast gives the app's
        // real component graph rather than a test double.
        AxonViewApp app = (AxonViewApp) RuntimeEnvironment.getApplication();
        DaggerStandardComponent component = (DaggerStandardComponent) app.getAppComponent();
        requester = component.provideWifiReqeusterProvider.get();
        manager = component.provideWifiStateManagerProvider.get();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        bus = component.provideEventBusProvider.get();
        // Registered before any join starts, so no failure event is posted before the test is
        // listening.
        bus.register(this);
        // The SSID and passphrase the passing join uses; the wrong-passphrase test reuses this
        // SSID, and the not-found test asks for an SSID that is never placed.
        ShadowCameraWifi.accessPoint("X6A001201", "standin-1201", true);
        // Dialogs need a resumed activity, and the settings test reads the intents this screen
        // starts.
        screen = Robolectric.buildActivity(CameraTypeChooser.class).setup().get();
    }

    @After
    public void tearDown() {
        bus.unregister(this);
        // the air, the phone's lock and the requirements found outlive a test's app
        ShadowCameraWifi.reset();
        WifiRuntimeRequirements.sInstance.mRequirements = 0;
    }

    /**
     * Receives each WifiException the join posts, so tests can check failures.get(0).
     */
    @Subscribe
    public void onEvent(WifiException e) {
        failures.add(e);
    }

    @Test
    public void thePhonesWifiIsSwitchedOnThenTheCameraJoined() throws Exception {
        // Starting with Wi-Fi off forces the join to switch it on before it can connect.
        wifi.setWifiEnabled(false);
        manager.connectToWifi(new WifiConnectionParams("X6A001201", "standin-1201", false));
        until(manager::isConnected, 30);
        assertTrue(wifi.isWifiEnabled());
        assertEquals("127.0.0.1", manager.getGatewayAddress());
        // WifiInfo.getSSID returns a UTF-8 network name wrapped in double quotes, hence the quoted
        // expectation.
        assertEquals("\"X6A001201\"", wifi.getConnectionInfo().getSSID());

        // Restoring must leave the manager DISCONNECTED and remove the network profile the join
        // added.
        manager.restoreNetwork(true);
        assertEquals(WifiStateManager.WifiState.DISCONNECTED, manager.mWifiState);
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
    }

    @Test
    public void androidRefusingToSwitchWifiOnAsksTheUserTo() throws Exception {
        wifi.setWifiEnabled(false);
        // With the lock set, switching Wi-Fi on is refused, so the join cannot turn the radio on
        // and has to ask the user instead.
        ShadowCameraWifi.lock(true);
        manager.connectToWifi(new WifiConnectionParams("X6A001201", "standin-1201", false));
        dialog("Error", "Turn on Wi-Fi to use this feature.", 10);
        // The refused join is abandoned, not left half-connected.
        assertEquals(WifiStateManager.WifiState.DISCONNECTED, manager.mWifiState);
    }

    @Test
    public void withoutTheWriteSettingsPermissionTheJoinAsksForIt() throws Exception {
        // Denies the write-settings app op for this app's uid and package, so the join finds it
        // lacks the permission.
        shadowOf((AppOpsManager) RuntimeEnvironment.getApplication().getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(),
                AppOpsManager.MODE_ERRORED);
        manager.connectToWifi(new WifiConnectionParams("X6A001201", "standin-1201", false));
        dialog("Connection failed", "Allow this app to change system settings to connect to the camera Wi-Fi.", 10);
    }

    @Test
    public void aWrongPassphraseTimesOut() throws Exception {
        // The passphrase does not match the access point, so the join only ends when its time-out
        // fires; the 60 s budget is looper time that until advances.
        manager.connectToWifi(new WifiConnectionParams("X6A001201", "wrong", false));
        dialog("Connection failed", "Could not connect to the camera Wi-Fi.", 60);
        // The first failure posted must be the time-out type, not some other failure.
        assertTrue(failures.get(0) instanceof WifiConnectionFailedException.WifiConnectProcessTimedOutException);
    }

    @Test
    public void aProfileTheSystemRefusesSendsTheUserToTheWifiSettings() throws Exception {
        // The shadowed WifiManager now rejects adding a network, so the join cannot create its
        // profile.
        shadowOf(wifi).setAddNetworkFailure();
        manager.connectToWifi(new WifiConnectionParams("X6A001201", "standin-1201", false));
        dialog("Connection failed", "Could not set up the Wi-Fi network X6A001201.", 10);
        // android.R.id.button3 is the AlertDialog's neutral button; idling the main looper
        // afterwards runs the click's work so the started intent is recorded on the screen.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, settings.getAction());
    }

    @Test
    public void aCameraOutOfTheAirIsNotFound() throws Exception {
        // This SSID is never placed in range, so the lookup has to run out before failing; hence
        // the 120 s budget.
        manager.connectToWifi(new WifiConnectionParams("X6A009999", "standin", false));
        dialog("Connection failed", "Could not set up the Wi-Fi network X6A009999.", 120);
        assertTrue(failures.get(0) instanceof WifiConnectionFailedException.SsidNotFoundException);
    }

    @Test
    public void aCameraWhoseWifiWontStartIsToldOf() throws Exception {
        // The camera side fails at once: enableCameraWifi reports STATUS_WIFI_START_FAILED through
        // the completion handler, and the other methods return nothing useful.
        requester.requestWifi(new WifiConnectable() {
            public void enableCameraWifi(WifiBand band, AxonCamera.CommandCompletionHandler<Void> done) {
                done.onComplete(false, null, new Camera3StatusError(camf.Status.STATUS_WIFI_START_FAILED));
            }
            public void disableCameraWifi(AxonCamera.CommandCompletionHandler<Void> done) { }
            public String getWifiSsid() { return null; }
            public String getWifiPsk() { return null; }
            public AxonCamera.InterfaceState getWifiInterfaceState() { return AxonCamera.InterfaceState.DISABLED; }
        }, "test", false);
        dialog("Connection failed", "Could not turn on the camera Wi-Fi.", 5);
    }

    /** Waits for DeviceErrorHandler's dialog with this title and message. */
    private void dialog(String title, String message, int seconds) throws InterruptedException {
        // The cast assumes the error handler's dialog is an AlertDialog; title and message are
        // read through its shadow.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), seconds);
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(title, shadowOf(shown).getTitle().toString());
        assertEquals(message, shadowOf(shown).getMessage().toString());
    }

    /**
     * Each step idles 100 ms of main-looper time, then sleeps 5 ms of real time so background
     * threads can progress; it fails once step exceeds seconds*10, so seconds=10 allows 101 steps,
     * about 10.1 s of looper time.
     */
    private void until(BooleanSupplier condition, int seconds) throws InterruptedException {
        for (int step = 0; !condition.getAsBoolean(); step++) {
            if (step > seconds * 10) {
                // The message includes the failures collected so far and the manager's state, so a
                // hang shows where the join stopped.
                fail("timed out; failures: " + failures + ", state " + manager.mWifiState);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }
}
