/*
 * Adds authentication headers to each outgoing OkHttp request according to the AuthorizationType
 * the interceptor was built with. The constructor starts a one-off background NTP lookup. Its
 * result, a clock offset in milliseconds, is kept in a volatile field and added to the local time
 * whenever a request date is stamped. For UploadOnly, intercept stamps an x-tasr-date header and
 * hands the built request to getAuthHeader, which reads the account's stored token data from the
 * AuthManager and returns an HMAC-SHA1 signature over method, content type, date, host and query.
 * OAuth types get a Bearer header instead, and two marker headers let callers skip auth or
 * invalidate the token.
 */
package com.ixlevik.sdk.interceptor;

import android.util.Base64;

import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.login.AuthorizationType;
import com.ixlevik.sdk.model.AuthToken;
import com.ixlevik.sdk.util.DateUtils;
import com.ixlevik.sdk.util.SntpClient;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.SignatureException;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuthInterceptor implements Interceptor {
    public final Logger logger = LoggerFactory.getLogger("AuthInterceptor");

    public final AuthManager mAuthManager;
    public final AuthorizationType mAuthType;
    public final SntpClient mNtpClient;

    /**
     * Written once by the NTP task and read by request threads. It stays 0 until a server answers,
     * so early requests use the device clock unchanged; if NTP reads 1500 ms ahead of the device,
     * 1500 is added to every stamped date.
     */
    public volatile long mClockSkewMilliseconds = 0;

    // NTP servers queried in order until one of them answers
    public static final String[] NTP_SERVERS = {
            "0.pool.ntp.org",
            "1.pool.ntp.org",
            "2.pool.ntp.org",
            "3.pool.ntp.org"
    };

    public AuthInterceptor(AuthManager authManager, final SntpClient ntpClient, AuthorizationType authType) {
        mAuthManager = authManager;
        mAuthType = authType;
        mNtpClient = ntpClient;

        // The lookup runs off the calling thread, so building the interceptor does not wait on the
        // network. shutdown still lets this single queued task run to the end and only stops the
        // executor from taking more work.
        ExecutorService ntpExecutor = Executors.newSingleThreadExecutor();
        ntpExecutor.execute(
                new Runnable() {
                    @Override
                    public void run() {
                        // Loop through the available servers until we get a result
                        // and remember the offset of the local clock.
                        boolean ntpSyncSuccess = false;
                        for (int i = 0; i < NTP_SERVERS.length; i++) {
                            // The second argument grows by 2000 per attempt: 0, 2000, 4000 and
                            // 6000 for the four servers.
                            ntpSyncSuccess = mNtpClient.requestTime(NTP_SERVERS[i], i * 2000);
                            if (ntpSyncSuccess) {
                                long now = mNtpClient.mNtpTime;
                                long local = System.currentTimeMillis();
                                // The offset is NTP time minus local time at the moment the answer
                                // is read, so a device clock that runs behind gives a positive
                                // value.
                                mClockSkewMilliseconds = now - local;
                                break;
                            }
                        }
                        if (!ntpSyncSuccess) {
                            logger.error("Unable to lookup NTP time");
                        }
                    }
                }
        );
        ntpExecutor.shutdown();
    }

    public final String getAuthHeader(Request request) throws UnsupportedEncodingException, SignatureException {

        String accessKey = null;
        // A token is assembled only when an account exists and an UploadOnly token is cached for
        // it. Otherwise the method skips signing and returns an empty string, which intercept
        // still sends as the header value.
        if (mAuthManager.getAccount() != null) {
            accessKey = mAuthManager.getAccountManager().peekAuthToken(mAuthManager.getAccount(), AuthorizationType.UploadOnly.name());
        }
        AuthToken mAuthToken = null;
        if (accessKey != null) {
            Date authExpiration = mAuthManager.getAuthExpiration(AuthorizationType.UploadOnly);
            String authKeyID = mAuthManager.getAccountManager().getUserData(mAuthManager.getAccount(), "AUTH_KEYID");
            String agency = mAuthManager.getAccountManager().getUserData(mAuthManager.getAccount(), "AGENCY_ID");
            String userGUID = mAuthManager.getAccountManager().getUserData(mAuthManager.getAccount(), "USER_GUID");
            // The HMAC key text comes from the stored user GUID and agency ID, e.g.
            // subscriber:abc@7 for GUID abc and agency 7.
            String secret = "subscriber:" + userGUID + "@" + agency;
            mAuthToken = new AuthToken(authKeyID, accessKey, secret, secret, authExpiration, "mobile");
        }

        String contentType = "";
        // The content type is lowercased, so header casing does not change the signature. A
        // request with no body signs an empty content type.
        if (request.body() != null && request.body().contentType() != null) {
            contentType = request.body().contentType().toString().toLowerCase();
        }

        String requestDate = "";
        // The signed host comes from the AuthManager, not from the request URL.
        String host = mAuthManager.getAgencyDomain();
        long clockSkew = mClockSkewMilliseconds;
        String httpVerb = request.method();

        AuthToken token = mAuthToken;

        if (token != null) {
            String secret = token.secret;

            // intercept sets x-tasr-date before signing; that value is signed when present.
            String dateHeader = request.header("x-tasr-date");
            requestDate = dateHeader != null ? dateHeader : DateUtils.ISO_8601_DATE_FORMAT.format(new Date(System.currentTimeMillis() + clockSkew ));

            StringBuilder queryParameters = new StringBuilder();

            HttpUrl url = request.url();

            // Each parameter name appears once, paired with its first value. Names and values are
            // form-encoded and joined as name|value pairs, so a=1&b=x y becomes a|1,b|x+y.
            for (String key : url.queryParameterNames()) {
                String value = url.queryParameter(key);

                String encKey = URLEncoder.encode(key, "UTF-8");
                String encValue = URLEncoder.encode(value == null ? "" : value, "UTF-8");

                queryParameters.append(encKey).append("|").append(encValue).append(",");
            }

            // drop the trailing separator
            if (queryParameters.length() > 0) {
                queryParameters.setLength(queryParameters.length() - 1);
            }

            String method = httpVerb;
            // For a GET with query a=1 and no body this yields GET||date|host|a|1. Field order and
            // separators define the signature, so changing them changes every header value.
            String toSign = method + "|" + contentType + "|" + requestDate + "|" + host + "|" + queryParameters.toString();

            try {
                // The key bytes use the platform default charset, while the signed text is encoded
                // as UTF-8.
                SecretKeySpec key = new SecretKeySpec(secret.getBytes(), "HmacSHA1");
                Mac mac = Mac.getInstance("HmacSHA1");
                mac.init(key);
                byte[] rawHmac = mac.doFinal(toSign.getBytes("UTF-8"));
                String base64Encoded = Base64.encodeToString(rawHmac,
                        Base64.NO_WRAP);
                // The header value is accessKey:base64(HMAC). NO_WRAP keeps the Base64 text free
                // of line breaks, which a header value cannot contain.
                return String.format("%s:%s", token.accessKey, base64Encoded);
            } catch (Exception e) {
                // Any crypto failure is rethrown as SignatureException, which intercept catches
                // and logs.
                throw new SignatureException(
                        "Failed to generate HMAC : " + e.getMessage());
            }
        }
        return "";
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder modifiedRequestBuilder = originalRequest.newBuilder();

        Headers headers = originalRequest.headers();

        // A No-Auth header marks a request to send without auth. The marker is stripped, not
        // forwarded.
        if (headers.get("No-Auth") == null) {
            if (mAuthType != null) {
                switch (mAuthType) {
                    case UploadOnly:
                        modifiedRequestBuilder.header("x-tasr-date", DateUtils.ISO_8601_DATE_FORMAT.format(new Date(System.currentTimeMillis() + mClockSkewMilliseconds)));
                        try {
                            // The builder is built here, not the original request, so the
                            // x-tasr-date just set is the date that gets signed. On
                            // SignatureException the request still goes out with the date and
                            // version headers but no authorization header.
                            modifiedRequestBuilder.header("x-tasr-authorization", getAuthHeader(modifiedRequestBuilder.build()));
                        } catch (SignatureException e) {
                            logger.error("Error creating auth header", e);
                        }
                        modifiedRequestBuilder.header("x-tasr-auth-ver", "v2");
                        break;
                    case OAuth_Unscoped:
                    case OAuth_CreateDirectPortal:
                    case OAuth_DeviceAssignment:
                        String authSecret = mAuthManager.getAuthSecret(mAuthType);
                        // The Bearer value comes straight from AuthManager for the current type,
                        // with no date or signature added.
                        modifiedRequestBuilder.header("Authorization", "Bearer " + authSecret);
                        break;
                }
            }
        } else {
            modifiedRequestBuilder.removeHeader("No-Auth");
        }

        // This is checked against the original headers, independently of No-Auth. The token is
        // invalidated before the request proceeds, so it happens even if the request then fails.
        if (headers.get("Logout-Auth") != null) {
            modifiedRequestBuilder.removeHeader("Logout-Auth");
            mAuthManager.invalidateAuthToken(mAuthType);
        }

        Request newRequest = modifiedRequestBuilder
                .method(originalRequest.method(), originalRequest.body())
                .build();
        return chain.proceed(newRequest);
    }
}
