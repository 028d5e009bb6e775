/*
 * Handles the reply to an upload-only token request from LoginService.getTokenFromCookie. A body
 * with an access key is optionally saved in the AuthManager and passed to the stored
 * AuthTokenCallback, and a body without one is reported as a missing upload permission. Transport
 * and HTTP failures go through handleTokenError under the generic error title. Every path clears
 * the pending upload call and then the token callback.
 */
package com.ixlevik.sdk.login;

import com.ixlevik.sdk.R;
import com.ixlevik.sdk.api.error.HttpError;
import com.ixlevik.sdk.api.v2.HttpResponseFailure;
import com.ixlevik.sdk.api.v2.response.UploadToken;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadTokenResponseCallback implements Callback<UploadToken> {

    private final LoginService loginService;
    private final boolean saveToAuthManager;

    public UploadTokenResponseCallback(LoginService loginService, boolean saveToAuthManager) {
        this.loginService = loginService;
        this.saveToAuthManager = saveToAuthManager;
    }

    @Override public void onFailure(Call<UploadToken> call, Throwable t) {
        loginService.mUploadTokenCall = null;
        String errorTitle = loginService.mResources.getString(R.string.error);
        loginService.handleTokenError(errorTitle, loginService.requestErrorFromThrowable(t), loginService.mTokenCallback);
        loginService.mTokenCallback = null;
    }

    @Override public void onResponse(Call<UploadToken> call, Response<UploadToken> response) {
        loginService.mUploadTokenCall = null;
        if (response.isSuccessful()) {
            UploadToken uploadToken = response.body();
            // A successful HTTP reply with a null access key still counts as a failure, because
            // the account lacks upload permission.
            if (uploadToken.accessKey != null) {

                if (this.saveToAuthManager) {
                    AuthManager authManager = loginService.mAuthManager;
                    authManager.setAuthToken(uploadToken);
                    // Besides the token itself, the key id is kept as AUTH_KEYID user data on the
                    // manager's account.
                    authManager.mAccountManager.setUserData(authManager.mAccount, "AUTH_KEYID", uploadToken.accessKey);
                }

                if (loginService.mTokenCallback != null) {
                    loginService.mTokenCallback.uploadTokenReceived(uploadToken);
                }

            } else {
                loginService.handleNoUploadPermissionError(loginService.mTokenCallback);
                loginService.mTokenCallback = null;
                // Returns early after clearing the callback itself, so the shared clearing step at
                // the end is skipped.
                return;
            }
        } else {
            String errorTitle = loginService.mResources.getString(R.string.error);
            HttpError error = new HttpResponseFailure(response);
            loginService.handleTokenError(errorTitle, error, loginService.mTokenCallback);
        }

        loginService.mTokenCallback = null;
    }
}
