/*
 * Loads open-source license names and texts from the app's assets off the main thread and hands
 * results back on the main looper. Both loaders run on one single-thread executor, so loads happen
 * one at a time in submission order. The list is read from the licenses asset folder once and then
 * kept. Texts are kept in a five-entry LRU cache keyed by asset path.
 */
package com.ixlevik.sdk.license;

import android.content.res.AssetManager;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.LruCache;

import com.mixpanel.android.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseDatabase {
    public final Logger logger = LoggerFactory.getLogger("LicenseDatabase");
    public final AssetManager mAssetManager;
    public final Handler mMainHandler;

    /**
     * Holds at most 5 texts. The least recently used path is evicted and read from assets again on
     * its next request.
     */
    public final LruCache<String, String> licenseTextCache = new LruCache<String, String>(5);
    public final List<License> licenseList = new ArrayList<>();

    public final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();

    public interface LicenseListLoaderCallback {
        void licensesLoaded(List<License> licenses);
    }

    public interface LicenseTextLoaderCallback {
        void licenseTextLoaded(String licenseText);
    }

    public LicenseDatabase(AssetManager assets) {
        mAssetManager = assets;
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    public void loadLicenseList(final LicenseListLoaderCallback cb) {
        logger.debug("loadLicenseList()");
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                // The list is built only while it is empty, so later calls reuse it. A failed
                // listing leaves it empty, and the next call tries again.
                if (licenseList.size() == 0) {
                    try {
                        String[] fileNames = mAssetManager.list("licenses");
                        for (int i = 0; i < fileNames.length; i++) {
                            // project name is the file name without its 4 character extension
                            String name = fileNames[i].substring(0, fileNames[i].length() - 4);
                            // For example, okhttp.txt becomes the name okhttp, while the path
                            // stays licenses/okhttp.txt.
                            licenseList.add(new License(name, "licenses/" + fileNames[i]));
                        }
                    } catch (IOException e) {
                        logger.error("failed to load license list", e);
                    }
                }
                // The callback always runs on the main thread, even after a failure, and receives
                // the shared list itself rather than a snapshot.
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.licensesLoaded(licenseList);
                    }
                });
            }
        });
    }

    public void loadLicenseText(final String licensePath, final LicenseTextLoaderCallback callback) {
        logger.debug("loadLicenseText license: {}", licensePath);
        mExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                String text = licenseTextCache.get(licensePath);
                if (text == null) {
                    try {
                        text = StringUtils.inputStreamToString(mAssetManager.open(licensePath));
                        // Only successful reads are cached. On IOException text stays null, and
                        // the callback receives null.
                        licenseTextCache.put(licensePath, text);
                    } catch (IOException e) {
                        logger.error("failed to load license " + licensePath, e);
                    }
                }
                final String licenseText = text;
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.licenseTextLoaded(licenseText);
                    }
                });
            }
        });
    }
}
