/*
 * Holds the key material for the camera's pairing and session handshake and performs AES-GCM
 * encryption of session data. Built without a pairing identifier (pi), it starts a new pairing, in
 * which derivePairingIdentifier turns the peer's key into pi and then creates the session keypair.
 * Built with a stored pi, it creates the session keypair at once. The challenge exchange uses pi
 * in both cases. setupEncryptedSession derives the AES key from the session shared secret, and
 * only after that do encryptData and decryptData work.
 */
package com.ixlevik.ambasdk;

import com.tellevel.android.security.AesGcmCipherOpenSsl;
import com.tellevel.android.security.AsdhOpenSsl;
import com.tellevel.android.security.Cryptor;
import com.tellevel.android.security.KeyPair;
import com.ixlevik.sdk.util.Util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Wrapper class that assists with security and encryption
 */
public class AmbaSecurity implements Cryptor {

    public final Logger logger = LoggerFactory.getLogger("AmbaSecurity");

    public AsdhOpenSsl asdh;
    public byte[] challenge;

    /**
     * Null until it is supplied or derived, and required by validateChallengeResponse.
     */
    public byte[] pi;
    public KeyPair sessionKeyPair;
    /**
     * Set only on the new-pairing path, and its presence is what allows derivePairingIdentifier to
     * run.
     */
    public KeyPair derivationKeypair;
    /**
     * Null until setupEncryptedSession runs, and both encryptData and decryptData depend on it.
     */
    public AesGcmCipherOpenSsl cipher;
    /**
     * Stored by getChallengeResponse and reused by validateChallengeResponse, so
     * getChallengeResponse must be called first.
     */
    public byte[] peerChallenge;

    public AmbaSecurity() {
        this(null);
    }

    public AmbaSecurity(byte[] pi) {
        asdh = new AsdhOpenSsl(AsdhOpenSsl.PublicKeyFormat.RAW);
        this.pi = pi;
        // This instance's own challenge is generated once and used both to compute and to validate
        // the responses.
        challenge = asdh.generateChallenge();
        logger.trace("AmbaSecurity() created with pi={}", pi);

        if (this.pi == null) {
            // We're setting up a new pairing, so we'll need to generate an ASDH keypair
            logger.info("created amba security for initial pairing");
            derivationKeypair = asdh.createKeypair();
        } else {
            // We're reconnecting with an existing pairing, so we'll need to generate an ASDH session keypair
            logger.info("created amba security for reconnection");
            sessionKeyPair = asdh.createKeypair();
        }
    }

    public byte[] getChallenge() {
        return challenge;
    }

    public byte[] getSessionPublicKeyBytes() {
        // On a new pairing this stays null until derivePairingIdentifier has run.
        if (sessionKeyPair == null) {
            throw new IllegalStateException("Must derive a pairing identifier first");
        }
        return sessionKeyPair.getPublicKeyBytes();
    }

    public void derivePairingIdentifier(byte[] peerPublicKeyBytes) {
        logger.info("derivePairingIdentifier()");

        if (derivationKeypair == null) {
            throw new IllegalStateException("This method is only available for establishing a new pairing identifier");
        }

        // Derive the pi
        pi = asdh.deriveSharedSecret(derivationKeypair, peerPublicKeyBytes);
        logByteArrayInTraceMode("pairing public key", derivationKeypair.getPublicKeyBytes());

        // Create a new session keypair
        sessionKeyPair = asdh.createKeypair();
    }

    public byte[] getChallengeResponse(byte[] peerChallenge) {
        this.peerChallenge = peerChallenge;
        if (logger.isTraceEnabled()) {
            logger.trace("peer challenge: {}", Util.byteArrayToHexString(peerChallenge, false));
        }
        return asdh.getChallengeResponse(challenge, peerChallenge, pi);
    }

    public boolean validateChallengeResponse(byte[] challengeResponse) {
        logger.info("validateChallengeResponse({})", challengeResponse);
        logByteArrayInTraceMode("challenge response", challengeResponse);
        if (challenge == null) {
            throw new IllegalStateException("Caller must have generated a challenge first");
        }
        if (pi == null) {
            throw new IllegalStateException("cannot call validateChallengeResponse() without establishing a PI first");
        }
        // peerChallenge is not checked here and holds whatever getChallengeResponse last stored.
        return asdh.validatePeerChallenge(challengeResponse, challenge, peerChallenge, pi);
    }

    public byte[] getPi() {
        return pi;
    }

    public void setupEncryptedSession(byte[] peerPublicKey, byte[] iv) {
        logger.info("setupEncryptedSession()");
        logByteArrayInTraceMode("session pub key", sessionKeyPair.getPublicKeyBytes());
        logByteArrayInTraceMode("peer pub key", peerPublicKey);
        logByteArrayInTraceMode("iv", iv);

        // Needs the session keypair, so on a new pairing derivePairingIdentifier must run before
        // this.
        byte[] sharedSecret = asdh.deriveSharedSecret(sessionKeyPair, peerPublicKey);
        // The AES key is the SHA-256 of the whole shared secret rather than the raw secret itself.
        byte[] aesKey = asdh.sha256(sharedSecret, sharedSecret.length);
        cipher = new AesGcmCipherOpenSsl(aesKey, iv);
    }

    public final void logByteArrayInTraceMode(String name, byte[] bytes) {
        if (logger.isTraceEnabled()) {
            logger.trace("{}: {}", name, Util.byteArrayToHexString(bytes, false));
        }
    }

    public byte[] getPairingPublicKeyBytes() {
        // Valid only on the new-pairing path, because derivationKeypair is never set when a pi is
        // given at construction.
        return derivationKeypair.getPublicKeyBytes();
    }

    public void destroy() {
        if (cipher != null) {
            cipher.destroy();
        }
        asdh.destroy();
        // asdh is cleared, so no method that uses it may be called after destroy.
        asdh = null;
    }

    @Override
    public byte[] encryptData(byte[] in, int length) {
        return cipher.encryptData(in, length);
    }

    @Override
    public byte[] decryptData(byte[] in, int length) {
        return cipher.decryptData(in, length);
    }
}
