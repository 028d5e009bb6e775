/*
 * Dagger factory that builds the MobileConfigService from a Context, an AuthManager,
 * ApplicationSettings and a RetrofitBuilder through the module's provideMobileConfigService. All
 * four providers are asked once per get, left to right, and only when get runs. The module's
 * result is null-checked before it is returned.
 */
package com.ixlevik.sdk.module;

import android.content.Context;

import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.config.MobileConfigService;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.network.RetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the MobileConfigService.
 * A null result is rejected with a NullPointerException.
 */
public final class SdkModule_ProvideMobileConfigServiceFactory implements Factory<MobileConfigService> {
  public final SdkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<ApplicationSettings> appSettingsProvider;

  public final Provider<RetrofitBuilder> builderProvider;

  public SdkModule_ProvideMobileConfigServiceFactory(
      SdkModule module,
      Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ApplicationSettings> appSettingsProvider,
      Provider<RetrofitBuilder> builderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public MobileConfigService get() {
    // The RetrofitBuilder argument is built from an OkHttpClientCreator, which its own factory
    // builds from an AuthManager, an SntpClient and a CookieJar.
    return Preconditions.checkNotNull(
        module.provideMobileConfigService(
            contextProvider.get(),
            authManagerProvider.get(),
            appSettingsProvider.get(),
            builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
