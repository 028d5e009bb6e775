package com.tellevel.camera3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.CameraManager;
import com.ixlevik.genericcamerasdk.AbstractCameraScanner;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.AxonCameraComponent;
import com.ixlevik.genericcamerasdk.AxonCameraScanner;
import com.ixlevik.genericcamerasdk.CameraScanAttributes;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ble.BleRadio;
import standin.camera3.Camera3Devices;
import standin.camera3.PairingJwt;

@RunWith(RobolectricTestRunner.class)
public class Camera3PairingTest {

    private CameraManager manager;
    private AxonCameraComponent component;
    private final List<Throwable> errors = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AxonViewApp app = (AxonViewApp) RuntimeEnvironment.getApplication();
        BleRadio.install(app);
        Camera3Devices.start();
        app.mAuthManager.setAgencyDomain("myagency.ixlevik.com");
        manager = app.getDeviceManager();
        manager.setPreferredCameraType(AxonCamera.CameraType.AB3);
        manager.initActiveComponent();
        component = manager.getActiveComponent().get();
    }

    @Test
    public void pairs() throws Exception {
        List<CameraScanAttributes> found = new CopyOnWriteArrayList<>();
        ((AbstractCameraScanner) component.getCameraScanner()).scan(null, new AxonCameraScanner.ScanCallback() {
            public void onScanStarted() { }
            public void onDeviceFound(CameraScanAttributes result) { found.add(result); }
            public void onScanComplete() { }
            public void onScanError(Throwable error) { errors.add(error); }
        });
        until(() -> found.size() >= 3, 5);
        ((AbstractCameraScanner) component.getCameraScanner()).cancelScan();
        CameraScanAttributes first = found.stream().filter(a -> a.name.equals("X6A001201")).findFirst().get();
        AxonCamera camera = (AxonCamera) component.getCameraFactory().getCameraInstance(component.getCameraIdentifierFromScanAttributes(first));
        camera.connect(true, new AxonCamera.ConnectionHandler() {
            public void onConnectionStateChange(AxonCamera cam, boolean connected, Throwable error) {
                if (error != null) errors.add(error);
            }
            public void onConnectionRequirementNeeded(AxonCamera cam, AxonCamera.ConnectionRequirement requirement, Bundle extras) {
                Bundle bundle = new Bundle();
                bundle.putByteArray("jwt", PairingJwt.issue(cam.getSerialNumber(), null).getBytes());
                bundle.putByteArray("camk_signature", PairingJwt.issue(cam.getSerialNumber(), ((AxonCamera.AuthRequiredCamera) cam).getPublicKey()).getBytes());
                try {
                    ((AxonCamera.AuthRequiredCamera) cam).processClientAuthResult(true, bundle);
                } catch (Exception e) {
                    errors.add(e);
                }
            }
        });
        until(camera::isConnected, 20);
        assertEquals("1.8.42", camera.getFirmwareVersionInfo());
        until(() -> camera.getBatteryLevel() == 87, 10);
    }

    private void until(BooleanSupplier condition, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; errors: " + errors, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
