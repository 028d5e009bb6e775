/*
 * Lets several list items be chosen at once, keeping the chosen values in their own list. A click
 * toggles an item: select adds its value, and clicking a selected item removes it. Checkmarks are
 * decided by value equality, not by position. The selection is saved and restored as a list under
 * the "current_values" key through Bundleables, using klass as the element type.
 */
package com.ixlevik.sdk.adapter;

import android.os.Bundle;

import com.ixlevik.sdk.R;
import com.ixlevik.sdk.android.Bundleables;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectBasicListAdapter<T> extends BasicListAdapter<T>{

    public final Class<T> klass;
    /**
     * Holds no duplicates, because selectValue adds a value only when an equal one is absent;
     * membership uses equals.
     */
    public final List<T> mSelectedValues;

    public MultiSelectBasicListAdapter(Class<T> klass, Bundle savedInstanceState) {
        // null formatter -> no custom formatting needed
        super(null, R.layout.basic_list_item);
        mSelectedValues = new ArrayList<>();
        this.klass = klass;
    }

    @Override
    public List<T> getSelectedValues() {
        // Returns a copy, so changing the result does not change the selection.
        return new ArrayList<>(mSelectedValues);
    }

    @Override
    public boolean isIndexSelected(int pos) {
        // Checks by value, so equal items at two positions are both checked.
        return isSelected(getItem(pos));
    }

    @Override
    public boolean isSelected(T val) {
        if (val == null) return false;
        return mSelectedValues.contains(val);
    }


    @Override
    public void onItemClick(int position) {
        // if selected, then DE-select.. else select.
        boolean selected = isIndexSelected(position);
        // select does its own bounds check; the removal branch repeats the check before calling
        // getItem.
        if (!selected) select(position);
        else {
            // remove it
            if ((position < 0) || (position >= getCount())) {
                throw new IllegalArgumentException("Invalid position " + position);
            }
            // remove(Object) drops the first equal entry, which is the only one because duplicates
            // are never added.
            mSelectedValues.remove(getItem(position));
            notifyDataSetChanged();
        }
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("current_values")) {
            // Clearing first makes the restored list replace the current selection rather than
            // merge with it.
            mSelectedValues.clear();
            List<T> selectedValuesRestored = Bundleables.from(savedInstanceState, klass).getList("current_values");
            mSelectedValues.addAll(selectedValuesRestored);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        Bundleables.from(savedInstanceState, klass).putList("current_values", mSelectedValues);
    }


    /**
     * Select the item from the list, given the position
     */
    @Override
    public void select(int position) {
        if ((position < 0) || (position >= getCount())) {
            throw new IllegalArgumentException("Invalid position " + position);
        }
        selectValue(getItem(position));
    }

    @Override
    public void selectValue(T value) {
        // A value must be in the shown list to be selected, so an unknown value throws instead of
        // being kept.
        if (!mValues.contains(value)) {
            throw new IllegalArgumentException("Value not found in list " + value);
        }

        // A value that is already selected changes nothing and triggers no redraw.
        if (!mSelectedValues.contains(value)) {
            mSelectedValues.add(value);
            notifyDataSetChanged();
        }
    }
}
