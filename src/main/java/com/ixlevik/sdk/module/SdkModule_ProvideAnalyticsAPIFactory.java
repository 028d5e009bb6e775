/*
 * Dagger factory that passes a Context from contextProvider to the module's provideAnalyticsAPI
 * and returns the result after a null check. The factory keeps no instance, so each get call runs
 * the module method again.
 */
package com.ixlevik.sdk.module;

import android.content.Context;

import com.ixlevik.sdk.analytics.AnalyticsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AnalyticsAPI built from the Context.
 * A null result is rejected with a NullPointerException.
 */
public final class SdkModule_ProvideAnalyticsAPIFactory implements Factory<AnalyticsAPI> {
  public final SdkModule module;

  public final Provider<Context> contextProvider;

  public SdkModule_ProvideAnalyticsAPIFactory(
      SdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsAPI get() {
    // The Context is requested only when get runs, so building the factory never calls the
    // provider.
    return Preconditions.checkNotNull(
        module.provideAnalyticsAPI(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
