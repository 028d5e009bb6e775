/*
 * Wires the SDK's shared services into one object graph and hands them out, either through getter
 * methods or by assigning fields on screens and fragments. Construction builds only a chain of
 * caching providers, so no service exists until something first asks for it. The first request
 * then creates that service together with everything it depends on. Each provider keeps the
 * instance it made, so every getter and every injection method sees the same object for the life
 * of this component. The Builder must receive the application before build(), because the
 * application context at the root of almost every chain comes from it.
 */
package com.ixlevik.sdk;

import android.app.NotificationManager;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.ixlevik.sdk.activity.CategoryListActivity;
import com.ixlevik.sdk.activity.CountryChooser;
import com.ixlevik.sdk.activity.RegionChooser;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.api.v2.LoginPublicApi;
import com.ixlevik.sdk.api.v2.LogoutApi;
import com.ixlevik.sdk.api.v2.SubscriberApi;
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
import com.ixlevik.sdk.module.SdkModule_ProvideAccountManagerFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideAnalyticsAPIFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideAppContextFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideApplicationSettingsFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideAuthManagerFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideConnectionManagerFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideConnectivityFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideCookieJarFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideLicenseDatabaseFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideLocationManagerFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideLoginPublicApiFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideLoginServiceFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideLogoutApiFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideMobileConfigServiceFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideNotificationManagerFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideOkHttpClientCreatorFactory;
import com.ixlevik.sdk.module.SdkModule_ProvidePowerManagerFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideRetrofitBuilderFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideServerRegionManagerFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideSntpClientFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideSubscriberApiFactory;
import com.ixlevik.sdk.module.SdkModule_ProvideWifiManagerFactory;
import com.ixlevik.sdk.network.RetrofitBuilder;
import com.ixlevik.sdk.util.Connectivity;
import com.ixlevik.sdk.util.SntpClient;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

/**
 * Dagger-built implementation of {@link SdkComponent} that holds the SDK dependency graph.
 */
public final class DaggerSdkComponent implements SdkComponent {
    /**
     * Wraps the application passed to the builder; every get() returns that same object, and the
     * context provider below is derived from it.
     */
    public javax.inject.Provider<ApplicationBase> applicationProvider;

    /**
     * Most providers in this class take this one as input, so the application context is the root
     * of nearly every dependency chain.
     */
    public javax.inject.Provider<Context> provideAppContextProvider;

    public javax.inject.Provider<ApplicationSettings> provideApplicationSettingsProvider;

    public javax.inject.Provider<AuthManager> provideAuthManagerProvider;

    public javax.inject.Provider<ConnectivityManager> provideConnectionManagerProvider;

    public javax.inject.Provider<SntpClient> provideSntpClientProvider;

    public javax.inject.Provider<CookieJar> provideCookieJarProvider;

    /**
     * Shared by Connectivity and RetrofitBuilder, so both network paths use the client creator
     * built from the same AuthManager, SntpClient and CookieJar.
     */
    public javax.inject.Provider<OkHttpClientCreator> provideOkHttpClientCreatorProvider;

    public javax.inject.Provider<Connectivity> provideConnectivityProvider;

    public javax.inject.Provider<AnalyticsAPI> provideAnalyticsAPIProvider;

    public javax.inject.Provider<RetrofitBuilder> provideRetrofitBuilderProvider;

    public javax.inject.Provider<LoginPublicApi> provideLoginPublicApiProvider;

    public javax.inject.Provider<SubscriberApi> provideSubscriberApiProvider;

    public javax.inject.Provider<LogoutApi> provideLogoutApiProvider;

    /**
     * Needs the three API providers, the AuthManager and the settings, so the first get() here can
     * trigger creation of most of the networking chain.
     */
    public javax.inject.Provider<LoginService> provideLoginServiceProvider;

    public javax.inject.Provider<ServerRegionManager> provideServerRegionManagerProvider;

    public javax.inject.Provider<LicenseDatabase> provideLicenseDatabaseProvider;

    public Provider<LocationManager> provideLocationManagerProvider;

    public Provider<PowerManager> providePowerManagerProvider;

    public Provider<WifiManager> provideWifiManagerProvider;

    public Provider<NotificationManager> provideNotificationManagerProvider;

    public Provider<MobileConfigService> provideMobileConfigServiceProvider;

    /**
     * Builds only the provider graph and instantiates no service. The Builder calls this with a
     * fresh SdkModule, so two components never share instances.
     */
    public DaggerSdkComponent(SdkModule sdkModuleParam, ApplicationBase applicationParam) {

        initialize(sdkModuleParam, applicationParam);
    }

