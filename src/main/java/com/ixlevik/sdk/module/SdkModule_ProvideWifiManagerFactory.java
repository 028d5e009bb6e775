/*
 * Dagger factory that resolves a WifiManager on every get() by passing the injected Context to
 * SdkModule.provideWifiManager. It keeps no copy of the result, and Preconditions.checkNotNull
 * turns a null manager into a NullPointerException with the given message.
 */
package com.ixlevik.sdk.module;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  public final SdkModule module;

  public final Provider<Context> contextProvider;

  public SdkModule_ProvideWifiManagerFactory(
      SdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    return Preconditions.checkNotNull(
        module.provideWifiManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
