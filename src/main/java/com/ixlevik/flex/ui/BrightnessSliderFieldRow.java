/*
 * Slider row for the LED brightness of one light, front or top, on the connected camera. The
 * camera comes from a sticky connection event and is re-applied on every setting-change event, and
 * updateUi decides from it whether the row is shown and whether the slider can be moved. Dragging
 * the slider sets currentValue and schedules updateCameraBrightness. That runnable sends the value
 * to the camera, reports failures through mErrorHandler and records an analytics event.
 * setLightType and setErrorHandler must be called before the user can change a value.
 */
package com.ixlevik.flex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.CommandWriteException;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectionEvent;
import com.ixlevik.genericcamerasdk.events.SettingsEvents$CameraSettingChanged;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.analytics.PropBuilder;
import com.ixlevik.sdk.ui.components.SliderFieldRow;

import dagger.internal.Preconditions;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BrightnessSliderFieldRow extends SliderFieldRow {

    public final Logger logger = LoggerFactory.getLogger("BrightnessSliderFieldRow");

    /**
     * Picks which brightness setting this row controls; null hides the row's value and blocks
     * writes.
     */
    public AxonCamera.LightType mLightType;
    public AxonCamera mCamera;
    public AxonCamera.ConfigurableCamera mConfigurableCamera;
    @Inject public AnalyticsAPI mAnalytics;
    @Inject public EventBus mEventBus;
    /**
     * Last slider value waiting to be sent, kept at 1 or above.
     */
    public int currentValue;
    public SettingsErrorHandler mErrorHandler;

    public BrightnessSliderFieldRow(Context context) {
        super(context);
        init(context);
    }

    public BrightnessSliderFieldRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BrightnessSliderFieldRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Pulls the analytics and event-bus instances straight from the application's component, so
     * the app context must be the app class.
     */
    public final void init(Context context) {
        DaggerStandardComponent component = (DaggerStandardComponent) ((AxonViewApp) context.getApplicationContext())
                .getAppComponent();
        this.mAnalytics = Preconditions.checkNotNull(component.sdkComponent.getAnalyticsAPI(),
                "Cannot return null from a non-@Nullable component method");
        this.mEventBus = component.provideEventBusProvider.get();

        setOnSeekListener(brightnessListener);
    }

    /**
     * Runs on the view's handler after the debounce delay. It sends currentValue for the setting
     * that matches mLightType.
     */
    public Runnable updateCameraBrightness = () -> {
        try {
            if (mLightType == null || !(mCamera instanceof AxonCamera.ConfigurableCamera)) {
                logger.error("light type or camera is null, light:{}, camera:{}", mLightType, mConfigurableCamera);
                return;
            }

            // The camera callback may come on another thread, so its result is posted back to the
            // UI thread. On failure the error is shown and updateUi resets the slider to the
            // camera's stored value.
            mConfigurableCamera.changeIntSetting(fromLightType(mLightType), currentValue, (result, value, error) -> post(() -> {
                if (!result) {
                    post(() -> {
                        mErrorHandler.onError(error, "LED Brightness");
                        updateUi();
                    });
                } else {
                    logger.info("light brightness set to {}", currentValue);
                }
            }));
            // Analytics is recorded as soon as the command is sent, before the camera confirms it.
            trackBrightnessSettingChange(currentValue);
        } catch (CommandWriteException e) {
            post(() -> {
                mErrorHandler.onError(e, "LED Brightness");
                updateUi();
            });
        }
    };
    public SeekBar.OnSeekBarChangeListener brightnessListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                // debounce: only the last change within 500 ms is sent to the camera
                getHandler().removeCallbacks(updateCameraBrightness);
                if (mCamera == null || mLightType == null) {
                    logger.warn("camera or light type is null, camera: {} lightType: {}", mCamera, mLightType);
                    return;
                }
                // Zero is raised to 1, so a progress of 0 sends brightness 1.
                currentValue = (progress < 1 ? 1 : progress);
                postDelayed(updateCameraBrightness, 500);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears any camera left from before, so the row starts hidden until the sticky connection
        // event arrives during register.
        setCamera(null);
        mEventBus.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mEventBus.unregister(this);
    }

    /**
     * Sticky, so a connection posted before this row attached is still delivered right after
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionEvents$CameraConnectionEvent event) {
        setCamera(event.device);
    }

    public void setCamera(AxonCamera camera) {
        // A disconnected camera is treated as none. The configurable view is then null too, and
        // the row hides.
        this.mCamera = (camera != null && camera.isConnected()) ? camera : null;
        this.mConfigurableCamera = (this.mCamera instanceof AxonCamera.ConfigurableCamera) ? (AxonCamera.ConfigurableCamera) this.mCamera : null;
        updateUi();
    }

    public void setErrorHandler(SettingsErrorHandler errorHandler) {
        this.mErrorHandler = errorHandler;
    }

    public void setLightType(AxonCamera.LightType type) {
        mLightType = type;
        updateUi();
    }

    /**
     * False whenever no configurable camera is attached.
     */
    public final boolean supported(AxonCamera.Setting setting) {
        return mConfigurableCamera != null && mConfigurableCamera.isSettingSupported(setting);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingsEvents$CameraSettingChanged event) {
        updateUi();
    }

    public final void trackBrightnessSettingChange(int value) {
        if (mLightType == null) {
            return;
        }

        JSONObject properties = PropBuilder.create("Setting", "LED Brightness",
                "Light Type", (mLightType == AxonCamera.LightType.TOP) ? "Top" : "Front")
                .put("Brightness", value)
                .build();
        mAnalytics.trackEvent("Changed Camera Setting", properties);
    }

    /**
     * Any type other than FRONT, null included, maps to TOP_BRIGHTNESS.
     */
    public final AxonCamera.Setting fromLightType(AxonCamera.LightType type) {
        return type == AxonCamera.LightType.FRONT ? AxonCamera.Setting.FRONT_BRIGHTNESS : AxonCamera.Setting.TOP_BRIGHTNESS;
    }

    public final void updateUi() {
        AxonCamera.ConfigurableCamera camera = this.mConfigurableCamera;
        // Visibility follows whether the camera supports the mapped brightness setting. With no
        // light type set, that means TOP_BRIGHTNESS.
        boolean config = supported(fromLightType(mLightType));
        setVisibility(config ? VISIBLE : GONE);

        if (supported(fromLightType(mLightType))) {
            int value = camera.getIntSettingValue(fromLightType(mLightType));
            // With no light type the value is read but not shown.
            if (mLightType != null) {
                setValue(value);
            }
        }

        // The slider is disabled while stealth is on. Otherwise it follows the LIGHTS switch when
        // the camera supports it, for example stealth off and LIGHTS false gives a disabled
        // slider. With no camera the slider's enabled state is left unchanged.
        boolean lightsEnabled = true;
        if (this.mConfigurableCamera != null) {
            if (supported(AxonCamera.Setting.STEALTH)) {
                boolean stealthOn = camera.getBoolSettingValue(AxonCamera.Setting.STEALTH);
                lightsEnabled = !stealthOn;
            }

            if (lightsEnabled && supported(AxonCamera.Setting.LIGHTS)) {
                lightsEnabled = camera.getBoolSettingValue(AxonCamera.Setting.LIGHTS);
            }

            getSeekbar().setEnabled(lightsEnabled);
        }
    }

}
