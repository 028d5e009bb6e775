/*
 * Mirrors a camera's evidence list in an Android list adapter, newest first, and fills recycled
 * row views with each clip's thumbnail, annotation fields and capture time. Event bus callbacks
 * either post a rebuild onto the main thread or go through checkIfEvidenceChanged, which rebuilds
 * only when the connection state or the camera's last list update time has moved.
 * notifyDataSetChanged refills mEvList from the camera before the list view redraws. Failed
 * thumbnail ids sit in a set guarded by its own lock, shared by the callbacks and getView, so a
 * failed fetch is not requested again on every redraw. resumeBackgroundActivity registers with the
 * bus and suspendBackgroundActivity unregisters and drops pending refreshes, so the two calls must
 * be paired.
 */
package com.ixlevik.flex;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.CommandWriteException;
import com.ixlevik.genericcamerasdk.events.DvrEvents$EvidenceListLoadingEvt;
import com.ixlevik.genericcamerasdk.events.DvrEvents$EvidenceListUpdatedEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$ThumbnailRequestFailedEvent;
import com.ixlevik.genericcamerasdk.events.DvrEvents$ThumbnailUpdatedEvent;
import com.ixlevik.genericcamerasdk.evidence.AxonAnnotationImpl;
import com.ixlevik.genericcamerasdk.evidence.AxonEvidence;
import com.ixlevik.genericcamerasdk.evidence.ThumbnailManager;
import com.ixlevik.sdk.util.DateUtils;
import com.google.common.base.Joiner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * a custom adapter to display the evidence list
 */
public class CameraEvidenceListAdapter extends BaseAdapter {

    final public Logger logger = LoggerFactory.getLogger("CameraEvidenceListAdapter");

