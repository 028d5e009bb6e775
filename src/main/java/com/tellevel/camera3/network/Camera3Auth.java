/*
 * Requests camera pairing tokens from the server through a Retrofit service that uses cookie
 * session authorization. fetchMobileAuthSignature uploads a raw public key to be signed, and
 * fetchJwt fetches a device token. Both calls are enqueued, and each reply body is parsed into a
 * Jwt before it reaches the caller's AuthCallback.
 */
package com.tellevel.camera3.network;

import com.ixlevik.genericcamerasdk.CameraException;
import com.ixlevik.sdk.api.error.ApiResponseError;
import com.ixlevik.sdk.login.AuthorizationType;
import com.ixlevik.sdk.network.RetrofitBuilder;
import com.ixlevik.sdk.network.call.ApiCall;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class Camera3Auth {

  public final Camera3AuthService mService;

  public Camera3Auth(RetrofitBuilder apiService) {
    mService = apiService.getService(Camera3AuthService.class, AuthorizationType.CookieSession);
  }

  /**
   * fetch the mobile auth signature which is encoded as a JWT
   */
  public void fetchMobileAuthSignature(String agencyId, String serialNumber,
      final byte[] publicKey, final AuthCallback<Jwt> callback) {
    // The key bytes are sent unchanged as an octet-stream body.
    RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), publicKey);
    ApiCall<String> call = mService.signPublicKey(agencyId, serialNumber, body);
    call.enqueue(new ApiCall.Callback<String>() {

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
        // A 404 is reported as SerialNumberNotFoundException for the requested serial, unlike
        // fetchJwt, which passes every API error through as ApiResponseError.
        if (code == 404) {// treat 404 special
          callback.onAuthFailure(new CameraException.SerialNumberNotFoundException(serialNumber));
        } else {
          callback.onAuthFailure(new ApiResponseError(code, description, detail));
        }
      }
    });
  }

  /**
   * fetch the camera JWT for the device serial number
   */
  public void fetchJwt(String serialNumber, final AuthCallback<Jwt> callback) {
    // The adapter repeats the success and failure mapping of fetchMobileAuthSignature, apart from
    // its 404 case.
    mService.fetchJwt(serialNumber).enqueue(new AuthCallbackAdapter(this, callback));
  }

  /**
   * The Retrofit service interface for the mobile pairing end points
   */
  public interface Camera3AuthService {

    /**
     * The reply body is returned as a plain String, which Camera3Auth parses as a JWT.
     */
    @GET("/api/v1/agencies/agency__id__placeholder/mobile/pairing/{deviceSerial}/token")
    ApiCall<String> fetchJwt(@Path("deviceSerial") String deviceSerial);

    /**
     * The public key travels as the request body, and the signed result comes back as a String.
     */
    @POST("/api/v1/agencies/agency__id__placeholder/mobile/pairing/{deviceSerial}/signKey")
    ApiCall<String> signPublicKey(@Header("X-Requested-With") String value,
        @Path("deviceSerial") String deviceSerial, @Body RequestBody data);
  }

  /**
   * Receives the parsed Jwt on success or the error on failure; T is Jwt for both Camera3Auth
   * methods.
   */
  public interface AuthCallback<T> {
    /**
     * authorization request complete successful
     */
    void onAuthSuccess(T response);

    /**
     * failed to complete authorization request
     */
    void onAuthFailure(Throwable cause);
  }
}
