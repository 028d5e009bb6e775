/*
 * Dagger factory that builds an AnnotationValidator on every get call. It pulls a Context and a
 * config manager from their providers and passes them to
 * AxonCameraSdkBaseModule.provideAnnotationValidator.
 */
package com.ixlevik.genericcamerasdk;

import android.content.Context;

import com.ixlevik.genericcamerasdk.evidence.AnnotationValidator;
import com.ixlevik.sdk.config.MobileConfigManager;
import com.ixlevik.sdk.model.config.ViewConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AxonCameraSdkBaseModule_ProvideAnnotationValidatorFactory
        implements Factory<AnnotationValidator> {
    public final AxonCameraSdkBaseModule module;

    public final Provider<Context> contextProvider;

    public final Provider<MobileConfigManager<ViewConfig>> mobileConfigManagerProvider;

    public AxonCameraSdkBaseModule_ProvideAnnotationValidatorFactory(
            AxonCameraSdkBaseModule module,
            Provider<Context> contextProvider,
            Provider<MobileConfigManager<ViewConfig>> mobileConfigManagerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.mobileConfigManagerProvider = mobileConfigManagerProvider;
    }

    @Override
    public AnnotationValidator get() {
        // Both providers are queried only when get runs, so their objects are resolved lazily. A
        // null from the module method becomes a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideAnnotationValidator(
                        contextProvider.get(), mobileConfigManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
