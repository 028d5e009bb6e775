/*
 * Exercises the mobile config manager against the cloud that CloudTest starts. Tests enter an
 * agency, wait for a config, then count /mobile/config requests with fetches to see when a refetch
 * happens. backgroundAndForeground imitates the user leaving and returning by driving the
 * Application's lifecycle hooks directly. The second test shows the categories in single and
 * multiple choosers and checks that pull-to-refresh requests the config again.
 */
package com.ixlevik.sdk.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixlevik.flex.activity.CategoryChooser;
import com.ixlevik.flex.event.AppEvents$MobileConfigUpdatedEvent;
import com.ixlevik.sdk.login.CloudTest;
import com.ixlevik.sdk.model.config.ViewConfig;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;

public class MobileConfigTest extends CloudTest {

    /**
     * Counts config-updated events received once the test registers on the bus.
     */
    public int updates;

    @Subscribe
    public void onEvent(AppEvents$MobileConfigUpdatedEvent event) {
        updates++;
    }

    private long fetches() {
        // Counts every request the cloud recorded whose text contains the config path.
        return cloud.requests.stream().filter(r -> r.contains("/mobile/config")).count();
    }

    /** The user leaves the app and comes back, as Android tells the Application. */
    private void backgroundAndForeground() {
        // The count is saved, then set to zero so handleBgTasks sees no started activity and
        // treats the app as backgrounded.
        int started = app.activityCounts;
        app.activityCounts = 0;
        app.handleBgTasks(0);
        // Set one below the saved count, as it would be just before home starts again.
        app.activityCounts = started - 1;
        app.onActivityStarted(home);
    }

    @Test
    public void fetchedOnceTheAgencyIsKnownAndOnForegroundAfterTheThrottleThenCached() throws Exception {
        app.mEventBus.register(this);
        enterAgency("open");
        until(() -> app.mMobileConfigManager.get().login != null);
        assertEquals(ViewConfig.LoginOption.none, app.mMobileConfigManager.get().login);
        assertArrayEquals(new String[] {"Patrol", "Incident"}, app.mMobileConfigManager.get().getCategories());
        assertTrue(updates > 0);
        long fetched = fetches();

        // back after a minute: the launch and the last fetch are moved back instead of waiting
        app.mLaunchTs -= 60_000;
        app.mLastMobileConfigUpdate -= 60_000;
        backgroundAndForeground();
        // Waiting 2 s without a new request shows that moving the last fetch back 60 s is not
        // enough to pass the throttle.
        until(() -> fetches() > fetched, 2000);
        assertEquals(fetched, fetches());
        // The last fetch is now 101 s back in total, and this foreground triggers exactly one
        // fetch.
        app.mLastMobileConfigUpdate -= 41_000;
        backgroundAndForeground();
        until(() -> fetches() > fetched);
        assertEquals(fetched + 1, fetches());

        // With the in-memory copy cleared, get() still returns the categories, so they come from
        // what the manager kept beyond memory.
        app.mMobileConfigManager.cachedConfig = null;
        assertArrayEquals(new String[] {"Patrol", "Incident"}, app.mMobileConfigManager.get().getCategories());
    }

    @Test
    public void categoriesShowInTheChooserAndPullToRefreshFetchesAgain() throws Exception {
        enterAgency("myagency");
        until(() -> app.mMobileConfigManager.get().getCategories().length > 0);
        CategoryChooser single = Robolectric.buildActivity(CategoryChooser.class, new Intent(app, CategoryChooser.class)).setup().get();
        CategoryChooser multiple = Robolectric.buildActivity(CategoryChooser.class,
                new Intent(app, CategoryChooser.class).putExtra("select_multiple", true)).setup().get();
        // Both choosers fill after the config arrives; waiting on the multiple-choice one's three
        // items covers the slower of the two.
        until(() -> multiple.getAdapter().getCount() == 3);
        // The single-choice list starts with a "no category" entry ahead of the config's
        // categories.
        assertEquals(single.getString(com.ixlevik.sdk.R.string.category_list_no_category), single.getAdapter().getItem(0));
        assertEquals("Traffic", single.getAdapter().getItem(1));
        assertEquals("Interview", multiple.getAdapter().getItem(2));

        long fetched = fetches();
        // A pull-to-refresh must cause exactly one more config request.
        multiple.onRefresh();
        until(() -> fetches() > fetched);
        assertEquals(fetched + 1, fetches());
    }
}
