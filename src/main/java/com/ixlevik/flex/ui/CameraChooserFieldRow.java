/*
 * Base for chooser rows that show and edit one camera setting. Each row takes its camera from a
 * sticky connection event on the event bus while attached, and hands every camera change to the
 * subclass's onCameraStateChange. A tap on the row's horizontal container calls the subclass's
 * onClick. Subclasses report failures through handleError, which needs setErrorHandler to have
 * been called, and log changes with trackCameraSettingChange.
 */
package com.ixlevik.flex.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.R;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectionEvent;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.analytics.PropBuilder;
import com.ixlevik.sdk.ui.components.ChooserFieldRow;

import dagger.internal.Preconditions;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public abstract class CameraChooserFieldRow extends ChooserFieldRow implements View.OnClickListener {

    public AxonCamera mCamera;
    public AxonCamera.ConfigurableCamera mConfigCamera;
    @Inject public AnalyticsAPI mAnalytics;
    @Inject public EventBus mEventBus;
    public SettingsErrorHandler errorHandler;

    public CameraChooserFieldRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject(context);
    }

    public CameraChooserFieldRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject(context);
    }

    public CameraChooserFieldRow(Context context) {
        super(context);
        inject(context);
    }

    /**
     * Clears the camera before registering so the sticky connection event can reapply the current
     * one.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setCamera(null);
        mEventBus.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mEventBus.unregister(this);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionEvents$CameraConnectionEvent event) {
        setCamera(event.device);
    }

    /**
     * Stores the camera even when it is disconnected, so subclasses must check isConnected
     * themselves. mConfigCamera is null unless the camera supports configuration.
     */
    public void setCamera(AxonCamera camera) {
        this.mCamera = camera;
        if (mCamera instanceof AxonCamera.ConfigurableCamera) {
            this.mConfigCamera = (AxonCamera.ConfigurableCamera) mCamera;
        } else {
            this.mConfigCamera = null;
        }

        onCameraStateChange();
    }

    /**
     * Called after every camera change, including a change to null, so subclasses can update
     * visibility and the shown value.
     */
    abstract public void onCameraStateChange();

    public void setErrorHandler(SettingsErrorHandler settingsErrorHandler) {
        errorHandler = settingsErrorHandler;
    }

    @Override
    public void init(TypedArray ta) {
        super.init(ta);
        // The click target is the horizontal container view from the row's layout, not the row
        // itself.
        findViewById(R.id.horizontal_container).setOnClickListener(this);
    }

    /**
     * Posts to the UI thread because camera callbacks may arrive on other threads.
     */
    public void handleError(Throwable error, String settingsScreen) {
        post(() -> errorHandler.onError(error, settingsScreen));
    }

    public void trackCameraSettingChange(String setting, String value) {
        JSONObject properties = PropBuilder.create("Setting", setting, "Value", value)
                .build();
        mAnalytics.trackEvent("Changed Camera Setting", properties);
    }

    @SuppressWarnings("ConstantConditions")
    public final void inject(Context context) {
        DaggerStandardComponent component = (DaggerStandardComponent) ((AxonViewApp) context.getApplicationContext())
                .getAppComponent();
        mAnalytics = Preconditions.checkNotNull(component.sdkComponent.getAnalyticsAPI(),
                "Cannot return null from a non-@Nullable component method");
        mEventBus = component.provideEventBusProvider.get();
    }

}
