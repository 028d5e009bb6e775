/*
 * Pairs with a camera by sending the client information and the mapk signature in a pair request,
 * then checks the reply in order. The certificate chain must verify to the given root, and the
 * SHA-256 hash of the camera public key must carry a valid signature from the key in that chain.
 * Only after both checks pass does it derive the long term key from ltkPair and the camera key and
 * create a new session keypair, so a failed check never assigns security.ltk.
 */
package com.tellevel.camera3.sequence;

import camf.ClientCommand;
import camf.ClientInformation;
import camf.ClientResponse;
import camf.PairCmd;
import camf.PairRsp;

import com.tellevel.camera3.Camera3Client;
import com.tellevel.camera3.Camera3Security;
import com.ixlevik.genericcamerasdk.CameraException;

import okio.ByteString;

/**
 * sequence to create a bonding (pairing) with a camera. updates the given
 * {@link Camera3Security} with the long term key.
 */
public class BondingSequence extends CameraMessageSequence {

  public final ClientInformation clientInfo;
  public final Camera3Security security;
  /**
   * Sent to the camera as the bonding_jwt field.
   */
  public final byte[] mapkSignature;
  /**
   * Trust anchor that the camera's certificate chain must verify to.
   */
  public final byte[] rootCert;

  public BondingSequence(Camera3Security security, ClientInformation info, Camera3Client client,
      byte[] mapkSignature, byte[] rootCert) {
    super(client);
    this.clientInfo = info;
    this.security = security;
    this.mapkSignature = mapkSignature;
    this.rootCert = rootCert;
  }

  @Override
  public void _messageReceived(ClientResponse message, ClientCommand request) {
    PairRsp pair_response = message.pair_request;
    if (pair_response != null) {
      boolean verifyRootCert = security.asdh.verifyCertChainToRoot(
          pair_response.certificate_chain.toByteArray(),
          rootCert);
      if (verifyRootCert) {
        byte[] cspk = pair_response.public_key.toByteArray();
        // the camera public key must be signed by the key in its certificate chain
        byte[] cspkHash = security.asdh.sha256(cspk);
        byte[] certPublicKey = security.asdh.extractPublicKeyFromCert(
            pair_response.certificate_chain.toByteArray(), false);
        boolean verified = security.asdh.verifySignature(certPublicKey, false, cspkHash,
            pair_response.public_key_signature.toByteArray());
        if (verified) {
          try {
            // derive the long term key and create a fresh session keypair
            security.ltk = security.asdh.deriveSharedSecret(security.ltkPair, cspk);
            security.sessionKeypair = security.asdh.createKeypair();
            succeed();
          } catch (SecurityException e) {
            fail(e);
          }
        } else {
          fail(new SecurityException("failed to verify camera public key signature"));
        }
      } else {
        fail(new SecurityException("failed to verify certificate chain"));
      }
    } else {
      fail(new CameraException("pair_request response is null"));
    }
  }

  @Override
  public void _start() {
    ClientCommand command =
        new ClientCommand.Builder().pair_request(new PairCmd.Builder().client_info(clientInfo)
            .bonding_jwt(ByteString.of(mapkSignature)).build()).build();
    // Uses a 15 second timeout instead of the 6 second default, with the usual 5 retries.
    submit(command, 15000);
  }
}
