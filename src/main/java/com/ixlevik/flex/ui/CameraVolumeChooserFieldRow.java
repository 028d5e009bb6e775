/*
 * Provides a settings row that shows the camera's volume as a named level and, when tapped, opens
 * a list screen for picking a new one. onCameraStateChange shows the row only for a connected
 * camera that supports volume without slide control. VolumeSliderFieldRow shows its slider only
 * with slide control, so those two rows are never visible for the same camera. onClick hands the
 * current level to the list screen, reads the choice back under the same key, updates the label at
 * once, then writes the level to the camera.
 */
package com.ixlevik.flex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.UiThread;

import com.ixlevik.flex.activity.VolumeListActivity;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.CommandWriteException;
import com.ixlevik.sdk.activity.BaseActivity;

public class CameraVolumeChooserFieldRow extends CameraChooserFieldRow {

    /**
     * Falls back to level 0 when no configurable camera is set, so the label and the list screen
     * still get a number.
     */
    private int getCameraLevel() {
        return mConfigCamera != null ? mConfigCamera.getIntSettingValue(AxonCamera.Setting.VOLUME) : 0;
    }

    public CameraVolumeChooserFieldRow(Context context) {
        super(context);
    }

    @SuppressWarnings("WeakerAccess")
    public CameraVolumeChooserFieldRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("WeakerAccess")
    public CameraVolumeChooserFieldRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCameraStateChange() {
        // Requiring that slide control is not used is the opposite of VolumeSliderFieldRow's test,
        // so only one of the two volume controls appears.
        if (mConfigCamera != null && mCamera.isConnected() &&
                (mConfigCamera.isSettingSupported(AxonCamera.Setting.VOLUME)) &&
                !mConfigCamera.usesVolumeSlideControl()) {
            setVisibility(VISIBLE);
            updateValue(getCameraLevel());
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    @UiThread
    public void onClick(View v) {
        BaseActivity act = (BaseActivity)getContext();
        // Returns without doing anything when the row has no context to launch from.
        if (act == null) {
            return;
        }
        Intent intent = new Intent(act, VolumeListActivity.class);
        // The list screen gets the current level under "current_value" and returns its choice
        // under that same key.
        intent.putExtra("current_value", getCameraLevel());
        act.launchActivityForResult(intent, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data.getExtras() != null) {
                // If the result lacks the key, the current level is used instead; that equals the
                // camera's value, so the write below is skipped.
                int value = data.getExtras().getInt("current_value", getCameraLevel());
                String valueName = mConfigCamera.getVolumeLevelName(value, getResources());
                // The label shows the choice before the camera confirms it; a failed write sets it
                // back to the camera's stored level.
                updateValue(value);
                // Tracking and writing happen only for a real change; for example, picking the
                // level already set stops here.
                if (value != mConfigCamera.getIntSettingValue(AxonCamera.Setting.VOLUME)) {
                    trackCameraSettingChange("Volume", valueName);
                    try {
                        mConfigCamera.changeIntSetting(AxonCamera.Setting.VOLUME, value, (success, returnSetting, error) -> {
                            // The write result is posted onto the view's thread before the label
                            // is touched.
                            post(() -> {
                                if (!success) {
                                    updateValue(getCameraLevel());
                                    handleError(error, "Volume");
                                }
                            });
                        });
                    } catch (CommandWriteException e) {
                        // A command that could not be written goes to the same error path under
                        // the "Volume" name.
                        handleError(e, "Volume");
                    }
                }
            }
        });
    }

    /**
     * Turns the numeric level into its display name through the camera; does nothing while no
     * configurable camera is set.
     */
    public final void updateValue(int value) {
        if (mConfigCamera != null) {
            setValue(mConfigCamera.getVolumeLevelName(value, getResources()));
        }
    }
}
