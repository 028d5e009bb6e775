package com.ixlevik.sdk.api.loader;

import android.content.Context;
import android.content.res.AssetManager;

import androidx.loader.content.AsyncTaskLoader;

import com.ixlevik.sdk.AsyncResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loader that loads the available timezones from the assets folder of this library
 * and returns them in an {@link AsyncResult}. {@link #getDefaultTimezone()} determines
 * the index of the default timezone.
 *
 */
public class TimezoneLoader extends AsyncTaskLoader {

    public AsyncResult<JSONArray> mResult;

    public TimezoneLoader(Context context) {
        super(context);
    }

    /**
     * Determines what timezone information fetched by this loader, is the
     * default timezone for the current device
     *
     * @return index of default timezone
     */
    public int getDefaultTimezone() {
        // Stays -1 when nothing is loaded or when no entry's "standard_id" equals the device zone
        // ID.
        int defaultIdx = -1;
        //Determine default
        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        String defaultTimeZoneId = timeZone.getID();
        if (mResult != null && mResult.getData() != null) {
            JSONArray timezones = mResult.getData();
            for (int i = 0; i < timezones.length(); i++) {
                // Entries without a string "standard_id" are logged and skipped, and the search
                // continues.
                try {
                    JSONObject json = timezones.getJSONObject(i);
                    String timeZoneId = json.getString("standard_id");
                    if (defaultTimeZoneId.equals(timeZoneId)) {
                        defaultIdx = i;
                        // The first matching entry wins.
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return defaultIdx;
    }

    @Override
    public Object loadInBackground() {
        JSONArray timezones = null;
        Exception exception = null;
        AssetManager assets = getContext().getAssets();
        try (InputStream in_s = assets.open("timezones.json");
             BufferedReader reader = new BufferedReader(new InputStreamReader(in_s))) {

            StringBuilder builder = new StringBuilder();
            String read = "";
            // readLine drops line breaks, which JSON does not need between tokens.
            while ((read = reader.readLine()) != null) {
                builder.append(read);
            }
            String tzString = builder.toString();
            timezones = new JSONArray(tzString);
        } catch (IOException | JSONException e) {
            exception = e;
        }
        // On failure timezones stays null and the exception is kept in the result.
        mResult = new AsyncResult<>(timezones, exception);
        return mResult;
    }

    @Override
    public void onStartLoading() {
        // check if anything changed
        final boolean changed = takeContentChanged();

        // Forces a load when content changed or nothing has been loaded yet.
        if (changed || mResult == null){
            // force load if something has changed or nothing was loaded yet
            forceLoad();
        }

        if (mResult != null) {
            //if there is a result, deliver that even before initiating a load
            deliverResult(mResult);
        }
    }
}
