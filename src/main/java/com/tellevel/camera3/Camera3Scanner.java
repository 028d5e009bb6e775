/*
 * Scans over BLE for cameras that advertise service data under the transport's service UUID.
 * Without a pairing record it uses the two filters built in the constructor. With one, it narrows
 * the scan to the paired device's address. Each result becomes attributes keyed by Bluetooth
 * address, with the name taken from the service data.
 */
package com.tellevel.camera3;

import android.bluetooth.BluetoothAdapter;
import android.os.ParcelUuid;

import com.ixlevik.genericcamerasdk.AxonBleCameraScanner;
import com.ixlevik.genericcamerasdk.CameraScanAttributes;
import com.ixlevik.genericcamerasdk.PairingInformation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

public class Camera3Scanner extends AxonBleCameraScanner {
    /**
     * Wraps the connector's service UUID, so the scan filters and the service data lookup below
     * use the same key.
     */
    public static final ParcelUuid UUID = new ParcelUuid(Camera3TransportConnector.SERVICE_UUID);

    public Camera3Scanner(BluetoothAdapter bluetoothAdapter) {
        // Two service data filters on UUID. A result matching either filter is reported.
        super(Arrays.asList(
                new ScanFilter.Builder()
                        .setServiceData(
                                UUID,
                                new byte[]{
                                        (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
                                        (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00},
                                new byte[]{
                                        (byte)0xF0, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00,
                                        (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00})
                                    .build(),

                new ScanFilter.Builder()
                        .setServiceData(UUID, new byte[]{0x01})
                        .build()
        ), 12 * 1000);
    }

    @Override
    public CameraScanAttributes extractCameraScanAttributesFromScanResult(ScanResult scanResult) {
        String address = null;
        String name = null;
        ScanRecord scanRecord = scanResult.getScanRecord();
        // Address and name are set only when a scan record exists. Without one, both attributes
        // stay null.
        if (scanRecord != null) {
            address = scanResult.getDevice().getAddress();
            byte[] serviceData = scanResult.getScanRecord().getServiceData(UUID);
            if (serviceData != null) {
                // Skips the first service data byte. For example, 6 bytes of service data give a
                // name built from bytes 1 to 5, decoded with the platform default charset.
                name = new String(Arrays.copyOfRange(serviceData, 1, serviceData.length));
            }
        }
        return new CameraScanAttributes(name, address);
    }

    @Override
    public List<ScanFilter> getScanFilters(PairingInformation pairingInformation) {
        // if the PairingInformation is non-null, only do a "targetted" scan for the associated
        // device
        List<ScanFilter> scanFilters;
        if (pairingInformation != null) {
            // pairingInformation.id is used as the device address, which matches the address-based
            // identifiers used elsewhere.
            scanFilters = Collections.singletonList(new ScanFilter.Builder().setDeviceAddress(pairingInformation.id).build());
        } else {
            scanFilters = mScanFilters;
        }
        return scanFilters;
    }

    @Override
    public String keyFor(CameraScanAttributes cameraAttrs) {
        // Same key as Camera3Factory.getIdentifier, so scanner entries and factory lookups line
        // up.
        return cameraAttrs.address;
    }
}
