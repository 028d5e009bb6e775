/*
 * Opens the app's private shared-preferences store for view settings and keeps the mobile config
 * manager passed in at construction.
 */
package com.ixlevik.flex;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixlevik.sdk.config.MobileConfigManager;
import com.ixlevik.sdk.model.config.ViewConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AxonViewSettings {

    public MobileConfigManager<ViewConfig> mobileConfigManager;
    private Logger logger = LoggerFactory.getLogger(AxonViewSettings.class.getSimpleName());
    private final String SETTINGS_NAME = "axon_view_settings";
    private SharedPreferences settings;

    public AxonViewSettings(Context ctx, MobileConfigManager<ViewConfig> mobileConfigManager) {
        // Mode 0 is Context.MODE_PRIVATE.
        settings = ctx.getSharedPreferences(SETTINGS_NAME, 0);
        this.mobileConfigManager = mobileConfigManager;
    }

}
