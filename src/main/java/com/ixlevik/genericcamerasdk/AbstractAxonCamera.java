/*
 * Keeps the shared state of one camera connection: connection state, the cached evidence list, a
 * queue of thumbnail downloads, local copies of camera settings and annotation saves that are
 * still pending. Each change is posted to the EventBus so that other code can react to it.
 * Subclasses supply the client, the connection flow, thumbnail fetches and annotation writes. The
 * connection runs in this order: connect registers on the bus, moves to CONNECTING and starts the
 * transport; the ready transport gets a client, then initiateConnectionFlow runs; any move to
 * DISCONNECTED empties the queue and the list and unregisters from the bus. Each guarded group of
 * state has its own lock: the object itself for the connection state, mEvidenceList for the
 * evidence, and mThumbnailAwaitingQueue for the thumbnail queue.
 */
package com.ixlevik.genericcamerasdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlevik.genericcamerasdk.events.DvrEvents$BatteryLevelUpdateEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$EvidenceListLoadingEvt;
import com.ixlevik.genericcamerasdk.events.DvrEvents$EvidenceListUpdatedEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$EvidenceUpdatedEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$LiveResolutionUpdateEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$PlaybackResolutionChangedEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$RecordingStateChangedEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$StorageSpaceUpdateEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$ThumbnailRequestFailedEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$ThumbnailUpdatedEvent;
import com.ixlevik.genericcamerasdk.events.LocationEvents$LocationUpdatedEvent;
import com.ixlevik.genericcamerasdk.events.SettingsEvents$CameraSettingChanged;
import com.ixlevik.genericcamerasdk.evidence.AnnotationValidator;
import com.ixlevik.genericcamerasdk.evidence.AnnotationValidatorImpl;
import com.ixlevik.genericcamerasdk.evidence.AxonAnnotation;
import com.ixlevik.genericcamerasdk.evidence.AxonAnnotationImpl;
import com.ixlevik.genericcamerasdk.evidence.AxonEvidence;
import com.ixlevik.genericcamerasdk.evidence.AxonEvidenceImpl;
import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;
import com.ixlevik.genericcamerasdk.evidence.VideoResolution;
import com.ixlevik.sdk.model.ModelError;
import com.ixlevik.sdk.util.Validation;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * T is the transport type that the TransportConnector delivers and createClient consumes; L is the
 * client built on that transport, held in mClient between a successful transport connection and
 * closeClient.
 */
public abstract class AbstractAxonCamera<T, L extends AxonClient> implements AxonCamera, AxonCamera.ConfigurableCamera {
    public final Logger logger = LoggerFactory.getLogger(AbstractAxonCamera.class.getSimpleName());

