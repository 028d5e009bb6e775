package com.ixlevik.sdk.module;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the NotificationManager that the module obtains from the Context.
 * A null result is rejected with a NullPointerException.
 */
public final class SdkModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  public final SdkModule module;

  public final Provider<Context> contextProvider;

  public SdkModule_ProvideNotificationManagerFactory(
      SdkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return Preconditions.checkNotNull(
        module.provideNotificationManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
