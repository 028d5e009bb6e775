/*
 * Turns an outgoing command into the bytes written to the command characteristic. The holder's
 * Thrift command is wrapped in a Root and compact-encoded by AdmUtil, then encrypted when a
 * cryptor is supplied. The gatt, characteristic and callback chain pass straight to the base BLE
 * writer.
 */
package com.ixlevik.ambasdk;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.tellevel.android.security.Cryptor;
import com.ixlevik.genericcamerasdk.BleGattCallbackHandlerChain;
import com.ixlevik.genericcamerasdk.transport.bap.BleBapWriter;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdmBleCommandWriter extends BleBapWriter {
    public final Logger logger = LoggerFactory.getLogger(AdmBleCommandWriter.class.getSimpleName());

    public AdmBleCommandWriter(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, BleGattCallbackHandlerChain chain) {
        super(gatt, characteristic, chain);
    }

    @Override
    public byte[] serializeCommand(Object command, Cryptor cryptor) {
        // The cast assumes every queued command is an AdmCommandHolder; any other object fails
        // with a ClassCastException.
        AdmCommandHolder commandHolder = (AdmCommandHolder) command;
        try {
            logger.trace("serializeCommand command: {} cryptor: {}", commandHolder, cryptor);
            byte[] data = AdmUtil.serializeAdmCommand(commandHolder.command);
            // With a null cryptor the plain encoding is returned unchanged.
            if (cryptor != null) {
                data = cryptor.encryptData(data, data.length);
            }
            return data;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
