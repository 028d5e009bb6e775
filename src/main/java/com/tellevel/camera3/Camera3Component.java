/*
 * Builds and holds together the scanner, paired-camera store and factory for this camera type, and
 * exposes them through the component interface. The factory gets the same scanner and store
 * instances, so the scan results and pairing records it reads are the ones this component exposes.
 * shutdown stops scanning and then destroys whatever camera the factory currently caches.
 */
package com.tellevel.camera3;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.ixlevik.genericcamerasdk.AxonCameraComponent;
import com.ixlevik.genericcamerasdk.AxonCameraFactory;
import com.ixlevik.genericcamerasdk.AxonCameraScanner;
import com.ixlevik.genericcamerasdk.AxonPairedCameraStore;
import com.ixlevik.genericcamerasdk.CameraScanAttributes;
import com.ixlevik.genericcamerasdk.evidence.AnnotationValidator;
import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;
import com.ixlevik.genericcamerasdk.wifi.WifiRequester;
import com.ixlevik.sdk.login.AuthManager;

import org.greenrobot.eventbus.EventBus;

public class Camera3Component implements AxonCameraComponent<Camera3> {

    public final Camera3Factory mFactory;
    public final Camera3Scanner mScanner;
    /**
     * Holds the paired-camera store, despite the field name. The same instance goes to the factory
     * and out through getPairedCameraStore.
     */
    public final Camera3Store mCameraScore;

    public Camera3Component(
            final Context context,
            final EventBus bus,
            final BluetoothAdapter bluetoothAdapter,
            final ThumbnailManager thumbnailManager,
            final AnnotationValidator annotationValidator,
            final AuthManager authManager,
            final WifiRequester wifiRequester) {
        // The scanner and store must exist before the factory, because its constructor takes both
        // of them.
        mScanner = new Camera3Scanner(bluetoothAdapter);
        mCameraScore = new Camera3Store(context);
        mFactory = new Camera3Factory(
                context,
                bus,
                bluetoothAdapter,
                thumbnailManager,
                annotationValidator,
                authManager,
                mCameraScore,
                mScanner,
                wifiRequester);
    }

    @Override
    public boolean cameraRequiresScanBeforeConnect() {
        // Returns true, so callers scan before connecting. The factory can only build a camera
        // from scan attributes the scanner has already seen.
        return true;
    }

    @Override
    public AxonCameraFactory<Camera3> getCameraFactory() {
        return mFactory;
    }

    @Override
    public String getCameraIdentifierFromScanAttributes(final CameraScanAttributes attributes) {
        // The identifier is the device's Bluetooth address, as computed by the factory. This keeps
        // lookups here consistent with getCameraInstance.
        return mFactory.getIdentifier(attributes);
    }

    @Override
    public AxonCameraScanner getCameraScanner() {
        return mScanner;
    }

    @Override
    public AxonPairedCameraStore getPairedCameraStore() {
        return mCameraScore;
    }

    @Override
    public void shutdown() {
        // Cancels scanning first so no new results arrive during teardown. It then destroys the
        // factory's cached camera when one exists. The cached reference itself is not cleared.
        mScanner.cancelScan();
        Camera3Factory factory = mFactory;
        factory.logger.info("shutdown {}", factory.instance);
        Camera3 camera3 = factory.instance;
        if (camera3 != null) {
            camera3.destroy();
        }
    }
}
