/*
 * Dagger factory that asks applicationProvider for the application and passes it to the module's
 * provideAppContext, checking the result for null. Each get repeats both calls, and no value is
 * kept between calls.
 */
package com.ixlevik.sdk.module;

import android.content.Context;

import com.ixlevik.sdk.ApplicationBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the application as the Context.
 * A null result is rejected with a NullPointerException.
 */
public final class SdkModule_ProvideAppContextFactory implements Factory<Context> {
  public final SdkModule module;

  public final Provider<ApplicationBase> applicationProvider;

  public SdkModule_ProvideAppContextFactory(
      SdkModule module, Provider<ApplicationBase> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The application is fetched at get time, not in the constructor.
    return Preconditions.checkNotNull(
        module.provideAppContext(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
