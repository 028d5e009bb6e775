/*
 * Stand-in for the native library asdh_aes_gcm (com.tellevel.android.security.AesGcmCipherOpenSsl), written
 * against OpenSSL. A context holds an AES-256 key and the IV it was created with; every message is sealed
 * with AES-GCM under that key and IV, no additional data, the 16-byte tag appended to the ciphertext.
 * The stand-in cameras seal and open their messages the same way.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <openssl/evp.h>

#define TAG_LEN 16

typedef struct {
    unsigned char key[32];
    int iv_len;
    unsigned char iv[64];
    unsigned char tag[TAG_LEN];
} gcm_ctx;

static int seal(gcm_ctx *c, int encrypt, const unsigned char *in, int len, unsigned char *out) {
    EVP_CIPHER_CTX *ctx = EVP_CIPHER_CTX_new();
    int n, ok = ctx != NULL
        && EVP_CipherInit_ex(ctx, EVP_aes_256_gcm(), NULL, NULL, NULL, encrypt)
        && EVP_CIPHER_CTX_ctrl(ctx, EVP_CTRL_GCM_SET_IVLEN, c->iv_len, NULL)
        && EVP_CipherInit_ex(ctx, NULL, NULL, c->key, c->iv, encrypt);
    if (ok && !encrypt) {
        memcpy(c->tag, in + len, TAG_LEN);
        ok = EVP_CIPHER_CTX_ctrl(ctx, EVP_CTRL_GCM_SET_TAG, TAG_LEN, c->tag);
    }
    ok = ok && (len == 0 || EVP_CipherUpdate(ctx, out, &n, in, len)) && EVP_CipherFinal_ex(ctx, out + len, &n);
    if (ok && encrypt) {
        ok = EVP_CIPHER_CTX_ctrl(ctx, EVP_CTRL_GCM_GET_TAG, TAG_LEN, c->tag);
        memcpy(out + len, c->tag, TAG_LEN);
    }
    EVP_CIPHER_CTX_free(ctx);
    return ok;
}

JNIEXPORT jlong JNICALL Java_com_tellevel_android_security_AesGcmCipherOpenSsl_axon_1aes_1gcm_1client_1create(
        JNIEnv *env, jobject self, jbyteArray key, jbyteArray iv) {
    if (key == NULL || iv == NULL || (*env)->GetArrayLength(env, key) != 32) return -1;
    jsize iv_len = (*env)->GetArrayLength(env, iv);
    if (iv_len < 1 || iv_len > 64) return -1;
    gcm_ctx *c = calloc(1, sizeof(gcm_ctx));
    if (c == NULL) return -1;
    (*env)->GetByteArrayRegion(env, key, 0, 32, (jbyte *) c->key);
    (*env)->GetByteArrayRegion(env, iv, 0, iv_len, (jbyte *) c->iv);
    c->iv_len = iv_len;
    return (jlong) (intptr_t) c;
}

JNIEXPORT jboolean JNICALL Java_com_tellevel_android_security_AesGcmCipherOpenSsl_axon_1aes_1gcm_1client_1free(
        JNIEnv *env, jobject self, jlong ref) {
    if (ref == 0 || ref == -1) return JNI_FALSE;
    free((void *) (intptr_t) ref);
    return JNI_TRUE;
}

static jboolean copy_out(JNIEnv *env, jbyteArray out, const unsigned char *data, int len) {
    if (out == NULL || (*env)->GetArrayLength(env, out) < len) return JNI_FALSE;
    (*env)->SetByteArrayRegion(env, out, 0, len, (const jbyte *) data);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL Java_com_tellevel_android_security_AesGcmCipherOpenSsl_axon_1aes_1gcm_1get_1tag(
        JNIEnv *env, jobject self, jlong ref, jbyteArray out) {
    return copy_out(env, out, ((gcm_ctx *) (intptr_t) ref)->tag, TAG_LEN);
}

JNIEXPORT jboolean JNICALL Java_com_tellevel_android_security_AesGcmCipherOpenSsl_axon_1aes_1gcm_1get_1iv(
        JNIEnv *env, jobject self, jlong ref, jbyteArray out) {
    gcm_ctx *c = (gcm_ctx *) (intptr_t) ref;
    return copy_out(env, out, c->iv, c->iv_len);
}

static jboolean crypt(JNIEnv *env, jlong ref, jbyteArray data, jint len, jbyteArray out, int encrypt) {
    int out_len = encrypt ? len + TAG_LEN : len - TAG_LEN;
    if (data == NULL || out_len < 0 || len > (*env)->GetArrayLength(env, data)
            || (*env)->GetArrayLength(env, out) < out_len) {
        return JNI_FALSE;
    }
    unsigned char *in = malloc(len + 1), *result = malloc(out_len + TAG_LEN + 1);
    jboolean ok = JNI_FALSE;
    if (in != NULL && result != NULL) {
        (*env)->GetByteArrayRegion(env, data, 0, len, (jbyte *) in);
        if (seal((gcm_ctx *) (intptr_t) ref, encrypt, in, encrypt ? len : out_len, result)) {
            ok = copy_out(env, out, result, out_len);
        }
    }
    free(in);
    free(result);
    return ok;
}

JNIEXPORT jboolean JNICALL Java_com_tellevel_android_security_AesGcmCipherOpenSsl_axon_1aes_1gcm_1encrypt(
        JNIEnv *env, jobject self, jlong ref, jbyteArray data, jint len, jbyteArray out) {
    return crypt(env, ref, data, len, out, 1);
}

JNIEXPORT jboolean JNICALL Java_com_tellevel_android_security_AesGcmCipherOpenSsl_axon_1aes_1gcm_1decrypt(
        JNIEnv *env, jobject self, jlong ref, jbyteArray data, jint len, jbyteArray out) {
    return crypt(env, ref, data, len, out, 0);
}
