/*
 * Dagger factory for the SubscriberApi service: get() takes a RetrofitBuilder from builderProvider
 * and hands it to SdkModule.provideSubscriberApi. The factory holds no instance itself, so any
 * reuse comes from the provider or the module, and a null result throws.
 */
package com.ixlevik.sdk.module;

import com.ixlevik.sdk.api.v2.SubscriberApi;
import com.ixlevik.sdk.network.RetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SdkModule_ProvideSubscriberApiFactory implements Factory<SubscriberApi> {
  public final SdkModule module;

  public final Provider<RetrofitBuilder> builderProvider;

  public SdkModule_ProvideSubscriberApiFactory(
      SdkModule module, Provider<RetrofitBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public SubscriberApi get() {
    return Preconditions.checkNotNull(
        module.provideSubscriberApi(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
