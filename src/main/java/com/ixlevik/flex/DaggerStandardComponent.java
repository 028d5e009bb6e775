/*
 * Builds and holds the app's object graph from a Builder that takes the application and an
 * SdkComponent. build() creates three fresh modules and hands them to the constructor, which wires
 * every Provider field once in initialize. Values come from two sources: small adapter Providers
 * that forward each get() to the SdkComponent and reject null, and module factories wrapped in
 * DoubleCheck so each object is created on first get() and then shared. The inject methods copy
 * values from these providers, or from the forwarding getters, into fields of the app, a service,
 * a view row, activities and fragments. Later providers take earlier ones as arguments, so
 * initialize must assign them in dependency order.
 */
package com.ixlevik.flex;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.tellevel.camera3.network.Camera3Auth;
import com.ixlevik.flex.analytics.AnalyticsHandler;
import com.ixlevik.flex.fragment.DeviceErrorHandler;
import com.ixlevik.flex.module.AxonViewModule;
import com.ixlevik.flex.module.AxonViewModule_ProvideAlarmManagerFactory;
import com.ixlevik.flex.module.AxonViewModule_ProvideAnalyticsHandlerFactory;
import com.ixlevik.flex.module.AxonViewModule_ProvideAxonMobileDeviceManagerFactory;
import com.ixlevik.flex.module.AxonViewModule_ProvideCamera3AuthFactory;
import com.ixlevik.flex.module.AxonViewModule_ProvideCameraLocationSettingsFactory;
import com.ixlevik.flex.module.AxonViewModule_ProvideDeviceErrorHandlerFactory;
import com.ixlevik.flex.module.AxonViewModule_ProvideFlexLocationManagerFactory;
import com.ixlevik.flex.module.AxonViewModule_ProvideLogUploadApiFactory;
import com.ixlevik.flex.module.AxonViewModule_ProvideMobileConfigManagerFactory;
import com.ixlevik.flex.module.AxonViewModule_ProvideNotificationsFactory;
import com.ixlevik.flex.module.AxonViewModule_ProvideSettingsFactory;
import com.ixlevik.flex.module.AxonViewModule_ProvideThumbnailManagerFactory;
import com.ixlevik.flex.module.IntentModule;
import com.ixlevik.flex.ui.Notifier;
import com.ixlevik.flex.ui.VolumeSliderFieldRow;
import com.ixlevik.genericcamerasdk.AxonCameraSdkBaseModule;
import com.ixlevik.genericcamerasdk.AxonCameraSdkBaseModule_ProvideAnnotationValidatorFactory;
import com.ixlevik.genericcamerasdk.AxonCameraSdkBaseModule_ProvideBluetoothAdapterFactory;
import com.ixlevik.genericcamerasdk.AxonCameraSdkBaseModule_ProvideEventBusFactory;
import com.ixlevik.genericcamerasdk.AxonCameraSdkBaseModule_ProvideWifiConnectorFactory;
import com.ixlevik.genericcamerasdk.AxonCameraSdkBaseModule_ProvideWifiInterfaceFactory;
import com.ixlevik.genericcamerasdk.AxonCameraSdkBaseModule_ProvideWifiReqeusterFactory;
import com.ixlevik.genericcamerasdk.AxonCameraSdkBaseModule_ProvideWifiScannerFactory;
import com.ixlevik.genericcamerasdk.AxonCameraSdkBaseModule_ProvideWifiStateManagerFactory;
import com.ixlevik.genericcamerasdk.evidence.AnnotationValidator;
import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;
import com.ixlevik.genericcamerasdk.wifi.WifiConnector;
import com.ixlevik.genericcamerasdk.wifi.WifiInterface;
import com.ixlevik.genericcamerasdk.wifi.WifiRequester;
import com.ixlevik.genericcamerasdk.wifi.WifiScanner;
import com.ixlevik.genericcamerasdk.wifi.WifiStateManager;
import com.ixlevik.sdk.ApplicationBase;
import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.SdkComponent;
import com.ixlevik.sdk.activity.CategoryListActivity;
import com.ixlevik.sdk.activity.CountryChooser;
import com.ixlevik.sdk.activity.RegionChooser;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.client.OkHttpClientCreator;
import com.ixlevik.sdk.config.MobileConfigManager;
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
import com.ixlevik.sdk.model.config.ViewConfig;
import com.ixlevik.sdk.network.RetrofitBuilder;
import com.ixlevik.sdk.network.services.LogUploadApi;
import com.ixlevik.sdk.util.Connectivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

