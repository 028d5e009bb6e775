/*
 * Lists the names of the cameras most recently detected by a scanner, with the light list item
 * layout and no item formatter. The list changes only when refreshData is called, which reads the
 * scanner's last detected cameras again.
 */
package com.ixlevik.flex.adapter;

import android.os.Bundle;

import com.ixlevik.flex.R;
import com.ixlevik.genericcamerasdk.AbstractCameraScanner;
import com.ixlevik.genericcamerasdk.AxonBleCameraScanner;
import com.ixlevik.genericcamerasdk.AxonCameraScanner;
import com.ixlevik.genericcamerasdk.CameraScanAttributes;

import java.util.List;

public class CameraScanAdapter extends CameraListAdapter {
    public AxonCameraScanner mScanner;

    public CameraScanAdapter(AxonCameraScanner scanner, Bundle savedInstanceState) {
        super(savedInstanceState,null,R.layout.basic_list_item_light);
        mScanner = scanner;
        // Only BLE scanners get the flag for filtering unnamed results, and other scanner types
        // are left unchanged.
        if (mScanner instanceof AxonBleCameraScanner) {
            ((AxonBleCameraScanner) mScanner).mFilterUnnamedResults = true;
        }
    }

    @Override
    public List<CameraScanAttributes> getList() {
        // The scanner must also be an AbstractCameraScanner, or this cast throws
        // ClassCastException.
        return ((AbstractCameraScanner) mScanner).getLastDetectedCameras();
    }

    @Override
    public String getName(Object item) {
        return ((CameraScanAttributes) item).name;
    }
}
