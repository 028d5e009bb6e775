/*
 * Lists paired cameras from the Bluetooth adapter's bonded devices, keeping only those whose name
 * and address pass isDeviceValdemexFlexOrBody. mCachedCameras holds them by address. updateCache
 * rebuilds it on every bond-state broadcast from the receiver registered in the constructor, and
 * whenever getPairedCameras finds the cache more than one second old. The store is read-only:
 * save, saveExtraData and forget throw. The only value it persists is the preferred form factor,
 * in the "saved_cameras" shared preferences. Map access is synchronized on this.
 */
package com.valdemex.flexsdk.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.AxonPairedCameraStore;
import com.ixlevik.genericcamerasdk.PairingInformation;
import com.ixlevik.sdk.ApplicationBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AxonGen1CameraStore implements AxonPairedCameraStore {
    /**
     * Address prefixes checked with startsWith, so a lower-case address would not match.
     */
    public static final String[] FLEX_DEVICE_OUIS = {
            "00:25:DF",
            "10:2D:96"
    };

    public ApplicationBase mApp;
    public final BluetoothAdapter mBtAdapter;
    /**
     * Starts at 0, so the first getPairedCameras call always refreshes the cache.
     */
    public long mLastUpdatedCache = 0;
    /**
     * Keyed by Bluetooth address. The pruning step compares each value's id, not the key, with the
     * addresses seen in a pass.
     */
    public HashMap<String, PairingInformation> mCachedCameras = new HashMap<>();
    public BroadcastReceiver mPairingAndDiscoveryReceiver;
    public final SharedPreferences mPreferences;

    public final Logger logger = LoggerFactory.getLogger("AxonGen1CameraStore");

    public AxonGen1CameraStore(Context context, BluetoothAdapter bluetoothAdapter) {
        logger.debug("new FlexCameraAdapter()");
        // The application context must be an ApplicationBase, or the cast throws
        // ClassCastException.
        mApp = (ApplicationBase) context.getApplicationContext();
        mBtAdapter = bluetoothAdapter;

        mPreferences = context.getSharedPreferences("saved_cameras", Context.MODE_PRIVATE);

        // Any bond change triggers a full cache refresh. The device and bond state are only
        // logged.
        mPairingAndDiscoveryReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String bondstateAction = intent.getAction();
                logger.debug("BroadcastReceiver:onReceive action:" + bondstateAction);

                if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(bondstateAction)) {
                    BluetoothDevice newDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    int bondstate = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                    logger.debug("ACTION_BOND_STATE_CHANGED, device: " + newDevice + " state: " + bondstate);
                    updateCache();
                }
            }
        };

        IntentFilter bondstateFilter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // Registered on the application context rather than the context passed in.
        mApp.registerReceiver(mPairingAndDiscoveryReceiver, bondstateFilter);
    }

    /**
     * Both the name and the address must match. String.matches() needs the whole name to be
     * "VALDEMEX" plus 4 to 10 digits: "VALDEMEX1234" passes, while "VALDEMEX123" and "VALDEMEX1234X" fail. The
     * address must start with one of FLEX_DEVICE_OUIS, compared case-sensitively.
     */
    static public boolean isDeviceValdemexFlexOrBody(BluetoothDevice device) {
        // A device with no name, which can happen before its name is known, is rejected.
        if (device == null || device.getName() == null)
            return false;

        // The required prefix is the literal text in this pattern. The address is read only after
        // the name passes.
        if (!device.getName().matches("TASER[0-9]{4,10}"))
            return false;

        String btaddress = device.getAddress();

        // The first matching prefix returns true.
        for (String ouiPrefix : FLEX_DEVICE_OUIS) {
            if (btaddress.startsWith(ouiPrefix))
                return true;
        }

        return false;
    }

    @Override
    public boolean canForget() {
        // Matches forget, which always throws.
        return false;
    }

    @Override
    public void forget(String id) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("can't forget ab1 camera");
    }

    @Override
    public PairingInformation find(String id) {
        // May refresh the cache first. The comparison ignores case, so "aa:bb" finds "AA:BB", and
        // a null id matches nothing and returns null.
        List<PairingInformation> cameras = getPairedCameras();
        for (PairingInformation pi : cameras) {
            if (pi.id.equalsIgnoreCase(id))
                return pi;
        }
        return null;
    }

    @Override
    public List<PairingInformation> getPairedCameras() {
        logger.debug("::doGetSavedCameras");
        // For example, a call 999 ms after the last update uses the cache, while one 1001 ms after
        // refreshes it. The timestamp is read without the lock.
        if (System.currentTimeMillis() - mLastUpdatedCache > 1000)
            updateCache();

        List<PairingInformation> list = new ArrayList<>();
        // Copied under the lock, so callers get their own list that later cache updates do not
        // change. The PairingInformation objects themselves are shared.
        synchronized (this) {
            list.addAll(mCachedCameras.values());
        }
        return list;
    }

    @Override
    public AxonCamera.FormFactor getPreferredFormFactor() {
        // Returns null when nothing is stored or the stored text is not a FormFactor constant
        // name.
        String s = mPreferences.getString("preferred_device_type", null);
        if (s != null) {
            try {
                return AxonCamera.FormFactor.valueOf(s);
            }
            catch (IllegalArgumentException ex) {
                 logger.warn("can't get device type from {}", s);
            }
        }
        return null;
    }

    @Override
    public boolean canSave() {
        return false;
    }

    @Override
    public void save(PairingInformation pairingInformation) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("can't save ab1 camera");
    }

    @Override
    public void saveExtraData(String cameraId, Bundle data) {
        throw new UnsupportedOperationException("should not be using this method for ab1");
    }

    @Override
    public void setPreferredFormFactor(AxonCamera.FormFactor formFactor) {
        logger.debug("setPreferredFormFactor({})", formFactor);
        // The enum is stored by toString and read back with valueOf. A null formFactor throws
        // NullPointerException here.
        mPreferences.edit().putString("preferred_device_type", formFactor.toString()).apply();
    }

    public static class BtStateChangedEvent {
    }

    public final void updateCache() {
        Set<BluetoothDevice> bondedDevices = mBtAdapter.getBondedDevices();

        // Collects the addresses of matching bonded devices seen in this pass, for the pruning
        // step below.
        Set<String> r4leftovers = new HashSet<>();

        // A null or empty bonded set adds nothing, so the pruning below removes every cached
        // entry.
        if (bondedDevices != null && bondedDevices.size() > 0) {
            for (BluetoothDevice device : bondedDevices) {
                if (isDeviceValdemexFlexOrBody(device)) {
                    String addr = device.getAddress();
                    synchronized (this) {
                        PairingInformation pi = mCachedCameras.get(addr);
                        // Existing entries are kept as they are, so a renamed device keeps its
                        // cached name.
                        if (pi == null)
                            mCachedCameras.put(addr, new PairingInformation(device.getName(), device.getAddress(), null));
                    }

                    r4leftovers.add(addr);
                }
            }
        }

        synchronized (this) {
            // Removes every entry whose id is not among this pass's matching addresses, such as a
            // camera that has been unbonded.
            Iterator<PairingInformation> i = mCachedCameras.values().iterator();
            while (i.hasNext()) {
                PairingInformation pi = i.next();
                if (!r4leftovers.contains(pi.id))
                    i.remove();
            }
        }

        // Set only after the refresh finishes. Concurrent callers can run overlapping refreshes,
        // since only the map steps are locked.
        mLastUpdatedCache = System.currentTimeMillis();
    }
}
