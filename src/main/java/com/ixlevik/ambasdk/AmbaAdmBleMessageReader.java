/*
 * Turns bytes read from the response and notification characteristics into ADM Response and
 * Notification objects. Both paths decode a Root through AdmUtil and return the matching field.
 * Only responses may be encrypted. Those are first decrypted with the cryptor that
 * AmbaClient.setCryptor forwards here.
 */
package com.ixlevik.ambasdk;

import android.bluetooth.BluetoothGattCharacteristic;

import com.tellevel.android.security.Cryptor;
import com.ixlevik.genericcamerasdk.BleGattCallbackHandlerChain;
import com.ixlevik.genericcamerasdk.transport.bap.BleBapReader;
import com.valdemex.adm.Notification;
import com.valdemex.adm.Response;
import com.valdemex.adm.Root;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AmbaAdmBleMessageReader extends BleBapReader<Response, Notification> {

    private final Logger mLogger = LoggerFactory.getLogger(AmbaAdmBleMessageReader.class.getSimpleName());

    public Cryptor cryptor;

    public AmbaAdmBleMessageReader(BluetoothGattCharacteristic charResponse, BluetoothGattCharacteristic charNotification, BleGattCallbackHandlerChain chain) {
        super(charResponse, charNotification, chain, false);
    }

    public void setCryptor(Cryptor cryptor) {
        synchronized (this) {
            this.cryptor = cryptor;
        }
    }

    @Override
    public Notification deserializeNotification(byte[] readBytes) throws IOException {
        // Notifications are decoded as plain bytes; this path never decrypts.
        Root root = AdmUtil.deserializeRoot(readBytes, 0, readBytes.length);
        return root.getNotification();
    }

    @Override
    public Response deserializeResponse(byte[] readBytes, boolean encrypted) throws IOException {
        byte[] dataToDeserialize = readBytes;
        // The encrypted flag comes from the base reader. When it is set, the decrypted bytes, not
        // the raw ones, are decoded, and the decrypted array's own length bounds the read.
        if (encrypted) {
            dataToDeserialize = cryptor.decryptData(readBytes, readBytes.length);
        }
        Root root = AdmUtil.deserializeRoot(dataToDeserialize, 0, dataToDeserialize.length);
        return root.getResponse();
    }
}
