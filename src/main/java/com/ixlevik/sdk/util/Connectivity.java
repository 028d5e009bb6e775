package com.ixlevik.sdk.util;

import android.annotation.TargetApi;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.ixlevik.sdk.client.OkHttpClientCreator;

import org.slf4j.LoggerFactory;

/**
 * Utility for choosing the network on which the SDK will operate.
 */
public class Connectivity {

    private final org.slf4j.Logger logger = LoggerFactory.getLogger("Connectivity");

    public final ConnectivityManager mConnManager;

    /**
     * Create a Connectivity Manager.
     *
     * @param manager          the connectivity manager to use in this object
     * @param okHttpClientCreator an okhttp3 client creator
     */
    public Connectivity(ConnectivityManager manager, OkHttpClientCreator okHttpClientCreator) {
        mConnManager = manager;
    }

    /**
     * True when the device has a network that is connected.
     */
    public boolean isConnected() {
        NetworkInfo info = mConnManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The annotation only silences lint. Callers must not call this below API 21, where neither
     * method exists.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void bindProcessToNetwork(Network network) {
        // The instance method exists only from API 23; on API 21 and 22 the static form is the
        // only way to bind, so both branches are needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mConnManager.bindProcessToNetwork(network);
        } else {
            ConnectivityManager.setProcessDefaultNetwork(network);
        }
    }

}
