/*
 * Wires the ADM camera stack. It builds one scanner and one store, plus a factory that shares
 * both, and exposes them through the generic camera component interface. Camera identifiers are
 * the BLE addresses from scan results, which is also what the factory looks up. shutdown cancels
 * any scan and destroys the cached camera by reaching into the factory's public instance field
 * instead of going through recycle.
 */
package com.ixlevik.ambasdk;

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
import com.ixlevik.genericcamerasdk.wifi.WifiStateManager;

import org.greenrobot.eventbus.EventBus;

public class AmbaComponent implements AxonCameraComponent<AmbaCamera> {

    public final AmbaCameraFactory mFactory;
    public final AmbaCameraScanner mScanner;
    public final AmbaCameraStore mCameraScore;

    public AmbaComponent(Context context,
                         EventBus bus,
                         BluetoothAdapter bluetoothAdapter,
                         ThumbnailManager thumbnailManager,
                         WifiStateManager wifiStateManager,
                         WifiRequester wifiRequester,
                         AnnotationValidator annotationValidator) {
        // The scanner and store are created first because the factory constructor takes both.
        mScanner = new AmbaCameraScanner(bluetoothAdapter);
        mCameraScore = new AmbaCameraStore(context);
        mFactory = new AmbaCameraFactory(context, bus, bluetoothAdapter, mScanner, mCameraScore, thumbnailManager, wifiStateManager, wifiRequester, annotationValidator);
    }

    @Override
    public AxonCameraScanner getCameraScanner() {
        return mScanner;
    }

    @Override
    public boolean cameraRequiresScanBeforeConnect() {
        // amba scans.
        return true;
    }

    @Override
    public AxonPairedCameraStore getPairedCameraStore() {
        return mCameraScore;
    }

    @Override
    public String getCameraIdentifierFromScanAttributes(CameraScanAttributes attributes) {
        // Must stay the same key the factory matches (attributes.address); otherwise
        // getCameraInstance finds no camera.
        return attributes.address;
    }

    @Override
    public AxonCameraFactory getCameraFactory() {
        return mFactory;
    }

    @Override
    public void shutdown() {
        mScanner.cancelScan();
        mFactory.logger.info("shutdown {}", mFactory.instance);
        // The field is read into a local before destroy. It is then cleared even when already
        // null, so the next getCameraInstance builds a new camera.
        AmbaCamera instance = mFactory.instance;
        if (instance != null) {
            instance.destroy();
        }
        mFactory.instance = null;
    }
}
