/*
 * Picks log files from one directory by name pattern and, when modifiedTimeDeltaMs is positive, by
 * age. This constructor sets it to -1, so only the name counts.
 */
package com.ixlevik.sdk.task.logs;

import java.io.File;
import java.util.Arrays;

public class DefaultLogAggregator implements LogAggregator{
    public final long modifiedTimeDeltaMs;
    public final File mLogDir;
    public final String mLogFilePattern;

    public DefaultLogAggregator(File logDir) {
        mLogDir=logDir;
        mLogFilePattern="log\\..*\\.txt";
        modifiedTimeDeltaMs=-1;
    }

    public final boolean acceptLogFile(File file) {
        if (modifiedTimeDeltaMs > 0) {
            long now = System.currentTimeMillis();
            if (now - file.lastModified() <= modifiedTimeDeltaMs) {
                return false;
            }
        }

        // The whole name must match: "log.2.txt" passes, but "log.txt" fails because the pattern
        // needs a dot after "log" and another before "txt".
        return file.getName().matches(mLogFilePattern);
    }

    /**
     * The newest accepted log files in the log directory, newest first, at most maxFiles of them.
     * An unreadable directory gives none.
     */
    public File[] getLogFiles(int maxFiles) {
        File[] files = mLogDir.listFiles(this::acceptLogFile);
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        // A negative maxFiles makes copyOf throw NegativeArraySizeException.
        return Arrays.copyOf(files, Math.min(maxFiles, files.length));
    }
}
