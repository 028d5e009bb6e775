package com.ixlevik.sdk.module;

import com.ixlevik.sdk.api.v2.LogoutApi;
import com.ixlevik.sdk.network.RetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LogoutApi built by the module from a RetrofitBuilder.
 * A null result is rejected with a NullPointerException.
 */
public final class SdkModule_ProvideLogoutApiFactory implements Factory<LogoutApi> {
  public final SdkModule module;

  public final Provider<RetrofitBuilder> builderProvider;

  public SdkModule_ProvideLogoutApiFactory(
      SdkModule module, Provider<RetrofitBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public LogoutApi get() {
    return Preconditions.checkNotNull(
        module.provideLogoutApi(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
