/*
 * Offers a single choice between the camera's left and right sensor orientation, with each option
 * held as the orientation's int value. onCreate loads the two options into the adapter built by
 * createAdapter. The adapter's binder shows the left label for the LEFT value and the right label
 * for any other value.
 */
package com.ixlevik.flex.activity;

import android.os.Bundle;

import com.ixlevik.flex.R;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.sdk.activity.BasicListActivity;
import com.ixlevik.sdk.adapter.BasicListAdapter;
import com.ixlevik.sdk.adapter.SingleSelectListAdapter;

import java.util.Arrays;
import java.util.List;

public class CameraSensorOrientationActivity extends BasicListActivity<Integer>{

    /**
     * This order sets the row order: LEFT first, RIGHT second.
     */
    public static final List<Integer> options = Arrays.asList(
            AxonCamera.Orientation.LEFT.intVal,
            AxonCamera.Orientation.RIGHT.intVal);

    @Override
    public BasicListAdapter<Integer> createAdapter(Bundle savedInstanceState) {
        return new SingleSelectListAdapter<>(Integer.class, savedInstanceState,
                (value, holder) -> {
                    int textRes;
                    if (value.intValue() == AxonCamera.Orientation.LEFT.intVal) {
                        textRes = R.string.camera_sensor_orientation_left;
                    } else {
                        textRes = R.string.camera_sensor_orientation_right;
                    }
                    String s = getString(textRes);
                    holder.tv.setText(s);
                }, R.layout.basic_list_item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAdapter().setValues(options);
    }
}
