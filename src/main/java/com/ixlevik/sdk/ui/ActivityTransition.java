/*
 * Pairs the enter and exit animation resource ids for an activity switch. Each factory animates
 * one side and gives the other do_nothing: the "in" factories animate the entering activity, and
 * the "out" factories animate the leaving one.
 */
package com.ixlevik.sdk.ui;

import com.ixlevik.sdk.R;

public class ActivityTransition {
    public int enterAnimationId;
    public int exitAnimationId;

    // slide from bottom to top
    public static ActivityTransition activitySlideInBottom() {
        return new ActivityTransition(R.anim.abc_slide_in_bottom, R.anim.do_nothing);
    }

    // slide from top to bottom
    public static ActivityTransition activitySlideOutTop() {
        return new ActivityTransition(R.anim.do_nothing, R.anim.abc_slide_out_bottom);
    }

    /**
     * Enters with slide_in_rtl while the current activity stays still.
     */
    public static ActivityTransition activitySlideInLeft() {
        return new ActivityTransition(R.anim.slide_in_rtl, R.anim.do_nothing);
    }

    public static ActivityTransition activitySlideOutRight() {
        return new ActivityTransition(R.anim.do_nothing, R.anim.slide_out_ltr);
    }

    public ActivityTransition(int enterAnimationId, int exitAnimationId) {
        this.enterAnimationId   = enterAnimationId;
        this.exitAnimationId    = exitAnimationId;
    }
}
