/*
 * Checks how the camera location manager feeds the phone's fixes to a connected camera and how it
 * picks the better of two fixes. A dynamic proxy stands for a camera that is connected and whose
 * recording state the test controls. The test posts connection and recording events on the app's
 * EventBus and collects the location events the manager posts back. It then checks the 5 s
 * interval while recording, the standby request built from the location settings, and a table of
 * cases for isBetterLocation.
 */
package com.ixlevik.flex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.location.LocationRequest;
import android.os.Looper;

import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectionEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$RecordingStateChangedEvent;
import com.ixlevik.genericcamerasdk.events.LocationEvents$LocationUpdatedEvent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CameraLocationManagerTest {

    private final AxonViewApp app = (AxonViewApp) RuntimeEnvironment.getApplication();
    private final CameraLocationManager locations = app.getDeviceManager().mLocMgr;
    private final List<Location> sentToCamera = new ArrayList<>();
    /**
     * The proxy reads this field on every isRecording call, so changing it changes the camera's
     * answer at once.
     */
    private boolean recording = true;

    /**
     * Registered on the app's bus, this collects every location the manager posts for the camera.
     */
    @Subscribe
    public void onEvent(LocationEvents$LocationUpdatedEvent event) {
        sentToCamera.add(event.location);
    }

    /**
     * Builds a fix at fixed coordinates where only the provider, time and accuracy vary between
     * cases.
     */
    private static Location fix(String provider, long time, float accuracy) {
        Location location = new Location(provider);
        location.setLatitude(47.6);
        location.setLongitude(-122.3);
        location.setTime(time);
        location.setAccuracy(accuracy);
        return location;
    }

    @Test
    public void whileAConnectedCameraRecordsThePhonesFixesGoToItEveryFiveSecondsAndInStandbyAsTheSettingsSay() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager phone = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(phone).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        EventBus bus = app.mEventBus;
        bus.register(this);
        // isConnected answers true, isRecording answers the field, toString answers "camera", and
        // every other method returns null.
        AxonCamera camera = (AxonCamera) Proxy.newProxyInstance(AxonCamera.class.getClassLoader(),
                new Class<?>[] {AxonCamera.class}, (proxy, method, args) -> method.getName().equals("isConnected") ? true
                        : method.getName().equals("isRecording") ? recording : method.getName().equals("toString") ? "camera" : null);

        // The event is posted as sticky with the camera connected, which is what starts the GPS
        // lookup.
        bus.postSticky(new ConnectionEvents$CameraConnectionEvent(camera, true, null));
        assertTrue(locations.isDoingGpsLookup());
        assertEquals(5000, locations.mCurrentTimeInterval);
        Location fix = fix(LocationManager.GPS_PROVIDER, System.currentTimeMillis(), 5);
        shadowOf(phone).simulateLocation(fix);
        // Draining the main looper delivers the simulated fix to the manager's listener.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sentToCamera.size());
        // The fix posted to the camera is the same object the manager keeps as its last known
        // location.
        assertSame(sentToCamera.get(0), locations.getLastKnownLocationList().get(0));

        recording = false;
        bus.post(new DvrEvents$RecordingStateChangedEvent(false));
        assertFalse(locations.isGettingLocationUpdates());

        // the location settings give standby its own interval and distance
        app.getSharedPreferences("loc_settings", Context.MODE_PRIVATE).edit()
                .putInt("stdby_interval", 60_000).putInt("stdby_distance", 50).commit();
        // The shadow's first GPS request now carries the standby interval and distance from the
        // settings.
        LocationRequest standby = shadowOf(phone).getLocationRequests(LocationManager.GPS_PROVIDER).get(0);
        assertEquals(60_000, standby.getIntervalMillis());
        assertEquals(50, standby.getMinUpdateDistanceMeters(), 0);
    }

    @Test
    public void aFixReplacesTheCurrentOneWhenNewerByTwoMinutesOrMoreAccurateOrNewerAndNotMuchWorseFromTheSameProvider() {
        long now = System.currentTimeMillis();
        Location current = fix(LocationManager.GPS_PROVIDER, now - 60_000, 10);
        // With no current fix, any fix is better.
        assertTrue(locations.isBetterLocation(fix(LocationManager.NETWORK_PROVIDER, now, 10), null));
        // A fix newer by 121 s wins even at accuracy 900 against 10.
        assertTrue(locations.isBetterLocation(fix(LocationManager.NETWORK_PROVIDER, now, 900),
                fix(LocationManager.GPS_PROVIDER, now - 121_000, 10)));
        // The candidate is 181,001 - 60,000 = 121,001 ms older than current, more than two
        // minutes, so even accuracy 1 loses.
        assertFalse(locations.isBetterLocation(fix(LocationManager.GPS_PROVIDER, now - 181_001, 1), current));
        // 30 s older yet more accurate (5 against 10), so it wins across providers.
        assertTrue(locations.isBetterLocation(fix(LocationManager.NETWORK_PROVIDER, now - 90_000, 5), current));
        assertTrue(locations.isBetterLocation(fix(LocationManager.NETWORK_PROVIDER, now, 10), current));
        // Newer and 190 worse from the same provider: accepted.
        assertTrue(locations.isBetterLocation(fix(LocationManager.GPS_PROVIDER, now, 200), current));
        // The same accuracy from a different provider is rejected.
        assertFalse(locations.isBetterLocation(fix(LocationManager.NETWORK_PROVIDER, now, 200), current));
        // Newer but 201 worse: rejected, so the limit for much worse lies between 190 and 201.
        assertFalse(locations.isBetterLocation(fix(LocationManager.GPS_PROVIDER, now, 211), current));
    }
}
