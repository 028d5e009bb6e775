/*
 * Handles the reply to an OAuth token request from LoginService.getTokenFromCookie. A successful
 * body becomes a SimpleAuthorization of the requested type, which is optionally saved in the
 * AuthManager and then handed to the stored AuthTokenCallback. Failures go through
 * handleTokenError under the generic error title. Each path clears the pending OAuth call first
 * and the token callback last.
 */
package com.ixlevik.sdk.login;

import com.ixlevik.sdk.R;
import com.ixlevik.sdk.api.error.HttpError;
import com.ixlevik.sdk.api.v2.HttpResponseFailure;
import com.ixlevik.sdk.api.v2.response.OAuth;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OAuthResponseCallback implements Callback<OAuth> {

    private final LoginService loginService;
    private final AuthorizationType authType;
    /**
     * When true, the token is also stored in the AuthManager; getTokenFromCookie passes false.
     */
    private final boolean saveToAuthManager;

    public OAuthResponseCallback(LoginService loginService, AuthorizationType authType, boolean saveToAuthManager) {
        this.loginService = loginService;
        this.authType = authType;
        this.saveToAuthManager = saveToAuthManager;
    }

    @Override public void onFailure(Call<OAuth> call, Throwable t) {
        loginService.mOauthCall = null;
        String errorTitle = loginService.mResources.getString(R.string.error);
        loginService.handleTokenError(errorTitle, loginService.requestErrorFromThrowable(t), loginService.mTokenCallback);
        loginService.mTokenCallback = null;
    }

    @Override public void onResponse(Call<OAuth> call, Response<OAuth> response) {
        loginService.mOauthCall = null;
        if (response.isSuccessful()) {
            // The access token becomes the secret and expiresOn becomes the expiry date; the type
            // is the one requested, not one read from the reply.
            SimpleAuthorization authToken = new SimpleAuthorization(this.authType, response.body().accessToken, new Date(response.body().expiresOn));

            if (this.saveToAuthManager) {
                loginService.mAuthManager.setAuthToken(authToken);
            }

            if (loginService.mTokenCallback != null) {
                loginService.mTokenCallback.tokenReceived(authToken);
            }
        } else {
            String errorTitle = loginService.mResources.getString(R.string.error);
            HttpError error = new HttpResponseFailure(response);
            loginService.handleTokenError(errorTitle, error, loginService.mTokenCallback);
        }

        loginService.mTokenCallback = null;
    }
}
