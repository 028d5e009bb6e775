/*
 * Checked exception root for camera failures, with nested subclasses grouped by kind: pairing
 * problems sit under PairingException, and protocol setup problems sit under
 * CameraProtocolSetupError. Timeout, unbonded, unsupported type and response error code are
 * separate cases. A caller can catch a parent type to handle a whole group. For example, catching
 * PairingException also catches SerialNumberNotFoundException, ChallengeFailedException and
 * PairingModeRequiredException.
 */
package com.ixlevik.genericcamerasdk;

public class CameraException extends Exception {
    public CameraException() {
    }

    public CameraException(String message) {
        super(message);
    }

    public static class SerialNumberNotFoundException extends PairingException {
        public final String serialNumber;

        public SerialNumberNotFoundException(String serialNumber) {
            // Uses the no-message PairingException constructor, so getMessage() returns null and
            // the serial number is kept only in the serialNumber field.
            super();
            this.serialNumber = serialNumber;
        }
    }

    public static class CameraUnbondedException extends CameraException {
    }

    public static class ChallengeFailedException extends PairingException {
    }

    public static class PairingModeRequiredException extends PairingException {
    }

    public static class PairingException extends CameraException {
        public PairingException() {}

        public PairingException(String message) {
            super(message);
        }
    }

    public static class CameraTypeUnsupportedException extends CameraException {
        public CameraTypeUnsupportedException(String message) {
            super(message);
        }
    }

    public static class CameraResponseErrorCodeException extends CameraException {

        public CameraResponseErrorCodeException(int codeEnum) {
            // The message is built from the code, so code 5 gives "Camera Error 5"; the code
            // itself is not stored in a field.
            super("Camera Error " + codeEnum);
        }
    }

    /**
     * Error while setting up the protocol with the camera.
     */
    public static class CameraProtocolSetupError extends CameraException {
        public CameraProtocolSetupError() {
            super();
        }

        public CameraProtocolSetupError(String message) {
            super(message);
        }
    }

    /**
     * A more detailed {@link CameraProtocolSetupError} raised when a required GATT characteristic is missing.
     */
    public static class GattCharacteristicNotFound extends CameraProtocolSetupError {
        public GattCharacteristicNotFound(String message) {
            super(message);
        }
    }

    /**
     * Extends CameraProtocolSetupError, so a handler for setup errors also catches MTU exchange
     * failures.
     */
    public static class GattMtuExchangeFailed extends CameraProtocolSetupError {
        public GattMtuExchangeFailed(String message) {
            super(message);
        }
    }

    public static class CameraTimeoutException extends CameraException {
        public CameraTimeoutException(String message) {
            super(message);
        }

        public CameraTimeoutException() {
        }
    }
}
