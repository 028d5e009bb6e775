/*
 * startLoading puts a CircularProgressDrawable, sized from the text, into the left
 * compound-drawable slot and remembers the four drawables it replaces. stopLoading puts those
 * drawables back. The two calls pair up through mProgress, and each does nothing when the button
 * is already in the state it would set.
 */
package com.ixlevik.sdk.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * Button that shows a spinning indicator beside its text while loading. A loading button ignores
 * clicks; its enabled state is left to the caller.
 */
public class ProgressButton extends AppCompatButton {
    /**
     * Non-null exactly while loading.
     */
    public CircularProgressDrawable mProgress;
    /**
     * Left, top, right and bottom drawables as they were when loading began; only stopLoading
     * reads them.
     */
    public Drawable[] mSavedDrawables;

    public ProgressButton(Context context) {
        super(context);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void startLoading() {
        if (mProgress != null) {
            return;
        }
        mProgress = new CircularProgressDrawable(getContext());
        // Text size is in pixels; for 42 px the spinner gets radius 14, stroke 4.2 and a 42 by 42
        // box.
        int size = (int) getTextSize();
        mProgress.setCenterRadius(size / 3f);
        mProgress.setStrokeWidth(size / 10f);
        // The colour is read once here, so text colour changes made during loading are not
        // followed.
        mProgress.setColorSchemeColors(getCurrentTextColor());
        // setCompoundDrawables uses the drawable's existing bounds, so without this call the
        // spinner would keep empty bounds and not show.
        mProgress.setBounds(0, 0, size, size);
        mSavedDrawables = getCompoundDrawables();
        setCompoundDrawables(mProgress, mSavedDrawables[1], mSavedDrawables[2], mSavedDrawables[3]);
        setClickable(false);
        mProgress.start();
    }

    public void stopLoading() {
        if (mProgress == null) {
            return;
        }
        mProgress.stop();
        mProgress = null;
        // Restores the original left drawable and sets the other three again from the same saved
        // array.
        setCompoundDrawables(mSavedDrawables[0], mSavedDrawables[1], mSavedDrawables[2], mSavedDrawables[3]);
        setClickable(true);
    }
}
