/*
 * Paired-camera store for this camera type, kept by the base store under the name camera3_store.
 */
package com.tellevel.camera3;

import android.content.Context;

import com.ixlevik.genericcamerasdk.AbstractCameraStore;

public class Camera3Store extends AbstractCameraStore {

    public Camera3Store(Context context) {
        super(context, "camera3_store");
    }
}
