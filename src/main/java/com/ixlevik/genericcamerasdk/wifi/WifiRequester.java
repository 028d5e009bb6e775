/*
 * Keeps the phone on a camera's wifi for as long as any tag holds a request. requestWifi records
 * the tag, camera and band, and acts only while WifiStateManager is DISCONNECTED. If the camera's
 * interface is already ENABLED it joins at once; otherwise it arms mEnableTimeout and asks the
 * camera to enable. The join then happens in onEvent, when the bus reports the interface ENABLED.
 * release cancels the timer, restores the phone's network and turns the camera's wifi off if it is
 * not already DISABLED.
 */
package com.ixlevik.genericcamerasdk.wifi;

import android.os.Handler;
import android.os.Looper;

import com.ixlevik.genericcamerasdk.AxonCamera;
import com.ixlevik.genericcamerasdk.CameraException;
import com.ixlevik.genericcamerasdk.CommandWriteException;
import com.ixlevik.genericcamerasdk.events.ConnectionEvents$CameraWifiIfaceStateUpdatedEvent;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the phone on a camera's wifi while at least one tag requests it. The camera is asked to
 * enable its access point; once it reports the interface enabled, WifiStateManager joins it. When
 * the last request is released the phone's network is restored and the camera's wifi turned off.
 * Wifi failures are posted on the event bus.
 */
public class WifiRequester implements WifiStateManager.CameraWifiStatusListener
{
    public final Logger logger = LoggerFactory.getLogger( "WifiRequester" );

    public final WifiStateManager mWifiStateManager;
    public final EventBus mEventBus;
    /**
     * How long the camera has to report its wifi enabled after being asked.
     */
    public final int mEnableTimeoutSeconds;
    public final Handler mHandler = new Handler( Looper.getMainLooper() );
    /**
     * A set, so a tag requested twice is held once and one release removes it.
     */
    public final Set<String> mRequests = new HashSet<>();
    /**
     * The camera from the most recent requestWifi; release clears it.
     */
    public WifiConnectable mCamera;
    public boolean mIs5ghz;

    /**
     * Only reports the timeout on the bus; the requests stay held and nothing is released.
     */
    public final Runnable mEnableTimeout = () ->
    {
        logger.warn( "camera wi-fi not enabled within {}s", WifiRequester.this.mEnableTimeoutSeconds );
        WifiRequester.this.mEventBus.post( new WifiException.CameraWifiInterfaceEnableException( true,
            new CameraException.CameraTimeoutException( "camera wi-fi not enabled in time" ) ) );
    };

    public WifiRequester( final WifiStateManager wifiStateManager, final EventBus eventBus, final int enableTimeoutSeconds )
    {
        mWifiStateManager = wifiStateManager;
        mEventBus = eventBus;
        mEnableTimeoutSeconds = enableTimeoutSeconds;
        // Subscribing here makes onEvent and the WifiStateManager callbacks live from construction
        // on.
        wifiStateManager.addListener( this );
        eventBus.register( this );
    }

    public WifiStateManager getWifiStateManager()
    {
        return mWifiStateManager;
    }

    public synchronized boolean isRequested( final String tag )
    {
        return mRequests.contains( tag );
    }

