/*
 * Dagger factory that combines a ConnectivityManager and an OkHttpClientCreator through the
 * module's provideConnectivity. On each get both providers are asked in argument order, and the
 * module's result passes a null check. The factory holds no instance itself.
 */
package com.ixlevik.sdk.module;

import android.net.ConnectivityManager;

import com.ixlevik.sdk.client.OkHttpClientCreator;
import com.ixlevik.sdk.util.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Connectivity helper.
 * A null result is rejected with a NullPointerException.
 */
public final class SdkModule_ProvideConnectivityFactory implements Factory<Connectivity> {
  public final SdkModule module;

  public final Provider<ConnectivityManager> connectivityManagerProvider;

  public final Provider<OkHttpClientCreator> okHttpClientCreatorProvider;

  public SdkModule_ProvideConnectivityFactory(
      SdkModule module,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<OkHttpClientCreator> okHttpClientCreatorProvider) {
    this.module = module;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.okHttpClientCreatorProvider = okHttpClientCreatorProvider;
  }

  @Override
  public Connectivity get() {
    // If okHttpClientCreatorProvider is the OkHttpClientCreator factory, this call also builds
    // that creator's AuthManager, SntpClient and CookieJar inputs.
    return Preconditions.checkNotNull(
        module.provideConnectivity(
            connectivityManagerProvider.get(),
            okHttpClientCreatorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
