/*
 * Dagger factory whose get() calls SdkModule.provideSntpClient with no dependencies; each call
 * asks the module again, and a null SntpClient fails Preconditions.checkNotNull.
 */
package com.ixlevik.sdk.module;

import com.ixlevik.sdk.util.SntpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkModule_ProvideSntpClientFactory implements Factory<SntpClient> {
  public final SdkModule module;

  public SdkModule_ProvideSntpClientFactory(SdkModule module) {
    this.module = module;
  }

  @Override
  public SntpClient get() {
    return Preconditions.checkNotNull(
        module.provideSntpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
