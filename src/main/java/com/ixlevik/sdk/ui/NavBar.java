package com.ixlevik.sdk.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlevik.sdk.R;

@SuppressWarnings("WeakerAccess, unused")
public class NavBar implements View.OnClickListener
{
    /**
     * Listener interface for left and right icon click listener
     */
    public interface NavBarCallbacks
    {
        void onIconClicked(View v, int direction);

        void onTextClicked(View v, int direction);
    }

    public ViewGroup  mNavBarContainerView;
    public ImageButton mLeftIconView;
    public TextView    mLeftTextView;
    public TextView    mTitleView;
    public boolean mLeftEnabled = true;

    public boolean mRightEnabled = true;

    public Drawable mLeftIcon;

    public String mLeftText;

    public ButtonWithIndicator mButtonWithIndicator;

    public String mIndicatorText;

    public Drawable mRightIcon;

    public String mTitle;

    public String mRightText;

    public NavBarCallbacks mCallbacks;

    public boolean mHide = false;

    public Resources mResources;

    public NavBar(Context context)
    {
        Boolean initToFalse = false;
        mResources = context.getResources();
        mHide = initToFalse.booleanValue();
    }

    public final void doSetIndicator()
    {
        if (this.mButtonWithIndicator != null)
        {
            if (!TextUtils.isEmpty(mIndicatorText))
            {
                this.mButtonWithIndicator.setIndicatorText(mIndicatorText);
            }
            else
            {
                // Null or empty indicator text clears the indicator.
                this.mButtonWithIndicator.setIndicatorText("");
            }
        }
    }

    /**
     * Called on Click event to decide which view is clicked and set the direction accordingly.
     */
    @Override
    public void onClick(View v)
    {
        final int direction;

        if (mCallbacks == null)
        {
            return;
        }
        if (v == mLeftIconView)
        {
            // Inside this branch v is always the left icon, so this always reports 0x1.
            direction = v == mLeftIconView ? 0x1 : 0x2;
            mCallbacks.onIconClicked(v, direction);
        }
        else if (v == mButtonWithIndicator)
        {
            // The right button reports an icon click when it shows an image background, and a text
            // click otherwise. Both use direction 0x2.
            if (mButtonWithIndicator.isButtonWithImageBackground())
            {
                direction = 0x2;
                mCallbacks.onIconClicked(v, direction);
            }
            else
            {
                direction = 0x2;
                mCallbacks.onTextClicked(v, direction);
            }
        }
        else if (v == mLeftTextView)
        {
            direction = 0x1;
            mCallbacks.onTextClicked(v, direction);
        }
    }

    /**
     * Called when the view is created. Initialisation of the views and set the properties goes here.
     */
    public void onViewCreated(View fragmentView)
    {
        mNavBarContainerView = fragmentView.findViewById(R.id.nav_bar);

        ViewGroup mLeftContainer = mNavBarContainerView.findViewById(R.id.nav_bar_left_container);

        ViewGroup mRightContainer = mNavBarContainerView.findViewById(R.id.nav_bar_right_container);

        mLeftIconView = mNavBarContainerView.findViewById(R.id.nav_bar_left_icon);

        mLeftTextView = mNavBarContainerView.findViewById(R.id.nav_bar_left_text);

        mTitleView = mNavBarContainerView.findViewById(R.id.nav_bar_title);

        mButtonWithIndicator = mNavBarContainerView.findViewById(R.id.nav_bar_indicator);

        setText(mLeftTextView, mLeftText);
        // The background is cleared before the text is set, and then the right icon is applied. A
        // null mRightIcon leaves a text-only button.
        mButtonWithIndicator.setBackground(null);
        mButtonWithIndicator.setText(mRightText);
        setText(mTitleView, mTitle);
        mButtonWithIndicator.setBackground(mRightIcon);
        setIcon(mLeftIconView, mLeftIcon);

        // Flags stored before the views existed are applied now. 0x1 is the left item and 0x2 the
        // right one.
        setEnabledOrDisabled(mLeftEnabled, 0x1);
        setEnabledOrDisabled(mRightEnabled, 0x2);

        mLeftTextView.setOnClickListener(this);
        mLeftIconView.setOnClickListener(this);
        mButtonWithIndicator.setOnClickListener(this);

        // A hide requested before the views existed takes effect here.
        if (mHide)
        {
            hide();
        }

        doSetIndicator();
    }

