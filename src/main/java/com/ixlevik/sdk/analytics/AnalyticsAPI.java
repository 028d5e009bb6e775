/*
 * Wraps a Mixpanel client for event tracking, screen views, and people and super properties. Each
 * sending method returns early while mDisabled is true; otherwise it forwards to Mixpanel. When
 * logEvents was passed as true, trackEvent and trackScreenView also write the event to the slf4j
 * logger. onActivityDestroyed flushes queued events.
 */
package com.ixlevik.sdk.analytics;

import android.content.Context;

import com.ixlevik.sdk.R;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnalyticsAPI {

    public final static Logger logger = LoggerFactory.getLogger("AnalyticsAPI");

    /**
     * Starts false and is not changed in this class; when true, every method except logEvent does
     * nothing.
     */
    public boolean mDisabled;
    public MixpanelAPI mixpanelAPI;
    public final boolean mLogEvents;

    public AnalyticsAPI(Context context, boolean logEvents) {
        mDisabled = false;
        // The project token is read from a string resource.
        mixpanelAPI = MixpanelAPI.getInstance(context, context.getString(R.string.mixpanel_token), false);
        mLogEvents = logEvents;
    }


    public final void logEvent(String event, JSONObject props) {
        // Logging depends only on mLogEvents; tracking calls reach this only after their own
        // mDisabled check.
        if (!mLogEvents) return;
        if (props != null) {
            logger.info("Event:: [[{}]] with props:: [[{}]]", event, props.toString());
        } else {
            logger.info("Event:: [[{}]]", event);
        }
    }

    public void onActivityDestroyed() {
        if (mDisabled) return;
        mixpanelAPI.flush();
    }

    public void registerPeopleProperties(JSONObject props) {
        if (mDisabled) return;
        mixpanelAPI.getPeople().set(props);
    }

    public void registerSuperProperties(JSONObject props) {
        if (mDisabled) return;
        mixpanelAPI.registerSuperProperties(props);
    }

    public void trackEvent(String event, String propKey, String propVal) {
        // Wraps a single key and value in a new JSON object before tracking.
        trackEvent(event, new PropBuilder().put(propKey, propVal).build());
    }

    public void trackEvent(String event, JSONObject props) {
        if (mDisabled) return;
        mixpanelAPI.track(event, props);
        // Logging runs after the event is handed to Mixpanel, so a log line follows each tracked
        // event.
        logEvent(event, props);
    }

    public void trackScreenView(String viewTitle, JSONObject props) {
        if (mDisabled) return;
        // PropBuilder copies the caller's keys into a new object, so their JSON is unchanged:
        // {"a":1} becomes {"a":1,"Screen Name":"Region Chooser"}, and null gives only "Screen
        // Name".
        props = new PropBuilder(props).put("Screen Name", viewTitle).build();
        mixpanelAPI.track("Screen View", props);
        // Each screen view also adds 1 to the user's "Screen Views" people property.
        mixpanelAPI.getPeople().increment("Screen Views", 1.0);
        logEvent("Screen View", props);
    }

}
