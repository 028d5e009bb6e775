/*
 * Drives one connection attempt to a WPA-PSK network through the states DISCONNECTED, CONNECTING
 * and CONNECTED. Three event sources share its mutable fields: a broadcast receiver for supplicant
 * and network state, a main-looper Handler for DHCP polling and the overall timeout, and a
 * ConnectivityManager network callback. connect saves or updates the network profile, enables it
 * and waits for the supplicant to complete. checkConnected then optionally requests a wifi network
 * so the process can be bound to it, and the DHCP poll moves to CONNECTED once a local address
 * appears. mState changes only in setState, whose DISCONNECTED branch clears the attempt's fields,
 * params and listener, and listener callbacks are always posted to the main looper rather than
 * called inline.
 */
package com.ixlevik.genericcamerasdk.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ixlevik.genericcamerasdk.R;
import com.ixlevik.sdk.util.Connectivity;
import com.google.common.net.InetAddresses;

import java.net.InetAddress;
import java.nio.ByteOrder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Connects to the camera's WPA-PSK wifi network, optionally binds the process
 * to it once connected, and reports state changes and failures to a listener.
 */
public class WifiConnector
{
    /**
     * Both methods are posted to the main looper and never called inline. On a failure,
     * onConnectionFailed is posted before the DISCONNECTED state change, so it runs first.
     */
    public interface WifiConnectionListener {
        void onConnectionFailed(WifiConnectionFailedException exception);

        void onConnectionStateChanged(State state);
    }

    /**
     * CONNECTING covers both the supplicant handshake and the wait for a DHCP address. CONNECTED
     * means a local IP address was read.
     */
    public enum State {
        CONNECTING,
        CONNECTED,
        DISCONNECTED
    }


    public final WifiManager mWifiManager;
    public final Connectivity mConnectivity;
    public final Context mContext;
    public final Logger logger = LoggerFactory.getLogger("WifiConnector");

    /**
     * Set by connect and nulled when the state turns DISCONNECTED.
     */
    public WifiConnectionParams mParams;
    /**
     * Profile id returned by addOrUpdateWifiConfig and compared against the current connection's
     * id during the DHCP check. It is -1 when idle.
     */
    public int mWifiNetworkId;
    public WifiConnectionListener mListener;
    public volatile State mState = State.DISCONNECTED;
    public Network mWifiNetwork;
    /**
     * Lets register swap filters and keeps unregister a no-op when the receiver is not registered.
     */
    public volatile boolean registered = false;
    /**
     * Wall-clock time of entering CONNECTING, used by the receiver's 2-second grace check.
     */
    public long mConnectingTime;
    /**
     * True only between a successful requestNetwork and the DISCONNECTED cleanup, so the callback
     * is unregistered and the process unbound only when a request was made.
     */
    public boolean mRequestedNetwork;
    /**
     * Set once checkConnected sees COMPLETED. It decides which failure the timeout reports.
     */
    public boolean mSupplicantComplete;
    /**
     * Dotted-quad strings filled by the DHCP check and cleared on DISCONNECTED.
     */
    public String mGatewayIpAddress;
    public String mLocalIpAddress;

    public WifiConnector(Context appContext, WifiManager wifiManager, Connectivity conn) {
        mContext = appContext;
        mWifiManager = wifiManager;
        mConnectivity = conn;
        // Field initializers run before this body, so mHandler and mReceiver already exist when
        // the callback is created.
        mNetworkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                logger.debug("mNetworkCallback:onAvailable() - state: {}", mState);
                mWifiNetwork = network;
                // A network that becomes available while not CONNECTING is only remembered, not
                // bound.
                if (mState == State.CONNECTING) {

                    // get ssid via connection info and handle special quoted cases
                    // when comparing later on.
                    WifiInfo connectionInfo = mWifiManager.getConnectionInfo();
                    String expectedSsid = connectionInfo.getSSID();
                    String mParamsSsid = mParams.ssid;

                    // The request matches any wifi network, so the connection's SSID is checked
                    // against the target before the process is bound to it.
                    if (WifiUtil.areSsidsEqual(expectedSsid, mParamsSsid)) {
                        mConnectivity.bindProcessToNetwork(network);
                        mHandler.removeMessages(MSG_LOOKING_FOR_DHCP);
                        // Replaces the 10-second DHCP check scheduled in checkConnected with one
                        // 500 ms after binding.
                        mHandler.sendEmptyMessageDelayed(MSG_LOOKING_FOR_DHCP, 500);
                        logger.debug("bindProcessToNetwork: {}", network);
                    } else {
                        logger.error("network callback fired for wrong connection");
                    }
                }
            }

