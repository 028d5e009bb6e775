/*
 * Lists the names of cameras held in the paired-camera store, using the light list item layout and
 * no formatter. The store is read again on each refreshData, so the list shows the pairings from
 * the last refresh.
 */
package com.ixlevik.flex.adapter;

import android.os.Bundle;

import com.ixlevik.flex.R;
import com.ixlevik.genericcamerasdk.AxonPairedCameraStore;
import com.ixlevik.genericcamerasdk.PairingInformation;

import java.util.List;

public class PairedCameraListAdapter extends CameraListAdapter {

    public final AxonPairedCameraStore mCameraStore;

    public PairedCameraListAdapter(AxonPairedCameraStore cameraStore, Bundle savedInstanceState) {
        super(savedInstanceState, null, R.layout.basic_list_item_light);
        mCameraStore = cameraStore;
    }

    @Override
    public List<PairingInformation> getList() {
        return mCameraStore.getPairedCameras();
    }

    @Override
    public String getName(Object item) {
        // Items come from getList, so each is a PairingInformation, and a null name hides that
        // entry.
        return ((PairingInformation) item).name;
    }

}
