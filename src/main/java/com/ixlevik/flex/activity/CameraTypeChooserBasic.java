/*
 * Lists every AxonCamera.CameraType in a single-select list, each row showing the type's
 * friendlyName in the SDK's basic_list_item layout.
 */
package com.ixlevik.flex.activity;

import android.os.Bundle;

import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.sdk.R;
import com.ixlevik.sdk.activity.BasicListActivity;
import com.ixlevik.sdk.adapter.BasicListAdapter;
import com.ixlevik.sdk.adapter.SingleSelectListAdapter;

import java.util.Arrays;

/**
 * A page that lists and lets the user choose which type of camera to connect
 * to.
 */
public class CameraTypeChooserBasic extends BasicListActivity<AxonCamera.CameraType> {

    @Override
    public BasicListAdapter<AxonCamera.CameraType> createAdapter(Bundle savedInstanceState) {
        // The saved state is passed to the adapter along with the row layout and a formatter that
        // fills each holder's text view.
        return new SingleSelectListAdapter<>(AxonCamera.CameraType.class, savedInstanceState, new BasicListAdapter.ItemFormatter<AxonCamera.CameraType>() {

            @Override
            public void formatItem(AxonCamera.CameraType item, BasicListAdapter.BasicListViewHolder holder) {

                holder.tv.setText(item.friendlyName);
            }
        }, R.layout.basic_list_item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // values() returns the constants in declaration order, so the rows follow the enum's
        // order.
        getAdapter().setValues(Arrays.asList(AxonCamera.CameraType.values()));
    }
}
