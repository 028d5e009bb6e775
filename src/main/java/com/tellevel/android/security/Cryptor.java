/*
 * Contract for encrypting or decrypting a byte array given an explicit length.
 */
package com.tellevel.android.security;

public interface Cryptor {

    byte[] decryptData(byte[] data, int dataLen);
    byte[] encryptData(byte[] data, int dataLen);
}
