/*
 * Dagger factory that turns an OkHttpClientCreator into a RetrofitBuilder through the module's
 * provideRetrofitBuilder, with a null check on the result. The builder it returns is the input of
 * the LoginPublicApi, LogoutApi and MobileConfigService factories.
 */
package com.ixlevik.sdk.module;

import com.ixlevik.sdk.client.OkHttpClientCreator;
import com.ixlevik.sdk.network.RetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the RetrofitBuilder built on the client creator.
 * A null result is rejected with a NullPointerException.
 */
public final class SdkModule_ProvideRetrofitBuilderFactory implements Factory<RetrofitBuilder> {
  public final SdkModule module;

  public final Provider<OkHttpClientCreator> okHttpClientCreatorProvider;

  public SdkModule_ProvideRetrofitBuilderFactory(
      SdkModule module, Provider<OkHttpClientCreator> okHttpClientCreatorProvider) {
    this.module = module;
    this.okHttpClientCreatorProvider = okHttpClientCreatorProvider;
  }

  @Override
  public RetrofitBuilder get() {
    // The creator is fetched only when get runs, so its AuthManager, SntpClient and CookieJar
    // chain is resolved only then.
    return Preconditions.checkNotNull(
        module.provideRetrofitBuilder(okHttpClientCreatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