    // Public formatter for recording/video length
    @SuppressLint("SimpleDateFormat")
    public final static SimpleDateFormat DURATION_FORMAT = new SimpleDateFormat("HH:mm:ss");
    static {
        DURATION_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    /**
     * Evidence keyed by media id, kept in insertion order; every accessor synchronizes on this
     * map. setConnectionState and destroy empty it on disconnect.
     */
    public final LinkedHashMap<Integer, AxonEvidence> mEvidenceList = new LinkedHashMap<>();
    /**
     * Wall-clock millis, stamped when the list changes, when one evidence changes and when a
     * thumbnail is saved.
     */
    public long evidenceListUpdateTime;
    public volatile AxonCamera.ConnectionState mState = ConnectionState.DISCONNECTED;
    /**
     * Compared with each new state to compute the expected flag passed to the handler; it starts
     * at CONNECTING because connect moves there first.
     */
    public volatile AxonCamera.ConnectionState mNextExpectedState = ConnectionState.CONNECTING;

    // Settings params
    public int mTopBrightness;
    /**
     * These fields hold local copies of camera settings. getIntSettingValue and
     * getBoolSettingValue read them; setIntSetting and setBoolSetting write them and post an event
     * only when a value differs.
     */
    public int mFrontBrightness;
    /**
     * Filled by setVolumeLevels, which replaces the contents but keeps this list object.
     * getVolumeLevels returns this same object.
     */
    public final List<Integer> mVolumeLevels = new ArrayList<>();
    public int mVolumeLevel;
    public boolean mStealthEnabled;
    public boolean mLedEnabled;
    public boolean mHapticEnable;
    public boolean mAutoDimEnabled;

    /**
     * Null until the transport connects and createClient succeeds. closeClient sets it back to
     * null, so a second close does nothing.
     */
    public L mClient;
    /**
     * Also serves as getIdentifier, and is the key under which thumbnails are saved.
     */
    public final String mAddress;
    public String mName;
    public String mSerial;
    public AxonCamera.CameraType mCameraType;
    public String mPairingIdentifier;
    public int mMinutesRemaining;
    public int mBatteryLevel;
    public VideoResolution mPlaybackResolution;
    public VideoResolution mLiveResolution;
    /**
     * Set by connect. handleConnectionRequirementNeeded uses it without a null check, so connect
     * must run first.
     */
    public AxonCamera.ConnectionHandler mConnectionHandler;

    public boolean mIsPairing;
    public volatile boolean mIsDestroyed;
    public boolean mIsLoadingEvidence;
    public int mOrientation;
    public final Context mContext;
    public final EventBus mEventBus;
    public final TransportConnector<T> mTransportConnector;
    public long mRecordingStartTime;
    /**
     * Reset to 0 on DISCONNECTED and set to 100 on CONNECTED; subclasses set the values in between
     * through setConnectionProgress.
     */
    public int mConnectionProggress;
    public AxonCamera.DvrState mDvrState;
    public String firmwareInfo;
    public String hardwareInfo;
    public boolean mPlaybackAllowed;
    public final ThumbnailManager mThumbManager;
    /**
     * saveEvidenceAnnotation casts this to AnnotationValidatorImpl, so any other implementation
     * fails there with a ClassCastException.
     */
    public AnnotationValidator mValidator;
    /**
     * FIFO of media ids waiting for a thumbnail. Its monitor also guards mThumbnailDownloading.
     */
    public final List<Integer> mThumbnailAwaitingQueue;
    /**
     * -1 means no fetch is in progress; processThumbnailQueue starts a new fetch only while this
     * is -1, so at most one fetch runs at a time.
     */
    public int mThumbnailDownloading;
    /**
     * Annotations sent to the camera but not yet confirmed, keyed by media id. A second save for
     * the same id replaces the first.
     */
    public final LinkedHashMap<Integer, AxonAnnotation> mAnnotationUpdateList;

    public AbstractAxonCamera(@NonNull Context context,
                                 @NonNull EventBus eventBus,
                                 @NonNull TransportConnector<T> transportConnector,
                                 @SuppressWarnings("NullableProblems") ThumbnailManager thumbnailManager,
                                 @NonNull String address,
                                 @NonNull String name,
                                 @SuppressWarnings("NullableProblems") AnnotationValidator annotationValidator,
                                 String pairingIdentifier) {

        // Only the address is checked at run time; a null address throws before any field is set,
        // while the other arguments are stored as given.
        if (address == null) {
            throw new NullPointerException();
        }

        this.mThumbnailAwaitingQueue = new ArrayList<>();
        this.mAnnotationUpdateList = new LinkedHashMap<>();
        // Starts in STOPPED, with playback allowed, no thumbnail in progress and progress at 0.
        this.mDvrState = DvrState.STOPPED;
        this.firmwareInfo = "";
        this.hardwareInfo = "";
        this.mPlaybackAllowed = true;
        this.mThumbnailDownloading = -1;
        this.mConnectionProggress = 0;

        mContext = context;
        mEventBus = eventBus;
        mName = name;
        mAddress = address;
        mThumbManager = thumbnailManager;
        mValidator = annotationValidator;
        mTransportConnector = transportConnector;
        this.mPairingIdentifier = pairingIdentifier;
    }

    public void setConnectionState(ConnectionState state) {
        // Same as the two-argument form with no cause, so the handler receives a null exception.
        setConnectionState(state, null);
    }

    // only way to set connection state on object than can be only connected or disconnected
    public void setConnectionState(ConnectionState state, Throwable exception) {
        boolean changed, expected;
        ConnectionState oldState;

        synchronized (this) {
            oldState = mState;
            if (state != mState) {
                logger.debug("setConnectionState(" + state + ")");
                mState = state;
                changed = true;
                // Entering DISCONNECTED drops queued thumbnails, cached evidence and progress
                // while still under the lock, before any callback can observe the new state.
                if (mState == ConnectionState.DISCONNECTED) {
                    clearThumbnailQueue();
                    mEvidenceList.clear();
                    mConnectionProggress = 0;
                }

                // Reaching CONNECTED ends pairing mode and reports full progress.
                if (mState == ConnectionState.CONNECTED)  {
                    mIsPairing = false;
                    mConnectionProggress = 100;
                }

            } else {
                changed = false;
            }
        }

        // Callbacks fire only on a real transition; setting the same state twice notifies nobody.
        if (changed) {
            logger.debug("oldState= " + oldState + " newState=" + state + " mState=" + state);
            onConnectionStateChanged(oldState, state);
            expected = (mState == mNextExpectedState);
            logger.debug("postConnectionStateUpdate state=" + mState + " expected=" + expected + " exception: ", exception);

            final AxonCamera.ConnectionHandler handler = mConnectionHandler;
            if(handler != null) {
                handler.onConnectionStateChange(this, expected, exception);
            }
        }

        // Runs on every DISCONNECTED call, even when the state was already DISCONNECTED, so each
        // such call unregisters from the bus and posts an EvidenceListUpdatedEvent.
        if (state == ConnectionState.DISCONNECTED) {
            unregister();
            clearEvidence(true);
        }
    }


    /**
     * Called outside the lock after mState has been set and before the ConnectionHandler is told.
     */
    public abstract void onConnectionStateChanged(AxonCamera.ConnectionState oldState,
                                                     AxonCamera.ConnectionState state);

    public void setNextExpectedState(AxonCamera.ConnectionState expectedState) {
        mNextExpectedState = expectedState;
    }

    public void setPairingIdentifier(String pairingIdentifier) {
        this.mPairingIdentifier = pairingIdentifier;
    }

    public void setFirmwareVersionInfo(String mFirmwareVersionInfo) {
        this.firmwareInfo = mFirmwareVersionInfo;
    }

    public void setHardwareVersionInfo(String mFirmwareVersionInfo) {
        this.hardwareInfo = mFirmwareVersionInfo;
    }

    @Override
    public String getFirmwareVersionInfo() {
        return firmwareInfo;
    }

    @Override
    public String getHardwareVersionInfo() {
        return hardwareInfo;
    }

    @Override
    public String getIdentifier() {
        return mAddress;
    }

    public EventBus getEventBus() {
        return mEventBus;
    }

    @Override
    public @NonNull String getSerialNumber() {
        return mSerial;
    }

    public void setSerialNumber(String serialNumber) {
        this.mSerial = serialNumber;
    }

    @Override
    public void disconnect() {
        close();
        mTransportConnector.disconnect();
        setConnectionState(ConnectionState.DISCONNECTED, new CameraException("camera disconnected"));
    }

    public void closeConnector() {
        // Skips the call when the transport already reports DISCONNECTED.
        if(mTransportConnector.getState() != TransportConnector.State.DISCONNECTED) {
            mTransportConnector.disconnect();
        }
    }

    public void closeClient() {
        if(mClient != null) {
            mClient.close();
            mClient = null;
        }
    }

    public void close() {
        // The client is closed before the transport it runs on.
        closeClient();
        closeConnector();
    }

    public void unregister() {
        // The check lets both setConnectionState and destroy call this method without tracking
        // whether registration happened.
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
    }

    @Override
    public void connect(boolean isPairing, @NonNull final ConnectionHandler handler) {
        // The handler is stored before the move to CONNECTING, so the handler hears about that
        // transition.
        mIsPairing = isPairing;
        logger.info("connect(pairing: {}) current state: {}", isPairing, mState);
        mConnectionHandler = handler;
        setConnectionState(ConnectionState.CONNECTING);
        // Bus events such as the phone's location reach the camera until DISCONNECTED unregisters it.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }

        // The transport reports back asynchronously through this handler; the camera stays
        // CONNECTING until initiateConnectionFlow moves it on.
        mTransportConnector.connect(isPairing, mAddress, new TransportConnector.TransportConnectorHandler<T>() {
            @Override
            public void onTransportConnected(T transport) {
                // The ready transport gets a client, which starts the camera's connection flow.
                try {
                    // If createClient or open throws IOException, the error goes through the
                    // disconnect path, so the handler receives that IOException as the cause.
                    mClient = createClient(transport);
                    mClient.open();
                    initiateConnectionFlow();
                } catch (IOException e) {
                    onTransportDisconnected(e);
                }
            }

            @Override
            public void onTransportDisconnected(@Nullable Throwable exception) {
                // A null cause is replaced, so on this path the handler always receives a non-null
                // exception.
                setConnectionState(ConnectionState.DISCONNECTED,
                    exception == null ? new CameraException("Camera transport disconnected") : exception);
                // Closing happens after the state change, so the DISCONNECTED event is already out
                // when the client and the connector shut down.
                close();
            }
        });
    }

    /**
     * Builds the client for a transport that is already connected; connect opens the result right
     * after.
     */
    public abstract L createClient(T transport) throws IOException;

    public void performDisconnect(Throwable exception) {
        // The cause is reported first: closing the transport reports a plain transport disconnect.
        setDisconnected(exception);
        // The null check and the state check keep this from disconnecting a connector that is
        // missing or already down.
        if (mTransportConnector != null && mTransportConnector.getState() != TransportConnector.State.DISCONNECTED) {
            mTransportConnector.disconnect();
        }
    }

    public void setDisconnected(Throwable exception) {
        logger.debug("-- Connect -- performDisconnect()");
        setConnectionState(ConnectionState.DISCONNECTED, exception);
    }

    /**
     * Called once the client is open; this is where a subclass drives the camera towards
     * CONNECTED.
     */
    public abstract void initiateConnectionFlow();

    /**
     * Passes the request straight to the handler stored by connect, with this camera as the
     * source.
     */
    public void handleConnectionRequirementNeeded(ConnectionRequirement connectionRequirement,
                                                     Bundle state) {mConnectionHandler.onConnectionRequirementNeeded(this, connectionRequirement, state);
    }

    @Override
    public boolean isConnected() {
        return mState == AxonCamera.ConnectionState.CONNECTED;
    }

    @Override
    public boolean isConnecting() {
        return mState == AxonCamera.ConnectionState.CONNECTING;
    }

    @Override
    public boolean isDisconnected() {
        return mState == AxonCamera.ConnectionState.DISCONNECTED;
    }

    @Override
    public boolean isPairing() {
        return mIsPairing;
    }

    public boolean isDestroyed() {
        return mIsDestroyed;
    }

    @Override
    public @NonNull String getName() {
        return mName;
    }

    public void setLoadingEvidence(boolean isLoading) {
        // The loading event is posted only when the flag flips, so repeated calls with the same
        // value stay silent.
        if (isLoading != mIsLoadingEvidence) {
            mIsLoadingEvidence = isLoading;
            mEventBus.post(new DvrEvents$EvidenceListLoadingEvt(mIsLoadingEvidence));
        }
    }

    @Override
    public boolean isLoadingEvidence()  {
        return mIsLoadingEvidence;
    }

    /**
     * Get the timestamp of the last update to the list of evidence
     *
     * @return timestamp
     */
    @Override
    public long getLastEvidenceListUpdateTime() {
        return evidenceListUpdateTime;
    }

    /**
     * Get the list of evidence
     *
     * @return evidence
     */
    @Override
    public LinkedHashMap<Integer, AxonEvidence> getEvidenceList() {
        // Returns the map itself, not a copy; the lock covers only reading the reference.
        synchronized (mEvidenceList) {
            return mEvidenceList;
        }
    }

    /**
     * Get the evidence with the specified media id
     *
     * @param mediaId evidence id
     * @return evidence matching id if present; otherwise null
     */
    @Override
    @Nullable
    public AxonEvidence getEvidenceWithId(int mediaId) {
        synchronized (mEvidenceList) {
            return mEvidenceList.get(mediaId);
        }
    }

    /**
     * Clear the list of evidence
     *
     * @param notify flag to notify
     */
    public void clearEvidence(boolean notify) {
        // Clears under the map lock and notifies after releasing it, so listeners never run while
        // the map is locked.
        synchronized (mEvidenceList) {
            mEvidenceList.clear();
        }
        if (notify) {
            notifyEvidenceListChanged();
        }
    }

    /**
     * Add evidence to the list
     *
     * @param ev evidence
     * @param notify flag to notify
     */
    public void addEvidence(@NonNull AxonEvidence ev, boolean notify) {
        synchronized (mEvidenceList) {
            // Putting an existing id replaces its value but keeps its original position, because
            // LinkedHashMap insertion order ignores re-insertion.
            mEvidenceList.put(ev.getMediaId(), ev);
        }
        if (notify) {
            notifyEvidenceListChanged();
        }
    }

    /**
     * Remove evidence from the list
     *
     * @param id evidence id
     * @param notify flag to notify
     */
    public void removeEvidenceFromList(int id, boolean notify) {
        synchronized (mEvidenceList) {
            mEvidenceList.remove(id);
        }
        if (notify) {
            notifyEvidenceListChanged();
        }
    }

    /**
     * Update the list of evidence
     *
     * @param axonEvidence new evidence list
     */
    public void updateEvidenceList(@NonNull List<AxonEvidence> axonEvidence) {
        // Clears without notifying, refills, then notifies once, so listeners see one change
        // instead of two. With duplicate ids in the input, the last one wins and keeps the
        // position of the first.
        clearEvidence(false);
        synchronized (mEvidenceList) {
            for (AxonEvidence evidence : axonEvidence) {
                mEvidenceList.put(evidence.getMediaId(), evidence);
            }
        }
        notifyEvidenceListChanged();
    }

    /**
     * Notify other entities that the evidence list has been changed
     */
    public void notifyEvidenceListChanged() {
        // The timestamp is set before the event is posted, so a subscriber that reads
        // getLastEvidenceListUpdateTime sees the new value.
        evidenceListUpdateTime = System.currentTimeMillis();
        getEventBus().post(new DvrEvents$EvidenceListUpdatedEvent());
    }

    /**
     * Update or add an evidence in the list, and notify entities if the evidence has changed
     * @param ev evidence
     */
    public void addOrUpdateEvidenceList(@NonNull AxonEvidence ev) {
        // An event fires only when the id is new or the stored evidence is not equals() to the
        // incoming one. The incoming object is stored in either case.
        boolean evUpdated = false;
        synchronized (mEvidenceList) {
            AxonEvidence cvEvidence = mEvidenceList.get(ev.getMediaId());
            if(cvEvidence == null || !cvEvidence.equals(ev)) {
                evUpdated = true;
            }
            mEvidenceList.put(ev.getMediaId(), ev);
        }
        if(evUpdated) {
            onEvidenceUpdated(ev.getMediaId());
        }
    }

    /**
     * Posts the per-evidence event first, then a list-changed event with a fresh timestamp.
     */
    public void onEvidenceUpdated(int evidenceId) {
        evidenceListUpdateTime = System.currentTimeMillis();
        mEventBus.post(new DvrEvents$EvidenceUpdatedEvent(evidenceId));
        notifyEvidenceListChanged();
    }

    /**
     * The finished id leaves the queue and the next fetch starts before this result is handled, so
     * the queue moves on even when this request failed or when this method throws. When both a
     * bitmap and bytes are given, the bitmap is saved.
     */
    public void onThumbnailLookupComplete(int id, @Nullable Bitmap bmp, @Nullable byte[] bytes, boolean success) throws IOException {
        logger.debug("onThumbnailLookupComplete id:{}, success: {}", id, success);

        removeThumbnailFromQueue(id);
        processThumbnailQueue();

        if (!success) {
            logger.warn("onThumbnailRequestFailed({})", id);
            mEventBus.post(new DvrEvents$ThumbnailRequestFailedEvent(id));
        } else {
            if(bmp != null || bytes != null) {
                AxonEvidence ev = getEvidenceWithId(id);
                // The evidence may be gone, for example after a disconnect emptied the list; the
                // thumbnail is then dropped and no event is posted.
                if (ev == null) {
                    logger.warn("No evidence found for id {}", id);
                    return;
                }
                File file = bmp != null ? mThumbManager.saveThumbnail(getIdentifier(), ev, bmp) :
                        mThumbManager.saveThumbnailBytes(getIdentifier(), ev, bytes);
                evidenceListUpdateTime = System.currentTimeMillis();
                mEventBus.post(new DvrEvents$ThumbnailUpdatedEvent(ev.getMediaId(), file));
            } else {
                // Reached when success is true but neither a bitmap nor bytes arrived; the queue
                // has already advanced.
                throw new IOException("thumbnail cannot be saved if null");
            }
        }
    }

    // starts fetching the thumbnail; returning true marks the media id as downloading
    public abstract boolean doFetchEvidenceThumbnail(int id) throws CommandWriteException;

    /**
     * Takes the head of the queue only while nothing is downloading. Example: queue [5, 9] and
     * downloading -1 fetch 5; if the fetch returns true, downloading becomes 5 and the queue
     * becomes [9]. If it returns false, 5 stays at the head and nothing is marked as downloading.
     */
    public void processThumbnailQueue() throws CommandWriteException {
        int mediaId;
        synchronized (mThumbnailAwaitingQueue) {
            mediaId = mThumbnailDownloading == -1 && mThumbnailAwaitingQueue.size() > 0 ?
                    mThumbnailAwaitingQueue.get(0) : -1;
        }

        if (mediaId >= 0 ) {
            logger.debug("processThumbnailQueue found media " + mediaId + " in queue");
            if (doFetchEvidenceThumbnail(mediaId)) {
                long now = System.currentTimeMillis();

                synchronized (mThumbnailAwaitingQueue) {
                    mThumbnailDownloading = mediaId;
                    // Boxing to Integer makes List.remove remove by value; remove(int) would treat
                    // the id as an index.
                    mThumbnailAwaitingQueue.remove(Integer.valueOf(mediaId));
                }
            }
        }
    }

    /**
     * The Integer parameter makes List.remove remove by value. The id is cleared from both the
     * queue and the downloading slot, whichever it occupies.
     */
    public void removeThumbnailFromQueue(Integer mediaId) {
        synchronized (mThumbnailAwaitingQueue) {
            //remove the thumbnail from the queue
            if (mThumbnailAwaitingQueue.contains(mediaId)) {
                mThumbnailAwaitingQueue.remove(mediaId);
            }
            if (mThumbnailDownloading == mediaId) {
                mThumbnailDownloading = -1;
            }
        }
    }

    @Override
    public boolean fetchThumbnail(int mediaId) throws CommandWriteException {
        // Queues the id only if it is neither waiting nor downloading, then tries to start the
        // next fetch. Returns true only when the id was newly queued.
        boolean oldToFetch = !isThumbnailAwaiting(mediaId);
        if (oldToFetch) {
            logger.debug("queueFetchThumbnail(" + mediaId + ")");

            synchronized (mThumbnailAwaitingQueue) {
                mThumbnailAwaitingQueue.add(mediaId);
            }
            processThumbnailQueue();
        }

        return oldToFetch;
    }

    @Override
    public boolean isThumbnailAwaiting(int mediaId) {
        // Covers both places an id can be: still in the queue, or currently being downloaded.
        return isThumbnailInAwaitingQueue(mediaId) || mediaId == mThumbnailDownloading;
    }

    public final boolean isThumbnailInAwaitingQueue(int mediaId) {
        synchronized (mThumbnailAwaitingQueue) {
            // The int is boxed for indexOf, so ids are compared by equals.
            return mThumbnailAwaitingQueue.indexOf(mediaId) >= 0;
        }
    }

    public int getCurrentThumbnailRequestMediaId() {
        return mThumbnailDownloading;
    }

    /**
     * Empties the queue and frees the downloading slot together under one lock; setConnectionState
     * calls this while also holding this object's lock.
     */
    public final void clearThumbnailQueue() {
        synchronized (mThumbnailAwaitingQueue) {
            mThumbnailAwaitingQueue.clear();
            mThumbnailDownloading = -1;
        }
    }

    public void setCameraType(AxonCamera.CameraType cameraType) {
        mCameraType = cameraType;
    }

    @Override
    public AxonCamera.CameraType getCameraType() {
        return mCameraType;
    }

    @Override
    public boolean isSettingSupported(@NonNull Setting setting) {
        // By default no setting counts as supported; subclasses override this to declare their
        // settings.
        return false;        // not supported by default
    }

    @Override
    public int getIntSettingValue(@NonNull Setting setting) {
        // Only the four integer settings are valid here; any other setting throws
        // IllegalArgumentException.
        switch(setting) {

            case TOP_BRIGHTNESS:
                return mTopBrightness;
            case FRONT_BRIGHTNESS:
                return mFrontBrightness;
            case VOLUME:
                return mVolumeLevel;
            case ORIENTATION:
                return mOrientation;

            default:
                throw new IllegalArgumentException(String.format("setting %s not integer", setting));
        }
    }

    @Override
    public boolean getBoolSettingValue(@NonNull Setting setting) {
        switch(setting) {

            case LIGHTS:
                return mLedEnabled;
            case HAPTIC:
                return mHapticEnable;
            case AUTO_DIM:
                return mAutoDimEnabled;

            case STEALTH:
                return mStealthEnabled;
            default:
                throw new IllegalArgumentException(String.format("setting %s not boolean", setting));
        }
    }

    public void setIntSetting(@NonNull Setting setting, int value) {

        // An unknown setting throws before any field changes. A known setting posts
        // CameraSettingChanged only when the value differs.
        boolean changed = false;
        switch (setting) {

            case TOP_BRIGHTNESS:
                if (value != mTopBrightness) {
                    changed = true;
                    mTopBrightness = value;
                }
                break;
            case FRONT_BRIGHTNESS:
                if (value != mFrontBrightness) {
                    changed = true;
                    mFrontBrightness = value;
                }
                break;
            case VOLUME:
                if (value != mVolumeLevel) {
                    changed = true;
                    mVolumeLevel = value;
                }
                break;
            case ORIENTATION:
                if (value != mOrientation) {
                    changed = true;
                    mOrientation = value;
                }
                break;

            default:
                throw new IllegalArgumentException(String.format("setting %s not integer", setting));
        }
        if (changed) {
            getEventBus().post(new SettingsEvents$CameraSettingChanged(setting));
        }
    }

    public void setBoolSetting(@NonNull Setting setting, boolean value) {
        // Works like setIntSetting, for the four boolean settings.
        boolean changed = false;

        switch (setting) {

            case LIGHTS:
                if (value != mLedEnabled) {
                    changed = true;
                    mLedEnabled = value;
                }
                break;
            case HAPTIC:
                if (value != mHapticEnable) {
                    changed = true;
                    mHapticEnable = value;
                }
                break;
            case AUTO_DIM:
                if (value != mAutoDimEnabled) {
                    changed = true;
                    mAutoDimEnabled = value;
                }
                break;

            case STEALTH:
                if (value != mStealthEnabled) {
                    changed = true;
                    mStealthEnabled = value;
                }
                break;
            default:
                throw new IllegalArgumentException(String.format("Setting %s not supported", setting));
        }
        if (changed) {
            getEventBus().post(new SettingsEvents$CameraSettingChanged(setting));
        }
    }

    @Override
    public List<Integer> getVolumeLevels() {
        return mVolumeLevels;
    }

    public void setVolumeLevels(Integer[] volumeLevels){
        mVolumeLevels.clear();
        mVolumeLevels.addAll(Arrays.asList(volumeLevels));
    }
    @Override
    public String getVolumeLevelName(int level, Resources resources) {
        // level indexes straight into the string array, so a value outside the array's bounds
        // throws ArrayIndexOutOfBoundsException.
        return resources.getStringArray(R.array.volume_level_names)[level];
    }

    public void setBatteryLevel(int batteryLevel) {
        // Posts a battery event only when the level actually changes.
        if (batteryLevel != mBatteryLevel) {
            mBatteryLevel = batteryLevel;
            getEventBus().post(new DvrEvents$BatteryLevelUpdateEvent(mBatteryLevel));
        }
    }

    @Override
    public int getBatteryLevel() {
        return mBatteryLevel;
    }

    public void setDvrState(DvrState state) {
        if (mDvrState != state) {
            mDvrState = state;
            // The event carries only whether the new state is RECORDING, so a move between two
            // states that are not RECORDING posts false.
            getEventBus().post(new DvrEvents$RecordingStateChangedEvent(mDvrState == DvrState.RECORDING));
        }
    }

    public @NonNull DvrState getDvrState() {
        return mDvrState;
    }

    @Override
    public boolean isPlaybackAllowed() {
        return mPlaybackAllowed;
    }

    public void setPlaybackAllowed(boolean playbackAllowed) {
        mPlaybackAllowed = playbackAllowed;
    }

    @Override
    public boolean isRecording() {
        return DvrState.RECORDING == mDvrState;
    }

    public void setLiveResolution(VideoResolution resolution) {
        // equals is called on the new value, so a null resolution throws NullPointerException.
        // When the current value is still null, equals returns false and the first resolution is
        // always stored.
        if (!resolution.equals(this.mLiveResolution)) {
            mLiveResolution = resolution;
            mEventBus.post(new DvrEvents$LiveResolutionUpdateEvent(mLiveResolution));
        }
    }

    public void setPlaybackResolution(VideoResolution resolution) {
        if (!resolution.equals(this.mPlaybackResolution)) {
            mPlaybackResolution = resolution;
            mEventBus.post(new DvrEvents$PlaybackResolutionChangedEvent(resolution));
        }
    }

    @Override
    public VideoResolution getPlaybackResolution() {
        return mPlaybackResolution;
    }

    @Override
    public @NonNull VideoResolution getLivePlaybackResolution() {
        return mLiveResolution;
    }

    public void setMinutesRemaining(int minutes) {
        // Posts a storage event only when the remaining minutes change.
        if (minutes != mMinutesRemaining) {
            mMinutesRemaining = minutes;
            mEventBus.post(new DvrEvents$StorageSpaceUpdateEvent(minutes));
        }
    }

    /**
     * Minutes of record time remaining
     * @return minutes
     */
    @Override
    public int getMinutesRemaining() {
        return mMinutesRemaining;
    }

    public void setRecordingStartTime(final long recordingStartTime) {
        mRecordingStartTime = recordingStartTime;
    }
    /**
     * Recording Start time
     * @return start time
     */
    @Override
    public long getRecordingStartTime() {
        return mRecordingStartTime;
    }

    /**
     * Only stores the value and logs it; no event is posted.
     */
    public void setConnectionProgress(int progress) {
        logger.debug("Connection Progress {}%", progress);
        mConnectionProggress = progress;
    }

    @Override
    public boolean supportsMultiCategoryAnnotations() {
        return false;
    }

    @Override
    public boolean isClientAuthRequired() {
        return false;
    }

    @Override
    public boolean saveEvidenceAnnotation(int mediaId, @NonNull AxonAnnotation annotation)
            throws CommandWriteException, ModelError  {

        // validate the case id and the title before saving
        AnnotationValidatorImpl validator = (AnnotationValidatorImpl) mValidator;
        // Validation runs in this order: the case id against the configured regex, then the title
        // length, then forbidden characters. An empty title skips both title checks.
        AxonAnnotationImpl annotationImpl = (AxonAnnotationImpl) annotation;
        Resources resources = validator.resources;
        Validation.validateCaseId(resources, annotationImpl.id.toString(), validator.mobileConfigMgr.get().regex());
        String title = annotationImpl.title.toString();
        if (title != null && title.length() > 0) {
            // A 101-character title throws a length error with the limit of 100; a 100-character
            // title passes.
            if (title.length() > 100) {
                throw ModelError.lengthTooLong(resources, 100,
                        resources.getString(com.ixlevik.sdk.R.string.title_tc));
            }
            // Matches any title that contains one of these characters: double quote, <, >, ?, *, |
            // or :, or a backslash. For example, "a:b" is rejected.
            if (title.matches(".*[\"<>\\?\\*\\|:\\\\].*")) {
                String message = resources.getString(com.ixlevik.sdk.R.string.error_invalid_chars_not_allowed,
                        resources.getString(com.ixlevik.sdk.R.string.title_tc), "> < ? * | \\ : and \"");
                throw new ModelError(ModelError.ERROR_INVALID_CHARS, message);
            }
        }

        // The annotation is kept as pending only when the camera accepted the write;
        // onAnnotationUpdateComplete later consumes it by media id.
        boolean oldPosted = doSaveAnnotation(mediaId, annotation);
        if (oldPosted) {
            // queue the annotation update
            synchronized (mAnnotationUpdateList) {
                mAnnotationUpdateList.put(mediaId, annotation);
            }
        }

        return oldPosted;
    }

    public abstract boolean doSaveAnnotation(int mediaId, @NonNull AxonAnnotation annotation)
            throws CommandWriteException;

    /**
     * The pending entry is removed whether or not the save succeeded. Evidence is rebuilt only on
     * success, and only when both the evidence and a pending annotation exist.
     */
    public void onAnnotationUpdateComplete(boolean success, int mediaId) {
        logger.debug("onAnnotationUpdateComplete({},{})", success, mediaId);

        AxonEvidence evidence = getEvidenceWithId(mediaId);
        AxonAnnotation annotation = null;

        synchronized (mAnnotationUpdateList) {
            annotation = mAnnotationUpdateList.remove(mediaId);
        }

        if (success) {
            if (evidence == null) {
                logger.error("No evidence found for id {}", mediaId);
            } else if (annotation != null) {
                AxonEvidence evUpdated = applyNewAnnotationToEvidence(evidence, annotation);
                addOrUpdateEvidenceList(evUpdated);
                // A list-changed event is posted here even when addOrUpdateEvidenceList found
                // nothing new.
                notifyEvidenceListChanged();
            }
        }
    }

    public AxonEvidence applyNewAnnotationToEvidence(AxonEvidence evidence, AxonAnnotation annotation) {
        // Builds a new evidence object that keeps every field except the annotation.
        return new AxonEvidenceImpl(evidence.getMediaId(), annotation, evidence.getTimeCaptured(),
                evidence.getDuration(), evidence.getFileSizeBytes(), evidence.getUri(), evidence.getStartLocation());
    }

    @Override
    public boolean usesVolumeSlideControl() {
        return false;
    }

    @Override
    public void changeBoolSetting(@NonNull Setting setting, boolean value
            , CommandCompletionHandler<Void> completionHandler) throws CommandWriteException {
        // By default every setting change is refused; subclasses that can change settings override
        // this.
        throw new UnsupportedOperationException(String.format("cannot change setting %s", setting));
    }

    @Override
    public void changeIntSetting(@NonNull Setting setting, int value
            , CommandCompletionHandler<Void> completionHandler) throws CommandWriteException {
        throw new UnsupportedOperationException(String.format("cannot change setting %s", setting));
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onEvent(LocationEvents$LocationUpdatedEvent evt) {
        try {
            if(isConnected()) {
                setGPSInfo(evt.location.getLongitude(), evt.location.getLatitude(), evt.location.getAltitude());
            }
        } catch (CommandWriteException e) {
            logger.warn(e.getMessage(), e);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " name:" + getName() + " address: " + getAddress()
                + " state: " + getConnectionState() + " hash: " + hashCode();
    }

    public void destroy() {
        logger.debug("destroy()");
        // After the first call, later calls do nothing. The DISCONNECTED transition already
        // unregisters and clears, and the flag is set under the evidence lock together with the
        // final clear.
        if (!mIsDestroyed) {
            setConnectionState(ConnectionState.DISCONNECTED, new CameraException("camera destroyed"));
            unregister();
            synchronized (mEvidenceList) {
                mEvidenceList.clear();
                mIsDestroyed = true;
            }
            close();
        }
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public @NonNull String getAddress() {
        return mAddress;
    }

    @Override
    public ConnectionState getConnectionState() {
        return mState;
    }

    @Override
    public String getPairingIdentifier() {
        return mPairingIdentifier;
    }
}
