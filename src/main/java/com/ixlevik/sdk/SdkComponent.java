package com.ixlevik.sdk;

import android.app.NotificationManager;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.ixlevik.sdk.activity.CategoryListActivity;
import com.ixlevik.sdk.activity.CountryChooser;
import com.ixlevik.sdk.activity.RegionChooser;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.client.OkHttpClientCreator;
import com.ixlevik.sdk.config.MobileConfigService;
import com.ixlevik.sdk.license.LicenseDatabase;
import com.ixlevik.sdk.license.OSSLicenseActivity;
import com.ixlevik.sdk.license.OSSLicenseListActivity;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.login.EnterAgencyActivity;
import com.ixlevik.sdk.login.LoginActivity;
import com.ixlevik.sdk.login.LoginFederatedFragment;
import com.ixlevik.sdk.login.LoginNormalFragment;
import com.ixlevik.sdk.login.LoginService;
import com.ixlevik.sdk.login.registration.SecurityQuestionList;
import com.ixlevik.sdk.login.registration.TimezoneList;
import com.ixlevik.sdk.model.ServerRegionManager;
import com.ixlevik.sdk.module.SdkModule;
import com.ixlevik.sdk.network.RetrofitBuilder;
import com.ixlevik.sdk.util.Connectivity;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import okhttp3.CookieJar;

/**
 * The SDK Component is a Dagger2 Component used in injections.
 */
@Singleton
@Component(modules = SdkModule.class)
public interface SdkComponent {

    /**
     * Gets the analytics API singleton.
     *
     * @return The analytics API
     */
    AnalyticsAPI getAnalyticsAPI();

    /**
     * Gets the Android Context.
     *
     * @return The Android Context
     */
    Context getApplicationContext();

    /**
     * Gets the application settings singleton.
     *
     * @return The application settings
     */
    ApplicationSettings getApplicationSettings();

    /**
     * Gets the auth manager singleton.
     *
     * @return The auth manager
     */
    AuthManager getAuthManager();

    /**
     * Gets the Connectivity
     *
     * @return The Connectivity
     */
    Connectivity getConnectivity();

    /**
     * Gets the Cookie Jar
     *
     * @return The Cookie Jar
     */
    CookieJar getCookieJar();

    /**
     * Gets the Okhttp Client Creator
     *
     * @return The Okhttp Client Creator
     */
    OkHttpClientCreator getOkHttpClientCreator();

    /**
     * Gets the Retrofit Builder
     *
     * @return The Retrofit Builder
     */
    RetrofitBuilder getRetrofitBuilder();


    /**
     * Gets the Login Service
     *
     * @return The Login Service
     */
    LoginService getLoginService();

    /**
     * Gets the Server Region Manager
     *
     * @return The Server Region Manager
     */
    ServerRegionManager getServerRegionManager();

    /**
     * Gets the License Database
     *
     * @return The License Database
     */
    LicenseDatabase getLicenseDatabase();

    /**
     * Gets the LocationManager
     *
     * @return The LocationManager
     */
    LocationManager getLocationManager();

    /**
     * Gets the PowerManager
     *
     * @return The PowerManager
     */
    PowerManager getPowerManager();

    /**
     * Gets the WifiManager
     *
     * @return The WifiManager
     */
    WifiManager getWifiManager();

    /**
     * Gets the NotificationManager
     *
     * @return The NotificationManager
     */
    NotificationManager getNotificationManager();

    /**
     * Gets the MobileConfigService
     *
     * @return The MobileConfigService
     */
    MobileConfigService getMobileConfigService();

    /**
     * Injects nothing. The implementation leaves ApplicationBase unchanged, so this call has no
     * effect.
     */
    void inject(ApplicationBase applicationBase);

    /**
     * Each inject overload fills the target's fields from this component's cached instances. The
     * overload is chosen by static type. A subclass passed as its parent type gets only the
     * parent's fields, so the argument's declared type must match one of these overloads.
     */
    void inject(SecurityQuestionList securityQuestionList);

    void inject(CountryChooser countryChooser);

    void inject(TimezoneList timezoneList);

    void inject(CategoryListActivity categoryListActivity);

    void inject(EnterAgencyActivity enterAgencyActivity);

    /**
     * The first call creates LoginService and everything it depends on, including the three APIs
     * and the shared HTTP client creator.
     */
    void inject(LoginActivity loginActivity);

    void inject(LoginFederatedFragment loginFederatedFragment);

    void inject(LoginNormalFragment loginNormalFragment);

    void inject(RegionChooser regionChooser);

    /**
     * This and the OSSLicenseActivity overload receive one shared LicenseDatabase instance.
     * Injecting the same object again reassigns the same values.
     */
    void inject(OSSLicenseListActivity ossLicenseListActivity);

    void inject(OSSLicenseActivity ossLicenseActivity);

    /**
     * The Builder of the SDK Component.
     */
    @Component.Builder
    interface Builder {

        /**
         * Builds the SDK Component
         *
         * @return The SDK Component
         */
        SdkComponent build();

        /**
         * Sets the application object
         *
         * @param application The application
         * @return The SDK Component Builder
         */
        @BindsInstance
        Builder application(ApplicationBase application);
    }

}
