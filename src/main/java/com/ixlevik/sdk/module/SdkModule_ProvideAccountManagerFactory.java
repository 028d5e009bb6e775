/*
 * Backs the AccountManager binding. Each get() asks contextProvider for a Context and passes it to
 * SdkModule.provideAccountManager. The factory keeps no result, so every call goes back to the
 * module.
 */
package com.ixlevik.sdk.module;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the AccountManager for the Context.
 * A null result is rejected with a NullPointerException.
 */
public final class SdkModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  public final SdkModule module;

  /**
   * Resolved on every get(), not stored at construction.
   */
  public final Provider<Context> contextProvider;

  public SdkModule_ProvideAccountManagerFactory(
      SdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    return Preconditions.checkNotNull(
        module.provideAccountManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
