/*
 * Accepts file names that start with the prefix given at construction and end in ".jpg"; both
 * checks are case-sensitive, so "X.JPG" is rejected.
 */
package com.ixlevik.genericcamerasdk.evidence;

import java.io.File;
import java.io.FilenameFilter;

public class ThumbnailManager$1 implements FilenameFilter {
    public final String prefix;

    public ThumbnailManager$1(ThumbnailManager manager, String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File file, String filename) {
        return filename.startsWith(this.prefix) && filename.endsWith(".jpg");
    }
}