    public synchronized void requestWifi( final WifiConnectable camera, final String tag, final boolean is5ghz )
    {
        logger.info( "requestWifi() tag: {} wifi state: {}", tag, mWifiStateManager.mWifiState );
        mRequests.add( tag );
        mCamera = camera;
        mIs5ghz = is5ghz;

        // Any state other than DISCONNECTED means a join is under way or done, so the new tag is
        // only recorded.
        if( mWifiStateManager.mWifiState != WifiStateManager.WifiState.DISCONNECTED )
        {
            return;
        }

        if( camera.getWifiInterfaceState() == AxonCamera.InterfaceState.ENABLED )
        {
            connectToCameraWifi();
            return;
        }

        try
        {
            // Removing first restarts the window instead of stacking timers across repeated
            // requests. The long multiply avoids int overflow; for example, 30 seconds gives 30000
            // ms.
            mHandler.removeCallbacks( mEnableTimeout );
            mHandler.postDelayed( mEnableTimeout, mEnableTimeoutSeconds * 1000L );
            camera.enableCameraWifi( is5ghz ? WifiBand.FIVE_GHZ : WifiBand.TWO_POINT_FOUR_GHZ, ( success, result, error ) ->
            {
                // Success does nothing here, because the join waits for the interface event that
                // onEvent handles.
                if( !success )
                {
                    mHandler.removeCallbacks( mEnableTimeout );
                    mEventBus.post( new WifiException.CameraWifiInterfaceEnableException( true, error ) );
                }
            } );
        }
        catch( final CommandWriteException e )
        {
            // A failed command write is reported the same way as a refused enable, and the timer
            // is cancelled so no second error follows.
            mHandler.removeCallbacks( mEnableTimeout );
            mEventBus.post( new WifiException.CameraWifiInterfaceEnableException( true, e ) );
        }
    }

    public synchronized void releaseWifiRequest( final String tag )
    {
        logger.info( "releaseWifiRequest() tag: {}", tag );
        // remove returns false for a tag that is not held, so releasing an unknown tag never
        // triggers release, even when the set is empty.
        if( mRequests.remove( tag ) && mRequests.isEmpty() )
        {
            release();
        }
    }

    public synchronized void releaseAllRequests()
    {
        logger.info( "releaseAllRequests() {}", mRequests );
        // release runs even if no request was held.
        mRequests.clear();
        release();
    }

    /**
     * Both callers hold this object's lock; release takes none itself.
     */
    public final void release()
    {
        mHandler.removeCallbacks( mEnableTimeout );
        mWifiStateManager.restoreNetwork( false );

        // mCamera is cleared before the disable command, so the camera is not kept after release.
        final WifiConnectable camera = mCamera;
        mCamera = null;
        // Any interface state other than DISABLED gets a disable command.
        if( camera != null && camera.getWifiInterfaceState() != AxonCamera.InterfaceState.DISABLED )
        {
            try
            {
                camera.disableCameraWifi( ( success, result, error ) ->
                    logger.info( "disabled camera wi-fi: {}", success, error ) );
            }
            catch( final CommandWriteException e )
            {
                logger.warn( "couldn't disable camera wi-fi", e );
            }
        }
    }

    public final synchronized void connectToCameraWifi()
    {
        // The camera is up, so the pending enable timeout must not fire.
        mHandler.removeCallbacks( mEnableTimeout );
        try
        {
            // Uses the camera and band stored by the latest requestWifi.
            mWifiStateManager.connectToWifi( new WifiConnectionParams( mCamera.getWifiSsid(), mCamera.getWifiPsk(), mIs5ghz ) );
        }
        catch( final WifiRuntimeRequirements.WifiRequirementNotMetException e )
        {
            // A requirement that is not met is posted for the app to handle rather than thrown to
            // the caller.
            mEventBus.post( e );
        }
    }

    /**
     * A camera that comes up while wifi is wanted and not yet joined gets joined now.
     */
    @Subscribe( threadMode = ThreadMode.MAIN )
    public void onEvent( final ConnectionEvents$CameraWifiIfaceStateUpdatedEvent event )
    {
        // All three conditions are needed: the camera reports ENABLED, a request is still held,
        // and no join is in progress.
        if( event.state == AxonCamera.InterfaceState.ENABLED && !mRequests.isEmpty()
            && mWifiStateManager.mWifiState == WifiStateManager.WifiState.DISCONNECTED )
        {
            connectToCameraWifi();
        }
    }

    @Override
    public void onWifiConnecting( final String SSID )
    {
    }

    @Override
    public void onWifiConnected( final String SSID, final String ipAddress, final int channel )
    {
    }

    @Override
    public void onWifiDisconnected( final Throwable t )
    {
        // The failure cause is posted as the bus event itself.
        mEventBus.post( t );
    }

    @Override
    public void onWifiDisconnected()
    {
    }
}
