/*
 * Dagger factory that passes a Context from contextProvider to the module's provideLicenseDatabase
 * and returns the non-null result. It holds only the module and the provider, so each get returns
 * whatever the module builds for that Context.
 */
package com.ixlevik.sdk.module;

import android.content.Context;

import com.ixlevik.sdk.license.LicenseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LicenseDatabase over the Context's assets.
 * A null result is rejected with a NullPointerException.
 */
public final class SdkModule_ProvideLicenseDatabaseFactory implements Factory<LicenseDatabase> {
  public final SdkModule module;

  public final Provider<Context> contextProvider;

  public SdkModule_ProvideLicenseDatabaseFactory(
      SdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LicenseDatabase get() {
    // Exceptions from the provider or the module pass through unchanged, because checkNotNull
    // throws only on a null result.
    return Preconditions.checkNotNull(
        module.provideLicenseDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
