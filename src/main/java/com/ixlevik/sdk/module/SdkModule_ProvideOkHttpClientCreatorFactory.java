/*
 * Dagger factory that passes an AuthManager, an SntpClient and a CookieJar to the module's
 * provideOkHttpClientCreator and returns the null-checked creator. It sits in the middle of the
 * networking chain shown here. The CookieJar factory takes an AuthManager, and the RetrofitBuilder
 * and Connectivity factories take the creator made here.
 */
package com.ixlevik.sdk.module;

import com.ixlevik.sdk.client.OkHttpClientCreator;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.util.SntpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

/**
 * Supplies the OkHttp client creator.
 * A null result is rejected with a NullPointerException.
 */
public final class SdkModule_ProvideOkHttpClientCreatorFactory implements Factory<OkHttpClientCreator> {
  public final SdkModule module;

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<SntpClient> ntpClientProvider;

  public final Provider<CookieJar> cookieJarProvider;

  public SdkModule_ProvideOkHttpClientCreatorFactory(
      SdkModule module,
      Provider<AuthManager> authManagerProvider,
      Provider<SntpClient> ntpClientProvider,
      Provider<CookieJar> cookieJarProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
    this.ntpClientProvider = ntpClientProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OkHttpClientCreator get() {
    // The providers are queried in argument order, AuthManager, then SntpClient, then CookieJar,
    // once each per get.
    return Preconditions.checkNotNull(
        module.provideOkHttpClientCreator(
            authManagerProvider.get(),
            ntpClientProvider.get(),
            cookieJarProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
