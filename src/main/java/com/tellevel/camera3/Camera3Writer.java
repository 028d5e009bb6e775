/*
 * Serializes each outgoing ClientCommand into protobuf bytes for the command characteristic. The
 * whole encoded message is encrypted when a Cryptor is supplied.
 */
package com.tellevel.camera3;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import camf.ClientCommand;

import com.tellevel.android.security.Cryptor;
import com.ixlevik.genericcamerasdk.BleGattCallbackHandlerChain;
import com.ixlevik.genericcamerasdk.transport.bap.BleBapWriter;

public class Camera3Writer extends BleBapWriter {

    public Camera3Writer(BluetoothGatt gatt, BluetoothGattCharacteristic commandCharacteristic, BleGattCallbackHandlerChain callbackHandlerChain) {
        super(gatt, commandCharacteristic, callbackHandlerChain);
    }

    @Override
    public byte[] serializeCommand(Object object, Cryptor cryptor) {
        ClientCommand command = (ClientCommand) object;
        byte[] data = ClientCommand.ADAPTER.encode(command);
        // With a null cryptor the plain encoded bytes are sent. Otherwise the full encoded buffer
        // is encrypted in one call.
        if (cryptor != null) {
            data = cryptor.encryptData(data, data.length);
        }

        return data;
    }

}
