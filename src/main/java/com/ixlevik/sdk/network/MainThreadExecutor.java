/*
 * Executor that posts each task to a main-looper Handler, so tasks run later on the main thread
 * and never inline.
 */
package com.ixlevik.sdk.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override public void execute(Runnable r) {
        handler.post(r);
    }
}
