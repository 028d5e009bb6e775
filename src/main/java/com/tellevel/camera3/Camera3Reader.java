/*
 * Turns bytes received on the response and notify characteristics into protobuf ClientResponse and
 * ClientNotification objects. Notifications are decoded directly. Responses flagged as encrypted
 * are first decrypted with the Cryptor set through setCryptor.
 */
package com.tellevel.camera3;

import android.bluetooth.BluetoothGattCharacteristic;

import camf.ClientNotification;
import camf.ClientResponse;

import com.tellevel.android.security.Cryptor;
import com.ixlevik.genericcamerasdk.BleGattCallbackHandlerChain;
import com.ixlevik.genericcamerasdk.transport.bap.BleBapReader;
import com.ixlevik.sdk.util.Util;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Camera3Reader extends BleBapReader<ClientResponse, ClientNotification> {
    public Cryptor cryptor;
    public final Logger logger = LoggerFactory.getLogger("Camera3Reader");

    public Camera3Reader(BluetoothGattCharacteristic responseCharacteristic, BluetoothGattCharacteristic notificationCharacteristic, BleGattCallbackHandlerChain callbackHandlerChain) {
        super(responseCharacteristic, notificationCharacteristic, callbackHandlerChain, true);
    }

    public void setCryptor(Cryptor cryptor) {
        this.cryptor = cryptor;
    }

    @Override
    public ClientNotification deserializeNotification(byte[] data) throws IOException {
        return ClientNotification.ADAPTER.decode(data);
    }

    @Override
    public ClientResponse deserializeResponse(byte[] data, boolean encrypted) throws IOException {
        // When encrypted is true, setCryptor must have been called first, because cryptor is used
        // without a null check.
        if (encrypted) {
            logger.debug("decrypting data");
            data = cryptor.decryptData(data, data.length);
        }
        // The hex conversion runs only when trace logging is on, which saves formatting work on
        // every response.
        if (logger.isTraceEnabled()) {
            logger.debug("deserializeResponse data is {}", Util.byteArrayToHexString(data, false));
        }
        try {
            ClientResponse response = ClientResponse.ADAPTER.decode(data);
            return response;
        } catch (IllegalStateException e) {
            throw new IOException(e);
        }
    }
}
