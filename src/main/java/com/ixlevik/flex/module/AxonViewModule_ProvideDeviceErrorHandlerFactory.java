/*
 * Supplies DeviceErrorHandler by resolving an EventBus and a CameraManager and passing both to
 * provideDeviceErrorHandler. Each get() builds a new handler and may therefore build a new
 * CameraManager too.
 */
package com.ixlevik.flex.module;

import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.fragment.DeviceErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AxonViewModule_ProvideDeviceErrorHandlerFactory implements Factory<DeviceErrorHandler> {
  public final AxonViewModule module;

  public final Provider<EventBus> busProvider;

  /**
   * This yields the CameraManager the handler is given, normally built through the device manager
   * factory.
   */
  public final Provider<CameraManager> mgrProvider;

  public AxonViewModule_ProvideDeviceErrorHandlerFactory(AxonViewModule module,
      Provider<EventBus> busProvider,
      Provider<CameraManager> mgrProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.mgrProvider = mgrProvider;
  }

  @Override
  public DeviceErrorHandler get() {
    // A null handler from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideDeviceErrorHandler(busProvider.get(), mgrProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
