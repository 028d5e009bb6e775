package com.ixlevik.sdk.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

public class UiUtils {

    /**
     * Set the alpha of any image view that has an image.
     *
     * @param v the image view in question
     * @param alpha the new alpha, between 0 and 1
     */
    public static void setImageAlpha(ImageView v, float alpha) {
        // Maps 0..1 onto the Drawable's 0..255 scale with truncation, so 0.5 gives 127. The view
        // must already hold a drawable.
        int a = (int)(alpha*255);
        Drawable d = v.getDrawable();
        d.setAlpha(a);
    }


    public static void setNextSiblingViewFocus(View view) {
        // A root view's parent is not a ViewGroup, or is null, so it has no siblings to hand focus
        // to.
        if (!(view.getParent() instanceof ViewGroup)) {
            throw new IllegalArgumentException(view + " is not within a ViewGroup, cannot have siblings");
        }

        ViewGroup parent = (ViewGroup)view.getParent();
        int count = parent.getChildCount();
        View nextNonLabelChild = null;

        // Only the immediately following child is taken, whatever its kind. If view is the last
        // child, focus is left unchanged.
        for (int i = 0; i < count; i++) {
            if (parent.getChildAt(i) == view) {
                if (i < count - 1) {
                    nextNonLabelChild = parent.getChildAt(i + 1);
                }
                break;
            }
        }
        if (nextNonLabelChild != null) {
            nextNonLabelChild.requestFocus();
        }
    }

    /**
     * A generic click handler for widgets that should hand focus off to their next sibling when tapped.
     */
    public static class LabelClickHandlerForNextViewFocus implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            setNextSiblingViewFocus(view);
        }
    }

    /**
     * Animation listener responsible for updating the text of the given view, and then bringing the view back to
     * full opacity.
     */
    public static class TextChangeAnimationListener implements ViewPropertyAnimatorListener {

        /**
         * A weak reference keeps a pending animation from holding the TextView alive. If the view
         * is collected, onAnimationEnd does nothing.
         */
        public final WeakReference<TextView> viewRef;
        public final String newText;

        public TextChangeAnimationListener(TextView textView, String newText) {
            this.viewRef = new WeakReference<>(textView);
            this.newText = newText;
        }

        /**
         * On cancel the text is not replaced and alpha stays wherever the animation stopped.
         */
        @Override
        public void onAnimationCancel(View view) {}

        @Override
        public void onAnimationStart(View view) {}

        @Override
        public void onAnimationEnd(View view) {
            TextView textView = viewRef.get();
            if (textView != null) {
                textView.setText(newText);
                // Fades back in after the text swap, so the preceding animation is expected to
                // have faded the view out. The view's animator keeps its listener, so it is
                // dropped first, or the fade-in would end here again, endlessly.
                ViewCompat.animate(textView).setListener(null).alpha(1.0f);
            }
        }
    }
}
