/*
 * Dagger factory that builds a ServerRegionManager on each get() by passing the Context from
 * contextProvider to SdkModule.provideServerRegionManager. Nothing is cached here, and
 * Preconditions.checkNotNull turns a null result into a NullPointerException.
 */
package com.ixlevik.sdk.module;

import android.content.Context;

import com.ixlevik.sdk.model.ServerRegionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvideServerRegionManagerFactory implements Factory<ServerRegionManager> {
  public final SdkModule module;

  public final Provider<Context> contextProvider;

  public SdkModule_ProvideServerRegionManagerFactory(
      SdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerRegionManager get() {
    return Preconditions.checkNotNull(
        module.provideServerRegionManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
