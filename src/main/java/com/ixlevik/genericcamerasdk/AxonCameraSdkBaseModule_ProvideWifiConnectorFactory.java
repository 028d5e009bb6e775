/*
 * Dagger factory that produces a WifiConnector. It resolves Context, WifiManager and Connectivity
 * from their providers and hands them to AxonCameraSdkBaseModule.provideWifiConnector.
 */
package com.ixlevik.genericcamerasdk;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.ixlevik.genericcamerasdk.wifi.WifiConnector;
import com.ixlevik.sdk.util.Connectivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AxonCameraSdkBaseModule_ProvideWifiConnectorFactory
        implements Factory<WifiConnector> {
    public final AxonCameraSdkBaseModule module;

    public final Provider<Context> contextProvider;

    public final Provider<WifiManager> wifiManagerProvider;

    public final Provider<Connectivity> connectivityProvider;

    /**
     * The module and the three providers are stored as given; nothing is resolved until get is
     * called.
     */
    public AxonCameraSdkBaseModule_ProvideWifiConnectorFactory(
            AxonCameraSdkBaseModule module,
            Provider<Context> contextProvider,
            Provider<WifiManager> wifiManagerProvider,
            Provider<Connectivity> connectivityProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.wifiManagerProvider = wifiManagerProvider;
        this.connectivityProvider = connectivityProvider;
    }

    @Override
    public WifiConnector get() {
        // The providers are read in argument order on every call. Since the module constructs a
        // new WifiConnector each time, two get calls give two separate connectors.
        return Preconditions.checkNotNull(
                module.provideWifiConnector(
                        contextProvider.get(), wifiManagerProvider.get(), connectivityProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
