package com.tellevel.livestreaming;

public class Util {

    /** Kilobytes per second for the given bytes moved between two times in milliseconds. */
    public static double computeKbps(long startTimeMs, long endTimeMs, long bytes) {
        return (bytes / 1024.0d) / ((endTimeMs - startTimeMs) / 1000.0d);
    }
}
