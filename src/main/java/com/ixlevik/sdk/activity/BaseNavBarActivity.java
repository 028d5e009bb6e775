/*
 * Adds a NavBar to BaseActivity. onCreate creates the NavBar and titles it with the activity's
 * label from the package manager. onPostCreate runs after the subclass's onCreate has set the
 * content view; it binds the NavBar to the R.id.nav_bar view and installs the layout's toolbar as
 * the action bar.
 */
package com.ixlevik.sdk.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.ixlevik.sdk.R;
import com.ixlevik.sdk.ui.NavBar;

public class BaseNavBarActivity extends BaseActivity {

    public View mNavView;
    public NavBar mNavBar;

    public NavBar getNavBar() {
        return mNavBar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNavBar = new NavBar(getApplicationContext());

        String title = null;

        try {
            title = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA).loadLabel(getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
        }

        // If the lookup fails, the title stays null and the nav bar keeps its default title.
        if (title != null) {
            mNavBar.setTitle(title);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // This needs the content view to be set during onCreate; otherwise the view lookup finds
        // nothing.
        mNavView = findViewById(R.id.nav_bar);
        mNavBar.onViewCreated(mNavView);

        Toolbar toolbar = findViewById(R.id.action_bar_toolbar);
        setSupportActionBar(toolbar);
    }


}
