/*
 * Proves that both sides still hold the long term key from bonding and sets up the session cipher.
 * _start sends the client information and the session public key from security. The camera replies
 * with its own session public key, a SIV and a challenge result. The reply is first used to derive
 * an AES-GCM session cipher and is then checked against a SHA-256 of the two session public keys
 * and the long term key; on a match the camera's device information is kept.
 */
package com.tellevel.camera3.sequence;

import camf.ChallengePairingCmd;
import camf.ChallengePairingRsp;
import camf.ClientCommand;
import camf.ClientInformation;
import camf.ClientResponse;
import camf.DeviceInformation;

import com.tellevel.android.security.AesGcmCipherOpenSsl;
import com.tellevel.android.security.KeyPair;
import com.tellevel.camera3.Camera3Client;
import com.tellevel.camera3.Camera3Security;
import com.ixlevik.genericcamerasdk.CameraException;
import com.ixlevik.sdk.util.Util;

import java.util.Arrays;

import okio.ByteString;

public class ChallengeLtkSequence extends CameraMessageSequence implements DeviceInfoSequence {
  public final Camera3Security security;
  public final ClientInformation clientInfo;
  /**
   * Null until a reply passes the MCR check.
   */
  public DeviceInformation deviceInformation;

  public ChallengeLtkSequence(Camera3Client client, Camera3Security security,
      ClientInformation clientInfo) {
    super(client);
    this.security = security;
    this.clientInfo = clientInfo;
  }

  @Override
  public void _messageReceived(ClientResponse message, ClientCommand request) {
    ChallengePairingRsp c2_challenge_request = message.challenge_ltk;
    if (c2_challenge_request != null) {
      // Must run before verifyChallengeResult, because it stores the camera key in security.cspk,
      // which the check reads.
      deriveSharedSecretKey(c2_challenge_request.CSPK.toByteArray(),
          c2_challenge_request.SIV.toByteArray());
      if (verifyChallengeResult(c2_challenge_request.MCR.toByteArray())) {
        deviceInformation = c2_challenge_request.device_info;
        succeed();
      } else {
        fail(new SecurityException("failed to verify MCR"));
      }
    } else {
      fail(new CameraException("challenge ltk response is null"));
    }
  }

  /**
   * derives the session key from the camera session public key and sets up the session cipher
   */
  private void deriveSharedSecretKey(byte[] cspk, byte[] siv) {
    security.cspk = cspk;
    byte[] sharedSecret = security.asdh.deriveSharedSecret(security.sessionKeypair, cspk);
    // The session key is a SHA-256 hash of the whole shared secret, and the SIV from the reply is
    // passed to the cipher along with it.
    byte[] sessionKey = security.asdh.sha256(sharedSecret, sharedSecret.length);
    if (security.logger.isTraceEnabled()) {
      security.logger.trace("SIV={}", Util.byteArrayToHexString(siv, 0, siv.length, false));
    }
    security.cipher = new AesGcmCipherOpenSsl(sessionKey, siv);
  }

  /**
   * checks the challenge result sent by the camera against the expected one
   */
  private boolean verifyChallengeResult(byte[] mcr) {
    KeyPair sessionKeypair = security.sessionKeypair;
    // Names the first missing value in the check order CSPK, MSPK, LTK. For example, with CSPK and
    // the keypair set but no LTK, the message reads "LTK must be set before MCR can be verified".
    if (security.cspk == null || sessionKeypair == null || security.ltk == null) {
      String missing = security.cspk != null ? sessionKeypair == null ? "MSPK" : "LTK" : "CSPK";
      throw new IllegalStateException(
          String.format("%s must be set before MCR can be verified", missing));
    }
    byte[] mspk = sessionKeypair.getPublicKeyBytes();
    // The expected result is computeSha256 over the session public key, the camera key and the
    // long term key, in that order.
    byte[] expected = security.computeSha256(mspk, security.cspk, security.ltk);
    // A difference in length also counts as a mismatch.
    boolean equals = Arrays.equals(mcr, expected);
    if (!equals) {
      security.logger.debug("verify MCR failed.\nCamera MCR: {} expected MCR: {} MSPK: {} CSPK: {}",
          Util.byteArrayToHexString(mcr), Util.byteArrayToHexString(expected),
          Util.byteArrayToHexString(mspk, 0, mspk.length, false),
          Util.byteArrayToHexString(security.cspk));
    }
    return equals;
  }

  @Override
  public void _start() {
    KeyPair sessionKeypair = security.sessionKeypair;
    // BondingSequence creates this keypair; without it there is no public key to send.
    if (sessionKeypair == null) {
      throw new IllegalStateException("Must derive a pairing identifier first");
    }
    ClientCommand command = new ClientCommand.Builder().challenge_ltk(
        new ChallengePairingCmd.Builder().client_info(clientInfo)
            .MSPK(ByteString.of(sessionKeypair.getPublicKeyBytes()))
            .build()).build();
    submit(command);
  }

  @Override
  public DeviceInformation getDeviceInfo() {
    return deviceInformation;
  }
}
