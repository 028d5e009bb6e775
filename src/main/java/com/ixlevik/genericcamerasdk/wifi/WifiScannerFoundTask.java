/*
 * Wraps one scan outcome, the found flag and its ScanResult, as a Runnable that passes both to the
 * scan session's listener when it is run.
 */
package com.ixlevik.genericcamerasdk.wifi;

import android.net.wifi.ScanResult;

public final class WifiScannerFoundTask implements Runnable {
    private final WifiScanner.ScanSession session;
    private final boolean found;
    private final ScanResult result;

    @Override
    public final void run() {
        WifiScanner.ScanSession scanSession = this.session;
        boolean isFound = this.found;
        ScanResult scanResult = this.result;
        // The listener is read from the session when run() executes, not when the task is built.
        scanSession.listener.onFound( isFound, scanResult );
    }

    public WifiScannerFoundTask(WifiScanner.ScanSession scanSession, boolean found, ScanResult scanResult) {
        this.session = scanSession;
        this.found = found;
        this.result = scanResult;
    }
}
