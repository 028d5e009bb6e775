/*
 * Camera exception that carries the numeric error code from a camera response; toString reports
 * only that code.
 */
package com.ixlevik.ambasdk;

import com.ixlevik.genericcamerasdk.CameraException;

public class AmbaCameraResponseError extends CameraException {

    public int errorCode;

    @Override
    public String toString() {
        return "Code: " + errorCode;
    }
}
