/*
 * Shows the server regions from ServerRegionManager as a single-choice list, labelled by each
 * region's name, and reports analytics for the screen and for each pick. onCreate injects
 * dependencies, fills the adapter built by createAdapter, then logs a "Screen View". Each click
 * first runs the parent's click handling, then sends a "Region Select" event naming the clicked
 * region.
 */
package com.ixlevik.sdk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ixlevik.sdk.ApplicationBase;
import com.ixlevik.sdk.R;
import com.ixlevik.sdk.adapter.BasicListAdapter;
import com.ixlevik.sdk.adapter.SingleSelectListAdapter;
import com.ixlevik.sdk.analytics.AnalyticsAPI;
import com.ixlevik.sdk.analytics.PropBuilder;
import com.ixlevik.sdk.model.ServerRegion;
import com.ixlevik.sdk.model.ServerRegionManager;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class RegionChooser extends BasicListActivity<ServerRegion> {

    @Inject public ServerRegionManager mRegionManager;
    @Inject public AnalyticsAPI mAnalytics;

    public List<ServerRegion> mServerRegions;

    @Override
    public BasicListAdapter<ServerRegion> createAdapter(Bundle savedInstanceState) {
        // Replaces TextFormatter's default toString label with the region's display name.
        BasicListAdapter.TextFormatter<ServerRegion> formatter = new BasicListAdapter.TextFormatter<ServerRegion>() {
            @Override
            public String formatText(ServerRegion item) {
                return item.getName();
            }
        };
        // The saved bundle goes to the adapter so it can restore a saved list of values, if one is
        // present.
        BasicListAdapter<ServerRegion> adapter = new SingleSelectListAdapter<>(ServerRegion.class,
                savedInstanceState, formatter, R.layout.basic_list_item);
        return adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ApplicationBase)getApplication()).getSdkComponent().inject(this);
        mRegionManager = ServerRegionManager.getInstance(getApplicationContext());

        getNavBar().setTitle(getString(R.string.choose_region));

        // The same list instance is kept in mServerRegions and handed to the adapter, which stores
        // the reference rather than a copy.
        mServerRegions = mRegionManager.getServerRegions();
        getAdapter().setValues(mServerRegions);


        // Passing null props sends only the "Screen Name" property that trackScreenView adds.
        mAnalytics.trackScreenView("Region Chooser", null);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);

        // getAdapter().getItem maps the clicked position through the adapter's order, so the name
        // reported is the region actually shown at that row.
        ServerRegion item = getAdapter().getItem(position);
        JSONObject props = new PropBuilder().put("New Region", item.getName()).build();
        mAnalytics.trackEvent("Region Select", props);

    }

}
