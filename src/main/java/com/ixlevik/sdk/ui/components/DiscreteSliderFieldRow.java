/*
 * Holds a DiscreteSlider whose max and starting position come from the sliderMax and sliderValue
 * attributes, which default to 5 and 0. Callers reach the slider through getSlider to read or
 * change it.
 */
package com.ixlevik.sdk.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.ixlevik.sdk.R;
import com.ixlevik.sdk.ui.DiscreteSlider;

public class DiscreteSliderFieldRow extends FieldRow {
    public DiscreteSlider mSlider;

    public DiscreteSliderFieldRow(Context context) {
        super(context);
    }

    public DiscreteSliderFieldRow(Context context, AttributeSet set) {
        this(context, set, R.attr.fieldRowStyle);
    }

    public DiscreteSliderFieldRow(Context context, AttributeSet set, int style) {
        super(context, set, style);
    }

    @Override
    public int getContentLayout() {
        return R.layout._field_row_discrete_slider;
    }

    @Override
    public void init(TypedArray attrArray) {
        // This runs inside the FieldRow constructor after the content layout is inflated, so the
        // slider already exists. mSlider has no initializer, so nothing overwrites this assignment
        // once the subclass constructor continues.
        mSlider = (DiscreteSlider)findViewById(R.id.discrete_slider);

        int max = attrArray.getInt(R.styleable.FieldRow_sliderMax, 5);
        int value = attrArray.getInt(R.styleable.FieldRow_sliderValue, 0);

        mSlider.setMax(max);
        mSlider.setProgress(value);
    }

    public DiscreteSlider getSlider() {
        return mSlider;
    }
}