    /**
     * Both formatters are shared by every row getView binds, and SimpleDateFormat keeps internal
     * state. HH:mm is a 24-hour clock, so 14:05 rather than 2:05 PM.
     */
    final public SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.US);
    final public SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.US);

    final public Context mContext;
    final public LayoutInflater mInflater;
    final public ThumbnailManager mThumbnailManager;
    final public EventBus mEventBus;
    final public String mLoadingText;
    /**
     * Bound to the main looper, so work posted here runs on the UI thread whichever thread posts
     * it.
     */
    final public Handler mHandler;
    final public Typeface mItalicsType;
    final public Typeface mNormalType;
    final public Typeface mIdNormalType;
    /**
     * The grey color below, together with the italic typeface, marks rows whose case id or
     * categories are missing.
     */
    final public int mNormalTextColor;
    final public int mMissingFieldTextColor;

    /**
     * Cached on each inflated row through setTag so a recycled convertView skips findViewById. id
     * holds the media id of the clip currently bound.
     */
    public static class ViewHolder {
        public TextView title;
        public TextView date;
        public TextView time;
        public TextView duration;
        public ImageView thumbnail;
        public TextView caseId;
        public TextView categories;
        public TextView loading;
        public int id;
    }
    /**
     * May be null. notifyDataSetChanged leaves the list empty in that case, and setCamera is the
     * only method here that changes it.
     */
    public AxonCamera mDevice;
    public CameraEvidenceListAdapter(Context context, EventBus eventBus, ThumbnailManager thumbnailHandler) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mThumbnailManager = thumbnailHandler;
        // The same text is the placeholder for a missing thumbnail and for a title whose details
        // are not loaded yet.
        mLoadingText = mContext.getResources().getString(R.string.loading_with_ellipses);
        mHandler = new Handler(Looper.getMainLooper());
        mEventBus = eventBus;
        Resources res = mContext.getResources();
        mNormalTextColor = res.getColor(R.color.dark_text);
        mMissingFieldTextColor = res.getColor(R.color.mid_grey_text);

        // The fonts are loaded once per adapter. The italic face is applied only to placeholder
        // text.
        mItalicsType = Typeface.createFromAsset(mContext.getAssets(), "fonts/Geometria-RegularItalic.otf");
        mNormalType = Typeface.createFromAsset(mContext.getAssets(), "fonts/Geometria-Regular.otf");
        mIdNormalType = Typeface.createFromAsset(mContext.getAssets(), "fonts/Geometria-Medium.otf");
    }

    /**
     * Holds media ids whose thumbnail fetch was reported as failed; duplicate adds are ignored.
     * Every access locks on the set itself, and setCamera clears it.
     */
    public final LinkedHashSet<Integer> mThumbFailures = new LinkedHashSet<>();

    /**
     * local copy of the camera's evidence list, sorted for display
     */
    public final List<AxonEvidence> mEvList = new ArrayList<>();

    @Override
    public int getCount() {
        return mEvList.size();
    }

    @Override
    public Object getItem(int position) {
        return mEvList.get(position);
    }


    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable when the list is re-sorted or rebuilt.
        return position;
    }

    /**
     * These snapshots are compared against fresh values in checkIfEvidenceChanged and start at
     * "disconnected, time 0".
     */
    public long mLastEvidenceUpdateTime = 0;
    public AxonCamera.ConnectionState lastConnectionState = AxonCamera.ConnectionState.DISCONNECTED;

    // Compares the connection state and the last time the evidence list was updated with the
    // values seen last time, and refreshes the list if either of them has changed.
    public final void checkIfEvidenceChanged() {
        AxonCamera.ConnectionState state = mDevice != null ? mDevice.getConnectionState(): AxonCamera.ConnectionState.DISCONNECTED;
        // The time is read only while connected and is 0 otherwise. Example: connected at time 500
        // stores 500; a disconnect changes the state, refreshes and stores 0; a reconnect is again
        // a state change, so it refreshes whatever the time is.
        long lastUpdateTime = (state == AxonCamera.ConnectionState.CONNECTED) ? mDevice.getLastEvidenceListUpdateTime() : 0;
        logger.debug("checkIfEvidenceChanged() state: {} lastConnectionState: {} mLastEvidenceUpdateTime: {} lastUpdateTime: {}",
                state, lastConnectionState, mLastEvidenceUpdateTime, lastUpdateTime);
        if (state != lastConnectionState) {
            notifyDataSetChangedOnMainThread();
        } else if (state == AxonCamera.ConnectionState.CONNECTED) {
            if (mLastEvidenceUpdateTime != lastUpdateTime) {
                logger.debug("evidence last update time changed from {} to {}", mLastEvidenceUpdateTime, mDevice.getLastEvidenceListUpdateTime());
                notifyDataSetChangedOnMainThread();
            } else {
                logger.debug("no change in last evidence update time of {}", mLastEvidenceUpdateTime);
            }
        }
        // The snapshots are updated on every path, so the same change never triggers a second
        // refresh.
        lastConnectionState = state;
        mLastEvidenceUpdateTime = lastUpdateTime;
    }

    // posts notifyDataSetChanged onto the main thread
    public final void notifyDataSetChangedOnMainThread() {
        logger.debug("notifyDataSetChangedOnMainThread()");
        mHandler.post(this::notifyDataSetChanged);
    }

    @Override
    public void notifyDataSetChanged() {
        logger.debug("notifyDataSetChanged()");
        // The whole list is rebuilt from the camera's map on each call rather than patched.
        mEvList.clear();
        // device may be null, in which case the list stays empty
        if (mDevice != null) {
            mEvList.addAll(mDevice.getEvidenceList().values());
            // reverse of the natural order
            Collections.sort(mEvList, (o1, o2) -> o2.compareTo(o1));
        }
        // Called only after mEvList is refilled, so the views read the new contents.
        super.notifyDataSetChanged();
        logger.debug("updating evidence complete");
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View newView = convertView;
        ViewHolder viewHolder;

        AxonEvidence ev = (AxonEvidence) getItem(position);

        if (newView == null) {
            newView = mInflater.inflate(R.layout.evidence_list_item_large, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.title = newView.findViewById(R.id.evidence_list_title);
            viewHolder.date = newView.findViewById(R.id.evidence_list_date_captured);
            viewHolder.time = newView.findViewById(R.id.evidence_list_time_captured);
            viewHolder.duration = newView.findViewById(R.id.evidence_list_duration);
            viewHolder.thumbnail = newView.findViewById(R.id.list_item_image);
            viewHolder.caseId = newView.findViewById(R.id.evidence_list_case_id);
            viewHolder.categories = newView.findViewById(R.id.evidence_list_category_list);
            viewHolder.loading = newView.findViewById(R.id.loading);
            newView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) newView.getTag();
        }

        // The tag is missing only when convertView was not inflated by this adapter.
        if (viewHolder == null) {
            // should never happen
            logger.error("viewHolder is null? must be a bug");
            return newView;
        }

        viewHolder.id = ev.getMediaId();
        // The cache path is keyed by the camera identifier and the clip, and whether the file
        // exists is checked below.
        File thumb = mThumbnailManager.getThumbnailFileForEvidence(mDevice.getIdentifier(), ev);
        boolean didFail;
        synchronized (mThumbFailures) {
            didFail = mThumbFailures.contains(viewHolder.id);
        }
        // Example: id 7 was marked failed, but its file has since appeared in the cache, so the id
        // is removed and the image is shown.
        if (thumb.exists() && didFail) {
            synchronized (mThumbFailures) {
                // the thumbnail fetch was reported as failed, yet the file is in our cache,
                // remove from failures so we can display it
                mThumbFailures.remove(viewHolder.id);
                didFail = false;
            }
        }

        // Rows are recycled, so the label is reset on every bind. It stays visible unless a real
        // thumbnail is set.
        viewHolder.loading.setText("");
        viewHolder.loading.setVisibility(View.VISIBLE);
        // Three cases. A cached file with playback allowed is shown. Playback allowed with no
        // recorded failure shows the loading text and asks for the file. Anything else, such as no
        // playback or a failed fetch with no file, shows the not-found image.
        if (thumb.exists() && mDevice.isPlaybackAllowed()) {
            viewHolder.thumbnail.setImageURI(Uri.fromFile(thumb));
            viewHolder.loading.setVisibility(View.GONE);
        }
        else if (mDevice.isPlaybackAllowed() && !didFail){
            viewHolder.thumbnail.setImageDrawable(null);
            viewHolder.loading.setText(mLoadingText);
            try {
                // The returned value is ignored. The row gets its image on a later redraw, for
                // example one posted by the thumbnail event handlers below.
                mThumbnailManager.getOrFetchThumbnailFileForEvidence(mDevice, ev);
            } catch (CommandWriteException e) {
                e.printStackTrace();
            }
        } else {
            viewHolder.thumbnail.setImageResource(R.drawable.evidence_thumb_not_found);
        }

        Date d = new Date(ev.getTimeCaptured());

        // A capture time of 0 means the clip details are not loaded. A fetch is requested and the
        // fields are blanked. Each bind while the time is still 0 sends another request.
        if (ev.getTimeCaptured() == 0) {
            try {
                mDevice.fetchEvidenceInfo(viewHolder.id);
            } catch (CommandWriteException e) {
                logger.warn("CommandWriteException trying to fetch clip details", e);
            }
            viewHolder.title.setText(mLoadingText);
            viewHolder.date.setText("");
            viewHolder.time.setText("");
            viewHolder.caseId.setText("");
            viewHolder.categories.setText("");
            viewHolder.duration.setText("");

        } else {
            int lengthInSeconds = ev.getDuration();

            // The annotation is cast to AxonAnnotationImpl to reach its id, title and categories
            // fields.
            CharSequence caseId = ((AxonAnnotationImpl) ev.getAnnotation()).id;
            CharSequence title = ((AxonAnnotationImpl) ev.getAnnotation()).title;
            List<String> categories = ((AxonAnnotationImpl) ev.getAnnotation()).categories;

            String categoryString = "";
            // Color and typeface are set in both branches because a recycled row keeps its
            // previous styling. With skipNulls, ["Traffic", null, "Arrest"] becomes "Traffic,
            // Arrest".
            if (categories.size() == 0) {
                categoryString = mContext.getString(R.string.evidence_list_no_categories_assigned);
                viewHolder.categories.setTextColor(mMissingFieldTextColor);
                viewHolder.categories.setTypeface(mItalicsType);
            } else {
                Joiner joiner = Joiner.on(", ");
                categoryString = joiner.skipNulls().join(categories);
                viewHolder.categories.setTextColor(mNormalTextColor);
                viewHolder.categories.setTypeface(mNormalType);
            }
            // TextUtils.isEmpty treats both null and "" as missing.
            if (TextUtils.isEmpty(caseId)) {
                caseId = mContext.getString(R.string.evidence_list_no_id_assigned);
                viewHolder.caseId.setTextColor(mMissingFieldTextColor);
                viewHolder.caseId.setTypeface(mItalicsType);
            } else {
                viewHolder.caseId.setTextColor(mNormalTextColor);
                viewHolder.caseId.setTypeface(mIdNormalType);
            }

            viewHolder.categories.setText(categoryString);
            viewHolder.caseId.setText(caseId);

            viewHolder.title.setText(title);
            // The duration is in seconds and passed as is to DateUtils.friendlyTime.
            viewHolder.duration.setText(DateUtils.friendlyTime(lengthInSeconds));
            viewHolder.date.setText(dateFormat.format(d));
            viewHolder.time.setText(timeFormat.format(d));
        }
        return newView;
    }

    public void setCamera(AxonCamera cam) {
        // Passing the same instance again does nothing. A different camera, or null, clears the
        // failures, because the media ids belonged to the old device.
        if (cam != mDevice) {
            synchronized (mThumbFailures) {
                mThumbFailures.clear();
            }
            mDevice = cam;
            notifyDataSetChangedOnMainThread();
        }
    }

    public void resumeBackgroundActivity() {
        // Registering before the check means changes that arrive after it are still delivered as
        // events.
        mEventBus.register(this);
        checkIfEvidenceChanged();
    }

    public void suspendBackgroundActivity() {
        // A null token removes every pending post on this handler, including queued refreshes.
        mHandler.removeCallbacksAndMessages(null);
        mEventBus.unregister(this);
    }

    @Subscribe
    public void onEvent(DvrEvents$ThumbnailUpdatedEvent evt) {
        logger.debug("ThumbnailUpdatedEvent thumb: {}", evt.mediaId);
        synchronized (mThumbFailures) {
            // Clearing the failure lets the next bind show the cached image.
            mThumbFailures.remove(evt.mediaId);
        }
        notifyDataSetChangedOnMainThread();
    }

    @Subscribe
    public void onEvent(DvrEvents$ThumbnailRequestFailedEvent evt) {
        logger.warn("ThumbnailRequestFailedEvent id: {}", evt.mediaId);
        synchronized (mThumbFailures) {
            // Recording the failure before refreshing makes the row switch from loading text to
            // the not-found image and stop requesting.
            mThumbFailures.add(evt.mediaId);
        }
        notifyDataSetChangedOnMainThread();
    }

    @Subscribe
    public void onEvent(DvrEvents$EvidenceListUpdatedEvent evt) {
        logger.debug("EvidenceListUpdatedEvent");
        // Both list events go through the change check, so a repeated event with no new state or
        // time causes no rebuild.
        checkIfEvidenceChanged();
    }

    @Subscribe
    public void onEvent(DvrEvents$EvidenceListLoadingEvt evt) {
        logger.debug("EvidenceListLoadingEvt loading:{}", evt.isLoading);
        checkIfEvidenceChanged();
    }

}
