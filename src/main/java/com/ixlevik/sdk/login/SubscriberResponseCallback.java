/*
 * Handles the profile reply for LoginService.getSessionCookie. On success the stored
 * SessionCookieCallback gets the cookie that was sent plus the returned subscriber. Transport and
 * HTTP failures go through handleCookieError, the same mapping the password login uses. On every
 * path the pending subscriber call is cleared first and the callback last.
 */
package com.ixlevik.sdk.login;

import com.ixlevik.sdk.api.error.HttpError;
import com.ixlevik.sdk.api.v2.AxonCookie;
import com.ixlevik.sdk.api.v2.HttpResponseFailure;
import com.ixlevik.sdk.model.Subscriber;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SubscriberResponseCallback implements Callback<Subscriber> {

    private final LoginService loginService;
    /**
     * The cookie the profile was fetched with, returned unchanged on success.
     */
    private final AxonCookie cookie;

    public SubscriberResponseCallback(LoginService loginService, AxonCookie cookie) {
        this.loginService = loginService;
        this.cookie = cookie;
    }

    @Override public void onFailure(Call<Subscriber> call, Throwable t) {
        loginService.mSubscriberCall = null;
        loginService.handleCookieError(loginService.requestErrorFromThrowable(t), loginService.mCookieCallback);
        loginService.mCookieCallback = null;
    }

    @Override public void onResponse(Call<Subscriber> call, Response<Subscriber> response) {
        loginService.mSubscriberCall = null;
        if (response.isSuccessful()) {
            loginService.mCookieCallback.getSubscriberComplete(cookie, response.body());
        } else {
            HttpError error = new HttpResponseFailure(response);
            loginService.handleCookieError(error, loginService.mCookieCallback);
        }

        loginService.mCookieCallback = null;
    }
}
