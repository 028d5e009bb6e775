/*
 * Abstract list screen that lets the user pick items from a BasicListAdapter and returns the
 * adapter's saved state as the activity result. Subclasses supply the adapter through
 * createAdapter and choose the mode with finishOnItemClick and saveOnBackPress. In single-pick
 * mode a tap finishes the screen with the result; otherwise the save button or a back press does.
 * The adapter's state travels in Bundles: intent extras or saved instance state on creation,
 * onSaveInstanceState on recreation, and result extras on exit.
 */
package com.ixlevik.sdk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlevik.sdk.R;
import com.ixlevik.sdk.adapter.BasicListAdapter;
import com.ixlevik.sdk.ui.ActivityTransition;
import com.ixlevik.sdk.ui.NavBar;

public abstract class BasicListActivity<T> extends BaseNavBarActivity implements AdapterView.OnItemClickListener, View.OnClickListener, NavBar.NavBarCallbacks, SwipeRefreshLayout.OnRefreshListener {

    public ListView mListView;
    public Button mSaveButton;
    public BasicListAdapter<T> mAdapter;
    public SwipeRefreshLayout mSwipeLayout;

    @Override
    public void finish() {
        super.finish();
        // The transition is overridden right after finish so the slide-out replaces the default
        // close animation.
        transitionOut();
    }

    public boolean finishOnItemClick() {
        return true;
    }

    public boolean saveOnBackPress() {
        return false;
    }

    public int getLayoutResourceId() {
        return R.layout.basic_list;
    }

    public abstract BasicListAdapter<T> createAdapter(Bundle savedInstanceState);

    public BasicListAdapter<T> getAdapter() { return mAdapter; }

    public ListView getListView() { return mListView; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is called before super.onCreate so the slide-in applies to this activity's opening
        // animation.
        transitionIn();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResourceId());


        mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(R.color.wolf, R.color.slate, R.color.bolt);
        getNavBar().setLeftIcon(R.drawable.ic_back);
        getNavBar().mCallbacks = this;

        mListView = (ListView) findViewById(R.id.BasicList);
        mListView.setOnItemClickListener(this);

        mSaveButton = findViewById(R.id.saveButton);
        mSaveButton.setOnClickListener(this);
        // The save button only matters when a tap does not finish the screen, so it is hidden in
        // single-pick mode.
        if (finishOnItemClick()) {
            mSaveButton.setVisibility(View.GONE);
        }

        View empty = findViewById(android.R.id.empty);
        if (empty != null) {
            TextView textView = (TextView)empty;
            mListView.setEmptyView(empty);
        }


        // On first creation the adapter reads its initial state, such as a preselected value, from
        // the launching intent's extras; on recreation it reads the state it saved itself.
        Bundle bundle = savedInstanceState;
        if (savedInstanceState == null) {
            bundle = getIntent().getExtras();
        }
        mAdapter = createAdapter(bundle);
        // Restore runs after createAdapter and before setAdapter, so the list binds rows with the
        // restored selection already in place.
        mAdapter.onRestoreState(bundle);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onSaveInstanceState(Bundle state) {
        super.onSaveInstanceState(state);
        mAdapter.onSaveInstanceState(state);
    }

    public void transitionIn() {
        ActivityTransition t = ActivityTransition.activitySlideInLeft();
        overridePendingTransition(t.enterAnimationId, t.exitAnimationId);
    }

    public void transitionOut() {
        ActivityTransition t = ActivityTransition.activitySlideOutRight();
        overridePendingTransition(t.enterAnimationId, t.exitAnimationId);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View clickedView, int clickedPos, long l) {
        // Header rows occupy the first positions, so they are subtracted. With one header, a tap
        // at position 1 becomes adapter index 0, and a tap on the header itself gives -1 and is
        // ignored.
        clickedPos -= mListView.getHeaderViewsCount();
        if (clickedPos < 0) {
            return;
        }
        mAdapter.getItem(clickedPos);
        onItemClick(clickedPos);
    }

    public void onItemClick(int clickedPos) {
        mAdapter.onItemClick(clickedPos);
        Bundle data = new Bundle();
        // The adapter's selection, already updated by the tap, is written into the result extras,
        // which the caller reads back from the returned Intent.
        mAdapter.onSaveInstanceState(data);
        if (finishOnItemClick()) {
            Intent results = new Intent();
            results.putExtras(data);
            setResult(RESULT_OK, results);
            finish();
        }
    }

    @Override
    public void onTextClicked(View v, int textIndex) {

    }

    @Override
    public void onClick(View v) {
        // The save button reuses back handling, so it returns the selection when saveOnBackPress
        // is true; the isDisplayed check ignores taps while the activity is paused.
        if (isDisplayed()) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (saveOnBackPress()) {
            Bundle data = new Bundle();
            mAdapter.onSaveInstanceState(data);
            Intent results = new Intent();
            results.putExtras(data);
            setResult(RESULT_OK, results);
            finish();
        } else {
            // Without saving, default back handling finishes without setting a result here. The
            // caller then gets the default cancelled result unless one was set earlier.
            super.onBackPressed();
        }
    }

    @Override
    public void onIconClicked(View v, int iconIndex) {
        // Icon index 1 behaves like back, matching the back icon set in onCreate.
        if (iconIndex == 1) {
            if (isDisplayed()) {
                onBackPressed();
            }
        }
    }

    public void showLoading(boolean show) {
        // setRefreshing is called only when the state actually changes.
        if (show != mSwipeLayout.isRefreshing()) {
            mSwipeLayout.setRefreshing(show);
        }
    }

    public void onRefresh() {
    }

    public void setSelectedIndex(int index) {
        mAdapter.select(index);
    }
}
