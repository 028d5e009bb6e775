/*
 * Turns camera vibration on or off and records the state the camera reports in newEnabled. As with
 * stealth mode, a mismatch between the requested and reported state is only logged, and the
 * sequence succeeds whenever the reply section is present.
 */
package com.tellevel.camera3.sequence;

import camf.ClientCommand;
import camf.ClientResponse;
import camf.ToggleVibrationCmd;

import com.tellevel.camera3.Camera3Client;
import com.ixlevik.genericcamerasdk.CameraException;

public class ToggleVibrationSequence extends CameraMessageSequence {
    public final boolean enabled;
    public boolean newEnabled;

    public ToggleVibrationSequence(Camera3Client camera3Client, boolean enabled) {
        super(camera3Client);
        this.enabled = enabled;
    }

    @Override
    public void _messageReceived(ClientResponse message, ClientCommand request) {
        // Checks the message itself for null as well as the section, so a null response fails
        // instead of throwing.
        if (message != null && message.toggle_vibration != null) {
            newEnabled = message.toggle_vibration.current_enable;
            // The mismatch check does not block success; newEnabled keeps the camera's reported
            // value for the caller.
            if (enabled != newEnabled) logger.error("vibration mode value should be {} but is reported as {}", enabled, newEnabled);
            succeed();
        } else {
            fail(new CameraException("missing vibration value in response"));
        }
    }

    @Override
    public void _start() {
        ClientCommand cmd = new ClientCommand.Builder()
                .toggle_vibration(new ToggleVibrationCmd.Builder()
                        .enable(enabled)
                        .build())
                .build();
        submit(cmd);
    }
}
