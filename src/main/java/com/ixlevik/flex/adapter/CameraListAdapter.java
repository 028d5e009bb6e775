/*
 * Turns a subclass-supplied list of items into the string values of a single-selection list
 * adapter. Subclasses provide the source list and a name for each item, and refreshData rebuilds
 * the displayed values from them.
 */
package com.ixlevik.flex.adapter;

import android.os.Bundle;

import com.ixlevik.sdk.adapter.BasicListAdapter;
import com.ixlevik.sdk.adapter.SingleSelectListAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CameraListAdapter<T> extends SingleSelectListAdapter<String> {

    public CameraListAdapter(Bundle savedInstanceState, BasicListAdapter.ItemFormatter<String> formatter, int resourceId) {
        super(String.class, savedInstanceState, formatter, resourceId);
    }
    abstract public List<T> getList();
    abstract public String getName(T item);

    /**
     * Items whose name is null are dropped, so the displayed list can be shorter than getList().
     */
    public void refreshData() {
        List<String> values = new ArrayList<>();
        for (T item : getList()) {
            final String name = getName(item);
            if (name != null)
                values.add(name);
        }

        setValues(values);
    }

}
