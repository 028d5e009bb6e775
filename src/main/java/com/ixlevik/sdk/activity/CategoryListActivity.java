/*
 * Category picker that fills its list from CategoryViewModel for an agency domain and returns the
 * chosen categories through BasicListActivity's result handling. Intent extras choose single or
 * multiple selection and whether a header with the last refresh date is shown. The agency domain
 * comes from saved state, the intent or AuthManager; if none is usable, the agency login screen is
 * launched with request code 1. The view model's observer fills the adapter, stops the loading
 * indicators and records the update time in activity-private preferences. Pull to refresh and the
 * header button ask the mobile config manager for a forced update.
 */
package com.ixlevik.sdk.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.ixlevik.sdk.ApplicationBase;
import com.ixlevik.sdk.R;
import com.ixlevik.sdk.adapter.BasicListAdapter;
import com.ixlevik.sdk.adapter.MultiSelectBasicListAdapter;
import com.ixlevik.sdk.adapter.SingleSelectListAdapter;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.client.OkHttpClientCreator;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.login.AuthorizationType;
import com.ixlevik.sdk.util.Connectivity;
import com.ixlevik.sdk.viewmodel.CategoryViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CategoryListActivity extends BasicListActivity<String> {

    public final Logger logger = LoggerFactory.getLogger("CategoryListActivity");

    public ApplicationBase mApp;
    public boolean mShowUpdateDate;
    public boolean mAllowMultiple;
    public String mAgencyDomain;
    public ViewGroup mCategoryHeaderView;
    @Inject
    public OkHttpClientCreator mClientCreator;
    @Inject
    public AnalyticsAPI mAnalytics;
    @Inject
    public AuthManager mAuthManager;
    @Inject
    public Connectivity mConnectivity;
    public SharedPreferences mSharedPrefs;
    public Handler mHandler;
    public CategoryViewModel categoryViewModel;

    @Override
    public BasicListAdapter<String> createAdapter(Bundle savedInstanceState) {
        // Multi-select keeps the plain list, while single-select uses an anonymous adapter that
        // puts a "no category" entry first.
        if (mAllowMultiple) {
            return new MultiSelectBasicListAdapter<>(String.class, savedInstanceState);
        }
        return new SingleSelectListAdapter<String>(String.class, savedInstanceState, null, R.layout.basic_list_item) {
            @Override
            public void setValues(List<String> values) {
                // A null list becomes empty, so the "no category" row still shows. With values [A,
                // B] the adapter holds [no category, A, B], which shifts each category's index by
                // one.
                if (values == null) {
                    values = Collections.emptyList();
                }
                ArrayList<String> withHeader = new ArrayList<>(values);
                withHeader.add(0, CategoryListActivity.this.getResources().getString(R.string.category_list_no_category));

                super.setValues(withHeader);
            }
        };
    }

    /**
     * The data observer removes this runnable so a pending show cannot turn the spinner back on
     * after data has arrived.
     */
    public final Runnable mDoShowLoadingRunnable = () -> showLoading(true);

    public void doRefresh() {
        showLoading(true);

        // The data observer also hides the spinner whenever it fires, which can happen before the
        // one-second timeout.
        mApp.getMobileConfigManager().update(true);

        // hide the spinner after a second even if no new data arrives
        mHandler.postDelayed(() -> showLoading(false), 1000);
    }

    @Override
    public boolean finishOnItemClick() {
        // A single pick finishes the screen; with multiple selection the user keeps toggling and
        // leaves through save or back.
        return !mAllowMultiple;
    }

    public Intent getAgencyLookupIntent() {
        return mAuthManager.getLoginIntent(this, AuthorizationType.AGENCY_ONLY, false);
    }

    public long getLastTimeChecked() {
        // The default of 0 means no check time has been stored yet.
        return mSharedPrefs.getLong("category_check_time", 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This override does not call super, so callbacks registered through
        // launchActivityForResult are not dispatched here. Only request code 1, the agency login
        // started in onCreate, is handled.
        logger.debug("::onActivityResult called with requestCode " + requestCode + " and resultCode " + resultCode);

        if (requestCode == 1){
            if (resultCode == RESULT_OK){
                // an agency was chosen
                mAgencyDomain = mAuthManager.getAgencyDomain();
            }
            else{
                Toast.makeText(
                        getApplicationContext(),
                        getString(R.string.alert_category_unavailable_until_choose_agency),
                        Toast.LENGTH_LONG
                ).show();
                // The result arrives before the activity resumes, so leaving is deferred through
                // addRunnablePostResume until the activity is displayed again.
                this.addRunnablePostResume(() -> onBackPressed());
            }
        }else {
            logger.error("onActivity result not caught");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first so the injected fields are set before this method uses them.
        mApp = (ApplicationBase) getApplication();
        mApp.getSdkComponent().inject(this);

        // These extras are read before super.onCreate because it calls createAdapter and
        // finishOnItemClick, which both depend on mAllowMultiple.
        mAllowMultiple = getIntent().getBooleanExtra("select_multiple", false);
        mShowUpdateDate = getIntent().getBooleanExtra("show_last_update_date", false);
        super.onCreate(savedInstanceState);

        mHandler = new Handler();
        getNavBar().setTitle(R.string.select_category_screen_name);
        // getPreferences is scoped to this activity class, so the stored check time is not shared
        // with other activities.
        mSharedPrefs = this.getPreferences(MODE_PRIVATE);

        mAnalytics.trackScreenView("Category Chooser", null);


        mAgencyDomain = getIntent().getStringExtra("AGENCY_DOMAIN");

        categoryViewModel = new ViewModelProvider(this,ViewModelProvider.AndroidViewModelFactory.
                getInstance(this.getApplication())).get(CategoryViewModel.class);

        // Precedence: saved state overrides the intent extra, and AuthManager's stored domain is
        // used only when neither supplied one.
        if (savedInstanceState != null) {
            mAgencyDomain = savedInstanceState.getString("AGENCY_DOMAIN");
        }
        if (mAgencyDomain == null) {
            mAgencyDomain = mAuthManager.getAgencyDomain();
        }

        // A value that is not a valid domain name is dropped, which sends the user to agency
        // selection below.
        if (mAgencyDomain != null && !Patterns.DOMAIN_NAME.matcher(mAgencyDomain).matches()) {
            logger.error("invalid domain name " + mAgencyDomain);
            mAgencyDomain = null;
        }

        // The observer is tied to this activity's lifecycle, so it fires only while the activity
        // is started and is removed on destroy.
        categoryViewModel.getData().observe(this, categories -> {
            long t = System.currentTimeMillis();

            setLastCategoryUpdateTime();
            getNavBar().hideIndeterminateProgress();
            mHandler.removeCallbacks(mDoShowLoadingRunnable);
            showLoading(false);

            // A null emission leaves the current rows in place.
            if (categories != null) {
                getAdapter().setValues(categories);
            }

            updateHeader();

        });

        if(mAgencyDomain == null) {
            getLastTimeChecked();
            String must_choose_agency_to_get_category_list;

            must_choose_agency_to_get_category_list = getString(R.string.alert_must_choose_agency_to_get_category_list);

            Toast.makeText(
                    getApplicationContext(),
                    must_choose_agency_to_get_category_list,
                    Toast.LENGTH_LONG
            ).show();

            startActivityForResult(getAgencyLookupIntent(), 1);
            long t = System.currentTimeMillis();
            setLastCategoryUpdateTime();

        }else {
            // A non-empty list already held by the view model counts as an update and stamps the
            // check time. The adapter is then filled with whatever is held; in single-select mode,
            // a null still shows the "no category" row.
            if(categoryViewModel.getData().getValue() != null) {
                if (categoryViewModel.getData().getValue().size() > 0) {
                    long t = System.currentTimeMillis();
                    setLastCategoryUpdateTime();
                }
            }
            getAdapter().setValues(categoryViewModel.getData().getValue());
        }

        if (mShowUpdateDate) {
            // The header is inflated with the list as layout parent but is not attached.
            // addHeaderView attaches it, and BasicListActivity subtracts it from clicked
            // positions.
            mCategoryHeaderView = (ViewGroup) getLayoutInflater().inflate(R.layout.category_refresh_date, getListView(), false);
            mCategoryHeaderView.findViewById(R.id.RefreshButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
            // The date text is set before the header is shown.
            updateHeader();
            getListView().addHeaderView(mCategoryHeaderView);
        }
    }



    @Override
    public void onPause() {
        super.onPause();
        // This cancels pending delayed hides and shows on this activity's own handler, which is
        // separate from BaseActivity's mRunnableHandler.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onRefresh() {
        doRefresh();
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        // Only a known domain is saved; otherwise onCreate falls back to the intent and
        // AuthManager.
        if (mAgencyDomain != null) {
            state.putString("AGENCY_DOMAIN", mAgencyDomain);
        }
    }

    @Override
    public boolean saveOnBackPress() {
        // Multi-select returns its selection on back or save. Single-select returns on tap, so
        // back leaves without a selection.
        return mAllowMultiple;
    }

    public void setLastCategoryUpdateTime() {
        mSharedPrefs.edit().putLong("category_check_time", System.currentTimeMillis()).apply();
    }

    public final void updateHeader() {
        if (mShowUpdateDate) {
            // The generated date is treated as epoch milliseconds. It is shown in the default time
            // zone with a fixed US pattern: month abbreviation, day, year and 24-hour time.
            // mCategoryHeaderView exists only when mShowUpdateDate is true, which the check above
            // guards.
            long timestamp = mApp.getMobileConfigManager().get().getDateGenerated();
            Date date = new Date(timestamp);
            SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy HH:mm", Locale.US);
            String refreshdate = getString(R.string.refresh_category_date, format.format(date));
            TextView last = mCategoryHeaderView.findViewById(R.id.LastRefreshDate);
            last.setText(refreshdate);
        }
    }
}
