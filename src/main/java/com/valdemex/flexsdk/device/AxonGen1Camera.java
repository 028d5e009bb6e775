/*
 * Drives a Bluetooth-connected camera through a request/reply protocol. Each command packet is
 * built by mCmdBuilder and submitted through sendCommand. Its reply comes back through a per-call
 * callback into handleMessage and doHandleMessage, and any transport error goes to onTerminated.
 * doHandleMessage first splits events from command replies, then switches on the command number,
 * updating recording, playback, live-view, status and evidence state and posting EventBus events.
 * Connecting starts with initiateConnectionFlow; the CLIPS status value then triggers the
 * clip-list request, and onClipList requests info for each clip, which in turn requests each
 * clip's annotation. initialList tracks the clips still pending during that first load, so the
 * loading flag clears only when all have answered.
 */
package com.valdemex.flexsdk.device;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;

import com.ixlevik.ffmpeg.FlexFfmpegDecoder;
import com.ixlevik.genericcamerasdk.AbstractAxonCamera;
import com.ixlevik.genericcamerasdk.AxonClient;
import com.ixlevik.genericcamerasdk.CameraMessage;
import com.ixlevik.genericcamerasdk.CameraMessageHandler;
import com.ixlevik.genericcamerasdk.CommandWriteException;
import com.ixlevik.genericcamerasdk.events.DvrEvents$CameraLivePlayStateChangedEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$CameraPlayStateChangedEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$DeviceStatusUpdateEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$EvidenceDeletedEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$FlexGpsStatusUpdateEvent;
import com.ixlevik.genericcamerasdk.evidence.AnnotationParseException;
import com.ixlevik.genericcamerasdk.evidence.AnnotationValidator;
import com.ixlevik.genericcamerasdk.evidence.AxonAnnotation;
import com.ixlevik.genericcamerasdk.evidence.AxonEvidence;
import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;
import com.ixlevik.genericcamerasdk.evidence.VideoResolution;
import com.ixlevik.sdk.control.VideoPlayer;
import com.ixlevik.sdk.model.GpsMarker;
import com.valdemex.flexsdk.AxonGen1Client;
import com.valdemex.flexsdk.AxonGen1CommandWriter;
import com.valdemex.flexsdk.AxonGen1MessageReader;
import com.valdemex.flexsdk.Gen1Call;
import com.valdemex.flexsdk.control.AxonFlexLivePlayer;
import com.valdemex.flexsdk.control.AxonGen1PlaybackControl;
import com.valdemex.flexsdk.events.AudioPacketListener;
import com.valdemex.flexsdk.events.VideoPacketListener;
import com.valdemex.flexsdk.model.AxonGen1Annotation;
import com.valdemex.flexsdk.model.AxonGen1Evidence;
import com.valdemex.flexsdk.protocol.AnnotationGen1CameraMessage;
import com.valdemex.flexsdk.protocol.AxonAudioPacket;
import com.valdemex.flexsdk.protocol.AxonVideoPacket;
import com.valdemex.flexsdk.protocol.CommandPacket;
import com.valdemex.flexsdk.protocol.FlexCommandPacketBuilder;
import com.valdemex.flexsdk.protocol.Gen1CameraMessage;
import com.valdemex.flexsdk.protocol.Gen1CameraMessageWithData;
import com.valdemex.flexsdk.protocol.KeyValuePairListGen1CameraMessage;
import com.valdemex.flexsdk.protocol.Packet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/**
 * Implements CameraMessageHandler so that every reply submitted through sendCommand is routed back
 * into handleMessage. The generic arguments bind the base class to a Bluetooth socket transport
 * and to the client built in createClient.
 */
