package com.ixlevik.genericcamerasdk.wifi;

import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.CommandWriteException;

/**
 * Camera side of wifi: switches its interface and reports the credentials it serves.
 */
public interface WifiConnectable
{
    /**
     * Top level wifi interface, enable it on the given band.
     *
     * @param band desired band
     */
    void enableCameraWifi(WifiBand band, AxonCamera.CommandCompletionHandler<Void> completionHandler) throws CommandWriteException;

    /**
     * Top level wifi interface, turn it off.
     */
    void disableCameraWifi(AxonCamera.CommandCompletionHandler<Void> completionHandler) throws CommandWriteException;

    /**
     * SSID of the camera's network, compared against the phone's current SSID when connecting.
     */
    String getWifiSsid();

    String getWifiPsk();

    AxonCamera.InterfaceState getWifiInterfaceState();
}
