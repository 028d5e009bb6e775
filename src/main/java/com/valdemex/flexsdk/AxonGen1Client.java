/*
 * Full-duplex camera client whose commands are CommandPacket objects and whose responses are
 * Gen1CameraMessage objects. The writer, reader and message handler go to the base class. The kept
 * connector is used to tear down the link when reading pushed messages fails.
 */
package com.valdemex.flexsdk;

import com.ixlevik.genericcamerasdk.AbstractFullDuplexAxonClient;
import com.ixlevik.genericcamerasdk.AbstractMessageReader;
import com.ixlevik.genericcamerasdk.CameraCommandWriter;
import com.ixlevik.genericcamerasdk.CameraMessage;
import com.ixlevik.genericcamerasdk.CameraMessageHandler;
import com.valdemex.flexsdk.device.AxonGen1Connector;
import com.valdemex.flexsdk.protocol.CommandPacket;
import com.valdemex.flexsdk.protocol.Gen1CameraMessage;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AxonGen1Client extends AbstractFullDuplexAxonClient<CommandPacket, Gen1CameraMessage> {

    public final Logger logger = LoggerFactory.getLogger("AxonClient");
    public final AxonGen1Connector mConnector;

    public AxonGen1Client(CameraCommandWriter<CommandPacket> writer,
                             AbstractMessageReader reader,
                             CameraMessageHandler handler,
                             AxonGen1Connector connector) {
        super(writer, reader, handler);
        mConnector = connector;
    }

    @Override
    public void onPushMessageReadException(IOException exc) {
        // After logging, the connector is disconnected so its connections are closed rather than
        // left open once the read side has failed.
        logger.info("push message read exception", exc);
        //disconnect so the connector's connections get closed
        mConnector.disconnect();
    }

    /**
     * The message here will be a Gen1CameraMessage object.
     */
    @Override
    public Gen1CameraMessage adaptMessageToResponse(CameraMessage cameraMessage) {
        // A plain cast: if the reader ever delivers a different CameraMessage type, this throws
        // ClassCastException.
        return (Gen1CameraMessage)cameraMessage;
    }

    @Override
    public void onWritten(CommandPacket command, long size, long time) {
        // Only logs, at trace level.
        logger.trace("onWritten size:{} time: {} command {}", size, time, command);
    }
}
