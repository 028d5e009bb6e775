package com.ixlevik.sdk.model;

import android.database.ContentObserver;
import android.os.Handler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Add a delay between onChange calls. If an onChange call
 * has not yet had its delay expired, then onChange will not be called again.
 * Keep a separate tracker for when it is and when it is not self-initiated.
 */
public abstract class ThrottledContentObserver extends ContentObserver {
    public Handler mHandler;
    public int mTimeout;
    public boolean mRunnableSelfWaiting = false;
    public boolean mRunnableNonSelfWaiting = false;
    public final Logger logger = LoggerFactory.getLogger(TAG);

    public static String TAG = "ThrottledContentObserver";

    public ThrottledContentObserver(Handler theHandler, int timeout) {
        super(theHandler);

        mHandler = theHandler;
        mTimeout = timeout;
    }

    @Override
    public final void onChange(boolean selfChange) {
        logger.trace("onChange fired for ContentObserver, selfChange: {}", selfChange);
        // Self and non-self changes are throttled separately, so one of each kind can be pending
        // at the same time.
        if (selfChange) {
            // While a runnable of this kind is pending, further notifications of that kind are
            // dropped. The callback fires once, mTimeout ms after the first change in the window.
            if (!mRunnableSelfWaiting) {
                mHandler.postDelayed(selfChangeRunnable, mTimeout);
                mRunnableSelfWaiting = true;
            }
        } else {
            if (!mRunnableNonSelfWaiting) {
                mHandler.postDelayed(nonSelfChangeRunnable, mTimeout);
                mRunnableNonSelfWaiting = true;
            }
        }
    }

    /**
     * Prevent any pending notifications from firing.
     */
    public void cancelPending() {
        mHandler.removeCallbacks(nonSelfChangeRunnable);
        mHandler.removeCallbacks(selfChangeRunnable);
        // Clearing the flags lets the next onChange post again. Without this, every later change
        // would be ignored.
        mRunnableNonSelfWaiting = false;
        mRunnableSelfWaiting = false;
    }

    public abstract void onChangeAndTimeoutExpired(boolean selfChange);

    public Runnable nonSelfChangeRunnable = new Runnable() {
        @Override
        public void run() {
            onChangeAndTimeoutExpired(false);
            // Resetting after the callback opens a new delay window for the next change.
            mRunnableNonSelfWaiting = false;
        }
    };

    public Runnable selfChangeRunnable = new Runnable() {
        @Override
        public void run() {
            onChangeAndTimeoutExpired(true);
            mRunnableSelfWaiting = false;
        }
    };
}
