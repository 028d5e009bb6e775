/*
 * Holds a SeekBar whose max and starting progress come from sliderMax and sliderValue, which
 * default to 100 and 0. Callers set progress with setValue and listen for changes through
 * setOnSeekListener.
 */
package com.ixlevik.sdk.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.ixlevik.sdk.R;

public class SliderFieldRow extends FieldRow {
    public SeekBar mSlider;

    public SliderFieldRow(Context context) {
        super(context);
    }

    public SliderFieldRow(Context context, AttributeSet set) {
        this(context, set, R.attr.fieldRowStyle);
    }

    public SliderFieldRow(Context context, AttributeSet set, int style) {
        super(context, set, style);
    }

    @Override
    public int getContentLayout() {
        return R.layout._field_row_slider;
    }

    @Override
    public void init(TypedArray attrArray) {
        mSlider = (SeekBar)findViewById(R.id.FieldRowSlider);

        int max = attrArray.getInt(R.styleable.FieldRow_sliderMax, 100);
        int value = attrArray.getInt(R.styleable.FieldRow_sliderValue, 0);

        // Max is set before progress so a starting value above the previous max is not clamped.
        mSlider.setMax(max);
        mSlider.setProgress(value);
    }

    public void setOnSeekListener(SeekBar.OnSeekBarChangeListener listener) {
        // This replaces any earlier listener, since the SeekBar holds only one.
        mSlider.setOnSeekBarChangeListener(listener);
    }

    public void setValue(int value) {
        mSlider.setProgress(value);
    }

    public SeekBar getSeekbar() {
        return mSlider;
    }
}
