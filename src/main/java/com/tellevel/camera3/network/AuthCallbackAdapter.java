/*
 * Adapts a String API callback to a Camera3Auth.AuthCallback. A successful body is parsed into a
 * Jwt and passed on, while parse errors, network errors and API errors all become onAuthFailure.
 */
package com.tellevel.camera3.network;

import com.ixlevik.sdk.api.error.ApiResponseError;
import com.ixlevik.sdk.network.call.ApiCall;

import java.io.IOException;

public class AuthCallbackAdapter implements ApiCall.Callback<String> {

  private final Camera3Auth.AuthCallback callback;

  public AuthCallbackAdapter(Camera3Auth auth, Camera3Auth.AuthCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSuccess(String responseValue) {
    try {
      Jwt jwt = new Jwt(responseValue);
      callback.onAuthSuccess(jwt);
    } catch (IOException e) {
      callback.onAuthFailure(e);
    }
  }

  @Override
  public void onNetworkError(Throwable throwable) {
    callback.onAuthFailure(throwable);
  }

  @Override
  public void onApiError(int code, String description, String detail) {
    // API error fields are wrapped in ApiResponseError, with no special case for any status code.
    callback.onAuthFailure(new ApiResponseError(code, description, detail));
  }
}
