/*
 * Base ListView adapter that handles view recycling, row labels and checkmarks, and maps display
 * positions to values, leaving selection rules to subclasses. getView reuses a row's
 * BasicListViewHolder, formats the text through the ItemFormatter, and shows the checkbox when
 * either isIndexSelected or isSelected is true. getItem converts a display position to a list
 * index when mOrder is reverse, so every lookup through it follows the chosen order. setValues
 * replaces the list and redraws.
 */
package com.ixlevik.sdk.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlevik.sdk.R;

import java.util.Collections;
import java.util.List;

/**
 * An adapter for basic lists, that handles view recycling and various
 * selection code (selection code may need to be changed for custom listviews)
 */
public abstract class BasicListAdapter<T> extends BaseAdapter {

    /**
     * Starts as an immutable empty list, so getCount is 0 until setValues runs; setValues stores
     * the caller's list itself, not a copy.
     */
    public List<T> mValues = Collections.emptyList();

    public final ItemFormatter<T> mFormatter;

    public interface ItemFormatter<T> {
        public void formatItem(T value, BasicListViewHolder holder);
    }

    /**
     * formatItem is final, so subclasses change only formatText, and the result always lands in
     * the holder's TextView.
     */
    public static class TextFormatter<T> implements ItemFormatter<T> {
        @Override
        public final void formatItem(T value, BasicListViewHolder holder) {
            String text = formatText(value);
            holder.tv.setText(text);
        }

        public String formatText(T value) {
            return value.toString();
        }
    }

    public int mListItemResourceId;

    // 1 = normal order, 2 = reverse order
    public int mOrder;

    /**
     * Holds display positions, as passed to getView, not indices into mValues; null means every
     * row is enabled.
     */
    public List<Integer> mDisabledIndeces;

    public BasicListAdapter(ItemFormatter<T> formatter, int listItemResourceId) {
        // A null formatter falls back to TextFormatter, which labels rows with toString.
        mFormatter = (formatter != null) ? formatter : new TextFormatter<T>();
        mListItemResourceId = listItemResourceId;
        mOrder = 1;
    }

    public abstract List<T> getSelectedValues();

    public abstract boolean isIndexSelected(int pos);

    public abstract boolean isSelected(T val);

    public abstract void onItemClick(int position);

    public abstract void onRestoreState(Bundle savedInstanceState);

    public abstract void onSaveInstanceState(Bundle savedInstanceState);

    public abstract void select(int position);

    public abstract void selectValue(T value);


    @Override
    public int getCount() {
        return mValues.size();
    }

    @Override
    public T getItem(int position) {
        if (mOrder == 2) {
            // Reverse order mirrors the index: with 5 values, position 0 reads index 4 and
            // position 4 reads index 0.
            position = mValues.size() - position - 1;
        }

        return mValues.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the display position, so it does not follow a value when the order or the list
        // changes.
        return position;
    }

    public static class BasicListViewHolder {
        public TextView tv;
        public ImageView cb;
        public View root;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        BasicListViewHolder holder;
        // A view is inflated only when none is recycled, and its holder is stored as the tag so
        // findViewById runs once per row view.
        if (null == view) {
            LayoutInflater vi = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because the ListView adds the returned row itself.
            view = vi.inflate(mListItemResourceId, parent, false);

            holder = new BasicListViewHolder();
            holder.tv = (TextView) view.findViewById(R.id.BasicListText);
            holder.cb = (ImageView) view.findViewById(R.id.BasicListCheckbox);
            holder.root = view;

            view.setTag(holder);
        }
        else {
            holder = (BasicListViewHolder) view.getTag();
        }

        T item = getItem(position);

        // format the displayed text. Delegates to the formatter
        mFormatter.formatItem(item, holder);

        // The row is checked if either the subclass's position test or its value test matches.
        boolean selected = isIndexSelected(position) || isSelected(item);
        holder.cb.setVisibility(selected? View.VISIBLE : View.INVISIBLE);

        // items that are disabled are not selectable (checkbox or clicks)
        view.setEnabled(true);
        // The view was re-enabled just above because a recycled row may still be disabled from an
        // earlier position; contains autoboxes position to match the Integer entries.
        if ((mDisabledIndeces != null) && mDisabledIndeces.contains(position)) {
            view.setEnabled(false);
        }
        return view;
    }

    public void setOrder(int order) {
        // Only 1 (normal) and 2 (reverse) are accepted; any other value throws and leaves mOrder
        // unchanged.
        if ((order != 1) && (order != 2)) {
            throw new IllegalArgumentException("Order must be ORDER_NORMAL or ORDER_REVERSE (1,2)");
        }
        mOrder = order;
        mOrder = order;
    }

    /**
     * Set values to display in this list. Subclass this if you need to do
     * special selection handling
     */
    public void setValues(List<T> newValues) {
        // Null is stored as an empty list so getCount and getItem never need a null check.
        mValues = (newValues != null) ? newValues : Collections.<T>emptyList();
        notifyDataSetChanged();
    }

}
