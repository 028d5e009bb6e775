/*
 * Drives one camera over a BLE GATT link: it builds a client, runs a hello sequence and then a
 * secured connection-initialization sequence, and once connected loads configuration, Wi-Fi, DVR,
 * battery and media-list state. Each camera command is a sequence started with a callback, which
 * writes confirmed results into the base class's settings, evidence list and state setters.
 * Failures go through handleSequenceError, handleError and disconnectIfRetryMaxMet, which choose
 * between retrying the same call, restarting the connection flow, or disconnecting. A failure
 * counter shared by these paths is reset on success and forces a disconnect at four. Auth data
 * arrives through processClientAuthResult, which restarts the connection flow, and the security
 * context is torn down on disconnect, destroy and several errors.
 */
package com.tellevel.camera3;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.Toast;

import camf.ClientInformation;
import camf.ClientNotification;
import camf.ConfigPermissionList;
import camf.DeviceInformation;
import camf.DeviceVersion;
import camf.EvidencePermissionList;
import camf.LightLocation;
import camf.Notification;
import camf.StartStopWifiRsp;
import camf.Status;
import camf.UserConfigList;
import camf.WifiState;

import com.tellevel.camera3.media.Camera3RtpPlayer;
import com.tellevel.camera3.sequence.ChallengeLtkSequence;
import com.tellevel.camera3.sequence.ChangeLightsBrightnessSequence;
import com.tellevel.camera3.sequence.ChangeVolumeSequence;
import com.tellevel.camera3.sequence.ConnectionInitializationSequence;
import com.tellevel.camera3.sequence.EnableOrDisableWifiSequence;
import com.tellevel.camera3.sequence.FetchBatteryStatusSequence;
import com.tellevel.camera3.sequence.FetchConfigurationSequence;
import com.tellevel.camera3.sequence.FetchDvrState;
import com.tellevel.camera3.sequence.FetchFrameSegmentedSequence;
import com.tellevel.camera3.sequence.FetchMediaInfoSequence;
import com.tellevel.camera3.sequence.FetchMediaListSequence;
import com.tellevel.camera3.sequence.FetchWifiStateSequence;
import com.tellevel.camera3.sequence.HelloSequence;
import com.tellevel.camera3.sequence.SetAnnotationSequence;
import com.tellevel.camera3.sequence.StartOrStopLiveViewSequence;
import com.tellevel.camera3.sequence.ToggleLightsAutoBrightnessSetting;
import com.tellevel.camera3.sequence.ToggleLightsSequence;
import com.tellevel.camera3.sequence.ToggleStealthModeSequence;
import com.tellevel.camera3.sequence.ToggleVibrationSequence;
import com.tellevel.camera3.util.Camera3Constant;
import com.tellevel.camera3.util.Camera3Util;
import com.tellevel.proto.ab3.Annotation;
import com.tellevel.proto.ab3.Category;
import com.tellevel.proto.ab3.DVRState;
import com.tellevel.proto.ab3.MediaInfo;
import com.tellevel.proto.ab3.VolumeType;
import com.ixlevik.genericcamerasdk.AbstractAxonCamera;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.AxonClient;
import com.ixlevik.genericcamerasdk.CameraCompatibilityVersionException;
import com.ixlevik.genericcamerasdk.CameraException;
import com.ixlevik.genericcamerasdk.CameraMessage;
import com.ixlevik.genericcamerasdk.CameraMessageHandler;
import com.ixlevik.genericcamerasdk.CameraMessageImpl;
import com.ixlevik.genericcamerasdk.CommandWriteException;
import com.ixlevik.genericcamerasdk.PairingInformation;
import com.ixlevik.genericcamerasdk.R;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraWifiIfaceStateUpdatedEvent;
import com.ixlevik.genericcamerasdk.evidence.AnnotationValidator;
import com.ixlevik.genericcamerasdk.evidence.AxonAnnotation;
import com.ixlevik.genericcamerasdk.evidence.AxonAnnotationImpl;
import com.ixlevik.genericcamerasdk.evidence.AxonEvidence;
import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;
import com.ixlevik.genericcamerasdk.evidence.VideoResolution;
import com.ixlevik.genericcamerasdk.media.ExoPlaybackControl;
import com.ixlevik.genericcamerasdk.transport.BleGattConnector;
import com.ixlevik.genericcamerasdk.wifi.WifiBand;
import com.ixlevik.genericcamerasdk.wifi.WifiConnectable;
import com.ixlevik.genericcamerasdk.wifi.WifiRequester;
import com.ixlevik.sdk.control.VideoPlayer;
import com.ixlevik.sdk.login.AuthManager;
import com.ixlevik.sdk.sequence.Sequence;
import com.ixlevik.sdk.sequence.SequenceChain;
import com.ixlevik.sdk.util.Util;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Camera backed by a BLE GATT transport that also receives unsolicited camera notifications,
 * requires client authorization before connecting, and can bring up the camera's Wi-Fi interface.
 * Most commands are asynchronous: the method starts a sequence and returns, and results arrive
 * later in the sequence callback.
 */
@SuppressWarnings("all")
public class Camera3 extends AbstractAxonCamera<BluetoothGatt, Camera3Client> implements CameraMessageHandler, AxonCamera.AuthRequiredCamera, WifiConnectable {
    /**
     * One logger named "Camera3" is shared by every callback in this class.
     */
    public final Logger logger = LoggerFactory.getLogger("Camera3");
    /**
     * Kept so createClient can build a new client on the same connector; the same connector is
     * also handed to the base constructor.
     */
    public final BleGattConnector mBleGattConnector;
    /**
     * Token bytes loaded from the pairing store's extra data at construction, replaced by
     * processClientAuthResult, and set to null on STATUS_JWT_EXPIRED; while null, the connection
     * flow stops and asks for JWT authorization.
     */
    public byte[] mJwt;
    /**
     * Needed only when pairing; it is set only when the auth result bundle has a "camk_signature"
     * key, so an earlier value survives a result that lacks that key.
     */
    public byte[] mMapkSignature;
    /**
     * Base64 text of the long-term key; read from the store at construction and overwritten after
     * a successful pairing, then decoded to seed Camera3Security on later non-pairing connections.
     */
    public String mPairingIdentifier;
    /**
     * True while an external auth step is pending; it is set before a connection requirement is
     * raised and cleared when the result is processed or on disconnect.
     */
    public boolean mAwaitingAuthorization;

    /**
     * Handed to the playback and live-view players built by this camera.
     */
    public final WifiRequester mWifiRequester;

    /**
     * SSID and PSK come from the enable-Wi-Fi response and are reset to null on disconnect.
     */
    public String mSsid;
    public String mPsk;

    /**
     * setWifiEnabled posts a state event only when this value actually changes.
     */
    public boolean wifiEnabled = false; // is the camera's wifi iface enabled?
    /**
     * Null until the first live-view request or disconnect; the ENABLING and DISABLING values
     * block new start or stop requests until the running sequence completes.
     */
    public AxonCamera.InterfaceState liveViewState;
    /**
     * Bound to the main looper, so anything posted through it (toasts, early completions) runs on
     * the UI thread whatever thread the call came from.
     */
    public final Handler mHandler;
    /**
     * Consecutive-failure count: disconnectIfRetryMaxMet increments it, and successful sequences
     * and transitions to CONNECTED or DISCONNECTED reset it to zero.
     */
    public int mRetryFailures = 0;
    public final AuthManager mAuthManager;
    /**
     * Held weakly, so the camera does not keep the store reachable; it is read again only to clear
     * the stored JWT when the camera reports it expired.
     */
    public final WeakReference<Camera3Store> mCamera3StoreRef;
    /**
     * Created lazily in initiateConnectionFlow and reused across retries until destroySecurity
     * sets it back to null.
     */
    public Camera3Security mSecurity;

