/*
 * Builds Retrofit requests for an agency's mobile configuration. The constructor reads the app's
 * versionCode once and obtains a ConfigService from RetrofitBuilder using cookie-session
 * authorization. getViewConfig collects the installation id, the cookie secret and the agency id
 * each time it is called, so a changed login applies to the next request. It returns an unexecuted
 * Call for the caller to run. The two endpoints differ only in the fixed clientType query value
 * and in the result type.
 */
package com.ixlevik.sdk.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.login.AuthorizationType;
import com.ixlevik.sdk.model.config.CaptureConfig;
import com.ixlevik.sdk.model.config.ViewConfig;
import com.ixlevik.sdk.network.RetrofitBuilder;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class MobileConfigService {
    public interface ConfigService {
        /**
         * The fixed clientType stays in the path; Retrofit adds clientId and clientVersion as
         * further query parameters, and the session secret goes in the Cookie header.
         */
        @GET("/api/v1/agencies/{agencyId}/mobile/config?clientType=axon_view_android")
        Call<ViewConfig> getViewConfig(@Path("agencyId") String agencyId,
                                       @Query("clientId") String clientId,
                                       @Query("clientVersion") int clientVersion,
                                       @Header("Cookie") String authToken);

        @GET("/api/v1/agencies/{agencyId}/mobile/config?clientType=axon_capture_android")
        Call<CaptureConfig> getCaptureConfig(@Path("agencyId") String agencyId,
                                             @Query("clientId") String clientId,
                                             @Query("clientVersion") int clientVersion,
                                             @Header("Cookie") String authToken);
    }

    //region State
    public final AuthManager authManager;
    public final ApplicationSettings appSettings;
    /**
     * The app's versionCode, sent as clientVersion on every request.
     */
    public final int version;
    public ConfigService service;
    //endregion

    //region Constructor
    @Inject
    public MobileConfigService(Context context, AuthManager authManager, ApplicationSettings settings, RetrofitBuilder retrofitBuilder) throws PackageManager.NameNotFoundException {
        int version = 0;
        try {
            // Looks up this app's own package; if the lookup fails, construction aborts with a
            // RuntimeException.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e1) {
            throw new RuntimeException("Cannot determine application version number.");
        }
        this.authManager = authManager;
        this.appSettings = settings;
        this.version = version;

        // The service is created once and reused for every call.
        service = retrofitBuilder.getService(ConfigService.class, AuthorizationType.CookieSession);
    }

    //endregion

    public Call<ViewConfig> getViewConfig() {
        String clientId = appSettings.getInstallationId();
        // Read on each call rather than stored, so a new session is used without rebuilding this
        // object.
        String authToken = authManager.getAuthSecret(AuthorizationType.CookieSession);
        String agencyId = authManager.getAgencyID();

        // The Call is not executed here; the caller must enqueue or execute it, and can do so only
        // once.
        return service.getViewConfig(agencyId, clientId, version, authToken);
    }
}