    /**
     * Returns an empty Builder; application(...) must be called before build(), or build() throws.
     */
    public static DaggerSdkComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Assigns providers in dependency order. Each factory captures the Provider objects it
     * receives when it is constructed, so a provider must be assigned before any line that passes
     * it on. Otherwise the factory would receive a null reference instead of a provider.
     * DoubleCheck.provider makes each wrapped factory run at most once and return the cached
     * object afterwards, which gives these services a single instance within one component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SdkModule sdkModuleParam, final ApplicationBase applicationParam) {

        this.applicationProvider = InstanceFactory.create(applicationParam);
        // Example of lazy resolution: the first getApplicationSettings() call asks this provider
        // for the context, which in turn reads applicationProvider. Later calls reuse both cached
        // results.
        this.provideAppContextProvider = DoubleCheck.provider(new SdkModule_ProvideAppContextFactory(sdkModuleParam, applicationProvider));
        this.provideApplicationSettingsProvider = DoubleCheck.provider(new SdkModule_ProvideApplicationSettingsFactory(sdkModuleParam, provideAppContextProvider));
        // AuthManager depends on both the context and the settings, so those two assignments must
        // come before this one.
        this.provideAuthManagerProvider = DoubleCheck.provider(new SdkModule_ProvideAuthManagerFactory(sdkModuleParam, provideAppContextProvider, provideApplicationSettingsProvider));
        this.provideConnectionManagerProvider = DoubleCheck.provider(new SdkModule_ProvideConnectionManagerFactory(sdkModuleParam, provideAppContextProvider));
        this.provideSntpClientProvider = DoubleCheck.provider(new com.ixlevik.sdk.module.SdkModule_ProvideSntpClientFactory(sdkModuleParam));
        // The cookie jar is built from the AuthManager, so asking for cookies first also creates
        // the AuthManager and the settings it needs.
        this.provideCookieJarProvider = DoubleCheck.provider(new SdkModule_ProvideCookieJarFactory(sdkModuleParam, provideAuthManagerProvider));
        // Combines the AuthManager, SntpClient and CookieJar, so all three are assigned above this
        // line.
        this.provideOkHttpClientCreatorProvider = DoubleCheck.provider(new SdkModule_ProvideOkHttpClientCreatorFactory(sdkModuleParam, provideAuthManagerProvider, provideSntpClientProvider, provideCookieJarProvider));
        // Connectivity needs both the system connectivity service and the shared client creator.
        this.provideConnectivityProvider = DoubleCheck.provider(new SdkModule_ProvideConnectivityFactory(sdkModuleParam, provideConnectionManagerProvider, provideOkHttpClientCreatorProvider));
        this.provideAnalyticsAPIProvider = DoubleCheck.provider(new SdkModule_ProvideAnalyticsAPIFactory(sdkModuleParam, provideAppContextProvider));
        // Every API provider below and MobileConfigService reach the network through this one
        // RetrofitBuilder, and so through one client creator.
        this.provideRetrofitBuilderProvider = DoubleCheck.provider(new SdkModule_ProvideRetrofitBuilderFactory(sdkModuleParam, provideOkHttpClientCreatorProvider));
        // The login, subscriber and logout APIs each get their own cached instance, but all three
        // come from the same builder.
        this.provideLoginPublicApiProvider = DoubleCheck.provider(new SdkModule_ProvideLoginPublicApiFactory(sdkModuleParam, provideRetrofitBuilderProvider));
        this.provideSubscriberApiProvider = DoubleCheck.provider(new SdkModule_ProvideSubscriberApiFactory(sdkModuleParam, provideRetrofitBuilderProvider));
        this.provideLogoutApiProvider = DoubleCheck.provider(new SdkModule_ProvideLogoutApiFactory(sdkModuleParam, provideRetrofitBuilderProvider));
        // Traced chain on the first getLoginService(): LoginService needs LoginPublicApi, which
        // needs RetrofitBuilder, then OkHttpClientCreator, then AuthManager, then settings, then
        // context, then the application. Each is created once and cached, so a later
        // getAuthManager() returns the object made during that chain.
        this.provideLoginServiceProvider = DoubleCheck.provider(new com.ixlevik.sdk.module.SdkModule_ProvideLoginServiceFactory(sdkModuleParam, provideAppContextProvider, provideLoginPublicApiProvider, provideSubscriberApiProvider, provideLogoutApiProvider, provideAuthManagerProvider, provideApplicationSettingsProvider));
        this.provideServerRegionManagerProvider = DoubleCheck.provider(new SdkModule_ProvideServerRegionManagerFactory(sdkModuleParam, provideAppContextProvider));
        this.provideLicenseDatabaseProvider = DoubleCheck.provider(new SdkModule_ProvideLicenseDatabaseFactory(sdkModuleParam, provideAppContextProvider));
        this.provideLocationManagerProvider = DoubleCheck.provider(new SdkModule_ProvideLocationManagerFactory(sdkModuleParam, provideAppContextProvider));
        this.providePowerManagerProvider = DoubleCheck.provider(new SdkModule_ProvidePowerManagerFactory(sdkModuleParam, provideAppContextProvider));
        DoubleCheck.provider(new SdkModule_ProvideAccountManagerFactory(sdkModuleParam, provideAppContextProvider));
        this.provideWifiManagerProvider = DoubleCheck.provider(new SdkModule_ProvideWifiManagerFactory(sdkModuleParam, provideAppContextProvider));
        this.provideNotificationManagerProvider = DoubleCheck.provider(new SdkModule_ProvideNotificationManagerFactory(sdkModuleParam, provideAppContextProvider));
        // Assigned last because it consumes the AuthManager, settings and RetrofitBuilder
        // providers assigned earlier.
        this.provideMobileConfigServiceProvider = DoubleCheck.provider(new SdkModule_ProvideMobileConfigServiceFactory(sdkModuleParam, provideAppContextProvider, provideAuthManagerProvider, provideApplicationSettingsProvider, provideRetrofitBuilderProvider));
    }

    /**
     * Each getter delegates to its cached provider, so repeated calls return one instance, and the
     * first call may create a whole dependency chain.
     */
    @Override
    public AnalyticsAPI getAnalyticsAPI() {
        return provideAnalyticsAPIProvider.get();
    }

    @Override
    public Context getApplicationContext() {
        return provideAppContextProvider.get();
    }

    @Override
    public ApplicationSettings getApplicationSettings() {
        return provideApplicationSettingsProvider.get();
    }

    @Override
    public AuthManager getAuthManager() {
        return provideAuthManagerProvider.get();
    }

    @Override
    public Connectivity getConnectivity() {
        return provideConnectivityProvider.get();
    }

    @Override
    public CookieJar getCookieJar() {
        return provideCookieJarProvider.get();
    }

    @Override
    public OkHttpClientCreator getOkHttpClientCreator() {
        return provideOkHttpClientCreatorProvider.get();
    }

    @Override
    public LoginService getLoginService() {
        return provideLoginServiceProvider.get();
    }

    @Override
    public ServerRegionManager getServerRegionManager() {
        return provideServerRegionManagerProvider.get();
    }

    @Override
    public LicenseDatabase getLicenseDatabase() {
        return provideLicenseDatabaseProvider.get();
    }

    @Override
    public LocationManager getLocationManager() {
        return provideLocationManagerProvider.get();
    }

    @Override
    public PowerManager getPowerManager() {
        return providePowerManagerProvider.get();
    }

    @Override
    public WifiManager getWifiManager() {
        return provideWifiManagerProvider.get();
    }

    @Override
    public NotificationManager getNotificationManager() {
        return provideNotificationManagerProvider.get();
    }

    @Override
    public MobileConfigService getMobileConfigService() {
        return provideMobileConfigServiceProvider.get();
    }

    @Override
    public RetrofitBuilder getRetrofitBuilder() {
        return provideRetrofitBuilderProvider.get();
    }

    /**
     * Each public inject overload picks the matching private helper by the argument's static type.
     * The helper writes fields directly, and the overload discards the instance it returns.
     */
    @Override
    public void inject(SecurityQuestionList securityQuestionList) {
        injectSecurityQuestionList(securityQuestionList);
    }

    @Override
    public void inject(CountryChooser countryChooser) {
        injectCountryChooser(countryChooser);
    }

    @Override
    public void inject(TimezoneList timezoneList) {
        injectTimezoneList(timezoneList);
    }

    @Override
    public void inject(CategoryListActivity categoryListActivity) {
        injectCategoryListActivity(categoryListActivity);
    }

    @Override
    public void inject(EnterAgencyActivity enterAgencyActivity) {
        injectEnterAgencyActivity(enterAgencyActivity);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(LoginFederatedFragment loginFederatedFragment) {
        injectLoginFederatedFragment(loginFederatedFragment);
    }

    @Override
    public void inject(LoginNormalFragment loginNormalFragment) {
        injectLoginNormalFragment(loginNormalFragment);
    }

    @Override
    public void inject(RegionChooser regionChooser) {
        injectRegionChooser(regionChooser);
    }

    @Override
    public void inject(OSSLicenseListActivity ossLicenseListActivity) {
        injectOSSLicenseListActivity(ossLicenseListActivity);
    }

    @Override
    public void inject(OSSLicenseActivity ossLicenseActivity) {
        injectOSLicenseActivity(ossLicenseActivity);
    }

    @Override
    public void inject(ApplicationBase applicationBase) {
        // No-op: nothing is injected into ApplicationBase
    }

    /**
     * Assigns the shared AnalyticsAPI to the field; calling inject again reassigns the same
     * instance.
     */
    private SecurityQuestionList injectSecurityQuestionList(SecurityQuestionList instance) {
        instance.mAnalytics = provideAnalyticsAPIProvider.get();
        return instance;
    }

    private CountryChooser injectCountryChooser(CountryChooser instance) {
        instance.mAnalytics = provideAnalyticsAPIProvider.get();
        return instance;
    }

    private TimezoneList injectTimezoneList(TimezoneList instance) {
        instance.mAnalytics = provideAnalyticsAPIProvider.get();
        return instance;
    }

    /**
     * Receives four services. The AuthManager here is the same object that EnterAgencyActivity and
     * LoginService receive, so state changed through one is seen by the others.
     */
    private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
        instance.mAuthManager = provideAuthManagerProvider.get();
        instance.mConnectivity = provideConnectivityProvider.get();
        instance.mAnalytics = provideAnalyticsAPIProvider.get();
        instance.mClientCreator = provideOkHttpClientCreatorProvider.get();
        return instance;
    }

    /**
     * Besides the four shared services, also receives the CookieJar built from that same
     * AuthManager.
     */
    private EnterAgencyActivity injectEnterAgencyActivity(EnterAgencyActivity instance) {
        instance.mConnectivity = provideConnectivityProvider.get();
        instance.mAuthManager = provideAuthManagerProvider.get();
        instance.mAnalytics = provideAnalyticsAPIProvider.get();
        instance.mClientCreator = provideOkHttpClientCreatorProvider.get();
        instance.mCookieJar = provideCookieJarProvider.get();
        return instance;
    }

    /**
     * Resolving LoginService here can build the entire login chain, unless an earlier getter or
     * injection already created it.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        instance.mConnectivity = provideConnectivityProvider.get();
        instance.mAnalytics = provideAnalyticsAPIProvider.get();
        instance.mAppSettings = provideApplicationSettingsProvider.get();
        instance.mLoginService = provideLoginServiceProvider.get();
        return instance;
    }

    /**
     * Both login fragments receive the same Connectivity and LoginService instances as
     * LoginActivity.
     */
    private LoginFederatedFragment injectLoginFederatedFragment(LoginFederatedFragment instance) {
        instance.mConnectivity = provideConnectivityProvider.get();
        instance.mLoginService = provideLoginServiceProvider.get();
        return instance;
    }

    private LoginNormalFragment injectLoginNormalFragment(LoginNormalFragment instance) {
        instance.mConnectivity = provideConnectivityProvider.get();
        instance.mLoginService = provideLoginServiceProvider.get();
        return instance;
    }

    /**
     * RegionChooser gets the ServerRegionManager, whose only input is the application context.
     */
    private RegionChooser injectRegionChooser(RegionChooser instance) {
        instance.mAnalytics = provideAnalyticsAPIProvider.get();
        instance.mRegionManager = provideServerRegionManagerProvider.get();
        return instance;
    }

    /**
     * The list screen and the single-license screen share one LicenseDatabase, though their fields
     * are named differently.
     */
    private OSSLicenseListActivity injectOSSLicenseListActivity(OSSLicenseListActivity instance) {
        instance.ossLicenseDatabase = provideLicenseDatabaseProvider.get();
        return instance;
    }

    private OSSLicenseActivity injectOSLicenseActivity(OSSLicenseActivity instance) {
        instance.licenseDatabase = provideLicenseDatabaseProvider.get();
        return instance;
    }

    /**
     * The Builder of the SDK Component
     */
    public static final class Builder implements SdkComponent.Builder {
        /**
         * Stays null until application(...) is called, and build() checks it.
         */
        public ApplicationBase application;

        /**
         * Builds the SDK Component
         *
         * @return The SDK Component
         */
        @Override
        public SdkComponent build() {
            // Throws IllegalStateException if application(...) was never called, before any part
            // of the graph is created.
            Preconditions.checkBuilderRequirement(application, ApplicationBase.class);
            // A new SdkModule on every build means each built component has its own set of single
            // instances.
            return new DaggerSdkComponent(new SdkModule(), application);
        }

        /**
         * Sets the application object
         *
         * @param application The application
         * @return The SDK Component Builder
         */
        @Override
        public DaggerSdkComponent.Builder application(ApplicationBase application) {
            // Rejects null at once with a NullPointerException, so a missing application is
            // reported at the call that passed it.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }
}