    /**
     * Reads any stored JWT and pairing identifier for this identifier, then fixes the camera type,
     * resolutions and volume levels; the serial number starts as the name and is replaced from
     * device info after connecting.
     */
    public Camera3(Context context, EventBus eventBus, BleGattConnector gattConnector,
                   ThumbnailManager thumbMgr, String identifier,
                   String name, AnnotationValidator annotationValidator, AuthManager authManager,
                   WifiRequester wifiRequester, Camera3Store pairingStore) {
        super(context, eventBus, gattConnector, thumbMgr, identifier, name, annotationValidator, null);

        mBleGattConnector = gattConnector;
        mAuthManager = authManager;
        mWifiRequester = wifiRequester;
        mHandler = new Handler(Looper.getMainLooper());

        mCamera3StoreRef = new WeakReference<>(pairingStore);
        mJwt = pairingStore.getExtraData(identifier).getByteArray("jwt");

        // With no stored pairing entry, mPairingIdentifier stays null.
        final PairingInformation pairingInfo = pairingStore.find(identifier);
        if (pairingInfo != null) {
            mPairingIdentifier = pairingInfo.pairingIdentifier;
        }

        setCameraType(AxonCamera.CameraType.AB3);
        setSerialNumber(name);
        setLiveResolution(VideoResolution.SEVEN20P);
        setPlaybackResolution(VideoResolution.TEN80P);

        // Six levels, 0 to 5; changeVolume, fetchConfiguration and getVolumeLevelName convert
        // level n to and from VolumeType value n + 1.
        final Integer[] volumeLevels = new Integer[6];
        for (int i=0; i<6; i++) {
            volumeLevels[i] = i;
        }

        setVolumeLevels(volumeLevels);
    }

    /**
     * Runs hello, checks that the needed auth inputs are present, then runs
     * ConnectionInitializationSequence; on success it marks the camera connected and starts five
     * bootstrap fetches. Retries, processClientAuthResult and handleConnectingRetryableError all
     * re-enter here, so every step must tolerate running again on the same instance.
     */
    @Override
    public void initiateConnectionFlow() {
        new HelloSequence(mClient, getClientInfo()).start(
                (sequence, success, error) -> {
                    if (!success) {
                        if (error instanceof Camera3StatusError) {
                            final Status status = ((Camera3StatusError) error).status;
                            // A hello rejected as an unknown command or as needing encryption is
                            // treated as a success, and the flow moves on to security setup.
                            if (status == Status.STATUS_UNKNOWN_CAMF_COMMAND
                                    || status == Status.STATUS_ENCRYPTION_REQUIRED) {
                                logger.info("hello command not implemented or requires encryption, ignore for now");
                                success = true;
                            } else {
                                // Any other status error goes to handleSequenceError; success
                                // stays false, so the check below ends this callback.
                                handleSequenceError(sequence, error);
                            }
                        } else if (handleSequenceError(sequence, error)) {
                            return;
                        } else {
                            initiateConnectionFlow();
                        }
                        if (!success) {
                            return;
                        }
                    }

                    // When pairing, the security context starts without a key; otherwise the
                    // stored pairing identifier is Base64-decoded into the key bytes it was saved
                    // from.
                    if (mSecurity == null) {
                        if (isPairing()) {
                            mSecurity = new Camera3Security(null);
                        } else {
                            final String identifier = getPairingIdentifier();
                            mSecurity = new Camera3Security(Base64.decode(identifier, Base64.DEFAULT));
                        }
                    }

                    // Check if we can connect in authenticated mode
                    if (isPairing() && mMapkSignature == null) {
                        mAwaitingAuthorization = true;
                        handleConnectionRequirementNeeded(
                                AxonCamera.ConnectionRequirement.MAPK_SIGNATURE_REQUIRED,
                                null);
                        return;
                    } else if (mJwt == null) {
                        mAwaitingAuthorization = true;
                        handleConnectionRequirementNeeded(AxonCamera.ConnectionRequirement.JWT_AUTH_REQUIRED, null);
                        return;
                    }

                    // A case-insensitive substring match on the agency domain picks the QA root
                    // certificate, and every other domain picks PROD.
                    final String domain = mAuthManager.getAgencyDomain();
                    final Camera3Security.KeyEnv env;
                    if (domain.toLowerCase().contains(".qa.cloud.example")) {
                        env = Camera3Security.KeyEnv.QA;
                    } else {
                        env = Camera3Security.KeyEnv.PROD;
                    }

                    try {
                        // Loading the certificate from assets can throw IOException, which the
                        // catch below turns into a disconnect.
                        final byte[] rootCert = Camera3Security.getRootCertForEnv(
                                getContext().getAssets(), env);

                        final ConnectionInitializationSequence security;
                        // Pairing passes the signature and root certificate, while a reconnection
                        // passes null for both. A missing input throws IllegalArgumentException,
                        // which is not caught in this callback.
                        if (isPairing()) {
                            if (mJwt == null || mMapkSignature == null || rootCert == null) {
                                throw new IllegalArgumentException(String.format("%s cannot be null",
                                        mJwt == null ? "JWT" : "signature"));
                            }
                            security = new ConnectionInitializationSequence(
                                    mSecurity, mClient,
                                    getClientInfo(), mJwt, mMapkSignature, rootCert);
                        } else {
                            if (mJwt == null) {
                                throw new IllegalArgumentException("JWT must not be null");
                            }
                            security = new ConnectionInitializationSequence(
                                    mSecurity, mClient,
                                    getClientInfo(), mJwt, null, null);
                        }

                        // On an unhandled failure while still connecting, security is destroyed
                        // before the restart, so the next attempt builds a fresh Camera3Security
                        // from the stored identifier.
                        security.start((sequence1, success1, error1) -> {
                            if (!success1) {
                                if (!handleSequenceError(sequence1, error1) && isConnecting()) {
                                    destroySecurity();
                                    initiateConnectionFlow();
                                }
                                return;
                            }
                            mRetryFailures = 0;

                            // pairing was successful, cache ltk
                            if (isPairing()) {
                                // The new long-term key is cached as Base64, so
                                // getPairingIdentifier returns it and later connections decode it
                                // back into key bytes.
                                mPairingIdentifier = Base64.encodeToString(mSecurity.ltk, Base64.DEFAULT);
                            }

                            if (mJwt == null) {
                                logger.error("jwt null while evaluating permissions?");
                            }

                            // Missing data falls back to defaults: no device info gives "0.0.0"
                            // and "UNKNOWN-SERIAL", and a missing version gives 0.0.0. For
                            // example, major 2, minor 1 and build 37 give "2.1.37"; Locale.US
                            // keeps the digits ASCII.
                            final DeviceInformation deviceInfo = security.getDeviceInfo();
                            if (deviceInfo != null) {
                                final DeviceVersion version;
                                if (deviceInfo.device_version != null) {
                                    version = deviceInfo.device_version;
                                } else {
                                    version = new DeviceVersion(0, 0, 0);
                                }

                                setFirmwareVersionInfo(String.format(Locale.US,
                                        "%d.%d.%d", Camera3Util.intVal(version.major),
                                        Camera3Util.intVal(version.minor),
                                        Camera3Util.intVal(version.build)));
                                setSerialNumber(deviceInfo.serial_number == null ? "UNKNOWN-SERIAL" : deviceInfo.serial_number);
                            } else {
                                setFirmwareVersionInfo("0.0.0");
                                setSerialNumber("UNKNOWN-SERIAL");
                            }

                            // Loading is flagged before CONNECTED is set. It is cleared by
                            // refreshList when the initial list is empty, or by the first
                            // media-info callback.
                            setLoadingEvidence(true);
                            setConnectionState(AxonCamera.ConnectionState.CONNECTED);

                            // connection is now established. Fetch all bootstrap
                            // info
                            fetchConfiguration();
                            fetchWifiStatus();
                            fetchDvrState();
                            fetchBatteryStatus();
                            fetchEvidenceList();
                        });
                    } catch (IOException e) {
                        // A failed certificate load disconnects, unless the camera is already
                        // disconnected.
                        logger.info(e.getMessage(), e);
                        // failed to load root cert
                        if (getConnectionState() != AxonCamera.ConnectionState.DISCONNECTED) {
                            performDisconnect(e);
                        }
                    }
                });
    }

