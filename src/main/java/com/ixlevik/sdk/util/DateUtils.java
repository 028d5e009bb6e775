package com.ixlevik.sdk.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class DateUtils extends android.text.format.DateUtils {

    /**
     * The Java SDF used for dates as they come from the server.
     */
    public static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss 'GMT'");
    /**
     * Define a ISO_8601 date format that has a literal "Z" suffix on the date instead of showing the timezone. Dates
     * are formatted in UTC.
     */
    public static final DateFormat ISO_8601_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    static {
        // SimpleDateFormat otherwise uses the device's zone, which would put local time in front
        // of the literal Z.
        ISO_8601_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        SERVER_DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    /**
     * Strict '>' means an exact unit spills into the next smaller one: 86400000 gives "24h", not
     * "1d". Example: 90061500 ms gives "1d 1h 1m 2s".
     */
    public static String friendlyTime(long delta) {
        StringBuilder sb = new StringBuilder();

        if (delta > DAY_IN_MILLIS) {
            long days = (long) Math.floor(delta / ((double) DAY_IN_MILLIS));
            delta -= days * DAY_IN_MILLIS;
            sb.append(days);
            sb.append("d ");
        }
        if (delta > HOUR_IN_MILLIS) {
            long hours = (long) Math.floor(delta / ((double) HOUR_IN_MILLIS));
            delta -= hours * HOUR_IN_MILLIS;
            sb.append(hours);
            sb.append("h ");
        }
        if (delta > MINUTE_IN_MILLIS) {
            long minutes = (long) Math.floor(delta / ((double) MINUTE_IN_MILLIS));
            delta -= minutes * MINUTE_IN_MILLIS;
            sb.append(minutes);
            sb.append("m ");
        }
        if (delta > 500) {
            // more than 500ms, round to nearest second
            long seconds = Math.round(delta / 1000.0);
            // Rounding 59500 up to 60000 yields 60, so it is shown as 59 to avoid printing "60s".
            sb.append(seconds == 60 ? 59 : seconds);
            sb.append("s");
        }
        // Empty only when the whole delta was 500 or less, which includes zero and negative input,
        // so the raw milliseconds are printed.
        if (sb.length() == 0) {
            sb.append(delta);
            sb.append("ms");
        } else if (sb.charAt(sb.length() - 1) == ' ') {
            sb.setLength(sb.length() - 1);
        }
        return sb.toString();
    }

}
