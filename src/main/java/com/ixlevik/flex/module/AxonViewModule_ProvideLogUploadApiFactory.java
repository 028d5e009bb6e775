/*
 * Supplies LogUploadApi by handing a RetrofitBuilder, resolved anew on every get(), to
 * provideLogUploadApi.
 */
package com.ixlevik.flex.module;

import com.ixlevik.sdk.network.RetrofitBuilder;
import com.ixlevik.sdk.network.services.LogUploadApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AxonViewModule_ProvideLogUploadApiFactory implements Factory<LogUploadApi> {
  public final AxonViewModule module;

  public final Provider<RetrofitBuilder> builderProvider;

  public AxonViewModule_ProvideLogUploadApiFactory(AxonViewModule module,
      Provider<RetrofitBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public LogUploadApi get() {
    // If the module returns null, NullPointerException is thrown with this message rather than a
    // null being injected.
    return Preconditions.checkNotNull(
        module.provideLogUploadApi(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
