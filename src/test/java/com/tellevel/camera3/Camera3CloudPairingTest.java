/*
 * After a signed-in session, the cloud must return a token for a serial belonging to the agency
 * and refuse an unknown serial with the serial named. Both calls go through the device manager's
 * auth object, and each result is stored by callback into an AtomicReference, so until can wait
 * for either outcome.
 */
package com.tellevel.camera3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixlevik.genericcamerasdk.CameraException;
import com.ixlevik.sdk.login.CloudTest;
import com.tellevel.camera3.network.Camera3Auth;
import com.tellevel.camera3.network.Jwt;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The pairing tokens a signed-in user gets from the agency's cloud for its cameras, and an unknown serial. */
@RunWith(RobolectricTestRunner.class)
public class Camera3CloudPairingTest extends CloudTest {

    @Test
    public void bondingTokenForTheAgencysCameraAndRefusalForAnUnknownSerial() throws Exception {
        assertTrue(signedIn("myagency", "officer", "secret"));
        // The auth object belongs to the app's device manager, so its calls carry the session that
        // was just stored.
        Camera3Auth auth = app.getDeviceManager().camera3Auth;
        byte[] mapk = new byte[33];
        mapk[0] = 2;

        AtomicReference<Object> known = new AtomicReference<>();
        auth.fetchMobileAuthSignature("AxonView", "X6A001201", mapk, callback(known));
        until(() -> known.get() != null);
        // The result's text is the assertion message, so an unexpected error shows itself.
        assertTrue(String.valueOf(known.get()), known.get() instanceof Jwt);
        assertNotNull(((Jwt) known.get()).payload);

        AtomicReference<Object> unknown = new AtomicReference<>();
        auth.fetchMobileAuthSignature("AxonView", "X9Z000000", mapk, callback(unknown));
        until(() -> unknown.get() != null);
        // An unknown serial comes back through onAuthFailure as this exception type rather than as
        // a token.
        assertTrue(String.valueOf(unknown.get()), unknown.get() instanceof CameraException.SerialNumberNotFoundException);
        assertEquals("X9Z000000", ((CameraException.SerialNumberNotFoundException) unknown.get()).serialNumber);
    }

    /**
     * Success and failure write to the same reference, so a caller waiting for non-null stops on
     * either outcome.
     */
    private static Camera3Auth.AuthCallback<Jwt> callback(AtomicReference<Object> result) {
        return new Camera3Auth.AuthCallback<Jwt>() {
            @Override
            public void onAuthSuccess(Jwt response) {
                result.set(response);
            }

            @Override
            public void onAuthFailure(Throwable error) {
                result.set(error);
            }
        };
    }
}
