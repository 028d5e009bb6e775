/*
 * Keeps paired camera records and per-camera extra fields in a private SharedPreferences file and
 * mirrors the pairings in an in-memory list. The key "camera_list" holds comma-joined ids with the
 * most recently saved first. Each id maps to its PairingInformation as Gson JSON, and each extra
 * field is stored under the camera id followed by the field name, with byte fields in base64. The
 * constructor loads the list and drops ids whose JSON is missing or has an empty
 * pairingIdentifier. Extra data is cached for one camera at a time. Most methods are synchronized
 * on the store.
 */
package com.ixlevik.genericcamerasdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.ixlevik.sdk.util.Util;
import com.google.common.base.Joiner;
import com.google.common.base.Objects;
import com.google.common.base.Splitter;
import com.google.common.io.BaseEncoding;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractCameraStore implements AxonPairedCameraStore {

    /**
     * The only bundle keys that saveExtraData writes and getExtraData reads back; any other keys
     * stay only in memory.
     */
    public static final String[] all_saved_fields = {
            "agency_id",
            "user_id",
            "user_name",
            "client_id",
            "jwt",
            "camk_signature"

    };

    /**
     * This subset is stored as base64 text and returned as byte arrays; the rest are returned as
     * strings.
     */
    public static final String[] base64_encoded_fields = {
            "jwt",
            "camk_signature"
    };

    public final SharedPreferences sharedPreferences;
    public final Gson gson;
    /**
     * Cache for the single camera named by mExtraDataCameraId.
     */
    public Bundle mExtraData;
    private String mExtraDataCameraId;
    public final Logger logger = LoggerFactory.getLogger("AbstractCameraStore");

    public final List<PairingInformation> mPairedCameras = new ArrayList<>();

    public AbstractCameraStore(Context context, String prefsName) {
        this.sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        this.gson = new Gson();
        String cameraList = sharedPreferences.getString("camera_list", "");

        Splitter splitter = Splitter.on(",");
        // Empty pieces are dropped, so an unset list gives no ids and "a,,b" gives a and b.
        Iterable<String> deviceIds = splitter.omitEmptyStrings().splitToList(cameraList);
        for (String id : deviceIds) {
            String json = sharedPreferences.getString(id, null);
            if (json == null) {
                // mPairedCameras does not hold this id yet, so find fails and remove only deletes
                // stored keys that begin with the id.
                remove(id);
                continue;
            }
            PairingInformation info = gson.fromJson(json, PairingInformation.class);
            if (Util.isEmpty(info.pairingIdentifier)) {
                remove(id);
            } else {
                mPairedCameras.add(info);
            }
        }
    }

    public synchronized void clearExtraDataField(String cameraId, String field) {
        logger.info("clearing data field {} from camera {}", field, cameraId);
        Bundle data = getExtraData(cameraId);
        if (data.containsKey(field)) {
            data.remove(field);
            // The stored key is deleted here because saveExtraData writes only the keys present in
            // the bundle and would leave the old value in place.
            sharedPreferences.edit().remove(cameraId + field).apply();
            saveExtraData(cameraId, data);
        } else {
            logger.info("data field not found");
        }
    }

    public synchronized PairingInformation find(String macAddr) {
        for (PairingInformation info : mPairedCameras) {
            // Matches ids without regard to case.
            if (info.id.equalsIgnoreCase(macAddr)) {
                return info;
            }
        }
        return null;
    }

    public synchronized void forget(String id) throws UnsupportedOperationException {
        remove(id);
    }

    public synchronized Bundle getExtraData(String cameraId) {
        // Loaded from storage on the first call for a camera. Later calls for the same cameraId
        // return the cached bundle, until saveExtraData replaces it.
        if (mExtraData == null || !Objects.equal(cameraId, mExtraDataCameraId)) {

            mExtraData = new Bundle();
            mExtraDataCameraId = cameraId;
            // Copied into an ArrayList because the fixed-size list from Arrays.asList throws
            // UnsupportedOperationException on remove.
            List<String> keys = new ArrayList<>(Arrays.asList(all_saved_fields));
            for (String field : base64_encoded_fields) {
                String fieldKey = cameraId + field;
                // Taken out of keys so the second loop reads only the plain string fields.
                keys.remove(field);
                if (sharedPreferences.contains(fieldKey)) {
                    String stored = sharedPreferences.getString(fieldKey, "");
                    byte[] data = BaseEncoding.base64().decode(stored);
                    mExtraData.putByteArray(field, data);
                }
            }

            // Every remaining field is read as a string.
            for (String field : keys) {
                String fieldKey = cameraId + field;
                if (sharedPreferences.contains(fieldKey)) {
                    mExtraData.putString(field, sharedPreferences.getString(fieldKey, null));
                }
            }
        }
        return mExtraData;
    }

    /**
     * Returns the live list itself, without a lock.
     */
    public List<PairingInformation> getPairedCameras() {
        return mPairedCameras;
    }

    public synchronized AxonCamera.FormFactor getPreferredFormFactor() {
        String factorCode = sharedPreferences.getString("preferred_device_type", null);
        if (factorCode != null) {
            try {
                // A stored name that matches no constant gives null, the same as when nothing is
                // stored.
                return AxonCamera.FormFactor.valueOf(factorCode);
            } catch (IllegalArgumentException illEx) {
                logger.warn("can't get device type from {}", factorCode);
                return null;
            }
        }
        return null;
    }

    public synchronized void remove(String macAddr) {
        PairingInformation pi = find(macAddr);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        if (pi != null) {
            String cameraList = sharedPreferences.getString("camera_list", "");
            String valueToRemove = pi.id;
            List<String> cleanedUpList = new ArrayList<>();
            // Empty entries are not omitted here, so the loop skips them along with the removed
            // id, which it matches without regard to case.
            List<String> splitList = Splitter.on(",").splitToList(cameraList);

            for (String entry : splitList) {
                if (entry == null || entry.equals("") || entry.equalsIgnoreCase(valueToRemove)) continue;
                cleanedUpList.add(entry);
            }
            String newList = Joiner.on(",").join(cleanedUpList);

            edit.putString("camera_list", newList)
                    .remove(macAddr);
            for (Iterator<PairingInformation> piit = mPairedCameras.iterator(); piit.hasNext(); ) {
                PairingInformation info = piit.next();
                if (info.id.equalsIgnoreCase(macAddr)) {
                    piit.remove();
                }
            }
        }
        Set<String> allEntries = sharedPreferences.getAll().keySet();
        ArrayList<String> keysToRemove = new ArrayList<>();
        for (String extraDataKey : allEntries) {
            // Every key that starts with macAddr goes, which covers the extra fields stored as
            // macAddr plus the field name.
            if (extraDataKey.startsWith(macAddr)) keysToRemove.add(extraDataKey);
        }

        for (String key : keysToRemove) {
            logger.info("removing key {}", key);
            edit.remove(key);
        }
        if (macAddr.equals(mExtraDataCameraId)) {
            // Dropping the cache makes the next getExtraData reload from storage.
            mExtraData = null;
        }
        // One apply commits every removal at once.
        edit.apply();
    }

    public synchronized void save(PairingInformation pi) throws UnsupportedOperationException {
        logger.info("saving pairing info");
        logger.debug("PI={}", pi.pairingIdentifier);
        String macAddr = pi.id;
        String cameraList = sharedPreferences.getString("camera_list", "");
        Splitter splitter = Splitter.on(",");
        List<String> deviceIds = splitter.omitEmptyStrings().splitToList(cameraList);
        // make and save a new list, with this camera first
        List<String> newDeviceList = new ArrayList<>(deviceIds);
        // Moves the id to the front. Example: "b,a,c" saving a becomes "a,b,c". Unlike remove,
        // this matches with case.
        newDeviceList.remove(macAddr);
        newDeviceList.add(0, macAddr);
        Joiner joiner = Joiner.on(",");
        cameraList = joiner.join(newDeviceList);

        String json = gson.toJson(pi);
        sharedPreferences.edit()
                .putString("camera_list", cameraList)
                .putString(macAddr, json)
                .apply();
        // Replaces any entry with the same id, ignoring case, then puts the new one first,
        // matching the saved order.
        for (Iterator<PairingInformation> piit = mPairedCameras.iterator(); piit.hasNext(); ) {
            if (piit.next().id.equalsIgnoreCase(macAddr)) {
                piit.remove();
            }
        }
        mPairedCameras.add(0, pi);
    }

    public synchronized void saveExtraData(String cameraId, Bundle bundle) {
        // The caller's bundle becomes the cache itself, so later changes to it are visible through
        // getExtraData.
        mExtraData = bundle;
        mExtraDataCameraId = cameraId;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (String key : all_saved_fields) {
            if (bundle.containsKey(key)) {
                Object valObj = bundle.get(key);
                String strVal;
                if (valObj instanceof byte[]) {
                    byte[] bval = (byte[])valObj;
                    strVal = BaseEncoding.base64().encode(bval);
                } else {
                    // Anything other than a byte array is saved through toString and comes back
                    // from getExtraData as a string.
                    strVal = valObj.toString();
                }
                logger.debug("saving field {}", key);
                editor.putString(cameraId + key, strVal);
            }
        }
        editor.apply();
    }

    public synchronized void setPreferredFormFactor(AxonCamera.FormFactor fac) {
        logger.debug("setPreferredFormFactor({})", fac);
        sharedPreferences.edit().putString("preferred_device_type", fac.toString()).apply();
    }

    /**
     * Both capability checks are fixed at true, so forget and save are always offered.
     */
    public boolean canForget() {
        return true;
    }

    public boolean canSave() {
        return true;
    }


}
