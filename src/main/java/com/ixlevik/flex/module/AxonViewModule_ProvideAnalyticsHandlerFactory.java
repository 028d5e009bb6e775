/*
 * Supplies AnalyticsHandler on demand. The constructor only stores the module and five providers.
 * get() then resolves each provider in argument order and passes the results to
 * provideAnalyticsHandler. Nothing is cached, so every get() builds a new handler and, through
 * cameraManagerProvider, may build a new CameraManager as well.
 */
package com.ixlevik.flex.module;

import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.analytics.AnalyticsHandler;
import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.login.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AxonViewModule_ProvideAnalyticsHandlerFactory implements Factory<AnalyticsHandler> {
  public final AxonViewModule module;

  public final Provider<EventBus> busProvider;

  public final Provider<AnalyticsAPI> analyticsAPIProvider;

  public final Provider<ApplicationSettings> settingsProvider;

  /**
   * This supplies the CameraManager that the module method receives as its axonFlex argument.
   */
  public final Provider<CameraManager> cameraManagerProvider;

  public final Provider<AuthManager> authManagerProvider;

  public AxonViewModule_ProvideAnalyticsHandlerFactory(AxonViewModule module,
      Provider<EventBus> busProvider,
      Provider<AnalyticsAPI> analyticsAPIProvider,
      Provider<ApplicationSettings> settingsProvider,
      Provider<CameraManager> cameraManagerProvider,
      Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.analyticsAPIProvider = analyticsAPIProvider;
    this.settingsProvider = settingsProvider;
    this.cameraManagerProvider = cameraManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AnalyticsHandler get() {
    // Providers are read at call time, not at construction, so this factory can exist before its
    // dependencies are ready. A null handler from the module throws NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(
        module.provideAnalyticsHandler(busProvider.get(), analyticsAPIProvider.get(), settingsProvider.get(), cameraManagerProvider.get(), authManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
