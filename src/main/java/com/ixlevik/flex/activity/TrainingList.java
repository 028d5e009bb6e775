/*
 * Lists the training guides and the preferred camera setting. Tapping one of five guide rows
 * starts Training with a guide id from 0 to 4 and the preferred camera generation's enum name. The
 * sixth row opens CameraTypeChooser limited to gen1. onResume recomputes that row's label from the
 * preferred generation and, for FLEX, from the Flex store's preferred form factor, so a choice
 * made in the chooser shows when the user returns.
 */
package com.ixlevik.flex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.CameraManager.CameraGeneration;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.R;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.ui.ActivityTransition;
import com.ixlevik.sdk.ui.NavBar;
import com.ixlevik.sdk.ui.components.ChooserFieldRow;
import com.valdemex.flexsdk.device.AxonGen1CameraStore;

import dagger.internal.Preconditions;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("WeakerAccess")
public class TrainingList extends BaseAxonViewActivity implements View.OnClickListener, NavBar.NavBarCallbacks {

    @Inject public AnalyticsAPI mAnalyticsAPI;

    @Inject
    public CameraManager mDevManager;

    /**
     * Used only to log opening of the camera type chooser.
     */
    public final Logger logger = LoggerFactory.getLogger(TrainingList.class.getSimpleName());

    /**
     * Fetched at the end of onCreate, which runs before onResume reads it.
     */
    public AxonGen1CameraStore mFlexAdapter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityTransition transition = ActivityTransition.activitySlideOutRight();
        overridePendingTransition(transition.enterAnimationId, transition.exitAnimationId);
    }

    @Override
    public void onClick(View view) {
        // The outer switch groups the five guide rows. The inner switch turns each row into a
        // guide id, and PairingTraining keeps the default of 0.
        switch (view.getId()) {
            case R.id.BatteryTraining:
            case R.id.LedTraining:
            case R.id.PairingTraining:
            case R.id.RecordingTraining:
            case R.id.VolumeTraining:
                int guideId = 0;
                switch (view.getId()) {
                    case R.id.RecordingTraining:
                        guideId = 1;
                        break;
                    case R.id.VolumeTraining:
                        guideId = 2;
                        break;
                    case R.id.BatteryTraining:
                        guideId = 3;
                        break;
                    case R.id.LedTraining:
                        guideId = 4;
                        break;
                }
                Intent intent = new Intent(this, Training.class);
                intent.putExtra("id", guideId);
                // Training parses this string with CameraGeneration.valueOf, so the enum constant
                // name is what must be passed.
                intent.putExtra("camera_generation", mDevManager.getPreferredCameraGeneration().name());
                startActivity(intent);
                break;
            case R.id.PreferredCameraSetting:
                logger.debug("openCameraTypeChooser()");
                Intent startIntent = new Intent(this, CameraTypeChooser.class);
                // The extra gen1_only is set to true for CameraTypeChooser.
                startIntent.putExtra("gen1_only", true);
                startActivity(startIntent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ActivityTransition transition = ActivityTransition.activitySlideInLeft();
        overridePendingTransition(transition.enterAnimationId, transition.exitAnimationId);
        super.onCreate(savedInstanceState);
        // Fills the base-class fields (bus, mAnalytics, mErrorHandler, mCameraManager) as well as
        // this class's own, from the same component providers.
        final DaggerStandardComponent component = (DaggerStandardComponent) getAxonViewApp().getAppComponent();

        bus = component.provideEventBusProvider.get();
        mAnalytics = Preconditions.checkNotNull(component.sdkComponent.getAnalyticsAPI(),
                "Cannot return null from a non-@Nullable component method");
        mErrorHandler = component.provideDeviceErrorHandlerProvider.get();
        mCameraManager = component.provideAxonMobileDeviceManagerProvider.get();

        mAnalyticsAPI = Preconditions.checkNotNull(component.sdkComponent.getAnalyticsAPI(),
                "Cannot return null from a non-@Nullable component method");
        mDevManager = component.provideAxonMobileDeviceManagerProvider.get();
        setContentView(R.layout.training_list);
        // Every id here must exist in the training_list layout, or findViewById returns null and
        // setting the listener fails.
        int[] ids = {
                R.id.PairingTraining, R.id.RecordingTraining, R.id.BatteryTraining,
                R.id.LedTraining, R.id.VolumeTraining, R.id.PreferredCameraSetting
        };
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        getNavBar().setTitle(R.string.training_screen_title);
        getNavBar().setLeftIcon(R.drawable.ic_back);
        getNavBar().mCallbacks = this;
        mAnalyticsAPI.trackScreenView("Training List", null);

        mFlexAdapter = mDevManager.getFlexCameraStore();
    }

    @Override
    public void onIconClicked(View view, int footerIcon) {
        if (isDisplayed()) {
            if (footerIcon == 1) {
                onBackPressed();
            }
        }
    }

    @Override
    public void onTextClicked(View view, int footerText) {
    }

    @Override
    public void onResume() {
        super.onResume();

        // No generation, or FLEX with no form factor, shows the choose prompt. A FLEX form factor
        // other than FLEX or BODY, or any generation other than FLEX and GOTHAM, leaves the label
        // as it was.
        CameraGeneration generation = mDevManager.getPreferredCameraGeneration();
        ChooserFieldRow chooser = ((ChooserFieldRow) findViewById(R.id.PreferredCameraSetting));
        if (generation != null) {
            if (generation.equals(CameraGeneration.FLEX)) {

                AxonCamera.FormFactor formFactor = mFlexAdapter.getPreferredFormFactor();
                if (formFactor == null) {
                    chooser.setLabel(R.string.choose_preferred_camera_type);
                } else if (formFactor == AxonCamera.FormFactor.FLEX) {
                    chooser.setLabel(R.string.axon_flex_product_name);
                } else if (formFactor == AxonCamera.FormFactor.BODY) {
                    chooser.setLabel(R.string.axon_body_product_name);
                }

            } else if (generation.equals(CameraGeneration.GOTHAM)) {
                chooser.setLabel(R.string.axon_body2_product_name);
            }
        } else {
            chooser.setLabel(R.string.choose_preferred_camera_type);
        }
    }
}
