/*
 * Switches the camera link to encrypted messaging. _start derives a CCR value from the security
 * object's CSPK, session public key and LTK and sends it in an encrypt request; when the reply
 * carries encrypt_request, _messageReceived installs the security object as the message client's
 * cryptor and succeeds.
 */
package com.tellevel.camera3.sequence;

import camf.ClientCommand;
import camf.ClientResponse;
import camf.EncryptCmd;

import com.tellevel.camera3.Camera3Client;
import com.tellevel.camera3.Camera3Security;
import com.ixlevik.genericcamerasdk.CameraException;

import okio.ByteString;

public class EncryptionSequence extends CameraMessageSequence {
    public final Camera3Security security;

    public EncryptionSequence(Camera3Security camera3Security, Camera3Client client) {
        super(client);
        this.security = camera3Security;
    }

    @Override
    public void _messageReceived(ClientResponse response, ClientCommand command) {
        if (response.encrypt_request != null) {
            messageClient.setCryptor(security);
            succeed();
        } else {
            fail(new CameraException("no encrypt_request found in response"));
        }
    }

    @Override
    public void _start() {
        ClientCommand.Builder builder = new ClientCommand.Builder();
        EncryptCmd.Builder encryptRequest = new EncryptCmd.Builder();

        // All three inputs must be set before _start; otherwise an IllegalStateException names the
        // first missing one, checked in the order CSPK, MSPK (the session key pair), LTK.
        if (security.cspk == null || security.sessionKeypair == null || security.ltk == null) {
            throw new IllegalStateException(String.format("%s must be set before computing CCR null",
                    security.cspk == null ? "CSPK" : security.sessionKeypair == null
                            ? "MSPK"
                            : "LTK"));
        }

        byte[] ccr = security.computeSha256(security.cspk, security.sessionKeypair.getPublicKeyBytes(), security.ltk);
        encryptRequest.CCR(ByteString.of(ccr));
        builder.encrypt_request(encryptRequest.build());

        submit(builder.build());
    }
}
