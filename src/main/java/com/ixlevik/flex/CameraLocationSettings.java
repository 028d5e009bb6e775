/*
 * Wraps the app-private loc_settings preferences and posts an empty
 * CameraLocationSettingsChangedEvent on the event bus whenever any key changes.
 * CameraLocationManager subscribes to this event to reload its intervals and distances.
 */
package com.ixlevik.flex;

import android.content.Context;
import android.content.SharedPreferences;

import org.greenrobot.eventbus.EventBus;

public class CameraLocationSettings implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static class CameraLocationSettingsChangedEvent {

    }

    public final SharedPreferences mSharedPrefs;
    public final EventBus mBus;

    public CameraLocationSettings(Context context, EventBus bus) {
        this.mSharedPrefs = context.getApplicationContext().getSharedPreferences("loc_settings", Context.MODE_PRIVATE);
        mSharedPrefs.registerOnSharedPreferenceChangeListener(this);
        this.mBus = bus;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The changed key is not passed on, so subscribers reread every value they need.
        mBus.post(new CameraLocationSettingsChangedEvent());
    }
}