    /**
     * Disconnect resets every piece of per-session state, so a later connection starts from hello
     * with no security, Wi-Fi credentials, live-view state or failure count left over; turning the
     * Wi-Fi flag off also posts an event if it was on.
     */
    @Override
    public void onConnectionStateChanged(AxonCamera.ConnectionState oldState, AxonCamera.ConnectionState newState) {
        if (newState == AxonCamera.ConnectionState.DISCONNECTED) {
            mAwaitingAuthorization = false;
            setWifiEnabled(false);
            destroySecurity();
            mSsid = null;
            mPsk = null;
            liveViewState = AxonCamera.InterfaceState.DISABLED;
            mRetryFailures = 0;
        } else if (newState == AxonCamera.ConnectionState.CONNECTED) {
            mRetryFailures = 0;
        }
    }

    /**
     * HAPTIC and AUTO_DIM go to helper methods, STEALTH and LIGHTS are handled inline, and every
     * other setting goes to the base class.
     */
    @Override
    public void changeBoolSetting(final AxonCamera.Setting setting, boolean newValue,
                                  final AxonCamera.CommandCompletionHandler<Void> handler)
            throws CommandWriteException {
        switch (setting) {
            case HAPTIC:
                enableHapticFeedback(newValue, handler);
                break;
            case STEALTH:
                // A stealth failure is passed to handleSequenceError but not retried. On success
                // the camera's confirmed value is stored, and the handler is called in both cases.
                new ToggleStealthModeSequence(mClient, newValue)
                        .start((sequence, success, error) -> {
                            if (!success) {
                                logger.error("could not toggle stealth mode", error);
                                handleSequenceError(sequence, error);
                            } else {
                                mRetryFailures = 0;
                                setBoolSetting(AxonCamera.Setting.STEALTH,
                                        ((ToggleStealthModeSequence) sequence).newEnabled);
                            }
                            handler.onComplete(success, null, error);
                        });
                break;
            case LIGHTS:
                // This path only logs a failure, without calling handleSequenceError, and on
                // success it stores the confirmed value without resetting mRetryFailures.
                new ToggleLightsSequence(mClient, newValue)
                        .start((sequence, success, error) -> {
                            if (!success) {
                                logger.error("failed to set LED status");
                            } else {
                                final boolean confirmedValue = ((ToggleLightsSequence) sequence).newValue;
                                setBoolSetting(AxonCamera.Setting.LIGHTS, confirmedValue);
                            }
                            handler.onComplete(success, null, error);
                        });
                break;
            case AUTO_DIM:
                changeLightAutoDimEnabled(newValue, handler);
                break;
            default:
                super.changeBoolSetting(setting, newValue, handler);
        }
    }

    /**
     * The two brightness settings share one method and are told apart by LightType; other settings
     * go to the base class.
     */
    @Override
    public void changeIntSetting(final AxonCamera.Setting setting, int newValue,
                                 final AxonCamera.CommandCompletionHandler<Void> handler)
            throws CommandWriteException {
        switch (setting) {
            case VOLUME:
                changeVolume(newValue, handler);
                break;
            case FRONT_BRIGHTNESS:
            case TOP_BRIGHTNESS:
                changeLightBrightness(setting == AxonCamera.Setting.FRONT_BRIGHTNESS ? AxonCamera.LightType.FRONT : AxonCamera.LightType.TOP,
                        newValue, handler);
                break;
            default:
                super.changeIntSetting(setting, newValue, handler);
        }
    }

    /**
     * Level n is sent as VolumeType value n + 1, and the confirmed type is mapped back by
     * subtracting one, so level 2 is sent as 3 and stored as 2. On an unhandled failure the method
     * calls itself again without calling the handler, so the handler fires once, on success or on
     * a handled failure.
     */
    public final void changeVolume(final int newValue, final AxonCamera.CommandCompletionHandler<Void> handler) {
        new ChangeVolumeSequence(mClient, VolumeType.fromValue(newValue + 1))
                .start((sequence, success, error) -> {
                    if (success) {
                        mRetryFailures = 0;
                        setIntSetting(AxonCamera.Setting.VOLUME, ((ChangeVolumeSequence) sequence).newVolumeLevel.getValue() - 1);
                    } else {
                        if (!handleSequenceError(sequence, error)) {
                            changeVolume(newValue, handler);
                            return;
                        }
                    }
                    handler.onComplete(success, null, error);
                });
    }

    /**
     * A value outside 0 to 100 throws right away, before any command is sent. FRONT maps to the
     * ring light and every other type maps to the top light.
     */
    public final void changeLightBrightness(final AxonCamera.LightType lightType,
                                       final int newIntensity,
                                       final AxonCamera.CommandCompletionHandler<Void> handler) {
        if (newIntensity < 0 || newIntensity > 100) {
            throw new IllegalArgumentException("brightness should be between 0-100 inclusive");
        }

        final LightLocation location = lightType == AxonCamera.LightType.FRONT ? LightLocation.LIGHT_LOCATION_RING : LightLocation.LIGHT_LOCATION_TOP;

        new ChangeLightsBrightnessSequence(
                mClient, location,
                newIntensity).start((sequence, success, error) -> {
            if (!success) {
                logger.error("failed to set brightness", error);

                // An unhandled failure resends the same request, and the handler is called only
                // when the error is handled.
                if (!handleSequenceError(sequence, error)) {
                    changeLightBrightness(lightType, newIntensity, handler);
                    return;
                }
                handler.onComplete(false, null, error);
            } else {
                mRetryFailures = 0;
                // The camera's confirmed value is stored even when it differs from the request:
                // asking for 50 and getting 48 back stores 48 and logs a warning.
                final int confirmed = ((ChangeLightsBrightnessSequence) sequence).newBrightness;
                if (confirmed != newIntensity) {
                    logger.warn("brightness not set to expected value, expected: {} actual: {}",
                            newIntensity, confirmed);
                }

                setIntSetting(lightType == AxonCamera.LightType.FRONT ? AxonCamera.Setting.FRONT_BRIGHTNESS : AxonCamera.Setting.TOP_BRIGHTNESS,
                        confirmed);
                handler.onComplete(true, null, null);
            }
        });
    }

