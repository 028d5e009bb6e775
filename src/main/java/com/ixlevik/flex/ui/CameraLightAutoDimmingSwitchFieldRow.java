/*
 * Switch row for the camera's LED auto-dim setting. All camera, visibility, stealth and write
 * handling comes from CameraSwitchFieldRow, and its analytics label is "LED Auto Dim".
 */
package com.ixlevik.flex.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.ixlevik.genericcamerasdk.AxonCamera;

public class CameraLightAutoDimmingSwitchFieldRow extends CameraSwitchFieldRow {

    public CameraLightAutoDimmingSwitchFieldRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CameraLightAutoDimmingSwitchFieldRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraLightAutoDimmingSwitchFieldRow(Context context) {
        super(context);
    }

    /**
     * The returned setting decides which bool value is read and written, and which analytics label
     * is used.
     */
    @Override
    public AxonCamera.Setting getSetting() {
        return AxonCamera.Setting.AUTO_DIM;
    }
}
