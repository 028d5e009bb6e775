package com.ixlevik.sdk.module;

import com.ixlevik.sdk.api.v2.LoginPublicApi;
import com.ixlevik.sdk.network.RetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LoginPublicApi built by the module from a RetrofitBuilder.
 * A null result is rejected with a NullPointerException.
 */
public final class SdkModule_ProvideLoginPublicApiFactory implements Factory<LoginPublicApi> {
  public final SdkModule module;

  public final Provider<RetrofitBuilder> builderProvider;

  public SdkModule_ProvideLoginPublicApiFactory(
      SdkModule module, Provider<RetrofitBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public LoginPublicApi get() {
    return Preconditions.checkNotNull(
        module.provideLoginPublicApi(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
