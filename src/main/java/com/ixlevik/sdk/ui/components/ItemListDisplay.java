/*
 * Shows one inflated row per distinct string, keeping a map from each string to its row view, and
 * shows a placeholder text while the map is empty. updateItems reconciles the rows against a new
 * list. Tapping a row's remove control removes that row and notifies the listener. The string list
 * is saved to a Bundle and restored from it across state changes.
 */
package com.ixlevik.sdk.ui.components;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlevik.sdk.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A generic list display of clickable-to-remove items. Items are identified by a unique String, which is also
 * shown to the user.
 */
public class ItemListDisplay extends LinearLayout implements View.OnClickListener {
  /**
   * Each key's view is a child of this layout, so the map and the children must change together.
   */
  public Map<String, View> items = new HashMap<>();
  public TextView placeholder;
  public ItemRemovedListener listener;

  public ItemListDisplay(Context context) {
    super(context);
    init();
  }

  public ItemListDisplay(Context context, AttributeSet attrs) {
    super(context, attrs, R.attr.itemListDisplayStyle);
    init();
  }

  public ItemListDisplay(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  /**
   * Gets the list of displayed items.
   */
  public ArrayList<String> getItems() {
    // The order follows HashMap iteration, not the order in which rows were added.
    return new ArrayList<>(items.keySet());
  }

  public final void init() {
    inflate(getContext(), R.layout._item_list_display, this);
    placeholder = (TextView)findViewById(R.id.empty_text);
  }

  @Override
  public void onClick(View view) {
    // The remove control's tag holds the item string set in updateItems.
    String id = (String)view.getTag();
    removeView(items.get(id));
    items.remove(id);

    if (items.isEmpty()) {
      placeholder.setVisibility(VISIBLE);
    }
    if (listener != null) {
      listener.onItemRemoved(id);
    }
  }

  @Override
  public final void onRestoreInstanceState(Parcelable state) {
    if (!(state instanceof Bundle)) {
      return;
    }
    Bundle bundle = (Bundle)state;
    // Restoring passes animate as false so rows reappear without a layout transition.
    updateItems(bundle.getStringArrayList("listdisplay_items"), false);
    Parcelable superState = bundle.getParcelable("_superState");
    if (superState != null) {
      super.onRestoreInstanceState(superState);
    }
  }

  @Override
  public final Parcelable onSaveInstanceState() {
    Bundle bundle = new Bundle();
    bundle.putParcelable("_superState", super.onSaveInstanceState());
    bundle.putStringArrayList("listdisplay_items", getItems());
    return bundle;
  }

  public void setListener(ItemRemovedListener listener) {
    this.listener = listener;
  }

  public void updateItems(List<String> items) {
    updateItems(items, true);
  }

  public void updateItems(List<String> items, boolean animate) {
    if (animate) {
      // A fresh LayoutTransition on each animated call animates the removals and additions below,
      // and null turns animation off.
      setLayoutTransition(new LayoutTransition());
    } else {
      setLayoutTransition(null);
    }
    if (items.isEmpty()) {
      // Removes every child except the first one, then clears the map to match.
      while (getChildCount() > 1) {
        removeViewAt(1);
      }
      this.items.clear();
      placeholder.setVisibility(View.VISIBLE);
      return;
    }
    placeholder.setVisibility(View.GONE);
    // First see if any items have been removed from the displayed list
    Iterator<Map.Entry<String, View>> itr = this.items.entrySet().iterator();
    while (itr.hasNext()) {
      Map.Entry<String, View> entry = itr.next();
      // This doesn't handle renames
      if (!items.contains(entry.getKey())) {
        removeView(entry.getValue());
        itr.remove();
      }
    }
    // And display any new items
    LayoutInflater inflater = LayoutInflater.from(getContext());
    // Strings already shown are skipped, so existing rows keep their position and a duplicate in
    // the list gets only one row. New rows are appended at the end.
    for (String item : items) {
      if (!this.items.containsKey(item)) {
        View view = inflater.inflate(R.layout.list_display_item, this, false);
        TextView label = (TextView)view.findViewById(R.id.ItemText);
        label.setText(item);
        View removeView = view.findViewById(R.id.remove_item);
        removeView.setTag(item);
        removeView.setOnClickListener(this);
        addView(view);
        this.items.put(item, view);
      }
    }
  }

  public interface ItemRemovedListener {
    void onItemRemoved(String id);
  }
}