    /**
     * Sends the auto-dim toggle and retries on an unhandled failure. Success does not store
     * AUTO_DIM; that setting is written only by fetchConfiguration.
     */
    public final void changeLightAutoDimEnabled(final boolean newValue, final AxonCamera.CommandCompletionHandler<Void> handler) {
        new ToggleLightsAutoBrightnessSetting(mClient, newValue)
                .start((sequence, success, error) -> {
                    if (!success) {
                        logger.error("failed to change LED auto dim setting");
                        if (!handleSequenceError(sequence, error)) {
                            changeLightAutoDimEnabled(newValue, handler);
                            return;
                        }
                    } else {
                        mRetryFailures = 0;
                    }

                    handler.onComplete(success, null, error);
                });
    }

    /**
     * Sends the vibration toggle and stores the camera-confirmed HAPTIC value; an unhandled
     * failure repeats the call without notifying the handler.
     */
    public final void enableHapticFeedback(final boolean haptic, final AxonCamera.CommandCompletionHandler<Void> completionHandler) {
        new ToggleVibrationSequence(mClient, haptic)
                .start((sequence, success, error) -> {
                    if (!success) {
                        logger.error("failed to set haptic/vibration mode to " + haptic, error);
                        if (!handleSequenceError(sequence, error)) {
                            enableHapticFeedback(haptic, completionHandler);
                            return;
                        }
                    } else {
                        mRetryFailures = 0;
                        setBoolSetting(AxonCamera.Setting.HAPTIC,
                                ((ToggleVibrationSequence) sequence).newEnabled);
                    }

                    completionHandler.onComplete(success, null, error);
                });
    }

    /**
     * Returns false without contacting the camera.
     */
    @Override
    public boolean setGPSInfo(double latitude, double longitude, double accuracy) {
        return false;
    }

    /**
     * Returns false without contacting the camera.
     */
    @Override
    public boolean fetchEvidenceInfo(int slot) {
        return false;
    }

    /**
     * The evidence for the slot is cast to Camera3Evidence and its frame is fetched; the method
     * returns true once the sequence has started, and the result arrives later.
     */
    @Override
    public boolean doFetchEvidenceThumbnail(int slot) {
        final FetchFrameSegmentedSequence thumbnailSequence = new FetchFrameSegmentedSequence(
                mClient, (Camera3Evidence)getEvidenceWithId(slot));
        thumbnailSequence.start((sequence, success, error) -> {
            // A failure still reports to onThumbnailLookupComplete, with a null bitmap and the
            // success flag false.
            final Bitmap thumbnail = success ? ((FetchFrameSegmentedSequence)sequence).thumbnailBitmap : null;
            try {
                // An IOException from the thumbnail callback is only logged, and the error and
                // counter handling below still runs.
                onThumbnailLookupComplete(slot, thumbnail, null, success);
            } catch (IOException e) {
                logger.error(e.getMessage(), e);
            }

            if (!success) {
                handleSequenceError(sequence, error);
            } else {
                mRetryFailures = 0;
            }
        });

        return true;
    }

    /**
     * Builds a new Annotation from the evidence's current one, replacing the external id, title
     * and categories, and sends it under the media's recording id. The local evidence is updated
     * only after the camera accepts it.
     */
    @Override
    public boolean doSaveAnnotation(int slot, AxonAnnotation updatedAnnotation) {
        final Camera3Evidence evidence = (Camera3Evidence) getEvidenceWithId(slot);
        final MediaInfo oldMediaInfo = evidence.mediaInfo;
        final Annotation oldAnnotation = oldMediaInfo.annotation;
        final Annotation.Builder builder = oldAnnotation.newBuilder();

        // The updated annotation must be an AxonAnnotationImpl; its id and title are converted
        // with toString.
        builder.external_id(((AxonAnnotationImpl)updatedAnnotation).id.toString());
        builder.title(((AxonAnnotationImpl)updatedAnnotation).title.toString());

        final List<Category> categories = new ArrayList<>();
        // Each category name becomes a Category with id 0, in the order given.
        for (String s : ((AxonAnnotationImpl)updatedAnnotation).categories) {
            final Category category = new Category.Builder()
                    .id(0)
                    .name(s)
                    .build();
            categories.add(category);
        }

        builder.categories(categories);

        final Annotation finalAnnotation = builder.build();

        new SetAnnotationSequence(mClient, oldMediaInfo.metadata.recording_id, finalAnnotation)
                .start((sequence, success, error) -> {
                    if (!success) {
                        logger.error("failed to save annotation", error);
                        if (!handleSequenceError(sequence, error)) {
                            // A retry calls this method again, which rebuilds the annotation from
                            // the evidence's media info and returns before the completion call, so
                            // completion is reported only once.
                            doSaveAnnotation(slot, updatedAnnotation);
                            return;
                        }
                    }
                    if (success) {
                        mRetryFailures = 0;
                        evidence.updateAnnotation(finalAnnotation);
                    }
                    onAnnotationUpdateComplete(success, slot);
                });

        return true;
    }

    /**
     * The transport argument is ignored; the client is always built from the stored connector.
     */
    @Override
    public Camera3Client createClient(BluetoothGatt transport) throws IOException {
        return createClient();
    }

    public Camera3Client createClient() throws IOException {
        // The camera passes itself as the client's message handler, which routes notifications
        // into handleMessage.
        return new Camera3Client(mBleGattConnector, this);
    }

    /**
     * Returns true on every path, including messages of an unexpected type. Notifications carry no
     * data; each known kind triggers a fresh fetch of the matching state.
     */
    @Override
    public boolean handleMessage(CameraMessage cameraMessage) {
        logger.debug("got a NOTIFICATION message {}", cameraMessage);
        if (!(cameraMessage instanceof CameraMessageImpl)) {
            return true;
        }

        final Object notificationObj = ((CameraMessageImpl) cameraMessage).data;
        if (!(notificationObj instanceof ClientNotification)) {
            logger.warn("wrong type of notification");
            return true;
        }

        final ClientNotification cn = (ClientNotification)notificationObj;
        if (cn == null) {
            logger.warn("null notification?");
            return true;
        }

        logger.debug("handleNotification: {}", cn.notification);
        // Notifications that arrive before CONNECTED are dropped; the bootstrap fetches run when
        // the connection completes and load the same data.
        if (getConnectionState() != AxonCamera.ConnectionState.CONNECTED) {
            logger.info("ignoring notifications while still connecting");
            return true;
        }

        if (cn.notification == Notification.NOTIFICATION_DVR_STATE_UPDATE) {
            fetchDvrState();
        } else if (cn.notification == Notification.NOTIFICATION_POWER_UPDATE) {
            fetchBatteryStatus();
        } else if (cn.notification == Notification.NOTIFICATION_MEDIA_LIST_UPDATE) {
            // A media-list update runs the diffing refresh, not the initial one.
            refreshList(false);
        } else if (cn.notification == Notification.NOTIFICATION_CONFIG_UPDATE) {
            fetchConfiguration();
        } else if (cn.notification == Notification.NOTIFICATION_WIFI_UPDATE) {
            if (getWifiInterfaceState() == AxonCamera.InterfaceState.ENABLED) {
                setWifiEnabled(false);
            } else {
                logger.info("notified of wi-fi status update while iface is {}", getWifiInterfaceState());
            }
        } else {
            logger.info("unhandled notification {}", cn.notification);
        }

        return true;
    }

