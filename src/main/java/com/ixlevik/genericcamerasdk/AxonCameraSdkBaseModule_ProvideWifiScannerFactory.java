/*
 * Dagger factory that creates a WifiScanner from a Context and a WifiManager through
 * AxonCameraSdkBaseModule.provideWifiScanner.
 */
package com.ixlevik.genericcamerasdk;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.ixlevik.genericcamerasdk.wifi.WifiScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AxonCameraSdkBaseModule_ProvideWifiScannerFactory
        implements Factory<WifiScanner> {
    public final AxonCameraSdkBaseModule module;

    public final Provider<Context> contextProvider;

    public final Provider<WifiManager> wifiManagerProvider;

    /**
     * Only stores the module and the two providers; no Wi-Fi object exists until get runs.
     */
    public AxonCameraSdkBaseModule_ProvideWifiScannerFactory(
            AxonCameraSdkBaseModule module,
            Provider<Context> contextProvider,
            Provider<WifiManager> wifiManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.wifiManagerProvider = wifiManagerProvider;
    }

    @Override
    public WifiScanner get() {
        // Every call resolves both providers and gets a new WifiScanner from the module, rejecting
        // a null result with NullPointerException.
        return Preconditions.checkNotNull(
                module.provideWifiScanner(contextProvider.get(), wifiManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
