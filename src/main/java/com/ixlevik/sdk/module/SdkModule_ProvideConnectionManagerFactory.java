package com.ixlevik.sdk.module;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ConnectivityManager that the module obtains from the Context.
 * A null result is rejected with a NullPointerException.
 */
public final class SdkModule_ProvideConnectionManagerFactory implements Factory<ConnectivityManager> {
  public final SdkModule module;

  public final Provider<Context> contextProvider;

  public SdkModule_ProvideConnectionManagerFactory(
      SdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return Preconditions.checkNotNull(
        module.provideConnectionManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