    /**
     * Builds a playback control for the evidence, sharing this camera's Wi-Fi requester.
     */
    @Override
    public VideoPlayer createPlaybackControl(AxonEvidence evidence, Bundle watchedMediaExtraData) {
        return new ExoPlaybackControl<>(
                getContext(), getEventBus(),
                this, evidence, mWifiRequester);
    }

    /**
     * The base class is torn down first, then the security context.
     */
    @Override
    public void destroy() {
        super.destroy();
        destroySecurity();
    }

    /**
     * Destroys the key-agreement and cipher objects if present, marks the context destroyed and
     * drops the reference. Any other holder of the same object sees destroyed = true. The client's
     * cryptor is cleared even when no security context exists, so calling this twice is harmless.
     */
    public final void destroySecurity() {
        if (mSecurity != null) {
            // A context already marked destroyed is not destroyed again; it is only dereferenced.
            if (!mSecurity.destroyed) {
                if (mSecurity.asdh != null) {
                    mSecurity.asdh.destroy();
                    mSecurity.sessionKeypair = null;
                    mSecurity.ltkPair = null;
                }
                if (mSecurity.cipher != null) {
                    mSecurity.cipher.destroy();
                    mSecurity.cipher = null;
                }

            }
            mSecurity.destroyed = true;

            mSecurity = null;
        }
        if (mClient != null) {
            mClient.setCryptor(null);
        }
    }

    /**
     * Live view uses an RTP player built with this camera's event bus and Wi-Fi requester.
     */
    @Override
    public VideoPlayer createLiveViewPlayer() {
        return new Camera3RtpPlayer(this.getEventBus(), this, mWifiRequester);
    }

    /**
     * Built once and cached in a static field of Camera3Util, so every camera instance in the
     * process sends the same client information.
     */
    public final ClientInformation getClientInfo() {
        final Context context = getContext();

        if (Camera3Util.cachedClientInfo == null) {
            final PackageManager pm = context.getPackageManager();
            ApplicationInfo ai;
            try {
                ai = pm.getApplicationInfo(context.getApplicationInfo().packageName,
                        0);
            } catch (final PackageManager.NameNotFoundException e) {
                ai = null;
            }
            // If the package lookup fails, the application name falls back to "Unknown".
            final CharSequence applicationName = (String) (ai != null ? pm.getApplicationLabel(ai) : "Unknown");

            final PackageInfo packageInfo = Util.getCurrentApplicationPackageInfo(context);
            final String version = packageInfo.versionName;

            // os_version is the SDK level as text; for example, level 33 becomes "33".
            Camera3Util.cachedClientInfo = new ClientInformation.Builder()
                    .os("Android")
                    .os_version("" + Build.VERSION.SDK_INT)
                    .model(Build.MODEL)
                    .app(applicationName.toString())
                    .app_version(version)
                    .protocol_version(Camera3Constant.PROTO_VERSION)
                    .build();
        }

        return Camera3Util.cachedClientInfo;
    }

    /**
     * Starts the initial list fetch and returns true right away.
     */
    public boolean fetchEvidenceList() {
        refreshList(true); // initial fetch
        return true;
    }

    /**
     * With initial true, info is fetched for every id the camera lists. Otherwise the list is
     * diffed: unknown ids are fetched and local items missing from the camera are removed, with a
     * single change notification. For example, local {A, B} against camera [B, C] fetches C and
     * removes A.
     */
    public final void refreshList(boolean initial) {
        final AxonCamera.CommandCompletionHandler<List<String>> onListCompleteHandler = (success, value, error) -> {
            if (!success) {
                logger.warn("failed to get media id list");
                // This uses handleError rather than handleSequenceError, so a null error or a
                // destroyed camera stops the retry, and the write-error and LTK checks do not
                // apply.
                if (!isDestroyed() && error != null && !handleError(error)) {
                    refreshList(initial);
                }
                return;
            }

            mRetryFailures = 0;
            final LinkedHashMap<?, ?> oldList = getEvidenceList();
            List<String> newItems = new ArrayList<>();
            if (initial) {
                newItems.addAll(value);
            } else {
                // we know what we have, filter out known items
                for (String id : value) {
                    Camera3Evidence knownEvidence = findEvidence(id);
                    if (knownEvidence == null) {
                        logger.debug("found new evidence event id: {}", id);
                        newItems.add(id);
                    }
                }

                final List<String> itemsToRemove = new ArrayList<>();
                for (final Map.Entry entry : oldList.entrySet()) {
                    final String existingEvId = ((Camera3Evidence)entry.getValue()).uniqueId();
                    if (!value.contains(existingEvId)){
                        logger.debug("** updated evidence list does not contain id {}, removing from list **", existingEvId);
                        itemsToRemove.add(existingEvId);
                    }
                }

                for (final String itemId : itemsToRemove) {
                    final Camera3Evidence evidenceItem = findEvidence(itemId);
                    if (evidenceItem !=null) {
                        removeEvidenceFromList(evidenceItem.mediaId, false);
                    }
                }

                // The change notification is posted once, after all removals, and only if
                // something was removed.
                if (itemsToRemove.size() > 0) {
                    notifyEvidenceListChanged();
                }
            }

            // When an initial fetch finds nothing new, no media-info callback will run, so the
            // loading flag is cleared here.
            if (newItems.size() > 0) {
                fetchMediaListInfo(newItems);
            } else {
                if (initial) {
                    setLoadingEvidence(false);
                }
            }
        };

        // A null result list is replaced with an empty one, so the handler never iterates over
        // null.
        new FetchMediaListSequence(mClient).start((sequence, success, error) -> {
            final List<String> result = ((FetchMediaListSequence) sequence).resultList;
            onListCompleteHandler.onComplete(success, result == null
                    ? Collections.emptyList() : result,
                    error);
        });
    }

    /**
     * Linear scan of the evidence list by uniqueId; returns null when nothing matches. Because the
     * diff in refreshList calls it per id, that diff takes time proportional to the product of the
     * two list sizes.
     */
    public final Camera3Evidence findEvidence(final String mediaId) {
        for (final Object item : getEvidenceList().values()) {
            final Camera3Evidence evidence = (Camera3Evidence)item;
            if (evidence.uniqueId().equals(mediaId)) {
                return evidence;
            }
        }

        return null;
    }

    /**
     * Starts one info sequence per id, all at once, without waiting on the earlier ones. The first
     * callback to return, successful or not, clears the loading flag.
     */
    public final void fetchMediaListInfo(List<String> mediaId) {
        for (int i=0; i<mediaId.size(); i++) {
            final String id = mediaId.get(i);
            final int index = i;

            new FetchMediaInfoSequence(mClient, id)
                    .start((sequence, success, error) -> {
                        if (isLoadingEvidence()) {
                            setLoadingEvidence(false);
                        }

                        final FetchMediaInfoSequence mediaListInfoSequence = (FetchMediaInfoSequence) sequence;
                        if (!success) {
                            if (handleSequenceError(sequence, error)) {
                                return;
                            } else {
                                // An unhandled failure restarts the fetch for the whole list, not
                                // just the failed id; items already added are then updated rather
                                // than added twice, because of the findEvidence check below.
                                fetchMediaListInfo(mediaId);
                                return;
                            }
                        }

                        mRetryFailures = 0; // success
                        logger.debug("Got evidence list item {}, info: {}",
                                index,
                                mediaListInfoSequence.response);

                        // Known evidence is rebuilt from the new info with its existing mediaId
                        // and replaced in the list; unknown evidence is added.
                        final Camera3Evidence existingEvidence = findEvidence(mediaListInfoSequence.mediaId);
                        if (existingEvidence == null) {
                            // evidence is not known, add to list
                            final Camera3Evidence newEvidence = new Camera3Evidence(
                                    mediaListInfoSequence.response);
                            addEvidence(newEvidence, true);
                        } else {
                            // evidence is known, update details on it
                            final MediaInfo updated = mediaListInfoSequence.response;
                            final Camera3Evidence updatedEv = new Camera3Evidence(updated,
                                    existingEvidence.mediaId);
                            addOrUpdateEvidenceList(updatedEv);
                        }
                    });
        }
    }

