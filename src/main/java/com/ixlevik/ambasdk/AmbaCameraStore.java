/*
 * Persists paired cameras in a shared-preferences file through the generic store. Construction
 * moves a legacy single-camera pairing, stored as an address key plus a pairing-id key, into the
 * generic format and deletes the old keys, so the migration runs at most once.
 * getPreferredFormFactor likewise falls back to a legacy device-type string and writes the mapped
 * value back.
 */
package com.ixlevik.ambasdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.ixlevik.genericcamerasdk.AbstractCameraStore;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.PairingInformation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AmbaCameraStore extends AbstractCameraStore {

    private Logger logger = LoggerFactory.getLogger(AmbaCameraStore.class.getSimpleName());

    public AmbaCameraStore(Context context) {
        super(context, "amba_camera_prefs");

        // migrate old data
        if (sharedPreferences.contains("bt_address_previous") && sharedPreferences.contains("amba_pi")) {
            String address = sharedPreferences.getString("bt_address_previous", null);
            String pairingId = sharedPreferences.getString("amba_pi", null);
            // The legacy keys are removed before the new record is saved. apply writes them to
            // disk asynchronously.
            sharedPreferences.edit().remove("bt_address_previous").remove("amba_pi").apply();
            save(new PairingInformation("", address, pairingId));
        }
    }

    @Override
    public AxonCamera.FormFactor getPreferredFormFactor() {
        AxonCamera.FormFactor formFactor = super.getPreferredFormFactor();
        if (formFactor != null) {
            return formFactor;
        }

        // no form factor stored yet
        // fall back to the legacy device type preference
        String deviceType = sharedPreferences.getString("preferred_device_type", null);
        // GOTHAM_BODY maps to BODY and GOTHAM_POV to FLEX. Storing the result means later calls
        // return from super and stop reading the legacy key. Any other or missing value gives null
        // and stores nothing.
        if ("GOTHAM_BODY".equals(deviceType)) {
            setPreferredFormFactor(AxonCamera.FormFactor.BODY);
            return AxonCamera.FormFactor.BODY;
        }
        if ("GOTHAM_POV".equals(deviceType)) {
            setPreferredFormFactor(AxonCamera.FormFactor.FLEX);
            return AxonCamera.FormFactor.FLEX;
        }

        return null;
    }
}
