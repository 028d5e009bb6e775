/*
 * Acts as the phone around the app under Robolectric. setUp registers handler activities and turns
 * hardware on. command applies one console verb to the shadowed system services and prints the
 * outcome through AppHost.out. fireDueAlarms, called again and again, fires the alarms the app
 * scheduled and keeps per-alarm sighting times in alarms between calls. Log reading keeps the last
 * file name and line count so each look prints only new lines. describe renders an intent, opening
 * its Uri extras through the content resolver; here it prints the intents of fired alarms.
 */
package com.ixlevik.flex.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The phone's own side that the background jobs and the screens leaving the app meet: the apps that
 * take the app's intents (mail, dialer, browser, maps, system settings; what they are sent is
 * printed), the alarm clock, the location provider, the Bluetooth and Wi-Fi switches, the app's "modify
 * system settings" permission, and a look into the app's log file.
 */
final class HostSystem {

    private final Application app;
    /** Alarms seen, with the host's elapsed time and the wall-clock time when they were seen. */
    private final Map<ShadowAlarmManager.ScheduledAlarm, long[]> alarms = new HashMap<>();
    /**
     * Name and line count of the log file at the last look. printLog skips the first logLines
     * lines while the newest file keeps this name, and starts from the top once a different file
     * is newest.
     */
    private String logName;
    private int logLines;

    HostSystem(Application app) {
        this.app = app;
    }

