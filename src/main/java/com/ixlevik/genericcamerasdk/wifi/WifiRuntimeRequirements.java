package com.ixlevik.genericcamerasdk.wifi;

/**
 * Run-time requirements for joining a camera's wifi that have been found to apply, kept once
 * for the whole app in sInstance. 1 is permission to write system settings, 2 a wifi interface
 * that is enabled.
 */
public class WifiRuntimeRequirements
{
    public static final WifiRuntimeRequirements sInstance = new WifiRuntimeRequirements();

    /**
     * Bit set of the requirement values added so far.
     */
    public int mRequirements;

    public synchronized boolean includes( final int requirement )
    {
        return (mRequirements & requirement) != 0;
    }

    public synchronized void add( final int requirement )
    {
        mRequirements |= requirement;
    }

    /**
     * Thrown or reported when a requirement is not met; requirement names which one.
     */
    public static class WifiRequirementNotMetException extends WifiConnectionFailedException
    {
        public final int requirement;

        public WifiRequirementNotMetException( final int requirement )
        {
            super( "wi-fi requirement not met: " + requirement );
            this.requirement = requirement;
        }
    }
}
