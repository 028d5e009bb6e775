/*
 * Keeps a category list in step with network state: while resumed, connectivity broadcasts
 * schedule a delayed check that refreshes an empty list once connected, or shows the loading state
 * while offline. onResume registers the receiver and queues a first check after two seconds;
 * onPause unregisters it. The receiver only records the last broadcast intent and reschedules the
 * shared checkNetworkRunnable on the activity's mHandler.
 */
package com.ixlevik.flex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.ixlevik.sdk.activity.CategoryListActivity;

import java.lang.ref.WeakReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CategoryChooser extends CategoryListActivity {
    public final Logger logger = LoggerFactory.getLogger("CategoryChooser");

    public static class NetworkStateReceiver extends BroadcastReceiver {
        /**
         * Held weakly so the receiver does not keep a finished activity reachable; a cleared
         * reference is logged and the broadcast dropped.
         */
        public WeakReference<CategoryChooser> mParent;
        public NetworkStateReceiver(CategoryChooser parent) {
            mParent = new WeakReference<>(parent);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            CategoryChooser parent = mParent.get();
            final Logger logger = LoggerFactory.getLogger("CategoryChooser");
            if (parent == null) {
                logger.error("CategoryChooser.this has been reclaimed");
                return;
            }
            parent.connectivityIntent = intent;
            // Removing before posting debounces bursts: a run of broadcasts yields one check, one
            // second after the last.
            parent.mHandler.removeCallbacks(parent.checkNetworkRunnable);
            parent.mHandler.postDelayed(parent.checkNetworkRunnable, 1000);
        }
    }

    public Intent connectivityIntent;
    public boolean isConnected;
    public Runnable checkNetworkRunnable = new Runnable() {
        @Override
        public void run() {


            Intent intent = connectivityIntent;
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo ni = cm.getActiveNetworkInfo();
            // An active CONNECTED network wins; otherwise the last broadcast's
            // EXTRA_NO_CONNECTIVITY flag decides, counting as connected when the extra is absent;
            // with no broadcast yet, the active network info is used.
            if (ni != null && ni.getState().equals(NetworkInfo.State.CONNECTED)) {
                isConnected = true;
            }
            else if (intent != null){
                isConnected = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE) == false;
            }
            else isConnected = ni != null && ni.isConnected();

            // A null adapter counts as empty, so either action below runs only when no items are
            // shown.
            int numItems = getAdapter() == null ? 0 : getAdapter().getCount();
            if (isConnected) {
                if (numItems == 0) {
                    // Connected but nothing loaded yet: refresh, unless a check ran within the last second.
                    if (System.currentTimeMillis() - getLastTimeChecked() > 1000) {
                        doRefresh();
                    }
                }
            } else {
                if (numItems == 0)
                    showLoading(true);
            }
        }
    };

    public NetworkStateReceiver mNetworkReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before the first onResume registers it.
        mNetworkReceiver = new NetworkStateReceiver(this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // that is logged rather than crashing the pause.
        try {
            unregisterReceiver(mNetworkReceiver);
        }
        catch (IllegalArgumentException e) {
            LoggerFactory.getLogger("CategoryChooser").error(e.getMessage(), e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        registerReceiver(mNetworkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        mHandler.removeCallbacks(checkNetworkRunnable);
        mHandler.postDelayed(checkNetworkRunnable, 2000);

    }
}
