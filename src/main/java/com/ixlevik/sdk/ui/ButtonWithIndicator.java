/*
 * Button that draws an indicator badge, a drawable with short text centred on it, and can replace
 * its normal background with an image drawable it paints itself. Styled attributes supply the
 * badge drawable, text, colour, size and font at construction. With an image background, onMeasure
 * sizes the view to that image plus half the badge, and onDraw shifts the image by half the badge
 * so the badge sits over its top-left corner. Without an image background, the badge is centred on
 * the start of the first text line.
 */
package com.ixlevik.sdk.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

import com.ixlevik.sdk.R;

import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class ButtonWithIndicator extends AppCompatButton {
    public Drawable mButtonIndicator;
    public Drawable mBackgroundDrawable;
    public String mIndicatorText;
    public Typeface mIndicatorFont;
    public int mIndicatorTextColor;
    public int mIndicatorTextSize;

    public ButtonWithIndicator(Context context) {
        super(context);

        init(context, null);
    }

    public ButtonWithIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ButtonWithIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @Override
    public void setBackground(Drawable background) {
        // The drawable is kept here instead of going to the superclass, so onDraw paints it. A new
        // one needs a layout pass because onMeasure sizes the view from it.
        if (mBackgroundDrawable != background) {
            mBackgroundDrawable = background;
            requestLayout();
            invalidate();
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        Drawable backgroundDrawable;
        // From Lollipop on, the drawable is resolved against the context theme; earlier versions
        // use the unthemed overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            backgroundDrawable = getResources().getDrawable(resId, getContext().getTheme());
        } else {
            backgroundDrawable = getResources().getDrawable(resId);
        }

        setBackground(backgroundDrawable);
    }

    public final void init(Context context, AttributeSet attrs) {
        // Starts empty so that onMeasure's equals check has a value when no text attribute is
        // given.
        mIndicatorText = "";
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ButtonWithIndicator);
        if (a.hasValue(R.styleable.ButtonWithIndicator_indicatorDrawable)) {
            mButtonIndicator = a.getDrawable(R.styleable.ButtonWithIndicator_indicatorDrawable);
        }

        if (a.hasValue(R.styleable.ButtonWithIndicator_indicatorText)) {
            mIndicatorText = a.getString(R.styleable.ButtonWithIndicator_indicatorText);
        }

        // The colour defaults to 0, which is fully transparent. The size is read as a plain number
        // and converted from sp in onDraw.
        mIndicatorTextColor = a.getInt(R.styleable.ButtonWithIndicator_indicatorTextColor, 0);
        mIndicatorTextSize = a.getInt(R.styleable.ButtonWithIndicator_indicatorTextSize, 0);

        if (a.hasValue(R.styleable.ButtonWithIndicator_indicatorFont)) {
            String fontName = a.getString(R.styleable.ButtonWithIndicator_indicatorFont);
            mIndicatorFont = TypefaceUtils.load(getContext().getAssets(), fontName);
        }
        // The TypedArray must be recycled once all attributes are read.
        a.recycle();

        invalidate();
    }

    public boolean isButtonWithImageBackground() {
        return mBackgroundDrawable != null;
    }

    public void clearButtonBackground() {
        mBackgroundDrawable = null;
        requestLayout();
        invalidate();
    }

    public void setIndicatorText(int number) {
        setIndicatorText(String.valueOf(number));
    }

    public void setIndicatorText(String text) {
        mIndicatorText = text;

        // A layout pass is needed because onMeasure adds the badge offset only when text is set.
        requestLayout();
        invalidate();
    }

    public void setIndicatorFont(Typeface indicatorFont) {
        mIndicatorFont = indicatorFont;
        // Only a redraw is needed: the font changes how the text looks, not the measured size.
        invalidate();
    }

    public void setIndicatorFont(String fontName) {
        Typeface myTypeface = TypefaceUtils.load(getContext().getAssets(), fontName);
        setIndicatorFont(myTypeface);
    }

    public final Rect getTextBounds(String text) {
        // Measures with a plain Paint at the button's own text size.
        Paint p = new Paint();
        p.setTextSize(getTextSize());
        Rect r = new Rect();
        p.getTextBounds(text, 0, text.length(), r);
        return r;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!TextUtils.isEmpty(mIndicatorText) && mButtonIndicator != null) {
            int xOffset = 0;
            int yOffset = 0;

            // the indicator is treated as a square of its intrinsic width
            int width  = mButtonIndicator.getIntrinsicWidth();

            if (mBackgroundDrawable != null) {
                // The background shifts right and down by half the badge, which leaves the badge
                // at 0,0 over its top-left corner.
                int backgroundOffset = width / 2;

                mBackgroundDrawable.setBounds(backgroundOffset, backgroundOffset,
                        backgroundOffset + mBackgroundDrawable.getIntrinsicWidth(),
                        backgroundOffset + mBackgroundDrawable.getIntrinsicHeight());

                mBackgroundDrawable.draw(canvas);
            } else {
                Rect bounds = new Rect();
                getLineBounds(0, bounds);

                Layout layout = getLayout();
                // Start x of the first line's text and its baseline; subtracting half the badge
                // below centres the badge on that point.
                xOffset = (int) layout.getPrimaryHorizontal(0);
                yOffset = layout.getLineBaseline(0);

                xOffset-= width / 2;
                yOffset-= width / 2;
            }

            mButtonIndicator.setBounds(xOffset, yOffset, xOffset + width, yOffset + width);
            mButtonIndicator.draw(canvas);

            Paint paint = new Paint();
            // E.g. an indicatorTextSize of 12 becomes 24 px at a text scale of 2.
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mIndicatorTextSize, getResources().getDisplayMetrics()));
            paint.setColor(mIndicatorTextColor);
            paint.setAntiAlias(true);

            if (mIndicatorFont != null) {
                paint.setTypeface(mIndicatorFont);
            }

            Rect r = getTextBounds(mIndicatorText);

            // Centres the text in the badge square; e.g. a 40 px badge at 0,0 with 10 by 12 text
            // bounds draws at x 15 and baseline 20 + 6 - 3 = 23.
            canvas.drawText(mIndicatorText,
                    xOffset + width  / 2 - r.width() / 2,
                    yOffset + width / 2 + r.height() / 2 - 3, paint);
        }

        else if (TextUtils.isEmpty(mIndicatorText) && mBackgroundDrawable != null) {
            // With no badge text, the background is drawn unshifted at its own size.
            mBackgroundDrawable.setBounds(0, 0, mBackgroundDrawable.getIntrinsicWidth(),
                                                mBackgroundDrawable.getIntrinsicHeight());

            mBackgroundDrawable.draw(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an image background the size from super is replaced, so the button's own text and
        // padding don't affect it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mBackgroundDrawable != null) {
            int width = 0;
            int height = 0;

            width = mBackgroundDrawable.getIntrinsicWidth();
            height = mBackgroundDrawable.getIntrinsicHeight();

            int offsetX = 0;
            int offsetY = 0;

            if (mButtonIndicator != null && !mIndicatorText.equals("")) {
                // Half the badge height matches the half-width shift in onDraw for a square badge;
                // e.g. a 100 by 60 background with a 40 px badge measures 120 by 80.
                offsetX = mButtonIndicator.getIntrinsicHeight() / 2;
                offsetY = offsetX;
            }

            setMeasuredDimension(width + offsetX, height + offsetY);
        }
    }
}
