/*
 * Checks that the support email button sends an ACTION_SEND to the support address with a zip of
 * the three newest logs, shared through the app's FileProvider, listed newest first.
 */
package com.ixlevik.flex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ixlevik.flex.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContactSupportTest {

    @Test
    public void emailingSupportAttachesTheThreeNewestLogsZippedThroughTheFileProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File logs = new File(app.getExternalCacheDir(), "logs");
        // Four empty logs for days 10 to 13, each modified later than the previous one, so day 13
        // is the newest and day 10 should be left out.
        for (int day = 10; day <= 13; day++) {
            File log = new File(logs, "log.2026-12-" + day + ".txt");
            new FileOutputStream(log).close();
            log.setLastModified(System.currentTimeMillis() + day * 1000L);  // newer than the log of this run
        }
        ContactSupport screen = Robolectric.buildActivity(ContactSupport.class).setup().get();
        screen.findViewById(R.id.ContactEmailButton).performClick();
        Intent email = null;
        // The zip is not ready within one looper pass, so the test sleeps and drains the looper up
        // to 50 times, about five seconds, until the send intent shows up.
        for (int i = 0; i < 50 && email == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            email = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("support@ixlevik.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Uri zip = email.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI shows the zip served under the provider's logs path.
        assertEquals("content://com.ixlevik.flex.fileprovider/logs/logs.zip", zip.toString());
        List<String> zipped = new ArrayList<>();
        try (ZipInputStream in = new ZipInputStream(app.getContentResolver().openInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                zipped.add(entry.getName());
            }
        }
        // Entry order follows modification time, newest first, and holds exactly three entries.
        assertEquals(List.of("log.2026-12-13.txt", "log.2026-12-12.txt", "log.2026-12-11.txt"), zipped);
    }
}
