/*
 * Supplies CameraLocationSettings from a Context and an EventBus, resolving both on each get().
 * The object it builds is in turn consumed by the location manager factory.
 */
package com.ixlevik.flex.module;

import android.content.Context;

import com.ixlevik.flex.CameraLocationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AxonViewModule_ProvideCameraLocationSettingsFactory implements Factory<CameraLocationSettings> {
  public final AxonViewModule module;

  public final Provider<Context> contextProvider;

  public final Provider<EventBus> busProvider;

  public AxonViewModule_ProvideCameraLocationSettingsFactory(AxonViewModule module,
      Provider<Context> contextProvider,
      Provider<EventBus> busProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
  }

  @Override
  public CameraLocationSettings get() {
    // Context is fetched before the bus, matching the module method's parameter order. A null
    // result throws NullPointerException with the shown message.
    return Preconditions.checkNotNull(
        module.provideCameraLocationSettings(contextProvider.get(), busProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
