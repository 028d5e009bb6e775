/*
 * Supplies AlarmManager by calling the module's provideAlarmManager with a freshly resolved
 * Context each time get() runs.
 */
package com.ixlevik.flex.module;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AxonViewModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  public final AxonViewModule module;

  public final Provider<Context> contextProvider;

  public AxonViewModule_ProvideAlarmManagerFactory(AxonViewModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManager get() {
    // A null from the module, such as a missing system service, throws NullPointerException here
    // with the message shown.
    return Preconditions.checkNotNull(
        module.provideAlarmManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
