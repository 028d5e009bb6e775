package com.ixlevik.sdk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.ixlevik.sdk.ApplicationBase;
import com.ixlevik.sdk.R$id;
import com.ixlevik.sdk.R$layout;
import com.ixlevik.sdk.R$string;
import com.ixlevik.sdk.adapter.BasicListAdapter;
import com.ixlevik.sdk.adapter.SingleSelectListAdapter;
import com.ixlevik.sdk.analytics.AnalyticsAPI;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import net.rimoto.intlphoneinput.CountriesFetcher;
import net.rimoto.intlphoneinput.Country;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Country picker whose items are ISO codes. Names, dial codes and flags are looked up at bind time
 * from the list in CountriesFetcher.
 */
public class CountryChooser extends BasicListActivity<String> {

    public CountriesFetcher.CountryList countries;

    @Inject
    public AnalyticsAPI mAnalytics;

    public static Map<String, Integer> flagIds = new HashMap<>();

    @Override
    public BasicListAdapter<String> createAdapter(Bundle savedInstanceState) {
        BasicListAdapter.ItemFormatter<String> formatter = new BasicListAdapter.ItemFormatter<String>(){
            @Override
            public void formatItem(String item, BasicListAdapter.BasicListViewHolder vh) {
                String iso = item;


                if(vh.tv != null) {
                    // Each bind searches the list by ISO code. The countries field must be set
                    // before any row is drawn.
                    Country c = countries.get(countries.indexOfIso(iso));
                    // Parenthesised parts of the name are removed, then the dial code is appended;
                    // for example, code 44 renders as "Name (+44)".
                    String countryName = c.name.replaceAll("\\(.*\\)", "");
                    vh.tv.setText(String.format("%s (+%d)", countryName, c.dialCode));
                    ImageView flag = vh.root.findViewById(R$id.CountryFlag);
                    flag.setImageResource(getFlagResource(c));
                }
            }
        };
        return new SingleSelectListAdapter<>(String.class, savedInstanceState, formatter, R$layout.basic_list_item_country);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate builds the adapter before countries is loaded. This works because the
        // formatter reads countries only when rows bind.
        super.onCreate(savedInstanceState);

        ApplicationBase app = (ApplicationBase) getApplication();
        app.getSdkComponent().inject(this);

        getNavBar().setTitle(getString(R$string.choose_country));
        mAnalytics.trackScreenView("Country Chooser", null);

        // load the bundled country list once and keep it cached in CountriesFetcher
        CountriesFetcher.CountryList cached = CountriesFetcher.mCountries;
        if (cached == null) {
            // The empty list is cached before parsing, so a failed parse leaves it empty and it is
            // not reloaded later.
            CountriesFetcher.mCountries = new CountriesFetcher.CountryList();
            String json = null;
            try {
                try {
                    InputStream stream = getResources().openRawResource(net.rimoto.intlphoneinput.R.raw.countries);
                    byte[] bytes = new byte[stream.available()];
                    stream.read(bytes);
                    stream.close();
                    json = new String(bytes, "UTF-8");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    // A malformed entry is skipped; the remaining entries still load.
                    try {
                        JSONObject entry = (JSONObject) array.get(i);
                        String name = entry.getString("name");
                        String iso = entry.getString("iso2");
                        int dialCode = entry.getInt("dialCode");
                        CountriesFetcher.mCountries.add(new Country(name, iso, dialCode));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            cached = CountriesFetcher.mCountries;
        }
        countries = cached;

        ArrayList<String> ids = new ArrayList<>();
        for(Country c : countries) {
            ids.add(c.iso);
        }

        BasicListAdapter<String> adapter = getAdapter();

        adapter.setValues(ids);

        // The adapter restored any selection from saved state or extras. The list scrolls to the
        // first selected country.
        List<String> selected = adapter.getSelectedValues();
        if(!selected.isEmpty()) {  // found selected country
            int position = adapter.mValues.indexOf(selected.get(0));
            getListView().setSelection(position);
        }
    }

    /**
     * Flag drawables are found by name as "country_" plus the lowercased ISO code. Lookups are
     * cached in a static map, and a missing drawable is cached as 0.
     */
    public final Integer getFlagResource(Country c) {
        String id = "country_" + c.iso.toLowerCase();

        if(!flagIds.containsKey(id)) {
            int resId = getResources().getIdentifier(id, "drawable", getPackageName());
            flagIds.put(id, resId);
        }
        return flagIds.get(id);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        super.onItemClick(adapterView, view, i, l);
    }
}
