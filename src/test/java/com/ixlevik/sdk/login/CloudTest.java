package com.ixlevik.sdk.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.activity.Home;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.cloud.Cloud;

/** Tests against the stand-in cloud: it runs for each test, and the app's calls reach it as on a device. */
@RunWith(RobolectricTestRunner.class)
public abstract class CloudTest {

    protected Cloud cloud;
    protected AxonViewApp app;

    @Before
    public void startCloud() throws Exception {
        cloud = Cloud.start();
        app = (AxonViewApp) RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    /** Runs the main looper along with real time until done (at most 10 s). */
    protected static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    /** The next activity of that class that the app starts, as it starts it (null after 10 s). */
    protected <A extends Activity> A started(Class<A> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        until(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                found[0] = i.getComponent() != null && i.getComponent().getClassName().equals(type.getName()) ? i : null;
            }
            return found[0] != null;
        });
        return found[0] == null ? null : Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** Home as the launcher opens it; with no agency stored it goes on to the agency screen. */
    protected EnterAgencyActivity agencyScreen() throws InterruptedException {
        Robolectric.buildActivity(Home.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        return started(EnterAgencyActivity.class);
    }
}