    /**
     * Maps the camera's DVR state onto the base class's state: buffering and recording map
     * directly, and any other value maps to STOPPED.
     */
    public final void fetchDvrState() {
        new FetchDvrState(mClient).start((sequence, success, error) -> {
            if (!success) {
                logger.warn("failed to fetch DVR status", error);
                if (handleSequenceError(sequence, error)) {
                    return;
                } else {
                    // re-try fetching DVR state
                    fetchDvrState();
                    return;
                }
            }

            mRetryFailures = 0; // success
            final DVRState newDvrState = ((FetchDvrState)sequence).dvrState;
            final long secondsRemaining = ((FetchDvrState)sequence).secondsRemaining;
            final long recordingDuration = ((FetchDvrState)sequence).recordingDurationSeconds;

            final AxonCamera.DvrState oldDvrState = getDvrState();
            // map the camera's DVR state
            switch (newDvrState) {
                case DVR_STATE_BUFFERING:
                    setDvrState(AxonCamera.DvrState.BUFFERING);
                    break;
                case DVR_STATE_RECORDING:
                    setDvrState(AxonCamera.DvrState.RECORDING);
                    break;
                default:
                    setDvrState(AxonCamera.DvrState.STOPPED);
            }

            // The start time is set only on the transition into RECORDING and is backdated by the
            // camera's reported duration: 90 seconds gives now minus 90000 ms, and a negative
            // duration gives now minus 100 ms.
            if (oldDvrState != AxonCamera.DvrState.RECORDING
                    && getDvrState() == AxonCamera.DvrState.RECORDING) {
                long recTime = System.currentTimeMillis() - 100L;
                if (recordingDuration >= 0) {
                    recTime = System.currentTimeMillis() - (recordingDuration * 1000L);
                }
                setRecordingStartTime(recTime);
            }

            // Seconds are rounded to the nearest minute: 150 s is 2.5, which rounds to 3, and 89 s
            // is about 1.48, which rounds to 1.
            setMinutesRemaining(Math.round((float)secondsRemaining / 60.0f));
        });
    }

    /**
     * Fetches the battery percentage, retrying on an unhandled failure.
     */
    public final void fetchBatteryStatus() {
        new FetchBatteryStatusSequence(mClient).start((sequence, success, error) -> {
            if (!success) {
                if (!handleSequenceError(sequence, error)) {
                    fetchBatteryStatus();
                }
                return;
            }

            mRetryFailures = 0; // success
            setBatteryLevel(((FetchBatteryStatusSequence) sequence).percentage);
        });
    }

    /**
     * Applies the camera's user configuration and permissions to the settings. On a handled
     * failure no setting is changed; the defaults below apply only when the call succeeds but
     * returns no config.
     */
    public final void fetchConfiguration() {
        new FetchConfigurationSequence(mClient).start((sequence, success, error) -> {
            if (!success) {
                logger.warn("failed to fetch configuration, setting some defaults to prevent app crash");
                if (!handleSequenceError(sequence, error)) {
                    fetchConfiguration();
                    return;
                }
            } else {

                mRetryFailures = 0; // success
                final FetchConfigurationSequence configSequence = ((FetchConfigurationSequence) sequence);
                final UserConfigList config = configSequence.configList;
                final ConfigPermissionList configPermissionList = configSequence.permissionList;
                final EvidencePermissionList evidencePermissionList = configSequence.evidencePermissionList;
                boolean topLightAutoDim = false;
                boolean ringLightAutoDim = false;
                boolean topLightState = false;
                boolean frontLightState = false;

                if (configPermissionList != null) {
                    // permissions are read but not applied
                    Camera3Util.boolVal(configPermissionList.ring_light_permission);
                    Camera3Util.boolVal(configPermissionList.top_light_permission);
                    Camera3Util.boolVal(configPermissionList.ring_light_permission);
                    Camera3Util.boolVal(configPermissionList.stealth_mode_permission);
                }

                if (config != null) {
                    // AUTO_DIM is true when either light auto-dims, and LIGHTS is true when either
                    // the ring or the top light is on.
                    topLightAutoDim = Camera3Util.boolVal(config.top_light_auto_brightness);
                    ringLightAutoDim = Camera3Util.boolVal(config.ring_light_auto_brightness);
                    topLightState = Camera3Util.boolVal(config.ring_light);
                    frontLightState = Camera3Util.boolVal(config.top_light);

                    setIntSetting(AxonCamera.Setting.TOP_BRIGHTNESS,
                            Camera3Util.intVal(config.top_light_brightness));
                    setIntSetting(AxonCamera.Setting.FRONT_BRIGHTNESS,
                            Camera3Util.intVal(config.ring_light_brightness));
                    setBoolSetting(AxonCamera.Setting.AUTO_DIM, topLightAutoDim || ringLightAutoDim);
                    setBoolSetting(AxonCamera.Setting.HAPTIC, Camera3Util.boolVal(config.vibration));
                    setBoolSetting(AxonCamera.Setting.STEALTH, Camera3Util.boolVal(config.stealth_mode));
                    // The volume is stored with the same minus-one offset changeVolume uses; a
                    // missing volume gives 0.
                    setIntSetting(AxonCamera.Setting.VOLUME, config.volume == null ? 0 : config.volume.getValue() - 1);
                    setBoolSetting(AxonCamera.Setting.LIGHTS, topLightState || frontLightState);
                } else {
                    logger.warn("processUserConfigList() has null config");
                    setBoolSetting(AxonCamera.Setting.HAPTIC, false);
                    setBoolSetting(AxonCamera.Setting.STEALTH, false);
                    setBoolSetting(AxonCamera.Setting.LIGHTS, false);
                    setBoolSetting(AxonCamera.Setting.AUTO_DIM, false);
                    setIntSetting(AxonCamera.Setting.VOLUME, 0);
                    setIntSetting(AxonCamera.Setting.FRONT_BRIGHTNESS, 0);
                    setIntSetting(AxonCamera.Setting.TOP_BRIGHTNESS, 0);
                }

                // With no evidence permission list, playback defaults to allowed.
                if (evidencePermissionList != null) {
                    setPlaybackAllowed(Camera3Util.boolVal(evidencePermissionList.playback));
                } else {
                    setPlaybackAllowed(true);
                }
            }
        });
    }

    /**
     * Sets the Wi-Fi flag from the camera's reported state; any state other than WIFISTATE_ENABLED
     * counts as disabled. Success here does not reset mRetryFailures.
     */
    public final void fetchWifiStatus() {
        new FetchWifiStateSequence(mClient).start((sequence, success, error) -> {
            if (!success) {
                if (!handleSequenceError(sequence, error)) {
                    fetchWifiStatus();
                }
                return;
            }

            setWifiEnabled(((FetchWifiStateSequence) sequence).wifiStatus.state == WifiState.WIFISTATE_ENABLED);
        });
    }

