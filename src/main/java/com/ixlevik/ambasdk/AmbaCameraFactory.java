/*
 * Creates and caches the single AmbaCamera in use. getCameraInstance reuses the cached camera when
 * it is alive and matches the requested id. Otherwise it finds the id among the scanner's latest
 * results, loads any stored pairing identifier and extra data by Bluetooth address, and builds a
 * fresh connector and camera. The new camera replaces the cached reference. recycle destroys a
 * camera and clears the cache only for the cached one; AmbaComponent.shutdown also reads and
 * clears instance directly.
 */
package com.ixlevik.ambasdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;

import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.AxonCameraFactory;
import com.ixlevik.genericcamerasdk.BleGattCallbackHandlerChain;
import com.ixlevik.genericcamerasdk.CameraScanAttributes;
import com.ixlevik.genericcamerasdk.PairingInformation;
import com.ixlevik.genericcamerasdk.evidence.AnnotationValidator;
import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;
import com.ixlevik.genericcamerasdk.wifi.WifiRequester;
import com.ixlevik.genericcamerasdk.wifi.WifiStateManager;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AmbaCameraFactory implements AxonCameraFactory {

    public final Logger logger = LoggerFactory.getLogger(AmbaCameraFactory.class.getSimpleName());

    public final Context context;
    public final EventBus bus;
    public final BluetoothAdapter btAdapter;
    public final AmbaCameraScanner scanner;
    public final AmbaCameraStore store;
    public final ThumbnailManager thumbnailManager;
    public final AnnotationValidator validator;
    public final WifiRequester wifiRequester;

    /**
     * Only one camera is cached. Asking for a different id overwrites this reference, and
     * getCameraInstance does not destroy the earlier camera.
     */
    public AmbaCamera instance;

    public AmbaCameraFactory(
            Context context,
            EventBus bus,
            BluetoothAdapter btAdapter,
            AmbaCameraScanner scanner,
            AmbaCameraStore store,
            ThumbnailManager thumbnailManager,
            WifiStateManager wifiStateManager,
            WifiRequester wifiRequester,
            AnnotationValidator validator
    ) {
        this.context          = context;
        this.bus              = bus;
        this.btAdapter        = btAdapter;
        this.scanner          = scanner;
        this.store            = store;
        this.thumbnailManager = thumbnailManager;
        this.validator        = validator;
        this.wifiRequester    = wifiRequester;
    }

    @Override
    public AxonCamera getCameraInstance(String deviceId) {

        // Copied to a local so the checks and the return all see one reference, even if the field
        // is reassigned meanwhile.
        AmbaCamera instance = this.instance;
        // A destroyed camera, or one for another device, is not reused; a new one is built below.
        if (instance != null && !instance.isDestroyed() && instance.getIdentifier().equals(deviceId)) {
            return instance;
        }

        CameraScanAttributes attributes = null;
        // Device ids are Bluetooth addresses here. The loop does not stop at the first match, so
        // if the scan list holds the same address twice, the last entry wins. A camera missing
        // from the most recent scan cannot be created, which fits cameraRequiresScanBeforeConnect
        // returning true.
        for (CameraScanAttributes attrs : scanner.getLastDetectedCameras()) {
            if (deviceId.equals(attrs.address)) {
                attributes = attrs;
            }
        }
        if (attributes == null) {
            logger.warn("device {} not found", deviceId);
            return null;
        }

        // look for pairing identifier in store
        String pairingIdentifier = null;
        // The remote device's address is the store key. With no stored pairing, the camera is
        // built with a null pairing identifier.
        BluetoothDevice remoteDevice = btAdapter.getRemoteDevice(attributes.address);
        PairingInformation pairingInfo = store.find(remoteDevice.getAddress());
        if (pairingInfo != null) {
            pairingIdentifier = pairingInfo.pairingIdentifier;
        }

        // create AmbaBleGattConnector
        AmbaBleGattConnector connector = new AmbaBleGattConnector(context, new BleGattCallbackHandlerChain(), remoteDevice);

        // look for extra data in store
        Bundle extraData = store.getExtraData(attributes.address);

        // create new AxonCamera instance
        this.instance = new AmbaCamera(
                context,
                bus,
                connector,
                thumbnailManager,
                attributes.address,
                attributes.name,
                validator,
                wifiRequester,
                pairingIdentifier,
                extraData
        );

        return this.instance;
    }

    @Override
    public void recycle(AxonCamera camera) {
        // The cast assumes only cameras from this factory are passed in.
        AmbaCamera cam = (AmbaCamera) camera;
        logger.info("recycle {}", cam);
        cam.destroy();
        // Identity comparison: recycling a stale camera destroys it but leaves the current cached
        // camera in place.
        if (cam == instance) {
            instance = null;
        }
    }
}
