/*
 * Shows a single pairing guide screen whose image depends on the preferred camera type, with a nav
 * bar icon that leaves the screen. It slides in from the bottom on creation and slides out through
 * the top whenever it finishes, including when back navigation finishes it.
 */
package com.ixlevik.flex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.R;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.sdk.ui.ActivityTransition;
import com.ixlevik.sdk.ui.NavBar;

import dagger.internal.Preconditions;

import javax.inject.Inject;

public class GothamPairing extends BaseAxonViewActivity implements NavBar.NavBarCallbacks {
    @Inject
    public CameraManager mDevManager;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        final ActivityTransition transition = ActivityTransition.activitySlideInBottom();
        overridePendingTransition(transition.enterAnimationId, transition.exitAnimationId);
        super.onCreate(savedInstanceState);
        // Fills the base-class fields and mDevManager by hand from the generated component. Both
        // manager fields come from the same provider, and checkNotNull throws if analytics is
        // null.
        final DaggerStandardComponent appComponent = (DaggerStandardComponent) getAxonViewApp().getAppComponent();
        bus = appComponent.provideEventBusProvider.get();
        mAnalytics = Preconditions.checkNotNull(appComponent.sdkComponent.getAnalyticsAPI(),
                "Cannot return null from a non-@Nullable component method");
        mErrorHandler = appComponent.provideDeviceErrorHandlerProvider.get();
        mCameraManager = appComponent.provideAxonMobileDeviceManagerProvider.get();
        mDevManager = appComponent.provideAxonMobileDeviceManagerProvider.get();

        setContentView(R.layout.guide_ab2_pairing_step_1);

        final ImageView image = (ImageView) findViewById(R.id.GuideImage);

        // FLEX2 gets its own guide image; every other preferred type, including null, gets the
        // default image.
        if (mDevManager.getPreferredCameraType() == AxonCamera.CameraType.FLEX2)
            image.setImageResource(R.drawable.flex2_pairing_guide);
        else
            image.setImageResource(R.drawable.ab2_pairing_1);

        getNavBar().setTitle(R.string.pairing_tutorial_gotham_title);
        getNavBar().setLeftIcon(R.drawable.ic_close);
        getNavBar().mCallbacks = this;
    }

    @Override
    public void finish() {
        super.finish();
        // Applied in finish so every way of leaving, including back navigation, uses the
        // slide-out-top exit.
        final ActivityTransition transition = ActivityTransition.activitySlideOutTop();
        overridePendingTransition(transition.enterAnimationId, transition.exitAnimationId);
    }

    @Override
    public void onTextClicked(View widget, int index) {
        //Unused
    }

    @Override
    public void onIconClicked(View widget, int index) {
        // Any icon index goes back, which finishes the screen with the slide-out-top exit.
        onBackPressed();
    }
}
