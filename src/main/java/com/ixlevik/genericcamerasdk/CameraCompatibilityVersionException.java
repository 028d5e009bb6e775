/*
 * Checked exception that carries two version arrays: the version the camera requested and the
 * version the application handles.
 */
package com.ixlevik.genericcamerasdk;

public class CameraCompatibilityVersionException extends Exception {
    public final int[] versionCameraRequested;
    public final int[] versionApplicationHandles;

    public CameraCompatibilityVersionException(final int[] versionCameraRequested, final int[] versionApplicationHandles) {
        // Both arrays are stored as passed and are not copied, so later changes the caller makes
        // to them show through these fields.
        this.versionCameraRequested = versionCameraRequested;
        this.versionApplicationHandles = versionApplicationHandles;
    }
}
