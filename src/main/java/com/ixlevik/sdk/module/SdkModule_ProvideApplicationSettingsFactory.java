/*
 * Dagger factory that turns a Context from contextProvider into ApplicationSettings through the
 * module's provideApplicationSettings. Each get makes a new module call, and this class keeps no
 * copy of the result.
 */
package com.ixlevik.sdk.module;

import android.content.Context;

import com.ixlevik.sdk.ApplicationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ApplicationSettings the module builds from the Context.
 * A null result is rejected with a NullPointerException.
 */
public final class SdkModule_ProvideApplicationSettingsFactory implements Factory<ApplicationSettings> {
  public final SdkModule module;

  public final Provider<Context> contextProvider;

  public SdkModule_ProvideApplicationSettingsFactory(
      SdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ApplicationSettings get() {
    // The ApplicationSettings made here is an input to the AuthManager, LoginService and
    // MobileConfigService factories in this package.
    return Preconditions.checkNotNull(
        module.provideApplicationSettings(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
