/*
 * Checks that tracked events and screen views reach the Mixpanel client's local queue with no
 * network. queued opens the client's database read-only and joins the data column of every row
 * into one string. The test polls it until the screen view appears, then matches event and
 * property names as JSON substrings.
 */
package com.ixlevik.sdk.analytics;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ixlevik.flex.AxonViewApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsAPITest {

    /** Mixpanel's client keeps the events in its database until it can send them. */
    public static String queued(AxonViewApp app) {
        StringBuilder events = new StringBuilder();
        // try-with-resources closes both the cursor and the database, even when the loop stops
        // early.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("mixpanel").getPath(), null,
                SQLiteDatabase.OPEN_READONLY); Cursor rows = db.rawQuery("SELECT data FROM events", null)) {
            while (rows.moveToNext()) {
                events.append(rows.getString(0));
            }
        } catch (RuntimeException notYetCreated) {
            // the client's thread has not written yet
        }
        return events.toString();
    }

    @Test
    public void eventsAndScreenViewsReachMixpanelsClientWithoutANetwork() throws Exception {
        AxonViewApp app = (AxonViewApp) RuntimeEnvironment.getApplication();
        app.mAnalytics.trackEvent("Requested Support", "Support Type", "Email");
        app.mAnalytics.trackScreenView("Support", null);
        String events = "";
        // At most 50 polls 100 ms apart, about 5 s; the loop stops as soon as the screen name
        // appears, since the screen view is tracked second.
        for (int i = 0; i < 50 && !events.contains("\"Support\""); i++) {
            Thread.sleep(100);
            events = queued(app);
        }
        // The collected events are passed as the assertion message, so a failure shows what was
        // actually queued.
        assertTrue(events, events.contains("\"event\":\"Requested Support\"") && events.contains("\"Support Type\":\"Email\""));
        assertTrue(events, events.contains("\"event\":\"Screen View\"") && events.contains("\"Screen Name\":\"Support\""));
    }
}
