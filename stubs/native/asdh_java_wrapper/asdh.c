/*
 * Stand-in for the native library asdh_java_wrapper (com.tellevel.android.security.AsdhOpenSsl), written
 * against OpenSSL. Keys are P-256 (secp256r1); a public key is 33 bytes compressed or, in the raw form,
 * 64 bytes X || Y. A key pair's reference is its EVP_PKEY. The shared secret is the ECDH X coordinate.
 * Signatures are DER-encoded ECDSA over a digest the caller has computed. A certificate chain is the
 * leaf's DER followed by the DER of any intermediates, verified to a root given in DER.
 * The challenge response of a party is HMAC-SHA256 keyed with the shared secret over its own challenge
 * followed by the peer's challenge, so the two directions differ; the stand-in cameras answer the same way.
 */
#define OPENSSL_SUPPRESS_DEPRECATED
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>
#include <openssl/crypto.h>
#include <openssl/ec.h>
#include <openssl/ecdsa.h>
#include <openssl/evp.h>
#include <openssl/hmac.h>
#include <openssl/rand.h>
#include <openssl/sha.h>
#include <openssl/x509.h>
#include <openssl/x509_vfy.h>

#define FN(name) Java_com_tellevel_android_security_AsdhOpenSsl_##name

static unsigned char *bytes_of(JNIEnv *env, jbyteArray array, jsize *len) {
    if (array == NULL) return NULL;
    *len = (*env)->GetArrayLength(env, array);
    unsigned char *data = malloc(*len + 1);
    if (data != NULL) (*env)->GetByteArrayRegion(env, array, 0, *len, (jbyte *) data);
    return data;
}

static jboolean put(JNIEnv *env, jbyteArray out, const unsigned char *data, jsize len) {
    if (out == NULL || (*env)->GetArrayLength(env, out) < len) return JNI_FALSE;
    (*env)->SetByteArrayRegion(env, out, 0, len, (const jbyte *) data);
    return JNI_TRUE;
}

/* The public key of an EC key in the compressed (33 bytes) or raw (64 bytes) form; its length, 0 on failure. */
static int encode_point(const EC_KEY *key, int raw, unsigned char out[65]) {
    const EC_GROUP *group = EC_KEY_get0_group(key);
    const EC_POINT *point = EC_KEY_get0_public_key(key);
    if (group == NULL || point == NULL) return 0;
    if (!raw) return (int) EC_POINT_point2oct(group, point, POINT_CONVERSION_COMPRESSED, out, 33, NULL);
    if (EC_POINT_point2oct(group, point, POINT_CONVERSION_UNCOMPRESSED, out, 65, NULL) != 65) return 0;
    memmove(out, out + 1, 64);
    return 64;
}

static EC_KEY *decode_point(const unsigned char *data, jsize len, int raw) {
    unsigned char buf[65];
    if (raw) {
        if (len != 64) return NULL;
        buf[0] = 4;
        memcpy(buf + 1, data, 64);
        data = buf;
        len = 65;
    }
    EC_KEY *key = EC_KEY_new_by_curve_name(NID_X9_62_prime256v1);
    EC_POINT *point = key ? EC_POINT_new(EC_KEY_get0_group(key)) : NULL;
    if (point == NULL || !EC_POINT_oct2point(EC_KEY_get0_group(key), point, data, len, NULL)
            || !EC_KEY_set_public_key(key, point)) {
        EC_KEY_free(key);
        key = NULL;
    }
    EC_POINT_free(point);
    return key;
}

JNIEXPORT jlong JNICALL FN(j_1asdh_1make_1keypair)(JNIEnv *env, jobject self) {
    EC_KEY *key = EC_KEY_new_by_curve_name(NID_X9_62_prime256v1);
    if (key == NULL || !EC_KEY_generate_key(key)) {
        EC_KEY_free(key);
        return -1;
    }
    return (jlong) (intptr_t) key;
}

