/*
 * Common base for the app's screens. onCreate pulls the event bus, analytics, device error handler
 * and camera manager from the application's component, starts the app's services and, unless the
 * nav bar was turned off, builds a NavBar that onPostCreate attaches to the layout's nav bar view
 * and toolbar. onResume and onPause pair up around the mIsVisible flag, so bus registration, the
 * error dialog callback and the camera manager's resumed and paused state follow visibility and
 * are each done once per visible period. onDestroy releases the analytics, error handler and
 * camera manager hooks.
 */
package com.ixlevik.flex.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.R;
import com.ixlevik.flex.fragment.DeviceErrorHandler;
import com.ixlevik.sdk.activity.BaseActivity;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.ui.NavBar;

import dagger.internal.Preconditions;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.NoSubscriberEvent;
import org.greenrobot.eventbus.Subscribe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base activity that wires up the shared services, the nav bar and the event bus
 * registration while the activity is visible.
 */

public abstract class BaseAxonViewActivity extends BaseActivity
    implements DeviceErrorHandler.DialogCallback {
    public final Logger logger = LoggerFactory.getLogger("BaseAxonViewActivity");

    public NavBar mNavBar;
    public View mNavView;

    // Required nav bar UI items
    public Toolbar mToolbar = null;

    /**
     * Must be changed through setHasNavbar before onCreate runs, since onCreate and onPostCreate
     * both read it; when it is false, getNavBar returns null.
     */
    public boolean mHasNavbar = true;

    // Set during onResume() and removed during onPause(), indicates the activity's visibility.
    public boolean mIsVisible;

    public AxonViewApp mApp;

    public @Inject EventBus bus;
    public @Inject CameraManager mCameraManager;
    public @Inject DeviceErrorHandler mErrorHandler;
    public @Inject AnalyticsAPI mAnalytics;

    public AxonViewApp getAxonViewApp() {
        return mApp;
    }

    public NavBar getNavBar() {
        return mNavBar;
    }

    public boolean isErrorDialogShowing() {
        // The handler reports -1 when no dialog is up, so any other value means one is showing.
        return (mErrorHandler.getDialogShowing() != -1);
    }

    public boolean isVisible() {
        return mIsVisible;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        logger.debug("::onCreate");
        super.onCreate(savedInstanceState);

        // The @Inject fields are filled here by hand from the application's component.
        mApp = (AxonViewApp)getApplication();
        DaggerStandardComponent application = (DaggerStandardComponent)mApp.getAppComponent();
        bus = application.provideEventBusProvider.get();
        mAnalytics = Preconditions.checkNotNull(application.sdkComponent.getAnalyticsAPI(),
                "Cannot return null from a non-@Nullable component method");
        mErrorHandler = application.provideDeviceErrorHandlerProvider.get();
        mCameraManager = application.provideAxonMobileDeviceManagerProvider.get();
        mErrorHandler.setDialogCallback(this);
        mApp.startServices();
        if (mHasNavbar) {
            mNavBar = new NavBar(getApplicationContext());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAnalytics.onActivityDestroyed();
        mErrorHandler.removeCallback(this);
        mCameraManager.setActivityPaused(this);
        mApp = null;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mIsVisible) {
            mCameraManager.setActivityPaused(this);
            mIsVisible = false;
            mErrorHandler.removeCallback(this);
            bus.unregister(this);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mHasNavbar) {
            // The subclass must have called setContentView by this point, because the nav bar and
            // toolbar views are looked up in its layout.
            mNavView = findViewById(R.id.nav_bar);
            mNavBar.onViewCreated(mNavView);

            // Set nav bar toolbar
            mToolbar = findViewById(R.id.action_bar_toolbar);
            setSupportActionBar(mToolbar);
        }
    }

    @Override
    public void onResume() {
        // The camera manager is opened before super.onResume and is told the activity resumed
        // after it.
        mCameraManager.open();
        super.onResume();
        mCameraManager.setActivityResumed(this);

        // The flag keeps a second onResume from registering with the bus again, which EventBus
        // rejects by throwing.
        if (!mIsVisible) {
            mIsVisible = true;
            mErrorHandler.setDialogCallback(this);
            bus.register(this);
        }
    }

    public void setHasNavbar(boolean hasNavbar) {
        mHasNavbar = hasNavbar;
    }

    @Override
    public void onButtonPress(int buttonResourceId, int action) {}

    /**
     * EventBus wraps events that have no subscriber in NoSubscriberEvent; this empty handler gives
     * them a subscriber.
     */
    @Subscribe
    public void onEvent(NoSubscriberEvent event) {}
}
