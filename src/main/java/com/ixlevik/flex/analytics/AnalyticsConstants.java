/*
 * Camera-model labels for analytics events, each copied from a camera type's friendly name so the
 * event values match the names the camera types report.
 */
package com.ixlevik.flex.analytics;

import com.ixlevik.genericcamerasdk.AxonCamera;

public class AnalyticsConstants {

    public static final String EVT_VAL_CAMERA_MODEL_BODY = AxonCamera.CameraType.AB1.friendlyName;
    public static final String EVT_VAL_CAMERA_MODEL_FLEX = AxonCamera.CameraType.FLEX1.friendlyName;
    public static final String EVT_VAL_CAMERA_MODEL_BODY2 = AxonCamera.CameraType.AB2.friendlyName;
    public static final String EVT_VAL_CAMERA_MODEL_FLEX2 = AxonCamera.CameraType.FLEX2.friendlyName;
    public static final String EVT_VAL_CAMERA_MODEL_BODY3 = AxonCamera.CameraType.AB3.friendlyName;
}
