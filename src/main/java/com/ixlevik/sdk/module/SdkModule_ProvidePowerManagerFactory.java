package com.ixlevik.sdk.module;

import android.content.Context;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PowerManager that the module obtains from the Context.
 * A null result is rejected with a NullPointerException.
 */
public final class SdkModule_ProvidePowerManagerFactory implements Factory<PowerManager> {
  public final SdkModule module;

  public final Provider<Context> contextProvider;

  public SdkModule_ProvidePowerManagerFactory(
      SdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PowerManager get() {
    return Preconditions.checkNotNull(
        module.providePowerManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
