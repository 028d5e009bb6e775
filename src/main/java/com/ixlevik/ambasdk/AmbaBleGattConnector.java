/*
 * Binds the generic BLE GATT connector to the ADM service, using the scanner's service UUID plus
 * the three characteristic UUIDs defined here.
 */
package com.ixlevik.ambasdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.ixlevik.genericcamerasdk.BleGattCallbackHandlerChain;
import com.ixlevik.genericcamerasdk.transport.BleGattConnector;

import java.util.UUID;

public class AmbaBleGattConnector extends BleGattConnector {

    /**
     * The command, response and notify characteristics share the service UUID's prefix and differ
     * only in the final digit.
     */
    public final static UUID ADM_COMMAND_UUID = UUID.fromString("9ec5d2b8-8f51-4dea-9cd3-f3dea220b5e1");
    public final static UUID ADM_RESPONSE_UUID = UUID.fromString("9ec5d2b8-8f51-4dea-9cd3-f3dea220b5e2");
    public final static UUID ADM_NOTIFY_UUID = UUID.fromString("9ec5d2b8-8f51-4dea-9cd3-f3dea220b5e3");

    public AmbaBleGattConnector(Context ctx, BleGattCallbackHandlerChain chain, BluetoothDevice device) {
        super(ctx, chain, device, AmbaCameraScanner.ADM_SERVICE_UUID, ADM_COMMAND_UUID, ADM_RESPONSE_UUID, ADM_NOTIFY_UUID, 517);
    }
}
