package com.ixlevik.flex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.CameraConnectionKeepAliveService;
import com.ixlevik.genericcamerasdk.events.ServiceEvents$ServiceState;
import com.ixlevik.sdk.login.EnterAgencyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    @Test
    public void launcherShowsHomeStartsTheServiceAndAsksForTheAgency() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Home.class.getName(), launch.getComponent().getClassName());

        Robolectric.buildActivity(Home.class, launch).setup();

        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(CameraConnectionKeepAliveService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(CameraConnectionKeepAliveService.class, service).create().startCommand(0, 1);
        assertEquals(ServiceEvents$ServiceState.ALIVE, ((AxonViewApp) app).getServiceState());

        shadowOf(Looper.getMainLooper()).idle();
        boolean agencyScreen = false;
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            agencyScreen |= started.getComponent() != null
                    && EnterAgencyActivity.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue("no agency is stored, so the agency screen follows", agencyScreen);
    }
}
