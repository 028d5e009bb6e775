/*
 * Shows a single-select list screen of security-question strings, titled for registration.
 * onCreate injects dependencies before it sets the nav-bar title and records a screen view.
 */
package com.ixlevik.sdk.login.registration;

import android.os.Bundle;

import com.ixlevik.sdk.ApplicationBase;
import com.ixlevik.sdk.R;
import com.ixlevik.sdk.activity.BasicListActivity;
import com.ixlevik.sdk.adapter.BasicListAdapter;
import com.ixlevik.sdk.adapter.SingleSelectListAdapter;
import com.ixlevik.sdk.analytics.AnalyticsAPI;

import javax.inject.Inject;

public class SecurityQuestionList extends BasicListActivity<String> {

    @Inject
    public AnalyticsAPI mAnalytics;

    @Override
    public BasicListAdapter<String> createAdapter(Bundle savedInstanceState) {
        // Hands the saved instance state to the adapter, which builds a single-select list from
        // the basic_list_item layout.
        return new SingleSelectListAdapter<String>(String.class, savedInstanceState, null, R.layout.basic_list_item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ApplicationBase) getApplication()).getSdkComponent().inject(this);
        getNavBar().setTitle(R.string.registration_title_security_questions);
        mAnalytics.trackScreenView("Security Question Chooser", null);
    }
}
