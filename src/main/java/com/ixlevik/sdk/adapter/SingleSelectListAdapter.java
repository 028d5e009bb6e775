/*
 * Lets exactly one item be chosen, storing both its display position and its value. A click always
 * selects the clicked row, and a row is checked when its position matches mSelectedPos or its
 * value equals mSelectedValue. The constructor can load a saved value list under "values". Saving
 * writes the chosen value under "current_value" and the position under "index_chosen", and
 * onRestoreState reads them back.
 */
package com.ixlevik.sdk.adapter;

import android.os.Bundle;

import com.ixlevik.sdk.android.Bundleables;

import java.util.Collections;
import java.util.List;

public class SingleSelectListAdapter<T> extends BasicListAdapter<T> {

    public T mSelectedValue;
    /**
     * -1 means no position is selected, so isIndexSelected matches no row.
     */
    public int mSelectedPos;

    public Class<T> klass;

    public SingleSelectListAdapter(Class<T> klass, Bundle savedInstanceState, ItemFormatter<T> formatter, int listItemResourceId) {
        super(formatter, listItemResourceId);
        mSelectedPos = -1;
        this.klass = klass;

        // If the saved bundle holds a list under "values", it is shown at once through setValues.
        if (savedInstanceState != null && savedInstanceState.containsKey("values")) {
            setValues(Bundleables.from(savedInstanceState, klass).getList("values"));
        }

    }

    @Override
    public List<T> getSelectedValues() {
        // Returns a one-element list when there is a value, otherwise an empty list, never null.
        return (mSelectedValue != null) ? Collections.singletonList(mSelectedValue) : Collections.<T>emptyList();
    }

    @Override
    public boolean isIndexSelected(int pos) {
        // Compares display positions, matching the positions getView is given.
        return pos == mSelectedPos;
    }

    @Override
    public boolean isSelected(T val) {
        if (val == null) return false;
        // A null value is never selected, and with no current selection equals(null) is false for
        // every row.
        return val.equals(mSelectedValue);
    }

    @Override
    public void onItemClick(int position) {
        // Clicking the selected row again keeps it selected, as there is no toggle.
        select(position);
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }

        if (savedInstanceState.containsKey("current_value")) {
            mSelectedValue = ((T) savedInstanceState.get("current_value"));
        }

        if (savedInstanceState.containsKey("index_chosen")) {
            // The position is restored only if it was saved, which happens only when it was 0 or
            // more.
            mSelectedPos = savedInstanceState.getInt("index_chosen");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // need to save the selection in order to survive configuration
        // changes like rotating screen.
        Bundleables.from(savedInstanceState, klass).put("current_value", mSelectedValue);
        if (mSelectedPos >= 0) {
            savedInstanceState.putInt("index_chosen", mSelectedPos);
        }
    }

    @Override
    public void select(int position) {
        // Out-of-range positions throw before any state changes.
        if ((position < 0) || (position >= getCount())) {
            throw new IllegalArgumentException("Invalid position " + position);
        }

        // save position and value
        mSelectedPos = position;
        // getItem applies the current order, so the stored value is the item shown at that
        // position.
        mSelectedValue = getItem(position);
        notifyDataSetChanged();
    }

    @Override
    public void selectValue(T value) {
        mSelectedValue = value;
        notifyDataSetChanged();
    }

}
