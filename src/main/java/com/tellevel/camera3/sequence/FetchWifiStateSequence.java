/*
 * Reads the camera's Wi-Fi status. _start submits an empty get-wifi-state command;
 * _messageReceived stores get_wifi_state.status in wifiStatus and succeeds, or fails when
 * get_wifi_state is absent.
 */
package com.tellevel.camera3.sequence;

import camf.ClientCommand;
import camf.ClientResponse;
import camf.GetWifiStateCmd;
import camf.WifiStatus;

import com.tellevel.camera3.Camera3Client;
import com.ixlevik.genericcamerasdk.CameraException;

public class FetchWifiStateSequence extends CameraMessageSequence {
    public WifiStatus wifiStatus;

    public FetchWifiStateSequence(Camera3Client cameraClient) {
        super(cameraClient);
    }

    @Override
    public void _start() {
        GetWifiStateCmd cmd = new GetWifiStateCmd.Builder().build();
        submit(new ClientCommand.Builder().get_wifi_state(cmd).build());
    }

    @Override
    public void _messageReceived(ClientResponse response, ClientCommand command) {
        if (response.get_wifi_state != null) {
            // status is stored as received; only get_wifi_state is checked for null, not
            // wifiStatus itself.
            wifiStatus = response.get_wifi_state.status;
            succeed();
        } else {
            fail(new CameraException("get_wifi_state should not be empty"));
        }
    }


}
