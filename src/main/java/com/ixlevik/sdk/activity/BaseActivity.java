/*
 * Base activity that records whether it is on screen, holds work until the activity is resumed,
 * and routes activity results to callbacks registered per launch. addRunnablePostResume either
 * runs work at once while displayed or queues it in postResumeRunnables. onPostResume posts that
 * queue to mRunnableHandler, and onPause drops both the queue and anything still posted.
 * launchActivityForResult stores each callback under a fresh request code in
 * activityResultCallbacks, and onActivityResult removes that callback and calls it.
 */
package com.ixlevik.sdk.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends AppCompatActivity {

    /**
     * True only when onCreate received no saved state, so a recreated activity sees false.
     */
    public boolean mIsInitialCreation;

    /**
     * Set true in onResume and false in onPause; it decides whether addRunnablePostResume runs
     * work immediately or queues it.
     */
    public boolean mIsDisplayed = false;

    public boolean isSecure = false;

    public Handler mRunnableHandler;

    public List<Runnable> postResumeRunnables = new ArrayList<>();

    public void addRunnablePostResume(Runnable runnable) {
        if (isDisplayed()) {
            runnable.run();
        } else {
            postResumeRunnables.add(runnable);
        }
    }

    public interface ActivityResultCallback {
        void onResult(int resultCode, Intent data);
    }

    /**
     * Keyed by request code, so a launch whose result never comes back leaves its callback in the
     * map.
     */
    public HashMap<Integer, ActivityResultCallback> activityResultCallbacks = new HashMap<>();
    // request codes handed out by launchActivityForResult, counted up from a high start value
    public int nextRequestCode = 64500;

    /**
     * Request codes count up from 64500, one per launch, and wrap back to 64500 after 0xffff so
     * they stay within 16 bits. A callback is removed only when its
     * result arrives.
     */
    public void launchActivityForResult(Intent intent, ActivityResultCallback callback) {
        int requestCode = nextRequestCode;
        // Example: code 65535 is handed out, and the next code becomes 64500 again.
        nextRequestCode = nextRequestCode >= 0xffff ? 64500 : nextRequestCode + 1;
        activityResultCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ActivityResultCallback callback = activityResultCallbacks.get(requestCode);
        if (callback != null) {
            activityResultCallbacks.remove(requestCode);
            callback.onResult(resultCode, data);
        } else {
            // Codes without a registered callback, such as ones passed straight to
            // startActivityForResult, fall through to the default handling.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument Handler binds to the looper of the thread running onCreate, which is the
        // main thread.
        mRunnableHandler = new Handler();
        this.mIsInitialCreation = savedInstanceState == null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Queued work is discarded rather than carried to the next resume, and
        // removeCallbacksAndMessages(null) also cancels runnables posted in onPostResume that have
        // not run yet.
        postResumeRunnables.clear();
        mRunnableHandler.removeCallbacksAndMessages(null);
        mIsDisplayed = false;
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // This runs after onResume, and the queue is posted rather than run inline, so each
        // runnable executes after the resume pass completes.
        for (Runnable r : postResumeRunnables) {
            mRunnableHandler.post(r);
        }
        postResumeRunnables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsDisplayed = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public boolean isInitialCreation() {
        return mIsInitialCreation;
    }

    public boolean isDisplayed() {
        return mIsDisplayed;
    }

    public void setSecure(boolean secure) {
        // The window is touched only when the value changes; FLAG_SECURE blocks screenshots and
        // display on non-secure screens.
        if (secure != this.isSecure) {
            this.isSecure = secure;
            if (secure) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }
}
