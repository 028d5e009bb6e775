/*
 * Ties live-view playback to a Wi-Fi request for the camera. When playback is wanted or prepare
 * runs, the player subscribes itself to the event bus and asks the shared WifiRequester for Wi-Fi
 * under a fixed tag. Connection-state events then arrive on the main thread and drive the subclass
 * hooks. Pausing only releases the request, while stop both unsubscribes and releases.
 */
package com.ixlevik.genericcamerasdk.media;

import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.wifi.WifiConnectable;
import com.ixlevik.genericcamerasdk.wifi.WifiRequester;
import com.ixlevik.genericcamerasdk.wifi.WifiStateManager;
import com.ixlevik.sdk.control.VideoPlayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * C must be both an AxonCamera and WifiConnectable so the same object can be handed to
 * requestWifi.
 */
public abstract class WifiRequiredLiveViewPlayer<C extends AxonCamera & WifiConnectable> extends AbstractLiveViewPlayer {

    public final Logger logger = LoggerFactory.getLogger("WifiRequiredLiveViewPlayer");
    public final C mCamera;
    public final EventBus mEventBus;
    public final WifiRequester mWifiRequester;

    public WifiRequiredLiveViewPlayer(EventBus eventBus, C camera, WifiRequester requester) {
        this.mWifiRequester = requester;
        this.mCamera = camera;
        this.mEventBus = eventBus;
    }

    /**
     * Subclass hooks, called from onEvent on the main thread and also from prepare when Wi-Fi is
     * already connected.
     */
    public abstract void onWifiConnected();
    public abstract void onWifiDisconnected();

    public WifiStateManager.WifiState getWifiState() {
        return mWifiRequester.getWifiStateManager().mWifiState;
    }

    @Override
    public void handlePlayWhenReadyChange(boolean playWhenReady) {
        // Pausing releases the Wi-Fi request but leaves the bus subscription in place, so state
        // events keep reaching onEvent until stop unregisters.
        if (playWhenReady) {
            register();
            requestWifi();
        } else {
            releaseWifi();
        }
    }

    public boolean isWifiConnected() {
        return getWifiState() == WifiStateManager.WifiState.CONNECTED;
    }

    public boolean isWifiRequested() {
        // The tag string must match the one used in requestWifi and releaseWifi, because it
        // identifies this player's request.
        return mWifiRequester.isRequested("WifiRequiredLiveViewPlayer");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WifiStateManager.WifiConnectionStateChange e) {
        logger.debug("onEventMainThread(WifiConnectionStateChange.state={})", e.state);
        // Any state other than CONNECTED or DISCONNECTED is ignored.
        if (e.state == WifiStateManager.WifiState.CONNECTED) {
            onWifiConnected();
        } else if (e.state == WifiStateManager.WifiState.DISCONNECTED) {
            onWifiDisconnected();
        }
    }

    @Override
    public void prepare() {
        setState(VideoPlayer.State.BUFFERING);
        register();
        requestWifi();
        // Covers Wi-Fi that is already up when prepare runs, because onEvent only reacts to
        // incoming change events.
        if (getWifiState() == WifiStateManager.WifiState.CONNECTED) {
            onWifiConnected();
        }
    }

    public final void register() {
        // register is reached from both prepare and handlePlayWhenReadyChange; EventBus throws if
        // the same subscriber registers twice, hence the guard.
        if (!mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
    }

    public final void releaseWifi() {
        mWifiRequester.releaseWifiRequest("WifiRequiredLiveViewPlayer");
    }

    public void requestWifi() {
        mWifiRequester.requestWifi(mCamera, "WifiRequiredLiveViewPlayer", false);
    }

    @Override
    public void stop(boolean force) {
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        releaseWifi();
    }
}