import org.greenrobot.eventbus.EventBus;

/**
 * Only reachable through builder() because the constructor is private; the provider fields are
 * assigned once in initialize and afterwards only read.
 */
public final class DaggerStandardComponent implements StandardComponent {
  /**
   * Parent graph behind every get...Provider field and every public getter; those read through it
   * on each call, so nothing it returns is cached here.
   */
  public final SdkComponent sdkComponent;
  public final IntentModule intentModule;
  /**
   * Fields named get...Provider forward to the SdkComponent on every get(), while every
   * provide...Provider field is a DoubleCheck-wrapped module factory that yields one shared
   * instance per component.
   */
  public Provider<Context> getApplicationContextProvider;
  public Provider<ApplicationSettings> getApplicationSettingsProvider;
  public Provider<EventBus> provideEventBusProvider;
  public Provider<NotificationManager> getNotificationManagerProvider;
  public Provider<Notifier> provideNotificationsProvider;
  public Provider<AnalyticsAPI> getAnalyticsAPIProvider;
  public Provider<LocationManager> getLocationManagerProvider;
  public Provider<CameraLocationSettings> provideCameraLocationSettingsProvider;
  public Provider<CameraLocationManager> provideFlexLocationManagerProvider;
  public Provider<MobileConfigService> getMobileConfigServiceProvider;
  public Provider<MobileConfigManager<ViewConfig>> provideMobileConfigManagerProvider;
  public Provider<AxonViewSettings> provideSettingsProvider;
  public Provider<AuthManager> getAuthManagerProvider;
  public Provider<BluetoothAdapter> provideBluetoothAdapterProvider;
  public Provider<WifiManager> getWifiManagerProvider;
  public Provider<WifiInterface> provideWifiInterfaceProvider;
  public Provider<WifiScanner> provideWifiScannerProvider;
  public Provider<Connectivity> getConnectivityProvider;
  public Provider<WifiConnector> provideWifiConnectorProvider;
  public Provider<WifiStateManager> provideWifiStateManagerProvider;
  public Provider<AlarmManager> provideAlarmManagerProvider;
  public Provider<ThumbnailManager> provideThumbnailManagerProvider;
  public Provider<AnnotationValidator> provideAnnotationValidatorProvider;
  public Provider<LoginService> getLoginServiceProvider;
  public Provider<RetrofitBuilder> getRetrofitBuilderProvider;
  public Provider<Camera3Auth> provideCamera3AuthProvider;
  public Provider<WifiRequester> provideWifiReqeusterProvider;
  public Provider<CameraManager> provideAxonMobileDeviceManagerProvider;
  public Provider<AnalyticsHandler> provideAnalyticsHandlerProvider;
  public Provider<LogUploadApi> provideLogUploadApiProvider;
  public Provider<DeviceErrorHandler> provideDeviceErrorHandlerProvider;

  /**
   * sdkComponent must be stored before initialize runs, because the forwarding providers there are
   * built from the field rather than the parameter; swapping these lines would give them a null
   * SdkComponent.
   */
  private DaggerStandardComponent(
      AxonCameraSdkBaseModule axonCameraSdkBaseModuleParam,
      AxonViewModule axonViewModuleParam,
      IntentModule intentModuleParam,
      SdkComponent sdkComponentParam,
      AxonViewApp applicationParam) {
    this.sdkComponent = sdkComponentParam;
    this.intentModule = intentModuleParam;
    initialize(
        axonCameraSdkBaseModuleParam,
        axonViewModuleParam,
        intentModuleParam,
        sdkComponentParam,
        applicationParam);
  }

