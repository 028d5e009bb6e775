/*
 * Drives the phone's wifi radio through WifiManager and reports the result by callback on the main
 * looper. change() asks for the wanted WIFI_STATE_* value and sets mBusy. It then posts a runnable
 * that polls getState() until the state matches or CHANGE_TIMEOUT_MS passes; either outcome clears
 * mBusy. enable and disable are thin calls into change. restart chains them: enable is started
 * from disable's completion callback.
 */
package com.ixlevik.genericcamerasdk.wifi;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Turns the phone's wifi interface on and off. One change runs at a time: while it runs the
 * interface is busy and further changes throw WifiInterfaceBusyException. Callbacks run on the
 * main looper.
 */
public class WifiInterface
{
    /**
     * With POLL_MS at 250, the state is checked at once and then about 40 more times before the
     * deadline ends the wait.
     */
    public static final long CHANGE_TIMEOUT_MS = 10000;
    public static final long POLL_MS = 250;

    public final Logger logger = LoggerFactory.getLogger( "WifiInterface" );
    public final Context mContext;
    public final WifiManager mWifiManager;
    public final Handler mHandler = new Handler( Looper.getMainLooper() );
    /**
     * Set only after the request is accepted and cleared by the polling runnable just before it
     * calls back. It is volatile so that isBusy sees the value from any thread.
     */
    public volatile boolean mBusy;

    public interface CompletionCallback
    {
        void onComplete();
    }

    public interface FailureCallback
    {
        void onFailure( WifiException.WifiInterfaceException exception );
    }

    public WifiInterface( final Context context, final WifiManager wifiManager )
    {
        mContext = context;
        mWifiManager = wifiManager;
    }

    /**
     * @return one of the WifiManager.WIFI_STATE_* values
     */
    public int getState()
    {
        return mWifiManager.getWifiState();
    }

    public boolean isBusy()
    {
        return mBusy;
    }

    public void enable( final CompletionCallback onComplete, final FailureCallback onFailure )
        throws WifiException.WifiInterfaceBusyException
    {
        change( true, onComplete, onFailure );
    }

    public void disable( final CompletionCallback onComplete, final FailureCallback onFailure )
        throws WifiException.WifiInterfaceBusyException
    {
        change( false, onComplete, onFailure );
    }

    /**
     * Disables the interface, then enables it again.
     */
    public void restart( final CompletionCallback onComplete, final FailureCallback onFailure )
        throws WifiException.WifiInterfaceBusyException
    {
        // mBusy is cleared before onComplete runs, so enable can normally start here. A busy error
        // at this point means another change slipped in first; it is handed to onFailure because
        // the callback cannot throw.
        disable( () ->
        {
            try
            {
                enable( onComplete, onFailure );
            }
            catch( final WifiException.WifiInterfaceBusyException e )
            {
                onFailure.onFailure( e );
            }
        }, onFailure );
    }

    /**
     * Asks for the change, then polls the state until it is reached or CHANGE_TIMEOUT_MS passes.
     */
    public final synchronized void change( final boolean enable, final CompletionCallback onComplete, final FailureCallback onFailure )
        throws WifiException.WifiInterfaceBusyException
    {
        logger.info( "change() enable: {} state: {}", enable, getState() );
        if( mBusy )
        {
            throw new WifiException.WifiInterfaceBusyException( enable );
        }

        final int wanted = enable ? WifiManager.WIFI_STATE_ENABLED : WifiManager.WIFI_STATE_DISABLED;
        // When the radio is already in the wanted state, setWifiEnabled is not called and the
        // first poll completes at once. A false return fails the change without ever setting
        // mBusy.
        if( getState() != wanted && !mWifiManager.setWifiEnabled( enable ) )
        {
            // Posting keeps this failure on the main looper like the other callbacks, even when
            // change is called from another thread.
            mHandler.post( () -> onFailure.onFailure( new WifiException.WifiInterfaceEnableFailedException( enable ) ) );
            return;
        }

        mBusy = true;
        // elapsedRealtime is monotonic, so changing the wall clock cannot shorten or stretch the
        // wait. For example, a call at 5000 ms gives a deadline of 15000 ms.
        final long deadline = SystemClock.elapsedRealtime() + CHANGE_TIMEOUT_MS;
        mHandler.post( new Runnable()
        {
            @Override
            public void run()
            {
                // Intermediate states such as ENABLING or DISABLING match neither branch and fall
                // through to another poll.
                if( getState() == wanted )
                {
                    mBusy = false;
                    onComplete.onComplete();
                }
                else if( SystemClock.elapsedRealtime() >= deadline )
                {
                    mBusy = false;
                    onFailure.onFailure( new WifiException.WifiInterfaceChangeTimeoutException( enable ) );
                }
                else
                {
                    // Reposts the same runnable, so only one poll loop runs per change.
                    mHandler.postDelayed( this, POLL_MS );
                }
            }
        } );
    }
}
