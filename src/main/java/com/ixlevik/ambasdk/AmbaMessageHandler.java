/*
 * Turns messages and command responses from the camera into state changes and callbacks on the
 * owning AmbaCamera. Asynchronous messages arrive at handleMessage. There, notifications make the
 * camera re-fetch the changed state, and error payloads become camera errors. Command responses
 * arrive at onResponse together with the command that was sent. onResponse checks the error field
 * first and stops on any error. Otherwise it passes each populated section of the response to its
 * processor in a fixed order. Transport failures are posted to the main looper before the camera
 * sees them.
 */
package com.ixlevik.ambasdk;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.AxonClient;
import com.ixlevik.genericcamerasdk.CameraException;
import com.ixlevik.genericcamerasdk.CameraMessage;
import com.ixlevik.genericcamerasdk.CameraMessageHandler;
import com.ixlevik.genericcamerasdk.CameraMessageImpl;
import com.ixlevik.genericcamerasdk.CommandWriteException;
import com.ixlevik.genericcamerasdk.evidence.AxonAnnotation;
import com.ixlevik.genericcamerasdk.evidence.AxonAnnotationImpl;
import com.ixlevik.genericcamerasdk.evidence.AxonEvidence;
import com.ixlevik.genericcamerasdk.evidence.AxonEvidenceImpl;
import com.valdemex.adm.AuthenticationType;
import com.valdemex.adm.Command;
import com.valdemex.adm.DVRConfiguration;
import com.valdemex.adm.DeviceType;
import com.valdemex.adm.DiffieHellmanKeyExchange;
import com.valdemex.adm.DvrState;
import com.valdemex.adm.EncryptionResponse;
import com.valdemex.adm.Identity;
import com.valdemex.adm.IdentityActionResponse;
import com.valdemex.adm.InterfaceActionResponse;
import com.valdemex.adm.InterfaceState;
import com.valdemex.adm.MediaAnnotation;
import com.valdemex.adm.MediaInfo;
import com.valdemex.adm.MediaInfoResponse;
import com.valdemex.adm.Notification;
import com.valdemex.adm.PowerState;
import com.valdemex.adm.Response;
import com.valdemex.adm.SecurityActionResponse;
import com.valdemex.adm.SecurityError;
import com.valdemex.adm.WifiOperationMode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serves as both the generic message handler and the response callback for AdmCommandHolder and
 * Response pairs, and all its results go to a single camera.
 */