public class AxonGen1Camera extends AbstractAxonCamera<BluetoothSocket, AxonGen1Client>
        implements CameraMessageHandler {

    public final Logger logger = LoggerFactory.getLogger("AxonGen1Camera");
    /**
     * Builds every command packet this class sends. It is created once in the constructor and
     * never replaced, so all requests share one builder.
     */
    public final FlexCommandPacketBuilder mCmdBuilder;

    /**
     * Holds the clip ids requested while the first clip list is loaded during CONNECTING. Each
     * clip-info reply, or failed parse, removes its id, and the loading flag stays true until the
     * list is empty. For example, after [27, 26] are queued, the reply for 27 leaves loading on
     * and the reply for 26 turns it off and calls onEvidenceUpdated(26).
     */
    public final List<Integer> initialList = new ArrayList<>();
    /**
     * Volatile so a listener set through the setter on one thread is visible to the thread
     * delivering packets into doHandleMessage. When it is null, audio packets are simply dropped.
     */
    public volatile AudioPacketListener mAudioPacketListener;
    /**
     * Same visibility rule as the audio listener. When it is null, video packets still update
     * currentResolution but are not forwarded anywhere.
     */
    public volatile VideoPacketListener mVideoPacketListener;

    /**
     * One static ARGB bitmap, sized to the playback resolution, that every thumbnail decode writes
     * into. The same object is handed to onThumbnailLookupComplete for each thumbnail and shared
     * by all instances.
     */
    public final static Bitmap sThumbBitmap;
    public final static VideoResolution DEFAULT_RESOLUTION_PLAYBACK = VideoResolution.VGA;
    public final static VideoResolution DEFAULT_RESOLUTION_LIVEVIEW = VideoResolution.HVGA;
    /**
     * Changed only through setPlaying, which posts a play-state event only when the value actually
     * flips.
     */
    public boolean mIsPlaying = false;

    static {
        // Allocated once when the class loads, using the width and height of the default playback
        // resolution. The frame decoder therefore always fills a bitmap of that size.
        sThumbBitmap = Bitmap.createBitmap(DEFAULT_RESOLUTION_PLAYBACK.width, DEFAULT_RESOLUTION_PLAYBACK.height,
                Bitmap.Config.ARGB_8888);
    }

    /**
     * The values from mZoom through mUsedClipSpace are filled from hexadecimal strings in
     * onGetStatus, one per status key. A key whose value fails to parse leaves its field at the
     * previous value.
     */
    public byte mZoom;
    public long mSecondsCounter;
    public long mTime;
    public int mCamOnTime;
    public int mOldtestTimestamp;
    public short mStatus;
    public int mUsedClipSpace;
    /**
     * Set from the configuration key GPSINCLIPS. A FlexGpsStatusUpdateEvent is posted only when
     * the parsed value differs from the stored one.
     */
    public boolean mGpsInClips;
    /**
     * The last location passed to setGPSInfo, kept even when not connected so that
     * enableLocationTracking can resend it. disableLocationTracking also goes through setGPSInfo,
     * so afterwards this holds latitude 0 and longitude 0.
     */
    public GpsMarker.Location mLatestLoc;
    /**
     * Media id of the last successful play call. A value of 0 means the live circular buffer, and
     * it selects whether a detected stream resolution and the STATUS playing bit apply to live
     * view or to playback.
     */
    public int mPlayingmediaId;
    /**
     * Changed only through setLiveViewPlaying, which posts an event only when the value flips.
     */
    public boolean mIsLivePreviewPlaying;
    /**
     * Resolution of the stream currently being received; reset to null when playback stops.
     */
    public VideoResolution currentResolution = null;
    /**
     * Last clip count reported by the CLIPS status key, with -1 meaning unknown. It is reset to -1
     * when the connection leaves DISCONNECTED, so the first status after connecting always differs
     * and triggers a clip-list fetch.
     */
    public int mClipCount = -1;

    /**
     * Uses the Bluetooth device's address and name as the base-class identity. It then sets both
     * default resolutions and starts in DISCONNECTED with CONNECTING as the next expected state.
     * Nothing is sent until a client exists.
     */
    public AxonGen1Camera(final Context context, EventBus eventBus, AxonGen1Connector connector, ThumbnailManager thumbMgr,
                   final BluetoothDevice bluetoothDevice, AnnotationValidator validator) {
        super(context, eventBus, connector, thumbMgr,
                bluetoothDevice.getAddress(),
                bluetoothDevice.getName(),
                validator, null);
        logger.debug("::FlexDevice constructor");
        mCmdBuilder = new FlexCommandPacketBuilder();

        this.setLiveResolution(DEFAULT_RESOLUTION_LIVEVIEW);
        this.setPlaybackResolution(DEFAULT_RESOLUTION_PLAYBACK);
        setConnectionState(ConnectionState.DISCONNECTED);
        this.setNextExpectedState(ConnectionState.CONNECTING);
        this.setCameraType(CameraType.AB1);

    }


    /**
     * Accepts only gen1 evidence; any other evidence type throws a RuntimeException. It builds a
     * new evidence object from the old one plus the annotation and returns that new object.
     */
    @Override
    public AxonEvidence applyNewAnnotationToEvidence(final AxonEvidence pEvidence, final AxonAnnotation annotation) {
        if (!(pEvidence instanceof AxonGen1Evidence)) {
            throw new RuntimeException("Evidence Type changed?");
        }
        AxonGen1Evidence evidence = (AxonGen1Evidence) pEvidence;
        return new AxonGen1Evidence(evidence, annotation);
    }

    @Override
    public VideoPlayer createLiveViewPlayer() {
        return new AxonFlexLivePlayer(this);
    }

    /**
     * The evidence is cast directly, so passing a non-gen1 evidence fails with a
     * ClassCastException before any player is created.
     */
    @Override
    public VideoPlayer createPlaybackControl(AxonEvidence evidence, Bundle bundle) {
        return new AxonGen1PlaybackControl(getEventBus(), this, (AxonGen1Evidence) evidence);
    }


    /**
     * Turns tracking off by sending zero coordinates and zero altitude. When not connected nothing
     * is sent, and the false result from setGPSInfo is discarded.
     */
    @Override
    public void disableLocationTracking() throws CommandWriteException {
        setGPSInfo(0, 0, 0);
    }

    /**
     * Records DISCONNECTED as the next expected state before asking the transport connector to
     * disconnect. The state change itself arrives later through onConnectionStateChanged.
     */
    @Override
    public void disconnect() {
        logger.info("disconnect()");
        setNextExpectedState(ConnectionState.DISCONNECTED);
        logger.debug("performDisconnect()");
        mTransportConnector.disconnect();
    }

    /**
     * Requests frame 0 of the given clip. The reply comes back as CMD_HS_GETFRAMEFILE and is
     * matched to a clip through getCurrentThumbnailRequestMediaId, not through any id in the
     * reply. Returning true only means the request was submitted.
     */
    @Override
    public boolean doFetchEvidenceThumbnail(int pMediaId) throws CommandWriteException {
        logger.info("doFetchEvidenceThumbnail({})", pMediaId);
        sendCommand(mCmdBuilder.getFrameFile(pMediaId, 0));
        return true;
    }

    /**
     * Central dispatcher for every reply and event. The same command number means different things
     * in the two branches: for example, 6 is a status event but a GETCLIP reply. Most handlers
     * check the concrete message subclass before reading data and only log when the type does not
     * match.
     */
    public final void doHandleMessage(final Gen1CameraMessage response) throws IOException {
        // Media packets arrive continuously, so only their code, content type and length are
        // logged at trace level. Everything else is logged in full at debug level.
        if (response.getFlag().isVideoType() || response.getFlag().isAudioType()) {
            logger.trace("doHandleMessage() media, code: {} type: {} length: {} ", response.code(), response.getFlag().getContentType(), response.length());
        } else {
            logger.debug("doHandleMessage():" + response);
        }

        // After the camera is destroyed, late replies and events are dropped here so no state or
        // events are touched.
        if (mIsDestroyed) {
            logger.warn("aready destroyed, ignore");
            return;
        }

        if (response.isEvent()) {
            logger.debug("handleEvent()");
            switch (response.getCommand()) {
                case 1: // EVT_HS_RECORDON
                {
                onStartRecording();
                break;
                }
                case 2: // EVT_HS_RECORDOFF
                {
                    onStopRecording();
                    break;
                }

                case 3:
                {
                    logger.debug("EVT_HS_ZOOM");
                    break;
                }

                // Clears currentResolution so the next stream detects its resolution again.
                // Because live view and playback share one end event, the live-view flag is
                // checked first. This path passes userInitiated as true, whereas the
                // CMD_HS_STOPPLAY reply passes false.
                case 4:
                {
                    logger.debug("EVT_HS_PLAY_ENDED");
                    currentResolution = null;
                    if(isLivePlaying())
                    {
                        setLiveViewPlaying(false);

                    }
                    else
                    {
                        setPlaying(false,true);
                    }
                    break;
                }
                case 5:
                {
                    logger.debug("EVT_SAVE_CLIP_DONE");
                    // The leading 32-bit value is read and discarded so that the following read
                    // returns the saved clip id. onClipSaved uses that id to request the clip's
                    // info.
                    if (response instanceof Gen1CameraMessageWithData) {
                        Gen1CameraMessageWithData dataMessage = (Gen1CameraMessageWithData) response;
                        // clip creation time, not used
                        dataMessage.readUnsignedInt();
                        onClipSaved(dataMessage.readUnsignedShort());
                    } else {
                        logger.error("EVT_SAVE_CLIP_DONE invalid response packet (no data): " + response);
                    }
                    break;
                }

                case 6:
                {
                    logger.debug("EVT_CURRENT_STATUS");
                    // Carries the same key/value status list as the CMD_HS_GETSTATUS reply, so
                    // both go through onGetStatus.
                    if (response instanceof KeyValuePairListGen1CameraMessage) {
                        onGetStatus(((KeyValuePairListGen1CameraMessage) response).getKeyValuePairs());
                    } else {
                        logger.error("EVT_CURRENT_STATUS invalid response packet: " + response);
                    }
                    break;
                }

                case 7:
                {
                    logger.debug("EVT_CLIP_DELETED");
                    // The deleted clip's id is read from the payload. onClipDeleted refreshes the
                    // clip list and posts the deletion event.
                    if (response instanceof Gen1CameraMessageWithData) {
                        Gen1CameraMessageWithData dataMessage = (Gen1CameraMessageWithData) response;
                        onClipDeleted(dataMessage.readUnsignedShort());
                    } else {
                        logger.error("EVT_CLIP_DELETED invalid response packet (no data): " + response);
                    }
                    break;
                }

                case 8:
                {
                    logger.debug("EVT_CB_CLIP_STATE_CHANGE");
                    break;
                }
                case 10:
                {
                    logger.debug("EVT_TEST_PACKET");
                    break;
                }
                case 11:
                {
                    logger.debug("EVT_CLIP_DOWNLOAD_DONE");
                    break;
                }
                // A new clip being saved triggers a full clip-list refresh. A failed write is only
                // printed, so the list is not refreshed in that case.
                case 12:
                {
                    logger.debug("EVT_CLIP_SAVE_STARTED");
                    try {
                        fetchEvidenceList();
                    } catch (CommandWriteException e) {
                        e.printStackTrace();
                    }
                    break;
                }
                default:
                {
                    logger.debug("Event " + response.getCommand() + " Not handled");
                    response.debugPrint();
                }
            }
        } else {
                // Replies to commands this class sent, keyed by the same command number as the
                // request.
                switch (response.getCommand()) {
                    case 1: // CMD_HS_RECORDON
                    {
                        onStartRecording();
                        break;
                    }

                    case 2: // CMD_HS_RECORDOFF
                    {
                        onStopRecording();
                        break;
                    }
                    case 6: // CMD_HS_GETCLIP
                    {
                        // Only the message type is checked here; onGetClip takes no arguments.
                        if (response instanceof KeyValuePairListGen1CameraMessage) {
                            List<Pair<String, String>> params = ((KeyValuePairListGen1CameraMessage) response).getKeyValuePairs();
                                onGetClip();

                        } else {
                            logger.error("CMD_HS_GETCLIP invalid packet: " + response);
                        }


                        break;
                    }
                    case 25: // CMD_HS_GETCAMPARAMS
                    {
                        // Only the message type is checked. onGetCameraParams moves connection
                        // progress to 30 while connecting and posts a status update.
                        if (response instanceof KeyValuePairListGen1CameraMessage) {
                            List<Pair<String, String>> params = ((KeyValuePairListGen1CameraMessage) response).getKeyValuePairs();
                            onGetCameraParams();
                        } else {
                            logger.error("CMD_HS_GETCAMPARAMS invalid packet: " + response);
                        }
                        break;
                    }
                    case 26: // CMD_HS_GETSYSTEMINFO
                    {
                        // Stores the hardware and firmware versions and logs the Bluetooth
                        // version. Capability masks and unknown keys are skipped. A single
                        // DeviceStatusUpdateEvent is posted after the whole list has been
                        // processed.
                        if (response instanceof KeyValuePairListGen1CameraMessage) {
                            for (Pair<String, String> param : ((KeyValuePairListGen1CameraMessage) response).getKeyValuePairs()) {
                                switch (param.first) {
                                    case "HW_VER":
                                        logger.info("hardware version: {}", param.second);
                                        setHardwareVersionInfo(param.second);
                                        break;
                                    case "BT_VER":
                                        logger.info("bluetooth chip version: {}", param.second);
                                        break;
                                    case "CAP_MSK1":
                                    case "CAP_MSK2":
                                        break;
                                    case "SW_VER":
                                        logger.info("software version: {}", param.second);
                                        String fw = param.second;
                                        // Cuts the firmware string at the last "; v?" marker. For
                                        // example, "2.0.1; v?abc" is stored as "2.0.1", and a
                                        // string without the marker is stored unchanged.
                                        if (fw.contains("; v?")) {
                                            fw = fw.substring(0, fw.lastIndexOf("; v?"));
                                        }
                                        setFirmwareVersionInfo(fw);
                                        break;
                                    default:
                                        logger.warn("Unhandled system info " + param.first);
                                }
                            }

                            getEventBus().post(new DvrEvents$DeviceStatusUpdateEvent());
                        } else {
                            logger.error("CMD_HS_GETSYSTEMINFO invalid packet: " + response);
                        }
                        break;
                    }

                    case 16: // CMD_HS_GETCONFIGURATION
                    {
                        // Configuration values are mostly hexadecimal. RES and PREVIEWFRAMERATE
                        // are parsed outside any try block, so a malformed value there throws
                        // NumberFormatException out of doHandleMessage, and handleMessage does not
                        // catch it.
                        if (response instanceof KeyValuePairListGen1CameraMessage) {
                            List<Pair<String, String>> params = ((KeyValuePairListGen1CameraMessage) response).getKeyValuePairs();
                            for (Pair<String, String> pair : params) {
                                switch (pair.first) {
                                    case "VIDEOQUALITY":
                                        try {
                                            Short value = Short.parseShort(pair.second, 16);
                                        } catch (NumberFormatException e) {
                                            logger.error(e.getMessage(), e);
                                        }
                                        break;
                                    case "RES":
                                        Short value = Short.parseShort(pair.second, 16);
                                        break;
                                    case "RECORDBITRATE":
                                        try {
                                            int recordBit = Integer.parseInt(pair.second, 16);
                                        } catch (NumberFormatException e) {
                                            logger.error(e.getMessage(), e);
                                        }
                                        break;
                                    case "PREVIEWBITRATE":
                                        try {
                                            int previewBit = Integer.parseInt(pair.second, 16);
                                        } catch (NumberFormatException e) {
                                            logger.error(e.getMessage(), e);
                                        }
                                        break;
                                    case "PREVIEWFRAMERATE":
                                        Short frameValue = Short.parseShort(pair.second, 16);
                                        break;
                                    case "LED":
                                        try {
                                            Short LedValue = Short.parseShort(pair.second, 16);
                                        } catch (NumberFormatException e) {
                                            logger.error(e.getMessage(), e);
                                        }
                                        break;
                                    case "TONE":
                                        try {
                                            Short toneValue = Short.parseShort(pair.second, 16);
                                        } catch (NumberFormatException e) {
                                            logger.error(e.getMessage(), e);
                                        }
                                        break;
                                    case "GPSINCLIPS":
                                        // Unlike the other keys, this one is parsed as decimal,
                                        // and any value above zero means true. For example, "1"
                                        // enables GPS in clips and "0" disables it. A non-numeric
                                        // value throws out of the handler.
                                        boolean gpsInClips = (Integer.parseInt(pair.second) > 0);
                                        if (mGpsInClips != gpsInClips) {
                                            mGpsInClips = gpsInClips;
                                            getEventBus().post(new DvrEvents$FlexGpsStatusUpdateEvent(mGpsInClips));
                                        }
                                        break;
                                    case "DEVICEMODE":
                                        break;
                                    default:
                                        logger.debug("onConfiguration() not handled: " + pair.first + "=" + pair.second);
                                }
                            }

                            logger.debug("onGetConfiguration() complete");

                            // Progress 75 is reported only while still connecting, so a later
                            // configuration reply does not move the progress bar.
                            if (getConnectionState() == ConnectionState.CONNECTING) {
                                setConnectionProgress(75);
                            }
                        } else {
                            logger.error("CMD_HS_GETCONFIGURATION invalid packet: " + response);
                        }
                        break;
                    }
                    // Live view and clip playback share this path: command 9 is live view and
                    // command 10 is file playback. Each media packet first ensures the matching
                    // playing flag is set, so the first packet of a stream posts the play-state
                    // event with userInitiated false.
                    case 10: // CMD_HS_PLAY
                    case 9: // CMD_HS_LIVE_VIEW

                    {
                        if (response.getCommand() == 9) {
                            if (isLivePlaying() == false) {
                                setLiveViewPlaying(true);
                            }
                        } else {
                            if (isPlaying() == false) {
                                setPlaying(true,false);
                            }
                        }

                        if (response.getFlag().isVideoType()) {

                            final AxonVideoPacket videoPacket = (AxonVideoPacket) response;
                            // Resolution is detected once per stream from the packet flag, used as
                            // an index into the VideoResolution constants in declaration order. An
                            // out-of-range value leaves currentResolution null, so the next video
                            // packet tries again.
                            if(currentResolution == null){
                                int resValue = videoPacket.getFlag().getVideoResolution();
                                VideoResolution[] resolutions = VideoResolution.values();
                                if (resValue >= 0 && resValue < resolutions.length) {
                                    currentResolution = resolutions[resValue];
                                    // mPlayingmediaId of 0 means the circular buffer, so the
                                    // detected resolution is stored as the live resolution; any
                                    // other id updates the playback resolution.
                                    if(mPlayingmediaId == 0) {
                                        setLiveResolution(currentResolution);
                                    } else {
                                        setPlaybackResolution(currentResolution);
                                    }
                                } else {
                                    logger.warn("Unknown video resolution value: {}", resValue);
                                }
                            }

                            if (mVideoPacketListener != null) {
                                mVideoPacketListener.onVideoPacket(videoPacket);
                            }

                        } else if (response.getFlag().isAudioType()) {
                            final AxonAudioPacket audioPacket = (AxonAudioPacket) response;
                            if (mAudioPacketListener != null) {
                                mAudioPacketListener.onAudioPacket(audioPacket);
                            }
                        } else{
                            logger.debug("not audio or video?? ");
                            response.debugPrint();
                        }

                        break;
                    }

                    case 11: // CMD_HS_STOPPLAY
                    {
                        // Clears the detected resolution for the next stream. Because stopLiveView
                        // and stopPlay send the same command, the current live-view flag decides
                        // which state is cleared. userInitiated is passed as false here.
                        currentResolution = null;
                        if(isLivePlaying())
                        {
                            setLiveViewPlaying(false);

                        }
                        else
                        {
                            setPlaying(false,false);
                        }

                        break;
                    }

                    case 18: { // CMD_HS_GETSTATUS
                        if (response instanceof KeyValuePairListGen1CameraMessage) {
                            onGetStatus(((KeyValuePairListGen1CameraMessage) response).getKeyValuePairs());
                        } else {
                            logger.error("CMD_HS_GETSTATUS invalid packet: " + response);
                        }
                        break;
                    }

                    case 31: // CMD_HS_GETCLIPLIST
                    {
                        // A reply of the wrong type is still passed on as null. onClipList then
                        // marks the connection CONNECTED and empties the evidence list rather than
                        // leaving the load pending.
                        if (response instanceof KeyValuePairListGen1CameraMessage) {
                            onClipList(((KeyValuePairListGen1CameraMessage) response).getKeyValuePairs());
                        } else {
                            onClipList(null);
                            logger.error("CMD_HS_GETCLIPLIST invalid packet: " + response);
                        }
                        break;
                    }

                    case 15: // CMD_HS_DELETECLIP
                    {
                        // Handled the same way as the clip-deleted event: the clip list is
                        // refetched and a deletion event is posted for the id read from the
                        // payload.
                        if (response instanceof Gen1CameraMessageWithData) {
                            onClipDeleted(((Gen1CameraMessageWithData) response).readUnsignedShort());
                        } else {
                            logger.error("CMD_HS_DELETECLIP invalid packet: " + response);
                        }
                        break;
                    }

                    case 13: // CMD_HS_GETFRAMEFILE
                        // The frame payload is decoded into the shared static bitmap and reported
                        // against the thumbnail request currently pending. A negative pending id
                        // means no request is outstanding, so the frame is ignored.
                        if (response instanceof Gen1CameraMessageWithData) {
                            Gen1CameraMessageWithData dataResponse = (Gen1CameraMessageWithData) response;
                            logger.info("onThumbanilObtained()");
                            int thumbnailMediaId = getCurrentThumbnailRequestMediaId();
                            logger.info("thumbnail: {}", thumbnailMediaId);
                            if (thumbnailMediaId >= 0) {
                                dataResponse.getPayloadData();
                                FlexFfmpegDecoder.ffmpeg_getBitmapFromFrame(sThumbBitmap, 1, dataResponse.getPayloadData());
                                onThumbnailLookupComplete(thumbnailMediaId, sThumbBitmap, null, true);
                            }
                        } else {
                            logger.error("CMD_HS_GETFRAMEFILE invalid packet: " + response);
                        }
                        break;
                    case 36: // CMD_HS_SETGPSINFO
                        logger.debug("CMD_HS_SETGPSINFO response received");
                        break;
                    case 7: { // CMD_HS_GETCLIPINFO
                        // Builds or refreshes one clip from its info list. Ids of zero or below,
                        // including a missing ID key, are skipped entirely. Known clips are not
                        // re-added, but their annotation is still requested again. A parse failure
                        // drops the id from initialList and returns before any annotation request.
                        if (response instanceof KeyValuePairListGen1CameraMessage) {
                            List<Pair<String, String>> params = ((KeyValuePairListGen1CameraMessage) response).getKeyValuePairs();
                            int id = -1;
                            AxonEvidence evidence = null;
                            boolean postNewEvidenceEvent = false;
                            for (Pair<String, String> pair : params) {
                                if (pair.first.equals("ID")) {
                                    // Clip id is apparently always in hex
                                    id = Integer.parseInt(pair.second, 16);
                                    break;
                                }
                            }

                            if (id > 0) {

                                evidence = super.getEvidenceWithId(id);
                                if (evidence == null) {
                                    try {
                                        evidence = AxonGen1Evidence.fromClipInfoParams(params);
                                        postNewEvidenceEvent = true;
                                    } catch (Packet.InvalidPacketException e) {
                                        logger.error(e.getMessage(), e);
                                        // Even a clip that fails to parse must leave initialList.
                                        // Otherwise the loading flag would never clear and
                                        // onEvidenceUpdated would never fire for the initial load.
                                        if (initialList.remove((Integer) id)) {
                                            setLoadingEvidence(initialList.size() > 0);
                                            if (initialList.size() == 0) {
                                                onEvidenceUpdated(id);
                                            }
                                        }
                                        return;
                                    }
                                } else {
                                    postNewEvidenceEvent = false;
                                }

                                if (postNewEvidenceEvent) {
                                    // The second argument is true only when no initial-load ids
                                    // are pending. During the first load it is false for every
                                    // clip except one arriving after initialList has already
                                    // emptied.
                                    addEvidence(evidence, initialList.size() == 0);

                                }

                                try {
                                    fetchClipAnnotation(id);
                                } catch (CommandWriteException e) {
                                    logger.warn("", e);
                                }
                                // Since we are looking up the initial list of clips, only notify after all are done.
                                if (initialList.contains(id)) {
                                    initialList.remove((Integer) id);
                                    setLoadingEvidence(initialList.size() > 0);

                                }
                                if (initialList.size() == 0) {
                                    onEvidenceUpdated(id);
                                }
                            }
                        } else {
                            logger.error("CMD_HS_GETCLIPINFO invalid packet: " + response);

                        }
                        break;
                    }


                    case 38: { // CMD_HS_READANNOTATION
                        // Only a reply with code 0 of the annotation message type is applied; any
                        // other reply is ignored without logging. The stored evidence is replaced
                        // with a copy carrying the annotation, and a SAXException from reading the
                        // annotation is only logged.
                        if (response.code() == 0 && response instanceof AnnotationGen1CameraMessage) {
                            AnnotationGen1CameraMessage annotationResponse = (AnnotationGen1CameraMessage) response;

                            logger.debug("onReadClipAnnotation(" + annotationResponse + ")");


                            try {
                                AxonGen1Evidence evidence = (AxonGen1Evidence) getEvidenceWithId(annotationResponse.getClipId());
                                if (evidence != null) {
                                    logger.debug("Evidence " + evidence.mediaId + " annotation: " + annotationResponse.getAnnotationAsString());
                                    addOrUpdateEvidenceList(new AxonGen1Evidence(evidence, annotationResponse.getAnnotation()));
                                } else {
                                    logger.error("no evidence found for clip id: " + annotationResponse.getClipId());
                                }
                            } catch (SAXException e) {
                                logger.error(e.getMessage(), e);
                            }

                        }
                        break;
                    }


                    case 37: // CMD_HS_WRITEANNOTATION
                        // Reports the write as successful for the id echoed in the reply and then
                        // signals that the evidence changed.
                        if (response instanceof Gen1CameraMessageWithData) {
                            Gen1CameraMessageWithData dataResponse = (Gen1CameraMessageWithData) response;
                            Integer intId = dataResponse.readUnsignedShort();
                            logger.debug("onAnnotationWritten() mediaId: {}", intId);
                            if(intId >= 0) {
                                onAnnotationUpdateComplete(true, intId);
                                onEvidenceUpdated(intId);
                            } else {
                                logger.error("Invalid annotation written data response, id {}",intId);
                            }
                        } else {
                            logger.error("CMD_HS_WRITEANNOTATION invalid packet: " + response);

                        }
                        break;
                    // Unknown command replies are logged at warn level and dumped, but they do not
                    // affect connection state.
                    default: {
                        logger.warn("Command: " + response.getCommand() + " not handled");
                        response.debugPrint();
                    }

                }
            }
    }

    @Override
    public boolean doSaveAnnotation(int mediaId, AxonAnnotation annotation) throws CommandWriteException {
        AxonGen1Annotation gen1annotation;
        if (annotation instanceof AxonGen1Annotation) {
            gen1annotation = (AxonGen1Annotation) annotation;
        } else {
            gen1annotation = new AxonGen1Annotation(annotation, 1);
        }
        try {
            logger.debug("doSaveAnnotation(" + mediaId + ", " + gen1annotation + ")");
            sendCommand(mCmdBuilder.writeAnnotation((short) mediaId, gen1annotation.getAnnotationString(getContext())));
            return true;
        } catch (AnnotationParseException e) {
            throw new CommandWriteException(e);
        }

    }

    @Override
    public void enableLocationTracking() throws CommandWriteException {
        if (mLatestLoc != null) {
            setGPSInfo(mLatestLoc.getLongitude(), mLatestLoc.getLatitude(), 0);
        }
    }

    /**
     * The reply is handled under CMD_HS_READANNOTATION, which merges the annotation into the
     * stored evidence.
     */
    public boolean fetchClipAnnotation(int id) throws CommandWriteException {
        logger.debug("fetchClipAnnotation({})", id);
        sendCommand(mCmdBuilder.readAnnotation(id));
        return true;
    }

    @Override
    public boolean fetchEvidenceInfo(int clipId) throws CommandWriteException {
        logger.info("fetchEvidenceInfo({})", clipId);
        sendCommand(mCmdBuilder.getClipInfo(clipId));
        return true;
    }

    /**
     * The reply is handled under CMD_HS_GETCLIPLIST via onClipList.
     */
    public boolean fetchEvidenceList() throws CommandWriteException {
        logger.debug("fetchClipList()");
        sendCommand(mCmdBuilder.getClipList());
        return true;
    }

    @Override
    public List<Integer> getVolumeLevels() {
        return null;
    }

    @Override
    public boolean handleMessage(CameraMessage message) {
        try {
            doHandleMessage((Gen1CameraMessage) message);
        } catch (IOException e) {
            onTerminated(e);
        }
        return true;
    }

    @Override
    public void initiateConnectionFlow() {
        logger.info("initializeChannelSequence()");
        try {
            sendPhoneParams();

            logger.info("fetchHeadsetStatus()");
            sendCommand(mCmdBuilder.getStatus());


            logger.info("fetchSystemInfo()");
            sendCommand(mCmdBuilder.getSystemInfo());


            logger.info("fetchConfiguration()");
            sendCommand(mCmdBuilder.getConfiguration());


            setLoadingEvidence(true);


        } catch (CommandWriteException e) {
            onTerminated(e);
        }
    }

    public boolean isLivePlaying() {
        return mIsLivePreviewPlaying;
    }

    public boolean isPlaying() {
        return mIsPlaying;
    }

    /**
     * Refreshes the clip list only for a non-negative id. The deletion event is posted in every
     * case, even when the refresh could not be sent.
     */
    public final void onClipDeleted(int mediaId) {
        try {
            if(mediaId >= 0) {
                fetchEvidenceList();
            }
        } catch (CommandWriteException e) {
            logger.error(e.getMessage(), e);
        }

        getEventBus().post(new DvrEvents$EvidenceDeletedEvent(mediaId));
    }

    /**
     * The connection state is read before it is forced to CONNECTED, because the earlier value
     * decides whether this is the initial load. Each pair's value is parsed as a hexadecimal clip
     * id and its key is ignored. For example, values "1A" and "1B" give ids 26 and 27, reversed to
     * [27, 26] before info is requested.
     */
    public final void onClipList(List<Pair<String, String>> clipList) throws CommandWriteException {
        logger.debug("onClipList:" + clipList);
        ConnectionState connectionState = this.getConnectionState();
        setConnectionState(ConnectionState.CONNECTED);

        // A null or empty list leaves no evidence at all and ends loading immediately, because no
        // clip-info replies will follow to clear the flag.
        if (clipList == null || clipList.size() == 0) {
            updateEvidenceList(new ArrayList<AxonEvidence>());
            setLoadingEvidence(false);

        } else {
            List<Integer> clipIds = new ArrayList<>();
            List<Integer> orphanedClips = new ArrayList<>();
            for (Pair<String, String> clip : clipList) {
                clipIds.add(Integer.parseInt(clip.second, 16));
            }
            // Stored evidence whose id is no longer on the camera is removed without individual
            // notifications, and then a single list-changed notification is sent if anything was
            // removed.
            for (AxonEvidence ev : getEvidenceList().values()) {
                if (!clipIds.contains(ev.getMediaId())) {
                    orphanedClips.add(ev.getMediaId());
                }
            }
            for (Integer orphanedClipId : orphanedClips) {
                removeEvidenceFromList(orphanedClipId, false);
            }
            if (orphanedClips.size() > 0) {
                notifyEvidenceListChanged();
            }

            Collections.reverse(clipIds);

            // During the initial load every listed clip is queued in initialList and requested.
            // Afterwards only ids without stored evidence are requested, so existing clips are not
            // reloaded.
            if (connectionState == ConnectionState.CONNECTING) {
                initialList.addAll(clipIds);

                if (initialList.size() > 0) {
                    for (int id : initialList) {
                        fetchEvidenceInfo(id);
                    }
                } else {
                    setLoadingEvidence(false);

                }
            } else {
                for (Integer clipid : clipIds) {
                    AxonEvidence evidence = this.getEvidenceWithId(clipid);

                    if (evidence == null) {
                        fetchEvidenceInfo(clipid);
                    }

                }
            }
        }


    }

    /**
     * Requests info for the newly saved clip so it is added to the evidence list. A failed write
     * is only printed, so the clip then appears only after a later list refresh.
     */
    public final void onClipSaved(int savedClipId) {
        try {
            fetchEvidenceInfo(savedClipId);
        } catch (CommandWriteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectionStateChanged(ConnectionState current, ConnectionState last) {
       if (last == ConnectionState.DISCONNECTED) {
            mClipCount = -1;
            clearEvidence(true);
            setPlaying(false, false);
            close();
        }
    }

    /**
     * Progress 30 applies only while connecting. The status update event is posted on every call.
     */
    public final void onGetCameraParams() {

        if (getConnectionState() == ConnectionState.CONNECTING) {
            setConnectionProgress(30);
        }
        getEventBus().post(new DvrEvents$DeviceStatusUpdateEvent());
    }


    public final void onGetClip() {
    }

    /**
     * Parses each known key from hexadecimal; a malformed value is logged and only that key is
     * skipped. Because USEDCLIPSPACE and USEDCBSPACE both write mUsedClipSpace, whichever comes
     * later in the list wins. Progress 45 is reported only while connecting, and a single status
     * event is posted after all pairs are processed.
     */
    public final void onGetStatus(List<Pair<String, String>> statusList) {


        for (Pair<String, String> pair : statusList) {
            switch (pair.first) {
                case "ZOOM":
                    try {
                        mZoom = Byte.parseByte(pair.second, 16);
                        logger.debug("zoom set to {}", mZoom);
                    } catch (NumberFormatException e) {
                        logger.error(e.getMessage(), e);
                    }

                    break;
                case "TIME":
                    try {
                        mTime = Long.parseLong(pair.second, 16);
                        // TIME is a count of seconds, so it is multiplied by 1000 for the Date
                        // constructor. For example, "3C" logs 60 seconds after the epoch.
                        logger.info("time set to {}", new Date(mTime * 1000));
                    } catch (NumberFormatException e) {
                        logger.error(e.getMessage(), e);
                    }
                    break;
                case "COUNTER":
                    try {
                        mSecondsCounter = Integer.parseInt(pair.second, 16);
                        logger.info("counter: {}", mSecondsCounter);
                    } catch (NumberFormatException e) {
                        logger.error(e.getMessage(), e);
                    }

                    break;
                case "CAMONTIME":
                    try {
                        mCamOnTime = Integer.parseInt(pair.second, 16);
                        logger.debug("camera on time set to {}", mCamOnTime);
                        // Sets the recording start time back by the camera's on-time. For example,
                        // "3C" is 60 seconds, so the start time is now minus 60000 ms. A later
                        // STATUS key that starts recording calls onStartRecording, which resets
                        // the start time to now only if recording was not already on.
                        setRecordingStartTime(System.currentTimeMillis() - (mCamOnTime)*1000);
                    } catch (NumberFormatException e) {
                        logger.error(e.getMessage(), e);
                    }
                    break;
                case "OLDESTTIMESTAMP":
                    try {
                        mOldtestTimestamp = Integer.parseInt(pair.second, 16);

                        logger.info("oldest timestamp: {}", mOldtestTimestamp);
                    } catch (NumberFormatException e) {
                        logger.error(e.getMessage(), e);
                    }
                    break;
                case "STATUS":
                    try {
                        mStatus = Short.parseShort(pair.second, 16);

                        // Bit 0 of STATUS selects recording or buffering, and bit 1 sets the
                        // playing flag. For example, "3" sets both, and "2" stops recording but
                        // marks playback active. mPlayingmediaId of 0 sends bit 1 to live view;
                        // any other id sends it to file playback.
                        boolean selfBuffering = (mStatus & 1) == 1;
                        if (selfBuffering) {
                            onStartRecording();
                        } else {
                            onStopRecording();
                        }
                        boolean downloadingMedia = ((mStatus & 2) == 2);
                        if(mPlayingmediaId == 0)
                        {
                            setLiveViewPlaying(downloadingMedia);
                        }
                        else
                        {
                            setPlaying(downloadingMedia,false);
                        }
                    } catch (NumberFormatException e) {
                        logger.error(e.getMessage(), e);
                    }
                    break;
                case "USEDCLIPSPACE":
                    try {
                        mUsedClipSpace = Integer.parseInt(pair.second, 16);

                        logger.info("used clip space: {}", mUsedClipSpace);
                    } catch (NumberFormatException e) {
                        logger.error(e.getMessage(), e);
                    }
                    break;
                case "USEDCBSPACE":
                    try {
                        mUsedClipSpace = Integer.parseInt(pair.second, 16);

                        logger.debug("clip used space: {}", mUsedClipSpace);
                    } catch (NumberFormatException e) {
                        logger.error(e.getMessage(), e);
                    }
                    break;
                case "BATTERY":
                    try {
                        // Parsed as a signed byte from hexadecimal, so "64" gives 100. Values from
                        // "80" upward exceed the byte range and only produce a logged parse error.
                        byte batteryLevel = Byte.parseByte(pair.second, 16);
                        setBatteryLevel(batteryLevel);
                        logger.info("battery: {}", getBatteryLevel());
                    } catch (NumberFormatException e) {
                        logger.error(e.getMessage(), e);
                    }
                    break;
                case "CLIPMINSLEFT":
                    try {
                        setMinutesRemaining(Integer.parseInt(pair.second, 16));
                    } catch (NumberFormatException e) {
                        logger.error(e.getMessage(), e);
                    }
                    break;
                case "MAXCLIPTIME":
                    break;
                case "CLIPS":
                    try {
                        int numClips = Integer.parseInt(pair.second, 16);

                        logger.info("clip count: {}", numClips);

                        // The -1 case falls into default, so an unknown count always counts as
                        // changed. The count is stored only after the list request is written; if
                        // the write fails, mClipCount keeps its old value and the next status
                        // reply tries again.
                        switch (mClipCount) {
                            case -1:
                                // Drop through
                            default:
                                if (numClips != mClipCount) {
                                    fetchEvidenceList();
                                    mClipCount = numClips;
                                }
                        }
                    } catch (NumberFormatException e) {
                        logger.error(e.getMessage(), e);
                    } catch (CommandWriteException e) {
                        e.printStackTrace();
                    }
                    break;

                default:
                    logger.debug("Didn't handle Status: " + pair.first);
            }
        }
        if (getConnectionState() == ConnectionState.CONNECTING) {
            setConnectionProgress(45);
        }
        getEventBus().post(new DvrEvents$DeviceStatusUpdateEvent());

    }

    /**
     * Acts only on a change from not recording, so repeated record-on signals keep the original
     * start time and do not repost state.
     */
    public final void onStartRecording() {
        if (isRecording() == false) {
            setDvrState(DvrState.RECORDING);
            setRecordingStartTime(System.currentTimeMillis());
        }
    }

    /**
     * Only an active recording moves to BUFFERING, so a stop signal while already buffering
     * changes nothing.
     */
    public final void onStopRecording() {
        if (isRecording()) {
            setDvrState(DvrState.BUFFERING);
        }
    }

    /**
     * Used for write failures, response errors and IOExceptions. It disconnects the transport
     * unless the state is already DISCONNECTED, so repeated errors after disconnecting do not
     * disconnect again.
     */
    public final void onTerminated(Throwable error) {
        logger.warn("onTerminated {}", error);
        if(getConnectionState() != ConnectionState.DISCONNECTED) {
            logger.debug("performDisconnect()");
            mTransportConnector.disconnect();
        }
    }

    /**
     * The millisecond offset is truncated to whole seconds, so 2500 ms becomes 2. Media id 0 plays
     * the whole circular buffer and ignores the offset. mPlayingmediaId is updated only after
     * sendCommand returns, so a failed write keeps the previous value.
     */
    public boolean play(int mediaId, int offsetMs) throws CommandWriteException {
        int offsetSecs = offsetMs / 1000;
        CommandPacket cmd;
        // media id 0 is the circular buffer (live view)
        if (mediaId == 0) {
            cmd = mCmdBuilder.playClipCb(0 /* 0 for full circular buffer*/);
        } else {
            cmd = mCmdBuilder.playClipFile(mediaId, offsetSecs);
        }
        logger.debug("play(" + mediaId + "," + offsetSecs + ")");
        sendCommand(cmd);
        mPlayingmediaId = mediaId;
        return true;
    }

    public void setAudioPacketListener(AudioPacketListener audioPacketListener) {
        mAudioPacketListener = audioPacketListener;
    }

    @Override
    public boolean setGPSInfo(double lng, double lat, double alt) throws CommandWriteException {
        mLatestLoc = new GpsMarker.Location(lat, lng);
        if (isConnected()) {
            logger.debug("setGPSInfo(" + lng + ", " + lat + ", " + alt + ")");
            sendCommand(mCmdBuilder.setGpsInfo(lng, lat, alt));
            return true;
        } else {
            return false;
        }
    }

    /**
     * Posts a live-play event only on an actual change, so repeated media packets during a stream
     * do not flood the event bus.
     */
    public final void setLiveViewPlaying(boolean playing) {

        if (playing != mIsLivePreviewPlaying) {
            mIsLivePreviewPlaying = playing;
            getEventBus().post(new DvrEvents$CameraLivePlayStateChangedEvent(mIsLivePreviewPlaying));
        }
    }

    /**
     * Same change-only rule as live view. userInitiated is carried unchanged into the posted
     * event.
     */
    public final void setPlaying(boolean playing, boolean userInitiated) {

        if (mIsPlaying != playing) {
            mIsPlaying = playing;
            getEventBus().post(new DvrEvents$CameraPlayStateChangedEvent(mIsPlaying, userInitiated));
        }
    }

    public void setVideoPacketListener(VideoPacketListener videoPacketListener) {
        mVideoPacketListener = videoPacketListener;
    }

    /**
     * Live view is simply playback of media id 0 from offset 0, which also sets mPlayingmediaId to
     * 0.
     */
    public boolean startLiveView() throws CommandWriteException {
        return play(0, 0);
    }

    /**
     * Sends the same stop command as stopPlay. The reply handler uses the live-view flag to decide
     * which state to clear.
     */
    public boolean stopLiveView() throws CommandWriteException {
        logger.debug("stopLiveView");
        sendCommand(mCmdBuilder.stopPlayback());
        return true;
    }

    public boolean stopPlay() throws CommandWriteException {
        logger.debug("stopPlay()");
        sendCommand(mCmdBuilder.stopPlayback());
        return true;
    }

    @Override
    public void unregister() {
        logger.info("::unregister");
        super.unregister();
    }


    @Override
    public AxonGen1Client createClient(BluetoothSocket btSocket) throws IOException {
        setConnectionProgress(20);
        return new AxonGen1Client(new AxonGen1CommandWriter(btSocket.getOutputStream()), new AxonGen1MessageReader(btSocket.getInputStream()), this, (AxonGen1Connector) mTransportConnector);
    }

    /**
     * Submits asynchronously and returns true once the call is queued, not when a reply arrives.
     * Each call gets its own callback: a reply goes to handleMessage and an error goes to
     * onTerminated. A missing or closed client fails immediately with CommandWriteException.
     */
    public final boolean sendCommand(CommandPacket packet) throws CommandWriteException {

        if (mClient == null || mClient.isClosed()) {
            throw new CommandWriteException("client closed");
        } else {
            Gen1Call call = new Gen1Call(packet);
            mClient.submit(call, new AxonClient.ResponseCallback<CommandPacket, Gen1CameraMessage>() {
                @Override
                public void onResponse(Gen1CameraMessage response, CommandPacket request) {
                    handleMessage(response);
                }

                @Override
                public void onResponseError(Throwable error) {
                    onTerminated(error);
                }
            });
        }
        return true;
    }

    /**
     * The first command of the connection flow. It sends the phone's manufacturer and its brand
     * joined with its model, together with fixed protocol fields.
     */
    public final boolean sendPhoneParams() throws CommandWriteException {
        sendCommand(mCmdBuilder.setPhoneParams(true,
                "03",
                Build.MANUFACTURER,
                Build.BRAND + " " + String.valueOf(Build.MODEL),
                "06"));
        return true;
    }

}
