/*
 * Turns automatic brightness for the camera lights on or off with one enable flag. _start sends
 * the command, and _messageReceived succeeds as soon as the reply contains a
 * toggle_lights_auto_brightness section, otherwise failing with a CameraException. Nothing from
 * the reply is stored on the sequence, so callers see only success or failure.
 */
package com.tellevel.camera3.sequence;

import camf.ClientCommand;
import camf.ClientResponse;
import camf.ToggleLightsAutoBrightnessCmd;
import camf.ToggleLightsAutoBrightnessRsp;

import com.tellevel.camera3.Camera3Client;
import com.tellevel.camera3.util.Camera3Util;
import com.ixlevik.genericcamerasdk.CameraException;

/**
 * A sequence that issues the {@link ToggleLightsAutoBrightnessCmd} command and waits for the result.
 */
public class ToggleLightsAutoBrightnessSetting extends CameraMessageSequence {
    /**
     * The requested state, sent as the command's enable field.
     */
    public final boolean enable;

    public ToggleLightsAutoBrightnessSetting(Camera3Client camera3Client, boolean enable) {
        super(camera3Client);
        this.enable = enable;
    }

    @Override
    public void _messageReceived(ClientResponse message, ClientCommand request) {
        ToggleLightsAutoBrightnessRsp toggleLightsAutoBrightnessRsp = message.toggle_lights_auto_brightness;
        // Only the presence of the reply section decides the outcome; the light states it reports
        // do not affect success.
        if (toggleLightsAutoBrightnessRsp != null) {
            Camera3Util.boolVal(message.toggle_lights_auto_brightness.current_ring_light_auto_brightness_enable);
            Camera3Util.boolVal(message.toggle_lights_auto_brightness.current_top_light_auto_brightness_enable);
            succeed();
        } else {
            fail(new CameraException("switch_lights should not be null"));
        }
    }

    /**
     * The sequence has no other state, so each run sends the same command built from enable.
     */
    @Override
    public void _start() {
        ClientCommand cmd = new ClientCommand.Builder()
                .toggle_lights_auto_brightness(new ToggleLightsAutoBrightnessCmd.Builder()
                        .enable(enable)
                        .build())
                .build();
        submit(cmd);
    }
}
