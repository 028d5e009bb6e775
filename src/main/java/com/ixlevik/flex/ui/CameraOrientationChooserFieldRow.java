/*
 * Chooser row for the camera sensor's left/right orientation. It is shown only when a connected
 * camera supports ORIENTATION. A tap opens a picker screen with the current value. When that
 * screen returns a new value, the label is updated at once, the change is logged and sent to the
 * camera, and the label is rolled back if the write fails.
 */
package com.ixlevik.flex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.ixlevik.flex.R;
import com.ixlevik.flex.activity.CameraSensorOrientationActivity;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.CommandWriteException;
import com.ixlevik.sdk.activity.BaseActivity;

public class CameraOrientationChooserFieldRow extends CameraChooserFieldRow {

    public CameraOrientationChooserFieldRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CameraOrientationChooserFieldRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraOrientationChooserFieldRow(Context context) {
        super(context);
    }

    @Override
    public void onCameraStateChange() {
        // mConfigCamera is the same object as mCamera, so when it is non-null mCamera is too.
        if (mConfigCamera != null
                && mCamera.isConnected()
                && mConfigCamera.isSettingSupported(AxonCamera.Setting.ORIENTATION)) {
            setVisibility(VISIBLE);
            updateValue(mConfigCamera.getIntSettingValue(AxonCamera.Setting.ORIENTATION));
        } else {
            setVisibility(GONE);
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onClick(View v) {
        // The view's context must be a BaseActivity for launchActivityForResult.
        BaseActivity activity = (BaseActivity) getContext();
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, CameraSensorOrientationActivity.class);
        if (mConfigCamera == null) {
            return;
        }
        // The picker screen reads and returns the value under the same "current_value" key.
        intent.putExtra("current_value",
                mConfigCamera.getIntSettingValue(AxonCamera.Setting.ORIENTATION));

        activity.launchActivityForResult(intent, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data.getExtras() != null) {
                int newVal = data.getIntExtra("current_value", 0);
                // The label shows the new choice before the camera confirms it.
                updateValue(newVal);
                // The camera still holds the old value here, so the comparison skips the write
                // when the user picked the same orientation.
                int oldVal = mConfigCamera.getIntSettingValue(AxonCamera.Setting.ORIENTATION);
                if (newVal != oldVal) {
                    trackCameraSettingChange("Orientation", AxonCamera.Orientation.fromInt(newVal).name());
                    try {
                        mConfigCamera.changeIntSetting(AxonCamera.Setting.ORIENTATION, newVal, (result, value, error) -> {
                            post(() -> {
                                if (!result) {
                                    // On failure the label is reset to the camera's stored
                                    // orientation, then the error is shown.
                                    updateValue(mConfigCamera.getIntSettingValue(AxonCamera.Setting.ORIENTATION));
                                    handleError(error, "Orientation");
                                }
                            });
                        });
                    } catch (CommandWriteException e) {
                        handleError(e, "Orientation");
                    }
                }
            }
        });
    }

    /**
     * Only LEFT and RIGHT change the label. Any other orientation, or no camera, leaves the shown
     * text as it was.
     */
    public final void updateValue(int newval) {
        AxonCamera.Orientation camera_orientation = AxonCamera.Orientation.fromInt(newval);
        if (mCamera != null) {
            if (camera_orientation == AxonCamera.Orientation.LEFT) {
                setValue(R.string.camera_sensor_orientation_left);
            } else if (camera_orientation == AxonCamera.Orientation.RIGHT) {
                setValue(R.string.camera_sensor_orientation_right);
            }
        }
    }

}