    /**
     * Returns the old evidence unchanged; doSaveAnnotation is what changes the annotation on the
     * camera and on the local evidence.
     */
    @Override
    public AxonEvidence applyNewAnnotationToEvidence(AxonEvidence oldEvidence, AxonAnnotation newAnnotation) {
        return oldEvidence;
    }

    /**
     * The Base64 long-term key, or null when none is stored and no pairing has finished.
     */
    @Override
    public String getPairingIdentifier() {
        return mPairingIdentifier;
    }

    @Override
    public boolean supportsMultiCategoryAnnotations() {
        return true;
    }

    @Override
    public boolean usesVolumeSlideControl() {
        return true;
    }

    /**
     * Uses the same plus-one offset as changeVolume, so names follow the stored zero-based volume
     * level; the resource array must hold at least four entries.
     */
    @Override
    public String getVolumeLevelName(int level, Resources r) {
        // The four names are matched by the level's VolumeType. Other levels get an empty name.
        final String[] volumeNames = r.getStringArray(R.array.volume_level_names);
        String name = "";

        // map by the level's VolumeType
        switch (VolumeType.fromValue(level + 1)) {
            case VOLUME_OFF:
                name = volumeNames[0];
                break;
            case VOLUME_LOW:
                name = volumeNames[1];
                break;
            case VOLUME_MEDIUM:
                name = volumeNames[2];
                break;
            case VOLUME_HIGH:
                name = volumeNames[3];
                break;
        }

        return name;
    }

    @Override
    public boolean isClientAuthRequired() {
        return true;
    }

    /**
     * Stores the auth result, then restarts the connection flow only while connecting. The "jwt"
     * value always overwrites mJwt, even with null. A missing JWT, or a missing signature while
     * pairing, is reported through handleError instead of reconnecting.
     */
    @Override
    public void processClientAuthResult(boolean success, Bundle bundle) {
        // the success flag is not used for this camera
        mJwt = bundle.getByteArray("jwt");
        if (bundle.containsKey("camk_signature")) {
            mMapkSignature = bundle.getByteArray("camk_signature");
        }

        mAwaitingAuthorization = false;

        // When not connecting, the new values are kept for the next connection attempt but no flow
        // is started.
        if (!isConnecting()) {
            logger.warn("processing client auth result and we're not connecting??");
            return;
        }

        if (mJwt == null) {
            handleError(new CameraException("Auth requirements not met: missing token JWT"));
            return;
        }
        if (isPairing() && mMapkSignature == null) {
            handleError(new CameraException.PairingException("Missing MAPK_signature"));
            return;
        }

        initiateConnectionFlow();
    }

    @Override
    public boolean isAwaitingAuthorization() {
        return mAwaitingAuthorization;
    }

    /**
     * Reports every setting as supported except ORIENTATION and AUTO_DIM.
     */
    @Override
    public boolean isSettingSupported(AxonCamera.Setting setting) {
        return setting != AxonCamera.Setting.ORIENTATION
                && setting != AxonCamera.Setting.AUTO_DIM;
    }

    /**
     * Returns true when the error led to a disconnect or a restarted connection, so the caller
     * should stop; false tells the caller it may retry its own command. A null error, a destroyed
     * camera or STATUS_SUCCESS returns false.
     */
    public final boolean handleError(Throwable err) {
        if (err == null) {
            logger.warn("error is null");
            return false;
        }

        if (isDestroyed()) {
            logger.warn("handleError() called while already destroyed");
            return false;
        }

        if (err instanceof Camera3StatusError) {
            final Camera3StatusError statusError = (Camera3StatusError) err;
            if (statusError.status == Status.STATUS_SUCCESS) {
                return false;
            }
            switch (statusError.status) {
                // The user is told (on the main thread), a CameraCompatibilityVersionException built
                // from PROTO_VERSION is posted, and the camera disconnects.
                case STATUS_INCOMPATIBLE_VERSION:
                    mHandler.post(() -> Toast.makeText(getContext(), "Incompatible version", Toast.LENGTH_LONG).show());
                    // For example, with protocol major 3 and minor 1 the event carries {4, 1} as
                    // the server version and {3, 1} as the client version.
                    final int major = Camera3Constant.PROTO_VERSION.major.getValue();
                    final int minor = Camera3Constant.PROTO_VERSION.minor;
                    final int[] serverSupported = new int[]{major + 1, minor};
                    final int[] clientSupported = new int[]{major, minor};
                    getEventBus().post(new CameraCompatibilityVersionException(serverSupported, clientSupported));
                    if (getConnectionState() != AxonCamera.ConnectionState.DISCONNECTED) {
                        performDisconnect(statusError);
                    }
                    return true;

                // It is posted on the event bus and the camera disconnects; it does not count toward
                // the retry limit.
                case STATUS_AUTHENTICATION_FAILED:
                    logger.error("authentication required");
                    getEventBus().post((Throwable)statusError);
                    if (getConnectionState() != AxonCamera.ConnectionState.DISCONNECTED) {
                        performDisconnect(statusError);
                    }
                    return true;

                // Handled like a failed authentication: the error is posted and the camera
                // disconnects. During hello this status is instead accepted, and the flow
                // continues.
                case STATUS_ENCRYPTION_REQUIRED:
                    logger.error("encryption required");
                    getEventBus().post((Throwable)statusError);
                    if (getConnectionState() != AxonCamera.ConnectionState.DISCONNECTED) {
                        performDisconnect(statusError);
                    }
                    return true;

                case STATUS_JWT_EXPIRED:
                    // drop the stored JWT and signature, then retry the connection
                    mJwt = null;
                    mMapkSignature = null;
                    // The stored "jwt" field is also cleared, so a new camera instance will not
                    // reload the expired token; the restarted flow then stops to request a new
                    // JWT, and the restart counts toward the failure limit.
                    mCamera3StoreRef.get().clearExtraDataField(getIdentifier(), "jwt");
                    destroySecurity();
                    handleConnectingRetryableError(statusError);
                    return true;

                default:
                    logger.warn("status not handled, {}", statusError.status);
                    // An unknown status restarts the flow with fresh security only while
                    // CONNECTING; once connected, false is returned so the caller retries its own
                    // command.
                    if (getConnectionState() == AxonCamera.ConnectionState.CONNECTING) {
                        destroySecurity();
                        return handleConnectingRetryableError(statusError);
                    }
                    return false;
            }
        }

        // Errors other than status errors count toward the retry limit.
        return disconnectIfRetryMaxMet(err);
    }

    /**
     * Counts a failure and, at four or more, posts the error and disconnects: the first three
     * consecutive failures return false and the fourth returns true. The counter is not reset
     * here, only by a success or a connection state change.
     */
    public final boolean disconnectIfRetryMaxMet(Throwable err) {
        mRetryFailures++;
        if (mRetryFailures >= 4) {
            logger.info("max retries met, error: " + err.getMessage(), err);
            getEventBus().post(err);
            if (getConnectionState() != AxonCamera.ConnectionState.DISCONNECTED) {
                performDisconnect(err);
            }
            return true;
        }

        return false;
    }

