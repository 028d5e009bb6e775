/*
 * Shows camera-type tiles, hides those the device manager or the caller's intent excludes, and
 * returns the tapped type to the calling activity as a result. onCreate pulls dependencies from
 * the app's Dagger component, inflates the layout, makes this activity the click listener of the
 * five tiles, then applies the visibility rules. onClick maps the tapped tile to a camera type and
 * an analytics model name, records it, sets RESULT_OK with the type in the "camera_type" extra and
 * finishes, which plays the slide-out animation.
 */
package com.ixlevik.flex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.R;
import com.ixlevik.flex.analytics.AnalyticsConstants;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.sdk.analytics.PropBuilder;
import com.ixlevik.sdk.ui.ActivityTransition;
import com.ixlevik.sdk.ui.NavBar;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Preconditions;

import javax.inject.Inject;

/**
 * A page that lists and lets the user choose which type of camera to connect
 * to.
 */
public class CameraTypeChooser extends BaseAxonViewActivity
        implements View.OnClickListener, NavBar.NavBarCallbacks {

    /**
     * Filled in onCreate from the component's device-manager provider and used there to ask which
     * camera families are supported.
     */
    @Inject
    public CameraManager mDevManager;
    /**
     * Read from the "gotham_only" and "gen1_only" intent extras in onCreate; setting both makes
     * onCreate throw.
     */
    public boolean mShowGothamOnly = false;
    public boolean mShowGen1Only = false;

    @Override
    public void finish() {
        // Transition out fancy style.
        ActivityTransition trans = ActivityTransition.activitySlideOutRight();
        // Replaces the default exit animation with the slide-out-right pair.
        overridePendingTransition(trans.enterAnimationId,
                trans.exitAnimationId);

        super.finish();
    }

    /**
     * Listener to handle when the user selects one of the camera types.
     */
    public void onClick(View v) {
        AxonCamera.CameraType type;
        String cameraModel;
        MixpanelAPI.People people = mAnalytics.mixpanelAPI.getPeople();
        AxonCamera.FormFactor formFactor;
        // Each tile maps to a form factor, a CameraType and an analytics model value; for example
        // Flex2Container gives FLEX, FLEX2 and EVT_VAL_CAMERA_MODEL_FLEX2. Any other view id
        // throws IllegalArgumentException, so only the five tiles registered in onCreate may use
        // this listener.
        switch (v.getId()) {
            case R.id.Body3Container:
                formFactor = AxonCamera.FormFactor.BODY;
                type = AxonCamera.CameraType.AB3;
                cameraModel = AnalyticsConstants.EVT_VAL_CAMERA_MODEL_BODY3;
                break;
            case R.id.Body2Container:
            case R.id.Flex2Container:
                // Shared case: the id test picks BODY for Body2Container and FLEX for
                // Flex2Container, and the model name then follows from the form factor.
                formFactor = v.getId() == R.id.Body2Container ? AxonCamera.FormFactor.BODY
                        : AxonCamera.FormFactor.FLEX;
                type = v.getId() == R.id.Body2Container ? AxonCamera.CameraType.AB2
                        : AxonCamera.CameraType.FLEX2;
                cameraModel = formFactor == AxonCamera.FormFactor.FLEX ? AnalyticsConstants.EVT_VAL_CAMERA_MODEL_FLEX2
                        : AnalyticsConstants.EVT_VAL_CAMERA_MODEL_BODY2;
                break;
            case R.id.BodyContainer:
            case R.id.FlexContainer:
                formFactor = v.getId() == R.id.BodyContainer ? AxonCamera.FormFactor.BODY
                        : AxonCamera.FormFactor.FLEX;
                type = v.getId() == R.id.BodyContainer ? AxonCamera.CameraType.AB1
                        : AxonCamera.CameraType.FLEX1;
                cameraModel = formFactor == AxonCamera.FormFactor.FLEX ? AnalyticsConstants.EVT_VAL_CAMERA_MODEL_FLEX
                        : AnalyticsConstants.EVT_VAL_CAMERA_MODEL_BODY;
                break;

            default:
                throw new IllegalArgumentException("Invalid camera type selected");
        }

        Intent resultIntent = new Intent();
        if (type != null) {
            // The caller reads the chosen type back from the "camera_type" extra of the result.
            resultIntent.putExtra("camera_type", type);
            // Send event to Mixpanel
            mAnalytics.trackEvent("Camera Select", "Camera Model", cameraModel);
            // Also stores the model as a Mixpanel people property, so it is kept on the user
            // profile and not only on this event.
            people.set(PropBuilder.create("Camera Model", cameraModel).build());
        }
        final AxonViewApp app = (AxonViewApp)getApplication();

        app.getEventsHandler().updateAnalytics(false);
        // The result must be set before finish so it is delivered with it.
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Transition in fancy style.
        ActivityTransition trans = ActivityTransition.activitySlideInLeft();
        overridePendingTransition(trans.enterAnimationId,
                trans.exitAnimationId);

        super.onCreate(savedInstanceState);

        // Dependencies are read straight from the component's providers; mCameraManager and
        // mDevManager come from the same provider.
        DaggerStandardComponent component = (DaggerStandardComponent) getAxonViewApp().getAppComponent();
        bus = component.provideEventBusProvider.get();
        mAnalytics = Preconditions.checkNotNull(component.sdkComponent.getAnalyticsAPI(),
                "Cannot return null from a non-@Nullable component method");
        mErrorHandler = component.provideDeviceErrorHandlerProvider.get();
        mCameraManager = component.provideAxonMobileDeviceManagerProvider.get();

        mDevManager = component.provideAxonMobileDeviceManagerProvider.get();

        // Inflate the UI and add listeners.
        setContentView(R.layout.choose_preferred_axon_type);
        getNavBar().setTitle(R.string.select_your_camera);
        getNavBar().setLeftIcon(R.drawable.ic_close);
        getNavBar().mCallbacks = this;


        // Every id here must match a case in onClick, since any other id throws there.
        int[] elementsToListenForClicks = { R.id.Body3Container, R.id.Body2Container, R.id.Flex2Container,
                R.id.BodyContainer, R.id.FlexContainer };
        for (int i = 0; i < elementsToListenForClicks.length; i++)
            findViewById(elementsToListenForClicks[i]).setOnClickListener(this);

        mShowGothamOnly = getIntent().getBooleanExtra("gotham_only", false);
        mShowGen1Only = getIntent().getBooleanExtra("gen1_only", false);
        if (mShowGothamOnly && mShowGen1Only)
            throw new IllegalArgumentException("Cannot choose only gen1 and only gotham");

        mAnalytics.trackScreenView("Camera Type Chooser", null);

        // Hide the camera types that are not supported or not requested.
        boolean ambaSupported = mDevManager.isAmbaSupported() && !mShowGen1Only;
        // With gen1_only set, Body2, Flex2 and Body3 are hidden even if the manager supports them.
        if (!ambaSupported) {
            findViewById(R.id.Body2Container).setVisibility(View.GONE);
            findViewById(R.id.Flex2Container).setVisibility(View.GONE);
            findViewById(R.id.Body3Container).setVisibility(View.GONE);
        }

        // Body3 is hidden by either rule, so it shows only when both families are supported and
        // neither extra is set; with gotham_only set, only Body2 and Flex2 can remain.
        if (!mDevManager.isFlexSupported() || mShowGothamOnly) {
            findViewById(R.id.FlexContainer).setVisibility(View.GONE);
            findViewById(R.id.BodyContainer).setVisibility(View.GONE);
            findViewById(R.id.Body3Container).setVisibility(View.GONE);
        }
    }

    @Override
    public void onIconClicked(View v, int side) {
        // Only side value 1 acts, and only while isDisplayed() is true; it goes back through
        // onBackPressed.
        if (isDisplayed() && side == 1) this.onBackPressed();
    }


    @Override
    public void onTextClicked(View v, int side) {

    }
}
