/*
 * Dagger factory that gets an AuthManager and passes it to the module's provideCookieJar,
 * returning the jar after a null check. Each get calls the module again.
 */
package com.ixlevik.sdk.module;

import com.ixlevik.sdk.login.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

/**
 * Supplies the cookie jar, preloaded from the AuthManager.
 * A null result is rejected with a NullPointerException.
 */
public final class SdkModule_ProvideCookieJarFactory implements Factory<CookieJar> {
  public final SdkModule module;

  public final Provider<AuthManager> authManagerProvider;

  public SdkModule_ProvideCookieJarFactory(
      SdkModule module, Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public CookieJar get() {
    // The CookieJar returned here is one of the three inputs of the OkHttpClientCreator factory.
    return Preconditions.checkNotNull(
        module.provideCookieJar(authManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
