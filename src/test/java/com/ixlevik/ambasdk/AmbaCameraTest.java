package com.ixlevik.ambasdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.AxonCameraScanner;
import com.ixlevik.genericcamerasdk.CameraScanAttributes;
import com.ixlevik.genericcamerasdk.evidence.AnnotationValidator;
import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.amba.AmbaDevice;
import standin.ble.BleRadio;

/** The Amba generation against the stand-in cameras, reached through Android's Bluetooth LE API. */
@RunWith(RobolectricTestRunner.class)
public class AmbaCameraTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Throwable> failures = new ArrayList<>();
    private AmbaDevice device;
    private AmbaCamera camera;

    /** Scans for the stand-in with the given index in the data file, taps it and connects (pairing). */
    private AmbaCamera connect(int index, boolean pairing) {
        BleRadio.install(context);
        device = AmbaDevice.load().get(index);
        BleRadio.add(device);
        AmbaComponent component = new AmbaComponent(context, new EventBus(), BluetoothAdapter.getDefaultAdapter(),
                new ThumbnailManager(context.getCacheDir()), null, null, new AnnotationValidator() { });
        List<String> found = new ArrayList<>();
        component.mScanner.scan(null, new AxonCameraScanner.ScanCallback() {
            @Override public void onScanStarted() { }
            @Override public void onDeviceFound(CameraScanAttributes result) {
                found.add(result.name + " " + result.address);
            }
            @Override public void onScanComplete() { }
            @Override public void onScanError(Throwable error) { }
        });
        await(() -> found.contains(device.name + " " + device.address));
        component.mScanner.cancelScan();
        camera = (AmbaCamera) component.getCameraFactory().getCameraInstance(device.address);
        camera.connect(pairing, new AxonCamera.ConnectionHandler() {
            @Override
            public void onConnectionStateChange(AxonCamera cam, boolean connected, Throwable error) {
                if (error != null) {
                    failures.add(error);
                }
            }

            @Override
            public void onConnectionRequirementNeeded(AxonCamera cam, AxonCamera.ConnectionRequirement r, Bundle b) {
            }
        });
        return camera;
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @After
    public void tearDown() {
        if (camera != null) {
            camera.destroy();
        }
        if (device != null) {
            BleRadio.remove(device);
        }
    }

    @Test
    public void pairsWithEachCameraTypeAndComesUpConnected() {
        for (int i = 0; i < 2; i++) {
            connect(i, true);
            await(() -> camera.getConnectionState() == AxonCamera.ConnectionState.CONNECTED || !failures.isEmpty());
            assertEquals(new ArrayList<>(), failures);
            assertEquals(i == 0 ? AxonCamera.CameraType.AB2 : AxonCamera.CameraType.FLEX2, camera.getCameraType());
            assertEquals(device.serial, camera.getSerialNumber());
            tearDown();
        }
    }
}
