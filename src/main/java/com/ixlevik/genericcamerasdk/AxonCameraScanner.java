/*
 * Callback a camera scan uses to report start, found devices, completion and errors.
 */
package com.ixlevik.genericcamerasdk;

public interface AxonCameraScanner {

    interface ScanCallback{

        void onScanStarted();

        void onDeviceFound(CameraScanAttributes result);

        void onScanComplete();

        void onScanError(Throwable error);
    }
}
