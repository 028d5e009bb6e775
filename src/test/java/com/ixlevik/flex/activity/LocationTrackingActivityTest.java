/*
 * Checks that the location tracking screen lists the manager's last locations and exports them by
 * email. The export must be a content URI named gps_debug-… with read permission granted, and its
 * line must hold the provider and coordinates. The FileProvider's static cache is cleared around
 * each test, since each test gets a fresh cache folder.
 */
package com.ixlevik.flex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.ListView;

import androidx.core.content.FileProvider;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.R;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationTrackingActivityTest {

    /**
     * FileProvider keeps each authority's folders in a static cache, while every test has its own
     * external cache folder, so each test here starts and ends without that cache.
     */
    @Before
    @After
    public void forgetTheFileProvidersFolders() throws Exception {
        // sCache is static and private, so reflection is the only way to reach it.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void theLastLocationsAreListedAndExportedByEmail() throws Exception {
        AxonViewApp app = (AxonViewApp) RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(47.6);
        fix.setLongitude(-122.3);
        fix.setTime(System.currentTimeMillis());
        // One fix is seeded into the manager before the screen opens, so the list should show
        // exactly one row.
        app.getDeviceManager().mLocMgr.setLastLocation(fix);

        LocationTrackingActivity screen = Robolectric.buildActivity(LocationTrackingActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.ListView);
        assertEquals(1, list.getAdapter().getCount());

        screen.onTextClicked(null, 2);  // the nav bar's Export
        Intent email = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        Uri export = email.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", export.getScheme());
        // The read grant lets the mail app open the content URI.
        assertTrue((email.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(export.getLastPathSegment().startsWith("gps_debug-"));
        String line;
        try (InputStream in = app.getContentResolver().openInputStream(export)) {
            line = new String(in.readAllBytes()).trim();
        }
        // The exported line begins with "(-);gps;" for the GPS provider and ends with the latitude
        // and longitude joined by a comma.
        assertTrue(line, line.startsWith("(-);gps;") && line.endsWith(";47.6,-122.3"));
    }
}