    /**
     * Returns true when the connection flow was restarted, and false when the failure limit was
     * reached and the camera disconnected instead.
     */
    public final boolean handleConnectingRetryableError(Camera3StatusError err) {
        if (!disconnectIfRetryMaxMet(err)) {
            initiateConnectionFlow();
            return true;
        } else {
            return false;
        }
    }

    /**
     * A destroyed camera or a CommandWriteException returns true right away, so callers stop
     * retrying. A failed SequenceChain is replaced by its failing child for logging and for the
     * LTK challenge check.
     */
    public final boolean handleSequenceError(Sequence failed, Throwable err) {
        if (isDestroyed() || err instanceof CommandWriteException) {
            logger.warn("handleSequenceError() called while already destroyed/disconnected");
            return true;
        }

        Sequence failedSeq = failed;
        if (failed instanceof SequenceChain) {
            failedSeq = ((SequenceChain) failed).getFailingSequence();
        }

        logger.warn("handleSequenceError() sequence failed: " + failedSeq, err);

        // A failed LTK challenge is reported and the camera is disconnected.
        if (failedSeq instanceof ChallengeLtkSequence &&
                (err instanceof Camera3StatusError
                  || err instanceof SecurityException)) {
            final CameraException.ChallengeFailedException challengeFailed = new CameraException.ChallengeFailedException();
            getEventBus().post(challengeFailed);
            if (getConnectionState() != AxonCamera.ConnectionState.DISCONNECTED) {
                performDisconnect(err);
            }
            return true;
        }

        return handleError(err);
    }

    public Uri getLiveVideoUri(String ip) {
        return Uri.parse(String.format(Locale.US, "rtp://%s:%d", ip, 5000));
    }

    @Override
    public AxonCamera.InterfaceState getWifiInterfaceState() {
        return wifiEnabled ? AxonCamera.InterfaceState.ENABLED : AxonCamera.InterfaceState.DISABLED;
    }

    /**
     * Calling this twice with the same value posts one event, for the first call only.
     */
    public final void setWifiEnabled(boolean enabled) {
        if (enabled == wifiEnabled) {
            return;
        }

        wifiEnabled = enabled;
        final AxonCamera.InterfaceState ifaceState = enabled ? AxonCamera.InterfaceState.ENABLED : AxonCamera.InterfaceState.DISABLED;
        getEventBus().post(new ConnectionEvents$CameraWifiIfaceStateUpdatedEvent(ifaceState));
    }

    @Override
    public String getWifiSsid() {
        return mSsid;
    }

    @Override
    public String getWifiPsk() {
        return mPsk;
    }

    @Override
    public void enableCameraWifi(WifiBand band, AxonCamera.CommandCompletionHandler<Void> handler) throws CommandWriteException {
        enableOrDisableWifi(true, band, handler);
    }

    @Override
    public void disableCameraWifi(AxonCamera.CommandCompletionHandler<Void> handler) throws CommandWriteException {
        enableOrDisableWifi(false, null, handler);
    }

    /**
     * Throws CommandWriteException synchronously when no client exists. Enabling sends the
     * requested band, and disabling sends no band. The handler is called on success and on
     * failure.
     */
    public final void enableOrDisableWifi(final boolean enable, final WifiBand requestedBand,
                                     final AxonCamera.CommandCompletionHandler<Void> handler)
            throws CommandWriteException {
        if (mClient == null) {
            throw new CommandWriteException();
        }

        final EnableOrDisableWifiSequence wifiSequence;
        if (enable) {
            wifiSequence = new EnableOrDisableWifiSequence(mClient, true, requestedBand);
        } else {
            wifiSequence = new EnableOrDisableWifiSequence(mClient, false, null);
        }

        wifiSequence.start((sequence, success, error) -> {
            final StartStopWifiRsp rsp = ((EnableOrDisableWifiSequence) sequence).startStopWifiRsp;
            if (!success) {
                handleSequenceError(wifiSequence, error);
            } else {
                // SSID and PSK are stored before setWifiEnabled posts its event, so they are
                // already set when the event goes out. Disabling leaves them in place.
                if (enable) {
                    // process password/ssid
                    mPsk = rsp.status.password;
                    mSsid = rsp.status.ssid;
                }

                setWifiEnabled(enable);
            }

            handler.onComplete(success, null, error);
        });
    }

    /**
     * Asks the camera to stream to the given local address on port 5000.
     */
    public void startLiveView(String localAddress, AxonCamera.CommandCompletionHandler<Void> handler) throws CommandWriteException {
        logger.info("start live view from address {}", localAddress);
        startStopLiveView(true, localAddress, 5000, handler);
    }

    public void stopLiveView(AxonCamera.CommandCompletionHandler<Void> handler) throws CommandWriteException {
        logger.info("stop live view");
        // Stopping sends no address and port 0.
        startStopLiveView(false, null, 0, handler);
    }

    /**
     * A request made while a transition is in progress is dropped, and its handler is never
     * called. A request for the state already reached completes through a main-thread post. Any
     * sequence failure leaves the state DISABLED, whether the request was to start or to stop, and
     * the handler is called before the error is handled.
     */
    public final void startStopLiveView(final boolean start, final String localAddress, final int localPort,
                                   final AxonCamera.CommandCompletionHandler<Void> handler) {
        if (liveViewState == AxonCamera.InterfaceState.ENABLING || liveViewState == AxonCamera.InterfaceState.DISABLING) {
            logger.warn("cannot change state of live view while disabling/enabling. State: {}",
                    liveViewState);
            return;
        }

        if (start && liveViewState == AxonCamera.InterfaceState.ENABLED) {
            logger.warn("already started live view");

            // complete on main thread
            mHandler.post(() -> handler.onComplete(true, null, null));
            return;
        }

        if (!start && liveViewState == AxonCamera.InterfaceState.DISABLED) {
            logger.warn("already stopped live view");

            // complete on main thread
            mHandler.post(() -> handler.onComplete(true, null, null));
            return;
        }

        final StartOrStopLiveViewSequence liveViewSequence;
        if (start) {
            liveViewSequence = new StartOrStopLiveViewSequence(mClient, true,
                    localAddress, localPort);
            liveViewState = AxonCamera.InterfaceState.ENABLING;
        } else {
            liveViewSequence = new StartOrStopLiveViewSequence(mClient, false, null, 0);
            liveViewState = AxonCamera.InterfaceState.DISABLING;
        }

        liveViewSequence.start((sequence, success, error) -> {
            if (!success) {
                liveViewState = AxonCamera.InterfaceState.DISABLED;
                if (handler != null) {
                    handler.onComplete(false, null, error);
                }
                handleSequenceError(liveViewSequence, error);
            } else {
                liveViewState = start ? AxonCamera.InterfaceState.ENABLED : AxonCamera.InterfaceState.DISABLED;
                if (handler != null) {
                    handler.onComplete(true, null, null);
                }
            }
        });
    }

    /**
     * True only after a start sequence has succeeded and no stop or failure has followed.
     */
    public boolean isLiveViewReady() {
        return liveViewState == AxonCamera.InterfaceState.ENABLED;
    }

    /**
     * Does nothing.
     */
    @Override
    public void disableLocationTracking() {
    }

    /**
     * Does nothing.
     */
    @Override
    public void enableLocationTracking() {
    }

    /**
     * Requires an active security context that holds a long-term key pair; after destroySecurity,
     * mSecurity is null.
     */
    @Override
    public byte[] getPublicKey() {
        return mSecurity.ltkPair.getPublicKeyBytes();
    }
}
