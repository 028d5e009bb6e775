/*
 * Wraps a native cipher context created from a key and IV and exposes it through the Cryptor
 * interface. The constructor obtains a handle from the native library, encryptData and decryptData
 * pass that handle with caller buffers, and destroy hands it back to be freed.
 */
package com.tellevel.android.security;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AesGcmCipherOpenSsl implements Cryptor {
    public static final Logger logger = LoggerFactory.getLogger(AesGcmCipherOpenSsl.class);

    public final long clientRef;

    static {
        // Loaded once when the class is initialized, before any native method can run.
        System.loadLibrary("asdh_aes_gcm");
    }

    public AesGcmCipherOpenSsl(byte[] key, byte[] iv) {
        clientRef = axon_aes_gcm_client_create(key, iv);
        // A handle of -1 signals that native setup failed, so construction aborts.
        if (clientRef == -1) {
            throw new SecurityException("could not setup encryption");
        }
    }

    private native long axon_aes_gcm_client_create(byte[] key, byte[] iv);
    private native boolean axon_aes_gcm_client_free(long ref);
    private native boolean axon_aes_gcm_get_tag(long ref, byte[] outTag);
    private native boolean axon_aes_gcm_get_iv(long ref, byte[] outIv);
    private native boolean axon_aes_gcm_encrypt(long ref, byte[] data, int dataLen, byte[] out);
    private native boolean axon_aes_gcm_decrypt(long ref, byte[] data, int dataLen, byte[] out);

    @Override
    public byte[] decryptData(byte[] data, int dataLen) {
        // The output is 16 bytes shorter than the input, the reverse of encryptData, so 116 bytes
        // in gives 100 out. A dataLen below 16 makes the size negative, and Java throws
        // NegativeArraySizeException before the native call.
        byte[] out =  new byte[dataLen - 16];
        if (!axon_aes_gcm_decrypt(clientRef, data, dataLen, out)) {
            throw new SecurityException("failed to decrypt data");
        }
        return out;
    }

    public void destroy() {
        // A failed free is only logged, not thrown.
        if (!axon_aes_gcm_client_free(clientRef)) {
            logger.error("failed to free client with ref {}", clientRef);
        }
    }

    @Override
    public byte[] encryptData(byte[] data, int dataLen) {
        // For example, a dataLen of 100 produces a 116-byte output array.
        byte[] out =  new byte[dataLen + 16];
        if (!axon_aes_gcm_encrypt(clientRef, data, dataLen, out)) {
            throw new SecurityException("failed to encrypted data");
        }
        return out;
    }
}
