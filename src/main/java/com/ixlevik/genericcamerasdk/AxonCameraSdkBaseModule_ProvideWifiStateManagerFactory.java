/*
 * Dagger factory that assembles a WifiStateManager from six provided dependencies: Context,
 * WifiManager, WifiInterface, WifiScanner, WifiConnector and EventBus. The constructor only stores
 * the module and providers. get resolves each provider in turn and passes the results, in the same
 * order, to AxonCameraSdkBaseModule.provideWifiStateManager.
 */
package com.ixlevik.genericcamerasdk;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.ixlevik.genericcamerasdk.wifi.WifiConnector;
import com.ixlevik.genericcamerasdk.wifi.WifiInterface;
import com.ixlevik.genericcamerasdk.wifi.WifiScanner;
import com.ixlevik.genericcamerasdk.wifi.WifiStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AxonCameraSdkBaseModule_ProvideWifiStateManagerFactory
        implements Factory<WifiStateManager> {
    public final AxonCameraSdkBaseModule module;

    public final Provider<Context> contextProvider;

    public final Provider<WifiManager> wifiManagerProvider;

    public final Provider<WifiInterface> wifiInterfaceProvider;

    public final Provider<WifiScanner> wifiScannerProvider;

    public final Provider<WifiConnector> wifiConnectorProvider;

    /**
     * Supplies the module method's signalBus parameter.
     */
    public final Provider<EventBus> eventBusProvider;

    /**
     * Each provider is kept as given with no null check, so a missing provider only surfaces as a
     * NullPointerException when get calls it.
     */
    public AxonCameraSdkBaseModule_ProvideWifiStateManagerFactory(
            AxonCameraSdkBaseModule module,
            Provider<Context> contextProvider,
            Provider<WifiManager> wifiManagerProvider,
            Provider<WifiInterface> wifiInterfaceProvider,
            Provider<WifiScanner> wifiScannerProvider,
            Provider<WifiConnector> wifiConnectorProvider,
            Provider<EventBus> eventBusProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.wifiManagerProvider = wifiManagerProvider;
        this.wifiInterfaceProvider = wifiInterfaceProvider;
        this.wifiScannerProvider = wifiScannerProvider;
        this.wifiConnectorProvider = wifiConnectorProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public WifiStateManager get() {
        // The six provider calls run left to right, so the interface, scanner and connector are
        // resolved before the bus. A null WifiStateManager from the module raises
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideWifiStateManager(
                        contextProvider.get(),
                        wifiManagerProvider.get(),
                        wifiInterfaceProvider.get(),
                        wifiScannerProvider.get(),
                        wifiConnectorProvider.get(),
                        eventBusProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
