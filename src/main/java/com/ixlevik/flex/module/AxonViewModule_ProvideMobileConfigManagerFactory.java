/*
 * Supplies the ViewConfig-typed MobileConfigManager by resolving a Context and a
 * MobileConfigService and passing both to provideMobileConfigManager. That method returns an
 * anonymous subclass. Each get() yields a new manager instance.
 */
package com.ixlevik.flex.module;

import android.content.Context;

import com.ixlevik.sdk.config.MobileConfigManager;
import com.ixlevik.sdk.config.MobileConfigService;
import com.ixlevik.sdk.model.config.ViewConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AxonViewModule_ProvideMobileConfigManagerFactory implements Factory<MobileConfigManager<ViewConfig>> {
  public final AxonViewModule module;

  public final Provider<Context> contextProvider;

  public final Provider<MobileConfigService> mobileConfigServiceProvider;

  public AxonViewModule_ProvideMobileConfigManagerFactory(AxonViewModule module,
      Provider<Context> contextProvider,
      Provider<MobileConfigService> mobileConfigServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mobileConfigServiceProvider = mobileConfigServiceProvider;
  }

  @Override
  public MobileConfigManager<ViewConfig> get() {
    // The service is captured by the returned manager for later fetches. A null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMobileConfigManager(contextProvider.get(), mobileConfigServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
