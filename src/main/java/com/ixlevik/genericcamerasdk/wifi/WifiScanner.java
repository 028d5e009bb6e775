package com.ixlevik.genericcamerasdk.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ixlevik.genericcamerasdk.wifi.WifiException.WifiInterfaceDisabledException;
import com.ixlevik.sdk.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *  Clients request a scan for an SSID.
 *  Requests may be concurrent but only one physical scan runs at a time.
 *  Each session is scanned at most 2 times, with a 15 second retry timeout.
 *  Clients are notified on the main thread whether their SSID was found.
 */
public class WifiScanner {

    public final Context context;
    public final WifiManager wifiManager;
    public final Logger logger = LoggerFactory.getLogger("WifiScanner");
    public final Handler mHandler;
    public volatile boolean isRegistered;
    public boolean isScanAwaiting = false;
    public long mLastScanTimeMilliseconds = -1;
    public List<ScanSession> mSessions = new ArrayList<>();

	public final SharedPreferences mSharedPrefs;
	
	public FiveGhzWifiSupport mWifiSupport;
	
	public enum FiveGhzWifiSupport {
    	YES,
    	NO,
    	UNKOWN
    }

    public WifiScanner(Context context, WifiManager wifiManager) {
        this.context = context;
        this.wifiManager = wifiManager;
        // Retries and listener callbacks both run on the main thread.
        mHandler = new Handler(Looper.getMainLooper());
		mSharedPrefs = context.getSharedPreferences("wifi_state_manager_prefs", Context.MODE_PRIVATE);
		
        // Get supported frequencies from shared prefs
        FiveGhzWifiSupport support = get5ghzWifiSupport();
        List<WifiChannel> tempChannels = new ArrayList<>();
        if(support == FiveGhzWifiSupport.NO) {
            tempChannels.addAll(Arrays.asList(WifiChannel.get2point4GhzChannels()));
        } else {
            tempChannels.addAll(Arrays.asList(WifiChannel.values())); // If support YES or UNKOWN, just return all frequencies
        }
        Collections.unmodifiableList(tempChannels);

    }

    /**
     * Stop a scan in progress
     */
    public synchronized void cancel() {
        // A positive scan time means startScan() has succeeded and results are pending. Calling
        // cancel() before the first retry runs does nothing.
        boolean isScanning = mLastScanTimeMilliseconds > 0;
        if (isScanning) {
            logger.info("cancel()");
            // Remove all currently registered scanners
            mSessions.clear();
            unregister();
            mLastScanTimeMilliseconds = -1;
        }
    }

	public FiveGhzWifiSupport get5ghzWifiSupport() {
		if(mWifiSupport == null) {
			// The value is read once and then cached. valueOf() throws if the stored string is not
			// a constant name, but this class only writes toString() of a constant.
			String support = mSharedPrefs.getString("pref_5ghz_wifi_available", FiveGhzWifiSupport.UNKOWN.toString());
			mWifiSupport = FiveGhzWifiSupport.valueOf(support);
		}
		return mWifiSupport;
	}

    public final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            logger.debug("receiving scan results");

            boolean isScanning = mLastScanTimeMilliseconds > 0;
            if (!isScanning) {
                logger.warn("ssid null but receiving broadcast for wifi");
            }

            List<ScanResult> scanResults = wifiManager.getScanResults();

            if (scanIncludes5ghzSupport(scanResults)) {
				setPref5ghzWifiAvailable(FiveGhzWifiSupport.YES);
            }

            List<ScanSession> completedSessions = new ArrayList<>();

