/*
 * Dagger factory for WifiRequester. It resolves a WifiStateManager and an EventBus from providers
 * and passes them to AxonCameraSdkBaseModule.provideWifiReqeuster, which adds the constant 15.
 */
package com.ixlevik.genericcamerasdk;

import com.ixlevik.genericcamerasdk.wifi.WifiRequester;
import com.ixlevik.genericcamerasdk.wifi.WifiStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AxonCameraSdkBaseModule_ProvideWifiReqeusterFactory
        implements Factory<WifiRequester> {
    public final AxonCameraSdkBaseModule module;

    public final Provider<WifiStateManager> wifiStateManagerProvider;

    public final Provider<EventBus> eventBusProvider;

    public AxonCameraSdkBaseModule_ProvideWifiReqeusterFactory(
            AxonCameraSdkBaseModule module,
            Provider<WifiStateManager> wifiStateManagerProvider,
            Provider<EventBus> eventBusProvider) {
        this.module = module;
        this.wifiStateManagerProvider = wifiStateManagerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public WifiRequester get() {
        // When the state manager provider is the module's WifiStateManager factory, resolving it
        // also resolves the interface, scanner, connector and bus, so a single get can create
        // several objects.
        return Preconditions.checkNotNull(
                module.provideWifiReqeuster(wifiStateManagerProvider.get(), eventBusProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
