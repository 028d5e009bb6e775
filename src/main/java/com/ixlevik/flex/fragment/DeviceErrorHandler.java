/*
 * Turns error events received on the EventBus into one error dialog fragment, found by a fixed
 * tag, in the activity attached as the callback. These events are connectivity failures, pairing
 * failures, version mismatches, Wi-Fi failures and camera status errors. showDialog is the single
 * entry point. When no activity is attached, it keeps only the latest request as pending and
 * replays it once setDialogCallback attaches one. ErrorDialog rebuilds the AlertDialog for an id
 * from its arguments bundle, and every button reports back through DialogCallback.onButtonPress.
 * The pairing and Wi-Fi handlers drop events while no activity is attached, whereas the other
 * handlers queue them.
 */
package com.ixlevik.flex.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import camf.Status;
import com.tellevel.camera3.Camera3StatusError;
import com.ixlevik.flex.AxonViewApp;
import com.ixlevik.flex.CameraManager;
import com.ixlevik.flex.R;
import com.ixlevik.genericcamerasdk.CameraCompatibilityVersionException;
import com.ixlevik.genericcamerasdk.CameraException;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraConnectivityFailure;
import com.ixlevik.genericcamerasdk.wifi.WifiConnectionFailedException;
import com.ixlevik.genericcamerasdk.wifi.WifiException;
import com.ixlevik.genericcamerasdk.wifi.WifiRuntimeRequirements;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeviceErrorHandler {

    /**
     * Every error dialog is shown under this one tag, so at most one is found and replaced at a
     * time.
     */
    private static final String ERROR_DIALOG_TAG = "device_error_dialog";

    private static final int DIALOG_ID_NETWORK_IMPAIRMENT = 20;
    private static final int DIALOG_ID_BT_ADAPTER_NOT_FOUND = 21;
    private static final int DIALOG_ID_CONNECTION_FAILED = 24;
    private static final int DIALOG_ID_REQUEST_WRITE_SETTINGS = 35;
    private static final int DIALOG_ID_WIFI_ENABLE_FAILED = 38;
    private static final int DIALOG_ID_CAMERA_WIFI_CONNECTION_FAILED = 39;
    private static final int DIALOG_ID_CAMERA_WIFI_AUTHENTICATION_FAILED = 40;
    private static final int DIALOG_ID_CANNOT_ADD_CAMERA_NETWORK = 41;
    private static final int DIALOG_ID_CAMERA_WIFI_ENABLE_FAILED = 42;
    private static final int DIALOG_ID_APPLICATION_UPDATE_REQUIRED = 50;

    public final Logger logger = LoggerFactory.getLogger("DeviceErrorHandler");

    public DialogCallback mCallback;

    public final CameraManager mCameraManager;

    /**
     * -1 means nothing is pending. Otherwise this holds the id that showDialog could not show
     * because no activity was attached.
     */
    public int mDialogPendingId = -1;

    public String mDialogPendingMsg;

    public DeviceErrorHandler(final EventBus bus, final CameraManager cameraManager) {

        mCameraManager = cameraManager;

        // Registering here lets the @Subscribe handlers below receive events from the moment the
        // handler exists.
        bus.register(this);

        // mCallback is still null inside the constructor, so a missing Bluetooth adapter is always
        // queued as pending. It is shown once an activity calls setDialogCallback.
        if (!cameraManager.hasBluetoothAdapter()) showDialog(DIALOG_ID_BT_ADAPTER_NOT_FOUND, null);

    }

    public final AppCompatActivity getActivity() {
        // The cast relies on the callback being an AppCompatActivity, which the generic bounds of
        // setDialogCallback require.
        return mCallback != null ? (AppCompatActivity) mCallback : null;
    }

    /**
     * Returns null when no activity is attached, even if a fragment with the tag exists.
     */
    public final ErrorDialog getDialog(final FragmentManager fragmentManager) {
        //noinspection ConstantConditions
        return mCallback != null ? (ErrorDialog) fragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) : null;
    }

    /**
     * Returns the id of the visible error dialog, or -1 when no activity is attached or no dialog
     * with the tag exists.
     */
    public int getDialogShowing() {
        if (mCallback == null) return -1;
        final ErrorDialog dialog = getDialog(getActivity().getSupportFragmentManager());
        return dialog != null ? dialog.getDialogId() : -1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ConnectionEvents$CameraConnectivityFailure event) {
        showDialog(DIALOG_ID_NETWORK_IMPAIRMENT, event.msg);
    }

    public <T extends AppCompatActivity & DialogCallback> void removeCallback(final T callback) {
        // Clears only if the same instance is passed. An older activity detaching after a newer
        // one attached therefore leaves the newer one in place.
        if (mCallback == callback) {
            mCallback = null;
        }
    }

    public <T extends AppCompatActivity & DialogCallback> void setDialogCallback(final T callback) {
        mCallback = callback;
        // Replays the request queued while no activity was attached.
        if (mDialogPendingId != -1) showDialog(mDialogPendingId, mDialogPendingMsg);
    }

    /**
     * Shows the error dialog right away when a callback activity is attached,
     * otherwise keeps it pending until one is set.
     */
    public final void showDialog(final int id, final String msg) {

        // A later request overwrites an earlier pending one. For example, a queued 21 from the
        // constructor is replaced by 20 if a connectivity failure arrives before any activity
        // attaches.
        logger.debug("tryShowDialog({}, {}) callback: {}", id, msg, mCallback);

        if (mCallback != null) {
            mDialogPendingId = -1;
            mDialogPendingMsg = null;

            final FragmentManager fragmentManager = getActivity().getSupportFragmentManager();

            final ErrorDialog dialog = getDialog(fragmentManager);
            if (dialog != null) {
                // If a dialog with the same id is already showing, nothing happens and the new
                // message is dropped. A different id dismisses the current dialog and shows the
                // new one.
                if (dialog.getDialogId() != id) {
                    dialog.dismiss();

                    logger.debug("doShowDialog(id:{})", id);
                    ErrorDialog.newInstance(id, msg).show(fragmentManager, ERROR_DIALOG_TAG);
                }
            } else {
                logger.debug("doShowDialog(id:{})", id);
                ErrorDialog.newInstance(id, msg).show(fragmentManager, ERROR_DIALOG_TAG);
            }
        }
        else {
            mDialogPendingId = id;
            mDialogPendingMsg = msg;
        }
    }

    public static class ErrorDialog extends DialogFragment {

        public final Logger logger = LoggerFactory.getLogger("DeviceErrorHandler");

        public static ErrorDialog newInstance(final int id, final String msg) {

            // Id and message go into the fragment arguments so that onCreateDialog can rebuild the
            // same dialog after the fragment is recreated.
            final Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            bundle.putString("msg", msg);

            final ErrorDialog dialog = new ErrorDialog();
            dialog.setArguments(bundle);

            return dialog;
        }

        public int getDialogId() {
            return getArguments().getInt("id");
        }

        @Override
        public Dialog onCreateDialog(final Bundle savedInstanceState) {

            final int id = getArguments().getInt("id");
            logger.debug("::onCreateDialog id:{}", id);

            final Activity activity = getActivity();
            final AxonViewApp app = (AxonViewApp) activity.getApplication();
            // The host activity must implement DialogCallback, because the cast here is unchecked.
            final DialogCallback callback = (DialogCallback) activity;
            final String msg = getArguments().getString("msg");

            AlertDialog dialog = null;

            switch (id) {

                case DIALOG_ID_BT_ADAPTER_NOT_FOUND:
                    // Both the fragment and the builder are made non-cancelable, so the dialog
                    // closes only through its button.
                    setCancelable(false);
                    dialog = new AlertDialog.Builder(activity)
                            .setTitle(getString(R.string.alert_bt_adapter_not_found_title))
                            .setMessage(getString(R.string.alert_bt_adapter_not_found))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.ok_btn), (dialog1, which) -> {
                                // The activity finishes first, then the callback hears about the
                                // press, then the whole app exits.
                                activity.finish();
                                callback.onButtonPress(id, which);
                                app.exit();
                            }).create();
                    break;

                case DIALOG_ID_CONNECTION_FAILED:
                case DIALOG_ID_NETWORK_IMPAIRMENT:
                    setCancelable(false);
                    dialog = new AlertDialog.Builder(getActivity())
                            .setTitle(getString(R.string.error_connection_failed_title))
                            .setMessage(msg)

                            .setCancelable(false)
                            .setNeutralButton(getString(R.string.ok_btn), (dialog12, which) -> {
                                dialog12.dismiss();
                                callback.onButtonPress(id, which);
                            }).create();
                    break;

                case DIALOG_ID_CAMERA_WIFI_CONNECTION_FAILED:
                case DIALOG_ID_CAMERA_WIFI_AUTHENTICATION_FAILED:
                case DIALOG_ID_CANNOT_ADD_CAMERA_NETWORK:
                case DIALOG_ID_CAMERA_WIFI_ENABLE_FAILED:
                    setCancelable(false);
                    dialog = new AlertDialog.Builder(getActivity())
                            .setTitle(getString(R.string.error_connection_failed_title))
                            .setMessage(msg)

                            .setCancelable(false)
                            .setNeutralButton(getString(R.string.ok_btn), (dialog13, which) -> {

                                // Only the cannot-add-network case also opens the system Wi-Fi
                                // settings before dismissing.
                                if (id == DIALOG_ID_CANNOT_ADD_CAMERA_NETWORK) {
                                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                }

                                dialog13.dismiss();
                                callback.onButtonPress(id, which);
                            }).create();
                    break;

                case DIALOG_ID_WIFI_ENABLE_FAILED:
                    setCancelable(false);
                    dialog = new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.error)

                            .setMessage(getString(R.string.alert_enable_wifi))

                            .setCancelable(false)
                            .setPositiveButton(R.string.ok_btn, (dialog14, which) -> {

                                // The message is fixed, and the button sends the user to the Wi-Fi
                                // settings screen.
                                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));

                                callback.onButtonPress(id, which);

                                dialog14.dismiss();
                            }).create();
                    break;

                case DIALOG_ID_REQUEST_WRITE_SETTINGS:
                    setCancelable(false);
                    dialog = new AlertDialog.Builder(getActivity())
                            .setTitle(getString(R.string.error_connection_failed_title))
                            .setMessage(getString(R.string.permission_request_write_settings))

                            .setCancelable(false)
                            .setIcon(android.R.drawable.ic_dialog_info)
                            .setPositiveButton(getString(R.string.ok_btn), (dialog16, which) -> {

                                // Only on API 23 or later, and only while the app cannot yet write
                                // system settings, does it open the write-settings screen for this
                                // package. Otherwise it just reports the press.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (!Settings.System.canWrite(activity)) {
                                        final Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                        startActivity(intent);
                                    }
                                }

                                callback.onButtonPress(id, which);
                                dialog16.dismiss();
                            }).create();
                    break;

                case DIALOG_ID_APPLICATION_UPDATE_REQUIRED:
                    setCancelable(false);
                    dialog = new AlertDialog.Builder(getActivity())
                            .setTitle(getString(R.string.error_camera_version_compatibility_fail_title))
                            .setMessage(R.string.error_camera_version_compatibility_fail)
                            .setCancelable(false)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setPositiveButton(getString(R.string.btn_open_app_store), (dialog18, which) -> {
                                final String appPackageName = getActivity().getApplicationContext().getPackageName(); // getPackageName() from Context or Activity object
                                try {
                                    // The market: URI is tried first. If no activity can handle
                                    // it, ActivityNotFoundException triggers the web store page
                                    // for the same package instead.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                }

                                callback.onButtonPress(id, which);
                                dismiss();

                            }).create();
                    break;

                default:
                    // An unknown id yields no dialog and returns null.
                    logger.error("No dialog found for id " + id);
                    return null;
            }

            return dialog;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final CameraException.PairingException e) {

        logger.warn("PairingException: {}", e);

        // Pairing failures are dropped, not queued, while no activity is attached.
        if (mCallback != null) {
            final Activity activity = getActivity();
            // Starts with the generic connection-failed message. Three known subclasses replace
            // it, and the serial-number case formats the missing serial into the text.
            String msg = activity.getString(R.string.error_connection_failed);
            boolean pairingError = true;

            if (e instanceof CameraException.PairingModeRequiredException) {
                msg = activity.getString(R.string.error_camera_must_be_in_pairing_mode);
            } else if (e instanceof CameraException.ChallengeFailedException) {
                msg = activity.getString(R.string.error_camera_bonding_failed);
            } else if (e instanceof CameraException.SerialNumberNotFoundException) {
                msg = activity.getString(R.string.error_camera_serial_not_found_for_agency, ((CameraException.SerialNumberNotFoundException) e).serialNumber);
            } else {
                pairingError = false;
            }

            if (pairingError) {
                // only known pairing failures make the camera manager forget the last camera
                mCameraManager.forgetLastCamera(false, false);
            }

            // All pairing failures end in the connection-failed dialog, including ones not in the
            // three known subclasses.
            showDialog(DIALOG_ID_CONNECTION_FAILED, msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final CameraCompatibilityVersionException e) {
        logger.warn("CameraCompatibilityVersionException : {}", e);

        final int[] app = e.versionApplicationHandles;
        final int[] camera = e.versionCameraRequested;

        // only the major version is compared
        if (app[0] < camera[0]) {
            // APP points to an old version.
            showDialog(DIALOG_ID_APPLICATION_UPDATE_REQUIRED, null);
        }
    }

    @SuppressWarnings("deprecation")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final WifiException e) {

        // Wi-Fi errors are dropped while no activity is attached. The check order matters, because
        // the last branch catches every remaining WifiException.
        if (mCallback != null) {

            if (e instanceof WifiException.WifiInterfaceEnableFailedException || e instanceof WifiException.WifiInterfaceChangeTimeoutException) {
                showDialog(DIALOG_ID_WIFI_ENABLE_FAILED, null);
            } else if (e instanceof WifiException.CameraWifiInterfaceEnableException) {
                showDialog(DIALOG_ID_CAMERA_WIFI_ENABLE_FAILED, getActivity().getString(R.string.camera_wifi_enable_failed));
            } else if (e instanceof WifiRuntimeRequirements.WifiRequirementNotMetException) {
                final WifiRuntimeRequirements requirements = WifiRuntimeRequirements.sInstance;

                // Requirement 2 is checked before requirement 1, and if the singleton includes
                // neither, no dialog is shown.
                if (requirements.includes(2)) {
                    showDialog(DIALOG_ID_WIFI_ENABLE_FAILED, null);
                } else if (requirements.includes(1)) {
                    showDialog(DIALOG_ID_REQUEST_WRITE_SETTINGS, null);
                }
            } else if (e instanceof WifiConnectionFailedException.WifiAuthenticationFailedException) {
                showDialog(DIALOG_ID_CAMERA_WIFI_AUTHENTICATION_FAILED, e.getMessage());
            } else if (e instanceof WifiConnectionFailedException.NetworkAddOrUpdateFailedException) {
                showDialog(DIALOG_ID_CANNOT_ADD_CAMERA_NETWORK, e.getMessage());
            } else if (e instanceof WifiConnectionFailedException.DisconnectAwaitingDhcpException) {
                // Uses the generic connection-failed text instead of the exception message.
                showDialog(DIALOG_ID_CAMERA_WIFI_CONNECTION_FAILED, getActivity().getString(R.string.error_connection_failed));
            } else {
                // Any other Wi-Fi failure shows its own exception message in the camera Wi-Fi
                // dialog.
                showDialog(DIALOG_ID_CAMERA_WIFI_CONNECTION_FAILED, e.getMessage());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Camera3StatusError e) {
        // A camera newer than the app is told by the update dialog (CameraCompatibilityVersionException).
        if (e.status != Status.STATUS_INCOMPATIBLE_VERSION) {
            // The string comes from mCameraManager.mApp rather than an activity, so this works
            // with no activity attached and queues the dialog. The status name is formatted into
            // the message.
            showDialog(DIALOG_ID_NETWORK_IMPAIRMENT, mCameraManager.mApp.getString(R.string.error_connection_status_error, e.getStatusName()));
        }
    }

    public interface DialogCallback {
        /**
         * Receives the dialog id and the button constant given to the click listener.
         */
        void onButtonPress(int id, int which);
    }
}
