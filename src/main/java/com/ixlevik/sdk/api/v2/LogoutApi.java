package com.ixlevik.sdk.api.v2;

import com.ixlevik.sdk.network.RetrofitBuilder;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class LogoutApi {

    public LogoutApi(RetrofitBuilder retrofitBuilder) {
    }

    /**
     * All three calls send the header Logout-Auth: true. OAuth tokens, cookie sessions and
     * upload-only keys each have their own logout endpoint.
     */
    public interface LogoutService {

        /**
         * Deletes the OAuth token, invalidating it.
         */
        @Headers("Logout-Auth: true")
        @DELETE("/api/oauth2/token")
        Call<ResponseBody> logoutOAuth();

        /**
         * Logs the user out of the current cookie session
         */
        @Headers("Logout-Auth: true")
        @POST("/index.aspx?class=Subscriber&proc=Logout&action=doLogout&format=json")
        Call<ResponseBody> logoutCookieSession();

        /**
         * Deletes the provided upload-only API key.
         * @param apiKey The API key
         */
        @FormUrlEncoded
        @Headers("Logout-Auth: true")
        @POST("/index.aspx?class=Security&proc=AuthToken&action=delete&format=json")
        Call<ResponseBody> logoutUploadOnly(@Field("access_key") String apiKey);

    }
}
