/*
 * Runs one Bluetooth-connected camera through its connection handshake, then keeps it in sync and
 * exposes its settings, Wi-Fi, RTSP live view, evidence and GPS to the generic camera layer. A
 * connection starts with initiateConnectionFlow, which requests the identity. afterIdentity then
 * builds the security object and either pairs or starts the encrypted session, the challenge
 * exchange leads to afterKeyExchange, and afterAuth queues the initial state and evidence reads.
 * Commands go to the client built in createClient, either as startup calls or through
 * queueCommand, which refuses to write once the client is missing or closed. Replies reach the
 * shared AmbaMessageHandler directly or through a per-call wrapper. Once connected, a main-looper
 * Handler re-queries power and DVR state every 30 seconds, and afterDisconnected resets keys,
 * pending tasks and flags so the next connection repeats the full handshake.
 */
package com.ixlevik.ambasdk;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.ixlevik.genericcamerasdk.AbstractAxonCamera;
import com.ixlevik.genericcamerasdk.AxonCallImpl;
import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.AxonClient;
import com.ixlevik.genericcamerasdk.CameraCompatibilityVersionException;
import com.ixlevik.genericcamerasdk.CameraException;
import com.ixlevik.genericcamerasdk.CommandWriteException;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraRtspStateUpdatedEvent;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraWifiIfaceStateUpdatedEvent;
import com.ixlevik.genericcamerasdk.evidence.AnnotationValidator;
import com.ixlevik.genericcamerasdk.evidence.AxonAnnotation;
import com.ixlevik.genericcamerasdk.evidence.AxonAnnotationImpl;
import com.ixlevik.genericcamerasdk.evidence.AxonEvidence;
import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;
import com.ixlevik.genericcamerasdk.evidence.VideoResolution;
import com.ixlevik.genericcamerasdk.media.ExoPlaybackControl;
import com.ixlevik.genericcamerasdk.wifi.WifiBand;
import com.ixlevik.genericcamerasdk.wifi.WifiChannel;
import com.ixlevik.genericcamerasdk.wifi.WifiConnectable;
import com.ixlevik.genericcamerasdk.wifi.WifiRequester;
import com.ixlevik.sdk.control.VideoPlayer;
import com.ixlevik.sdk.login.AuthorizationType;
import com.ixlevik.sdk.util.Util;
import com.valdemex.adm.AnnotationAction;
import com.valdemex.adm.BasicAuthenticationRequest;
import com.valdemex.adm.BoolConfig;
import com.valdemex.adm.ChallengeRequest;
import com.valdemex.adm.Command;
import com.valdemex.adm.CommandType;
import com.valdemex.adm.ConfigAction;
import com.valdemex.adm.DVRConfiguration;
import com.valdemex.adm.DataAction;
import com.valdemex.adm.DataActionResponse;
import com.valdemex.adm.DiffieHellmanKeyExchange;
import com.valdemex.adm.EllipticCurveType;
import com.valdemex.adm.GetConfigItemId;
import com.valdemex.adm.GetThumb;
import com.valdemex.adm.GpsLocation;
import com.valdemex.adm.IdentityAction;
import com.valdemex.adm.IdentityActionType;
import com.valdemex.adm.InterfaceAction;
import com.valdemex.adm.InterfaceActionWifiEnable;
import com.valdemex.adm.InterfaceOperation;
import com.valdemex.adm.InterfaceType;
import com.valdemex.adm.LEDConfig;
import com.valdemex.adm.LedState;
import com.valdemex.adm.MediaAccess;
import com.valdemex.adm.MediaAnnotation;
import com.valdemex.adm.MinVersion;
import com.valdemex.adm.OrientationConfig;
import com.valdemex.adm.OrientationType;
import com.valdemex.adm.Response;
import com.valdemex.adm.SecurityAction;
import com.valdemex.adm.SecurityError;
import com.valdemex.adm.StartSessionRequest;
import com.valdemex.adm.StealthPermissionType;
import com.valdemex.adm.Version;
import com.valdemex.adm.VolumeConfig;
import com.valdemex.adm.VolumeType;
import com.valdemex.adm.WifiOperationMode;
import com.valdemex.adm.WifiStatus;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the state of one connection: the handshake flags, the security object, cached Wi-Fi and
 * RTSP details, and the signed-in user used for client authentication. The flags isInitializing,
 * mIsAwaitingAuth and mHasCompletedKeyExchange decide which connection step may run next, and
 * afterDisconnected resets them together.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class AmbaCamera extends AbstractAxonCamera<BluetoothGatt, AmbaClient>
    implements AxonCamera.AuditableCamera, WifiConnectable, AxonCamera.InAppLiveStreamingCapable, AxonCamera.AuthRequiredCamera {

    /**
     * Both resolutions start at WVGA, and the constructor applies them through
     * setPlaybackResolution and setLiveResolution before any connection exists.
     */
    public static final VideoResolution DEFAULT_LIVE_RESOLUTION = VideoResolution.WVGA;
    public static final VideoResolution DEFAULT_PLAYBACK_RESOLUTION = DEFAULT_LIVE_RESOLUTION;

    // Mobile compatibility version implemented by this client; cameras requiring a newer one are rejected
    public static final int[] MOBILE_COMPATIBILITY_VERSION_MIN = new int[] { 2, 0 };

    public final Logger logger = LoggerFactory.getLogger("AmbaCamera");
    /**
     * Supplies the GATT characteristics and handler chain that createClient wires into each new
     * client; afterDisconnected also uses it to drop the Bluetooth link.
     */
    public final AmbaBleGattConnector bleOrchestrator;
    /**
     * True from initiateConnectionFlow until the state becomes CONNECTED or the link drops; while
     * it is set, setGPSInfo and sendPollCommands send nothing.
     */
    public boolean isInitializing;
    /**
     * Taken from afterIdentity's argument and cleared by afterAuth; processClientAuthResult only
     * moves the handshake on while this is still true.
     */
    public boolean mIsAwaitingAuth;
    /**
     * Records whether the camera asked for client authentication at identity time;
     * afterKeyExchange uses it to choose between afterAuth and sending credentials.
     */
    public boolean mIsClientAuthRequired;
    /**
     * Set by afterKeyExchange after the cryptor is installed; proceedWithAuthenticationIfReady
     * sends credentials only once this is true.
     */
    public boolean mHasCompletedKeyExchange;
    /**
     * Shared response sink for the identity and handshake calls and for every queued command that
     * has no callback of its own.
     */
    public final AmbaMessageHandler messageHandler = new AmbaMessageHandler(this);
    /**
     * Guards poll so that at most one pollRunnable is pending. The runnable clears it after
     * sending its commands, and afterDisconnected clears it too.
     */
    public boolean mAwaitingPoll;
    /**
     * Runs on the main looper 30 s after poll schedules it. Clearing mAwaitingPoll before calling
     * poll again lets it reschedule itself, which gives a repeating 30 s cycle. If sending throws,
     * the flag stays set and no further run is scheduled until afterDisconnected clears it.
     */
    public final Runnable pollRunnable = new Runnable() {
        @Override public void run() {
            try {
                sendPollCommands();
                mAwaitingPoll = false;
                poll();
            } catch (CommandWriteException e) {
                logger.error(e.getMessage(), e);
            }
        }
    };
    /**
     * Passed as the first argument of every call object built here, for startup calls and queued
     * commands alike, whatever per-command timeout the caller gives.
     */
    public int commandTimeout = 8000;
    /**
     * Counts only the sendPollCommands runs that actually queued requests, which are those made
     * while connected and not initializing.
     */
    public int pollCount;
    /**
     * Filled by setWifiStatus together with the SSID, passphrase and gateway address;
     * getLiveVideoUri appends it to the gateway address.
     */
    public String mRtspPath;
    public String mWifiGatewayAddress;
    public String mCameraSSID;
    public String mWifiPassword;
    /**
     * Both interface states start DISABLED, and their setters post an event only when the value
     * changes.
     */
    public AxonCamera.InterfaceState mWifiIfaceState;
    public AxonCamera.InterfaceState mRtspState;
    /**
     * Created once per connection in afterIdentity and installed as the client cryptor after the
     * challenge succeeds. afterDisconnected destroys it and sets it to null.
     */
    public AmbaSecurity mSecurity;
    /**
     * Defaults to USER_SELECTION and is replaced whenever a DVR configuration from the camera
     * carries a stealth permission value.
     */
    public StealthPermissionType mStealthPermissionValue;
    /**
     * Decoded from the stored Base64 pairing identifier and handed to the AmbaSecurity
     * constructor. It is null when no identifier is stored, and afterDisconnected resets it to
     * null.
     */
    public byte[] mPairingIdentiferBytes;
    /**
     * The bundle last passed to setUserData; afterIdentity replays it into processClientAuthResult
     * when user and agency are already known.
     */
    public Bundle mUserData;
    public String mUserId;
    public String mAgencyId;
    public String mClientId;
    public String mClientType;
    public String mClientVersion;
    /**
     * Recorded by setVersionInfo; isSettingSupported reads it to decide whether LED control is
     * offered.
     */
    public Version mFirmwareVersion;
    /**
     * Bound to the main looper, so pollRunnable runs on the UI thread;
     * removeCallbacksAndMessages(null) on this handler cancels every task posted to it.
     */
    public final Handler mHandler;
    /**
     * Private preferences file that holds the last successful authentication time; eraseSavedPrefs
     * wipes it.
     */
    public final SharedPreferences mSharedPrefs;
    public WifiRequester wifiRequester;

    public AmbaCamera(final Context context,
                      final EventBus eventBus,
                      final AmbaBleGattConnector bleOrchestrator,
                      final ThumbnailManager thumbnailManager,
                      final String serialNumber,
                      final String bleDeviceName,
                      final AnnotationValidator annotationValidator,
                      WifiRequester wifiRequester,
                      String deviceAddress,
                      final Bundle userData) {
        super(context, eventBus, bleOrchestrator, thumbnailManager, serialNumber, bleDeviceName, annotationValidator, deviceAddress);

        // Both interfaces start DISABLED, so a later ENABLED or ENABLING report counts as a change
        // and posts an event.
        mRtspState = mWifiIfaceState = AxonCamera.InterfaceState.DISABLED;
        mStealthPermissionValue = StealthPermissionType.USER_SELECTION;
        mPairingIdentiferBytes = null;
        mHandler = new Handler(Looper.getMainLooper());
        this.bleOrchestrator = bleOrchestrator;
        this.mSharedPrefs = getContext().getSharedPreferences("amba_camera_prefs", Context.MODE_PRIVATE);
        this.wifiRequester = wifiRequester;

        setPlaybackResolution(DEFAULT_PLAYBACK_RESOLUTION);
        setLiveResolution(DEFAULT_LIVE_RESOLUTION);

        // The offered volume levels are the integer values of all VolumeType constants in
        // declaration order; with three constants the array has three entries, and entry i holds
        // the value of the i-th constant.
        final VolumeType[] volumes = VolumeType.values();
        final Integer[] volumeLevels = new Integer[volumes.length];
        for (int i = 0; i < volumes.length; i++) {
            final VolumeType volume = volumes[i];
            volumeLevels[i] = volume.getValue();
        }

        setVolumeLevels(volumeLevels);

        // Applying the bundle here fills the user, agency and client fields before any connection,
        // so afterIdentity can skip the login prompt when both ids are present.
        setUserData(userData);
    }

    /**
     * Called by afterKeyExchange when no client authentication is needed. It clears the auth wait
     * and queues the initial reads, with the evidence list last. fetchDvrState, fetchConfiguration
     * and fetchPowerState handle their own write failures. A failure in the Wi-Fi, RTSP or
     * evidence fetch skips the remaining steps and disconnects through onError.
     */
    public void afterAuth() {
        logger.debug("-- Connect -- afterAuth()");
        mIsAwaitingAuth = false;

        // the dvr state will be updated by the polling so just request once at startup
        setLoadingEvidence(true);

        try {
            fetchDvrState();

            fetchConfiguration();

            fetchPowerState();

            fetchWifiState();

            fetchRtspState();

            // Last step, we check the evidence
            fetchEvidenceList();
        }  catch (CommandWriteException e) {
            onError(e);
        }
    }

    /**
     * Tears down one connection under the instance lock. bleOrchestrator is final and set in the
     * constructor, so the guard only fails when null was passed in. After this reset, a new
     * connection starts again from identity, key exchange and authentication.
     */
    public final void afterDisconnected() {
        synchronized (AmbaCamera.this) {
            if (bleOrchestrator != null) {
                logger.debug("afterDisconnected()");
                bleOrchestrator.disconnect();
                // clear pending handler tasks
                mHandler.removeCallbacksAndMessages(null);
                mAwaitingPoll = false;
                isInitializing = false;
                mIsAwaitingAuth = false;
                // make sure to reset this so that the next attempt to connect will again do key exchange
                mHasCompletedKeyExchange = false;
                mPairingIdentiferBytes = null;
                // Destroying and nulling the security object makes afterIdentity build a fresh one
                // on the next connection.
                if (mSecurity != null) {
                    mSecurity.destroy();
                    mSecurity = null;
                }
                mWifiIfaceState = AxonCamera.InterfaceState.DISABLED;
                close();
            }
        }
    }

    /**
     * Handles the identity answer. The security object is built only when none exists, so a
     * repeated identity answer in one connection neither re-pairs nor restarts the session. When
     * auth is needed and both user and agency ids are known, the saved bundle is replayed into
     * processClientAuthResult. Credentials are still held back until the key exchange has
     * completed.
     */
    public void afterIdentity(final boolean awaitingAuth) {
        mIsAwaitingAuth = awaitingAuth;
        mIsClientAuthRequired = awaitingAuth;

        if (mSecurity == null) {

            // The Base64 identifier is decoded at most once per connection; the bytes stay until
            // afterDisconnected clears them.
            if (getPairingIdentifier() != null && mPairingIdentiferBytes == null) {
                mPairingIdentiferBytes = Base64.decode(getPairingIdentifier(), Base64.DEFAULT);
            }

            mSecurity = new AmbaSecurity(mPairingIdentiferBytes);

            // isPairing chooses the branch: pair sends a pairing key exchange first, while
            // establishEncryptedSession goes straight to the session key exchange.
            final boolean doPair = isPairing();
            if (doPair) {
                pair();
            } else {
                establishEncryptedSession();
            }
        }

        if (awaitingAuth) {
            if ((mUserId != null) && (mAgencyId != null)) {
                processClientAuthResult(true, mUserData);
            } else {
                // Prompt for login if user id or agency is not set
                final Bundle b = new Bundle();
                b.putString("login_auth_type",
                        AuthorizationType.CookieSession.name());
                mConnectionHandler.onConnectionRequirementNeeded(
                        this, AxonCamera.ConnectionRequirement.LOGIN_REQUIRED, b);
            }
        }
    }

    /**
     * Entering CONNECTED is what onConnectionStateChanged reacts to by clearing isInitializing and
     * starting the poll cycle.
     */
    public void afterInitialization() throws CommandWriteException {
        setConnectionState(AxonCamera.ConnectionState.CONNECTED);
    }

    /**
     * Runs after validateChallenge accepts the server's response. mSecurity is installed as the
     * client cryptor before any later command is queued. Without client auth the initial fetches
     * start at once. Otherwise credentials go out only if a user id is already known, or later
     * when processClientAuthResult supplies one.
     */
    public void afterKeyExchange() {
        logger.debug("-- Connect -- afterKeyExchange()");
        mHasCompletedKeyExchange = true;
        mClient.setCryptor(mSecurity);
        if (!isClientAuthRequired()) {
            afterAuth();
        } else {
            proceedWithAuthenticationIfReady();
        }
    }

    /**
     * Gate used by the three-argument queueCommand: a missing or closed client makes every queued
     * command fail with CommandWriteException.
     */
    public boolean canSendCommands() {
        return mClient != null && !mClient.isClosed();
    }

    /**
     * Each supported setting is written as a DVR configuration with only that one field set and a
     * modified date of 0. The cached setting changes only when the write completes, but the
     * caller's handler is called on success and failure alike. setConfiguration then refetches the
     * whole configuration either way, and other settings go to the base class.
     */
    @Override
    public void changeBoolSetting(final Setting setting, final boolean isEnabled,
                                  final CommandCompletionHandler<Void> handler)
            throws CommandWriteException {
        switch (setting) {
            case HAPTIC:
                logger.info("enableHapticFeedback({})", isEnabled);
                final BoolConfig vibrationEnabled =
                        new BoolConfig().setValue(isEnabled).setDateModified(0);
                setConfiguration(
                        new DVRConfiguration().setVibration_enabled(vibrationEnabled),
                        (complete, cancelled, failure) -> {
                            if (complete) {
                                setBoolSetting(Setting.HAPTIC, isEnabled);
                            }
                            handler.onComplete(complete, cancelled, failure);
                        });
                break;

            case STEALTH:
                logger.info("enableStealthMode({})", isEnabled);
                final BoolConfig stealthEnabled =
                        new BoolConfig().setValue(isEnabled).setDateModified(0);
                setConfiguration(
                        new DVRConfiguration().setStealth_enabled(stealthEnabled),
                        (complete, cancelled, failure) -> {
                            if (complete) {
                                setBoolSetting(Setting.STEALTH, isEnabled);
                            }
                            handler.onComplete(complete, cancelled, failure);
                        });
                break;

            case LIGHTS:
                logger.info("changeLedMode({})", isEnabled);
                // Lights map only to ALL_ON or ALL_OFF; when handleDvrConfig reads the camera's
                // reply, any LED state other than ALL_ON counts as off.
                final LEDConfig ledConfig =
                        new LEDConfig(isEnabled ? LedState.ALL_ON : LedState.ALL_OFF);
                setConfiguration(
                        new DVRConfiguration().setLed_mode(ledConfig),
                        (complete, cancelled, failure) -> {
                            if (complete) {
                                setBoolSetting(Setting.LIGHTS, isEnabled);
                            }
                            handler.onComplete(complete, cancelled, failure);
                        });
                break;

            default:
                super.changeBoolSetting(setting, isEnabled, handler);
        }
    }

    /**
     * Volume and orientation use the same single-field write as changeBoolSetting, and other
     * settings go to the base class.
     */
    @Override
    public void changeIntSetting(final Setting setting, final int value,
                                 final CommandCompletionHandler<Void> handler)
            throws CommandWriteException {
        switch (setting) {
            case VOLUME:
                logger.info("changeVolume({})", value);
                // The integer is turned back into a VolumeType by its value; the values the UI can
                // offer are the ones the constructor published through setVolumeLevels.
                final VolumeConfig ambaVolume =
                        new VolumeConfig().setValue(VolumeType.findByValue(value)).setDateModified(0);
                setConfiguration(new DVRConfiguration().setVolume(ambaVolume), (complete, cancelled, failure) -> {
                    if (complete) {
                        setIntSetting(Setting.VOLUME, value);
                    }
                    handler.onComplete(complete, cancelled, failure);
                });
                break;

            case ORIENTATION:
                // Only LEFT and RIGHT have a camera value. For any other orientation, type stays
                // null and null is what setValue receives. On completion the cache stores
                // orientation.intVal, not the raw argument.
                final Orientation orientation = Orientation.fromInt(value);
                logger.info("changeOrientation({})", value);
                OrientationType type = null;
                switch (orientation) {
                    case LEFT:
                        type = OrientationType.Left;
                        break;

                    case RIGHT:
                        type = OrientationType.Right;
                        break;

                    default:
                        break;
                }

                final OrientationConfig orientationConfig =
                        new OrientationConfig().setValue(type).setDateModified(0);
                setConfiguration(new DVRConfiguration().setOrientation(orientationConfig),
                        (complete, cancelled, failure) -> {
                            if (complete) {
                                setIntSetting(Setting.ORIENTATION, orientation.intVal);
                            }
                            handler.onComplete(complete, cancelled, failure);
                        });
                break;

            default:
                super.changeIntSetting(setting, value, handler);
        }
    }

    /**
     * Each call builds a new RTSP player bound to this camera, the event bus and the Wi-Fi
     * requester.
     */
    @Override
    public VideoPlayer createLiveViewPlayer() {
        return new AmbaRtspPlayer(getEventBus(), this, this.wifiRequester);
    }

    /**
     * Each call builds a new playback control for the given evidence, using this camera and the
     * Wi-Fi requester.
     */
    @Override
    public VideoPlayer createPlaybackControl(final AxonEvidence evidence, Bundle playbackData) {
        return new ExoPlaybackControl<>(getContext(), getEventBus(), this, evidence, wifiRequester);
    }

    /**
     * Does nothing once mIsDestroyed is set. Otherwise it moves to DISCONNECTED before the base
     * teardown, then drops every pending main-looper task, including a scheduled poll, and
     * destroys the security object.
     */
    @Override
    public void destroy() {
        if (!mIsDestroyed) {
            logger.debug("destroy() {}", this);
            setConnectionState(AxonCamera.ConnectionState.DISCONNECTED);
            super.destroy();

            // clear pending handler tasks
            mHandler.removeCallbacksAndMessages(null);
            if (mSecurity != null) {
                mSecurity.destroy();
            }
        }
    }

    /**
     * Queues a Wi-Fi DISABLE command with a 10 s timeout. The wrapper callback lets messageHandler
     * handle the reply first, and only then reports success or failure to the caller's handler.
     */
    @Override
    public void disableCameraWifi(final CommandCompletionHandler<Void> handler)
            throws CommandWriteException {
        logger.info("disableCameraWifi()");
        final AxonClient.ResponseCallback<AdmCommandHolder, Response> callback =
                new AxonClient.ResponseCallback<AdmCommandHolder, Response>() {
                    @Override
                    public void onResponse(Response response, AdmCommandHolder k) {
                        messageHandler.onResponse(response, k);
                        handler.onComplete(true, null, null);
                    }

                    @Override
                    public void onResponseError(Throwable failure) {
                        messageHandler.onResponseError(failure);
                        handler.onComplete(false, null, failure);
                    }
                };
        queueCommand(
                new Command().setIface(
                        new InterfaceAction()
                                .setType(InterfaceType.WIFI)
                                .setOp(InterfaceOperation.DISABLE)),
                10,
                callback);
    }

    /**
     * The thumbnail arrives later through messageHandler, so true only means the request was
     * queued. The timeout argument for this command is 0.
     */
    @Override
    public boolean doFetchEvidenceThumbnail(final int mediaId) throws CommandWriteException {
        logger.debug("doFetchEvidenceThumbnail({})", mediaId);
        final DataAction dataAction =
                new DataAction().setThumb_get(new GetThumb().setMedia_id(mediaId));
        final Command getThumbCommand = new Command().setData(dataAction);
        queueCommand(getThumbCommand, 0);

        return true;
    }

    /**
     * The annotation is cast to the concrete annotation class, so any other implementation throws
     * ClassCastException. Its id, title and categories are sent for media id caseId with the
     * default 10 s timeout.
     */
    @Override
    public boolean doSaveAnnotation(int caseId, AxonAnnotation a) throws CommandWriteException {
        logger.info("saveEvidenceAnnotation({}, {})", caseId, a);
        final MediaAnnotation mediaAnnotation = new MediaAnnotation()
                .setCase_id(((AxonAnnotationImpl)a).id.toString())
                .setTitle(((AxonAnnotationImpl)a).title.toString())
                .setCategories(((AxonAnnotationImpl)a).categories);

        final AnnotationAction annAction =
                new AnnotationAction().setMedia_id(caseId).setData(mediaAnnotation);

        final Command annCommand = new Command().setAnnotation(annAction);
        queueCommand(annCommand);

        return true;
    }

    /**
     * Asks the camera to broadcast as an access point. For 5 GHz the suggested channel stays AUTO.
     * For 2.4 GHz one of channels 1, 6 and 11 is picked uniformly; nextInt(3) returning 2, for
     * example, picks ELEVEN. Any other band throws IllegalArgumentException, and a null band
     * throws NullPointerException from the enum switch.
     */
    @Override
    public void enableCameraWifi(WifiBand band, final CommandCompletionHandler<Void> handler)
            throws CommandWriteException {
        logger.info("enableCameraWifi()");

        WifiChannel[] fiveGigHzChannels = new WifiChannel[]{
                WifiChannel.ONE_FORTY_NINE, WifiChannel.ONE_FIFTY_THREE, WifiChannel.ONE_FIFTY_SEVEN, WifiChannel.ONE_SIXTY_ONE, WifiChannel.ONE_SIXTY_FIVE};

        WifiChannel[] twoPointFourChannels = new WifiChannel[]{
                WifiChannel.ONE, WifiChannel.SIX, WifiChannel.ELEVEN}; //Let's just go with these

        WifiChannel[] channels;

        switch (band) {
            case FIVE_GHZ:
                channels = fiveGigHzChannels;
                break;
            case TWO_POINT_FOUR_GHZ:
                channels = twoPointFourChannels;
                break;
            default:
                throw new IllegalArgumentException("invalid band");
        }

        WifiChannel suggestedChannel = WifiChannel.AUTO;
        if (band == WifiBand.TWO_POINT_FOUR_GHZ) {
            suggestedChannel = channels[new Random().nextInt(channels.length)];
        }

        logger.info("will suggest to connect to channel {} ", suggestedChannel.name);

        final AxonClient.ResponseCallback<AdmCommandHolder, Response> callback =
                new AxonClient.ResponseCallback<AdmCommandHolder, Response>() {
                    @Override
                    public void onResponse(Response response, AdmCommandHolder k) {
                        logger.debug("enableCameraWifi() response: {}", response);
                        messageHandler.onResponse(response, k);
                        handler.onComplete(true, null, null);
                    }

                    @Override
                    public void onResponseError(Throwable failure) {
                        messageHandler.onResponseError(failure);
                        handler.onComplete(false, null, failure);
                    }
                };

        // Broadcast is on, the mode is ACCESS_POINT, and the number sent is the chosen
        // WifiChannel's channel field, which for 5 GHz is AUTO's.
        final InterfaceActionWifiEnable wifiEnableProperties = new InterfaceActionWifiEnable()
                .setBroadcast(true)
                .setMode(WifiOperationMode.ACCESS_POINT)
                .setPassphrase("")
                .setSuggested_channel(suggestedChannel.channel);

        queueCommand(
                new Command().setIface(
                        new InterfaceAction()
                                .setType(InterfaceType.WIFI)
                                .setOp(InterfaceOperation.ENABLE)
                                .setWifi_enable(wifiEnableProperties)), 10, callback);
    }

    /**
     * Skips the request while RTSP is ENABLING or ENABLED, so repeated calls do not stack enable
     * commands. The state itself changes only through setRtspState.
     */
    public void enableRtsp() throws CommandWriteException {
        logger.debug("enableRtsp()");
        if ((mRtspState != InterfaceState.ENABLING) && (mRtspState != InterfaceState.ENABLED)) {
            queueCommand(
                    new Command().setIface(
                            new InterfaceAction().setType(InterfaceType.RTSP)
                                                 .setOp(InterfaceOperation.ENABLE)));
        }
    }

    /**
     * Clears every stored preference, including the auth time, and forgets the user and agency
     * ids, so afterIdentity and proceedWithAuthenticationIfReady treat the user as unknown. Client
     * id, type and version are kept.
     */
    public void eraseSavedPrefs() {
        mSharedPrefs.edit().clear().apply();
        mUserId = null;
        mAgencyId = null;
    }

    /**
     * Sends the session public key on curve SECP256R1 as an encryption request. It is used
     * directly when no pairing is needed, and from onDiffieHKE after pairing finishes.
     */
    public void establishEncryptedSession() {
        logger.debug("establishEncryptedSession()");
        final ByteBuffer publicKey = ByteBuffer.wrap(mSecurity.getSessionPublicKeyBytes());
        final DiffieHellmanKeyExchange keyExchange =
                new DiffieHellmanKeyExchange(EllipticCurveType.SECP256R1, publicKey);
        final SecurityAction securityAction = new SecurityAction().setEncrypt_req(keyExchange);
        final Command nextCommand = new Command().setSecurity(securityAction);
        submitStartupCall(nextCommand);
    }

    /**
     * Queues one get command per item, seven in all, each with a 15 s timeout. A write failure on
     * one item is only logged, so later items are still tried, and the result is true regardless.
     */
    public boolean fetchConfiguration() {
        logger.info("fetchConfiguration()");
        fetchConfigurationValue(GetConfigItemId.STEALTH_PERMISSIONS);
        fetchConfigurationValue(GetConfigItemId.LED_MODE);
        fetchConfigurationValue(GetConfigItemId.STEALTH_ENABLED);
        fetchConfigurationValue(GetConfigItemId.VOLUME);
        fetchConfigurationValue(GetConfigItemId.VIBRATION_ENABLED);
        fetchConfigurationValue(GetConfigItemId.ORIENTATION);
        fetchConfigurationValue(GetConfigItemId.MOBILE_PLAYBACK_ALLOWED);
        return true;
    }

    public void fetchConfigurationValue(final GetConfigItemId item) {
        try {
            final Command command =
                    new Command().setConfig(new ConfigAction().setGet_dvr_config(item));
            queueCommand(command, 15);
        } catch (CommandWriteException e) {
            logger.warn(e.getMessage(), e);
        }
    }

    /**
     * Sends with messageHandler and a 15 s timeout. A write failure disconnects through onError
     * instead of propagating, so afterAuth and sendPollCommands call it without a catch.
     */
    public void fetchDvrState() {
        // should fetch dvr state on connection
        final Command dvrCmd = new Command().setType(CommandType.DVR_STATE_GET);

        try {
            queueCommand(dvrCmd, 15, messageHandler);
        } catch (CommandWriteException e) {
            onError(e);
        }
    }

    /**
     * Nothing is sent for single evidence info; the answer is always false.
     */
    @Override
    public boolean fetchEvidenceInfo(final int id) throws CommandWriteException {
        return false;
    }

    /**
     * Requests the full media list with the default 10 s timeout. onMediaListUpdated reuses it, so
     * each change notice refetches the whole list.
     */
    public boolean fetchEvidenceList() throws CommandWriteException {
        logger.info("fetchEvidenceList()");
        final Command getEvidenceList =
                new Command().setType(CommandType.MEDIA_LIST_GET);
        queueCommand(getEvidenceList);
        return true;
    }

    /**
     * Shared by fetchWifiState and fetchRtspState. It asks for the GET_STATUS of one interface
     * with a 15 s timeout and, unlike fetchDvrState, lets CommandWriteException reach the caller.
     */
    public void fetchInterfaceState(final InterfaceType type) throws CommandWriteException {
        final InterfaceAction endpointAction =
                new InterfaceAction().setOp(InterfaceOperation.GET_STATUS).setType(type);

        final Command getRtspStatus = new Command().setIface(endpointAction);

        queueCommand(getRtspStatus, 15);
    }

    /**
     * Power state uses a 10 s timeout and the no-throw path, so a write failure disconnects
     * instead of throwing.
     */
    public void fetchPowerState() {
        queueCommandNoThrow(new Command().setType(CommandType.POWER_STATE_GET), 10);
    }

    public void fetchRtspState() throws CommandWriteException {
        fetchInterfaceState(InterfaceType.RTSP);
    }

    public void fetchWifiState() throws CommandWriteException {
        fetchInterfaceState(InterfaceType.WIFI);
    }

    /**
     * First handshake step. The identity request goes out as a startup call, which skips the
     * canSendCommands check that queueCommand makes.
     */
    public void getIdentity() {
        logger.debug("getIdentity()");
        submitStartupCall(new Command().setId(new IdentityAction().setAction(IdentityActionType.GET_ID)));
    }

    public Uri getLiveVideoUri() {
        if (mWifiGatewayAddress != null) {
            return Uri.parse("rtsp://" + mWifiGatewayAddress + mRtspPath);
        }
        return null;
    }

    /**
     * Reads the pairing key from mSecurity, so it needs afterIdentity to have created the security
     * object in the current connection.
     */
    @Override
    public byte[] getPublicKey() {
        return mSecurity.getPairingPublicKeyBytes();
    }

    public AxonCamera.InterfaceState getRtspState() {
        return mRtspState;
    }

    @Override
    public AxonCamera.InterfaceState getWifiInterfaceState() {
        return mWifiIfaceState;
    }

    @Override
    public String getWifiPsk() {
        return mWifiPassword;
    }

    @Override
    public String getWifiSsid() {
        return mCameraSSID;
    }

    /**
     * Applies only the fields that the configuration actually sets, so a reply for a single item
     * leaves every other cached setting unchanged. Left and Right become LEFT and RIGHT, any other
     * orientation becomes UNSET, and lights count as on only for ALL_ON. The stealth permission is
     * stored locally without an event, and playback permission goes to setPlaybackAllowed.
     */
    public void handleDvrConfig(final DVRConfiguration dvrConfig) {
        if (dvrConfig.isSetVolume()) {
            final VolumeConfig ambaVolume = dvrConfig.getVolume();
            final VolumeType type = ambaVolume.getValue();
            setIntSetting(Setting.VOLUME, type.getValue());
        }

        if (dvrConfig.isSetVibration_enabled()) {
            setBoolSetting(Setting.HAPTIC, dvrConfig.getVibration_enabled().isValue());
        }

        if (dvrConfig.isSetStealth_enabled()) {
            setBoolSetting(Setting.STEALTH, dvrConfig.getStealth_enabled().isValue());
        }

        if (dvrConfig.isSetOrientation()) {
            final OrientationConfig ambaOrientation = dvrConfig.getOrientation();
            final OrientationType type = ambaOrientation.getValue();
            final AxonCamera.Orientation orientation;
            switch (type) {
                case Left:
                    orientation = AxonCamera.Orientation.LEFT;
                    break;

                case Right:
                    orientation = AxonCamera.Orientation.RIGHT;
                    break;

                default:
                    orientation = AxonCamera.Orientation.UNSET;
                    break;
            }
            setIntSetting(Setting.ORIENTATION, orientation.intVal);
        }

        if (dvrConfig.isSetStealth_permissions()) {
            final StealthPermissionType perms = dvrConfig.getStealth_permissions().getValue();
            if (perms != mStealthPermissionValue) {
                mStealthPermissionValue = perms;
            }
        }

        if (dvrConfig.isSetMobile_playback_allowed()) {
            setPlaybackAllowed(dvrConfig.getMobile_playback_allowed().isValue());
        }

        if (dvrConfig.isSetLed_mode()) {
            setBoolSetting(Setting.LIGHTS, dvrConfig.getLed_mode().getValue() == LedState.ALL_ON);
        }
    }

    /**
     * Entry point of the handshake. It fails fast on a destroyed instance and sets isInitializing
     * before the identity request, so GPS and polling stay quiet until CONNECTED.
     */
    @Override
    public void initiateConnectionFlow() {
        logger.debug("-- Connect -- initiateConnectionFlow()");
        throwIfDestroyed();
        isInitializing = true;
        getIdentity();
    }

    @Override
    public boolean isAwaitingAuthorization() {
        return mIsAwaitingAuth;
    }

    @Override
    public boolean isClientAuthRequired() {
        return mIsClientAuthRequired;
    }

    public boolean isInitialising() {
        return isInitializing;
    }

    /**
     * Haptic, stealth and volume are always supported. Lights need firmware 1.13 or newer: 1.13
     * and 2.0 pass, 1.12 fails, and with no recorded firmware the answer is false. Orientation is
     * offered for a single CameraType constant only, and every other setting is unsupported.
     */
    @Override
    public boolean isSettingSupported(final Setting setting) {
        boolean result = false;
        switch (setting) {
            case HAPTIC:
            case STEALTH:
                result = true;
                break;

            case LIGHTS:
                if (mFirmwareVersion != null) {
                    final int fwPrimary = mFirmwareVersion.primary;
                    result = fwPrimary > 1 || ((fwPrimary == 1) && (mFirmwareVersion.secondary >= 13));
                }
                break;

            case ORIENTATION:
                result = getCameraType() == CameraType.FLEX2;
                break;

            case VOLUME:
                result = true;
                break;

            default:
                result = false;
                break;
        }

        return result;
    }

    @Override
    @SuppressWarnings("unused")
    public void onAnnotationUpdateComplete(boolean didSucceed, final int mediaID) {
        super.onAnnotationUpdateComplete(didSucceed, mediaID);
    }

    /**
     * Sets up the encrypted session from the camera's salt and public key. It then answers with
     * the client's own challenge plus its response to the server challenge, and validateChallenge
     * later checks the server's reply.
     */
    public void onCameraEncryptionRequest(byte[] serverPublicKey, byte[] salt, byte[] serverChallenge) {
        mSecurity.setupEncryptedSession(salt, serverPublicKey);
        sendChallenge(mSecurity.getChallenge(), mSecurity.getChallengeResponse(serverChallenge));
    }

    /**
     * A change to DISCONNECTED runs the full teardown, and reaching CONNECTED ends initialization
     * and starts polling; other states change nothing here.
     */
    @Override
    public void onConnectionStateChanged(
            AxonCamera.ConnectionState oldState, AxonCamera.ConnectionState newState) {
        if (newState == AxonCamera.ConnectionState.DISCONNECTED) {
            afterDisconnected();
        } else if (newState == AxonCamera.ConnectionState.CONNECTED) {
            isInitializing = false;
            poll();
        }
    }

    /**
     * Completes pairing. The identifier derived from the server key is saved as Base64 through
     * setPairingIdentifier, where afterIdentity decodes it on later connections, and the encrypted
     * session then starts.
     */
    public void onDiffieHKE(final DiffieHellmanKeyExchange keyExchange) {
        final byte[] serverPublicKey = keyExchange.getPublic_key();
        mSecurity.derivePairingIdentifier(serverPublicKey);
        setPairingIdentifier(Base64.encodeToString(mSecurity.getPi(), Base64.DEFAULT));
        establishEncryptedSession();
    }

    /**
     * Only disconnects when not already DISCONNECTED, so a second error after teardown is just
     * logged and performDisconnect does not run twice.
     */
    public void onError(final Throwable cause) {
        logger.debug("error from command returned: ", cause);
        if (mState != AxonCamera.ConnectionState.DISCONNECTED) {
            performDisconnect(cause);
        }
    }

    public void onMediaListUpdated() throws CommandWriteException {
        fetchEvidenceList();
    }

    /**
     * SECURITY_NO_ERROR is ignored. PAIRING_MODE_REQUIRED becomes PairingModeRequiredException and
     * every other error becomes ChallengeFailedException. The exception is posted on the event bus
     * and then disconnects the camera.
     */
    public void onSecurityError(SecurityError securityError) {
        if (securityError == SecurityError.SECURITY_NO_ERROR) return;

        logger.error("Security error: {}", securityError.toString());
        final Throwable failure;
        if (securityError == SecurityError.PAIRING_MODE_REQUIRED) {
            failure = new CameraException.PairingModeRequiredException();
        } else {
            failure = new CameraException.ChallengeFailedException();
        }

        getEventBus().post(failure);
        onError(failure);
    }

    /**
     * Starts pairing by sending the pairing public key on SECP256R1; onDiffieHKE handles the
     * camera's key in return.
     */
    public void pair() {
        logger.debug("pair()");
        final ByteBuffer publicKey = ByteBuffer.wrap(mSecurity.getPairingPublicKeyBytes());
        final DiffieHellmanKeyExchange keyExchange =
                new DiffieHellmanKeyExchange(EllipticCurveType.SECP256R1, publicKey);
        final SecurityAction securityAction = new SecurityAction().setPair_req(keyExchange);
        final Command nextCommand = new Command().setSecurity(securityAction);
        submitStartupCall(nextCommand);
    }

    /**
     * Schedules one poll 30000 ms ahead. removeCallbacks drops any stale pending run first, and
     * mAwaitingPoll turns extra calls into no-ops while a run is pending, so connect events and
     * the runnable itself cannot stack polls.
     */
    public void poll() {
        if (!mAwaitingPoll) {
            // post to the message queue to execute the poll job at relative time
            mHandler.removeCallbacks(pollRunnable);
            mHandler.postDelayed(pollRunnable, 30000);
            mAwaitingPoll = true;
        }
    }

    /**
     * Sends credentials only when client auth is required, the key exchange is complete and a user
     * id is present. Both afterKeyExchange and processClientAuthResult call it, so whichever
     * happens last triggers the send.
     */
    public void proceedWithAuthenticationIfReady() {
        logger.debug(
                "proceedWithAuthenticationIfReady client auth required?{} userId:{} hasCompletedKeyExchange:{}",
                isClientAuthRequired(), mUserId, mHasCompletedKeyExchange);
        if (isClientAuthRequired() && mHasCompletedKeyExchange && mUserId != null) {
            sendAuthentication();
        }
    }

    /**
     * On success the auth time is stored, the bundle becomes the current user, and the handshake
     * continues only while still awaiting auth. On failure the user is cleared. Unless already
     * disconnected, the saved prefs are also wiped and the camera disconnects with a
     * PairingException.
     */
    @Override
    public void processClientAuthResult(final boolean isAuthenticated, final Bundle data) {
        logger.debug("processClientAuthResult(didSucceed:{},data:{})", isAuthenticated, data);
        if (isAuthenticated) {
            mSharedPrefs.edit().putLong("auth_time", System.currentTimeMillis()).apply();
            setUserData(data);

            if (mIsAwaitingAuth) {
                proceedWithAuthenticationIfReady();
            }
        } else {
            setUserData(null);

            if (getConnectionState() != ConnectionState.DISCONNECTED) {
                eraseSavedPrefs();
                performDisconnect(new CameraException.PairingException("Authentication required for pairing"));
            }
        }
    }

    /**
     * The thumbnail bytes come inline in the response and are handed on with their media id, a
     * null second argument and a success flag.
     */
    public void processThumbnail(final DataActionResponse response) throws IOException {
        final byte[] thumbData = response.getData().getInline_data();
        final int mediaId = response.getData().media_id;
        logger.debug("processThumbnail()");
        onThumbnailLookupComplete(mediaId, null, thumbData, true);
    }

    /**
     * Uses a 10 s timeout and messageHandler. When there is no open client it throws instead of
     * returning false, so the result is always true.
     */
    public final boolean queueCommand(final Command command) throws CommandWriteException {
        queueCommand(command, 10, messageHandler); // will throw on commandWriterState
        return true;
    }

    /**
     * Same as the two-argument form, but a write failure is turned into onError, a disconnect, and
     * reported as false.
     */
    public final boolean queueCommandNoThrow(final Command command, final int timeOutSeconds) {
        boolean success;
        try {
            queueCommand(command, timeOutSeconds, messageHandler); // will throw on commandWriterState
            success = true;
        } catch (CommandWriteException e) {
            success = false;
            onError(e);
        }

        return success;
    }

    /**
     * Builds a basic authentication start-session request from the fields set by setUser. A null
     * user id throws IllegalStateException; proceedWithAuthenticationIfReady checks the user id
     * first and never calls this without one.
     */
    public void sendAuthentication() {
        logger.debug("-- Connect -- sendAuthentication()");

        if (mUserId == null) {
            throw new IllegalStateException("Cannot authenticate without a userId");
        }

        final BasicAuthenticationRequest basicAuth =
                new BasicAuthenticationRequest()
                        .setAgency_id(mAgencyId)
                        .setUser_id(mUserId)
                        .setClient_id(mClientId)
                        .setClient_type(mClientType)
                        .setClient_version(mClientVersion);
        final StartSessionRequest startSession = new StartSessionRequest().setBasic_auth(basicAuth);
        final SecurityAction basicAuthentication =
                new SecurityAction().setStart_session_req(startSession);
        submitStartupCall(new Command().setSecurity(basicAuthentication));
    }

    /**
     * Sends the client challenge together with the client's answer to the camera's challenge, both
     * prepared in onCameraEncryptionRequest.
     */
    public void sendChallenge(byte[] challenge, byte[] challengeResponse) {
        final ChallengeRequest challengeRequest =
                new ChallengeRequest().setClient_challenge(challenge)
                                      .setClient_response(challengeResponse);
        final SecurityAction sa = new SecurityAction().setChallenge_req(challengeRequest);
        submitStartupCall(new Command().setSecurity(sa));
    }

    /**
     * Records an evidence access on the camera by media id, with the default 10 s timeout.
     */
    @Override
    public void sendEvidenceAccessAuditEntry(final AxonEvidence evidence)
            throws CommandWriteException {
        final DataAction dataAction = new DataAction().setMedia_access(
                new MediaAccess().setMedia_id(evidence.getMediaId()));
        queueCommand(new Command().setData(dataAction));
    }

    /**
     * Adds at most one power request and one DVR state request per cycle, checking the client's
     * pending snapshot so that duplicates do not pile up behind a slow camera. Returns true only
     * when connected and not initializing; otherwise nothing is sent and pollCount stays the same.
     */
    public boolean sendPollCommands() throws CommandWriteException {

        boolean success = false;

        logger.debug("sendPollCommands()");
        if (getConnectionState() == AxonCamera.ConnectionState.CONNECTED && !isInitializing) {

            final AmbaClient.CommandQueueStateSnapshot stateSnapshot = mClient.getPendingSnapshot();

            // Send a power command if no power command is currently queued
            if (!stateSnapshot.containsPowerStateGet) {
                fetchPowerState();
            }

            // Likewise request the dvr state if none is currently queued
            if (!stateSnapshot.containsDvrGet) {
                fetchDvrState();
            }

            pollCount = pollCount + 1;
            success = true;
        }

        return success;
    }

    @Override
    public void setBatteryLevel(int mBatteryLevel) {
        super.setBatteryLevel(mBatteryLevel);
    }

    @Override
    public void setCameraType(CameraType mCameraType) {
        this.mCameraType = mCameraType;
    }

    /**
     * Posts a Wi-Fi interface event only on an actual change; setting the same state twice posts
     * once.
     */
    public void setCameraWifiIfaceState(AxonCamera.InterfaceState wifiIfaceState) {
        if (mWifiIfaceState != wifiIfaceState) {
            mWifiIfaceState = wifiIfaceState;
            getEventBus()
                    .post(new ConnectionEvents$CameraWifiIfaceStateUpdatedEvent(mWifiIfaceState));
        }
    }

    /**
     * Writes a partial DVR configuration with a 15 s timeout. Whatever the outcome, the full
     * configuration is fetched again so the cached settings can follow the camera. The handler
     * then gets success or failure, and the reply itself is not passed to messageHandler.
     */
    public final void setConfiguration(final DVRConfiguration configuration,
                                    final CommandCompletionHandler<Void> handler)
            throws CommandWriteException {
        final AxonClient.ResponseCallback<AdmCommandHolder, Response> callback =
                new AxonClient.ResponseCallback<AdmCommandHolder, Response>() {
                    @Override
                    public void onResponse(Response response, AdmCommandHolder k) {
                        fetchConfiguration();
                        handler.onComplete(true, null, null);
                    }

                    @Override
                    public void onResponseError(Throwable failure) {
                        fetchConfiguration();
                        handler.onComplete(false, null, failure);
                    }
                };

        final ConfigAction configAction = new ConfigAction().setSet_dvr_config(configuration);
        queueCommand(new Command().setConfig(configAction), 15, callback);
    }

    @Override
    public void setDvrState(DvrState state) {
        super.setDvrState(state);
    }

    @Override
    public boolean setGPSInfo(double longitude, double latitude, double altitude)
            throws CommandWriteException {
        // skip sending when during initialization
        if (isInitializing) {
            logger.debug("-- Location -- still initializing, skip sending gps");
            return false;
        }

        // Coordinates become integer millionths of a degree using floor, which rounds toward
        // negative infinity: 12.5 gives 12500000 and -0.0000015 gives -2. Even 180 degrees gives
        // 180000000, well within int range. Altitude is cast, which truncates toward zero, so 12.9
        // becomes 12.
        final int realLat = (int)Math.floor(latitude * 1000000);
        final int realLon = (int)Math.floor(longitude * 1000000);
        final GpsLocation location = new GpsLocation(realLat, realLon).setAltitude((int)altitude);
        logger.info("-- Location -- SENDING GPS lat:{},lon:{} as {},{}", latitude, longitude, realLat, realLon);
        queueCommand(new Command().setLocation(location));
        return true;
    }

    @Override
    public void setLoadingEvidence(final boolean b) {
        super.setLoadingEvidence(b);
    }

    @Override
    public void setMinutesRemaining(int minutesRemaining) {
        super.setMinutesRemaining(minutesRemaining);
    }

    @Override
    public void setRecordingStartTime(long time) {
        mRecordingStartTime = time;
    }

    /**
     * Logs and posts an RTSP event only on change; enableRtsp reads this state to skip repeat
     * requests.
     */
    public void setRtspState(final AxonCamera.InterfaceState streamingState) {
        if (mRtspState != streamingState) {
            logger.debug("setRtspState({})", streamingState);
            mRtspState = streamingState;

            getEventBus().post(new ConnectionEvents$CameraRtspStateUpdatedEvent(mRtspState));
        }
    }

    @Override
    public void setSerialNumber(String serialNumber) {
        this.mSerial = serialNumber;
    }

    /**
     * Stores the identity that sendAuthentication sends. Any argument may be null, and a null user
     * id keeps authentication from starting.
     */
    public final void setUser(
            String userId, String agencyId, String clientId, String clientType, String clientVersion) {
        logger.debug("setUser(userId:{}, agencyId:{}, clientId:{}, clientType:{}, clientVersion:{})",
                userId, agencyId, clientId, clientType, clientVersion);
        mUserId = userId;
        mAgencyId = agencyId;
        mClientId = clientId;
        mClientType = clientType;
        mClientVersion = clientVersion;
    }

    /**
     * Reads user, agency and client ids from the bundle, with a fixed default client type. The
     * version defaults to versionName(versionCode), so 3.1 and 42 give 3.1(42); it stays UNKNOWN
     * when the lookup throws NullPointerException. A client_version entry in the bundle overrides
     * both, and a null bundle clears all five fields.
     */
    public final void setUserData(Bundle data) {
        mUserData = data;
        if (data != null) {
            String userId = data.getString("user_id");
            String agencyId = data.getString("agency_id");
            String clientId = data.getString("client_id");
            String clientType = data.getString("client_type", "axon_view_android");

            String clientVersion = "UNKNOWN";
            try {
                final PackageInfo p = Util.getCurrentApplicationPackageInfo(getContext());
                clientVersion = p.versionName + "(" + p.versionCode + ")";
            } catch (NullPointerException e) {}

            clientVersion = data.getString("client_version", clientVersion);
            setUser(userId, agencyId, clientId, clientType, clientVersion);
        } else {
            setUser(null, null, null, null, null);
        }
    }

    public void setVersionInfo(
            final Version firmwareVersion, String hardwareVersion, MinVersion minVersionMobile) {
        mFirmwareVersion = firmwareVersion;
        // Only the camera's required mobile version is compared against
        // MOBILE_COMPATIBILITY_VERSION_MIN. A higher required major version disconnects. A higher
        // required minor version only posts a warning, and only when the major versions match. For
        // example, a required 3.0 disconnects, while a required 2.3 posts the exception because 0
        // < 3 and still records the version info. The minVersionMobile and firmwareVersion
        // arguments must be non-null, since both are read without a check.
        int[] curMinVersion = {(int) minVersionMobile.major_ver, (int) minVersionMobile.minor_ver};

        // A newer required major version cannot be handled; a newer required minor version only warns
        final boolean majorIncompatible = MOBILE_COMPATIBILITY_VERSION_MIN[0] < curMinVersion[0];
        final boolean minorIncompatible =
                MOBILE_COMPATIBILITY_VERSION_MIN[0] == curMinVersion[0]
                        && MOBILE_COMPATIBILITY_VERSION_MIN[1] < curMinVersion[1];

        logger.warn("minVersionMObile: {}", minVersionMobile);
        if (majorIncompatible || minorIncompatible) {

            final Throwable failError = new CameraCompatibilityVersionException(curMinVersion,
                    MOBILE_COMPATIBILITY_VERSION_MIN);
            if (majorIncompatible) {
                performDisconnect(failError);
                return;
            }
            getEventBus().post(failError);
        }

        // Reached only when the required major version is not newer. mFirmwareVersion was stored
        // above even on the early return, so isSettingSupported still sees it. Firmware 1.13.2 is
        // described as 1.13.2.
        final String firmwareDescription =
                String.format("%d.%d.%d", mFirmwareVersion.primary, mFirmwareVersion.secondary,
                        mFirmwareVersion.tertiary);
        setFirmwareVersionInfo(firmwareDescription);
        setHardwareVersionInfo(hardwareVersion);
    }

    /**
     * A null status clears SSID, passphrase, RTSP path and gateway address together, after which
     * getLiveVideoUri returns null.
     */
    public void setWifiStatus(final WifiStatus status) {
        if (status != null) {
            mCameraSSID = status.getSsid();
            mWifiPassword = status.getPassphrase();
            mRtspPath = status.getRtsp_uri();
            mWifiGatewayAddress = status.getIp_address();
        } else {
            mRtspPath = mWifiPassword = mCameraSSID = mWifiGatewayAddress = null;
        }
    }

    /**
     * Submit a request to the camera while sending the startup/authentication handshake
     */
    public final void submitStartupCall(final Command command) {
        // Unlike queueCommand, no canSendCommands check is made, so mClient must already be set by
        // createClient. The second call argument is 100 here, and an IOException disconnects
        // through onError.
        try {
            // we expect mClient to be initialized here
            mClient.submit(
                    new AxonCallImpl<>(commandTimeout, 100, new AdmCommandHolder(command)),
                    messageHandler);
        } catch (IOException e) {
            onError(e);
        }
    }

    /**
     * Keeps initiateConnectionFlow from starting a handshake on an instance that was destroyed.
     */
    public void throwIfDestroyed() {
        if (mIsDestroyed) {
            throw new IllegalStateException("Camera instance destroyed");
        }
    }

    @Override
    public void updateEvidenceList(final List<AxonEvidence> evidenceList) {
        super.updateEvidenceList(evidenceList);
    }

    /**
     * A valid server response completes the key exchange. A mismatch disconnects with
     * ChallengeFailedException, so the cryptor is never installed.
     */
    public void validateChallenge(final byte[] serverChallengeResponse) {
        if (mSecurity.validateChallengeResponse(serverChallengeResponse)) {
            afterKeyExchange();
        } else {
            logger.error("Failed to validate server challenge");
            onError(new CameraException.ChallengeFailedException());
        }
    }

    @Override
    public boolean supportsMultiCategoryAnnotations() {
        return true;
    }

    /**
     * Return a new AmbaClient whenever a new GATT is opened
     */
    @Override
    public AmbaClient createClient(BluetoothGatt gatt) {
        // The writer uses the command characteristic and the reader uses the response and notify
        // characteristics, all sharing the orchestrator's handler chain. Storing the client in
        // mClient is what lets queueCommand and submitStartupCall reach the new link.
        final AdmBleCommandWriter cmdWriter = new AdmBleCommandWriter(
                gatt, bleOrchestrator.getCommandChar(), bleOrchestrator.getHandlerChain());
        final AmbaAdmBleMessageReader cmdReader = new AmbaAdmBleMessageReader(
                bleOrchestrator.getResponseChar(), bleOrchestrator.getNotifyChar(), bleOrchestrator.getHandlerChain());

        mClient = new AmbaClient(cmdWriter, cmdReader, messageHandler);
        return mClient;
    }

    /**
     * Same checks as the three-argument form, with messageHandler as the callback.
     */
    public final boolean queueCommand(final Command command, final int timeOutSeconds)
            throws CommandWriteException {
        queueCommand(command, timeOutSeconds, messageHandler);
        return true;
    }

    /**
     * All queued commands end here. When the client is missing or closed this throws
     * CommandWriteException naming the current state. Otherwise it submits with commandTimeout and
     * the caller's timeout and returns true.
     */
    public final boolean queueCommand(final Command command,
                                       final int timeOutSeconds,
                                       final AxonClient.ResponseCallback<AdmCommandHolder, Response> callback)
            throws CommandWriteException {
        if (!canSendCommands()) {
            throw new CommandWriteException("Cannot write command from state " + getConnectionState());
        }

        logger.debug("queueCommand({}, {})", command, commandTimeout);
        mClient.submit(
                new AxonCallImpl<>(commandTimeout, timeOutSeconds, new AdmCommandHolder(command)),
                callback);

        return true;
    }

    /**
     * No command is sent here; GPS positions reach the camera only through setGPSInfo.
     */
    @Override
    public void disableLocationTracking() throws CommandWriteException {}

    @Override
    public void enableLocationTracking() throws CommandWriteException {}
}
