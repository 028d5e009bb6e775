/*
 * Provides a camera switch row for the indicator lights; CameraSwitchFieldRow supplies the
 * toggling, and getSetting returning the lights setting is what ties this row to that camera
 * setting.
 */
package com.ixlevik.flex.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.ixlevik.genericcamerasdk.AxonCamera;

public class IndicatorLightsSwitchFieldRow extends CameraSwitchFieldRow {

    public IndicatorLightsSwitchFieldRow(Context context) {
        super(context);
    }

    @SuppressWarnings("WeakerAccess")
    public IndicatorLightsSwitchFieldRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("WeakerAccess")
    public IndicatorLightsSwitchFieldRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public AxonCamera.Setting getSetting() {
        return AxonCamera.Setting.LIGHTS;
    }

}