            synchronized (WifiScanner.this) {

                for (ScanSession session : mSessions) {
                    logger.debug("looking for ssid: {} in results: {}", session.ssid, scanResults);

                    ScanResult matched = null;
                    if (scanResults != null) {
                        // Find this scan's ssid and get latest result if found
                        for (ScanResult scan : scanResults) {
                            logger.trace("ssid found: {}", scan.SSID);
                            // When several results share the SSID, the one with the newest
                            // timestamp is kept.
                            if (WifiUtil.areSsidsEqual(session.ssid, scan.SSID)
                                    && (matched == null || scan.timestamp > matched.timestamp)) {
                                matched = scan;
                            }
                        }
                    }

					// If the session's ssid was found, send result to its client
					if (matched != null) {
						completedSessions.add(session);
						logger.debug("found result with timestamp {} last scan time {}",
								matched.timestamp, mLastScanTimeMilliseconds);
						// The listener runs later on the main thread through the handler, not
						// under this lock, so it can call scan() again.
						onFound(true, matched, session);
					} else {
						logger.debug("session id {} not found in results", session.ssid);
					}
                }

                // Remove completed sessions
                if (completedSessions.size() > 0) {
                    // Removal happens after the loop, because removing while iterating mSessions
                    // would throw ConcurrentModificationException.
                    mSessions.removeAll(completedSessions);
                }

                // Unregister if there are no more sessions
                if (mSessions.size() == 0) {
                    unregister();
                }
            }
        }
    };

    public synchronized void scan(String ssid, WifiScannerListener listener) throws WifiException {
        logger.info("scan for ssid {}", ssid);

        if (!wifiManager.isWifiEnabled()) {
            throw new WifiInterfaceDisabledException();
        }
        if (Util.isEmpty(ssid)) {
            throw new RuntimeException("null SSID not allowed");
        }

        pushSession(ssid, listener);

        // While a retry cycle is pending, a new request just joins mSessions. The posted retry
        // runs on the main looper after scan() returns.
        if (!isScanAwaiting) {
            // See if a scan should start
            mHandler.removeCallbacks(scanRetry);
            mHandler.postDelayed(scanRetry, 0);
            isScanAwaiting = true;
        }
    }

	public final boolean scanIncludes5ghzSupport(List<ScanResult> scanResults) {
		for(ScanResult scan : scanResults) {
			int channel = WifiUtil.getChannelFromFrequency(scan.frequency);
			// Only a channel number of 149 or above sets YES. Results on lower channels leave the
			// stored value as it is.
			if(channel >= 149) return true;
		}
		return false;
	}

	public final void setPref5ghzWifiAvailable(FiveGhzWifiSupport supported) {
    	FiveGhzWifiSupport supportedOld = get5ghzWifiSupport();
		logger.debug("setPref5ghzWifiAvailable({}) old support: {}", supported, supportedOld);
		// The preference is written only when the value changes. The receiver only ever passes
		// YES.
		if (!supportedOld.equals(supported)) {
			mSharedPrefs.edit().putString("pref_5ghz_wifi_available", supported.toString()).apply();
			mWifiSupport = supported;

			if (supported == FiveGhzWifiSupport.YES) {
				synchronized (WifiScanner.this) {
					List<WifiChannel> temp = new ArrayList<>();
					temp.addAll(Arrays.asList(
							WifiChannel.ONE_FORTY_NINE,
							WifiChannel.ONE_FIFTY_THREE,
							WifiChannel.ONE_FIFTY_SEVEN,
							WifiChannel.ONE_SIXTY_ONE,
							WifiChannel.ONE_SIXTY_FIVE));
					Collections.unmodifiableList(temp);
				}
			} else {
				synchronized (WifiScanner.this) {
					List<WifiChannel> tempChannels = new ArrayList<>();
					tempChannels.addAll(Arrays.asList(WifiChannel.get2point4GhzChannels()));
					Collections.unmodifiableList(tempChannels);
				}
			}
		}
	}

	public final void pushSession(String ssid, WifiScannerListener listener) {

		// Get matching session if it exists
		ScanSession session = null;
		for (ScanSession s : mSessions) {
		    logger.info("scan timeout hit");
			if (s.ssid.equals(ssid)) {
				session = s;
				break;
			}
		}
		// Replace an existing session for the same ssid
		if (session != null) {
			logger.warn("already have a scan session for given ssid. Replacing with this session");
			// The replaced session's listener gets no callback, and the new session starts again
			// with a scanCount of 0.
			mSessions.remove(session);
		}

		session = new ScanSession(ssid, listener);
		mSessions.add(session);

		logger.debug("added scan session, total: {}", mSessions.size());
	}

    /**
     * Start a retry. Will stop retry if all sessions have hit limit
     */
    public Runnable scanRetry = new Runnable() {
        @Override
        public void run() {
            synchronized (WifiScanner.this) {

                // Go through sessions until we find one that hasn't hit the max
                boolean scanStarted = false;
                Iterator<ScanSession> it = mSessions.iterator();
                while (it.hasNext()) {
                    logger.info("scan timeout hit");
                    ScanSession session = it.next();
                    // A session still unmatched after two started scans is dropped and told it was
                    // not found. With the 15000 ms retry, that is about 30 seconds after its first
                    // scan.
                    if (session.scanCount >= 2) {
                        it.remove();
                        onFound(false, null, session);
                    } else {
                        // Start one scan
                        if (!scanStarted) {
                            try {
                                startScan(session);
                                isScanAwaiting = true;
                                scanStarted = true;
                            } catch (WifiScanFailedException e) {
                                logger.error(e.getMessage(), e);
                                it.remove();
                                onFound(false, null, session);
                            }
                        }
                    }
                }
                // If every session was dropped, the receiver and the pending retry are released.
                if (mSessions.size() == 0) {
                    unregister();
                }
            }
        }
    };

    /**
     * @param session Session whose scan count to increment
     * @throws WifiScanFailedException if the scan could not be started
     */
    public final void startScan(ScanSession session) throws WifiScanFailedException {
		if (!isRegistered && !isRegistered) {
	        logger.debug("register()");
	        IntentFilter filter = new IntentFilter();
	        filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
			context.registerReceiver(mReceiver, filter);
			isRegistered = true;
		}	

		logger.debug("WifiManager#startScan()");
		// Save previous time before trying for scan failure
		long prevTime = mLastScanTimeMilliseconds;
		// Record time before scan starts
		mLastScanTimeMilliseconds = SystemClock.elapsedRealtime();
		boolean result = wifiManager.startScan();
		if (!result) {
		    mLastScanTimeMilliseconds = prevTime;
		    throw new WifiScanFailedException("Failed to start scan for Wi-Fi");
		}

		session.scanCount++;

        mHandler.removeCallbacks(scanRetry);
        // Each started scan re-arms a single retry 15000 ms later. Removing the pending callback
        // first keeps at most one retry queued.
        mHandler.postDelayed(scanRetry, 15000);
	}

	public final void unregister() {
		// The guard prevents a second unregisterReceiver() call, which throws for a receiver that
		// is not registered. It also resets the scan state so the next scan() posts a fresh retry.
		if (isRegistered) {
			logger.debug("unregister()");
			isRegistered = false;
		    context.unregisterReceiver(mReceiver);
			mHandler.removeCallbacks(scanRetry);
			isScanAwaiting = false;
			mLastScanTimeMilliseconds = -1;
		}
	}

	public final void onFound(final boolean isFound, final ScanResult scan, final ScanSession session) {
        logger.info("ssid found: {}", isFound);
        mHandler.post(() -> {
                session.listener.onFound(isFound, scan);
        });
	}	

    /**
     * Class to hold scan information
     */
    public static class ScanSession {
        public final String ssid;
        public final WifiScannerListener listener;
        public int scanCount = 0;

        public ScanSession(String ssid, WifiScannerListener listener) {
            this.ssid = ssid;
            this.listener = listener;
        }
    }

	/**
	 * WifiManager refused to start a scan.
	 */
	public static class WifiScanFailedException extends WifiException {
		public WifiScanFailedException(String message) {
			super(message);
		}
	}

	/**
	 * Listener interface for found wifi result
	 */
    public interface WifiScannerListener {
		/**
		 * Wifi scan finished
		 * @param found True if the given SSID was found, false otherwise
		 * @param scan The found scan results. Only provided if a scan was successful
		 */
        void onFound(boolean found, ScanResult scan);
	}
}
