/*
 * Dagger factory whose get asks AxonCameraSdkBaseModule.provideEventBus for a bus; it holds no
 * providers because that method takes no arguments.
 */
package com.ixlevik.genericcamerasdk;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class AxonCameraSdkBaseModule_ProvideEventBusFactory
        implements Factory<EventBus> {
    public final AxonCameraSdkBaseModule module;

    public AxonCameraSdkBaseModule_ProvideEventBusFactory(
            AxonCameraSdkBaseModule module) {
        this.module = module;
    }

    @Override
    public EventBus get() {
        // Each get call yields a newly built bus unless the caller keeps the first one.
        return Preconditions.checkNotNull(
                module.provideEventBus(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
