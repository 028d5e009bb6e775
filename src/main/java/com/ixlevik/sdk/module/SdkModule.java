/*
 * Wires the SDK's object graph for Dagger. ApplicationBase is bound as the Context, which feeds
 * settings, AuthManager and the system services. AuthManager feeds the cookie jar, and together
 * with SntpClient they build OkHttpClientCreator. That creator backs both Connectivity and
 * RetrofitBuilder. RetrofitBuilder in turn builds the login, subscriber and logout APIs and
 * MobileConfigService. LoginService joins those APIs with AuthManager and the settings.
 */
package com.ixlevik.sdk.module;

import android.accounts.AccountManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.ixlevik.sdk.ApplicationBase;
import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.api.v2.LoginPublicApi;
import com.ixlevik.sdk.api.v2.LogoutApi;
import com.ixlevik.sdk.api.v2.SubscriberApi;
import com.ixlevik.sdk.client.BasicCookieJar;
import com.ixlevik.sdk.client.OkHttpClientCreator;
import com.ixlevik.sdk.config.MobileConfigService;
import com.ixlevik.sdk.license.LicenseDatabase;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.login.LoginService;
import com.ixlevik.sdk.model.ServerRegionManager;
import com.ixlevik.sdk.network.RetrofitBuilder;
import com.ixlevik.sdk.util.Connectivity;
import com.ixlevik.sdk.util.SntpClient;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.CookieJar;

/**
 * Bindings of the SDK component. Every binding is a singleton of the component. HTTP logging and
 * local analytics logging follow the debuggable flag that ApplicationBase reads before the
 * component is built.
 */
@dagger.Module
public class SdkModule {

    /**
     * Because the application object is the Context binding, every provider below that takes a
     * Context receives the application, which lives as long as the process.
     */
    @Provides @Singleton
    public Context provideAppContext(ApplicationBase application) {
        return application;
    }

    /**
     * ApplicationSettings and AuthManager are created once, so every consumer shares the same
     * stored settings and auth state.
     */
    @Provides @Singleton
    public ApplicationSettings provideApplicationSettings(Context context) {
        return new ApplicationSettings(context);
    }

    @Provides @Singleton
    public AuthManager provideAuthManager(Context context, ApplicationSettings appSettings) {
        return new AuthManager(context, appSettings);
    }

    @Provides @Singleton
    public ConnectivityManager provideConnectionManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides @Singleton
    public SntpClient provideSntpClient() {
        return new SntpClient();
    }

    /**
     * The jar starts with the stored cookie session, if it is still valid.
     */
    @Provides @Singleton
    public CookieJar provideCookieJar(AuthManager authManager) {
        return new BasicCookieJar(authManager);
    }

    @Provides @Singleton
    public OkHttpClientCreator provideOkHttpClientCreator(AuthManager authManager, SntpClient ntpClient, CookieJar cookieJar) {
        // IS_DEBUG is read when this singleton is first built. Later changes to the flag do not
        // reach the already-created creator.
        return new OkHttpClientCreator(authManager, ntpClient, cookieJar, ApplicationBase.IS_DEBUG);
    }

    @Provides @Singleton
    public Connectivity provideConnectivity(ConnectivityManager connectivityManager, OkHttpClientCreator okHttpClientCreator) {
        // Connectivity gets the same OkHttpClientCreator singleton as RetrofitBuilder, so both use
        // one HTTP setup.
        return new Connectivity(connectivityManager, okHttpClientCreator);
    }

    @Provides @Singleton
    public AnalyticsAPI provideAnalyticsAPI(Context context) {
        return new AnalyticsAPI(context, ApplicationBase.IS_DEBUG);
    }

    @Provides @Singleton
    public RetrofitBuilder provideRetrofitBuilder(OkHttpClientCreator okHttpClientCreator) {
        // LoginPublicApi, SubscriberApi, LogoutApi and MobileConfigService all share this one
        // builder.
        return new RetrofitBuilder(okHttpClientCreator);
    }

    @Provides @Singleton
    public LoginPublicApi provideLoginPublicApi(RetrofitBuilder builder) {
        return new LoginPublicApi(builder);
    }

    @Provides @Singleton
    public SubscriberApi provideSubscriberApi(RetrofitBuilder builder) {
        return new SubscriberApi(builder);
    }

    @Provides @Singleton
    public LogoutApi provideLogoutApi(RetrofitBuilder builder) {
        return new LogoutApi(builder);
    }

    @Provides @Singleton
    public LoginService provideLoginService(Context context, LoginPublicApi loginPublicApi, SubscriberApi subscriberApi,
                                            LogoutApi logoutApi, AuthManager authManager, ApplicationSettings appSettings) {
        // LoginService is given only the Resources, not the Context itself.
        return new LoginService(context.getResources(), loginPublicApi, subscriberApi, logoutApi, authManager, appSettings);
    }

    @Provides @Singleton
    public ServerRegionManager provideServerRegionManager(Context context) {
        // Because of @Singleton, getInstance is asked once per component and its result is then
        // reused.
        return ServerRegionManager.getInstance(context);
    }

    @Provides @Singleton
    public LicenseDatabase provideLicenseDatabase(Context context) {
        // License data is read from the app's bundled assets.
        return new LicenseDatabase(context.getAssets());
    }

    @Provides @Singleton
    public LocationManager provideLocationManager(Context context) {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    @Provides @Singleton
    public PowerManager providePowerManager(Context context) {
        return (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    @Provides @Singleton
    public AccountManager provideAccountManager(Context context) {
        return AccountManager.get(context);
    }

    @Provides @Singleton
    public WifiManager provideWifiManager(Context context) {
        // WifiManager is looked up through getApplicationContext() rather than the Context
        // directly.
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Provides @Singleton
    public NotificationManager provideNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * MobileConfigService declares NameNotFoundException, which a provider may not throw; it is
     * passed on unchecked.
     */
    @Provides @Singleton
    public MobileConfigService provideMobileConfigService(Context context, AuthManager authManager,
                                                          ApplicationSettings appSettings, RetrofitBuilder builder) {
        try {
            return new MobileConfigService(context, authManager, appSettings, builder);
        } catch (PackageManager.NameNotFoundException e) {
            // Wrapping keeps the original as the cause. The failure surfaces when the component
            // first builds this binding.
            throw new IllegalStateException(e);
        }
    }
}
