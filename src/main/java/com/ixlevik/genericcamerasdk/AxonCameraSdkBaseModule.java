/*
 * Dagger module supplying the SDK's shared services: an event bus, an annotation validator, the
 * Wi-Fi helper objects and the Bluetooth adapter. The Wi-Fi providers form a chain. The state
 * manager is built from the interface, scanner and connector plus the event bus, and the requester
 * in turn wraps the state manager and the bus. Context, WifiManager, Connectivity and the config
 * manager are not provided here, so the including component has to bind them.
 */
package com.ixlevik.genericcamerasdk;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiManager;

import com.ixlevik.genericcamerasdk.evidence.AnnotationValidator;
import com.ixlevik.genericcamerasdk.evidence.AnnotationValidatorImpl;
import com.ixlevik.genericcamerasdk.wifi.WifiConnector;
import com.ixlevik.genericcamerasdk.wifi.WifiInterface;
import com.ixlevik.genericcamerasdk.wifi.WifiRequester;
import com.ixlevik.genericcamerasdk.wifi.WifiScanner;
import com.ixlevik.genericcamerasdk.wifi.WifiStateManager;
import com.ixlevik.sdk.config.MobileConfigManager;
import com.ixlevik.sdk.model.config.ViewConfig;
import com.ixlevik.sdk.util.Connectivity;

import dagger.Provides;

import org.greenrobot.eventbus.EventBus;

/**
 * This dagger module provides bindings for classes common to all applications that use the generic camera SDK.
 */
@dagger.Module
public class AxonCameraSdkBaseModule {

    @Provides
    public EventBus provideEventBus() {
        // throwSubscriberException(true) makes an exception raised in a subscriber propagate to
        // the poster instead of only being logged; each call builds a separate bus.
        return EventBus.builder().throwSubscriberException(true).build();
    }

    @Provides
    public AnnotationValidator provideAnnotationValidator(Context context, MobileConfigManager<ViewConfig> configManager){
        // The validator receives the context's Resources rather than the Context itself.
        return new AnnotationValidatorImpl(context.getResources(), configManager);
    }

    @Provides
    public WifiConnector provideWifiConnector(Context context, WifiManager wifiManager, Connectivity connectivity) {
        return new WifiConnector(context, wifiManager, connectivity);
    }

    @Provides
    public WifiInterface provideWifiInterface(Context context, WifiManager wifiManager) {
        return new WifiInterface(context, wifiManager);
    }

    @Provides
    public WifiRequester provideWifiReqeuster(WifiStateManager wifiStateManager, EventBus eventBus) {
        // The value 15 is a fixed third constructor argument and cannot be injected, so changing
        // it means editing this method.
        return new WifiRequester(wifiStateManager, eventBus, 15);
    }

    @Provides
    public WifiScanner provideWifiScanner(Context context, WifiManager wifiManager) {
        return new WifiScanner(context, wifiManager);
    }

    @Provides
    public WifiStateManager provideWifiStateManager(Context context, WifiManager wifiManager,
                                                    WifiInterface wifiInterface, WifiScanner wifiScanner,
                                                    WifiConnector wifiConnector, EventBus signalBus) {
        // The EventBus arrives here under the name signalBus; it is the same EventBus binding the
        // requester receives.
        return new WifiStateManager(context, wifiManager, wifiInterface, wifiScanner, wifiConnector, signalBus);
    }

    /**
     * Returns the default Bluetooth adapter
     */
    @Provides
    public BluetoothAdapter provideBluetoothAdapter() {
        // On a device without Bluetooth this returns null, and because the method is not marked
        // @Nullable, Dagger rejects that null with a NullPointerException.
        return BluetoothAdapter.getDefaultAdapter();
    }
}