    /** The phone as it comes: Bluetooth hardware, location providers on, the usual apps. */
    void setUp() {
        // Without these features declared, hasSystemFeature reports false for Bluetooth and
        // Bluetooth LE.
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        packages.setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // Each call adds one intent filter. The component name is built from the name alone, so
        // both mail filters land on com.android.mail.Main and either kind of mail intent resolves
        // to that one activity.
        systemApp(packages, "mail", Intent.ACTION_SENDTO, "mailto");
        systemApp(packages, "mail", Intent.ACTION_SEND, "*/*");
        systemApp(packages, "dialer", Intent.ACTION_DIAL, "tel");
        systemApp(packages, "browser", Intent.ACTION_VIEW, "http");
        systemApp(packages, "browser", Intent.ACTION_VIEW, "https");
        systemApp(packages, "maps", Intent.ACTION_VIEW, "geo");
        for (String action : new String[] {Settings.ACTION_BLUETOOTH_SETTINGS, Settings.ACTION_WIFI_SETTINGS,
                Settings.ACTION_LOCATION_SOURCE_SETTINGS}) {
            // These settings screens match on action alone, so a null scheme leaves the filter
            // without any data part.
            systemApp(packages, "settings", action, null);
        }
        // This filter matches only intents whose data uses the package scheme, such as
        // package:<name>.
        systemApp(packages, "settings", Settings.ACTION_MANAGE_WRITE_SETTINGS, "package");
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both providers start enabled, so the app finds location on and simulateLocation has
        // enabled providers to report through.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    private static void systemApp(ShadowPackageManager packages, String name, String action, String schemeOrType) {
        ComponentName component = new ComponentName("com.android." + name, "com.android." + name + ".Main");
        // Lets several filters be added to one component without registering it twice.
        packages.addActivityIfNotPresent(component);
        boolean type = schemeOrType != null && schemeOrType.contains("/");
        IntentFilter filter = type ? IntentFilter.create(action, schemeOrType) : new IntentFilter(action);
        // Implicit intents passed to startActivity carry CATEGORY_DEFAULT, so a filter without it
        // would not match them.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (schemeOrType != null && !type) {
            filter.addDataScheme(schemeOrType);
        }
        packages.addIntentFilterForActivity(component, filter);
    }

    /** The commands of the phone's own: location, bluetooth, wifi, write-settings, log. False if the line is none of them. */
    boolean command(String verb, String arg) {
        switch (verb) {
            case "location": {
                // The argument is latitude, longitude, optional altitude and optional provider,
                // split on spaces or commas. "48.1, 11.5, 520, network" gives altitude 520 from
                // network. "48.1 11.5 gps" has a non-numeric third part, so there is no altitude
                // and the provider is gps. Two parts alone mean GPS_PROVIDER. Fewer than two
                // parts, or a non-numeric coordinate, throws.
                String[] parts = arg.split("[\\s,]+");
                boolean altitude = parts.length > 2 && parts[2].matches("-?[0-9.]+");
                Location fix = new Location(parts.length > (altitude ? 3 : 2) ? parts[altitude ? 3 : 2] : LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(parts[0]));
                fix.setLongitude(Double.parseDouble(parts[1]));
                fix.setAltitude(altitude ? Double.parseDouble(parts[2]) : 0);
                // Accuracy is fixed at 5 m. Both clocks are set to now so the fix reads as fresh
                // by wall time and by elapsed time.
                fix.setAccuracy(5);
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
                return true;
            }
            case "bluetooth": {
                // Anything but exactly "on" switches Bluetooth off.
                boolean on = "on".equals(arg.trim());
                shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
                // The state-change broadcast is sent by hand so the app's receivers for
                // ACTION_STATE_CHANGED hear of the switch.
                app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                        .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
                AppHost.out.println("Bluetooth is " + (on ? "on" : "off"));
                return true;
            }
            case "wifi": {
                // on/off: the user's switch; locked/unlocked: a device policy that bars apps from switching it or saving networks
                String how = arg.trim();
                // "locked" and "unlocked" both end in "locked" and go to lock(true) or
                // lock(false). Any other word switches Wi-Fi, turning it on only for exactly "on".
                if (how.endsWith("locked")) {
                    standin.wifi.ShadowCameraWifi.lock(how.equals("locked"));
                } else {
                    standin.wifi.ShadowCameraWifi.switchWifi(how.equals("on"));
                }
                // The printed state is read back from WifiManager rather than taken from the
                // argument, so it shows what the app itself would read.
                WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
                AppHost.out.println("Wi-Fi is " + (wifi.isWifiEnabled() ? "on" : "off") + (how.endsWith("locked") ? ", " + how : ""));
                return true;
            }
            case "write-settings": {
                // the app's "modify system settings" permission, as the user sets it in the system settings
                boolean on = "on".equals(arg.trim());
                // Off sets MODE_ERRORED. The printout then reads Settings.System.canWrite back, so
                // it shows what the app's own check returns.
                shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                        Process.myUid(), app.getPackageName(), on ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
                AppHost.out.println("modify system settings: " + (Settings.System.canWrite(app) ? "allowed" : "not allowed"));
                return true;
            }
            case "log":
                printLog(arg.trim());
                return true;
            default:
                return false;
        }
    }

    /** Prints the lines the app added to its newest log file since the last look, those with FILTER if given. */
    private void printLog(String filter) {
        // Only .txt files under the external cache's logs folder count. listFiles returns null
        // when the folder is missing, and that is handled like an empty folder.
        File[] files = new File(app.getExternalCacheDir(), "logs").listFiles((dir, name) -> name.endsWith(".txt"));
        if (files == null || files.length == 0) {
            AppHost.out.println("no log file");
            return;
        }
        // The last name in sorted order is taken as the newest file.
        Arrays.sort(files);
        File newest = files[files.length - 1];
        try {
            List<String> lines = Files.readAllLines(newest.toPath());
            AppHost.out.println("log " + newest.getName() + ":");
            for (String line : lines.subList(newest.getName().equals(logName) ? Math.min(logLines, lines.size()) : 0, lines.size())) {
                if (line.contains(filter)) {
                    AppHost.out.println("  | " + line);
                }
            }
            // Recorded only after printing, so a read that throws leaves the previous position in
            // place.
            logName = newest.getName();
            logLines = lines.size();
        } catch (IOException e) {
            AppHost.out.println("! " + e);
        }
    }

    /** Fires the alarms that are due: a wall-clock alarm counts from when it was seen, on the host's clock. */
    void fireDueAlarms() {
        ShadowAlarmManager shadow = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Due times are compared on the host's elapsed clock.
        long now = SystemClock.elapsedRealtime();
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = shadow.getScheduledAlarms();
        // Drops entries for alarms that are no longer scheduled.
        alarms.keySet().retainAll(scheduled);
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            long[] seen = alarms.get(alarm);
            if (seen == null) {
                // The first sighting records elapsed and wall-clock now. The printed delay is
                // clamped at zero for alarms that are already due.
                alarms.put(alarm, seen = new long[] {now, System.currentTimeMillis()});
                AppHost.out.println("alarm set: in " + Math.max(0, due(alarm, seen) - now) / 1000 + " s");
            }
            if (now >= due(alarm, seen)) {
                // Removed before firing; if the same alarm is still listed at the next call, it is
                // treated as newly seen.
                alarms.remove(alarm);
                // The intent saved in the alarm's PendingIntent is described; an alarm without an
                // operation prints (none).
                AppHost.out.println("alarm fires: " + describe(alarm.operation != null ? shadowOf(alarm.operation).getSavedIntent() : null));
                shadow.fireAlarm(alarm);
            }
        }
    }

    /**
     * Elapsed alarms are due at their own trigger time. A wall-clock alarm moves onto the elapsed
     * clock by its distance from the wall time it was seen. Seen at elapsed 5,000 and wall
     * 1,000,000 with trigger 1,030,000, it is due at elapsed 35,000, 30 s later. A trigger already
     * past gives a due time at or before the sighting, so the alarm fires at once.
     */
    private static long due(ShadowAlarmManager.ScheduledAlarm alarm, long[] seen) {
        boolean wallClock = alarm.type == AlarmManager.RTC || alarm.type == AlarmManager.RTC_WAKEUP;
        return wallClock ? seen[0] + alarm.triggerAtTime - seen[1] : alarm.triggerAtTime;
    }

    /**
     * Lists each action's title in brackets, such as " [Stop] [Open]", or returns an empty string
     * when there are no actions.
     */
    static String actions(Notification notification) {
        StringBuilder text = new StringBuilder();
        if (notification.actions != null) {
            for (Notification.Action action : notification.actions) {
                text.append(" [").append(action.title).append("]");
            }
        }
        return text.toString();
    }

    /** An intent as the app that takes it would see it: action, data, extras, attachments' contents. */
    String describe(Intent intent) {
        if (intent == null) {
            return "(none)";
        }
        // The headline is the action; otherwise the target's short class name for an explicit
        // intent; otherwise empty.
        StringBuilder text = new StringBuilder(intent.getAction() != null ? intent.getAction()
                : intent.getComponent() != null ? intent.getComponent().getShortClassName() : "");
        if (intent.getData() != null) {
            text.append(' ').append(intent.getData());
        }
        if (intent.getType() != null) {
            text.append(" (").append(intent.getType()).append(')');
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                // Extra keys lose the android.intent.extra. prefix, so android.intent.extra.EMAIL
                // prints as EMAIL. String arrays are joined with commas, and a Uri is followed by
                // what opening it yields.
                text.append("\n    ").append(key.replace("android.intent.extra.", "")).append(": ");
                if (value instanceof String[]) {
                    text.append(String.join(", ", (String[]) value));
                } else if (value instanceof Uri) {
                    text.append(value).append(contents((Uri) value));
                } else {
                    text.append(value);
                }
            }
        }
        return text.toString();
    }

    /** What a receiving app reads from an attachment: a zip's entries, or the size of a file. */
    private String contents(Uri uri) {
        // try-with-resources closes the stream on both branches. Any failure, including a null
        // stream or path, is printed in place of the contents rather than thrown.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            if (uri.getPath().endsWith(".zip")) {
                List<String> names = new ArrayList<>();
                ZipInputStream zip = new ZipInputStream(in);
                // Only entry names are gathered; moving to each next entry skips the previous
                // one's data.
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    names.add(entry.getName());
                }
                return " (zip of " + String.join(", ", names) + ")";
            }
            return " (" + in.readAllBytes().length + " bytes)";
        } catch (Exception e) {
            return " (unreadable: " + e + ")";
        }
    }
}
