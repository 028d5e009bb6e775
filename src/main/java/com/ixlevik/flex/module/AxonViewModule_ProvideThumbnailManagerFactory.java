/*
 * Supplies ThumbnailManager by passing a freshly resolved Context to provideThumbnailManager. That
 * method roots thumbnails in the context's cache directory.
 */
package com.ixlevik.flex.module;

import android.content.Context;

import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AxonViewModule_ProvideThumbnailManagerFactory implements Factory<ThumbnailManager> {
  public final AxonViewModule module;

  public final Provider<Context> appContextProvider;

  public AxonViewModule_ProvideThumbnailManagerFactory(AxonViewModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ThumbnailManager get() {
    // Each get() builds a new ThumbnailManager, and a null from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideThumbnailManager(appContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
