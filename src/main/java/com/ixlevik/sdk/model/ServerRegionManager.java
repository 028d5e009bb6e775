/*
 * Builds the list of server regions from three parallel resource arrays and looks regions up by id
 * or name. A shared instance is created lazily.
 */
package com.ixlevik.sdk.model;

import android.content.Context;
import android.content.res.Resources;

import com.ixlevik.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class ServerRegionManager {

    public static ServerRegionManager mInstance = null;

    public List<ServerRegion> mServerRegions;

    public ServerRegionManager(Context context) {

        Resources resources = context.getResources();
        // The three arrays are matched by index. The names and urls arrays must be at least as
        // long as ids, or the loop throws ArrayIndexOutOfBoundsException; extra trailing entries
        // are ignored.
        String[] ids = resources.getStringArray(R.array.server_ids);
        String[] names = resources.getStringArray(R.array.server_names);
        String[] urls = resources.getStringArray(R.array.server_urls);
        mServerRegions = new ArrayList<ServerRegion>(ids.length);

        for (int i = 0; i < ids.length; i++) {
            ServerRegion serverRegion = new ServerRegion(ids[i], names[i], urls[i]);
            mServerRegions.add(serverRegion);
        }
    }

    public static ServerRegionManager getInstance(Context context) {
        // The instance is built on the first call using that call's context. Later calls ignore
        // their context argument.
        if (mInstance == null) {
            mInstance = new ServerRegionManager(context);
        }
        return mInstance;
    }

    public ServerRegion getServerRegionFromId(String id) {
        for (ServerRegion serverRegion : mServerRegions) {
            // The first region with a matching id wins. A null id matches nothing and ends in
            // null.
            if (serverRegion.getId().equals(id)) {
                return serverRegion;
            }
        }
        return null;
    }

    public ServerRegion getServerRegionFromName(String name) {
        for (ServerRegion serverRegion : mServerRegions) {
            // Names are matched exactly and case-sensitively. The first match is returned, or null
            // when none matches.
            if (serverRegion.getName().equals(name)) {
                return serverRegion;
            }
        }
        return null;
    }

    public List<ServerRegion> getServerRegions() {
        // Returns the internal list itself, so changes made by callers affect later lookups.
        return mServerRegions;
    }
}
