/*
 * Creates and caches at most one camera object, built from the most recent scan results.
 * getCameraInstance returns the cached camera when it is alive and has the requested identifier.
 * Otherwise it finds matching scan attributes in the shared scanner, picks a display name, builds
 * a fresh transport connector and camera, and caches that. recycle destroys a camera and clears
 * the cache only when that camera is the cached one.
 */
package com.tellevel.camera3;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.AxonCameraFactory;
import com.ixlevik.genericcamerasdk.BleGattCallbackHandlerChain;
import com.ixlevik.genericcamerasdk.CameraScanAttributes;
import com.ixlevik.genericcamerasdk.PairingInformation;
import com.ixlevik.genericcamerasdk.evidence.AnnotationValidator;
import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;
import com.ixlevik.genericcamerasdk.wifi.WifiRequester;
import com.ixlevik.sdk.login.AuthManager;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Camera3Factory implements AxonCameraFactory {
    public final Context context;
    public final EventBus bus;
    public final BluetoothAdapter btAdapter;
    public final ThumbnailManager thumbnailManager;
    public final AnnotationValidator validator;
    public final AuthManager authManager;
    public final Camera3Scanner camera3Scanner;
    public final Camera3Store camera3Store;
    public final WifiRequester wifiRequester;

    /**
     * The single cached camera. It is replaced by getCameraInstance and cleared by recycle.
     * Camera3Component.shutdown also reads it.
     */
    public Camera3 instance;
    public final Logger logger = LoggerFactory.getLogger("Camera3Factory");
    public Camera3Factory(
            final Context context,
            final EventBus bus,
            final BluetoothAdapter btAdapter,
            final ThumbnailManager thumbnailManager,
            final AnnotationValidator validator,
            final AuthManager authManager,
            final Camera3Store camera3Store,
            final Camera3Scanner camera3Scanner,
            final WifiRequester wifiRequester) {
        this.context = context;
        this.bus = bus;
        this.btAdapter = btAdapter;
        this.thumbnailManager = thumbnailManager;
        this.validator = validator;
        this.authManager = authManager;
        this.camera3Scanner = camera3Scanner;
        this.camera3Store = camera3Store;
        this.wifiRequester = wifiRequester;
    }

    @Override
    public AxonCamera getCameraInstance(String identifier) {
        Camera3 camera = null;
        // Reuse requires all three checks. A destroyed camera, or one for a different address,
        // causes a new lookup.
        if (instance != null && !instance.isDestroyed() && instance.getIdentifier().equals(identifier)) {
            camera = instance;
        } else {
            CameraScanAttributes scanAttributes = null;
            // find the last detected scan attributes for this device
            for (CameraScanAttributes candidate: camera3Scanner.getLastDetectedCameras()) {
                if (identifier.equals(getIdentifier(candidate))) {
                    scanAttributes = candidate;
                }
            }
            if (scanAttributes == null) {
                // When the device is missing from the last scan, the method logs a warning and
                // returns null.
                logger.warn("device {} not found", identifier);
            } else {
                BluetoothDevice device = btAdapter.getRemoteDevice(scanAttributes.address);
                PairingInformation pairingInformation =  camera3Store.find(identifier);
                String camName = scanAttributes.name;
                // The stored pairing name replaces the advertised name only when a pairing record
                // exists and its pairingIdentifier is non-null.
                if (pairingInformation != null) {
                    if (pairingInformation.pairingIdentifier != null) {
                        camName = pairingInformation.name;
                    }
                }

                // Each new camera gets its own handler chain and connector, created from the
                // device resolved from the scanned address.
                Camera3TransportConnector connector = new Camera3TransportConnector(
                        context,
                        new BleGattCallbackHandlerChain(),
                        device
                        );
                instance = new Camera3(context,
                        bus,
                        connector,
                        thumbnailManager,
                        scanAttributes.address,
                    camName,
                    validator,
                    authManager,
                        wifiRequester,
                    camera3Store
                    );
                camera = instance;
            }
        }
        return camera;
    }

    /**
     * Cameras are identified by Bluetooth address. Camera3Scanner.keyFor uses the same value.
     */
    public String getIdentifier(CameraScanAttributes cameraScanAttributes) {
        return cameraScanAttributes.address;
    }

    @Override
    public void recycle(AxonCamera camera) {
        Camera3 c3 = (Camera3) camera;
        logger.info("recycle {}", c3);
        c3.destroy();
        // The camera is destroyed in any case, but the cache is cleared only when it holds this
        // same object. This way an older camera being recycled does not drop a newer cached one.
        if (instance == c3) {
            instance = null;
        }
    }
}
