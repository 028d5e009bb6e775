/*
 * Declares the Dagger component for the standard app build, which depends on the SDK component and
 * combines the camera SDK, app and intent modules. Its builder must receive the application
 * instance and the SDK component before build.
 */
package com.ixlevik.flex;

import com.ixlevik.flex.module.AxonViewModule;
import com.ixlevik.flex.module.IntentModule;
import com.ixlevik.genericcamerasdk.AxonCameraSdkBaseModule;
import com.ixlevik.sdk.SdkComponent;

import dagger.BindsInstance;
import dagger.Component;

@Component(dependencies = SdkComponent.class,
        modules = {AxonCameraSdkBaseModule.class, AxonViewModule.class, IntentModule.class})
public interface StandardComponent extends AxonViewComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance StandardComponent.Builder application(AxonViewApp app);
        StandardComponent.Builder sdkComponent(SdkComponent sdkComponent);
        StandardComponent build();
    }
}
