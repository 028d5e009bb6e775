package com.ixlevik.sdk.api.v2;

import com.ixlevik.sdk.api.v2.response.Login;
import com.ixlevik.sdk.login.AuthorizationType;
import com.ixlevik.sdk.model.Agency;
import com.ixlevik.sdk.network.RetrofitBuilder;
import com.ixlevik.sdk.network.call.ApiCall;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Wraps the public login endpoints. The service is built with AuthorizationType.LOGIN.
 */
public class LoginPublicApi {

    public LoginPublicService mService;

    public LoginPublicApi(RetrofitBuilder retrofitBuilder) {
        mService = retrofitBuilder.getService(LoginPublicService.class,
                AuthorizationType.LOGIN);
    }

    /**
     * login posts form-encoded fields and returns an ApiCall. getAgency sends domain as a query
     * parameter and returns a plain Retrofit Call.
     */
    public interface LoginPublicService {

        /**
         * <p>
         * Logs in with a username and password.
         *
         * @param username Evidence.com login email
         * @param password Evidence.com login password
         * @param stype  login type
         * @param resource  resource for this authentication
         * @return login result wrapped in an ApiCall.
         */
        @FormUrlEncoded
        @POST("/index.aspx?class=Subscriber&proc=Login&action=login&format=json")
        ApiCall<Login> login(
                @Field("username") String username,
                @Field("password") String password,
                @Field("stype") int stype,
                @Field("resource_id") String resource);


        @GET("/api/internal/v1/agencies")
        Call<Agency> getAgency(@Query("domain") String domain);
    }
}
