/*
 * Reads the camera's battery charge. _start submits an empty get-battery-status command;
 * _messageReceived converts the reply's percentage with Camera3Util.intVal into the percentage
 * field and succeeds, or fails when get_battery_status is absent.
 */
package com.tellevel.camera3.sequence;

import camf.ClientCommand;
import camf.ClientResponse;
import camf.GetBatteryStatusCmd;
import camf.GetBatteryStatusRsp;

import com.tellevel.camera3.Camera3Client;
import com.tellevel.camera3.util.Camera3Util;
import com.ixlevik.genericcamerasdk.CameraException;

public class FetchBatteryStatusSequence extends CameraMessageSequence {
    /**
     * Stays 0 until a reply carrying get_battery_status has been handled.
     */
    public int percentage;

    public FetchBatteryStatusSequence(Camera3Client cameraClient) {
        super(cameraClient);
    }

    @Override
    public void _messageReceived(ClientResponse response, ClientCommand command) {
        GetBatteryStatusRsp batteryStatusRsp = response.get_battery_status;

        if (batteryStatusRsp == null) {
            fail(new CameraException("battery status is null"));
        } else {
            percentage = Camera3Util.intVal(batteryStatusRsp.percentage);
            succeed();
        }
    }

    @Override
    public void _start() {
        GetBatteryStatusCmd getBatteryStatusCmd = new GetBatteryStatusCmd.Builder().build();
        ClientCommand getBatteryStatusClientCmd = new ClientCommand.Builder().get_battery_status(getBatteryStatusCmd).build();
        submit(getBatteryStatusClientCmd);
    }
}
