/*
 * Finds nearby cameras by classic Bluetooth discovery. doStartScan registers a receiver and starts
 * discovery, then checks 800 ms later that the adapter is actually discovering. The receiver
 * passes matching devices to handleCameraFound, ends the scan when discovery finishes, and reports
 * an error if the adapter is switched off mid-scan. doStopScan undoes these steps.
 */
package com.valdemex.flexsdk.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ixlevik.genericcamerasdk.AbstractCameraScanner;
import com.ixlevik.genericcamerasdk.CameraScanAttributes;
import com.ixlevik.genericcamerasdk.PairingInformation;
import com.valdemex.flexsdk.AxonGen1CameraExceptions$BluetoothDisabledException;
import com.valdemex.flexsdk.AxonGen1CameraExceptions$CameraDiscoveryFailedToStartException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AxonGen1Scanner extends AbstractCameraScanner {

    public final BluetoothAdapter adapter;
    public final Context context;
    public final Logger logger = LoggerFactory.getLogger("AxonGen1Scanner");

    public AxonGen1Scanner(Context appContext, final BluetoothAdapter mBtAdapter) {
        super(15000);
        context = appContext;
        adapter = mBtAdapter;

    }

    @Override
    public void doStartScan(final PairingInformation pairingInformation) {
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(mDiscoveryReceiver, filter);
        // Whether discovery began is judged by mCheckDiscoveryRunnable, not by this call's return
        // value.
        adapter.startDiscovery();

        // Removing the check first keeps only one pending when a scan is restarted.
        mHandler.removeCallbacks(mCheckDiscoveryRunnable);
        mHandler.postDelayed(mCheckDiscoveryRunnable, 800);
    }

    @Override
    public void doStopScan() {
        mHandler.removeCallbacks(mCheckDiscoveryRunnable);
        // unregisterReceiver throws if the receiver is not registered, for example when stop is
        // called twice, so the failure is only logged and discovery is still cancelled.
        try {
            context.unregisterReceiver(mDiscoveryReceiver);
        } catch (Exception ignored) {
            logger.warn("failed to unregister", ignored);
        }
        adapter.cancelDiscovery();
    }

    /**
     * A discovery that failed to start is reported 800 ms after doStartScan; the check does
     * nothing if the adapter is discovering by then.
     */
    public final Runnable mCheckDiscoveryRunnable = new Runnable() {
        @Override
        public void run() {
            boolean isDiscovering = adapter.isDiscovering();
            if (!isDiscovering) {
                notifyScanError(new AxonGen1CameraExceptions$CameraDiscoveryFailedToStartException("could not start camera discovery"));

            }
        }
    };
    public final BroadcastReceiver mDiscoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            logger.debug("BroadcastReceiver:onReceive action:" + action);
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Get the BluetoothDevice object from the Intent
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Discovery reports every nearby device, and only those accepted by
                // isDeviceValdemexFlexOrBody are passed on.
                if (AxonGen1CameraStore.isDeviceValdemexFlexOrBody(device)) {
                    handleCameraFound(new CameraScanAttributes(device.getName(), device.getAddress()));
                }

            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                logger.debug("ACTION_DISCOVERY_FINISHED");
                // The flag is cleared before onScanComplete, so the scan no longer counts as
                // active when completion is handled.
                mIsScanning = false;
                onScanComplete();

            } else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                logger.debug("ACTION_DISCOVERY_STARTED");

            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                // Adapter shutdown is reported only during an active scan; after discovery
                // finishes, mIsScanning is false and the event is ignored.
                if (state == BluetoothAdapter.STATE_OFF && mIsScanning) {
                    notifyScanError(new AxonGen1CameraExceptions$BluetoothDisabledException("bluetooth disabled"));
                }

            }
        }
    };

    /**
     * Clears the scanning flag even when no callback is set, so a later adapter-off event is not
     * reported a second time.
     */
    private void notifyScanError(Throwable t) {
        mIsScanning = false;
        if (callback != null) {
            callback.onScanError(t);
        }
    }
}
