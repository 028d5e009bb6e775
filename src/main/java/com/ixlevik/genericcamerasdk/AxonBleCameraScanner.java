/*
 * Runs a BLE scan through the Nordic scanner compatibility library and turns each result into
 * camera attributes of device name and address. Those attributes go to handleCameraFound unless
 * scanning has stopped or unnamed devices are being filtered out. Starting a scan replaces any
 * scanner still running, and stopping clears the scanner reference so late callbacks are ignored.
 * Whether hardware filtering is requested alternates through a static counter, which is bumped
 * after a scan failure and after a scan that found no cameras.
 */
package com.ixlevik.genericcamerasdk;

import java.util.List;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanRecord;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AxonBleCameraScanner extends AbstractCameraScanner {

    protected final List<ScanFilter> mScanFilters;
    private final Logger logger = LoggerFactory.getLogger("AxonBleCameraScanner");
    private BluetoothLeScannerCompat mBleScanner;

    /**
     * When true, results whose name is null, empty or only whitespace are dropped; it is set
     * through filterUnnamedResults().
     */
    public boolean mFilterUnnamedResults;

    public AxonBleCameraScanner(List<ScanFilter> scanFilters, int timeout) {
        super(timeout);

        mScanFilters = scanFilters;

        mBleScanCallback = new no.nordicsemi.android.support.v18.scanner.ScanCallback() {
            /**
             * Part of the results handling scheme.
             *
             * Acts as a filter.
             *
             * @param result to handle
             */
            private void handleResult(ScanResult result) {
                logger.debug("onScanResult()  name: {} address: {}",
                        result.getDevice().getName(),
                        result.getDevice().getAddress());

                // Results delivered after scanning stopped, including after onScanFailed() cleared
                // the flag, are dropped here.
                if (!mIsScanning) {
                    logger.warn("no longer scanning");
                    return;
                }

                filter();

                CameraScanAttributes attributes = extractCameraScanAttributesFromScanResult(result);

                if (attributes == null) {
                    logger.warn("attributes are null?");
                    return;
                }

                if (mFilterUnnamedResults) {
                    if (attributes.name == null) {
                        return;
                    }

                    // Trimming means a name made only of spaces counts as unnamed and is skipped.
                    if (attributes.name.trim().equals("")) {
                        return;
                    }
                }

                logger.debug("handleDevice attributes: {} result: {}",
                        attributes, result);

                handleCameraFound(attributes);
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                // A null scanner means doStopScan() has run, so a batch still in flight is
                // ignored.
                if (mBleScanner == null) {
                    logger.debug("already quit scanning, ignore");

                    return;
                }

                for (ScanResult result : results) {
                    handleResult(result);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                logger.error("onScanFailed({})", errorCode);

                /*
                 * Alternate hardware filtering so the next scan
                 * tries the other mode.
                 */
                toggleHardwareScanFilter();

                CameraException exception = new CameraException(
                        "camera scan failed due to error " + errorCode);

                // Marks scanning stopped so results still arriving are dropped by handleResult().
                mIsScanning = false;

                if (callback != null) {
                    callback.onScanError(exception);
                }
            }

            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                if (mBleScanner == null) {
                    logger.debug("already quit scanning, ignore");

                    return;
                }

                handleResult(result);
            }
        };
    }

    private final no.nordicsemi.android.support.v18.scanner.ScanCallback mBleScanCallback;

    @Override
    public synchronized void doStartScan(PairingInformation pairingInformation) {
        // A counter of 0 requests hardware filtering, 1 does not, 2 requests it again, and so on.
        final ScanSettings settings = new ScanSettings.Builder()
                .setUseHardwareFilteringIfSupported(hardwareScanToggle % 2 == 0)
                .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                .build();

        List<ScanFilter> scanFilters = getScanFilters(pairingInformation);

        logger.info("doStartScan() pi: {} hardware filtering supported {}",
                pairingInformation, settings.getUseHardwareFilteringIfSupported());

        // A scanner still set means a previous scan was not stopped; stopping it first avoids
        // starting the same callback twice.
        if (mBleScanner != null) {
            logger.warn("scanner is already scanning??");

            doStopScan();
        }

        mBleScanner = BluetoothLeScannerCompat.getScanner();

        // With null filters the overload without settings is used, so the hardware filtering
        // choice and balanced mode apply only when filters are given.
        if (scanFilters != null) {
            mBleScanner.startScan(scanFilters, settings, mBleScanCallback);
        } else {
            mBleScanner.startScan(mBleScanCallback);
        }
    }

    @Override
    public synchronized void doStopScan() {
        logger.debug("doStopScan()");

        if (mBleScanner != null) {
            try {
                // An IllegalStateException from stopScan is swallowed so the reference is still
                // cleared below.
                mBleScanner.stopScan(mBleScanCallback);
            } catch (IllegalStateException e) {
                /*
                 * Ignored.
                 */
            }

            mBleScanner = null;
        }
    }

    protected CameraScanAttributes extractCameraScanAttributesFromScanResult(
            ScanResult result) {

        final String address = result.getDevice().getAddress();
        final ScanRecord record = result.getScanRecord();
        // The name comes from the advertised scan record; with no record it is null, which the
        // unnamed filter drops.
        final String name = record != null ? record.getDeviceName() : null;

        return new CameraScanAttributes(name, address);
    }

    public void filterUnnamedResults(boolean filterUnnamed) {
        this.mFilterUnnamedResults = filterUnnamed;
    }

    /**
     * Subclasses override it; this default ignores the pairing information and returns the filters given to
     * the constructor.
     */
    protected List<ScanFilter> getScanFilters(PairingInformation pairingInformation) {
        return mScanFilters;
    }

    @Override
    public void onScanComplete() {
        // Toggles before the superclass handling so the scan after an empty one tries the other
        // filtering mode.
        if (getLastDetectedCameras().size() == 0) {
            toggleHardwareScanFilter();
        }

        super.onScanComplete();

    }

    /**
     * Static, so failures or empty scans on any instance change the mode for all instances.
     */
    private static int hardwareScanToggle = 0;

    /**
     * This will toggle whether the scanner will be forced to use
     * hardware filtering or not.
     */
    private void toggleHardwareScanFilter() {
        hardwareScanToggle++;
    }

    protected boolean filter() {
        return true;
    }

}
