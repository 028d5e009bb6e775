/*
 * Supplies AxonViewSettings by resolving a Context and the ViewConfig manager and passing both to
 * provideSettings. Each get() therefore also asks for a config manager, which its own factory
 * builds anew.
 */
package com.ixlevik.flex.module;

import android.content.Context;

import com.ixlevik.flex.AxonViewSettings;
import com.ixlevik.sdk.config.MobileConfigManager;
import com.ixlevik.sdk.model.config.ViewConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AxonViewModule_ProvideSettingsFactory implements Factory<AxonViewSettings> {
  public final AxonViewModule module;

  public final Provider<Context> contextProvider;

  /**
   * The generic type must stay MobileConfigManager<ViewConfig> to match the module method's
   * parameter.
   */
  public final Provider<MobileConfigManager<ViewConfig>> configManagerProvider;

  public AxonViewModule_ProvideSettingsFactory(AxonViewModule module,
      Provider<Context> contextProvider,
      Provider<MobileConfigManager<ViewConfig>> configManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public AxonViewSettings get() {
    // A null result throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideSettings(contextProvider.get(), configManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
