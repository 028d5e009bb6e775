/*
 * Shows the connected camera's volume levels as a single-select list and keeps the selection on
 * the camera's current VOLUME setting. The camera arrives through a sticky connection event once
 * the activity registers on the event bus in onResume, and setting-change events re-sync the
 * selection. Registration is paired with unregistering in onPause.
 */
package com.ixlevik.flex.activity;

import android.os.Bundle;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectionEvent;
import com.ixlevik.genericcamerasdk.events.SettingsEvents$CameraSettingChanged;
import com.ixlevik.sdk.R;
import com.ixlevik.sdk.activity.BasicListActivity;
import com.ixlevik.sdk.adapter.BasicListAdapter;
import com.ixlevik.sdk.adapter.SingleSelectListAdapter;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VolumeListActivity extends BasicListActivity<Integer> {

    @Inject public EventBus mEventBus;

    /**
     * Null until a connection event brings a connected, configurable camera.
     */
    public AxonCamera.ConfigurableCamera mCamera;

    @Override
    public BasicListAdapter<Integer> createAdapter(Bundle savedInstanceState) {
        return new SingleSelectListAdapter<Integer>(
                Integer.class, savedInstanceState, new  BasicListAdapter.ItemFormatter<Integer>() {
            @Override
            public void formatItem(Integer item, BasicListAdapter.BasicListViewHolder holder) {
                // Rows are labelled by the camera's own name for each level; with no camera yet,
                // the text is left unset.
                if (mCamera != null) {
                    holder.tv.setText(mCamera.getVolumeLevelName(item, getResources()));
                }
            }
        }, R.layout.basic_list_item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final DaggerStandardComponent component = (DaggerStandardComponent) ((AxonViewApp) getApplication()).getAppComponent();
        mEventBus = component.provideEventBusProvider.get();
    }

    /**
     * Sticky, so the last connection event posted before registration is delivered on register.
     * Disconnected or non-configurable devices are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ConnectionEvents$CameraConnectionEvent event) {
        AxonCamera device = event.device;
        if (device != null && device.isConnected()) {
            device = event.device;
            if (device instanceof AxonCamera.ConfigurableCamera) {
                // Set the current device, get the volume levels and show.
                mCamera = (AxonCamera.ConfigurableCamera) device;
                List<Integer> volumes = mCamera.getVolumeLevels();
                // The values must be set before selecting, so the current volume can be matched
                // against the list.
                getAdapter().setValues(volumes);
                getAdapter().selectValue(mCamera.getIntSettingValue(
                        AxonCamera.Setting.VOLUME));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        mEventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // For a MAIN-mode sticky subscriber registered on the main thread, the sticky event is
        // delivered during register, so mCamera may already be set by the check below.
        mEventBus.register(this);

        if (mCamera != null) {
            getAdapter().selectValue(mCamera.getIntSettingValue(AxonCamera.Setting.VOLUME));

        } else {
            // With no configurable camera known after registering, the screen closes.
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingsEvents$CameraSettingChanged event) {
        // Re-reads the VOLUME setting from the camera whenever any setting-change event arrives.
        getAdapter().selectValue(mCamera.getIntSettingValue(AxonCamera.Setting.VOLUME));
    }
}
