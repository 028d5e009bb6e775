package com.ixlevik.sdk.api.v2;

import com.ixlevik.sdk.api.v2.response.OAuth;
import com.ixlevik.sdk.api.v2.response.UploadToken;
import com.ixlevik.sdk.model.Subscriber;
import com.ixlevik.sdk.network.RetrofitBuilder;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class SubscriberApi {

    public SubscriberService mService;

    /**
     * Built with a null authorization type. The cookie-based calls pass their cookie explicitly in
     * the Cookie header.
     */
    public SubscriberApi(RetrofitBuilder retrofitBuilder) {
        mService = retrofitBuilder.getService(SubscriberService.class,
                null);
    }

    /**
     * The scope path is inserted without encoding, so it must be empty or start with "/". For
     * example, "/mobile-adm" gives /api/oauth2/token/mobile-adm. dateExpires is sent as its
     * toString text.
     */
    public interface SubscriberService {

        /**
         * <p>
         * Retrieves a API token typically used for uploads from a user cookie.
         *
         * @param cookie Should be in the form of an auth_token cookie
         * such as "auth_token=xxx-xxx-xxx"
         * @param createdFor Uploader identification passed back to Evidence.com and displayed on the
         *                   related video metadata.
         * @param friendlyName Token nickname used to describe the API key
         * @param scope Typically should be "UploadOnly".
         * @param viaName Typically the operating system or software library creating the uploads
         * @param viaId Uploader identification passed back to Evidence.com and displayed on the
         *              related video metadata.
         * @param viaPlatform caller's platform information passed back to Evidence.com and
         *                    displayed on the related video metadata.
         * @param dateExpires API Token's expiration date
         * @return token wrapped in a Retrofit call.
         */
        @FormUrlEncoded
        @POST("/index.aspx?class=Security&proc=AuthToken&action=generate&format=json")
        Call<UploadToken> getUploadAuthToken(
                @Header("Cookie") String cookie,
                @Field("created_for") String createdFor,
                @Field("friendly_name") String friendlyName,
                @Field("scope") String scope,
                @Field("via_name") String viaName,
                @Field("via_id") String viaId,
                @Field("via_platform") String viaPlatform,
                @Field("date_expires") Iso8601Date dateExpires);

        /**
         * <p>
         * Get the OAuth token from an axon cookie
         *
         * @param scope Scope path to use for the request. May be empty
         * @param partnerId Partner ID for the request
         * @param cookieValue The value of the axon cookie
         * @param grantType Grant type to use
         * @return Result of the request to get the token
         */
        @FormUrlEncoded
        @POST("/api/oauth2/token{scope}")
        Call<OAuth> getOAuthTokenFromAxonCookie(
                @Path(value = "scope", encoded = true) String scope,
                @Field("partner_id") String partnerId,
                @Field("axon_cookie") String cookieValue,
                @Field("grant_type") String grantType);


        /**
         * <p>
         * Gets the subscriber profile overview
         *
         * @return a Call wrapping the Subscriber data
         */
        @GET("/index.aspx?class=Profile&proc=View&action=getoverview&format=json")
        Call<Subscriber> getProfile(
                @Header("Cookie") String cookie);

    }


}
