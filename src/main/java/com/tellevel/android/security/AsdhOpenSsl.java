/*
 * Front end to a native library for key pairs, shared-secret derivation, SHA-256, challenges,
 * signatures and certificate checks. The PublicKeyFormat chosen at construction is passed to
 * native code as a raw-or-not flag, both here and by KeyPair, which calls back into this object
 * for its public key. Methods that fill a fixed 32-byte buffer throw SecurityException when the
 * native call reports failure. The verify and validate methods instead return the native boolean
 * for the caller to check. Only deriveSharedSecret and destroy lock on this instance.
 */
package com.tellevel.android.security;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AsdhOpenSsl {

    public static final Logger logger = LoggerFactory.getLogger(AsdhOpenSsl.class);

    static {
        // Loaded on class initialization, so the native methods below are bound before first use.
        System.loadLibrary("asdh_java_wrapper");
    }

    public final PublicKeyFormat keyFormat;

    public AsdhOpenSsl(PublicKeyFormat format) {
        this.keyFormat = format;
    }

    public enum PublicKeyFormat {
        RAW,
        COMPRESSED
    }

    //Native methods
    public native int j_asdh_get_public_key_bytes(long keyRef, boolean raw_key_format, byte[] public_key_bytes);
    private native long j_asdh_make_keypair();
    private native int j_asdh_sign_digest_with_key(long keyRef, byte[] digest_input, byte[] signature_output);
    private native byte[] j_asdh_public_key_from_certificate(byte[] cert_data, boolean raw_key_format);
    private native boolean j_asdh_derive_shared_secret(long keyRef, byte[] peer_public_key_bytes, boolean update_pub_key_format, byte[] shared_secret_output);
    private native boolean j_asdh_destroy();
    private native boolean j_asdh_free_keypair(long keyRef);
    private native boolean j_asdh_validate_challenge(byte[] challenge, byte[] challenge_response, byte[] remote_pub_key, byte[] shared_secret);
    private native boolean j_asdh_generate_challenge(byte[] out_challenge);
    private native boolean j_asdh_compute_challenge_response(byte[] challenge,
                                                             byte[] challenge_response,
                                                             byte[] remote_pub_key,
                                                             byte[] remote_shared_secret);
    private native boolean j_asdh_verify_signature(byte[] public_key_bytes,
                                                   boolean raw_key_format,
                                                   byte[] digest_input,
                                                   byte[] signature_input);
    private native boolean j_asdh_calculate_sha256(byte[] inData, int inDataLen, byte[] outData);
    private native boolean j_asdh_verify_cert_chain(byte[] leaf_cert_data,
                                                    int leaf_cert_data_length,
                                                    byte[] ca_chain_data,
                                                    int ca_chain_data_length);

    /**
     * A native handle of -1 means key generation failed. The returned KeyPair holds only a weak
     * reference back to this object, so it does not keep this object reachable.
     */
    public final KeyPair createKeypair() {
        long keyRef = j_asdh_make_keypair();
        if (keyRef == -1) {
            throw new SecurityException("Could not create keypair");
        }
        return new KeyPair(this, keyRef, keyFormat);
    }

    public byte[] generateChallenge() {
        // Challenges are always 32 bytes, filled in by the native call.
        byte[] challenge = new byte[32];
        if (!j_asdh_generate_challenge(challenge)) {
            throw new SecurityException("failed to generate challenge");
        }
        return challenge;
    }

    public byte[] sha256(byte[] inData) {
        // Hashes the whole array; a null array throws NullPointerException here.
        return sha256(inData, inData.length);
    }

    /**
     * The length is passed separately from the array to native code; the digest buffer is always
     * 32 bytes.
     */
    public byte[] sha256(byte[] inData, int inDataLen) {
        byte[] out = new byte[32];
        if (!j_asdh_calculate_sha256(inData, inDataLen, out)) {
            throw new SecurityException("failed to calculate sha256");
        }
        return out;
    }

    public byte[] deriveSharedSecret(KeyPair keyPair, byte[] remotePublicKey) {
        byte[] sharedSecret = new byte[32];
        // Runs under this object's lock, which destroy also takes, so derivation and destroy
        // cannot overlap on one instance.
        synchronized (this) {
            if (!j_asdh_derive_shared_secret(keyPair.getKeyRef(), remotePublicKey, (keyFormat == PublicKeyFormat.RAW), sharedSecret)) {
                throw new SecurityException("Failed to derive pairing identifier");
            }
        }
        return sharedSecret;
    }

    /**
     * Unlike the methods that throw, this returns the native result as is, so the caller must
     * handle false.
     */
    public boolean verifyCertChainToRoot(byte[] leafCert, byte[] rootCa) {
        return j_asdh_verify_cert_chain(leafCert, leafCert.length, rootCa, rootCa.length);
    }

    /**
     * validateKeysAs is passed through as the native raw-key-format flag, as in
     * extractPublicKeyFromCert.
     */
    public boolean verifySignature(byte[] certData, boolean validateKeysAs, byte[] challengeData,
                                   byte[] signature) {
        return j_asdh_verify_signature(certData, validateKeysAs, challengeData, signature);
    }

    public byte[] extractPublicKeyFromCert(byte[] certData, boolean validateKeysAs) {
        return j_asdh_public_key_from_certificate(certData, validateKeysAs);
    }

    /**
     * Passes the challenge, response and remote key to native code, which fills the 32-byte buffer
     * that is returned; a native failure throws.
     */
    public byte[] getChallengeResponse(byte[] challengeData, byte[] response, byte[] remotePubKey) {
        byte[] sharedSecret = new byte[32];
        if (!j_asdh_compute_challenge_response(challengeData, response, remotePubKey,
                                               sharedSecret)) {
            throw new SecurityException("Challenge failed");
        }
        return sharedSecret;
    }

    public boolean validatePeerChallenge(byte[] challengeData, byte[] challengResponse,
                                         byte[] remotePublicKey, byte[] sharedSecret) {
        return j_asdh_validate_challenge(challengeData, challengResponse, remotePublicKey,
                                         sharedSecret);
    }

    /**
     * Takes the same lock as deriveSharedSecret and returns the native success flag instead of
     * throwing.
     */
    public boolean destroy() {
        synchronized(this) {
            logger.debug("destroy()");
            return j_asdh_destroy();
        }
    }
}
