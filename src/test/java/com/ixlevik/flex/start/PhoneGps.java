package com.ixlevik.flex.start;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

/** The phone's GPS receiver: {@code gps LAT LON ALT} is a fix that reaches the apps listening for locations. */
final class PhoneGps {

    private PhoneGps() {
    }

    static void fix(String arg) {
        String[] values = arg.trim().split("\\s+");
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(Double.parseDouble(values[0]));
        location.setLongitude(Double.parseDouble(values[1]));
        location.setAltitude(values.length > 2 ? Double.parseDouble(values[2]) : 0);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location);
    }
}
