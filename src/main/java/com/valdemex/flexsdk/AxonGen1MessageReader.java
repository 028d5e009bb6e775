/*
 * Reads Gen1 camera messages from an input stream by asking a ResponsePacketizer to parse the next
 * packet. IAP packets are dropped and reading continues, for at most 25 of them per call. close
 * shuts the base reader and then the stream, and does so only once.
 */
package com.valdemex.flexsdk;

import com.ixlevik.genericcamerasdk.AbstractThreadedMessageReader;
import com.valdemex.flexsdk.protocol.Gen1CameraMessage;
import com.valdemex.flexsdk.protocol.ResponsePacketizer;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AxonGen1MessageReader extends AbstractThreadedMessageReader<Gen1CameraMessage> {

    public final Logger logger = LoggerFactory.getLogger("AxonGen1MessageReader");
    public final ResponsePacketizer packetizer;
    public DataInputStream dataInputStream;

    public AxonGen1MessageReader(InputStream inputStream) {
        super();
        this.dataInputStream = new DataInputStream(inputStream);
        this.packetizer = new ResponsePacketizer();

    }

    @Override
    public Gen1CameraMessage performRead() throws IOException, InterruptedException {
        boolean interrupted = false;
        int iapCount = 0;
        Gen1CameraMessage responsePacket = null;
        // The loop ends on close, on a thread interrupt, on a non-IAP packet, or after 25 IAP
        // packets; a null parse result just tries again. Once isClosed is true the interrupt check
        // is skipped, so interrupted holds the result of the last check made.
        while(!isClosed() && !(interrupted = Thread.currentThread().isInterrupted()) && (responsePacket == null) && (iapCount < 25)) {
            responsePacket = packetizer.parse(dataInputStream);
            // IAP packets count toward the limit and are discarded. For example, 25 in a row with
            // no real packet end this call with an IOException.
            if(responsePacket == Gen1CameraMessage.IAP_PACKET) {
                ++iapCount;
                responsePacket = null;
            }
        }
        // The order of checks matters: an interrupt wins over the IAP limit, and the final branch
        // means the reader was closed before a packet arrived.
        if(responsePacket == null) {
            if(interrupted) {
                throw new InterruptedException("interrupted while reading message");
            } else if(iapCount >= 25) {
                throw new IOException("Packet read problem iAP count overflow");
            } else {
                throw new IOException("unknown error, null packet");
            }
        }
        return responsePacket;
    }

    @Override
    public void close() throws InterruptedException {
        // Guarded so that repeated calls do not close the stream again. A failure to close the
        // stream is logged, not thrown.
        if(!isClosed()) {
            super.close();
            try {
                dataInputStream.close();
            } catch (IOException exc) {
                logger.warn("error closing dataInputStream", exc);
            }
        }
    }
}
