/*
 * Receives the outcome of the username/password login started by LoginService.login and reports it
 * to the service's stored SessionCookieCallback. Every path first clears the pending cookie call
 * and finally clears the callback. Errors go through handleCookieError, which turns codes into
 * user-facing strings.
 */
package com.ixlevik.sdk.login;

import com.ixlevik.sdk.api.error.ResponseError;
import com.ixlevik.sdk.api.v2.AxonCookie;
import com.ixlevik.sdk.api.v2.response.Login;
import com.ixlevik.sdk.network.call.ApiCall;
import com.ixlevik.sdk.network.call.RetrofitApiCall;

public class LoginApiCallback implements ApiCall.Callback {

    private final LoginService loginService;
    /**
     * Kept so onSuccess can read the raw HTTP headers, where the session cookie is found.
     */
    private final ApiCall loginCall;

    public LoginApiCallback(LoginService loginService, ApiCall loginCall) {
        this.loginService = loginService;
        this.loginCall = loginCall;
    }

    @Override
    public void onSuccess(Object data) {
        Login login = (Login) data;
        loginService.mCookieCall = null;
        //noinspection ConstantConditions
        AxonCookie axonCookie = AxonCookie.fromLoginResponseHeaders(((RetrofitApiCall) loginCall).rawResponse.headers());
        loginService.mCookieCallback.loginComplete(axonCookie, login.subscriber);
        loginService.mCookieCallback = null;
    }

    @Override
    public void onNetworkError(Throwable t) {
        loginService.mCookieCall = null;
        loginService.handleCookieError(new ResponseError(t), loginService.mCookieCallback);
        loginService.mCookieCallback = null;
    }

    @Override
    public void onApiError(int httpStatusCode, String errorSlug, String errorDesc) {
        loginService.mCookieCall = null;
        loginService.handleCookieError(new ResponseError(httpStatusCode, errorSlug), loginService.mCookieCallback);
        loginService.mCookieCallback = null;
    }
}
