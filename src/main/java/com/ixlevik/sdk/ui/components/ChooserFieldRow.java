/*
 * Shows a read-only text value like its parent, but uses its own content layout and makes the
 * whole row clickable so callers can react to taps on it.
 */
package com.ixlevik.sdk.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.ixlevik.sdk.R;

public class ChooserFieldRow extends TextFieldRow {
    public ChooserFieldRow(Context context) {
        super(context);
    }

    public ChooserFieldRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChooserFieldRow(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    @Override
    public int getContentLayout() {
        // This layout is inflated into the base row's container, and it must contain a TextView
        // with id value because the inherited init looks that view up.
        return R.layout._field_row_chooser;
    }

    @Override
    public void init(TypedArray attrArray) {
        super.init(attrArray);
        setClickable(true);
    }
}
