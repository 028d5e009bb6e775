/*
 * Robolectric tests that drive the settings screens through their own views and check what changes
 * in the application. One test checks that the camera type picked in the chooser becomes the
 * device manager's preferred type. One checks that Back queues analytics events for an edited ID
 * prefix and a flipped location switch. One checks that a second long press on the location row
 * opens the location list. One checks that the training guide image changes as the main looper's
 * clock advances. Robolectric does not launch started activities itself, so each test builds the
 * activities it needs with Robolectric.buildActivity(...).setup().
 */
package com.ixlevik.flex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.R;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.sdk.analytics.AnalyticsAPITest;
import com.ixlevik.sdk.model.Agency;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    /**
     * Robolectric builds the application from the manifest; the cast gives the tests its device
     * manager and auth manager.
     */
    private final AxonViewApp app = (AxonViewApp) RuntimeEnvironment.getApplication();

    @Test
    public void theCameraTypeChosenFromSettingsBecomesThePreferredOne() {
        // The feature is declared on the shadow package manager before settings is built, so the
        // screen sees it while it sets up.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.ChooseCameraType).performClick();
        // The click only records a start for a result; its intent is taken from the shadow and
        // used to build the chooser by hand.
        Intent chooserIntent = shadowOf(settings).getNextStartedActivityForResult().intent;
        CameraTypeChooser chooser = Robolectric.buildActivity(CameraTypeChooser.class, chooserIntent).setup().get();
        chooser.findViewById(R.id.Body3Container).performClick();
        // Hands the chooser's result code and data back to settings as if the chooser had
        // finished, which is the path by which settings applies the choice.
        shadowOf(settings).receiveResult(chooserIntent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        // Clicking Body3Container in the chooser is expected to end as AB3 in the device manager.
        assertEquals(AxonCamera.CameraType.AB3, app.getDeviceManager().getPreferredCameraType());
    }

    @Test
    public void backFromSettingsRecordsTheChangedIdPrefixAndLocationTagging() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((EditText) settings.findViewById(R.id.IdPrefixSetting).findViewById(R.id.edit_text)).setText("CASE");
        settings.findViewById(R.id.LocationTracking).findViewById(R.id.switch_button).performClick();
        settings.onBackPressed();
        // The events may be queued after onBackPressed returns, so the queue is polled every 100
        // ms, at most 50 times (about 5 s), until the later event appears; each assertion prints
        // the queue when it fails.
        String events = "";
        for (int i = 0; i < 50 && !events.contains("Location Tracking Changed"); i++) {
            Thread.sleep(100);
            events = AnalyticsAPITest.queued(app);
        }
        // isFinishing shows that Back closed settings.
        assertTrue(events, settings.isFinishing() && events.contains("\"event\":\"ID Prefix Changed\""));
        assertTrue(events, events.contains("\"event\":\"Location Tracking Changed\""));
    }

    @Test
    public void aDiagnosticsAgencyOpensTheLocationListOnTheSecondLongPressOfLocationTagging() throws Exception {
        app.mAuthManager.setAgency(new Agency("a1", "Alpha", "alpha.agency.example", false));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The first long press must start nothing; only the second one starts
        // LocationTrackingActivity, checked by class name on the application's shadow.
        settings.findViewById(R.id.LocationTracking).performLongClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        settings.findViewById(R.id.LocationTracking).performLongClick();
        assertEquals(LocationTrackingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theLightsGuideFlipsItsImageEveryOnePointThreeSeconds() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        app.getDeviceManager().setPreferredCameraType(AxonCamera.CameraType.FLEX1);
        app.getDeviceManager().open();
        // Bluetooth, the preferred FLEX1 type and an opened device manager are set before the
        // guide starts; the extras id 4 and camera_generation FLEX select the guide.
        Intent guide = new Intent(app, Training.class).putExtra("id", 4).putExtra("camera_generation", "FLEX");
        ActivityController<Training> training = Robolectric.buildActivity(Training.class, guide).setup();
        ImageView image = training.get().findViewById(R.id.GuideImage);
        // idle() runs the work already posted, so the first image is set before its resource id is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        int first = shadowOf(image.getDrawable()).getCreatedFromResId();
        // idleFor advances the main looper's clock by 1.3 s, which must run the flip so the
        // drawable comes from a different resource.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertNotEquals(first, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