    /**
     * Defines each functionality based on the direction value.
     */
    public void setEnabledOrDisabled(boolean enable, int flag)
    {
        switch (flag)
        {
            case 0x1:
            {
                // The flag is kept even when the view is missing, so onViewCreated can apply it
                // later.
                mLeftEnabled = enable;
                if (mLeftTextView != null)
                {
                    mLeftTextView.setEnabled(enable);
                }

                return;
            }
            case 0x2:
            {
                mRightEnabled = enable;
                if (this.mButtonWithIndicator != null)
                {
                    this.mButtonWithIndicator.setEnabled(enable);
                }

                return;
            }
            default:
            {
                // Any flag other than 0x1 or 0x2 is rejected.
                throw new IllegalArgumentException(String.valueOf(new StringBuilder()).concat(String.valueOf(enable ?
                                                                                                   "enableText" :
                                                                                                   "disableText")).concat(String.valueOf("() must take either NavBar.LEFT_ITEM or NavBar.RIGHT_ITEM values")));
            }
        }
    }

    /**
     * Sets the icons to the view based on the visibility status.
     */
    public final void setIcon(ImageView view, Drawable icon)
    {
        if (view == null)
        {
            return;
        }
        if (icon == null)
        {
            view.setVisibility(View.GONE);
        }
        else
        {
            view.setImageDrawable(icon);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the left icon from the given drawable resource Id.
     */
    public void setLeftIcon(int resId)
    {
        mLeftIcon = mResources.getDrawable(resId);
        setIcon(mLeftIconView, mLeftIcon);
    }

    /**
     * Sets the left icon from the given drawable.
     */
    public void setLeftIcon(Drawable icon)
    {
        mLeftIcon = icon;
        setIcon(mLeftIconView, mLeftIcon);
    }

    public void setCallbacks(NavBarCallbacks callbacks)
    {
        mCallbacks = callbacks;
    }

    /**
     * Sets the left text, or hides it when null.
     */
    public void setLeftText(String leftText)
    {
        mLeftText = leftText;
        setText(mLeftTextView, mLeftText);
    }

    /**
     * Sets the indicator text on the right button; null or empty clears the indicator.
     */
    public void setIndicator(String indicatorText)
    {
        mIndicatorText = indicatorText;
        doSetIndicator();
    }

    /**
     * Sets the right text from the given text, called with a String object.
     */
    public void setRightText(String rightText)
    {
        mRightText = rightText;
        if (this.mButtonWithIndicator != null)
        {
            this.mButtonWithIndicator.setText(mRightText);
            // Right text replaces any icon background on the shared right button.
            this.mButtonWithIndicator.setBackground(null);
            this.mButtonWithIndicator.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Sets the text on the view and shows it, or hides the view when the text is null.
     */
    public final void setText(TextView textView, String text)
    {
        if (textView == null)
        {
            return;
        }
        // Null hides the view. An empty string still shows it, just blank.
        if (text == null)
        {
            textView.setVisibility(View.GONE);
        }
        else
        {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the title from the given string resource Id
     *
     * @param resId
     *         The resource value to use for the title.
     */
    public void setTitle(int resId)
    {
        setTitle(mResources.getString(resId));
    }

    /**
     * Sets the title from the given string
     */
    public void setTitle(String title)
    {
        this.mTitle = title;
        setText(mTitleView, title);
    }

    /**
     * Sets the right text from the give string resource Id
     */
    public void setRightText(int resId)
    {
        setRightText(mResources.getString(resId));
    }

    public void hideIndeterminateProgress()
    {
    }

    /**
     * Hides this navigation bar from the view hierarchy.
     */
    private void hide()
    {
        mHide = true;
        if (this.mNavBarContainerView != null)
        {
            this.mNavBarContainerView.setVisibility(View.GONE);
        }
    }

}
