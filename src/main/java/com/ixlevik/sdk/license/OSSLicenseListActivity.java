/*
 * Lists the bundled open-source licenses and opens OSSLicenseActivity for the tapped one. onCreate
 * requests the list from the injected LicenseDatabase and sets up the adapter and nav bar. The
 * loaded list arrives later on the main thread and is pushed into the adapter. A tap maps the list
 * position to an adapter item and passes that item's asset path on. The left nav icon acts as
 * back, and entering and leaving use slide transitions.
 */
package com.ixlevik.sdk.license;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ixlevik.sdk.ApplicationBase;
import com.ixlevik.sdk.R;
import com.ixlevik.sdk.activity.BaseNavBarActivity;
import com.ixlevik.sdk.adapter.SingleSelectListAdapter;
import com.ixlevik.sdk.ui.ActivityTransition;
import com.ixlevik.sdk.ui.NavBar;

import java.util.List;

import javax.inject.Inject;

public class OSSLicenseListActivity extends BaseNavBarActivity implements AdapterView.OnItemClickListener, NavBar.NavBarCallbacks {
	@Inject
	public LicenseDatabase ossLicenseDatabase;

	public SingleSelectListAdapter<License> mAdapter;
	public ListView mListView;

	@Override
	public void finish() {
		super.finish();
		// The transition is overridden after super.finish(), so the slide-out replaces the default
		// exit animation.
		ActivityTransition activityTransitions = ActivityTransition.activitySlideOutRight();
		overridePendingTransition(activityTransitions.enterAnimationId, activityTransitions.exitAnimationId);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		ActivityTransition activityTransitions = ActivityTransition.activitySlideInLeft();
		overridePendingTransition(activityTransitions.enterAnimationId, activityTransitions.exitAnimationId);
		super.onCreate(savedInstanceState);
		((ApplicationBase) getApplication()).getSdkComponent().inject(this);

		setContentView(R.layout.oss_list_activity);
		mListView = findViewById(android.R.id.list);
		// This is requested before mAdapter is assigned. That works because the result is posted
		// to the main looper and can only run after onCreate returns, by which time the adapter
		// exists.
		ossLicenseDatabase.loadLicenseList(new LicenseDatabase.LicenseListLoaderCallback() {
			@Override
			public void licensesLoaded(List<License> licenses) {
				mAdapter.setValues(licenses);
			}
		});

		mAdapter = new SingleSelectListAdapter<>(
				License.class,
				savedInstanceState,
				null,
				R.layout.basic_list_item);

		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(this);

		getNavBar().setTitle(R.string.oss_license_list_screen_title);
		getNavBar().setLeftIcon(R.drawable.ic_back);
		getNavBar().setCallbacks(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// ListView positions count header views, so with one header a tap at position 3 is adapter
		// item 2.
		int realPosition = position - mListView.getHeaderViewsCount();
		License clickedLicense = mAdapter.getItem(realPosition);
		Intent intent = OSSLicenseActivity.getIntentForLicense(this,clickedLicense.assetPath);
		startActivity(intent);
	}

	/** NavBarCallbacks **/
	@Override
	public void onIconClicked(View view, int id) {
		switch (id) {
			// left icon
			case 1:
				// The left icon behaves like the system back button.
				OSSLicenseListActivity.this.onBackPressed();
		}
	}

	@Override
	public void onTextClicked(View view, int idx) {

	}
}
