/*
 * Supplies Notifier from a Context and the platform NotificationManager, resolving both each time
 * get() runs, with no caching.
 */
package com.ixlevik.flex.module;

import android.app.NotificationManager;
import android.content.Context;

import com.ixlevik.flex.ui.Notifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AxonViewModule_ProvideNotificationsFactory implements Factory<Notifier> {
  public final AxonViewModule module;

  public final Provider<Context> contextProvider;

  /**
   * This yields the NotificationManager the Notifier posts through.
   */
  public final Provider<NotificationManager> mgrProvider;

  public AxonViewModule_ProvideNotificationsFactory(AxonViewModule module,
      Provider<Context> contextProvider,
      Provider<NotificationManager> mgrProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mgrProvider = mgrProvider;
  }

  @Override
  public Notifier get() {
    // A null Notifier from the module throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideNotifications(contextProvider.get(), mgrProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
