/*
 * Provides a discrete slider row that sets the camera volume, shown only for connected cameras
 * that support volume and use slide control. While attached it listens on the event bus: sticky
 * connection events pass the device to setCamera, and setting-change events refresh the slider
 * through updateUi. Slider moves are debounced: each user move cancels the pending write and
 * schedules updateVolumeRunnable 500 ms later with the latest level. Only the resting position is
 * sent and tracked. Failed writes go to the optional SettingsErrorHandler, and the slider is
 * re-read from the camera.
 */
package com.ixlevik.flex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.CommandWriteException;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectionEvent;
import com.ixlevik.genericcamerasdk.events.SettingsEvents$CameraSettingChanged;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.analytics.PropBuilder;
import com.ixlevik.sdk.ui.components.DiscreteSliderFieldRow;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VolumeSliderFieldRow extends DiscreteSliderFieldRow {
    public final Logger logger = LoggerFactory.getLogger("VolumeSliderFieldRow");

    @Inject public AnalyticsAPI mAnalytics;
    @Inject public EventBus mEventBus;

    @Nullable public AxonCamera mCamera;
    @Nullable public AxonCamera.ConfigurableCamera mConfigCamera;
    @Nullable public SettingsErrorHandler errorHandler;

    public VolumeSliderFieldRow(Context context) {
        super(context);
        // Every constructor injects, so mAnalytics and mEventBus are set before the view can
        // attach.
        inject(context);
    }

    @SuppressWarnings("WeakerAccess")
    public VolumeSliderFieldRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject(context);
    }

    @SuppressWarnings("WeakerAccess")
    public VolumeSliderFieldRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject(context);
    }

    /**
     * Requires the application context to be AxonViewApp with a DaggerStandardComponent; otherwise
     * the casts throw ClassCastException.
     */
    public final void inject(Context context) {
        ((DaggerStandardComponent) ((AxonViewApp)context.getApplicationContext()).getAppComponent())
                .inject(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing the camera first starts the row hidden; registering then delivers any sticky
        // connection event, which sets the real camera.
        setCamera(null);
        mEventBus.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops bus events from reaching a view that is no longer shown.
        mEventBus.unregister(this);
    }

    @Subscribe(sticky=true, threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionEvents$CameraConnectionEvent evt) {
        setCamera(evt.device);
    }

    public void setCamera(@Nullable AxonCamera cam) {
        // A disconnected camera is treated like none; mConfigCamera is set only when the camera
        // also implements ConfigurableCamera.
        mCamera = (cam != null && cam.isConnected()) ? cam : null;
        mConfigCamera = (mCamera instanceof AxonCamera.ConfigurableCamera) ? (AxonCamera.ConfigurableCamera)mCamera : null;
        onCameraStateChange();
    }

    public void setErrorHandler(@Nullable SettingsErrorHandler h) {
        errorHandler = h;
    }

    /**
     * The debounced listener for the slider bar. Changing the slider position only causes
     * the camera to be written as the user lets the slider settle to its final location.
     */
    public int newVolumeLevel;
    /**
     * Reads newVolumeLevel when it runs, not when it is posted, so it sends the last progress the
     * listener stored.
     */
    public Runnable updateVolumeRunnable = () -> {
        if (mConfigCamera == null) {
            return;
        }
        try {
            mConfigCamera.changeIntSetting(AxonCamera.Setting.VOLUME, newVolumeLevel, (success, returnSetting, error) -> {
                post(() -> {
                    // On failure the error is reported and the slider is refreshed from the
                    // camera, showing the stored level again.
                    if (!success) {
                        post(() -> {
                            if (errorHandler != null) {
                                errorHandler.onError(error, "Volume");
                            }
                            if (mConfigCamera != null && mCamera.isConnected()) {
                                updateUi();
                            }
                        });
                        return;
                    }
                    logger.info("volume set to {}", newVolumeLevel);
                });
            });

            // Analytics is recorded right after the write is issued, whether or not the camera
            // later reports success.
            int volumeValue = newVolumeLevel;
            JSONObject props = PropBuilder.create("Setting", "Volume")
                    .put("Volume Level", volumeValue)
                    .build();
            mAnalytics.trackEvent("Changed Camera Setting", props);
        } catch (final CommandWriteException e) {
            post(() -> {
                if (errorHandler != null) {
                    errorHandler.onError(e, "Volume");
                }
                if (mConfigCamera != null && mCamera.isConnected()) {
                    updateUi();
                }
            });
        }
    };

    @UiThread
    public void onCameraStateChange() {
        // Only show Volume Slider on cameras that support it
        if (mConfigCamera != null && mCamera.isConnected() && (mConfigCamera.isSettingSupported(AxonCamera.Setting.VOLUME)) && mConfigCamera.usesVolumeSlideControl()) {
            // The listener is set each time the row becomes visible, replacing any earlier one.
            getSlider().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags schedule writes; setProgress calls from updateUi report
                    // fromUser as false, so refreshing from the camera never writes back.
                    if (fromUser) {
                        //remove old command if user didn't let go of slider yet
                        getHandler().removeCallbacks(updateVolumeRunnable);
                        if (mCamera != null && mCamera.isConnected()) {
                            newVolumeLevel = progress;
                            // For example, dragging through 3, 4 and 5 within half a second leaves
                            // one pending run, which writes 5.
                            postDelayed(updateVolumeRunnable, 500);
                        } else {
                            logger.warn("camera not connected {}", mCamera);
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) { }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) { }
            });

            setVisibility(View.VISIBLE);
            // Sets the starting position and enabled state from the camera.
            updateUi();
        } else {
            setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingsEvents$CameraSettingChanged evt) {
        // Setting changes are ignored while no connected configurable camera is set.
        if (mConfigCamera == null) {
            return;
        }
        updateUi();
    }

    @UiThread
    public final void updateUi() {
        // Slider progress is the camera's volume level as is, with no scaling.
        int brightness = mConfigCamera.getIntSettingValue(AxonCamera.Setting.VOLUME);
        getSlider().setProgress(brightness);
        // Stealth disables the slider; a camera without stealth support counts as not in stealth.
        boolean stealth = (mConfigCamera != null && mConfigCamera.isSettingSupported(AxonCamera.Setting.STEALTH)) ? mConfigCamera.getBoolSettingValue(AxonCamera.Setting.STEALTH) : false;
        getSlider().setEnabled(!stealth);
    }

}
