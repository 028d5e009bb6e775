package com.ixlevik.flex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.ListView;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationTrackingActivityTest {

    @Test
    public void theLastLocationsAreListedAndExportedByEmail() throws Exception {
        AxonViewApp app = (AxonViewApp) RuntimeEnvironment.getApplication();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(47.6);
        fix.setLongitude(-122.3);
        fix.setTime(System.currentTimeMillis());
        app.getDeviceManager().mLocMgr.setLastLocation(fix);

        LocationTrackingActivity screen = Robolectric.buildActivity(LocationTrackingActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.ListView);
        assertEquals(1, list.getAdapter().getCount());

        screen.onTextClicked(null, 2);  // the nav bar's Export
        Intent email = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        File export = new File(((Uri) email.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(export.getName().startsWith("gps_debug-"));
        String line = new String(Files.readAllBytes(export.toPath())).trim();
        assertTrue(line, line.startsWith("(-);gps;") && line.endsWith(";47.6,-122.3"));
    }
}
