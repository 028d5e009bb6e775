/*
 * Drives login against the public login and subscriber APIs. A username/password login or a
 * federated cookie lookup yields a session cookie and subscriber, an agency lookup tells whether
 * federated login applies, and the cookie can then be exchanged for an OAuth or upload-only token.
 * Each start method stores the caller's callback and the pending call in public fields, then
 * enqueues a response-callback class that reports through them and clears both. These fields hold
 * one request per kind, so a second request of the same kind replaces the callback that the
 * earlier response will report to.
 */
package com.ixlevik.sdk.login;

import android.content.res.Resources;

import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.R;
import com.ixlevik.sdk.api.error.HttpError;
import com.ixlevik.sdk.api.error.RequestError;
import com.ixlevik.sdk.api.v2.AxonCookie;
import com.ixlevik.sdk.api.v2.LoginPublicApi;
import com.ixlevik.sdk.api.v2.LogoutApi;
import com.ixlevik.sdk.api.v2.SubscriberApi;
import com.ixlevik.sdk.api.v2.request.LoginRequest;
import com.ixlevik.sdk.api.v2.request.OAuthTokenRequestFromCookie;
import com.ixlevik.sdk.api.v2.request.UploadTokenRequest;
import com.ixlevik.sdk.api.v2.response.Login;
import com.ixlevik.sdk.api.v2.response.OAuth;
import com.ixlevik.sdk.api.v2.response.UploadToken;
import com.ixlevik.sdk.auth.Authorization;
import com.ixlevik.sdk.model.Agency;
import com.ixlevik.sdk.model.Subscriber;
import com.ixlevik.sdk.network.call.ApiCall;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;

public class LoginService {

    /**
     * Receives the results of both login and getSessionCookie, which share mCookieCallback, so
     * only one of them may be pending at a time.
     */
    public interface SessionCookieCallback {

        void loginComplete(AxonCookie cookie, Subscriber subscriber);
        void getSubscriberComplete(AxonCookie cookie, Subscriber subscriber);
        void loginFailed(String error);

    }

    /**
     * Receives the results of getTokenFromCookie: the upload path reports through
     * uploadTokenReceived and the OAuth path through tokenReceived.
     */
    public interface AuthTokenCallback {

        void tokenReceived(Authorization authToken);

        void uploadTokenReceived(UploadToken uploadToken);
        void loginFailed(String title, String error);

    }

    public interface AgencyInfoCallback {

        void getAgencyInfoFailed(String title, String error);
        void getAgencyInfoFinished(boolean isFederated);

    }
    public final Resources mResources;
    public final AuthManager mAuthManager;
    public final ApplicationSettings mAppSettings;

    public final LoginPublicApi mLoginPublicApi;
    public final SubscriberApi mSubscriberApi;
    /**
     * These are pending calls and the callbacks they report to; each response callback sets its
     * call field and its callback field back to null once it has reported.
     */
    public Call<Subscriber> mSubscriberCall;
    public Call<UploadToken> mUploadTokenCall;
    public Call<OAuth> mOauthCall;
    public SessionCookieCallback mCookieCallback;
    public AuthTokenCallback mTokenCallback;
    public AgencyInfoCallback mAgencyInfoCallback;
    public ApiCall<Login> mCookieCall;
    public Call<Agency> mAgencyCall;

    public LoginService(Resources resources,
                        LoginPublicApi loginPublicApi,
                        SubscriberApi subscriberApi,
                        LogoutApi logoutApi,
                        AuthManager authManager,
                        ApplicationSettings appSettings) {

        this.mResources = resources;
        this.mAuthManager = authManager;
        this.mAppSettings = appSettings;

        this.mLoginPublicApi = loginPublicApi;
        this.mSubscriberApi = subscriberApi;
    }

    /**
     * Username/password login. The session cookie and subscriber arrive at loginComplete.
     */
    public void login(String username, String password, SessionCookieCallback callback) {
        LoginRequest request = new LoginRequest(username, password);
        mCookieCallback = callback;
        // The request object's fields are passed one by one, and the same call object goes to
        // LoginApiCallback so it can read the response headers later.
        mCookieCall = mLoginPublicApi.mService.login(request.username, request.password, request.stype, request.resource);
        mCookieCall.enqueue(new LoginApiCallback(this, mCookieCall));
    }

    /**
     * Asks whether the agency at this domain uses federated login.
     */
    public void getAgency(String domain, AgencyInfoCallback callback) {
        mAgencyInfoCallback = callback;
        mAgencyCall = mLoginPublicApi.mService.getAgency(domain);
        mAgencyCall.enqueue(new AgencyResponseCallback(this));
    }

