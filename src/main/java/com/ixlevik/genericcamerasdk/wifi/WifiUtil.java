package com.ixlevik.genericcamerasdk.wifi;

import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

/**
 * Helpers for SSIDs, saved wifi profiles and channels.
 */
public final class WifiUtil
{
    private WifiUtil() {}

    /**
     * Compares two SSIDs whether or not they are wrapped in double quotes, as WifiInfo and
     * WifiConfiguration return them and ScanResult does not.
     */
    public static boolean areSsidsEqual( final String ssid1, final String ssid2 )
    {
        return ssid1 != null && ssid2 != null && unquote( ssid1 ).equals( unquote( ssid2 ) );
    }

    private static String unquote( final String ssid )
    {
        if( ssid.length() >= 2 && ssid.startsWith( "\"" ) && ssid.endsWith( "\"" ) )
        {
            return ssid.substring( 1, ssid.length() - 1 );
        }
        return ssid;
    }

    /**
     * @return the saved profile for the SSID, or null if there is none
     */
    public static WifiConfiguration findWifiConfigurationForSsid( final WifiManager wifiManager, final String ssid )
    {
        final List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if( configs != null )
        {
            for( final WifiConfiguration config : configs )
            {
                if( areSsidsEqual( ssid, config.SSID ) )
                {
                    return config;
                }
            }
        }
        return null;
    }

    public static boolean deleteWifiProfile( final WifiManager wifiManager, final WifiConfiguration config )
    {
        return wifiManager.removeNetwork( config.networkId );
    }

    public static boolean disableWifiProfile( final WifiManager wifiManager, final WifiConfiguration config )
    {
        return wifiManager.disableNetwork( config.networkId );
    }

    /**
     * @return the channel number for a frequency in MHz, or -1 if it is in neither band
     */
    public static int getChannelFromFrequency( final int frequency )
    {
        if( frequency == 2484 )
        {
            return 14;
        }
        if( frequency >= 2412 && frequency < 2484 )
        {
            return (frequency - 2407) / 5;
        }
        if( frequency >= 5000 && frequency <= 5900 )
        {
            return (frequency - 5000) / 5;
        }
        return -1;
    }
}
