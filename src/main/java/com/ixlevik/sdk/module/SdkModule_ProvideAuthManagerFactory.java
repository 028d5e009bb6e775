/*
 * Dagger factory that gives a Context and ApplicationSettings to the module's provideAuthManager.
 * Both providers are queried on every get, the Context first because Java evaluates arguments left
 * to right. The result goes through the null check before it is returned.
 */
package com.ixlevik.sdk.module;

import android.content.Context;

import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.login.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AuthManager the module builds from the Context and settings.
 * A null result is rejected with a NullPointerException.
 */
public final class SdkModule_ProvideAuthManagerFactory implements Factory<AuthManager> {
  public final SdkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ApplicationSettings> appSettingsProvider;

  public SdkModule_ProvideAuthManagerFactory(
      SdkModule module,
      Provider<Context> contextProvider,
      Provider<ApplicationSettings> appSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public AuthManager get() {
    // The CookieJar, OkHttpClientCreator, LoginService and MobileConfigService factories shown
    // here each take an AuthManager provider.
    return Preconditions.checkNotNull(
        module.provideAuthManager(contextProvider.get(), appSettingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
