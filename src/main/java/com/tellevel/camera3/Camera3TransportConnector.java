/*
 * BLE GATT connector for this camera. It passes the base class the service UUID and the UUIDs of
 * the command, response and notify characteristics. Camera3Client later reads those
 * characteristics back to build its writer and reader, and Camera3Scanner reuses SERVICE_UUID for
 * its filters.
 */
package com.tellevel.camera3;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.ixlevik.genericcamerasdk.BleGattCallbackHandlerChain;
import com.ixlevik.genericcamerasdk.transport.BleGattConnector;

import java.util.UUID;

public class Camera3TransportConnector extends BleGattConnector {
    public static final UUID SERVICE_UUID = UUID.fromString("4d455452-4f50-4f4c-4953-444556494345");
    public static final UUID COMMAND_CHAR_UUID = UUID.fromString("9ec5d2b8-8f51-4dea-9cd3-f3dea220b5e1");
    public static final UUID RESPONSE_CHAR_UUID = UUID.fromString("9ec5d2b8-8f51-4dea-9cd3-f3dea220b5e2");
    public static final UUID NOTIFY_CHAR_UUID = UUID.fromString("9ec5d2b8-8f51-4dea-9cd3-f3dea220b5e3");

    public Camera3TransportConnector(Context context,
                                                  BleGattCallbackHandlerChain handlerChain,
                                                  BluetoothDevice device
                                                  ) {
        // The characteristic UUIDs go in command, response, notify order, and the base accessors
        // return them in that order.
        super(context, handlerChain, device, SERVICE_UUID, COMMAND_CHAR_UUID, RESPONSE_CHAR_UUID, NOTIFY_CHAR_UUID, 0x205);
    }
}
