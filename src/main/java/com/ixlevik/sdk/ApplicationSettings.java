/*
 * Keeps app preferences in a private SharedPreferences file named "esync_prefs". The constructor
 * resolves each preference key from string resources and, for keys not yet stored, writes
 * defaults: GPS tagging on, cellular upload limit -1, delete-after-upload on, and a fresh
 * installation id. Getters read with fallback values. Setters write through apply(), which saves
 * in the background, and most of them return this so calls can be chained.
 */
package com.ixlevik.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.ixlevik.sdk.model.ServerRegionManager;

import java.util.UUID;

import org.slf4j.LoggerFactory;

public class ApplicationSettings {
    public static ApplicationSettings instance;

    public final Context mContext;

    public final SharedPreferences settings;
    public final String field_installation_id;
    public final String field_auto_gps_tagging;
    public final String field_app_install_version_code;
    public final String field_cell_upload_limit;
    public final String field_case_id_prefix;
    public final String field_delete_after_upload;

    public ApplicationSettings(Context context) {
        LoggerFactory.getLogger("ApplicationSettings");
        mContext = context;
        settings = mContext.getSharedPreferences("esync_prefs", Context.MODE_PRIVATE);

        Resources resources = mContext.getResources();
        resources.getString(R.string.pref_key_last_session_update_time_ms);
        field_auto_gps_tagging = resources.getString(R.string.pref_key_auto_gps_tagging);
        field_cell_upload_limit = resources.getString(R.string.pref_key_cell_upload_limit_mb);
        field_case_id_prefix = resources.getString(R.string.pref_key_case_id_prefix);
        resources.getString(R.string.pref_key_last_launch_timestamp);
        field_delete_after_upload = resources.getString(R.string.pref_key_delete_after_upload);
        field_installation_id = resources.getString(R.string.pref_key_installation_id);
        field_app_install_version_code = resources.getString(R.string.pref_app_install_version_code);

        // Touching the ServerRegionManager during startup.
        ServerRegionManager.getInstance(mContext);

        // Defaults for this one.
        if (!settings.contains(field_auto_gps_tagging)) {
            // The default is written only when the key is absent, so a value the user later sets
            // to false is kept on every later construction.
            setAutomaticGPSTagging(true);
        }

        if (!settings.contains(field_cell_upload_limit)) {
            // Stored through the setter, so the default is kept as the string "-1", not as an int.
            setCellularUploadSizeLimit(-1);
        }

        if (!settings.contains(field_delete_after_upload)) {
            setDeleteEvidenceAfterUpload(true);
        }

        if (!settings.contains(field_installation_id)) {
            // A random UUID is written once; because of the contains check, later constructions
            // keep the first id for as long as the preferences file exists.
            settings.edit().putString(field_installation_id, UUID.randomUUID().toString()).apply();
        }
    }

    public boolean getAutomaticGPSTagging() {
        // The fallback true matches the default the constructor writes, so the result is the same
        // before and after seeding.
        return settings.getBoolean(field_auto_gps_tagging, true);
    }

    public String getCaseIdPrefix() {
        // Returns null until a prefix has been set, since the constructor writes no default for
        // this key.
        return settings.getString(field_case_id_prefix, null);
    }

    public String getInstallationId() {
        return settings.getString(field_installation_id, null);
    }

    /**
     * Registers the OnSharedPreferenceChangeListener who is listening
     * for value changes
     * @param listener the listener to notify on preference changes
     */
    public void registerChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        settings.registerOnSharedPreferenceChangeListener(listener);
    }

    public void setAppInstallVersionCode(int versionCode) {
        // Unlike the other setters this returns void, so it cannot be chained.
        settings.edit().putInt(field_app_install_version_code, versionCode).apply();
    }

    public ApplicationSettings setAutomaticGPSTagging(boolean enabled) {
        settings.edit().putBoolean(field_auto_gps_tagging, enabled).apply();
        return this;
    }

    public ApplicationSettings setCaseIdPrefix(String prefix) {
        settings.edit().putString(field_case_id_prefix, prefix).apply();
        return this;
    }

    public ApplicationSettings setCellularUploadSizeLimit(int cellularUploadSizeLimitInMb) {
        // The int is stored as its decimal text, so 50 becomes "50". Readers must use getString
        // and parse the value, because getInt on this key would fail with a ClassCastException.
        settings.edit().putString(field_cell_upload_limit, ""+cellularUploadSizeLimitInMb).apply();
        return this;
    }

    public ApplicationSettings setDeleteEvidenceAfterUpload(boolean enabled) {
        settings.edit().putBoolean(field_delete_after_upload, enabled).apply();
        return this;
    }
}