  /**
   * Each assignment may only use providers assigned above it: for example
   * provideFlexLocationManagerProvider at 161 takes provideCameraLocationSettingsProvider from
   * 157, and moving 161 above 157 would pass the factory a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AxonCameraSdkBaseModule axonCameraSdkBaseModuleParam,
      final AxonViewModule axonViewModuleParam,
      final IntentModule intentModuleParam,
      final SdkComponent sdkComponentParam,
      final AxonViewApp applicationParam) {
    // Application context comes from the SdkComponent and feeds most module factories below, so it
    // is assigned first.
    this.getApplicationContextProvider =
        new com_ixlevik_sdk_SdkComponent_getApplicationContext(sdkComponent);
    this.getApplicationSettingsProvider =
        new com_ixlevik_sdk_SdkComponent_getApplicationSettings(sdkComponent);
    // DoubleCheck makes this one bus shared by the location settings, location manager, Wi-Fi
    // state manager, requester, device manager, analytics handler, error handler and the injected
    // app and view row.
    this.provideEventBusProvider =
        DoubleCheck.provider(new AxonCameraSdkBaseModule_ProvideEventBusFactory(axonCameraSdkBaseModuleParam));
    this.getNotificationManagerProvider =
        new com_ixlevik_sdk_SdkComponent_getNotificationManager(sdkComponent);
    // The notifier is built from the forwarded context and NotificationManager, and is later
    // passed into the device manager at 231.
    this.provideNotificationsProvider =
        DoubleCheck.provider(
            new AxonViewModule_ProvideNotificationsFactory(
                axonViewModuleParam, getApplicationContextProvider, getNotificationManagerProvider));
    this.getAnalyticsAPIProvider =
        new com_ixlevik_sdk_SdkComponent_getAnalyticsAPI(sdkComponent);
    this.getLocationManagerProvider =
        new com_ixlevik_sdk_SdkComponent_getLocationManager(sdkComponent);
    // Location settings depend only on context and the shared bus, so they can be built before the
    // location manager that needs them.
    this.provideCameraLocationSettingsProvider =
        DoubleCheck.provider(
            new AxonViewModule_ProvideCameraLocationSettingsFactory(
                axonViewModuleParam, getApplicationContextProvider, provideEventBusProvider));
    // Combines the system LocationManager, app settings and the location settings above; all five
    // input providers must already be assigned.
    this.provideFlexLocationManagerProvider =
        DoubleCheck.provider(
            new AxonViewModule_ProvideFlexLocationManagerFactory(
                axonViewModuleParam,
                getApplicationContextProvider,
                provideEventBusProvider,
                getLocationManagerProvider,
                getApplicationSettingsProvider,
                provideCameraLocationSettingsProvider));
    this.getMobileConfigServiceProvider =
        new com_ixlevik_sdk_SdkComponent_getMobileConfigService(sdkComponent);
    // One config manager instance is shared by the settings at 176, the annotation validator at
    // 214, the device manager and the injected app.
    this.provideMobileConfigManagerProvider =
        DoubleCheck.provider(
            new AxonViewModule_ProvideMobileConfigManagerFactory(
                axonViewModuleParam, getApplicationContextProvider, getMobileConfigServiceProvider));
    // Depends on the config manager, so it must follow 172.
    this.provideSettingsProvider =
        DoubleCheck.provider(
            new AxonViewModule_ProvideSettingsFactory(
                axonViewModuleParam, getApplicationContextProvider, provideMobileConfigManagerProvider));
    this.getAuthManagerProvider = new com_ixlevik_sdk_SdkComponent_getAuthManager(sdkComponent);
    // Module-provided Bluetooth adapter, cached once and consumed only by the device manager.
    this.provideBluetoothAdapterProvider =
        DoubleCheck.provider(new AxonCameraSdkBaseModule_ProvideBluetoothAdapterFactory(axonCameraSdkBaseModuleParam));
    this.getWifiManagerProvider = new com_ixlevik_sdk_SdkComponent_getWifiManager(sdkComponent);
    // The Wi-Fi interface, scanner and connector each take the forwarded WifiManager; all three
    // must exist before the state manager at 197.
    this.provideWifiInterfaceProvider =
        DoubleCheck.provider(
            new AxonCameraSdkBaseModule_ProvideWifiInterfaceFactory(
                axonCameraSdkBaseModuleParam, getApplicationContextProvider, getWifiManagerProvider));
    this.provideWifiScannerProvider =
        DoubleCheck.provider(
            new AxonCameraSdkBaseModule_ProvideWifiScannerFactory(
                axonCameraSdkBaseModuleParam, getApplicationContextProvider, getWifiManagerProvider));
    // Connectivity is forwarded, not cached, and is used by the Wi-Fi connector and the app
    // injection.
    this.getConnectivityProvider = new com_ixlevik_sdk_SdkComponent_getConnectivity(sdkComponent);
    this.provideWifiConnectorProvider =
        DoubleCheck.provider(
            new AxonCameraSdkBaseModule_ProvideWifiConnectorFactory(
                axonCameraSdkBaseModuleParam, getApplicationContextProvider, getWifiManagerProvider, getConnectivityProvider));
    // Aggregates the interface, scanner and connector with the shared bus; the requester at 227
    // and the device manager then reuse this single instance.
    this.provideWifiStateManagerProvider =
        DoubleCheck.provider(
            new AxonCameraSdkBaseModule_ProvideWifiStateManagerFactory(
                axonCameraSdkBaseModuleParam,
                getApplicationContextProvider,
                getWifiManagerProvider,
                provideWifiInterfaceProvider,
                provideWifiScannerProvider,
                provideWifiConnectorProvider,
                provideEventBusProvider));
    // Alarm and thumbnail managers need only the context.
    this.provideAlarmManagerProvider =
        DoubleCheck.provider(
            new AxonViewModule_ProvideAlarmManagerFactory(axonViewModuleParam, getApplicationContextProvider));
    this.provideThumbnailManagerProvider =
        DoubleCheck.provider(
            new AxonViewModule_ProvideThumbnailManagerFactory(
                axonViewModuleParam, getApplicationContextProvider));
    // The annotation validator comes from the camera SDK base module but reads the view module's
    // config manager, which ties the two modules together here.
    this.provideAnnotationValidatorProvider =
        DoubleCheck.provider(
            new AxonCameraSdkBaseModule_ProvideAnnotationValidatorFactory(
                axonCameraSdkBaseModuleParam,
                getApplicationContextProvider,
                provideMobileConfigManagerProvider));
    this.getLoginServiceProvider = new com_ixlevik_sdk_SdkComponent_getLoginService(sdkComponent);
    // The RetrofitBuilder is forwarded on every get(); both Camera3Auth at 223 and the log upload
    // API at 261 are built from it.
    this.getRetrofitBuilderProvider =
        new com_ixlevik_sdk_SdkComponent_getRetrofitBuilder(sdkComponent);
    this.provideCamera3AuthProvider =
        DoubleCheck.provider(
            new AxonViewModule_ProvideCamera3AuthFactory(
                axonViewModuleParam, getRetrofitBuilderProvider));
    // Requester wraps the Wi-Fi state manager and bus, so it has to follow 197.
    this.provideWifiReqeusterProvider =
        DoubleCheck.provider(
            new AxonCameraSdkBaseModule_ProvideWifiReqeusterFactory(
                axonCameraSdkBaseModuleParam, provideWifiStateManagerProvider, provideEventBusProvider));
    // The device manager is the widest node, taking seventeen providers covering location,
    // notifications, Wi-Fi, Bluetooth, auth and config, so it must follow all of them and precede
    // 252 and 265.
    this.provideAxonMobileDeviceManagerProvider =
        DoubleCheck.provider(
            new AxonViewModule_ProvideAxonMobileDeviceManagerFactory(
                axonViewModuleParam,
                getApplicationContextProvider,
                getApplicationSettingsProvider,
                provideEventBusProvider,
                provideNotificationsProvider,
                getAnalyticsAPIProvider,
                provideFlexLocationManagerProvider,
                provideSettingsProvider,
                getAuthManagerProvider,
                provideBluetoothAdapterProvider,
                provideWifiStateManagerProvider,
                provideAlarmManagerProvider,
                provideThumbnailManagerProvider,
                provideAnnotationValidatorProvider,
                getLoginServiceProvider,
                provideCamera3AuthProvider,
                provideWifiReqeusterProvider,
                provideMobileConfigManagerProvider));
    // Analytics handler depends on the device manager, so the shared device manager instance also
    // reaches analytics.
    this.provideAnalyticsHandlerProvider =
        DoubleCheck.provider(
            new AxonViewModule_ProvideAnalyticsHandlerFactory(
                axonViewModuleParam,
                provideEventBusProvider,
                getAnalyticsAPIProvider,
                getApplicationSettingsProvider,
                provideAxonMobileDeviceManagerProvider,
                getAuthManagerProvider));
    // Built from the same forwarded RetrofitBuilder as Camera3Auth, but cached separately as its
    // own instance.
    this.provideLogUploadApiProvider =
        DoubleCheck.provider(
            new AxonViewModule_ProvideLogUploadApiFactory(
                axonViewModuleParam, getRetrofitBuilderProvider));
    // Error handler reads the same bus and device manager that the app receives.
    this.provideDeviceErrorHandlerProvider =
        DoubleCheck.provider(
            new AxonViewModule_ProvideDeviceErrorHandlerFactory(
                axonViewModuleParam,
                provideEventBusProvider,
                provideAxonMobileDeviceManagerProvider));
  }

  // The application base has no injected members.
  @Override
  public void inject(ApplicationBase base) {
  }

  /**
   * Entry point for creating a component; callers must set both the application and the
   * SdkComponent before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every module-backed field gets the single cached instance, so repeated calls assign the same
   * objects, while forwarded values are fetched from the SdkComponent again each time.
   */
  public void inject(AxonViewApp instance) {
    instance.mEventBus = provideEventBusProvider.get();
    instance.mConnectivity = getConnectivityProvider.get();
    instance.mMobileConfigManager = provideMobileConfigManagerProvider.get();
    instance.mAppSettings = getApplicationSettingsProvider.get();
    instance.mLogUploadApi = provideLogUploadApiProvider.get();
    instance.mAuthManager = getAuthManagerProvider.get();
    instance.mAxonViewSettings = provideSettingsProvider.get();
    instance.mAnalyticsEventHandler = provideAnalyticsHandlerProvider.get();
    // There is no provider field for the client creator, so it comes through the null-checked
    // getter straight from the SdkComponent.
    instance.mClientCreator = getOkHttpClientCreator();
    instance.mDevManager = provideAxonMobileDeviceManagerProvider.get();
    instance.mAnalytics = getAnalyticsAPIProvider.get();
  }

