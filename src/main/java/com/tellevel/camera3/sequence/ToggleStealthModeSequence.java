/*
 * Sets the camera's stealth mode to the requested state and reads back the state it reports. A
 * reported state that differs from the request is logged as an error, but the sequence still
 * succeeds. Only a missing message or reply section makes it fail.
 */
package com.tellevel.camera3.sequence;

import camf.ClientCommand;
import camf.ClientResponse;
import camf.ToggleStealthModeCmd;

import com.tellevel.camera3.Camera3Client;
import com.tellevel.camera3.util.Camera3Util;
import com.ixlevik.genericcamerasdk.CameraException;

public class ToggleStealthModeSequence extends CameraMessageSequence {
    public final boolean enabled;
    /**
     * Holds the state the camera reports, which callers should read instead of enabled, since the
     * two may differ.
     */
    public boolean newEnabled;

    public ToggleStealthModeSequence(Camera3Client camera3Client, boolean enabled) {
        super(camera3Client);
        this.enabled = enabled;
    }

    @Override
    public void _messageReceived(ClientResponse message, ClientCommand request) {
        if (message != null && message.toggle_stealth_mode != null) {
            newEnabled = Camera3Util.boolVal(message.toggle_stealth_mode.current_stealth_mode_state);
            // For example, requesting true when the camera reports false logs an error and still
            // reaches succeed(), so callers that need the real state must compare newEnabled.
            if (enabled != newEnabled) logger.error("stealth mode value should be {} but is reported as {}", enabled, newEnabled);
            succeed();
        } else {
            fail(new CameraException("missing stealth mode value in response"));
        }
    }

    @Override
    public void _start() {
        ClientCommand cmd = new ClientCommand.Builder()
                .toggle_stealth_mode(new ToggleStealthModeCmd.Builder()
                        .stealth_mode_state(enabled)
                        .build())
                .build();
        submit(cmd);
    }
}
