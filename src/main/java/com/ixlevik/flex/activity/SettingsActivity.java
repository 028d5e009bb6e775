/*
 * Shows a settings screen for the connected camera, location tracking, the case ID prefix, agency
 * sign-in or sign-out, and links to other screens, and keeps each row's visibility in step with
 * the camera's state. onCreate pulls its dependencies from the app component and binds the row
 * listeners. onResume and the event-bus callbacks for connection, config and camera-setting
 * changes all lead to updateView or updateUiByDeviceState, which read the device manager and the
 * last connected device held in mDevice. Prompts go through tryShowDialog, which builds a
 * SettingsDialog by numeric id; that dialog reads the host activity's fields to act. Baseline
 * tracking and prefix values taken at creation are compared in finish to report analytics changes.
 */
package com.ixlevik.flex.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixlevik.flex.AxonViewSettings;
import com.ixlevik.flex.CameraLocationManager;
import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.LoginHelper;
import com.ixlevik.flex.R;
import com.ixlevik.flex.event.AppEvents$MobileConfigUpdatedEvent;
import com.ixlevik.flex.ui.BrightnessSliderFieldRow;
import com.ixlevik.flex.ui.CameraOrientationChooserFieldRow;
import com.ixlevik.flex.ui.CameraVolumeChooserFieldRow;
import com.ixlevik.flex.ui.HapticCameraSwitchFieldRow;
import com.ixlevik.flex.ui.IndicatorLightsSwitchFieldRow;
import com.ixlevik.flex.ui.Notifier;
import com.ixlevik.flex.ui.SettingsErrorHandler;
import com.ixlevik.flex.ui.StealthSwitchFieldRow;
import com.ixlevik.flex.ui.VolumeSliderFieldRow;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.CommandWriteException;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectionEvent;
import com.ixlevik.genericcamerasdk.events.SettingsEvents$CameraSettingChanged;
import com.ixlevik.genericcamerasdk.wifi.WifiRequester;
import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.analytics.PropBuilder;
import com.ixlevik.sdk.config.MobileConfigManager;
import com.ixlevik.sdk.license.OSSLicenseListActivity;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.login.AuthorizationType;
import com.ixlevik.sdk.model.config.ViewConfig;
import com.ixlevik.sdk.sequence.Sequence;
import com.ixlevik.sdk.ui.ActivityTransition;
import com.ixlevik.sdk.ui.AlertDialogFragment;
import com.ixlevik.sdk.ui.NavBar;
import com.ixlevik.sdk.ui.components.ChooserFieldRow;
import com.ixlevik.sdk.ui.components.EditTextFieldRow;
import com.ixlevik.sdk.ui.components.SwitchFieldRow;
import com.ixlevik.sdk.ui.components.TextFieldRow;
import com.ixlevik.sdk.util.Connectivity;
import com.ixlevik.sdk.util.Util;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Preconditions;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SettingsActivity extends BaseAxonViewActivity implements NavBar.NavBarCallbacks, View.OnLongClickListener {


    /**
     * Domains compared with the signed-in agency's domain in onCreate. A match turns on the
     * long-press diagnostics entry even when the package name is not internal. List.contains does
     * an exact, case-sensitive match, so a subdomain or a different case does not count.
     */
    static final public List<String> ALLOWED_DOMAINS_FOR_DIAGNOSTICS = Arrays.asList(
            "alpha.agency.example",
            "beta.agency.example",
            "gamma.agency.example",
            "delta.qa.example",
            "epsilon.st.example",
            "zeta.qa.example",
            "eta.qa.example"
    );

    public final Logger logger = LoggerFactory.getLogger("SettingsActivity");
    /**
     * Case ID prefix as it was when the screen first opened, kept across recreation through saved
     * state and compared in finish. It can be null when no prefix was stored.
     */
    public String mPrefixBefore;
    /**
     * Tracking flag captured at the same point as mPrefixBefore; finish reports an analytics
     * change only if the current value differs from it.
     */
    public boolean mIsTrackingEnabled;
    public TextFieldRow mAgencyAndLogoutSetting;
    public TextFieldRow mForgetCamera;
    public ChooserFieldRow mChooseCameraType;
    public EditTextFieldRow mIdPrefixSetting;
    /**
     * Last device delivered by a connection event, null until one arrives. The dialog and
     * toggleLocationSetting check it for null and for a live connection before using it.
     */
    public AxonCamera mDevice;
    public TextView mCameraSectionHeader;

    /**
     * Counts long presses on the location row. It is reset on every resume and after the tracking
     * screen opens.
     */
    @SuppressWarnings("FieldCanBeLocal")
    public int mLocClickCount = 0;

    @Inject public AuthManager mAuthManager;
    @Inject public ApplicationSettings mAppSettings;
    @Inject public AnalyticsAPI mAnalytics;
    @Inject public Connectivity mConnectivity;
    @Inject public CameraManager mDevManager;
    @Inject public CameraLocationManager mLocMgr;
    @Inject public AxonViewSettings mViewSettings;
    @Inject public Notifier mNotifier;
    @Inject public WifiRequester mWifiRequester;
    @Inject public MobileConfigManager<ViewConfig> mMobileConfigManager;

    @Override
    public void finish() {
        // The transition is overridden after super.finish so that the slide-out animation applies
        // to this screen closing.
        super.finish();
        ActivityTransition transition = ActivityTransition.activitySlideOutTop();
        overridePendingTransition(transition.enterAnimationId, transition.exitAnimationId);

        // These values are read at close time so they include every edit made while the screen was
        // open.
        boolean isTrackingNow = mAppSettings.getAutomaticGPSTagging();
        String prefixNow = mAppSettings.getCaseIdPrefix();

        MixpanelAPI.People people = mAnalytics.mixpanelAPI.getPeople();
        // Tracking analytics are sent only when the value changed, so opening and closing the
        // screen without edits sends nothing.
        if (mIsTrackingEnabled != isTrackingNow) {
            people.set("Location Tracking", isTrackingNow);

            JSONObject props = PropBuilder.create().put("Value", isTrackingNow).build();
            mAnalytics.trackEvent("Location Tracking Changed", props);
        }

        // A null prefix is treated as empty so that length() and equals below cannot throw.
        if (prefixNow == null)
            prefixNow = "";

        if (!Util.isStringEqual(prefixNow, mPrefixBefore)) {
            JSONObject idprops = new PropBuilder().put("Length", prefixNow.length()).build();
            mAnalytics.trackEvent("ID Prefix Changed", idprops);

            // The profile flag is true only for a non-empty prefix. The counter goes up by one per
            // closing with a change, not once per keystroke.
            people.set("ID Prefix Set", !prefixNow.equals(""));
            people.increment("ID Prefix Changes", 1);
        }
    }

    /**
     * Clears the remembered camera, logs the event, then refreshes so the forget-camera row and
     * the choose-type row swap visibility.
     */
    public final void forgetCamera() {
        logger.info("forgetCamera()");
        mDevManager.forgetLastCamera(true, false);
        mAnalytics.trackEvent("Cleared Camera", null);
        updateView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 5 is the request code used when starting CameraTypeChooser
        if (requestCode == 5 && resultCode == RESULT_OK) {
            // Assumes data is present whenever the result is OK. The old camera is forgotten
            // before the newly chosen type is stored as preferred.
            AxonCamera.CameraType cameraType = (AxonCamera.CameraType)data.getSerializableExtra("camera_type");
            mDevManager.forgetLastCamera(true, false);
            mDevManager.setPreferredCameraType(cameraType);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The entry transition is set before super.onCreate so it applies to this screen opening.
        ActivityTransition transition = ActivityTransition.activitySlideInBottom();
        overridePendingTransition(transition.enterAnimationId, transition.exitAnimationId);

        super.onCreate(savedInstanceState);

        // Dependencies are fetched one by one from the component. This class declares its own
        // mAnalytics, which hides the base-class field of the same name, so both fields are
        // assigned. checkNotNull fails fast if the component returns null.
        DaggerStandardComponent component = (DaggerStandardComponent) getAxonViewApp().getAppComponent();
        bus = component.provideEventBusProvider.get();
        super.mAnalytics = Preconditions.checkNotNull(component.sdkComponent.getAnalyticsAPI(),
                "Cannot return null from a non-@Nullable component method");
        mErrorHandler = component.provideDeviceErrorHandlerProvider.get();
        mCameraManager = component.provideAxonMobileDeviceManagerProvider.get();
        mAnalytics = Preconditions.checkNotNull(component.sdkComponent.getAnalyticsAPI(),
                "Cannot return null from a non-@Nullable component method");
        mConnectivity = Preconditions.checkNotNull(component.sdkComponent.getConnectivity(),
                "Cannot return null from a non-@Nullable component method");
        mDevManager = component.provideAxonMobileDeviceManagerProvider.get();
        mLocMgr = component.provideFlexLocationManagerProvider.get();
        mAuthManager = Preconditions.checkNotNull(component.sdkComponent.getAuthManager(),
                "Cannot return null from a non-@Nullable component method");
        mAppSettings = Preconditions.checkNotNull(component.sdkComponent.getApplicationSettings(),
                "Cannot return null from a non-@Nullable component method");
        mViewSettings = component.provideSettingsProvider.get();
        mNotifier = component.provideNotificationsProvider.get();
        mWifiRequester = component.provideWifiReqeusterProvider.get();
        mMobileConfigManager = component.provideMobileConfigManagerProvider.get();

        // The layout must be set before any findViewById call below, or those lookups would find
        // nothing.
        setContentView(R.layout.settings);
        NavBar nav = getNavBar();
        nav.setLeftIcon(R.drawable.ic_close);
        nav.setTitle(R.string.menu_settings);
        nav.mCallbacks = this;

        ((CameraVolumeChooserFieldRow) findViewById(R.id.VolumeSetting)).setErrorHandler(settingsErrorHandler);
        ((CameraOrientationChooserFieldRow) findViewById(R.id.CameraSensorOrientation)).setErrorHandler(settingsErrorHandler);
        ((HapticCameraSwitchFieldRow) findViewById(R.id.HapticSetting)).setErrorHandler(settingsErrorHandler);
        ((StealthSwitchFieldRow) findViewById(R.id.StealthModeSetting)).setErrorHandler(settingsErrorHandler);
        ((IndicatorLightsSwitchFieldRow) findViewById(R.id.IndicatorLights)).setErrorHandler(settingsErrorHandler);

        // Both sliders share one widget class; the light type picks whether a row drives the top
        // light or the front light.
        BrightnessSliderFieldRow topBrightness = findViewById(R.id.BrightnessSliderTop);
        topBrightness.setErrorHandler(settingsErrorHandler);
        topBrightness.setLightType(AxonCamera.LightType.TOP);
        BrightnessSliderFieldRow frontBrightness = findViewById(R.id.BrightnessSliderFront);
        frontBrightness.setErrorHandler(settingsErrorHandler);
        frontBrightness.setLightType(AxonCamera.LightType.FRONT);

        // The switch starts from the stored value, and each toggle goes to toggleLocationSetting.
        SwitchFieldRow locationSetting = (SwitchFieldRow) findViewById(R.id.LocationTracking);
        locationSetting.setValue(mAppSettings.getAutomaticGPSTagging());
        locationSetting.setOnSwitchListener(this::toggleLocationSetting);
        VolumeSliderFieldRow sliderSetting = (VolumeSliderFieldRow) findViewById(R.id.VolumeSliderSetting);
        sliderSetting.setErrorHandler(settingsErrorHandler);

        mForgetCamera = (TextFieldRow) findViewById(R.id.ForgetCamera);
        // Dialog id 4 is the forget-camera confirmation built in SettingsDialog.
        mForgetCamera.setOnClickListener((view) -> tryShowDialog(4, null));

        findViewById(R.id.OSSLicenseRow).setOnClickListener(v -> {
            Intent intent = new Intent(this, OSSLicenseListActivity.class);
            startActivity(intent);
        });

        findViewById(R.id.ContactUsRow).setOnClickListener(view -> {
            Intent intent = new Intent(this, ContactSupport.class);
            startActivity(intent);
        });

        findViewById(R.id.LightSettingsHeader).setOnClickListener(view ->
                startActivity(new Intent(this, AdvanceLightConfigActivity.class)));

        findViewById(R.id.TrainingRow).setOnClickListener(view -> {
            Intent intent = new Intent(this, TrainingList.class);
            startActivity(intent);
        });

        // Request code 5 here must match the check in onActivityResult, or the chosen type would
        // be ignored.
        mChooseCameraType = (ChooserFieldRow)findViewById(R.id.ChooseCameraType);
        mChooseCameraType.setOnClickListener((view) -> {
            Intent intent = new Intent(this, CameraTypeChooser.class);
            startActivityForResult(intent, 5);
        });

        mAgencyAndLogoutSetting = findViewById(R.id.AgencyInfoRow);
        mAgencyAndLogoutSetting.setOnClickListener((view) -> {
            // When the client is authenticated, a click offers sign-out (dialog 2). Otherwise it
            // starts an agency-only login and then releases every pending Wi-Fi request.
            if (mDevManager.isClientAuthenticated()) {
                tryShowDialog(2, "");
            }
            else {
                LoginHelper.sendToLogin(SettingsActivity.this, mAuthManager, AuthorizationType.AGENCY_ONLY,
                        mNotifier, mMobileConfigManager, false, new Sequence.SequenceListener() {
                    @Override
                    public void finished(Sequence sequence, boolean success, Throwable error) {
                        logger.info("finished sequence, success: {}, error: {}", success, error);
                    }
                });

                mWifiRequester.releaseAllRequests();
            }
        });

        mIdPrefixSetting = (EditTextFieldRow)findViewById(R.id.IdPrefixSetting);
        // Each text change writes the prefix straight to settings; finish later compares the final
        // value with mPrefixBefore.
        mIdPrefixSetting.setChangeListener((sequence) -> {
            mAppSettings.setCaseIdPrefix(sequence.toString());
        });

        mCameraSectionHeader = findViewById(R.id.CameraSectionHeader);

        // On first creation the baselines are captured and the screen view is logged once. On
        // recreation the saved baselines are restored instead, so a rotation neither resets the
        // comparison nor logs a second view.
        if (savedInstanceState == null) {
            mIsTrackingEnabled = mAppSettings.getAutomaticGPSTagging();
            mPrefixBefore = mAppSettings.getCaseIdPrefix();
            mAnalytics.trackScreenView("Settings", null);
        }
        else {
            // If the saved state lacks the tracking key, the current stored value is used, so no
            // change would be reported.
            mIsTrackingEnabled = savedInstanceState.getBoolean("mIsTrackingEnabled", mAppSettings.getAutomaticGPSTagging());
            mPrefixBefore = savedInstanceState.getString("mPrefixBefore");
        }

        final String packageName = getPackageName();
        // Internal builds are detected only by package-name suffix; either one, or an allowed
        // agency, enables diagnostics.
        boolean isDebugOrInternalBuild = packageName.endsWith(".internal") || packageName.endsWith(".eng");
        String agency = mAuthManager.getAgencyDomain();
        boolean isAllowedAgency = agency != null && ALLOWED_DOMAINS_FOR_DIAGNOSTICS.contains(agency);

        // Only two rows get the long-press listener. onLongClick acts only on the location row and
        // returns false for the haptic row.
        boolean showDebugInfo = isDebugOrInternalBuild || isAllowedAgency;
        if (showDebugInfo) {
            findViewById(R.id.LocationTracking).setOnLongClickListener(this);
            findViewById(R.id.HapticSetting).setOnLongClickListener(this);
        }
    }

    /**
     * Being sticky, this receives the most recently posted connection event when the activity
     * registers, so mDevice is filled in even if the connection happened earlier.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionEvents$CameraConnectionEvent e) {
        mDevice = e.device;
        updateUiByDeviceState();
    }

    @Override
    public void onIconClicked(View view, int icon) {
        // Only icon 1 closes the screen, and only while the screen is displayed.
        if (isDisplayed() && icon == 1) {
            onBackPressed();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v.getId() == R.id.LocationTracking) {
            // Two long presses open the tracking screen. For example, the first press makes the
            // count 1 and nothing happens; the second makes it 2, which is greater than 1, so the
            // screen opens and the count goes back to 0.
            mLocClickCount++;
            if (mLocClickCount > 1) {
                startActivity(new Intent(this, LocationTrackingActivity.class));
                mLocClickCount = 0;
            }
            // Returning true consumes the long press, so the row's normal click does not also
            // fire.
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null token removes every pending callback and message on the handler, so none of them
        // run after the screen is paused.
        mRunnableHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on each resume to pick up changes made elsewhere, such as a sign-in in the
        // login flow. The counter is reset so presses from separate visits do not add up.
        updateView();
        mLocClickCount = 0;

        String prefix = mAppSettings.getCaseIdPrefix();
        // A null prefix leaves the field's current text unchanged.
        if (prefix != null)
            mIdPrefixSetting.setValue(prefix);
    }

    @Override
    public void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);
        // These keys must match the ones read back in onCreate.
        out.putString("mPrefixBefore", mPrefixBefore);
        out.putBoolean("mIsTrackingEnabled", mIsTrackingEnabled);
    }

    @Override
    public void onTextClicked(View view, int direction) {
        // nothing
    }

    public final void toggleLocationSetting(boolean enabled) {
        logger.info("toggleLocationSetting({})", enabled);
        // The setting is saved even with no camera; the camera and the location manager are
        // updated only while a device is connected.
        mAppSettings.setAutomaticGPSTagging(enabled);

        if (mDevice != null && mDevice.isConnected()) {
            try {
                if (enabled) {
                    mDevice.enableLocationTracking();
                    mLocMgr.enable();
                }
                else {
                    mDevice.disableLocationTracking();
                    mLocMgr.disable();
                }
            }
            catch(CommandWriteException e) {
                // On a write failure the error is only logged, and the saved setting keeps the new
                // value.
                logger.error(e.getMessage(), e);
            }
        }
    }

    public void tryShowDialog(int id, String msg) {
        logger.debug("tryShowDialog " + id);
        // Each call creates a new fragment under the tag "dialog".
        SettingsDialog settingsDialog = SettingsDialog.newInstance(id, msg);
        settingsDialog.show(getSupportFragmentManager(), "dialog");
    }

    public void updateUiByDeviceState() {
        // The forget-camera row and the choose-type row are shown one at a time: forget when a
        // device is remembered, choose when none is.
        boolean hasDeviceToConnectTo = mDevManager.hasDeviceToConnectTo();

        mForgetCamera.setVisibility(hasDeviceToConnectTo ? View.VISIBLE : View.GONE);
        mChooseCameraType.setVisibility(!hasDeviceToConnectTo ? View.VISIBLE : View.GONE);

        if (mDevice != null && mDevice.isConnected()) {
            mCameraSectionHeader.setVisibility(View.VISIBLE);
            // The header uses the device type's friendly name and falls back to the preferred
            // camera name when the type is null.
            mCameraSectionHeader.setText(mDevice.getCameraType() != null
                    ? mDevice.getCameraType().friendlyName : mDevManager.getPreferredCameraName());

            if (mDevice instanceof AxonCamera.ConfigurableCamera) {
                AxonCamera.ConfigurableCamera configurable = (AxonCamera.ConfigurableCamera)mDevice;
                // The light-settings link appears only if the camera supports both the lights
                // setting and top brightness.
                boolean hasLightSettings = configurable.isSettingSupported(AxonCamera.Setting.LIGHTS)
                        && configurable.isSettingSupported(AxonCamera.Setting.TOP_BRIGHTNESS);
                findViewById(R.id.LightSettingsHeader).setVisibility(hasLightSettings ? View.VISIBLE : View.GONE);
            }
            else
                findViewById(R.id.LightSettingsHeader).setVisibility(View.GONE);
        }
        else {
            mCameraSectionHeader.setText(R.string.settings_camera_setup);
            CameraManager.CameraGeneration generation = mDevManager.getPreferredCameraGeneration();
            // When no device is connected, the header is hidden only if a device is remembered and
            // the preferred generation is not FLEX. For example, a remembered FLEX camera keeps
            // the header visible, and no remembered camera also keeps it visible.
            mCameraSectionHeader.setVisibility(hasDeviceToConnectTo && generation != CameraManager.CameraGeneration.FLEX ? View.GONE : View.VISIBLE);
            findViewById(R.id.LightSettingsHeader).setVisibility(View.GONE);
        }


    }

    public final void updateView() {
        // The agency row has two roles: agency name when signed out, and a sign-out label with the
        // domain when signed in. Its click handler in onCreate makes the same check.
        if (!mDevManager.isClientAuthenticated()) {
            mAgencyAndLogoutSetting.setLabel(R.string.agency_label);
            mAgencyAndLogoutSetting.setValue(mAuthManager.getAgencyName());
        }
        else {
            mAgencyAndLogoutSetting.setLabel(R.string.menu_sign_out);
            mAgencyAndLogoutSetting.setValue(mAuthManager.getAgencyDomain());
        }

        updateUiByDeviceState();

        CameraManager.CameraGeneration cameraGen = mDevManager.getPreferredCameraGeneration();
        // Calling equals on the constant handles a null generation, which hides the training row.
        if (CameraManager.CameraGeneration.FLEX.equals(cameraGen)) {
            findViewById(R.id.TrainingRow).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.TrainingRow).setVisibility(View.GONE);
        }
    }

    /**
     * Runs when a camera setting command fails: hides the waiting overlay, resets the rows to the
     * device state, then shows error dialog 1.
     */
    public final SettingsErrorHandler settingsErrorHandler = (commandException, message) -> {
        findViewById(R.id.waiting_overlay).setVisibility(View.GONE);
        updateUiByDeviceState();
        tryShowDialog(1, getString(R.string.error_settings_change_fail));
    };

    /**
     * A new mobile config can change which rows apply, so the UI is rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppEvents$MobileConfigUpdatedEvent event) {
        updateUiByDeviceState();
    }

    /**
     * A camera-side setting change triggers the same refresh, so rows such as the light-settings
     * link follow the device.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SettingsEvents$CameraSettingChanged event) {
        updateUiByDeviceState();
    }

    /**
     * Builds one of four prompts, chosen by the id in the fragment arguments, and acts on the host
     * activity's fields when the user confirms.
     */
    public static class SettingsDialog extends AlertDialogFragment  {

        public final Logger logger = LoggerFactory.getLogger("SettingsDialog");

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState)
        {
            // Id and message come from the arguments set in newInstance.
            final int idDialog = getArguments().getInt("id");
            logger.debug("::onCreateDialog " + idDialog);

            // The cast requires the dialog to be hosted by SettingsActivity.
            final SettingsActivity activity = (SettingsActivity) getActivity();
            final AxonCamera device = activity.mDevice;
            final String errorMsg = getArguments().getString("msg");

            switch(idDialog)
            {
                case 1:
                {
                    return new AlertDialog.Builder(getActivity())
                            .setTitle(getString(R.string.error))
                            .setMessage(errorMsg)
                            .setCancelable(false)
                            .setNeutralButton(getString(R.string.ok_btn), (dialog, which) -> dialog.dismiss())
                            .create();

                }

                case 2:
                {
                    String message = getString(R.string.alert_confirm_device_logout);
                    // The forget-camera text is added only when a camera is connected, because
                    // sign-out also forgets it.
                    if (device != null && device.isConnected()) {
                        message += getString(R.string.prompt_forget_camera_msg);
                    }

                    return new AlertDialog.Builder(getActivity())
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle(R.string.alert_confirm_device_logout_title)
                            .setMessage(message)
                            .setCancelable(false)
                            .setPositiveButton(R.string.ok_btn, (dialog, which) -> {
                                // Sign-out clears credentials and resets the mobile config before
                                // forgetting the camera, then refreshes so the agency row shows
                                // its signed-out label.
                                activity.mAnalytics.trackEvent("Logged Out", null);
                                activity.mAuthManager.clearUserCredentials();
                                activity.mViewSettings.mobileConfigManager.resetConfig();
                                activity.forgetCamera();
                                activity.updateView();
                                dialog.dismiss();
                            })
                            .setNegativeButton(R.string.cancel_btn, (dialog, which) -> dialog.dismiss())
                            .create();
                }


                // Shows the passed message under the sensor-orientation notice title, with a
                // single OK button.
                case 3:
                {
                    return new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.camera_sensor_orientation_change_notice_title)
                            .setMessage(errorMsg)
                            .setCancelable(false)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setNeutralButton(getString(R.string.ok_btn), (dialog, which) -> dialog.dismiss())
                            .create();
                }

                case 4:
                {
                    return new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.prompt_forget_camera_title)
                            .setMessage(R.string.prompt_forget_camera_msg)
                            .setCancelable(false)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setPositiveButton(R.string.yes_btn, (dialog, which) -> {
                                // The dialog is dismissed before the camera is forgotten and the
                                // view refreshed.
                                dialog.dismiss();
                                activity.forgetCamera();
                            })
                            .setNegativeButton(R.string.no_btn, (dialog, which) -> dialog.dismiss())
                            .create();
                }

            }

            // Any id other than 1 through 4 throws.
            throw new UnsupportedOperationException("Could not create dialog for id " + idDialog);
        }

        /**
         * The id and message are stored in the fragment arguments rather than in fields, so they
         * are still present when the system recreates the fragment.
         */
        public static SettingsDialog newInstance(int dialogID, String details) {
            Bundle args = new Bundle();
            args.putInt("id", dialogID);
            args.putString("msg", details);
            SettingsDialog dlg = new SettingsDialog();
            dlg.setArguments(args);
            return dlg;
        }
    }
}
