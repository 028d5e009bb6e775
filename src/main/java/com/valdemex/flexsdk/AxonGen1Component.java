/*
 * Builds the Gen1 camera factory, the paired-camera store and the scanner from one Context and one
 * BluetoothAdapter, and returns them from the component getters. The factory also receives the
 * event bus, the thumbnail manager and the annotation validator. shutdown undoes the store's
 * receiver registration, so it should be called only once the store is no longer needed.
 */
package com.valdemex.flexsdk;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.ixlevik.genericcamerasdk.AxonCameraComponent;
import com.ixlevik.genericcamerasdk.AxonCameraFactory;
import com.ixlevik.genericcamerasdk.AxonCameraScanner;
import com.ixlevik.genericcamerasdk.AxonPairedCameraStore;
import com.ixlevik.genericcamerasdk.CameraScanAttributes;
import com.ixlevik.genericcamerasdk.evidence.AnnotationValidator;
import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;
import com.valdemex.flexsdk.device.AxonGen1Camera;
import com.valdemex.flexsdk.device.AxonGen1CameraStore;
import com.valdemex.flexsdk.device.AxonGen1Factory;
import com.valdemex.flexsdk.device.AxonGen1Scanner;

import org.greenrobot.eventbus.EventBus;

public class AxonGen1Component implements AxonCameraComponent<AxonGen1Camera> {

    // <editor-fold defaultstate="collapsed" desc="fields">
    public AxonGen1CameraStore mAdapter;
    /**
     * Field names do not match roles: mAdapter holds the paired-camera store, which
     * getPairedCameraStore returns.
     */
    public AxonGen1Factory mFactory;
    public AxonGen1Scanner mScanner;
    // </editor-fold>

    public AxonGen1Component(Context context, BluetoothAdapter bluetoothAdapter, EventBus eventbus,
                             ThumbnailManager thumbnailManager, AnnotationValidator annotationValidator) {



        mFactory = new AxonGen1Factory(context, bluetoothAdapter, eventbus, thumbnailManager, annotationValidator);
        mAdapter = new AxonGen1CameraStore(context, bluetoothAdapter);
        mScanner = new AxonGen1Scanner(context, bluetoothAdapter);
    }

    @Override
    public void shutdown() {
        // Uses the store's own app context and receiver to unregister it. Android throws
        // IllegalArgumentException for a receiver that is not registered, so a second shutdown
        // call would fail.
        mAdapter.mApp.unregisterReceiver(mAdapter.mPairingAndDiscoveryReceiver);

    }


    // ################# camera and scanner factories

    @Override
    public AxonCameraFactory<AxonGen1Camera> getCameraFactory() {
        return mFactory;
    }

    @Override
    public AxonCameraScanner getCameraScanner() {
        return mScanner;
    }

    @Override
    public AxonPairedCameraStore getPairedCameraStore() {
        return mAdapter;
    }

    @Override
    public boolean cameraRequiresScanBeforeConnect() {
        // Returns false, so no scan is required before connecting to a Gen1 camera.
        return false;
    }

    @Override
    public String getCameraIdentifierFromScanAttributes(CameraScanAttributes scanAttributes) {
        // The scan's address field serves as the camera identifier, so cameras are keyed by that
        // address.
        return scanAttributes.address;
    }
}