            @Override
            public void onLost(Network network)
            {
                // only a lost network while connected counts as a disconnect
                logger.warn("onLost() network: {}", network);
                mWifiNetwork = null;
                if (mState == State.CONNECTED) {
                    setState(State.DISCONNECTED);
                }
            }
        };
    }


    public final BroadcastReceiver mReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            logger.debug("onReceive() intent: {}", intent);

            // Drops broadcasts that arrive after the attempt ended. This also keeps the mParams
            // reads in checkConnected from seeing null.
            if (mParams == null || mState == State.DISCONNECTED) {
                logger.warn("onReceive() params {} state:{} not wanting to connect anymore", mParams, mState);
                return;
            }

            long now = System.currentTimeMillis();
            // Supplicant broadcasts carry EXTRA_NEW_STATE and network broadcasts carry
            // EXTRA_NETWORK_INFO, matching the two filters register installs.
            if (intent.hasExtra(WifiManager.EXTRA_NEW_STATE))
            {
                SupplicantState ss =
                    intent.getParcelableExtra(WifiManager.EXTRA_NEW_STATE);
                logger.debug("new supplicant state: {}", ss);

                // The supplicant value is only logged. checkConnected re-reads the connection info
                // to decide.
                if (mState == State.CONNECTING) {
                    checkConnected();
                }

            } else if (intent.hasExtra(WifiManager.EXTRA_NETWORK_INFO)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

                logger.debug("info: {} detailed: {}", info, info.getDetailedState());

                // Supplicant already completed, but the network dropped while
                // we were still waiting to get connected.
                if (mSupplicantComplete && mState == State.CONNECTING && info.getState() == NetworkInfo.State.DISCONNECTED) {
                    // Disconnect notices within 2 seconds of entering CONNECTING are ignored. For
                    // example, with mConnectingTime at 10,000 ms, a notice at 11,500 is skipped
                    // and one at 12,500 fails the attempt.
                    if (now - mConnectingTime > 2000) {
                        logger.warn("after more than 2 seconds trying to connect, notified of disconnect");
                        onConnectionFailed(new WifiConnectionFailedException.DisconnectAwaitingDhcpException());
                    }
                } else if (mState == State.CONNECTED && !info.isConnected()){
                    setState(State.DISCONNECTED);
                }
            }
        }
    };

    private static final int MSG_LOOKING_FOR_DHCP = 1;
    private static final int MSG_TIMEOUT = 2;

    /**
     * Runs on the main looper, so the DHCP poll, the timeout and the posted listener callbacks
     * never run concurrently with one another.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOOKING_FOR_DHCP:
                {
                    WifiInfo info = mWifiManager.getConnectionInfo();

                    // check whether we should continue waiting for this callback
                    if (mState == State.DISCONNECTED) {
                        logger.warn("state is disconnected, no need to check dhcp address");
                        // we were disconnected while waiting for dhcp.
                        break;
                    }

                    // Without connection info the attempt ends as DISCONNECTED, with no failure
                    // callback.
                    if (info == null) {
                        logger.warn("wifi info is null");
                        setState(State.DISCONNECTED);
                        break;
                    }

                    int networkId = info.getNetworkId();

                    // The current connection is not the profile this attempt enabled, so the
                    // attempt is abandoned without a failure callback.
                    if (networkId != mWifiNetworkId) {
                        logger.warn("wrong network, cancel ip lookup, expected {}, got {}", mWifiNetworkId, networkId);
                        setState(State.DISCONNECTED);
                        break;
                    }

                    DhcpInfo dhcp = mWifiManager.getDhcpInfo();
                    int gateway = dhcp.gateway;
                    int localIp = dhcp.ipAddress;

                    // An address of 0 means DHCP has not finished. The check re-arms itself every
                    // 3 seconds until an address appears or MSG_TIMEOUT fires.
                    if (localIp == 0) {
                        logger.info(" IP Not available yet, just return");
                        mHandler.removeMessages(MSG_LOOKING_FOR_DHCP);
                        mHandler.sendEmptyMessageDelayed(MSG_LOOKING_FOR_DHCP, 3000);
                    } else {

                        // On a little-endian device the reversal turns, for example, 0x0101A8C0
                        // into 0xC0A80101, which InetAddresses.fromInteger reads high byte first
                        // as 192.168.1.1.
                        if (ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN)) {
                            localIp = Integer.reverseBytes(localIp);
                            gateway = Integer.reverseBytes(gateway);
                        }

                        InetAddress localHostname = InetAddresses.fromInteger(localIp);
                        InetAddress gatewayHostname = InetAddresses.fromInteger(gateway);

                        logger.debug("received address {} and gateway {} via dhcp",
                                localHostname.getHostAddress(), gatewayHostname.getHostAddress());

                        mGatewayIpAddress = gatewayHostname.getHostAddress();
                        mLocalIpAddress = InetAddresses.fromInteger(localIp).getHostAddress();

                        // Entering CONNECTED removes the pending MSG_TIMEOUT, which ends the
                        // attempt's deadline.
                        setState(State.CONNECTED);
                    }
                    break;
                }

                case MSG_TIMEOUT: {
                    // Whether the supplicant completed decides the failure type: stuck waiting for
                    // DHCP, or the handshake never completed.
                    if (mSupplicantComplete) {
                        onConnectionFailed(new WifiConnectionFailedException.DisconnectAwaitingDhcpException());
                    } else {
                        onConnectionFailed(new WifiConnectionFailedException.WifiConnectProcessTimedOutException(mContext));
                    }
                    break;
                }

                default:
                    logger.error("no handler for msg {}", msg.what);
            }
        }
    };
    public final ConnectivityManager.NetworkCallback mNetworkCallback;

    /**
     * Reads the current connection info rather than the broadcast, and acts only when its SSID
     * matches mParams and the supplicant state is COMPLETED. Otherwise it does nothing and waits
     * for the next broadcast or the timeout. mParams must be non-null when it is called.
     */
    public final void checkConnected()
    {
        logger.debug("checkConnected");

        String expected = mParams.ssid;
        WifiInfo info = mWifiManager.getConnectionInfo();
        boolean connected = info != null &&
                WifiUtil.areSsidsEqual(info.getSSID(), expected) &&
                info.getSupplicantState() == SupplicantState.COMPLETED;

        if (connected) {
            logger.info("onSupplicantComplete()");
            if (mState == State.DISCONNECTED) {
                logger.warn("supplicant complete but not looking to connect");
                return;
            }
            mSupplicantComplete = true;

            // Drops any pending DHCP check so only the one scheduled below stays queued.
            mHandler.removeMessages(MSG_LOOKING_FOR_DHCP);
            // give dhcp up to 15 seconds to hand out an address
            setTimeout(15 * 1000);

            // listen for network state changes
            register(false);

            // With binding, the DHCP check is scheduled 10 seconds out, and onAvailable moves it
            // to 500 ms once the network is bound. Without binding, it runs after 1 second.
            if (mParams.bindOnConnect) {
                try {
                    logger.debug("requestNetwork()");
                    NetworkRequest req = new NetworkRequest.Builder()
                            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                            .build();

                    mConnectivity.mConnManager.requestNetwork(req, mNetworkCallback);
                    mHandler.sendEmptyMessageDelayed(MSG_LOOKING_FOR_DHCP, 10*1000);
                    mRequestedNetwork = true;
                } catch (SecurityException ex) {
                    // requestNetwork can throw SecurityException when a permission is missing. The
                    // attempt then fails through onConnectionFailed.
                    onConnectionFailed(new WifiRuntimeRequirements.WifiRequirementNotMetException(1));
                }
            } else {
                mHandler.sendEmptyMessageDelayed(MSG_LOOKING_FOR_DHCP, 1000);
            }
        }
    }

    /**
     * Connect to the wifi network described by the given params.
     */
    public synchronized void connect(WifiConnectionParams params, WifiConnectionListener listener) {
        logger.info("connect() params: {}", params);

        if (params == null) {
            throw new NullPointerException("params must not be null");
        }

        // Only one attempt runs at a time. A caller must disconnect, or let the previous attempt
        // end, before connecting again.
        if (mState != State.DISCONNECTED) {
            throw new IllegalStateException("can only connect while disconnected");
        }

        mParams = params;
        mListener = listener;

        try {
            // Reset first so a failed lookup or add leaves no stale id.
            mWifiNetworkId = -1;
            WifiConfiguration config = WifiUtil.findWifiConfigurationForSsid(mWifiManager, mParams.ssid);
            mWifiNetworkId = addOrUpdateWifiConfig(config);
        } catch (WifiConnectionFailedException.NetworkAddOrUpdateFailedException ex) {
            // The state is still DISCONNECTED here, so the listener gets the failure callback
            // while setState makes no change.
            onConnectionFailed(ex);
            return;
        }

        // Entering CONNECTING first stamps mConnectingTime. It also makes the failure path below a
        // real transition to DISCONNECTED with full cleanup.
        setState(State.CONNECTING);

        // The second argument asks WifiManager to disable the other configured networks so this
        // one is chosen.
        boolean enabled = mWifiManager.enableNetwork(mWifiNetworkId, true);

        if (!enabled)
        {
            logger.warn("could not enable the given network");
            WifiConnectionFailedException exception = new WifiConnectionFailedException.WifiNetworkCouldNotEnableException();
            onConnectionFailed(exception);
            return;
        }

        // watch supplicant state changes until the supplicant completes
        register(true);

        // initialize timeout
        setTimeout(15*1000);

        // the supplicant may already be complete
        checkConnected();
    }

    /**
     * Does nothing when already DISCONNECTED. Otherwise it drops the wifi association, removes the
     * receiver and lets setState clear the rest, with no failure callback.
     */
    public synchronized void disconnect()
    {
        if (mState != State.DISCONNECTED)
        {
            logger.info("disconnect() state: {}", mState);

            if (mState != State.DISCONNECTED) {
                mWifiManager.disconnect();
                unregister();
                setState(State.DISCONNECTED);
            }
        }
    }

    public final void onConnectionFailed(final WifiConnectionFailedException exception) {
        logger.warn("onConnectionFailed() ", exception);
        // Clearing every queued message and runnable stops pending DHCP checks and timeouts. It
        // happens before the post below, so the failure callback itself is not removed.
        mHandler.removeCallbacksAndMessages(null);
        // The listener is captured now because setState(DISCONNECTED) below nulls mListener before
        // the posted runnable runs.
        final WifiConnectionListener listener = mListener;
        if (listener != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onConnectionFailed(exception);
                }
            });
        }
        setState(State.DISCONNECTED);
    }

    /**
     * Installs mReceiver with one of two filters: supplicant state changes while waiting for the
     * handshake, and network state changes afterwards. An existing registration is removed first,
     * so filters are swapped rather than stacked.
     */
    public final synchronized void register(boolean supplicantBroadcastOnly)
    {
        logger.debug("register({})", supplicantBroadcastOnly);
        if (registered) {
            unregister();
        }

        IntentFilter intentFilter = new IntentFilter();
        
        if (supplicantBroadcastOnly)
        {
            // only receive supplicant state changes.
            intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);

        } else {
            // receive network state changes
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        }
        
        mContext.registerReceiver(mReceiver, intentFilter);
        registered = true;
    }

    /**
     * Calls with the current state do nothing, so callbacks and cleanup run once per transition.
     */
    public final synchronized void setState(final State state) {
        if (mState != state) {
            logger.debug("new state: {} old: {}", state, mState);
            mState = state;

            final WifiConnectionListener listener = mListener;
            if (listener != null) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConnectionStateChanged(state);
                    }
                });
            }

            // CONNECTING stamps the start time for the receiver's grace check. DISCONNECTED resets
            // every per-attempt field, unregisters the requested network callback, unbinds the
            // process and clears mParams and mListener, so later events see no attempt.
            if (state == State.CONNECTING) {
                mConnectingTime = System.currentTimeMillis();
            } else if (state == State.DISCONNECTED) {
                mGatewayIpAddress = null;
                mLocalIpAddress = null;
                mWifiNetworkId = -1;
                mSupplicantComplete = false;
                if (mRequestedNetwork) {
                    mRequestedNetwork = false;
                    try {
                        logger.debug("unregisterNetworkCallback and bindProcessToNetwork(null)");
                        mConnectivity.mConnManager.unregisterNetworkCallback(mNetworkCallback);
                        mConnectivity.bindProcessToNetwork(null);
                    } catch (SecurityException ex) {
                        // A SecurityException here is only logged, so the rest of the reset still
                        // runs.
                        logger.warn(ex.getMessage(), ex);
                    }
                }

                // leave completely
                mParams = null;
                mListener = null;
                unregister();

            } else if (state == State.CONNECTED) {
                // Connected -> Dhcp success. Just means we have an IP
                mHandler.removeMessages(MSG_TIMEOUT);
            }

        }
    }

    /**
     * Replaces any pending timeout, so each call restarts the deadline rather than adding a second
     * one.
     */
    public final void setTimeout(long delay) {
        logger.debug("setTimeout({})", delay);
        mHandler.removeMessages(MSG_TIMEOUT);
        mHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, delay);
    }

    public final synchronized void unregister()
    {
        logger.info("unregister()");
        if (registered) {
            registered = false;
            try {
                // Exceptions from unregisterReceiver are ignored; the flag was already cleared.
                mContext.unregisterReceiver(mReceiver);
            } catch (Exception exA) {}
        }
    }

    /**
     * Writes mParams' SSID and key into the given saved profile, or into a new one when it is null
     * or has a negative id. It returns the id from updateNetwork or addNetwork. mParams must be
     * set first, and a negative result throws NetworkAddOrUpdateFailedException with a localized
     * message.
     */
    public final int addOrUpdateWifiConfig(WifiConfiguration wifiConfiguration) throws WifiConnectionFailedException.NetworkAddOrUpdateFailedException {

        logger.info("addOrUpdateWifiConfig config:{}\nid: {}", wifiConfiguration , (wifiConfiguration != null ?  wifiConfiguration.networkId : "n/a"));

        if (wifiConfiguration != null && wifiConfiguration.networkId < 0) {
            logger.warn("Wifi config has invalid network id {}", wifiConfiguration.networkId);
            wifiConfiguration = null;
        }

        final boolean existing = wifiConfiguration != null;

        if (wifiConfiguration == null) {
            wifiConfiguration = new WifiConfiguration();
        }

        // WifiConfiguration expects an ASCII SSID and passphrase wrapped in double quotes, so an
        // SSID of cam is stored with quotes around it.
        String quotedSsid = "\"" + mParams.ssid + "\"";
        String quotedPassword = "\"" + mParams.psk + "\"";

        wifiConfiguration.SSID = quotedSsid;
        wifiConfiguration.preSharedKey = quotedPassword;
        wifiConfiguration.status = WifiConfiguration.Status.ENABLED;

        // Allows WPA and WPA2 (RSN) with PSK key management and both TKIP and CCMP ciphers, so
        // either security mode on the target network matches.
        wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
        wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);

        int result = existing ?
                mWifiManager.updateNetwork(wifiConfiguration) :
                mWifiManager.addNetwork(wifiConfiguration);

        logger.info("{} wifi profile id {}", existing ? "updated" : "added", result);

        if (result < 0) {
            logger.error("wifi profile FAILED TO {}", existing ? "update" : "add");
            throw new WifiConnectionFailedException.NetworkAddOrUpdateFailedException(mContext.getString(R.string.camera_wifi_network_update_failed, mParams.ssid));
        }

        return result;
    }
}
