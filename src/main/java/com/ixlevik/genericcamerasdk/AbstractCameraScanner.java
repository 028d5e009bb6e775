/*
 * Runs a timed camera scan on an Android Handler and keeps the cameras found, keyed by keyFor.
 * scan prunes old entries, calls the subclass's doStartScan and arms a timeout that stops the scan
 * and reports completion. Whenever a scan ends, onScanEnd schedules a prune that drops cameras
 * whose timestamp is more than 30 seconds old. The state is not guarded by locks, so calls are
 * expected on the Handler's thread.
 */
package com.ixlevik.genericcamerasdk;

import android.os.Handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractCameraScanner implements AxonCameraScanner {

    public final Logger logger = LoggerFactory.getLogger("AbstractCameraScanner");
    /**
     * Thirty seconds, that is 30000 ms, used both as the prune delay and as the age limit.
     */
    public static final int PRUNE_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(30);

    /**
     * Insertion-ordered; finding a camera again replaces its value but keeps its first position.
     */
    public final LinkedHashMap<String, CameraScanAttributes> mDevList = new LinkedHashMap<>();
    public ScanCallback callback;
    public int mTimeoutMs;

    /**
     * A no-argument Handler binds to the Looper of the thread that builds the scanner, so both
     * runnables run on that thread.
     */
    public final Handler mHandler = new Handler();
    public boolean mIsScanning;

    /**
     * The check skips a timeout that fires after the scan has already been cancelled.
     */
    public Runnable scanTimeoutRunnable = () -> {
        if (mIsScanning) {
            doStopScan();
            onScanComplete();
        }
    };

    /**
     * Skipped while a new scan runs, so cameras are not dropped in the middle of a scan.
     */
    public Runnable pruneResultsRunnable = () -> {
        if (!mIsScanning) {
            pruneDevList();
        }
    };

    /**
     * Abstract parent for Camera Scanners, responsible for keeping a list of scanned devices and timeouts
     * @param timeoutMs Timeout of the scan
     */
    public AbstractCameraScanner(int timeoutMs) {
        mTimeoutMs = timeoutMs;
    }

    public boolean isScanning() {
        return mIsScanning;
    }

    /** {@inheritDoc} */
    public void cancelScan() {
        logger.info("cancelScan() isScanning: {}", mIsScanning);
        if (mIsScanning) {
            doStopScan();
            onScanEnd();
            // A cancelled scan never reports onScanComplete; the callback is simply dropped.
            this.callback = null;
        }
    }

    /** {@inheritDoc} */
    public List<CameraScanAttributes> getLastDetectedCameras() {
        // Copy, so callers cannot change the map.
        return new ArrayList<>(mDevList.values());
    }

    public void handleCameraFound(CameraScanAttributes dev) {
        logger.info("handleCameraFound: {}", dev);
        mDevList.put(keyFor(dev), dev);
        if (callback != null) {
            callback.onDeviceFound(dev);
        }
    }

    /** given a discovered camera, get a key. Used as map storage, to store & remove scanners the same way */
    public String keyFor(CameraScanAttributes cameraScanAttributes) {
        return cameraScanAttributes.address;
    }

    public void onScanComplete() {
        onScanEnd();
        if (callback != null) callback.onScanComplete();
        callback = null;
    }

    /**
     * Removes any pending timeout and prune before reposting the prune, so at most one prune is
     * pending.
     */
    public final void onScanEnd() {
        mIsScanning = false;
        mHandler.removeCallbacks(scanTimeoutRunnable);
        mHandler.removeCallbacks(pruneResultsRunnable);
        mHandler.postDelayed(pruneResultsRunnable, PRUNE_TIMEOUT_MS);
    }

    public final void pruneDevList() {
        logger.info("pruneDevList()");
        // Example: at 100000 the cutoff is 70000, so an entry stamped 69999 is removed and one
        // stamped 70000 stays.
        long expiredTime = System.currentTimeMillis() - PRUNE_TIMEOUT_MS;
        // Iterates over a copy because removing from the map while iterating its own values would
        // throw ConcurrentModificationException.
        List<CameraScanAttributes> currentCache = new ArrayList<>(mDevList.values());
        for (CameraScanAttributes entry : currentCache) {
            if (entry.timestamp < expiredTime) {
                logger.info("pruning device {} from scanned device list", entry);
                mDevList.remove(keyFor(entry));
            }
        }
    }

    public abstract void doStartScan(PairingInformation pairingInformation);
    public abstract void doStopScan();

    public void scan(PairingInformation pairingInformation, ScanCallback callback) {
        logger.info("scan() is Scanning: {}", mIsScanning);
        this.callback = callback;

        // Cancels both pending tasks before restarting; the prune is posted again only when this
        // scan ends.
        mHandler.removeCallbacks(scanTimeoutRunnable);
        mHandler.removeCallbacks(pruneResultsRunnable);
        if (!mIsScanning) {
            pruneDevList();
            try {
                doStartScan(pairingInformation);
                mHandler.postDelayed(scanTimeoutRunnable, mTimeoutMs);
                // Set only after doStartScan returns, so a start that throws leaves the scanner
                // idle with no timeout armed and reports through onScanError.
                mIsScanning = true;
                if (this.callback != null) this.callback.onScanStarted();
            } catch (Exception scanStartEx) {
                if (this.callback != null) this.callback.onScanError(scanStartEx);
            }
        } else {
            // already scanning: just reschedule the timeout
            mHandler.postDelayed(scanTimeoutRunnable, mTimeoutMs);
        }
    }
}
