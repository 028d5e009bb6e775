/*
 * Starts or stops the camera's live view. When start is true, the command carries the port and
 * IPv4 address given to the constructor; a stop command carries only the flag. Any reply that
 * contains a start_stop_live_view section counts as success, whatever it holds.
 */
package com.tellevel.camera3.sequence;

import camf.ClientCommand;
import camf.ClientResponse;
import camf.StartStopLiveViewCmd;

import com.tellevel.camera3.Camera3Client;
import com.ixlevik.genericcamerasdk.CameraException;

/**
 * A sequence that issues the {@link StartStopLiveViewCmd} command and waits for the result.
 */
public class StartOrStopLiveViewSequence extends CameraMessageSequence {
    public final boolean start;
    /**
     * Used only when start is true; for a stop request it may be anything, including null.
     */
    public final String ipv4Address;
    public final int port;

    public StartOrStopLiveViewSequence(Camera3Client camera3Client, boolean start, String ipv4Address, int port) {
        super(camera3Client);
        this.start = start;
        this.ipv4Address = ipv4Address;
        this.port = port;
    }

    @Override
    public void _messageReceived(ClientResponse message, ClientCommand request) {
        if (message.start_stop_live_view != null) {
            succeed();
        } else {
            fail(new CameraException("start_stop_live_view should not be null"));
        }
    }

    @Override
    public void _start() {
        StartStopLiveViewCmd.Builder cmd = new StartStopLiveViewCmd.Builder()
                .command_id(messageClient.nextId())
                .start_live_view(start);
        // The port and address are set only for a start, so a stop command leaves both fields
        // unset.
        if (start) {
            cmd.port(port);
            cmd.ipv4_address(ipv4Address);
        }
        submit(new ClientCommand.Builder().start_stop_live_view(cmd.build()).build());
    }
}
