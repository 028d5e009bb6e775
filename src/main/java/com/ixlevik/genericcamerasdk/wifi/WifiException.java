/*
 * Roots the SDK's wifi exception hierarchy. The nested WifiInterfaceException family covers
 * changes to the camera's wifi interface: timeout, busy, enable failure, and a camera-side failure
 * with a cause. The disabled-wifi and missing-parameter cases extend WifiException directly, as
 * does WifiConnectionFailedException.
 */
package com.ixlevik.genericcamerasdk.wifi;

public class WifiException extends Exception
{
    public WifiException() 
    {
        super();
    }
    
    public WifiException(String message) 
    {
        super(message);
    }

    public WifiException(Throwable cause) {
        super(cause);
    }

    public static abstract class WifiInterfaceException extends WifiException {
        public WifiInterfaceException(boolean enable) {
            super();
        }

        /**
         * Only the cause reaches WifiException; no message is set.
         */
        public WifiInterfaceException(boolean enable, Throwable cause) {
            super(cause);
        }
    }
    
    /**
     * These subclasses add no state and differ only by type, so handlers catch the specific class.
     */
    public static class WifiInterfaceChangeTimeoutException extends WifiInterfaceException
    {
        public WifiInterfaceChangeTimeoutException(boolean enable)
        {
            super(enable);
        }
    }

    public static class WifiInterfaceBusyException extends WifiInterfaceException
    {
        public WifiInterfaceBusyException(boolean enable) {
            super(enable);
        }
    }

    public static class WifiInterfaceEnableFailedException extends WifiInterfaceException
    {
        public WifiInterfaceEnableFailedException(boolean enable) {
            super(enable);
        }
    }

    public static class CameraWifiInterfaceEnableException extends WifiInterfaceException
    {
        public CameraWifiInterfaceEnableException(boolean enable, Throwable cause) {
            super(enable, cause);
        }
    }

    /**
     * The phone's wifi is off, so nothing can be scanned.
     */
    public static class WifiInterfaceDisabledException extends WifiException
    {
    }

    public static class WifiParametersMissingException extends WifiException {
        public WifiParametersMissingException(String message) {
            super(message);
        }
    }
}