JNIEXPORT jint JNICALL FN(j_1asdh_1get_1public_1key_1bytes)(JNIEnv *env, jobject self, jlong ref, jboolean raw,
        jbyteArray out) {
    unsigned char buf[65];
    int len = encode_point((EC_KEY *) (intptr_t) ref, raw, buf);
    return len > 0 && put(env, out, buf, len) ? len : -1;
}

JNIEXPORT jboolean JNICALL FN(j_1asdh_1free_1keypair)(JNIEnv *env, jobject self, jlong ref) {
    EC_KEY_free((EC_KEY *) (intptr_t) ref);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL FN(j_1asdh_1destroy)(JNIEnv *env, jobject self) {
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL FN(j_1asdh_1derive_1shared_1secret)(JNIEnv *env, jobject self, jlong ref,
        jbyteArray peer, jboolean raw, jbyteArray out) {
    jsize len;
    unsigned char *data = bytes_of(env, peer, &len), secret[32];
    EC_KEY *peer_key = data ? decode_point(data, len, raw) : NULL;
    jboolean ok = peer_key != NULL
        && ECDH_compute_key(secret, 32, EC_KEY_get0_public_key(peer_key), (EC_KEY *) (intptr_t) ref, NULL) == 32
        && put(env, out, secret, 32);
    EC_KEY_free(peer_key);
    free(data);
    return ok;
}

JNIEXPORT jboolean JNICALL FN(j_1asdh_1calculate_1sha256)(JNIEnv *env, jobject self, jbyteArray in, jint len,
        jbyteArray out) {
    jsize size;
    unsigned char *data = bytes_of(env, in, &size), digest[32];
    jboolean ok = data != NULL && len <= size && SHA256(data, len, digest) != NULL && put(env, out, digest, 32);
    free(data);
    return ok;
}

JNIEXPORT jboolean JNICALL FN(j_1asdh_1generate_1challenge)(JNIEnv *env, jobject self, jbyteArray out) {
    unsigned char challenge[32];
    return RAND_bytes(challenge, 32) == 1 && put(env, out, challenge, 32);
}

/* HMAC-SHA256(key, first || second) */
static int respond(JNIEnv *env, jbyteArray first, jbyteArray second, jbyteArray key, unsigned char out[32]) {
    jsize a_len, b_len, k_len;
    unsigned char *a = bytes_of(env, first, &a_len), *b = bytes_of(env, second, &b_len),
        *k = bytes_of(env, key, &k_len), *msg = malloc(a_len + b_len + 1);
    unsigned int out_len = 0;
    int ok = a && b && k && msg;
    if (ok) {
        memcpy(msg, a, a_len);
        memcpy(msg + a_len, b, b_len);
        ok = HMAC(EVP_sha256(), k, k_len, msg, a_len + b_len, out, &out_len) != NULL && out_len == 32;
    }
    free(a);
    free(b);
    free(k);
    free(msg);
    return ok;
}

/* The response to the peer's challenge: HMAC(shared secret, own challenge || peer challenge). */
JNIEXPORT jboolean JNICALL FN(j_1asdh_1compute_1challenge_1response)(JNIEnv *env, jobject self,
        jbyteArray challenge, jbyteArray peer_challenge, jbyteArray shared_secret, jbyteArray out) {
    unsigned char response[32];
    return respond(env, challenge, peer_challenge, shared_secret, response) && put(env, out, response, 32);
}

/* Checks the peer's response, which it made over its own challenge followed by ours. */
JNIEXPORT jboolean JNICALL FN(j_1asdh_1validate_1challenge)(JNIEnv *env, jobject self, jbyteArray response,
        jbyteArray challenge, jbyteArray peer_challenge, jbyteArray shared_secret) {
    jsize len;
    unsigned char expected[32], *given = bytes_of(env, response, &len);
    jboolean ok = given != NULL && len == 32 && respond(env, peer_challenge, challenge, shared_secret, expected)
        && CRYPTO_memcmp(given, expected, 32) == 0;
    free(given);
    return ok;
}

/* The certificates of a chain given as concatenated DER. */
static STACK_OF(X509) *read_chain(const unsigned char *data, jsize len) {
    STACK_OF(X509) *chain = sk_X509_new_null();
    const unsigned char *p = data, *end = data + len;
    while (chain != NULL && p < end) {
        X509 *cert = d2i_X509(NULL, &p, end - p);
        if (cert == NULL) {
            sk_X509_pop_free(chain, X509_free);
            return NULL;
        }
        sk_X509_push(chain, cert);
    }
    return chain;
}

JNIEXPORT jbyteArray JNICALL FN(j_1asdh_1public_1key_1from_1certificate)(JNIEnv *env, jobject self,
        jbyteArray cert_data, jboolean raw) {
    jsize len;
    unsigned char *data = bytes_of(env, cert_data, &len), buf[65];
    STACK_OF(X509) *chain = data ? read_chain(data, len) : NULL;
    EVP_PKEY *pkey = chain && sk_X509_num(chain) > 0 ? X509_get0_pubkey(sk_X509_value(chain, 0)) : NULL;
    const EC_KEY *key = pkey ? EVP_PKEY_get0_EC_KEY(pkey) : NULL;
    int n = key ? encode_point(key, raw, buf) : 0;
    jbyteArray result = NULL;
    if (n > 0 && (result = (*env)->NewByteArray(env, n)) != NULL) {
        (*env)->SetByteArrayRegion(env, result, 0, n, (const jbyte *) buf);
    }
    sk_X509_pop_free(chain, X509_free);
    free(data);
    return result;
}

JNIEXPORT jboolean JNICALL FN(j_1asdh_1verify_1signature)(JNIEnv *env, jobject self, jbyteArray public_key,
        jboolean raw, jbyteArray digest, jbyteArray signature) {
    jsize key_len, digest_len, sig_len;
    unsigned char *key_data = bytes_of(env, public_key, &key_len), *d = bytes_of(env, digest, &digest_len),
        *sig = bytes_of(env, signature, &sig_len);
    EC_KEY *key = key_data ? decode_point(key_data, key_len, raw) : NULL;
    jboolean ok = key && d && sig && ECDSA_verify(0, d, digest_len, sig, sig_len, key) == 1;
    EC_KEY_free(key);
    free(key_data);
    free(d);
    free(sig);
    return ok;
}

JNIEXPORT jint JNICALL FN(j_1asdh_1sign_1digest_1with_1key)(JNIEnv *env, jobject self, jlong ref,
        jbyteArray digest, jbyteArray out) {
    jsize len;
    unsigned char *d = bytes_of(env, digest, &len), sig[80];
    unsigned int sig_len = 0;
    int ok = d && ECDSA_sign(0, d, len, sig, &sig_len, (EC_KEY *) (intptr_t) ref) == 1 && put(env, out, sig, sig_len);
    free(d);
    return ok ? (jint) sig_len : -1;
}

JNIEXPORT jboolean JNICALL FN(j_1asdh_1verify_1cert_1chain)(JNIEnv *env, jobject self, jbyteArray chain_data,
        jint chain_len, jbyteArray root_data, jint root_len) {
    jsize size, root_size;
    unsigned char *c = bytes_of(env, chain_data, &size), *r = bytes_of(env, root_data, &root_size);
    const unsigned char *p = r;
    STACK_OF(X509) *chain = c && chain_len <= size ? read_chain(c, chain_len) : NULL;
    X509 *root = r && root_len <= root_size ? d2i_X509(NULL, &p, root_len) : NULL;
    X509_STORE *store = X509_STORE_new();
    X509_STORE_CTX *ctx = X509_STORE_CTX_new();
    jboolean ok = chain && sk_X509_num(chain) > 0 && root && store && ctx
        && X509_STORE_add_cert(store, root)
        && X509_STORE_CTX_init(ctx, store, sk_X509_value(chain, 0), chain)
        && X509_verify_cert(ctx) == 1;
    X509_STORE_CTX_free(ctx);
    X509_STORE_free(store);
    X509_free(root);
    sk_X509_pop_free(chain, X509_free);
    free(c);
    free(r);
    return ok;
}
