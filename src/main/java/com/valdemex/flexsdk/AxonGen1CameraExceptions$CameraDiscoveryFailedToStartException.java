/*
 * Checked exception that carries only a message string, with nothing added to Exception.
 */
package com.valdemex.flexsdk;

public class AxonGen1CameraExceptions$CameraDiscoveryFailedToStartException extends Exception {
    public AxonGen1CameraExceptions$CameraDiscoveryFailedToStartException(String msg) {
        super(msg);
    }
}
