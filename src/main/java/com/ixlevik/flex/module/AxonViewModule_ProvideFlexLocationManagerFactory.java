/*
 * Supplies CameraLocationManager. The constructor stores the module and five providers, and get()
 * resolves them and hands them to provideFlexLocationManager. That method then reorders them for
 * the CameraLocationManager constructor, moving context to the end. Nothing is cached, so each
 * get() produces a new manager.
 */
package com.ixlevik.flex.module;

import android.content.Context;
import android.location.LocationManager;

import com.ixlevik.flex.CameraLocationManager;
import com.ixlevik.flex.CameraLocationSettings;
import com.ixlevik.sdk.ApplicationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AxonViewModule_ProvideFlexLocationManagerFactory implements Factory<CameraLocationManager> {
  public final AxonViewModule module;

  public final Provider<Context> contextProvider;

  public final Provider<EventBus> busProvider;

  /**
   * This yields the platform LocationManager, which is distinct from the CameraLocationManager
   * this factory produces.
   */
  public final Provider<LocationManager> locMgrProvider;

  public final Provider<ApplicationSettings> settingsProvider;

  /**
   * This yields CameraLocationSettings, normally built by the location settings factory.
   */
  public final Provider<CameraLocationSettings> locSettingsProvider;

  public AxonViewModule_ProvideFlexLocationManagerFactory(AxonViewModule module,
      Provider<Context> contextProvider,
      Provider<EventBus> busProvider,
      Provider<LocationManager> locMgrProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<CameraLocationSettings> locSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
    this.locMgrProvider = locMgrProvider;
    this.settingsProvider = settingsProvider;
    this.locSettingsProvider = locSettingsProvider;
  }

  @Override
  public CameraLocationManager get() {
    // The five providers are read left to right in the module method's order. A null result throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideFlexLocationManager(contextProvider.get(), busProvider.get(), locMgrProvider.get(), settingsProvider.get(), locSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
