/*
 * Dagger factory that gathers six dependencies and passes them to the module's
 * provideLoginService: a Context, the LoginPublicApi, SubscriberApi and LogoutApi, an AuthManager
 * and ApplicationSettings. The providers are stored at construction and queried only inside get.
 * Each is called once per get, in the order of the module method's parameters. The returned
 * service goes through a null check, and nothing is cached here.
 */
package com.ixlevik.sdk.module;

import android.content.Context;

import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.api.v2.LoginPublicApi;
import com.ixlevik.sdk.api.v2.LogoutApi;
import com.ixlevik.sdk.api.v2.SubscriberApi;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.login.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LoginService over the three login APIs.
 * A null result is rejected with a NullPointerException.
 */
public final class SdkModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  public final SdkModule module;

  public final Provider<Context> contextProvider;

  public final Provider<LoginPublicApi> loginPublicApiProvider;

  public final Provider<SubscriberApi> subscriberApiProvider;

  public final Provider<LogoutApi> logoutApiProvider;

  public final Provider<AuthManager> authManagerProvider;

  public final Provider<ApplicationSettings> appSettingsProvider;

  /**
   * Each provider has a distinct type, so mixing up arguments at a call site fails to compile
   * instead of wiring the wrong dependency.
   */
  public SdkModule_ProvideLoginServiceFactory(
      SdkModule module,
      Provider<Context> contextProvider,
      Provider<LoginPublicApi> loginPublicApiProvider,
      Provider<SubscriberApi> subscriberApiProvider,
      Provider<LogoutApi> logoutApiProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ApplicationSettings> appSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginPublicApiProvider = loginPublicApiProvider;
    this.subscriberApiProvider = subscriberApiProvider;
    this.logoutApiProvider = logoutApiProvider;
    this.authManagerProvider = authManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public LoginService get() {
    // LoginPublicApi and LogoutApi are built from a RetrofitBuilder by their own factories, so if
    // those factories back these providers, one get here also builds a RetrofitBuilder for each of
    // them.
    return Preconditions.checkNotNull(
        module.provideLoginService(
            contextProvider.get(),
            loginPublicApiProvider.get(),
            subscriberApiProvider.get(),
            logoutApiProvider.get(),
            authManagerProvider.get(),
            appSettingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
