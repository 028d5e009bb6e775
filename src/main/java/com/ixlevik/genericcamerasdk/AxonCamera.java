package com.ixlevik.genericcamerasdk;

import android.content.res.Resources;
import android.os.Bundle;

import com.ixlevik.genericcamerasdk.evidence.AxonAnnotation;
import com.ixlevik.genericcamerasdk.evidence.AxonEvidence;
import com.ixlevik.genericcamerasdk.evidence.VideoResolution;
import com.ixlevik.sdk.control.VideoPlayer;
import com.ixlevik.sdk.model.ModelError;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The base representation of an Axon Camera, containing functionality common to all Axon Camera types.
 * This interface must be implemented to provide type-specific functionality.
 */
public interface AxonCamera {

    /**
     * Defines a single setting (on/off or intensity scale)
     */
    enum Setting {
        /**
         * Each constant carries its SettingType: BOOL here marks an on/off switch, INT below marks
         * a scale.
         */
        HAPTIC(SettingType.BOOL),
        STEALTH(SettingType.BOOL),
        LIGHTS(SettingType.BOOL),
        AUTO_DIM(SettingType.BOOL),
        /**
         * The INT settings are scales such as volume and the two light brightness levels.
         */
        VOLUME(SettingType.INT),
        FRONT_BRIGHTNESS(SettingType.INT),
        TOP_BRIGHTNESS(SettingType.INT),
        ORIENTATION(SettingType.INT);

        Setting(SettingType type) {
        }
    }

    // The possible setting types
    enum SettingType {BOOL, INT}

    /**
     * The orientation options (for setting/getting)
     * The UNSET state isn't actually available in the setting range - this is simply used to represent an initially
     * uninitialized or failed-to-read state.
     */
    enum Orientation {
        /**
         * The stored integers are the values exchanged, not the ordinals. UNSET is 3, so it never
         * matches RIGHT (0) or LEFT (1), and 2 belongs to no constant.
         */
        RIGHT(0), LEFT(1), UNSET(3);

        /**
         * This is the value fromInt matches against. ordinal() would give 2 for UNSET, not 3.
         */
        public final int intVal;

        Orientation(int intVal) {
            this.intVal = intVal;
        }

        /**
         * This is a linear search over all constants, including UNSET, so fromInt(3) returns UNSET
         * rather than null.
         */
        public static Orientation fromInt(int value) {
            for (Orientation o : values()) {
                if (o.intVal == value) {
                    return o;
                }
            }
            // An unknown value such as 2 or -1 gives null, not UNSET, so callers must check for
            // null before using the result.
            return null;
        }
    }

    /**
     * The requirements that have to be fulfilled before this camera can be considered "connected" and ready to
     * be used
     */
    enum ConnectionRequirement {
        /**
         * Passed to ConnectionHandler.onConnectionRequirementNeeded to say which step must be
         * completed for the camera to stay connected.
         */
        LOGIN_REQUIRED,
        MAPK_SIGNATURE_REQUIRED,
        JWT_AUTH_REQUIRED
    }

    /**
     * Defines the possible form factors (body cams, flex cams )
     */
    enum FormFactor {
        BODY,
        FLEX
    }

    /**
     * Defines the various types of Axon cameras supported by this SDK
     */
    enum CameraType {
        AB1("Axon Body"),
        FLEX1("Axon Flex"),
        AB2("Axon Body 2"),
        FLEX2("Axon Flex 2"),
        AB3("Axon Body 3");

        /**
         * This is a human-readable label for display; for example, AB2.friendlyName is "Axon Body
         * 2". Use name() when a stable identifier is needed.
         */
        public final String friendlyName;

        CameraType(String friendlyName) {
            this.friendlyName = friendlyName;
        }
    }

