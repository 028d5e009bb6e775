/*
 * Supplies Camera3Auth by passing a freshly resolved RetrofitBuilder to provideCamera3Auth on
 * every get(), with no caching.
 */
package com.ixlevik.flex.module;

import com.tellevel.camera3.network.Camera3Auth;
import com.ixlevik.sdk.network.RetrofitBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AxonViewModule_ProvideCamera3AuthFactory implements Factory<Camera3Auth> {
  public final AxonViewModule module;

  public final Provider<RetrofitBuilder> builderProvider;

  public AxonViewModule_ProvideCamera3AuthFactory(AxonViewModule module,
      Provider<RetrofitBuilder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Camera3Auth get() {
    // If the module returns null, NullPointerException is thrown here instead of a null being
    // injected.
    return Preconditions.checkNotNull(
        module.provideCamera3Auth(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
