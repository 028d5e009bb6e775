/*
 * Supplies CameraManager, the binding with the most dependencies in this module. The constructor
 * only stores the module and seventeen providers. get() resolves all seventeen in the order of
 * provideAxonMobileDeviceManager's parameters and hands them over in one call. No result is
 * cached, so each get() yields a new CameraManager along with whatever new dependencies the
 * providers produce, and a null result is rejected.
 */
package com.ixlevik.flex.module;

import android.app.AlarmManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.tellevel.camera3.network.Camera3Auth;
import com.ixlevik.flex.AxonViewSettings;
import com.ixlevik.flex.CameraLocationManager;
import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.ui.Notifier;
import com.ixlevik.genericcamerasdk.evidence.AnnotationValidator;
import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;
import com.ixlevik.genericcamerasdk.wifi.WifiRequester;
import com.ixlevik.genericcamerasdk.wifi.WifiStateManager;
import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.config.MobileConfigManager;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.login.LoginService;
import com.ixlevik.sdk.model.config.ViewConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AxonViewModule_ProvideAxonMobileDeviceManagerFactory implements Factory<CameraManager> {
  public final AxonViewModule module;

  public final Provider<Context> contextProvider;

  /**
   * This yields ApplicationSettings, distinct from axonViewSettingsProvider below, which yields
   * AxonViewSettings.
   */
  public final Provider<ApplicationSettings> settingsProvider;

  public final Provider<EventBus> busProvider;

  public final Provider<Notifier> notifierProvider;

  public final Provider<AnalyticsAPI> analyticsProvider;

  /**
   * This yields the object the module method names flexLocationManager, built by
   * provideFlexLocationManager.
   */
  public final Provider<CameraLocationManager> cameraLocationManagerProvider;

  public final Provider<AxonViewSettings> axonViewSettingsProvider;

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  /**
   * This supplies the WifiStateManager parameter.
   */
  public final Provider<WifiStateManager> cameraWifiManagerProvider;

  public final Provider<AlarmManager> alarmManagerProvider;

  public final Provider<ThumbnailManager> thumbnailManagerProvider;

  /**
   * This supplies the AnnotationValidator that the module method receives as capsValidator.
   */
  public final Provider<AnnotationValidator> validatorProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<Camera3Auth> camera3AuthProvider;

  public final Provider<WifiRequester> wifiRequesterProvider;

  public final Provider<MobileConfigManager<ViewConfig>> mobileConfigManagerProvider;

  /**
   * The parameter order mirrors the fields and the module method's parameters. Every provider has
   * a distinct type argument, so a misordered call fails to compile rather than wiring the wrong
   * object.
   */
  public AxonViewModule_ProvideAxonMobileDeviceManagerFactory(AxonViewModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<EventBus> busProvider,
      Provider<Notifier> notifierProvider,
      Provider<AnalyticsAPI> analyticsProvider,
      Provider<CameraLocationManager> cameraLocationManagerProvider,
      Provider<AxonViewSettings> axonViewSettingsProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<WifiStateManager> cameraWifiManagerProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<ThumbnailManager> thumbnailManagerProvider,
      Provider<AnnotationValidator> validatorProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<Camera3Auth> camera3AuthProvider,
      Provider<WifiRequester> wifiRequesterProvider,
      Provider<MobileConfigManager<ViewConfig>> mobileConfigManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.busProvider = busProvider;
    this.notifierProvider = notifierProvider;
    this.analyticsProvider = analyticsProvider;
    this.cameraLocationManagerProvider = cameraLocationManagerProvider;
    this.axonViewSettingsProvider = axonViewSettingsProvider;
    this.authManagerProvider = authManagerProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.cameraWifiManagerProvider = cameraWifiManagerProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.thumbnailManagerProvider = thumbnailManagerProvider;
    this.validatorProvider = validatorProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.camera3AuthProvider = camera3AuthProvider;
    this.wifiRequesterProvider = wifiRequesterProvider;
    this.mobileConfigManagerProvider = mobileConfigManagerProvider;
  }

  @Override
  public CameraManager get() {
    // Each provider is called once per get(), left to right, and if any of them throws, no
    // CameraManager is built. A null from the module throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideAxonMobileDeviceManager(contextProvider.get(), settingsProvider.get(), busProvider.get(), notifierProvider.get(), analyticsProvider.get(), cameraLocationManagerProvider.get(), axonViewSettingsProvider.get(), authManagerProvider.get(), bluetoothAdapterProvider.get(), cameraWifiManagerProvider.get(), alarmManagerProvider.get(), thumbnailManagerProvider.get(), validatorProvider.get(), loginServiceProvider.get(), camera3AuthProvider.get(), wifiRequesterProvider.get(), mobileConfigManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
