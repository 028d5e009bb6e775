/*
 * Asks the camera to turn its Wi-Fi access point on or off, optionally on a given band, and keeps
 * the camera's reply. _start builds the command and submits it; _messageReceived stores
 * start_stop_wifi and succeeds, or fails when it is absent.
 */
package com.tellevel.camera3.sequence;

import camf.ClientCommand;
import camf.ClientResponse;
import camf.StartStopWifiCmd;
import camf.StartStopWifiRsp;
import camf.WifiMode;

import com.tellevel.camera3.Camera3Client;
import com.ixlevik.genericcamerasdk.CameraException;
import com.ixlevik.genericcamerasdk.wifi.WifiBand;

/**
 * This command request device to start/stop wifi broadcasting
 */
public class EnableOrDisableWifiSequence extends CameraMessageSequence {

    public final boolean enable;
    public final WifiBand band;
    public StartStopWifiRsp startStopWifiRsp;

    public EnableOrDisableWifiSequence(Camera3Client cameraClient, boolean enable, WifiBand band) {
        super(cameraClient);
        this.enable = enable;
        this.band = band;
    }

    @Override
    public void _messageReceived(ClientResponse response, ClientCommand command) {
        if (response == null || response.start_stop_wifi == null) {
            fail(new CameraException("Missing message response"));
        } else {
            startStopWifiRsp = response.start_stop_wifi;
            succeed();
        }
    }

    @Override
    public void _start() {
        // enable selects AP mode, otherwise DISABLED. The SDK band maps onto the protocol band:
        // FIVE_GHZ becomes WIFIBAND_FIVE_GHZ, any other non-null band becomes the 2.4 GHz value,
        // and a null band is passed through as null. The command id comes from
        // messageClient.nextId().
        StartStopWifiCmd startStopWifiCmd = new StartStopWifiCmd.Builder()
                .command_id(messageClient.nextId())
                .mode(enable ? WifiMode.WIFIMODE_AP : WifiMode.WIFIMODE_DISABLED)
                .band(band == null
                        ? null
                        : band == WifiBand.FIVE_GHZ
                                ? camf.WifiBand.WIFIBAND_FIVE_GHZ
                                : camf.WifiBand.WIFIBAND_TWO_POINT_FOUR_GHZ)
                .build();

        ClientCommand cmd = new ClientCommand.Builder().start_stop_wifi(startStopWifiCmd).build();
        submit(cmd);
    }
}
