/*
 * Dagger factory whose get delegates to AxonCameraSdkBaseModule.provideBluetoothAdapter and
 * rejects a null result.
 */
package com.ixlevik.genericcamerasdk;

import android.bluetooth.BluetoothAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AxonCameraSdkBaseModule_ProvideBluetoothAdapterFactory
        implements Factory<BluetoothAdapter> {
    public final AxonCameraSdkBaseModule module;

    public AxonCameraSdkBaseModule_ProvideBluetoothAdapterFactory(
            AxonCameraSdkBaseModule module) {
        this.module = module;
    }

    @Override
    public BluetoothAdapter get() {
        // Throws NullPointerException when the device has no default Bluetooth adapter, because
        // the module method returns null in that case.
        return Preconditions.checkNotNull(
                module.provideBluetoothAdapter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