    /**
     * Fetches the subscriber for a session cookie found by the federated login. The same cookie
     * comes back through getSubscriberComplete.
     */
    public void getSessionCookie(AxonCookie cookie, SessionCookieCallback callback) {
        mCookieCallback = callback;
        // The cookie's secret authenticates the profile request, while the cookie object itself
        // travels in SubscriberResponseCallback.
        mSubscriberCall = mSubscriberApi.mService.getProfile(cookie.getSecret());
        mSubscriberCall.enqueue(new SubscriberResponseCallback(this, cookie));
    }

    /**
     * Exchanges the session cookie ("name=value") for an upload-only key or an OAuth token. The
     * token only reaches the callback: the caller stores it once the account exists.
     */
    public void getTokenFromCookie(AuthorizationType type, Subscriber subscriber, String cookie, AuthTokenCallback callback) {
        mTokenCallback = callback;
        // UploadOnly gets an upload-key request and every other type goes to the OAuth cookie
        // grant. Both pass false for saveToAuthManager, so nothing is stored here.
        if (type == AuthorizationType.UploadOnly) {
            // Expiry is now plus UploadToken.UPLOAD_TOKEN_EXPIRE_TIME_DAYS whole days, converted
            // to milliseconds.
            Date expires = new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(UploadToken.UPLOAD_TOKEN_EXPIRE_TIME_DAYS));
            UploadTokenRequest request = new UploadTokenRequest(mResources, mAppSettings, subscriber, cookie, expires);
            mUploadTokenCall = mSubscriberApi.mService.getUploadAuthToken(request.cookie, request.createdFor,
                    request.friendlyName, request.scope, request.viaName, request.viaId, request.viaPlatform, request.dateExpires);
            mUploadTokenCall.enqueue(new UploadTokenResponseCallback(this, false));
        } else {
            OAuthTokenRequestFromCookie request = new OAuthTokenRequestFromCookie(type, subscriber.partnerId,
                    cookie.substring(cookie.indexOf('=') + 1));
            mOauthCall = mSubscriberApi.mService.getOAuthTokenFromAxonCookie(request.getPath(), request.partnerId,
                    request.cookieValue, OAuthTokenRequestFromCookie.GRANT_TYPE_COOKIE);
            mOauthCall.enqueue(new OAuthResponseCallback(this, type, false));
        }
    }

    /**
     * Codes 10010 and 10015 map to the invalid-credentials and expired-password strings, 11110010
     * and 11110015 to the no-internet string, and anything else to the error's own message. It
     * then calls loginFailed without a null check.
     */
    public final void handleCookieError(HttpError error, SessionCookieCallback callback) {

        String errorMessage;
        switch (error.getCode()) {
            case 10010:
                errorMessage = mResources.getString(R.string.error_invalid_credentials);
                break;
            case 10015:
                errorMessage = mResources.getString(R.string.error_password_expired);
                break;
            case 11110010:
            case 11110015:
                errorMessage = mResources.getString(R.string.error_no_internet);
                break;
            default:
                errorMessage = error.getMessage();
                break;
        }
        callback.loginFailed(errorMessage);
    }

    /**
     * Uses the same mapping as handleCookieError without the credential codes. The callback may be
     * null, in which case the error is dropped.
     */
    public final void handleTokenError(String title, HttpError error, AuthTokenCallback callback) {

        String errorMessage;
        switch (error.getCode()) {
            case 11110010:
            case 11110015:
                errorMessage = mResources.getString(R.string.error_no_internet);
                break;
            default:
                errorMessage = error.getMessage();
                break;
        }

        if (callback != null) {
            callback.loginFailed(title, errorMessage);
        }
    }

    /**
     * Used when a successful upload-token reply carries no access key.
     */
    public final void handleNoUploadPermissionError(AuthTokenCallback callback) {

        if (callback != null) {
            String title = mResources.getString(R.string.error);
            String message = mResources.getString(R.string.error_upload_permission);
            callback.loginFailed(title, message);
        }
    }

    /**
     * A RequestError passes through as is and any other throwable is wrapped, so callers always
     * get a RequestError with a message.
     */
    public final RequestError requestErrorFromThrowable(Throwable throwable) {

        RequestError requestError;
        if (throwable instanceof RequestError) {
            requestError = (RequestError) throwable;
        } else {
            requestError = new RequestError(throwable);
        }

        return requestError;
    }
}
