/*
 * Connects the generic full-duplex client base to this camera's ClientCommand and ClientResponse
 * messages over a BLE GATT connector. The constructor builds a writer on the command
 * characteristic and a reader on the response and notify characteristics, and all three share the
 * connector's callback handler chain. setCryptor gives one Cryptor to both sides, so outgoing
 * commands and incoming responses use the same keys.
 */
package com.tellevel.camera3;

import camf.ClientCommand;
import camf.ClientResponse;

import com.tellevel.android.security.Cryptor;
import com.ixlevik.genericcamerasdk.AbstractFullDuplexAxonClient;
import com.ixlevik.genericcamerasdk.CameraMessage;
import com.ixlevik.genericcamerasdk.CameraMessageHandler;
import com.ixlevik.genericcamerasdk.CameraMessageImpl;
import com.ixlevik.genericcamerasdk.transport.BleGattConnector;

import java.io.IOException;

public class Camera3Client extends AbstractFullDuplexAxonClient<ClientCommand, ClientResponse> {
    /**
     * nextId returns the current value and then increments it, so the first call gives 1 and the
     * second gives 2.
     */
    public int id = 1;

    public Camera3Client(BleGattConnector connector, CameraMessageHandler messageHandler) {
        super(new Camera3Writer(connector.getGatt(), connector.getCommandChar(), connector.getHandlerChain()),
                new Camera3Reader(connector.getResponseChar(), connector.getNotifyChar(), connector.getHandlerChain()),
                messageHandler);
    }

    public int nextId() {
        return id++;
    }

    @Override
    public void onPushMessageReadException(IOException e) {
    }

    @Override
    public void onWritten(ClientCommand sentObject, long bytesWritten, long totalBytes) {
        onWritten();
    }

    /**
     * Empty hook. The progress overload above calls it after dropping its arguments, so a subclass
     * can override this to react to each completed write.
     */
    public void onWritten() {}

    public void setCryptor(Cryptor cryptor) {
        ((Camera3Reader) getReader()).setCryptor(cryptor);
        ((Camera3Writer) getWriter()).mCryptor = cryptor;
    }

    @Override
    public ClientResponse adaptMessageToResponse(CameraMessage cameraMessage) {
        // Unchecked cast. Every message handed to this client must be a CameraMessageImpl carrying
        // a ClientResponse, or a ClassCastException follows.
        CameraMessageImpl<ClientResponse> cameraMessageImpl = (CameraMessageImpl<ClientResponse>) cameraMessage;
        return cameraMessageImpl.data;
    }
}
