/*
 * Switches the camera lights on or off and records what the camera reports back. _start sends the
 * enable flag. _messageReceived then combines the reported ring-light and top-light states into
 * newValue before succeeding, or fails when the reply section is missing.
 */
package com.tellevel.camera3.sequence;

import camf.ClientCommand;
import camf.ClientResponse;
import camf.ToggleLightsCmd;
import camf.ToggleLightsRsp;

import com.tellevel.camera3.Camera3Client;
import com.tellevel.camera3.util.Camera3Util;
import com.ixlevik.genericcamerasdk.CameraException;

/**
 * A sequence that issues the {@link ToggleLightsCmd} command and waits for the result.
 */
public class ToggleLightsSequence extends CameraMessageSequence {
    public final boolean enable;
    /**
     * Meaningful only after success; until then it keeps the default false.
     */
    public boolean newValue;

    public ToggleLightsSequence(Camera3Client camera3Client, boolean enable) {
        super(camera3Client);
        this.enable = enable;
    }

    @Override
    public void _messageReceived(ClientResponse message, ClientCommand request) {
        ToggleLightsRsp toggleLightsRsp = message.toggle_lights;
        if (toggleLightsRsp != null) {
            boolean newRingValue = Camera3Util.boolVal(message.toggle_lights.current_ring_light_enable);
            boolean newSpotValue = Camera3Util.boolVal(message.toggle_lights.current_top_light_enable);
            // True when either light reports on. For example, ring false and top true gives true;
            // only both false gives false. Both operands are plain locals, so the
            // non-short-circuit | gives the same result as ||.
            newValue = newRingValue | newSpotValue;
            succeed();
        } else {
            fail(new CameraException("switch_lights should not be null"));
        }
    }

    @Override
    public void _start() {
        ClientCommand cmd = new ClientCommand.Builder()
                .toggle_lights(new ToggleLightsCmd.Builder()
                        .enable(enable)
                        .build())
                .build();
        submit(cmd);
    }
}
