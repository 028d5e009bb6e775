/*
 * Holds key material for the camera's encrypted link and acts as the Cryptor that the reader and
 * writer use. The constructor picks bonding mode when no long-term key is supplied and creates a
 * long-term key pair. Otherwise it creates a session key pair. Encryption and decryption delegate
 * to the cipher field, which must be set before either is called. Helpers load a root certificate
 * from assets and hash three byte arrays joined together.
 */
package com.tellevel.camera3;

import android.content.res.AssetManager;

import com.tellevel.android.security.AesGcmCipherOpenSsl;
import com.tellevel.android.security.AsdhOpenSsl;
import com.tellevel.android.security.Cryptor;
import com.tellevel.android.security.KeyPair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Camera3Security implements Cryptor {

    public enum KeyEnv { QA, PROD }

    public final AsdhOpenSsl asdh;
    public final Logger logger = LoggerFactory.getLogger("Camera3Security");
    public KeyPair ltkPair;
    public KeyPair sessionKeypair;
    public byte[] ltk;
    public byte[] cspk;
    public boolean bonding;

    public AesGcmCipherOpenSsl cipher;
    public boolean destroyed = false;

    public Camera3Security(byte[] ltk) {
        this.ltk = ltk;
        // A null ltk means bonding. Exactly one of ltkPair or sessionKeypair is created, and the
        // other stays null.
        bonding = ltk == null;
        asdh = new AsdhOpenSsl(AsdhOpenSsl.PublicKeyFormat.COMPRESSED);
        if (bonding) {
            ltkPair = asdh.createKeypair();
        } else {
            sessionKeypair = asdh.createKeypair();
        }
    }

    public static byte[] getRootCertForEnv(AssetManager am, KeyEnv env) throws IOException {
        // Loads an asset such as camera3_certs/QA.der in 1024-byte chunks. The finally block
        // closes the stream even when a read throws.
        InputStream in = am.open("camera3_certs/" + env.name().toUpperCase() + ".der");
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int read; (read = in.read(buffer, 0, buffer.length)) != -1;) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    public final byte[] computeSha256(byte[] d1, byte[] d2, byte[] d3) {
        // Joins the three arrays in order and hashes the result. For example, arrays of 33, 33 and
        // 16 bytes give an 82-byte input. Any null argument throws.
        byte[] data = new byte[d1.length + d2.length + d3.length];
        ByteBuffer bb = ByteBuffer.wrap(data);
        byte[] res = bb.put(d1).put(d2).put(d3).array();
        return asdh.sha256(res, res.length);
    }

    @Override
    public byte[] decryptData(byte[] data, int len) {
        // Both methods delegate to cipher, so it must be non-null first.
        return cipher.decryptData(data, len);
    }

    @Override
    public byte[] encryptData(byte[] data, int len) {
        return cipher.encryptData(data, len);
    }
}