  /**
   * The service receives the same device manager instance as the app, because that provider is
   * wrapped in DoubleCheck.
   */
  public void inject(CameraConnectionKeepAliveService instance) {
    instance.mDevManager = provideAxonMobileDeviceManagerProvider.get();
  }

  /**
   * The row shares the app-wide event bus and gets the analytics API forwarded from the
   * SdkComponent.
   */
  public void inject(VolumeSliderFieldRow instance) {
    instance.mAnalytics = getAnalyticsAPIProvider.get();
    instance.mEventBus = provideEventBusProvider.get();
  }

  /**
   * Each getter like this forwards to the SdkComponent on every call and throws
   * NullPointerException with the message below if it returns null, instead of handing the null
   * on.
   */
  @Override
  public ApplicationSettings getApplicationSettings() {
    return Preconditions.checkNotNull(
        sdkComponent.getApplicationSettings(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * PowerManager has no provider field; it is reached only through this getter.
   */
  @Override
  public PowerManager getPowerManager() {
    return Preconditions.checkNotNull(
        sdkComponent.getPowerManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Used by the enter-agency and category list injections below.
   */
  @Override
  public AuthManager getAuthManager() {
    return Preconditions.checkNotNull(
        sdkComponent.getAuthManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Used by the login fragments and several activities; each call asks the SdkComponent again.
   */
  @Override
  public Connectivity getConnectivity() {
    return Preconditions.checkNotNull(
        sdkComponent.getConnectivity(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Forwarded with the same null check as the adapter provider used by the Camera3Auth and log
   * upload factories.
   */
  @Override
  public RetrofitBuilder getRetrofitBuilder() {
    return Preconditions.checkNotNull(
        sdkComponent.getRetrofitBuilder(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Feeds both login fragments and the login activity.
   */
  @Override
  public LoginService getLoginService() {
    return Preconditions.checkNotNull(
        sdkComponent.getLoginService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Read only by the region chooser injection.
   */
  @Override
  public ServerRegionManager getServerRegionManager() {
    return Preconditions.checkNotNull(
        sdkComponent.getServerRegionManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Read only by the enter-agency injection.
   */
  @Override
  public CookieJar getCookieJar() {
    return Preconditions.checkNotNull(
        sdkComponent.getCookieJar(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Shared path for the client creator in the app, enter-agency and category list injections.
   */
  @Override
  public OkHttpClientCreator getOkHttpClientCreator() {
    return Preconditions.checkNotNull(
        sdkComponent.getOkHttpClientCreator(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Same source as getLocationManagerProvider, but called directly rather than through a provider.
   */
  @Override
  public LocationManager getLocationManager() {
    return Preconditions.checkNotNull(
        sdkComponent.getLocationManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Exposed directly; inside this class the config service only feeds the config manager factory.
   */
  @Override
  public MobileConfigService getMobileConfigService() {
    return Preconditions.checkNotNull(
        sdkComponent.getMobileConfigService(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Direct route to the WifiManager that the four Wi-Fi factories receive through a provider.
   */
  @Override
  public WifiManager getWifiManager() {
    return Preconditions.checkNotNull(
        sdkComponent.getWifiManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Direct counterpart of the provider used by the notifier factory.
   */
  @Override
  public NotificationManager getNotificationManager() {
    return Preconditions.checkNotNull(
        sdkComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The most widely used getter here, read by six of the private injection helpers.
   */
  @Override
  public AnalyticsAPI getAnalyticsAPI() {
    return Preconditions.checkNotNull(
        sdkComponent.getAnalyticsAPI(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Direct counterpart of getApplicationContextProvider.
   */
  @Override
  public Context getApplicationContext() {
    return Preconditions.checkNotNull(
        sdkComponent.getApplicationContext(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Read by both license activity injections.
   */
  @Override
  public LicenseDatabase getLicenseDatabase() {
    return Preconditions.checkNotNull(
        sdkComponent.getLicenseDatabase(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * Each public inject override delegates to a private helper; the helper's returned instance is
   * ignored here.
   */
  @Override
  public void inject(LoginNormalFragment fragment) {
    injectLoginNormalFragment(fragment);
  }

  @Override
  public void inject(LoginFederatedFragment fragment) {
    injectLoginFederatedFragment(fragment);
  }

  @Override
  public void inject(OSSLicenseListActivity activity) {
    injectOSSLicenseListActivity(activity);
  }

  @Override
  public void inject(OSSLicenseActivity activity) {
    injectOSSLicenseActivity(activity);
  }

  @Override
  public void inject(CategoryListActivity activity) {
    injectCategoryListActivity(activity);
  }

  @Override
  public void inject(RegionChooser activity) {
    injectRegionChooser(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(CountryChooser activity) {
    injectCountryChooser(activity);
  }

  @Override
  public void inject(TimezoneList activity) {
    injectTimezoneList(activity);
  }

  @Override
  public void inject(SecurityQuestionList activity) {
    injectSecurityQuestionList(activity);
  }

  @Override
  public void inject(EnterAgencyActivity activity) {
    injectEnterAgencyActivity(activity);
  }

  /**
   * Helpers like this one assign through the null-checked getters, so a null from the SdkComponent
   * fails injection with NullPointerException before the field is set.
   */
  private OSSLicenseActivity injectOSSLicenseActivity(OSSLicenseActivity instance) {
    instance.licenseDatabase = getLicenseDatabase();
    return instance;
  }

  /**
   * Normal and federated login fragments get the same two fields.
   */
  private LoginNormalFragment injectLoginNormalFragment(LoginNormalFragment instance) {
    instance.mConnectivity = getConnectivity();
    instance.mLoginService = getLoginService();
    return instance;
  }

  /**
   * The widest helper, setting five fields including the cookie jar and client creator.
   */
  private EnterAgencyActivity injectEnterAgencyActivity(EnterAgencyActivity instance) {
    instance.mConnectivity = getConnectivity();
    instance.mAuthManager = getAuthManager();
    instance.mAnalytics = getAnalyticsAPI();
    instance.mClientCreator = getOkHttpClientCreator();
    instance.mCookieJar = getCookieJar();
    return instance;
  }

  /**
   * Timezone, security question and country lists each receive only the analytics API.
   */
  private TimezoneList injectTimezoneList(TimezoneList instance) {
    instance.mAnalytics = getAnalyticsAPI();
    return instance;
  }

  /**
   * Four fields, including app settings and the login service.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    instance.mConnectivity = getConnectivity();
    instance.mAnalytics = getAnalyticsAPI();
    instance.mAppSettings = getApplicationSettings();
    instance.mLoginService = getLoginService();
    return instance;
  }

  /**
   * The only helper that uses the server region manager.
   */
  private RegionChooser injectRegionChooser(RegionChooser instance) {
    instance.mAnalytics = getAnalyticsAPI();
    instance.mRegionManager = getServerRegionManager();
    return instance;
  }

  /**
   * Same pair of fields as the normal login fragment at 461.
   */
  private LoginFederatedFragment injectLoginFederatedFragment(LoginFederatedFragment instance) {
    instance.mConnectivity = getConnectivity();
    instance.mLoginService = getLoginService();
    return instance;
  }

  /**
   * Sets auth manager, connectivity, analytics and client creator, each taken fresh from the
   * SdkComponent.
   */
  private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
    instance.mAuthManager = getAuthManager();
    instance.mConnectivity = getConnectivity();
    instance.mAnalytics = getAnalyticsAPI();
    instance.mClientCreator = getOkHttpClientCreator();
    return instance;
  }

  /**
   * Same LicenseDatabase as OSSLicenseActivity, stored under a differently named field.
   */
  private OSSLicenseListActivity injectOSSLicenseListActivity(OSSLicenseListActivity instance) {
    instance.ossLicenseDatabase = getLicenseDatabase();
    return instance;
  }

  /**
   * Analytics only, like the timezone and country lists.
   */
  private SecurityQuestionList injectSecurityQuestionList(SecurityQuestionList instance) {
    instance.mAnalytics = getAnalyticsAPI();
    return instance;
  }

  /**
   * Analytics only.
   */
  private CountryChooser injectCountryChooser(CountryChooser instance) {
    instance.mAnalytics = getAnalyticsAPI();
    return instance;
  }

  /**
   * Collects the two required inputs; both setters return this so calls can be chained before
   * build().
   */
  public static final class Builder implements StandardComponent.Builder {
    public AxonViewApp application;

    public SdkComponent sdkComponent;

    @Override
    public Builder application(AxonViewApp application) {
      // Rejects null at once with NullPointerException, so a missing value is reported at the
      // setter rather than at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder sdkComponent(SdkComponent sdkComponent) {
      // Same immediate null check as the application setter.
      this.sdkComponent = Preconditions.checkNotNull(sdkComponent);
      return this;
    }

    @Override
    public StandardComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class when a
      // setter was never called; for example omitting sdkComponent(...) passes this line and then
      // fails at 544.
      Preconditions.checkBuilderRequirement(application, AxonViewApp.class);
      Preconditions.checkBuilderRequirement(sdkComponent, SdkComponent.class);
      // Modules are created anew on each build(), so two builds give two separate graphs whose
      // cached objects are not shared.
      return new DaggerStandardComponent(
          new AxonCameraSdkBaseModule(),
          new AxonViewModule(),
          new IntentModule(),
          sdkComponent,
          application);
    }
  }

  /**
   * Adapter that lets module factories request the analytics API as a Provider; it is consumed by
   * the device manager and analytics handler factories and by the app and row injections.
   */
  public static class com_ixlevik_sdk_SdkComponent_getAnalyticsAPI implements Provider<AnalyticsAPI> {
    public final SdkComponent sdkComponent;

    /**
     * Stores the SdkComponent passed in; initialize passes the component's own field.
     */
    public com_ixlevik_sdk_SdkComponent_getAnalyticsAPI(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    /**
     * Not cached: every call asks the SdkComponent again and throws NullPointerException if it
     * returns null.
     */
    @Override
    public AnalyticsAPI get() {
      return Preconditions.checkNotNull(
          sdkComponent.getAnalyticsAPI(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The most shared adapter, passed to every context-taking factory in initialize.
   */
  public static class com_ixlevik_sdk_SdkComponent_getApplicationContext implements Provider<Context> {
    public final SdkComponent sdkComponent;

    public com_ixlevik_sdk_SdkComponent_getApplicationContext(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    /**
     * Asks the SdkComponent on every call; a null context fails here, during whichever factory
     * requested it.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          sdkComponent.getApplicationContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the location manager, device manager and analytics handler factories and the app
   * injection.
   */
  public static class com_ixlevik_sdk_SdkComponent_getApplicationSettings implements Provider<ApplicationSettings> {
    public final SdkComponent sdkComponent;

    public com_ixlevik_sdk_SdkComponent_getApplicationSettings(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    /**
     * Same forward-and-check behavior as the other adapters.
     */
    @Override
    public ApplicationSettings get() {
      return Preconditions.checkNotNull(
          sdkComponent.getApplicationSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds the device manager and analytics handler factories and the app injection.
   */
  public static class com_ixlevik_sdk_SdkComponent_getAuthManager implements Provider<AuthManager> {
    public final SdkComponent sdkComponent;

    public com_ixlevik_sdk_SdkComponent_getAuthManager(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    /**
     * Fetched on each call, never held here.
     */
    @Override
    public AuthManager get() {
      return Preconditions.checkNotNull(
          sdkComponent.getAuthManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed by the Wi-Fi connector factory and the app injection.
   */
  public static class com_ixlevik_sdk_SdkComponent_getConnectivity implements Provider<Connectivity> {
    public final SdkComponent sdkComponent;

    public com_ixlevik_sdk_SdkComponent_getConnectivity(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    /**
     * A null Connectivity from the SdkComponent surfaces here as NullPointerException.
     */
    @Override
    public Connectivity get() {
      return Preconditions.checkNotNull(
          sdkComponent.getConnectivity(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the location manager factory at 161.
   */
  public static class com_ixlevik_sdk_SdkComponent_getLocationManager implements Provider<LocationManager> {
    public final SdkComponent sdkComponent;

    public com_ixlevik_sdk_SdkComponent_getLocationManager(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    /**
     * Forwarded on each call.
     */
    @Override
    public LocationManager get() {
      return Preconditions.checkNotNull(
          sdkComponent.getLocationManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the device manager factory.
   */
  public static class com_ixlevik_sdk_SdkComponent_getLoginService implements Provider<LoginService> {
    public final SdkComponent sdkComponent;

    public com_ixlevik_sdk_SdkComponent_getLoginService(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    /**
     * Forwarded on each call.
     */
    @Override
    public LoginService get() {
      return Preconditions.checkNotNull(
          sdkComponent.getLoginService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the config manager factory at 172.
   */
  public static class com_ixlevik_sdk_SdkComponent_getMobileConfigService implements Provider<MobileConfigService> {
    public final SdkComponent sdkComponent;

    public com_ixlevik_sdk_SdkComponent_getMobileConfigService(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    /**
     * Forwarded on each call.
     */
    @Override
    public MobileConfigService get() {
      return Preconditions.checkNotNull(
          sdkComponent.getMobileConfigService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Consumed only by the notifier factory at 149.
   */
  public static class com_ixlevik_sdk_SdkComponent_getNotificationManager implements Provider<NotificationManager> {
    public final SdkComponent sdkComponent;

    public com_ixlevik_sdk_SdkComponent_getNotificationManager(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    /**
     * Forwarded on each call.
     */
    @Override
    public NotificationManager get() {
      return Preconditions.checkNotNull(
          sdkComponent.getNotificationManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the Camera3Auth and log upload factories, each of which caches its own result.
   */
  public static class com_ixlevik_sdk_SdkComponent_getRetrofitBuilder implements Provider<RetrofitBuilder> {
    public final SdkComponent sdkComponent;

    public com_ixlevik_sdk_SdkComponent_getRetrofitBuilder(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    /**
     * Forwarded on each call.
     */
    @Override
    public RetrofitBuilder get() {
      return Preconditions.checkNotNull(
          sdkComponent.getRetrofitBuilder(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the Wi-Fi interface, scanner, connector and state manager factories.
   */
  public static class com_ixlevik_sdk_SdkComponent_getWifiManager implements Provider<WifiManager> {
    public final SdkComponent sdkComponent;

    public com_ixlevik_sdk_SdkComponent_getWifiManager(SdkComponent sdkComponent) {
      this.sdkComponent = sdkComponent;
    }

    /**
     * Forwarded on each call; a null WifiManager from the SdkComponent throws NullPointerException
     * here.
     */
    @Override
    public WifiManager get() {
      return Preconditions.checkNotNull(
          sdkComponent.getWifiManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
