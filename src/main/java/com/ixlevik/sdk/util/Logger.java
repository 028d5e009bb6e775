/*
 * Keeps a static log level threshold and formats the time elapsed since a start timestamp as a
 * benchmark line.
 */
package com.ixlevik.sdk.util;

import android.util.Log;

public class Logger {
    public static int logLevel = Log.WARN;

    public static void benchmarkLog(String tag, String desc, long start) {
        double delta = System.currentTimeMillis() - start;
        String units = "ms";
        // Past ten seconds the value switches to seconds, so a 15000 ms delta becomes "15.00s".
        if (delta > 10000) {
            delta = delta / 1000.0;
            units = "s";
        }
        String log = String.format("BENCHMARK: %s %.2f%s", desc, delta, units);
    }
}
