/*
 * Hands out one cached AxonGen1Camera at a time, built on a single connector that this factory
 * creates once, so every camera from it reuses the same AxonGen1Connector.
 */
package com.valdemex.flexsdk.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.AxonCameraFactory;
import com.ixlevik.genericcamerasdk.evidence.AnnotationValidator;
import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;

import org.greenrobot.eventbus.EventBus;

public class AxonGen1Factory implements AxonCameraFactory {
    public final Context context;
    public final BluetoothAdapter btAdapter;
    public final EventBus bus;
    public final ThumbnailManager thumbnailManager;
    public final AnnotationValidator validator;
    public final AxonGen1Connector connector;
    public AxonGen1Camera instance;

    public AxonGen1Factory(Context context, BluetoothAdapter btAdapter, EventBus bus, ThumbnailManager thumbnailManager, AnnotationValidator validator) {
        this.context = context;
        this.btAdapter = btAdapter;
        this.bus = bus;
        this.thumbnailManager = thumbnailManager;
        this.validator = validator;
        connector = new AxonGen1Connector(context, btAdapter);
    }

    @Override
    public AxonCamera getCameraInstance(String deviceId) {
        // A new camera is built when none is cached, when the cached one is destroyed, or when it
        // belongs to another device id; the replaced camera is not destroyed here.
        if (instance == null || instance.isDestroyed() || !instance.getIdentifier().equals(deviceId)) {
            BluetoothDevice device = btAdapter.getRemoteDevice(deviceId);
            instance = new AxonGen1Camera(context, bus, connector, thumbnailManager, device, validator);
        }

        return instance;
    }

    @Override
    public void recycle(AxonCamera camera) {
        AxonGen1Camera atc = (AxonGen1Camera) camera;
        atc.destroy();
        // Only the cached camera clears the cache; any other camera is destroyed but leaves
        // instance as it is.
        if (atc.equals(instance)) {
            instance = null;
        }
    }
}
