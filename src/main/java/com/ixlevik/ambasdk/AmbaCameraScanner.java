/*
 * Scans for ADM cameras over BLE. By default it filters on the advertised ADM service UUID. When
 * pairing information is given, it filters on that camera's device address instead.
 */
package com.ixlevik.ambasdk;

import android.bluetooth.BluetoothAdapter;
import android.os.ParcelUuid;

import com.ixlevik.genericcamerasdk.AxonBleCameraScanner;
import com.ixlevik.genericcamerasdk.PairingInformation;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import no.nordicsemi.android.support.v18.scanner.ScanFilter;

public class AmbaCameraScanner extends AxonBleCameraScanner {

    public final static UUID ADM_SERVICE_UUID = UUID.fromString("9ec5d2b8-8f51-4dea-9cd3-f3dea220b5e0");

    public AmbaCameraScanner(BluetoothAdapter btAdapter) {
        super(Collections.singletonList(new ScanFilter.Builder().setServiceUuid(ParcelUuid.fromString(ADM_SERVICE_UUID.toString())).build()), 12_000);
    }

    @Override
    public List<ScanFilter> getScanFilters(PairingInformation pairingInformation) {
        if (pairingInformation != null) {
            // The filter matches on address alone, so the id must hold the camera's Bluetooth
            // address. A paired camera is then found even if it does not advertise the service.
            return Collections.singletonList(new ScanFilter.Builder().setDeviceAddress(pairingInformation.id).build());
        }

        // Without pairing, the service filter built in the constructor is used.
        return mScanFilters;
    }
}
