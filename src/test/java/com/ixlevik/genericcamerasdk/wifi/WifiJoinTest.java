package com.ixlevik.genericcamerasdk.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.activity.CameraTypeChooser;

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
 * where DeviceErrorHandler turns it into its dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiJoinTest {

    private final List<Object> failures = new CopyOnWriteArrayList<>();
    private WifiStateManager manager;
    private WifiManager wifi;
    private EventBus bus;

    @Before
    public void setUp() {
        AxonViewApp app = (AxonViewApp) RuntimeEnvironment.getApplication();
        DaggerStandardComponent component = (DaggerStandardComponent) app.getAppComponent();
        component.provideWifiReqeusterProvider.get();
        manager = component.provideWifiStateManagerProvider.get();
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        bus = component.provideEventBusProvider.get();
        bus.register(this);
        ShadowCameraWifi.accessPoint("X6A001201", "standin-1201", true);
    }

    @After
    public void tearDown() {
        bus.unregister(this);
        ShadowCameraWifi.accessPoint("X6A001201", null, false);
    }

    @Subscribe
    public void onEvent(WifiException e) {
        failures.add(e);
    }

    @Test
    public void thePhonesWifiIsSwitchedOnThenTheCameraJoined() throws Exception {
        wifi.setWifiEnabled(false);
        manager.connectToWifi(new WifiConnectionParams("X6A001201", "standin-1201", false));
        until(manager::isConnected, 30);
        assertTrue(wifi.isWifiEnabled());
        assertEquals("127.0.0.1", manager.getGatewayAddress());
        assertEquals("\"X6A001201\"", wifi.getConnectionInfo().getSSID());

        manager.restoreNetwork(true);
        assertEquals(WifiStateManager.WifiState.DISCONNECTED, manager.mWifiState);
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
    }

    @Test
    public void aWrongPassphraseTimesOut() throws Exception {
        manager.connectToWifi(new WifiConnectionParams("X6A001201", "wrong", false));
        until(() -> failures.stream().anyMatch(f -> f instanceof WifiConnectionFailedException.WifiConnectProcessTimedOutException), 60);
        assertEquals(WifiStateManager.WifiState.DISCONNECTED, manager.mWifiState);
    }

    @Test
    public void aProfileTheSystemRefusesFailsTheJoinWithTheErrorDialog() throws Exception {
        Robolectric.buildActivity(CameraTypeChooser.class).setup();
        shadowOf(wifi).setAddNetworkFailure();
        manager.connectToWifi(new WifiConnectionParams("X6A001201", "standin-1201", false));
        until(() -> failures.stream().anyMatch(f -> f instanceof WifiConnectionFailedException.NetworkAddOrUpdateFailedException), 10);
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Could not set up the Wi-Fi network X6A001201.", message.getText().toString());
    }

    @Test
    public void aCameraOutOfTheAirIsNotFound() throws Exception {
        manager.connectToWifi(new WifiConnectionParams("X6A009999", "standin", false));
        until(() -> failures.stream().anyMatch(f -> f instanceof WifiConnectionFailedException.SsidNotFoundException), 120);
    }

    private void until(BooleanSupplier condition, int seconds) throws InterruptedException {
        for (int step = 0; !condition.getAsBoolean(); step++) {
            if (step > seconds * 10) {
                fail("timed out; failures: " + failures + ", state " + manager.mWifiState);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }
}
