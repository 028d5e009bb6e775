/*
 * Shows a single-select list of timezone names taken from resources and starts a loader whose only
 * use here is supplying a default timezone index. When the loader finishes, the names are put into
 * the adapter. If nothing is selected yet, the loader's default index is preselected. The untyped
 * LoaderCallbacks methods forward to the typed overloads further down.
 */
package com.ixlevik.sdk.login.registration;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.ixlevik.sdk.ApplicationBase;
import com.ixlevik.sdk.AsyncResult;
import com.ixlevik.sdk.R;
import com.ixlevik.sdk.activity.BasicListActivity;
import com.ixlevik.sdk.adapter.BasicListAdapter;
import com.ixlevik.sdk.adapter.SingleSelectListAdapter;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.api.loader.TimezoneLoader;

import java.util.Arrays;

import javax.inject.Inject;

public class TimezoneList
        extends BasicListActivity<String>
        implements LoaderManager.LoaderCallbacks {

    @Inject
    public AnalyticsAPI mAnalytics;

    @Override
    public BasicListAdapter<String> createAdapter(Bundle savedInstanceState) {
        return new SingleSelectListAdapter<String>(String.class, savedInstanceState, null, R.layout.basic_list_item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ApplicationBase) getApplication()).getSdkComponent().inject(this);
        getNavBar().setTitle(R.string.title_choose_timezone);
        // Loader id 1001 with this activity as callbacks. initLoader reuses an existing loader
        // with the same id rather than creating a second one.
        getSupportLoaderManager().initLoader(1001, null, this);
        mAnalytics.trackScreenView("Timezone Chooser", null);
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        return onCreateLoader();
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        AsyncResult result = (AsyncResult) data;
        // Delegates to the overload that reads the default index from the loader itself.
        onLoadFinished(loader);
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // Don't care
    }

    public TimezoneLoader onCreateLoader() {
        return new TimezoneLoader(getApplicationContext());
    }

    public void onLoadFinished(Loader loader) {
        // The list contents always come from the timezone_names array, whatever the loader
        // produced.
        getAdapter().setValues(Arrays.asList(getResources().getStringArray(R.array.timezone_names)));
        // A negative selected position means nothing is chosen yet, so a selection restored from
        // saved state is kept and not overwritten by the default.
        if (((SingleSelectListAdapter) getAdapter()).mSelectedPos < 0) {
            int timezone = ((TimezoneLoader) loader).getDefaultTimezone();
            // A negative default, for example -1, leaves the list with no selection.
            if (timezone >= 0) {
                setSelectedIndex(timezone);
            }
        }
    }
}
