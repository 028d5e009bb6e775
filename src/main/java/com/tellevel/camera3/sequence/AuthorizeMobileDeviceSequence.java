/*
 * Authorizes the session with a camera by sending a JWT in an authorize_session command. It
 * succeeds once the camera's successful reply carries an authorize_session field.
 */
package com.tellevel.camera3.sequence;

import camf.AuthorizationCmd;
import camf.ClientCommand;
import camf.ClientResponse;

import com.tellevel.camera3.Camera3Client;
import com.ixlevik.genericcamerasdk.CameraException;

import okio.ByteString;

public class AuthorizeMobileDeviceSequence extends CameraMessageSequence {

  public final byte[] jwt;

  public AuthorizeMobileDeviceSequence(byte[] jwt, Camera3Client messageClient) {
    super(messageClient);
    this.jwt = jwt;
    // A null JWT is rejected at construction, so _start can always wrap the bytes.
    if (jwt == null) {
      throw new NullPointerException("jwt cannot be null");
    }
  }

  @Override
  public void _messageReceived(ClientResponse message, ClientCommand request) {
    if (message.authorize_session != null) {
      succeed();
    } else {
      fail(new CameraException("authorize session response not set"));
    }
  }

  @Override
  public void _start() {
    ClientCommand command = new ClientCommand.Builder()
        .authorize_session(new AuthorizationCmd.Builder().auth_jwt(ByteString.of(jwt)).build())
        .build();
    // Uses the default 6 second timeout with 5 retries.
    submit(command);
  }
}