    /**
     * The possible connection states for any camera
     */
    enum ConnectionState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED
    }

    /**
     * The recording states of a camera
     */
    enum DvrState {
        /**
         * BUFFERING is a separate state from RECORDING, so code checking for active capture must
         * decide whether both count.
         */
        RECORDING,
        BUFFERING,
        STOPPED
    }

    /**
     * The lights on a camera whose brightness can be controlled
     */
    enum LightType {
        /**
         * These are the two lights that have matching brightness settings, TOP_BRIGHTNESS and
         * FRONT_BRIGHTNESS.
         */
        TOP,
        FRONT
    }

    /**
     * An enum used to describe the current state of an Axon Camera Interface
     */
    enum InterfaceState {
        DISABLED, // Indicates that the interface is currently disabled.
        DISABLING, // Indicates that the interface is currently disabling.
        ENABLING, // Indicates that the interface is currently enabling.
        ENABLED // Indicates that the interface is currently enabled.
    }

    /**
     * This interface should be implemented in cases when a client stored evidence access audit entry has to be sent
     * to camera
     */
    interface AuditableCamera {
        /**
         * Declared to throw CommandWriteException, so a failed send surfaces at the call site
         * rather than through a callback.
         */
        void sendEvidenceAccessAuditEntry(AxonEvidence axonEvidence) throws CommandWriteException;
    }

    /**
     * This interface should be implemented in cases when the camera configuration parameters are involved.
     * The interface mainly provides setters methods and verifying methods
     */
    interface ConfigurableCamera {
        /**
         * Query this before the getters and change methods below, since nothing here requires a
         * camera to support every Setting constant.
         */
        boolean isSettingSupported(Setting setting);

        boolean getBoolSettingValue(Setting setting);

        int getIntSettingValue(Setting setting);

        /**
         * When usesVolumeSlideControl returns false, show each entry through getVolumeLevelName
         * rather than as a raw number.
         */
        List<Integer> getVolumeLevels();

        /**
         * There are two failure paths. CommandWriteException is thrown if the command cannot be
         * written; otherwise the outcome arrives later through onComplete, whose result is always
         * null because its type is Void.
         */
        void changeBoolSetting(Setting setting, boolean newVal, CommandCompletionHandler<Void> onComplete)
                throws CommandWriteException;

        /**
         * Same contract as changeBoolSetting, applied to INT settings such as VOLUME or the
         * brightness levels.
         */
        void changeIntSetting(Setting setting, int newVal, CommandCompletionHandler<Void> onComplete)
                throws CommandWriteException;

        /**
         * Since volume levels are presented differently by different cameras, this provides a way to map from a
         * volume level to a text string representative of the level (which will also be localized).
         *
         * This is only necessary for cameras which do not report volume levels on a range from low to high.
         *
         * @param volumeLevel the volume level for which a string representation is desired
         * @param resources   a Resources instance (required for string localization)
         * @return a string representing the given volume level, or null if the volume level is invalid or unknown
         */
        String getVolumeLevelName(int volumeLevel, Resources resources);

        /**
         * Returns true if this camera reports volume levels on a range from low to high, thus making it appropriate
         * to use a slide control for changing volume.
         */
        boolean usesVolumeSlideControl();
    }

    /**
     * Signals that a command is supported by only a subset of the cameras.  This interface confirms the
     * that this camera happens to be among the subset.
     */
    interface InAppLiveStreamingCapable {
    }

    /**
     * Implemented by cameras that require a client 'authorization' step in order to fully connect.
     */
    interface AuthRequiredCamera {

        /**
         * Gets the public key required in this camera's client authorization step
         */
        byte[] getPublicKey();

        /**
         * Returns whether this camera is waiting for an authorization result or not.
         */
        boolean isAwaitingAuthorization();

        /**
         * Updates the internal result of this camera's client authorization step to the
         * success state given.
         */
        void processClientAuthResult(boolean success, Bundle data) throws CommandWriteException;
    }

    /**
     * Receives the result of a command once its execution is complete.
     */
    interface CommandCompletionHandler<T> {
        /**
         * Success and failure both arrive through this one method, so check success before relying
         * on result or error.
         */
        void onComplete(boolean success, T result, Throwable error);
    }

    /**
     * Used to notify the caller of a change in the "connectedness" of an {@link AxonCamera}
     */
    interface ConnectionHandler {

        /**
         * Called when this camera's connection state has changed
         *
         * @param cam       the camera whose state has changed
         * @param connected if true, this camera is now 'connected', otherwise the connection attempt has
         *                  failed or this camera has been disconnected
         * @param error     Will be null unless the connection failed, in which case it will
         *                  provide
         *                  more information as to the cause of failure
         */
        void onConnectionStateChange(AxonCamera cam, boolean connected, Throwable error);

        /**
         * Called when this camera requires some additional step or steps in order to remain connected.
         *
         * @param cam         the camera whose state requires attention
         * @param requirement defines the type of action that needs to be taken
         */
        void onConnectionRequirementNeeded(AxonCamera cam, ConnectionRequirement requirement, Bundle extras);
    }

    /**
     * Initiates the connection of this camera. If connectionHandler is specified, its onConnectionStateChange
     * method will be called once the connection has completed (or failed).
     *
     * @param connectivityPair if set to true, and if the camera supports a pairing mechanism,
     *                         a connection may be attempted in the "pairing" mode.  Else, a normal
     *                         connection is assumed.
     * @param connectionHandler if provided, this may be used by the caller to receive
     *                          notification of the result of the connection attempt
     */
    void connect(boolean connectivityPair, ConnectionHandler connectionHandler);

    /**
     * Disconnects the camera
     */
    void disconnect();

    /**
     * Returns the address of this device (actual form varies with connection type)
     */
    String getAddress();

    /**
     * Returns the current battery level for this device
     */
    int getBatteryLevel();

    /**
     * Returns the time of the last evidence list update.
     */
    long getLastEvidenceListUpdateTime();

    /**
     * Gets the camera type for this camera.  Allows classes in the network layer to be able to determine
     * the actual class without using instanceof
     *
     * @return the {@link CameraType} for this camera
     */
    CameraType getCameraType();

    /**
     * Gets an object that defines the current state of this device's connection
     */
    ConnectionState getConnectionState();

    /**
     * Returns the estimated amount of available recording space remaining for this device, in minutes
     */
    int getMinutesRemaining();

    /**
     * Returns the resolution which live playback should be requested at for this camera
     */
    VideoResolution getLivePlaybackResolution();

    /**
     * Returns the 'friendly' name of this device
     */
    String getName();

    /**
     * Returns the identifier used when pairing with this camera
     */
    String getPairingIdentifier();

    /**
     * Gets the resolution used when requesting stored video content from this camera
     */
    VideoResolution getPlaybackResolution();

    /**
     * Gets the system time at which the current recording began, if recording.
     */
    long getRecordingStartTime();

    /**
     * Gets the serial number of this camera as a string
     */
    String getSerialNumber();

    /**
     * Returns the currently defined set of evidence known to be on the camera, keyed by evidence ID.
     */
    LinkedHashMap<Integer, AxonEvidence> getEvidenceList();

    /**
     * Returns the evidence with the given ID
     */
    AxonEvidence getEvidenceWithId(int evidenceId);

    /**
     * Returns true if this camera currently requires "client authorization"
     * to be successfully completed.
     */
    boolean isClientAuthRequired();

    /**
     * Returns an identifier for this device.  This will remain constant for a given
     * camera regardless of whether it is connected.  The identifier may be
     * a MAC address, a serial number, or any other String value that will uniquely
     * identify a physical camera instance.
     */
    String getIdentifier();

    /**
     * Called to fetch the thumbnail image for the {@link AxonEvidence} with the given evidence ID.
     */
    boolean fetchThumbnail(int evidenceId) throws CommandWriteException;

    /**
     * Returns true if the thumbnail for the given evidence ID has been requested but not yet received
     */
    boolean isThumbnailAwaiting(int evidenceId);

    /**
     * Returns true if this camera is currently recording
     */
    boolean isRecording();

    /**
     * Returns true if the user can switch to playback mode on this camera
     */
    boolean isPlaybackAllowed();

    /**
     * Returns true if this camera supports annotations with multiple categories
     */
    boolean supportsMultiCategoryAnnotations();

    /**
     * Called to store the given annotation to the given evidence file on the actual camera.  Returns true if the user
     * saved some annotation (might possibly be an empty annotation). false otherwise.
     *
     */
    boolean saveEvidenceAnnotation(int evidenceId, AxonAnnotation annotation)
            throws CommandWriteException, ModelError;

    /**
     * Called to initiate an evidence info fetch, starting at the given evidence ID.
     *
     * @param minId the starting ID for which info is requested
     */
    boolean fetchEvidenceInfo(int minId) throws CommandWriteException;

    /**
     * Gets the firmware version for this camera
     */
    String getFirmwareVersionInfo();

    /**
     * Gets the hardware version for this camera
     */
    String getHardwareVersionInfo();

    /**
     * Returns true if this camera is connected.
     */
    boolean isConnected();

    /**
     * Returns true if this camera is in a "connecting" state
     */
    boolean isConnecting();

    /**
     * Returns true if this camera is currently disconnected
     */
    boolean isDisconnected();

    /**
     * Returns true if this camera is currently pairing
     */
    boolean isPairing();

    /**
     * To be used in cases when camera has GPS capabilities and there is a need to set the gps information to camera
     *
     * @return true on success and false on fail
     */
    boolean setGPSInfo(double latitude, double longitude, double altitude) throws CommandWriteException;

    /**
     * Enables location tracking on this camera
     */
    void enableLocationTracking() throws CommandWriteException;

    /**
     * Disables location tracking on this camera
     */
    void disableLocationTracking() throws CommandWriteException;

    /**
     * Returns true while evidence is being loaded
     */
    boolean isLoadingEvidence();

    /**
     * Creates a new {@link VideoPlayer} that can be used to stream the
     * the video feed of the provided evidence file from the camera
     * whose footage is being viewed
     *
     * @return the newly created VideoPlayer, or null if the camera does not support video playback
     */
    VideoPlayer createPlaybackControl(AxonEvidence evidence, Bundle extras);

    /**
     * Creates a new {@link VideoPlayer} that may be used to stream
     * live video from this camera.
     *
     * @return the newly created VideoPlayer
     */
    VideoPlayer createLiveViewPlayer();
}
