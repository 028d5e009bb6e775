/*
 * Seek bar that writes its current progress value as text over the bar. The text sits horizontally
 * at the point matching progress along the padded width and is vertically centred in the padded
 * height. init prepares one white, centred, 14 sp paint with an asset font, and every onDraw
 * reuses it.
 */
package com.ixlevik.sdk.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class DiscreteSlider extends AppCompatSeekBar {
    public Rect mBounds;
    public Paint mPaint;

    public DiscreteSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public DiscreteSlider(Context context) {
        super(context);
        init();
    }

    public DiscreteSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        mPaint = new Paint();

        mPaint.setColor(0xFFFFFFFF);
        mPaint.setStyle(Paint.Style.STROKE);

        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mPaint.setTextSize(size);

        mPaint.setTextAlign(Paint.Align.CENTER);

        String fontName = "fonts/Geometria-Regular.otf";
        Typeface myTypeface = TypefaceUtils.load(getContext().getAssets(), fontName);

        // When load gives null, the paint keeps its default typeface.
        if (myTypeface != null) {
            mPaint.setTypeface(myTypeface);
        }

        mBounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        String text = String.valueOf(getProgress());
        mPaint.getTextBounds(text, 0, text.length(), mBounds);

        int length  = getWidth() - getPaddingLeft() - getPaddingRight();
        int padding = getPaddingLeft();
        // Multiplying before dividing keeps integer precision; e.g. width 220 with 10 px side
        // padding, progress 3 and max 10 gives 200 * 3 / 10 + 10 = 70. A max of 0 throws
        // ArithmeticException.
        int xOffset = length * getProgress() / getMax() + padding;

        length  = getHeight() - getPaddingTop() - getPaddingBottom();
        padding = getPaddingTop();
        int yOffset = length / 2 + padding;

        // Centre alignment makes xOffset the middle of the text, and adding half the text height
        // lowers the baseline so the text centres on yOffset.
        canvas.drawText(text, xOffset, yOffset + mBounds.height() / 2 - 3, mPaint);
    }
}
