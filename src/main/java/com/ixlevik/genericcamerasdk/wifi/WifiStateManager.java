/*
 * Drives the phone's Wi-Fi onto one requested network through the states DISCONNECTED, ENABLING,
 * SCANNING, CONNECTING and CONNECTED. connectToWifi checks the recorded runtime requirements. It
 * then either starts a retry loop on the main-looper handler to enable the interface, or goes
 * straight to scan, which asks WifiScanner for the SSID and, on a hit, has WifiConnector join it.
 * setConnectionState is the only writer of the state: it posts listener callbacks to the main
 * thread and an EventBus event, and on DISCONNECTED it clears the params, cancels the scan and
 * drops the connector. Failures pass through onFailure, which records requirements or restarts the
 * interface before signalWifiFailure tells listeners and disconnects. restoreNetwork undoes a
 * connection by removing the last SSID's profile and bringing back the phone's other networks.
 */
package com.ixlevik.genericcamerasdk.wifi;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WifiStateManager
{
    public final Logger logger = LoggerFactory.getLogger( "WifiStateManager" );

    public final Context mContext;
    public final WifiInterface mWifiInterface;
    public final WifiScanner mWifiScanner;
    public final WifiConnector mWifiConnector;
    public final WifiManager mWifiManager;
    public final EventBus mEventBus;
    public final Handler mHandler;

    /**
     * Guarded by synchronizing on the list itself; notification loops copy it first, so a listener
     * may add or remove listeners during a callback.
     */
    public final List<CameraWifiStatusListener> mListeners = new ArrayList<>();

    /**
     * Set by connectToWifi and set to null whenever the state becomes DISCONNECTED; scan()
     * dereferences it, so it must be set before scanning.
     */
    public WifiConnectionParams mParams;
    /**
     * When false, restoreNetwork also switches the Wi-Fi interface off at its end.
     */
    public boolean mRestoreState = true;
    /**
     * SSID of the latest connect request; restoreNetwork uses it to find and remove that profile,
     * then clears it.
     */
    public String mLastSsid;
    /**
     * Channel of the latest scan hit, handed to listeners in onWifiConnected.
     */
    public int mChannel;

    /**
     * Requirements recorded by onFailure (ids 1 and 2 in this class); connectToWifi refuses to
     * start while a recorded one is unmet.
     */
    public WifiRuntimeRequirements mRequirements = WifiRuntimeRequirements.sInstance;

    public enum WifiState
    {
        DISCONNECTED,
        ENABLING,
        SCANNING,
        CONNECTING,
        CONNECTED
    }

    /**
     * Volatile because handler, scanner and connector callbacks read it; it is written only inside
     * the synchronized setConnectionState.
     */
    public volatile WifiState mWifiState = WifiState.DISCONNECTED;
    /**
     * Stops onFailure from starting a second interface restart while one is in flight; either
     * restart callback resets it.
     */
    public volatile boolean isRestarting = false;
    /**
     * Counts checks in enableWifiRunnable that found the interface busy or off; onInterfaceEnabled
     * and restoreNetwork reset it to 0.
     */
    public int enableFailures = 0;

    public WifiStateManager( final Context context, final WifiManager wifiManager, final WifiInterface wifiInterface, final WifiScanner wifiScanner,
        final WifiConnector wifiConnector, final EventBus eventBus )
    {
        mContext = context;
        mWifiInterface = wifiInterface;
        mWifiScanner = wifiScanner;
        mWifiConnector = wifiConnector;
        mWifiManager = wifiManager;
        mEventBus = eventBus;

        // Every delayed retry, listener notification and failure signal in this class runs on the
        // main thread through this handler.
        mHandler = new Handler( Looper.getMainLooper() );
    }



    /**
     * Duplicates are ignored, so a listener gets each notification once.
     */
    public void addListener( final CameraWifiStatusListener listener )
    {
        synchronized( mListeners )
        {
            if( !mListeners.contains( listener ) )
            {
                mListeners.add( listener );
            }
        }
    }

    /**
     * Whenever requirement 2 is recorded, it is the one thrown, even if the write-access check is
     * what failed. Example: with both ids recorded, write access missing and the interface
     * enabled, the exception carries 2.
     */
    public void connectToWifi( final WifiConnectionParams params )
        throws WifiRuntimeRequirements.WifiRequirementNotMetException
    {
        logger.info( "connect to wifi: {}", params );

        mParams = params;
        mLastSsid = params.ssid;

        // Settings.System.canWrite exists only from API 23 (M), so the write-access requirement is
        // ignored below that level.
        boolean skipWrite = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;

        // requirement 1: system settings write access, requirement 2: wi-fi interface enabled
        if( (!skipWrite && mRequirements.includes( 1 ) && !Settings.System.canWrite( mContext )) ||
            (mRequirements.includes( 2 )
                && mWifiInterface.getState() != WifiManager.WIFI_STATE_ENABLED) )
        {
            if( mRequirements.includes( 2 ))
            {
                throw new WifiRuntimeRequirements.WifiRequirementNotMetException( 2 );
            }
            else
            {
                throw new WifiRuntimeRequirements.WifiRequirementNotMetException( 1 );
            }
        }

        // A disabled interface gets this far only while requirement 2 has not been recorded.
        if( mWifiInterface.getState() != WifiManager.WIFI_STATE_ENABLED )
        {
            // The state must be ENABLING first, because enableWifi posts the runnable only in that
            // state.
            setConnectionState( WifiState.ENABLING );
            enableWifi( 0 );
        }
        else
        {
            onInterfaceEnabled();
        }
    }

    /**
     * One enable attempt. It is re-posted only by the enable failure callback or the busy
     * exception, and stops once the interface reports enabled, the state leaves ENABLING, or the
     * counter exceeds 5.
     */
    public Runnable enableWifiRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            try
            {
                if( mWifiState == WifiState.ENABLING )
                {
                    if( mWifiInterface.isBusy() || mWifiInterface.getState() != WifiManager.WIFI_STATE_ENABLED )
                    {
                        enableFailures++;
                        // Example: checks one through five call enable(); the sixth check that
                        // finds the interface busy or off makes the counter 6 and signals
                        // requirement 2 instead.
                        if( enableFailures > 5 )
                        {
                            final WifiException exception = new WifiRuntimeRequirements.WifiRequirementNotMetException( 2 );
                            mHandler.post( () ->
                            {
                                signalWifiFailure( exception );
                            } );
                        }
                        else
                        {
                            mWifiInterface.enable(
                                () ->
                                {
                                    logger.info( "enabled wi-fi interface for connection" );
                                    onInterfaceEnabled();
                                },
                                ( e ) ->
                                {
                                    logger.warn( "failed to enable wifi due to ", e );
                                    // For enable-failed or timeout exceptions onFailure only
                                    // records requirement 2, so the retry still runs; if onFailure
                                    // ends in a failure signal, the DISCONNECTED transition
                                    // removes the pending retry.
                                    onFailure( e );
                                    enableWifi( 100 );
                                } );
                        }
                    }
                    else
                    {
                        onInterfaceEnabled();
                    }
                }
                else
                {
                    logger.info( "no longer enabling wi-fi, quit" );
                }
            }
            catch( final WifiException.WifiInterfaceBusyException e )
            {
                logger.info( "wifi interface busy" );
                enableWifi( 700 );
            }
        }
    };

    /**
     * Schedules enableWifiRunnable after delay milliseconds; any later state other than ENABLING
     * removes a pending run.
     */
    public final void enableWifi( int delay )
    {
        logger.info( "enableWifi() timeout: {}, failures so far: {}", delay, enableFailures );

        if( mWifiState == WifiState.ENABLING )
        {
            mHandler.postDelayed( enableWifiRunnable, delay );
        }
        else
        {
            logger.info( "no longer trying to enable wifi quit" );
        }
    }

    public String getGatewayAddress()
    {
        // Reads the connector's field directly, so it returns whatever the connector last stored
        // there.
        return mWifiConnector.mGatewayIpAddress;
    }

    public boolean isConnected()
    {
        return (mWifiState == WifiState.CONNECTED);
    }

    /**
     * Resets the enable counter before scanning; a WifiException from scan becomes a failure
     * signal posted to the main thread.
     */
    public final void onInterfaceEnabled()
    {
        logger.debug( "onInterfaceEnabled()" );
        try
        {
            enableFailures = 0;
            scan();
        }
        catch( final WifiException e )
        {
            logger.error( "wifi exception", e );
            mHandler.post( () -> signalWifiFailure( e ) );
        }
    }

    public void removeListener( final CameraWifiStatusListener listener )
    {
        synchronized( mListeners )
        {
            if( mListeners.contains( listener ) )
            {
                mListeners.remove( listener );
            }
        }
    }

    /**
     * Re-enables every saved network except lastSsid without disabling the others (second argument
     * false), saves, and asks the system to reconnect. getConfiguredNetworks can return null, in
     * which case nothing is changed.
     */
    public final void restoreByReEnablingOtherNetworks( String lastSsid )
    {
        logger.info( "re-enabling all wi-fi networks that don't have SSID {}", lastSsid );

        List<WifiConfiguration> configs = mWifiManager.getConfiguredNetworks();
        if( configs == null )
        {
            logger.warn( "all wi-fi networks are null, skipping" );
            return;
        }

        for( final WifiConfiguration config : configs )
        {
            if( !WifiUtil.areSsidsEqual( lastSsid, config.SSID ) )
            {
                mWifiManager.enableNetwork( config.networkId, false );
            }
        }

        mWifiManager.saveConfiguration();
        mWifiManager.reconnect();
    }

    /**
     * immediate true, or a busy interface, re-enables the other networks right away; otherwise the
     * interface is restarted and the phone reconnects when the restart completes.
     */
    public void restoreNetwork( final boolean immediate )
    {
        logger.info( "restoreNetwork() immediate: {}", immediate );

        // setConnectionState(DISCONNECTED) below also disconnects a connector in any other
        // non-DISCONNECTED state, but only if the manager's state actually changes.
        if( mWifiConnector.mState == WifiConnector.State.CONNECTED )
        {
            mWifiConnector.disconnect();
        }

        setConnectionState( WifiState.DISCONNECTED );
        enableFailures = 0;

        if( mLastSsid != null )
        {
            // Captured because mLastSsid is set to null below, before the asynchronous restart
            // callbacks run.
            final String lastSsid = mLastSsid;
            final WifiConfiguration config = WifiUtil.findWifiConfigurationForSsid( mWifiManager, mLastSsid );
            if( config != null )
            {
                if( !WifiUtil.deleteWifiProfile( mWifiManager, config ) )
                {
                    logger.error( "couldn't delete wi-fi profile, disabling instaed" );
                    if( !WifiUtil.disableWifiProfile( mWifiManager, config ) )
                    {
                        logger.error( "couldn't disable wi-fi profile either." );
                    }
                }

                if( (!immediate) && (!mWifiInterface.isBusy()) )
                {
                    logger.info( "restarting wi-fi to re-establish normal wi-fi connection" );
                    try
                    {
                        mWifiInterface.restart(
                            () -> {
                                logger.debug( "completed wi-fi restart, reconnect now" );
                                mWifiManager.reconnect();
                            },
                            ( e ) -> {
                                // failed to restart wi-fi, try to manually re-enable all of our saved wi-fi networks.
                                logger.warn( "failed to restart wifi??? Try to enable and reconnect manually" );
                                mWifiManager.setWifiEnabled( true );
                                restoreByReEnablingOtherNetworks( lastSsid );
                            } );
                    }
                    catch( final WifiException.WifiInterfaceBusyException e )
                    {
                        // shouldn't happen, we check above first.
                        restoreByReEnablingOtherNetworks( lastSsid );
                    }
                }
                else
                {
                    restoreByReEnablingOtherNetworks( lastSsid );
                }
            }

            // Cleared whether or not a profile was found, so a second restoreNetwork call leaves
            // profiles alone.
            mLastSsid = null;
        }

        if( !mRestoreState )
        {
            // If the interface is busy, or disable throws the busy exception, the interface stays
            // on.
            if( !mWifiInterface.isBusy() )
            {
                try
                {
                    logger.info( "restoring phone wi-fi to disabled state" );
                    mWifiInterface.disable(new WifiInterface.CompletionCallback()
                    {
                        @Override
                        public void onComplete()
                        {
                            logger.info( "restoreNetwork() wifiInterface.disable() success" );
                        }
                    }, new WifiInterface.FailureCallback()
                    {
                        @Override
                        public void onFailure( WifiException.WifiInterfaceException exception )
                        {
                            logger.error( "restoreNetwork() wifiInterface.disable() onFailure: ", exception );
                        }
                    } );
                }
                catch( final WifiException.WifiInterfaceBusyException e )
                {
                    logger.warn( "couldn't disable wi-fi for restoring system state when app came to foreground" );
                }
            }
        }
    }

    /**
     * Drops any existing connector link, starts a scan for the requested SSID and sets SCANNING.
     * The callback ignores results unless the state is still SCANNING, so results that arrive
     * after a cancel or state change do nothing.
     */
    public final void scan()
        throws WifiException
    {
        logger.debug( "scan()" );

        if( mWifiConnector.mState != WifiConnector.State.DISCONNECTED )
        {
            mWifiConnector.disconnect();
        }

        // Copied into locals for the callback, since mParams becomes null when the state turns
        // DISCONNECTED.
        final boolean is5ghz = mParams.is5ghz;
        final String ssid = mParams.ssid;

        mWifiScanner.scan( ssid, ( found, result ) ->
        {
            logger.debug( "onFound: {} result: {} our state: {}", found, result, mWifiState );
            if( mWifiState == WifiState.SCANNING )
            {
                if( found )
                {
                    final int channel = WifiUtil.getChannelFromFrequency( result.frequency );
                    // Channels 1 to 14 are the 2.4 GHz band; a 2.4 GHz hit for a 5 GHz request
                    // only logs a warning, and the connection proceeds.
                    if( channel <= 14 && is5ghz )
                    {
                        logger.warn( "WIFI -- 2.4ghz wi-fi found when should be 5ghz.. SSID {} on channel {}", ssid, channel );
                    }
                    mChannel = channel;
                    logger.debug( "doConnectWifi()" );
                    setConnectionState( WifiState.CONNECTING );

                    mWifiConnector.connect( mParams, new WifiConnector.WifiConnectionListener()
                    {
                        @Override
                        public void onConnectionFailed( final WifiConnectionFailedException exception )
                        {
                            onFailure( exception );
                            // onFailure only records a requirement; like the enable retries, the join then reports it.
                            if( exception instanceof WifiRuntimeRequirements.WifiRequirementNotMetException )
                            {
                                mHandler.post( () -> signalWifiFailure( exception ) );
                            }
                        }

                        @Override
                        public void onConnectionStateChanged( final WifiConnector.State state )
                        {
                            // A connector that drops after being replaced or restored no longer
                            // speaks for this manager.
                            if( state == WifiConnector.State.CONNECTED && mWifiState == WifiState.CONNECTING )
                            {
                                setConnectionState( WifiState.CONNECTED );
                            }
                            else if( state == WifiConnector.State.DISCONNECTED
                                && (mWifiState == WifiState.CONNECTING || mWifiState == WifiState.CONNECTED) )
                            {
                                setConnectionState( WifiState.DISCONNECTED );
                            }
                        }
                    } );
                }
                else
                {
                    if( is5ghz )
                    {
                        // A 5 GHz request whose SSID was not found marks 5 GHz Wi-Fi as
                        // unavailable in the scanner's preference.
                        mWifiScanner.setPref5ghzWifiAvailable( WifiScanner.FiveGhzWifiSupport.NO );
                    }
                    // SsidNotFoundException is neither a requirement nor an interface exception,
                    // so onFailure restarts the interface when it is not busy before signalling.
                    onFailure( new WifiConnectionFailedException.SsidNotFoundException( mContext, mLastSsid ) );
                }
            }
        } );

        setConnectionState( WifiState.SCANNING );
    }

    /**
     * Repeating the current state does nothing, so listeners and EventBus hear each change once.
     * Listener callbacks are posted to the main thread, while the EventBus event is posted from
     * the calling thread.
     */
    public final synchronized void setConnectionState( final WifiState state )
    {
        if( state != mWifiState )
        {
            logger.debug( "setConnectionState: {} mParams: {}", state, mParams );
            mWifiState = state;

            // Captured before the DISCONNECTED branch clears mParams; the CONNECTED and CONNECTING
            // notifications take the SSID from this copy.
            final WifiConnectionParams params = mParams;

            if( state == WifiState.DISCONNECTED )
            {
                mParams = null;
                mWifiScanner.cancel();
                if( mWifiConnector.mState != WifiConnector.State.DISCONNECTED )
                {
                    mWifiConnector.disconnect();
                }
            }

            // Any state other than ENABLING cancels a pending enable retry.
            if( state != WifiState.ENABLING )
            {
                mHandler.removeCallbacks( enableWifiRunnable );
            }

            final int channel = mChannel;

            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    final List<CameraWifiStatusListener> listeners;
                    synchronized( mListeners )
                    {
                        listeners = new ArrayList<>( mListeners );
                    }
                    for( final CameraWifiStatusListener listener : listeners )
                    {
                        if( state == WifiState.CONNECTED )
                        {
                            final String SSID = params.ssid;
                            // Read when the posted runnable runs, not at the moment of the
                            // transition.
                            final String ipAddress = mWifiConnector.mGatewayIpAddress;
                            final int chan = channel;

                            listener.onWifiConnected( SSID, ipAddress, chan );

                        }
                        else if( state == WifiState.CONNECTING )
                        {
                            final String SSID = params.ssid;

                            listener.onWifiConnecting( SSID );
                        }
                        else if( state == WifiState.DISCONNECTED )
                        {
                            listener.onWifiDisconnected();
                        }
                    }
                }
            });

            WifiConnectionStateChange event = new WifiConnectionStateChange( state );
            mEventBus.post(event);
        }
    }

    /**
     * Every call in this class is posted through mHandler. Listeners first get onWifiDisconnected
     * with the exception; the following DISCONNECTED transition then posts the plain
     * onWifiDisconnected, unless the state was already DISCONNECTED.
     */
    private void signalWifiFailure( final WifiException exception )
    {
        logger.info( "signaling wifi failure {}", exception );
        final List<CameraWifiStatusListener> listeners;
        synchronized( mListeners )
        {
            listeners = new ArrayList<>( mListeners );
        }
        for( final CameraWifiStatusListener listener: listeners )
        {
            listener.onWifiDisconnected( exception );
        }
        setConnectionState( WifiState.DISCONNECTED );
    }

    /**
     * Requirement exceptions and interface enable or timeout failures are only recorded, which
     * makes later connectToWifi calls throw. Any other failure restarts the interface, unless it
     * is busy or a restart is already running, and signals once the restart finishes or fails. A
     * busy interface signals at once.
     */
    public final void onFailure( WifiException exception )
    {
        logger.warn( "onFailure: " + exception.getMessage(), exception );

        if( exception instanceof WifiRuntimeRequirements.WifiRequirementNotMetException )
        {

            mRequirements.add( ((WifiRuntimeRequirements.WifiRequirementNotMetException)exception).requirement );
        }
        else if( exception instanceof WifiException.WifiInterfaceEnableFailedException || exception instanceof WifiException.WifiInterfaceChangeTimeoutException )
        {
            // can't enable/disable the interface
            mRequirements.add( 2 );
        }
        else if( !mWifiInterface.isBusy() )
        {

            try
            {
                // Both restart outcomes end in this same posted signal.
                final Runnable runnable = () ->
                {
                    mHandler.post( () ->
                    {
                        signalWifiFailure( exception );
                    });
                };
                logger.info( "restartWifiInterface() already restarting? {}", isRestarting );
                if( !isRestarting )
                {
                    isRestarting = true;
                    mWifiInterface.restart(
                        () ->
                        {
                            logger.debug( "restartWifiInterface complete" );
                            isRestarting = false;
                            runnable.run();
                        },

                        ( e2 ) ->
                        {
                            logger.debug( "restartWifiInterface failed" );
                            isRestarting = false;
                            runnable.run();
                        } );
                }
            }
            catch( final WifiException.WifiInterfaceBusyException e )
            {
                mHandler.post( () ->
                {
                    signalWifiFailure( exception );
                } );
            }
        }
        else
        {
            mHandler.post( () ->
            {
                signalWifiFailure( exception );
            } );
        }
    }

    /**
     * EventBus payload posted by setConnectionState on each actual state change.
     */
    public static class WifiConnectionStateChange
    {
        public final WifiState state;

        public WifiConnectionStateChange( final WifiState state )
        {
            this.state = state;
        }
    }

    /**
     * Every method is called on the main thread, because the manager posts all notifications
     * through its main-looper handler.
     */
    public interface CameraWifiStatusListener
    {
        /**
         * Broadcast when wi-fi is being connected.
         *
         * @param SSID
         *            of wi-fi network
         */
        public void onWifiConnecting( String SSID );

        /**
         * Broadcast when the phone connects to the wi-fi network.
         *
         * @param SSID
         *            of wi-fi network
         * @param ipAddress
         *            gateway address of wi-fi network
         * @param channel
         *            of wi-fi network
         */
        public void onWifiConnected( String SSID, String ipAddress, int channel );

        /**
         * Broadcast when connecting to the wi-fi network failed.
         */
        public void onWifiDisconnected( final Throwable t );

        /**
         * Broadcast when the phone disconnects from the wi-fi network.
         */
        public void onWifiDisconnected();
    }
}
