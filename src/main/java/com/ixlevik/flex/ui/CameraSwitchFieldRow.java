/*
 * Base for switch rows that mirror one boolean camera setting, chosen by the subclass through
 * getSetting. Each row takes its camera from a sticky connection event and rebuilds itself with
 * updateState whenever the camera or any setting changes. updateState sets visibility, value and
 * stealth lock, then attaches a listener that logs the change and writes the new value. A failed
 * write flips the switch back and reports through the error handler.
 */
package com.ixlevik.flex.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.CommandWriteException;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectionEvent;
import com.ixlevik.genericcamerasdk.events.SettingsEvents$CameraSettingChanged;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.analytics.PropBuilder;
import com.ixlevik.sdk.ui.components.SwitchFieldRow;

import dagger.internal.Preconditions;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public abstract class CameraSwitchFieldRow extends SwitchFieldRow {

    public AxonCamera mCamera;
    public SettingsErrorHandler errorHandler;
    public AxonCamera.ConfigurableCamera mConfigurableCamera;
    @Inject public AnalyticsAPI mAnalytics;
    @Inject public EventBus mEventBus;

    public CameraSwitchFieldRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject(context);
    }

    public CameraSwitchFieldRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject(context);
    }

    public CameraSwitchFieldRow(Context context) {
        super(context);
        inject(context);
    }

    /**
     * Hook run at the end of each updateState, after the value and listener are set.
     */
    public void onCameraStateChange() {
    }

    public abstract AxonCamera.Setting getSetting();

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears the old camera so the row hides until the sticky connection event, delivered on
        // register, sets the current one.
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

    public void setCamera(AxonCamera camera) {
        this.mCamera = (camera != null && camera.isConnected()) ? camera : null;
        // Uses the incoming camera for the type check but casts mCamera, so a disconnected camera
        // gives null here as well.
        this.mConfigurableCamera = (camera instanceof AxonCamera.ConfigurableCamera) ? (AxonCamera.ConfigurableCamera) mCamera : null;

        updateState();
    }

    public void setErrorHandler(SettingsErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public final void updateState() {
        // Clears the listener so none is attached while the camera's stored value is pushed into
        // the switch.
        setOnSwitchListener(null);
        AxonCamera.Setting setting = getSetting();

        // If mConfigurableCamera is non-null then mCamera is non-null, since both hold the same
        // connected camera.
        if (mConfigurableCamera == null || !mCamera.isConnected()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(mConfigurableCamera != null && mConfigurableCamera.isSettingSupported(setting) ? VISIBLE : GONE);

        setValue(mConfigurableCamera.getBoolSettingValue(setting));

        // every setting except stealth itself is disabled while stealth mode is on
        boolean stealthEnabled = mConfigurableCamera.getBoolSettingValue(AxonCamera.Setting.STEALTH);
        // The STEALTH row itself keeps its enabled state, so stealth can still be turned off.
        if (getSetting() != AxonCamera.Setting.STEALTH) {
            setEnabled(!stealthEnabled);
        }

        // Set the new value
        setOnSwitchListener(value -> {
            String currentSetting = getAnalyticsSettingFromSetting();
            try {
                trackCameraSettingChange(currentSetting, value);

                // A failed result in the callback goes through the same rollback path as a thrown
                // write error.
                mConfigurableCamera.changeBoolSetting(setting, value, (result, val, error) -> {
                    if (!result) {
                        handleSwitchError(error, currentSetting);
                    }
                });
            } catch (CommandWriteException e) {
                handleSwitchError(e, currentSetting);
            }
        });

        onCameraStateChange();
    }

    /**
     * Maps the setting to its analytics label. Only LIGHTS, HAPTIC, STEALTH and AUTO_DIM have
     * labels.
     */
    public String getAnalyticsSettingFromSetting() {
        switch (getSetting()) {
            case LIGHTS:
                return "LED Mode";
            case HAPTIC:
                return "Haptic";
            case STEALTH:
                return "Stealth";
            case AUTO_DIM:
                return "LED Auto Dim";
        }

        // Any other setting makes every toggle throw before anything is logged or written.
        throw new IllegalArgumentException("Setting not supported " + getSetting());
    }

    public void handleSwitchError(Throwable error, String settingsScreen) {
        // With no error handler set, a failure leaves the switch showing the value that was not
        // applied.
        if (errorHandler != null) {
            post(() -> {
                // Detaching the listener while flipping back keeps the rollback from sending
                // another write.
                SwitchListener listener = this.listener;
                setOnSwitchListener(null);
                setValue(!getValue());
                setOnSwitchListener(listener);

                errorHandler.onError(error, settingsScreen);
            });
        }
    }

    /**
     * Any setting change, from this row or another, rebuilds the row so the stealth lock and value
     * stay current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingsEvents$CameraSettingChanged event) {
        updateState();
    }

    public void trackCameraSettingChange(String setting, boolean value) {
        JSONObject properties = PropBuilder.create("Setting", setting, "Value", String.valueOf(value))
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
