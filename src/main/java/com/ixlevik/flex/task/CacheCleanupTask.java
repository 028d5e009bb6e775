/*
 * Trims the app's cache directory when its total size passes a fixed limit, deleting the oldest
 * top-level entries first until the size falls to 80% of that limit. It is a plain Runnable, so
 * the caller decides which thread runs it.
 */
package com.ixlevik.flex.task;

import android.content.Context;

import com.ixlevik.sdk.util.FileUtils;

import java.io.File;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CacheCleanupTask implements Runnable {
    public final Logger logger = LoggerFactory.getLogger("CacheCleanupTask");
    /**
     * Equals 5,242,880 bytes.
     */
    private final long CLEANUP_THRESHOLD = 5L * 1024 * 1024; // 5MB in bytes
    public Context mContext;

    public CacheCleanupTask(Context context) {
        this.mContext = context.getApplicationContext();
    }

    @Override
    public void run() {
        File directory = mContext.getCacheDir();

        long size = FileUtils.dirSize(directory);

        logger.debug("Directory size is: " + (size / (1024D * 1024D)) + " MB");

        if (size > CLEANUP_THRESHOLD) {
            File[] files = directory.listFiles();
            // sort file from oldest to newest
            Arrays.sort(files, new FileUtils.FileModifiedDateComparator());
            int i = 0;
            // set cleanup target file size to be 80% of the threshold
            long TARGET_SIZE_BYTES = (long) Math.ceil(CLEANUP_THRESHOLD * 0.8);
            // Stops either when the size is under target or when every entry has been tried, even
            // if the target was not reached.
            while ((i < files.length) && (size > TARGET_SIZE_BYTES)) {
                long fileSize = sizeOf(files[i]);
                deleteRecursive(files[i]);
                // Subtracts only what the delete actually removed: the size is re-measured
                // afterwards, so anything left behind by a failed delete is still counted.
                size -= fileSize - sizeOf(files[i]);
                i++;
            }
        }
    }

    private static long sizeOf(File file) {
        return file.isDirectory() ? FileUtils.dirSize(file) : file.length();
    }

    /**
     * Empties a directory depth-first, because File.delete only removes a directory that has no
     * children.
     */
    private static void deleteRecursive(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
        file.delete();
    }


}
