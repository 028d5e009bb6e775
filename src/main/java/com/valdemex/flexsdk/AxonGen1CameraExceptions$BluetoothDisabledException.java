/*
 * Checked exception that carries only a message string and holds no extra state.
 */
package com.valdemex.flexsdk;

public  class AxonGen1CameraExceptions$BluetoothDisabledException extends Exception {
    public AxonGen1CameraExceptions$BluetoothDisabledException(String msg) {
        super(msg);
    }
}
