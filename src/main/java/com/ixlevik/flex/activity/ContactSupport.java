/*
 * Shows a support screen with app and camera version details and three contact buttons: one opens
 * a web page, one opens the phone dialer and one opens an email composer. onCreate wires the
 * views, disables buttons whose intents no app can handle, and renders the current camera through
 * updateView. onEvent calls updateView again whenever a camera connection event updates mDevice.
 * The email path zips log files on a background thread, then returns to the UI thread in
 * handleLogsForEmail, which builds a device report and attaches the log. mLogFileOutputPath holds
 * a pending attachment across pause and recreation so onResume can finish the send.
 */
package com.ixlevik.flex.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.DaggerStandardComponent;
import com.ixlevik.flex.R;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectionEvent;
import com.ixlevik.sdk.ApplicationSettings;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.task.logs.DefaultLogAggregator;
import com.ixlevik.sdk.ui.ActivityTransition;
import com.ixlevik.sdk.ui.NavBar;
import com.ixlevik.sdk.ui.ProgressDialogFragment;
import com.ixlevik.sdk.util.FileUtils;
import com.ixlevik.sdk.util.Util;

import dagger.internal.Preconditions;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ContactSupport extends BaseAxonViewActivity
        implements View.OnClickListener, NavBar.NavBarCallbacks {

    public final Logger logger = LoggerFactory.getLogger("ContactSupport");

    /**
     * Bundle key under which mLogFileOutputPath is saved and restored across recreation.
     */
    private static final String LOG_FILE_OUTPUT_PATH = "mLogFileOutputPath";
    /**
     * Absolute path of a log attachment that is ready but not yet handed to an email app. It is
     * set by the worker thread, cleared by handleLogsForEmail and onResume, and null when nothing
     * is pending.
     */
    public String mLogFileOutputPath;

    @Inject
    public ApplicationSettings mAppSettings;
    @Inject
    public AuthManager         mAuthManager;
    @Inject
    public CameraManager       mDevManager;

    public TextView mFirmwareTextView;
    public TextView mAppVersionTextView;
    public TextView mCameraHardwareVersion;
    public TextView mSerialView;
    public TextView mBluetoothTextView;
    /**
     * Camera from the latest connection event. It is null until one arrives, and then updateView
     * hides the camera rows and the email report falls back to Unknown values.
     */
    public AxonCamera mDevice;
    /**
     * Dial intent built in onCreate and reused by the phone button, so the availability check and
     * the click use the same intent.
     */
    public Intent mPhoneIntent;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        final ActivityTransition transition = ActivityTransition.activitySlideInLeft();
        overridePendingTransition(transition.enterAnimationId, transition.exitAnimationId);
        super.onCreate(savedInstanceState);
        // Dependencies are filled before the layout and updateView run, since updateView and the
        // click handlers read mDevManager and mAnalytics.
        initialize();
        setContentView(R.layout.support);
        getNavBar().setTitle(R.string.settings_screen_support_title);
        getNavBar().setLeftIcon(R.drawable.ic_back);
        getNavBar().mCallbacks = this;
        findViewById(R.id.ContactEmailButton).setOnClickListener(this);
        findViewById(R.id.ContactPhoneButton).setOnClickListener(this);
        findViewById(R.id.ContactWebAddressButton).setOnClickListener(this);

        mFirmwareTextView = (TextView) findViewById(R.id.FirmwareVersion);
        mBluetoothTextView = (TextView) findViewById(R.id.BluetoothVersion);
        mAppVersionTextView = (TextView) findViewById(R.id.AppVersion);
        mCameraHardwareVersion = (TextView) findViewById(R.id.CameraVersion);
        mSerialView = (TextView) findViewById(R.id.SerialNumber);
        // Fills the rows once the TextViews are bound; before this point updateView returns early.
        updateView();

        mAnalytics.trackScreenView("Support", null);

        final String contact_tel = "tel:" + getString(R.string.contact_phone);
        mPhoneIntent = new Intent(Intent.ACTION_DIAL);
        mPhoneIntent.setData(Uri.parse(contact_tel));

        // Disables the phone button when no installed app handles the dial intent, so a tap cannot
        // call startActivity with nothing to resolve it.
        if (!isIntentAvailable(mPhoneIntent)) {
            findViewById(R.id.ContactPhoneButton).setEnabled(false);
        }

        // Disable e-mail support if no activity handles e-mail intents
        final Intent testEmailIntent = new Intent(Intent.ACTION_SENDTO);
        // The address is URI-encoded so characters such as plus signs or spaces stay part of the
        // mailto address.
        testEmailIntent.setData(Uri.parse("mailto:" + Uri.encode(getString(R.string.contact_email))));
        if (!isIntentAvailable(testEmailIntent)) {
            findViewById(R.id.ContactEmailButton).setEnabled(false);
        }

        // Restores a pending attachment path after recreation, so onResume can still send the log
        // that the worker produced.
        if (savedInstanceState != null) {
            mLogFileOutputPath = savedInstanceState.getString(LOG_FILE_OUTPUT_PATH);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A non-null path means an attachment was prepared while the email could not be shown, for
        // example because handleLogsForEmail found the activity not visible and returned before
        // clearing it.
        if (mLogFileOutputPath != null) {
            logger.info("resuming and log file is now ready");
            final File yay = new File(mLogFileOutputPath);
            // Cleared before sending so a later resume does not open the composer a second time. A
            // file that has since vanished is dropped without sending.
            mLogFileOutputPath = null;
            if (yay.exists()) {
                handleLogsForEmail(getUriForLogFile(yay));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle serializeMe) {
        super.onSaveInstanceState(serializeMe);
        // Saving the path lets a pending attachment survive recreation; a null value restores as
        // null.
        serializeMe.putString(LOG_FILE_OUTPUT_PATH, mLogFileOutputPath);
    }

    /**
     * Returns null for a null file so callers can pass the result straight to handleLogsForEmail,
     * which then sends without an attachment. FileProvider throws IllegalArgumentException if no
     * provider with this package-name-plus-.fileprovider authority is declared or the file lies
     * outside its configured paths.
     */
    public final Uri getUriForLogFile(final File logFile) {
        if (logFile == null) {
            return null;
        }

        return FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", logFile);
    }

    private void initialize() {
        // Fills the injected fields and the base-class fields by hand from the generated
        // component. mCameraManager and mDevManager come from the same provider, and checkNotNull
        // throws with the given message if the component returns null.
        final DaggerStandardComponent appComponent = (DaggerStandardComponent) getAxonViewApp().getAppComponent();
        bus = appComponent.provideEventBusProvider.get();
        mAnalytics = Preconditions.checkNotNull(appComponent.sdkComponent.getAnalyticsAPI(),
                "Cannot return null from a non-@Nullable component method");
        mErrorHandler = appComponent.provideDeviceErrorHandlerProvider.get();
        mCameraManager = appComponent.provideAxonMobileDeviceManagerProvider.get();
        mDevManager = appComponent.provideAxonMobileDeviceManagerProvider.get();
        mAuthManager = Preconditions.checkNotNull(appComponent.sdkComponent.getAuthManager(),
                "Cannot return null from a non-@Nullable component method");
        mAppSettings = Preconditions.checkNotNull(appComponent.sdkComponent.getApplicationSettings(),
                "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public void onTextClicked(final View widget, final int index) {
    }

    @Override
    public void onIconClicked(final View widget, final int index) {
        // Only icon index 1 acts, and only while the screen is displayed; every other index is
        // ignored.
        if (isDisplayed() && index == 1) {
            onBackPressed();
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.ContactWebAddressButton:
                mAnalytics.trackEvent("Requested Support", "Support Type", "Web");
                final String url = getString(R.string.contact_webaddress);
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                break;
            case R.id.ContactEmailButton:
                mAnalytics.trackEvent("Requested Support", "Support Type", "Email");
                // logs stays empty and logsZipped stays null unless the cache log directory exists
                // and is readable. In that case the email goes out with no attachment.
                File logsZipped = null;
                File[] logs = new File[0];
                final File logDir = new File(getApplicationContext().getExternalCacheDir(), "logs");
                if (logDir.exists() && logDir.canRead()) {
                    DefaultLogAggregator logAggregator = new DefaultLogAggregator(logDir);
                    logs = logAggregator.getLogFiles(3);
                    logsZipped = new File(logDir, "logs.zip");
                }

                // With no logs, the composer opens at once without an attachment and without a
                // progress dialog.
                if (logs.length == 0) {
                    handleLogsForEmail(null);
                } else {
                    final FragmentManager fm = getSupportFragmentManager();
                    // Looks up an existing dialog by tag first, so a repeated tap or a recreated
                    // activity reuses the retained dialog instead of stacking a second one.
                    ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) fm.findFragmentByTag("dialog");
                    if (progressDialogFragment == null) {
                        final String progressMessage = getString(R.string.contact_us_email_loading_text);
                        progressDialogFragment = ProgressDialogFragment.newInstance(null, progressMessage);

                        // Retained and non-cancelable so it survives recreation and stays up until
                        // handleLogsForEmail dismisses it.
                        progressDialogFragment.setRetainInstance(true);
                        progressDialogFragment.setCancelable(false);
                    }

                    if (!progressDialogFragment.isAdded()) {
                        progressDialogFragment.show(fm, "dialog");
                    }

                    // Effectively final copies are needed for capture by the lambda.
                    final File[] finalLogs = logs;
                    final File finalLogsZipped = logsZipped;
                    // Compression runs off the UI thread. Results come back through runOnUiThread
                    // because handleLogsForEmail touches fragments and starts an activity.
                    new Thread(() -> {
                        try {
                            FileUtils.compressFiles(finalLogs, finalLogsZipped.getAbsolutePath());
                            // The path is recorded before posting, so if the activity is not
                            // visible when the posted call runs, onResume can still find and send
                            // the zip.
                            mLogFileOutputPath = finalLogsZipped.getAbsolutePath();
                            runOnUiThread(() -> handleLogsForEmail(getUriForLogFile(finalLogsZipped)));
                        } catch (IOException e) {
                            logger.error(e.getMessage(), e);
                            // If compression fails, the first uncompressed log is sent instead
                            // when it still exists; otherwise logToSend is null and the email has
                            // no attachment. finalLogs is non-empty here because this branch runs
                            // only when logs.length is above zero.
                            final File logToSend = finalLogs[0].exists() ? finalLogs[0] : null;
                            if (logToSend != null) {
                                mLogFileOutputPath = logToSend.getAbsolutePath();
                            }
                            runOnUiThread(() -> handleLogsForEmail(getUriForLogFile(logToSend)));
                        }
                    }).start();
                }
                break;
            case R.id.ContactPhoneButton:
                mAnalytics.trackEvent("Requested Support", "Support Type", "Phone");
                // This button is disabled in onCreate when no app handles mPhoneIntent.
                startActivity(mPhoneIntent);
                break;
        }
    }

    public final boolean isIntentAvailable(final Intent intent) {
        final PackageManager packageManager = getPackageManager();
        // MATCH_DEFAULT_ONLY limits results to activities accepting CATEGORY_DEFAULT, which
        // startActivity needs for an implicit intent. An empty list gives false.
        final List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return activities.size() > 0;
    }

    public final void handleLogsForEmail(Uri uri) {
        // Returns without clearing mLogFileOutputPath when the screen is not visible, leaving the
        // attachment for onResume to send.
        if (!isVisible()) {
            return;
        }

        final FragmentManager fm = getSupportFragmentManager();
        final ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) fm.findFragmentByTag("dialog");
        // Dismisses the progress dialog if the compression path showed one; the no-log path
        // reaches here with none.
        if (progressDialogFragment != null) {
            progressDialogFragment.dismiss();
        }
        mLogFileOutputPath = null;

        final String info = "Smart Device: " + Build.MANUFACTURER + "  " + Build.MODEL + " " + Build.PRODUCT
                + "\nAndroid Version: " + Build.VERSION.RELEASE;

        final PackageInfo pi = Util.getCurrentApplicationPackageInfo(this);
        final String hostInfo = "\nApp Version: " + pi.versionName + "(" + pi.versionCode + ")";
        final String agencyInfo = "\nApp Install Id: " + mAppSettings.getInstallationId();
        final String language = "\nLanguage: " + getResources().getConfiguration().locale.getDisplayName();

        String agencyName = mAuthManager.getAgencyName();
        final String agency = "\nAgency: " + (agencyName == null ? "Unknown" : agencyName);

        // Defaults used when no camera has been reported. With mDevice null and no preferred
        // camera name, the report reads Device Unknown, Serial Unknown and the DISCONNECTED state
        // text.
        String cameraType = "Unknown";
        String cameraConnectionState = AxonCamera.ConnectionState.DISCONNECTED.toString();
        String cameraSerial = "Unknown";

        if (mDevice != null) {
            // A camera without a known type falls back to the camera manager's preferred name.
            if (mDevice.getCameraType() != null) {
                cameraType = mDevice.getCameraType().toString();
            } else {
                cameraType = mDevManager.getPreferredCameraName();
            }
            cameraConnectionState = mDevice.getConnectionState().toString();
            cameraSerial = mDevice.getSerialNumber();
        } else if (mDevManager.getPreferredCameraName() != null) {
            cameraType = mDevManager.getPreferredCameraName();
        }

        final String cameraDisplayString = "\nDevice: %s\nSerial: %s\nState: %s";
        // Add/Format camera/device log for sharing.
        String cameraInfo = "\n\nCamera Info:"
                + String.format(cameraDisplayString, cameraType, cameraSerial, cameraConnectionState);

        // Hardware and firmware lines are added only for a connected camera.
        if (mDevice != null && mDevice.isConnected()) {
            cameraInfo += "\nHardware Version: "
                    + mDevice.getHardwareVersionInfo();
            cameraInfo += "\nFirmware: "
                    + mDevice.getFirmwareVersionInfo();
        }

        final Intent email = new Intent(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.contact_email)});
        email.putExtra(Intent.EXTRA_SUBJECT, "Help with Axon");
        email.putExtra(Intent.EXTRA_TEXT, "\n\n" + info + hostInfo + agencyInfo + language + agency + cameraInfo);
        email.setType("plain/text");
        // Grants the receiving app read access to the FileProvider content URI placed in
        // EXTRA_STREAM.
        email.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (uri != null) {
            email.putExtra(Intent.EXTRA_STREAM, uri);
        }

        startActivity(email);
    }

    /**
     * Handles camera connection events posted on the event bus.
     *
     * @param connectionEvent the camera connection event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(final ConnectionEvents$CameraConnectionEvent connectionEvent) {
        logger.debug("::handleDeviceConnectionEvent(" + connectionEvent + ") device: " + connectionEvent.device);

        // Sticky delivery hands over the last posted connection event on registration, so mDevice
        // reflects the current camera without waiting for a new event. MAIN mode runs this on the
        // UI thread, where updateView must run.
        mDevice = connectionEvent.device;
        updateView();
    }

    /**
     * Updates view elements for changes in dev manager
     */
    public final void updateView() {
        // Returns early until onCreate has bound the TextViews, so calls before that point change
        // nothing.
        if (mFirmwareTextView == null)
            return;

        final PackageInfo pi = Util.getCurrentApplicationPackageInfo(this);
        // Locale.US keeps the digits in ASCII; versionName 2.1 with versionCode 45 shows as
        // 2.1(45).
        final String packageInfo = String.format(Locale.US, "%s(%d)", pi.versionName, pi.versionCode);
        mAppVersionTextView.setText(packageInfo);

        //update camera
        if (mDevice != null && mDevice.isConnected()) {
            findViewById(R.id.FirmwareRow).setVisibility(View.VISIBLE);
            findViewById(R.id.CameraRow).setVisibility(View.VISIBLE);
            mFirmwareTextView.setText(mDevice.getFirmwareVersionInfo());
            mCameraHardwareVersion.setText(mDevice.getCameraType() != null
                    ? mDevice.getCameraType().friendlyName : mDevManager.getPreferredCameraName());

            // A Flex camera shows its firmware version text in the Bluetooth row and hides the
            // serial row; other cameras show the serial and hide the Bluetooth row.
            if (mDevManager.isFlexCamera(mDevice)) {
                findViewById(R.id.SerialRow).setVisibility(View.GONE);
                findViewById(R.id.BluetoothRow).setVisibility(View.VISIBLE);
                mBluetoothTextView.setText(mDevice.getFirmwareVersionInfo());
            } else {
                mSerialView.setText(mDevice.getSerialNumber());
                findViewById(R.id.SerialRow).setVisibility(View.VISIBLE);
                findViewById(R.id.BluetoothRow).setVisibility(View.GONE);
            }
        } else {
            // With no connected camera, every camera row is hidden and only the app version
            // remains.
            findViewById(R.id.BluetoothRow).setVisibility(View.GONE);
            findViewById(R.id.FirmwareRow).setVisibility(View.GONE);
            findViewById(R.id.CameraRow).setVisibility(View.GONE);
            findViewById(R.id.SerialRow).setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super.onBackPressed so this screen leaves with the slide-out-right animation.
        final ActivityTransition transition = ActivityTransition.activitySlideOutRight();
        overridePendingTransition(transition.enterAnimationId, transition.exitAnimationId);
    }
}
