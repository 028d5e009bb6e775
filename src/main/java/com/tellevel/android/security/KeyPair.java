/*
 * Pairs a native key handle with its public key format and lazily fetches the public key bytes
 * through the AsdhOpenSsl instance that created it, caching them after the first successful fetch.
 * The back-reference is weak, so the pair does not keep that instance reachable.
 */
package com.tellevel.android.security;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public final class KeyPair {
    public final long keyRef;
    public byte[] pubkey_bytes = null;
    public WeakReference<AsdhOpenSsl> asdhOpenSslRef;
    public final AsdhOpenSsl.PublicKeyFormat format;

    public KeyPair(AsdhOpenSsl asdhOpenSsl, long keyRef, AsdhOpenSsl.PublicKeyFormat format) {
        this.asdhOpenSslRef = new WeakReference<>(asdhOpenSsl);
        this.keyRef = keyRef;
        this.format = format;
    }

    public long getKeyRef() {
        return keyRef;
    }

    public synchronized byte[] getPublicKeyBytes() {
        // Synchronized so concurrent first calls fetch only once. If asdhOpenSslRef is null and
        // nothing is cached, null is returned.
        if (pubkey_bytes == null && asdhOpenSslRef != null) {
            byte pubKeyBytesBuf[] = new byte[64];
            int bytesCopied = asdhOpenSslRef.get()
                    .j_asdh_get_public_key_bytes(keyRef,
                                                 format == AsdhOpenSsl.PublicKeyFormat.RAW,
                                                 pubKeyBytesBuf);
            // A count of zero or less throws. A shorter count trims the 64-byte buffer, so 33
            // gives a 33-byte array, and a count of 64 keeps the buffer as is.
            if (bytesCopied <= 0) {
                throw new SecurityException("Failed to get public key");
            } else if (bytesCopied < pubKeyBytesBuf.length) {
                pubkey_bytes = Arrays.copyOf(pubKeyBytesBuf, bytesCopied);
            } else {
                pubkey_bytes = pubKeyBytesBuf;
            }
        }
        return pubkey_bytes;
    }
}