public class AmbaMessageHandler
        implements CameraMessageHandler, AxonClient.ResponseCallback<AdmCommandHolder, Response> {

    public final Logger logger = LoggerFactory.getLogger("AmbaMessageHandler");

    public final AmbaCamera camera;
    /**
     * Bound to the main looper, so onResponseError delivers errors on the main thread whichever
     * thread reports them.
     */
    public final Handler mHandler;

    public AmbaMessageHandler(AmbaCamera camera) {
        this.camera = camera;
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public boolean handleMessage(CameraMessage msg) {
        try {
            // Precondition: msg must be a CameraMessageImpl, otherwise this cast throws, and the
            // catch below does not cover that.
            Object data = ((CameraMessageImpl) msg).data;
            if (data instanceof Response) {
                logger.error("ERROR shouldn't get responses through here, response: {}", data);
                // Goes through the normal response path with the NONE holder in place of the
                // command that produced it.
                onResponse((Response) data, AdmCommandHolder.NONE);
            } else if (data instanceof Notification) {
                Notification n = (Notification) data;
                logger.debug("parseNotification - notification: {}", n);

                // Each handled type only makes the camera re-query the matching state, and types
                // not listed here are ignored.
                switch (n.getType()) {
                    case MEDIA_LIST_UPDATED: {
                        // Get the new data to refresh the media list.
                        camera.onMediaListUpdated();
                        break;
                    }
                    case RTSP_STATE_UPDATED: {
                        camera.fetchRtspState();
                        break;
                    }
                    case WIFI_STATE_UPDATED: {
                        camera.fetchWifiState();
                        break;
                    }
                    case DVR_STATE_UPDATED: {
                        camera.fetchDvrState();
                        break;
                    }
                }
            } else if (data instanceof AmbaCameraResponseError) {
                AmbaCameraResponseError e = (AmbaCameraResponseError) data;
                logger.error("CAMERA ERROR: {}", e);

                // The camera's numeric error code is wrapped so listeners receive a generic
                // CameraException.
                CameraException.CameraResponseErrorCodeException error
                        = new CameraException.CameraResponseErrorCodeException(e.errorCode);
                camera.onError(error);
            }
        } catch (CommandWriteException e) {
            camera.onError(e);
        }

        // Always reports the message as handled, including unknown payload types and camera
        // errors.
        return true;
    }

    @Override
    public void onResponseError(final Throwable throwable) {
        // Posted rather than called directly, so camera.onError runs on the main thread.
        mHandler.post(() -> camera.onError(throwable));
    }

    public final void processDVRState(DvrState state) {
        // 1 = buffering, 3 = recording, anything else counts as stopped
        int recordingState = state.state.ordinal();
        // Relies on the declaration order of the DvrState enum constants, so reordering them would
        // change this mapping.
        camera.setDvrState(
                recordingState == 1 ? AxonCamera.DvrState.BUFFERING
                        : recordingState == 3 ? AxonCamera.DvrState.RECORDING
                        : AxonCamera.DvrState.STOPPED
        );

        // The start time is recomputed only while recording, and buffering or stopped states leave
        // it unchanged.
        if (camera.isRecording()) {
            // state_duration is treated as seconds, so 90 gives 90000 ms and the start time is set
            // 90 s before now.
            long elapsedMillis = state.state_duration * 1000L;
            camera.setRecordingStartTime(System.currentTimeMillis() - elapsedMillis);
        }

        camera.setMinutesRemaining(state.getMinutes_left());
    }

    /**
     * Parses the ResponseError enum
     *
     * @return true if the response has an error on it, false otherwise
     */
    public final boolean processError(Response response) throws IOException {
        // Only an error value above zero counts, so an unset error or a value of 0 returns false
        // and processing continues.
        if (response.isSetError() && (response.error.getValue() > 0)) {
            switch (response.error) {
                case AUTHENTICATION_REQUIRED:
                    logger.error("AUTHENTICATION_REQUIRED: {}", response.getError_str());
                    // Authentication and session-not-started errors restart authentication if the
                    // camera is ready, and all other codes are only logged.
                    camera.proceedWithAuthenticationIfReady();
                    break;
                case PERMISSION:
                    logger.error("PERMISSION: {}", response.getError_str());
                    break;
                case MALFORMED:
                    logger.error("MALFORMED: {}", response.getError_str());
                    break;
                case SESSION_NOT_STARTED:
                    logger.error("SESSION_NOT_STARTED: {}", response.getError_str());
                    camera.proceedWithAuthenticationIfReady();
                    break;
                case SESSION:
                    logger.error("SESSION: {}", response.getError_str());
                    break;
                case STATE:
                    logger.error("STATE: {}", response.getError_str());
                    break;
                case UNHANDLED:
                    logger.error("UNHANDLED: {}", response.getError_str());
                    break;
                case RESOURCES:
                    logger.error("RESOURCES: {}", response.getError_str());
                    break;
                case ResponseError: {
                    logger.error("ResponseError: {}", response.getError_str());
                }
                break;
                default: {
                    logger.error("??Default: {}", response.getError_str());
                    break;
                }
            }

            // Every positive error returns true, which makes onResponse skip all other sections of
            // the response.
            return true;
        }

        return false;
    }

    @SuppressLint("DefaultLocale")
    public final void processIdentity(IdentityActionResponse response) {
        // A response without an identity is ignored entirely, and afterIdentity is then not
        // called.
        if (response.isSetIdentity()) {
            Identity identity = response.identity;

            camera.setSerialNumber(identity.serial_number);
            camera.setVersionInfo(identity.firmware_version,
                    identity.hardware_version, identity.min_ver_mobile
            );

            // Check camera type is supported
            DeviceType deviceType = identity.device_type;
            // Only two device types map to a camera type. Any other type reports
            // CameraTypeUnsupportedException, but the identity is still applied and afterIdentity
            // still runs.
            if (deviceType == DeviceType.GOTHAM_BODY) {
                camera.setCameraType(AxonCamera.CameraType.AB2);
            } else if (deviceType == DeviceType.GOTHAM_POV) {
                camera.setCameraType(AxonCamera.CameraType.FLEX2);
            } else {
                logger.error("Unsupported device type {}", deviceType);
                CameraException.CameraTypeUnsupportedException e =
                        new CameraException.CameraTypeUnsupportedException(
                                String.format("Camera type %s not supported", deviceType.toString())
                        );
                camera.onError(e);
            }

            // afterIdentity gets true only when the auth type is present and not OFF, so a missing
            // auth type counts as no authentication required.
            AuthenticationType authType = response.getIdentity().getAuth_type();
            camera.afterIdentity(authType != null && authType != AuthenticationType.OFF);
        }
    }

    /**
     * Handles the response to a SetInterface command
     *
     * @param response contains the InterfaceActionResponse which is parsed
     */
    public final void processInterface(InterfaceActionResponse response) throws CommandWriteException {
        switch (response.type) {
            case WIFI: {
                logger.debug("processWifiInterfaceResponse() interface is: {}", response.state);
                // The Wi-Fi status is kept only for an enabled access point and is cleared to null
                // in any other mode or state.
                final boolean isAccessPoint = response.wifi.mode == WifiOperationMode.ACCESS_POINT;

                if (isAccessPoint && response.state == InterfaceState.ENABLED) {
                    camera.setWifiStatus(response.wifi);
                } else {
                    camera.setWifiStatus(null);
                }

                // Outside access-point mode the interface reads DISABLED whatever its real state,
                // so an ENABLED interface in another mode is reported as DISABLED.
                camera.setCameraWifiIfaceState(
                        isAccessPoint ? convertInterfaceState(response.state)
                                : AxonCamera.InterfaceState.DISABLED
                );

                break;
            }

            case RTSP:
                logger.debug("processRtspInterfaceResponse: {}", response);
                camera.setRtspState(convertInterfaceState(response.state));
                break;

            // Other interface types are only logged.
            default:
                logger.warn("interface {} not handled", response.type);
        }
    }

    public final AxonCamera.InterfaceState convertInterfaceState(InterfaceState ambaState) {
        switch (ambaState) {
            case DISABLED:
                return AxonCamera.InterfaceState.DISABLED;
            case ENABLING:
                return AxonCamera.InterfaceState.ENABLING;
            case ENABLED:
                return AxonCamera.InterfaceState.ENABLED;
            case DISABLING:
                return AxonCamera.InterfaceState.DISABLING;
        }

        // Reached only for a state not listed above, and callers then store null.
        return null;
    }

    public final void processMediaInfo(MediaInfoResponse media_info) {
        logger.debug("processMediaInfo()");
        // Cleared before parsing, so the flag resets even when the list is empty.
        camera.setLoadingEvidence(false);

        List<AxonEvidence> list = new ArrayList<>(media_info.getMedia_listSize());
        Iterator<MediaInfo> itr = media_info.getMedia_listIterator();
        while (itr.hasNext()) {
            MediaInfo media = itr.next();

            int caseId = media.media_id;
            // Seconds are converted to milliseconds in int arithmetic, so 125 becomes 125000.
            int duration = media.duration_s * 1000;
            long size = media.size;
            // The 1000L literal keeps this multiplication in long arithmetic.
            long creationTime = media.creation_time_seconds_from_epoch * 1000L;
            // The media id travels as a query parameter, so media_id 42 yields path /media with
            // query id=42.
            Uri uri = new Uri.Builder().scheme("http").path("/media")
                    .authority("axon__media__authority__placeholder")
                    .appendQueryParameter("id", "" + caseId)
                    .build();

            AxonAnnotation annotation;
            MediaAnnotation annot = media.media_annotation;
            // Media without an annotation share EMPTY_ANNOTATION. Otherwise only the fields marked
            // as set are copied, and the rest keep the builder's defaults.
            if (annot == null) {
                annotation = AxonAnnotationImpl.EMPTY_ANNOTATION;
            } else {
                AxonAnnotationImpl.Builder builder = new AxonAnnotationImpl.Builder();
                if (annot.isSetTitle()) {
                    builder.setTitle(annot.title);
                }

                if (annot.isSetCase_id()) {
                    builder.setId(annot.case_id);
                }

                if (annot.isSetCategories()) {
                    builder.setCategories(annot.categories);
                }

                annotation = builder.build();
            }

            AxonEvidenceImpl.Builder builder
                    = new AxonEvidenceImpl.Builder(caseId, creationTime, duration, size, uri);
            builder.annotation = annotation;

            list.add(builder.build());
        }

        // Handed over only after every entry has been converted, in the order the camera sent
        // them.
        camera.updateEvidenceList(list);
    }

    /**
     * Handles the response to a sent command. An annotation command reports its
     * completion to the camera; a DVR configuration command triggers a fetch of
     * the configuration.
     *
     * @param response      response from the camera
     * @param commandHolder sent command
     */
    @Override
    public void onResponse(Response response, AdmCommandHolder commandHolder) {
        logger.debug("onResponse: {}\ncommand: {}", response, commandHolder.command);

        final Command command = commandHolder.command;
        // A null command makes both flags false, so neither a completion callback nor a
        // configuration fetch follows.
        final boolean isAnnotationCommand =
                ((command != null) && command.isSetAnnotation());
        final boolean isSetDVRConfigCommand = ((command != null)
                && command.isSetConfig() && command.config.isSetSet_dvr_config());
        // Stays 0 for other commands and is only used when the command is an annotation.
        int id = 0;
        if (isAnnotationCommand) {
            id = commandHolder.command.annotation.media_id;
        }

        try {
            // Any error ends processing here, and an annotation command is reported as failed.
            if (processError(response)) {
                if (isAnnotationCommand) {
                    camera.onAnnotationUpdateComplete(false, id);
                }
                return;
            }

            // A response may carry several sections, and each populated one is handled in this
            // order.
            if (response.isSetSecurity()) {
                processSecurityResponse(response.security);
            }

            if (response.isSetDvr_state()) {
                processDVRState(response.dvr_state);
            }

            if (response.isSetDvr_configuration()) {
                DVRConfiguration config = response.dvr_configuration;
                camera.handleDvrConfig(config);
            }

            if (response.isSetIdentity()) {
                processIdentity(response.identity);
            }

            if (response.isSetMedia_info()) {
                // The first media list received while initialising completes initialisation before
                // the list itself is applied.
                if (camera.isInitialising()) {
                    camera.afterInitialization();
                }
                processMediaInfo(response.media_info);
            }

            if (response.isSetPower_state()) {
                PowerState powerState = response.power_state;
                camera.setBatteryLevel(powerState.getRemaining_percent());
            }

            if (response.isSetIface()) {
                processInterface(response.iface);
            }

            if (response.isSetData_action()) {
                camera.processThumbnail(response.data_action);
            }
        } catch (IOException e) {
            camera.onError(e);
            if (isAnnotationCommand) {
                camera.onAnnotationUpdateComplete(false, id);
            }
            return;
        }

        // This point is reached only when processError returned false and nothing threw. Success
        // and the configuration fetch therefore exclude the early returns above.
        if (isAnnotationCommand) {
            camera.onAnnotationUpdateComplete(true, id);
        } else if (isSetDVRConfigCommand) {
            // Only a successful set-DVR-config command triggers a re-read of the configuration. An
            // annotation command never does, even if it also sets config.
            camera.fetchConfiguration();
        }
    }

    public final void processSecurityResponse(SecurityActionResponse securityResponse) throws CommandWriteException {
        // Only the first populated sub-response in this chain is handled.
        if (securityResponse.isSetPair_rsp()) {
            // ASDH key share (response)
            DiffieHellmanKeyExchange responseKeyExchange = securityResponse.pair_rsp;
            camera.onDiffieHKE(responseKeyExchange);
        } else if (securityResponse.isSetEncrypt_rsp()) {
            // GCM encryption setup (response)
            EncryptionResponse response = securityResponse.encrypt_rsp;
            byte[] iv = response.getInitialization_vector();

            // peer key is byte[] not peer key exchange
            byte[] peerKey = response.getKey_exchng().getPublic_key();

            byte[] peerChallenge = response.getServer_challenge();
            // The IV, the camera's public key and the camera's challenge are passed to the camera
            // as raw bytes.
            camera.onCameraEncryptionRequest(iv, peerKey, peerChallenge);
        } else if (securityResponse.isSetChallenge_rsp()) {
            byte[] serverResponse = securityResponse.challenge_rsp.getServer_response();
            camera.validateChallenge(serverResponse);
        } else if (securityResponse.isSetStart_session_rsp()) {
            camera.afterAuth();

        } else if (securityResponse.isSetError() && !securityResponse.error.equals(SecurityError.SECURITY_NO_ERROR)) {
            camera.onSecurityError(securityResponse.error);
        }
    }

}
