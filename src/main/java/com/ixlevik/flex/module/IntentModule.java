/*
 * Binds an explicit Intent for SettingsActivity under the "Settings" name, so injection points
 * must carry the same qualifier.
 */
package com.ixlevik.flex.module;

import android.content.Context;
import android.content.Intent;

import com.ixlevik.flex.activity.SettingsActivity;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class IntentModule {

    @Provides @Named("Settings")
    public Intent provideSettingsIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }
}
