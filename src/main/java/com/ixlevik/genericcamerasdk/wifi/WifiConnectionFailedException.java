/*
 * Groups the ways a wifi connection attempt can fail under one abstract type, so
 * WifiConnectionListener.onConnectionFailed takes a single type and callers branch on the nested
 * subclass. Most subclasses carry no message. The timeout and SSID variants build a localized
 * message from string resources through the given Context, and the add-or-update variant takes a
 * ready message.
 */
package com.ixlevik.genericcamerasdk.wifi;

import android.content.Context;

import com.ixlevik.genericcamerasdk.R;

public abstract class WifiConnectionFailedException extends WifiException
{
    public WifiConnectionFailedException() 
    {
        super();
    }
    
    public WifiConnectionFailedException(String message) 
    {
        super(message);
    }

    public static class WifiDisconnectedException extends WifiConnectionFailedException {}

    public static class DisconnectAwaitingDhcpException extends WifiConnectionFailedException {}

    public static class WifiNetworkCouldNotEnableException extends WifiConnectionFailedException {}

    public static class WifiAuthenticationFailedException extends WifiConnectionFailedException {}

    public static class WifiConnectProcessTimedOutException extends WifiConnectionFailedException
    {
        public WifiConnectProcessTimedOutException(Context ctx)
        {
            super(ctx.getString(R.string.camera_wifi_connection_failed));
        }
    }

    public static class SsidNotFoundException extends WifiConnectionFailedException
    {
        public SsidNotFoundException(Context ctx, String ssid)
        {
            // The SSID is passed as the format argument of the string resource.
            super(ctx.getString(R.string.camera_wifi_network_update_failed, ssid));
        }
    }

    public static class NetworkAddOrUpdateFailedException extends WifiConnectionFailedException
    {
        public NetworkAddOrUpdateFailedException(String message) {
            super(message);
        }
    }
}
