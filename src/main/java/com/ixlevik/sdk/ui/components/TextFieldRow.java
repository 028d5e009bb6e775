/*
 * Shows a read-only value TextView, filled from the value attribute and optionally shown in all
 * caps. A null value hides the view, and any other value shows it.
 */
package com.ixlevik.sdk.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ixlevik.sdk.R;

/**
 * A non-editable text field row.
 */
public class TextFieldRow extends FieldRow {
    public TextView mTextView;

    public TextFieldRow(Context context) {
        super(context);
    }

    public TextFieldRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextFieldRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getContentLayout() {
        return R.layout._field_row_text;
    }

    public void init(TypedArray attrArray) {
        mTextView = (TextView)findViewById(R.id.value);
        // getString returns a String, so the CharSequence overload runs, and a missing attribute
        // hides the value.
        setValue(attrArray.getString(R.styleable.FieldRow_value));
        mTextView.setAllCaps(attrArray.getBoolean(R.styleable.FieldRow_valueAllCaps, false));
    }

    public void setValue(final Integer resid) {
        // Resolves the string resource and shows it through the CharSequence overload.
        setValue(getResources().getText(resid));
    }

    public void setValue(CharSequence value) {
        mTextView.setText(value);
        if (value == null) {
            mTextView.setVisibility(GONE);
        } else {
            mTextView.setVisibility(VISIBLE);
        }
    }

    public CharSequence getText() {
        return mTextView.getText();
    }

    public TextView getValueTextView() {
        return mTextView;
    }
}
