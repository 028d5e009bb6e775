/*
 * Shows the light settings screen. The base activity's nav bar gets a back icon and a title, and
 * four setting rows from the layout (auto-dim, indicator lights, front brightness and top
 * brightness) are wired to this activity as their error handler. Each brightness slider is told
 * which light it controls, and any failure a row reports comes back through onError. Connection
 * events arrive sticky on the main thread while the base activity keeps this activity registered
 * on the bus.
 */
package com.ixlevik.flex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.tellevel.camera3.Camera3;
import com.ixlevik.flex.R;
import com.ixlevik.flex.ui.BrightnessSliderFieldRow;
import com.ixlevik.flex.ui.CameraLightAutoDimmingSwitchFieldRow;
import com.ixlevik.flex.ui.IndicatorLightsSwitchFieldRow;
import com.ixlevik.flex.ui.SettingsErrorHandler;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectionEvent;
import com.ixlevik.sdk.ui.NavBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AdvanceLightConfigActivity extends BaseAxonViewActivity
        implements NavBar.NavBarCallbacks, SettingsErrorHandler {

    private final Logger logger = LoggerFactory.getLogger("AdvanceLightConfigActivity");

    public CameraLightAutoDimmingSwitchFieldRow mAutoDimSwitch;
    public IndicatorLightsSwitchFieldRow mIndicatorLightsSwitch;
    public BrightnessSliderFieldRow mFrontBrightness;
    public BrightnessSliderFieldRow mTopBrightness;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ab3_light_config);

        NavBar nv = getNavBar();
        nv.setLeftIcon(R.drawable.ic_back);
        nv.setTitle(R.string.screen_title_light_settings);
        // Setting this activity as the callback routes nav bar presses to onTextClicked and
        // onIconClicked.
        nv.mCallbacks = this;

        mAutoDimSwitch = findViewById(R.id.AutoDimLights);
        mIndicatorLightsSwitch = findViewById(R.id.IndicatorLights);
        mFrontBrightness = findViewById(R.id.BrightnessSliderFront);
        mTopBrightness = findViewById(R.id.BrightnessSliderTop);

        // Every row reports its failures to onError, so one handler covers the whole screen.
        mAutoDimSwitch.setErrorHandler(this);
        mIndicatorLightsSwitch.setErrorHandler(this);
        mFrontBrightness.setErrorHandler(this);
        mTopBrightness.setErrorHandler(this);

        // Both sliders share one class, so the light type set here is the only thing that
        // separates the top light from the front light.
        mTopBrightness.setLightType(AxonCamera.LightType.TOP);
        mFrontBrightness.setLightType(AxonCamera.LightType.FRONT);
    }

    @Override
    public void onError(Throwable error, String message) {
        // Any row error hides the waiting overlay, logs the error and tells the user the change failed.
        findViewById(R.id.waiting_overlay).setVisibility(View.GONE);
        logger.error("Light setting change failed: {}", message, error);
        Toast.makeText(this, R.string.error_settings_change_fail, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onTextClicked(View button, int icon) {
    }

    @Override
    public void onIconClicked(View button, int icon) {
        // The back icon is the only icon set on this nav bar, so any icon press leaves the screen.
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Because the subscription is sticky, the latest connection event is delivered as soon as the
     * base class registers this activity in onResume.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionEvents$CameraConnectionEvent event) {
        Camera3 camera = (Camera3)event.device;
    }
}
