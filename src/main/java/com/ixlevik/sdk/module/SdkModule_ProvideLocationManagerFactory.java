package com.ixlevik.sdk.module;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LocationManager that the module obtains from the Context.
 * A null result is rejected with a NullPointerException.
 */
public final class SdkModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  public final SdkModule module;

  public final Provider<Context> contextProvider;

  public SdkModule_ProvideLocationManagerFactory(
      SdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return Preconditions.checkNotNull(
        module.provideLocationManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
